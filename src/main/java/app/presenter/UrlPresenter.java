/*
 * Fetches two URLs through UrlApi, an order URL and a SaaS URL, and passes each to a UrlView.
 * Success callbacks reach the view only when getView() is non-null. The error callbacks are empty,
 * so a failed request leaves the view unchanged and gives it no notice.
 */
package app.presenter;

import app.api.request.UrlApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.SaasUrl;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.UrlView;

public class UrlPresenter extends BasePresenter<UrlView, Void> {
    private final UrlApi urlRepository;

    @Inject
    public UrlPresenter(UrlApi urlRepository) {
        this.urlRepository = urlRepository;
    }

    public void loadOrderUrl() {
        urlRepository.loadOrderUrl(new HttpCallback<OrderUrl>() {
            @Override
            public void onSubscribe(Disposable d) {
                // not added to the presenter's disposables
            }

            @Override
            public void onSuccess(OrderUrl bean) {
                if (getView() != null) {
                    getView().showOrderUrl(bean);
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Has the same shape as loadOrderUrl. The Disposable handed to onSubscribe is dropped,
     * failures are silent, and only a success reaches showSaasUrl.
     */
    public void loadSaasUrl() {
        urlRepository.loadSaasUrl(new HttpCallback<SaasUrl>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(SaasUrl bean) {
                if (getView() != null) {
                    getView().showSaasUrl(bean);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
