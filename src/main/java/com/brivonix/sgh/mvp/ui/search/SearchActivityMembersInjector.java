/*
 * Injects SearchActivity's searchPresenter field: injectMembers takes a value from the provider on each
 * call and hands it to the static injectPresenter, which writes it directly into the activity's
 * package-visible field.
 */
package com.brivonix.sgh.mvp.ui.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.presenter.SearchPresenter;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.brivonix.sgh.mvp.ui.search.SearchActivity.searchPresenter")
    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.searchPresenter = presenter;
    }
}
