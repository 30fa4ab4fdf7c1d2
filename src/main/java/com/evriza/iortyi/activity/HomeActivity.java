/*
 * Runs the main screen. onCreate inflates the layout, fills a banner and copies intent extras into
 * the annotated fields, then may open the download route before setting visibility, the teenager
 * prompt and an interstitial ad. The back key either uses a double-press exit or shows a quit ad,
 * decided by the same VIP and config check that gates the interstitial. Tile clicks go through
 * HomeClickListener to ARouter routes. The watermark tile sets pickMode before pickImage, because
 * the gallery result reads that field later to pick its destination.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.iortyi.databinding.ActivityHomeBinding;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kjdhf.youyu_download_module.dialog.AdFragment;
import com.kjdhf.youyu_download_module.entity.AdEntity;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.lj.module_teenager.manager.TeenagerManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.yy.base.BaseActivity;
import com.yy.base.model.vo.TargetVo;
import com.yy.base.model.vo.UpdateVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.DownloadCallback;
import app.common.base.presenter.report.EventReporter;
import app.download.type.AdEvent;
import app.download.type.AdPlacement;
import com.app.core.util.AppManager;
import app.common.util.DateUtils;
import app.common.util.EventTracker;
import app.common.util.ImageEngineFactory;
import app.common.util.UserSession;
import app.update.download.UpdateManager;
import com.tools.core.util.RandomUtil;

/**
 * 主页
 */
@Route(path = "/app/main_activity")
public class HomeActivity extends BaseActivity implements DownloadCallback {
    /**
     * Assigned in onCreate by setContentView. setupBanner and initView both dereference it, so
     * they must run after that call.
     */
    public ActivityHomeBinding binding;

    /**
     * Read in the picker's onResult: 1 routes the image to lines_activity and 2 routes it to the
     * watermark video screen. Any other value makes the result do nothing.
     */
    public int pickMode = 0;
    /**
     * Stored in milliseconds. It starts at 0, so the first back press always takes the toast
     * branch, because the current time minus 0 is far above 2000.
     */
    public long lastBackPressTime = 0;

