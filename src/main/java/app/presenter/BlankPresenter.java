/*
 * Presenter with view type Object that only keeps the MiscApi instance injected through its
 * constructor and starts no requests.
 */
package app.presenter;

import app.api.request.MiscApi;
import javax.inject.Inject;
import base.BasePresenter;

public class BlankPresenter extends BasePresenter<Object, Void> {

    private final MiscApi blankRepository;

    @Inject
    public BlankPresenter(MiscApi blankRepository) {
        this.blankRepository = blankRepository;
    }
}
