/*
 * Loads one shop's detail through ShopRequest and shows it in a ShopDetailView. The request's
 * Disposable joins the inherited disposables. Each callback returns early when getView() is null.
 */
package app.presenter;

import app.api.request.ShopRequest;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.shop.ShopDetailTemp;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.ShopDetailView;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView, Void> {
    private final ShopRequest shopDetailRepository;

    @Inject
    public ShopDetailPresenter(ShopRequest shopDetailRepository) {
        this.shopDetailRepository = shopDetailRepository;
    }

    /**
     * shopId and the regionIds list pass to queryShopDetail unchanged.
     */
    public void loadShopDetail(int shopId, ArrayList<Integer> regionIds) {
        shopDetailRepository.queryShopDetail(shopId, regionIds, new HttpCallback<ShopDetailTemp>() {
            @Override
            public void onSuccess(ShopDetailTemp bean) {
                if (getView() == null)
                    return;
                // Only the merchant data part of ShopDetailTemp reaches the view, and the rest of
                // the response is dropped here. getMerchantData() is read only after the view
                // check has passed.
                getView().showShopDetail(bean.getMerchantData());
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
