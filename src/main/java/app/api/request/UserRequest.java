/*
 * Covers account actions: SMS and image verification codes, password changes and checks, logins by
 * phone code, token or password, and logout. Each method fills a parameter map, encrypts secrets
 * with CryptoUtil and encodes them with CipherUtils where present, serializes through
 * RequestBuilder2 and posts via ApiService, delivering on the main thread through
 * CallbackObserver. The three logins share the getUser endpoint and the same device fields; only
 * the request code and credential fields differ. Most calls hand the BaseBean envelope to the
 * callback, while getImageCode and logoutByType unwrap the payload with ResponseMapper.
 */
package app.api.request;

import callback.HttpCallback;
import crypto.CryptoUtil;
import app.network.ApiService;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import com.app.util.CipherUtils;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.brivonix.sgh.App;
import com.app.util.DeviceUtils;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.User;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户相关请求
 */
public class UserRequest {
    private final ApiService api;

    @Inject
    public UserRequest(ApiService api) {
        this.api = api;
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String phone, String type, int destLength, int destType, String url,
                            String imageCode, HttpCallback<BaseBean> callback) {
        // Each argument is copied into the map as given under its fixed key; nothing is encrypted
        // for this request, which uses code 119.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("module", type);
        params.put("moduleId", destLength);
        params.put("systemType", destType);
        params.put("imageCode", url);
        params.put("timeS", imageCode);

        String requestJson = RequestBuilder2.buildMapRequest(119, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.sendSmsCode(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 获取图形验证码
     */
    public void getImageCode(int width, int height, String code, HttpCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("w", width);
        params.put("h", height);
        params.put("timeS", code);

        // The image code request uses RequestBuilder2.toJson rather than buildMapRequest, so no
        // request code is passed; width, height and timeS go as given.
        String requestJson = RequestBuilder2.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.getImageCode(body)
                .map(new ResponseMapper<String>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 修改密码
     */
    public void changePassword(String oldPassword, String newPassword, HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();

        try {
            // A null or empty old password is left out of the map, so the server then receives
            // only the new password pair; the new value is encrypted separately for newPassword
            // and confirmNewPassword.
            if (StringUtils.isNotEmpty(oldPassword)) {
                params.put("password", CipherUtils.encode(CryptoUtil.encrypt(oldPassword.getBytes())));
            }
            params.put("newPassword", CipherUtils.encode(CryptoUtil.encrypt(newPassword.getBytes())));
            params.put("confirmNewPassword", CipherUtils.encode(CryptoUtil.encrypt(newPassword.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestJson = RequestBuilder2.buildMapRequest(187, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.changePassword(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 使用手机号验证码登录
     */
    public void loginByPhoneCode(String phone, String code, HttpCallback<BaseBean<User>> callback) {
        Map<String, Object> params = new HashMap<>();
        String clientId = PreferenceHelper.getInstance().getString("clientId");

        try {
            // Both the phone number and the SMS code are encrypted for this login, unlike
            // loginByPassword, which sends the account as plain text.
            params.put("phone", CipherUtils.encode(CryptoUtil.encrypt(phone.getBytes())));
            params.put("code", CipherUtils.encode(CryptoUtil.encrypt(code.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("usercid", clientId);
        // systemType is fixed at 1 and deviceCode comes from DeviceUtils with the application
        // context, as in the other two logins.
        params.put("systemType", 1);
        params.put("deviceCode", DeviceUtils.getDeviceId(App.getAppContext()));

        String requestJson = RequestBuilder2.buildMapRequest(185, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.getUser(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 使用Token登录
     */
    public void loginByToken(String token, HttpCallback<BaseBean<User>> callback) {
        Map<String, Object> params = new HashMap<>();
        String clientId = PreferenceHelper.getInstance().getString("clientId");

        params.put("token", token);
        params.put("usercid", clientId);
        params.put("systemType", 1);
        params.put("deviceCode", DeviceUtils.getDeviceId(App.getAppContext()));

        // Token login sends the token unencrypted under code 181.
        String requestJson = RequestBuilder2.buildMapRequest(181, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.getUser(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 使用密码登录
     */
    public void loginByPassword(String phone, String password, HttpCallback<BaseBean<User>> callback) {
        Map<String, Object> params = new HashMap<>();
        String clientId = PreferenceHelper.getInstance().getString("clientId");

        params.put("account", phone);
        try {
            params.put("password", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("usercid", clientId);
        params.put("systemType", 1);
        params.put("deviceCode", DeviceUtils.getDeviceId(App.getAppContext()));

        // Code 186 marks password login; the map carries the plain account and the encrypted
        // password.
        String requestJson = RequestBuilder2.buildMapRequest(186, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.getUser(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 退出登录
     */
    public void logoutByType(int type, HttpCallback<Object> callback) {
        HashMap<String, Object> emptyParams = new HashMap<>();
        String requestJson = null;
        // type 1 selects code 115 and type 2 code 160, both posted to the same
        // logoutOrCancelAccount endpoint with an empty map.
        if (type == 1) {
            requestJson = RequestBuilder2.buildMapRequest(115, emptyParams);
        } else if (type == 2) {
            requestJson = RequestBuilder2.buildMapRequest(160, emptyParams);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);

        api.logoutOrCancelAccount(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 验证密码
     */
    public void verifyPassword(String password, HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("password", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
        } catch (Exception e) {
            // Unlike the other methods, an encryption error is rethrown as RuntimeException, so it
            // reaches the caller and no request is sent.
            throw new RuntimeException(e);
        }

        String requestJson = RequestBuilder2.buildMapRequest(188, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.verifyLoginPassword(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

}
