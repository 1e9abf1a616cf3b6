/*
 * Shows a centered pop-up filled from the dialog info held by the BirthdayDialogManager singleton:
 * an optional image loaded by Glide, an optional HTML snippet shown in a transparent WebView, and
 * close and jump buttons. onCreateDialog builds the window, binds the views and only then fills
 * them. Every tap records a click event with the pop's name and a label, may navigate, and
 * dismisses. Dismissal clears the manager's popShown flag, marks the pop consumed and then tells
 * the listener set by the caller.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.app.util.BirthdayDialogManager;
import com.app.util.JumpUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.reflect.Field;

import track.TrackUtils;
import constants.TrackConstants;

/**
 * The fragment is the click listener, so all four bound views share one onClick, which tells them
 * apart by view id.
 */
public class BirthdayDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.imgView)
    ImageView birthdayImgView;
    @BindView(R.id.closeButton)
    Button closeButton;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.jumpButton)
    Button jumpButton;

    /**
     * Optional callback that runs after the manager has been updated in onDismiss; when null, no
     * one else is told of the dismissal.
     */
    private DialogInterface.OnDismissListener dismissListener;
    Unbinder binder;
    /**
     * Needs getDialogInfo() to return a non-null object, since its getters are called with no
     * check; the views must already be bound.
     */
    private void setupViews() {
        // 设置点击事件
        birthdayImgView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        webView.setOnClickListener(this);
        jumpButton.setOnClickListener(this);

        // Only a close-button state of exactly 2 hides the button; every other value leaves it as
        // the layout sets it.
        if(BirthdayDialogManager.getInstance().getDialogInfo().getCloseButtonState() == 2){
            closeButton.setVisibility(View.GONE);
        }

        // 配置 WebView
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置透明背景
        String popContent = BirthdayDialogManager.getInstance().getDialogInfo().getPopContent(); // 从模型中获取字符串

        String imgUrl = BirthdayDialogManager.getInstance().getDialogInfo().getImgUrl();

        // A null or empty image URL skips Glide, so the ImageView keeps whatever the layout gives
        // it.
        if(imgUrl != null&&!imgUrl.isEmpty()){
            Glide.with(this).load(imgUrl).into(birthdayImgView);
        }

        // With no pop content the WebView stays empty. Otherwise the snippet is wrapped in a full
        // page whose html and body fill the height with no margin, and paragraph margins are
        // removed so the text sits flush.
        if(popContent != null&&!popContent.isEmpty()){
            String data = "<html><head><style>html, body { height: 100%; margin: 0; background-color: transparent; }" +
                    "body { background-color: transparent; }" +  // 确保 html 和 body 背景也是透明的
                    "p { margin: 0; }</style></head><body>" +
                    popContent +
                    "</body></html>";

            // The same page, MIME type and encoding go first to the analytics hook and then to the
            // WebView.
            JSHookAop.loadData(this.webView, data, "text/html; charset=utf-8", "UTF-8");
            webView.loadData(data, "text/html; charset=utf-8", "UTF-8");
        }



    }

    public static BirthdayDialogFragment newInstance() {
        return new BirthdayDialogFragment();
    }

    /**
     * Shows the dialog without the state checks of show(). Reflection sets DialogFragment's
     * private dismissed flag to false and its shown-by-me flag to true, as show() would. If a
     * field lookup or write fails, the stack trace is printed and the add still goes ahead.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The fragment is added by tag with no container, so only the dialog window shows it.
        // commitAllowingStateLoss lets a call after the host has saved its state go through
        // instead of throwing, but the add can then be lost when state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel comes from a back press or an outside touch, since canceledOnTouchOutside is
        // true. Cancelling a Dialog also dismisses it, so onDismiss then runs and marks the pop
        // consumed.
        BirthdayDialogManager.getInstance().popShown = false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tracking label: the close button gets "关闭"; every other view, including taps on the
        // image and the WebView, gets "跳转".
        String text = "";
        switch (view.getId()) {
            case R.id.closeButton:
                text = "关闭";
                break;
            // Only the jump button navigates, and only when the dialog info has a jump model;
            // without one the click is still tracked and the dialog still closes.
            case R.id.jumpButton:
                text = "跳转";
                HomeItemDat dat = new HomeItemDat();
                if(BirthdayDialogManager.getInstance().getDialogInfo().getImgJumpValModel() != null){

                    String url = BirthdayDialogManager.getInstance().getDialogInfo().getImgJumpValModel().getValue();
                    int type = BirthdayDialogManager.getInstance().getDialogInfo().getImgJumpValModel().getType();
                    // The model's value is the preferred target, with url as the fallback when
                    // value is null or empty. For example, a null value with url U sends U to both
                    // hrefUrl and the shop set's H5 URL.
                    if(url == null||url.isEmpty()){
                        url = BirthdayDialogManager.getInstance().getDialogInfo().getImgJumpValModel().getUrl();
                    }
                    dat.setHrefUrl(url);
                    // The numeric jump type is stored as its decimal string, so 3 becomes "3".
                    dat.setJumpType(String.valueOf(type));
                    HomeItemDat.ShopSet shopSet = new HomeItemDat.ShopSet();
                    shopSet.setH5Url(url);
                    shopSet.setSelectionType(BirthdayDialogManager.getInstance().getDialogInfo().getImgJumpValModel().getCollectType());
                    dat.setShopSet(shopSet);
                    JumpUtils.navigate(getActivity(), dat);
                }
                break;
            default:
                text = "跳转";
                break;
        }
        // Sends the pop's name, or "" if the name is null, along with the label and the pop screen
        // constants.
        TrackUtils.trackButtonClick(
                BirthdayDialogManager.getInstance().getDialogInfo()
                        .getName()!= null ?
                        BirthdayDialogManager.getInstance().getDialogInfo()
                        .getName():"",text,"", TrackConstants.POP_SCREEN_NAME, TrackConstants.POP_SCREEN_ID);

        // Every click path ends here, so any tap on a bound view closes the dialog and runs
        // onDismiss.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AppCompatDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView must run before ButterKnife.bind, because binding looks the views up in
        // the dialog's content.
        dialog.setContentView(R.layout.layout_birthdaydialog);

        dialog.setCanceledOnTouchOutside(true);
        // Binding has to come before setupViews, which dereferences the bound views.
        binder = ButterKnife.bind(this,dialog);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent); // 背景设置为透明
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims the activity behind the dialog at 0.7 and centers the window vertically.
        attributes.dimAmount = 0.7f;
        attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.gravity = Gravity.CENTER_VERTICAL;

        // 根据内容调整宽度
        attributes.width =  WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        setupViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        BirthdayDialogManager.getInstance().popShown = false;
        // Runs on every dismissal, whether from a button, a cancel or the caller. The caller's
        // listener runs only after the manager's state has changed.
        BirthdayDialogManager.getInstance().markPopConsumed();

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * This and the lifecycle overrides below call the superclass first and then report the event
     * to the analytics fragment tracker.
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
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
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
}
