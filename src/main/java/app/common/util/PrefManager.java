/*
 * Wraps one private SharedPreferences file for the whole app behind a lazily created singleton.
 * Every getter and setter reaches the file through the application context. Writes use apply(), so
 * the in-memory value changes at once and the disk write happens in the background.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * App-wide SharedPreferences store.
 */
public class PrefManager {

    /**
     * Key names shared by callers; each value is the literal string stored in the file.
     */
    public static class PrefKeys {
        public static final String isFirst = "isFirst";
        public static final String TEENAGER_TIME = "teenager_time";
        public static final String TEENAGER_PASSWORD = "teenager_password";
        public static final String ACCOUNT_TYPE = "account_type";
        public static final String USERPWDKEY = "user_pwd";
    }

    private static final String PREF_NAME = "app_prefs";
    private static PrefManager instance;

    public static PrefManager getInstance() {
        if (instance == null) {
            synchronized (PrefManager.class) {
                if (instance == null) {
                    instance = new PrefManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looked up on every call rather than cached; the framework returns the same instance for the
     * same name.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores JSON as an ordinary string under the key; nothing here checks that it parses.
     */
    public void putJson(String key, String json) {
        putString(key, json);
    }

    public String getJson(String key, String def) {
        return getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Returns def when the key is absent; a key written with another type makes the framework
     * throw ClassCastException.
     */
    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
