package com.velmedex.project.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Base of the presenter screens: sets the layout and starts the presenter loader; when the
 * presenter arrives it is kept and the screen is set up once.
 */
public abstract class BaseMvpActivity<P, V extends BaseMvpView> extends FragmentActivity implements LoaderManager.LoaderCallbacks<P> {
    protected P presenter;

    protected abstract int getResourcesId();

    protected abstract void initView();

    protected abstract void addOnClickListener();

    protected abstract void getBroadcast(Context context, Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourcesId());
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        if (presenter == null) {
            presenter = data;
            ((BaseMvpView) this).initTitle();
            initView();
            addOnClickListener();
        }
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }
}
