/*
 * Order line and order response in one class: the goods, price, freight, combo and cart fields
 * have setters so code can fill them, while status, msg and obj are only read.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class OrderBean implements Serializable {
    /**
     * Counts and amounts are strings; any sum needs parsing first, e.g. "9.50" + "5" concatenates
     * to "9.505" rather than 14.50.
     */
    private String goodsSum;
    private String price;
    private String freight;
    private String goodsId;
    /**
     * comboId and combo are set separately; nothing here keeps them consistent.
     */
    private String comboId;
    private String shopCartId;
    private String goodsPic;
    private String goodsTitle;
    private String combo;
    private String status;
    private String msg;
    private ObjBean obj;

    public String getGoodsSum() { return goodsSum; }
    public void setGoodsSum(String goodsSum) { this.goodsSum = goodsSum; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getFreight() { return freight; }
    public void setFreight(String freight) { this.freight = freight; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getComboId() { return comboId; }
    public void setComboId(String comboId) { this.comboId = comboId; }
    public String getShopCartId() { return shopCartId; }
    public void setShopCartId(String shopCartId) { this.shopCartId = shopCartId; }
    public String getGoodsPic() { return goodsPic; }
    public void setGoodsPic(String goodsPic) { this.goodsPic = goodsPic; }
    public String getGoodsTitle() { return goodsTitle; }
    public void setGoodsTitle(String goodsTitle) { this.goodsTitle = goodsTitle; }
    public String getCombo() { return combo; }
    public void setCombo(String combo) { this.combo = combo; }
    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
    }
}
