/*
 * Wires the app's activities to their presenters and fills their injected members. A Builder
 * collects an ActivityModule and an ApplicationComponent, and build() refuses to continue without
 * either one. The private constructor then runs initialize, which assigns providers in dependency
 * order: first the values taken from the ApplicationComponent, then interactors built on the API
 * service provider, then presenters built on those interactors, and last one members injector per
 * activity built on the presenters. After that, each inject method only hands its activity to the
 * matching injector, so all wiring is fixed before the first injection. Many injectors share the
 * same presenter provider, so changing one provider affects every screen that draws on it.
 */
package com.brivonix.sgh.di.component;

import android.app.Activity;
import android.content.Context;

import app.network.ApiService;

import modules.ActivityModule;
import com.brivonix.sgh.di.module.ActivityModule_ProvideActivityContextFactory;
import com.brivonix.sgh.di.module.ActivityModule_ProvideActivityFactory;
import com.brivonix.sgh.mvp.interactor.AdvInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.CardInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.CouponInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.EquityListInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.FeedbackInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.GoodGroupInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.IdentityAuthInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.LoginInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.MessageInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.PayInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.PayPasswordInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.PaySequenceInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.RechargeInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.RecordInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.SendVerifyCodeInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.StoreDetailInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.StoreListInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.TabInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.UserInfoInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.VersionInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.AdvInteractorContract;
import com.brivonix.sgh.mvp.interactor.CardInteractorContract;
import com.brivonix.sgh.mvp.interactor.CouponInteractorContract;
import com.brivonix.sgh.mvp.interactor.EquityListInteractorContract;
import com.brivonix.sgh.mvp.interactor.FeedbackInteractorContract;
import com.brivonix.sgh.mvp.interactor.GoodGroupInteractorContract;
import com.brivonix.sgh.mvp.interactor.IdentityAuthInteractorContract;
import com.brivonix.sgh.mvp.interactor.LoginInteractorContract;
import com.brivonix.sgh.mvp.interactor.MessageInteractorContract;
import com.brivonix.sgh.mvp.interactor.PayInteractorContract;
import com.brivonix.sgh.mvp.interactor.PayPasswordInteractorContract;
import com.brivonix.sgh.mvp.interactor.PaySequenceInteractorContract;
import com.brivonix.sgh.mvp.interactor.RechargeInteractorContract;
import com.brivonix.sgh.mvp.interactor.RecordInteractorContract;
import com.brivonix.sgh.mvp.interactor.SendVerifyCodeInteractorContract;
import com.brivonix.sgh.mvp.interactor.StoreDetailInteractorContract;
import com.brivonix.sgh.mvp.interactor.StoreListInteractorContract;
import com.brivonix.sgh.mvp.interactor.TabInteractorContract;
import com.brivonix.sgh.mvp.interactor.UserInfoInteractorContract;
import com.brivonix.sgh.mvp.interactor.VersionInteractorContract;
import com.brivonix.sgh.mvp.presenter.AdvPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.CardPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.CouponPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.EquityListPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.FeedbackPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.GoodGroupPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.IdentifyAuthPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.ImitatePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.LoginPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.MarketMainPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.MessagePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.MessageTypePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.PayPasswordPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.PayPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.PaySequencePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.RechargePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.RecordPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.SendVerifyCodePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.StoreDetailPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.StoreListPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.TabItemsPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.UserInfoPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.VersionPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.AdvPresenterContract;
import com.brivonix.sgh.mvp.presenter.CardPresenterContract;
import com.brivonix.sgh.mvp.presenter.CouponPresenterContract;
import com.brivonix.sgh.mvp.presenter.EquityListPresenterContract;
import com.brivonix.sgh.mvp.presenter.FeedbackPresenterContract;
import com.brivonix.sgh.mvp.presenter.GoodGroupPresenterContract;
import com.brivonix.sgh.mvp.presenter.IdentifyAuthPresenterContract;
import com.brivonix.sgh.mvp.presenter.ImitatePresenterContract;
import com.brivonix.sgh.mvp.presenter.LoginPresenterContract;
import com.brivonix.sgh.mvp.presenter.MarketMainPresenterContract;
import com.brivonix.sgh.mvp.presenter.MessagePresenterContract;
import com.brivonix.sgh.mvp.presenter.MessageTypePresenterContract;
import com.brivonix.sgh.mvp.presenter.PayPasswordPresenterContract;
import com.brivonix.sgh.mvp.presenter.PayPresenterContract;
import com.brivonix.sgh.mvp.presenter.PaySequencePresenterContract;
import com.brivonix.sgh.mvp.presenter.RechargePresenterContract;
import com.brivonix.sgh.mvp.presenter.RecordPresenterContract;
import com.brivonix.sgh.mvp.presenter.SendVerifyCodePresenterContract;
import com.brivonix.sgh.mvp.presenter.StoreDetailPresenterContract;
import com.brivonix.sgh.mvp.presenter.StoreListPresenterContract;
import com.brivonix.sgh.mvp.presenter.TabItemsPresenterContract;
import com.brivonix.sgh.mvp.presenter.UserInfoPresenterContract;
import com.brivonix.sgh.mvp.presenter.VersionPresenterContract;
import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.SplashActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.TabActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.card.BindCardActivity;
import com.brivonix.sgh.mvp.ui.card.BindCardActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01Activity;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01ActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd02Activity;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd02ActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivity;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.contain.SearchActivity;
import com.brivonix.sgh.mvp.ui.search.SearchActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.message.MsgCenterActivity;
import com.brivonix.sgh.mvp.ui.message.MsgCenterActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.message.MsgTypeActivity;
import com.brivonix.sgh.mvp.ui.message.MsgTypeActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.recharge.RechargeActivity;
import com.brivonix.sgh.mvp.ui.recharge.RechargeActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.AbutUsActivity;
import com.brivonix.sgh.mvp.ui.setting.AbutUsActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.LogoutActivity;
import com.brivonix.sgh.mvp.ui.setting.LogoutActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ModifyPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyPayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ModifyRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyRePayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.NonPaySettingActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.PaySequenceActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySequenceActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.PaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySettingActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ResetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ResetPayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ResetRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ResetRePayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.SetRePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.SetRePayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ValidatePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidatePayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.ValidateVerifyCodePayPwdActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.store.SameStoreListActivity;
import com.brivonix.sgh.mvp.ui.store.SameStoreListActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivity;
import com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivity;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.BillDetailActivity;
import com.brivonix.sgh.mvp.ui.user.BillDetailActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.user.RegisterActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent entirely by delegation. Each field below is assigned once, in
 * initialize, and always after every provider it takes as an argument, so an instance can be used
 * as soon as build() returns it.
 */
