/*
 * Maps UserBean to USER_BEAN for greenDAO. Property indices run from the key _id at 0 to OWNER_ID
 * at 8. bindValues uses each index plus one as its statement slot, and readEntity adds the index
 * to the cursor offset. All three must change together if a column is added or reordered. Unlike
 * the message table, the key comes first and carries the user's own id instead of an autoincrement
 * value.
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
 * DAO for table "USER_BEAN".
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property Headurl = new Property(2, String.class, "headurl", false, "HEADURL");
        public final static Property Sign = new Property(3, String.class, "sign", false, "SIGN");
        public final static Property Age = new Property(4, String.class, "age", false, "AGE");
        public final static Property Constellation = new Property(5, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Label = new Property(6, String.class, "label", false, "LABEL");
        public final static Property Date = new Property(7, String.class, "date", false, "DATE");
        /**
         * OwnerId is a primitive long, so it is always bound and read as a number and is never
         * null.
         */
        public final static Property OwnerId = new Property(8, long.class, "ownerId", false, "OWNER_ID");
    }

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * _id is INTEGER PRIMARY KEY without AUTOINCREMENT. An inserted id is kept as given, and a
     * null id lets SQLite choose one, which updateKeyAfterInsert then copies back. Only OWNER_ID
     * is NOT NULL; every text column accepts NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NICK\" TEXT ," +
                "\"HEADURL\" TEXT ," +
                "\"SIGN\" TEXT ," +
                "\"AGE\" TEXT ," +
                "\"CONSTELLATION\" TEXT ," +
                "\"LABEL\" TEXT ," +
                "\"DATE\" TEXT ," +
                "\"OWNER_ID\" INTEGER NOT NULL);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The statement is reused, so clearing first makes each skipped null field bind as SQL
        // NULL instead of keeping the prior entity's value. Slot n holds property n-1, for example
        // nick in slot 2 and ownerId in slot 9.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(4, sign);
        }
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(5, age);
        }
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(6, constellation);
        }
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(7, label);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(8, date);
        }
        // Bound without a null check because the field is primitive; it fills the NOT NULL
        // OWNER_ID column.
        stmt.bindLong(9, entity.getOwnerId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's part of the row, at offset + 0; NULL gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Each nullable column is checked with isNull first so NULL becomes null in the bean.
        // OWNER_ID is NOT NULL and is read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSign(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAge(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConstellation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOwnerId(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
