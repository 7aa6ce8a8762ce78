package com.velmedex.project.base;

import android.app.Application;
import android.content.Context;

import com.velmedex.project.db.DaoMaster;
import com.velmedex.project.db.DaoSession;

import java.text.SimpleDateFormat;

/**
 * The application: keeps its own context and opens one database session for the scan history
 * (smSession) and one for the made codes (zzSession).
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    public Context context;

    public static DaoSession smSession; //扫码历史
    public static DaoSession zzSession; //制作记录

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        smSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "scan_history.db").getWritableDb()).newSession();
        zzSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "make_record.db").getWritableDb()).newSession();
    }

    /**
     * 记录时间的格式
     */
    public static SimpleDateFormat getFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
