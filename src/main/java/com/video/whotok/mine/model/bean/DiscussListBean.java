/*
 * Response holder nested one level deeper than most: the top object holds only parameter.
 * Parameter carries an integer status, a message and a list of comment-like entries. Each entry
 * has a photo, nickname, content, time, like count, integer isLike and id.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class DiscussListBean implements Serializable {
    private ParameterBean parameter;

    public ParameterBean getParameter() {
        return parameter;
    }

    public static class ParameterBean implements Serializable {
        /**
         * An int here, unlike the string status in most holders, so compare it with == rather than
         * equals.
         */
        private int status;
        private List<ObjBean> obj;
        private String msg;

        public int getStatus() {
            return status;
        }

        public List<ObjBean> getObj() {
            return obj;
        }

        public String getMsg() {
            return msg;
        }

        public static class ObjBean implements Serializable {
            private String photo;
            private String nickName;
            private String content;
            private String createTime;
            /**
             * likeNum is a string with no setter, so changing isLike through setIsLike leaves
             * likeNum as it was.
             */
            private String likeNum;
            /**
             * The only mutable field. It defaults to 0 if never set, so 0 cannot be told apart
             * from a missing value.
             */
            private int isLike;
            private String id;

            public String getPhoto() {
                return photo;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getId() {
                return id;
            }
        }
    }
}
