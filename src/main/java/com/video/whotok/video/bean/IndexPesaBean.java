/*
 * Holds a reply with msg, an int status, an isValue flag and a nested ValueBean carrying a long
 * endTime and a nowPeasValue string; all values are only stored and returned.
 */
package com.video.whotok.video.bean;

public class IndexPesaBean {

    private String msg;
    private boolean isValue;
    private ValueBean value;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The boolean named isValue gets the getter isIsValue, so the accessor name doubles the
     * prefix.
     */
    public boolean isIsValue() {
        return isValue;
    }

    public void setIsValue(boolean isValue) {
        this.isValue = isValue;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ValueBean {

        /**
         * A primitive long, so it reads 0 until set; no unit or clock is applied to it here.
         */
        private long endTime;
        private String nowPeasValue;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getNowPeasValue() {
            return nowPeasValue;
        }

        public void setNowPeasValue(String nowPeasValue) {
            this.nowPeasValue = nowPeasValue;
        }
    }
}
