package com.video.whotok.live.mode;

/**
 * 美颜参数
 */

public class BeautyParams {

    /**
     * Starting beauty levels; each field is a public int that callers may overwrite directly.
     */
    public int beautyWhite = 70; // 美白

    public int beautyBuffing = 40; // 磨皮

    public int beautyRuddy = 40; // 红润

    public int beautyCheekPink = 15; // 腮红

    public int beautySlimFace = 40; // 瘦脸

    public int beautyShortenFace = 50; // 短脸

    public int beautyBigEye = 30; // 大眼


}
