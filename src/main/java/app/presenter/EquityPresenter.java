/*
 * Fetches a page of equities through EquityApi and shows it in an EquityView. Its one method
 * registers the request's Disposable in the inherited disposables. Each callback returns early
 * when getView() is null.
 */
package app.presenter;

import app.api.request.EquityApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.EquityList;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.EquityView;

public class EquityPresenter extends BasePresenter<EquityView, Void> {

    private final EquityApi equityRepository;

    @Inject
    public EquityPresenter(EquityApi equityRepository) {
        this.equityRepository = equityRepository;

    }

    /**
     * All four filters pass straight to loadEquities in the same order. The list goes to
     * showEquityList and a failure goes to showError.
     */
    public void loadEquity(int page, int pageSize, int state, String packageType) {
        equityRepository.loadEquities(page, pageSize, state, packageType, new HttpCallback<EquityList>() {
            @Override
            public void onSuccess(EquityList bean) {
                if (getView() == null)
                    return;
                getView().showEquityList(bean);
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
}
