// Stand-in for the cloud video upload SDK's video description (not served).
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title, desc, coverUrl;
    private Boolean isProcess;
    private Integer cateId, priority;

    public void setTitle(String title) { this.title = title; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public void setIsProcess(Boolean isProcess) { this.isProcess = isProcess; }
    public void setCateId(Integer cateId) { this.cateId = cateId; }
    public void setPriority(Integer priority) { this.priority = priority; }
}
