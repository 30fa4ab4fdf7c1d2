package com.lj.module_teenager.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.common.util.UserSession;

/**
 * In teenager mode the app may be used for a limited time; then the password page asks for the
 * teenager password before use goes on.
 */
public class TeenagerManager {

    public static final long USE_LIMIT_MILLIS = 40 * 60 * 1000L;

    private static TeenagerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeUp = () -> {
        if (!TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            ARouter.getInstance().build("/teenager/closeteenager").navigation();
        }
    };

    public static synchronized TeenagerManager getInstance() {
        if (instance == null) {
            instance = new TeenagerManager();
        }
        return instance;
    }

    public void startTeenagerCutDown() {
        handler.removeCallbacks(timeUp);
        handler.postDelayed(timeUp, USE_LIMIT_MILLIS);
    }
}
