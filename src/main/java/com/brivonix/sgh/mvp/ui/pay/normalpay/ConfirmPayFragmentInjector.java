/*
 * Assigns a RechargePresenter to ConfirmPayFragment's package-visible rechargePresenter field, the field
 * the annotation names.
 */
package com.brivonix.sgh.mvp.ui.pay.normalpay;

import dagger.internal.InjectedFieldSignature;

import app.presenter.RechargePresenter;

public final class ConfirmPayFragmentInjector
{
    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.normalpay.ConfirmPayFragment.rechargePresenter")
    public static void injectPresenter(ConfirmPayFragment instance, RechargePresenter presenter)
    {
        instance.rechargePresenter = presenter;
    }
}
