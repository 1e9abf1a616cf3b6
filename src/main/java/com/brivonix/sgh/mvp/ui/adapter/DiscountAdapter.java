/*
 * Shows a shop's marketing coupons in a list and lets the user claim one. The amount, condition
 * and validity text of each row depend on the coupon's consumption type and time type. Its
 * isDrawable flag decides whether the row shows the claim button or the status icon. A claim click
 * needs a logged-in user and sends anyone else to the login screen. Otherwise it calls the
 * receive-coupon request, and on a zero error code notifies the optional ClaimListener and shows a
 * toast. Each click path ends by reporting the click to the analytics tracker.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.shop.ShopDetail;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.ToastUtils;
import com.app.util.ActivityNavigator;
import com.app.util.LoginChecker;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import io.reactivex.disposables.Disposable;

import app.api.request.CouponRequest;

import app.network.ApiClient;

import callback.HttpCallback;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.CouponHolder> {
    FragmentActivity activity;
    /**
     * Kept by reference and read on every bind and count; if the caller changes its size, the
     * caller must notify the adapter.
     */
    private List<ShopDetail.MarketingInfo.MarketCoupon> coupons;
    /**
     * Optional; set through setListener and called only after a claim succeeds.
     */
    ClaimListener claimListener;

    public DiscountAdapter(FragmentActivity activity, List<ShopDetail.MarketingInfo.MarketCoupon> coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        ShopDetail.MarketingInfo.MarketCoupon marketCoupon = coupons.get(position);
        // Money fields are divided by 100 before formatting, so a threshold of 5000 becomes 50.0
        // and then has its trailing zeros trimmed for display.
        if (marketCoupon.getConsumptionType().equals("reduction")) {
            holder.conditionText.setText("满" + CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(marketCoupon.getConsumptionThreshold() / 100.0F)) + "可用");
            holder.amountView.setAmountAndUnit(CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(marketCoupon.getAmount() / 100.0F)), UserSession.getAccessKey());
        } else if (marketCoupon.getConsumptionType().equals("discount")) {
            // For discount coupons the discount value is shown as-is with the 折 unit, and the
            // amount becomes the maximum reduction in the condition line.
            holder.amountView.setAmountAndUnit(marketCoupon.getDiscount(), "折");
            holder.conditionText.setText("最高减" + CommonUtils.trimTrailingZeros(CommonUtils.formatPrice(marketCoupon.getAmount() / 100.0F)) + UserSession.getAccessKey());
        }
        // Range coupons show their end time. Day-based coupons show the total-day count while
        // isDrawable is false, and the end time once it is true.
        if (marketCoupon.getCouponTimeType().equals("range")) {
            holder.validityText.setText("有效期至" + DateUtils2.formatDateTime(marketCoupon.getEndTime()));
        } else if (marketCoupon.getCouponTimeType().equals("days")) {//领取后 天数
            if (!marketCoupon.isDrawable()) {
                holder.validityText.setText("领取后" + marketCoupon.getTotalDays() + "天内有效");
            } else {
                holder.validityText.setText("有效期至" + DateUtils2.formatDateTime(marketCoupon.getEndTime()));
            }
        }

        // isDrawable true hides the claim button and shows the status icon, and false does the
        // reverse, so a claim is offered only while isDrawable is false.
        if (marketCoupon.isDrawable()) {
            holder.claimButton.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            holder.claimButton.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so a reused holder claims the coupon at its
        // current position.
        holder.claimButton.setOnClickListener(view -> claimCoupon(marketCoupon, view));
    }

    @SensorsDataInstrumented
    private void claimCoupon(ShopDetail.MarketingInfo.MarketCoupon marketCoupon, View view) {
        if (!LoginChecker.isLoggedIn()) {
            ActivityNavigator.startActivity(activity, LoginActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The activity id is sent as a string together with the template code; the callback below
        // handles the outcome.
        CouponRequest couponRequest = new CouponRequest(ApiClient.getInstance().getApi());
        couponRequest.receiveCoupon(String.valueOf(marketCoupon.getActivityId()), marketCoupon.getTemplateCode(), new HttpCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // A zero errorCode counts as success; any other code shows the server's error
                // text. The coupon list is not changed here, so refreshing the rows is up to the
                // ClaimListener.
                if (baseBean.errorCode == 0) {
                    if (claimListener != null) {
                        claimListener.onClaimed();
                    }
                    ToastUtils.showToast("领取成功");
                } else {
                    ToastUtils.showToast(baseBean.error);
                }
            }

            @Override
            public void onError(String e) {
                // A failed request shows its error string as a toast.
                ToastUtils.showToast(e);
            }
        });
        // The click is tracked as soon as the request is sent, before its result arrives.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the coupon row against parent without attaching it; the lookups in CouponHolder
        // rely on the views in this layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427570,
                parent, false);
        return new CouponHolder(view);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Finds the row's views once per holder, so binds do not repeat the lookups.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        AmountUnitView amountView;
        ImageView statusIcon;
        TextView conditionText;
        TextView validityText;
        Button claimButton;

        public CouponHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(2131232113);
            statusIcon = itemView.findViewById(2131231247);
            conditionText = itemView.findViewById(2131232284);
            validityText = itemView.findViewById(2131232104);
            claimButton = itemView.findViewById(2131230896);
        }
    }

    public interface ClaimListener {
        void onClaimed();
    }

    /**
     * Replaces any earlier listener; passing null turns claim notification off.
     */
    public void setListener(ClaimListener listener) {
        this.claimListener = listener;
    }
}
