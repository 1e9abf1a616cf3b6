/*
 * Builds the fragment-level Dagger graph from a FragmentModule and an ApplicationComponent, both
 * given to the Builder and checked in build before the private constructor runs initialize. Data
 * flows one way: the application component supplies UserApi, each interactor factory wraps that
 * provider, each presenter factory wraps its interactor provider, and each members injector is
 * handed the presenter providers its fragment needs. The public inject methods only delegate to
 * those injectors, so they rely on every field having been set by initialize, which the
 * constructor guarantees before any instance escapes. The activity and activity-context providers
 * come from the fragment module and are wrapped in DoubleCheck, so their values are cached per
 * component instance.
 */
package com.brivonix.sgh.di.component;

import android.app.Activity;
import android.content.Context;

import app.api.request.UserApi;

import modules.FragmentModule;
import com.brivonix.sgh.di.module.FragmentModule_ProvideActivityContextFactory;
import com.brivonix.sgh.di.module.FragmentModule_ProvideActivityFactory;
import com.brivonix.sgh.mvp.interactor.ClassifyInteractorContract;
import com.brivonix.sgh.mvp.interactor.ClassifyInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.CouponInteractorContract;
import com.brivonix.sgh.mvp.interactor.CouponInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.EquityListInteractorContract;
import com.brivonix.sgh.mvp.interactor.EquityListInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.HomeInteractorContract;
import com.brivonix.sgh.mvp.interactor.HomeInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.RechargeInteractorContract;
import com.brivonix.sgh.mvp.interactor.RechargeInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.RecordInteractorContract;
import com.brivonix.sgh.mvp.interactor.RecordInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.StoreListInteractorContract;
import com.brivonix.sgh.mvp.interactor.StoreListInteractor_Factory;
import com.brivonix.sgh.mvp.interactor.UserInfoInteractorContract;
import com.brivonix.sgh.mvp.interactor.UserInfoInteractor_Factory;
import com.brivonix.sgh.mvp.presenter.ClassifyPresenterContract;
import com.brivonix.sgh.mvp.presenter.ClassifyPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.CouponPresenterContract;
import com.brivonix.sgh.mvp.presenter.CouponPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.EquityListPresenterContract;
import com.brivonix.sgh.mvp.presenter.EquityListPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.HomePresenterContract;
import com.brivonix.sgh.mvp.presenter.HomePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.ImitatePresenterContract;
import com.brivonix.sgh.mvp.presenter.ImitatePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.RechargePresenterContract;
import com.brivonix.sgh.mvp.presenter.RechargePresenter_Factory;
import com.brivonix.sgh.mvp.presenter.RecordPresenterContract;
import com.brivonix.sgh.mvp.presenter.RecordPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.StoreListPresenterContract;
import com.brivonix.sgh.mvp.presenter.StoreListPresenter_Factory;
import com.brivonix.sgh.mvp.presenter.UserInfoPresenterContract;
import com.brivonix.sgh.mvp.presenter.UserInfoPresenter_Factory;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.EquityListFragment;
import com.brivonix.sgh.mvp.ui.fragment.EquityListFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeComplexFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeComplexFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.MyCouponFragment;
import com.brivonix.sgh.mvp.ui.fragment.MyCouponFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.MyFragment;
import com.brivonix.sgh.mvp.ui.fragment.MyFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.RecordFragment;
import com.brivonix.sgh.mvp.ui.fragment.RecordFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragment;
import com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivityMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.normalpay.ConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.normalpay.ConfirmPayFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.pay.saaspay.ConfirmSaasPayFragment;
import com.brivonix.sgh.mvp.ui.pay.saaspay.ConfirmSaasPayFragmentMembersInjector;
import com.brivonix.sgh.mvp.ui.universal.fragment.TestChildListFragment;
import com.brivonix.sgh.mvp.ui.universal.fragment.TestChildListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * An instance can only be obtained through newBuilder().build(), and its provider and injector
 * fields are written once, in initialize, before any inject method can be called.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity-context method runs at most once for this
   * component and later calls return the cached Context.
   */
  private Provider<Context> activityContextProvider;

  /**
   * Not cached here: each get asks the application component again and rejects a null result.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Not cached here: each get calls the application component's userApi(), and every interactor
   * factory below shares this one provider.
   */
  private Provider<UserApi> userApiProvider;

  /**
   * The interactor and presenter providers are not wrapped in DoubleCheck, so this component keeps
   * no instance of them between get calls.
   */
  private Provider<UserInfoInteractorContract> userInfoInteractorProvider;

  private Provider<UserInfoPresenterContract> userInfoPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<HomeInteractorContract> homeInteractorProvider;

  private Provider<HomePresenterContract> homePresenterProvider;

  private Provider<RecordInteractorContract> recordInteractorProvider;

  private Provider<RecordPresenterContract> recordPresenterProvider;

  private Provider<CouponInteractorContract> couponInteractorProvider;

  private Provider<CouponPresenterContract> couponPresenterProvider;

  private Provider<ClassifyInteractorContract> classifyInteractorProvider;

  private Provider<ClassifyPresenterContract> classifyPresenterProvider;

  private Provider<EquityListInteractorContract> equityListInteractorProvider;

  private Provider<EquityListPresenterContract> equityListPresenterProvider;

  private Provider<RechargeInteractorContract> rechargeInteractorProvider;

  private Provider<RechargePresenterContract> rechargePresenterProvider;

  private Provider<StoreListInteractorContract> storeListInteractorProvider;

  private Provider<StoreListPresenterContract> storeListPresenterProvider;

  /**
   * Unlike every other presenter provider here, this one is built without an interactor provider.
   */
  private Provider<ImitatePresenterContract> imitatePresenterProvider;

  /**
   * Each members injector sets a target's injected fields from the presenter providers it was
   * created with in initialize.
   */
  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<RecordFragment> recordFragmentMembersInjector;

  private MembersInjector<HomeComplexFragment> homeComplexFragmentMembersInjector;

  private MembersInjector<HomeFragmentScoller> homeFragmentScollerMembersInjector;

  private MembersInjector<MyCouponFragment> myCouponFragmentMembersInjector;

  private MembersInjector<ClassificationFragment> classificationFragmentMembersInjector;

  private MembersInjector<EquityListFragment> equityListFragmentMembersInjector;

  private MembersInjector<ConfirmSaasPayFragment> confirmSaasPayFragmentMembersInjector;

  private MembersInjector<ConfirmPayFragment> confirmPayFragmentMembersInjector;

  private MembersInjector<StoreChildListFragment> storeChildListFragmentMembersInjector;

  private MembersInjector<TestChildListFragment> testChildListFragmentMembersInjector;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields passed to
   * it, so a dependency must be assigned before any line that uses it. Moving userApiProvider
   * below the interactor lines, for example, would hand those factories null.
   */
  private void initialize(final Builder builder) {
    this.activityContextProvider = DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
    // Takes the whole builder and reads its application component at construction, which relies on
    // build having already rejected a missing one.
    this.applicationContextProvider = new com.brivonix.sgh.di.component.DaggerFragmentComponent.ApplicationContextProvider(builder);
    this.userApiProvider = new ApplicationComponentProvider(builder.applicationComponent);
    this.userInfoInteractorProvider = UserInfoInteractor_Factory.create(userApiProvider);
    // MembersInjectors.noOp() gives the presenter no field injection, so the interactor provider
    // is its only input.
    this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(MembersInjectors.noOp(), userInfoInteractorProvider);
    this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.homeInteractorProvider = HomeInteractor_Factory.create(userApiProvider);
    this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.noOp(), homeInteractorProvider);
    this.recordInteractorProvider = RecordInteractor_Factory.create(userApiProvider);
    this.recordPresenterProvider = RecordPresenter_Factory.create(MembersInjectors.noOp(), recordInteractorProvider);
    this.couponInteractorProvider = CouponInteractor_Factory.create(userApiProvider);
    this.couponPresenterProvider = CouponPresenter_Factory.create(MembersInjectors.noOp(), couponInteractorProvider);
    this.classifyInteractorProvider = ClassifyInteractor_Factory.create(userApiProvider);
    this.classifyPresenterProvider = ClassifyPresenter_Factory.create(MembersInjectors.noOp(), classifyInteractorProvider);
    this.equityListInteractorProvider = EquityListInteractor_Factory.create(userApiProvider);
    this.equityListPresenterProvider = EquityListPresenter_Factory.create(MembersInjectors.noOp(), equityListInteractorProvider);
    this.rechargeInteractorProvider = RechargeInteractor_Factory.create(userApiProvider);
    this.rechargePresenterProvider = RechargePresenter_Factory.create(MembersInjectors.noOp(), rechargeInteractorProvider);
    this.storeListInteractorProvider = StoreListInteractor_Factory.create(userApiProvider);
    this.storeListPresenterProvider = StoreListPresenter_Factory.create(MembersInjectors.noOp(), storeListInteractorProvider);
    // Only the no-op members injector is passed; no provider feeds this presenter.
    this.imitatePresenterProvider = ImitatePresenter_Factory.create(MembersInjectors.noOp());
    this.myFragmentMembersInjector = MyFragmentMembersInjector.create(userInfoPresenterProvider);
    this.payResultActivityMembersInjector = PayResultActivityMembersInjector.create(recordPresenterProvider);
    // HomeFragment is the only target here that receives two presenter providers: home and user
    // info.
    this.homeFragmentMembersInjector = HomeFragmentMembersInjector.create(homePresenterProvider, userInfoPresenterProvider);
    this.recordFragmentMembersInjector = RecordFragmentMembersInjector.create(recordPresenterProvider);
    this.homeComplexFragmentMembersInjector = HomeComplexFragmentMembersInjector.create(homePresenterProvider);
    this.homeFragmentScollerMembersInjector = HomeFragmentScollerMembersInjector.create(homePresenterProvider);
    this.myCouponFragmentMembersInjector = MyCouponFragmentMembersInjector.create(couponPresenterProvider);
    this.classificationFragmentMembersInjector = ClassificationFragmentMembersInjector.create(classifyPresenterProvider);
    this.equityListFragmentMembersInjector = EquityListFragmentMembersInjector.create(equityListPresenterProvider);
    // The two confirm-pay fragments share the recharge presenter provider, but since it is not
    // wrapped in DoubleCheck, nothing here makes them receive the same presenter object.
    this.confirmSaasPayFragmentMembersInjector = ConfirmSaasPayFragmentMembersInjector.create(rechargePresenterProvider);
    this.confirmPayFragmentMembersInjector = ConfirmPayFragmentMembersInjector.create(rechargePresenterProvider);
    this.storeChildListFragmentMembersInjector = StoreChildListFragmentMembersInjector.create(storeListPresenterProvider);
    this.testChildListFragmentMembersInjector = TestChildListFragmentMembersInjector.create(imitatePresenterProvider);
  }

  @Override
  public void injectStoreChildListFragment(StoreChildListFragment fragment) {
    storeChildListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment fragment) {
    // Sets both the home presenter and the user-info presenter, in the order the injector applies
    // them.
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectHomeComplexFragment(HomeComplexFragment fragment) {
    homeComplexFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectClassificationFragment(ClassificationFragment fragment) {
    classificationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectConfirmSaasPayFragment(ConfirmSaasPayFragment fragment) {
    confirmSaasPayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMyCouponFragment(MyCouponFragment fragment) {
    myCouponFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectEquityListFragment(EquityListFragment fragment) {
    equityListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectConfirmPayFragment(ConfirmPayFragment fragment) {
    confirmPayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectHomeFragmentScoller(HomeFragmentScoller fragment) {
    homeFragmentScollerMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMyFragment(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectTestChildListFragment(TestChildListFragment fragment) {
    testChildListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectRecordFragment(RecordFragment fragment) {
    recordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Private so that Builder.build, with its null checks, is the only path to initialize.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build, since neither field has a default and build checks
   * both.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here with a NullPointerException instead of surfacing later inside
      // build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      // FragmentModule is checked first, so when neither setter was called the message names
      // FragmentModule; if only setApplicationComponent was called, build throws
      // IllegalStateException with the module's canonical name followed by 'must be set'.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when both fields are non-null, so the ApplicationComponentProvider and
      // ApplicationContextProvider built in initialize always see a set application component.
      return new DaggerFragmentComponent(this);
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }

  // Supplies the UserApi exposed by the application component.
  private static class ApplicationComponentProvider implements Factory<UserApi> {
    /**
     * Set once by the constructor from the builder's already-checked application component.
     */
    private final ApplicationComponent applicationComponent;

    ApplicationComponentProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserApi get() {
      // Runs whenever a UserApi is needed, for example each time an interactor factory builds an
      // interactor; a null from userApi() becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the application Context exposed by the application component.
  private static class ApplicationContextProvider implements Factory<Context> {
    private final ApplicationComponent applicationComponent;

    /**
     * Copies the reference at construction, so a later setApplicationComponent call on the same
     * builder does not reach this provider.
     */
    ApplicationContextProvider(Builder builder) {
      this.applicationComponent = builder.applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the application component on every call rather than caching the Context; a null
      // result throws NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
