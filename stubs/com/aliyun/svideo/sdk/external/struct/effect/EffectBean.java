// Stand-in for the video SDK's effect (background music) description (not served).
package com.aliyun.svideo.sdk.external.struct.effect;

public class EffectBean {
    private int id;
    private long startTime;
    private String path;

    public void setId(int id) { this.id = id; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setPath(String path) { this.path = path; }
}
