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

import binding.ButterKnifeClickListener;
import binding.ViewFinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.TitleBarView;

public class CreateCodeAcitivity_ViewBinding implements Unbinder {
    private CreateCodeAcitivity target;

    private View clickView;

    @UiThread
    public CreateCodeAcitivity_ViewBinding(final CreateCodeAcitivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.ivCode = ViewFinder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.tvDkTips = ViewFinder.findRequiredViewAsType(source, R.id.tv_dk_tips, "field 'tvDkTips'", TextView.class);
        target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBalance = ViewFinder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.rlWallet = ViewFinder.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", LinearLayout.class);
        target.ivWechatFlag = ViewFinder.findRequiredViewAsType(source, R.id.iv_wechat_flag, "field 'ivWechatFlag'", ImageView.class);
        target.rlWechat = ViewFinder.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        target.ivAliFlag = ViewFinder.findRequiredViewAsType(source, R.id.iv_ali_flag, "field 'ivAliFlag'", ImageView.class);
        target.rlAli = ViewFinder.findRequiredViewAsType(source, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
        target.layoutBigCode = ViewFinder.findRequiredViewAsType(source, R.id.layout_big_code, "field 'layoutBigCode'", LinearLayout.class);
        target.ivBigCode = ViewFinder.findRequiredViewAsType(source, R.id.iv_big_code, "field 'ivBigCode'", ImageView.class);
        target.layoutBigYiCode = ViewFinder.findRequiredViewAsType(source, R.id.layout_big_yi_code, "field 'layoutBigYiCode'", LinearLayout.class);
        target.ivBigYiCode = ViewFinder.findRequiredViewAsType(source, R.id.iv_big_yi_code, "field 'ivBigYiCode'", ImageView.class);
        target.ivOneCode = ViewFinder.findRequiredViewAsType(source, R.id.iv_one_code, "field 'ivOneCode'", ImageView.class);
        target.tvRefresh = ViewFinder.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.tvPaySequence = ViewFinder.findRequiredViewAsType(source, R.id.tv_pay_sequence, "field 'tvPaySequence'", TextView.class);
        target.ivBg = ViewFinder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.flPaySequence = ViewFinder.findRequiredViewAsType(source, R.id.fl_pay_sequence, "field 'flPaySequence'", FrameLayout.class);
        target.ivLogo = ViewFinder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvPayHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_pay_hint, "field 'tvPayHint'", TextView.class);
        target.tvTecHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_tec_hint, "field 'tvTecHint'", TextView.class);
        target.llTop = ViewFinder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.btnLink = ViewFinder.findRequiredViewAsType(source, R.id.btn_link, "field 'btnLink'", Button.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llPaySequence = ViewFinder.findRequiredViewAsType(source, R.id.ll_pay_sequence, "field 'llPaySequence'", LinearLayout.class);
        target.ivRefresh = ViewFinder.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        target.layoutTitleHint = ViewFinder.findRequiredViewAsType(source, R.id.layout_title_hint, "field 'layoutTitleHint'", LinearLayout.class);
        target.layoutEfunTitle = ViewFinder.findRequiredViewAsType(source, R.id.layout_efun_title, "field 'layoutEfunTitle'", LinearLayout.class);
        target.tvEfunHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_efun_hint, "field 'tvEfunHint'", TextView.class);
        view = ViewFinder.findRequiredView(source, 2131232238, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new ButterKnifeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateCodeAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
