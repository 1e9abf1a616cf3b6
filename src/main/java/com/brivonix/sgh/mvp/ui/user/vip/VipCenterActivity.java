/*
 * Shows the membership screen, choosing what to display from the current session. On start, init
 * puts one of two fragments into the container and sets a matching title: the member fragment if
 * UserSession reports a member, otherwise the join fragment. An OpenVIp event from RxBus removes
 * the join fragment, and that subscription is kept in the inherited disposables collection. A
 * result for request code 10011 with payResult 1 shows a success dialog and loads the user again.
 * The showUser callback then removes the join fragment and runs init again.
 */
package com.brivonix.sgh.mvp.ui.user.vip;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.event.OpenVIp;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.VipSuccessAlertFragment;
import com.brivonix.sgh.mvp.ui.user.vip.fg.BelcomeVipFragment;
import com.brivonix.sgh.mvp.ui.user.vip.fg.VipCenterFragment;
import com.app.util.UserSession;
import com.app.util.RxBus;
import com.brivonix.sgh.widget.TitleBarView;

import statusbar.StatusBarUtils;

import mvp.view.UserView;

import app.api.request.UserApi;

import app.network.ApiClient;

import app.presenter.UserPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import base.BasePresenter;

/**
 * Class desc: 会员中心
 */
public class VipCenterActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    private BelcomeVipFragment belcomeVipFragment;

    private VipCenterFragment vipCenterFragment;

    @Override
    public BasePresenter createPresenter() {
        // No presenter backs this screen. The payment-result path below builds its own
        // UserPresenter when it needs one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setup(this);
        // Posting defers the refresh to the view's message queue, so it runs after the current
        // initialization pass rather than at once.
        titleBarView.post(new Runnable() {
            @Override
            public void run() {
                titleBarView.refresh();
            }
        });
        init();
        // Events are moved to the main thread before the handler runs, because the handler commits
        // a fragment transaction.
        disposables.add(RxBus.getInstance().toObservable(OpenVIp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openVIp -> removeBelcomeFragment(openVIp)));
    }

    private void removeBelcomeFragment(OpenVIp openVIp) throws Exception {
        // The field stays null for members, because only the non-member branch of init creates it.
        // The isAdded check skips a fragment that was never attached or was already removed.
        if(belcomeVipFragment != null && belcomeVipFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(belcomeVipFragment).commit();
        }
    }

    private void init() {
        // Each call adds a new fragment to flContainer and sets the title to match the session
        // state at that moment. Because of this, calling init again after a refreshed user load
        // can switch the screen to the member view.
        if(UserSession.isVip()) { // 是会员
            vipCenterFragment = new VipCenterFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.flContainer, vipCenterFragment)
                    .commit();
            titleBarView.setTitleText("会员中心");
        } else {
            belcomeVipFragment = new BelcomeVipFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.flContainer, belcomeVipFragment)
                    .commit();
            titleBarView.setTitleText("成为会员");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付开通会员回调
        if(requestCode == 10011) {
            // The -1 default means a missing Intent or a missing extra matches neither branch
            // below, so nothing is shown to the user.
            int payResult = -1;
            if (data != null) {
                payResult = data.getIntExtra("payResult", -1);
            }
            if (payResult == 1) {
                VipSuccessAlertFragment.showVipSuccess(this);
                // This presenter is created locally for a single refresh. When the user arrives,
                // showUser removes the join fragment and calls init, which reads UserSession
                // again.
                UserPresenter presenter = new UserPresenter(
                        new UserApi(ApiClient.getInstance().getApi()));
                presenter.loadUser();
                presenter.attachView(new UserView() {
                    @Override
                    public void showUser(User user) {
                        if(belcomeVipFragment != null && belcomeVipFragment.isAdded()) {
                            getSupportFragmentManager().beginTransaction().remove(belcomeVipFragment).commit();
                        }
                        init();
                    }
                    @Override
                    public void showError(String message) {

                    }
                    @Override
                    public void onUserLoggedOut() {

                    }
                    @Override
                    public void showToast(String error) {

                    }
                    @Override
                    public void hideLoading() {

                    }
                });
            } else if (payResult == 0) {
                // Only payResult 0 reports failure. Any other value except 1 is ignored silently.
                showToast("支付失败");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
