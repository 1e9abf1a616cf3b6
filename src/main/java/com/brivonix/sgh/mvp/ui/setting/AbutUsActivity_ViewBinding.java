/*
 * Connects AbutUsActivity's view fields to views found in a source view. It also wires the
 * call-phone text to the activity's onViewClicked through a debouncing listener. The constructor
 * fills each field with a required lookup that throws if the id is missing or the view has the
 * wrong type. unbind reverses this by nulling the fields and removing the one listener it set.
 * Binding is one-shot: unbind clears target, and a second call throws.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class AbutUsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as a sign it has already
     * run.
     */
    private AbutUsActivity target;

    /**
     * Keeps the call-phone view so that unbind can remove the click listener attached to it.
     */
    private View view2131232075;

    @UiThread
    public AbutUsActivity_ViewBinding(final AbutUsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        target.tvPlatformDesc = Utils.findRequiredViewAsType(source, R.id.tv_platform_desc, "field 'tvPlatformDesc'", TextView.class);
        target.tvPlatformPri = Utils.findRequiredViewAsType(source, R.id.tv_platform_pri, "field 'tvPlatformPri'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivShowUpdate = Utils.findRequiredViewAsType(source, R.id.iv_show_update, "field 'ivShowUpdate'", ImageView.class);
        target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        // Looked up untyped first so the same view can be cast into the field and also given the
        // click listener; the message names both uses for the error thrown when the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_callPhone, "field 'tvCallPhone' and method 'onViewClicked'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_callPhone, "field 'tvCallPhone'", TextView.class);
        view2131232075 = view;
        // The debouncing listener collapses rapid repeated clicks, so a quick double tap opens the
        // dialer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvBa = Utils.findRequiredViewAsType(source, R.id.tv_ba, "field 'tvBa'", TextView.class);
        target.llProt = Utils.findRequiredViewAsType(source, R.id.ll_prot, "field 'llProt'", LinearLayout.class);
        target.llNationalInfo = Utils.findRequiredViewAsType(source, R.id.ll_national_info, "field 'llNationalInfo'", LinearLayout.class);
        target.tvNationalInfo = Utils.findRequiredViewAsType(source, R.id.tv_national_info, "field 'tvNationalInfo'", TextView.class);
        target.llJoinProtocol = Utils.findRequiredViewAsType(source, R.id.ll_join_protocol, "field 'llJoinProtocol'", LinearLayout.class);
        target.tvJoinProtocol = Utils.findRequiredViewAsType(source, R.id.tv_join_protocol, "field 'tvJoinProtocol'", TextView.class);
        // Bound as a plain View, so no type check is made for the spacer.
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
        target.llPlatform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbutUsActivity target = this.target;
        // Guards against a second unbind, which would otherwise touch a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvPlatformDesc = null;
        target.tvPlatformPri = null;
        target.tvVersion = null;
        target.ivShowUpdate = null;
        target.rlVersion = null;
        target.tvNewVersion = null;
        target.tvCallPhone = null;
        target.tvBa = null;
        target.llProt = null;
        target.llNationalInfo = null;
        target.tvNationalInfo = null;
        target.llJoinProtocol = null;
        target.tvJoinProtocol = null;
        target.space = null;
        target.llPlatform = null;

        // Removing the listener drops the anonymous class's reference to the activity, along with
        // the view reference.
        view2131232075.setOnClickListener(null);
        view2131232075 = null;
    }
}
