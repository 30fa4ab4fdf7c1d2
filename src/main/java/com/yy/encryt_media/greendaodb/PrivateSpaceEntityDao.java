/*
 * Maps PrivateSpaceEntity objects to rows of the PRIVATE_SPACE_ENTITY SQLite table for greenDAO.
 * createTable builds the schema, the two bindValues overloads write an entity into statement slots
 * 1–5, and readKey and the readEntity overloads rebuild entities from cursor columns starting at
 * an offset. The Properties ordinals, the CREATE column order, the bind indexes (ordinal + 1) and
 * the cursor offsets all describe the same column order, so they must change together. After an
 * insert, updateKeyAfterInsert writes the generated row id back into the entity, and attachEntity
 * hands the entity the DAO's session.
 */
package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

/**
 * DAO for table "PRIVATE_SPACE_ENTITY". The album name lives in coverPath (SpaceName), the media
 * type in count (Type).
 */
public class PrivateSpaceEntityDao extends AbstractDao<PrivateSpaceEntity, Long> {

    public static final String TABLENAME = "PRIVATE_SPACE_ENTITY";

    /**
     * Ordinals 0–4 equal the cursor offsets used below. SpaceName is backed by the entity field
     * coverPath and Type by the field count, so queries on these properties hit the SPACE_NAME and
     * TYPE columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SpaceName = new Property(2, String.class, "coverPath", false, "SPACE_NAME");
        public final static Property Tag = new Property(3, String.class, "tag", false, "TAG");
        public final static Property Type = new Property(4, int.class, "count", false, "TYPE");
    }

    /**
     * Kept only so that attachEntity can pass it to each attached entity.
     */
    private DaoSession daoSession;

    public PrivateSpaceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite fails if it does.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets an entity with a null id get a fresh key, and TYPE is NOT NULL
        // because count is a primitive int that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVATE_SPACE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SPACE_NAME\" TEXT," + // 2: coverPath
                "\"TAG\" TEXT," + // 3: tag
                "\"TYPE\" INTEGER NOT NULL );"); // 4: count
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrivateSpaceEntity entity) {
        // Clearing first matters because statements are reused: a null field is then sent as SQL
        // NULL instead of keeping the previous entity's value in that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next autoincrement key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(3, coverPath);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(4, tag);
        }
        // count is a primitive and cannot be null, so it is bound without a check, which satisfies
        // the NOT NULL column.
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrivateSpaceEntity entity) {
        // Same slot layout as the DatabaseStatement overload, for the plain Android statement
        // path; the two must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(3, coverPath);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(4, tag);
        }
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    protected final void attachEntity(PrivateSpaceEntity entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row window; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PrivateSpaceEntity readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+4 feed the constructor in Properties order. For example, with
        // offset 3 the id comes from column 3 and count from column 7. count is read with getInt
        // and no null check because its column is NOT NULL.
        PrivateSpaceEntity entity = new PrivateSpaceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coverPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tag
            cursor.getInt(offset + 4) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PrivateSpaceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // tag and count are assigned to the fields directly, while the first three go through
        // setters.
        entity.tag = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.count = cursor.getInt(offset + 4);
    }

    @Override
    protected final Long updateKeyAfterInsert(PrivateSpaceEntity entity, long rowId) {
        // The row id from the insert becomes the entity's id, so later updates and deletes by key
        // find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PrivateSpaceEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrivateSpaceEntity entity) {
        // Unlike getKey, this dereferences the entity without a null check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
