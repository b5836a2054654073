/*
 * Holds the reply of myLiveGiftAndInfo. Its obj groups three parts: the seed users, the gifts
 * received with counts, and an info block of room totals. ListBean is a separate item type with
 * editable selection fields.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class Gift implements Serializable {
    private String status;
    /**
     * list is a plain String, so whatever the server sends there is not turned into ListBean
     * objects by this class.
     */
    private String list;
    private ObjBean obj;
    public String getStatus() { return status; }
    public String getList() { return list; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private List<SeedUserListBean> seedUserList;
        /**
         * Each gift entry has a name, a count string and an icon address.
         */
        private List<GiftBean> gift;
        private InfoBean info;
        public List<SeedUserListBean> getSeedUserList() { return seedUserList; }
        public List<GiftBean> getGift() { return gift; }
        public InfoBean getInfo() { return info; }
        public static class GiftBean implements Serializable {
            private String giftName;
            private String number;
            private String icon;
            public String getGiftName() { return giftName; }
            public String getNumber() { return number; }
            public String getIcon() { return icon; }
        }
        public static class SeedUserListBean implements Serializable {
            private String photo;
            private String nickName;
            private String basicPrice;
            public String getPhoto() { return photo; }
            public String getNickName() { return nickName; }
            public String getBasicPrice() { return basicPrice; }
        }
        /**
         * All totals are strings except countTime, an int that reads as 0 when absent.
         */
        public static class InfoBean implements Serializable {
            private String maxpv;
            private String newFans;
            private String liveSeed;
            private String roomUrl;
            private String countViewer;
            private int countTime;
            public String getMaxpv() { return maxpv; }
            public String getNewFans() { return newFans; }
            public String getLiveSeed() { return liveSeed; }
            public String getRoomUrl() { return roomUrl; }
            public String getCountViewer() { return countViewer; }
            public int getCountTime() { return countTime; }
        }
    }
    /**
     * An item with name, price, icon, content, an optional product video with its width and height
     * as strings, and an animation address. checked, buyType and banner have setters, so callers
     * can change them after parsing.
     */
    public static class ListBean implements Serializable {
        private String goodsVideoWidth;
        private String goodsVideoHeight;
        private String goodsVideoIcon;
        private String goodsVideoUrl;
        private String banner;
        private boolean checked;
        private int buyType;
        private String name;
        private String basicPrice;
        private String iconUrl;
        private String content;
        private String id;
        /**
         * cartoonUrlSvga and damage are stored as received strings.
         */
        private String cartoonUrlSvga;
        private String damage;
        public String getGoodsVideoWidth() { return goodsVideoWidth; }
        public String getGoodsVideoHeight() { return goodsVideoHeight; }
        public String getGoodsVideoIcon() { return goodsVideoIcon; }
        public String getGoodsVideoUrl() { return goodsVideoUrl; }
        public String getBanner() { return banner; }
        public void setBanner(String banner) { this.banner = banner; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
        public int getBuyType() { return buyType; }
        public void setBuyType(int buyType) { this.buyType = buyType; }
        public String getName() { return name; }
        public String getBasicPrice() { return basicPrice; }
        public String getIconUrl() { return iconUrl; }
        public String getContent() { return content; }
        public String getId() { return id; }
        public String getCartoonUrlSvga() { return cartoonUrlSvga; }
        public String getDamage() { return damage; }
    }
}
