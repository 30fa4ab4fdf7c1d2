/*
 * Tests MineActivity. Its rows show the session from AccountFixture and open their pages.
 * Cancelling the account clears the session, the preferences, the database and the private files
 * before opening login, while exit login clears only the login. The agreement row opens
 * TermsActivity with its title and address. Every PactUrls address must match MyApplication's, and
 * the permissions page must show a grant after resuming. click, target, started and server are
 * inherited from AccountFixture.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Taco.tuesday.R;
import com.app.base.AccountFixture;
import com.dasc.module_login_register.activity.LoginActivity;
import com.dasc.module_vip.activity.VipActivity;
import com.evriza.iortyi.dialog.ContactUsDialog;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.teenager.module.event.TeenagerEvent;
import com.yy.base.MyApplication;
import com.yy.base.activity.TermsActivity;
import com.yy.base.dialog.CancellationDlg;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.DaoSession;
import com.yy.permission_module.activity.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.common.core.util.PactUrls;
import app.common.data.local.DaoManager;
import app.common.util.PrefManager;
import app.common.util.UserSession;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page, its agreement pages and its permissions page. */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest extends AccountFixture {

    @Test
    public void rowsShowTheSessionAndOpenTheirPages() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // These texts depend on the session AccountFixture sets; the teenager row shows its off
        // text while teenager mode is off.
        assertEquals("立即开通", mine.binding.textView.getText().toString());
        assertEquals("2026/01/01到期", mine.binding.vipTimeTv.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.menuLayout11.getVisibility());
        assertEquals("未开启", mine.binding.amTeenageTv.getText().toString());

        assertEquals(FeedbackActivity.class.getName(), target(click(mine, R.id.ll_feedback)));
        assertEquals(VipActivity.class.getName(), target(click(mine, R.id.mGoVipTv)));
        assertEquals(TeenagerActivity.class.getName(), target(click(mine, R.id.mTeenagerLy)));
        click(mine, R.id.ll_call_us);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsDialog);

        // A TeenagerEvent(true) on the default bus changes the row's text and sends the next click
        // to CloseTeenagerActivity instead of TeenagerActivity.
        EventBus.getDefault().post(new TeenagerEvent(true));
        assertEquals("退出", mine.binding.amTeenageTv.getText().toString());
        assertEquals(CloseTeenagerActivity.class.getName(), target(click(mine, R.id.mTeenagerLy)));
        // The page registered itself on the default EventBus, and unregistering it stops it from
        // receiving events posted in later tests.
        EventBus.getDefault().unregister(mine);
    }

    @Test
    public void cancellingTheAccountClearsWhatItNamesAndOpensLogin() throws Exception {
        // Seeds what cancellation must clear: the teenager password, the account type and password
        // preferences, the first flag, and below, one album holding one photo.
        UserSession.setTeenagerPassword("1234");
        PrefManager.getInstance().putString(PrefManager.PrefKeys.ACCOUNT_TYPE, "phone");
        PrefManager.getInstance().putString(PrefManager.PrefKeys.USERPWDKEY, "pw");
        UserSession.setFirst(false);
        DaoSession db = DaoManager.getInstance().getDaoSession();
        // insert returns the new row id, which becomes the photo's album key.
        long album = db.getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "Trip", "Trip", "0", 1));
        db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, album, false, "a.jpg", 1L));
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The album's folder under files/.private_space carries the album's name and holds one
        // file.
        File folder = new File(mine.getFilesDir(), ".private_space/Trip");
        assertTrue(folder.mkdirs() && new File(folder, "a.jpg").createNewFile());

        click(mine, R.id.ll_logout);
        // The latest dialog is the cancellation dialog, and its confirm button starts the request.
        CancellationDlg dialog = (CancellationDlg) ShadowDialog.getLatestDialog();
        assertEquals("注销账号", dialog.title);
        dialog.findViewById(com.yy.base.R.id.cancellation_confirm_tv).performClick();

        // The start of login is awaited because cancellation also removes the user on the server.
        // A null from started() afterwards shows that nothing else was started.
        assertEquals(LoginActivity.class.getName(), target(Idle.until(AccountFixture::started)));
        assertNull(started());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.get("user:t7"));
        assertEquals("", UserSession.getTeenagerPassword());
        assertEquals("", PrefManager.getInstance().getString(PrefManager.PrefKeys.ACCOUNT_TYPE, ""));
        assertEquals("", PrefManager.getInstance().getString(PrefManager.PrefKeys.USERPWDKEY, ""));
        // isFirst stays false, as it was set above.
        assertFalse(UserSession.isFirst());
        assertNull(UserSession.getToolLoginResponse().getUserVo());
        // The DAO session is fetched again before counting, and both tables must be empty.
        db = DaoManager.getInstance().getDaoSession();
        assertEquals(0, db.getPrivateSpaceEntityDao().count() + db.getPhotoListItemEntityDao().count());
        assertFalse(folder.exists());
    }

    @Test
    public void exitLoginEmptiesOnlyTheSession() {
        UserSession.setTeenagerPassword("1234");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), target(click(mine, R.id.ll_exit_login)));
        assertNull(started());
        assertNull(UserSession.getToolLoginResponse().getUserVo());
        // Exit login keeps the teenager password, whereas cancellation clears it.
        assertEquals("1234", UserSession.getTeenagerPassword());
    }

    @Test
    public void agreementRowOpensItsTitledPage() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // click returns the intent that the row started.
        Intent intent = click(mine, R.id.ll_agreement);
        // TermsActivity is built from that intent, so its title and address come from the row's
        // extras.
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();

        assertEquals("用户协议", terms.binding.titleView.getText().toString());
        assertEquals("http://pages.example/account/com.Taco.tuesday/oSM9Ou46W6gzoC2A8AA0IBiSi7yOl.html",
                shadowOf(terms.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void everyPageAddressIsTheApplicationsOwn() {
        // Each PactType value must give the same address from both classes. 9 is not a type, so
        // PactUrls gives null for it.
        for (PactUrls.PactType type : PactUrls.PactType.values()) {
            assertEquals(MyApplication.getPactUrl(type.getValue()), PactUrls.getPactUrl(type.getValue()));
        }
        assertNull(PactUrls.getPactUrl(9));
    }

    @Test
    public void permissionsRowListsWhatTheAppRegistered() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        ActivityController<PermissionsActivity> page = Robolectric.buildActivity(PermissionsActivity.class, click(mine, R.id.permission_ll)).setup();
        View item = ((ViewGroup) page.get().findViewById(R.id.permissions_ll)).getChildAt(0);
        // The first row belongs to read storage: name, description and state joined with no
        // separator, with the state not yet granted.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE + "素材导入/导出、提供视频、图片处理相关功能、内容保存未开启", text(item));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Pause and resume make the page read the permission state again, after which the first
        // row ends with the granted text.
        page.pause().resume();
        item = ((ViewGroup) page.get().findViewById(R.id.permissions_ll)).getChildAt(0);
        assertTrue(text(item).endsWith("已开启"));
    }

    /**
     * Joins a row's name, description and state texts. The empty string makes + a string
     * concatenation, since getText returns CharSequence.
     */
    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.permission_name_tv)).getText() + "" + ((TextView) item.findViewById(R.id.permission_desc_tv)).getText()
                + ((TextView) item.findViewById(R.id.permission_state_tv)).getText();
    }
}
