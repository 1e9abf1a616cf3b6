/*
 * Lists the user's chargeable accounts, grouped by funding type, and lets one be picked for
 * RechargeActivity. It reads the funding groups from UserSession and drops accounts whose medium
 * type and item type are not both 1. It then flags the account whose item id came in the intent.
 * The OK button posts a SelectUserAccount event with the current choice, which RechargeActivity
 * applies, and closes the screen. While open, it also listens for SelectUserAccount events,
 * updating its choice and redrawing the list's marks.
 */
package com.brivonix.sgh.mvp.ui.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.app.util.CollectionUtils;
import com.app.util.RxBus;
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.event.SelectUserAccount;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes.UserAccount;
import com.brivonix.sgh.mvp.ui.adapter.RechargeItemParentAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class SelectUserAccountActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnOk)
    Button btnOk;
    RechargeItemParentAdapter adapter;
    /**
     * Item id from the intent. The default 0 applies when the extra is absent.
     */
    private int selectedItemId;
    RechargeActivity rechargeActivity;
    List<AccountFundingTypes> fundingTypes;
    /**
     * These stay null if no account matches selectedItemId. The OK button then posts a null
     * account, which RechargeActivity ignores.
     */
    public UserAccount selectedUserAccount;
    public AccountFundingTypes selectedFundingType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_user_account;
    }

    /**
     * Applies the same chargeable rule as RechargeActivity.refreshAccounts, removing other
     * accounts in place. It then sets each remaining account's select flag, true only where the id
     * equals selectedItemId. If several groups hold that id, the last match becomes the selection.
     */
    private void filterAndSelect(List<AccountFundingTypes> typesList) {
        if (CollectionUtils.isNotEmpty(typesList)) {
            for (int j = 0; j < typesList.size(); j++) {
                AccountFundingTypes accountFundingTypes = typesList.get(j);
                List<UserAccount> userAccounts = accountFundingTypes.getUserAccounts();
                if (userAccounts != null && CollectionUtils.isNotEmpty(userAccounts)) {
                    Iterator<UserAccount> iterator = userAccounts.iterator();
                    while (iterator.hasNext()) {
                        UserAccount userAccount = iterator.next();
                        if (userAccount.getItemMediumType() == 1 && userAccount.getAccountItemType() == 1) {
                        } else {
                            iterator.remove();
                        }
                    }
                }

                for (int i = 0; userAccounts != null && i < userAccounts.size(); i++) {
                    UserAccount userAccount = userAccounts.get(i);
                    if (selectedItemId == userAccount.getItemId()) {
                        selectedUserAccount = userAccount;
                        selectedFundingType = accountFundingTypes;
                        userAccount.setSelect(true);
                    } else {
                        userAccount.setSelect(false);
                    }
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        selectedItemId = getIntent().getIntExtra("selectItemId", 0);
        fundingTypes = UserSession.getAccountFundingTypes();
        // Filtering and marking happen before the adapter gets the list, because the adapter shows
        // the select flags.
        filterAndSelect(fundingTypes);
        adapter = new RechargeItemParentAdapter(this);
        adapter.setFundingTypes(fundingTypes);
        recyclerView.setLayoutManager(new LinearLayoutManager(rechargeActivity));
        recyclerView.setAdapter(adapter);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Posts the current choice even if it was never changed, then finishes the screen.
                RxBus.getInstance().post(new SelectUserAccount(selectedUserAccount, selectedFundingType));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Applies an incoming choice: the new account's id becomes selectedItemId, and
        // refreshSelection re-marks every account and redraws the list.
        Disposable disposable = RxBus.getInstance().toObservable(SelectUserAccount.class).observeOn(AndroidSchedulers.mainThread()).subscribe(selectUserAccount -> {
            if (selectUserAccount != null && selectUserAccount.userAccount != null) {
                selectedUserAccount = selectUserAccount.userAccount;
                selectedItemId = selectedUserAccount.getItemId();
                selectedFundingType = selectUserAccount.accountFundingTypes;
                refreshSelection(fundingTypes);
            }
        });
        disposables.add(disposable);
    }

    /**
     * Sets each account's select flag by comparing item ids, without filtering, then tells the
     * adapter the whole data set changed.
     */
    private void refreshSelection(List<AccountFundingTypes> accountFundingTypesList){
        if (CollectionUtils.isNotEmpty(accountFundingTypesList)){
            for (int j =0;j<accountFundingTypesList.size();j++){
                AccountFundingTypes accountFundingTypes = accountFundingTypesList.get(j);
                List<UserAccount> userAccounts = accountFundingTypes.getUserAccounts();
                for (int i = 0; userAccounts != null && i < userAccounts.size(); i++) {
                    UserAccount userAccount = userAccounts.get(i);
                    if (selectedItemId == userAccount.getItemId()) {
                        userAccount.setSelect(true);
                    } else {
                        userAccount.setSelect(false);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
