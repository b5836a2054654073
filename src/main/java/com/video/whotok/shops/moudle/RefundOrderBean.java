/*
 * Response holder for a list of refund orders: a message, a status and a list of RefundList
 * entries, each describing one returned goods item with its buyer, store, price, order and
 * logistics data. Each RefundList carries its image as a GoodsSpeImg nested in this same class.
 * All values are strings with plain getters and setters and no checks, so interpreting status
 * codes and prices is left to the callers.
 */
package com.video.whotok.shops.moudle;

import com.video.whotok.newlive.module.BaseEntityObj;

import java.util.List;

public class RefundOrderBean extends BaseEntityObj {
    private String msg;
    /**
     * Kept as a string; nothing here maps it to success or failure.
     */
    private String status;
    /**
     * May be null until set; getObj returns the stored list itself, so changes made through it are
     * seen by this bean.
     */
    private List<RefundList> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RefundList> getObj() {
        return obj;
    }

    public void setObj(List<RefundList> obj) {
        this.obj = obj;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing RefundOrderBean; the same holds
     * for GoodsSpeImg.
     */
    public class RefundList extends BaseEntityObj {
        private String goodsName;
        /**
         * Image kept as an object holding the order, URL and size of one spec image.
         */
        private GoodsSpeImg goodsSpeImg;
        private String goodsSpeName;
        private String goodsSpePrice;
        private String goodsSpeNum;
        private String returnStatus;//退货状态
        /**
         * A String here, while GoodsObj keeps a field of the same name as an int, so values can't
         * be copied between them without conversion.
         */
        private String returnAudit;

        private String sendType;//订单类型
        private String storeName;//店铺名称

        private String buyerNo;//买家账号
        private String buyerId; //买家id
        /**
         * Total price kept as text; parse it before comparing or summing.
         */
        private String totalPrice;//买家支付订单总价格
        private String orderStatus;//订单状态
        private String logisticsNum;//物流单号


        private String orderNum;

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public GoodsSpeImg getGoodsSpeImg() {
            return goodsSpeImg;
        }

        public void setGoodsSpeImg(GoodsSpeImg goodsSpeImg) {
            this.goodsSpeImg = goodsSpeImg;
        }

        public String getGoodsSpeName() {
            return goodsSpeName;
        }

        public void setGoodsSpeName(String goodsSpeName) {
            this.goodsSpeName = goodsSpeName;
        }

        public String getGoodsSpePrice() {
            return goodsSpePrice;
        }

        public void setGoodsSpePrice(String goodsSpePrice) {
            this.goodsSpePrice = goodsSpePrice;
        }

        public String getGoodsSpeNum() {
            return goodsSpeNum;
        }

        public void setGoodsSpeNum(String goodsSpeNum) {
            this.goodsSpeNum = goodsSpeNum;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getReturnAudit() {
            return returnAudit;
        }

        public void setReturnAudit(String returnAudit) {
            this.returnAudit = returnAudit;
        }

        public String getBuyerNo() {
            return buyerNo;
        }

        public void setBuyerNo(String buyerNo) {
            this.buyerNo = buyerNo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Builds a debug string from twelve fields; buyerId, logisticsNum and orderNum are left
         * out. Null fields print as "null", and goodsSpeImg prints through whatever toString it
         * inherits.
         */
        @Override
        public String toString() {
            return "RefundList{" +
                    "goodsName='" + goodsName + '\'' +
                    ", goodsSpeImg='" + goodsSpeImg + '\'' +
                    ", goodsSpeName='" + goodsSpeName + '\'' +
                    ", goodsSpePrice='" + goodsSpePrice + '\'' +
                    ", goodsSpeNum='" + goodsSpeNum + '\'' +
                    ", returnStatus='" + returnStatus + '\'' +
                    ", returnAudit='" + returnAudit + '\'' +
                    ", buyerNo='" + buyerNo + '\'' +
                    ", totalPrice='" + totalPrice + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", sendType='" + sendType + '\'' +
                    ", storeName='" + storeName + '\'' +
                    '}';
        }
    }

    /**
     * Same four string fields as GoodsObj.GoodsSpeImage but a separate type, so an instance of one
     * can't be assigned to the other.
     */
    public class GoodsSpeImg extends BaseEntityObj {
        private String imgOrder;
        private String imgUrl;
        private String width;
        private String height;

        public String getImgOrder() {
            return imgOrder;
        }

        public void setImgOrder(String imgOrder) {
            this.imgOrder = imgOrder;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
