/*
 * Dagger member injector for RedBagRecordActivity; injectPresenter writes the supplied
 * RedBagPresenter into the activity's redBagPresenter field, which the activity's createPresenter
 * then returns.
 */
package com.brivonix.sgh.mvp.ui.rp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.RedBagPresenter;

public final class RedBagRecordPresenterInjector implements MembersInjector<RedBagRecordActivity> {

    /**
     * The annotation's string must name the field assigned below.
     */
    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.rp.RedBagRecordActivity.redBagPresenter")
    public static void injectPresenter(RedBagRecordActivity redBagRecordActivity, RedBagPresenter redBagPresenter) {
        redBagRecordActivity.redBagPresenter = redBagPresenter;
    }

    @Override
    public void injectMembers(RedBagRecordActivity redBagRecordActivity) {
        // Injection is done through injectPresenter.
    }
}
