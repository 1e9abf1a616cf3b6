/*
 * Sets the injected presenter on a MarketMainActivity instance for Dagger. injectMembers has an
 * empty body, while the static helper assigns the field directly.
 */
package com.brivonix.sgh.mvp.ui.universal.market;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.presenter.MarketMainPresenter;

public final class MarketMainActivity_MembersInjector implements MembersInjector<MarketMainActivity> {
    @Override
    public void injectMembers(MarketMainActivity instance) {
    }

    /**
     * Writes the package-visible field directly, so the field must stay non-private for this to
     * compile.
     */
    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity.marketMainPresenter")
    public static void injectMarketMainPresenter(MarketMainActivity instance, MarketMainPresenter marketMainPresenter) {
        instance.marketMainPresenter = marketMainPresenter;
    }
}
