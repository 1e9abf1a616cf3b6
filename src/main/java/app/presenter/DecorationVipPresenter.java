/*
 * Loads the VIP decoration result through VipDecorationApi, with no arguments, and passes it to a
 * DecorationVipView. The Disposable is added to the inherited disposables. Each callback touches
 * the view only when getView() is non-null and drops the response otherwise.
 */
package app.presenter;

import app.api.request.VipDecorationApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipResult;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.DecorationVipView;

public class DecorationVipPresenter extends BasePresenter<DecorationVipView, Void> {

    private final VipDecorationApi decorationVipRepository;

    @Inject
    public DecorationVipPresenter(VipDecorationApi decorationVipRepository) {
        this.decorationVipRepository = decorationVipRepository;
    }

    /**
     * Success calls showDecorateVipResult with the bean as received. Failure calls showError with
     * the message, and neither path retries.
     */
    public void loadDecorationVip() {
        decorationVipRepository.loadVipDecorate(new HttpCallback<DecorateVipResult>() {
            @Override
            public void onSuccess(DecorateVipResult bean) {
                if (getView() != null) {
                    getView().showDecorateVipResult(bean);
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
