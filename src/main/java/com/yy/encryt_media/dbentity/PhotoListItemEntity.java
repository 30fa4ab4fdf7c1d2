/*
 * Holds one media item (the ids of the media and its folder, a selection flag, a file path and a
 * timestamp) and serializes it through Android's Parcel so it can be passed between components.
 * writeToParcel and the Parcel constructor must walk the fields in the same order: mediaId,
 * folderId, checked, path, dateTime. Each nullable Long is preceded by a presence byte. CREATOR is
 * what Parcel uses to rebuild single instances and arrays.
 */
package com.yy.encryt_media.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoListItemEntity implements Parcelable {
    public Long mediaId;

    public Long folderId;

    public Long getMediaId() {
        return mediaId;
    }

    /**
     * Selection state, parcelled as a single byte: 1 for true and 0 for false.
     */
    public boolean checked;

    public String path;

    public long dateTime;
    public PhotoListItemEntity(Long mediaId, Long folderId, boolean checked,
            String path, long dateTime) {
        this.mediaId = mediaId;
        this.folderId = folderId;
        this.checked = checked;
        this.path = path;
        this.dateTime = dateTime;
    }
    public PhotoListItemEntity() {
    }



    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public long getDateTime() {
        return dateTime;
    }


    public Long getFolderId() {
        return this.folderId;
    }

    public void setFolderId(Long folderId) {
        this.folderId = folderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // 实现writeToParcel方法，将类中属性写入Parcel类中
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed ids may be null, so a marker byte is written first: 0 means null and nothing
        // follows, 1 means a long follows. For mediaId 5 and folderId null the stream begins 1,
        // 5L, 0.
        if (mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mediaId);
        }
        if (folderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(folderId);
        }
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(path);
        dest.writeLong(dateTime);
    }

    // 实例化静态内部对象CREATOR实现接口Parcelable.Creator
    public static final Parcelable.Creator<PhotoListItemEntity> CREATOR = new Parcelable.Creator<PhotoListItemEntity>() {
        // 将Parcel对象反序列化为PhotoListItemEntity
        @Override
        public PhotoListItemEntity createFromParcel(Parcel in) {
            return new PhotoListItemEntity(in);
        }

        // 创建指定长度的原始对象数组
        @Override
        public PhotoListItemEntity[] newArray(int size) {
            return new PhotoListItemEntity[size];
        }
    };

    // 构造函数，通过Parcel对象将序列化的对象重新读出来
    public PhotoListItemEntity(Parcel in) {
        // Reads back in exactly the writer's order, because reading any field out of place would
        // shift every later value. A marker byte of 0 restores null without consuming a long.
        if (in.readByte() == 0) {
            mediaId = null;
        } else {
            mediaId = in.readLong();
        }
        if (in.readByte() == 0) {
            folderId = null;
        } else {
            folderId = in.readLong();
        }
        // Any nonzero byte counts as true, which matches the 1 written for a checked item.
        checked = in.readByte() != 0;
        path = in.readString();
        dateTime = in.readLong();
    }

}
