package com.fenletec.acht.ac_db;

import com.yy.base.BaseApplication;

/**
 * Opens the older version's database once and hands out its session.
 */
public class MyDaoMaster {
    private static final String DB_NAME = "acht.db";
    private static MyDaoMaster instance;
    private DaoSession daoSession;

    public static synchronized MyDaoMaster getInstance() {
        if (instance == null) {
            instance = new MyDaoMaster();
        }
        return instance;
    }

    /**
     * @param version the database version the helper opens
     */
    public synchronized DaoSession getDaoSession(int version) {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(BaseApplication.getContext(), DB_NAME, version);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
