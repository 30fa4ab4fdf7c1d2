/*
 * Tests PrivateSpaceActivity, the album list for one media type. The helpers open the screen
 * through its route, reach a tile or a view inside it, create an album through the bottom dialog,
 * and choose an entry from the first tile's menu. The list holds one item more than there are
 * albums, and the last item is the create tile. Album names must be unique across both media
 * types, and creation stops at the folder limit given to user(). Rename and delete must update the
 * folder on disk and the photo rows with it.
 */
package com.yy.encryt_media.activity;

import android.app.Dialog;
import android.view.View;

import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.dialog.BottomDialog;
import com.yy.encryt_media.greendaodb.DaoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.common.data.local.DaoManager;

import static com.yy.encryt_media.EncFixture.*;
import static org.junit.Assert.*;

/** Albums of one media type: create, rename and delete, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSpaceActivityTest {

    static PrivateSpaceActivity open(int mediaType) {
        PrivateSpaceActivity screen = Robolectric.buildActivity(PrivateSpaceActivity.class,
                route("/encryt/PRIVATE_SPACE", mediaType)).setup().get();
        // The extra drain lets the album list load and lay out before tiles are looked up.
        idle();
        return screen;
    }

    /**
     * An id of 0 returns the whole tile, which is what tapping a tile needs; any other id finds
     * that view inside the tile.
     */
    static View tile(PrivateSpaceActivity screen, int position, int id) {
        idle();
        View item = screen.psRlv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private static void create(PrivateSpaceActivity screen, String name) {
        // The create tile is always the last position, so count minus one reaches it however many
        // albums exist.
        tile(screen, screen.adapter.getItemCount() - 1, 0).performClick();
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        dialog.etPhotoName.setText(name);
        dialog.tvCreate.performClick();
        idle();
    }

    private static void menu(PrivateSpaceActivity screen, int id) {
        tile(screen, 0, R.id.item_space_menu).performClick();
        // The menu is the newest dialog shown, so its entry is looked up there.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void createRefusesEmptyAndDuplicateNamesUpToTheLimit() {
        user(0, 3);
        PrivateSpaceActivity screen = open(1);
        assertEquals("私密图片", screen.mTitleTv.getText().toString());
        // With no albums, the only tile is the create tile, and it shows no menu.
        assertEquals(View.GONE, tile(screen, 0, R.id.item_space_menu).getVisibility());

        // A name of only spaces is refused as empty.
        create(screen, "  ");
        assertEquals("相册名不能为空", ShadowToast.getTextOfLatestToast());
        create(screen, "Trip");
        create(screen, "Trip");
        assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast());
        List<PrivateSpaceEntity> rows = screen.spaceDao.loadAll();
        assertEquals(1, rows.size());
        // getCount gives 1, the picture type this screen was opened with. The other tests insert
        // rows with the type in the same last field.
        assertEquals(1, rows.get(0).getCount());
        // Creating an album also makes its folder under spaceDir.
        assertTrue(new File(screen.spaceDir, "Trip").isDirectory());
        assertEquals(View.VISIBLE, tile(screen, 0, R.id.item_space_menu).getVisibility());

        create(screen, "Home");
        create(screen, "Work");
        assertEquals(3, screen.spaceDao.count());
        // The dialog count is taken here so the next assert can show that no create dialog opened
        // at the limit.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // After three albums, position 3 is the create tile. With a limit of 3 it shows only the
        // limit toast.
        tile(screen, 3, 0).performClick();
        assertEquals("最多只能创建3个文件哦", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // The video list shows only its create tile. The picture album's name is still refused
        // there, so uniqueness covers both types.
        PrivateSpaceActivity videos = open(0);
        assertEquals(1, videos.adapter.getItemCount());
        create(videos, "Trip");
        assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast());
        // spaceDao counts rows of both types, so the total is still 3.
        assertEquals(3, videos.spaceDao.count());
    }

    @Test
    public void renameMovesFolderAndPhotosThenDeleteRemovesAll() {
        user(1, 10);
        DaoSession session = DaoManager.getInstance().getDaoSession();
        // The third field holds the album name, and later asserts read it back through
        // getCoverPath.
        PrivateSpaceEntity album = new PrivateSpaceEntity(null, "", "Trip", "", 0);
        session.getPrivateSpaceEntityDao().insert(album);
        // The path is built by hand to match the screen's spaceDir. The rename asserts depend on
        // the two being the same.
        File spaceDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".private_space");
        File folder = new File(spaceDir, "Trip");
        assertTrue(folder.mkdirs());
        String photoPath = new File(folder, "a.jpg").getPath();
        session.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, album.getId(), false, photoPath, 1L));
        // The reset makes the screen open on a fresh session that reads the inserted rows from the
        // database.
        DaoManager.getInstance().reset();
        PrivateSpaceActivity screen = open(0);

        menu(screen, R.id.bottom_rename);
        BottomDialog rename = (BottomDialog) ShadowDialog.getLatestDialog();
        // The rename dialog starts with the current name filled in.
        assertEquals("Trip", rename.etPhotoName.getText().toString());
        rename.etPhotoName.setText("Hols");
        rename.tvCreate.performClick();
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
        assertFalse(folder.exists());
        assertTrue(new File(spaceDir, "Hols").isDirectory());
        // The photo's path is rewritten into the renamed folder.
        assertEquals(new File(spaceDir, "Hols/a.jpg").getPath(), screen.photoDao.loadAll().get(0).getPath());
        assertEquals("Hols", screen.spaceDao.loadAll().get(0).getCoverPath());

        menu(screen, R.id.bottom_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Delete needs a second dialog to confirm it.
        confirm.findViewById(R.id.dia_deleteaffirm).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.spaceDao.count());
        assertEquals(0, screen.photoDao.count());
        assertFalse(new File(spaceDir, "Hols").exists());
        // After the delete only the create tile is left.
        assertEquals(1, screen.adapter.getItemCount());
    }

    @Test
    public void renamingToANameThatTwoAlbumsHoldIsRefused() {
        user(1, 10);
        DaoSession session = DaoManager.getInstance().getDaoSession();
        session.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "", "Trip", "", 0));
        session.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "", "Both", "", 0));
        // Both is held by one album of each type, while Trip is the only video album and so the
        // first tile.
        session.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "", "Both", "", 1));
        DaoManager.getInstance().reset();
        PrivateSpaceActivity screen = open(0);

        menu(screen, R.id.bottom_rename);
        BottomDialog rename = (BottomDialog) ShadowDialog.getLatestDialog();
        rename.etPhotoName.setText("Both");
        rename.tvCreate.performClick();
        idle();
        assertEquals("文件夹已存在", ShadowToast.getTextOfLatestToast());
        // After the refusal the album keeps its old name.
        assertEquals("Trip", screen.spaceDao.loadAll().get(0).getCoverPath());
    }
}
