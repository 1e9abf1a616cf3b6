/*
 * Builds the presenters that the fragment screens listed in FragmentComponent need, and hands each
 * one to that fragment. A caller gets a Builder2 from builder(), supplies a FragmentModule and an
 * AppComponent2, and calls build(). After that, each inject overload passes the fragment to a
 * private helper, which calls the matching per-fragment injector class. Presenters are never
 * cached: every presenter method creates a new request or API wrapper around appComponent.api(),
 * so two fragments, or two inject calls on the same fragment, never share a presenter. The only
 * cached state is the pair of activity providers set up in initialize, which DoubleCheck turns
 * into lazy single instances per component.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import com.brivonix.sgh.di.module.FragmentModule_ProvideActivityContextFactory;
import com.brivonix.sgh.di.module.FragmentModule_ProvideActivityFactory;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.EquityListFragment;
import com.brivonix.sgh.mvp.ui.fragment.EquityListFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeComplexFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeComplexFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerV1;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerV1Injector;
import com.brivonix.sgh.mvp.ui.fragment.MyCouponFragment;
import com.brivonix.sgh.mvp.ui.fragment.MyCouponFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.MyFragment;
import com.brivonix.sgh.mvp.ui.fragment.MyFragmentUserInfoInjector;
import com.brivonix.sgh.mvp.ui.fragment.PayMethodChildFragment;
import com.brivonix.sgh.mvp.ui.fragment.PayMethodChildFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.RecordFragment;
import com.brivonix.sgh.mvp.ui.fragment.RecordFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.RedPackageFragment;
import com.brivonix.sgh.mvp.ui.fragment.RedPackageFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.SearchListFragment;
import com.brivonix.sgh.mvp.ui.fragment.SearchListFragmentInjector;
import com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragment;
import com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragmentInjector;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewConfirmPayFragmentInjector;
import com.brivonix.sgh.mvp.ui.pay.newpay.SelectNewConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.SelectNewConfirmPayFragmentInjector;
import com.brivonix.sgh.mvp.ui.pay.normalpay.ConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.normalpay.ConfirmPayFragmentInjector;
import com.brivonix.sgh.mvp.ui.pay.saaspay.ConfirmSaasPayFragment;
import com.brivonix.sgh.mvp.ui.pay.saaspay.ConfirmSaasPayFragmentInjector;
import com.brivonix.sgh.mvp.ui.store.StoreListFrament;
import com.brivonix.sgh.mvp.ui.store.StoreListFramentInjector;
import com.brivonix.sgh.mvp.ui.universal.fragment.TestChildListFragment;
import com.brivonix.sgh.mvp.ui.universal.fragment.TestChildListFragmentInjector;
import com.brivonix.sgh.mvp.ui.user.vip.fg.BelcomeVipFragment;
import com.brivonix.sgh.mvp.ui.user.vip.fg.BelcomeVipFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.user.vip.fg.VipCenterFragment;
import com.brivonix.sgh.mvp.ui.user.vip.fg.VipCenterFragmentMembersInjector;
import com.brivonix.sgh.widget.HomeStoreListFragment;
import com.brivonix.sgh.widget.HomeStoreListFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.request.BillRequest;
import app.api.request.ClassifyRequest;
import app.api.request.CouponRequest;
import app.api.request.EquityApi;
import app.api.request.HomeApi;
import app.api.request.HomeDataRequest;
import app.api.request.NewPayRequest;
import app.api.request.PayOrderApi;
import app.api.request.PayTypeRequest;
import app.api.request.RedBagRequest;
import app.api.request.SearchRequest;
import app.api.request.ShopApi;
import app.api.request.UserApi;
import app.api.request.VipDecorationApi;

import modules.FragmentModule;

import app.presenter.BillPresenter;
import app.presenter.ClassifyPresenter;
import app.presenter.CouponPresenter;
import app.presenter.DecorationVipPresenter;
import app.presenter.EquityPresenter;
import app.presenter.HomeDataPresenter;
import app.presenter.HomePresenter;
import app.presenter.LoadListPresenter;
import app.presenter.PayPresenter2;
import app.presenter.RechargePresenter;
import app.presenter.RedBagPresenter;
import app.presenter.SearchPresenter;
import app.presenter.ShopListPresenter;
import app.presenter.UserPresenter;
import app.presenter.VipPayPresenter;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Yields the activity Context from FragmentModule. DoubleCheck runs the module's provider
     * method at most once per component, and every later get() returns that same object.
     */
    private Provider<Context> activityContextProvider;

    /**
     * Same lazy, cache-once wrapping as activityContextProvider, for the Activity itself.
     */
    private Provider<Activity> activityProvider;

    /**
     * Builds a new CouponPresenter over a new CouponRequest on each call. MyCouponFragment is its
     * only caller.
     */
    private CouponPresenter couponPresenter() {

        return new CouponPresenter(couponRequest());
    }

    /**
     * Wraps the api() object exposed by AppComponent2. If that provision method returns null,
     * checkNotNull throws a NullPointerException carrying the quoted message, so a misconfigured
     * AppComponent2 fails during injection rather than later inside a request. Every wrapper
     * method below repeats this guard.
     */
    private CouponRequest couponRequest() {

        return new CouponRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Feeds PayPresenter2, which only SelectNewConfirmPayFragment receives.
     */
    private NewPayRequest newPayRequest() {

        return new NewPayRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Backs VipPayPresenter. A new wrapper is made per call, so VipCenterFragment and
     * BelcomeVipFragment each end up with their own.
     */
    private PayOrderApi payOrderApi() {

        return new PayOrderApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by VipCenterFragment and BelcomeVipFragment, each of which also gets a VipPayPresenter
     * in the same inject call.
     */
    private DecorationVipPresenter decorationVipPresenter() {

        return new DecorationVipPresenter(vipDecorationApi());
    }

    private VipDecorationApi vipDecorationApi() {

        return new VipDecorationApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * RecordFragment is the only caller.
     */
    private BillPresenter billPresenter() {

        return new BillPresenter(billRequest());
    }

    private BillRequest billRequest() {

        return new BillRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Four payment fragments receive this type: PayMethodChildFragment, ConfirmPayFragment,
     * ConfirmSaasPayFragment and NewConfirmPayFragment. They share the type, not the instance:
     * each inject call builds a separate RechargePresenter over a separate PayTypeRequest.
     */
    private RechargePresenter rechargePresenter() {

        return new RechargePresenter(payTypeRequest());
    }

    private PayTypeRequest payTypeRequest() {

        return new PayTypeRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only HomeFragmentScollerV1 gets this presenter. The other home fragments receive
     * HomePresenter instead.
     */
    private HomeDataPresenter homeDataPresenter() {

        return new HomeDataPresenter(homeDataRequest());
    }

    private HomeDataRequest homeDataRequest() {

        return new HomeDataRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * EquityListFragment is the only caller.
     */
    private EquityPresenter equityPresenter() {

        return new EquityPresenter(equityApi());
    }

    private EquityApi equityApi() {

        return new EquityApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * SearchListFragment is the only caller.
     */
    private SearchPresenter searchPresenter() {

        return new SearchPresenter(searchRequest());
    }

    private SearchRequest searchRequest() {

        return new SearchRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Given to HomeStoreListFragment, StoreChildListFragment and StoreListFrament. Each receives
     * its own instance over its own ShopApi.
     */
    private ShopListPresenter shopListPresenter() {

        return new ShopListPresenter(shopApi());
    }

    private ShopApi shopApi() {

        return new ShopApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * ClassificationFragment is the only caller.
     */
    private ClassifyPresenter classifyPresenter() {

        return new ClassifyPresenter(classifyRequest());
    }

    private ClassifyRequest classifyRequest() {

        return new ClassifyRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds on payOrderApi(), not on a request class like the other presenters here.
     */
    private VipPayPresenter vipPayPresenter() {

        return new VipPayPresenter(payOrderApi());
    }

    /**
     * Takes its name from the request it wraps; the type it returns is PayPresenter2.
     */
    private PayPresenter2 newPayPresenter() {

        return new PayPresenter2(newPayRequest());
    }

    private HomeApi homeApi() {

        return new HomeApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by type across HomeFragment, HomeComplexFragment and HomeFragmentScoller, each
     * getting a fresh instance over a fresh HomeApi.
     */
    private HomePresenter homePresenter() {

        return new HomePresenter(homeApi());
    }

    private RedBagRequest redBagRequest() {

        return new RedBagRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * RedPackageFragment is the only caller.
     */
    private RedBagPresenter redBagPresenter() {

        return new RedBagPresenter(redBagRequest());
    }

    private UserApi userApi() {

        return new UserApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by HomeFragment and MyFragment. In HomeFragment it sits beside a HomePresenter, each
     * built over its own wrapper.
     */
    private UserPresenter userPresenter() {

        return new UserPresenter(userApi());
    }

    /**
     * Supplies api() to every wrapper method above. It is assigned once, in the constructor. The
     * presenter methods depend on it being set, which holds because they are reached only through
     * inject, after construction.
     */
    private final AppComponent2 appComponent;

    /**
     * Collects the two required inputs. Each setter rejects null at once and returns this for
     * chaining; calling a setter twice keeps the last value.
     */
    public static final class Builder2 {
        private FragmentModule fragmentModule;

        private AppComponent2 appComponent;

        public Builder2 fragmentModule(FragmentModule module) {

            this.fragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder2 appComponent(AppComponent2 component) {

            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class when a
         * setter was never called. For example, a builder with only fragmentModule set fails here
         * instead of producing a component whose appComponent is null. Each build() call returns
         * an independent component with its own activity providers.
         */
        public FragmentComponent build() {

            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }

        /**
         * Private, so builder() is the only way to obtain a Builder2.
         */
        private Builder2() {}
    }

    /**
     * Both factories capture fragmentModule. DoubleCheck.provider waits until the first get()
     * before calling the module, then caches the result and guards that first access against
     * concurrent callers.
     */
    private void initialize(final FragmentModule fragmentModule, final AppComponent2 appComponent) {

        this.activityContextProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(fragmentModule));
        this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModule));
    }

    /**
     * Each public inject delegates to a helper that returns the instance; the return value is
     * dropped here.
     */
    @Override
    public void inject(PayMethodChildFragment instance) {
        injectPayMethodChildFragmentMembers(instance);
    }

    private PayMethodChildFragment injectPayMethodChildFragmentMembers(
            PayMethodChildFragment instance) {
        PayMethodChildFragmentInjector.injectRechargePresenter(instance, rechargePresenter());
        return instance;
    }

    @Override
    public void inject(HomeFragment instance) {
        injectHomeFragmentMembers(instance);
    }

    /**
     * Two presenters are built and set in order, HomePresenter first and then UserPresenter. Each
     * is created at its own injector call, so if building the second throws, the first is already
     * set on the fragment.
     */
    private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
        HomeFragmentInjector.injectHomePresenter(instance, homePresenter());
        HomeFragmentInjector.injectUserInfoPresenter(instance, userPresenter());
        return instance;
    }

    @Override
    public void inject(HomeComplexFragment instance) {
        injectHomeComplexFragmentMembers(instance);
    }

    private HomeComplexFragment injectHomeComplexFragmentMembers(HomeComplexFragment instance) {
        // Receives the same presenter type as HomeFragment's injectHomePresenter, but through an
        // injector method named injectPresenter.
        HomeComplexFragmentInjector.injectPresenter(instance, homePresenter());
        return instance;
    }

    @Override
    public void inject(HomeStoreListFragment instance) {
        injectHomeStoreListFragmentMembers(instance);
    }

    private HomeStoreListFragment injectHomeStoreListFragmentMembers(
            HomeStoreListFragment instance) {
        HomeStoreListFragmentInjector.injectListPresenter(instance, shopListPresenter());
        return instance;
    }

    @Override
    public void inject(MyCouponFragment instance) {
        injectMyCouponFragmentMembers(instance);
    }

    private MyCouponFragment injectMyCouponFragmentMembers(MyCouponFragment instance) {
        MyCouponFragmentInjector.injectPresenter(instance, couponPresenter());
        return instance;
    }

    @Override
    public void inject(VipCenterFragment instance) {
        injectVipCenterFragmentMembers(instance);
    }

    /**
     * Same ordering as HomeFragment. VipPayPresenter is set first, then DecorationVipPresenter,
     * and each is built only when its own line runs.
     */
    private VipCenterFragment injectVipCenterFragmentMembers(VipCenterFragment instance) {
        VipCenterFragmentMembersInjector.injectMPresenter(instance, vipPayPresenter());
        VipCenterFragmentMembersInjector
                .injectDecorationVipPresenter(instance, decorationVipPresenter());
        return instance;
    }

    @Override
    public void inject(EquityListFragment instance) {
        injectEquityListFragmentMembers(instance);
    }

    private EquityListFragment injectEquityListFragmentMembers(EquityListFragment instance) {
        EquityListFragmentInjector.injectPresenter(instance, equityPresenter());
        return instance;
    }

    @Override
    public void inject(ConfirmPayFragment instance) {
        injectConfirmPayFragmentMembers(instance);
    }

    private ConfirmPayFragment injectConfirmPayFragmentMembers(ConfirmPayFragment instance) {
        // ConfirmPayFragment and NewConfirmPayFragment both go through an injectPresenter method,
        // while PayMethodChildFragment and ConfirmSaasPayFragment use injectRechargePresenter; the
        // object passed is the same type in all four.
        ConfirmPayFragmentInjector.injectPresenter(instance, rechargePresenter());
        return instance;
    }

    @Override
    public void inject(TestChildListFragment instance) {
        injectTestChildListFragmentMembers(instance);
    }

    private TestChildListFragment injectTestChildListFragmentMembers(TestChildListFragment instance) {
        // LoadListPresenter takes no constructor argument. This is the one injection here that
        // does not touch appComponent.api(), so it cannot fail the null check.
        TestChildListFragmentInjector.injectPresenter(instance, new LoadListPresenter());
        return instance;
    }

    @Override
    public void inject(RedPackageFragment instance) {
        injectRedPackageFragmentMembers(instance);
    }

    private RedPackageFragment injectRedPackageFragmentMembers(RedPackageFragment instance) {
        RedPackageFragmentInjector.injectRedBagPresenter(instance, redBagPresenter());
        return instance;
    }

    @Override
    public void inject(StoreChildListFragment instance) {
        injectStoreChildListFragmentMembers(instance);
    }

    private StoreChildListFragment injectStoreChildListFragmentMembers(
            StoreChildListFragment instance) {
        // The injector method is injectImitatePresenter, yet it receives the same
        // ShopListPresenter type as StoreListFrament and HomeStoreListFragment.
        StoreChildListFragmentInjector.injectImitatePresenter(instance, shopListPresenter());
        return instance;
    }

    @Override
    public void inject(SelectNewConfirmPayFragment instance) {
        injectSelectNewConfirmPayFragmentMembers(instance);
    }

    private SelectNewConfirmPayFragment injectSelectNewConfirmPayFragmentMembers(
            SelectNewConfirmPayFragment instance) {
        SelectNewConfirmPayFragmentInjector.injectNewPayPresenter(instance, newPayPresenter());
        return instance;
    }

    @Override
    public void inject(SearchListFragment instance) {
        injectSearchListFragmentMembers(instance);
    }

    private SearchListFragment injectSearchListFragmentMembers(SearchListFragment instance) {
        SearchListFragmentInjector.injectPresenter(instance, searchPresenter());
        return instance;
    }

    @Override
    public void inject(ClassificationFragment instance) {
        injectClassificationFragmentMembers(instance);
    }

    private ClassificationFragment injectClassificationFragmentMembers(
            ClassificationFragment instance) {
        ClassificationFragmentInjector
                .injectClassifyPresenter(instance, classifyPresenter());
        return instance;
    }

    @Override
    public void inject(StoreListFrament instance) {
        injectStoreListFramentMembers(instance);
    }

    private StoreListFrament injectStoreListFramentMembers(StoreListFrament instance) {
        StoreListFramentInjector.injectListPresenter(instance, shopListPresenter());
        return instance;
    }

    @Override
    public void inject(ConfirmSaasPayFragment instance) {
        injectConfirmSaasPayFragmentMembers(instance);
    }

    private ConfirmSaasPayFragment injectConfirmSaasPayFragmentMembers(
            ConfirmSaasPayFragment instance) {
        ConfirmSaasPayFragmentInjector.injectRechargePresenter(instance, rechargePresenter());
        return instance;
    }

    @Override
    public void inject(NewConfirmPayFragment instance) {
        injectNewConfirmPayFragmentMembers(instance);
    }

    private NewConfirmPayFragment injectNewConfirmPayFragmentMembers(
            NewConfirmPayFragment instance) {
        NewConfirmPayFragmentInjector.injectPresenter(instance, rechargePresenter());
        return instance;
    }

    @Override
    public void inject(BelcomeVipFragment instance) {
        injectBelcomeVipFragmentMembers(instance);
    }

    private BelcomeVipFragment injectBelcomeVipFragmentMembers(BelcomeVipFragment instance) {
        // Same pair of presenters, in the same order, as VipCenterFragment, except that the first
        // goes through injectPresenter rather than injectMPresenter.
        BelcomeVipFragmentMembersInjector.injectPresenter(instance, vipPayPresenter());
        BelcomeVipFragmentMembersInjector
                .injectDecorationVipPresenter(instance, decorationVipPresenter());
        return instance;
    }

    @Override
    public void inject(HomeFragmentScollerV1 instance) {
        injectHomeFragmentScollerV1Members(instance);
    }

    private HomeFragmentScollerV1 injectHomeFragmentScollerV1Members(
            HomeFragmentScollerV1 instance) {
        // Both scroller fragments go through a method named injectHomePresenter, but this V1
        // variant receives a HomeDataPresenter, while HomeFragmentScoller receives a
        // HomePresenter.
        HomeFragmentScollerV1Injector.injectHomePresenter(instance, homeDataPresenter());
        return instance;
    }

    @Override
    public void inject(HomeFragmentScoller instance) {
        injectHomeFragmentScollerMembers(instance);
    }

    private HomeFragmentScoller injectHomeFragmentScollerMembers(HomeFragmentScoller instance) {
        HomeFragmentScollerInjector.injectHomePresenter(instance, homePresenter());
        return instance;
    }

    @Override
    public void inject(MyFragment instance) {
        injectMyFragmentMembers(instance);
    }

    private MyFragment injectMyFragmentMembers(MyFragment instance) {
        // The injector class here is MyFragmentUserInfoInjector, not a MyFragmentInjector.
        MyFragmentUserInfoInjector.injectUserInfoPresenter(instance,
                userPresenter());
        return instance;
    }

    @Override
    public void inject(RecordFragment instance) {
        injectRecordFragmentMembers(instance);
    }

    private RecordFragment injectRecordFragmentMembers(RecordFragment instance) {
        RecordFragmentInjector.injectPresenter(instance, billPresenter());
        return instance;
    }

    /**
     * appComponent is assigned before initialize runs. initialize touches only the module, but the
     * presenter methods read the field, so it has to be set before any inject call; the private
     * constructor makes sure of that.
     */
    private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent2 appComponent) {

        this.appComponent = appComponent;
        initialize(fragmentModule, appComponent);
    }

    /**
     * Every call returns a fresh, empty builder; no state is shared between builders.
     */
    public static Builder2 builder() {
        return new Builder2();
    }
}
