/*
 * Binding for PrivacyManagerActivity. It assigns seven required views by id to the activity's
 * fields: five RelativeLayout rows, a plain View divider and the recommendation Switch. Clicks are
 * not bound here, because the activity attaches its own listeners in initData. unbind nulls each
 * field and throws if it is called again.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PrivacyManagerActivity_ViewBinding implements Unbinder {
    private PrivacyManagerActivity target;

    @UiThread
    public PrivacyManagerActivity_ViewBinding(final PrivacyManagerActivity target, View source) {
        this.target = target;
        target.rlPermission = Utils.findRequiredViewAsType(source, 2131231768, "field 'rlPermission'", RelativeLayout.class);
        target.rlPrivacy = Utils.findRequiredViewAsType(source,
                2131231769, "field 'rlPrivacy'", RelativeLayout.class);
        target.rlRecommend = Utils.findRequiredViewAsType(source,
                2131231772, "field 'rlRecommend'", RelativeLayout.class);
        target.rlPrivacyMain = Utils.findRequiredViewAsType(source,
                2131231770, "field 'rlPrivacyMain'", RelativeLayout.class);
        target.rlRevokePrivacy = Utils.findRequiredViewAsType(source,
                2131231776, "field 'rlRevokePrivacy'", RelativeLayout.class);
        // viewReLine uses findRequiredView without a type, because the field is a plain View and
        // needs no cast.
        target.viewReLine = Utils.findRequiredView(source, 2131232377, "field 'viewReLine'");
        target.stRecommend = Utils.findRequiredViewAsType(source, 2131231933, "field 'stRecommend'", Switch.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrivacyManagerActivity _this = this.target;
        if (_this == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means a second unbind reaches the exception branch.
            this.target = null;
            _this.rlPermission = null;
            _this.rlPrivacy = null;
            _this.rlRecommend = null;
            _this.rlPrivacyMain = null;
            _this.rlRevokePrivacy = null;
            _this.viewReLine = null;
            _this.stRecommend = null;
        }
    }

}
