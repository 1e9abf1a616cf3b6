/*
 * Connects AccountActivity to its layout. It assigns the bound views to the activity's fields and
 * routes clicks on four views to onViewClicked through debouncing listeners. It keeps those four
 * views so unbind can detach their listeners. Unbind clears the fields and listeners, and works
 * once per binding.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AmountUnitView;

public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    /**
     * Held only so unbind can remove the click listeners. The back and footer views have no
     * activity field.
     */
    private View cardClickView;
    private View detailClickView;
    private View backClickView;
    private View footerClickView;

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AmountUnitView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", RecyclerView.class);
        target.tvNormalAmount = Utils.findRequiredViewAsType(source, R.id.tv_normal_amount, "field 'tvNormalAmount'", TextView.class);
        target.tvSpecialAmount = Utils.findRequiredViewAsType(source, R.id.tv_special_amount, "field 'tvSpecialAmount'", TextView.class);
        target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tvCardAmount'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        // The card row is both a field and a click source, so it is looked up once, cast into the
        // field, and given a listener. A missing id or a non-LinearLayout view makes construction
        // fail.
        View view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
        target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        cardClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too soon,
        // so a double tap does not open the card list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        detailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Back and footer have no fields; they are only wired to onViewClicked, which tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_footer, "method 'onViewClicked'");
        footerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind throws here, before any listener reference, which by then would already
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.recyView = null;
        target.tvNormalAmount = null;
        target.tvSpecialAmount = null;
        target.tvCardAmount = null;
        target.tvCardNum = null;
        target.llCard = null;
        target.tvDetail = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        cardClickView.setOnClickListener(null);
        cardClickView = null;
        detailClickView.setOnClickListener(null);
        detailClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        footerClickView.setOnClickListener(null);
        footerClickView = null;
    }
}
