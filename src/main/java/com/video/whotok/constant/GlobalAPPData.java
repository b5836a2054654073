/*
 * Mutable static fields shared process-wide for login, VIP and live state; any class can read or
 * overwrite them, with no synchronization or persistence here.
 */
package com.video.whotok.constant;

public class GlobalAPPData {

    public static boolean ISGUAN = false;
    public static boolean islive =false;
    public static boolean ISVIP = true;

    public static  String vipType = "0";
    public static String NICK_NAME = "";//登录用户昵称

    public static String LIVEID = "";//直播appid
    public static String LIVEDES = "";

    public static String photo = "";
    public static String TOKEN = "";
    public static  String DEVICEID = "";
    public static String USER_ID = "";
    public static int maxRecordTime = 15 * 1000;//最大录制时长

}
