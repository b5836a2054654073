package com.faceunity.beautycontrolview.util;

import java.io.File;

public class FileUtil {

    /** The part after the last "/", e.g. the file name of a download link. */
    public static String getLastString(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** True when a regular file exists at the path. */
    public static boolean isFileExist1(String path) {
        return path != null && new File(path).isFile();
    }
}
