/*
 * Exposes methods that JavaScript in the WebView can call, each marked @JavascriptInterface, and
 * turns them into app actions: reading session and preference values, starting login, web, payment
 * and code screens, clearing the stored login, and launching WeChat payment or mini programs.
 * Results reach the page either as a call's return value or, for asynchronous work such as
 * location and the user lookup, by loading a javascript: URL that calls a page-defined function.
 * Screen-level work such as titles, contacts, photos, the image menu and the hint dialog is passed
 * to listeners the host sets through the setters. When no listener is set, those calls do nothing.
 */
package app.jsbridge;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.ParamForWebView;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.bean.js.ComInfo;
import com.brivonix.sgh.mvp.bean.js.TokenPhone;
import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;
import com.brivonix.sgh.mvp.bean.pay.PayInfoWX;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PermissionsAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipCenterActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CustomerServiceHelper;
import com.app.util.LocationHelper;
import com.app.util.LoginUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.CallbackObserver;
import rx.RxSchedulers;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import track.TrackUtils;

import constants.TrackConstants;

import callback.HttpCallback;

/**
 * 本类用来处理与WebView中Js的交互部分,需要处理交互的方法都需要加上
 * 注解 @JavascriptInterface
 */
public class JsBridge {
    /**
     * Static, so every bridge instance shares it; its value at call time is sent as the "new" flag
     * by getCommonInfo.
     */
    public static boolean newUser = true;

    /**
     * The activity is used to start screens, show permission dialogs and close itself; the WebView
     * receives script callbacks and back navigation.
     */
    public JsBridge(AppCompatActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    private AppCompatActivity activity;
    private WebView webView;
    /**
     * Fine and coarse location are always checked and requested together as one set.
     */
    private String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.ACCESS_COARSE_LOCATION };

    /**
     * Public so the host can read it; only startSaasPay writes it, and nothing here clears it.
     */
    public String backUrl;

    /**
     * On success the fix replaces App.defaultLocation, which getCommonInfo and getPosition read,
     * then the page's positionCallback receives latitude and longitude as quoted strings, e.g.
     * positionCallback('31.2', '121.4'). On failure the old location stays and the page is not
     * called.
     */
    private void startLocation() {
        LocationHelper.getInstance().requestLocation(activity, new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint location) {
                App.defaultLocation = location;
                String url = "javascript:positionCallback('" + App.defaultLocation.latitude + "', '" + App.defaultLocation.longitude + "')";
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Closes the activity only when the WebView has no earlier page to return to.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    /**
     * The explanation dialog is closed before the system prompt appears. Location starts only when
     * every requested permission is granted; partial grants and denials end with no callback to
     * the page.
     */
    private void requestLocationPermission(PermissionsAlertFragment alert) {
        alert.dismiss();

        XXPermissions.with(activity).permission(locationPermissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                startLocation();
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
            }
        });
    }
    private static void dismissAlert(PermissionsAlertFragment alert) {
        alert.dismiss();
    }
    /**
     * With both permissions held, location starts at once. Otherwise an explanation dialog is
     * shown, and the system request happens only after the user confirms; cancelling just closes
     * the dialog.
     */
    private void checkLocationPermission() {
        if (XXPermissions.isGranted(activity, locationPermissions)) {
            startLocation();
        } else {
            PermissionsAlertFragment permissionsAlertFragment = PermissionsAlertFragment.newInstance("获取定位信息权限", "根据您的位置信息，为您查询周边商户或在售商品信息。");
            permissionsAlertFragment.show(activity.getSupportFragmentManager(), PermissionsAlertFragment.class.getSimpleName());
            permissionsAlertFragment.setOnConfirmListener(() -> requestLocationPermission(permissionsAlertFragment));
            permissionsAlertFragment.setOnCancelListener(() -> dismissAlert(permissionsAlertFragment));
        }
    }

