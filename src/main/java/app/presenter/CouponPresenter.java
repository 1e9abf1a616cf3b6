/*
 * Loads coupon data through CouponRequest and hands the results to a CouponView. Each request adds
 * its Disposable to the inherited disposables. Each callback that reaches the view first checks
 * getView() for null, because a response can arrive when no view is attached. Both list loaders
 * feed the same showCouponList, so the view receives a list the same way whichever query produced
 * it. Errors from the three loaders go to showError.
 */
package app.presenter;

import app.api.request.CouponRequest;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.CouponView;

public class CouponPresenter extends BasePresenter<CouponView, Void> {
    private final CouponRequest couponRepository;

    @Inject
    public CouponPresenter(CouponRequest repository) {
        this.couponRepository = repository;
    }

    /**
     * Fetches the home coupon notification for showHomeCouponNotify. A failure reaches the view
     * only as a showError message.
     */
    public void loadCouponNotify() {
        couponRepository.queryHomeCouponNotify(new HttpCallback<HomeCouponNotify>() {
            @Override
            public void onSuccess(HomeCouponNotify bean) {
                if (getView() == null)
                    return;
                getView().showHomeCouponNotify(bean);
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

    public void loadCoupons(int page, int pageSize) {
        couponRepository.queryAvailableCoupons(page, pageSize, new HttpCallback<CouponList>() {
            @Override
            public void onSuccess(CouponList bean) {
                if (getView() == null)
                    return;
                getView().showCouponList(bean);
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
     * The three ints go to queryCouponsByState in the order received, so callers must match that
     * order. The result shares showCouponList with loadCoupons.
     */
    public void loadCouponsByType(int page, int pageIndex, int pageSize) {
        couponRepository.queryCouponsByState(page, pageIndex, pageSize, new HttpCallback<CouponList>() {
            @Override
            public void onSuccess(CouponList bean) {
                if (getView() == null)
                    return;
                getView().showCouponList(bean);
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
     * Sends the read mark for the coupon notification. Both outcomes end after the view check
     * without updating the view, so the caller gets no signal of success or failure.
     */
    public void acknowledgeCoupons() {
        couponRepository.markCouponNotifyRead(new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() == null)
                    return;
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
            }
        });
    }
}
