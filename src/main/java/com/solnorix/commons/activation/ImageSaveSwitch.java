/*
 * True only when external storage is mounted for reading and writing; a read-only mount or no
 * storage gives false.
 */
package com.solnorix.commons.activation;

import android.os.Environment;

/**
 * 能否把图片和文件写到外部存储.
 */
public class ImageSaveSwitch {

    public static boolean isEnabled() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
