/*
 * Holds one cart line as a greenDAO entity that GoodsCartDao maps to the GOODS_CART table, one
 * field per column. The DAO builds instances through the all-argument constructor when reading
 * rows and reads them back through the getters when binding statements. The field set, the
 * constructor's argument order and the DAO's column ordinals must therefore change together.
 * Cloning gives a copy that shares no mutable state with the original.
 */
package cn.talsavia.qiyegou.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class GoodsCart implements Serializable, Cloneable {
    /**
     * Kept fixed, so Java serialization still accepts older serialized forms when fields change;
     * changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; GoodsCartDao then leaves the key unbound so SQLite assigns
     * the next AUTOINCREMENT value, and writes it back here through updateKeyAfterInsert.
     */
    @Id(autoincrement = true)
    private Long id;
    private int cart_id;
    private int gid;
    private int sid;
    private String name;
    private String img;
    private String price;
    private int nums;
    private String key;
    private String key_name;
    private int sku_num;
    private int status;
    private int is_del;
    private String currency_price;
    private String is_currency;
    /**
     * Persisted like the other fields, in the IS_SEL column as 1 or 0, so the selection survives a
     * reload.
     */
    private boolean isSel;

    /**
     * Argument order matches the column ordinals 0 to 15 that GoodsCartDao.readEntity passes in,
     * so any reordering here must be mirrored there.
     */
    public GoodsCart(Long id, int cart_id, int gid, int sid, String name, String img, String price, int nums, String key, String key_name, int sku_num, int status, int is_del, String currency_price, String is_currency, boolean isSel) {
        this.id = id;
        this.cart_id = cart_id;
        this.gid = gid;
        this.sid = sid;
        this.name = name;
        this.img = img;
        this.price = price;
        this.nums = nums;
        this.key = key;
        this.key_name = key_name;
        this.sku_num = sku_num;
        this.status = status;
        this.is_del = is_del;
        this.currency_price = currency_price;
        this.is_currency = is_currency;
        this.isSel = isSel;
    }

    /**
     * Leaves every field at its default: id null, numbers 0, strings null, isSel false.
     */
    public GoodsCart() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCart_id() {
        return this.cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public int getGid() {
        return this.gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getSid() {
        return this.sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNums() {
        return this.nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey_name() {
        return this.key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public int getSku_num() {
        return this.sku_num;
    }

    public void setSku_num(int sku_num) {
        this.sku_num = sku_num;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_del() {
        return this.is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public String getCurrency_price() {
        return this.currency_price;
    }

    public void setCurrency_price(String currency_price) {
        this.currency_price = currency_price;
    }

    public String getIs_currency() {
        return this.is_currency;
    }

    public void setIs_currency(String is_currency) {
        this.is_currency = is_currency;
    }

    public boolean getIsSel() {
        return this.isSel;
    }

    public void setIsSel(boolean isSel) {
        this.isSel = isSel;
    }

    @Override
    public GoodsCart clone() {
        try {
            return (GoodsCart) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if Cloneable were removed from the class declaration, since
            // Object.clone throws CloneNotSupportedException only then.
            throw new AssertionError(e);
        }
    }
}
