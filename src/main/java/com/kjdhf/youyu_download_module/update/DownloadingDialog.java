/*
 * The views are looked up in onCreate, so setProgress calls made before the dialog is created are
 * ignored.
 */
package com.kjdhf.youyu_download_module.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Taco.tuesday.R;

/**
 * Progress of a download, or of unpacking the downloaded archive when unzip is true.
 */
public class DownloadingDialog extends Dialog {

    private final boolean unzip;
    private ProgressBar progressBar;
    private TextView percentTv;

    public DownloadingDialog(Context context, boolean unzip) {
        super(context);
        this.unzip = unzip;
        // Not cancelable, so it stays until its owner dismisses it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloading);
        ((TextView) findViewById(R.id.downloading_title)).setText(unzip ? "正在解压..." : "正在下载...");
        progressBar = findViewById(R.id.downloading_progress);
        percentTv = findViewById(R.id.downloading_percent);
    }

    public void setProgress(long current, long total) {
        // Returns early before onCreate has bound the views, and when total is zero or negative,
        // which avoids dividing by zero.
        if (progressBar == null || total <= 0) {
            return;
        }
        // The product is computed as a long before dividing, so large sizes do not overflow.
        // Example: 512 of 2048 gives 51200 / 2048 = 25.
        int percent = (int) (current * 100 / total);
        progressBar.setProgress(percent);
        percentTv.setText(percent + "%");
    }
}
