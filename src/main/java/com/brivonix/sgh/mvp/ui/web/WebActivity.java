/*
 * Hosts a web page in a WebView under a title bar and links it to native features. A JsBridge
 * object exposed to the page as "app" lets it set titles, ask for a photo and save images, while
 * the WebViewClient hands a few URL schemes to external apps. When the page asks to upload a file,
 * the request is held in uploadCallbacks or uploadCallback and a chooser dialog is shown. A
 * permission request then starts a pick or capture activity, and onActivityResult returns the path
 * through deliverFileResult or answers null through cancelFileChooser. Payment, login and contact
 * results go back to the page as javascript: URLs, and RxBus events let other screens close this
 * one.
 */
package com.brivonix.sgh.mvp.ui.web;

import event.PayResultEvent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import app.jsbridge.JsBridge;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.FinishAct;
import com.brivonix.sgh.mvp.bean.RefreshItem;
import com.brivonix.sgh.mvp.bean.event.AgreeProtocol;
import com.brivonix.sgh.mvp.bean.event.CCbcFinishAct;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.pay.BackUrlStatus;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.setting.WebPrivacyToastActivity;
import com.app.util.RxBus;
import com.app.util.PreferenceHelper;
import com.app.util.FileProviderUtils;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.GsonUtils;
import com.app.util.LogUtil;
import com.brivonix.sgh.widget.Dialog.CommonDialog;
import com.brivonix.sgh.widget.TitleBarView;
import com.brivonix.sgh.widget.DialogBuilder;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import base.BasePresenter2;

