// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener): told each player-mode and play-state change.
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
