/*
 * Dagger member injector for RedBagInfoActivity; the static injectPresenter assigns the supplied
 * RedBagPresenter to the activity's package-private redBagPresenter field.
 */
package com.brivonix.sgh.mvp.ui.rp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.RedBagPresenter;

public final class RedBagInfoPresenterInjector implements MembersInjector<RedBagInfoActivity> {

    /**
     * The string names the exact field written below.
     */
    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.rp.RedBagInfoActivity.redBagPresenter")
    public static void injectPresenter(RedBagInfoActivity redBagInfoActivity, RedBagPresenter redBagPresenter) {
        redBagInfoActivity.redBagPresenter = redBagPresenter;
    }

    @Override
    public void injectMembers(RedBagInfoActivity redBagInfoActivity) {
        // Injection is done through injectPresenter.
    }
}
