/*
 * Holds ranking row fields for num, nickname, totalMoney and photo, all stored as strings.
 * Ordering or summing them needs parsing first.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Bang implements Serializable {
    public static class ListBean implements Serializable {
        private String num;
        private String nickname;
        private String totalMoney;
        private String photo;
        public String getNum() { return num; }
        public String getNickname() { return nickname; }
        public String getTotalMoney() { return totalMoney; }
        public String getPhoto() { return photo; }
    }
}
