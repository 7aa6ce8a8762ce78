package com.velmedex.project.util;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * Makes the presenter once through its factory and hands the same one out on every start, so it
 * outlives a configuration change.
 */
public class PresenterLoder<P> extends Loader<P> {
    private final PresenterFactory<P> factory;
    private P presenter;

    public PresenterLoder(Context context, PresenterFactory<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (presenter != null) {
            deliverResult(presenter);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        presenter = factory.create();
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        presenter = null;
    }
}
