// Stand-in for the cloud video upload SDK's file entry (not served): the local file, its description, and the address it was uploaded to.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;
    private final VodInfo vodInfo;
    private String uploadAddress, url;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() { return filePath; }
    public VodInfo getVodInfo() { return vodInfo; }
    public String getUploadAddress() { return uploadAddress; }
    public void setUploadAddress(String uploadAddress) { this.uploadAddress = uploadAddress; }
    /** The address the file can be fetched from once uploaded. */
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
