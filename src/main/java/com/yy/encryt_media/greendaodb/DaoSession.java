/*
 * Gives per-session access to the two entity DAOs. The constructor copies each DAO's shared
 * config, gives the copy its own identity scope of the requested type, builds the DAO on it and
 * registers it by entity class. The session's generic entity calls then reach the matching DAO.
 */
package com.yy.encryt_media.greendaodb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

/**
 * Holds one DAO per entity, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig photoListItemEntityDaoConfig;
    private final DaoConfig privateSpaceEntityDaoConfig;

    private final PhotoListItemEntityDao photoListItemEntityDao;
    private final PrivateSpaceEntityDao privateSpaceEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope is not shared with other
        // sessions built from the same master.
        photoListItemEntityDaoConfig = daoConfigMap.get(PhotoListItemEntityDao.class).clone();
        photoListItemEntityDaoConfig.initIdentityScope(type);

        privateSpaceEntityDaoConfig = daoConfigMap.get(PrivateSpaceEntityDao.class).clone();
        privateSpaceEntityDaoConfig.initIdentityScope(type);

        photoListItemEntityDao = new PhotoListItemEntityDao(photoListItemEntityDaoConfig, this);
        privateSpaceEntityDao = new PrivateSpaceEntityDao(privateSpaceEntityDaoConfig, this);

        registerDao(PhotoListItemEntity.class, photoListItemEntityDao);
        registerDao(PrivateSpaceEntity.class, privateSpaceEntityDao);
    }

    /**
     * Empties both identity scopes, so entities loaded afterwards are read from the database
     * instead of coming from the cache.
     */
    public void clear() {
        photoListItemEntityDaoConfig.clearIdentityScope();
        privateSpaceEntityDaoConfig.clearIdentityScope();
    }

    public PhotoListItemEntityDao getPhotoListItemEntityDao() {
        return photoListItemEntityDao;
    }

    public PrivateSpaceEntityDao getPrivateSpaceEntityDao() {
        return privateSpaceEntityDao;
    }

}
