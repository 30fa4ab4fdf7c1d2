/*
 * Saves and reads one API address string in a private SharedPreferences file. getApiUrl returns an
 * empty string when nothing was saved. setApiUrl writes with apply, which updates the in-memory
 * value at once and the disk copy in the background.
 */
package com.yy.base.base_network;

import android.content.Context;

import com.yy.base.BaseApplication;

/**
 * URL操作的文本设置获取操作类
 */

public class UrlValueUtils {

    private static final String API_URL = "API_URL";

    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static String getApiUrl() {
        return BaseApplication.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        BaseApplication.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit().putString(API_URL, url).apply();
    }
}
