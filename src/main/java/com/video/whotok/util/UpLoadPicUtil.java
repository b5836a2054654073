package com.video.whotok.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpLoadPicUtil {

    private Context mContext;
    public UpLoadPicUtil(Context context) {
        mContext =  context;
    }

    public String getPhotoFileName(String realPath) {
        Date date = new Date(System.currentTimeMillis());
        // Millisecond timestamp, for example 20240101120000123.jpg. Two calls in the same
        // millisecond with the same extension give the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmssSSS", Locale.getDefault());
        String fileSuff = "";
        File file = new File(realPath);
            // The extension is taken only from an existing regular file. A missing path gives a
            // name with no suffix.
            if (file.isFile()) {
                int dotIndex = file.getName().lastIndexOf(".");
                // files without an extension get no suffix
                if (dotIndex >= 0) {
                    fileSuff = file.getName().substring(dotIndex);
                }
            }
        return dateFormat.format(date) + fileSuff ;
    }
    /**
     * 将指定URI 转为指定路径的正真的文件和目录
     * @param uri 传入为　content://开头的的uri资源地址
     */
    public String uriToRealPath(Uri uri) {
        String filename = null;
        String[] proj = new String[]{MediaStore.Images.Media.DATA};
        // Reads the media DATA column. If the query returns null, or the cursor is empty, null is
        // returned. The cursor is closed after reading.
        Cursor cursor = mContext.getContentResolver().query(uri, proj, null,null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                filename = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            cursor.close();
        }
        return filename;
    }
}
