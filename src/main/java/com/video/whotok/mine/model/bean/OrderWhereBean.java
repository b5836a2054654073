/*
 * Pairs an int position with a goodsState string, both set by the only constructor; both fields
 * are public, so they can also be changed directly without the setters.
 */
package com.video.whotok.mine.model.bean;

public class OrderWhereBean {

   public int position;
   public String goodsState;

    public OrderWhereBean(int position, String goodsState) {
        this.position = position;
        this.goodsState = goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public int getPosition() {
        return position;
    }
}
