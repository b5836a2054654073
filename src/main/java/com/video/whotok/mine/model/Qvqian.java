/*
 * Carries a status, a message and a day count as an int, which reads 0 when unset.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class Qvqian implements Serializable {
    private String status;
    private int day;
    private String msg;

    public String getStatus() {
        return status;
    }

    public int getDay() {
        return day;
    }

    public String getMsg() {
        return msg;
    }
}
