/*
 * Handles pay and login password operations: querying whether a pay password exists, changing,
 * setting and resetting passwords, recharging with a password and verifying a password. Each
 * secret passes through CryptoUtil.encrypt and CipherUtils.encode before it enters the parameter
 * map, while accounts, codes and ids stay plain. Each map is wrapped by
 * RequestBuilder2.buildMapRequest with a request code for that operation and posted through
 * ApiService, and results arrive on the main thread through CallbackObserver. Methods whose
 * callback takes Object or PayPwdStatus unwrap the payload with ResponseMapper; those taking
 * BaseBean receive the full response envelope.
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
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付密码请求
 */
public class PayPasswordRequest {
    private final ApiService api;

    @Inject
    public PayPasswordRequest(ApiService api) {
        this.api = api;
    }

    /**
     * 查询支付密码状态
     */
    public void loadPayPwdStatus(HttpCallback<PayPwdStatus> callback) {
        Map<String, Object> params = new HashMap<>();
        // The client id is read from preferences under "clientId" at call time and sent as "cid";
        // if it was never stored, the request carries whatever PreferenceHelper returns for a
        // missing key.
        params.put("cid", PreferenceHelper.getInstance().getString("clientId"));

        String requestJson = RequestBuilder2.buildMapRequest(128, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getPayPwdStatus(body)
                .map(new ResponseMapper<PayPwdStatus>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 修改支付密码
     */
    public void changePayPassword(String oldPassword, String newPassword, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The account comes from UserSession rather than a parameter, so this change applies to
        // the signed-in user.
        params.put("account", UserSession.getUserAccount());

        try {
            params.put("oldPassword", CipherUtils.encode(CryptoUtil.encrypt(oldPassword.getBytes())));
            params.put("newPassword", CipherUtils.encode(CryptoUtil.encrypt(newPassword.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 111 posts through api.changePassword, the same endpoint UserRequest.changePassword
        // uses with code 187.
        String requestJson = RequestBuilder2.buildMapRequest(111, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.changePassword(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 验证码重置密码
     */
    public void resetPasswordWithCode(String account, String newPassword, String code, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);

        try {
            params.put("password", CipherUtils.encode(CryptoUtil.encrypt(newPassword.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The verification code is sent as plain text next to the encrypted password under code
        // 126.
        params.put("verificationCode", code);

        String requestJson = RequestBuilder2.buildMapRequest(126, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.setPassword(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(String payPassword, String password, String confirmPassword, HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();

        try {
            // The second argument is sent as "payPassword" and the third as "password", so callers
            // must order their values to match these keys; the request uses code 189.
            params.put("payPassword", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
            params.put("password", CipherUtils.encode(CryptoUtil.encrypt(confirmPassword.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestJson = RequestBuilder2.buildMapRequest(189, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        // api.setPassword is shared with resetPasswordWithCode; only the request code (189 versus
        // 126) tells them apart.
        api.setPassword(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 重置登录密码
     */
    public void resetLoginPassword(String account, String newPassword, String code, HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);

        try {
            params.put("newPassword", CipherUtils.encode(CryptoUtil.encrypt(newPassword.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestJson = RequestBuilder2.buildMapRequest(125, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.resetPassword(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 密码验证充值
     */
    public void rechargeWithPassword(int amount, String buttonId, String password, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();

        try {
            params.put("password", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // buttonId must be numeric text: "3" becomes 3, while "" or "a1" makes Integer.parseInt
        // throw NumberFormatException outside the try block, so it reaches the caller before any
        // request is made.
        params.put("button", Integer.parseInt(buttonId));
        params.put("cid", PreferenceHelper.getInstance().getString("clientId"));
        params.put("amount", amount);

        String requestJson = RequestBuilder2.buildMapRequest(112, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.savePasswordFreeSetting(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 验证支付密码状态
     */
    public void verifyPasswordForSerial(String password, String serialNumber, HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();

        try {
            params.put("password", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestJson;
        // A non-empty serialNumber selects code 205 and ties the check to that order; null or
        // empty falls back to code 129 with the password alone, and both go to verifyPayPassword.
        if (StringUtils.isNotEmpty(serialNumber)) {
            params.put("serialNumber", serialNumber);
            requestJson = RequestBuilder2.buildMapRequest(205, params);
        } else {
            requestJson = RequestBuilder2.buildMapRequest(129, params);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.verifyPayPassword(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

}