    /**
     * H5加载完毕后通知H5当前客户端视为已就绪
     */
    @JavascriptInterface
    public void appReady() {
        // Builds a DOM CustomEvent named appReady, dispatched on document so page listeners can
        // start talking to the app.
        String eventCmd = "document.dispatchEvent(new CustomEvent('appReady', {" + "detail: 0,bubbles: true,cancelable: true}))";
        // Bridge methods run off the UI thread, so the script is posted to the WebView's thread
        // before evaluateJavascript is called.
        webView.post(() -> webView.evaluateJavascript("javascript:" + eventCmd, null));
    }

    /**
     * 调用相机
     */
    @JavascriptInterface
    public void camera() {
        // Photo selection is left to the host's listener; without one the call is ignored.
        if (photoSelectListener != null) {
            photoSelectListener.onSelectPhoto();
        }
    }

    /**
     * 登出
     */
    @JavascriptInterface
    public void exitLogin() {
        // Login data is cleared by overwriting the keys with empty strings and zeros rather than
        // removing them; the analytics user id and token are reset as well.
        PreferenceHelper.getInstance().putString("userSID", "");
        PreferenceHelper.getInstance().putString(TrackConstants.KEY_TOKEN, "");
        PreferenceHelper.getInstance().putString("phone", "");
        PreferenceHelper.getInstance().putInt("company_s_id", 0);
        PreferenceHelper.getInstance().putString("company_s_name", "");
        PreferenceHelper.getInstance().putInt("id", 0);
        TrackUtils.setUserId("");
        TrackUtils.setToken("");

        // Subscribers on RxBus are told about the logout before this activity closes.
        RxBus.getInstance().post(new LogouOut());
        activity.finish();
    }

    /**
     * finish当前界面
     */
    @JavascriptInterface
    public void finish() {
        activity.finish();
    }

    /**
     * 判定微信是否安装
     */
    public boolean isWeChatInstalled() {
        // Creates a new WeChat API client for each check, using the configured app id.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, TrackConstants.WX_APP_ID);
        return iwxapi.isWXAppInstalled();
    }

    /**
     * 公共信息
     */
    @JavascriptInterface
    public String getCommonInfo() {
        // Gathers session values, the stored fund unit, the static newUser flag and the last known
        // location into one ComInfo and returns it as JSON; client type, application id, app type
        // and channel id are fixed values.
        ComInfo comInfo = new ComInfo();
        comInfo.setClientType(1);
        comInfo.setT(UserSession.getSaasToken());
        comInfo.setApplicationName(activity.getString(R.string.applicationName));
        comInfo.setUserFundUnit(getUserFundUnit());
        comInfo.setNew(newUser);
        comInfo.setApplicationId(100003);
        comInfo.setAppType("ANDROID");
        comInfo.setChannelId(1);
        boolean isVip = UserSession.isVip();
        String userId = "";
        String companyId = "";
        // User and company ids of zero or below are sent as empty strings rather than "0".
        if (UserSession.getUserId() > 0)
            userId = UserSession.getUserId() + "";
        if (UserSession.getCompanyId() > 0)
            companyId = UserSession.getCompanyId() + "";
        comInfo.setUserId(String.valueOf(userId));
        comInfo.setCompanyId(String.valueOf(companyId));
        comInfo.setIsVip(isVip ? 1 : 0);
        // The area code is set only when non-empty; otherwise the field keeps its default.
        if (StringUtils.isNotEmpty(App.defaultLocation.cityCode))
            comInfo.setAreaCode(App.defaultLocation.cityCode);
        String areaName = App.defaultLocation.cityName;
        if (StringUtils.isNotEmpty(areaName)) {
            // Cuts the name at the last 市, e.g. "上海市" becomes "上海"; names without that character
            // pass through unchanged.
            int endIndex = areaName.lastIndexOf("市");
            if (endIndex != -1) {
                areaName = areaName.substring(0, endIndex);
            }
            comInfo.setAreaName(areaName);
        }
        // Sent only when latitude is above zero, in "longitude,latitude" order, e.g. "121.4,31.2".
        if (App.defaultLocation.latitude > 0)
            comInfo.setLocation(App.defaultLocation.longitude + "," + App.defaultLocation.latitude);
        String commonInfo;
        Gson gson = new Gson();
        commonInfo = gson.toJson(comInfo);
        Log.e("eeeeee", commonInfo);
        return commonInfo;
    }

