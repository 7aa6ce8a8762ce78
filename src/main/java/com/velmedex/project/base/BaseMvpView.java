/*
 * Screen contract; BaseMvpActivity calls initTitle once its presenter arrives.
 */
package com.velmedex.project.base;

public interface BaseMvpView {
    void initTitle();

    void gotoActivity(Class<?> tClass, boolean isFinish);
}
