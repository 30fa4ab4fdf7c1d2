/*
 * Helpers for the download cache: the myCache folder under the app cache directory, a temporary
 * zip named after the app label, stream-to-file copying, and deletion. saveToCache is the step
 * UpdateManager uses: it removes any earlier file at that path, writes the stream, then runs chmod
 * 777 on the result.
 */
package app.update.download;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.yy.base.BaseApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Copies in 1 KB chunks. Both streams are closed in finally whether the copy succeeds or
     * fails, so the caller must not reuse inputStream. After a failure the partial file is only
     * marked for deletion at JVM exit, and false is returned.
     */
    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
            return true;
        } catch (Exception e) {
            if (file != null && file.exists()) {
                file.deleteOnExit();
            }
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The name is the app's label; if the lookup throws, the label stays empty and the file is
     * named ".zip".
     */
    public static File getTempZipFile(String password) {
        String name = "";
        try {
            Application app = BaseApplication.getInstance();
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            name = pi.applicationInfo.loadLabel(app.getPackageManager()).toString();
        } catch (Exception e) {}
        return new File(getCacheDirectory(), name + ".zip");
    }

    public static File saveToCache(InputStream inputStream, String password) {
        File cacheFile = getTempZipFile(password);
        // Clears any file left at the same path by an earlier download before writing.
        deleteRecursively(cacheFile);
        boolean success = writeStreamToFile(cacheFile, inputStream);
        if (success) {
            Runtime runtime = Runtime.getRuntime();
            String chmod = "chmod -R 777 " + cacheFile;
            try {
                // The chmod process is started but not waited for, so it may still be running when
                // the file is returned.
                runtime.exec(chmod);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return cacheFile;
        }
        return null;
    }

    /**
     * For a directory, this removes its contents recursively but leaves the directory itself in
     * place; for a plain file, it deletes the file. Exceptions are printed, never thrown.
     */
    public static void deleteRecursively(File dir) {
        try {
            if (dir != null && dir.exists()) {
                if (dir.isDirectory()) {
                    File[] children = dir.listFiles();
                    if (children != null && children.length > 0) {
                        for (File child : children) {
                            if (child.exists()) {
                                if (child.isDirectory()) {
                                    deleteRecursively(child);
                                } else {
                                    child.delete();
                                }
                            }
                        }
                    }
                } else {
                    dir.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        FileDeleter deleter = new FileDeleter();
        return new File(path).isDirectory() ? deleter.deleteDirectory(path) : deleter.deleteFile(path);
    }

    /**
     * Creates myCache with mkdir if it is missing, which relies on the app cache directory already
     * existing.
     */
    public static File getCacheDirectory() {
        Application app = BaseApplication.getInstance();
        File cache = new File(app.getCacheDir(), "/myCache");
        if (!cache.exists()) {
            cache.mkdir();
        }
        return cache.getAbsoluteFile();
    }
}
