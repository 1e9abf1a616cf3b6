/*
 * Shows message categories in a RecyclerView, drawing each row from a MessageType in the inherited
 * dataList. createItemHolder inflates item_message_type, and the Holder binds its views through
 * ButterKnife. bindItem then fills in the icon, title, body, formatted time and unread badge, and
 * attaches a click handler. Each row click is reported to the analytics helper.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.MessageType;
import com.app.util.DateUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MessageTypeAdapter extends CustomRecyclerAdapter {

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public MessageTypeAdapter(Context context) {
        super(context);
    }

    @SensorsDataInstrumented
    private static void handleItemClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {

        Holder h = (Holder) holder;

        // dataList and context come from CustomRecyclerAdapter, and the element at position must
        // be a MessageType or the cast throws.
        MessageType item = (MessageType) dataList.get(position);
        Glide.with(context)
                .load(item.getImg())
                .into(h.ivIcon);
        h.tvTitle.setText(item.getTypeName());
        h.tvContent.setText(item.getMessage());
        h.tvTime.setText(DateUtils2.formatDate(item.getCreateTime()));

        // A count of zero or less hides the badge, 1 to 99 show the number, and anything above 99
        // is capped, so 150 shows "99+".
        int count = item.getCounts();
        if (count > 0) {
            h.tvUnRead.setVisibility(View.VISIBLE);
            if (count > 99) {
                h.tvUnRead.setText("99+");
            } else {
                h.tvUnRead.setText(count + "");
            }
        } else {
            // The hide must be explicit because holders are recycled; a row that once showed a
            // badge would otherwise keep it.
            h.tvUnRead.setVisibility(View.GONE);
        }

        // A fresh listener replaces whatever the recycled view carried from an earlier bind.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(v);
            }
        });

    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_type, parent, false);
        return new Holder(itemView);
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_unread)
        TextView tvUnRead;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_content)
        TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields here, so they are set once construction
            // finishes, provided the layout has all five ids.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {

    }
}
