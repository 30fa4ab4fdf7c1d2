/*
 * Lazily created singleton offering chained setters for dialog-style options and for the global
 * download settings. The text, color and hint setters write into the Options object held in
 * config, while the URL, package-type and retry setters write straight into DownloadConfig's
 * static fields. config starts as null, so resetConfig must run before any Options setter, or that
 * setter throws NullPointerException. Every setter returns the shared instance, which is the same
 * object as the receiver when it was obtained through getInstance.
 */
package app.download.share;

import androidx.annotation.ColorInt;

import app.download.DownloadConfig;
import app.download.type.PackageInitType;

public class SettingsBuilder {

    public static SettingsBuilder instance;

    public SettingsBuilder() {
    }

    public static class Options {
		public int color = -0xfff;
		public String message = "";
		public String positiveText = "";
		public String negativeText = "";
		public String buttonText = "";
		public String hint = "";
		public int padding = 0;
    }

    public Options config;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each building one.
     */
    public static SettingsBuilder getInstance() {
        if (instance == null) {
            synchronized (SettingsBuilder.class) {
                if (instance == null) {
                    instance = new SettingsBuilder();
                }
            }
        }
        return instance;
    }


    public SettingsBuilder setNegativeText(String negativeText) {
        this.config.negativeText = negativeText;
        return instance;
    }


    public SettingsBuilder setColor(@ColorInt int color) {
        this.config.color = color;
        return instance;
    }


    public SettingsBuilder setPositiveText(String positiveText) {
        this.config.positiveText = positiveText;
        return instance;
    }


    public SettingsBuilder setDownloadUrls(String mainAPK, String backupAPK) {
        DownloadConfig.downloadUrl = mainAPK;
        DownloadConfig.fallbackUrl = backupAPK;
        return instance;
    }

    /**
     * Stores the type, then derives the retry limit from it: 3 for function, update and tool
     * packages, 6 for social and 7 for material. To override the limit, call setRetryLimit after
     * this method.
     */
    public SettingsBuilder setPackageInitType(PackageInitType type) {
        DownloadConfig.updateType = type;
        switch (type) {
            case FUNCTION_TYPE:
            case UPDATE_TYPE:
            case TOOL_TYPE:
                    DownloadConfig.retryLimit = 3;
                break;
            case SOCIAL_TYPE:
                DownloadConfig.retryLimit = 6;
                break;
            case MATERIAL_TYPE:
                DownloadConfig.retryLimit = 7;
                break;
            default:
                break;
        }
        return instance;
    }

    public SettingsBuilder setRetryLimit(int retryLimit) {
        DownloadConfig.retryLimit = retryLimit;
        return instance;
    }


    public SettingsBuilder setButtonText(String buttonText) {
        this.config.buttonText = buttonText;
        return instance;
    }


    public SettingsBuilder setMessage(String message) {
        this.config.message = message;
        return instance;
    }

    /**
     * Replaces every option with its default, for example an empty message and padding 0.
     */
    public void resetConfig() {
        this.config = new Options();
    }


    public SettingsBuilder setHint(String hint) {
        this.config.hint = hint;
        return instance;
    }

}
