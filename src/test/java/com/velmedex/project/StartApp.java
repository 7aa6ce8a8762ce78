/*
 * Draws the decor view of a set-up MainActivity into an ARGB bitmap under native graphics and
 * saves it as a PNG. The ad server process is kept up only for the run and is destroyed in the
 * finally block, even when drawing or writing fails.
 */
package com.velmedex.project;

import static com.velmedex.project.TestSupport.settle;
import static com.velmedex.project.TestSupport.startAdServer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velmedex.project.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the system does, MainActivity under Robolectric with the stub ad/update
 * server up, and writes what the screen shows to target/main-screen.png.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // With null, the server answers an empty clickurl, so no update notice covers the screen.
        Process server = startAdServer(null);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A second of looping lets the ad-type request return and reach the views before
            // drawing.
            settle(1000);
            View screen = main.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            // The path is resolved against the working directory.
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The main screen is in " + png.getAbsolutePath());
        } finally {
            server.destroy();
        }
    }
}
