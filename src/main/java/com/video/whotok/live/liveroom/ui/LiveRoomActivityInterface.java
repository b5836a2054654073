package com.video.whotok.live.liveroom.ui;

import com.video.whotok.live.liveroom.LiveRoom;

/**
 * Contract the live-room screen offers to its parts: the current LiveRoom, the title, the
 * signed-in user's name and ID, and a global log that can be printed to and shown or hidden.
 */
public interface LiveRoomActivityInterface {

    /**
     * 返回当前的LiveRoom实例
     *
     * @return 当前实例
     */
    public LiveRoom getLiveRoom();

    /**
     * 设置显示的标题
     *
     * @param title 标题
     */
    public void setTitle(String title);

    /**
     * 获取当前用户昵称
     *
     * @return 当前用户昵称
     */
    public String getSelfUserName();

    /**
     * 获取当前用户ID
     *
     * @return 当前用户ID
     */
    public String getSelfUserID();

    /**
     * 打印全局日志
     */
    public void printGlobalLog(String format, Object... args);

    /**
     * 是否显示日志
     *
     * @param show 是否显示
     */
    public void showGlobalLog(boolean show);
}
