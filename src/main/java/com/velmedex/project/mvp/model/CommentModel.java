/*
 * Fetches a JSON answer from the address in the ad_type_url string resource on a new thread,
 * parses it with Gson into AdTypeBean and reports it through CallBack. A code of 200 passes the
 * bean's data and message to onSuccess; any other code, or a network or parse failure, goes to
 * onFailure.
 */
package com.velmedex.project.mvp.model;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.bean.AdTypeBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests to the app's ad/update server; each answer comes back on the main thread.
 */
public class CommentModel {
    private static final int SUCCESS = 200;
    private static CommentModel instance;
    /**
     * Runnables posted here run on the UI looper, so CallBack implementations may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Creates the single instance lazily; synchronized so two threads calling first cannot create
     * two.
     */
    public static synchronized CommentModel getInstant() {
        if (instance == null) {
            instance = new CommentModel();
        }
        return instance;
    }

    /**
     * 获取广告开关和更新地址
     */
    public void getAdType(final CallBack callBack) {
        final String address = BaseApplication.getInstance().context.getString(R.string.ad_type_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    // Ten seconds each for connecting and for reading; going over either throws
                    // into the catch below and ends in onFailure.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    final AdTypeBean bean;
                    // try-with-resources closes the reader, then finally disconnects, whether or
                    // not parsing succeeds.
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                        bean = new Gson().fromJson(reader, AdTypeBean.class);
                    } finally {
                        connection.disconnect();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only code 200 counts as success; for example, a bean with code 500
                            // sends its msg to onFailure and its data is dropped.
                            if (bean.getCode() == SUCCESS) {
                                callBack.onSuccess(bean.getData(), true, bean.getMsg());
                            } else {
                                callBack.onFailure(bean.getMsg());
                            }
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }
}
