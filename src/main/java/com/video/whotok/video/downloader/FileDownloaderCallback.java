/*
 * Receives download events from DownloaderManager.startTask; every method is an empty default, so
 * subclasses override only the events they need.
 */
package com.video.whotok.video.downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;

/** Download events; override the ones needed. */
public class FileDownloaderCallback {
    public void onStart(int downloadId, long soFarBytes, long totalBytes, int speed) {
    }

    /**
     * delta is the byte growth since the previous progress event of the same task, and percent is
     * 0 when the total size is unknown.
     */
    public void onProgress(int downloadId, long soFarBytes, long totalBytes, long delta, int percent) {
    }

    public void onFinish(int downloadId, String path) {
    }

    public void onError(BaseDownloadTask task, Throwable e) {
    }
}
