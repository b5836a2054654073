// Stand-in for the reward-ad SDK's ad event listener (not served).
package com.tencent.tmsecure.dksdk.util;

public interface DkAppDownloadListener {
    void onPlayed(String adType);

    void onClosed(String adType, boolean isSucess, int surplus, String msg, String taskType, int recordSeq);

    void onAdClick(String pkgName, String adType);

    void onDownloadFinished(String pkgName, String adType);

    void onInstalled(String pkgName, String adType, int recordSeq);

    void onLoadFail(String msg, String adType, int recordSeq);
}
