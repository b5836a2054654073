// Stand-in for the short-video demo module's video list manager (not served): all videos come from the media store;
// drafts are the recordings in the record screen's output folder that were not published (publishing deletes them).
package com.tencent.liteav.demo.videoediter;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class TCVideoEditerMgr {
    private static TCVideoEditerMgr instance;
    private final Context context;

    private TCVideoEditerMgr(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TCVideoEditerMgr getInstance(Context context) {
        if (instance == null) instance = new TCVideoEditerMgr(context);
        return instance;
    }

    /** Where the record screen keeps its recordings. */
    public File getOutputDir() {
        File dir = context.getExternalFilesDir("TXUGC");
        if (dir == null) dir = new File(context.getFilesDir(), "TXUGC");
        dir.mkdirs();
        return dir;
    }

    public ArrayList<TCVideoFileInfo> getAllVideo() {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        String[] cols = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) list.add(new TCVideoFileInfo(path, cursor.getString(1), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public ArrayList<TCVideoFileInfo> getDraftVideo() {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        File[] files = getOutputDir().listFiles();
        if (files == null) return list;
        for (File f : files) {
            if (f.isFile() && f.getName().endsWith(".mp4")) list.add(new TCVideoFileInfo(f.getPath(), f.getName(), durationOf(f.getPath())));
        }
        return list;
    }

    static long durationOf(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try { mmr.release(); } catch (Exception ignored) { }
        }
    }
}
