// Stand-in for the live SDK's stream player (not served): decodes nothing; keeps the view and address it is given.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private TXCloudVideoView view;
    private String url;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /**
     * Always answers 0 and only stores the address in this stub; the SDK's player returns a
     * negative code for an empty or invalid address.
     */
    public int startPlay(String url, int type) {
        this.url = url;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        return 0;
    }
}
