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

import io.reactivex.l_2;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/getImageCode")
    l_2<BaseBean<String>> getImageCode(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> sendAction(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<User>> getUser(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<User>> getUserProfile(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<IdentifyEntity>> getIdentify(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<DecorateModel>> getDecorate(@Body RequestBody requestBody);
    @POST("/api")
    l_2<BaseBean> postAction(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Version>> getVersion(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> checkVersion(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<Adv>>> getAdvList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Adv>> getAdv(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<ShowRecharge>> getShowRecharge(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<MessageType>>> getMessageTypes(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Msg>> getMessage(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<VerifyPhone>> getVerifyPhone(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> sendRequest(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> sendNotice(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<CardList>> getCardList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<VipOrderList>> getVipOrderList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<VipOrderNo>> getVipOrderNo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<OrderPayInfo>> getOrderPayInfo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> sendCommand(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> sendSignal(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<PayOrderResult>> getPayOrderResult(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<Suggestion>>> getSuggestions(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<CardNo>> getCardNo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<HotWord>>> getHotWords(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> checkUpdate(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> checkStatus(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<TabDetail>> getTabDetail(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> confirmPayment(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<HomeDataV2Temp>> getHomeDataV2(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<HomeGoodTemp>> getHomeGood(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<HomeGood>>> getHomeGoods(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<PayPwdStatus>> getPayPwdStatus(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Recharge>> getRecharge(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<CityListBean>>> getCityList(@Body RequestBody requestBody);

      @POST("/api")
      l_2<BaseBean<AccountUnit>> getAccountUnit(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<OrderSaasPayInfo>> getSaasPayInfo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<SaasUrl>> getSaasUrl(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<HomeCouponNotify>> getHomeCouponNotify(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<CouponStateList>> getCouponState(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<PaySequence>> getPaySequence(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<BillDetail>> getBillDetail(@Body RequestBody requestBody);

	@POST("/api")
	l_2<BaseBean<AliOrder>> getAliOrder(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<BindCardType>> getBindCardType(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> getCommand(@Body RequestBody requestBody);


    @GET("https://cdn.company.example/static/configs/vip-equity.json")
    l_2<List<EquityPageBean>> getVipEquityConfig();

    @POST("/api")
    l_2<BaseBean<ShopVoList>> getShopVoList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> cancelSubscription(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<String>> getVipPointH5Url(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> checkSaasOrder(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<RecordInfoBean>> getRecordInfo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<VipDecorateTemp>>  getVipDecorate(@Body RequestBody requestBody);
    
    @POST("/api")
    l_2<BaseBean<LauncherList>> getLauncher(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<OrderUrl>> getOrderUrl(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<ClassifyList>> getClassifyList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<NewOrderInfo>> getNewOrderInfo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<NewPayInfo>> getNewPayInfo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<String>> getPayToken(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<String>> getPayParams(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<SearchList>> getSearchList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<RedBagInfo>> getRedBagInfo(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<SearchTab>>> getSearchTabs(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<RedBagRecord>> getRedBagRecord(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<BirthdayDialogInfo>> getBirthdayDialog(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<FilterEntity>> getFilter(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<List<ShopBrand>>> getShopBrands(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> confirmReceipt(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> confirmOrder(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> cancelOrder(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<FeedBackList>> getFeedBackList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<HomeWelfareNotifyList>> getHomeWelfareNotify(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<Object>> confirmAction(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<ShopDetailTemp>> getShopDetail(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<CouponList>> getCouponList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<UpdateProtocol>> getUpdateProtocol(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<EquityList>> getEquityList(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<QueryCardType>> getQueryCardType(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<LimitTimeActivityTemp>> getLimitTimeActivity(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<LimitAmount>> getLimitAmount(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<WelfareItemId>> getWelfareItemId(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean<PayTypeSwitch>> getPayTypeSwitch(@Body RequestBody requestBody);

    @POST("/api")
    l_2<BaseBean> sendSubmit(@Body RequestBody requestBody);

}
