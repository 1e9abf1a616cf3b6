/*
 * Passes Uri lookup and recursive deletion straight to FileProviderUtils, adding no behaviour.
 */
package com.app.util;

import android.net.Uri;

import java.io.File;

public class FileUtils {

    public static Uri getFileUri(File file) {
        return FileProviderUtils.getFileUri(file);
    }

    public static void deleteRecursively(File file) {
        FileProviderUtils.deleteRecursively(file);
    }
}