    /**
     * 查看联系人
     */
    @JavascriptInterface
    public void getContacts() {
        // Contact picking is left to the host's listener; without one the call is ignored.
        if (contactListener != null)
            contactListener.onGetContact();
    }

    /**
     * 获取手机号
     */
    @JavascriptInterface
    public String getPhone() {
        return UserSession.getPhone();
    }

    /**
     * 获取经纬度
     */
    @JavascriptInterface
    public String getPosition() {
        // Returns at once with whatever App.defaultLocation holds now; the permission check and
        // any new fix run afterwards and reach the page later through positionCallback, so this
        // return value can be the previous position.
        checkLocationPermission();
        String positionInfo;
        Gson gson = new Gson();
        positionInfo = gson.toJson(App.defaultLocation);
        return positionInfo;
    }

    @JavascriptInterface
    public String getSaasToken() {
        return UserSession.getSaasToken();
    }

    /**
     * 获取sid
     */
    @JavascriptInterface
    public String getSid() {
        return UserSession.getSid();
    }

    /**
     * 根据渠道id获取用户信息并回调给H5
     */
    @JavascriptInterface
    public void getUserByChannelId(String channelId) {
        Map<String, Object> paramMap = new HashMap<>();
        // channelId must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException for null or non-numeric text before any request is made.
        int appId = Integer.parseInt(channelId);
        paramMap.put("channelId", appId);
        String json = RequestBuilder2.buildMapRequest(153, paramMap);
        // The map is wrapped by RequestBuilder2 with code 153 and posted as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        ApiClient.getInstance().getApiService().getUserByChannelId(body).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<>(new HttpCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> model) {
                // The whole BaseBean response, serialized by Gson, becomes the argument to the
                // page's getUserCallBack.
                String url = "javascript:getUserCallBack(" + new Gson().toJson(model) + ")";
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }

