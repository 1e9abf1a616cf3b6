/*
 * Lists goods in a RecyclerView with view_market_item rows. Each bound row shows the image, name,
 * current price and struck-through old price, and a tap on its cart icon adds that goods item
 * through CsCartManager and then posts an AddCart event on RxBus.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cart.CsCartManager;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.AddCart;
import com.brivonix.sgh.mvp.bean.market.GoodsInfo;
import com.app.util.BitmapUtils2;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MarketMainAdapter extends CustomRecyclerAdapter<GoodsInfo> {

  public MarketMainAdapter(Context context) {
    super(context);
  }

  @Override
  protected void bindItem(int position, RecyclerView.ViewHolder viewHolder) {
    // getData is indexed by adapter position, so the list and the positions must stay in step.
    GoodsInfo item = getData().get(position);
    Holder holder = (Holder) viewHolder;
    BitmapUtils2.loadImage(holder.ivImg, item.getGoodsMasterImg());
    holder.tvTitle.setText(item.getGoodsName());
    holder.tvPrice.setText(item.getGoodsPrice());
    holder.tvOldPrice.setText(item.getGoodsOldPrice());
    // setFlags replaces the paint's whole flag set with just the strike-through flag.
    holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

    // The lambda captures this row's item; rebinding a recycled row installs a new one.
    holder.ivAddCart.setOnClickListener(v -> {
      onAddCartClick(item, v);
    });

  }

  @Override
  protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_market_item, parent, false);
    return new Holder(view);
  }

  //加入购物车
  @SensorsDataInstrumented
  private static void onAddCartClick(GoodsInfo item, View v) {
    // Static because it uses only its arguments; the goods are added before AddCart is posted.
    CsCartManager.addGoods(item);
    RxBus.getInstance().post(new AddCart());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  class Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;

    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;

    public Holder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
