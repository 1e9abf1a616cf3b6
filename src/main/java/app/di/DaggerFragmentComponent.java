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
    private Provider<Context> activityContextProvider;

    private Provider<Activity> activityProvider;

    private CouponPresenter couponHelper() {

        return new CouponPresenter(equityHelper());
    }

    private CouponRequest equityHelper() {

        return new CouponRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private NewPayRequest cartHelper() {

        return new NewPayRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private PayOrderApi payCoreHelper() {

        return new PayOrderApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private DecorationVipPresenter contextFactoryWrapper() {

        return new DecorationVipPresenter(contextFactory());
    }

    private VipDecorationApi contextFactory() {

        return new VipDecorationApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private BillPresenter payHelperWrapper() {

        return new BillPresenter(payHelper());
    }

    private BillRequest payHelper() {

        return new BillRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private RechargePresenter storeHelperWrapper() {

        return new RechargePresenter(storeHelper());
    }

    private PayTypeRequest storeHelper() {

        return new PayTypeRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private HomeDataPresenter appHelperSourceWrapper() {

        return new HomeDataPresenter(appHelperSource());
    }

    private HomeDataRequest appHelperSource() {

        return new HomeDataRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private EquityPresenter activityHelperWrapper() {

        return new EquityPresenter(activityHelper());
    }

    private EquityApi activityHelper() {

        return new EquityApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private SearchPresenter searchHelperWrapper() {

        return new SearchPresenter(searchHelper());
    }

    private SearchRequest searchHelper() {

        return new SearchRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ShopListPresenter storeListHelperWrapper() {

        return new ShopListPresenter(storeListHelper());
    }

    private ShopApi storeListHelper() {

        return new ShopApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ClassifyPresenter classificationHelperWrapper() {

        return new ClassifyPresenter(classificationHelper());
    }

    private ClassifyRequest classificationHelper() {

        return new ClassifyRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private VipPayPresenter payCoreHelperWrapper() {

        return new VipPayPresenter(payCoreHelper());
    }

    private PayPresenter2 cartHelperWrapper() {

        return new PayPresenter2(cartHelper());
    }

    private HomeApi appHelper() {

        return new HomeApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private HomePresenter appHelperWrapper() {

        return new HomePresenter(appHelper());
    }

    private RedBagRequest recordHelper() {

        return new RedBagRequest(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private RedBagPresenter recordHelperWrapper() {

        return new RedBagPresenter(recordHelper());
    }

    private UserApi couponSource() {

        return new UserApi(Preconditions.checkNotNull(appComponent.api(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private UserPresenter couponSourceWrapper() {

        return new UserPresenter(couponSource());
    }

    private final AppComponent2 appComponent;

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

        public FragmentComponent build() {

            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }

        private Builder2() {}
    }

    private void initialize(final FragmentModule fragmentModule, final AppComponent2 appComponent) {

        this.activityContextProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(fragmentModule));
        this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModule));
    }

    @Override
    public void inject(PayMethodChildFragment instance) {
        injectPayMethodChildFragmentMembers(instance);
    }

    private PayMethodChildFragment injectPayMethodChildFragmentMembers(
            PayMethodChildFragment instance) {
        PayMethodChildFragmentInjector.injectRechargePresenter(instance, storeHelperWrapper());
        return instance;
    }

    @Override
    public void inject(HomeFragment instance) {
        injectHomeFragmentMembers(instance);
    }

    private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
        HomeFragmentInjector.injectHomePresenter(instance, appHelperWrapper());
        HomeFragmentInjector.injectUserInfoPresenter(instance, couponSourceWrapper());
        return instance;
    }

    @Override
    public void inject(HomeComplexFragment instance) {
        injectHomeComplexFragmentMembers(instance);
    }

    private HomeComplexFragment injectHomeComplexFragmentMembers(HomeComplexFragment instance) {
        HomeComplexFragmentInjector.injectPresenter(instance, appHelperWrapper());
        return instance;
    }

    @Override
    public void inject(HomeStoreListFragment instance) {
        injectHomeStoreListFragmentMembers(instance);
    }

    private HomeStoreListFragment injectHomeStoreListFragmentMembers(
            HomeStoreListFragment instance) {
        HomeStoreListFragmentInjector.injectListPresenter(instance, storeListHelperWrapper());
        return instance;
    }

    @Override
    public void inject(MyCouponFragment instance) {
        injectMyCouponFragmentMembers(instance);
    }

    private MyCouponFragment injectMyCouponFragmentMembers(MyCouponFragment instance) {
        MyCouponFragmentInjector.injectPresenter(instance, couponHelper());
        return instance;
    }

    @Override
    public void inject(VipCenterFragment instance) {
        injectVipCenterFragmentMembers(instance);
    }

    private VipCenterFragment injectVipCenterFragmentMembers(VipCenterFragment instance) {
        VipCenterFragmentMembersInjector.injectMPresenter(instance, payCoreHelperWrapper());
        VipCenterFragmentMembersInjector
                .injectDecorationVipPresenter(instance, contextFactoryWrapper());
        return instance;
    }

    @Override
    public void inject(EquityListFragment instance) {
        injectEquityListFragmentMembers(instance);
    }

    private EquityListFragment injectEquityListFragmentMembers(EquityListFragment instance) {
        EquityListFragmentInjector.injectPresenter(instance, activityHelperWrapper());
        return instance;
    }

    @Override
    public void inject(ConfirmPayFragment instance) {
        injectConfirmPayFragmentMembers(instance);
    }

    private ConfirmPayFragment injectConfirmPayFragmentMembers(ConfirmPayFragment instance) {
        ConfirmPayFragmentInjector.injectPresenter(instance, storeHelperWrapper());
        return instance;
    }

    @Override
    public void inject(TestChildListFragment instance) {
        injectTestChildListFragmentMembers(instance);
    }

    private TestChildListFragment injectTestChildListFragmentMembers(TestChildListFragment instance) {
        TestChildListFragmentInjector.injectPresenter(instance, new LoadListPresenter());
        return instance;
    }

    @Override
    public void inject(RedPackageFragment instance) {
        injectRedPackageFragmentMembers(instance);
    }

    private RedPackageFragment injectRedPackageFragmentMembers(RedPackageFragment instance) {
        RedPackageFragmentInjector.injectRedBagPresenter(instance, recordHelperWrapper());
        return instance;
    }

    @Override
    public void inject(StoreChildListFragment instance) {
        injectStoreChildListFragmentMembers(instance);
    }

    private StoreChildListFragment injectStoreChildListFragmentMembers(
            StoreChildListFragment instance) {
        StoreChildListFragmentInjector.injectImitatePresenter(instance, storeListHelperWrapper());
        return instance;
    }

    @Override
    public void inject(SelectNewConfirmPayFragment instance) {
        injectSelectNewConfirmPayFragmentMembers(instance);
    }

    private SelectNewConfirmPayFragment injectSelectNewConfirmPayFragmentMembers(
            SelectNewConfirmPayFragment instance) {
        SelectNewConfirmPayFragmentInjector.injectNewPayPresenter(instance, cartHelperWrapper());
        return instance;
    }

    @Override
    public void inject(SearchListFragment instance) {
        injectSearchListFragmentMembers(instance);
    }

    private SearchListFragment injectSearchListFragmentMembers(SearchListFragment instance) {
        SearchListFragmentInjector.injectPresenter(instance, searchHelperWrapper());
        return instance;
    }

    @Override
    public void inject(ClassificationFragment instance) {
        injectClassificationFragmentMembers(instance);
    }

    private ClassificationFragment injectClassificationFragmentMembers(
            ClassificationFragment instance) {
        ClassificationFragmentInjector
                .injectClassifyPresenter(instance, classificationHelperWrapper());
        return instance;
    }

    @Override
    public void inject(StoreListFrament instance) {
        injectStoreListFramentMembers(instance);
    }

    private StoreListFrament injectStoreListFramentMembers(StoreListFrament instance) {
        StoreListFramentInjector.injectListPresenter(instance, storeListHelperWrapper());
        return instance;
    }

    @Override
    public void inject(ConfirmSaasPayFragment instance) {
        injectConfirmSaasPayFragmentMembers(instance);
    }

    private ConfirmSaasPayFragment injectConfirmSaasPayFragmentMembers(
            ConfirmSaasPayFragment instance) {
        ConfirmSaasPayFragmentInjector.injectRechargePresenter(instance, storeHelperWrapper());
        return instance;
    }

    @Override
    public void inject(NewConfirmPayFragment instance) {
        injectNewConfirmPayFragmentMembers(instance);
    }

    private NewConfirmPayFragment injectNewConfirmPayFragmentMembers(
            NewConfirmPayFragment instance) {
        NewConfirmPayFragmentInjector.injectPresenter(instance, storeHelperWrapper());
        return instance;
    }

    @Override
    public void inject(BelcomeVipFragment instance) {
        injectBelcomeVipFragmentMembers(instance);
    }

    private BelcomeVipFragment injectBelcomeVipFragmentMembers(BelcomeVipFragment instance) {
        BelcomeVipFragmentMembersInjector.injectPresenter(instance, payCoreHelperWrapper());
        BelcomeVipFragmentMembersInjector
                .injectDecorationVipPresenter(instance, contextFactoryWrapper());
        return instance;
    }

    @Override
    public void inject(HomeFragmentScollerV1 instance) {
        injectHomeFragmentScollerV1Members(instance);
    }

    private HomeFragmentScollerV1 injectHomeFragmentScollerV1Members(
            HomeFragmentScollerV1 instance) {
        HomeFragmentScollerV1Injector.injectHomePresenter(instance, appHelperSourceWrapper());
        return instance;
    }

    @Override
    public void inject(HomeFragmentScoller instance) {
        injectHomeFragmentScollerMembers(instance);
    }

    private HomeFragmentScoller injectHomeFragmentScollerMembers(HomeFragmentScoller instance) {
        HomeFragmentScollerInjector.injectHomePresenter(instance, appHelperWrapper());
        return instance;
    }

    @Override
    public void inject(MyFragment instance) {
        injectMyFragmentMembers(instance);
    }

    private MyFragment injectMyFragmentMembers(MyFragment instance) {
        MyFragmentUserInfoInjector.injectUserInfoPresenter(instance,
                couponSourceWrapper());
        return instance;
    }

    @Override
    public void inject(RecordFragment instance) {
        injectRecordFragmentMembers(instance);
    }

    private RecordFragment injectRecordFragmentMembers(RecordFragment instance) {
        RecordFragmentInjector.injectPresenter(instance, payHelperWrapper());
        return instance;
    }

    private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent2 appComponent) {

        this.appComponent = appComponent;
        initialize(fragmentModule, appComponent);
    }

    public static Builder2 builder() {
        return new Builder2();
    }
}
