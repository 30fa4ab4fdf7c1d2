/*
 * Holds two static icon URLs and extends DownloadConfig, so its static settings can also be
 * reached through this class.
 */
package app.download;

public class IconUrls extends DownloadConfig {

    public static String secondaryIconUrl = "https://cdn-b.example/icon/1636341466173-500-113-1.png";
    public static String primaryIconUrl = "https://cdn-a.example/icon/1636341466218-500-113-1.png";


}
