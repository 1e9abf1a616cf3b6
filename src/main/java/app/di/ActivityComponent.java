/*
 * Wires presenters into Android activities. Each public inject overload passes the activity to a
 * private inject helper. That helper asks presenter factory methods for fresh presenters and hands
 * each one to the activity's injector class. Almost every presenter wraps a request or API object
 * built around the service returned by the AppComponent2 held in appComponent, and that service is
 * null-checked on every use. No presenter or request object is cached, so every injection builds a
 * new chain; the only memoised values are the Context and Activity providers set up in initialize.
 * Instances come only from Builder, which requires both an ActivityModule and an AppComponent2
 * before build.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import modules.ActivityModule;
import com.brivonix.sgh.di.module.ActivityModule_ProvideActivityContextFactory;
import com.brivonix.sgh.di.module.ActivityModule_ProvideActivityFactory;
import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.SplashActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.card.BindCardActivity;
import com.brivonix.sgh.mvp.ui.card.BindCardActivityInjector;
import com.brivonix.sgh.mvp.ui.card.BindWelfareCardActivity;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01Activity;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01ActivityInjector;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd02Activity;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivity;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivityInjector;
import com.brivonix.sgh.mvp.ui.card.BindWelfareCardActivityInjector;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd02ActivityInjector;
import com.brivonix.sgh.mvp.ui.message.MsgCenterActivity;
import com.brivonix.sgh.mvp.ui.message.MsgCenterActivityInjector;
import com.brivonix.sgh.mvp.ui.message.MsgTypeActivity;
import com.brivonix.sgh.mvp.ui.message.MsgTypeActivityInjector;
import com.brivonix.sgh.mvp.ui.TabActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivityInjector;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.recharge.RechargeActivity;
import com.brivonix.sgh.mvp.ui.recharge.RechargePresenterInjector;
import com.brivonix.sgh.mvp.ui.rp.RedBagInfoActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagInfoPresenterInjector;
import com.brivonix.sgh.mvp.ui.rp.RedBagRecordActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagRecordPresenterInjector;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivityMembersInjector;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.brivonix.sgh.mvp.ui.search.SearchContainActivity;
import com.brivonix.sgh.mvp.ui.search.SearchActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.search.SearchContainActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.AbutUsActivity;
import com.brivonix.sgh.mvp.ui.setting.AccountManagerActivity;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity;
import com.brivonix.sgh.mvp.ui.setting.LogoutActivity;
import com.brivonix.sgh.mvp.ui.setting.LogoutActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ModifyPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyPayPwdActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ModifyRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyRePayPwdActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySequenceActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySequenceActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.PaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.ResetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ResetRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.SetRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidatePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.AbutUsActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.PaySettingActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ResetPayPwdActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.setting.SetRePayPwdActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ResetRePayPwdActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ValidatePayPwdActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.store.BrandStoreListActivity;
import com.brivonix.sgh.mvp.ui.store.BrandStoreListActivityInjector;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivity;
import com.brivonix.sgh.mvp.ui.store.SameStoreListActivity;
import com.brivonix.sgh.mvp.ui.store.SameStoreListActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivityInjector;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivity;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivityInjector;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivityInjector;
import com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivityInjector;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity_MembersInjector;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.BillDetailActivity;
import com.brivonix.sgh.mvp.ui.user.BillDetailActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.RegisterActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.vip.VipOrderRecordActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipOrderRecordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.request.PayRequest;
import app.api.request.UserApi;
import app.api.request.UrlApi;
import app.api.request.VipOrderApi;
import app.api.request.UserRequest;

import app.presenter.PaySequencePresenter;
import app.presenter.RechargePresenter;
import app.presenter.BillPresenter;
import app.presenter.RedBagPresenter;
import app.presenter.SearchPresenter;
import app.presenter.PhoneVerifyPresenter;
import app.presenter.ShopDetailPresenter;
import app.presenter.EquityPresenter;
import app.presenter.AccountPresenter;
import app.presenter.UserPresenter;
import app.presenter.UpdatePresenter;
import app.presenter.VipOrderListPresenter;
import app.presenter.MarketMainPresenter;
import app.presenter.MessageTypePresenter;
import app.presenter.LoadListPresenter;

/**
 * Callers hold this as an AppComponent, so they see only the inject overloads. The constructor is
 * private, so the only way in is builder(), then appModule(...), appComponent(...) and build().
 */
