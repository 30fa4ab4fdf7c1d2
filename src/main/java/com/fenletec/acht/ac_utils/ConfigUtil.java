/*
 * Stores the config as a JSON string in private shared preferences and parses it again on every
 * read.
 */
package com.fenletec.acht.ac_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenletec.acht.se_network.entity.ConfigDataEn;
import com.yy.base.BaseApplication;

import app.common.util.JsonUtils;

/**
 * Keeps the last loadData config; an empty config until one is saved.
 */
public class ConfigUtil {
    private static final String PREFERENCES = "acht_config";
    private static final String LOAD_DATA = "load_data";

    public static ConfigDataEn config() {
        String json = preferences().getString(LOAD_DATA, null);
        // A missing key and a parse that returns null both end in a new ConfigDataEn, so callers
        // never get null and then see uniqueId 0.
        ConfigDataEn bean = json == null ? null : JsonUtils.parse(json, ConfigDataEn.class);
        return bean == null ? new ConfigDataEn() : bean;
    }

    public static void saveLoadDataBean(ConfigDataEn bean) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // config() call right afterwards already sees the new value.
        preferences().edit().putString(LOAD_DATA, JsonUtils.toJson(bean)).apply();
    }

    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
