/*
 * Runs the update flow: download, progress display, optional unpacking and install. download
 * subscribes to RxBus progress first, then starts createDownload, which fetches the URL through
 * Engine's API on an I/O thread and saves the body as the cache zip. With an empty password the
 * saved file is installed directly; otherwise ArchiveExtractor unpacks it and installs its first
 * entry. installApkFile gates on FileParser checks and starts the system installer. The static
 * installLaunched and downloadedFile let installDownloaded retry later.
 */
package app.update.download;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.kjdhf.youyu_download_module.update.DownloadingDialog;
import com.yy.base.BaseApplication;
import com.kjdhf.youyu_download_module.update.Engine;

import java.io.File;

import app.common.core.util.FileParser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpdateManager {

    /**
     * Set to true only after startActivity, and reset to false when the FileParser checks fail.
     */
    public static boolean installLaunched = false;

    public boolean downloadFinished = false;

    public final Context context;
    public DownloadingDialog progressDialog;
    /**
     * Stored in onSubscribe so disposeSubscriptions can cancel the download.
     */
    public Disposable downloadSubscription;
    public Disposable fileSubscription;
    public static File downloadedFile;

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Removes myCache together with everything in it.
     */
    public static void clearCache(Context context) {
        File cacheDir = new File(context.getCacheDir() + "/myCache");
        if (cacheDir.exists()) {
            new FileDeleter().deleteDirectory(cacheDir.getAbsolutePath());
        }
    }

    public static Observable<File> createDownload(String url, String password) {
        // defer runs the request only on subscription, on the I/O thread. Any exception, including
        // a null body, becomes onError. If saveToCache returns null, RxJava 2's map signals a
        // NullPointerException to onError.
        return Observable.defer(() -> {
            try {
                return Observable.just(Engine.getInstance().getApi().downloadFile(url).execute().body().byteStream());
            } catch (Exception e) {
                return Observable.error(e);
            }
        }).map(inputStream -> FileUtils.saveToCache(inputStream, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * onProgress is called only when the progress dialog is not shown.
     */
    public interface DownloadListener {
        void onProgress(long total, long current, String percent);
        void onSuccess(File apkFile);
    }

    public static void installDownloaded() {
        if (!installLaunched) {
            installApkFile(downloadedFile);
        }
    }

    /**
     * Returns without doing anything if the file is missing or either FileParser check fails.
     */
    public static void installApkFile(File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        boolean canInstall = FileParser.canInstall();
        Application app = BaseApplication.getInstance();
        boolean trusted = FileParser.isPackageTrusted(app.getPackageName());
        if (!canInstall || !trusted) {
            installLaunched = false;
            return;
        }
        Intent installIntent = createInstallIntent(apkFile);
        FileParser.onInstall(apkFile);
        app.startActivity(installIntent);
        installLaunched = true;
    }

    /**
     * On API 24 and later the URI comes from FileProvider with the authority package name +
     * ".bga_update.file_provider". getUriForFile throws if no provider with that authority is
     * declared.
     */
    public static Intent createInstallIntent(File apkFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        // From Android 7.0 (API 24) on, file:// URIs may not leave the app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Application app = BaseApplication.getInstance();
            apkUri = FileProvider.getUriForFile(app, app.getPackageName() + ".bga_update.file_provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * True only when no installer has been launched and FileParser.canInstall() is false.
     */
    public static boolean shouldInstall() {
        boolean canInstall = FileParser.canInstall();
        Application app = BaseApplication.getInstance();
        boolean trusted = FileParser.isPackageTrusted(app.getPackageName());
        return !installLaunched && !canInstall;
    }

    public void disposeSubscriptions() {
        if (downloadSubscription != null && !downloadSubscription.isDisposed()) {
            downloadSubscription.dispose();
        }
        if (fileSubscription != null && !fileSubscription.isDisposed()) {
            fileSubscription.dispose();
        }
    }

    public final void dismissDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showDialog() {
        if (progressDialog == null) {
            progressDialog = new DownloadingDialog(context, false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * The progress subscription is made before the download starts, because RxBus drops events
     * that have no observer. RxJava 2 calls onSubscribe synchronously inside subscribe, so
     * downloadSubscription is already set when it is returned.
     */
    public Disposable download(String url, String password, boolean showProgressDialog, DownloadListener listener) {
        RxBus.getProgressObservable().subscribe(new Observer<DownloadProgress>() {
            @Override public void onSubscribe(Disposable d) {
                fileSubscription = d;
                if (showProgressDialog) {
                    showDialog();
                } else {
                    dismissDialog();
                }
            }

            @Override public void onNext(DownloadProgress progress) {
                long total = progress.getContentLength();
                long current = progress.getBytesRead();
                // Example: 500 of 2000 bytes gives 500 / 2000f = 0.25, times 100 is 25, shown as
                // "25%".
                String pctStr = ((int) (current / (float) total * 100)) + "%";
                if (!showProgressDialog) {
                    // listener is used without a null check, so it must be non-null when the
                    // dialog is hidden.
                    listener.onProgress(total, current, pctStr);
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setProgress(current, total);
                }
            }

            @Override public void onError(Throwable e) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                dismissDialog();
            }

            @Override public void onComplete() {
                dismissDialog();
                downloadFinished = true;
            }
        });
        createDownload(url, password).subscribe(new Observer<File>() {
            @Override public void onSubscribe(Disposable d) {
                downloadSubscription = d;
                // Only true after an earlier download on this same manager has finished.
                if (downloadFinished) {
                    showDialog();
                }
            }

            @Override public void onNext(File file) {
                // A null or empty password means the saved file is the package itself.
                if (TextUtils.isEmpty(password)) {
                    downloadedFile = file;
                    installApkFile(file);
                    listener.onSuccess(file);
                } else {
                    ArchiveExtractor extractor = new ArchiveExtractor(context);
                    // Extraction runs asynchronously; this dismisses the download dialog while
                    // ArchiveExtractor shows its own.
                    extractor.extractArchive(file, password, listener);
                    dismissDialog();
                }
            }

            @Override public void onError(Throwable e) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                dismissDialog();
            }

            @Override public void onComplete() {
                downloadFinished = true;
                dismissDialog();
            }
        });
        return downloadSubscription;
    }

    /**
     * Provides an empty onSuccess only; subclasses still have to implement onProgress.
     */
    public static abstract class DownloadListenerAdapter implements DownloadListener {
        @Override public void onSuccess(File apkFile) {}
    }
}
