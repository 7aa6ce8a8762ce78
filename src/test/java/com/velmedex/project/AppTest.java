/*
 * Robolectric tests of navigation from the main screen. They cover the settings and make buttons,
 * every make-menu row opening its form, and the two-press back exit. They also check that the two
 * ad-related screens are declared in the manifest and finish on launch, while a later back press
 * does not finish them.
 */
package com.velmedex.project;

import static com.velmedex.project.TestSupport.click;
import static com.velmedex.project.TestSupport.follow;
import static com.velmedex.project.TestSupport.startMain;
import static com.velmedex.project.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.velmedex.project.mvp.activity.FnbActivity;
import com.velmedex.project.mvp.activity.GenerateCardActivity;
import com.velmedex.project.mvp.activity.GenerateEmailActivity;
import com.velmedex.project.mvp.activity.GenerateMessageActivity;
import com.velmedex.project.mvp.activity.GeneratePhoneActivity;
import com.velmedex.project.mvp.activity.GenerateTextActivity;
import com.velmedex.project.mvp.activity.GenerateWebActivity;
import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.mvp.activity.MakeActivity;
import com.velmedex.project.mvp.activity.MyAcivity;
import com.velmedex.project.mvp.activity.NcsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void mainScreenOpensSettingsAndTheMakeMenu() throws Exception {
        MainActivity main = startMain().get();
        click(main, R.id.home_my);
        follow(MyAcivity.class);
        click(main, R.id.home_make);
        MakeActivity make = follow(MakeActivity.class);

        // rows and forms are parallel arrays, so row i must open forms[i]; a new form must be
        // added to both at the same index.
        int[] rows = {R.id.make_text, R.id.make_web, R.id.make_message, R.id.make_card, R.id.make_phone, R.id.make_email};
        Class<?>[] forms = {GenerateTextActivity.class, GenerateWebActivity.class, GenerateMessageActivity.class,
                GenerateCardActivity.class, GeneratePhoneActivity.class, GenerateEmailActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(make, rows[i]);
            follow(forms[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = startMain().get();
        // The first back press only shows the toast and keeps the screen; a second press right
        // after finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adScreensStartFromTheManifestAndGoToTheAdStandIn() {
        for (Class<? extends Activity> screen : new Class[]{FnbActivity.class, NcsActivity.class}) {
            Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screen));
            // Resolving an explicit component through the package manager proves the screen is
            // declared in the manifest.
            assertEquals(screen.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
            Activity activity = Robolectric.buildActivity(screen, intent).create().get();
            // the stand-in has no ad to show, so it closes the screen it is handed
            assertTrue(activity.isFinishing());
            // Clears Robolectric's finishing flag set during create, so the next assertion
            // reflects only onBackPressed.
            shadowOf(activity).resetIsFinishing();
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
        }
    }
}
