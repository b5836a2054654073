/*
 * Loads two lists on a background thread and delivers them on the main thread. Device songs come
 * from the media store and are all marked local; the given server tracks are marked local only
 * when their path exists on disk. Both callbacks run back to back, local first, and only if a
 * callback is set when the results arrive. downloadMusicNew hands a track to DownloaderManager
 * with a target file named after its musicId in an app music folder.
 */
package com.video.whotok.video.music.music;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.video.whotok.video.downloader.DownloaderManager;
import com.video.whotok.video.downloader.FileDownloaderCallback;
import com.video.whotok.video.downloader.FileDownloaderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists the device's songs and the server's tracks, and downloads a server track. */
public class MusicLoader {
    private static final int EFFECT_MUSIC = 5;
    private final Context context;
    /**
     * Bound to the main looper so that callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadCallback callback;

    public MusicLoader(Context context) {
        // Keeps the application context, so work on the background thread does not hold the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * netList is read on the worker thread, so the caller must not change it while loading.
     */
    public void loadAllMusic(final List<MusicFileBean> netList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<EffectBody<MusicFileBean>> local = loadLocal();
                final List<EffectBody<MusicFileBean>> net = new ArrayList<>();
                for (MusicFileBean bean : netList) {
                    // A null path or a missing file gives local false.
                    net.add(new EffectBody<>(bean, bean.getPath() != null && new File(bean.getPath()).exists()));
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoadLocalMusicCompleted(local);
                            callback.onLoadNetMusicCompleted(net);
                        }
                    }
                });
            }
        }).start();
    }

    private List<EffectBody<MusicFileBean>> loadLocal() {
        List<EffectBody<MusicFileBean>> list = new ArrayList<>();
        // Order matters: the loop reads these columns by index 0 to 4 in exactly this order.
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        // Only rows with IS_MUSIC non-zero are returned; a RuntimeException while querying or
        // reading is swallowed, and the rows read so far are returned.
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + "!=0", null, null)) {
            // A null cursor skips the loop and yields an empty list.
            while (c != null && c.moveToNext()) {
                // _ID is passed as musicId, so the bean's numeric id becomes the media store row
                // id.
                MusicFileBean bean = new MusicFileBean(c.getString(1), c.getString(2), c.getString(0));
                bean.setPath(c.getString(3));
                bean.setDuration(c.getInt(4));
                list.add(new EffectBody<>(bean, true));
            }
        } catch (RuntimeException e) {
            // no access to the media store
        }
        return list;
    }

    public void downloadMusicNew(MusicFileBean bean, FileDownloaderCallback callback) {
        // Returns null when external storage is unavailable, in which case the internal files
        // folder is used.
        File dir = context.getExternalFilesDir("music");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "music");
        }
        FileDownloaderModel model = new FileDownloaderModel();
        model.setDownload(bean.getMusicId());
        model.setUrl(bean.getPlayurl());
        // The name depends only on musicId, so the same track always downloads to the same file.
        model.setPath(new File(dir, bean.getMusicId() + ".mp3").getAbsolutePath());
        // A fixed type tag passed to the downloader unchanged.
        model.setEffectType(EFFECT_MUSIC);
        // Progress and completion reach the given callback through DownloaderManager; this class
        // keeps no record of the task.
        DownloaderManager.getInstance().startTask(model, callback);
    }

    public interface LoadCallback {
        void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> result);

        void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> result);
    }
}
