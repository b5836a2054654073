/*
 * Starts file downloads through FileDownloader and turns its events into FileDownloaderCallback
 * calls. startTask builds one task per model with a fresh listener that keeps the previous byte
 * count, so progress reports a per-event delta and a percentage. On completion the model is saved
 * into DbController before onFinish fires, which lets the callback read it back at once.
 * DbController keeps finished models as one JSON list in SharedPreferences, replacing any entry
 * with the same path and filtering by effectType on read.
 */
package com.video.whotok.video.downloader;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.video.whotok.APP;

import java.util.ArrayList;
import java.util.List;

/** Runs downloads through FileDownloader and remembers the finished ones. */
public class DownloaderManager {
    /**
     * Lazily created; getInstance is synchronized so two threads asking at once still get a single
     * manager and a single DbController.
     */
    private static DownloaderManager instance;
    private final DbController dbController = new DbController();

    public static synchronized DownloaderManager getInstance() {
        if (instance == null) {
            instance = new DownloaderManager();
        }
        return instance;
    }

    public DbController getDbController() {
        return dbController;
    }

    /**
     * Only completed, error, pending and progress reach the callback; paused and warn are ignored,
     * so a callback never hears about those states.
     */
    public void startTask(final FileDownloaderModel model, final FileDownloaderCallback callback) {
        FileDownloader.getImpl().create(model.getUrl()).setPath(model.getPath()).setListener(new FileDownloadListener() {
            // Lives in this task's own listener, so each task measures its own delta, and it
            // starts at 0, so the first progress delta equals the bytes already fetched.
            private long lastBytes;

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                callback.onStart(task.getId(), soFarBytes, totalBytes, task.getSpeed());
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The long multiply stops int overflow above about 21 MB; for example 512 of 2048
                // bytes gives 51200 / 2048 = 25, while an unknown total of 0 or less gives 0
                // instead of dividing by zero.
                int percent = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
                callback.onProgress(task.getId(), soFarBytes, totalBytes, soFarBytes - lastBytes, percent);
                lastBytes = soFarBytes;
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Saving first means onFinish can already find this model through
                // getResourceByType.
                dbController.save(model);
                callback.onFinish(task.getId(), task.getTargetFilePath());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                callback.onError(task, e);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    /** The finished downloads, kept in the app's preferences. */
    public static class DbController {
        private final Gson gson = new Gson();

        /**
         * Looked up on every call through the application context rather than cached.
         */
        private SharedPreferences prefs() {
            return APP.getContext().getSharedPreferences("downloads", Context.MODE_PRIVATE);
        }

        /**
         * The "[]" default makes a first run parse to an empty list, and the null check covers
         * stored JSON that parses to null, so callers always get a mutable list.
         */
        private List<FileDownloaderModel> all() {
            List<FileDownloaderModel> list = gson.fromJson(prefs().getString("models", "[]"),
                    new TypeToken<List<FileDownloaderModel>>() {
                    }.getType());
            return list == null ? new ArrayList<FileDownloaderModel>() : list;
        }

        /**
         * Synchronized because it reads, edits and rewrites the whole list; without it two
         * finishing tasks could each save and one would overwrite the other's entry.
         */
        synchronized void save(FileDownloaderModel model) {
            List<FileDownloaderModel> list = all();
            // Walks backwards so removal does not shift the indices still to be checked; every
            // entry sharing this path is dropped, so the path acts as the unique key. A null path
            // on the new model throws here.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (model.getPath().equals(list.get(i).getPath())) {
                    list.remove(i);
                }
            }
            list.add(model);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate getResourceByType already sees the change.
            prefs().edit().putString("models", gson.toJson(list)).apply();
        }

        /**
         * Returns a new list, empty when nothing matches, so callers may change it without
         * touching the stored data.
         */
        public List<FileDownloaderModel> getResourceByType(int effectType) {
            List<FileDownloaderModel> result = new ArrayList<>();
            for (FileDownloaderModel model : all()) {
                if (model.getEffectType() == effectType) {
                    result.add(model);
                }
            }
            return result;
        }
    }
}
