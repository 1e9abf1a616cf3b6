/*
 * Shows an HTML string passed in the launching intent inside a WebView, under a title bar with a
 * fixed title and a progress bar driven by the page-load callbacks. initData reads the extras,
 * sets up the title bar, then configures the WebView with a client that tracks loading and hands
 * tel: links to the system, and a WebChromeHandler that drives progress, the window title,
 * location prompts and file choosing. A page's file request stores the WebView's callback in a
 * field and opens a chooser dialog; the cancel and permission-denial paths answer that callback
 * with null. onDestroy tears the WebView down.
 */
package com.brivonix.sgh.mvp.ui.web;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PermissionsAlertFragment;
import com.app.util.FileProviderUtils;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.brivonix.sgh.widget.Dialog.CommonDialog;
import com.brivonix.sgh.widget.DialogBuilder;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.List;

import base.BasePresenter2;

public class WebTextActivity extends BaseActivity {

    /**
     * The four bound views are filled by the view binding class from the layout returned by
     * getLayoutId, and set back to null by its unbind.
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    @BindView(R.id.wbContainer)
    FrameLayout container;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.pb_browser_progress)
    ProgressBar progressBar;

    /**
     * True between onPageStarted and onPageFinished; while true, shouldOverrideUrlLoading leaves
     * every non-tel: URL to the WebView itself.
     */
    private boolean loading = false;

    /**
     * Read from the "title" extra in initData; the title bar shows a fixed text instead.
     */
    private String title;

    /**
     * HTML from the "content" extra; when the extra is absent or empty, initWebView loads nothing.
     */
    private String content;

    /**
     * Both location permissions, checked and requested together before the WebView gets a
     * geolocation answer.
     */
    private String[] locationPermissions =
            new String[]{
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
            };

    @Override
    public int getLayoutId() {
        // Besides returning the layout, sets the window to pan rather than resize when the soft
        // keyboard opens, keeping the focused input in view.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_webview;
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        // No presenter backs this screen; anything calling createPresenter must accept null.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are read before initWebView, which needs content to decide whether to load
        // anything.
        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        title = intent.getStringExtra("title");
        initTitleBar();
        initWebView();
    }

    @Override
    public void initViews() {

    }

    private void initTitleBar() {
        titleBarView.setTitleText("活动规则");
        // The left button behaves like the system back key, while the right text only records the
        // click.
        titleBarView.setOnLeftBtnClickListener(this::onBackClick);
        titleBarView.setOnRightTextClickListener(WebTextActivity::onRightTextClick);
    }

