/*
 * Maps an activity status code "0" to "6" to its Chinese status label; any other code yields an
 * empty string.
 */
package com.video.whotok.util;

public class ActiveStatusUtil {

    public static String getActiveStatusStr(String status) {
        String statusStr = "";
        // A switch on a String throws NullPointerException when status is null.
        switch (status) {
            case "0":
                statusStr = "未支付";
                break;
            case "1":
                statusStr = "报名中";
                break;
            case "2":
                statusStr = "报名结束";
                break;
            case "3":
                statusStr = "活动开始";
                break;
            case "4":
                statusStr = "活动结束";
                break;
            case "5":
                statusStr = "退款中";
                break;
            case "6":
                statusStr = "退款成功";
                break;
        }
        return statusStr;
    }


}
