/*
 * Fills SearchContainActivity's saasUrlPresenter field from a UrlPresenter provider:
 * injectMembers asks the provider for an instance on each call and passes it to the static
 * injectGoodGroupPresenter, which assigns the field directly. The activity's createPresenter
 * returns that field, so it returns null if this injection has not run yet.
 */
package com.brivonix.sgh.mvp.ui.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.UrlPresenter;

public final class SearchContainActivityMembersInjector implements MembersInjector<SearchContainActivity> {
    private final Provider<UrlPresenter> goodGroupPresenterProvider;

    public SearchContainActivityMembersInjector(Provider<UrlPresenter> goodGroupPresenterProvider) {
        this.goodGroupPresenterProvider = goodGroupPresenterProvider;
    }

    @Override
    public void injectMembers(SearchContainActivity instance) {
        injectGoodGroupPresenter(instance, goodGroupPresenterProvider.get());
    }

    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.search.SearchContainActivity.saasUrlPresenter")
    public static void injectGoodGroupPresenter(SearchContainActivity instance, UrlPresenter saasUrlPresenter) {
        instance.saasUrlPresenter = saasUrlPresenter;
    }
}
