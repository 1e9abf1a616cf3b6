/*
 * Creates a VIP payment order through PayOrderApi and turns the returned order number into a
 * HeXinPayOrder for a PayOrderView. The presenter's second type argument is String. The Disposable
 * joins the inherited disposables, and both callbacks act only when getView() is non-null.
 */
package app.presenter;

import app.api.request.PayOrderApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.pay.HeXinPayOrder;
import com.brivonix.sgh.mvp.bean.pay.VipOrderNo;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.PayOrderView;

public class VipPayPresenter extends BasePresenter<PayOrderView, String> {

    private final PayOrderApi vipOrderRepository;

    @Inject
    public VipPayPresenter(PayOrderApi vipOrderRepository) {
        this.vipOrderRepository = vipOrderRepository;
    }

    public void createVipOrder(int amount, int paymentType) {
        vipOrderRepository.loadVipOrderNo(amount, paymentType, new HttpCallback<VipOrderNo>() {
            @Override
            public void onSuccess(VipOrderNo bean) {
                if (getView() != null) {
                    // The response is reshaped before it reaches the view. The order number is
                    // copied, and the single serial number is wrapped in a one-element list, so a
                    // serial of S1 becomes the list [S1]. The HeXinPayOrder is built only when a
                    // view is attached.
                    HeXinPayOrder top = new HeXinPayOrder();
                    top.setOrderNumber(bean.getOrderNumber());
                    List<String> sn = new ArrayList<>();
                    sn.add(bean.getSerialNumber());
                    top.setSerialNumber(sn);
                    getView().showHeXinPayOrder(top);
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
