/*
 * Maps GoodsInfo objects to rows of the GOODS_INFO table, keyed by the text goodsId. Each field's
 * ordinal in Properties is also its column position in createTable and its cursor offset in
 * readEntity, and is one less than its bind index in bindValues, so all four places must change
 * together. Writes go through bindValues, and reads go through readKey and the two readEntity
 * forms. The base DAO uses getKey, hasKey and updateKeyAfterInsert to track identity, and
 * DaoMaster calls the static createTable and dropTable.
 */
package com.brivonix.sgh.mvp.bean.market;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The String type argument is the key type and matches the TEXT primary key GOODS_ID.
 */
public class GoodsInfoDao extends AbstractDao<GoodsInfo, String> {

    public static final String TABLENAME = "GOODS_INFO";

    /**
     * Properties of entity GoodsInfo.
     */
    public static class Properties {
        /**
         * Only GoodsId passes true for the primary-key flag; its ordinal 0 matches column 0 and
         * bind index 1.
         */
        public final static Property GoodsId = new Property(0, String.class, "goodsId", true, "GOODS_ID");
        public final static Property GoodsName = new Property(1, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property GoodsPrice = new Property(2, String.class, "goodsPrice", false, "GOODS_PRICE");
        public final static Property GoodsOldPrice = new Property(3, String.class, "goodsOldPrice", false, "GOODS_OLD_PRICE");
        public final static Property GoodsMasterImg = new Property(4, String.class, "goodsMasterImg", false, "GOODS_MASTER_IMG");
        public final static Property PraiseRate = new Property(5, String.class, "praiseRate", false, "PRAISE_RATE");
        public final static Property CommentCount = new Property(6, String.class, "commentCount", false, "COMMENT_COUNT");
        /**
         * The only primitive field; it is stored as INTEGER NOT NULL, so it is always written and
         * is never read back as null.
         */
        public final static Property Num = new Property(7, int.class, "num", false, "NUM");
        public final static Property VendorId = new Property(8, String.class, "vendorId", false, "VENDOR_ID");
    }


    public GoodsInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "GOODS_INFO"
        // (...), which does nothing when the table is already there; with false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_INFO\" (" + //
                "\"GOODS_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: goodsId
                "\"GOODS_NAME\" TEXT," + // 1: goodsName
                "\"GOODS_PRICE\" TEXT," + // 2: goodsPrice
                "\"GOODS_OLD_PRICE\" TEXT," + // 3: goodsOldPrice
                "\"GOODS_MASTER_IMG\" TEXT," + // 4: goodsMasterImg
                "\"PRAISE_RATE\" TEXT," + // 5: praiseRate
                "\"COMMENT_COUNT\" TEXT," + // 6: commentCount
                "\"NUM\" INTEGER NOT NULL ," + // 7: num
                "\"VENDOR_ID\" TEXT);"); // 8: vendorId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "GOODS_INFO"; with false,
        // dropping a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsInfo entity) {
        // The statement is reused and a null field is simply left unbound, so without this clear a
        // value from the previous entity would be written in its place.
        stmt.clearBindings();

        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            // Bind indexes start at 1, one more than the property ordinal. A null goodsId stays
            // unbound, which is NULL, and the NOT NULL primary key rejects it, so the key must be
            // set before inserting.
            stmt.bindString(1, goodsId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String goodsPrice = entity.getGoodsPrice();
        if (goodsPrice != null) {
            stmt.bindString(3, goodsPrice);
        }
 
        String goodsOldPrice = entity.getGoodsOldPrice();
        if (goodsOldPrice != null) {
            stmt.bindString(4, goodsOldPrice);
        }
 
        String goodsMasterImg = entity.getGoodsMasterImg();
        if (goodsMasterImg != null) {
            stmt.bindString(5, goodsMasterImg);
        }
 
        String praiseRate = entity.getPraiseRate();
        if (praiseRate != null) {
            stmt.bindString(6, praiseRate);
        }
 
        String commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindString(7, commentCount);
        }
        // Bound without a null check because an int cannot be null and the column is NOT NULL.
        stmt.bindLong(8, entity.getNum());
 
        String vendorId = entity.getVendorId();
        if (vendorId != null) {
            stmt.bindString(9, vendorId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same reader works when
        // they follow other columns; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public GoodsInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow property order; a null column gives a null String, while num is read
        // directly with getInt.
        GoodsInfo entity = new GoodsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // goodsId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsOldPrice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodsMasterImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // praiseRate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // commentCount
            cursor.getInt(offset + 7), // num
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // vendorId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GoodsInfo entity, int offset) {
        // Fills an existing instance in place with the same column mapping as the constructor
        // form, so the two must stay aligned.
        entity.setGoodsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsOldPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsMasterImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPraiseRate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommentCount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNum(cursor.getInt(offset + 7));
        entity.setVendorId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(GoodsInfo entity, long rowId) {
        // rowId is ignored because the key is the goodsId text the caller supplied, not SQLite's
        // numeric row id.
        return entity.getGoodsId();
    }
    
    @Override
    public String getKey(GoodsInfo entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getGoodsId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsInfo entity) {
        return entity.getGoodsId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsInfo entity) {
        // Uses the same index mapping and null handling as the DatabaseStatement overload; change
        // both together.
        stmt.clearBindings();
 
        String goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindString(1, goodsId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(2, goodsName);
        }
 
        String goodsPrice = entity.getGoodsPrice();
        if (goodsPrice != null) {
            stmt.bindString(3, goodsPrice);
        }
 
        String goodsOldPrice = entity.getGoodsOldPrice();
        if (goodsOldPrice != null) {
            stmt.bindString(4, goodsOldPrice);
        }
 
        String goodsMasterImg = entity.getGoodsMasterImg();
        if (goodsMasterImg != null) {
            stmt.bindString(5, goodsMasterImg);
        }
 
        String praiseRate = entity.getPraiseRate();
        if (praiseRate != null) {
            stmt.bindString(6, praiseRate);
        }
 
        String commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindString(7, commentCount);
        }
        stmt.bindLong(8, entity.getNum());
 
        String vendorId = entity.getVendorId();
        if (vendorId != null) {
            stmt.bindString(9, vendorId);
        }
    }

}
