// Stand-in for the video recorder SDK's recording callback (not served).
package com.aliyun.recorder.supply;

import android.graphics.Bitmap;

public interface RecordCallback {
    void onComplete(boolean validClip, long clipDuration);

    void onError(int errorCode);

    void onInitReady();

    void onDrawReady();

    void onPictureBack(Bitmap bitmap);

    void onPictureDataBack(byte[] data);

    void onProgress(long duration);

    void onMaxDuration();

    void onFinish(String outputPath);
}
