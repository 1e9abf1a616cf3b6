/*
 * Sends and checks verification codes through the injected ApiService. sendVerifyCode posts the
 * account and module under action code 119 and returns a mapped VerifyPhone. verifyCode posts the
 * account and the entered code under action code 127. Both pass the ResponseMapper result to the
 * HttpCallback after the shared scheduler transformer.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.VerifyPhone;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import callback.HttpCallback;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import app.network.ApiService;
import app.network.RequestBuilder2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 封装验证码相关请求（发送、校验）。
 */
public class VerifyRequest {

    private final ApiService api;

    @Inject
    public VerifyRequest(ApiService api) {
        this.api = api;
    }

    public void sendVerifyCode(String accountId, String verificationId, final HttpCallback<VerifyPhone> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", accountId);
        // The verificationId argument travels under the module key.
        params.put("module", verificationId);

        String jsonStr = RequestBuilder2.buildMapRequest(119, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        api.getVerifyPhone(body)
                .map(new ResponseMapper<VerifyPhone>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<VerifyPhone>(callback));
    }

    public void verifyCode(String phoneNumber, String vcode, final HttpCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The phone number is sent under account, the same key that sendVerifyCode uses for its
        // account id.
        params.put("account", phoneNumber);
        params.put("verificationCode", vcode);

        String jsonStr = RequestBuilder2.buildMapRequest(127, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());

        // The response is mapped to a plain Object, so callers get no typed payload from a
        // successful check.
        api.verifySmsCode(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<Object>(callback));
    }

}
