package com.velmedex.project.mvp.presenter;

/**
 * The main screen's presenter; the screen keeps all of its logic itself, so it holds nothing.
 */
public class MainPresenter {
}
