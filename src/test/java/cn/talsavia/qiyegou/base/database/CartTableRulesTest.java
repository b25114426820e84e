package cn.talsavia.qiyegou.base.database;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.db.GoodsCart;
import cn.talsavia.qiyegou.db.ShopBean;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart tables through DbUtil, in the order the cart and the order screens use them. */
@RunWith(RobolectricTestRunner.class)
public class CartTableRulesTest {

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
    }

    private static List<Integer> carts(List<GoodsCart> goods) {
        List<Integer> out = new ArrayList<>();
        for (GoodsCart g : goods) out.add(g.getCart_id());
        return out;
    }

    private static List<Integer> sids(List<ShopBean> shops) {
        List<Integer> out = new ArrayList<>();
        for (ShopBean s : shops) out.add(s.getSid());
        return out;
    }

    @Test
    public void savedCartLoadsByShopSelectionAndStateAndDeletesPruneEmptyShops() {
        DbUtil db = DbUtil.getInstance();
        Gson gson = new Gson();
        // as CartFragment saves the server's cart: shops, then goods (valid: status 1 and is_del 0)
        db.saveShopLists(asList(gson.fromJson("[{sid:1,name:'甲'},{sid:2,name:'乙'},{sid:3,name:'丙'}]", ShopBean[].class)));
        db.saveGoodsLists(asList(gson.fromJson("[{cart_id:11,sid:1,status:1,is_del:0,isSel:true},"
                + "{cart_id:12,sid:1,status:1,is_del:0,isSel:false},{cart_id:13,sid:1,status:0,is_del:0,isSel:true},"
                + "{cart_id:21,sid:2,status:1,is_del:1,isSel:false}]", GoodsCart[].class)));

        assertEquals("乙", db.loadShopBeanSid(2).get(0).getName());
        assertEquals(asList(11, 12, 13), carts(db.loadShopGoodsCartList(1)));
        assertEquals(asList(11, 12), carts(db.loadShopValidGoodsCartList(1)));
        assertEquals(asList(11, 12), carts(db.loadAllGoodsCartList()));
        assertEquals(asList(11), carts(db.loadAllGoodsCartSidList()));
        assertEquals(asList(11), carts(db.loadShopSelectedGoodsCartList(1)));
        assertEquals(asList(11, 13), carts(db.loadSelectedGoodsCartList()));
        assertEquals(asList(13, 21), carts(db.loadAllGoodsCartFailureList()));

        // ticking the last valid goods of a shop selects the shop; failed goods don't count
        GoodsCart second = db.loadShopValidGoodsCartList(1).get(1);
        second.setIsSel(true);
        db.saveGoods(second);
        assertEquals(4, db.loadAllGoods().size());
        assertTrue(db.loadShopBeanSid(1).get(0).getIsSel());
        second.setIsSel(false);
        db.saveGoods(second);
        assertFalse(db.loadShopBeanSid(1).get(0).getIsSel());
        // select all: every valid goods and every shop
        db.saveGoodsCartList(true);
        assertEquals(asList(11, 12), carts(db.loadAllGoodsCartSidList()));
        assertTrue(db.loadShopBeanSid(3).get(0).getIsSel());

        // an order leaves the selected valid goods; shops without goods go, the rest are unticked
        db.delGoodsCartList();
        db.deleteShopOrUpdate();
        assertEquals(asList(13, 21), carts(db.loadAllGoods()));
        assertEquals(asList(1, 2), sids(db.loadAllShop()));
        assertFalse(db.loadShopBeanSid(1).get(0).getIsSel());
        // delete the selected ones (failed ones too), then clear the failed ones
        db.delSelectedGoodsCartList();
        db.deleteShopOrUpdate();
        assertEquals(asList(21), carts(db.loadAllGoods()));
        assertEquals(asList(2), sids(db.loadAllShop()));
        db.delFailureGoodsCartList();
        db.deleteShopOrUpdate();
        assertEquals(0, db.loadAllGoods().size());
        assertEquals(0, db.loadAllShop().size());
    }
}
