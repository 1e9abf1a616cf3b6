/*
 * Connects the activity's views and click handlers for the annotation-based view-binding library.
 * The constructor looks up each required view in the source layout, assigns it into the activity's
 * fields and attaches debounced click listeners that call onViewClicked for the main, my and
 * QR-code items. The three clickable views are kept so unbind can detach their listeners. unbind
 * clears every field and may run only once, because a second call throws IllegalStateException.
 */
package com.brivonix.sgh.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.PressLinearLayout;

public class TabActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state marks the bindings as released.
     */
    private TabActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View myLayoutView;
    private View mainLayoutView;
    private View qrcodeLayoutView;

    @UiThread
    public TabActivity_ViewBinding(TabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.layout_my, "field 'layoutMy' and method 'onViewClicked'");
        target.layoutMy = Utils.castView(view, R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
        myLayoutView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain' and method 'onViewClicked'");
        target.layoutMain = Utils.castView(view, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        mainLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views without click bindings are looked up and cast in a single call.
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
        target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onViewClicked'");
        target.llQrcode = Utils.castView(view, R.id.ll_qrcode, "field 'llQrcode'", PressLinearLayout.class);
        qrcodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivQrCode'", ImageView.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tvQrCode'", TextView.class);
        target.taBRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'taBRecyclerView'", RecyclerView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
        target.layoutVipCode = Utils.findRequiredViewAsType(source, R.id.layout_vip_code, "field 'layoutVipCode'", PressLinearLayout.class);
        target.ivVipCode = Utils.findRequiredViewAsType(source, R.id.iv_vip_code, "field 'ivVipCode'", ImageView.class);
        target.tvVipCode = Utils.findRequiredViewAsType(source, R.id.tv_vip_code, "field 'tvVipCode'", TextView.class);
        // bottomView is declared as a plain View, so no cast is needed.
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes a second unbind fail the check above.
        this.target = null;

        target.layoutMy = null;
        target.layoutMain = null;
        target.ivMy = null;
        target.tvMy = null;
        target.ivMain = null;
        target.tvMain = null;
        target.llQrcode = null;
        target.ivQrCode = null;
        target.tvQrCode = null;
        target.taBRecyclerView = null;
        target.layoutBottom = null;
        target.layoutVipCode = null;
        target.ivVipCode = null;
        target.tvVipCode = null;
        target.bottomView = null;

        // Removing the listeners needs these saved views because the activity fields have already
        // been set to null.
        myLayoutView.setOnClickListener(null);
        myLayoutView = null;

        mainLayoutView.setOnClickListener(null);
        mainLayoutView = null;

        qrcodeLayoutView.setOnClickListener(null);
        qrcodeLayoutView = null;
    }
}
