/*
 * Response whose ObjBean holds a shop's name, introduction, logo and imUserId together with a list
 * of SellerGoodsVOListBean goods. Each goods entry gives a name, an image URL and a goodsId.
 * Everything is read-only, and each nested level is Serializable.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ShopTuijianInfo implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String shopsName;
        private String introduction;
        private String shopsLogo;
        private String imUserId;
        private List<SellerGoodsVOListBean> sellerGoodsVOList;

        public String getShopsName() { return shopsName; }
        public String getIntroduction() { return introduction; }
        public String getShopsLogo() { return shopsLogo; }
        public String getImUserId() { return imUserId; }
        public List<SellerGoodsVOListBean> getSellerGoodsVOList() { return sellerGoodsVOList; }

        /**
         * Each goods entry keeps its id as a string, like the other identifiers in this response.
         */
        public static class SellerGoodsVOListBean implements Serializable {
            private String goodsName;
            private String imgUrl;
            private String goodsId;

            public String getGoodsName() { return goodsName; }
            public String getImgUrl() { return imgUrl; }
            public String getGoodsId() { return goodsId; }
        }
    }
}
