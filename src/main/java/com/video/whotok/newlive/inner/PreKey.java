/*
 * Holds two public static String keys, each set to its own field name.
 */
package com.video.whotok.newlive.inner;

public class PreKey {
    public static String SUI_JI_STATE = "SUI_JI_STATE";

    /**
     * 主播直播状态
     */
    public static String ZHUBO_LIVING = "ZHUBO_LIVING";

}
