// Stand-in for the reward-ad SDK's listener registry (not served).
package com.tencent.tmsecure.dksdk.util;

public class DownloadListenerManage {
    private static final DownloadListenerManage INSTANCE = new DownloadListenerManage();
    private DkAppDownloadListener listener;

    public static DownloadListenerManage getInstance() {
        return INSTANCE;
    }

    public void setDownStateListener(DkAppDownloadListener listener) {
        this.listener = listener;
    }

    public DkAppDownloadListener getDownStateListener() {
        return listener;
    }
}
