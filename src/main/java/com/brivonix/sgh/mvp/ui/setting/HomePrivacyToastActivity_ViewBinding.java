/*
 * Connects HomePrivacyToastActivity's annotated fields and its onViewClick handler to the inflated
 * views. The constructor looks up each view by id under source and stores typed references on the
 * target. It gives know_view, tv_scan_mode, disagree and agree a listener that forwards the
 * clicked view to onViewClick. The clickable views are kept in private fields so unbind can detach
 * every listener and clear the target's references; unbind may run only once.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class HomePrivacyToastActivity_ViewBinding implements Unbinder {
    private HomePrivacyToastActivity target;

    @UiThread
    public HomePrivacyToastActivity_ViewBinding(HomePrivacyToastActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
        View view;
        // know_view is both the knowView field and a click source, so it is found once, then cast,
        // and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.know_view, "field 'knowView' and method 'onViewClick'");
        target.knowView = Utils.castView(view, R.id.know_view, "field 'knowView'", TextView.class);
        knowClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan_mode, "field 'tvScanMode' and method 'onViewClick'");
        target.tvScanMode = Utils.castView(view, R.id.tv_scan_mode, "field 'tvScanMode'", TextView.class);
        scanModeClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
        target.btnLayout1 = Utils.findRequiredViewAsType(source, R.id.btn_layout1, "field 'btnLayout1'", LinearLayout.class);
        // disagree and agree have no fields on the activity; they are looked up only so listeners
        // can be attached.
        view = Utils.findRequiredView(source, R.id.disagree, "method 'onViewClick'");
        disagreeClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree, "method 'onViewClick'");
        agreeClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind throw the IllegalStateException above
        // instead of touching views that were already cleared.
        HomePrivacyToastActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleView = null;
        target.contentView = null;
        target.knowView = null;
        target.tvScanMode = null;
        target.btnLayout = null;
        target.btnLayout1 = null;

        // Removing the listeners stops the views from holding the anonymous classes, which
        // reference the activity.
        knowClickTarget.setOnClickListener(null);
        knowClickTarget = null;
        scanModeClickTarget.setOnClickListener(null);
        scanModeClickTarget = null;
        disagreeClickTarget.setOnClickListener(null);
        disagreeClickTarget = null;
        agreeClickTarget.setOnClickListener(null);
        agreeClickTarget = null;
    }

    /**
     * Set in the constructor and cleared in unbind; used only to detach listeners.
     */
    private View knowClickTarget;
    private View scanModeClickTarget;
    private View disagreeClickTarget;
    private View agreeClickTarget;
}
