/*
 * Shows a full-width, centred dialog that renders an HTML string in a WebView over a background
 * image, and reports to the server when the user taps the bottom view. newInstance puts a
 * HomeWelfareNotifyList.ContentDTO into the arguments. onCreateDialog builds the window, binds the
 * views with ButterKnife and then calls initWebViewAndButtons, which reads the ContentDTO back and
 * wires up the WebView, the background and the tap handler. A tap runs onConfirmClick, which posts
 * the item's id and dismisses at once; onDismiss then forwards to any listener given to
 * setOnDismissListener.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivonix.sgh.R;
import com.app.util.StringUtils;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.HomeWelfareNotifyList;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import rx.CallbackObserver;
import rx.RxSchedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import io.reactivex.disposables.Disposable;

import callback.HttpCallback;
import android.graphics.Color;

public class HomeWelfareDialogFragment extends DialogFragment {

    /**
     * Optional callback run after the framework's own dismiss handling; it lives only in this
     * instance, so a fragment the system recreates starts with it null.
     */
    private DialogInterface.OnDismissListener dismissListener;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    Unbinder unbinder;
    @BindView(R.id.rl_container)
    RelativeLayout relativeLayout;
    @BindView(R.id.bottom_view)
    View bottomView;

    /**
     * Filled from the arguments in initWebViewAndButtons, not in newInstance, so it stays null
     * until onCreateDialog has run.
     */
    HomeWelfareNotifyList.ContentDTO content;

    /**
     * Stores the item as a Serializable under the "content" key, which initWebViewAndButtons reads
     * back; a fragment built with the bare constructor has no arguments, and that read then
     * throws.
     */
    public static HomeWelfareDialogFragment newInstance(HomeWelfareNotifyList.ContentDTO content) {
        HomeWelfareDialogFragment fragment = new HomeWelfareDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Uses the bound views, so it must run after ButterKnife.bind; onCreateDialog is the only
     * caller shown.
     */
    private void initWebViewAndButtons() {
        // 在initWebViewAndButtons中，直接使用content成员变量
        content = (HomeWelfareNotifyList.ContentDTO) getArguments().getSerializable("content");
        HomeWelfareNotifyList.ContentDTO content2 = content;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels any load that hits an SSL error, so such a page is not shown.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("tel:") == 0) {
                    url = url.replace("/", "");
                    Uri phoneUri = Uri.parse(url);
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(phoneUri);
                    startActivity(intent);
                    return true;
                }
                // Payment links with this prefix are handed to whichever installed app handles the
                // scheme; if no app handles it, startActivity throws ActivityNotFoundException.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri2 = Uri.parse(url);
                    intent.setData(uri2);
                    startActivity(intent);
                    return true;
                }
                // Every other URL is given to JSHookAop and then loaded into this same WebView;
                // returning true stops the WebView from also handling the navigation itself.
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
                return true;
            }
        });
        // With a transparent background, rlDialog's image shows through the page; the view also
        // draws on a software layer.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        String content=content2.getContent();
        JSHookAop.loadData(webView,content, "text/html; charset=utf-8", "UTF-8");
        webView.loadData(content, "text/html; charset=utf-8", "UTF-8");
        // With a background URL, Glide fetches the image asynchronously with disk caching and sets
        // it once it is ready, so rlDialog shows its layout background until then; otherwise a
        // bundled image is set at once.
        if (StringUtils.isNotEmpty(content2.getBgImg())) {
            Glide.with(getActivity()).load(content2.getBgImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    rlDialog.setBackground(resource);
                }
            });
        } else {
            rlDialog.setBackgroundResource(R.mipmap.bg_home_welfare_no);
        }

        bottomView.setOnClickListener(v -> onConfirmClick(content2, v));
    }

    // Marks the dialog as shown through reflection so it can be committed with state loss allowed
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Sets DialogFragment's private mDismissed to false and mShownByMe to true through
        // reflection. A missing or inaccessible field is only logged, and the add below still
        // runs.
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Unlike commit(), this does not throw when the host has already saved its state; the add
        // can be lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogBackgroundBlackColor);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_welfare_layout);
        // Touches outside do not close the dialog. Back still cancels it, because cancelable keeps
        // its default, and either way onDismiss runs.
        dialog.setCanceledOnTouchOutside(false);
        // Binds the annotated fields to views inside the dialog's content view; it must follow
        // setContentView and come before initWebViewAndButtons, which reads those fields.
        unbinder = ButterKnife.bind(this, dialog);
        //获取Window窗口
        Window container = dialog.getWindow();
        //获取窗口参数
        WindowManager.LayoutParams lp = container.getAttributes();
        // Centred, full width and as tall as its content; the transparent window background leaves
        // only the layout's own background visible.
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        container.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        container.setAttributes(lp);
        initWebViewAndButtons();
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field can be null if binding found no view with that id.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the framework's handling on every dismiss, including the one
        // onConfirmClick triggers.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }


    @SensorsDataInstrumented
    private void onConfirmClick(HomeWelfareNotifyList.ContentDTO content, View v) {
        Map<String,Object> paraMap=new HashMap<>();
        paraMap.put("id",content.getId());
        String jsonRequest = RequestBuilder2.buildMapRequest(265, paraMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest.toString());
        ApiClient.getInstance().getApi().submitWelfareNotify(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                }));
        // Dismisses right after subscribing, without waiting for the response, and then records
        // the click for analytics.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides calls super first and then reports the lifecycle event to
        // FragmentTrackHelper.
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
