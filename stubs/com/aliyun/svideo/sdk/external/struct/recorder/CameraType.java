// Stand-in for the video recorder SDK's camera side (not served).
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum CameraType {
    BACK, FRONT
}
