/*
 * Shows coupons in a RecyclerView, one view_coupon_item row each. createItemHolder inflates the
 * row and binds its views, and bindItem casts the entry at the position to Coupon and fills the
 * title, validity dates and amount.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Coupon;
import com.app.util.CommonUtils;
import com.app.util.DateUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;

import org.jetbrains.annotations.NotNull;

public class HomeCouponRecyAdapter extends CustomRecyclerAdapter {
  private FragmentActivity activity;

  public HomeCouponRecyAdapter(FragmentActivity activity) {
    super(activity);
    this.activity = activity;
  }

  /**
   * The amount label has two modes: discount coupons show their discount with the unit 折, and
   * other types show the amount with the value of UserSession.getAccessKey() as unit.
   */
  private void bindCoupon(@NotNull ItemHolder holder, Coupon coupon) {
    holder.tvTitle.setText(coupon.getName());
    // Start and end times are narrowed to int before formatting.
    String start = DateUtils2.formatDotDate(coupon.getStartTime().intValue());
    String end = DateUtils2.formatDotDate(coupon.getEndTime().intValue());
    holder.tvDate.setText(start + "-" + end + "可用");

    // The amount is held in hundredths, so 1250 becomes 12.5f before formatting; it is computed
    // even for discount coupons.
    String num = CommonUtils.formatPrice(coupon.getAmount().intValue() / 100f);
    // A null coupon type throws here.
    if (coupon.getCouponType().equals("discount")) {
      holder.tvAmount.setAmount(coupon.getDiscount(), "折");
    }else {
      holder.tvAmount.setAmount(CommonUtils.trimTrailingZeros(num), UserSession.getAccessKey());
    }
  }

  @Override
  protected void bindItem(int position, RecyclerView.ViewHolder viewHolder) {
    Coupon coupon = (Coupon) dataList.get(position);
    // Rows whose holder is not an ItemHolder are left unbound.
    if (viewHolder instanceof ItemHolder) {
      bindCoupon((ItemHolder) viewHolder, coupon);
    }
  }

  @Override
  protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(activity);
    // Inflated with attachToRoot false, leaving the RecyclerView to attach the row.
    View layout = layoutInflater.inflate(R.layout.view_coupon_item, parent, false);
    return new ItemHolder(layout);
  }

  class ItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;

    public ItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
