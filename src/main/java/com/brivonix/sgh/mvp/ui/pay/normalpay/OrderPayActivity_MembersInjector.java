/*
 * Fills OrderPayActivity's two package-visible presenter fields by direct assignment, each
 * annotated with the field it writes.
 */
package com.brivonix.sgh.mvp.ui.pay.normalpay;

import dagger.internal.InjectedFieldSignature;

import app.presenter.PayPresenter;
import app.presenter.PayPasswordPresenter;

/**
 * Both assignments must happen before OrderPayActivity.initData runs, because initData calls into
 * both presenters.
 */
public final class OrderPayActivity_MembersInjector
{
    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity.payPresenter")
    public static void injectPayPresenter(OrderPayActivity instance, PayPresenter mPayPresenter)
    {
        instance.payPresenter = mPayPresenter;
    }

    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity.presenter")
    public static void injectPresenter(OrderPayActivity instance, PayPasswordPresenter mPresenter)
    {
        instance.presenter = mPresenter;
    }
}
