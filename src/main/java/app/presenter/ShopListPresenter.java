/*
 * Feeds a store list screen through ShopApi with brand options, filter options and the store list
 * itself, each shown in a ShopListView by its own method. Every request adds its Disposable to the
 * inherited disposables. Every success or error callback returns without effect when getView() is
 * null. All three requests send failures to the same showError.
 */
package app.presenter;

import app.api.request.ShopApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.bean.shop.StoreListQuest;
import io.reactivex.disposables.Disposable;
import java.util.List;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.ShopListView;

public class ShopListPresenter extends BasePresenter<ShopListView, Void> {
    private final ShopApi shopRepository;

    @Inject
    public ShopListPresenter(ShopApi shopRepository) {
        this.shopRepository = shopRepository;
    }

    /**
     * The four filter arguments go to loadShopBrands in order. The brand list reaches
     * showShopBrands as received.
     */
    public void loadShopBrands(String cityName, String blackWhiteIds, String blackIds,
                               List<String> itemIds) {
        shopRepository.loadShopBrands(cityName, blackWhiteIds, blackIds, itemIds, new HttpCallback<List<ShopBrand>>() {
            @Override
            public void onSuccess(List<ShopBrand> bean) {
                if (getView() == null)
                    return;
                getView().showShopBrands(bean);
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
     * Takes the same four arguments as loadShopBrands but asks loadFilters for a FilterEntity,
     * which goes to showShopFilter.
     */
    public void loadShopFilter(String cityName, String blackWhiteIds, String blackIds,
                               List<String> itemIds) {
        shopRepository.loadFilters(cityName, blackWhiteIds, blackIds, itemIds, new HttpCallback<FilterEntity>() {
            @Override
            public void onSuccess(FilterEntity bean) {
                if (getView() == null)
                    return;
                getView().showShopFilter(bean);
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
     * All list parameters travel inside the single StoreListQuest object, which is handed to
     * loadStoreList without changes here.
     */
    public void loadShopList(StoreListQuest quest) {
        shopRepository.loadStoreList(quest, new HttpCallback<ShopVoList>() {
            @Override
            public void onSuccess(ShopVoList bean) {
                if (getView() == null)
                    return;
                getView().showShopList(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            // A failed list load calls only showError and does nothing to the list the view
            // already shows.
            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }
}
