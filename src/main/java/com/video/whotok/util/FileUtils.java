/*
 * Small file helpers: delete a file, take the last path segment, check whether a file exists, and
 * create a file along with its parent folders. A relative name is checked against the shared
 * pictures folder from SaveImgUtil. Null input gives false or an empty string instead of throwing.
 */
package com.video.whotok.util;


import java.io.File;
import java.io.IOException;

public class FileUtils {
    public static boolean deleteFile(String path) {
        if (path == null) return false;
        File f = new File(path);
        // A path that does not exist counts as deleted and returns true. An existing directory
        // returns false and is left untouched.
        return !f.exists() || (f.isFile() && f.delete());
    }

    /** The name after the last separator. */
    public static String getFileName(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf(File.separatorChar);
        // Example: "a/b/c.jpg" with a "/" separator gives "c.jpg". A path with no separator comes
        // back unchanged, and one ending in the separator gives "".
        return i < 0 ? path : path.substring(i + 1);
    }

    /** A bare name is looked up in the pictures folder, where SaveImgUtil stores pictures. */
    public static boolean isFileExists(String path) {
        if (path == null) return false;
        File f = new File(path);
        if (!f.isAbsolute()) f = new File(SaveImgUtil.pictureDir(), path);
        return f.exists();
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        // A directory already at this path gives false, since it cannot be used as a file.
        if (file.exists()) return file.isFile();
        File dir = file.getParentFile();
        // The parent folders must exist before createNewFile; if they cannot be made, the method
        // stops here with false.
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
