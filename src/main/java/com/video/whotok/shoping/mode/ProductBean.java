/*
 * Product entry bound by ProductListOneAdapter, with goodsId, goodsPic, goodsTitle, maxPrice and a
 * two-level list of combos whose inner entries carry an id and size.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    private String goodsId;
    /**
     * Each CommboListBean has its own size plus a commodityComboList whose entries carry id and
     * size, so a choice is found by walking both levels.
     */
    private List<ProductBean.CommboListBean> commboList;
    private String goodsPic;
    private String maxPrice;
    private String goodsTitle;

    public String getGoodsId() { return goodsId; }
    public List<ProductBean.CommboListBean> getCommboList() { return commboList; }
    public String getGoodsPic() { return goodsPic; }
    public String getMaxPrice() { return maxPrice; }
    public String getGoodsTitle() { return goodsTitle; }

    public static class CommboListBean implements Serializable {
        private List<CommodityComboListBean> commodityComboList;
        private String size;

        public List<CommodityComboListBean> getCommodityComboList() { return commodityComboList; }
        public String getSize() { return size; }

        public static class CommodityComboListBean implements Serializable {
            private String id;
            private String size;

            public String getId() { return id; }
            public String getSize() { return size; }
        }
    }
}