public final class DaggerActivityComponent
        implements ActivityComponent {
    /**
     * Activity Context obtained from the ActivityModule factory and passed through
     * dagger.internal.b_2.a before it is stored. It is a separate field from contextProvider,
     * which reads from the ApplicationComponent instead.
     */
    private Provider<Context> provideActivityContextProvider;
    /**
     * Context read from the ApplicationComponent on every get(), not from the ActivityModule.
     */
    private Provider<Context> contextProvider;
    /**
     * Activity obtained from the ActivityModule and wrapped the same way as
     * provideActivityContextProvider.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * ApiService read from the ApplicationComponent. Every interactor provider assigned in
     * initialize is built on this one provider.
     */
    private Provider<ApiService> applicationServiceProvider;
    private Provider<LoginInteractorContract> loginInteractorProvider;
    /**
     * Feeds the login, safe-center and logout injectors, so those three screens get their
     * presenter from the same provider.
     */
    private Provider<LoginPresenterContract> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    /**
     * Shared by the message-type presenter and the message presenter, so both message screens
     * reach the API through one interactor provider.
     */
    private Provider<MessageInteractorContract> messageInteractorProvider;
    private Provider<MessageTypePresenterContract> messageTypePresenterProvider;
    private MembersInjector<MsgTypeActivity> msgTypeActivityMembersInjector;
    private Provider<MessagePresenterContract> messagePresenterProvider;
    private MembersInjector<MsgCenterActivity> msgCenterActivityMembersInjector;
    private Provider<VersionInteractorContract> versionInteractorProvider;
    /**
     * Used by both the splash injector and the about-us injector.
     */
    private Provider<VersionPresenterContract> versionPresenterProvider;
    private Provider<AdvInteractorContract> advInteractorProvider;
    private Provider<AdvPresenterContract> advPresenterProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    /**
     * Built from a no-op injector alone, so this presenter receives no interactor from this
     * component.
     */
    private Provider<ImitatePresenterContract> imitatePresenterProvider;
    private MembersInjector<TestRecyclerViewActivity> testRecyclerViewActivityMembersInjector;
    /**
     * Like the imitate presenter, this one is built without any interactor.
     */
    private Provider<MarketMainPresenterContract> marketMainPresenterProvider;
    private MembersInjector<MarketMainActivity> marketMainActivityMembersInjector;
    private Provider<UserInfoInteractorContract> userInfoInteractorProvider;
    /**
     * Feeds CreateCodeAcitivity and AccountActivity.
     */
    private Provider<UserInfoPresenterContract> userInfoPresenterProvider;
    private MembersInjector<CreateCodeAcitivity> createCodeAcitivityMembersInjector;
    private Provider<PayPasswordInteractorContract> payPasswordInteractorProvider;
    /**
     * The most widely shared presenter provider. It feeds the Set, Validate, Modify and Reset
     * pay-password screens and their RePayPwd counterparts, both pay-setting screens, and both
     * order-pay screens.
     */
    private Provider<PayPasswordPresenterContract> payPasswordPresenterProvider;
    private MembersInjector<SetPayPwdActivity> setPayPwdActivityMembersInjector;
    private MembersInjector<ValidatePayPwdActivity> validatePayPwdActivityMembersInjector;
    private Provider<SendVerifyCodeInteractorContract> sendVerifyCodeInteractorProvider;
    /**
     * Feeds ValidateVerifyCodePayPwdActivity and ModifyCardPwd01Activity.
     */
    private Provider<SendVerifyCodePresenterContract> sendVerifyCodePresenterProvider;
    private MembersInjector<ValidateVerifyCodePayPwdActivity> validateVerifyCodePayPwdActivityMembersInjector;
    private MembersInjector<ModifyPayPwdActivity> modifyPayPwdActivityMembersInjector;
    private MembersInjector<ResetPayPwdActivity> resetPayPwdActivityMembersInjector;
    private MembersInjector<SafeCenterActivity> safeCenterActivityMembersInjector;
    private MembersInjector<LogoutActivity> logoutActivityMembersInjector;
    private Provider<PayInteractorContract> payInteractorProvider;
    /**
     * Always passed together with payPasswordPresenterProvider, into both order-pay injectors.
     */
    private Provider<PayPresenterContract> payPresenterProvider;
    private MembersInjector<OrderSaasPayActivity> orderSaasPayActivityMembersInjector;
    private Provider<TabInteractorContract> tabInteractorProvider;
    private Provider<TabItemsPresenterContract> tabItemsPresenterProvider;
    private MembersInjector<TabActivity> tabActivityMembersInjector;
    private MembersInjector<AccountActivity> accountActivityMembersInjector;
    private MembersInjector<PaySettingActivity> paySettingActivityMembersInjector;
    private MembersInjector<AbutUsActivity> abutUsActivityMembersInjector;
    private MembersInjector<NonPaySettingActivity> nonPaySettingActivityMembersInjector;
    private Provider<IdentityAuthInteractorContract> identityAuthInteractorProvider;
    private Provider<IdentifyAuthPresenterContract> identifyAuthPresenterProvider;
    private MembersInjector<IdentifyInputActivity> identifyInputActivityMembersInjector;
    private Provider<PaySequenceInteractorContract> paySequenceInteractorProvider;
    private Provider<PaySequencePresenterContract> paySequencePresenterProvider;
    private MembersInjector<PaySequenceActivity> paySequenceActivityMembersInjector;
    private Provider<RecordInteractorContract> recordInteractorProvider;
    /**
     * Feeds both BillDetailActivity and PayResultActivity.
     */
    private Provider<RecordPresenterContract> recordPresenterProvider;
    private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;
    private MembersInjector<PayResultActivity> payResultActivityMembersInjector;
    private MembersInjector<OrderPayActivity> orderPayActivityMembersInjector;
    private Provider<GoodGroupInteractorContract> goodGroupInteractorProvider;
    private Provider<GoodGroupPresenterContract> goodGroupPresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;
    private MembersInjector<ModifyRePayPwdActivity> modifyRePayPwdActivityMembersInjector;
    private MembersInjector<ResetRePayPwdActivity> resetRePayPwdActivityMembersInjector;
    private MembersInjector<SetRePayPwdActivity> setRePayPwdActivityMembersInjector;
    private Provider<CouponInteractorContract> couponInteractorProvider;
    private Provider<CouponPresenterContract> couponPresenterProvider;
    private MembersInjector<MyCouponPagerActivity> myCouponPagerActivityMembersInjector;
    private Provider<CardInteractorContract> cardInteractorProvider;
    /**
     * Feeds BindCardActivity, MyCardListActivity and ModifyCardPwd02Activity, but not
     * ModifyCardPwd01Activity.
     */
    private Provider<CardPresenterContract> cardPresenterProvider;
    private MembersInjector<BindCardActivity> bindCardActivityMembersInjector;
    private MembersInjector<MyCardListActivity> myCardListActivityMembersInjector;
    private MembersInjector<ModifyCardPwd01Activity> modifyCardPwd01ActivityMembersInjector;
    private MembersInjector<ModifyCardPwd02Activity> modifyCardPwd02ActivityMembersInjector;
    private Provider<RechargeInteractorContract> rechargeInteractorProvider;
    private Provider<RechargePresenterContract> rechargePresenterProvider;
    private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;
    private Provider<EquityListInteractorContract> equityListInteractorProvider;
    private Provider<EquityListPresenterContract> equityListPresenterProvider;
    private MembersInjector<EquityPagerActivity> equityPagerActivityMembersInjector;
    private Provider<StoreListInteractorContract> storeListInteractorProvider;
    /**
     * Shared by the store list, stores map and same-store list injectors.
     */
    private Provider<StoreListPresenterContract> storeListPresenterProvider;
    private MembersInjector<StoreListActivity> storeListActivityMembersInjector;
    private MembersInjector<StoresMapActivity> storesMapActivityMembersInjector;
    private Provider<StoreDetailInteractorContract> storeDetailInteractorProvider;
    private Provider<StoreDetailPresenterContract> storeDetailPresenterProvider;
    private MembersInjector<StoreDetailActivity> storeDetailActivityMembersInjector;
    private Provider<FeedbackInteractorContract> feedbackInteractorProvider;
    private Provider<FeedbackPresenterContract> feedbackPresenterProvider;
    private MembersInjector<StoreFeedbackActivity> storeFeedbackActivityMembersInjector;
    private MembersInjector<SameStoreListActivity> sameStoreListActivityMembersInjector;

    /**
     * The only way to get a component, because the constructor is private. Both an ActivityModule
     * and an ApplicationComponent must be set on the returned Builder before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only from Builder.build(), after both builder fields have been checked for null, so
     * initialize can read them without checking again.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Assigns the fields in dependency order. Java passes a field's current value, not the field
     * itself, so every provider must be assigned before any create call that takes it. For
     * example, if loginPresenterProvider were assigned before loginInteractorProvider,
     * LoginPresenter_Factory.create would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The module factory is passed through dagger.internal.b_2.a before it is stored. Of the
        // providers here, only this one and the activity provider below are treated this way.
        this.provideActivityContextProvider =
                dagger.internal.b_2.a(
                        ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
        // Anonymous factory that copies the builder's ApplicationComponent into its own field when
        // it is constructed. From then on it keeps that reference and does not read the builder
        // again.
        this.contextProvider =
                new Factory<Context>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    // Asks the ApplicationComponent again on every call. A null result fails at
                    // once in checkNotNull with the given message, so a null never reaches an
                    // activity.
                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(applicationComponent.context(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same pattern as the activity-context provider: the module's factory, wrapped by
        // dagger.internal.b_2.a.
        this.provideActivityProvider =
                dagger.internal.b_2.a(
                        ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // Turns the ApplicationComponent's apiService() into a Provider that the interactor
        // factories can accept. A null is rejected on each get(), as context() is above.
        this.applicationServiceProvider =
                new Factory<ApiService>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(applicationComponent.apiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Every interactor provider below has this shape and is built on
        // applicationServiceProvider. That is why the API service bridge has to be assigned before
        // this line.
        this.loginInteractorProvider =
                LoginInteractor_Factory.create(applicationServiceProvider);
        // Each presenter factory takes a no-op members injector first, so nothing is injected into
        // a presenter after it is built. Its second argument is the interactor provider assigned
        // just above it.
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        MembersInjectors.noOp(), loginInteractorProvider);
        // The login presenter provider is reused further down by the safe-center and logout
        // injectors.
        this.loginActivityMembersInjector =
                LoginActivityMembersInjector.create(loginPresenterProvider);
        // A single interactor provider that both of the following message presenters are built on.
        this.messageInteractorProvider =
                MessageInteractor_Factory.create(applicationServiceProvider);
        // The message-type and message presenters differ only in which presenter factory wraps the
        // shared message interactor provider.
        this.messageTypePresenterProvider =
                MessageTypePresenter_Factory.create(
                        MembersInjectors.noOp(), messageInteractorProvider);
        this.msgTypeActivityMembersInjector =
                MsgTypeActivityMembersInjector.create(messageTypePresenterProvider);
        this.messagePresenterProvider =
                MessagePresenter_Factory.create(
                        MembersInjectors.noOp(), messageInteractorProvider);
        // The message-center screen gets the message presenter, while the message-type screen gets
        // the message-type presenter.
        this.msgCenterActivityMembersInjector =
                MsgCenterActivityMembersInjector.create(messagePresenterProvider);
        this.versionInteractorProvider =
                VersionInteractor_Factory.create(applicationServiceProvider);
        this.versionPresenterProvider =
                VersionPresenter_Factory.create(
                        MembersInjectors.noOp(), versionInteractorProvider);
        // The adv chain serves only the splash screen.
        this.advInteractorProvider =
                AdvInteractor_Factory.create(applicationServiceProvider);
        this.advPresenterProvider =
                AdvPresenter_Factory.create(
                        MembersInjectors.noOp(), advInteractorProvider);
        // Takes two presenter providers, version and adv, so both must already be assigned at this
        // point.
        this.splashActivityMembersInjector =
                SplashActivityMembersInjector.create(versionPresenterProvider, advPresenterProvider);
        // Only the no-op injector is passed in, so this presenter has no interactor dependency.
        this.imitatePresenterProvider =
                ImitatePresenter_Factory.create(MembersInjectors.noOp());
        this.testRecyclerViewActivityMembersInjector =
                TestRecyclerViewActivityMembersInjector.create(imitatePresenterProvider);
        // Built like the imitate presenter, with no interactor.
        this.marketMainPresenterProvider =
                MarketMainPresenter_Factory.create(MembersInjectors.noOp());
        this.marketMainActivityMembersInjector =
                MarketMainActivityMembersInjector.create(marketMainPresenterProvider);
        this.userInfoInteractorProvider =
                UserInfoInteractor_Factory.create(applicationServiceProvider);
        this.userInfoPresenterProvider =
                UserInfoPresenter_Factory.create(
                        MembersInjectors.noOp(), userInfoInteractorProvider);
        // The user-info presenter provider serves this screen and, further down, AccountActivity.
        this.createCodeAcitivityMembersInjector =
                CreateCodeAcitivityMembersInjector.create(userInfoPresenterProvider);
        // The pay-password chain is built here, before the many injectors further down that reuse
        // it.
        this.payPasswordInteractorProvider =
                PayPasswordInteractor_Factory.create(applicationServiceProvider);
        this.payPasswordPresenterProvider =
                PayPasswordPresenter_Factory.create(
                        MembersInjectors.noOp(), payPasswordInteractorProvider);
        // The set and validate pay-password screens share one presenter provider.
        this.setPayPwdActivityMembersInjector =
                SetPayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        this.validatePayPwdActivityMembersInjector =
                ValidatePayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        this.sendVerifyCodeInteractorProvider =
                SendVerifyCodeInteractor_Factory.create(applicationServiceProvider);
        this.sendVerifyCodePresenterProvider =
                SendVerifyCodePresenter_Factory.create(
                        MembersInjectors.noOp(), sendVerifyCodeInteractorProvider);
        // Verification-code validation for the pay password uses its own presenter instead of the
        // pay-password presenter.
        this.validateVerifyCodePayPwdActivityMembersInjector =
                ValidateVerifyCodePayPwdActivityMembersInjector.create(sendVerifyCodePresenterProvider);
        // The modify and reset pay-password screens also reuse payPasswordPresenterProvider.
        this.modifyPayPwdActivityMembersInjector =
                ModifyPayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        this.resetPayPwdActivityMembersInjector =
                ResetPayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        // The safe-center and logout screens reuse the login presenter provider instead of having
        // their own.
        this.safeCenterActivityMembersInjector =
                SafeCenterActivityMembersInjector.create(loginPresenterProvider);
        this.logoutActivityMembersInjector =
                LogoutActivityMembersInjector.create(loginPresenterProvider);
        this.payInteractorProvider =
                PayInteractor_Factory.create(applicationServiceProvider);
        this.payPresenterProvider =
                PayPresenter_Factory.create(
                        MembersInjectors.noOp(), payInteractorProvider);
        // Takes the pay and pay-password presenter providers, so both must be assigned above this
        // line.
        this.orderSaasPayActivityMembersInjector =
                OrderSaasPayActivityMembersInjector.create(payPresenterProvider, payPasswordPresenterProvider);
        // The tab chain serves only TabActivity.
        this.tabInteractorProvider =
                TabInteractor_Factory.create(applicationServiceProvider);
        this.tabItemsPresenterProvider =
                TabItemsPresenter_Factory.create(
                        MembersInjectors.noOp(), tabInteractorProvider);
        this.tabActivityMembersInjector =
                TabActivityMembersInjector.create(tabItemsPresenterProvider);
        // AccountActivity reuses the user-info presenter that CreateCodeAcitivity also gets.
        this.accountActivityMembersInjector =
                AccountActivityMembersInjector.create(userInfoPresenterProvider);
        this.paySettingActivityMembersInjector =
                PaySettingActivityMembersInjector.create(payPasswordPresenterProvider);
        // The about-us screen reuses the version presenter from the splash chain.
        this.abutUsActivityMembersInjector =
                AbutUsActivityMembersInjector.create(versionPresenterProvider);
        // The non-pay setting screen gets the same pay-password presenter provider as the pay
        // setting screen.
        this.nonPaySettingActivityMembersInjector =
                NonPaySettingActivityMembersInjector.create(payPasswordPresenterProvider);
        // The identity-auth chain feeds only IdentifyInputActivity.
        this.identityAuthInteractorProvider =
                IdentityAuthInteractor_Factory.create(applicationServiceProvider);
        this.identifyAuthPresenterProvider =
                IdentifyAuthPresenter_Factory.create(
                        MembersInjectors.noOp(), identityAuthInteractorProvider);
        this.identifyInputActivityMembersInjector =
                IdentifyInputActivityMembersInjector.create(identifyAuthPresenterProvider);
        // The pay-sequence chain feeds only PaySequenceActivity.
        this.paySequenceInteractorProvider =
                PaySequenceInteractor_Factory.create(applicationServiceProvider);
        this.paySequencePresenterProvider =
                PaySequencePresenter_Factory.create(
                        MembersInjectors.noOp(), paySequenceInteractorProvider);
        this.paySequenceActivityMembersInjector =
                PaySequenceActivityMembersInjector.create(paySequencePresenterProvider);
        // The record presenter provider built here serves two injectors: bill detail and pay
        // result.
        this.recordInteractorProvider =
                RecordInteractor_Factory.create(applicationServiceProvider);
        this.recordPresenterProvider =
                RecordPresenter_Factory.create(
                        MembersInjectors.noOp(), recordInteractorProvider);
        this.billDetailActivityMembersInjector =
                BillDetailActivityMembersInjector.create(recordPresenterProvider);
        this.payResultActivityMembersInjector =
                PayResultActivityMembersInjector.create(recordPresenterProvider);
        // Wired with the same two providers as the SaaS order-pay injector.
        this.orderPayActivityMembersInjector =
                OrderPayActivityMembersInjector.create(payPresenterProvider, payPasswordPresenterProvider);
        // The good-group chain serves only SearchActivity.
        this.goodGroupInteractorProvider =
                GoodGroupInteractor_Factory.create(applicationServiceProvider);
        this.goodGroupPresenterProvider =
                GoodGroupPresenter_Factory.create(
                        MembersInjectors.noOp(), goodGroupInteractorProvider);
        this.searchActivityMembersInjector =
                SearchActivityMembersInjector.create(goodGroupPresenterProvider);
        // The three RePayPwd injectors also reuse payPasswordPresenterProvider.
        this.modifyRePayPwdActivityMembersInjector =
                ModifyRePayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        this.resetRePayPwdActivityMembersInjector =
                ResetRePayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        this.setRePayPwdActivityMembersInjector =
                SetRePayPwdActivityMembersInjector.create(payPasswordPresenterProvider);
        // The coupon chain serves only MyCouponPagerActivity.
        this.couponInteractorProvider =
                CouponInteractor_Factory.create(applicationServiceProvider);
        this.couponPresenterProvider =
                CouponPresenter_Factory.create(
                        MembersInjectors.noOp(), couponInteractorProvider);
        this.myCouponPagerActivityMembersInjector =
                MyCouponPagerActivityMembersInjector.create(couponPresenterProvider);
        // The card chain serves bind card, the card list and the second card-password step.
        this.cardInteractorProvider =
                CardInteractor_Factory.create(applicationServiceProvider);
        this.cardPresenterProvider =
                CardPresenter_Factory.create(
                        MembersInjectors.noOp(), cardInteractorProvider);
        this.bindCardActivityMembersInjector =
                BindCardActivityMembersInjector.create(cardPresenterProvider);
        this.myCardListActivityMembersInjector =
                MyCardListActivityMembersInjector.create(cardPresenterProvider);
        // The first card-password step draws on the verification-code presenter, not the card
        // presenter. It therefore depends on sendVerifyCodePresenterProvider having been assigned
        // earlier.
        this.modifyCardPwd01ActivityMembersInjector =
                ModifyCardPwd01ActivityMembersInjector.create(sendVerifyCodePresenterProvider);
        // The second card-password step goes back to the card presenter.
        this.modifyCardPwd02ActivityMembersInjector =
                ModifyCardPwd02ActivityMembersInjector.create(cardPresenterProvider);
        // The recharge chain serves only RechargeActivity.
        this.rechargeInteractorProvider =
                RechargeInteractor_Factory.create(applicationServiceProvider);
        this.rechargePresenterProvider =
                RechargePresenter_Factory.create(
                        MembersInjectors.noOp(), rechargeInteractorProvider);
        this.rechargeActivityMembersInjector =
                RechargeActivityMembersInjector.create(rechargePresenterProvider);
        // The equity-list chain serves only EquityPagerActivity.
        this.equityListInteractorProvider =
                EquityListInteractor_Factory.create(applicationServiceProvider);
        this.equityListPresenterProvider =
                EquityListPresenter_Factory.create(
                        MembersInjectors.noOp(), equityListInteractorProvider);
        this.equityPagerActivityMembersInjector =
                EquityPagerActivityMembersInjector.create(equityListPresenterProvider);
        // One store-list presenter provider serves three screens: the list, the map and, at the
        // end of this method, the same-store list.
        this.storeListInteractorProvider =
                StoreListInteractor_Factory.create(applicationServiceProvider);
        this.storeListPresenterProvider =
                StoreListPresenter_Factory.create(
                        MembersInjectors.noOp(), storeListInteractorProvider);
        this.storeListActivityMembersInjector =
                StoreListActivityMembersInjector.create(storeListPresenterProvider);
        this.storesMapActivityMembersInjector =
                StoresMapActivityMembersInjector.create(storeListPresenterProvider);
        // The store-detail chain serves only StoreDetailActivity.
        this.storeDetailInteractorProvider =
                StoreDetailInteractor_Factory.create(applicationServiceProvider);
        this.storeDetailPresenterProvider =
                StoreDetailPresenter_Factory.create(
                        MembersInjectors.noOp(), storeDetailInteractorProvider);
        this.storeDetailActivityMembersInjector =
                StoreDetailActivityMembersInjector.create(storeDetailPresenterProvider);
        // The feedback chain serves only StoreFeedbackActivity.
        this.feedbackInteractorProvider =
                FeedbackInteractor_Factory.create(applicationServiceProvider);
        this.feedbackPresenterProvider =
                FeedbackPresenter_Factory.create(
                        MembersInjectors.noOp(), feedbackInteractorProvider);
        this.storeFeedbackActivityMembersInjector =
                StoreFeedbackActivityMembersInjector.create(feedbackPresenterProvider);
        // The last assignment. It reuses storeListPresenterProvider, which is assigned well above.
        this.sameStoreListActivityMembersInjector =
                SameStoreListActivityMembersInjector.create(storeListPresenterProvider);
    }

    /**
     * Fills the activity's members through the version presenter provider, the same one the splash
     * screen uses. The activity must be passed here before it reads any injected member.
     */
    @Override
    public void injectAbutUsActivity(AbutUsActivity activity) {
        abutUsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the user-info presenter provider.
     */
    @Override
    public void injectAccountActivity(AccountActivity activity) {
        accountActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the record presenter provider, which is shared with the pay result screen.
     */
    @Override
    public void injectBillDetailActivity(BillDetailActivity activity) {
        billDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the card presenter provider.
     */
    @Override
    public void injectBindCardActivity(BindCardActivity activity) {
        bindCardActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the user-info presenter provider, as AccountActivity does.
     */
    @Override
    public void injectCreateCodeActivity(CreateCodeAcitivity acitivity) {
        createCodeAcitivityMembersInjector.injectMembers(acitivity);
    }

    /**
     * Injects through the equity-list presenter provider.
     */
    @Override
    public void injectEquityPagerActivity(EquityPagerActivity activity) {
        equityPagerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the identify-auth presenter provider, whose interactor comes from the
     * identity-auth factory.
     */
    @Override
    public void injectIdentifyInputActivity(IdentifyInputActivity activity) {
        identifyInputActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the login presenter provider.
     */
    @Override
    public void injectLoginActivity(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the login presenter provider, the same one used by LoginActivity and
     * SafeCenterActivity.
     */
    @Override
    public void injectLogoutActivity(LogoutActivity activity) {
        logoutActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the market-main presenter, which is built without an interactor.
     */
    @Override
    public void injectMarketMainActivity(MarketMainActivity activity) {
        marketMainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the verification-code presenter, not the card presenter.
     */
    @Override
    public void injectModifyCardPwd01Activity(ModifyCardPwd01Activity activity) {
        modifyCardPwd01ActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the card presenter provider.
     */
    @Override
    public void injectModifyCardPwd02Activity(ModifyCardPwd02Activity activity) {
        modifyCardPwd02ActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectModifyPayPwdActivity(ModifyPayPwdActivity activity) {
        modifyPayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectModifyRePayPwdActivity(ModifyRePayPwdActivity activity) {
        modifyRePayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the message presenter, built on the message interactor that the message-type screen
     * also uses.
     */
    @Override
    public void injectMsgCenterActivity(MsgCenterActivity activity) {
        msgCenterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the message-type presenter.
     */
    @Override
    public void injectMsgTypeActivity(MsgTypeActivity activity) {
        msgTypeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the card presenter provider.
     */
    @Override
    public void injectMyCardListActivity(MyCardListActivity activity) {
        myCardListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the coupon presenter provider.
     */
    @Override
    public void injectMyCouponPagerActivity(MyCouponPagerActivity activity) {
        myCouponPagerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectNonPaySettingActivity(NonPaySettingActivity activity) {
        nonPaySettingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects two presenters, pay and pay-password, through one injector.
     */
    @Override
    public void injectOrderPayActivity(OrderPayActivity activity) {
        orderPayActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Gets the same pair of presenter providers as OrderPayActivity.
     */
    @Override
    public void injectOrderSaasPayActivity(OrderSaasPayActivity activity) {
        orderSaasPayActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the record presenter provider.
     */
    @Override
    public void injectPayResultActivity(PayResultActivity activity) {
        payResultActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the pay-sequence presenter provider.
     */
    @Override
    public void injectPaySequenceActivity(PaySequenceActivity activity) {
        paySequenceActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectPaySettingActivity(PaySettingActivity activity) {
        paySettingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the recharge presenter provider.
     */
    @Override
    public void injectRechargeActivity(RechargeActivity activity) {
        rechargeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses a fresh no-op injector instead of a field, so nothing is set on RegisterActivity.
     * Initialize wires no provider for it.
     */
    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        MembersInjectors.noOp().injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectResetPayPwdActivity(ResetPayPwdActivity activity) {
        resetPayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectResetRePayPwdActivity(ResetRePayPwdActivity activity) {
        resetRePayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the login presenter provider.
     */
    @Override
    public void injectSafeCenterActivity(SafeCenterActivity activity) {
        safeCenterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the store-list presenter provider.
     */
    @Override
    public void injectSameStoreListActivity(SameStoreListActivity activity) {
        sameStoreListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the good-group presenter provider.
     */
    @Override
    public void injectSearchActivity(SearchActivity activity) {
        searchActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectSetPayPwdActivity(SetPayPwdActivity activity) {
        setPayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectSetRePayPwdActivity(SetRePayPwdActivity activity) {
        setRePayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects both the version and adv presenters.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the store-detail presenter provider.
     */
    @Override
    public void injectStoreDetailActivity(StoreDetailActivity activity) {
        storeDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the feedback presenter provider.
     */
    @Override
    public void injectStoreFeedbackActivity(StoreFeedbackActivity activity) {
        storeFeedbackActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the store-list presenter provider.
     */
    @Override
    public void injectStoreListActivity(StoreListActivity activity) {
        storeListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the store-list presenter provider, the same one the list screen uses.
     */
    @Override
    public void injectStoresMapActivity(StoresMapActivity activity) {
        storesMapActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the tab-items presenter provider.
     */
    @Override
    public void injectTabActivity(TabActivity activity) {
        tabActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the imitate presenter, which is built without an interactor.
     */
    @Override
    public void injectTestRecyclerViewActivity(TestRecyclerViewActivity activity) {
        testRecyclerViewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the shared pay-password presenter provider.
     */
    @Override
    public void injectValidatePayPwdActivity(ValidatePayPwdActivity activity) {
        validatePayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects through the verification-code presenter provider.
     */
    @Override
    public void injectValidateVerifyCodePayPwdActivity(
            ValidateVerifyCodePayPwdActivity activity) {
        validateVerifyCodePayPwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two inputs the component needs. The setters return the builder, so they can be
     * chained in either order before build().
     */
    public static final class Builder {
        /**
         * Required. It is the source of the activity and activity-context providers.
         */
        private ActivityModule activityModule;
        /**
         * Required. It supplies the application Context and the ApiService that every interactor
         * here is built on.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {}

        /**
         * Checks both inputs before constructing anything, so a missing one fails here with an
         * IllegalStateException naming its type, rather than later inside initialize. Calling
         * build twice yields two separate components over the same module and application
         * component.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull, so the null check in build() only catches a
         * setter that was never called.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Follows the same null rule as activityModule. The stored value is later copied by the
         * anonymous factories in initialize.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
