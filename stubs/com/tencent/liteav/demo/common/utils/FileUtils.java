// Stand-in for the short-video demo module's file helper (not served).
package com.tencent.liteav.demo.common.utils;

import java.io.File;

public class FileUtils {
    public static boolean deleteFile(String path) {
        return path != null && new File(path).isFile() && new File(path).delete();
    }
}