public class WebActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares them to tell which
     * upload source returned.
     */
    private static final int REQUEST_CAPTURE = 10000;
    private static final int REQUEST_FILE = 10001;
    private static final int REQUEST_VIDEO = 10002;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    /**
     * Explanation banner shown while the location permission request is pending; both permission
     * callbacks dismiss it.
     */
    PopNotification locationNotice;
    private String url;
    private boolean pageLoading = false;
    @BindView(R.id.wbContainer)
    FrameLayout container;
    @BindView(R.id.pb_browser_progress)
    ProgressBar progressBar;

    private JsBridge jsBridge;
    /**
     * Single-Uri upload callback set by the openFileChooser overloads; uploadCallbacks below is
     * set by onShowFileChooser. deliverFileResult and cancelFileChooser answer uploadCallbacks
     * first and then clear whichever one they used.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbacks;
    /**
     * Output path of the camera photo, set before the capture starts and read when REQUEST_CAPTURE
     * comes back, since the capture result carries the file only through this path.
     */
    private String photoPath;
    private String title;
    /**
     * Result of the activity returned under request code 10011; it keeps its previous value, -1 at
     * first, when that result has no intent.
     */
    int payResult = -1;
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Compared with 3333 both here and in onDestroy: only then is parentIndex read from the intent
     * and a RefreshItem posted when the activity is destroyed.
     */
    private int whereFrom;//来源
    /**
     * When true, back closes the activity at once without stepping through page history, and
     * onDestroy posts CCbcFinishAct.
     */
    private boolean backFinish;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        whereFrom = intent.getIntExtra("whereFrom", 0);
        if (whereFrom == 3333) {
            // Outside this case parentIndex keeps the int default 0.
            parentIndex = getIntent().getIntExtra("parentIndex", -1);
        }
        backFinish = intent.getBooleanExtra("backFinish", false);
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        bindTitleBar();
        setupWebView();
        type = intent.getStringExtra("type");
        coverImg = intent.getStringExtra("coverImg");
        time = intent.getLongExtra("time", -1);
        if (StringUtils.isNotEmpty(type)) {
            if (!PreferenceHelper.getInstance().getBoolean(type)) {
                WebPrivacyToastActivity.start(this, type);
            } else {
                if (StringUtils.isNotEmpty(coverImg) && !PreferenceHelper.getInstance().getBoolean(type + "_cover")) {
                    MiddleCoverActivity.start(this, type, title, coverImg);
                }
            }
        } else {
            if (StringUtils.isNotEmpty(coverImg)) {
                type = String.valueOf(time);
                if (!PreferenceHelper.getInstance().getBoolean(type + "_cover")) {
                    MiddleCoverActivity.start(this, type, title, coverImg);
                }
            }
        }
        // Subscriptions go into disposables, observed on the main thread, so finish() runs on the
        // UI thread.
        Disposable disposable = RxBus.getInstance().toObservable(AgreeProtocol.class).observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::onAgreeProtocol);
        disposables.add(disposable);
        Disposable disposable2 = RxBus.getInstance().toObservable(FinishAct.class).observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::onFinishEvent);
        disposables.add(disposable2);
    }

    /**
     * Only an event with agree false closes the page; a null event or an agreeing one is ignored.
     */
    private void onAgreeProtocol(AgreeProtocol event) throws Exception {
        if (event != null) {
            if (!event.agree) {
                finish();
            }
        }
    }

    /**
     * Any FinishAct closes this page, whatever the event holds.
     */
    private void onFinishEvent(FinishAct event) throws Exception {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    private void bindTitleBar() {
        // The left button goes through onBackPressed, so it follows the same backFinish and
        // history rules as the system back key.
        titleBarView.setOnLeftBtnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The right text only records the click for analytics; it has no other action.
        titleBarView.setOnRightTextClickListener(view -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Configures the WebView, connects the bridge and both clients, loads the start URL, and
     * subscribes to login and payment events. The bridge listeners are set before loading so the
     * page can reach them from its first script.
     */
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // Never allowing mixed content means an HTTPS page cannot load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        jsBridge = new JsBridge(this, webView);
        webView.addJavascriptInterface(jsBridge, "app");
        jsBridge.setmOnSelectPhotoListener(this::onSelectPhoto);
        // JavascriptInterface methods run on a WebView background thread, so every listener that
        // touches views first moves onto the UI thread.
        jsBridge.setOnSetWebTitleListener(title -> runOnUiThread(() -> applyPageTitle(title)));
        jsBridge.setOnSetHtmlTitleListener(title -> runOnUiThread(() -> applyPageTitle(title)));
        jsBridge.setOnShowHintDialogListener(title -> runOnUiThread(() -> titleBarView.setTitleRightStr(title)));
        jsBridge.setOnShowContextMeanDialogListener(this::saveImage);
        jsBridge.setOnGetPhoneContactListener(new JsBridge.ContactListener() {
            @Override
            public void onGetContact() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // Page start shows the progress bar and page finish hides it; WebChromeHandler fills in
        // the progress value between the two.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoading = false;
                progressBar.setVisibility(View.GONE);
                Log.e("webtitle---->", "onPageFinished:" + view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoading = true;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
                // Cancelling on every SSL error makes a page with a bad certificate fail to load
                // instead of going on.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("web---->", "shouldOverrideUrlLoading=" + url);
                try {
                    if (url.indexOf("tel:") == 0) {
                        Uri telUri = Uri.parse(url.replace("/", ""));
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.setData(telUri);
                        startActivity(it);
                        return true;

                    } else if (url.startsWith("weixin://")) {//微信
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        WebActivity.this.startActivity(intent);
                        return true;
                    } else if (url.startsWith("androidamap://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        WebActivity.this.startActivity(intent);
                        return true;
                    } else if (url.startsWith("bdapp://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        WebActivity.this.startActivity(intent);
                        return true;
                    } else if (url.startsWith("qqmap://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        WebActivity.this.startActivity(intent);
                        return true;
                    }
                } catch (ActivityNotFoundException e) {
                    // After the toast, control falls through to return false.
                    ToastUtils.showToast("你没有安装相关服务");
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            }
        });
        WebChromeHandler webChromeHandler = new WebChromeHandler();
        webView.setWebChromeClient(webChromeHandler);
        // JSHookAop.loadUrl gives the analytics hook the URL before the real webView.loadUrl; the
        // same pair comes before every loadUrl below.
        if (StringUtils.isNotEmpty(url)) {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
            LogUtil.log("web-->" + url);
        }
        Disposable disposable = RxBus.getInstance().toObservable(LoginIn.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginIn);
        disposables.add(disposable);
        Disposable disposable2 = RxBus.getInstance().toObservable(PayResultEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayResult);
        disposables.add(disposable2);
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // No presenter; this screen talks only to the bridge and RxBus.
        return null;
    }

    @Override
    public void initViews() {

    }

    /**
     * First runs the page's appLoginCallback, then reloads the whole page so it renders in the
     * logged-in state.
     */
    private void onLoginIn(LoginIn event) throws Exception {
        dismissLoadingDialog();
        JSHookAop.loadUrl(webView, "javascript:appLoginCallback()");
        webView.loadUrl("javascript:appLoginCallback()");
        webView.reload();
    }

    /**
     * If the bridge has a backUrl, the page gets a JSON object with the state and backUrl;
     * otherwise it gets the bare number, so result 1 becomes "javascript:getPayResult(1)". Request
     * 10011 in onActivityResult builds the same call.
     */
    private void onPayResult(PayResultEvent event) throws Exception {
        if (jsBridge != null && StringUtils.isNotEmpty(jsBridge.backUrl)) {
            BackUrlStatus urlStatus = new BackUrlStatus();
            urlStatus.setState(event.result);
            urlStatus.setBackUrl(jsBridge.backUrl);
            JSHookAop.loadUrl(webView, "javascript:getPayResult(" + GsonUtils.toJson(urlStatus) + ")");
            webView.loadUrl("javascript:getPayResult(" + GsonUtils.toJson(urlStatus) + ")");
        } else {
            JSHookAop.loadUrl(webView, "javascript:getPayResult(" + event.result + ")");
            webView.loadUrl("javascript:getPayResult(" + event.result + ")");
        }
    }

    /**
     * Called from the bridge and from onReceivedTitle. A null or empty title, or one for which
     * StringUtils.startsWithDigit is true, leaves the bar's current title in place.
     */
    public void applyPageTitle(String title) {
        if (title == null)
            return;
        Log.e("webtitle---->", "onReceivedTitle:" + title);
        // 设置 title
        if (StringUtils.isNotEmpty(title) && !StringUtils.startsWithDigit(title)) {
            titleBarView.setTitleText(title);
        }
    }

    private void onSelectPhoto() {
        showImageChooser();
    }

    /** 保存图片: 下载页面给的图片到相册目录 */
    private void saveImage(String url) {
        // OkHttp runs the callbacks on its own thread. A non-success status is sent to onFailure
        // with a null exception, so both failures show the same toast.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showToast("保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                // The file name is the current millis, "_", then the URL's last path segment, so
                // ".../img/cat.png" is saved as "<millis>_cat.png"; the whole body is read into
                // memory before writing.
                try (FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + "_" + Uri.parse(url).getLastPathSegment()))) {
                    out.write(response.body().bytes());
                }
                ToastUtils.showToast("图片已保存到相册");
            }
        });
    }

    /**
     * The boolean passed to onGranted is the all-granted flag; only then does the gallery picker
     * start under REQUEST_FILE. A denial answers the page's pending upload with null through
     * cancelFileChooser.
     */
    private void requestImagePick() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (!b) return;
                        Intent intent3 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent3.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent3, REQUEST_FILE);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> list, boolean b) {
                        cancelFileChooser();
                    }
                });
    }

    /**
     * With setOutCancel(false), a tap outside does not close the dialog, so it ends through one of
     * its buttons. Its buttons are wired in bindImageDialog.
     */
    public void showImageChooser() {
        CommonDialog.newInstance().setLayoutId(R.layout.dlg_choose_photo_layout).setConvertListener((holder, dialog) -> {
            bindImageDialog(holder, dialog);
        }).setOutCancel(false).setDimAmount(0.3f).setAnimStyle(R.style.dialog).show(getSupportFragmentManager());
    }

    public void showVideoChooser() {
        CommonDialog.newInstance().setLayoutId(R.layout.dlg_choose_video_layout).setConvertListener((holder, dialog) -> {
            bindVideoDialog(holder, dialog);
        }).setOutCancel(false).setDimAmount(0.3f).setAnimStyle(R.style.dialog).show(getSupportFragmentManager());
    }

    /**
     * Album starts the image pick and camera starts the photo capture, each queued before the
     * dialog closes. Cancel closes the dialog and answers the upload with null.
     */
    private void bindImageDialog(DialogBuilder holder, Dialog dialog) {
        holder.setClickListener(R.id.album, view -> {
            postImagePick();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.setClickListener(R.id.camera, view -> {
            postCameraCapture();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.setClickListener(R.id.cancel, view -> {
            dialog.dismiss();
            cancelFileChooser();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Here the album button also uses the image picker (REQUEST_FILE), and the camera button opens
     * the video gallery picker through requestVideoPick.
     */
    private void bindVideoDialog(DialogBuilder holder, Dialog dialog) {
        holder.setClickListener(R.id.album, view -> {
            postImagePick();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.setClickListener(R.id.camera, view -> {
            postVideoPick();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.setClickListener(R.id.cancel, view -> {
            dialog.dismiss();
            cancelFileChooser();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * These helpers post the permission request to the UI thread's queue, so it runs after the
     * click handler and the dialog dismiss have finished.
     */
    private void postCameraCapture() {
        runOnUiThread(this::requestCameraCapture);
    }

    private void postVideoPick() {
        runOnUiThread(this::requestVideoPick);
    }

    private void postImagePick() {
        runOnUiThread(this::requestImagePick);
    }

    /**
     * Same flow as requestImagePick, but for the READ_MEDIA_VIDEO permission; the result comes
     * back under REQUEST_VIDEO.
     */
    private void requestVideoPick() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (!b) return;
                        //打开选择,本地 content 地址
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                        startActivityForResult(intent, REQUEST_VIDEO);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> list, boolean b) {
                        cancelFileChooser();
                    }
                });
    }

    /**
     * After CAMERA is granted, the photo goes to "<millis>.jpg" in the public Pictures directory.
     * photoPath stores that file's path for onActivityResult, and the file is passed to the camera
     * as a Uri from FileProviderUtils.getFileUri. Nothing starts when external storage is reported
     * unavailable.
     */
    private void requestCameraCapture() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> list, boolean b) {
                        if (!b) return;
                        if (FileProviderUtils.isExternalStorageAvailable()) {
                            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                            File photoFile = new File(dirPath, System.currentTimeMillis() + ".jpg");
                            photoPath = photoFile.getAbsolutePath();
                            Uri imageUri = FileProviderUtils.getFileUri(photoFile);
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, REQUEST_CAPTURE);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> list, boolean b) {
                        cancelFileChooser();
                    }
                });
    }

    /**
     * Chrome client that reports load progress, forwards page titles, answers geolocation prompts
     * and routes file chooser requests into the dialogs above.
     */
    private class WebChromeHandler extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100; the WebViewClient controls when the bar is visible.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title == null)
                return;
            applyPageTitle(title);

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            boolean hasPermission = XXPermissions.isGranted(WebActivity.this, locationPermissions);
            if (hasPermission) {
                PreferenceHelper.getInstance().putBoolean("not_allow_location", false);
            }
            if (!hasPermission) {
                locationNotice = PopNotification.show("位置权限使用说明", "根据您的位置信息，为您查询周边商户或在售商品信息。").noAutoDismiss();
                XXPermissions.with(WebActivity.this)
                        .permission(locationPermissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> list, boolean b) {
                                if (locationNotice != null) {
                                    locationNotice.dismiss();
                                }
                                if (!b) return;
                                callback.invoke(origin, true, true);
                            }

                            @Override
                            public void onDenied(@NonNull List<String> list, boolean b) {
                                if (locationNotice != null) {
                                    locationNotice.dismiss();
                                }
                                callback.invoke(origin, false, true);
                            }
                        });
            } else {
                callback.invoke(origin, true, true);
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadCallbacks = filePathCallback;
            String acceptType = fileChooserParams.getAcceptTypes()[0];
            if ("image/*".equals(acceptType)) {
                showImageChooser();
            } else if ("video/*".equals(acceptType)) {
                showVideoChooser();
            } else {
                uploadCallbacks = null;
                return false;
            }
            return true;
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadCallback = valueCallback;
            if ("image/*".equals(acceptType)) {
                showImageChooser();
            } else if ("video/*".equals(acceptType)) {
                showVideoChooser();
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadCallback = valueCallback;
            if ("image/*".equals(acceptType)) {
                showImageChooser();
            } else if ("video/*".equals(acceptType)) {
                showVideoChooser();
            }
        }
    }

    /**
     * Turns a path into a "file:" Uri, so "/storage/a.jpg" becomes "file:/storage/a.jpg". The
     * callback is cleared after use so each upload request is answered once.
     */
    private void deliverFileResult(String filePath) {
        Uri fileUri = Uri.parse("file:" + filePath);
        Uri[] uris = {fileUri};
        if (uploadCallbacks != null) {
            uploadCallbacks.onReceiveValue(uris);
            uploadCallbacks = null;
        } else if (uploadCallback != null) {
            uploadCallback.onReceiveValue(fileUri);
            uploadCallback = null;
        }
    }

    /**
     * A null value tells the WebView the upload was cancelled; the toast appears even when no
     * callback is pending.
     */
    private void cancelFileChooser() {
        ToastUtils.showToast("取消上传");
        if (uploadCallbacks != null) {
            uploadCallbacks.onReceiveValue(null);
            uploadCallbacks = null;
        } else if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * The dialog reads numbers straight from the cursor, which is why it is not closed here. A
     * pick removes spaces and dashes only (no "+" removal or truncation as in normalizePhone) and
     * passes the number to contactsTelBack unquoted.
     */
    private void showContactChooser(final Cursor chooserCursor) {
        new AlertDialog.Builder(this).setCursor(chooserCursor, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (chooserCursor.moveToPosition(which)) {
                    String phoneNo = chooserCursor.getString(chooserCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNo = phoneNo.trim().replace(" ", "");
                    phoneNo = phoneNo.replace("-", "");
                    Log.w("XMM", "loadUrl()==javascript:mhx.mobilePhoneNoBack(" + phoneNo + ")");
                    JSHookAop.loadUrl(webView, "javascript:contactsTelBack(" + phoneNo + ")");
                    webView.loadUrl("javascript:contactsTelBack(" + phoneNo + ")");
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, ContactsContract.CommonDataKinds.Phone.NUMBER).setTitle("选择联系人").create().show();
    }

    /**
     * Returns "" for null, so the caller skips it. For "+86 123-4567-8901" the stripped text
     * "8612345678901" is 13 characters long, and its last 11, "12345678901", are returned.
     */
    private String normalizePhone(String phoneNo) {
        if (phoneNo == null) return "";
        // 去空格、去符号，并取末尾 11 位（适配 +86 等前缀）
        String result = phoneNo.trim().replace(" ", "").replace("-", "").replace("+", "");
        if (result.length() > 11) {
            result = result.substring(result.length() - 11);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10011) {
            if (intent != null) {
                payResult = intent.getIntExtra("payResult", -1);
            }
            if (jsBridge != null && StringUtils.isNotEmpty(jsBridge.backUrl)) {
                BackUrlStatus urlStatus = new BackUrlStatus();
                urlStatus.setState(payResult);
                urlStatus.setBackUrl(jsBridge.backUrl);
                JSHookAop.loadUrl(webView, "javascript:getPayResult(" + GsonUtils.toJson(urlStatus) + ")");
                webView.loadUrl("javascript:getPayResult(" + GsonUtils.toJson(urlStatus) + ")");
            } else {
                JSHookAop.loadUrl(webView, "javascript:getPayResult(" + payResult + ")");
                webView.loadUrl("javascript:getPayResult(" + payResult + ")");
            }
        } else {
            if (resultCode == RESULT_OK && requestCode == REQUEST_FILE) {
                if (intent == null) return; // 用户未选择 直接返回
                String imagePath = FileProviderUtils.getFilePath(intent.getData());
                deliverFileResult(imagePath);
            } else if (resultCode == RESULT_OK && requestCode == REQUEST_CAPTURE) {
                // photoPath was set in requestCameraCapture before the camera started.
                deliverFileResult(photoPath);
            } else if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO) {
                // Unlike REQUEST_FILE, this branch reads intent.getData() without checking intent
                // for null first.
                String videoPath = FileProviderUtils.getFilePath(intent.getData());
                deliverFileResult(videoPath);
            } else if (resultCode == RESULT_CANCELED) {
                cancelFileChooser();
            } else if (requestCode == 156) {
                // Reads the picked contact's id, then queries its phone rows. Several numbers open
                // a chooser dialog, exactly one is sent to the page after normalizePhone, and none
                // shows a toast. Any exception, for example from missing contacts access, shows a
                // permission toast, and the contact cursor is always closed.
                if (intent == null) return;

                ContentResolver contentResolver = getContentResolver();
                Uri contactData = intent.getData();
                @SuppressLint("Recycle")
                Cursor cursor = contentResolver.query(contactData, null, null, null, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                                null,
                                null);
                        if (phoneCursor != null) {
                            Log.w("XMM", "phoneCursor size=" + phoneCursor.getCount());
                            if (phoneCursor.getCount() > 1) {
                                showContactChooser(phoneCursor);
                            } else if (phoneCursor.getCount() == 1) {
                                // A new cursor starts before the first row, so moveToNext lands on
                                // the single row.
                                while (phoneCursor.moveToNext()) {
                                    String phoneNo = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    String normalized = normalizePhone(phoneNo);
                                    if (normalized.isEmpty()) continue;
                                    Log.w("XMM", "loadUrl()==javascript:mhx.mobilePhoneNoBack(" + normalized + ")");
                                    JSHookAop.loadUrl(webView, "javascript:contactsTelBack(" + normalized + ")");
                                    webView.loadUrl("javascript:contactsTelBack(" + normalized + ")");
                                }
                            } else {
                                ToastUtils.showToast("通讯录号码不存在");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("请确认有访问通讯录的权限");
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (backFinish) {
            finish();
        } else {
            if (!webView.canGoBack()) {
                JSHookAop.loadUrl(webView, "javascript:closeWebView()");
                webView.loadUrl("javascript:closeWebView()");
                finish();
            } else {
                webView.goBack();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.stopLoading();
        webView.clearHistory();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.destroy();
        if (whereFrom == 3333) {
            RxBus.getInstance().post(new RefreshItem(this.parentIndex));
        }
        if (backFinish) {
            RxBus.getInstance().post(new CCbcFinishAct());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Read from the intent only when whereFrom is 3333, then sent back in RefreshItem from
     * onDestroy.
     */
    int parentIndex;


    /**
     * Preference key prefix for the privacy and cover flags; when the type extra is empty but
     * coverImg is set, initData replaces it with the time extra as a string.
     */
    private String type;
    private String coverImg;
    private long time;
}
