/*
 * Runs identity checks through IdentityRequest and reports to an IdentifyView. The two verify
 * methods differ only by the extra phone argument, and both send the result to showIdentify.
 * submitIdentify calls queryOrderStatus with realId and, on success, only signals
 * onIdentifyFinished. Every request adds its Disposable to the inherited disposables, and each
 * success or error callback returns early when getView() is null. All three methods send failures
 * to showError.
 */
package app.presenter;

import app.api.request.IdentityRequest;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.IdentifyEntity;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.IdentifyView;

public class IdentifyPresenter extends BasePresenter<IdentifyView, Void> {
    private final IdentityRequest identifyRepository;

    @Inject
    public IdentifyPresenter(IdentityRequest identifyRepository) {
        this.identifyRepository = identifyRepository;
    }

    /**
     * name and idcard go to verifyIdentity unchanged. The returned IdentifyEntity is passed whole
     * to the view.
     */
    public void identify(String name, String idcard) {
        identifyRepository.verifyIdentity(name, idcard, new HttpCallback<IdentifyEntity>() {
            @Override
            public void onSuccess(IdentifyEntity bean) {
                if (getView() == null)
                    return;
                getView().showIdentify(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }

    /**
     * Uses verifyIdentityWithPhone with the extra phone value. The view gets the result through
     * the same showIdentify that identify uses.
     */
    public void identifyWithExtra(String name, String idcard, String phone) {
        identifyRepository.verifyIdentityWithPhone(name, idcard, phone, new HttpCallback<IdentifyEntity>() {
            @Override
            public void onSuccess(IdentifyEntity bean) {
                if (getView() == null)
                    return;
                getView().showIdentify(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }

    /**
     * The Object response is not read. Only the fact of success reaches the view.
     */
    public void submitIdentify(String realId) {
        identifyRepository.queryOrderStatus(realId, new HttpCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Object bean) {
                if (getView() == null)
                    return;
                getView().onIdentifyFinished();
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }
}
