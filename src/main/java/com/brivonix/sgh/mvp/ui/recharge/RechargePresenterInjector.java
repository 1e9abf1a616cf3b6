/*
 * Dagger member injector for RechargeActivity; the static injectPresenter writes the supplied
 * RechargePresenter into the activity's presenter field.
 */
package com.brivonix.sgh.mvp.ui.recharge;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.RechargePresenter;

public final class RechargePresenterInjector implements MembersInjector<RechargeActivity> {

    /**
     * The annotation records the fully qualified field this method fills, so its string has to
     * match that field's name.
     */
    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.recharge.RechargeActivity.presenter")
    public static void injectPresenter(RechargeActivity rechargeActivity, RechargePresenter rechargePresenter) {
        rechargeActivity.presenter = rechargePresenter;
    }

    @Override
    public void injectMembers(RechargeActivity rechargeActivity) {
        // Injection is done through injectPresenter.
    }
}
