/*
 * Dialog that prompts the user to set a payment password. newInstance keeps the host activity and
 * puts whereFrom in the arguments. onCreateDialog creates and attaches a PayPresenter, builds and
 * styles the dialog, binds the views and wires the buttons through initViews. Close posts
 * SetPayPwd(false) on RxBus and dismisses; the other button opens SetPayPwdActivity with whereFrom
 * and leaves the dialog up. The AliPayView callbacks are empty, and the lifecycle overrides only
 * report to the analytics tracker.
 */
package com.brivonix.sgh.mvp.ui.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;
import com.brivonix.sgh.mvp.bean.pay.SetPayPwd;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivity;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import mvp.view.AliPayView;

import app.network.ApiClient;

import app.presenter.PayPresenter;

import app.api.request.PayRequest2;

public class SettinPayPwdAlertFragment extends DialogFragment implements AliPayView {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(2131230922)
    Button btnOK;

    /**
     * Payment source read from the arguments and passed on to SetPayPwdActivity.
     */
    int whereFrom;

    Unbinder unbinder;

    /**
     * Host used for the Intent and in dismissDialog; it is set by the one-argument constructor or,
     * failing that, in onAttach.
     */
    FragmentActivity activity;
    PayPresenter presenter;

    /**
     * Android recreates fragments through a public no-argument constructor, so one is kept;
     * activity is then filled in onAttach.
     */
    public SettinPayPwdAlertFragment(){
    }

    public SettinPayPwdAlertFragment(FragmentActivity activity){
        this.activity = activity;
    }

    private void initViews() {
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws NullPointerException.
        whereFrom = getArguments().getInt("whereFrom");

        // Runs after ButterKnife.bind in onCreateDialog, so both fields are already set.
        ivClose.setOnClickListener(this::onCloseClick);
        btnOK.setOnClickListener(this::onSetPwdClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Tells listeners that the password was not set before the dialog closes.
        RxBus.getInstance().post(new SetPayPwd(false));
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSetPwdClick(View view) {
        //跳转至设置支付密码界面，传入支付来源
        Intent intent = new Intent(activity, SetPayPwdActivity.class);
        intent.putExtra("whereFrom", whereFrom);
        // The dialog is not dismissed here, so it stays behind the opened screen.
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     *
     * @param whereFrom 支付来源
     */
    public static SettinPayPwdAlertFragment newInstance(FragmentActivity activity,int whereFrom) {
        SettinPayPwdAlertFragment fragment = new SettinPayPwdAlertFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", whereFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 在主线程关闭弹窗
     */
    public void dismissDialog() {
        // Can be called off the main thread, because the dismissal itself is posted to the main
        // looper.
        if (this.getActivity() != null && activity.getFragmentManager() != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked when the post runs, since the fragment may have been removed in
                    // between; dismissAllowingStateLoss avoids the exception a plain dismiss
                    // throws after the host has saved its state.
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps an activity passed to the constructor and only falls back to the attach context.
        if (activity == null && context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A new presenter is created for each dialog and attached with this fragment as its
        // AliPayView.
        presenter = new PayPresenter(new PayRequest2(ApiClient.getInstance().getApi()));
        presenter.attachView(this);

        // Uses its own theme and layout on a plain Dialog; the views are bound from it below.
        Dialog dialog = new Dialog(getActivity(), 2131820783);
        //去除Title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(2131427491);

        //设置点击外部,dialog不消失
        dialog.setCanceledOnTouchOutside(false);

        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Makes the window full-width and vertically centred.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            //去除dialog默认的padding
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }

        // Needs the bound views, so it comes after ButterKnife.bind.
        initViews();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The AliPayView callbacks are empty; this dialog does not show the presenter's results.
     */
    @Override
    public void showOrderInfo(OrderInfoTemp orderInfoTemp) {
    }

    public void showErrorMessage(String errorMsg) {
    }

    public void showMessage(String message) {
    }

    @Override
    public void onAliPayStart() {

    }

    @Override
    public void onAliPayFailed(String errorMsg) {

    }

    public void onPwdSetSuccess() {

    }

    @Override
    public void showAliOrder(AliOrder aliOrder) {

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super and then reports to the analytics tracker.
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
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
