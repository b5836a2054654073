/*
 * Models a cart response: a status and msg around an ObjBean with cart-level text values and a
 * list of ListBean groups, each holding its GoodsCardListVOListBean lines. The cart level is
 * read-only. The group and line levels add setters, so a screen can change selection, quantities
 * and amounts in place after loading. The choose flag lives at both group and line level, and
 * nothing here ties the two together. Every nested class is Serializable, so a whole cart can be
 * serialized in one piece.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ShopCartInfo implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }

    /**
     * Here latitude and longitude are strings, while ListBean stores its own as doubles. Moving a
     * value between the two levels needs a parse.
     */
    public static class ObjBean implements Serializable {
        private List<ListBean> list;
        private String goodsSum;
        private String detailedAddress;
        private String latitude;
        private String longitude;
        private String unitNo;
        private String body;
        private String subject;
        /**
         * Like goodsSum, usdtAmount stays text, so any arithmetic on cart totals needs a parse
         * first.
         */
        private String usdtAmount;

        public List<ListBean> getList() { return list; }
        public String getGoodsSum() { return goodsSum; }
        public String getDetailedAddress() { return detailedAddress; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
        public String getUnitNo() { return unitNo; }
        public String getBody() { return body; }
        public String getSubject() { return subject; }
        public String getUsdtAmount() { return usdtAmount; }

        /**
         * One group of lines with its seller's name, id, contact details and location. The setters
         * let the group's values be rewritten after loading.
         */
        public static class ListBean implements Serializable {
            private int prisongMode;
            private List<GoodsCardListVOListBean> goodsCardListVOList;
            private String sellerName;
            private String sellerId;
            private String remarks;
            private String isSelf;
            private String sellerDetailAddress;
            private String sellerPhone;
            /**
             * Latitude and longitude are primitives, so an unset value reads as 0.0 rather than
             * null.
             */
            private double latitude;
            private double longitude;
            /**
             * An int that defaults to 0 until set. It is a plain field and is not counted from
             * goodsCardListVOList.
             */
            private int count;
            private double totalPrice;
            /**
             * Stored as given and never computed from the lines' prices. Changing a line's
             * goodsSpeNum does not update it, so it must be set again through setTotalMonry.
             */
            private double totalMonry;
            private String sellerLogo;
            /**
             * Defaults to false. Setting it does not change the choose flags of the lines in
             * goodsCardListVOList, and the lines' flags do not change it.
             */
            private boolean choose;

            public int getPrisongMode() { return prisongMode; }
            public void setPrisongMode(int prisongMode) { this.prisongMode = prisongMode; }
            public List<GoodsCardListVOListBean> getGoodsCardListVOList() { return goodsCardListVOList; }
            public void setGoodsCardListVOList(List<GoodsCardListVOListBean> goodsCardListVOList) { this.goodsCardListVOList = goodsCardListVOList; }
            public String getSellerName() { return sellerName; }
            public void setSellerName(String sellerName) { this.sellerName = sellerName; }
            public String getSellerId() { return sellerId; }
            public void setSellerId(String sellerId) { this.sellerId = sellerId; }
            public String getRemarks() { return remarks; }
            public void setRemarks(String remarks) { this.remarks = remarks; }
            public String getIsSelf() { return isSelf; }
            public void setIsSelf(String isSelf) { this.isSelf = isSelf; }
            public String getSellerDetailAddress() { return sellerDetailAddress; }
            public void setSellerDetailAddress(String sellerDetailAddress) { this.sellerDetailAddress = sellerDetailAddress; }
            public String getSellerPhone() { return sellerPhone; }
            public void setSellerPhone(String sellerPhone) { this.sellerPhone = sellerPhone; }
            public double getLatitude() { return latitude; }
            public void setLatitude(double latitude) { this.latitude = latitude; }
            public double getLongitude() { return longitude; }
            public void setLongitude(double longitude) { this.longitude = longitude; }
            public int getCount() { return count; }
            public void setCount(int count) { this.count = count; }
            public void setTotalPrice(double totalPrice) { this.totalPrice = totalPrice; }
            public double getTotalMonry() { return totalMonry; }
            public void setTotalMonry(double totalMonry) { this.totalMonry = totalMonry; }
            public String getSellerLogo() { return sellerLogo; }
            public void setSellerLogo(String sellerLogo) { this.sellerLogo = sellerLogo; }
            public boolean isChoose() { return choose; }
            public void setChoose(boolean choose) { this.choose = choose; }

            /**
             * One line of a group. Prices and postage are strings, while goodsSpeNum is an int
             * with a setter, so changing a quantity needs no parsing but price arithmetic does.
             * Example: goodsSpePrice "12.5" with goodsSpeNum 2 gives 25.0 only after parsing the
             * price.
             */
            public static class GoodsCardListVOListBean implements Serializable {
                private String goodsSpeId;
                private int goodsSpeNum;
                private String goodsPostage;
                /**
                 * Line-level selection, writable through setChoose and false until set.
                 */
                private boolean choose;
                private String goodsSpePrice;
                private String goodsId;
                private GoodsSpeUrlBean goodsSpeUrl;
                private String goodsName;
                private String goodsSpeName;
                private String deliveryWay;
                /**
                 * A plain flag written only through setSame; nothing in this class computes it.
                 */
                private boolean same;

                public String getGoodsSpeId() { return goodsSpeId; }
                public int getGoodsSpeNum() { return goodsSpeNum; }
                public void setGoodsSpeNum(int goodsSpeNum) { this.goodsSpeNum = goodsSpeNum; }
                public String getGoodsPostage() { return goodsPostage; }
                public boolean isChoose() { return choose; }
                public void setChoose(boolean choose) { this.choose = choose; }
                public String getGoodsSpePrice() { return goodsSpePrice; }
                public String getGoodsId() { return goodsId; }
                public GoodsSpeUrlBean getGoodsSpeUrl() { return goodsSpeUrl; }
                public String getGoodsName() { return goodsName; }
                public String getGoodsSpeName() { return goodsSpeName; }
                public String getDeliveryWay() { return deliveryWay; }
                public boolean isSame() { return same; }
                public void setSame(boolean same) { this.same = same; }

                /**
                 * Holds only the image URL of the line's variant.
                 */
                public static class GoodsSpeUrlBean implements Serializable {
                    private String imgUrl;

                    public String getImgUrl() { return imgUrl; }
                }
            }
        }
    }
}
