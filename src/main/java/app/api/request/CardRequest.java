/*
 * Sends card operations to the injected ApiService as JSON bodies: binding, listing, password
 * change, type lookup, card-number recognition from an image, and the hide-zero-balance setting.
 * Each method fills a parameter map, wraps it with a fixed action code through
 * RequestBuilder2.buildMapRequest, and posts it as application/json. Passwords are not placed in
 * the map as given; they are first encrypted with CryptoUtil and then encoded with CipherUtils.
 * Results reach the HttpCallback through CallbackObserver. Queries are mapped to a bean, while
 * binding, password and setting calls deliver the BaseBean envelope.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import com.app.util.CipherUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import callback.HttpCallback;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import crypto.CryptoUtil;
import app.network.ApiService;
import app.network.RequestBuilder2;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 封装卡片相关的请求（绑卡、卡列表、改密、查询卡类型、识别卡号、隐藏余额为 0 的卡）。
 */
public class CardRequest {

    /**
     * Final and injected once; every method in this class posts through it.
     */
    private final ApiService api;

    @Inject
    public CardRequest(ApiService api) {
        this.api = api;
    }

    /**
     * Builds the same request as bindCard under action code 148 and the getBindCardType endpoint,
     * with the equityIssueInfo map added to the body as a nested value.
     */
    public void bindCardWithEquity(String cardId, String password, Map<String, String> equityIssueInfo,
                                   final HttpCallback<BaseBean<BindCardType>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", cardId);
        params.put("equityIssueInfo", equityIssueInfo);
        try {
            // password.getBytes() uses the platform default charset; the bytes are encrypted and
            // then encoded to a string that can be placed in the JSON map.
            params.put("cardPwd", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = RequestBuilder2.buildMapRequest(148, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getBindCardType(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean<BindCardType>>(callback));
    }

    /**
     * Binds a card by number and encrypted password, sharing action code 148 and the
     * getBindCardType endpoint with bindCardWithEquity.
     */
    public void bindCard(String cardId, String password, final HttpCallback<BaseBean<BindCardType>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", cardId);
        try {
            params.put("cardPwd", CipherUtils.encode(CryptoUtil.encrypt(password.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = RequestBuilder2.buildMapRequest(148, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getBindCardType(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean<BindCardType>>(callback));
    }

    public void queryCardList(int page, int size, String cardTypeId, int itemId, String keyword,
                              final HttpCallback<CardList> callback) {
        Map<String, Object> params = new HashMap<>();
        // 分页参数：page 当前页，pageSize 每页条数。
        params.put("page", page);
        params.put("pageSize", size);
        params.put("itemId", itemId);
        // The search keyword is sent under the key name key, next to the paging fields and itemId.
        params.put("key", keyword);

        String jsonStr = RequestBuilder2.buildMapRequest(149, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getCardList(body)
                .map(new ResponseMapper<CardList>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<CardList>(callback));
    }

    /**
     * Sends the SMS code and the card number together with both passwords, each encrypted and
     * encoded the same way as in binding.
     */
    public void changeCardPassword(String smsCode, String cardId, String oldPassword, String newPassword,
                                   final HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("verifycationCode", smsCode);
        params.put("cardNo", cardId);
        try {
            // The old password is processed before the new one; if that first step throws, the new
            // password is never reached.
            params.put("oldPassword", CipherUtils.encode(CryptoUtil.encrypt(oldPassword.getBytes())));
            params.put("newPassword", CipherUtils.encode(CryptoUtil.encrypt(newPassword.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = RequestBuilder2.buildMapRequest(154, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getBindCardType(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }
    
    public void queryCardType(String cardId, final HttpCallback<QueryCardType> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", cardId);

        String jsonStr = RequestBuilder2.buildMapRequest(167, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        // ResponseMapper converts the response to QueryCardType before it reaches the callback.
        api.getCardType(body)
                .map(new ResponseMapper<QueryCardType>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<QueryCardType>(callback));
    }

    /**
     * imageBase64 is placed in the body unchanged, so the caller must supply text that is already
     * encoded.
     */
    public void recognizeCardNo(String imageBase64, final HttpCallback<CardNo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("img", imageBase64);

        String jsonStr = RequestBuilder2.buildMapRequest(109, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        api.getCardNo(body)
                .map(new ResponseMapper<CardNo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<CardNo>(callback));
    }

    public void setHideZeroCards(int isHideZeroCard, final HttpCallback<BaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The int flag is passed through unchanged under action code 157.
        params.put("isHideZeroCard", isHideZeroCard);

        String jsonStr = RequestBuilder2.buildMapRequest(157, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        // Only the BaseBean envelope is delivered, because no mapper is applied.
        api.hideZeroCard(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }
}
