/*
 * Presenter with view type Object that only keeps the injected SupportApi and defines no request
 * methods.
 */
package app.presenter;

import app.api.request.SupportApi;
import javax.inject.Inject;
import base.BasePresenter;

public class StubPresenter extends BasePresenter<Object, Void> {

    private final SupportApi stubRepository;

    @Inject
    public StubPresenter(SupportApi stubRepository) {
        this.stubRepository = stubRepository;
    }

}
