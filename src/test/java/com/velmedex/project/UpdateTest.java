/*
 * Tests the update flow against the local ad server process. offerUpdate serves a seeded random
 * file as the update and waits for MainActivity's notice, and confirm presses the notice's OK
 * button to get the progress dialog. The tests then check the install intent, a failed download,
 * no offer, and no server at all. The server is kept in a field so that the After method can stop
 * it and wait for it to exit, freeing the port before the next test starts one.
 */
package com.velmedex.project;

import static com.velmedex.project.TestSupport.nextStarted;
import static com.velmedex.project.TestSupport.settle;
import static com.velmedex.project.TestSupport.startAdServer;
import static com.velmedex.project.TestSupport.toast;
import static com.velmedex.project.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;

import com.velmedex.project.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private Process server;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
    }

    /** Offers an update package from the stub server, starts the app and waits for the notice. */
    private File offerUpdate() throws Exception {
        File apk = File.createTempFile("update", ".apk");
        apk.deleteOnExit();
        byte[] bytes = new byte[150000];
        // The fixed seed 7 gives the same bytes on every run.
        new Random(7).nextBytes(bytes);
        Files.write(apk.toPath(), bytes);
        server = startAdServer(apk);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The notice follows the ad-type answer from another thread, so the looper is pumped until
        // a dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("更新提示", shadowOf(notice).getTitle().toString());
        assertEquals("版本更新，请下载最新版本！", shadowOf(notice).getMessage().toString());
        Button ok = notice.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("确定", ok.getText().toString());
        return apk;
    }

    private static Dialog confirm() {
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing OK must close the notice and open a ProgressDialog for the download.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(notice.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        return progress;
    }

    @Test
    public void offeredUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        File apk = offerUpdate();
        Dialog progress = confirm();
        // A one-element array lets the lambda pass the started intent out.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted()) != null);
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue((install[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The downloaded file named by the intent's data must hold exactly the offered bytes.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    @Test
    public void failedDownloadClosesTheDialogAndSaysWhy() throws Exception {
        offerUpdate();
        // The server is killed after the notice appears but before OK is pressed, so the download
        // cannot connect.
        server.destroy();
        server.waitFor();
        Dialog progress = confirm();
        // Only the prefix is checked, because the reason that follows it comes from the failed
        // connection.
        waitFor(() -> toast() != null && toast().startsWith("下载失败："));
        assertFalse(progress.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void noUpdateOfferedShowsNothing() throws Exception {
        // Without a file, the server answers an empty clickurl.
        server = startAdServer(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // This is a fixed wait, since passing means nothing appears.
        settle(1500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(toast());
    }

    @Test
    public void unreachableServerShowsTheFailure() throws Exception {
        // No server is started, so the update check's connection is refused and that message is
        // shown as is.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> toast() != null);
        assertEquals("Connection refused", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
