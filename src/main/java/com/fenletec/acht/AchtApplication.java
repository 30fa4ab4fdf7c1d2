/*
 * Sets up app-wide services when the process starts, and exposes the Application object through a
 * static getter.
 */
package com.fenletec.acht;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.ac_utils.PropertiesUtil;
import com.tendcloud.tenddata.TCAgent;

public class AchtApplication extends Application {


    private static AchtApplication application;

    /**
     * Returns null until onCreate has stored the instance, so callers that run earlier get no
     * object.
     */
    public static AchtApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Properties are loaded before TCAgent and ARouter start. TCAgent is then set to log and
        // to report uncaught exceptions.
        PropertiesUtil.getInstance().init(this);
        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
        // ARouter logging and debug mode are switched on before init
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
    }
}
