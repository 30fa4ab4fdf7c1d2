/*
 * Builds the string-keyed parameter maps sent with network requests. commonParam and
 * updateCommonParam both read channel, OS code, OS version, app version, package name, app name
 * and an optional unique id from the device and UserSession, but lay them out differently.
 * userInfo picks the login response that matches DownloadConfig.updateType and yields a user id
 * and token. Every call builds a new HashMap, so callers may change the result.
 */
package com.yy.base.base_network;

import com.yy.base.BaseApplication;
import com.yy.base.model.LoginResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.materialMo.PrivilegeUserDetailResponse;
import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

import java.util.HashMap;
import java.util.Map;

import app.download.DownloadConfig;
import app.download.type.PackageInitType;
import app.common.util.AppMetaData;
import app.common.core.util.AppUtils;
import app.common.util.OsType;
import app.common.util.StringUtils;
import app.common.util.UserSession;

public class CommonParams {

    //通用参数
    public static Map<String, String> commonParam() {
        // Keys: channel and appChannel both carry the channel id, and os is the numeric ANDROID
        // code as text. packId is always "0", and version is DownloadConfig.retryLimit as text, so
        // a limit of 10 sends "10".
        String channel = AppMetaData.getChannelId(BaseApplication.getContext());
        byte os = OsType.ANDROID.getCode();
        String osVersion = AppMetaData.getOsVersion();
        String appVersion = AppUtils.getVersionName(BaseApplication.getContext());
        String packName = AppUtils.getPackageName(BaseApplication.getContext());
        long uniqueId = 0;

        // The chain stops at the first null, so a missing config response or missing init data
        // leaves uniqueId at 0.
        if (UserSession.getConfigResponse() != null && UserSession.getConfigResponse().getInitDataVo() != null && UserSession.getConfigResponse().getInitDataVo().getUniqueId() != 0) {
            uniqueId = UserSession.getConfigResponse().getInitDataVo().getUniqueId();
        }

        String mingcheng = AppUtils.getAppName(BaseApplication.getContext());

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("channel", channel); //渠道
        hashMap.put("appChannel", channel); //渠道
        hashMap.put("os", os + ""); //终端类型
        // Here a zero unique id leaves the key out entirely; updateCommonParam sends it as "0"
        // instead.
        if (uniqueId != 0) {
            hashMap.put("uniqueId", uniqueId + "");
        }
        hashMap.put("osVersion", osVersion); //操作系统版本
        hashMap.put("appVersion", appVersion); //APP版本
        hashMap.put("packId", 0 + "");
        hashMap.put("version", "" + DownloadConfig.retryLimit);
        hashMap.put("mingcheng", mingcheng);
        hashMap.put("packName", packName);
        return hashMap;
    }

    //直接参数
    public static Map<String, String> updateCommonParam() {
        // Differs from commonParam: it has no channel, packId or version keys, adds a fixed
        // modeType of "1", and always includes uniqueId.
        String channel = AppMetaData.getChannelId(BaseApplication.getContext());
        byte os = OsType.ANDROID.getCode();
        String osVersion = AppMetaData.getOsVersion();
        String appVersion = AppUtils.getVersionName(BaseApplication.getContext());
        String packName = AppUtils.getPackageName(BaseApplication.getContext());
        long uniqueId = 0;

        if (UserSession.getConfigResponse() != null && UserSession.getConfigResponse().getInitDataVo() != null && UserSession.getConfigResponse().getInitDataVo().getUniqueId() != 0) {
            uniqueId = UserSession.getConfigResponse().getInitDataVo().getUniqueId();
        }
        String mingcheng = AppUtils.getAppName(BaseApplication.getContext());

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("modeType", "1");
        // Sent even when no unique id is known, as the text "0".
        hashMap.put("uniqueId", uniqueId + "");
        hashMap.put("osVersion", osVersion);
        hashMap.put("os", os+"");//终端类型
        hashMap.put("mingcheng",mingcheng);
        hashMap.put("appChannel",channel);
        hashMap.put("appVersion", appVersion);
        hashMap.put("packName",packName);

        return hashMap;
    }

    /**
     * Yields an empty map when the matching response lacks a user object or a token object.
     * Otherwise it yields userId alone, or userId plus token. For example, a TOOL_TYPE session
     * with user id 42 and an empty token gives only userId "42".
     */
    public static Map<String, String> userInfo() {
        Map<String, String> hashMap = new HashMap<>();
        // Any updateType other than these three constants falls to the final branch, which reads
        // the plain LoginResponse.
        if(DownloadConfig.updateType == PackageInitType.TOOL_TYPE){
            ToolLoginResponse toolLoginResponse = UserSession.getToolLoginResponse();
            if (toolLoginResponse.getUserVo() != null && toolLoginResponse.getUserTokenVo() != null) {
                hashMap.put("userId", String.valueOf(toolLoginResponse.getUserVo().getUserId()));
                String token = toolLoginResponse.getUserTokenVo().getToken();
                // An empty token is left out while userId is still sent.
                if (StringUtils.isNotEmpty(token)) {
                    hashMap.put("token", token);
                }
            }
        }else if(DownloadConfig.updateType == PackageInitType.SOCIAL_TYPE){
            GoSocialUserDetailResponse socialLoginResponse = UserSession.getSocialLoginResponse();
            if (socialLoginResponse.getUserVo() != null && socialLoginResponse.getUserTokenVo() != null) {
                hashMap.put("userId", String.valueOf(socialLoginResponse.getUserVo().getUserId()));
                String token = socialLoginResponse.getUserTokenVo().getToken();
                if (StringUtils.isNotEmpty(token)) {
                    hashMap.put("token", token);
                }
            }
        }else if(DownloadConfig.updateType == PackageInitType.MATERIAL_TYPE){
            PrivilegeUserDetailResponse materialLoginResponse = UserSession.getMaterialLoginResponse();
            if (materialLoginResponse.getUserVo() != null && materialLoginResponse.getUserTokenVo() != null) {
                hashMap.put("userId", String.valueOf(materialLoginResponse.getUserVo().getUserId()));
                String token = materialLoginResponse.getUserTokenVo().getToken();
                if (StringUtils.isNotEmpty(token)) {
                    hashMap.put("token", token);
                }
            }
        }else {
            LoginResponse loginResponse = UserSession.getLoginResponse();
            if (loginResponse.getUserVo() != null && loginResponse.getUserTokenVo() != null) {
                hashMap.put("userId", String.valueOf(loginResponse.getUserVo().getUserId()));
                String token = loginResponse.getUserTokenVo().getToken();
                if (StringUtils.isNotEmpty(token)) {
                    hashMap.put("token", token);
                }
            }
        }
        return hashMap;
    }
}
