/*
 * Holds one session's GoodsInfoDao, built from a private clone of the master's config, so each
 * session keeps its own identity scope of the chosen type. clear() empties that scope, so later
 * reads load entities from the database again.
 */
package com.brivonix.sgh.mvp.bean.market;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig goodsInfoDaoConfig;

    private final GoodsInfoDao goodsInfoDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        goodsInfoDaoConfig = daoConfigMap.get(GoodsInfoDao.class).clone();
        goodsInfoDaoConfig.initIdentityScope(type);

        goodsInfoDao = new GoodsInfoDao(goodsInfoDaoConfig, this);

        // Lets the base session's generic entity methods route GoodsInfo objects to this DAO.
        registerDao(GoodsInfo.class, goodsInfoDao);
    }
    
    public void clear() {
        goodsInfoDaoConfig.clearIdentityScope();
    }

    public GoodsInfoDao getGoodsInfoDao() {
        return goodsInfoDao;
    }

}