    private void initWebView() {
        WebSettings ws = webView.getSettings();
        // JavaScript is needed for the page's scripts and for the javascript: call that
        // onBackPressed makes.
        ws.setJavaScriptEnabled(true);
        //设置是否支持缩放
        ws.setSupportZoom(true);
        // Wide viewport plus overview mode scales a page laid out for a wider width down to the
        // view's width.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setGeolocationEnabled(true);
        // Lets an HTTPS page load HTTP subresources.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置字体缩放倍数
        ws.setTextZoom(120);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clearing the flag here and setting it in onPageStarted brackets each load; the
                // bar hides once the page is done.
                loading = false;
                progressBar.setVisibility(View.GONE);
                Log.e("webtitle---->", "onPageFinished:" + view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading = true;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String schema = uri.getScheme();
                // During a load, non-tel: URLs stay in the WebView; tel: links are handled whether
                // or not a load is running.
                if (loading && url.indexOf("tel:") != 0) {
                    return false;
                }
                if (url.indexOf("tel:") == 0) {
                    //电话
                    Uri phoneUrl = Uri.parse(url.replace("/", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(phoneUrl);
                    startActivity(intent);
                    return true;
                } else {
                    // Outside a load, other URLs fall back to the base WebViewClient decision.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

        });

        // Handles progress, titles, location prompts and file-chooser requests for the page.
        WebChromeHandler chromeHandler = new WebChromeHandler();
        webView.setWebChromeClient(chromeHandler);

        // Loads the HTML as UTF-8 text/html with a null base URL; the JSHookAop call takes the
        // same arguments just before the WebView's own call.
        if (StringUtils.isNotEmpty(content)) {
            JSHookAop.loadDataWithBaseURL(webView, null, content, "text/html", "utf-8", null);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; only when there is none left does the
        // page's closeWebView() run and the activity finish.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            JSHookAop.loadUrl(webView, "javascript:closeWebView()");
            webView.loadUrl("javascript:closeWebView()");
            finish();
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void onRightTextClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Holds the WebView callbacks that need the activity; it writes filePathCallback or
     * filePathCallbackLollipop, which the cancel path later answers and clears.
     */
    private class WebChromeHandler extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                    String capture) {
            filePathCallback = uploadFile;
            if ("image/*".equals(acceptType)) {
                showImageChooser();
            } else if ("video/*".equals(acceptType)) {
                showVideoChooser();
            }
        }

        /**
         * Two-argument form with a raw ValueCallback, using the same type dispatch as the
         * three-argument form.
         */
        public void openFileChooser(ValueCallback uploadMsgs, String acceptType) {
            filePathCallback = uploadMsgs;
            if ("image/*".equals(acceptType)) {
                showImageChooser();
            } else if ("video/*".equals(acceptType)) {
                showVideoChooser();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         FileChooserParams fileChooserParams) {
            filePathCallbackLollipop = callback;
            String acceptType = fileChooserParams.getAcceptTypes()[0];
            if ("image/*".equals(acceptType)) {
                showImageChooser();
            } else if ("video/*".equals(acceptType)) {
                showVideoChooser();
            } else {
                // The field is cleared before returning false, which tells the WebView this
                // handler did not take the request, so nothing is left pending here.
                filePathCallbackLollipop = null;
                return false;
            }
            // Returning true means the callback must later get onReceiveValue; the cancel path
            // does this with null.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100 and is copied straight to the bar.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String today) {
            // A null title is ignored; otherwise the page title becomes the activity title, not
            // the title bar text.
            if (today == null) {
                return;
            }
            setTitle(today);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(
                String origin, GeolocationPermissions.Callback callback) {
            // When both permissions are already held, the stored not_allow_location flag is reset
            // and the origin is allowed at once with retain set to true.
            boolean granted = XXPermissions.isGranted(WebTextActivity.this, locationPermissions);
            if (granted) {
                PreferenceHelper.getInstance().putBoolean("not_allow_location", false);
            }
            if (!granted) {
                // Otherwise an explanation dialog comes first, and the system permission request
                // runs only after the user confirms it.
                final PermissionsAlertFragment permissionsAlertFragment = PermissionsAlertFragment
                        .newInstance("获取定位信息权限",
                                "根据您的位置信息，为您查询周边商户或在售商品信息。");
                permissionsAlertFragment.show(getSupportFragmentManager(), PermissionsAlertFragment.class.getSimpleName());
                permissionsAlertFragment.setOnConfirmListener(() -> {
                    permissionsAlertFragment.dismiss();
                    XXPermissions.with(WebTextActivity.this)
                            .permission(locationPermissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    // A partial grant returns without invoking callback, so the
                                    // page's request gets no answer.
                                    if (!all) {
                                        return;
                                    }
                                    callback.invoke(origin, true, true);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // A denial answers false with retain set to true, so the
                                    // WebView keeps the refusal for this origin.
                                    callback.invoke(origin, false, true);
                                }
                            });
                });
                permissionsAlertFragment.setOnCancelListener(() -> {
                    permissionsAlertFragment.dismiss();
                    // Cancel answers false without retaining it, so the origin may prompt again
                    // later.
                    callback.invoke(origin, false, false);
                });
            }else{
                callback.invoke(origin, true, true);
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * onShowFileChooser fills the array form and the openFileChooser methods fill the single form;
     * cancelFileChooser answers whichever is set, array form first.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbackLollipop;

    /**
     * Request codes passed to startActivityForResult by the gallery, video and camera paths.
     */
    private static final int REQUEST_IMAGE_PICKER = 10001;
    private static final int REQUEST_VIDEO_PICKER = 10002;
    private static final int REQUEST_CAMERA = 10000;
    /**
     * Absolute path of the file the camera was asked to write, set just before the capture intent
     * starts.
     */
    private String photoPath;


    private void pickImage() {
        // Asks for READ_MEDIA_IMAGES: a full grant opens the image gallery picker, a denial
        // answers the page with no file, and a partial grant does nothing.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUEST_IMAGE_PICKER);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        cancelFileChooser();
                    }
                });
    }


    private void openCamera() {
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                // With no external storage available, no camera intent starts and the page
                // callback stays pending.
                if (FileProviderUtils.isExternalStorageAvailable()) {
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    // The file is named by the current epoch milliseconds, such as
                    // 1234567890123.jpg, inside the public Pictures directory.
                    File fileDir = new File(path, System.currentTimeMillis() + ".jpg");
                    photoPath = fileDir.getAbsolutePath();
                    //从7.0开始，以file://格式访问文件会受到限制(FileUriExposedException),
                    //要想访问只能通过content Uri的方式来访问。
                    Uri fileUri = FileProviderUtils.getFileUri(fileDir);
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera write the full image to the content URI
                    // instead of returning a thumbnail.
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(openCameraIntent, REQUEST_CAMERA);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                cancelFileChooser();
            }
        });
    }

