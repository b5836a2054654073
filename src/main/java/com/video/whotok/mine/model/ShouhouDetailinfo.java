/*
 * Holds one response: a status string, a message and an ObjBean with the record's audit, return,
 * shipping and logistics fields for both buyer and seller, plus a list of goods lines that each
 * carry one image bean. Data enters only through the setters and leaves through the getters. No
 * member derives, checks or converts a value, so every int and long reads 0 and every String,
 * object and list reads null until it is set. The three nested classes are static, so each can be
 * built on its own without an enclosing instance.
 */
package com.video.whotok.mine.model;

import java.util.List;

/**
 * Outer wrapper. status is kept as a String, so callers compare text rather than numbers. obj
 * stays null if it was never set, so callers must check it before reading any nested field or a
 * NullPointerException follows.
 */
public class ShouhouDetailinfo {

    private String status;
    private String msg;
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
     * Carries the record itself and holds no link back to the wrapper, so the same ObjBean can be
     * attached to another wrapper with setObj.
     */
    public static class ObjBean {

        /**
         * auditStatus is an int and auditTime a long; when no setter was called they read 0, which
         * cannot be told apart from a value of 0 that was actually set.
         */
        private int auditStatus;
        private long auditTime;
        private String buyerId;
        private String buyerLogiCode;
        private String buyerLogiName;
        private String buyerLogiNum;
        private String buyerName;
        /**
         * buyerSendStatus is an int flag set independently of the buyer's logistics name, code and
         * number Strings, so a caller cannot assume those Strings are filled for any particular
         * flag value.
         */
        private int buyerSendStatus;
        /**
         * createTime, orderEndTime and nowTime are all longs copied as given; no unit or time zone
         * is applied here, so arithmetic between them assumes one unit was used for all three.
         */
        private long createTime;
        private String logisticsNum;
        private String noPassCause;
        private long orderEndTime;
        private int overStatus;
        private String returnDes;
        private String returnImg;
        private String returnMsg;
        /**
         * returnNum is an int count, while each goods line keeps its own quantity as the String
         * goodsSpeNum; nothing here ties the two together.
         */
        private int returnNum;
        /**
         * returnPrice is a double, so sums of several prices can pick up binary rounding error,
         * such as 0.1 + 0.2 giving 0.30000000000000004; round or format before showing or
         * comparing amounts.
         */
        private double returnPrice;
        private int returnStatus;
        private String sellerId;
        private String sellerLogiCode;
        private String sellerLogiName;
        private String sellerLogiNum;
        private String sellerMsg;
        private String sellerOrderNum;
        private int sellerSendStatus;//	0：未发货，1：已发货
        private int solve;
        /**
         * Goods lines of the record; null, not empty, when never set, so iterate only after a null
         * check.
         */
        private List<OrderGoodsListVOListBean> orderGoodsListVOList;
        /**
         * nowTime has no relation to orderEndTime enforced anywhere in this class; any comparison
         * between the two is done by callers.
         */
        private long nowTime;
        public long getNowTime() {
            return nowTime;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public long getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(long orderEndTime) {
            this.orderEndTime = orderEndTime;
        }


        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }



        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public void setSellerOrderNum(String sellerOrderNum) {
            this.sellerOrderNum = sellerOrderNum;
        }
        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public double getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(double returnPrice) {
            this.returnPrice = returnPrice;
        }

        public int getReturnNum() {
            return returnNum;
        }

