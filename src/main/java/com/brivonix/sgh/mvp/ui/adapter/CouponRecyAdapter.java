/*
 * Binds coupon entries from CustomRecyclerAdapter's dataList to item_coupon rows, showing logo,
 * title, expiry date, amount or discount, tips and a state flag. The base class calls
 * createItemHolder and bindItem; bindCouponItem fills the ButterKnife-bound views and attaches the
 * two click handlers. The use button and the tips text each open either a web page or
 * ContainHomeActivity, chosen by a type code on the coupon.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Coupon;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.WebAlertFragment;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

//优惠券列表适配器
public class CouponRecyAdapter extends CustomRecyclerAdapter {
    /**
     * Needed as a FragmentActivity because the rules dialog is shown through its support fragment
     * manager.
     */
    private FragmentActivity activity;

    public CouponRecyAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_coupon_typ)
        TextView tvCouponTyp;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_flag)
        TextView tvFlag;
        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.tv_amount)
        AmountUnitView tvAmount;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.btn_use)
        Button btnUse;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;


        public ItemHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields to the views inside itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // Items are cast to Coupon, so dataList must hold only Coupon objects; holders of other
        // types are left unbound.
        Coupon coupon = (Coupon) dataList.get(position);
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            bindCouponItem(itemHolder, coupon);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_coupon, parent, false);
        return new ItemHolder(v);
    }


    private void bindCouponItem(@NotNull ItemHolder holder, Coupon itemData) {
        //展示数据
        holder.tvTitle.setText(itemData.getName());
        // Without a logo URL the image is hidden, so a recycled row does not show the previous
        // coupon's logo.
        if (StringUtils.isNotEmpty(itemData.getLogo())) {
            holder.ivLogo.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(itemData.getLogo())
                    .error(R.mipmap.app_icon)
                    .into(holder.ivLogo);
        } else {
            holder.ivLogo.setVisibility(View.GONE);
        }
        // The end time is narrowed to int before DateUtils2 formats it.
        holder.tvDate.setText("有限期至 " + DateUtils2.formatDate(itemData.getEndTime().intValue()));
        // Amount is divided by 100 before formatting, e.g. 1250 becomes 12.5; discount coupons
        // show getDiscount() with 折 instead, others the trimmed amount with UserSession's access
        // key as the unit text.
        String str = CommonUtils.formatPrice(itemData.getAmount() / 100f);
        //优惠券分类
        if(itemData.getCouponType().equals("discount")){
            holder.tvAmount.setAmount(itemData.getDiscount(), "折");
        }else{
            holder.tvAmount.setAmount(CommonUtils.trimTrailingZeros(str), UserSession.getAccessKey());
        }
        holder.tvDesc.setText(itemData.getTips());
        // Handlers are set on every bind, replacing those of the coupon this row showed before.
        holder.btnUse.setOnClickListener(v -> onUseClicked(itemData, v));
        holder.tvTips.setOnClickListener(v -> onTipsClicked(itemData, v));
        // State 0 keeps the use button and clears the flag image; states 1 to 4 hide the button
        // and show their own flag; any other value hides both.
        switch (itemData.getState()) {
            case 0:
                holder.btnUse.setVisibility(View.VISIBLE);
                holder.ivFlag.setImageDrawable(null);
                break;
            case 1:
                holder.btnUse.setVisibility(View.GONE);
                holder.ivFlag.setImageResource(R.mipmap.flag_got);
                break;
            case 2:
                holder.btnUse.setVisibility(View.GONE);
                holder.ivFlag.setImageResource(R.mipmap.flag_used);
                break;
            case 3:
                holder.btnUse.setVisibility(View.GONE);
                holder.ivFlag.setImageResource(R.mipmap.flag_expire);
                break;
            case 4:
                holder.btnUse.setVisibility(View.GONE);
                holder.ivFlag.setImageResource(R.mipmap.flag_received);
                break;
            default:
                holder.btnUse.setVisibility(View.GONE);
                holder.ivFlag.setImageDrawable(null);
                break;
        }
    }

    //优惠券使用规则
    @SensorsDataInstrumented
    private void onTipsClicked(Coupon itemData, View view) {
        // descType 2 shows descContent in a WebAlertFragment dialog, 1 opens ContainHomeActivity
        // with descContent as the id extra, and any other value only records the click.
        if (itemData.getDescType() == 2) {
            //H5页面形式
            WebAlertFragment.newInstance(itemData.getDescContent()).show(activity.getSupportFragmentManager(), "");
        } else if (itemData.getDescType() == 1) {
            //跳转原生页面
            Intent intent = new Intent(activity, ContainHomeActivity.class);
            intent.putExtra("id", itemData.getDescContent());
            activity.startActivity(intent);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //优惠券使用操作
    @SensorsDataInstrumented
    private void onUseClicked(Coupon itemData, View view) {
        // Same dispatch on commodityAddressType with commodityAddress: 2 opens it in WebActivity,
        // 1 passes it as the id to ContainHomeActivity, and others only track.
        if (itemData.getCommodityAddressType() == 2) {
            //跳转web页面
            UiUtils2.startWebActivity(activity, WebActivity.class, itemData.getCommodityAddress());
        } else if (itemData.getCommodityAddressType() == 1) {
            Intent intent = new Intent(activity, ContainHomeActivity.class);
            intent.putExtra("id", itemData.getCommodityAddress());
            activity.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
