/*
 * Mutable event object with plain getters and setters, posted over EventBus between screens. Its
 * fields start at Java defaults, so unset strings are null and flags are false. In the payment
 * callback one shared instance gets aBoolean set to true after one kind of successful payment, and
 * to false after a cancelled or failed one, before it is posted.
 */
package com.video.whotok.wxapi;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MessageEvent {
    private String content;
    private int type;
    private String context;
    private boolean isHome;
    private boolean aBoolean;
    private boolean isEnterRoom;
    private boolean isMore;
    private boolean isRefresh;
    /**
     * Holds a reference to a refresh layout so a receiver can act on it directly. This class never
     * clears it.
     */
    private RefreshLayout refreshLayout;
    private boolean isPause;

    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public boolean isEnterRoom() {
        return isEnterRoom;
    }

    public void setEnterRoom(boolean enterRoom) {
        isEnterRoom = enterRoom;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
