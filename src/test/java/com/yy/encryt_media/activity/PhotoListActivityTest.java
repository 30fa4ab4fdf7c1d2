/*
 * Follows one album from the album list into PhotoListActivity. The test makes an album row and
 * its folder, then opens the album by tapping its tile. It passes a picked file to the picture
 * selector's result listener. The file must be copied into the album folder and recorded under the
 * album's id. The listing must still load after the session cache is cleared, and deleting the
 * item must remove the row, the file and the list entry together.
 */
package com.yy.encryt_media.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import app.common.data.local.DaoManager;

import static com.yy.encryt_media.EncFixture.*;
import static org.junit.Assert.*;

/** An album opened from the album list takes a picked picture in and deletes it again. */
@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {

    @Test
    public void pickedPictureIsCopiedIntoAlbumThenDeleted() throws Exception {
        user(1, 10);
        PrivateSpaceActivity spaces = PrivateSpaceActivityTest.open(1);
        // The last value is 1, the same media type the album list was opened with, so the album
        // appears as the first tile.
        PrivateSpaceEntity album = new PrivateSpaceEntity(null, "", "Trip", "", 1);
        spaces.spaceDao.insert(album);
        // The folder is made by hand alongside the row, because the copy is expected inside it.
        assertTrue(new File(spaces.spaceDir, "Trip").mkdir());
        spaces.loadSpaces();
        PrivateSpaceActivityTest.tile(spaces, 0, 0).performClick();
        Intent intent = next();
        assertEquals(PhotoListActivity.class.getName(), target(intent));

        PhotoListActivity screen = Robolectric.buildActivity(PhotoListActivity.class, intent).setup().get();
        assertEquals("Trip", ((TextView) screen.findViewById(R.id.pl_title_tv)).getText().toString());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        screen.findViewById(R.id.pl_add).performClick();
        // Add starts the picker screen. The test then answers it by calling the selector's static
        // result listener directly.
        assertNotNull(next());
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        List<PhotoListItemEntity> rows = screen.photoDao.loadAll();
        assertEquals(1, rows.size());
        // The copied row points back at the album through the id the insert assigned.
        assertEquals(album.getId(), rows.get(0).getFolderId());
        File copy = new File(rows.get(0).getPath());
        assertEquals(new File(spaces.spaceDir, "Trip"), copy.getParentFile());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        // Clearing the session cache makes the second screen read the rows from the database
        // rather than from cached entities.
        DaoManager.getInstance().getDaoSession().clear();
        assertEquals(1, Robolectric.buildActivity(PhotoListActivity.class, intent).setup().get().adapter.getItemCount());

        // Draining the looper lets the RecyclerView lay out its rows, so position 0 has a view
        // holder to tap.
        idle();
        ((RecyclerView) screen.findViewById(R.id.pl_rlv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_photo_delete).performClick();
        assertEquals(0, screen.photoDao.count());
        assertFalse(copy.exists());
        assertEquals(0, screen.adapter.getItemCount());
    }
}
