/*
 * Helpers for files and storage: deleting a directory tree, turning a file or content Uri into a
 * path, building a Uri another app can open for a File, and checking external storage. The Uri
 * helpers get the application context from ActivityNavigator, so that context must be set before
 * they are called.
 */
package com.app.util;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileProviderUtils {
    private static Date date = new Date();
    private static SimpleDateFormat timestampFormat = new SimpleDateFormat(
            "yyyyMMdd_HHmmssSSS", Locale.getDefault());

    /**
     * Recursively delete <code>dir</code> and everything in it
     */
    public static void deleteRecursively(File dir) {
        // A plain file, or a path that does not exist, goes straight to delete, which removes the
        // file or does nothing.
        if (!dir.exists() || !dir.isDirectory()) {
            dir.delete();
            return;
        }
        // Children go first because File.delete only removes an empty directory.
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                deleteRecursively(file); // Recursive call
            }
        }

        dir.delete();
    }

    public static void deletePath(String path){
        File dir = new File(path);
        deleteRecursively(dir);
    }

    public static String getFilePath(Uri uri) {
        String filePath = "";
        String scheme = uri.getScheme();

        if ("file".equals(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equals(scheme)) {
            // For content Uris the path is read from the MediaStore DATA column; if the cursor is
            // null or empty, or lacks that column, the empty string set above is returned.
            Cursor cursor = ActivityNavigator.getAppContext().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }

        return filePath;
    }

    public static Uri getFileUri(File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(ActivityNavigator.getAppContext(), ActivityNavigator.getAppContext().getPackageName() + ".provider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }
    /**
     * 判断是否有外部存储设备sdcard
     *
     * @return true | false
     */

    public static boolean isExternalStorageAvailable() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            // getUsableSpace gives the bytes this app may still write, so the check below needs
            // more than 1,048,576 bytes.
            long blockSize = new File(path.getAbsolutePath()).getUsableSpace();
            if (blockSize > 1024 * 1024) {
                // 余量至少要求大于1M
                return true;
            }
        }
        return false;
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }
}
