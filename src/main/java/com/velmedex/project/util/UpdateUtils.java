/*
 * Shows a modal horizontal progress dialog and downloads on a worker thread, then installs the
 * downloaded file. download streams the response into the app's external files directory and posts
 * every progress step to the main-thread handler. The worker then posts either dismiss-and-install
 * or dismiss-and-toast. progressDialog must exist before any of those posts run, and
 * showDownloadDialog ensures this by creating it before starting the thread.
 */
package com.velmedex.project.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package with a progress dialog, then hands it to the installer.
 */
public class UpdateUtils {
    private final Context context;
    private final String url;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by showDownloadDialog; download's posted updates and both result branches read it.
     */
    private ProgressDialog progressDialog;

    public UpdateUtils(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void showDownloadDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back cannot dismiss it, so it stays open until the success or failure post runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = download();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            install(apk);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Helper.showToast("下载失败：" + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private File download() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // This is -1 when the server sends no length, and progress then stays at 0.
            final int length = connection.getContentLength();
            String name = Uri.parse(url).getLastPathSegment();
            // The URL's last path segment names the file, so .../release.apk gives release.apk. A
            // URL with no path segment falls back to update.apk.
            File apk = new File(context.getExternalFilesDir(null), name == null ? "update.apk" : name);
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int count = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    count += read;
                    // Computes the percentage in long arithmetic so count * 100 cannot overflow an
                    // int. For example, 4096 of 8192 bytes gives 409600 / 8192 = 50.
                    final int progress = length > 0 ? (int) (count * 100L / length) : 0;
                    // One post per chunk read, each chunk up to 8192 bytes, and each post carries
                    // its own final progress value.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setProgress(progress);
                        }
                    });
                }
            } finally {
                // Closes out before in, even when a read or write throws; a partly written file
                // stays on disk.
                out.close();
                in.close();
            }
            return apk;
        } finally {
            connection.disconnect();
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed to start an activity from a Context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
