// Stand-in for the video recorder SDK's recording parameters (not served): ratio and resolution mode.
package com.aliyun.svideo.sdk.external.struct.snap;

public class AliyunSnapVideoParam {
    public static final int RATIO_MODE_3_4 = 0, RATIO_MODE_1_1 = 1, RATIO_MODE_9_16 = 2;
    public static final int RESOLUTION_360P = 0, RESOLUTION_480P = 1, RESOLUTION_540P = 2, RESOLUTION_720P = 3;

    private int ratioMode = RATIO_MODE_9_16;
    private int resolutionMode = RESOLUTION_540P;

    public int getRatioMode() { return ratioMode; }
    public int getResolutionMode() { return resolutionMode; }
}
