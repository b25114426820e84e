/*
 * Wraps the DAO session's shop table and cart-item table behind one lazily created shared
 * instance, and links the two through a shop's sid. A shop's isSel flag is recomputed from its
 * items whenever an item is saved through saveGoods, and deleteShopOrUpdate removes shops left
 * without items. Queries treat an item as valid when status is 1 and is_del is 0, and as failed
 * when status is 0 or is_del is 1. getInstance needs MyApp to be able to supply a DaoSession,
 * because the DAOs are taken from it once and then reused.
 */
package cn.talsavia.qiyegou.base.database;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.db.DaoSession;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.db.GoodsCartDao;
import cn.talsavia.qiyegou.db.ShopBean;
import cn.talsavia.qiyegou.db.ShopBeanDao;

import java.util.List;

/**
 * 数据库操作
 *
 */
public class DbUtil {
    /**
     * Single shared instance, null until the first getInstance call.
     */
    private static DbUtil instance;
    private DaoSession mDaoSession;
    private GoodsCartDao goodsCartDao;
    private ShopBeanDao shopDao;

    /**
     * The DAO fields are set only inside the first-call branch, so every method relies on
     * getInstance having run. Later calls return the same object without asking MyApp again.
     */
    public static DbUtil getInstance() {
        if (instance == null) {
            instance = new DbUtil();
            instance.mDaoSession = MyApp.getDaoSession();
            instance.goodsCartDao = instance.mDaoSession.getGoodsCartDao();
            instance.shopDao = instance.mDaoSession.getShopBeanDao();
        }
        return instance;
    }

//--------------------------------------------------------------店铺相关操作----------------------------------------------

    /**
     * 保存店铺信息
     *
     * @param shopBean
     */
    public void saveShopBean(ShopBean shopBean) {
        // insertOrReplace overwrites a row with the same key, so saving an edited shop updates it
        // instead of adding a second row.
        shopDao.insertOrReplace(shopBean);
    }

    /**
     * 查询所有店铺信息
     */
    public List<ShopBean> loadAllShop() {
        return shopDao.loadAll();
    }

    /**
     * 根据店铺shopId查询店铺信息
     *
     * @return
     */
    public List<ShopBean> loadShopBeanSid(int sid) {
        // Returns a list because sid is matched by a plain where clause; saveGoods takes the first
        // element.
        return shopDao.queryBuilder().where(ShopBeanDao.Properties.Sid.eq(sid))
                .build()
                .list();
    }

    /**
     * 删除所有店铺
     */
    public void deleteAllShop() {
        shopDao.deleteAll();
    }

    /**
     * 删除数据
     *
     * @param id
     */
    public void deleteShop(Long id) {
        shopDao.deleteByKey(id);
    }

    /**
     * 删除店铺或更新店铺
     */
    public void deleteShopOrUpdate() {
        List<ShopBean> shopBeans = loadAllShop();
        // For each stored shop, all of its cart items are fetched whatever their status. A shop
        // with none is deleted by its id key; otherwise it is kept but unselected.
        for (ShopBean shopBean : shopBeans) {
            List<GoodsCart> goodsCartList = loadShopGoodsCartList(shopBean.getSid());
            if (goodsCartList.isEmpty()) {
                deleteShop(shopBean.getId());
            } else {
                shopBean.setIsSel(false);
                saveShopBean(shopBean);
            }
        }
    }

    /**
     * 保存店铺列表数据
     *
     * @param shopBeans
     */
    public void saveShopLists(List<ShopBean> shopBeans) {
        // Null or empty input returns early, so no empty transaction is opened.
        if (shopBeans == null || shopBeans.isEmpty()) {
            return;
        }
        shopDao.insertOrReplaceInTx(shopBeans);
    }

//----------------------------------------------------------购物车相关操作--------------------------------------------

    /**
     * 保存列表项数据
     *
     * @param goodsCart
     */
    public void saveGoods(GoodsCart goodsCart) {
        // The item is written first, so the valid-item query below already sees its new isSel
        // value.
        goodsCartDao.insertOrReplace(goodsCart);
        //更新店铺编辑状态
        ShopBean shop = loadShopBeanSid(goodsCart.getSid()).get(0);
        List<GoodsCart> goodsCarts = loadShopValidGoodsCartList(goodsCart.getSid());
        // Only the shop's valid items are counted, so failed items never stop a shop from showing
        // as selected.
        int sum = goodsCarts.size();
        int cur = 0;
        for (int i = 0; i < sum; i++) {
            if (goodsCarts.get(i).getIsSel()) {
                cur++;
            }
        }
        // Example: 3 valid items with 2 selected gives cur 2 and sum 3, so the shop is unselected.
        // With 0 valid items cur equals sum, so the shop becomes selected.
        if (cur == sum) {//全选
            shop.setIsSel(true);
        } else if (cur == 0) {//未选
            shop.setIsSel(false);
        } else {
            shop.setIsSel(false);
        }
        saveShopBean(shop);
    }

    /**
     * 查询购物车全部选中的有效商品
     *
     * @return
     */
    public List<GoodsCart> loadAllGoodsCartSidList() {
        // Successive where calls are joined with AND: the item must be selected, have status 1 and
        // have is_del 0.
        return goodsCartDao.queryBuilder()
                .where(GoodsCartDao.Properties.IsSel.eq(true))//选中
                .where(GoodsCartDao.Properties.Status.eq(1))//上架
                .where(GoodsCartDao.Properties.Is_del.eq(0))//未删除
                .build()
                .list();
    }

