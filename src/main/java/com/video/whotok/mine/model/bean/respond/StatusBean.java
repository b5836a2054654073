/*
 * Generic reply used by many callbacks: status, message, code and type strings plus an int score,
 * all read-only.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;

public class StatusBean implements Serializable {
    private String status;
    private String msg;
    private int score;
    private String type;
    private String code;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
