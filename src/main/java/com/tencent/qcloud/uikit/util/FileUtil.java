/*
 * Creates, writes and checks files under the external storage root. SDPATH is that root plus "/",
 * computed once when the class loads. Most methods take paths relative to it; isFileExist1 and
 * fileIsExists take full paths. write2SDFromInput combines createDir and createSDFile and then
 * copies a stream into the new file.
 */
package com.tencent.qcloud.uikit.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    private static String SDPATH = Environment.getExternalStorageDirectory() + "/";

    public String getSDPATH() {
        return SDPATH;
    }

    public FileUtil(){
    }

    public FileUtil(String path) {
        String sdPath = Environment.getExternalStorageDirectory() + "/";
    }
    /**
     * 在sd卡上创建文件
     */
    public File createSDFile(String fileName) throws IOException {
        // The fileName is appended directly to the root. createNewFile's result is ignored, so an
        // existing file is simply returned, and a missing parent directory raises IOException.
        File file = new File(SDPATH + fileName);
        file.createNewFile();
        return file;
    }

    /**
     * 在sd卡上创建目录
     */
    public File createDir(String dirName) {
        File dir = new File(SDPATH + dirName);
        // mkdir creates only the last path segment; parents must already exist.
        dir.mkdir();
        return dir;
    }

    /**
     * 文件是否在sd卡上存在
     */
    public static boolean isFileExist(String fileName) {
        File file = new File(SDPATH + fileName);
        return file.exists();
    }
    public static boolean isFileExist1(String path) {
        File file = new File(path);
        return file.exists();
    }
    /**
     * 将一数据流写到SD卡相应的文件里
     */
    public File write2SDFromInput(String path, String fileName, InputStream input) {
        // path and fileName are joined with no separator, so path should end in "/": "a/" and
        // "b.txt" give root + "a/b.txt".
        File file = null;
        OutputStream out = null;
        try {
            createDir(path);
            file = createSDFile(path + fileName);
            out = new FileOutputStream(file);
            byte buffer[] = new byte[4096];
            int length;
            // Copies in 4096-byte chunks until read returns -1. The input stream is left open for
            // the caller to close.
            while ((length = input.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                out.flush();
            }
        } catch (IOException e) {
            // An IOException is only logged. The returned file may be partly written, or null if
            // it could not be created.
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static String getLastString(String path){

        // Returns the text after the last "/", e.g. "a/b/c.mp4" gives "c.mp4". With no slash,
        // lastIndexOf is -1, so the whole string comes back.
        String file = path.substring(path.lastIndexOf("/") + 1);

        return file;
    }
}
