/*
 * Connects MarketGoodsDetailActivity to its inflated layout. The constructor looks up each view by
 * id and stores it in the activity's matching package-visible field, and unbind clears those
 * fields again. Binding and unbinding form one pass each: a binding object can be unbound only
 * once.
 */
package com.brivonix.sgh.mvp.ui.universal.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.NoScrollViewPager;
import com.brivonix.sgh.widget.PagerSlidingTabStrip;

public class MarketGoodsDetailActivity_ViewBinding implements Unbinder {
    private MarketGoodsDetailActivity target;

    /**
     * Runs on the UI thread. ButterKnife's findRequiredViewAsType fails with an exception naming
     * the field if the id is absent from the source view or the view has another type, so each
     * bound id must exist in the layout with a compatible class.
     */
    @UiThread
    public MarketGoodsDetailActivity_ViewBinding(MarketGoodsDetailActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rlCart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketGoodsDetailActivity target = this.target;
        // A second unbind finds target already null and throws, which makes a double release
        // visible instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer keeps
        // the activity reachable.
        this.target = null;

        target.llBack = null;
        target.pstsTabs = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.vpContent = null;
        target.ivCart = null;
        target.tvCount = null;
        target.rlCart = null;
        target.tvAddCart = null;
        target.tvBuyNow = null;
        target.rlBottom = null;
        target.rlContent = null;
    }
}
