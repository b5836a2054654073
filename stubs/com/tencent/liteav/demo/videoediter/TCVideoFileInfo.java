// Stand-in for the short-video demo module's video file entry (not served).
package com.tencent.liteav.demo.videoediter;

import java.io.Serializable;

public class TCVideoFileInfo implements Serializable {
    private final String filePath;
    private final String fileName;
    private final long duration;

    public TCVideoFileInfo(String filePath, String fileName, long duration) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.duration = duration;
    }

    public String getFilePath() { return filePath; }
    public String getFileName() { return fileName; }
    public long getDuration() { return duration; }
}
