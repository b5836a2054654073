/*
 * Holds one response made of a status string, a message and a payload object; the payload pairs a
 * single summary record (goodNum, sumPrice, maxPostPrice, orderState) with a list of per-item
 * entries. The types only store values: nothing is computed or shared between instances, and no
 * call order is required. The only logic is in two summary getters, which turn a null or empty
 * price into "0" so callers always receive a non-empty string for those two values.
 */
package com.video.whotok.mine.model.bean;

import android.text.TextUtils;

import java.util.List;

public class ShouhouInfo {

    /**
     * status and msg are kept as raw strings with no parsing or checks, so callers compare them
     * themselves.
     */
    private String status;
    private String msg;
    /**
     * Null until setObj is called; getObj does not create one, so callers must null-check before
     * reading bottomObj or middleList.
     */
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Payload pairing one summary record with a list of item entries; both fields start null and
     * are only filled by their setters.
     */
    public static class ObjBean {

        private BottomObjBean bottomObj;
        /**
         * The list reference is stored and returned as given, so changes made through
         * getMiddleList are seen by every holder of that same list.
         */
        private List<MiddleListBean> middleList;

        public BottomObjBean getBottomObj() {
            return bottomObj;
        }

        public void setBottomObj(BottomObjBean bottomObj) {
            this.bottomObj = bottomObj;
        }

        public List<MiddleListBean> getMiddleList() {
            return middleList;
        }

        public void setMiddleList(List<MiddleListBean> middleList) {
            this.middleList = middleList;
        }

        /**
         * Summary record; its int fields read 0 when never set, which callers cannot tell apart
         * from an explicit 0.
         */
        public static class BottomObjBean {

            private int goodNum;
            /**
             * Prices are strings, so any sum or comparison needs parsing by the caller.
             */
            private String sumPrice;
            private String maxPostPrice;
            private int orderState;

            public int getGoodNum() {
                return goodNum;
            }

            public void setGoodNum(int goodNum) {
                this.goodNum = goodNum;
            }

            /**
             * TextUtils.isEmpty is true for both null and "", so a missing sum price reads as "0":
             * null gives "0", "" gives "0", and "12.50" is returned unchanged. The field itself
             * still holds null, since only the getter substitutes.
             */
            public String getSumPrice() {
                return TextUtils.isEmpty(sumPrice) ? "0" : sumPrice;
            }

            public void setSumPrice(String sumPrice) {
                this.sumPrice = sumPrice;
            }

            /**
             * Same substitution as getSumPrice: null or "" becomes "0", while any other text, even
             * a single space, is returned as is because its length is not zero.
             */
            public String getMaxPostPrice() {
                return TextUtils.isEmpty(maxPostPrice) ? "0" : maxPostPrice;
            }

            public void setMaxPostPrice(String maxPostPrice) {
                this.maxPostPrice = maxPostPrice;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }
        }

        /**
         * One item entry; every String getter here returns the stored value, so unlike the summary
         * prices a null goodsPrice or goodsTotalPrice reaches the caller unchanged.
         */
        public static class MiddleListBean {
            private String goodsId;
            private String goodsName;
            private String goodsSpeId;
            private String goodsSpeName;
            private String goodsSpeUrl;
            /**
             * An int, so it reads 0 when never set.
             */
            private int goodsSpeNum;
            private String goodsPrice;
            private String goodsTotalPrice;// 商品总价
            /**
             * remarks, noPassCause and pickCode are typed Object, so they accept any value and
             * callers must check the runtime type before casting.
             */
            private Object remarks;
            /**
             * orderOver, returnAudit and returnStatus are plain int codes; this class neither
             * interprets nor range-checks them.
             */
            private int orderOver;
            private int returnAudit;
            private Object noPassCause;
            private Object pickCode;
            private int returnStatus;
            /**
             * Kept as an int with no range check; reads 0 when never set.
             */
            private int modeTypr;// 配送方式
            private String sellerId;
            private String sellerPostage;

            private String orderNum; //订单号
            /**
             * sellerOrderNum is held apart from orderNum; neither is derived from the other here.
             */
            private String sellerOrderNum;
            private String mySelf;


            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSpeId() {
                return goodsSpeId;
            }

            public void setGoodsSpeId(String goodsSpeId) {
                this.goodsSpeId = goodsSpeId;
            }

            public String getGoodsSpeName() {
                return goodsSpeName;
            }

            public void setGoodsSpeName(String goodsSpeName) {
                this.goodsSpeName = goodsSpeName;
            }

            public String getGoodsSpeUrl() {
                return goodsSpeUrl;
            }

            public void setGoodsSpeUrl(String goodsSpeUrl) {
                this.goodsSpeUrl = goodsSpeUrl;
            }

            public int getGoodsSpeNum() {
                return goodsSpeNum;
            }

            public void setGoodsSpeNum(int goodsSpeNum) {
                this.goodsSpeNum = goodsSpeNum;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public int getOrderOver() {
                return orderOver;
            }

            public void setOrderOver(int orderOver) {
                this.orderOver = orderOver;
            }

            public int getReturnAudit() {
                return returnAudit;
            }

            public void setReturnAudit(int returnAudit) {
                this.returnAudit = returnAudit;
            }

            public Object getNoPassCause() {
                return noPassCause;
            }

            public void setNoPassCause(Object noPassCause) {
                this.noPassCause = noPassCause;
            }

            public Object getPickCode() {
                return pickCode;
            }

            public void setPickCode(Object pickCode) {
                this.pickCode = pickCode;
            }

            public int getReturnStatus() {
                return returnStatus;
            }

            public void setReturnStatus(int returnStatus) {
                this.returnStatus = returnStatus;
            }

            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public void setGoodsTotalPrice(String goodsTotalPrice) {
                this.goodsTotalPrice = goodsTotalPrice;
            }

            public int getModeTypr() {
                return modeTypr;
            }

            public void setModeTypr(int modeTypr) {
                this.modeTypr = modeTypr;
            }

            public String getSellerPostage() {
                return sellerPostage;
            }

            public void setSellerPostage(String sellerPostage) {
                this.sellerPostage = sellerPostage;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getSellerOrderNum() {
                return sellerOrderNum;
            }

            public void setSellerOrderNum(String sellerOrderNum) {
                this.sellerOrderNum = sellerOrderNum;
            }

            public String getMySelf() {
                return mySelf;
            }

            public void setMySelf(String mySelf) {
                this.mySelf = mySelf;
            }
        }
    }
}
