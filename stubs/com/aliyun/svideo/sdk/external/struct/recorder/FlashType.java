// Stand-in for the video recorder SDK's flash modes (not served).
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    OFF, ON, AUTO, TORCH
}
