/*
 * Presenter with view type Object that only keeps the injected ApiService and defines no request
 * methods.
 */
package app.presenter;

import app.network.ApiService;
import javax.inject.Inject;
import base.BasePresenter;

public class CachePresenter extends BasePresenter<Object, Void> {

    private final ApiService cacheRepository;

    @Inject
    public CachePresenter(ApiService cacheRepository) {
        this.cacheRepository = cacheRepository;
    }
}