            @Override
            public void onError(String msg) {
                // On error only a toast is shown; the page callback is not called.
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        }));
    }

    /**
     * 获取用户单位
     */
    @JavascriptInterface
    public String getUserFundUnit() {
        // Also used by getCommonInfo to fill its fund unit field.
        return PreferenceHelper.getInstance().getString(TrackConstants.KEY_FUND_UNIT);
    }

    /**
     * 获取userId
     * return 返回int类型的userId
     */
    @JavascriptInterface
    public int getUserId() {
        return UserSession.getUserId();
    }

    /**
     * 获取用户token(sid)以及phone
     */
    @JavascriptInterface
    public String getUserToken() {
        // The token field is filled from the sid, not from the saas token.
        Gson gson = new Gson();
        TokenPhone tokenPhone = new TokenPhone();
        tokenPhone.setPhone(UserSession.getPhone());
        tokenPhone.setToken(UserSession.getSid());
        return gson.toJson(tokenPhone);
    }

    /**
     * webView返回
     */
    @JavascriptInterface
    public void goBack() {
        // Posted because canGoBack and goBack must run on the WebView's thread.
        webView.post(this::goBackOrFinish);
    }

    /**
     * 跳转至网络页面
     */
    @JavascriptInterface
    public void goWebPage(String url) {
        // The URL is passed to WebActivity as given, under the "url" extra.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        UiUtils2.startActivityWithExtras(activity, WebActivity.class, bundle);
    }

    /**
     * 是否登录
     */
    @JavascriptInterface
    public boolean isLogin() {
        return LoginUtils.isLogin();
    }

    /**
     * 跳转至登录界面
     */
    @JavascriptInterface
    public void login() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转至web
     */
    @JavascriptInterface
    public void openView(String jsonStr) {
        // Gson returns null for empty input, and then nothing opens; a missing or empty url also
        // opens nothing, while malformed JSON throws from fromJson.
        ParamForWebView obj = new Gson().fromJson(jsonStr, ParamForWebView.class);
        if (obj != null) {
            String url = obj.getUrl();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 跳转至会员中心
     */
    @JavascriptInterface
    public void openVipUserCenter() {
        Intent intent = new Intent(activity, VipCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    public void saveImage(String url) {
        // The image URL is forwarded to the host's listener; without one the call is ignored.
        if (contextMenuListener != null)
            contextMenuListener.onShowContextMenu(url);
    }

    /**
     * 设置App标题
     */
    @JavascriptInterface
    public void setHtmlTitle(String title) {
        // Forwarded to the HTML title listener, separate from the one setTitle uses.
        if (htmlTitleListener != null)
            htmlTitleListener.onSetHtmlTitle(title);
    }

    /**
     * 设置App标题
     */
    @JavascriptInterface
    public void setTitle(String title) {
        // Forwarded to the web title listener; without one the title is dropped.
        if (webTitleListener != null)
            webTitleListener.onSetWebTitle(title);
    }

    /**
     * 设置右侧标题
     */
    @JavascriptInterface
    public void setRightTitle(String title) {
        // The text goes to the hint dialog listener, not to a title setter.
        if (hintDialogListener != null)
            hintDialogListener.onShowHintDialog(title);
    }
    @JavascriptInterface
    public String getChannel() {
        // Always returns the fixed string "10".
        return "10";
    }

    /**
     * 拉起微信小程序
     */
    @JavascriptInterface
    public void shareUrlWXMini(String username, String path) {
        // Without WeChat installed the user gets a toast and no request is sent.
        if (!isWeChatInstalled()) {
            ToastUtils.showToast("您未安装微信，请先下载微信");
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, TrackConstants.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起微信APP的小程序原始id
        req.userName = username;
        //拉起小程序页面的可带参路径
        req.path = path;
        //拉起小程序的类型 在这里拉起的是正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // Asks WeChat to open the release build of the mini program named by username at the given
        // path.
        iwxapi.sendReq(req);
    }

    @JavascriptInterface
    public void startCodePay(String jsonStr) {
        // The JSON is passed on unparsed, with whereFrom 11, for the code screen to read.
        Intent intent = new Intent(activity, CreateCodeAcitivity.class);
        intent.putExtra("whereFrom", 11);
        intent.putExtra("json", jsonStr);
        activity.startActivity(intent);
    }

    /**
     * 打开客服
     */
    @JavascriptInterface
    public void startCustomService(String customId) {
        // Opens a customer-service chat with an empty second argument and the page's customId.
        CustomerServiceHelper.getInstance().openServiceChatWithExtra(activity, "", customId);
    }

    /**
     * 打开支付界面
     */
    @JavascriptInterface
    public void startPay(String orderNo) {
        // Despite its name, the argument is parsed as a HeXinPayOrder JSON object, not used as a
        // bare order number.
        HeXinPayOrder order = new Gson().fromJson(orderNo, HeXinPayOrder.class);
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("orderToPay", order);
        intent.putExtra("whereFrom", 2001);
        // Started for result with request code 10011, so the hosting activity gets the outcome in
        // onActivityResult.
        activity.startActivityForResult(intent, 10011);
    }

    /**
     * 打开saas支付页面
     */
    @JavascriptInterface
    public void startSaasPay(String jsonStr) {
        HeXinPayOrder order = new Gson().fromJson(jsonStr, HeXinPayOrder.class);
        Intent intent = new Intent();
        // isNew picks between the two pay screens; both receive the same extras and request code
        // 10011.
        if (order.isNew()) {
            intent.setClass(activity, NewOrderPayActivity.class);
        } else {
            intent.setClass(activity, OrderSaasPayActivity.class);
        }
        intent.putExtra("orderToPay", order);
        intent.putExtra("whereFrom", 2001);
        activity.startActivityForResult(intent, 10011);
        // backUrl is replaced only by a non-empty value, so an earlier one survives orders that
        // carry none.
        if (StringUtils.isNotEmpty(order.getBackUrl())) {
            backUrl = order.getBackUrl();
        }
    }

    /**
     * 调用微信支付
     */
    @JavascriptInterface
    public void startWechatPay(String json) {
        Gson gson = new Gson();
        // App.primaryCounter is set to 2113 before parsing, so it changes even when no payment
        // request is sent.
        App.primaryCounter = 2113;
        PayInfoWX payInfoWX = gson.fromJson(json, PayInfoWX.class);
        if (payInfoWX != null) {
            // The client is created without an app id and registered with WX_APP_ID before the
            // request is sent.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
            api.registerApp(TrackConstants.WX_APP_ID);
            PayReq request = new PayReq();
            request.appId = TrackConstants.WX_APP_ID;
            request.partnerId = payInfoWX.getPartnerId();
            request.prepayId = payInfoWX.getPrepayId();
            request.packageValue = payInfoWX.getmPackage();
            request.nonceStr = payInfoWX.getNonceStr();
            request.timeStamp = payInfoWX.getTimeStamp();
            request.sign = payInfoWX.getSign();
            // sendReq reports only whether the request was handed to WeChat, not whether payment
            // succeeded.
            boolean result = api.sendReq(request);
            Log.e("wechat", "微信调用sendReq:" + result);
        }
    }

    //---------event-----------
    HtmlTitleListener htmlTitleListener;
    /**
     * Each listener stays null until its setter is called, and every bridge method checks for null
     * before using it.
     */
    ContextMenuListener contextMenuListener;
    ContactListener contactListener;
    WebTitleListener webTitleListener;
    HintDialogListener hintDialogListener;
    PhotoSelectListener photoSelectListener;

    /**
     * html视图title接口回调
     */
    public interface HtmlTitleListener {
        void onSetHtmlTitle(String value);
    }

    /**
     * Context menu接口回调
     */
    public interface ContextMenuListener {
        void onShowContextMenu(String url);
    }

    /**
     * 获取联系人接口回调
     */
    public interface ContactListener {
        void onGetContact();
    }

    /**
     * 设置webTitle接口回调
     */
    public interface WebTitleListener {
        void onSetWebTitle(String value);
    }
    /**
     * Receives the text the page passes to setRightTitle.
     */
    public interface HintDialogListener {
        void onShowHintDialog(String value);
    }
    /**
     * 选择图片
     */
    public interface PhotoSelectListener {
        void onSelectPhoto();
    }

    public void setOnSetHtmlTitleListener(HtmlTitleListener htmlTitleListener) {
        this.htmlTitleListener = htmlTitleListener;
    }

    public void setOnShowContextMeanDialogListener(ContextMenuListener longClickListener) {
        this.contextMenuListener = longClickListener;
    }

    public void setOnGetPhoneContactListener(ContactListener getPhoneContactListener) {
        this.contactListener = getPhoneContactListener;
    }

    public void setOnSetWebTitleListener(WebTitleListener webTitleListener) {
        this.webTitleListener = webTitleListener;
    }

    /**
     * Despite the parameter name, this sets the listener setRightTitle uses.
     */
    public void setOnShowHintDialogListener(HintDialogListener webTitleListener) {
        this.hintDialogListener = webTitleListener;
    }

    public void setmOnSelectPhotoListener(JsBridge.PhotoSelectListener mOnSelectPhotoListener) {
        this.photoSelectListener = mOnSelectPhotoListener;
    }
}
