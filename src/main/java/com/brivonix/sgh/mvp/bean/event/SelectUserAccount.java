/*
 * Pairs a selected UserAccount with an AccountFundingTypes instance, both stored as given; nothing
 * checks that the account belongs to that funding types object.
 */
package com.brivonix.sgh.mvp.bean.event;

import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;

/**
 * 天付通中选中的用户与账户
 */

public class SelectUserAccount {
    public AccountFundingTypes.UserAccount userAccount;
    public AccountFundingTypes accountFundingTypes;

    public SelectUserAccount(AccountFundingTypes.UserAccount userAccount, AccountFundingTypes accountFundingTypes){
        this.userAccount = userAccount;
        this.accountFundingTypes = accountFundingTypes;
    }
}
