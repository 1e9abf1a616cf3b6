/*
 * Loads goods off the main thread: loadGoods runs queryGoods on the io scheduler and delivers rows
 * or errors to the GoodsView on the main thread. Each subscription joins the inherited
 * disposables, so onDestroy cancels pending loads.
 */
package app.presenter;

import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.market.DaoMaster;
import com.brivonix.sgh.mvp.bean.market.DaoSession;
import com.brivonix.sgh.mvp.bean.market.GoodsInfo;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import mvp.view.GoodsView;

// Reads the goods kept in the local greenDAO GOODS_INFO table (the database CsCartManager writes).
public class MarketMainPresenter extends BasePresenter<GoodsView, Void> {

    private DaoSession daoSession;

    @Inject
    public MarketMainPresenter() {
    }

    private List<GoodsInfo> queryGoods() {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(App.getAppContext(), "cs_cart.db");
        }
        // Clears this session's identity cache so loadAll builds fresh entities, not cached ones
        // that CsCartManager's separate session may have changed since.
        daoSession.getGoodsInfoDao().detachAll();
        return daoSession.getGoodsInfoDao().loadAll();
    }

    private void deliverGoods(List<GoodsInfo> goods) {
        // The view may already be detached, in which case the rows are dropped.
        if (getView() != null) {
            getView().showGoodsList(goods);
        }
    }

    public void loadGoods() {
        disposables.add(Observable.fromCallable(this::queryGoods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::deliverGoods, e -> {
                    if (getView() != null) {
                        // getMessage may be null, and such a null is passed to showError as is.
                        getView().showError(e.getMessage());
                    }
                }));
    }

    public void refreshGoods() {
        loadGoods();
    }
}
