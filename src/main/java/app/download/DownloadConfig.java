/*
 * Process-wide settings held in mutable static fields. SettingsBuilder writes them and
 * UserInfoManager reads updateType, with no synchronization around either.
 */
package app.download;

import android.os.Environment;

import app.download.type.PackageInitType;

public class DownloadConfig {

    public static String downloadUrl = "";

    /**
     * Defaults to 3, and setPackageInitType overwrites it with 3, 6 or 7 depending on the package
     * type.
     */
    public static int retryLimit = 3;

    public static String fallbackUrl = "";

    public static String channelId = "";

    public static boolean enabled = false;

    public static boolean ready = false;

    public static String appName = "";

    static {
        // Voice download directory; computed here but never stored
        String voiceDir = Environment.getExternalStorageDirectory() + "/nnxx/Downloader/voice/";
    }


    /**
     * Chooses which user-detail branch UserInfoManager.retryRefresh takes.
     */
    public static PackageInitType updateType = PackageInitType.UPDATE_TYPE;
}
