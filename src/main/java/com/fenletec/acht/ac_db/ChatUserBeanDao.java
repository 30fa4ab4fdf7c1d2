/*
 * Maps ChatUserBean objects to the CHAT_USER_BEAN table for greenDAO, with columns in the order
 * _id, U_ID, NICK, HEADURL. Every bind and read method follows that order: bind indexes are one
 * above the property ordinals, and cursor reads use the offset plus the ordinal. Unlike the card
 * table, this table gets no extra index, so rows are unique only by _id.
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
 * DAO for table "CHAT_USER_BEAN".
 */
public class ChatUserBeanDao extends AbstractDao<ChatUserBean, Long> {

    public static final String TABLENAME = "CHAT_USER_BEAN";

    public static class Properties {
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property U_id = new Property(1, long.class, "u_id", false, "U_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(3, String.class, "headurl", false, "HEADURL");
    }

    public ChatUserBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, the CREATE fails when the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"U_ID\" INTEGER NOT NULL ," +
                "\"NICK\" TEXT ," +
                "\"HEADURL\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatUserBean entity) {
        // Resets every slot so that a null nick or headurl is written as NULL, not as the last
        // bean's value.
        stmt.clearBindings();
        Long key = entity.getKey();
        // Leaving _id unbound lets SQLite's AUTOINCREMENT pick the key for a new row.
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stmt.bindLong(2, entity.getU_id());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatUserBean entity) {
        // Wraps the Android statement so one binding method serves both statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatUserBean readEntity(Cursor cursor, int offset) {
        ChatUserBean entity = new ChatUserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatUserBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // U_ID is NOT NULL, so it is read without an isNull check.
        entity.setU_id(cursor.getLong(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatUserBean entity, long rowId) {
        // Copies the new row id into the bean, so hasKey returns true from then on.
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatUserBean entity) {
        // Returns null for a null bean instead of throwing.
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(ChatUserBean entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
