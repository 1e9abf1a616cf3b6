/*
 * Shows one titled input row per IssueByName entry and writes whatever the user types straight
 * back into that entry with setValue. The list passed to setItems therefore also holds the form's
 * result. Each holder subscribes once to its EditText's text changes when created.
 * onBindViewHolder then points boundItem at the current entry, so a recycled holder writes into
 * its newest item.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.QueryCardType;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.List;

public class BindExtraInfoAdapter extends RecyclerView.Adapter {

    private List<QueryCardType.EquityInfo.IssueByName> items;
    private Context context;


    public BindExtraInfoAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<QueryCardType.EquityInfo.IssueByName> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ExtraInfoHolder extraInfoHolder = (ExtraInfoHolder) holder;
        final QueryCardType.EquityInfo.IssueByName issueByName = items.get(position);

        extraInfoHolder.titleView.setText(issueByName.getName());
        extraInfoHolder.inputView.setHint("请输入您的" + issueByName.getName());

        // Set last, after the title and hint, so the subscription targets this entry from now on.
        // Before the first bind it is null and changes are ignored.
        extraInfoHolder.boundItem = issueByName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131427546, parent, false);
        return new ExtraInfoHolder(view);
    }

    class ExtraInfoHolder extends RecyclerView.ViewHolder {


        private TextView titleView;
        private EditText inputView;
        private QueryCardType.EquityInfo.IssueByName boundItem;

        public ExtraInfoHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131232137);
            inputView = itemView.findViewById(R.id.et_input);
            // RxTextView.textChanges emits the current text as soon as it is subscribed, then each
            // later change. That first emission arrives while boundItem is still null, so it is
            // dropped.
            RxTextView.textChanges(inputView).subscribe((input) -> {
                if (boundItem != null) applyInput(boundItem, input);
            });
        }
    }

    /**
     * Converts the CharSequence to a String before storing it, so the entry holds text rather than
     * the EditText's live content.
     */
    private static void applyInput(QueryCardType.EquityInfo.IssueByName issueByName, CharSequence charSequence) throws Exception {
        issueByName.setValue(charSequence.toString());
    }
}
