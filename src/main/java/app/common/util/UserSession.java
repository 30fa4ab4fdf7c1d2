/*
 * Holds the user's server responses in static fields, each backed by a JSON copy in PrefManager.
 * Each response setter ignores null, caches the object and writes its JSON. Each response getter
 * returns the cached field, loads it from preferences on first use, or returns a fresh empty
 * object when nothing is stored. DownloadConfig.updateType chooses which login response isVip and
 * the media-count methods read. Teenager settings and the first-run flag go straight to
 * preferences with no cache.
 */
package app.common.util;

import app.download.DownloadConfig;
import app.download.type.PackageInitType;
import com.yy.base.model.ConfigResponse;
import com.yy.base.model.LoginResponse;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.materialMo.PrivilegeUserDetailResponse;
import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

public class UserSession {
    /**
     * These fields are public, so assigning one directly skips its setter and leaves preferences
     * unchanged.
     */
    public static LoginResponse loginResponse;
    public static GoSocialUserDetailResponse socialLoginResponse;
    public static ToolLoginResponse toolLoginResponse;
    public static PrivilegeUserDetailResponse materialLoginResponse;
    public static ToolInitDataResponse toolConfigResponse;
    public static ConfigResponse configResponse;
    public static String accountType = "";
    public static void setLoginResponse(LoginResponse loginResponse) {
        if (loginResponse != null) {
            UserSession.loginResponse = loginResponse;
            // This key must match the one getLoginResponse reads.
            PrefManager.getInstance().putJson("loginResponse", JsonUtils.toJson(UserSession.loginResponse));
        }
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            String res = PrefManager.getInstance().getJson("loginResponse", "");
            if (StringUtils.isEmpty(res)) {
                // The empty object is returned but not cached, so every call reads preferences
                // again and hands back a new instance; changes made to it are not kept.
                return new LoginResponse();
            } else {
                // Stored JSON that is malformed makes JsonUtils.parse throw here, because parse
                // does not catch syntax errors.
                loginResponse = JsonUtils.parse(res, LoginResponse.class);
            }
        }
        return loginResponse;
    }

    public static boolean isFirst() {
        // Defaults to true when the key has never been written, so an install with no stored flag
        // reads as a first run.
        return PrefManager.getInstance().getBoolean(PrefManager.PrefKeys.isFirst, true);
    }

    public static void setFirst(boolean isFirst) {
        PrefManager.getInstance().putBoolean(PrefManager.PrefKeys.isFirst, isFirst);
    }

    public static void setMaterialLoginResponse(PrivilegeUserDetailResponse loginResponse) {
        if (loginResponse != null) {
            materialLoginResponse = loginResponse;
            // Stored under "meterial_login_response"; the getter uses the same spelling, so the
            // two must change together.
            PrefManager.getInstance().putJson("meterial_login_response", JsonUtils.toJson(materialLoginResponse));
        }
    }

    public static PrivilegeUserDetailResponse getMaterialLoginResponse() {
        if (materialLoginResponse == null) {
            String res = PrefManager.getInstance().getJson("meterial_login_response", "");
            if (StringUtils.isEmpty(res)) {
                return new PrivilegeUserDetailResponse();
            } else {
                materialLoginResponse = JsonUtils.parse(res, PrivilegeUserDetailResponse.class);
            }
        }
        return materialLoginResponse;
    }


    public static void setSocialLoginResponse(GoSocialUserDetailResponse loginResponse) {
        if (loginResponse != null) {
            socialLoginResponse = loginResponse;
            PrefManager.getInstance().putJson("socialLoginResponse", JsonUtils.toJson(socialLoginResponse));
        }
    }

    public static GoSocialUserDetailResponse getSocialLoginResponse() {
        if (socialLoginResponse == null) {
            String res = PrefManager.getInstance().getJson("socialLoginResponse", "");
            if (StringUtils.isEmpty(res)) {
                return new GoSocialUserDetailResponse();
            } else {
                socialLoginResponse = JsonUtils.parse(res, GoSocialUserDetailResponse.class);
            }
        }
        return socialLoginResponse;
    }

    public static void setToolLoginResponse(ToolLoginResponse loginResponse) {
        if (loginResponse != null) {
            toolLoginResponse = loginResponse;
            PrefManager.getInstance().putJson("toolLoginResponse", JsonUtils.toJson(toolLoginResponse));
        }
    }

    public static ToolLoginResponse getToolLoginResponse() {
        if (toolLoginResponse == null) {
            String res = PrefManager.getInstance().getJson("toolLoginResponse", "");
            if (StringUtils.isEmpty(res)) {
                return new ToolLoginResponse();
            } else {
                toolLoginResponse = JsonUtils.parse(res, ToolLoginResponse.class);
            }
        }
        return toolLoginResponse;
    }

    public static void setToolConfigResponse(ToolInitDataResponse response) {
        if (response != null) {
            toolConfigResponse = response;
            PrefManager.getInstance().putJson("toolConfigResponse", JsonUtils.toJson(toolConfigResponse));
        }
    }

    public static ToolInitDataResponse getToolConfigResponse() {
        if (toolConfigResponse == null) {
            String res = PrefManager.getInstance().getJson("toolConfigResponse", "");
            if (StringUtils.isEmpty(res)) {
                return new ToolInitDataResponse();
            } else {
                toolConfigResponse = JsonUtils.parse(res, ToolInitDataResponse.class);
            }
        }
        return toolConfigResponse;
    }

    public static void setTeenagerTime(String time) {
        PrefManager.getInstance().putString(PrefManager.PrefKeys.TEENAGER_TIME, time);
    }

    public static String getTeenagerTime() {
        // An unset value reads back as the empty string.
        return PrefManager.getInstance().getString(PrefManager.PrefKeys.TEENAGER_TIME, "");
    }

    public static void setTeenagerPassword(String password) {
        PrefManager.getInstance().putString(PrefManager.PrefKeys.TEENAGER_PASSWORD, password);
    }

    public static String getTeenagerPassword() {
        return PrefManager.getInstance().getString(PrefManager.PrefKeys.TEENAGER_PASSWORD, "");
    }

    /**
     * Only the response that matches DownloadConfig.updateType counts. The null checks go through
     * the getters, so a VIP record in preferences counts before any getter has run.
     */
    public static boolean isVip() {
        // Example: with TOOL_TYPE and a stored userVo whose vip is 1, the result is true whatever
        // vipEndTime holds; with vip 0 it is false even with a future end time, because vip == 1
        // must hold before the end-time clause is reached.
        return (DownloadConfig.updateType == PackageInitType.TOOL_TYPE && getToolLoginResponse().getUserVo() != null && getToolLoginResponse().getUserVo().getVip() == 1 && (getToolLoginResponse().getUserVo().getVip() == 1 || getToolLoginResponse().getUserVo().getVipEndTime() >= System.currentTimeMillis())) ||
                (DownloadConfig.updateType == PackageInitType.SOCIAL_TYPE && getSocialLoginResponse().getUserVo() != null && getSocialLoginResponse().getUserVo().getVip() == 1 && (getSocialLoginResponse().getUserVo().getVip() == 1 || getSocialLoginResponse().getUserVo().getVipEndTime() >= System.currentTimeMillis())) || (DownloadConfig.updateType == PackageInitType.MATERIAL_TYPE && getMaterialLoginResponse().getUserVo() != null && getMaterialLoginResponse().getUserVo().getVip() == 1 && (getMaterialLoginResponse().getUserVo().getVip() == 1 || getMaterialLoginResponse().getUserVo().getVipEndTime() >= System.currentTimeMillis()));
    }

    /**
     * Shared by the two count methods and recomputed on each call; for any updateType other than
     * tool or social, it keeps the last key, or "" if no key was ever set.
     */
    public static String useMediaCountKey = "";

    public static void incrementUseMediaCount() {
        if (DownloadConfig.updateType == PackageInitType.TOOL_TYPE) {
            // Counts are kept per user id; for example, user 42 uses the key "use_media_count_42".
            useMediaCountKey = "use_media_count_" + getToolLoginResponse().getUserVo().getUserId();
        } else if (DownloadConfig.updateType == PackageInitType.SOCIAL_TYPE) {
            useMediaCountKey = "use_media_count_" + getSocialLoginResponse().getUserVo().getUserId();
        }
        int count = PrefManager.getInstance().getInt(useMediaCountKey, 0);
        // Adds one to the stored count; canUseMedia reads the same key.
        PrefManager.getInstance().putInt(useMediaCountKey, count + 1);
    }

    public static boolean canUseMedia() {
        if (DownloadConfig.updateType == PackageInitType.TOOL_TYPE) {
            useMediaCountKey = "use_media_count_" + getToolLoginResponse().getUserVo().getUserId();
        } else if (DownloadConfig.updateType == PackageInitType.SOCIAL_TYPE) {
            useMediaCountKey = "use_media_count_" + getSocialLoginResponse().getUserVo().getUserId();
        }
        int count = PrefManager.getInstance().getInt(useMediaCountKey, 0);
        // Allows two uses per key: counts 0 and 1 return true, and 2 or more return false.
        return count < 2;
    }

    public static void setConfigResponse(ConfigResponse response) {
        if (response != null) {
            configResponse = response;
            PrefManager.getInstance().putJson("configResponse", JsonUtils.toJson(configResponse));
        }
    }

    /**
     * Reads the "configResponse" preference that setConfigResponse writes.
     */
    public static ConfigResponse getConfigResponse() {
        // Once loaded, the cached field is returned without reading preferences, until
        // setConfigResponse replaces it or the process restarts.
        if (configResponse == null) {
            String res = PrefManager.getInstance().getJson("configResponse", "");
            if (StringUtils.isEmpty(res)) {
                return new ConfigResponse();
            } else {
                configResponse = JsonUtils.parse(res, ConfigResponse.class);
            }
        }
        return configResponse;
    }

}
