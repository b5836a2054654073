/*
 * Describes one download: a key, source URL, target path and effect type. DownloaderManager stores
 * it as JSON once the download finishes.
 */
package com.video.whotok.video.downloader;

/** A finished or running download: download is the item's key (e.g. the music id). */
public class FileDownloaderModel {
    private String download;
    private String url;
    /**
     * Serves as the identity in DbController.save, where a new model replaces any stored one with
     * the same path, so it must not be null.
     */
    private String path;
    /**
     * The value getResourceByType filters on, so give related downloads the same type to list them
     * together.
     */
    private int effectType;

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }
}
