/*
 * Per-session holder of the two DAOs, built by DaoMaster.newSession from the master's config map.
 */
package cn.talsavia.qiyegou.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig goodsCartDaoConfig;
    private final DaoConfig shopBeanDaoConfig;

    private final GoodsCartDao goodsCartDao;
    private final ShopBeanDao shopBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up here belongs to this session only and is not shared
        // with other sessions from the same master.
        goodsCartDaoConfig = daoConfigMap.get(GoodsCartDao.class).clone();
        goodsCartDaoConfig.initIdentityScope(type);

        shopBeanDaoConfig = daoConfigMap.get(ShopBeanDao.class).clone();
        shopBeanDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config is ready, and gets this session.
        goodsCartDao = new GoodsCartDao(goodsCartDaoConfig, this);
        shopBeanDao = new ShopBeanDao(shopBeanDaoConfig, this);

        // Registering maps each entity class to its DAO so the session's generic methods can find
        // the right DAO.
        registerDao(GoodsCart.class, goodsCartDao);
        registerDao(ShopBean.class, shopBeanDao);
    }

    public GoodsCartDao getGoodsCartDao() {
        return goodsCartDao;
    }

    public ShopBeanDao getShopBeanDao() {
        return shopBeanDao;
    }
}
