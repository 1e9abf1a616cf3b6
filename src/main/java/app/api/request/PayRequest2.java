/*
 * Handles the older payment flow, where an int type picks between two request codes for each
 * operation: password payment, third-party payment orders and order payment info lookup. Payment
 * beans are serialized directly with buildRequest, while the order lookup uses a map.
 * loadOrderInfo also switches endpoint and result bean on the type and wraps either result in an
 * OrderInfoTemp, so the callback always receives one type with just the matching payload filled in
 * by this code.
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
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderInfoTemp;
import com.brivonix.sgh.mvp.bean.pay.OrderPayInfo;
import com.brivonix.sgh.mvp.bean.pay.OrderSaasPayInfo;
import com.brivonix.sgh.mvp.bean.pay.QuestCommonPayParam;
import com.brivonix.sgh.mvp.bean.pay.QuestThirdPayParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayRequest2 {
    private final ApiService api;

    @Inject
    public PayRequest2(ApiService api) {
        this.api = api;
    }

    /**
     * 密码验证支付
     */
    public void payByPassword(int type, QuestCommonPayParam payParam, HttpCallback<BaseBean> callback) {
        try {
            // The caller's bean is modified: its plain password is overwritten with the encrypted,
            // encoded value before serialization.
            payParam.setPayPassword(CipherUtils.encode(CryptoUtil.encrypt(payParam.getPayPassword().getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
            // An encryption error with a non-null password is reported to the callback and ends
            // the call, so no request is sent.
            if (payParam.getPayPassword() != null) {
                callback.onError(NetworkUtils.getErrorMessage(e));
                return;
            }
        }

        String requestJson;
        // type 1 selects code 210 and any other value code 301; for example type 0 and type 2 both
        // send 301.
        if (type == 1) {
            requestJson = RequestBuilder2.buildRequest(210, payParam);
        } else {
            requestJson = RequestBuilder2.buildRequest(301, payParam);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.payByPassword(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 第三方支付
     */
    public void payByThirdParty(int type, QuestThirdPayParam payParam, HttpCallback<BaseBean<AliOrder>> callback) {
        String requestJson;
        // Likewise type 1 maps to code 208 and everything else to 207; the callback receives the
        // full BaseBean with an AliOrder payload.
        if (type == 1) {
            requestJson = RequestBuilder2.buildRequest(208, payParam);
        } else {
            requestJson = RequestBuilder2.buildRequest(207, payParam);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        api.getAliOrder(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * 组合订单支付信息
     */
    private static OrderInfoTemp wrapSaasPayInfo(OrderSaasPayInfo saasPayInfo) throws Exception {
        // Fills only the SaaS slot of a fresh OrderInfoTemp so both loadOrderInfo branches can
        // share one callback type.
        OrderInfoTemp temp = new OrderInfoTemp();
        temp.setOrderSaasPayInfo(saasPayInfo);
        return temp;
    }

    /**
     * 组合订单支付信息
     */
    private static OrderInfoTemp wrapPayInfo(OrderPayInfo payInfo) throws Exception {
        OrderInfoTemp temp = new OrderInfoTemp();
        temp.setOrderPayInfo(payInfo);
        return temp;
    }

    /**
     * 查询订单信息
     */
    public void loadOrderInfo(int type, List<String> serialNumbers, HttpCallback<OrderInfoTemp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("serialNumber", serialNumbers);
        params.put("isPayInfo", true);

        String requestJson;
        // The type is checked twice, once here for the request code (209 or 206) and again below
        // for the endpoint, so both checks must stay in step when a new type is added.
        if (type == 1) {
            requestJson = RequestBuilder2.buildMapRequest(209, params);
        } else {
            requestJson = RequestBuilder2.buildMapRequest(206, params);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());

        // type 1 reads OrderSaasPayInfo from getSaasPayInfo, other values read OrderPayInfo from
        // getOrderPayInfo, each wrapped before delivery.
        if (type == 1) {
            api.getSaasPayInfo(body)
                    .map(new ResponseMapper<OrderSaasPayInfo>())
                    .map(saasPay -> wrapSaasPayInfo(saasPay))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new CallbackObserver(callback));
        } else {
            api.getOrderPayInfo(body)
                    .map(new ResponseMapper<OrderPayInfo>())
                    .map(payInfo -> wrapPayInfo(payInfo))
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new CallbackObserver(callback));
        }
    }

}
