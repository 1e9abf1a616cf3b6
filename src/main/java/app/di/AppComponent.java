/*
 * Declares one injection method per activity screen: an activity passes itself and the
 * implementing component fills that activity's injectable fields. Every method is named inject, so
 * Java picks the overload at compile time from the argument's declared type. A new activity can
 * only call inject once an overload for its exact class is added here. The interface carries no
 * annotations itself, so whatever implements it decides how each dependency is built.
 */
package app.di;

import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.card.BindCardActivity;
import com.brivonix.sgh.mvp.ui.card.BindWelfareCardActivity;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01Activity;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd02Activity;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivity;
import com.brivonix.sgh.mvp.ui.message.MsgCenterActivity;
import com.brivonix.sgh.mvp.ui.message.MsgTypeActivity;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity;
import com.brivonix.sgh.mvp.ui.recharge.RechargeActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagInfoActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagRecordActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.brivonix.sgh.mvp.ui.search.SearchContainActivity;
import com.brivonix.sgh.mvp.ui.setting.AbutUsActivity;
import com.brivonix.sgh.mvp.ui.setting.AccountManagerActivity;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity;
import com.brivonix.sgh.mvp.ui.setting.LogoutActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySequenceActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.ResetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ResetRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.SetRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidatePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.brivonix.sgh.mvp.ui.store.BrandStoreListActivity;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivity;
import com.brivonix.sgh.mvp.ui.store.SameStoreListActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivity;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.user.BillDetailActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.user.RegisterActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipOrderRecordActivity;

public interface AppComponent {

    /**
     * Overload order has no effect; only parameter types count. Each activity class may appear
     * once, because a second inject with the same parameter type would not compile.
     */
    void inject(AccountManagerActivity accountManagerActivity);

    void inject(StoreListActivity storeListActivity);

    void inject(RedBagInfoActivity redBagInfoActivity);

    void inject(MyCardListActivity myCardListActivity);

    void inject(RegisterActivity registerActivity);

    void inject(RedBagRecordActivity redBagRecordActivity);

    /**
     * NewOrderPayActivity, OrderPayActivity and OrderSaasPayActivity each have their own overload,
     * so each pay screen must pass itself under its own class for the matching method to be
     * chosen.
     */
    void inject(NewOrderPayActivity newOrderPayActivity);

    void inject(SetRePayPwdActivity setRePayPwdActivity);

    void inject(SetPayPwdActivity setPayPwdActivity);

    void inject(StoreFeedbackActivity storeFeedbackActivity);

    void inject(BindCardActivity bindCardActivity);

    void inject(ResetRePayPwdActivity resetRePayPwdActivity);

    void inject(ValidateVerifyCodePayPwdActivity validateVerifyCodePayPwdActivity);

    void inject(SafeCenterActivity safeCenterActivity);

    /**
     * Returns nothing, so the outcome shows only in the passed activity's fields. The activity has
     * to call inject before it first reads any of them, or those fields are still null.
     */
    void inject(AccountActivity accountActivity);

    void inject(OrderSaasPayActivity orderSaasPayActivity);

    void inject(StoreDetailActivity storeDetailActivity);

    void inject(AbutUsActivity abutUsActivity);

    void inject(ModifyCardPwd02Activity modifyCardPwd02Activity);

    void inject(ValidatePayPwdActivity validatePayPwdActivity);

    void inject(SearchActivity searchActivity);

    void inject(PaySettingActivity paySettingActivity);

    void inject(NonPaySettingActivity nonPaySettingActivity);

    void inject(ModifyCardPwd01Activity modifyCardPwd01Activity);

    /**
     * A reference typed as a plain Activity matches none of these overloads and fails to compile,
     * so the caller must pass its concrete type, typically this.
     */
    void inject(TabActivity tabActivity);

    void inject(ModifyRePayPwdActivity modifyRePayPwdActivity);

    void inject(MsgTypeActivity msgTypeActivity);

    void inject(StoresMapActivity storesMapActivity);

    void inject(SplashActivity splashActivity);

    void inject(IdentifyInputActivity identifyInputActivity);

    void inject(ModifyPayPwdActivity modifyPayPwdActivity);

    void inject(LogoutActivity logoutActivity);

    void inject(CreateCodeAcitivity acitivity);

    void inject(MyCouponPagerActivity myCouponPagerActivity);

    void inject(MarketMainActivity marketMainActivity);

    void inject(RechargeActivity rechargeActivity);

    void inject(ModifyLoginPwdActivity modifyLoginPwdActivity);

    void inject(BrandStoreListActivity brandStoreListActivity);

    void inject(BillDetailActivity billDetailActivity);

    void inject(LoginActivity loginActivity);

    void inject(SearchContainActivity searchContainActivity);

    void inject(VipOrderRecordActivity vipOrderRecordActivity);

    void inject(EquityPagerActivity equityPagerActivity);

    void inject(PayResultActivity payResultActivity);

    void inject(OrderPayActivity orderPayActivity);

    void inject(ResetPayPwdActivity resetPayPwdActivity);

    void inject(BindWelfareCardActivity bindWelfareCardActivity);

    void inject(PaySequenceActivity paySequenceActivity);

    void inject(MsgCenterActivity msgCenterActivity);

    void inject(TestRecyclerViewActivity testRecyclerViewActivity);

    void inject(SameStoreListActivity sameStoreListActivity);
}