    /**
     * This field and the three below are filled by ARouter.inject in onCreate. With no extras they
     * keep Java defaults: null strings, false and 0.
     */
    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "image_url")
    public String imageUrl;
    @Autowired(name = "download")
    public boolean shouldDownload;
    @Autowired(name = "tailId")
    public long tailId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setData(new HomeClickListener());
        setupBanner();
        // Injection must come before the shouldDownload check below, or that check would always
        // see false.
        ARouter.getInstance().inject(this);
        // Forwards the URL, the image and tailId to the download route. This activity is not
        // finished, so it stays underneath and carries on with the rest of onCreate.
        if (shouldDownload) {
            ARouter.getInstance().build("/app/download")
                    .withString("download_url", downloadUrl)
                    .withString("image_url", imageUrl)
                    .withLong("tailId", tailId)
                    .navigation();
        }
        initView();
        checkTeenager();
        showInterstitial();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled. Returning true consumes it, so the
        // default back behaviour never closes the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The quit ad is shown only to non-VIP users whose quantification config exists and
            // has backState 1. Any VIP, a null config or another backState falls through to the
            // double-press exit.
            if (UserSession.isVip() || UserSession.getToolConfigResponse().getQuantificationVo() == null ||
                    UserSession.getToolConfigResponse().getQuantificationVo().getBackState() != 1) {
                exit();
            } else {
                showAd(AdPlacement.QUIT.getCode());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exits on two presses within 2000 ms. Example: a press at 10000 stores the time and shows the
     * toast. A second press at 11500 gives 1500, not above 2000, so every activity is finished. A
     * press at 12500 instead gives 2500 and restarts the toast cycle.
     */
    public final void exit() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showToast("再点击一次退出应用程序");
        } else {
            finish();
            AppManager.finishAll();
        }
    }

    /**
     * Shows or hides the base entrance according to the hasBaseEntrance switch in the login
     * response read from UserSession.
     */
    public final void initView() {
        if (UserSession.getToolLoginResponse().getToolSwitchVo().isHasBaseEntrance()) {
            binding.baseEntrance.setVisibility(View.VISIBLE);
        } else {
            binding.baseEntrance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        UpdateManager.installDownloaded();
    }

    /**
     * Holds six fixed mipmap resource ids. The adapter loads each id through Glide into the
     * holder's ImageView.
     */
    public final void setupBanner() {
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.mipmap.img_home_banne1);
        imgList.add(R.mipmap.img_home_banne2);
        imgList.add(R.mipmap.img_home_banne3);
        imgList.add(R.mipmap.img_home_banne4);
        imgList.add(R.mipmap.img_home_banne5);
        imgList.add(R.mipmap.img_home_banne6);

        binding.banner.setAdapter(new BannerImageAdapter<Integer>(imgList) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer res, int position, int size) {
                Glide.with(HomeActivity.this).load(res).into(holder.imageView);
            }
        });
    }

    /**
     * Both callers check that getQuantificationVo() is non-null before calling, because this
     * method dereferences it without a check. An empty updateVos list shows nothing and reports
     * nothing.
     */
    public final void showAd(int adCode) {
        String fileKey = UserSession.getToolConfigResponse().getToolUpVo().getFileKey();
        List<UpdateVo> updateVos = UserSession.getToolConfigResponse().getQuantificationVo().getUpdateVos();
        int size = updateVos.size();
        if (size > 0) {
            // One entry of updateVos is picked at random. Its targets, its fields and its faceId
            // drive the display report, the dialog and the click tracking.
            int i = RandomUtil.randomIndex(size);
            UpdateVo updateVo = updateVos.get(i);
            List<TargetVo> targetVos = updateVo.getTargetVos();
            // Each TargetVo becomes a map with the keys targetName and targetUrl, and the list of
            // maps is passed to AdEntity.
            List<Map<String, String>> mapList = new ArrayList<>();
            for (TargetVo targetVo : targetVos) {
                Map<String, String> map = new HashMap<>();
                map.put("targetName", targetVo.getTargetName());
                map.put("targetUrl", targetVo.getTargetUrl());
                mapList.add(map);
            }
            // 上报展示事件
            new EventReporter(this).report(adCode, AdEvent.DISPLAY.getCode(),
                    updateVo.getFaceId());

            AdEntity adEntity = new AdEntity(
                    updateVo.getFaceId(),
                    updateVo.getDeveloper(),
                    updateVo.getAppName(),
                    updateVo.getAppVersion(),
                    updateVo.getUpdateTime(),
                    updateVo.getForceState(),
                    updateVo.getBackFace(),
                    updateVo.getFace(),
                    updateVo.getFullScreenState(),
                    mapList
            );
            // The dialog gets the fileKey taken from the config's ToolUpVo together with the built
            // entity.
            AdFragment adFragment = new AdFragment(adEntity, fileKey);
            adFragment.show(getSupportFragmentManager(), "adFragment");
            // The listener is attached after show(). onExit closes this activity and every other
            // one, while onClick only records and reports the click.
            adFragment.setOnClickListener(new AdFragment.OnClickListener() {
                @Override
                public void onExit() {
                    finish();
                    AppManager.finishAll();
                }

                @Override
                public void onClick() {
                    // The shared EventTracker instance receives the ad code, the package name and
                    // the faceId of the shown entry before the click is reported.
                    EventTracker eventTracker = EventTracker.getInstance();
                    eventTracker.setAdCode(adCode);
                    eventTracker.setPackName(updateVo.getPackName());
                    eventTracker.setFaceId(updateVo.getFaceId());
                    // 上报点击事件
                    new EventReporter(HomeActivity.this).report(adCode, AdEvent.CLICK.getCode(),
                            updateVo.getFaceId());
                }
            });
        }
    }

    /**
     * Without a teenager password: when teenagerState is 1, prompt at most once per
     * DateUtils.formatMillis day. With a password set, the countdown starts instead and no prompt
     * is shown.
     */
    public final void checkTeenager() {
        if (TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            if (UserSession.getToolConfigResponse().getConfigVo().getTeenagerState() == 1 &&
                    !DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd").equals(UserSession.getTeenagerTime())) {
                // The date is saved before the dialog is shown, so the prompt appears at most once
                // per day even if it is dismissed. Example: the stored date equals today's
                // yyyy-MM-dd string, so a relaunch on the same day skips the dialog.
                UserSession.setTeenagerTime(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
                // Confirming the dialog navigates to the teenager route.
                TeenagerDlg teenagerDlg = new TeenagerDlg(this, () -> {
                    ARouter.getInstance().build("/teenager/teenager").navigation();
                });
                teenagerDlg.show();
            }
        } else {
            // 开启防沉迷
            TeenagerManager.getInstance().startTeenagerCutDown();
        }
    }

    /**
     * Bound as the layout's data in onCreate. onClick dispatches on the view id, and ids not
     * listed here are ignored.
     */
    public class HomeClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_mould:
                    ARouter.getInstance()
                            .build("/app/image_gif_activity")
                            .navigation();
                    break;
                case R.id.ll_pip:
                    ARouter.getInstance()
                            .build("/app/pip_activity")
                            .navigation();
                    break;
                case R.id.ll_water:
                    // pickMode must be set before pickImage, because the asynchronous gallery
                    // result reads it to choose its destination.
                    pickMode = 1;
                    pickImage();
                    break;
                case R.id.ll_reverse:
                    // 视频反转
                    ARouter.getInstance()
                            .build("/app/reverse_activity")
                            .navigation();
                    break;
                case R.id.ll_edit:
                    // 编辑
                    ARouter.getInstance()
                            .build("/app/image_edit_activity")
                            .navigation();
                    break;
                case R.id.ll_speed:
                    // 倍速
                    ARouter.getInstance()
                            .build("/app/speed_activity")
                            .navigation();
                    break;
                case R.id.encrypt_ll:
                    // 加密
                    ARouter.getInstance()
                            .build("/encryt/encryption_home_activity")
                            .navigation();
                    break;
                case R.id.ah_my:
                    // 设置
                    ARouter.getInstance()
                            .build("/app/setting_activity")
                            .navigation();
                    break;
            }
        }
    }

    /**
     * Requests both storage permissions, then opens a gallery of images only, with one selection,
     * no camera and no cropping.
     */
    public final void pickImage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            PictureSelector.create(HomeActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(ImageEngineFactory.createEngine())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .isEnableCrop(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Only the first selected item is used;
                                            // maxSelectNum(1) limits the picker to a single item.
                                            LocalMedia localMedia = result.get(0);
                                            String imagePath = localMedia.getRealPath();
                                            if (pickMode == 2) {
                                                // 添加水印
                                                ARouter.getInstance()
                                                        .build("/yy_edit_video/add_water_video_activity")
                                                        .withString("videoPath", imagePath)
                                                        .navigation();
                                            } else if (pickMode == 1) {
                                                ARouter.getInstance()
                                                        .build("/layout_module/lines_activity")
                                                        .withString("imagePath", imagePath)
                                                        .navigation();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            // A partial grant also lands here, because the gallery opens only when
                            // allGranted is true.
                            showToast("请允许访问外部存储权限");
                        }
                    }
                });
    }

    /**
     * The DownloadCallback methods here and below have empty bodies, so download progress,
     * success, finish and messages cause no action on this screen.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Uses the same gate as the back key: VIP users, a null quantification config or a backState
     * other than 1 get no interstitial.
     */
    public final void showInterstitial() {
        if (UserSession.isVip() || UserSession.getToolConfigResponse().getQuantificationVo() == null ||
                UserSession.getToolConfigResponse().getQuantificationVo().getBackState() != 1) {
            return;
        }
        showAd(AdPlacement.INTERSTITIAL.getCode());
    }
}
