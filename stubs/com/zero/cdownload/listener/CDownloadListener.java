// Stand-in for CDownload (com.zero.cdownload.listener.CDownloadListener): the steps of one download.
package com.zero.cdownload.listener;

public interface CDownloadListener {
    void onPreStart();

    void onProgress(long current, long total);

    void onComplete(String path);

    void onError(String msg);

    void onCancel();
}
