/*
 * Per-session holder of the one PushMsgDao, built from the master's shared config map.
 */
package com.fentalio.screen.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the session's DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pushMsgDaoConfig;

    private final PushMsgDao pushMsgDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up next belongs to this session alone, and other
        // sessions from the same master keep theirs.
        pushMsgDaoConfig = daoConfigMap.get(PushMsgDao.class).clone();
        pushMsgDaoConfig.initIdentityScope(type);

        pushMsgDao = new PushMsgDao(pushMsgDaoConfig, this);

        registerDao(PushMsg.class, pushMsgDao);
    }

    public void clear() {
        // Empties the cache, so later loads build new objects from the database.
        pushMsgDaoConfig.clearIdentityScope();
    }

    public PushMsgDao getPushMsgDao() {
        return pushMsgDao;
    }
}
