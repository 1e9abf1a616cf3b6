/*
 * Wraps coupon calls: claiming a coupon, listing available coupons, listing by state, fetching the
 * home-page reminder and marking that reminder read. Each call is a JSON body built by
 * RequestBuilder2.buildMapRequest with its own fixed action code. Queries pass through
 * ResponseMapper to a bean, while the claim and mark-read calls deliver the BaseBean envelope.
 * Listing by state and listing available coupons both use getCouponList and differ only in action
 * code and parameters.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;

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
 * 优惠券-接口
 */
public class CouponRequest {
    private final ApiService api ;
    @Inject
    public CouponRequest(ApiService api) {
        this.api = api ;
    }

    /**
     * 领券
     */
    public void receiveCoupon(String activityId, String templateCode, final HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // activityId arrives as a string but is sent as an int. Integer.parseInt throws
        // NumberFormatException for null or non-numeric text, before any request is built.
        params.put("activityId",Integer.parseInt(activityId));
        // templateId is fixed at 1; only templateCode varies from call to call.
        params.put("templateId",1);
        params.put("templateCode",templateCode);

        String jsonStr = RequestBuilder2.buildMapRequest(251, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.receiveCoupon(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

    /**
     * 优惠券列表
     */
    public void queryAvailableCoupons(int pageNo, int pageSize, final HttpCallback<CouponList> callback) {
        // The body carries no parameters, only action code 261.
        Map<String, Object> params = new HashMap<>();

        String jsonStr = RequestBuilder2.buildMapRequest(261, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getCouponList(body)
                .map(new ResponseMapper<CouponList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<CouponList>(callback));
    }

    /**
     * 获取首页优惠券提示信息
     */
    public void queryHomeCouponNotify(final HttpCallback<HomeCouponNotify> callback) {
        // An empty map still goes through buildMapRequest, so this body is built the same way as
        // the others, with action code 262.
        Map<String, Object> params = new HashMap<>();

        String jsonStr = RequestBuilder2.buildMapRequest(262, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getHomeCouponNotify(body)
                .map(new ResponseMapper<HomeCouponNotify>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<HomeCouponNotify>(callback));
    }

    /**
     * 按状态查询优惠券列表
     */
    public void queryCouponsByState(int pageNo, int pageSize, int state, final HttpCallback<CouponList> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        // state selects the coupon group, and page and pageSize paginate it under action code 252.
        params.put("state", state);

        String jsonStr = RequestBuilder2.buildMapRequest(252, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getCouponList(body)
                .map(new ResponseMapper<CouponList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<CouponList>(callback));
    }

    /**
     * 标记优惠券提示消息已读
     */
    public void markCouponNotifyRead(final HttpCallback<BaseBean> callback) {
        // With no parameters, action code 263 alone identifies this request, and the envelope is
        // passed to the callback unmapped.
        Map<String, Object> params = new HashMap<>();

        String jsonStr = RequestBuilder2.buildMapRequest(263, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getHomeCouponNotify(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }
}
