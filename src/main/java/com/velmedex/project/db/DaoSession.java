/*
 * Builds the data access object for result records from a shared config and registers it, so the
 * session can route result record operations to it.
 */
package com.velmedex.project.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig resultCodeDaoConfig;

    private final ResultCodeDao resultCodeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map.
        resultCodeDaoConfig = daoConfigMap.get(ResultCodeDao.class).clone();
        resultCodeDaoConfig.initIdentityScope(type);

        resultCodeDao = new ResultCodeDao(resultCodeDaoConfig, this);

        registerDao(ResultCode.class, resultCodeDao);
    }
    
    public void clear() {
        // Empties the cached entities so later loads read from the database again.
        resultCodeDaoConfig.clearIdentityScope();
    }

    public ResultCodeDao getResultCodeDao() {
        return resultCodeDao;
    }

}
