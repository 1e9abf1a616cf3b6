/*
 * Declares which fragment types this injector can fill, with one inject overload per type. Dagger
 * supplies the implementation from FragmentModule plus the provision methods of AppComponent2. The
 * overloads are chosen by the static type at the call site, so a fragment held only as a type not
 * listed here finds no matching method.
 */
package app.di;

import com.brivonix.sgh.di.scope.PerFragment;
import com.brivonix.sgh.mvp.ui.fragment.ClassificationFragment;
import com.brivonix.sgh.mvp.ui.fragment.EquityListFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeComplexFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScollerV1;
import com.brivonix.sgh.mvp.ui.fragment.MyCouponFragment;
import com.brivonix.sgh.mvp.ui.fragment.MyFragment;
import com.brivonix.sgh.mvp.ui.fragment.PayMethodChildFragment;
import com.brivonix.sgh.mvp.ui.fragment.RecordFragment;
import com.brivonix.sgh.mvp.ui.fragment.RedPackageFragment;
import com.brivonix.sgh.mvp.ui.fragment.SearchListFragment;
import com.brivonix.sgh.mvp.ui.fragment.StoreChildListFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.SelectNewConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.normalpay.ConfirmPayFragment;
import com.brivonix.sgh.mvp.ui.pay.saaspay.ConfirmSaasPayFragment;
import com.brivonix.sgh.mvp.ui.store.StoreListFrament;
import com.brivonix.sgh.mvp.ui.universal.fragment.TestChildListFragment;
import com.brivonix.sgh.mvp.ui.user.vip.fg.BelcomeVipFragment;
import com.brivonix.sgh.mvp.ui.user.vip.fg.VipCenterFragment;
import com.brivonix.sgh.widget.HomeStoreListFragment;

import dagger.Component;

import modules.FragmentModule;

/**
 * Scoped bindings from FragmentModule live as long as one component instance. Because
 * AppComponent2 is a dependency rather than a module, it must be passed to the builder, and only
 * what it exposes, such as api(), can be used here.
 */
@PerFragment
@Component(modules = FragmentModule.class, dependencies = AppComponent2.class)
public interface FragmentComponent {

    /**
     * Adding a fragment type means adding an overload here and a matching implementation that sets
     * its fields through that fragment's injector class.
     */
    void inject(PayMethodChildFragment instance);


    void inject(HomeFragment instance);


    void inject(HomeComplexFragment instance);


    void inject(HomeStoreListFragment instance);


    void inject(MyCouponFragment instance);


    void inject(VipCenterFragment instance);


    void inject(EquityListFragment instance);


    void inject(ConfirmPayFragment instance);


    void inject(TestChildListFragment instance);


    void inject(RedPackageFragment instance);


    void inject(StoreChildListFragment instance);


    void inject(SelectNewConfirmPayFragment instance);


    void inject(SearchListFragment instance);


    void inject(ClassificationFragment instance);


    void inject(StoreListFrament instance);


    void inject(ConfirmSaasPayFragment instance);


    void inject(NewConfirmPayFragment instance);


    void inject(BelcomeVipFragment instance);


    void inject(HomeFragmentScollerV1 instance);


    void inject(HomeFragmentScoller instance);


    void inject(MyFragment instance);


    /**
     * RecordFragment is filled with a BillPresenter; no other fragment in this list receives that
     * type.
     */
    void inject(RecordFragment instance);
}
