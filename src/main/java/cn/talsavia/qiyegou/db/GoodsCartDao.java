/*
 * Maps GoodsCart objects to rows of the GOODS_CART table for greenDAO's AbstractDao, which calls
 * these hooks when inserting, updating and loading. Properties gives each column a 0-based
 * ordinal; createTable lays the columns out in that order, bindValues fills statement parameter
 * ordinal+1, and the readers take cursor column offset+ordinal. All of these, plus the entity's
 * constructor order, must agree, or values of the same type land in the wrong column without any
 * error. Integer and boolean columns are NOT NULL, while the id and text columns accept NULL.
 */
package cn.talsavia.qiyegou.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS_CART".
 */
public class GoodsCartDao extends AbstractDao<GoodsCart, Long> {

    /**
     * Spelled out again inside createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "GOODS_CART";

    /**
     * Properties of entity GoodsCart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boolean marks the primary key; its column is named _id, unlike every other column,
         * which uses the upper-case field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cart_id = new Property(1, int.class, "cart_id", false, "CART_ID");
        public final static Property Gid = new Property(2, int.class, "gid", false, "GID");
        public final static Property Sid = new Property(3, int.class, "sid", false, "SID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Img = new Property(5, String.class, "img", false, "IMG");
        public final static Property Price = new Property(6, String.class, "price", false, "PRICE");
        public final static Property Nums = new Property(7, int.class, "nums", false, "NUMS");
        public final static Property Key = new Property(8, String.class, "key", false, "KEY");
        public final static Property Key_name = new Property(9, String.class, "key_name", false, "KEY_NAME");
        public final static Property Sku_num = new Property(10, int.class, "sku_num", false, "SKU_NUM");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Is_del = new Property(12, int.class, "is_del", false, "IS_DEL");
        public final static Property Currency_price = new Property(13, String.class, "currency_price", false, "CURRENCY_PRICE");
        public final static Property Is_currency = new Property(14, String.class, "is_currency", false, "IS_CURRENCY");
        /**
         * Declared boolean but stored as an INTEGER 0 or 1, see bindValues and readEntity.
         */
        public final static Property IsSel = new Property(15, boolean.class, "isSel", false, "IS_SEL");
    }

    public GoodsCartDao(DaoConfig config) {
        super(config);
    }

    public GoodsCartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run on every open; with false a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL because they can never hold null; the id is AUTOINCREMENT,
        // so SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CART_ID\" INTEGER NOT NULL ," + // 1: cart_id
                "\"GID\" INTEGER NOT NULL ," + // 2: gid
                "\"SID\" INTEGER NOT NULL ," + // 3: sid
                "\"NAME\" TEXT ," + // 4: name
                "\"IMG\" TEXT ," + // 5: img
                "\"PRICE\" TEXT ," + // 6: price
                "\"NUMS\" INTEGER NOT NULL ," + // 7: nums
                "\"KEY\" TEXT ," + // 8: key
                "\"KEY_NAME\" TEXT ," + // 9: key_name
                "\"SKU_NUM\" INTEGER NOT NULL ," + // 10: sku_num
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"IS_DEL\" INTEGER NOT NULL ," + // 12: is_del
                "\"CURRENCY_PRICE\" TEXT ," + // 13: currency_price
                "\"IS_CURRENCY\" TEXT ," + // 14: is_currency
                "\"IS_SEL\" INTEGER NOT NULL);"); // 15: isSel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsCart entity) {
        // Statements are reused across entities, so the previous values must be cleared; any
        // parameter skipped below then binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the insert gets NULL for _id and SQLite assigns the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is the Properties ordinal plus one, because SQLite parameters start at
        // 1: cart_id, ordinal 1, goes to parameter 2.
        stmt.bindLong(2, entity.getCart_id());
        stmt.bindLong(3, entity.getGid());
        stmt.bindLong(4, entity.getSid());

        String name = entity.getName();
        // Null strings are skipped, leaving the parameter NULL after clearBindings, which the
        // nullable TEXT columns accept.
        if (name != null) {
            stmt.bindString(5, name);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(7, price);
        }
        stmt.bindLong(8, entity.getNums());

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(9, key);
        }

        String key_name = entity.getKey_name();
        if (key_name != null) {
            stmt.bindString(10, key_name);
        }
        stmt.bindLong(11, entity.getSku_num());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getIs_del());

        String currency_price = entity.getCurrency_price();
        if (currency_price != null) {
            stmt.bindString(14, currency_price);
        }

        String is_currency = entity.getIs_currency();
        if (is_currency != null) {
            stmt.bindString(15, is_currency);
        }
        // True becomes 1 and false 0 in the INTEGER column.
        stmt.bindLong(16, entity.getIsSel() ? 1L : 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement;
     * greenDAO can use either, so both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsCart entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCart_id());
        stmt.bindLong(3, entity.getGid());
        stmt.bindLong(4, entity.getSid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(7, price);
        }
        stmt.bindLong(8, entity.getNums());

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(9, key);
        }

        String key_name = entity.getKey_name();
        if (key_name != null) {
            stmt.bindString(10, key_name);
        }
        stmt.bindLong(11, entity.getSku_num());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getIs_del());

        String currency_price = entity.getCurrency_price();
        if (currency_price != null) {
            stmt.bindString(14, currency_price);
        }

        String is_currency = entity.getIs_currency();
        if (is_currency != null) {
            stmt.bindString(15, is_currency);
        }
        stmt.bindLong(16, entity.getIsSel() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain query on this
        // table; the key sits at offset + 0, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GoodsCart readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, each read at offset plus its ordinal: with
        // offset 3, name (ordinal 4) comes from cursor column 7. Text and id columns are
        // null-checked, NOT NULL integer columns are read directly, and IS_SEL becomes true for
        // any nonzero value.
        GoodsCart entity = new GoodsCart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cart_id
            cursor.getInt(offset + 2), // gid
            cursor.getInt(offset + 3), // sid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // img
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // price
            cursor.getInt(offset + 7), // nums
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // key
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // key_name
            cursor.getInt(offset + 10), // sku_num
            cursor.getInt(offset + 11), // status
            cursor.getInt(offset + 12), // is_del
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // currency_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // is_currency
            cursor.getShort(offset + 15) != 0 // isSel
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in place from the same columns as the
     * constructor-based reader, so both readers must list the same ordinals.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsCart entity, int offset) {
        entity.setId((cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)));
        entity.setCart_id(cursor.getInt(offset + 1));
        entity.setGid(cursor.getInt(offset + 2));
        entity.setSid(cursor.getInt(offset + 3));
        entity.setName((cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)));
        entity.setImg((cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)));
        entity.setPrice((cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)));
        entity.setNums(cursor.getInt(offset + 7));
        entity.setKey((cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8)));
        entity.setKey_name((cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)));
        entity.setSku_num(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setIs_del(cursor.getInt(offset + 12));
        entity.setCurrency_price((cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)));
        entity.setIs_currency((cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14)));
        entity.setIsSel(cursor.getShort(offset + 15) != 0);
    }

    /**
     * Called after an insert with the row id SQLite returned; writing it into the entity lets a
     * later update or delete of the same object find its row, and the returned value is the
     * entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsCart entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Tolerates a null entity and returns null, while hasKey below needs a non-null entity.
     */
    @Override
    public Long getKey(GoodsCart entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsCart entity) {
        // True once the entity has an id, from the caller or from a completed insert; a null
        // entity throws NullPointerException.
        return entity.getId() != null;
    }

    /**
     * GoodsCart has a setter for every column, so the DAO may write into existing entities, as
     * updateKeyAfterInsert and the in-place readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
