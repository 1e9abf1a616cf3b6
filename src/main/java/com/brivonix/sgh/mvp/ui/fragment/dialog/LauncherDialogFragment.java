/*
 * Builds the launcher dialog in code. newInstance stores a LauncherList in the arguments, and
 * onCreateDialog reads it back to build an image with an optional action button and an optional
 * skip text. Every dismissal records flags in preferences and then posts a ShowBirthdayEvent.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.mvp.bean.LauncherList;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;

/**
 * 首页启动弹窗
 */
public class LauncherDialogFragment extends DialogFragment {
    private LauncherList launcherList;

    public static LauncherDialogFragment newInstance(LauncherList data) {
        Bundle args = new Bundle();
        // Goes through the argument bundle under the key "launcher", so the data survives fragment
        // recreation.
        args.putSerializable("launcher", data);
        LauncherDialogFragment fragment = new LauncherDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showAllowingState(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss adds the dialog even after the host has saved its state, instead
        // of throwing; the add may be lost if that state is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires newInstance, because getArguments must hold the launcher entry; this read also
        // sets the field that onButtonClick uses later.
        launcherList = (LauncherList) getArguments().getSerializable("launcher");
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog, so it closes through the button, the skip
        // text or the back key.
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imageView = new ImageView(getActivity());
        imageView.setAdjustViewBounds(true);
        // Only the first URL is shown, and the list must hold at least one entry.
        Glide.with(getActivity()).load(launcherList.getUrl().get(0)).into(imageView);
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (StringUtils.isNotEmpty(launcherList.getButtonName())) {
            TextView button = new TextView(getActivity());
            button.setText(launcherList.getButtonName());
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, UiUtils2.dp2px(10), 0, UiUtils2.dp2px(10));
            button.setOnClickListener(this::onButtonClick);
            layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The skip text appears only when isSkip equals 1; any other value hides it.
        if (launcherList.getIsSkip() == 1) {
            TextView skip = new TextView(getActivity());
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setGravity(Gravity.CENTER);
            skip.setPadding(0, UiUtils2.dp2px(10), 0, UiUtils2.dp2px(10));
            skip.setOnClickListener(v -> dismissAllowingStateLoss());
            layout.addView(skip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // The transparent background and full-width layout leave only the image and the texts
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void onButtonClick(View view) {
        // With no button URL the click only dismisses; otherwise the web page opens first.
        if (StringUtils.isNotEmpty(launcherList.getButtonUrl())) {
            UiUtils2.startWebActivity(getActivity(), WebActivity.class, launcherList.getButtonUrl());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Writes "launcher" as true on each dismissal, and also writes "launcher_vip" as true when
        // UserSession.isVip() returns true at that moment.
        PreferenceHelper.getInstance().putBoolean("launcher", true);
        if (UserSession.isVip()) {
            PreferenceHelper.getInstance().putBoolean("launcher_vip", true);
        }
        // Posted last, after both preference writes.
        RxBus.getInstance().post(new ShowBirthdayEvent());
    }
}
