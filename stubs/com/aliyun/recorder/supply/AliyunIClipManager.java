// Stand-in for the video recorder SDK's clip list (not served).
package com.aliyun.recorder.supply;

public interface AliyunIClipManager {
}
