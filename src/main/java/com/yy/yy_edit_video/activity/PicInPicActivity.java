/*
 * Overlays a second, smaller video on a main video and exports the combined result. The main video
 * from videoPath is resized to its own aspect ratio on first prepare and looped, and durations
 * outside 5 to 60 seconds close the screen. A gallery pick loads the overlay at 150dp wide; the
 * user drags it, and on release it is pulled back inside the content area. Save builds an FFmpeg
 * picture-in-picture command from both paths and the overlay's offset from the main view, runs it
 * through FfmpegExporter, and on success has the media scanner index the output and finishes.
 * Export callbacks are posted to the UI thread because they update views.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import app.common.util.DensityUtil;
import app.common.util.ImageEngineFactory;
import com.toolkit.media.edit.FfmpegCommandBuilder;
import com.videotask.core.export.ExportListener;
import com.videotask.core.export.FfmpegExporter;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityPicInPicBinding;

import java.io.File;
import java.util.List;

@Route(path = "/yy_edit_video/pip_activity")
// picture-in-picture editor (Picture in Picture)
public class PicInPicActivity extends BaseActivity {


    @Autowired
    public String videoPath;

    public ActivityPicInPicBinding binding;
    /**
     * Path of the overlay video. It stays empty until the picker returns a result, and is emptied
     * again when revert removes the overlay.
     */
    public String selectedVideoPath = "";
    /**
     * Cleared by the main video's first prepare after it resizes the view; onResume installs the
     * overlay's controller and touch handling only while it is still true.
     */
    public boolean firstLoad = true;


    /**
     * Playback controls for the main video view; the overlay's set is held separately below.
     */
    public MediaController mediaController1;
    public MediaController mediaController2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pic_in_pic);
        // setupMainVideo needs the injected videoPath, so inject must run before it; the click
        // handler reads fields only when clicked.
        binding.setPicInPicPresenter(new PicInPicClickHandler());
        ARouter.getInstance().inject(this);
        setupMainVideo();
    }


    public class PicInPicClickHandler {
        public void handleClick(View view) {
            int viewId = view.getId();

            if (R.id.img_back == viewId) {
                PicInPicActivity.this.finish();
            } else if (R.id.tv_save == viewId) {
                showToast("正在处理中...请稍后...");
                // Disabled so a second export cannot start while one runs; export failure enables
                // it again.
                findViewById(R.id.tv_save).setEnabled(false);
                showLoading();
                composePip();
            } else if (R.id.ll_add_video == viewId) {
                pickVideo();
            } else if (R.id.img_revert == viewId) {
                // Revert stops and hides the overlay and clears its path.
                binding.mVideoViewSmall.stopPlayback();
                binding.mVideoViewSmall.setVisibility(View.GONE);
                selectedVideoPath = "";
            }

        }
    }

    /**
     * Touch-down position inside the overlay view, used as the anchor for each drag move.
     */
    public float touchStartX;
    public float touchStartY;

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            mediaController2 = new MediaController(this);
            mediaController2.setMediaPlayer(binding.mVideoViewSmall);
            binding.mVideoViewSmall.setMediaController(mediaController2);
            // Puts the overlay's surface above the main VideoView's surface so it stays visible on
            // top.
            binding.mVideoViewSmall.setZOrderOnTop(true);

            binding.mVideoViewSmall.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true on down lets the view receive the move and up events that
                    // follow.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Event coordinates are relative to the view, so the finger's offset from
                        // the down point moves the view by the drag distance: view at x=100, down
                        // at 20, move at 50 puts it at 130, and the anchor stays valid because the
                        // view moves under the finger.
                        binding.mVideoViewSmall.setX(binding.mVideoViewSmall.getX() + event.getX() - touchStartX);
                        binding.mVideoViewSmall.setY(binding.mVideoViewSmall.getY() + event.getY() - touchStartY);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        // On release the overlay is clamped into mRlContent: left and top to 0
                        // first, then the bottom and right edges to the container size, which win
                        // if the overlay is larger than the container.
                        if (binding.mVideoViewSmall.getX() < 0) {
                            binding.mVideoViewSmall.setX(0);
                        }
                        if (binding.mVideoViewSmall.getY() < 0) {
                            binding.mVideoViewSmall.setY(0);
                        }
                        if (binding.mVideoViewSmall.getY() + binding.mVideoViewSmall.getHeight() > binding.mRlContent.getHeight()) {
                            binding.mVideoViewSmall.setY(binding.mRlContent.getHeight() - binding.mVideoViewSmall.getHeight());
                        }
                        if (binding.mVideoViewSmall.getX() + binding.mVideoViewSmall.getWidth() > binding.mRlContent.getWidth()) {
                            binding.mVideoViewSmall.setX(binding.mRlContent.getWidth() - binding.mVideoViewSmall.getWidth());
                        }

                    }
                    return false;
                }
            });

        }
    }

    /**
     * Set by composePip just before exportVideo passes it to the exporter.
     */
    public String[] ffmpegCommand;

    /**
     * Runs the prepared ffmpegCommand and reacts to the result; outputPath is only used for the
     * scanner broadcast and must match the output named in the command.
     */
    public final void exportVideo(String outputPath) {
        FfmpegExporter exporter = new FfmpegExporter();
        exporter.setListener(new ExportListener() {
            @Override
            public void onFailure(String cause) {

                // Listener callbacks may arrive off the main thread, so view and toast work is
                // posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast(getString(R.string.daofangshibai));
                        // Restores the save button that the save click disabled, allowing a retry.
                        findViewById(R.id.tv_save).setEnabled(true);

                    }
                });

            }

            @Override
            public void onSuccess(String result) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast(getString(R.string.shipinyibaocun));
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputPath)));
                        PicInPicActivity.this.finish();

                    }
                });
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(Integer value) {

            }
        });

        //执行 FFmpeg 命令
        exporter.execute(new String[][]{ffmpegCommand});
    }


    /**
     * 设置主视频
     */
    public final void setupMainVideo() {
        // 指定要播放的视频
        mediaController1 = new MediaController(this);
        mediaController1.setMediaPlayer(binding.mVideoView);
        binding.mVideoView.setMediaController(mediaController1);
        // Loading is asynchronous; sizing, the duration check and playback start all happen in the
        // prepared callback.
        binding.mVideoView.setVideoURI(Uri.parse(videoPath));
        binding.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (firstLoad) {
                    ViewGroup.LayoutParams params = binding.mVideoView.getLayoutParams();
                    // videoProportion is the view's width/height and screenProportion the video's,
                    // despite the names.
                    float videoProportion = (float) binding.mVideoView.getWidth() / binding.mVideoView.getHeight();
                    float screenProportion = (float) mp.getVideoWidth() / mp.getVideoHeight();
                    // A video wider than the view keeps the view width and shrinks the height;
                    // otherwise the height is kept and the width shrunk, so the view takes the
                    // video's aspect.
                    if (videoProportion < screenProportion) {
                        // Integer arithmetic multiplies first. A width of 1080 with a 1920x1080
                        // video gives 1080*1080/1920 = 607.
                        params.height = binding.mVideoView.getWidth() * mp.getVideoHeight() / mp.getVideoWidth();
                    } else {
                        // A view 1080 high with a 720x1280 video gives 1080*720/1280 = 607.
                        params.width = binding.mVideoView.getHeight() * mp.getVideoWidth() / mp.getVideoHeight();
                    }
                    binding.mVideoView.setLayoutParams(params);
                    firstLoad = false;
                }
                //控制视频时长 最短5秒 最长60秒
                if (mp.getDuration() >= 60000 || mp.getDuration() <= 5000) {
                    // Reached for 5000 ms or less and 60000 ms or more, so both limits themselves
                    // are rejected.
                    showToast(getString(R.string.shipinshichang));
                    finish();
                }
                // 视频加载成功，可以开始播放
                mp.start();
            }
        });

        // Shown as setup starts, before the video has prepared.
        showToast(getString(R.string.qingxuandierge));
        // 播放完毕后重新播放
        binding.mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the main video loop.
                binding.mVideoView.start();
            }
        });
    }

    /**
     * 开始处理视频
     */
    public final void composePip() {
        // Uses external storage when it is mounted, otherwise the parent of the data directory.
        String storageRootPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getDataDirectory().getParentFile().getAbsolutePath();

        String newVideoPath = storageRootPath + File.separator + System.currentTimeMillis() + ".mp4";
        // Overlay position is passed as its offset from the main view's top-left in view pixels,
        // truncated to int; overlay at x=300.7 over a main view at x=0 gives 300.
        ffmpegCommand = FfmpegCommandBuilder.buildPipCommand(videoPath, selectedVideoPath, (int) (binding.mVideoViewSmall.getX() - binding.mVideoView.getX()), (int) (binding.mVideoViewSmall.getY() - binding.mVideoView.getY()), newVideoPath);
        exportVideo(newVideoPath);
    }


    /**
     * 选择画中画视频
     */
    public final void pickVideo() {
        // Opens the gallery for exactly one video, with no camera or crop step.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageEngineFactory.createEngine())
                .maxSelectNum(1)
                .maxVideoSelectNum(1)
                .isCamera(false)
                .isEnableCrop(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is read; the single-selection limits above keep the
                        // list to one.
                        selectedVideoPath = result.get(0).getRealPath();
                        binding.mVideoViewSmall.setVisibility(View.VISIBLE);
                        binding.mVideoViewSmall.setVideoURI(Uri.parse(selectedVideoPath));
                        binding.mVideoViewSmall.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                int width = mp.getVideoWidth();
                                int height = mp.getVideoHeight();
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mVideoViewSmall.getLayoutParams();
                                params.width = DensityUtil.dp2px( PicInPicActivity.this,150);//把宽度设置为150dp
                                // Height keeps the overlay video's aspect at the fixed width: if
                                // 150dp is 450px, a 1920x1080 video gets 1080*450/1920 = 253px.
                                params.height = height * DensityUtil.dp2px( PicInPicActivity.this,150) / width;
                                binding.mVideoViewSmall.setLayoutParams(params);
                                binding.mVideoViewSmall.start();

                                binding.mVideoViewSmall.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // Restarting on completion loops the overlay, as the main
                                        // video does.
                                        binding.mVideoViewSmall.start();

                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
