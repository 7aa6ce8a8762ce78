/*
 * Writes bitmaps as full-quality JPEG files. saveBitmap puts one in the public Pictures directory,
 * asks the media scanner to index it and reports the outcome in a toast.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * 把图片保存到相册并通知媒体库
     */
    public static void saveBitmap(Context context, String fileName, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        try {
            // Creates Pictures if needed; an existing file with the same name is overwritten.
            dir.mkdirs();
            writeJpeg(file, bitmap);
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            Helper.showToast("已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast("保存失败");
        }
    }

    /**
     * Package-private so ShareTest can reuse it; the stream is closed in finally even when
     * compress throws.
     */
    static void writeJpeg(File file, Bitmap bitmap) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }
}
