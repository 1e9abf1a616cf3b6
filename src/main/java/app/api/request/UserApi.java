/*
 * Loads recharge display info and the user profile. Both send the current company id from
 * UserSession, build a JSON body with RequestBuilder2 and pass the mapped result to the caller's
 * HttpCallback asynchronously.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.ShowRecharge;
import com.brivonix.sgh.mvp.bean.User;
import com.app.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.network.ApiService;
import app.network.RequestBuilder2;
import callback.HttpCallback;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户相关API
 */
public class UserApi {

    private final ApiService api;

    @Inject
    public UserApi(ApiService api) {
        this.api = api;
    }

    /**
     * 获取充值展示信息
     */
    public void loadRecharge(HttpCallback<ShowRecharge> listener) {
        Map<String, Object> params = new HashMap<>();
        // The company id is read at call time, so a company switch before the call changes what is
        // requested.
        params.put("companyId", UserSession.getCompanyId());
        String json = RequestBuilder2.buildMapRequest(230, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getShowRecharge(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 获取用户信息
     */
    public void loadUser(HttpCallback<User> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", UserSession.getCompanyId());
        // This sends the same single companyId parameter as loadRecharge but under code 105 and
        // the getUserProfile endpoint. The two differ only in code, endpoint and result type.
        String json = RequestBuilder2.buildMapRequest(105, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getUserProfile(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }


}
