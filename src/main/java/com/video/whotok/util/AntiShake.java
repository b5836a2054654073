package com.video.whotok.util;

/**
 * 防抖工具类
 */
public class AntiShake {
    /**
     * Only the latest 20 click keys are tracked, so a key pushed out of the queue gets a fresh
     * OneClick and passes its first check again.
     */
    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);
    public static boolean check(Object obj){
        String method;
        if (obj == null) {
            // With no key, the caller's method name is used; index 2 skips getStackTrace and check
            // itself.
            method = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            method = obj.toString();
        }
        for(OneClick oneClick : queue.getArrayList()){
            if(oneClick.getMethodName().equals(method)){
                return oneClick.check();
            }
        }
        OneClick oneClick = new OneClick(method);
        queue.offer(oneClick);
        return oneClick.check();
    }
}
