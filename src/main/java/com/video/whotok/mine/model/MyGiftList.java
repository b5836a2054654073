/*
 * Exposes only its nested row type: a gift's icon, name, cash amount string and a long send date.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class MyGiftList implements Serializable {

    public static class ListBean implements Serializable {
        private String iconUrl;
        private String giftName;
        /**
         * sendDate is a long count whose unit this class leaves open.
         */
        private long sendDate;
        private String cashMoney;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getGiftName() {
            return giftName;
        }

        public long getSendDate() {
            return sendDate;
        }

        public String getCashMoney() {
            return cashMoney;
        }
    }
}
