package app.common.data.local;

import com.yy.base.BaseApplication;
import com.yy.encryt_media.greendaodb.DaoMaster;
import com.yy.encryt_media.greendaodb.DaoSession;

/**
 * Opens the private-space database on first use. reset() closes it and drops the cached session;
 * the rows stay and the next getDaoSession() opens the database again.
 */
public class DaoManager {
    private static final DaoManager instance = new DaoManager();

    private DaoMaster.OpenHelper helper;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            helper = new DaoMaster.OpenHelper(BaseApplication.getContext(), "private_space.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public synchronized void reset() {
        if (daoSession != null) {
            daoSession.clear();
            helper.close();
            daoSession = null;
        }
    }
}
