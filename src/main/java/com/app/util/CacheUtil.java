/*
 * Sizes and empties the app's internal and external cache directories, summing file lengths
 * recursively and printing the total in binary units.
 */
package com.app.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtil {

    public static String getCacheSize(Context context) {
        // getExternalCacheDir can be null; both helpers treat null as empty.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAppCache(Context context) {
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
        // listFiles gives null on I/O or permission errors, so such a directory counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        // Only the children are deleted; the cache directories themselves stay.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileProviderUtils.deleteRecursively(child);
            }
        }
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until below 1024 or at GB. For example, 1536000 bytes goes to 1500 KB,
        // then to 1.46484375 MB, and prints 1.46MB; 0 prints 0.00B.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
