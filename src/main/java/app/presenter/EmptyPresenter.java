/*
 * Presenter over an untyped Object view that only holds the injected ServiceHolder and issues no
 * requests.
 */
package app.presenter;

import base.BasePresenter;
import javax.inject.Inject;
import app.api.request.ServiceHolder;

public class EmptyPresenter extends BasePresenter<Object,Void>{
    private ServiceHolder model;

    @Inject
    public EmptyPresenter(ServiceHolder model) {
        this.model = model;
    }
}
