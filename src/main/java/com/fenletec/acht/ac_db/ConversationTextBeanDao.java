/*
 * Maps ConversationTextBean objects to the CONVERSATION_TEXT_BEAN table for greenDAO, with columns
 * in the order _id, ID, USERID, NICK, HEADURL, LASTMSG, DATE. The Properties ordinals, the
 * one-based bind indexes in bindValues and the cursor offsets in readEntity all follow that order.
 * Adding or moving a column therefore means changing all three together, along with the CREATE
 * statement. Rows are keyed only by _id; createTable adds no index on ID or USERID.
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
 * DAO for table "CONVERSATION_TEXT_BEAN".
 */
public class ConversationTextBeanDao extends AbstractDao<ConversationTextBean, Long> {

    public static final String TABLENAME = "CONVERSATION_TEXT_BEAN";

    public static class Properties {
        /**
         * Each Property lists ordinal, Java type, field name, primary-key flag and column name,
         * and greenDAO query conditions are built from these.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Userid = new Property(2, long.class, "userid", false, "USERID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(4, String.class, "headurl", false, "HEADURL");
        public final static Property Lastmsg = new Property(5, String.class, "lastmsg", false, "LASTMSG");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
    }

    public ConversationTextBeanDao(DaoConfig config) {
        super(config);
    }

    public ConversationTextBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes the CREATE fail if the table exists. OpenHelper.onCreate
        // passes false because it runs only on a new database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_TEXT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ID\" INTEGER NOT NULL ," +
                "\"USERID\" INTEGER NOT NULL ," +
                "\"NICK\" TEXT ," +
                "\"HEADURL\" TEXT ," +
                "\"LASTMSG\" TEXT ," +
                "\"DATE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationTextBean entity) {
        // Clears the previous bindings first, because null text fields are skipped below and would
        // otherwise keep the values bound for the last bean.
        stmt.clearBindings();
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        // ID and USERID are primitives, so they are always bound, at indexes 2 and 3.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUserid());
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(6, lastmsg);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationTextBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first column of this entity's block in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationTextBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean and fills it through the three-argument overload, which greenDAO also
        // uses to refresh an existing bean.
        ConversationTextBean entity = new ConversationTextBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationTextBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The NOT NULL ID and USERID columns are read without isNull checks, while a NULL text
        // column comes back as null.
        entity.setId(cursor.getLong(offset + 1));
        entity.setUserid(cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastmsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationTextBean entity, long rowId) {
        // Keeps the bean's key in step with the row just inserted, so a later update or delete
        // finds it.
        entity.setKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationTextBean entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(ConversationTextBean entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