    /**
     * 查询购物车全部失效商品
     *
     * @return
     */
    public List<GoodsCart> loadAllGoodsCartFailureList() {
        // whereOr matches any item with status 0 or is_del 1, regardless of its selection or its
        // shop.
        return goodsCartDao.queryBuilder()
                .whereOr(GoodsCartDao.Properties.Status.eq(0), GoodsCartDao.Properties.Is_del.eq(1))
                .build()
                .list();
    }

    /**
     * 查询购物车选中商品集合
     *
     * @return
     */
    public List<GoodsCart> loadSelectedGoodsCartList() {
        // Unlike loadAllGoodsCartSidList this ignores status and is_del, so selected failed items
        // are included.
        return goodsCartDao.queryBuilder()
                .where(GoodsCartDao.Properties.IsSel.eq(true))//选中
                .build()
                .list();
    }

    /**
     * 根据店铺shopId查询店铺商品信息
     *
     * @return
     */
    public List<GoodsCart> loadShopGoodsCartList(int sid) {
        // Returns every item of the shop whatever its status; deleteShopOrUpdate uses it to decide
        // whether a shop is empty.
        return goodsCartDao.queryBuilder().where(GoodsCartDao.Properties.Sid.eq(sid))
                .build()
                .list();
    }

    /**
     * 查询购物车选中商品集合的有效商品
     *
     * @return
     */
    public List<GoodsCart> loadShopSelectedGoodsCartList(int sid) {
        return goodsCartDao.queryBuilder().where(GoodsCartDao.Properties.Sid.eq(sid))
                .where(GoodsCartDao.Properties.IsSel.eq(true))//选中
                .where(GoodsCartDao.Properties.Status.eq(1))//上架
                .where(GoodsCartDao.Properties.Is_del.eq(0))//未删除
                .build()
                .list();
    }

    /**
     * 根据店铺shopId查询店铺商品信息
     *
     * @return
     */
    public List<GoodsCart> loadShopValidGoodsCartList(int sid) {
        // saveGoods uses this list to recompute the shop's selection state.
        return goodsCartDao.queryBuilder().where(GoodsCartDao.Properties.Sid.eq(sid))
                .where(GoodsCartDao.Properties.Status.eq(1))//上架
                .where(GoodsCartDao.Properties.Is_del.eq(0))//未删除
                .build()
                .list();
    }

    /**
     * 查询购物车全部有效商品
     *
     * @return
     */
    public List<GoodsCart> loadAllGoodsCartList() {
        return goodsCartDao.queryBuilder()
                .where(GoodsCartDao.Properties.Status.eq(1))//上架
                .where(GoodsCartDao.Properties.Is_del.eq(0))//未删除
                .build()
                .list();
    }

    /**
     * 更改购物车全部有效商品或店铺选中状态
     */
    public void saveGoodsCartList(boolean isSel) {
        //更新商品
        List<GoodsCart> list = loadAllGoodsCartList();
        // Each item is written on its own rather than in one transaction, and only valid items get
        // the new flag.
        for (GoodsCart goodsCart : list) {
            goodsCart.setIsSel(isSel);
            goodsCartDao.insertOrReplace(goodsCart);
        }
        //更新店铺
        List<ShopBean> shopBeans = loadAllShop();
        // Every shop gets the same flag, including shops whose items are all failed.
        for (ShopBean shopBean : shopBeans) {
            shopBean.setIsSel(isSel);
            shopDao.insertOrReplace(shopBean);

        }
    }

    /**
     * 删除选中购物车
     */
    public void delGoodsCartList() {
        // Deletes only selected valid items and leaves shop rows as they are; deleteShopOrUpdate
        // is the method that removes shops left empty.
        List<GoodsCart> list = loadAllGoodsCartSidList();
        goodsCartDao.deleteInTx(list);
    }

    /**
     * 删除选中购物车
     */
    public void delSelectedGoodsCartList() {
        // Also removes selected failed items, which delGoodsCartList keeps.
        List<GoodsCart> list = loadSelectedGoodsCartList();
        goodsCartDao.deleteInTx(list);
    }

    /**
     * 删除失效购物车
     */
    public void delFailureGoodsCartList() {
        // Deletes exactly the items matched by the failed filter of loadAllGoodsCartFailureList.
        List<GoodsCart> list = loadAllGoodsCartFailureList();
        goodsCartDao.deleteInTx(list);
    }

    /**
     * 保存列表项数据
     *
     * @param goodsCarts
     */
    public void saveGoodsLists(List<GoodsCart> goodsCarts) {
        // Null or empty input returns early, the same as saveShopLists.
        if (goodsCarts == null || goodsCarts.isEmpty()) {
            return;
        }
        goodsCartDao.insertOrReplaceInTx(goodsCarts);
    }

    /**
     * 查询所有购物车商品
     */
    public List<GoodsCart> loadAllGoods() {
        return goodsCartDao.loadAll();
    }

    /**
     * 删除所有购物车商品
     */
    public void deleteAllGoods() {
        // Clears only cart items; shop rows remain until deleteAllShop or deleteShopOrUpdate runs.
        goodsCartDao.deleteAll();
    }
}
