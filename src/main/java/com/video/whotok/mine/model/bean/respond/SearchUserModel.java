/*
 * Search result holding a status string and a list of matching users with id, nickname, user
 * number, fan count, photo and a follow flag.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class SearchUserModel implements Serializable {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        /**
         * The only mutable field here; the setter lets a caller flip the follow state on a list
         * entry in place without fetching the list again.
         */
        private int isAttention;
        private String nickname;
        private String userNo;
        /**
         * Fan count is a String here, while UserInfo keeps numberFans as an int.
         */
        private String numberFans;
        private String photo;

        public String getId() {
            return id;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getNumberFans() {
            return numberFans;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
