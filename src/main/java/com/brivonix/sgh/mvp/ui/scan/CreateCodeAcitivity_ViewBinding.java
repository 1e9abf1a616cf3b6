/*
 * Looks up each view of the payment-code screen's layout by id, stores it in the matching field of
 * CreateCodeAcitivity, and sends clicks on one more view to the activity's onViewClicked. The
 * constructor does all of this on the UI thread once the layout exists under source; unbind
 * reverses it by clearing every field it set and removing the click listener. The target field
 * acts as a one-shot guard: after the first unbind it is null, so a second unbind throws instead
 * of clearing fields twice.
 */
package com.brivonix.sgh.mvp.ui.scan;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

public class CreateCodeAcitivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared, which is what
     * the guard in unbind checks.
     */
    private CreateCodeAcitivity target;

    /**
     * Kept only so unbind can detach the listener it installs; without it the view would keep a
     * listener that still points at the activity.
     */
    private View clickView;

    @UiThread
    public CreateCodeAcitivity_ViewBinding(final CreateCodeAcitivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if source has no view with that id or the view cannot
        // be cast to the given class; the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.tvDkTips = Utils.findRequiredViewAsType(source, R.id.tv_dk_tips, "field 'tvDkTips'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // rlWallet is cast to LinearLayout, unlike rlWechat and rlAli, so the element with that id
        // must be a LinearLayout or a subclass or binding fails here.
        target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", LinearLayout.class);
        target.ivWechatFlag = Utils.findRequiredViewAsType(source, R.id.iv_wechat_flag, "field 'ivWechatFlag'", ImageView.class);
        target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        target.ivAliFlag = Utils.findRequiredViewAsType(source, R.id.iv_ali_flag, "field 'ivAliFlag'", ImageView.class);
        target.rlAli = Utils.findRequiredViewAsType(source, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
        target.layoutBigCode = Utils.findRequiredViewAsType(source, R.id.layout_big_code, "field 'layoutBigCode'", LinearLayout.class);
        target.ivBigCode = Utils.findRequiredViewAsType(source, R.id.iv_big_code, "field 'ivBigCode'", ImageView.class);
        target.layoutBigYiCode = Utils.findRequiredViewAsType(source, R.id.layout_big_yi_code, "field 'layoutBigYiCode'", LinearLayout.class);
        target.ivBigYiCode = Utils.findRequiredViewAsType(source, R.id.iv_big_yi_code, "field 'ivBigYiCode'", ImageView.class);
        target.ivOneCode = Utils.findRequiredViewAsType(source, R.id.iv_one_code, "field 'ivOneCode'", ImageView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.tvPaySequence = Utils.findRequiredViewAsType(source, R.id.tv_pay_sequence, "field 'tvPaySequence'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.flPaySequence = Utils.findRequiredViewAsType(source, R.id.fl_pay_sequence, "field 'flPaySequence'", FrameLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvPayHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_hint, "field 'tvPayHint'", TextView.class);
        target.tvTecHint = Utils.findRequiredViewAsType(source, R.id.tv_tec_hint, "field 'tvTecHint'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.btnLink = Utils.findRequiredViewAsType(source, R.id.btn_link, "field 'btnLink'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llPaySequence = Utils.findRequiredViewAsType(source, R.id.ll_pay_sequence, "field 'llPaySequence'", LinearLayout.class);
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        target.layoutTitleHint = Utils.findRequiredViewAsType(source, R.id.layout_title_hint, "field 'layoutTitleHint'", LinearLayout.class);
        target.layoutEfunTitle = Utils.findRequiredViewAsType(source, R.id.layout_efun_title, "field 'layoutEfunTitle'", LinearLayout.class);
        target.tvEfunHint = Utils.findRequiredViewAsType(source, R.id.tv_efun_hint, "field 'tvEfunHint'", TextView.class);
        // This view is looked up by a numeric id rather than an R field, and it has no field of
        // its own: it is only wired for clicks, and the quoted text names the handler in the
        // missing-view error.
        view = Utils.findRequiredView(source, 2131232238, "method 'onViewClicked'");
        clickView = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so the activity's handler can branch on its
                // id.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and nulling this.target first marks the bindings as cleared before
        // any field is touched.
        CreateCodeAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views; any code in the activity that runs after unbind
        // sees null here.
        target.titleBar = null;
        target.ivCode = null;
        target.tvDkTips = null;
        target.tvName = null;
        target.tvBalance = null;
        target.rlWallet = null;
        target.ivWechatFlag = null;
        target.rlWechat = null;
        target.ivAliFlag = null;
        target.rlAli = null;
        target.layoutBigCode = null;
        target.ivBigCode = null;
        target.layoutBigYiCode = null;
        target.ivBigYiCode = null;
        target.ivOneCode = null;
        target.tvRefresh = null;
        target.tvPaySequence = null;
        target.ivBg = null;
        target.flPaySequence = null;
        target.ivLogo = null;
        target.tvPayHint = null;
        target.tvTecHint = null;
        target.llTop = null;
        target.btnLink = null;
        target.tvTitle = null;
        target.llPaySequence = null;
        target.ivRefresh = null;
        target.layoutTitleHint = null;
        target.layoutEfunTitle = null;
        target.tvEfunHint = null;

        // Detaching the listener stops the view from calling back into the activity after unbind.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
