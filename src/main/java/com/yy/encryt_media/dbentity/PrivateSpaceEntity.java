/*
 * Describes a private space (id, name, cover path, tag and item count) together with a lazily
 * loaded list of its photo items, and makes it parcelable. getPhotos fetches the list through the
 * attached DaoSession on first use and caches it until clearPhotos resets it. setDaoSession must
 * have been called with a non-null session before that first load. The Parcel constructor and
 * writeToParcel share one field order: presence byte and id, name, coverPath, photos, tag, count.
 * daoSession is transient and not parcelled, so an instance rebuilt from a Parcel has no session.
 */
package com.yy.encryt_media.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.yy.encryt_media.greendaodb.DaoSession;

import org.greenrobot.greendao.DaoException;

public class PrivateSpaceEntity implements Parcelable{
    public Long id;

    public String name;
    public String coverPath;
    public String tag;
    public int count;

    public List<PhotoListItemEntity> photos;

    public PrivateSpaceEntity(Long id, String name, String coverPath, String tag,
            int count) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.tag = tag;
        this.count = count;
    }

    public PrivateSpaceEntity() {
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        if (daoSession != null) {
            daoSession.getPrivateSpaceEntityDao();
        }
    }

    public int getCount() {
        return count;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PhotoListItemEntity> getPhotos() {
        // The query runs outside the lock and only the assignment is guarded. If another thread
        // stored a list in the meantime, that first list is kept, the new one is dropped, and both
        // callers return the stored list.
        if (photos == null) {
            final DaoSession daoSession = this.daoSession;
            // Without a session the relation cannot be resolved, so the first load fails with
            // DaoException instead of returning null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<PhotoListItemEntity> photosNew = daoSession.getPhotoListItemEntityDao()
                    ._queryPrivateSpaceEntity_Photos(id);
            synchronized (this) {
                if (photos == null) {
                    photos = photosNew;
                }
            }
        }
        return photos;
    }

    public void setPhotos(List<PhotoListItemEntity> photos) {
        this.photos = photos;
    }

    /** Used to resolve relations */
    public transient DaoSession daoSession;

    /** Resets the photos relation so it is loaded again on the next access. */
    public synchronized void clearPhotos() {
        // Synchronized on the same monitor as the assignment in getPhotos, so a reset cannot
        // interleave with storing a freshly loaded list.
        photos = null;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getName() {
        return this.name;
    }

    public String getTag() {
        return tag;
    }

    public PrivateSpaceEntity(Parcel in) {

        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        coverPath = in.readString();
        // Photos are rebuilt with PhotoListItemEntity.CREATOR. A list written as null comes back
        // as null, which lets getPhotos query again once a session is set.
        photos = in.createTypedArrayList(PhotoListItemEntity.CREATOR);
        tag = in.readString();
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(coverPath);
        // Writes the photos field as it stands rather than calling getPhotos, so a relation that
        // was never loaded is parcelled as null and no query is triggered.
        dest.writeTypedList(photos);
        dest.writeString(tag);
        dest.writeInt(count);
    }

    public static final Creator<PrivateSpaceEntity> CREATOR = new Creator<PrivateSpaceEntity>() {
        @Override
        public PrivateSpaceEntity createFromParcel(Parcel in) {
            return new PrivateSpaceEntity(in);
        }

        @Override
        public PrivateSpaceEntity[] newArray(int size) {
            return new PrivateSpaceEntity[size];
        }
    };
}
