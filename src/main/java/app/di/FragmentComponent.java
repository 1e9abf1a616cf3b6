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

import module.FragmentModule;

@PerFragment
@Component(modules = FragmentModule.class, dependencies = AppComponent2.class)
public interface FragmentComponent {

    void injectPayMethodChildFragment(PayMethodChildFragment instance);


    void injectHomeFragment(HomeFragment instance);


    void injectHomeComplexFragment(HomeComplexFragment instance);


    void injectHomeStoreListFragment(HomeStoreListFragment instance);


    void injectMyCouponFragment(MyCouponFragment instance);


    void injectVipCenterFragment(VipCenterFragment instance);


    void injectEquityListFragment(EquityListFragment instance);


    void injectConfirmPayFragment(ConfirmPayFragment instance);


    void injectTestChildListFragment(TestChildListFragment instance);


    void injectRedPackageFragment(RedPackageFragment instance);


    void injectStoreChildListFragment(StoreChildListFragment instance);


    void injectSelectNewConfirmPayFragment(SelectNewConfirmPayFragment instance);


    void injectSearchListFragment(SearchListFragment instance);


    void injectClassificationFragment(ClassificationFragment instance);


    void injectStoreListFragment(StoreListFrament instance);


    void injectConfirmSaasPayFragment(ConfirmSaasPayFragment instance);


    void injectNewConfirmPayFragment(NewConfirmPayFragment instance);


    void injectBelcomeVipFragment(BelcomeVipFragment instance);


    void injectHomeFragmentScollerV1(HomeFragmentScollerV1 instance);


    void injectHomeFragmentScoller(HomeFragmentScoller instance);


    void injectMyFragment(MyFragment instance);


    void injectRecordFragment(RecordFragment instance);
}
