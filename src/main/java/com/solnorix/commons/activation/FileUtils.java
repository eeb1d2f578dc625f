/*
 * Deletes a regular file by path; the result is false when the path is missing, is a folder, or
 * the delete fails.
 */
package com.solnorix.commons.activation;

import java.io.File;

public class FileUtils {

    /**
     * 删除文件, 文件不存在时什么也不做.
     */
    public static boolean delete(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
