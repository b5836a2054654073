/*
 * Wraps an int status and a list of rows, each pairing a nickname with a value string.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class PaiHang implements Serializable {
    /**
     * As in HuoZhong, status is an int rather than a String, so it is compared numerically.
     */
    private int status;
    private List<PaiHang.DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<PaiHang.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String nickName;
        private String value;

        public String getNickName() {
            return nickName;
        }

        public String getValue() {
            return value;
        }
    }
}
