/*
 * Plays a video given by path and exports a reversed copy of it through ffmpeg as a new mp4.
 * onCreate injects videoPath, binds the layout and starts playback, but closes the screen when the
 * clip runs longer than 30 seconds. Tapping done builds the reverse command on a worker thread and
 * hands it to exportVideo. The export listener reports back on the main thread: on success it asks
 * the media scanner to index the new file and closes, and on failure it re-enables the done
 * button.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.videotask.core.export.ExportListener;
import com.videotask.core.export.FfmpegExporter;
import com.toolkit.media.edit.FfmpegCommandBuilder;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityReverseBinding;

import java.io.File;

/**
 * Registered with ARouter under this path, so callers navigate here by path and pass a videoPath
 * extra.
 */
@Route(path = "/yy_edit_video/reverse_video_activity")
public class ReverseActivity extends BaseActivity {

    /**
     * Filled from the "videoPath" extra during onCreate; used both as the playback URI and as the
     * ffmpeg input.
     */
    @Autowired
    public String videoPath;
    /**
     * Set by the worker thread just before exportVideo reads it, so it holds nothing until the
     * first done tap.
     */
    public String[] ffmpegCommand;
    public ActivityReverseBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        // Must come before setVideoURI below, because videoPath is only filled by this injection.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse);
        binding.setReversePresenter(new ActionClickHandler());

        MediaController mc = new MediaController(this);
        mc.setMediaPlayer(binding.mVideoView);
        binding.mVideoView.setMediaController(mc);
        binding.mVideoView.setVideoURI(Uri.parse(videoPath));
        binding.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // getDuration is in milliseconds, so a 30001 ms clip shows the toast and closes
                // the screen, while a 30000 ms clip starts playing.
                if (mediaPlayer.getDuration() > 30000) {
                    showToast(getString(R.string.shipinshichang));
                    finish();
                } else {
                    binding.mVideoView.start();
                }
            }
        });
    }

    /**
     * Set as the layout's reverse presenter; clicks from the layout arrive here and views are told
     * apart by their id.
     */
    public class ActionClickHandler {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.back) {
                finish();
            } else if (viewId == R.id.tv_done) {
                // Disabling done keeps a second export from starting while one runs; only the
                // failure callback turns it back on.
                binding.mDoneButton.setEnabled(false);
                showLoading();
                File f;
                // Without mounted external storage, the output goes to the parent of the data
                // directory.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    f = Environment.getExternalStorageDirectory();
                } else {
                    f = Environment.getDataDirectory().getParentFile();
                }
                // Named by the current time in milliseconds, so a clock value of 123456789 gives
                // 123456789.mp4 in the chosen directory.
                String filePath = f.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                // The command is built and the export started off the UI thread. ffmpegCommand is
                // written and read on this worker thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ffmpegCommand = FfmpegCommandBuilder.buildReverseCommand(videoPath, filePath);
                        exportVideo(filePath);
                    }
                }).start();
            }
        }
    }

    /**
     * Runs the command held in ffmpegCommand, so ffmpegCommand must be set first. Listener callbacks
     * post their UI work to the main thread.
     */
    public final void exportVideo(final String outPath) {
        // A new exporter is made on each call, so its listener only reports on this output path.
        final FfmpegExporter exporter = new FfmpegExporter();
        exporter.setListener(new ExportListener() {

            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast(getString(R.string.shipinyibaocun));
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outPath)));
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Lets the user retry after a failed export.
                        binding.mDoneButton.setEnabled(true);
                        showToast(getString(R.string.daofangshibai));
                    }
                });
            }

            @Override
            public void onProgress(Integer value) {

            }


            @Override
            public void onCancel() {

            }
        });
        // Wraps the single command in a one-element array, so only the reverse command runs.
        exporter.execute(new String[][]{ffmpegCommand});
    }
}
