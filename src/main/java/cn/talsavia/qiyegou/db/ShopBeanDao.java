/*
 * Maps ShopBean objects to the SHOP_BEAN table for greenDAO's AbstractDao, in the same scheme as
 * the cart DAO. A column's Properties ordinal gives its position in createTable, its statement
 * parameter (ordinal+1) in bindValues and its cursor column (offset+ordinal) in the readers. These
 * and the entity's constructor order must agree. SID, SEND_TYPE and IS_SEL are NOT NULL; the id
 * and text columns accept NULL.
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
 * DAO for table "SHOP_BEAN".
 */
public class ShopBeanDao extends AbstractDao<ShopBean, Long> {

    /**
     * Also spelled out inside createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "SHOP_BEAN";

    /**
     * Properties of entity ShopBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only property flagged as primary key; its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sid = new Property(1, int.class, "sid", false, "SID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Logo = new Property(3, String.class, "logo", false, "LOGO");
        public final static Property Send_price = new Property(4, String.class, "send_price", false, "SEND_PRICE");
        public final static Property Start_price = new Property(5, String.class, "start_price", false, "START_PRICE");
        public final static Property Send_type = new Property(6, int.class, "send_type", false, "SEND_TYPE");
        public final static Property IsSel = new Property(7, boolean.class, "isSel", false, "IS_SEL");
    }

    public ShopBeanDao(DaoConfig config) {
        super(config);
    }

    public ShopBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the call does nothing on an existing table; without it a second call
        // raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SID\" INTEGER NOT NULL ," + // 1: sid
                "\"NAME\" TEXT ," + // 2: name
                "\"LOGO\" TEXT ," + // 3: logo
                "\"SEND_PRICE\" TEXT ," + // 4: send_price
                "\"START_PRICE\" TEXT ," + // 5: start_price
                "\"SEND_TYPE\" INTEGER NOT NULL ," + // 6: send_type
                "\"IS_SEL\" INTEGER NOT NULL);"); // 7: isSel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopBean entity) {
        // Clears the values of the previous entity, so every parameter skipped below binds as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound makes SQLite pick the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters start at 1, so each sits one past its ordinal: sid, ordinal 1, binds
        // parameter 2.
        stmt.bindLong(2, entity.getSid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }

        String send_price = entity.getSend_price();
        if (send_price != null) {
            stmt.bindString(5, send_price);
        }

        String start_price = entity.getStart_price();
        if (start_price != null) {
            stmt.bindString(6, start_price);
        }
        stmt.bindLong(7, entity.getSend_type());
        // isSel is stored as 1 for true and 0 for false.
        stmt.bindLong(8, entity.getIsSel() ? 1L : 0L);
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain SQLiteStatement; both must bind the same
     * parameters.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSid());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logo);
        }

        String send_price = entity.getSend_price();
        if (send_price != null) {
            stmt.bindString(5, send_price);
        }

        String start_price = entity.getStart_price();
        if (start_price != null) {
            stmt.bindString(6, start_price);
        }
        stmt.bindLong(7, entity.getSend_type());
        stmt.bindLong(8, entity.getIsSel() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id sits at offset + 0, the start of this entity's columns; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShopBean readEntity(Cursor cursor, int offset) {
        // Read in constructor order at offset plus ordinal: with offset 0, logo (ordinal 3) comes
        // from column 3. Nullable columns are checked with isNull, and IS_SEL is true for any
        // nonzero value.
        ShopBean entity = new ShopBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // send_price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // start_price
            cursor.getInt(offset + 6), // send_type
            cursor.getShort(offset + 7) != 0 // isSel
        );
        return entity;
    }

    /**
     * Refills an existing entity from the same columns as the reader above, so the two must list
     * the same ordinals.
     */
    @Override
    public void readEntity(Cursor cursor, ShopBean entity, int offset) {
        entity.setId((cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)));
        entity.setSid(cursor.getInt(offset + 1));
        entity.setName((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        entity.setLogo((cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)));
        entity.setSend_price((cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)));
        entity.setStart_price((cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)));
        entity.setSend_type(cursor.getInt(offset + 6));
        entity.setIsSel(cursor.getShort(offset + 7) != 0);
    }

    /**
     * Stores the row id SQLite assigned on insert in the entity and returns it as the key, so
     * later updates and deletes of that object find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShopBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, whereas hasKey dereferences its argument.
     */
    @Override
    public Long getKey(ShopBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopBean entity) {
        // True once an id is set, by the caller or by a completed insert.
        return entity.getId() != null;
    }

    /**
     * ShopBean has a setter per column, so the DAO may write into existing entities, as the
     * in-place reader and the key write-back do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
