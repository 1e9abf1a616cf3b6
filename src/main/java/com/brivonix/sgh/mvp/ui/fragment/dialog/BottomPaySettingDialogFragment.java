/*
 * A bottom dialog that switches between two child fragments in the llLastChild container: a
 * pay-setting page and a combined-payment page, both built from the AccountFundingTypes passed to
 * newInstance. onCreateDialog binds the header views and calls initViews, which reads the funding
 * type and opens the setting page. When the setting child reports a change, the dialog moves to
 * the payment page; the left header button goes back and the right one closes. Each switch hides
 * both children and then adds or shows the target, so only the target remains visible.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.ui.fragment.PayMethodChildFragment;
import com.brivonix.sgh.mvp.ui.fragment.PaySettingChildFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import android.graphics.Color;

public class BottomPaySettingDialogFragment extends DialogFragment implements PaySettingChildFragment.OnSettingChangedListener  {
    Unbinder unbinder;

    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Children are created on first use and kept, so switching back reuses the same instance and
     * its state.
     */
    PayMethodChildFragment payMethodFragment;
    PaySettingChildFragment paySettingFragment;

    /**
     * Funding type from the arguments, handed to each child when it is created.
     */
    AccountFundingTypes fundType;

    /**
     * Hides whichever children exist within the given transaction; committing it is up to the
     * caller.
     */
    private void hideChildFragments(FragmentTransaction ft) {
        if (paySettingFragment != null) {
            ft.hide(paySettingFragment);
        }
        if (payMethodFragment != null) {
            ft.hide(payMethodFragment);
        }
    }
    /**
     * Needs the arguments set by newInstance, since getArguments() is not checked for null, and it
     * must run after binding.
     */
    private void initViews() {
        Bundle arguments = getArguments();

        fundType = (AccountFundingTypes) arguments.getSerializable("fundType");


        // This runs from onCreateDialog, so the setting page is in place before the dialog first
        // appears.
        showPaySetting();


        rlLeft.setOnClickListener(this::onLeftClick);
        rlRight.setOnClickListener(this::onRightClick);
    }

    @SensorsDataInstrumented
    private void onLeftClick(View v) {
        showPaySetting();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static BottomPaySettingDialogFragment newInstance(AccountFundingTypes fundType) {
        BottomPaySettingDialogFragment fragment = new BottomPaySettingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fundType", fundType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Header state for the setting page: the left button is hidden, the right close button is
     * visible, and the title is "支付设置".
     */
    public void showPaySetting(){
        rlLeft.setVisibility(View.GONE);
        rlRight.setVisibility(View.VISIBLE);
        tvTitle.setText("支付设置");
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideChildFragments(ft);

        // The first call creates the child and registers this dialog as its listener, which is how
        // onSettingChanged later reaches showPayMethod. A child that exists but is no longer added
        // leaves the transaction uncommitted, so nothing on screen changes.
        if(paySettingFragment==null){
            paySettingFragment = PaySettingChildFragment.newInstance(fundType);
            paySettingFragment.setOnPaySettingChildFragmentListener(this);
            ft.add(R.id.llLastChild,paySettingFragment);
            ft.commitAllowingStateLoss();
        }else if(paySettingFragment.isAdded()){
            ft.show(paySettingFragment);
            ft.commitAllowingStateLoss();
        }

    }

    /**
     * Mirror of showPaySetting for the payment page: the back button appears and the close button
     * is hidden. The slide animations are set only when the child is first added, so later
     * switches show it without them. This child gets no listener.
     */
    public  void showPayMethod(){
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("组合付款");
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        hideChildFragments(ft);
        if(payMethodFragment==null){
            ft.setCustomAnimations(R.anim.child_in_anim, R.anim.child_out_anim);
            payMethodFragment = PayMethodChildFragment.newInstance(fundType);
            ft.add(R.id.llLastChild,payMethodFragment);
            ft.commitAllowingStateLoss();
        }else if(payMethodFragment.isAdded()){
            ft.show(payMethodFragment);
            ft.commitAllowingStateLoss();
        }

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_paysetmethod);

        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before initViews, because showPaySetting sets visibility on rlLeft and
        // rlRight and text on tvTitle.
        unbinder = ButterKnife.bind(this, dialog);

        Window win = dialog.getWindow();
        // When the window is present, it is pinned to the bottom at full width with a transparent
        // background.
        if (win != null) {
            WindowManager.LayoutParams layoutParams = win.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setAttributes(layoutParams);
        }
        initViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds once and clears the field, so a repeat call skips the binding's already-cleared
        // check.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * This and the nearby lifecycle overrides call the superclass first and then report to the
     * analytics fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Called by the setting child through the listener registered in showPaySetting; it moves the
     * dialog to the payment page.
     */
    @Override
    public void onSettingChanged() {
        showPayMethod();
    }
}
