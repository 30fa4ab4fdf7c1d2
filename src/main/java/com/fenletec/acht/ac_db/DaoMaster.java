/*
 * Sets up greenDAO for the five tables in this package. createAllTables creates them, the
 * constructor registers their DAO classes at schema version 1, and newSession hands out DaoSession
 * objects built from those registrations. OpenHelper creates every table when the database is
 * first made.
 */
package com.fenletec.acht.ac_db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the older version's schema; kept apart from the newer app's DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CardBeanDao.createTable(db, ifNotExists);
        ChatUserBeanDao.createTable(db, ifNotExists);
        ConversationTextBeanDao.createTable(db, ifNotExists);
        TextMsgBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CardBeanDao.class);
        registerDaoClass(ChatUserBeanDao.class);
        registerDaoClass(ConversationTextBeanDao.class);
        registerDaoClass(TextMsgBeanDao.class);
        registerDaoClass(UserBeanDao.class);
    }

    public DaoSession newSession() {
        // The default session uses session identity scope, so loading the same key twice within
        // one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, int version) {
            super(context, name, version);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only on a database that has no tables yet.
            createAllTables(db, false);
        }
    }
}
