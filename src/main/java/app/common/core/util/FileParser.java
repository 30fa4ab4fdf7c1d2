package app.common.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yy.base.BaseApplication;

import java.io.File;

import app.common.util.EventTracker;

/**
 * Install checks for downloaded APKs.
 */
public class FileParser {

    public static class ParsedFile {
        private final String path;

        public ParsedFile(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Null for a missing file.
     */
    public static ParsedFile parse(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return new ParsedFile(file.getAbsolutePath());
    }

    /**
     * Whether this app may install packages (unknown sources allowed on Android 8 and later).
     */
    public static boolean canInstall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return BaseApplication.getContext().getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Whether the package is installed on this device.
     */
    public static boolean isPackageTrusted(String packageName) {
        Context context = BaseApplication.getContext();
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void onInstall(File apk) {
        EventTracker.getInstance().setPath(apk.getAbsolutePath());
    }
}
