/*
 * Drives the newer payment flow: creating an order, paying with a password, fetching payment info
 * and querying orders by serial number. Each method turns a bean or map into JSON with
 * RequestBuilder2 under a fixed request code, posts it through ApiService and delivers the result
 * on the main thread. createOrder and queryOrdersBySerial unwrap the payload with ResponseMapper,
 * while payWithPassword and loadPayInfo pass the whole BaseBean envelope to the callback.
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
import com.app.util.NetworkUtils;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewQuestCommonPayParam;
import com.brivonix.sgh.mvp.bean.pay.newpay.SelectQuestPayItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewPayRequest {
    private final ApiService api;

    @Inject
    public NewPayRequest(ApiService api) {
        this.api = api;
    }

    /**
     * 创建支付订单
     */
    public void createOrder(SelectQuestPayItem orderParam, HttpCallback<NewOrderInfo> callback) {
        // The SelectQuestPayItem bean is serialized directly with buildRequest under code 229
        // instead of going through a parameter map.
        String requestJson = RequestBuilder2.buildRequest(229, orderParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getNewOrderInfo(body)
                .map(new ResponseMapper<NewOrderInfo>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 支付密码验证
     */
    public void payWithPassword(NewQuestCommonPayParam payParam, HttpCallback<BaseBean> callback) {
        try {
            // The password is replaced in place on the caller's bean with its encrypted, encoded
            // form, so passing the same bean again would encrypt the already encrypted value.
            payParam.setPayPassword(CipherUtils.encode(CryptoUtil.encrypt(payParam.getPayPassword().getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
            // When encryption throws and the password is non-null, the error message goes to the
            // callback and the method returns before any request is built.
            if (payParam.getPayPassword() != null) {
                callback.onError(NetworkUtils.getErrorMessage(e));
                return;
            }
        }

        String requestJson = RequestBuilder2.buildRequest(228, payParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.payWithPassword(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 获取支付信息
     */
    public void loadPayInfo(NewQuestCommonPayParam payParam, HttpCallback<BaseBean<NewPayInfo>> callback) {
        String requestJson = RequestBuilder2.buildRequest(228, payParam);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getNewPayInfo(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 查询订单信息
     */
    public void queryOrdersBySerial(List<String> serialNumbers, HttpCallback<NewOrderInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        // The whole list sits under one "serialNumber" key, so several orders can be queried in a
        // single request with code 227.
        params.put("serialNumber", serialNumbers);

        String requestJson = RequestBuilder2.buildMapRequest(227, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getNewOrderInfo(body)
                .map(new ResponseMapper<NewOrderInfo>())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

}
