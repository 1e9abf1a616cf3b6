/*
 * Declares the HTTP endpoints that ApiClient's Retrofit instance implements. Nearly every method
 * POSTs a caller-built RequestBody to the same path "/api", so the path never selects an
 * operation; the body alone does, and methods that share a signature send whatever body they are
 * handed. Each return type tells Gson how to parse the reply. BaseBean<T> parses the payload as T,
 * BaseBean<Object> parses it into Gson's generic maps, lists and primitives, and a raw BaseBean
 * gives no payload type. getImageCode and getVipEquityList are the exceptions in path or method.
 */
package app.network;

import com.brivonix.sgh.mvp.bean.AccountUnit;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.CityListBean;
import com.brivonix.sgh.mvp.bean.ClassifyList;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.CouponStateList;
import com.brivonix.sgh.mvp.bean.EquityList;
import com.brivonix.sgh.mvp.bean.EquityPageBean;
import com.brivonix.sgh.mvp.bean.FeedBackList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;
import com.brivonix.sgh.mvp.bean.HomeWelfareNotifyList;
import com.brivonix.sgh.mvp.bean.IdentifyEntity;
import com.brivonix.sgh.mvp.bean.LauncherList;
import com.brivonix.sgh.mvp.bean.LimitAmount;
import com.brivonix.sgh.mvp.bean.MessageType;
import com.brivonix.sgh.mvp.bean.Msg;
import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;
import com.brivonix.sgh.mvp.bean.PaySequence;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import com.brivonix.sgh.mvp.bean.Recharge;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import com.brivonix.sgh.mvp.bean.SaasUrl;
import com.brivonix.sgh.mvp.bean.ShowRecharge;
import com.brivonix.sgh.mvp.bean.TabDetail;
import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.VerifyPhone;
import com.brivonix.sgh.mvp.bean.Version;
import com.brivonix.sgh.mvp.bean.VipOrderList;
import com.brivonix.sgh.mvp.bean.WelfareItemId;
import com.brivonix.sgh.mvp.bean.decoration.DecorateModel;
import com.brivonix.sgh.mvp.bean.decoration.VipDecorateTemp;
import com.brivonix.sgh.mvp.bean.dialog.BirthdayDialogInfo;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2Temp;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.limittime.LimitTimeActivityTemp;
import com.brivonix.sgh.mvp.bean.pay.AliOrder;
import com.brivonix.sgh.mvp.bean.pay.OrderPayInfo;
import com.brivonix.sgh.mvp.bean.pay.OrderSaasPayInfo;
import com.brivonix.sgh.mvp.bean.pay.PayOrderResult;
import com.brivonix.sgh.mvp.bean.pay.PayTypeSwitch;
import com.brivonix.sgh.mvp.bean.pay.VipOrderNo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopDetailTemp;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The one POST not sent to "/api"; its path also resolves against ApiClient's base URL, and
     * the reply's payload is read as a String.
     */
    @POST("/getImageCode")
    Observable<BaseBean<String>> getImageCode(@Body RequestBody requestBody);

    /**
     * Raw BaseBean: the reply is parsed with no payload type, so callers get no typed data from
     * it.
     */
    @POST("/api")
    Observable<BaseBean> receiveCoupon(@Body RequestBody requestBody);

    /**
     * getUser and getUserProfile share path, body type and result type, so any difference between
     * them comes only from the RequestBody each caller builds.
     */
    @POST("/api")
    Observable<BaseBean<User>> getUser(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<User>> getUserProfile(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<IdentifyEntity>> getIdentify(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<DecorateModel>> getDecorate(@Body RequestBody requestBody);
    /**
     * Unlike getBirthdayDialog, which parses its payload as BirthdayDialogInfo, this reply comes
     * back as a raw BaseBean.
     */
    @POST("/api")
    Observable<BaseBean> getBirthdayInfo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Version>> getVersion(@Body RequestBody requestBody);

    /**
     * With BaseBean<Object>, Gson maps a JSON object payload to a map and any JSON number to a
     * Double, so a payload of 5 arrives as 5.0.
     */
    @POST("/api")
    Observable<BaseBean<Object>> savePasswordFreeSetting(@Body RequestBody requestBody);

    /**
     * Retrofit passes the full generic type to Gson, so each list element is parsed as Adv; getAdv
     * below parses a single Adv.
     */
    @POST("/api")
    Observable<BaseBean<List<Adv>>> getAdvList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Adv>> getAdv(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<ShowRecharge>> getShowRecharge(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<MessageType>>> getMessageTypes(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Msg>> getMessage(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<VerifyPhone>> getVerifyPhone(@Body RequestBody requestBody);

    /**
     * payByPassword and payWithPassword are identical declarations; the body decides what the
     * server does.
     */
    @POST("/api")
    Observable<BaseBean> payByPassword(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean> payWithPassword(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<CardList>> getCardList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<VipOrderList>> getVipOrderList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<VipOrderNo>> getVipOrderNo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<OrderPayInfo>> getOrderPayInfo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean> verifyLoginPassword(@Body RequestBody requestBody);

    /**
     * sendSmsCode returns a raw BaseBean, while verifySmsCode further down reads BaseBean<Object>.
     */
    @POST("/api")
    Observable<BaseBean> sendSmsCode(@Body RequestBody requestBody);

    /**
     * queryPayOrder reads a typed PayOrderResult, while queryOrderStatus further down takes its
     * payload as a generic Object.
     */
    @POST("/api")
    Observable<BaseBean<PayOrderResult>> queryPayOrder(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<Suggestion>>> getSuggestions(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<CardNo>> getCardNo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<HotWord>>> getHotWords(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> logoutOrCancelAccount(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> verifyPayPassword(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<TabDetail>> getTabDetail(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> submitFeedback(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<HomeDataV2Temp>> getHomeDataV2(@Body RequestBody requestBody);

    /**
     * getHomeGood, searchProducts and searchSmartProducts all parse HomeGoodTemp, while
     * getActivityProductList below gets a bare list of HomeGood.
     */
    @POST("/api")
    Observable<BaseBean<HomeGoodTemp>> getHomeGood(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<HomeGood>>> getActivityProductList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<PayPwdStatus>> getPayPwdStatus(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Recharge>> getRecharge(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<CityListBean>>> getCityList(@Body RequestBody requestBody);

      @POST("/api")
      Observable<BaseBean<AccountUnit>> getAccountUnit(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<OrderSaasPayInfo>> getSaasPayInfo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<SaasUrl>> getSaasUrl(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<HomeCouponNotify>> getHomeCouponNotify(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<CouponStateList>> queryCouponStates(@Body RequestBody requestBody);

    /**
     * getPaySequence reads a PaySequence, while submitPaySequence near the end returns a raw
     * BaseBean.
     */
    @POST("/api")
    Observable<BaseBean<PaySequence>> getPaySequence(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<BillDetail>> getBillDetail(@Body RequestBody requestBody);

	@POST("/api")
	Observable<BaseBean<AliOrder>> getAliOrder(@Body RequestBody requestBody);

    /**
     * getBindCardType reads BindCardType; getCardType further down reads a different type,
     * QueryCardType.
     */
    @POST("/api")
    Observable<BaseBean<BindCardType>> getBindCardType(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean> switchPayType(@Body RequestBody requestBody);


    /**
     * An absolute URL, so Retrofit ignores the base URL here, and ApiClient.cdnRequest can
     * redirect it through sgh.cdn.url. It sends no body, and the reply is a bare JSON array parsed
     * straight into the list with no BaseBean around it. Because it is a GET, it is the only call
     * whose response OkHttp's disk cache can store, since that cache keeps only GET responses.
     */
    @GET("https://cdn.company.example/static/configs/vip-equity.json")
    Observable<List<EquityPageBean>> getVipEquityList();

    @POST("/api")
    Observable<BaseBean<ShopVoList>> getShopVoList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> changePassword(@Body RequestBody requestBody);

    /**
     * As with the other "/api" calls, the body picks the operation; the payload must be a JSON
     * string, number or boolean, since Gson's String adapter rejects objects and arrays.
     */
    @POST("/api")
    Observable<BaseBean<String>> postJson(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean> hideZeroCard(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<RecordInfoBean>> getRecordInfo(@Body RequestBody requestBody);

    /**
     * getVipDecorate parses VipDecorateTemp, while getDecorate near the top parses DecorateModel.
     */
    @POST("/api")
    Observable<BaseBean<VipDecorateTemp>>  getVipDecorate(@Body RequestBody requestBody);
    
    @POST("/api")
    Observable<BaseBean<LauncherList>> getLauncher(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<OrderUrl>> getOrderUrl(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<ClassifyList>> getClassifyList(@Body RequestBody requestBody);

    /**
     * getNewOrderInfo and getNewPayInfo parse the newpay bean types, separate from
     * getOrderPayInfo's OrderPayInfo.
     */
    @POST("/api")
    Observable<BaseBean<NewOrderInfo>> getNewOrderInfo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<NewPayInfo>> getNewPayInfo(@Body RequestBody requestBody);

    /**
     * getRedirectUrl, requestArea, getUserByChannelId and getHomeUrl share postJson's String
     * payload type.
     */
    @POST("/api")
    Observable<BaseBean<String>> getRedirectUrl(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<String>> requestArea(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<SearchList>> getSearchList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<RedBagInfo>> getRedBagInfo(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<SearchTab>>> getSearchTabs(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<RedBagRecord>> getRedBagRecord(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<BirthdayDialogInfo>> getBirthdayDialog(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<FilterEntity>> getFilter(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<List<ShopBrand>>> getShopBrands(@Body RequestBody requestBody);

    /**
     * BaseBean<Object> here and in resetPassword, verifySmsCode and setPassword, so any payload
     * arrives as Gson's generic values.
     */
    @POST("/api")
    Observable<BaseBean<Object>> queryOrderStatus(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> resetPassword(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> verifySmsCode(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<FeedBackList>> getFeedBackList(@Body RequestBody requestBody);

    /**
     * queryWelfareNotify reads a HomeWelfareNotifyList, whereas submitWelfareNotify below returns
     * a raw BaseBean.
     */
    @POST("/api")
    Observable<BaseBean<HomeWelfareNotifyList>> queryWelfareNotify(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<Object>> setPassword(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<ShopDetailTemp>> getShopDetail(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<CouponList>> getCouponList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<UpdateProtocol>> getUpdateProtocol(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<EquityList>> getEquityList(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<QueryCardType>> getCardType(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<LimitTimeActivityTemp>> getActivitySchedule(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<LimitAmount>> getLimitAmount(@Body RequestBody requestBody);

    /**
     * queryWelfareItemIds parses WelfareItemId as a single object, not a list.
     */
    @POST("/api")
    Observable<BaseBean<WelfareItemId>> queryWelfareItemIds(@Body RequestBody requestBody);

    /**
     * getPayTypeSwitch reads PayTypeSwitch, while switchPayType earlier returns a raw BaseBean.
     */
    @POST("/api")
    Observable<BaseBean<PayTypeSwitch>> getPayTypeSwitch(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean> submitPaySequence(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean> submitWelfareNotify(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<String>> getUserByChannelId(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<String>> getHomeUrl(@Body RequestBody requestBody);

    /**
     * Same signature and result type as getHomeGood and searchSmartProducts; only the body tells
     * the three apart.
     */
    @POST("/api")
    Observable<BaseBean<HomeGoodTemp>> searchProducts(@Body RequestBody requestBody);

    @POST("/api")
    Observable<BaseBean<HomeGoodTemp>> searchSmartProducts(@Body RequestBody requestBody);

}
