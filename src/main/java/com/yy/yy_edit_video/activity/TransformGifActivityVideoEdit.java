/*
 * Plays a video on a loop and converts it to a GIF with ffmpeg, showing a strip of thumbnails
 * extracted from it. initData depends on init having injected videoPath and on initView having
 * built the adapter whose thumbWidth sizes the thumbnails. runCommand wraps a single
 * FfmpegExporter run and posts its callbacks to the UI thread; initData uses it to fill the
 * thumbnail strip and transform uses it to write the GIF, then finishes on success. Clicks reach
 * the activity through TransformGifPresenter, which routes by view id.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.toolkit.media.edit.FfmpegCommandBuilder;
import com.videokit.editor.model.ThumbItem;
import com.videotask.core.export.ExportListener;
import com.videotask.core.export.FfmpegExporter;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.adapter.TrimVideoAdapter;
import com.yy.yy_edit_video.base.VideoEditBaseActivity;
import com.yy.yy_edit_video.databinding.ActivityTransformGifBinding;

import java.io.File;
import java.util.Arrays;

/**
 * Converts the "videoPath" video to a GIF. Shows the video and one thumbnail per second.
 */
@Route(path = "/yy_edit_video/transform_gif_activity")
public class TransformGifActivityVideoEdit extends VideoEditBaseActivity {

    /**
     * Filled by ARouter.inject in init from the "videoPath" extra, and null when the extra is
     * absent.
     */
    @Autowired
    public String videoPath;

    public ActivityTransformGifBinding binding;

    public TrimVideoAdapter adapter;

    /**
     * Created together with the activity and released in onDestroy.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public View createContentView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_transform_gif, null, false);
        // The presenter is bound as the layout's click handler; its onClick routes each button by
        // view id.
        binding.setTransformGifPresenter(new TransformGifPresenter());
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Must run before initData, because both setDataSource and the thumbnail command read
        // videoPath.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // Each thumbnail is a tenth of the screen width, e.g. 108 px on a 1080 px wide screen; the
        // same value is passed to ffmpeg through adapter.thumbWidth.
        adapter = new TrimVideoAdapter(this, getResources().getDisplayMetrics().widthPixels / 10);
        binding.mVideoThumbList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.mVideoThumbList.setAdapter(adapter);
        binding.mGlVideoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player only has a display while the surface exists; it is detached again in
                // surfaceDestroyed.
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mediaPlayer.setDisplay(null);
            }
        });
    }

    @Override
    public void initData() {
        try {
            // Playback starts once prepareAsync completes, through the prepared listener. Any
            // setup exception only shows the failure toast, and thumbnail extraction below still
            // runs.
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            showToast(getString(R.string.video_gif_failed));
        }
        File thumbDir = new File(getCacheDir(), "gif_thumbs");
        // Previous thumbnails are deleted so the listing after the command holds only this video's
        // frames.
        thumbDir.mkdirs();
        for (File old : thumbDir.listFiles()) {
            old.delete();
        }
        // The %03d pattern numbers frames 001, 002 and so on, so the zero padding makes name order
        // equal frame order. A null failure callback means a failed extraction just leaves the
        // strip empty.
        runCommand(FfmpegCommandBuilder.buildThumbCommand(videoPath, adapter.thumbWidth, thumbDir + File.separator + "%03d.jpg"), new Runnable() {
            @Override
            public void run() {
                File[] thumbs = thumbDir.listFiles();
                // listFiles returns files in no fixed order; sorting by name restores frame order.
                Arrays.sort(thumbs);
                for (File thumb : thumbs) {
                    adapter.addItem(new ThumbItem(thumb.getAbsolutePath()));
                }
            }
        }, null);
    }

    /**
     * Runs one ffmpeg command; onSuccess and onFailure run on the UI thread when not null.
     */
    public final void runCommand(String[] command, Runnable onSuccess, Runnable onFailure) {
        FfmpegExporter exporter = new FfmpegExporter();
        exporter.setListener(new ExportListener() {
            @Override
            public void onProgress(Integer value) {

            }

            @Override
            public void onSuccess(String result) {
                runOnUiThread(onSuccess);
            }

            @Override
            public void onFailure(String message) {
                if (onFailure != null) {
                    runOnUiThread(onFailure);
                }
            }
        });
        // The exporter takes a batch of commands, so the single command is wrapped as a
        // one-element batch.
        exporter.execute(new String[][]{command});
    }

    public final void transform() {
        // The button is disabled to stop a second export from starting; it is re-enabled only on
        // failure, because success finishes the screen.
        binding.mDoneButton.setEnabled(false);
        showLoading();
        // The GIF goes to the external storage root when it is mounted, otherwise to the app's
        // files directory, named by the current milliseconds plus ".gif".
        File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : getFilesDir();
        String gifPath = dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".gif";
        runCommand(FfmpegCommandBuilder.buildGifCommand(videoPath, gifPath), new Runnable() {
            @Override
            public void run() {
                hideLoading();
                showToast(getString(R.string.video_gif_saved));
                // The scan broadcast makes the new GIF visible to gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + gifPath)));
                finish();
            }
        }, new Runnable() {
            @Override
            public void run() {
                hideLoading();
                showToast(getString(R.string.video_gif_failed));
                binding.mDoneButton.setEnabled(true);
            }
        });
    }

    /**
     * true shows the trim indicator and container and hides the effect strip; false swaps them.
     * The indicators use INVISIBLE so they keep their space, while the containers use GONE.
     */
    public final void showTab(boolean trim) {
        binding.mTrimIndicator.setVisibility(trim ? View.VISIBLE : View.INVISIBLE);
        binding.mEffectIndicator.setVisibility(trim ? View.INVISIBLE : View.VISIBLE);
        binding.mTrimContainer.setVisibility(trim ? View.VISIBLE : View.GONE);
        binding.mHsvEffect.setVisibility(trim ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again.
        mediaPlayer.release();
    }

    public class TransformGifPresenter {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                transform();
            } else if (id == R.id.ll_trim_tab) {
                showTab(true);
            } else if (id == R.id.ll_effect_tab) {
                showTab(false);
            }
        }
    }
}
