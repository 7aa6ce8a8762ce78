/*
 * Measures and empties the internal and external cache directories, formatting the total with one
 * decimal and a unit of at most GB.
 */
package com.velmedex.project.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's cache folders, and their clearing.
 */
public class CleanMessageUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String getTotalCacheSize(Context context) throws Exception {
        // A null external cache directory adds 0 through getFolderSize.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        double value = size;
        int unit = 0;
        // Divides by 1024 per step, stopping at GB. For example, 1536 bytes gives 1.5 and KB.
        // Beyond GB the number just grows, so 2 TiB gives 2048.0GB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + UNITS[unit];
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Each child is emptied before it is deleted, because a directory must be empty to be removed.
     * dir itself is kept, and the results of delete are not checked.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
