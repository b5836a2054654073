/*
 * Reply to a feedback lookup: status and msg at the top, and in data the feedback's id, text,
 * picture and review state, all kept as strings.
 */
package com.video.whotok.usdt.bean;

/** Feedback the user left on an order; auditStatus "1" means reviewed. */
public class FeedbackInfo {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String id;
        private String content;
        /**
         * A string, not a number, so compare it with "1" through equals.
         */
        private String auditStatus;
        private String pic;

        public String getId() { return id; }
        public String getContent() { return content; }
        public String getAuditStatus() { return auditStatus; }
        public String getPic() { return pic; }
    }
}
