/*
 * Shows the user's account balance and a breakdown by funding type. On start, it asks the
 * presenter to load the user and at once fills the screen from the user held in UserSession.
 * showUser later repaints from the presenter's result. A RefreshCard event from RxBus triggers
 * another load. Clicks on the back, footer, card and detail views are routed through
 * onViewClicked.
 */
package com.brivonix.sgh.mvp.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.RefreshCard;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.ui.adapter.AccountItemParentAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.card.MyCardListActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import app.presenter.UserPresenter;

import mvp.view.UserView;

public class AccountActivity extends BaseActivity implements UserView {

    @Inject
    UserPresenter userPresenter;
    @BindView(R.id.tv_amount)
    AmountUnitView tvAmount;
    @BindView(R.id.recy_view)
    RecyclerView recyView;
    @BindView(R.id.tv_normal_amount)
    TextView tvNormalAmount;
    @BindView(R.id.tv_special_amount)
    TextView tvSpecialAmount;
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    private AccountItemParentAdapter adapter;

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        return userPresenter;
    }

    @Override
    public void initViews() {
        // Injection must happen before initData, since initData calls userPresenter directly.
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userPresenter.loadUser();
        adapter = new AccountItemParentAdapter(this);
        recyView.setLayoutManager(new LinearLayoutManager(this));
        recyView.setAdapter(adapter);
        // Paints the session's cached user straight away, so the screen is not blank while
        // loadUser runs. This requires a non-null session user.
        updateAmounts(UserSession.getUser());

        // Delivered on the main thread, since the handler leads to view updates.
        Disposable disposable = RxBus.getInstance().toObservable(RefreshCard.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshCard -> {
                    onRefreshCard(refreshCard);
                });
        disposables.add(disposable);
    }

    /**
     * Back closes the screen, the card row opens the card list and the detail text opens the
     * record list.
     */
    @OnClick({R.id.rl_left, R.id.ll_footer, R.id.ll_card, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                ActivityNavigator.startActivity(this, MyRecordActivity.class);
                break;
            case R.id.ll_footer:
                break;
            case R.id.ll_card:
                ActivityNavigator.startActivity(this, MyCardListActivity.class);

                break;
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131427357;
    }

    @Override
    public void showUser(User user) {
        updateAmounts(user);
    }

    @Override
    public void onUserLoggedOut() {

    }

    /**
     * Expects a non-null user. Amounts are integers in hundredths and are divided by 100 before
     * formatting; 12345 becomes 123.45f. When the type list is null or empty, only the total is
     * updated, and the breakdown, card row and list keep their previous state.
     */
    private void updateAmounts(User user) {
        List<AccountFundingTypes> types = user.getAccountFundingTypes();
        // The access key from UserSession is passed with the formatted total to the amount view.
        tvAmount.setAmount(CommonUtils.formatPrice(user.getAmount() / 100F), UserSession.getAccessKey());
        tvAmount.setArrowDrawable(2131558528);
        // This size check already rules out an empty list, so the inner isNotEmpty test always
        // passes here.
        if (types != null && types.size() > 0) {
            recyView.setVisibility(View.VISIBLE);
            int normalAmount = 0;
            int specialAmount = 0;
            int cardAmount = 0;
            int cardCount = 0;
            if (CollectionUtils.isNotEmpty(types)) {
                for (AccountFundingTypes type : types) {
                    List<AccountFundingTypes.UserAccount> userAccounts = type.getUserAccounts();
                    if (CollectionUtils.isNotEmpty(userAccounts)) {
                        for (AccountFundingTypes.UserAccount ua : userAccounts) {
                            // Medium type 1 splits by account item type: 1 adds to normal, and any
                            // other value adds to special. Medium type 2 adds to the card total.
                            // Other medium types are ignored.
                            if (ua.getItemMediumType() == 1) {
                                if (ua.getAccountItemType() == 1) {
                                    normalAmount += ua.getAmount();
                                } else {
                                    specialAmount += ua.getAmount();
                                }
                            } else if (ua.getItemMediumType() == 2) {
                                // The card count is the number of card numbers, not the number of
                                // accounts. Two type-2 accounts with 2 and 1 numbers give a count
                                // of 3.
                                if (CollectionUtils.isNotEmpty(ua.getPhysicalCardNo())) {
                                    cardCount += ua.getPhysicalCardNo().size();
                                }
                                cardAmount += ua.getAmount();
                            }
                        }
                    }
                }
            }

            // The card row is shown only when at least one card number exists. Otherwise it is
            // hidden even if cardAmount is non-zero.
            if (cardCount > 0) {
                llCard.setVisibility(View.VISIBLE);
                tvCardNum.setText("提货券（" + cardCount + "张）");
            } else {
                llCard.setVisibility(View.GONE);
            }

            // Sums are in hundredths like the total; a special sum of 500 shows as
            // formatPrice(5.0f).
            tvSpecialAmount.setText(CommonUtils.formatPrice(specialAmount / 100F));
            tvNormalAmount.setText(CommonUtils.formatPrice(normalAmount / 100F));
            tvCardAmount.setText(CommonUtils.formatPrice(cardAmount / 100F));
            adapter.setTypes(types);
        }
    }

    /**
     * Ignores the event's contents and simply reloads the user.
     */
    private void onRefreshCard(RefreshCard refreshCard) throws Exception {
        this.userPresenter.loadUser();
    }

}
