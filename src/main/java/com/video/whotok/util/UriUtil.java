/*
 * Resolves a Uri to a file path. A file uri, or one with no scheme, gives its path. A content uri
 * is looked up through the content resolver's DATA column.
 */
package com.video.whotok.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtil {
    /** The file path behind a file: or content: uri; null when none is known. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A uri with no scheme is treated as a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        // Any other scheme, such as http, returns null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) return null;
        // try-with-resources closes the cursor; a null cursor or an empty result falls through to
        // null.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        } catch (Exception ignored) {
        }
        return null;
    }
}
