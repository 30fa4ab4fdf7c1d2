/*
 * Maps PhotoListItemEntity to a table of five columns: the autoincrement _id, the album id PSE_ID,
 * CHECKED, PATH and DATE_TIME. bindValues writes an entity into a statement, readEntity builds or
 * refills one from a cursor row, and updateKeyAfterInsert puts the new row id back. A cached query
 * lists one album's items for the photos relation.
 */
package com.yy.encryt_media.greendaodb;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.yy.encryt_media.dbentity.PhotoListItemEntity;

/**
 * DAO for table "PHOTO_LIST_ITEM_ENTITY". PseId is the album's id, held in folderId.
 */
public class PhotoListItemEntityDao extends AbstractDao<PhotoListItemEntity, Long> {

    public static final String TABLENAME = "PHOTO_LIST_ITEM_ENTITY";

    public static class Properties {
        /**
         * Each Property's ordinal is its column position in a cursor row; plus one, it is the
         * statement binding index.
         */
        public final static Property MediaId = new Property(0, Long.class, "mediaId", true, "_id");
        /**
         * The Java field is folderId, but queries use this Property as PseId against column
         * PSE_ID.
         */
        public final static Property PseId = new Property(1, Long.class, "folderId", false, "PSE_ID");
        public final static Property Checked = new Property(2, boolean.class, "checked", false, "CHECKED");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property DateTime = new Property(4, long.class, "dateTime", false, "DATE_TIME");
    }

    private Query<PhotoListItemEntity> privateSpaceEntity_PhotosQuery;

    public PhotoListItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call succeeds without change when the table is
        // already there; without it a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_LIST_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: mediaId
                "\"PSE_ID\" INTEGER," + // 1: folderId
                "\"CHECKED\" INTEGER NOT NULL ," + // 2: checked
                "\"PATH\" TEXT," + // 3: path
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 4: dateTime
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoListItemEntity entity) {
        // Bindings are cleared first because the statement is reused. A null id, folder or path
        // stays unbound and is written as NULL; a null id then comes from AUTOINCREMENT.
        stmt.clearBindings();
        Long mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindLong(1, mediaId);
        }
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(2, folderId);
        }
        // The boolean is stored as 1 or 0 in a NOT NULL integer column.
        stmt.bindLong(3, entity.isChecked() ? 1L: 0L);
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getDateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoListItemEntity entity) {
        stmt.clearBindings();
        Long mediaId = entity.getMediaId();
        if (mediaId != null) {
            stmt.bindLong(1, mediaId);
        }
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(2, folderId);
        }
        stmt.bindLong(3, entity.isChecked() ? 1L: 0L);
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. The key is column
        // offset+0, null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhotoListItemEntity readEntity(Cursor cursor, int offset) {
        // Columns are read in Property order starting at offset. Nullable columns become null when
        // NULL, and CHECKED is true for any nonzero value.
        PhotoListItemEntity entity = new PhotoListItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mediaId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // folderId
            cursor.getShort(offset + 2) != 0, // checked
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.getLong(offset + 4) // dateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhotoListItemEntity entity, int offset) {
        // Fills the given entity in place instead of creating a new one, with the same column
        // rules as above.
        entity.setMediaId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFolderId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChecked(cursor.getShort(offset + 2) != 0);
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDateTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PhotoListItemEntity entity, long rowId) {
        // After an insert the database row id goes into mediaId; e.g. the third row inserted into
        // a new table gets 3, so later update and delete calls can find it.
        entity.setMediaId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhotoListItemEntity entity) {
        if(entity != null) {
            return entity.getMediaId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoListItemEntity entity) {
        return entity.getMediaId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "photos" to-many relationship of PrivateSpaceEntity. */
    public List<PhotoListItemEntity> _queryPrivateSpaceEntity_Photos(Long pseId) {
        // The query is built once under the DAO lock, with a null placeholder for the album id.
        synchronized (this) {
            if (privateSpaceEntity_PhotosQuery == null) {
                QueryBuilder<PhotoListItemEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PseId.eq(null));
                privateSpaceEntity_PhotosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 does
        // not affect other threads; e.g. pseId 5 lists every row whose PSE_ID is 5.
        Query<PhotoListItemEntity> query = privateSpaceEntity_PhotosQuery.forCurrentThread();
        query.setParameter(0, pseId);
        return query.list();
    }

}
