/*
 * Shows one album as a three-column grid of the files whose rows carry the album id. The user can
 * pick one video or image from the gallery, and an item's delete icon removes it. Adding copies
 * the picked file into the album folder, inserts a row, then appends it to the adapter. Deleting
 * removes the row, the file and the list entry, in that order. photoDao and adapter are set in
 * onCreate, and both actions depend on them.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import app.common.data.local.DaoManager;
import app.common.util.ImageEngineFactory;

/**
 * One album's content. Extras: "currentDirPathKey" (the album folder), "PRIVATE_SPACE_ID" (the
 * album) and "encryt_arouter_key" (0 video, otherwise picture). A picked file is copied into the
 * folder and gets a row whose folderId is the album id.
 */
@Route(path = "/encryt/photoList")
public class PhotoListActivity extends BaseActivity {
    public String dirPath;
    public PrivateSpaceEntity space;
    public int mediaType;
    public PhotoListItemEntityDao photoDao;
    public PhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveEnabled(false);
        setContentView(R.layout.activity_photo_list);
        dirPath = getIntent().getStringExtra("currentDirPathKey");
        space = getIntent().getParcelableExtra("PRIVATE_SPACE_ID");
        mediaType = getIntent().getIntExtra("encryt_arouter_key", 0);

        ((TextView) findViewById(R.id.pl_title_tv)).setText(space.getCoverPath());
        findViewById(R.id.pl_back).setOnClickListener(v -> finish());
        findViewById(R.id.pl_add).setOnClickListener(v -> pickMedia());

        photoDao = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao();
        // Only rows whose PSE_ID equals this album's id are loaded, and that list becomes the
        // adapter's data.
        adapter = new PhotoAdapter(photoDao.queryBuilder()
                .where(PhotoListItemEntityDao.Properties.PseId.eq(space.getId())).list());
        // The delete icon is the only child view PhotoAdapter registers, so every child click
        // deletes the item at that position.
        adapter.setOnItemChildClickListener((a, view, position) -> deletePhoto(position));
        RecyclerView rlv = findViewById(R.id.pl_rlv);
        rlv.setLayoutManager(new GridLayoutManager(this, 3));
        rlv.setAdapter(adapter);
    }

    private void pickMedia() {
        // mediaType 0 opens the gallery on videos and any other value on images. At most one item
        // can be picked, and the camera option is off.
        PictureSelector.create(this)
                .openGallery(mediaType == 0 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .maxSelectNum(1)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With maxSelectNum(1) the result holds the single picked item, and its
                        // real path is the copy source.
                        addMedia(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void addMedia(String path) {
        File source = new File(path);
        // The copy is named from the current millis and the source name, e.g. 12345_a.jpg, so
        // picking the same file again gives a new name.
        File target = new File(dirPath, System.currentTimeMillis() + "_" + source.getName());
        try {
            // Files.copy throws an IOException when the target exists or the source can't be read.
            // A toast then shows, and no row is added.
            Files.copy(source.toPath(), target.toPath());
        } catch (IOException e) {
            showToast("添加失败");
            return;
        }
        // A null id lets the database assign one, and insert writes it back into item so the later
        // delete can find the row.
        PhotoListItemEntity item = new PhotoListItemEntity(null, space.getId(), false, target.getAbsolutePath(), System.currentTimeMillis());
        photoDao.insert(item);
        adapter.addData(item);
    }

    public final void deletePhoto(int position) {
        PhotoListItemEntity item = adapter.getData().get(position);
        photoDao.delete(item);
        new File(item.getPath()).delete();
        adapter.removeAt(position);
    }

    public static class PhotoAdapter extends BaseQuickAdapter<PhotoListItemEntity, BaseViewHolder> {

        public PhotoAdapter(List<PhotoListItemEntity> data) {
            super(R.layout.item_photo_list, data);
            addChildClickViewIds(R.id.item_photo_delete);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PhotoListItemEntity item) {
            // Each tile loads the copied file's path with Glide, cropped to fill the view.
            Glide.with(getContext()).load(item.getPath()).centerCrop().into((ImageView) holder.getView(R.id.item_photo_iv));
        }
    }
}
