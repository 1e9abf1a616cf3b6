/*
 * Checks for app updates through VersionApi and reports to a VersionView. loadUpdateProtocol shows
 * the update protocol, and checkVersion shows a Version only when the wrapper reports success.
 * Each request adds its Disposable to the inherited disposables and returns early when getView()
 * is null.
 */
package app.presenter;

import app.api.request.VersionApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.bean.Version;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.VersionView;

public class UpdatePresenter extends BasePresenter<VersionView, Void> {

    private final VersionApi updateRepository;

    @Inject
    public UpdatePresenter(VersionApi updateRepository) {
        this.updateRepository = updateRepository;
    }

    public void loadUpdateProtocol() {
        updateRepository.loadUpdateProtocol(new HttpCallback<UpdateProtocol>() {
            @Override
            public void onSuccess(UpdateProtocol bean) {
                if (getView() == null)
                    return;
                getView().showUpdateProtocol(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // A failure here shows no message. The view gets onUpdateCancelled instead.
            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().onUpdateCancelled();
            }
        });
    }

    public void checkVersion() {
        updateRepository.loadVersion(new HttpCallback<BaseBean<Version>>() {
            @Override
            public void onSuccess(BaseBean<Version> bean) {
                if (getView() == null)
                    return;
                // errorCode 0 counts as success, and the wrapped data goes to showVersion. Any
                // other code, such as 1, falls through to onVersionChecked, the same call a
                // network error makes.
                if (bean.errorCode == 0) {
                    getView().showVersion(bean.data);
                } else {
                    getView().onVersionChecked();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // No error text reaches the view on this path.
            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().onVersionChecked();
            }
        });
    }
}
