package com.velmedex.project.db;

import java.util.List;

public class ResultDaoHelper {
    /**
     * 插入一条记录，表单id一致时，替换
     *
     * @param daoSession
     * @param resultCode
     */
    public static void insertResult(DaoSession daoSession, ResultCode resultCode) {
        // A row whose key already exists is overwritten instead of raising a conflict.
        daoSession.getResultCodeDao().insertOrReplace(resultCode);
    }

    /**
     * 删除一条记录
     *
     * @param daoSession
     * @param id
     */
    public static void deleteResult(DaoSession daoSession, long id) {
        // Deleting a key that has no row changes nothing.
        daoSession.getResultCodeDao().deleteByKey(id);
    }

    /**
     * 删除一条记录
     *
     * @param daoSession
     * @param resultCode
     */
    public static void deleteResult(DaoSession daoSession, ResultCode resultCode) {
        // The entity's key decides which row goes; it must have one.
        daoSession.getResultCodeDao().delete(resultCode);
    }

    /**
     * 修改一条记录
     *
     * @param daoSession
     * @param resultCode
     */
    public static void updateResult(DaoSession daoSession, ResultCode resultCode) {
        // Writes all columns of the row matching the entity's key.
        daoSession.getResultCodeDao().update(resultCode);
    }

    /**
     * 查询记录表所有内容，按id降序排列
     *
     * @param daoSession
     * @return
     */
    public static List<ResultCode> loadAllNoteByOrder(DaoSession daoSession) {
        // Newest first, as long as ids grow with each insert.
        return daoSession.getResultCodeDao().queryBuilder().orderDesc(ResultCodeDao.Properties.Id).list();
    }

    /**
     * 查询记录表所有内容
     * @param daoSession
     * @return
     */
    public static List<ResultCode> queryAll(DaoSession daoSession){
        // No order is set, so rows come back in whatever order the database returns them.
        return daoSession.getResultCodeDao().loadAll();
    }
}
