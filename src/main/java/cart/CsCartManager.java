/*
 * Counts goods by goods id in the cart table of cs_cart.db. An unseen id is inserted with num set
 * to 1, overwriting any num the caller set. A stored id has its saved num raised by one, and the
 * passed object's other fields are ignored.
 */
package cart;

import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.market.DaoMaster;
import com.brivonix.sgh.mvp.bean.market.GoodsInfo;
import com.brivonix.sgh.mvp.bean.market.GoodsInfoDao;

public class CsCartManager {
    private static GoodsInfoDao goodsInfoDao;

    /**
     * Synchronized so concurrent first callers open the database only once.
     */
    private static synchronized GoodsInfoDao getDao() {
        if (goodsInfoDao == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(App.getAppContext(), "cs_cart.db");
            goodsInfoDao = new DaoMaster(helper.getWritableDb()).newSession().getGoodsInfoDao();
        }
        return goodsInfoDao;
    }

    public static void addGoods(GoodsInfo goods) {
        GoodsInfo saved = getDao().load(goods.getGoodsId());
        if (saved == null) {
            goods.setNum(1);
            getDao().insert(goods);
        } else {
            saved.setNum(saved.getNum() + 1);
            getDao().update(saved);
        }
    }
}
