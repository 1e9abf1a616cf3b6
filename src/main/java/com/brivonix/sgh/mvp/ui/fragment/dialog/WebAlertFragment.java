/*
 * Shows a URL in a dialog that sits at the bottom of the screen at full width and holds a WebView,
 * a title label and a close icon. newInstance stores the URL in the argument bundle.
 * onCreateDialog builds the dialog, binds the views into the fields, and only then calls
 * initWebView, which reads the URL back and loads it. The WebView client sets the title from each
 * finished page, sends tel: and weixin pay links out through an ACTION_VIEW intent, and loads
 * every other link inside the same WebView. The tracked lifecycle overrides forward pause, resume,
 * view creation and visibility changes to the analytics helper.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.app.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import android.graphics.Color;

public class WebAlertFragment extends DialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateDialog; this binding is what can clear the three view
     * fields again.
     */
    Unbinder unbinder;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Filled from the "url" argument inside initWebView, just before the first load.
     */
    String url;


    /**
     * Must run after ButterKnife.bind, because it dereferences webView, ivClose and tvTitle. The
     * client is installed before the first loadUrl, so the initial page already passes through it.
     */
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {

            /**
             * 页面加载完成
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 获取网页的标题
                String title = view.getTitle();
                // Shows the fixed fallback title when StringUtils.isNotEmpty rejects the page
                // title or StringUtils.startsWithDigit accepts it; otherwise the page's own title
                // is shown.
                if (!StringUtils.isNotEmpty(title) || StringUtils.startsWithDigit(title)) {
                    tvTitle.setText("使用说明");
                }else tvTitle.setText(title);

            }

            /**
             * 页面开始加载
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            /**
             * 当有sslerr产生时调用
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load of any page whose certificate check fails.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request_url) {
                if (request_url.indexOf("tel:") == 0) {//处理拨号请求
                    Uri uri = Uri.parse(request_url.replace("/", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                } else if (request_url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(request_url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                }
                else {
                    // Every other link is first passed to the JS hook helper, then loaded in this
                    // same WebView; returning true marks it as handled here.
                    JSHookAop.loadUrl(view, request_url);
                    view.loadUrl(request_url);
                    return true;
                }
            }

        });
        // getArguments() is non-null only when arguments were set, as newInstance does; a missing
        // "url" key yields null.
        url = getArguments().getString("url");
        ivClose.setOnClickListener(v -> closeDialog(v));
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    /**
     * Dismisses the dialog first, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void closeDialog(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the address under "url" in the argument bundle, which the fragment keeps across
     * recreation; initWebView reads it back under the same key.
     */
    public static WebAlertFragment newInstance(String url) {
        WebAlertFragment f = new WebAlertFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Uses the app's dialog_custom style and a window with no title, so tvTitle in the layout
        // is the only heading.
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_custom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alert_web);
        // Tapping outside the content cancels the dialog, which runs onCancel and then onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        // Binding against the dialog fills ivClose, webView and tvTitle from the content view set
        // just above. setContentView must come first, or the required-view lookups throw.
        unbinder = ButterKnife.bind(this, dialog);
        final Window window = dialog.getWindow();
        // The layout changes are applied only when the dialog has a window.
        if (null != window) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The transparent window background lets the layout's own background show.
            // setAttributes is what makes the gravity and width edits take effect.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(layoutParams);
        }
        // Runs only after binding, since initWebView uses all three bound views.
        initWebView();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracked override calls super first, then reports the same event to the analytics
        // helper.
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
