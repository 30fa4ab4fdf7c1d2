/*
 * Maps CardBean objects to rows of the CARD_BEAN table for greenDAO. The Properties ordinals fix
 * each field's column position, and bindValues, readKey and readEntity all follow that order. The
 * order is key at 0 (the _id column), then id, type, title, date, content and imageList.
 * greenDAO's AbstractDao drives the calls: bindValues fills insert and update statements,
 * readEntity turns cursor rows back into beans, and updateKeyAfterInsert copies the new row id
 * into the bean.
 */
package com.fenletec.acht.ac_db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARD_BEAN".
 */
public class CardBeanDao extends AbstractDao<CardBean, Long> {

    public static final String TABLENAME = "CARD_BEAN";

    public static class Properties {
        /**
         * Each entry gives ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal equals the cursor offset and is one less than the bind index.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property ImageList = new Property(6, String.class, "imageList", false, "IMAGE_LIST");
    }

    public CardBeanDao(DaoConfig config) {
        super(config);
    }

    public CardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Passing true for ifNotExists makes the call harmless on an existing table. With false, both
     * statements fail if the table or index already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ID\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT ," +
                "\"DATE\" TEXT ," +
                "\"CONTENT\" TEXT ," +
                "\"IMAGE_LIST\" TEXT);");
        // Makes a plain insert fail when a row with the same ID and TYPE already exists.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CARD_BEAN_ID_TYPE ON \"CARD_BEAN\" (\"ID\" ASC,\"TYPE\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardBean entity) {
        // The statement is reused, so earlier bindings are cleared first. Otherwise a null field
        // skipped below would keep the previous bean's value.
        stmt.clearBindings();
        Long key = entity.getKey();
        // With a null key the _id slot stays unbound, so SQLite assigns the next AUTOINCREMENT
        // value.
        if (key != null) {
            stmt.bindLong(1, key);
        }
        // Bind indexes are one-based: ID, at ordinal 1, binds at index 2.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(7, imageList);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CardBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, which lets joined queries
        // read several entities from one row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CardBean readEntity(Cursor cursor, int offset) {
        CardBean entity = new CardBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CardBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // ID and TYPE are NOT NULL columns, so they are read without an isNull check.
        entity.setId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageList(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Stores the database-assigned row id in the bean so that later updates and deletes target
     * that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CardBean entity, long rowId) {
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CardBean entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(CardBean entity) {
        // A bean with no key counts as unsaved, as one built by the Card constructor is.
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