    private void pickImageAsync() {
        // runOnUiThread runs pickImage at once when already on the UI thread, and otherwise posts
        // it there.
        runOnUiThread(this::pickImage);
    }

    private void openCameraAsync() {
        runOnUiThread(this::openCamera);
    }

    int pendingRequest = -1;

    private void cancelFileChooser() {
        //取消操作的时候调用onReceiveValue(null)来告诉WebView没有已选择的文件。
        ToastUtils.showToast("取消上传");
        // Only one callback is answered per call, array form first, and each is cleared after use
        // so it cannot be answered twice.
        if (filePathCallbackLollipop != null) {
            filePathCallbackLollipop.onReceiveValue(null);
            filePathCallbackLollipop = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void pickVideo() {
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_VIDEO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                        startActivityForResult(intent, REQUEST_VIDEO_PICKER);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        cancelFileChooser();
                    }
                });
    }

    @SensorsDataInstrumented
    private void onImageGalleryClick(Dialog dialog, View v) {
        // The picker starts before the dialog is dismissed, and the click is tracked last.
        pickImageAsync();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCameraClick(Dialog dialog, View v) {
        openCameraAsync();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onCancelChooserClick(Dialog dialog, View v) {
        // Dismissing first closes the dialog before the toast and the null answer to the page.
        dialog.dismiss();
        cancelFileChooser();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Wires the dialog shown by showImageChooser: gallery picks an image, camera takes a photo,
     * and cancel answers the page with no file.
     */
    private void bindVideoDialog(DialogBuilder b, Dialog dialog) {
        b.setClickListener(R.id.btn_image_gallery, v -> onImageGalleryClick(dialog, v));
        b.setClickListener(R.id.btn_camera, v -> onCameraClick(dialog, v));
        b.setClickListener(R.id.btn_cancel, v -> onCancelChooserClick(dialog, v));
    }

    public void showImageChooser() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_view_file_chooser)
                .setViewBinder(this::bindVideoDialog)
                .setOutsideCancelable(false)
                .setDimAmount(0.3f)
                .setAnimationStyle(R.style.Dialog_Animation1)
                .show(getSupportFragmentManager());
    }

    @SensorsDataInstrumented
    private void onPickVideoClick(Dialog dialog, View v) {
        pickVideoAsync();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Wires the dialog shown by showVideoChooser: the gallery button picks an image, the camera
     * button picks a video, and cancel answers the page with no file.
     */
    private void bindImageDialog(DialogBuilder b, Dialog dialog) {
        b.setClickListener(R.id.btn_image_gallery, v -> onPickImageClick(dialog, v));
        b.setClickListener(R.id.btn_camera, v -> onPickVideoClick(dialog, v));
        b.setClickListener(R.id.btn_cancel, v -> onCancelVideoClick(dialog, v));
    }

    @SensorsDataInstrumented
    private void onPickImageClick(Dialog dialog, View v) {
        pickImageAsync();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelVideoClick(Dialog dialog, View v) {
        dialog.dismiss();
        cancelFileChooser();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showVideoChooser() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_pick_image)
                .setViewBinder(this::bindImageDialog)
                .setOutsideCancelable(false)
                .setDimAmount(0.3f)
                .setAnimationStyle(R.style.Dialog_Animation1)
                .show(getSupportFragmentManager());
    }

    private void pickVideoAsync() {
        runOnUiThread(this::pickVideo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base class, the WebView stops loading, forgets its history and drops both
        // clients so no callback reaches this finished activity, then releases its children and
        // itself; destroy comes last because the WebView cannot be used after it.
        webView.stopLoading();
        webView.clearHistory();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
