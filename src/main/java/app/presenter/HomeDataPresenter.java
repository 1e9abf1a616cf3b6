/*
 * Loads the V3 home page data through HomeDataRequest and passes it to a HomeV3View. The request's
 * Disposable joins the inherited disposables. Both callbacks reach the view only when getView() is
 * non-null.
 */
package app.presenter;

import app.api.request.HomeDataRequest;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeDataV3;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.HomeV3View;

public class HomeDataPresenter extends BasePresenter<HomeV3View, Void> {
    private final HomeDataRequest homeDataRepository;

    @Inject
    public HomeDataPresenter(HomeDataRequest homeDataRepository) {
        this.homeDataRepository = homeDataRepository;
    }

    /**
     * bastPartnerCodeStr is forwarded as is. Success goes to showHomeDataV3 and failure goes to
     * showError, with no other handling.
     */
    public void loadHomeDataV3(String bastPartnerCodeStr) {
        homeDataRepository.loadHomeData(bastPartnerCodeStr, new HttpCallback<HomeDataV3>() {
            @Override
            public void onSuccess(HomeDataV3 bean) {
                if (getView() != null) {
                    getView().showHomeDataV3(bean);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().showError(errorMsg);
                }
            }
        });
    }

}
