/*
 * Drives a home screen through HomeApi with one home data request and two goods requests, all
 * reporting to a HomeView. Each request adds its Disposable to the inherited disposables, and
 * every success or error callback does nothing when getView() is null. The two goods methods take
 * the same five arguments and both end in showHomeGoodTemp, so a view that calls both receives
 * their pages through one method with nothing marking which request each came from.
 */
package app.presenter;

import app.api.request.HomeApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.HomeView;

public class HomePresenter extends BasePresenter<HomeView, Void> {

    private final HomeApi homeRepository;

    @Inject
    public HomePresenter(HomeApi homeRepository) {
        this.homeRepository = homeRepository;
    }

    /**
     * The arguments go to homeRepository.loadHomeGoods in the order received. Errors go to
     * showError.
     */
    public void loadHomeGoods(int pageIndex, int pageSize, String goodsTypeId, String keyWord, String brandId) {
        homeRepository.loadHomeGoods(pageIndex, pageSize, goodsTypeId, keyWord, brandId,
                new HttpCallback<HomeGoodTemp>() {
                    @Override
                    public void onSuccess(HomeGoodTemp bean) {
                        if (getView() != null) {
                            getView().showHomeGoodTemp(bean);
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


    /**
     * Fetches the V2 home data for the partner code string and hands the bean to showHomeData.
     */
    public void loadHomeData(String bastPartnerCodeStr) {
        homeRepository.loadHomeData(bastPartnerCodeStr, new HttpCallback<HomeDataV2>() {
            @Override
            public void onSuccess(HomeDataV2 bean) {
                if (getView() != null) {
                    getView().showHomeData(bean);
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

    /**
     * Takes the same parameters as loadHomeGoods but runs the loadZoneGoods query. The
     * HomeGoodTemp result type and both view calls are the same as in loadHomeGoods.
     */
    public void loadHomeGoodsPage(int pageIndex, int pageSize, String goodsTypeId, String keyWord, String brandId) {
        homeRepository.loadZoneGoods(pageIndex, pageSize, goodsTypeId, keyWord, brandId,
                new HttpCallback<HomeGoodTemp>() {
                    @Override
                    public void onSuccess(HomeGoodTemp bean) {
                        if (getView() != null) {
                            getView().showHomeGoodTemp(bean);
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
