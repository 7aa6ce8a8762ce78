/*
 * Declares the view contract for the main screen; it adds nothing to BaseMvpView.
 */
package com.velmedex.project.mvp.view;

import com.velmedex.project.base.BaseMvpView;

public interface MainView extends BaseMvpView {
}
