/*
 * Process-wide group id, read by the send screen as groupId.
 */
package com.tencent.qcloud.uikit.util;

public class Contants {

    public static String id;
}
