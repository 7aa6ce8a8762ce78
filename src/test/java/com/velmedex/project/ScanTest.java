/*
 * Drives the main screen's scanner under Robolectric. NV21 frames built from a ZXing QR matrix are
 * pushed through the shadow camera's preview callback, and album pictures are delivered through
 * the local Pictures provider. The scanning tests end in assertScanned, which follows the started
 * result screen and checks the single row the app stored. Beeps are counted through the media-info
 * provider registered before each test, and vibration is read from the shadow vibrator. The camera
 * is read from the view again after a restart, because the view holds a new one then.
 */
package com.velmedex.project;

import static com.velmedex.project.TestSupport.click;
import static com.velmedex.project.TestSupport.color;
import static com.velmedex.project.TestSupport.follow;
import static com.velmedex.project.TestSupport.nextStarted;
import static com.velmedex.project.TestSupport.qrMatrix;
import static com.velmedex.project.TestSupport.settle;
import static com.velmedex.project.TestSupport.startMain;
import static com.velmedex.project.TestSupport.toast;
import static com.velmedex.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.common.BitMatrix;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.customview.zxing_code.QRCodeEncoder;
import com.velmedex.project.customview.zxing_code.QRCodeView;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.mvp.activity.AnalysisActivity;
import com.velmedex.project.mvp.activity.MainActivity;
import com.velmedex.project.util.SpfUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * Mixes ASCII and Chinese, so a wrong character set on either the encoding or the decoding
     * side shows up as a different result text.
     */
    private static final String TEXT = "hello 你好";
    /**
     * Side in pixels of both the camera preview and the generated code, so each matrix cell maps
     * to one luma byte.
     */
    private static final int SIZE = 200;
    /**
     * Counts sound loads by the app; it starts at zero for each test, since JUnit builds a new
     * instance per test.
     */
    private final AtomicInteger beeps = new AtomicInteger();

    @Before
    public void countBeeps() {
        // Robolectric asks this provider for media info when a MediaPlayer gets a data source, so
        // each call is one sound the app loaded. The 100 ms duration and zero preparation delay
        // let playback proceed.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> {
            beeps.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    /**
     * Reads QRCodeView's private mCamera by reflection, because the test must feed the preview
     * callback of the very Camera the view opened.
     */
    private static Camera camera(MainActivity main) throws Exception {
        Field field = QRCodeView.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        return (Camera) field.get(main.findViewById(R.id.zxingview));
    }

    /** An NV21 camera frame of the preview size, holding the code of text, or blank for null. */
    private static byte[] frame(Camera camera, String text) throws Exception {
        // The preview size is set on the camera first, so the camera's parameters agree with the
        // size of the buffer built below.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);
        // NV21 is a full luma plane followed by interleaved chroma at quarter resolution: 200 *
        // 200 luma bytes plus 20000 chroma bytes makes 60000.
        byte[] nv21 = new byte[SIZE * SIZE * 3 / 2];
        // 128 is neutral chroma. The luma plane is overwritten below, so only the chroma keeps
        // this value.
        java.util.Arrays.fill(nv21, (byte) 128);
        BitMatrix matrix = text == null ? null : qrMatrix(text, SIZE);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Dark modules become luma 0 and everything else becomes 255; with a null text
                // every luma byte is 255, which is a blank white frame.
                nv21[y * SIZE + x] = (byte) (matrix != null && matrix.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    /**
     * All stored scan rows, read directly through the app's DAO session.
     */
    private static List<ResultCode> history() {
        return ResultDaoHelper.queryAll(BaseApplication.smSession);
    }

    private static Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** The scan's result screen: its text, and the one stored row of type 文本 with a time. */
    private void assertScanned(String text) {
        AnalysisActivity analysis = follow(AnalysisActivity.class);
        assertEquals(text, ((TextView) analysis.findViewById(R.id.analysis_text)).getText().toString());
        List<ResultCode> rows = history();
        // Exactly one row, so storing the same scan twice would fail here.
        assertEquals(1, rows.size());
        assertEquals(text, rows.get(0).getResult());
        assertEquals("文本", rows.get(0).getType());
        // Only the yyyy-MM-dd HH:mm:ss form of the time is checked, not its value.
        assertTrue(rows.get(0).getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void cameraFrameWithCodeIsStoredShownAndAnnounced() throws Exception {
        // startMain has already waited out the failing update check and cleared its toast.
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        Camera camera = camera(main);
        shadowOf(camera).invokePreviewCallback(frame(camera, TEXT));
        // The decode result arrives asynchronously, so the looper is pumped until the row exists.
        waitFor(() -> !history().isEmpty());
        assertScanned(TEXT);
        assertTrue(shadowOf(vibrator()).isVibrating());
        assertEquals(1, beeps.get());

        // no more frames are read until scanning starts again
        shadowOf(camera).invokePreviewCallback(frame(camera, "second"));
        // This is a fixed wait because nothing should happen; 300 ms of looping gives a second
        // decode time to store its row.
        settle(300);
        assertEquals(1, history().size());

        // coming back to the front, it scans again with a newly opened camera
        controller.pause().stop().restart().start().resume();
        assertTrue(shadowOf(camera).isReleased());
        Camera reopened = camera(main);
        // The frame is built on the reopened camera, so its preview size is set on that camera.
        shadowOf(reopened).invokePreviewCallback(frame(reopened, "second"));
        // A second row proves that scanning restarted, while the "second" frame fed before the
        // restart was dropped.
        waitFor(() -> history().size() == 2);
    }

    @Test
    public void frameWithoutCodeIsPassedOverAndScanningGoesOn() throws Exception {
        MainActivity main = startMain().get();
        Camera camera = camera(main);
        // A blank frame comes first; it must decode to nothing without stopping the scanner.
        shadowOf(camera).invokePreviewCallback(frame(camera, null));
        byte[] code = frame(camera, TEXT);
        // The code frame is fed on every poll rather than once, so it reaches the view whenever
        // the view takes frames again after the blank one.
        waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(code);
            return !history().isEmpty();
        });
        assertScanned(TEXT);
    }

    /** Hands out the MediaStore DATA column of the one picture it is given. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by pick before each click; it is static because Robolectric creates the provider
         * instance itself.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column and one row, whatever is asked, so the app gets the path of the JPEG that
            // pick wrote.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The steps run in a fixed order: write the picture to a real file, point the provider at it,
     * press the album button, check the chooser, then deliver the picker's OK result.
     */
    private static void pick(MainActivity main, Bitmap picture) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Pictures.path = file.getAbsolutePath();
        click(main, R.id.home_album);
        Intent request = nextStarted();
        // The request code must be MainActivity.REQUEST_IMAGE, so receiveResult below is matched
        // to the request the app made.
        assertEquals(MainActivity.REQUEST_IMAGE, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) request.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The id 7 in the URI is arbitrary, because Pictures answers every query the same way.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    @Test
    public void albumPictureIsDecodedLikeACameraFrame() throws Exception {
        // Registers Pictures under the authority media before the activity starts.
        Robolectric.setupContentProvider(Pictures.class, "media");
        MainActivity main = startMain().get();
        // An all-white picture holds no code, so decoding must fail with a toast, no stored row
        // and no result screen.
        Bitmap blank = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pick(main, blank);
        assertEquals("解析二维码失败", toast());
        assertTrue(history().isEmpty());
        assertNull(nextStarted());

        // A 600-pixel code made by the app's own encoder; the picture's size need not match SIZE.
        pick(main, QRCodeEncoder.syncEncodeQRCode(TEXT, 600));
        assertScanned(TEXT);
        assertTrue(shadowOf(vibrator()).isVibrating());
    }

    @Test
    public void scanWithSoundAndVibrationOffIsSilent() throws Exception {
        // Both switches are saved off before MainActivity is set up, because its static switch
        // fields are loaded then.
        SpfUtil.getInstance().putBoolean("rjyxOpen", false);
        SpfUtil.getInstance().putBoolean("smzdOpen", false);
        MainActivity main = startMain().get();
        Camera camera = camera(main);
        shadowOf(camera).invokePreviewCallback(frame(camera, TEXT));
        waitFor(() -> !history().isEmpty());
        assertScanned(TEXT);
        // No vibration and not a single sound load.
        assertFalse(shadowOf(vibrator()).isVibrating());
        assertEquals(0, beeps.get());
    }

    @Test
    public void lightTurnsTheTorchOnAndOff() throws Exception {
        MainActivity main = startMain().get();
        ImageView light = main.findViewById(R.id.home_light);
        // Icons are told apart by their top-left pixel; this is the light's icon before any click.
        int offColor = color(light.getDrawable());
        click(main, R.id.home_light);
        // The flash mode is read from the view's current camera parameters.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera(main).getParameters().getFlashMode());
        assertNotEquals(offColor, color(light.getDrawable()));
        // The lit icon must be the home_dg_s mipmap, not just any different icon.
        assertEquals(color(main.getResources().getDrawable(R.mipmap.home_dg_s)), color(light.getDrawable()));
        click(main, R.id.home_light);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera(main).getParameters().getFlashMode());
        assertEquals(offColor, color(light.getDrawable()));
    }
}
