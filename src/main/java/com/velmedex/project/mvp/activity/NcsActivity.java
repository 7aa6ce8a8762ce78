/*
 * Activity with no title bar that passes itself to Hgk.b when it is created and ignores the back
 * key.
 */
package com.velmedex.project.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import org.uy.yux.Hgk;

public class NcsActivity extends Activity {
    /**
     * The empty body swallows the back press, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Hgk.b(this);
    }
}