        public void setReturnNum(int returnNum) {
            this.returnNum = returnNum;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public String getReturnDes() {
            return returnDes;
        }

        public void setReturnDes(String returnDes) {
            this.returnDes = returnDes;
        }

        public String getReturnImg() {
            return returnImg;
        }

        public void setReturnImg(String returnImg) {
            this.returnImg = returnImg;
        }



        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getNoPassCause() {
            return noPassCause;
        }

        public void setNoPassCause(String noPassCause) {
            this.noPassCause = noPassCause;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public String getSellerMsg() {
            return sellerMsg;
        }

        public void setSellerMsg(String sellerMsg) {
            this.sellerMsg = sellerMsg;
        }

        public int getBuyerSendStatus() {
            return buyerSendStatus;
        }

        public void setBuyerSendStatus(int buyerSendStatus) {
            this.buyerSendStatus = buyerSendStatus;
        }

        public String getBuyerLogiName() {
            return buyerLogiName;
        }

        public void setBuyerLogiName(String buyerLogiName) {
            this.buyerLogiName = buyerLogiName;
        }

        public String getBuyerLogiCode() {
            return buyerLogiCode;
        }

        public void setBuyerLogiCode(String buyerLogiCode) {
            this.buyerLogiCode = buyerLogiCode;
        }

        public String getBuyerLogiNum() {
            return buyerLogiNum;
        }

        public void setBuyerLogiNum(String buyerLogiNum) {
            this.buyerLogiNum = buyerLogiNum;
        }

        public int getSellerSendStatus() {
            return sellerSendStatus;
        }

        public void setSellerSendStatus(int sellerSendStatus) {
            this.sellerSendStatus = sellerSendStatus;
        }

        public String getSellerLogiName() {
            return sellerLogiName;
        }

        public void setSellerLogiName(String sellerLogiName) {
            this.sellerLogiName = sellerLogiName;
        }

        public String getSellerLogiCode() {
            return sellerLogiCode;
        }

        public void setSellerLogiCode(String sellerLogiCode) {
            this.sellerLogiCode = sellerLogiCode;
        }

        public String getSellerLogiNum() {
            return sellerLogiNum;
        }

        public void setSellerLogiNum(String sellerLogiNum) {
            this.sellerLogiNum = sellerLogiNum;
        }

        public int getOverStatus() {
            return overStatus;
        }

        public void setOverStatus(int overStatus) {
            this.overStatus = overStatus;
        }

        public int getSolve() {
            return solve;
        }

        public void setSolve(int solve) {
            this.solve = solve;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes a caller makes to it
         * are seen by every later reader of this ObjBean.
         */
        public List<OrderGoodsListVOListBean> getOrderGoodsListVOList() {
            return orderGoodsListVOList;
        }

        /**
         * Stores the given list reference as is; passing null clears it, and later
         * getOrderGoodsListVOList calls return null.
         */
        public void setOrderGoodsListVOList(List<OrderGoodsListVOListBean> orderGoodsListVOList) {
            this.orderGoodsListVOList = orderGoodsListVOList;
        }

        /**
         * One goods line. Name, order number, spec name, quantity and price are all Strings, so
         * numeric use such as price times quantity needs parsing first, and the standard parse
         * methods throw NumberFormatException on non-numeric text.
         */
        public static class OrderGoodsListVOListBean {

            private String goodsName;
            private String goodsOrderNum;
            /**
             * A single image object per line, not a list; it is null when never set, so read its
             * URL only after a null check.
             */
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsSpeName;
            private String goodsSpeNum;
            private String goodsSpePrice;
            /**
             * returnAudit and returnStatus belong to this one line and are separate from ObjBean's
             * own returnStatus; nothing keeps the line and record values in step.
             */
            private int returnAudit;
            private int returnStatus;

            public String getGoodsOrderNum() {
                return goodsOrderNum;
            }

            public void setGoodsOrderNum(String goodsOrderNum) {
                this.goodsOrderNum = goodsOrderNum;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public GoodsSpeImgBean getGoodsSpeImg() {
                return goodsSpeImg;
            }

            public void setGoodsSpeImg(GoodsSpeImgBean goodsSpeImg) {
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

            public int getReturnStatus() {
                return returnStatus;
            }

            public void setReturnStatus(int returnStatus) {
                this.returnStatus = returnStatus;
            }

            public int getReturnAudit() {
                return returnAudit;
            }

            public void setReturnAudit(int returnAudit) {
                this.returnAudit = returnAudit;
            }

            /**
             * Image descriptor. width, height and imgOrder are Strings, so code that sizes or
             * sorts by them must parse them and handle null first.
             */
            public static class GoodsSpeImgBean {

                private String height;
                private String imgOrder;
                private String imgUrl;
                private String width;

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
    }
}
