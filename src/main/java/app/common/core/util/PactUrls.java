/*
 * Maps an agreement code to its page address. fromValue turns the integer into a PactType, and
 * getPactUrl picks the matching field from the options held by SettingsBuilder.
 */
package app.common.core.util;

import app.download.share.SettingsBuilder;

/**
 * The agreement pages. Their addresses are the ones MyApplication put into SettingsBuilder's options.
 */
public class PactUrls {

    public enum PactType {
        USER_PACT(1, "用户协议"),
        PRO_PACT(2, "隐私政策"),
        USER_INFO_MANIFEST(3, "个人信息收集清单"),
        THREED_SDK_MANIFEST(4, "第三方信息共享清单"),
        CHILD_PACT(5, "儿童隐私政策");

        private final int value;
        private final String title;

        PactType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Linear scan over the five constants; any code outside 1 to 5 gives null.
         */
        public static PactType fromValue(int value) {
            for (PactType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Null when the code is unknown or the options are not set yet. Example: jumpType 2 finds
     * PRO_PACT and returns options.positiveText.
     */
    public static String getPactUrl(int jumpType) {
        PactType type = PactType.fromValue(jumpType);
        SettingsBuilder.Options options = SettingsBuilder.getInstance().config;
        if (type == null || options == null) {
            return null;
        }
        switch (type) {
            case USER_PACT:
                return options.message;
            case PRO_PACT:
                return options.positiveText;
            case USER_INFO_MANIFEST:
                return options.negativeText;
            case THREED_SDK_MANIFEST:
                return options.buttonText;
            // Only CHILD_PACT reaches this branch, so code 5 returns options.hint.
            default:
                return options.hint;
        }
    }
}
