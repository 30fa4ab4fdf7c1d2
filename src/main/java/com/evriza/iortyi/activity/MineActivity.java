/*
 * Settings screen for the signed-in account. It shows VIP status and a teenager-mode row, sends
 * row taps to the agreement, feedback, VIP, permission and teenager screens, and handles sign-out
 * and account cancellation. onCreate binds the layout to a ClickEvent and registers for
 * TeenagerEvent through updateTeenagerState, and onDestroy unregisters, so the two calls must stay
 * paired. The teenagerModeOn flag is shared state: updateTeenagerState and OnTeenagerOperate write
 * it, and the teenager row reads it to choose between the close and open routes. Confirming the
 * cancellation dialog calls teenagerPresenter.refresh(), and the MessageCallback onLogoutSucceeded
 * wipes local data before returning to login.
 */
package com.evriza.iortyi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.iortyi.databinding.ActivityMineBinding;
import com.evriza.iortyi.dialog.ContactUsDialog;
import com.dasc.module_login_register.activity.LoginActivity;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.CancellationDlg;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.vo.ToolConfigVo;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.permission_module.activity.PermissionsActivity;

import java.io.File;
import java.util.List;

import com.app.base.mvp.presenter.MessageCallback;
import com.app.base.mvp.presenter.TeenagerPresenter;
import com.app.base.util.ActivityNavigator;
import app.common.core.util.PactUrls;
import app.common.util.DateUtils;
import app.common.util.PrefManager;
import app.common.util.UserSession;
import app.common.data.local.DaoManager;
import app.update.download.FileUtils;
import com.teenager.module.event.TeenagerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 设置页
 **/
@Route(path = "/app/setting_activity")
public class MineActivity extends BaseActivity implements MessageCallback {
    /**
     * Mirrors whether a teenager password is set. When true, a tap on the teenager row opens the
     * close-teenager route; when false, it opens the route that turns the mode on.
     */
    public boolean teenagerModeOn;

    /**
     * Assigned in onCreate before anything reads it. onResume and both teenager handlers write
     * into its views, so they rely on onCreate having run.
     */
    public ActivityMineBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        // Gives the layout its click handler, so layout click bindings call ClickEvent.onClick
        // with the tapped view.
        binding.setData(new ClickEvent());

        teenagerPresenter = new TeenagerPresenter(this);

        // Must run only once per instance, because it registers with EventBus and onDestroy
        // unregisters exactly once.
        updateTeenagerState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so the VIP labels reflect the session as it stands whenever
        // the screen returns to the front.
        ToolLoginResponse loginInfo = UserSession.getToolLoginResponse();

        // A vip value of 0 shows the open-now label, and any other value shows the renew label.
        binding.textView.setText(loginInfo.getUserVo().getVip() == 0 ? "立即开通" : "续费会员");

        boolean isTeenagerModeOpen = !TextUtils.isEmpty(UserSession.getTeenagerPassword());

        binding.menuLayout11.setVisibility( // 未开启青少年模式且有会员入口时显示
                (!isTeenagerModeOpen) && loginInfo.getToolSwitchVo().isHasVipEntrance()
                        ? View.VISIBLE : View.GONE
        );

