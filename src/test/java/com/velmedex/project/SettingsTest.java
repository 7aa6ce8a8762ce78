/*
 * Checks the MyAcivity settings screen: its two switch rows stored through SpfUtil under rjyxOpen
 * and smzdOpen, the cache row's size and clearing, the feedback row's market intent, and the rows
 * that open other screens. Switch state is read from the icon at the right of each SuperTextView
 * row and matched against the two check mipmaps by their top-left pixel. Saved switch values are
 * also checked in MainActivity's static fields after that screen is set up.
 */
package com.velmedex.project;

import static com.velmedex.project.TestSupport.click;
import static com.velmedex.project.TestSupport.color;
import static com.velmedex.project.TestSupport.follow;
import static com.velmedex.project.TestSupport.nextStarted;
import static com.velmedex.project.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.velmedex.project.customview.SuperTextView;
import com.velmedex.project.mvp.activity.AboutCodeActivity;
import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.mvp.activity.MakeRecordActivity;
import com.velmedex.project.mvp.activity.MyAcivity;
import com.velmedex.project.mvp.activity.ScanHistoryActivity;
import com.velmedex.project.util.SpfUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private static MyAcivity openSettings() {
        // setup runs create, start, resume and visible, so the rows have read the saved state and
        // can take clicks.
        return Robolectric.buildActivity(MyAcivity.class).setup().get();
    }

    private static TextView right(MyAcivity my, int id) {
        // The row's second child is the right-hand TextView, which holds both the row's value text
        // and its check icon.
        return (TextView) ((SuperTextView) my.findViewById(id)).getChildAt(1);
    }

    private static boolean checked(MyAcivity my, int id) {
        // Index 2 of the compound drawables is the right-hand drawable.
        int shown = color(right(my, id).getCompoundDrawables()[2]);
        int on = color(my.getResources().getDrawable(R.mipmap.my_check_ok));
        int off = color(my.getResources().getDrawable(R.mipmap.my_check_no));
        // A third icon fails here instead of passing as off.
        assertTrue(shown == on || shown == off);
        return shown == on;
    }

    @Test
    public void soundAndVibrationSwitchesFlipAndLast() throws Exception {
        MyAcivity my = openSettings();
        // Both switches start on when no preference has been saved.
        assertTrue(checked(my, R.id.my_rjyx));
        assertTrue(checked(my, R.id.my_smzd));
        click(my, R.id.my_rjyx);
        click(my, R.id.my_smzd);
        assertFalse(checked(my, R.id.my_rjyx));
        assertFalse(checked(my, R.id.my_smzd));
        assertFalse(SpfUtil.getInstance().getBoolean("rjyxOpen", true));
        assertFalse(SpfUtil.getInstance().getBoolean("smzdOpen", true));

        // A fresh screen must show the saved off state, not the defaults.
        MyAcivity again = openSettings();
        assertFalse(checked(again, R.id.my_rjyx));
        assertFalse(checked(again, R.id.my_smzd));
        // Setting up MainActivity reloads its static switch fields from the preferences.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(MainActivity.rjyxOpen);
        assertFalse(MainActivity.smzdOpen);

        click(again, R.id.my_rjyx);
        assertTrue(checked(again, R.id.my_rjyx));
        assertTrue(SpfUtil.getInstance().getBoolean("rjyxOpen", false));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.rjyxOpen);
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File inner = new File(app.getCacheDir(), "a/b.tmp");
        inner.getParentFile().mkdirs();
        // 1024 bytes sit in a nested folder of the internal cache and 512 bytes in the external
        // cache. The shown size must add up both trees: 1536 bytes, which is 1.5KB.
        Files.write(inner.toPath(), new byte[1024]);
        File outer = new File(app.getExternalCacheDir(), "c.tmp");
        Files.write(outer.toPath(), new byte[512]);

        MyAcivity my = openSettings();
        assertEquals("1.5KB", right(my, R.id.my_qchc).getText().toString());
        click(my, R.id.my_qchc);
        // After clearing, the row reads 0.0B and both files are gone.
        assertEquals("0.0B", right(my, R.id.my_qchc).getText().toString());
        assertFalse(inner.exists());
        assertFalse(outer.exists());
    }

    @Test
    public void feedbackOpensTheStorePageOrSaysThereIsNoStore() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, an intent that no activity resolves is not started, so the
        // first click finds no store.
        shadowOf(app).checkActivities(true);
        MyAcivity my = openSettings();
        click(my, R.id.my_yjfk);
        assertEquals("您的手机没有安装Android应用市场", toast());
        assertNull(nextStarted());

        // Registers a store activity for exactly the market URI the app builds, so the second
        // click must start that intent.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.speed.qrcode.release"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "a.store";
        store.activityInfo.name = "a.store.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        click(my, R.id.my_yjfk);
        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(market.getData(), started.getData());
    }

    @Test
    public void rowsOpenTheRecordsHistoryAndAbout() {
        MyAcivity my = openSettings();
        click(my, R.id.my_make_record);
        follow(MakeRecordActivity.class);
        click(my, R.id.my_scan_history);
        follow(ScanHistoryActivity.class);
        click(my, R.id.my_gysm);
        // follow also asserts each screen in turn, so the three clicks must start the screens in
        // this order.
        assertEquals("V.1.5.0", ((TextView) follow(AboutCodeActivity.class).findViewById(R.id.about_code)).getText().toString());
    }
}
