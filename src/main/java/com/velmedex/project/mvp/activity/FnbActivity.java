/*
 * A full-screen activity with no title bar that passes itself to Hgk.b when it is created and
 * ignores the back button.
 */
package com.velmedex.project.mvp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import org.uy.yux.Hgk;

public class FnbActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Hgk.b(this);
    }

    /**
     * The body is empty, so pressing back leaves this activity open.
     */
    @Override
    public void onBackPressed() {
    }
}
