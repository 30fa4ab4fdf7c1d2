/*
 * Plays the video at videoPath and offers five playback speeds from 0.5x to 4x. Picking a speed
 * reloads the video at that rate and shows only that speed's marker. The done button stops
 * playback and re-encodes the source into a new timestamped .mp4 at the chosen speed, on an RxJava
 * io thread. The result is reported back on the main thread: loading is hidden and a toast shown,
 * and on success the media scanner is asked to index the file and the screen closes. ARouter must
 * inject videoPath in onCreate before prepareVideo parses it.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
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
import app.common.util.Logger;
import com.video.processor.VideoProcessorFactory;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityPIPVideoBinding;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/yy_edit_video/pip_video_activity")
public class PIPVideoActivity extends BaseActivity {

    public ActivityPIPVideoBinding binding;

    @Autowired
    public String videoPath;


    /**
     * Speed chosen by the last speed button, starting at 1; processVideo passes this field to the
     * encoder, so saving without choosing keeps the original rate.
     */
    public float speed = 1;

    /**
     * Assigned only inside the prepared callback, so it is null until the first load of the video
     * has prepared.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Hides all five markers so the caller can then show only the one for the chosen speed, and
     * reloads the video at that speed.
     */
    public final void resetSpeedIndicators(float speed) {
        binding.speedMarker1.setVisibility(View.GONE);
        binding.speedMarker2.setVisibility(View.GONE);
        binding.speedMarker3.setVisibility(View.GONE);
        binding.speedMarker4.setVisibility(View.GONE);
        binding.speedMarker5.setVisibility(View.GONE);
        prepareVideo(speed);
    }

    public final void prepareVideo(float speed) {
        // Setting the URI again reloads the video, so each speed change plays it from the start
        // rather than from the current position.
        binding.videoView.setVideoURI(Uri.parse(videoPath));
        // Speed can only be applied once the MediaPlayer exists, so it is set in the prepared
        // callback; the listener captures this call's speed argument, not the field.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                //播放倍数调节
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                // PlaybackParams needs API 23, hence the RequiresApi annotation; a speed of 2
                // plays twice as fast, 0.5 at half speed.
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);

                mediaPlayer.start();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // Injection has to run before prepareVideo(1) below, which parses videoPath.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_p_i_p_video);
        binding.setClickHandler(new PIPVideoClickHandler());

        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        // Normal speed matches the field's initial value of 1, and no marker is shown until a
        // speed is picked.
        prepareVideo(1);

    }

    /**
     * Set as the layout's clickHandler variable; each bound view calls handleClick and is told
     * apart by its id.
     */
    public class PIPVideoClickHandler {
        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                PIPVideoActivity.this.finish();
            } else if (id == R.id.fl_speed1) {
                speed = 0.5f;
                resetSpeedIndicators(speed);
                binding.speedMarker1.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed2) {
                speed = 1f;
                resetSpeedIndicators(speed);
                binding.speedMarker2.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed3) {
                speed = 2f;
                resetSpeedIndicators(speed);
                binding.speedMarker3.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed4) {
                speed = 3f;
                resetSpeedIndicators(speed);
                binding.speedMarker4.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed5) {
                speed = 4f;
                resetSpeedIndicators(speed);
                binding.speedMarker5.setVisibility(View.VISIBLE);

            } else if (id == R.id.tv_done) {
                binding.doneButton.setEnabled(false);//变速期间不让点击
                binding.videoView.stopPlayback();
                showLoading();
                // Uses external storage when it is mounted, otherwise the parent of the data
                // directory.
                String storageRootPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getDataDirectory().getParentFile().getAbsolutePath();
                if (!new File(storageRootPath).exists()) {
                    new File(storageRootPath).mkdirs();
                }
                // The millisecond timestamp gives each save its own file name in the storage root.
                String newVideoPath = storageRootPath + File.separator + System.currentTimeMillis() + ".mp4";
                // processVideo runs when the observable is subscribed. onComplete hides loading,
                // shows a toast, has the media scanner index the file and closes the screen;
                // onError hides loading, shows a toast and enables done again.
                Observable.<Boolean>create(emitter -> processVideo(newVideoPath, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                showToast(getString(R.string.baocunshibai));
                                // Re-enabled only on failure, so the user can try saving again; on
                                // success the screen closes instead.
                                binding.doneButton.setEnabled(true);
                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                                showToast(getString(R.string.shipinyibaocun));
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newVideoPath)));
                                PIPVideoActivity.this.finish();
                            }
                        });

            }

        }

        /**
         * Re-encodes videoPath into newVideoPath at the current speed. Completing the emitter
         * reports success; a thrown exception reaches the subscriber's onError.
         */
        private void processVideo(String newVideoPath, ObservableEmitter<Boolean> emitter) throws Exception {

            VideoProcessorFactory.VideoProcessorBuilder builder = VideoProcessorFactory.newBuilder(PIPVideoActivity.this);
            builder.input(videoPath);
            builder.output(newVideoPath);
            builder.speed(speed);
            // The emitter is completed only from here, once reported progress reaches 1; onNext is
            // never emitted, so the subscriber only sees completion or an error.
            builder.progressListener(progress -> {

                Logger.log("progress:" + progress + "");
                if (progress >= 1) {
                    emitter.onComplete();
                }
            });
            // Runs on the io scheduler picked by subscribeOn, keeping the re-encode off the main
            // thread.
            builder.process();
        }
    }
}
