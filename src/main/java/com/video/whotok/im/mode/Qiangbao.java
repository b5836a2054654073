/*
 * Read-only reply with three parts. The top level gives the status, the message and this user's
 * own amount. OtherBean carries the envelope's name, photo, text and counts. ListBean holds one
 * row per claim.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * The result of grabbing a group red envelope: the amount this user got, the envelope (other)
 * and everyone who has claimed from it (list).
 */
public class Qiangbao {
    private String status;
    private String msg;
    /**
     * This user's amount from this grab, as distinct from ListBean.peas, which is each claimer's
     * own amount.
     */
    private int peas;
    private OtherBean other;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getPeas() {
        return peas;
    }

    public OtherBean getOther() {
        return other;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class OtherBean {
        private String nickName;
        private String photo;
        private String peasContent;
        /**
         * The envelope counts are plain integers. The class does no arithmetic between total,
         * received and surplus, so they are shown as sent.
         */
        private int redSum;
        private int redReceive;
        private int redSurplus;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPeasContent() {
            return peasContent;
        }

        public int getRedSum() {
            return redSum;
        }

        public int getRedReceive() {
            return redReceive;
        }

        public int getRedSurplus() {
            return redSurplus;
        }
    }

    public static class ListBean {
        private String nickName;
        private String photo;
        private String createTime;
        private int peas;
        /**
         * redType is kept as text, so compare it as a string.
         */
        private String redType;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getPeas() {
            return peas;
        }

        public String getRedType() {
            return redType;
        }
    }
}
