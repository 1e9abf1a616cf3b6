/*
 * Shows a list of companies with their logos, and marks the one whose id equals the selected id.
 * setData replaces the list and the selection together, then redraws every row. A tap only tells
 * the registered OnItemSelectListener the row position. The check mark therefore moves only when
 * the caller passes a new selection back through setData.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.SelectCompany;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SelectCompanyAdapter extends RecyclerView.Adapter {

    private List<SelectCompany> companies;
    private Context context;
    /**
     * Compared with each company's getId, not with its position in the list.
     */
    private int selectedId;

    public SelectCompanyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SelectCompany> companies, int selectId) {
        this.companies = companies;
        this.selectedId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn before setData.
        return companies == null ? 0 : companies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SelectCompanyViewHolder h = (SelectCompanyViewHolder) holder;
        h.titleView.setText(companies.get(position).getName());

        // At most the companies whose id equals selectedId show the check; if none match, no row
        // is marked.
        if (selectedId == companies.get(position).getId()) {
            h.checkIcon.setVisibility(View.VISIBLE);
        } else {
            h.checkIcon.setVisibility(View.GONE);
        }

        // Glide loads the logo with rounded corners and shows ic_logo if the load fails.
        Glide.with(context)
                .load(companies.get(position).getLogo())
                .transform(new RoundedCornersTransform(context, 5))
                .error(R.mipmap.ic_logo)
                .into(h.logoView);

        // The lambda captures the position at bind time, and setData's full refresh rebinds every
        // row so the positions are renewed.
        h.itemView.setOnClickListener((View v) -> onItemClicked(position, v));

    }


    @SensorsDataInstrumented
    private void onItemClicked(int position, View v) {
        // With no listener set, a tap is only recorded for analytics, and the selection stays the
        // same.
        if (this.listener != null) {
            this.listener.onItemSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_company_item_layout, parent, false);
        return new SelectCompanyViewHolder(view);
    }

    class SelectCompanyViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView logoView;
        private TextView checkIcon;

        public SelectCompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title2);
            logoView = (ImageView) itemView.findViewById(R.id.iv_logo);
            checkIcon = (TextView) itemView.findViewById(R.id.check_icon);
        }
    }

    /**
     * Holds a single listener; each call to the setter replaces the previous one.
     */
    private OnItemSelectListener listener;

    public void setSelectCompanyOnItemListener(OnItemSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the adapter position of the tapped row, not the company id.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int pos);
    }


}
