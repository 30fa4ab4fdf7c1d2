/*
 * Unpacks a downloaded zip into the app's myCache folder on an I/O thread while a
 * DownloadingDialog is shown on the main thread. extractArchive checks the archive is valid and
 * sets the password only when the archive is encrypted. It rejects the whole archive if any entry
 * resolves outside the cache folder, and otherwise extracts everything. On completion, extractApk
 * treats the first header's entry as the package and passes its path to installApk, which runs
 * chmod and hands the file to UpdateManager. Validation and extraction failures reach the listener
 * as onSuccess(null), not through a separate error callback.
 */
package app.update.download;

import android.content.Context;

import com.kjdhf.youyu_download_module.update.DownloadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class ArchiveExtractor {

    /**
     * Created lazily by showDialog and reused afterwards, so it stays null until the first show;
     * that is why every use checks for null.
     */
    public DownloadingDialog dialog;
    public final Context context;

    public ArchiveExtractor(Context context) {
        this.context = context;
    }

    /**
     * Uses the Context passed in, not the field, but only on the first call; later calls re-show
     * the same dialog.
     */
    public final void showDialog(Context context) {
        if (dialog == null) {
            dialog = new DownloadingDialog(context, true);
        }
        dialog.show();
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs a recursive chmod 755 on the package and on myCache, waiting for each process to exit
     * before the next step, so permissions are set before installation begins. A chmod failure is
     * only printed and installation still proceeds.
     */
    public final void installApk(String filePath, UpdateManager.DownloadListener listener) {
        File apkFile = new File(filePath);
        Runtime runtime = Runtime.getRuntime();
        String chmodApk = "chmod -R 755 " + apkFile;
        String chmodCache = "chmod -R 755 " + context.getCacheDir() + "/myCache";
        try {
            Process apkProcess = runtime.exec(chmodApk);
            apkProcess.waitFor();
            apkProcess.destroy();
            Process cacheProcess = runtime.exec(chmodCache);
            cacheProcess.waitFor();
            cacheProcess.destroy();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        // Kept in the static field so UpdateManager.installDownloaded can retry this same file
        // later.
        UpdateManager.downloadedFile = apkFile;
        UpdateManager.installApkFile(apkFile);
        // The listener gets the file even when installApkFile returned early without launching
        // anything.
        if (listener != null) {
            listener.onSuccess(apkFile);
        }
    }

    public void extractArchive(File zipFile, String password, UpdateManager.DownloadListener listener) {
        // A one-element array lets the lambda store the ZipFile and lets onComplete read it later,
        // because captured locals must be effectively final.
        final ZipFile[] zip = new ZipFile[1];
        String cacheDir = context.getCacheDir().getAbsolutePath() + "/myCache";

        Observable.<Integer>create(e -> {
            zip[0] = new ZipFile(zipFile);
            // Entry names are decoded as GBK; this is set before any header is read.
            zip[0].setFileNameCharset("GBK");
            if (!zip[0].isValidZipFile()) {
                throw new ZipException("压缩文件不合法,可能被损坏.");
            }
            File cacheFile = new File(cacheDir);
            if (!cacheFile.exists()) {
                cacheFile.mkdir();
            }
            // A null password throws here inside create, so it reaches onError and the listener
            // receives onSuccess(null).
            if (zip[0].isEncrypted()) {
                zip[0].setPassword(password.toCharArray());
            }
            List<FileHeader> headers = zip[0].getFileHeaders();
            if (headers != null) {
                // Every entry is checked before anything is extracted, so a single entry such as
                // "../x.apk" aborts the archive with no files written.
                for (FileHeader header : headers) {
                    if (!isInsideDir(cacheDir, header.getFileName())) {
                        throw new ZipException("压缩文件包含非法路径.");
                    }
                }
            }
            zip[0].extractAll(cacheDir);

            // extractAll blocks until every entry is written
            e.onNext(100);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called on the thread that subscribes, before the I/O work starts.
                        showDialog(context);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.setProgress(integer, 100);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (listener != null) {
                            listener.onSuccess(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Installation is started before the dialog is dismissed.
                        extractApk(cacheDir, zip[0], listener);
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds the path as cacheDir + "/" + name of the first header, for example
     * ".../myCache/app.apk". It repeats the containment check before installing.
     */
    public final void extractApk(String cacheDir, ZipFile zip, UpdateManager.DownloadListener listener) {
        try {
            List<FileHeader> fileHeaderList = zip.getFileHeaders();
            if (!isInsideDir(cacheDir, fileHeaderList.get(0).getFileName())) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
                return;
            }
            String apkPath = cacheDir + "/" + fileHeaderList.get(0).getFileName();
            installApk(apkPath, listener);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks, so "a/../b" under /c/myCache becomes /c/myCache/b
     * and is accepted. Adding the separator to the prefix stops /c/myCacheX from matching
     * /c/myCache. A null name or an IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String entryName) {
        if (entryName == null) {
            return false;
        }
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(baseDir, entryName).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