public final class ActivityComponent implements AppComponent {
  /**
   * Assigned once in initialize. DoubleCheck makes the module's context factory run at most once
   * per component, and every later get() returns that same Context.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoised the same way as contextProvider: one Activity per component, built lazily on the
   * first get().
   */
  private Provider<Activity> activityProvider;

  /**
   * Parent component that every request factory below reads on each call through apiService(). The
   * constructor sets it before anything else, and no inject path works without it.
   */
  private final AppComponent2 appComponent;

  /**
   * Builds a new PayRequest on each call. If apiService() returns null, checkNotNull throws a
   * NullPointerException with the quoted message, so a parent that is not set up fails at
   * injection time rather than later inside the request. Only paySequencePresenter uses this; the
   * payment presenters use PayRequest2 and NewPayRequest instead.
   */
  private PayRequest payRequest() {
    return new PayRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Hands the activity its own new PayPasswordPresenter. The method returns the same instance it
   * was given, but the inject overload ignores that value.
   */
  private PaySettingActivity injectPaySettingActivity(PaySettingActivity instance) {
    PaySettingActivityMembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Used only by PaySequenceActivity. Each call builds a new PayRequest beneath it.
   */
  private PaySequencePresenter paySequencePresenter() {
    return new PaySequencePresenter(payRequest());
  }

  /**
   * RechargeActivity receives a RechargePresenter backed by a fresh PayTypeRequest.
   */
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    RechargePresenterInjector.injectPresenter(instance, rechargePresenter());
    return instance;
  }

  /**
   * Same null-checked construction as the other request factories. Its only consumer is
   * rechargePresenter.
   */
  private app.api.request.PayTypeRequest payTypeRequest() {
    return new app.api.request.PayTypeRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private RechargePresenter rechargePresenter() {
    return new RechargePresenter(payTypeRequest());
  }

  /**
   * The info and record activities each call redBagPresenter() separately, so they never share a
   * RedBagPresenter or a RedBagRequest.
   */
  private RedBagInfoActivity injectRedBagInfoActivity(RedBagInfoActivity instance) {
    RedBagInfoPresenterInjector.injectPresenter(instance, redBagPresenter());
    return instance;
  }

  private RedBagRecordActivity injectRedBagRecordActivity(RedBagRecordActivity instance) {
    RedBagRecordPresenterInjector.injectPresenter(instance, redBagPresenter());
    return instance;
  }

  /**
   * Feeds billPresenter, which serves BillDetailActivity and PayResultActivity.
   */
  private app.api.request.BillRequest billRequest() {
    return new app.api.request.BillRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The reset flow, like the set, modify and validate pay-password flows, gets a new
   * PayPasswordPresenter.
   */
  private ResetPayPwdActivity injectResetPayPwdActivity(ResetPayPwdActivity instance) {
    ResetPayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Each call wraps a new BillRequest, so the bill detail and pay result screens hold independent
   * presenters.
   */
  private BillPresenter billPresenter() {
    return new BillPresenter(billRequest());
  }

  private ResetRePayPwdActivity injectResetRePayPwdActivity(ResetRePayPwdActivity instance) {
    ResetRePayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  private app.api.request.RedBagRequest redBagRequest() {
    return new app.api.request.RedBagRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two independent chains: a LoginPresenter over a UserRequest, then a DecorationPresenter over a
   * DecorationApi. apiService() is therefore called twice for one injection.
   */
  private SafeCenterActivity injectSafeCenterActivity(SafeCenterActivity instance) {
    SafeCenterActivityMembersInjector.injectLoginPresenter(instance, loginPresenter());
    SafeCenterActivityMembersInjector.injectDecorationPresenter(instance, decorationPresenter());
    return instance;
  }

  /**
   * Shared by the two red bag activities as a type only; each caller gets its own instance.
   */
  private RedBagPresenter redBagPresenter() {
    return new RedBagPresenter(redBagRequest());
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivityMembersInjector.injectPresenter(instance, searchPresenter());
    return instance;
  }

  /**
   * Backs searchPresenter. It is built anew for each SearchActivity injection.
   */
  private app.api.request.SearchRequest searchRequest() {
    return new app.api.request.SearchRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The field its injector calls the good-group presenter receives a UrlPresenter backed by a new
   * UrlApi, not a SearchPresenter.
   */
  private SearchContainActivity injectSearchContainActivity(SearchContainActivity instance) {
    SearchContainActivityMembersInjector.injectGoodGroupPresenter(instance, urlPresenter());
    return instance;
  }

  private SearchPresenter searchPresenter() {
    return new SearchPresenter(searchRequest());
  }

  private SetPayPwdActivity injectSetPayPwdActivity(SetPayPwdActivity instance) {
    SetPayPwdActivityMembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Backs phoneVerifyPresenter, which ModifyCardPwd01Activity and ValidateVerifyCodePayPwdActivity
   * both use.
   */
  private app.api.request.VerifyRequest verifyRequest() {
    return new app.api.request.VerifyRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The re-entry step of setting a pay password uses the same presenter type as the first step,
   * but a separate instance.
   */
  private SetRePayPwdActivity injectSetRePayPwdActivity(SetRePayPwdActivity instance) {
    SetRePayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  private PhoneVerifyPresenter phoneVerifyPresenter() {
    return new PhoneVerifyPresenter(verifyRequest());
  }

  /**
   * The version presenter is injected first, then the ad presenter; each rests on its own request
   * object, VersionApi and AdRequest.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivityMembersInjector.injectVersionPresenter(instance, updatePresenter());
    SplashActivityMembersInjector.injectAdvPresenter(instance, advPresenter());
    return instance;
  }

  /**
   * Builds the request behind ShopDetailPresenter. Only StoreDetailActivity reaches it.
   */
  private app.api.request.ShopRequest shopRequest() {
    return new app.api.request.ShopRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
    StoreDetailActivityInjector.injectDetailPresenter(instance, shopDetailPresenter());
    return instance;
  }

  private ShopDetailPresenter shopDetailPresenter() {
    return new ShopDetailPresenter(shopRequest());
  }

  /**
   * Store feedback gets a FeedbackPresenter over a new FeedbackApi.
   */
  private StoreFeedbackActivity injectStoreFeedbackActivity(StoreFeedbackActivity instance) {
    StoreFeedbackActivityInjector.injectFeedbackPresenter(instance, feedbackPresenter());
    return instance;
  }

  /**
   * ShopApi underlies every store list presenter built by shopListPresenter.
   */
  private app.api.request.ShopApi shopApi() {
    return new app.api.request.ShopApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four activity types use this: StoreListActivity, StoresMapActivity, BrandStoreListActivity and
   * SameStoreListActivity. Each injection builds a new presenter and a new ShopApi.
   */
  private app.presenter.ShopListPresenter shopListPresenter() {
    return new app.presenter.ShopListPresenter(shopApi());
  }

  private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
    StoreListActivityInjector.injectListPresenter(instance, shopListPresenter());
    return instance;
  }

  /**
   * The map screen uses the same list presenter type as the plain store list, so both go through
   * the same shop API calls, but they do not share state.
   */
  private StoresMapActivity injectStoresMapActivity(StoresMapActivity instance) {
    StoresMapActivityInjector.injectListPresenter(instance, shopListPresenter());
    return instance;
  }

  private app.api.request.AccountApi accountApi() {
    return new app.api.request.AccountApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * TabActivity gets an AccountPresenter over a new AccountApi.
   */
  private TabActivity injectTabActivity(TabActivity instance) {
    TabActivityMembersInjector.injectAccountPresenter(instance, accountPresenter());
    return instance;
  }

  private AccountPresenter accountPresenter() {
    return new AccountPresenter(accountApi());
  }

  /**
   * LoadListPresenter is built with its no-argument constructor. This path never calls
   * apiService(), so it works even if the parent service is null.
   */
  private TestRecyclerViewActivity injectTestRecyclerViewActivity(TestRecyclerViewActivity instance) {
    TestRecyclerViewActivity_MembersInjector.injectPresenter(instance, new LoadListPresenter());
    return instance;
  }

  /**
   * Backs userPresenter for AccountActivity and CreateCodeAcitivity.
   */
  private UserApi userApi() {
    return new UserApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ValidatePayPwdActivity injectValidatePayPwdActivity(ValidatePayPwdActivity instance) {
    ValidatePayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Built anew per call. AccountActivity and CreateCodeAcitivity each receive separate instances.
   */
  private UserPresenter userPresenter() {
    return new UserPresenter(userApi());
  }

  /**
   * Sends its verify-code presenter to the field its injector names injectSendVerifyCodePresenter.
   * ModifyCardPwd01Activity uses the same target name.
   */
  private ValidateVerifyCodePayPwdActivity injectValidateVerifyCodePayPwdActivity(ValidateVerifyCodePayPwdActivity instance) {
    ValidateVerifyCodePayPwdActivityMembersInjector.injectSendVerifyCodePresenter(instance, phoneVerifyPresenter());
    return instance;
  }

  /**
   * VersionApi backs updatePresenter, which both SplashActivity and AbutUsActivity use.
   */
  private app.api.request.VersionApi versionApi() {
    return new app.api.request.VersionApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private VipOrderRecordActivity injectVipOrderRecordActivity(VipOrderRecordActivity instance) {
    VipOrderRecordActivity_MembersInjector.injectPresenter(instance, vipOrderListPresenter());
    return instance;
  }

  /**
   * Each call builds a new UpdatePresenter and a new VersionApi.
   */
  private UpdatePresenter updatePresenter() {
    return new UpdatePresenter(versionApi());
  }

  /**
   * Only vipOrderListPresenter uses this, for the VIP order record screen.
   */
  private VipOrderApi vipOrderApi() {
    return new VipOrderApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private VipOrderListPresenter vipOrderListPresenter() {
    return new VipOrderListPresenter(vipOrderApi());
  }

  /**
   * Entry point for building a component. The returned Builder starts with both inputs null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider wraps each module factory in a provider that computes its value on the
   * first get() and caches it under double-checked locking. The module's provide methods are
   * therefore not called here, only later on first use.
   */
  private void initialize(final ActivityModule module, final AppComponent2 appComponentParam) {
    this.contextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(module));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(module));
  }

  /**
   * Backs advPresenter for SplashActivity. Like the other factories, it throws
   * NullPointerException if the service is null.
   */
  private app.api.request.AdRequest adRequest() {
    return new app.api.request.AdRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The about screen reuses the version-checking presenter type that the splash screen also gets.
   */
  private AbutUsActivity injectAbutUsActivity(AbutUsActivity instance) {
    AbutUsActivityMembersInjector.injectVersionPresenter(instance, updatePresenter());
    return instance;
  }

  private app.presenter.AdvPresenter advPresenter() {
    return new app.presenter.AdvPresenter(adRequest());
  }

  /**
   * AccountActivity's presenter field receives a UserPresenter.
   */
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivityMembersInjector.injectPresenter(instance, userPresenter());
    return instance;
  }

  /**
   * One CardRequest per bankCardPresenter call. Four card activities draw from this.
   */
  private app.api.request.CardRequest cardRequest() {
    return new app.api.request.CardRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The record presenter slot is filled by billPresenter, so one call creates one BillRequest.
   */
  private BillDetailActivity injectBillDetailActivity(BillDetailActivity instance) {
    BillDetailActivityMembersInjector.injectRecordPresenter(instance, billPresenter());
    return instance;
  }

  /**
   * Used by BindCardActivity, BindWelfareCardActivity, ModifyCardPwd02Activity and
   * MyCardListActivity, each with its own instance.
   */
  private app.presenter.BankCardPresenter bankCardPresenter() {
    return new app.presenter.BankCardPresenter(cardRequest());
  }

  /**
   * Bank card and welfare card binding both receive the same presenter type, built separately.
   */
  private BindCardActivity injectBindCardActivity(BindCardActivity instance) {
    BindCardActivityInjector.injectCardPresenter(instance, bankCardPresenter());
    return instance;
  }

  /**
   * Only couponPresenter uses this, and only MyCouponPagerActivity uses that presenter.
   */
  private app.api.request.CouponRequest couponRequest() {
    return new app.api.request.CouponRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private BindWelfareCardActivity injectBindWelfareCardActivity(BindWelfareCardActivity instance) {
    BindWelfareCardActivityInjector.injectCardPresenter(instance, bankCardPresenter());
    return instance;
  }

  private app.presenter.CouponPresenter couponPresenter() {
    return new app.presenter.CouponPresenter(couponRequest());
  }

  /**
   * The brand list reuses shopListPresenter, so it gets the same presenter type as the store list.
   */
  private BrandStoreListActivity injectBrandStoreListActivity(BrandStoreListActivity instance) {
    BrandStoreListActivityInjector.injectListPresenter(instance, shopListPresenter());
    return instance;
  }

  private app.api.request.DecorationApi decorationApi() {
    return new app.api.request.DecorationApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The helper name spells Activity, while the class and injector spell Acitivity. Both spellings
   * must stay as they are to match those types.
   */
  private CreateCodeAcitivity injectCreateCodeActivity(CreateCodeAcitivity instance) {
    CreateCodeAcitivityMembersInjector.injectUserInfoPresenter(instance, userPresenter());
    return instance;
  }

  /**
   * DecorationPresenter is reached only through SafeCenterActivity.
   */
  private app.presenter.DecorationPresenter decorationPresenter() {
    return new app.presenter.DecorationPresenter(decorationApi());
  }

  /**
   * Its injector's coupon presenter slot receives an EquityPresenter over EquityApi, not a
   * CouponPresenter.
   */
  private EquityPagerActivity injectEquityPagerActivity(EquityPagerActivity instance) {
    EquityPagerActivityMembersInjector.injectCouponPresenter(instance, equityPresenter());
    return instance;
  }

  private app.api.request.EquityApi equityApi() {
    return new app.api.request.EquityApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * IdentifyInputActivity gets an IdentifyPresenter built over a new IdentityRequest.
   */
  private IdentifyInputActivity injectIdentifyInputActivity(IdentifyInputActivity instance) {
    IdentifyInputActivityMembersInjector.injectIdentifyAuthPresenter(instance, identifyPresenter());
    return instance;
  }

  private EquityPresenter equityPresenter() {
    return new EquityPresenter(equityApi());
  }

  /**
   * LoginPresenter serves four activity types: login, logout, modify login password and the safe
   * center.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivityMembersInjector.injectLoginPresenter(instance, loginPresenter());
    return instance;
  }

  private app.api.request.FeedbackApi feedbackApi() {
    return new app.api.request.FeedbackApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Logout uses its own LoginPresenter, separate from any held by LoginActivity.
   */
  private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
    LogoutActivityMembersInjector.injectLoginPresenter(instance, loginPresenter());
    return instance;
  }

  private app.presenter.FeedbackPresenter feedbackPresenter() {
    return new app.presenter.FeedbackPresenter(feedbackApi());
  }

  /**
   * MarketMainPresenter is built with no arguments, so this path, like the test list screen, never
   * reads appComponent.
   */
  private MarketMainActivity injectMarketMainActivity(MarketMainActivity instance) {
    MarketMainActivity_MembersInjector.injectMarketMainPresenter(instance, new MarketMainPresenter());
    return instance;
  }

  /**
   * Backs urlPresenter, whose only consumer is SearchContainActivity.
   */
  private UrlApi urlApi() {
    return new UrlApi(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModifyCardPwd01Activity injectModifyCardPwd01Activity(ModifyCardPwd01Activity instance) {
    ModifyCardPwd01ActivityInjector.injectSendVerifyCodePresenter(instance, phoneVerifyPresenter());
    return instance;
  }

  private app.presenter.UrlPresenter urlPresenter() {
    return new app.presenter.UrlPresenter(urlApi());
  }

  /**
   * The second card-password step gets a BankCardPresenter, while the first step gets a
   * PhoneVerifyPresenter.
   */
  private ModifyCardPwd02Activity injectModifyCardPwd02Activity(ModifyCardPwd02Activity instance) {
    ModifyCardPwd02ActivityInjector.injectCardPresenter(instance, bankCardPresenter());
    return instance;
  }

  /**
   * Builds the IdentityRequest through the factory below; order within the class does not matter
   * for these private calls.
   */
  private app.presenter.IdentifyPresenter identifyPresenter() {
    return new app.presenter.IdentifyPresenter(identityRequest());
  }

  private ModifyLoginPwdActivity injectModifyLoginPwdActivity(ModifyLoginPwdActivity instance) {
    ModifyLoginPwdActivityMembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  /**
   * IdentityRequest construction follows the same null-checked pattern as every other request
   * factory.
   */
  private app.api.request.IdentityRequest identityRequest() {
    return new app.api.request.IdentityRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModifyPayPwdActivity injectModifyPayPwdActivity(ModifyPayPwdActivity instance) {
    ModifyPayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * UserRequest backs loginPresenter, while UserApi backs userPresenter; the two are separate
   * types.
   */
  private UserRequest userRequest() {
    return new UserRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModifyRePayPwdActivity injectModifyRePayPwdActivity(ModifyRePayPwdActivity instance) {
    ModifyRePayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Each call builds a new LoginPresenter over a new UserRequest.
   */
  private app.presenter.LoginPresenter loginPresenter() {
    return new app.presenter.LoginPresenter(userRequest());
  }

  /**
   * The message center gets a MessagePresenter; MsgTypeActivity gets a MessageTypePresenter.
   */
  private MsgCenterActivity injectMsgCenterActivity(MsgCenterActivity instance) {
    MsgCenterActivityInjector.injectPresenter(instance, messagePresenter());
    return instance;
  }

  /**
   * MessageRequest underlies both message presenters. A new one is built for each presenter.
   */
  private app.api.request.MessageRequest messageRequest() {
    return new app.api.request.MessageRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The type screen's presenter also sits on MessageRequest, but through a separate instance.
   */
  private MsgTypeActivity injectMsgTypeActivity(MsgTypeActivity instance) {
    MsgTypeActivityInjector.injectPresenter(instance, messageTypePresenter());
    return instance;
  }

  private app.presenter.MessagePresenter messagePresenter() {
    return new app.presenter.MessagePresenter(messageRequest());
  }

  /**
   * The card list shares the BankCardPresenter type with the binding screens.
   */
  private MyCardListActivity injectMyCardListActivity(MyCardListActivity instance) {
    MyCardListActivityInjector.injectCardPresenter(instance, bankCardPresenter());
    return instance;
  }

  private MessageTypePresenter messageTypePresenter() {
    return new MessageTypePresenter(messageRequest());
  }

  /**
   * The only path that reaches couponPresenter.
   */
  private MyCouponPagerActivity injectMyCouponPagerActivity(MyCouponPagerActivity instance) {
    MyCouponPagerActivityMembersInjector.injectCouponPresenter(instance, couponPresenter());
    return instance;
  }

  /**
   * NewPayRequest backs only payPresenter2.
   */
  private app.api.request.NewPayRequest newPayRequest() {
    return new app.api.request.NewPayRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two independent chains: PayPresenter2 over NewPayRequest, and PayPasswordPresenter over
   * PayPasswordRequest. apiService() is read once for each.
   */
  private NewOrderPayActivity injectNewOrderPayActivity(NewOrderPayActivity instance) {
    NewOrderPayActivityInjector.injectPayPresenter(instance, payPresenter2());
    NewOrderPayActivityInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Used only by NewOrderPayActivity. The older order pay screens use payPresenter instead.
   */
  private app.presenter.PayPresenter2 payPresenter2() {
    return new app.presenter.PayPresenter2(newPayRequest());
  }

  private NonPaySettingActivity injectNonPaySettingActivity(NonPaySettingActivity instance) {
    NonPaySettingActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * PayRequest2 backs payPresenter for the normal and SaaS order pay screens.
   */
  private app.api.request.PayRequest2 payRequest2() {
    return new app.api.request.PayRequest2(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Trace: payPresenter() calls payRequest2(), which reads apiService(); then
   * payPasswordPresenter() calls payPasswordRequest(), which reads apiService() again. The
   * activity ends up with two presenters and two request objects.
   */
  private OrderPayActivity injectOrderPayActivity(OrderPayActivity instance) {
    OrderPayActivity_MembersInjector.injectPayPresenter(instance, payPresenter());
    OrderPayActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Backs payPasswordPresenter, the most widely used presenter here.
   */
  private app.api.request.PayPasswordRequest payPasswordRequest() {
    return new app.api.request.PayPasswordRequest(Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wired exactly like OrderPayActivity: a PayPresenter over PayRequest2 plus a
   * PayPasswordPresenter.
   */
  private OrderSaasPayActivity injectOrderSaasPayActivity(OrderSaasPayActivity instance) {
    OrderSaasPayActivityMembersInjector.injectPayPresenter(instance, payPresenter());
    OrderSaasPayActivityMembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  /**
   * Twelve activity types receive this presenter: the pay setting, non-pay setting, set, re-set,
   * reset, re-reset, modify, re-modify and validate pay-password screens, plus the three order pay
   * screens. Each gets its own instance.
   */
  private app.presenter.PayPasswordPresenter payPasswordPresenter() {
    return new app.presenter.PayPasswordPresenter(payPasswordRequest());
  }

  /**
   * The pay result screen gets a BillPresenter, the same type the bill detail screen uses.
   */
  private PayResultActivity injectPayResultActivity(PayResultActivity instance) {
    PayResultActivityMembersInjector.injectPresenter(instance, billPresenter());
    return instance;
  }

  private app.presenter.PayPresenter payPresenter() {
    return new app.presenter.PayPresenter(payRequest2());
  }

  /**
   * The pay sequence screen is the only consumer of paySequencePresenter and PayRequest.
   */
  private PaySequenceActivity injectPaySequenceActivity(PaySequenceActivity instance) {
    PaySequenceActivityMembersInjector.injectPresenter(instance, paySequencePresenter());
    return instance;
  }

  /**
   * The body is empty, so calling this leaves the activity unchanged and touches neither the
   * parent nor the providers.
   */
  @Override
  public void inject(AccountManagerActivity accountManagerActivity) {
  }

  @Override
  public void inject(SameStoreListActivity sameStoreListActivity) {
    // Calls the injector directly instead of going through a private helper, but the result is the
    // same: a new ShopListPresenter over a new ShopApi.
    SameStoreListActivityMembersInjector.injectPresenter(sameStoreListActivity, shopListPresenter());
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    // Each public overload delegates to its matching private helper and discards the returned
    // instance.
    injectStoreListActivity(storeListActivity);
  }

  @Override
  public void inject(RedBagInfoActivity redBagInfoActivity) {
    injectRedBagInfoActivity(redBagInfoActivity);
  }

  @Override
  public void inject(MyCardListActivity myCardListActivity) {
    injectMyCardListActivity(myCardListActivity);
  }

  /**
   * The body is empty, as for AccountManagerActivity, so nothing is injected.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
  }

  @Override
  public void inject(RedBagRecordActivity redBagRecordActivity) {
    injectRedBagRecordActivity(redBagRecordActivity);
  }

  @Override
  public void inject(NewOrderPayActivity newOrderPayActivity) {
    // Resolves to two presenters; see the helper for the chain.
    injectNewOrderPayActivity(newOrderPayActivity);
  }

  @Override
  public void inject(SetRePayPwdActivity setRePayPwdActivity) {
    injectSetRePayPwdActivity(setRePayPwdActivity);
  }

  @Override
  public void inject(SetPayPwdActivity setPayPwdActivity) {
    injectSetPayPwdActivity(setPayPwdActivity);
  }

  @Override
  public void inject(StoreFeedbackActivity storeFeedbackActivity) {
    injectStoreFeedbackActivity(storeFeedbackActivity);
  }

  @Override
  public void inject(BindCardActivity bindCardActivity) {
    injectBindCardActivity(bindCardActivity);
  }

  @Override
  public void inject(ResetRePayPwdActivity resetRePayPwdActivity) {
    injectResetRePayPwdActivity(resetRePayPwdActivity);
  }

  @Override
  public void inject(
      ValidateVerifyCodePayPwdActivity validateVerifyCodePayPwdActivity) {
    // Delegates to the verify-code helper, which fills one presenter field.
    injectValidateVerifyCodePayPwdActivity(validateVerifyCodePayPwdActivity);
  }

  @Override
  public void inject(SafeCenterActivity safeCenterActivity) {
    // Fills two presenter fields, login first and then decoration.
    injectSafeCenterActivity(safeCenterActivity);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  @Override
  public void inject(OrderSaasPayActivity orderSaasPayActivity) {
    injectOrderSaasPayActivity(orderSaasPayActivity);
  }

  @Override
  public void inject(StoreDetailActivity storeDetailActivity) {
    injectStoreDetailActivity(storeDetailActivity);
  }

  @Override
  public void inject(AbutUsActivity abutUsActivity) {
    injectAbutUsActivity(abutUsActivity);
  }

  @Override
  public void inject(ModifyCardPwd02Activity modifyCardPwd02Activity) {
    injectModifyCardPwd02Activity(modifyCardPwd02Activity);
  }

  @Override
  public void inject(ValidatePayPwdActivity validatePayPwdActivity) {
    injectValidatePayPwdActivity(validatePayPwdActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(PaySettingActivity paySettingActivity) {
    injectPaySettingActivity(paySettingActivity);
  }

  @Override
  public void inject(NonPaySettingActivity nonPaySettingActivity) {
    injectNonPaySettingActivity(nonPaySettingActivity);
  }

  @Override
  public void inject(ModifyCardPwd01Activity modifyCardPwd01Activity) {
    injectModifyCardPwd01Activity(modifyCardPwd01Activity);
  }

  @Override
  public void inject(TabActivity tabActivity) {
    // TabActivity gets only an AccountPresenter from this component.
    injectTabActivity(tabActivity);
  }

  @Override
  public void inject(ModifyRePayPwdActivity modifyRePayPwdActivity) {
    injectModifyRePayPwdActivity(modifyRePayPwdActivity);
  }

  @Override
  public void inject(MsgTypeActivity msgTypeActivity) {
    injectMsgTypeActivity(msgTypeActivity);
  }

  @Override
  public void inject(StoresMapActivity storesMapActivity) {
    injectStoresMapActivity(storesMapActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Fills the version and ad presenter fields, in that order.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(IdentifyInputActivity identifyInputActivity) {
    injectIdentifyInputActivity(identifyInputActivity);
  }

  @Override
  public void inject(ModifyPayPwdActivity modifyPayPwdActivity) {
    injectModifyPayPwdActivity(modifyPayPwdActivity);
  }

  @Override
  public void inject(LogoutActivity logoutActivity) {
    injectLogoutActivity(logoutActivity);
  }

  @Override
  public void inject(CreateCodeAcitivity acitivity) {
    // Delegates through the differently spelled helper described above.
    injectCreateCodeActivity(acitivity);
  }

  @Override
  public void inject(MyCouponPagerActivity myCouponPagerActivity) {
    injectMyCouponPagerActivity(myCouponPagerActivity);
  }

  @Override
  public void inject(MarketMainActivity marketMainActivity) {
    // Goes through the no-argument presenter path, so no service lookup happens.
    injectMarketMainActivity(marketMainActivity);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    injectRechargeActivity(rechargeActivity);
  }

  @Override
  public void inject(ModifyLoginPwdActivity modifyLoginPwdActivity) {
    injectModifyLoginPwdActivity(modifyLoginPwdActivity);
  }

  @Override
  public void inject(BrandStoreListActivity brandStoreListActivity) {
    injectBrandStoreListActivity(brandStoreListActivity);
  }

  @Override
  public void inject(BillDetailActivity billDetailActivity) {
    injectBillDetailActivity(billDetailActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SearchContainActivity searchContainActivity) {
    // The search container gets a UrlPresenter, not a SearchPresenter.
    injectSearchContainActivity(searchContainActivity);
  }

  @Override
  public void inject(VipOrderRecordActivity vipOrderRecordActivity) {
    injectVipOrderRecordActivity(vipOrderRecordActivity);
  }

  @Override
  public void inject(EquityPagerActivity equityPagerActivity) {
    injectEquityPagerActivity(equityPagerActivity);
  }

  @Override
  public void inject(PayResultActivity payResultActivity) {
    injectPayResultActivity(payResultActivity);
  }

  @Override
  public void inject(OrderPayActivity orderPayActivity) {
    // Delegates to the two-presenter order pay helper.
    injectOrderPayActivity(orderPayActivity);
  }

  @Override
  public void inject(ResetPayPwdActivity resetPayPwdActivity) {
    injectResetPayPwdActivity(resetPayPwdActivity);
  }

  @Override
  public void inject(BindWelfareCardActivity bindWelfareCardActivity) {
    injectBindWelfareCardActivity(bindWelfareCardActivity);
  }

  @Override
  public void inject(PaySequenceActivity paySequenceActivity) {
    // Delegates to the pay sequence helper, which builds a new PayRequest.
    injectPaySequenceActivity(paySequenceActivity);
  }

  @Override
  public void inject(MsgCenterActivity msgCenterActivity) {
    injectMsgCenterActivity(msgCenterActivity);
  }

  @Override
  public void inject(TestRecyclerViewActivity testRecyclerViewActivity) {
    // The test list screen receives a LoadListPresenter built without the service.
    injectTestRecyclerViewActivity(testRecyclerViewActivity);
  }

  /**
   * Sets appComponent first, because every request factory dereferences it on each injection.
   * initialize then only builds the lazy providers.
   */
  private ActivityComponent(ActivityModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  /**
   * Fluent builder. Both setters must be called before build(), and each rejects null right away.
   */
  public static final class Builder {
    /**
     * Holds an ActivityModule, despite its field and setter name.
     */
    private ActivityModule appModule;

    private AppComponent2 appComponent;

    public Builder appModule(ActivityModule appModule) {
      // checkNotNull throws NullPointerException at once on null. Calling the setter again
      // replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      // Same immediate null rejection for the parent component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AppComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing class.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      // Each build() makes a new component with new DoubleCheck providers, so cached Context and
      // Activity values are never shared across components.
      return new ActivityComponent(appModule, appComponent);
    }

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }
  }
}
