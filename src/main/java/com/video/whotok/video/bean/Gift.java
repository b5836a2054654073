/*
 * Gift list response: a status and a list of gifts. Each ListBean carries display data (name,
 * icon, price), an animation URL and content. It also has two flags read by GiftAdapter: banner,
 * which marks padding slots, and checked, which marks the selected gift.
 */
package com.video.whotok.video.bean;

import java.io.Serializable;
import java.util.List;

/** 礼物列表 */
public class Gift {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, so a single gift can be stored or passed on as one object.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String iconUrl;
        /**
         * The price is a string and is shown as-is by GiftAdapter; any arithmetic needs parsing
         * first.
         */
        private String basicPrice;
        private String cartoonUrlSvga;
        private String content;
        private int damage;
        /**
         * A banner equal to "1" marks a padding entry that GiftAdapter leaves blank and
         * unclickable; setBanner lets the caller create such entries to fill the grid.
         */
        private String banner;
        /**
         * buyType has a setter, so the caller can change it after the list arrives.
         */
        private int buyType;
        /**
         * Defaults to false; GiftAdapter draws its frame around entries where this is true, so the
         * caller should clear the old selection when setting a new one.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getBasicPrice() {
            return basicPrice;
        }

        public String getCartoonUrlSvga() {
            return cartoonUrlSvga;
        }

        public String getContent() {
            return content;
        }

        public int getDamage() {
            return damage;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
