/*
 * Maps TextMsgBean to the TEXT_MSG_BEAN table for greenDAO. Properties gives each field's column
 * and its index in a row: userid, id, type, msg, then _id last. bindValues uses that index plus
 * one as the statement slot, and readEntity adds it to the cursor offset, so the three must change
 * together. The key is an autoincrement _id that SQLite assigns on insert, and
 * updateKeyAfterInsert copies it back into the bean.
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
 * DAO for table "TEXT_MSG_BEAN".
 */
public class TextMsgBeanDao extends AbstractDao<TextMsgBean, Long> {

    public static final String TABLENAME = "TEXT_MSG_BEAN";

    public static class Properties {
        public final static Property Userid = new Property(0, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Msg = new Property(3, String.class, "msg", false, "MSG");
        /**
         * Key is the primary key and lives in _id. Id is an ordinary NOT NULL column, so lookups
         * by row go through Key, not Id.
         */
        public final static Property Key = new Property(4, Long.class, "key", true, "_id");
    }

    public TextMsgBeanDao(DaoConfig config) {
        super(config);
    }

    public TextMsgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement adds IF NOT EXISTS and does nothing when the table is
     * already there. With false SQLite fails if the table exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MSG_BEAN\" (" +
                "\"USERID\" INTEGER NOT NULL ," +
                "\"ID\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"MSG\" TEXT ," +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextMsgBean entity) {
        // The statement is reused, and a null msg or key is simply not bound. Clearing first is
        // what turns such a value into SQL NULL instead of the previous entity's value. A NULL _id
        // lets SQLite pick the next id.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserid());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(4, msg);
        }
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(5, key);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextMsgBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the fifth column, at offset + 4; a NULL there yields null rather than a
        // number.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }

    @Override
    public TextMsgBean readEntity(Cursor cursor, int offset) {
        TextMsgBean entity = new TextMsgBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextMsgBean entity, int offset) {
        entity.setUserid(cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKey(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(TextMsgBean entity, long rowId) {
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TextMsgBean entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(TextMsgBean entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
