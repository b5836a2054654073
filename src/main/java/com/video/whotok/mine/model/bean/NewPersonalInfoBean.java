/*
 * Response holder nested under parameter, which holds an integer status, a message and an
 * ArrayList of entries. Each entry describes a post: ids, a video URL and cover image, a photoArr
 * string, a type, content, a long creation time and counts. Only myLike and likeNum have setters,
 * so callers can update the like state in place while everything else stays read-only.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewPersonalInfoBean implements Serializable {
    private ParameterBean parameter;

    public ParameterBean getParameter() {
        return parameter;
    }

    public static class ParameterBean implements Serializable {
        /**
         * An int, so compare it with == and note that it reads 0 if never set.
         */
        private int status;
        private String msg;
        /**
         * Declared as ArrayList rather than List. getObj returns this concrete list itself, so
         * callers can add or remove entries in it directly.
         */
        private ArrayList<ObjBean> obj;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public ArrayList<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean implements Serializable {
            private String videoId;
            private String userId;
            private String id;
            private String videoUrl;
            private String myLike;
            private String likeNum;
            private String type;
            /**
             * A single string, not a list. Any splitting into several photos is left to callers.
             */
            private String photoArr;
            private String videoImgUrl;
            /**
             * A long, so it can be compared numerically without parsing.
             */
            private long createTimeLong;
            private String content;
            private String makeNum;

            public String getVideoId() {
                return videoId;
            }

            public String getUserId() {
                return userId;
            }

            public String getId() {
                return id;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            /**
             * Setting myLike does not touch likeNum. A caller that flips the like state must also
             * call setLikeNum to keep the two consistent.
             */
            public void setMyLike(String myLike) {
                this.myLike = myLike;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getType() {
                return type;
            }

            public String getPhotoArr() {
                return photoArr;
            }

            public String getVideoImgUrl() {
                return videoImgUrl;
            }

            public long getCreateTimeLong() {
                return createTimeLong;
            }

            public String getContent() {
                return content;
            }

            public String getMyLike() {
                return myLike;
            }

            public String getMakeNum() {
                return makeNum;
            }

            /**
             * Takes a string, so a caller adjusting the count by one must parse it, change it and
             * format it back.
             */
            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }
        }
    }
}
