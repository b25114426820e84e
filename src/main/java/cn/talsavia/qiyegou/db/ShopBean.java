/*
 * Holds one shop as a greenDAO entity that ShopBeanDao maps to the SHOP_BEAN table, one field per
 * column. The DAO builds instances through the all-argument constructor and reads them back
 * through the getters, so field order, constructor order and the DAO's ordinals change together.
 */
package cn.talsavia.qiyegou.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class ShopBean implements Serializable {
    /**
     * Kept fixed, so serialized instances stay readable after field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted; ShopBeanDao then lets SQLite assign the id and writes it back.
     */
    @Id(autoincrement = true)
    private Long id;
    private int sid;
    private String name;
    private String logo;
    private String send_price;
    private String start_price;
    private int send_type;
    private boolean isSel;

    /**
     * Argument order is the column order 0 to 7 that ShopBeanDao.readEntity passes in.
     */
    public ShopBean(Long id, int sid, String name, String logo, String send_price, String start_price, int send_type, boolean isSel) {
        this.id = id;
        this.sid = sid;
        this.name = name;
        this.logo = logo;
        this.send_price = send_price;
        this.start_price = start_price;
        this.send_type = send_type;
        this.isSel = isSel;
    }

    /**
     * Leaves id and strings null, numbers 0 and isSel false.
     */
    public ShopBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getLogo() {
        return this.logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSend_price() {
        return this.send_price;
    }

    public void setSend_price(String send_price) {
        this.send_price = send_price;
    }

    public String getStart_price() {
        return this.start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public int getSend_type() {
        return this.send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public boolean getIsSel() {
        return this.isSel;
    }

    public void setIsSel(boolean isSel) {
        this.isSel = isSel;
    }
}
