/*
 * Reply of a goods-management list: a status and one entry per item, each with a label, status,
 * name, cover image, spec count, price range, audit time and end time.
 */
package com.video.whotok.shops.mode;

import java.io.Serializable;
import java.util.List;

public class MangerGoodsList implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String id;
        private String goodsLabel;
        private String goodsStatus;
        private String goodsName;
        private GoodsImgBean goodsImg;
        private String specCount;
        private String minPrice;
        private String maxPirce;
        private String auditTime;
        /**
         * endTime is a long while auditTime is a String, so the two need different handling before
         * display.
         */
        private long endTime;

        public String getId() { return id; }
        public String getGoodsLabel() { return goodsLabel; }
        /**
         * goodsLabel is the only field with a setter, so it alone can be changed locally after the
         * list arrives.
         */
        public void setGoodsLabel(String goodsLabel) { this.goodsLabel = goodsLabel; }
        public String getGoodsStatus() { return goodsStatus; }
        public String getGoodsName() { return goodsName; }
        public GoodsImgBean getGoodsImg() { return goodsImg; }
        public String getSpecCount() { return specCount; }
        public String getMinPrice() { return minPrice; }
        public String getMaxPirce() { return maxPirce; }
        public String getAuditTime() { return auditTime; }
        public long getEndTime() { return endTime; }

        public static class GoodsImgBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
