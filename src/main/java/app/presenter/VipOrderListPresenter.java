/*
 * Loads one page of VIP orders through VipOrderApi and shows it in a VipOrderView. The Disposable
 * goes into the inherited disposables. Both callbacks return early when getView() is null.
 */
package app.presenter;

import app.api.request.VipOrderApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.VipOrderList;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.VipOrderView;

public class VipOrderListPresenter extends BasePresenter<VipOrderView, Void> {
    private final VipOrderApi vipOrderListRepository;

    @Inject
    public VipOrderListPresenter(VipOrderApi vipOrderListRepository) {
        this.vipOrderListRepository = vipOrderListRepository;
    }

    /**
     * page and size pass unchanged to loadVipOrders. The list reaches showVipOrderList and a
     * failure reaches showError.
     */
    public void loadVipOrders(int page, int size) {
        vipOrderListRepository.loadVipOrders(page, size, new HttpCallback<VipOrderList>() {
            @Override
            public void onSuccess(VipOrderList bean) {
                if (getView() == null)
                    return;
                getView().showVipOrderList(bean);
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
