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
            // With no key, the caller's method name is used: the frame right after check's own.
            // Searching for it covers the JVM, which starts the trace at getStackTrace, and ART,
            // which puts VMStack's frame before that.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            int i = 0;
            while (!stack[i].getClassName().equals(AntiShake.class.getName()) || !stack[i].getMethodName().equals("check")) {
                i++;
            }
            method = stack[i + 1].getMethodName();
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
