/*
 * Writes a bitmap to the app's external files directory and offers it, through a chooser, to apps
 * that accept an image ACTION_SEND.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class ShareTest {
    /**
     * 把二维码图片写成文件，交给系统分享
     */
    public static void shareCode(Context context, Bitmap bitmap) {
        // The name is fixed, so each share overwrites the previous file.
        File file = new File(context.getExternalFilesDir(null), "share_code.jpg");
        try {
            FileUtils.writeJpeg(file, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast("分享失败");
            // If the write fails, no chooser opens.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
