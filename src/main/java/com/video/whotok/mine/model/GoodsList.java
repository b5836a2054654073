/*
 * Holds only a list of goods entries, with no status or message field; each entry gives a link, a
 * name, a photo, an id, a price range and flags.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class GoodsList implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String goodsLink;
        private String goodsName;
        /**
         * Max and min prices are separate doubles, such as 30.0 and 12.5 for a range display, and
         * both read 0.0 if nothing fills them.
         */
        private double goodsPriceMax;
        private double goodsPriceMin;
        private String goodsPhoto;
        private String id;
        /**
         * delFlag is a string rather than a boolean, unlike the two flags below it.
         */
        private String delFlag;
        private boolean whereisGoods;
        private boolean tiChu;

        public String getGoodsLink() {
            return goodsLink;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsPriceMax() {
            return goodsPriceMax;
        }

        public double getGoodsPriceMin() {
            return goodsPriceMin;
        }

        public String getGoodsPhoto() {
            return goodsPhoto;
        }

        public String getId() {
            return id;
        }

        public String getDelFlag() {
            return delFlag;
        }

        /**
         * These getters use the is prefix of the boolean bean convention, so the properties read
         * as whereisGoods and tiChu.
         */
        public boolean isWhereisGoods() {
            return whereisGoods;
        }

        public boolean isTiChu() {
            return tiChu;
        }
    }
}
