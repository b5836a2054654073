/*
 * Read-only reply of exchange rows, set only by parsing. Each row holds a pay day and an end day
 * kept as text, an integer scroll count and an okEnd integer. The days are not parsed here, so
 * they show as sent.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/** 卷轴兑换记录 */
public class DuihuanDetailInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String payDay;
        private int scrollCount;
        private String endDay;
        private int okEnd;

        public String getPayDay() {
            return payDay;
        }

        public int getScrollCount() {
            return scrollCount;
        }

        public String getEndDay() {
            return endDay;
        }

        public int getOkEnd() {
            return okEnd;
        }
    }
}
