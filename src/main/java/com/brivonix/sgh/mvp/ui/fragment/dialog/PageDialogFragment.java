/*
 * Shows a popup whose image, size, close icon and tap target come from a HomeDataV2.PageDialog.
 * newInstance stores the model in the arguments. onCreateDialog builds and styles the window,
 * binds the views and then calls setupViews, which reads the model, reports a show event, loads
 * the image and wires the taps. An image tap with a usable jump type hands a HomeItemDat to
 * JumpUtils and dismisses; the close icon just dismisses.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.app.util.UiUtils2;
import com.app.util.JumpUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

import track.TrackUtils;

import constants.TrackConstants;

/**
 * 页面弹窗Fragment
 */
public class PageDialogFragment extends DialogFragment {
    /**
     * Filled by setupViews from the arguments; onJumpClick and trackClick read it, so they depend
     * on onCreateDialog having run with arguments present.
     */
    HomeDataV2.PageDialog pageDialog;

    String imgUrl;
    boolean showCloseButton;

    @BindView(R.id.v_pic)
    ImageView vPic;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    Unbinder unbinder;

    /**
     * 设置各View的显示内容和点击事件
     */
    private void setupViews() {
        Bundle bundle = getArguments();
        // Without arguments the method stops here, so the image, sizing and click listeners are
        // never set up.
        if (bundle == null) {
            return;
        }
        // The key must match the one newInstance writes.
        pageDialog = (HomeDataV2.PageDialog) bundle.getSerializable("pageModel");


        // Name used for tracking; falls back to a fixed label when the model has no name.
        String name = pageDialog.getName() != null ? pageDialog.getName() : "页面弹窗";

        String titleTemp = "";
        // The reported title maps "个人中心" to "首页" and passes any other current page through
        // unchanged.
        if (TrackConstants.currentPage.equals("个人中心")) {
            titleTemp = "首页";
        } else titleTemp = TrackConstants.currentPage;

        TrackUtils.trackPopupShow(name, "", titleTemp, TrackConstants.pageSource);

        imgUrl = pageDialog.getImgUrl();
        // Only the value 1 shows the close icon; 0 or any other value hides it.
        showCloseButton = pageDialog.getShowCloseButton() == 1;
        Glide
                .with(getContext())
                .load(imgUrl)
                .placeholder(R.drawable.placeholder)
                .into(vPic);

        // Resizes only when both dimensions are present and non-zero, which keeps the ratio from
        // dividing by zero; otherwise the layout's own size stays.
        if (pageDialog.getImgHeight() != null && pageDialog.getImgWidth() != null) {
            if (pageDialog.getImgHeight() != 0 && pageDialog.getImgWidth() != 0) {
                ViewGroup.LayoutParams layoutParams = vPic.getLayoutParams();
                // Width is the screen width less 60 dp, and height keeps the image's aspect ratio:
                // with 900 px left and a 600 wide, 800 high image, height is 800 / 600 * 900 =
                // 1200 px, with any fraction truncated.
                layoutParams.width = UiUtils2.getScreenWidth() - UiUtils2.dp2px(60);
                layoutParams.height = (int) (((float) pageDialog.getImgHeight() / (float) pageDialog.getImgWidth()) * (float) layoutParams.width);
                vPic.setLayoutParams(layoutParams);
            }
        }

        vPic.setOnClickListener(this::onJumpClick);

        if (showCloseButton) {
            ivCancel.setVisibility(View.VISIBLE);
        } else {
            ivCancel.setVisibility(View.GONE);
        }

        ivCancel.setOnClickListener(this::onCloseClick);
    }

    /**
     * Reports the click first on every path, then stays open when the model has no jump type or
     * its type is -1; otherwise it navigates and dismisses.
     */
    @SensorsDataInstrumented
    private void onJumpClick(View view) {
        HomeItemDat homeItemDat = new HomeItemDat();

        trackClick("跳转");

        if (pageDialog.getJumpType() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The jump type is stored as a string, so the -1 check below compares the text "-1".
        homeItemDat.setJumpType(String.valueOf(pageDialog.getJumpType()));
        homeItemDat.setHrefUrl(pageDialog.getHrefUrl());
        // Left at the HomeItemDat default when the model has no shop set.
        if (pageDialog.getShopSet() != null) {
            homeItemDat.setShopSet(pageDialog.getShopSet());
        }

        if (homeItemDat.getJumpType().equals("-1")) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        JumpUtils.navigate(getActivity(), homeItemDat);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Uses dismissAllowingStateLoss, so the tap does not throw if the host has already saved its
     * state.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        trackClick("关闭");
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Stores the model as a Serializable under "pageModel"; setupViews reads it back when the
     * dialog is created.
     */
    public static PageDialogFragment newInstance(HomeDataV2.PageDialog pageDialog) {
        Bundle args = new Bundle();
        args.putSerializable("pageModel", pageDialog);
        PageDialogFragment fragment = new PageDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reports a popup click for a module such as "跳转" or "关闭" from the tap handlers; titleTemp and
     * pageTemp are derived alike, so both carry the same page. Needs pageDialog set.
     */
    public void trackClick(String moduleName) {

        String titleTemp = "";
        if (TrackConstants.currentPage.equals("个人中心")) {
            titleTemp = "首页";
        } else titleTemp = TrackConstants.currentPage;

        String name = pageDialog.getName() != null ? pageDialog.getName() : "页面弹窗";
        String pageTemp = "";
        if (TrackConstants.currentPage.equals("个人中心")) {
            pageTemp = "首页";
        } else pageTemp = TrackConstants.currentPage;
        TrackUtils.trackPopupClick(name, moduleName, "", titleTemp, pageTemp);

    }

    /**
     * Works like show() but commits with commitAllowingStateLoss, so it does not throw after the
     * host saved its state; a failed field lookup is only printed and the fragment is still added.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // 反射 mDismissed 和 mShownByMe 恢复其值
        try {
            final Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            final Field field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Builds a no-title dialog from a theme and a layout resource, binds the views and styles the
     * window before setupViews, which needs the bound views.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), 2131820783);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427482);
        dialog.setCanceledOnTouchOutside(false);

        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);

        setupViews();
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

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    /**
     * This and the following overrides call the superclass first, then pass the same lifecycle
     * event to the analytics helper.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
