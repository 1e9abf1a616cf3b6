/*
 * Shows brand logos in a RecyclerView, reusing the product row layout with its price view hidden.
 * setBrands supplies the list. Each bound row loads its brand logo, and a tap forwards the row
 * position to an optional OnItemClickListener before reporting the click to analytics.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.widget.RoundedCornersTransform;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchBrandAdapter extends RecyclerView.Adapter {
    Context context;

    public SearchBrandAdapter(Context context) {
        this.context = context;
    }

    public void setBrands(List<ShopBrand> brands) {
        this.brands = brands;
    }

    /**
     * Empty by default, so the adapter shows no rows until setBrands is called.
     */
    List<ShopBrand> brands = new ArrayList<>();

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof ViewHolderContaner) {
            ViewHolderContaner holder1 = (ViewHolderContaner) holder;

            ShopBrand item = brands.get(i);

            Glide.with(context).load(item.getBrandLogo())
                    .transform(new RoundedCornersTransform(context, 5))
                    .placeholder(R.mipmap.icon_default1)
                    .error(R.mipmap.icon_default1)
                    .dontAnimate().into(holder1.iv_pic);

            // The shared layout_product_item has a price view, but brands carry no price, so it is
            // hidden on every bind.
            holder1.tvFactPrice.setVisibility(View.GONE);

            // The lambda captures i, the position at bind time, and that value is what the
            // listener receives.
            holder1.itemView.setOnClickListener(v -> onBrandClicked(i, v));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View parentView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_product_item, parent, false); //绑定父窗口 也就是RecyclerView
        return new ViewHolderContaner(parentView);
    }


    @SensorsDataInstrumented
    private void onBrandClicked(int pos, View clickView) {
        // The listener is optional; when none is set, the tap is only reported to analytics.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(pos);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    class ViewHolderContaner extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_fact_price)
        TextView tvFactPrice;

        public ViewHolderContaner(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; onBrandClicked checks for null before using it.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 监听
     */
    public interface OnItemClickListener {
        /**
         * 每条item点击回调
         *
         * @param position
         */
        void onItemClick(int position);
    }
}
