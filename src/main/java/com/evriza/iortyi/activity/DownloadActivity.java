/*
 * Screen routed at /app/download that downloads a file from a URL passed in the intent and shows
 * the progress. onCreate injects the extras, shows the image, reports a click event carrying
 * tailId and starts an UpdateManager download, and onProgress then fills the progress bar and
 * text. On success the file's parsed path goes to the shared EventTracker.
 * UpdateManager.shouldInstall then decides whether the screen closes at once or waits, in which
 * case downloadFinished makes a later onResume finish it.
 */
package com.evriza.iortyi.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evriza.iortyi.databinding.ActivityDownloadBinding;
import com.yy.base.BaseActivity;

import java.io.File;

import app.download.DownloadCallback;
import app.common.base.presenter.report.EventReporter;
import app.download.type.AdEvent;
import app.download.type.AdPlacement;
import app.common.util.EventTracker;
import app.common.util.UserSession;
import com.bumptech.glide.Glide;
import app.common.core.util.FileParser;
import com.alibaba.android.arouter.launcher.ARouter;
import app.update.download.UpdateManager;

@Route(path = "/app/download")
public class DownloadActivity extends BaseActivity implements DownloadCallback {

    public ActivityDownloadBinding binding;
    public UpdateManager downloader;
    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "image_url")
    public String imageUrl;
    @Autowired(name = "tailId")
    public long tailId;
    public boolean downloadFinished;
    public String localPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        UpdateManager.clearCache(DownloadActivity.this);
        // Must run before the three statements below, which read imageUrl, tailId and downloadUrl.
        // The binding is set before this because Glide targets binding.imageView.
        ARouter.getInstance().inject(this);
        Glide.with(this)
                .load(imageUrl).into(binding.imageView);
        new EventReporter(this)
                .report(AdPlacement.SHORTCUT.getCode(), AdEvent.CLICK.getCode(), tailId);
        // The file key is read from the session's tool configuration at the moment the download
        // starts.
        startDownload(downloadUrl, UserSession.getToolConfigResponse().getToolUpVo().getFileKey());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloader.disposeSubscriptions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one. Once downloadFinished is true, the next
        // return to this screen closes it.
        UpdateManager.installDownloaded();
        if (downloadFinished) {
            finish();
        }
    }

    public final void startDownload(String url, String fileKey) {
        downloader = new UpdateManager(this);
        downloader.download(url, fileKey,false, new UpdateManager.DownloadListenerAdapter() {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                // A null parse result skips the tracker update, but the install decision below
                // still runs.
                FileParser.ParsedFile parsedFile = FileParser.parse(file);
                if (parsedFile != null) {
                    localPath = parsedFile.getPath();
                    EventTracker tracker = EventTracker.getInstance();
                    tracker.setAdCode(AdPlacement.SHORTCUT.getCode());
                    tracker.setPath(localPath);
                    tracker.setFaceId(tailId);
                }
                // A true value keeps the activity open until onResume finishes it; false closes it
                // right away.
                downloadFinished = UpdateManager.shouldInstall();
                if (!downloadFinished) {
                    finish();
                }
            }

            @Override
            public void onProgress(long maxProgress, long progress, String currentSize) {
                binding.progressBar.setMax((int) maxProgress);
                binding.progressBar.setProgress((int) progress);
                binding.progressText.setText(currentSize);
            }
        });
    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String msg) {

    }
}
