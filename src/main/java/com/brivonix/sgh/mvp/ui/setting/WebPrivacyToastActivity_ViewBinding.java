/*
 * Binds the consent screen's four view fields and routes taps on know_view, big_refuse and
 * big_agree to the activity's onViewClick. The three clickable views are kept in this object so
 * unbind can remove their listeners. unbind then clears the activity's fields and may run only
 * once.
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

public class WebPrivacyToastActivity_ViewBinding implements Unbinder {
    private WebPrivacyToastActivity target;

    /**
     * Kept only so unbind can detach the listener; the activity field is nulled separately.
     */
    private View knowClickView;
    private View refuseView;
    private View agreeView;

    @UiThread
    public WebPrivacyToastActivity_ViewBinding(WebPrivacyToastActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
        // The same view is both assigned to knowView and given a click listener, so one lookup
        // serves both.
        View view1 = Utils.findRequiredView(source, R.id.know_view, "field 'knowView' and method 'onViewClick'");
        target.knowView = Utils.castView(view1, R.id.know_view, "field 'knowView'", TextView.class);
        knowClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
        // big_refuse and big_agree have no field on the activity; they are fetched only to attach
        // listeners.
        view1 = Utils.findRequiredView(source, R.id.big_refuse, "method 'onViewClick'");
        refuseView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.big_agree, "method 'onViewClick'");
        agreeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebPrivacyToastActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.contentView = null;
        target.knowView = null;
        target.btnLayout = null;

        // Listeners are removed so the views no longer call into an unbound activity.
        knowClickView.setOnClickListener(null);
        knowClickView = null;
        refuseView.setOnClickListener(null);
        refuseView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
