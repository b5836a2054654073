// Stand-in for the reward-ad SDK's reward video screen (not served): there is no ad here, so it reports a load failure
// ("no ad") to the registered listener and closes, and the app goes on.
package com.tencent.tmsecure.dksdk.ad;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;

public class TxRewardVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DkAppDownloadListener listener = DownloadListenerManage.getInstance().getDownStateListener();
        if (listener != null) {
            listener.onLoadFail("no ad", "reward_video", 0);
        }
        finish();
    }
}