        Long vipEndTime = loginInfo.getUserVo().getVipEndTime();
        // With no end time stored, the label keeps whatever text it already had, from the layout
        // or from an earlier resume.
        if (vipEndTime != null) {
            binding.vipTimeTv.setText(DateUtils.formatMillis(vipEndTime, "yyyy/MM/dd到期"));
        }
    }

    /**
     * These static forwarders let ClickEvent reach the activity's members through an explicit
     * activity argument.
     */
    public static boolean isTeenagerModeOn(MineActivity activity) {
        return activity.teenagerModeOn;
    }

    public static void triggerLogoutDialog(MineActivity activity) {
        activity.showLogoutDialog();
    }

    public static void exitLogin(MineActivity activity) {
        activity.goToLogin();
    }

    /**
     * Only replaces the stored login with an empty response and opens login. Unlike
     * logoutAndGoToLogin, it leaves the database, preferences and private-space files in place.
     */
    public final void goToLogin() {
        UserSession.setToolLoginResponse(new ToolLoginResponse());
        ActivityNavigator.start(LoginActivity.class);
    }

    @Override
    public void onMessageReceived(String message) {
    }

    /**
     * Cancellation path: local account data is cleared first, and the success toast is shown
     * afterwards.
     */
    @Override
    public void onLogoutSucceeded() {
        logoutAndGoToLogin();
        showToast("注销成功");
    }

    /**
     * Steps run in this order: reset the DAO manager, remove the teenager password, account type
     * and stored password preferences, blank the session, delete private-space rows and files,
     * then open login.
     */
    public final void logoutAndGoToLogin() {
        DaoManager.getInstance().reset();

        PrefManager.getInstance().remove(PrefManager.PrefKeys.TEENAGER_PASSWORD);
        PrefManager.getInstance().remove(PrefManager.PrefKeys.ACCOUNT_TYPE);
        PrefManager.getInstance().remove(PrefManager.PrefKeys.USERPWDKEY);

        UserSession.setToolLoginResponse(new ToolLoginResponse());

        clearPrivateSpaceFiles();

        ActivityNavigator.start(LoginActivity.class);
    }

    /**
     * Handles TeenagerEvent while registered. isOpen true sets the same on-state that
     * updateTeenagerState sets for a stored password, and false sets the off-state.
     */
    @Subscribe
    public void OnTeenagerOperate(TeenagerEvent event) {
        if (event.isOpen) {
            teenagerModeOn = true;
            binding.amTeenageTv.setText("退出");
            binding.amTeenageIv.setImageResource(R.drawable.shape_teenager_btn_s);
        } else {
            teenagerModeOn = false;
            binding.amTeenageTv.setText("未开启");
            binding.amTeenageIv.setImageResource(R.mipmap.icon_arrow_right_gray);
        }
    }

    /**
     * Created in onCreate. Its refresh() is the only action the confirmed cancellation dialog
     * triggers.
     */
    public TeenagerPresenter teenagerPresenter;

    /**
     * A null or zero-length teenager password means the mode is off. For example, a one-character
     * password sets the flag true and shows the exit label with the highlighted button.
     */
    public final void updateTeenagerState() {
        EventBus.getDefault().register(this);
        String teenagerPassword = UserSession.getTeenagerPassword();
        if (TextUtils.isEmpty(teenagerPassword)) {
            teenagerModeOn = false;
            binding.amTeenageTv.setText("未开启");
            binding.amTeenageIv.setImageResource(R.mipmap.icon_arrow_right_gray);
        } else {
            teenagerModeOn = true;
            binding.amTeenageTv.setText("退出");
            binding.amTeenageIv.setImageResource(R.drawable.shape_teenager_btn_s);
        }
    }

    public final void clearPrivateSpaceFiles() {
        // The DAO is a raw AbstractDao, which is why the list below is cast to PrivateSpaceEntity.
        AbstractDao dao = DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();

        List<PrivateSpaceEntity> entityList = (List<PrivateSpaceEntity>) dao.queryBuilder().list();

        // For each private space, the loop bulk-deletes its photo rows by PseId, deletes the space
        // row, then deletes its cover file from filesDir/.private_space. With no spaces the loop
        // is skipped and only deleteAll runs.
        for (PrivateSpaceEntity en : entityList) {
            QueryBuilder<PhotoListItemEntity> queryBuilder = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder(); //查询条件
            queryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(en.getId()));
            // Runs as a single delete query and, as its name states, does not detach entities
            // already loaded in memory.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

            dao.delete(en);

            File fileDirectory = new File(this.getFilesDir(), ".private_space");

            String cover = en.getCoverPath();
            FileUtils.deleteFile(new File(fileDirectory, cover).getAbsolutePath());
        }
        // Empties the table in one call after the per-row deletes.
        dao.deleteAll();
    }

    public final void showLogoutDialog() {
        // The dialog's title and description come from the stored tool config response in
        // UserSession.
        ToolConfigVo configVo = UserSession.getToolConfigResponse().getConfigVo();
        new CancellationDlg(this, configVo.getLogoutTitle(), configVo.getLogoutDesc(),
                this::onLogoutConfirmed).show();
    }

    /**
     * Confirm action of the cancellation dialog; it only asks the presenter to refresh.
     */
    private void onLogoutConfirmed() {
        teenagerPresenter.refresh();
    }

    /**
     * Dispatches by view id. An id that matches no branch falls through, and the tap does nothing.
     */
    public class ClickEvent {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.back) { ///返回
                finish();
            } else if (viewId == R.id.ll_feedback) { ///意见反馈
                ARouter.getInstance().build("/app/feed_back").navigation();
            } else if (viewId == R.id.ll_call_us) { ///联系客服
                new ContactUsDialog(MineActivity.this).show();
            } else if (viewId == R.id.ll_privacy) { ///隐私政策
                // All agreement rows share the "/base/article" route and differ only in the
                // jumpType int taken from a PactType value.
                ARouter.getInstance().build("/base/article")
                        .withInt("jumpType", PactUrls.PactType.PRO_PACT.getValue())
                        .navigation();
            } else if (viewId == R.id.ll_child_privacy) { ///儿童隐私政策

                ARouter.getInstance().build("/base/article")
                        .withInt("jumpType", PactUrls.PactType.CHILD_PACT.getValue())
                        .navigation();
            } else if (viewId == R.id.permission_ll) {
                PermissionsActivity.start(MineActivity.this);
            } else if (viewId == R.id.mGoVipTv || viewId == R.id.mVipLy) {
                // Both the VIP button and the VIP row open this same route.
                ARouter.getInstance().build("/vip/vip").navigation();
            } else if (viewId == R.id.mTeenagerLy) {
                // Reads the flag kept by updateTeenagerState and OnTeenagerOperate.
                if (MineActivity.isTeenagerModeOn(MineActivity.this)) {
                    ARouter.getInstance().build("/teenager/closeteenager").navigation();
                } else {
                    ARouter.getInstance().build("/teenager/teenager").navigation();
                }
            } else if (viewId == R.id.ll_agreement) { ///用户协议
                ARouter.getInstance().build("/base/article")
                        .withInt("jumpType", PactUrls.PactType.USER_PACT.getValue())
                        .navigation();
            } else if (viewId == R.id.ll_user_manifest) { ///个人信息收集清单
                ARouter.getInstance().build("/base/article")
                        .withInt("jumpType",
                                PactUrls.PactType.USER_INFO_MANIFEST.getValue())
                        .navigation();
            } else if (viewId == R.id.icon_sdk_manifest) {///个人信息共享、第三方信息共享清单
                ARouter.getInstance().build("/base/article")
                        .withInt("jumpType",
                                PactUrls.PactType.THREED_SDK_MANIFEST.getValue())
                        .navigation();
            } else if (viewId == R.id.ll_logout) {//注销
                MineActivity.triggerLogoutDialog(MineActivity.this);
            } else if (viewId == R.id.ll_exit_login) {//退出登录
                MineActivity.exitLogin(MineActivity.this);
            }
        }
    }
}
