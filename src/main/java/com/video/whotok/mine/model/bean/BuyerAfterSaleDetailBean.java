/*
 * Holds a response in the same status, msg and obj shape as ShouhouDetailinfo. Its ObjBean differs
 * in carrying a single goods object instead of a list, storing auditTime as a String, and adding
 * id, orderNum, totalOrderNum and sellerOrderNum. Values enter through setters and leave through
 * getters with no checks or conversion, so unset ints and createTime read 0 and every String or
 * object reads null. The nested classes are static and hold no reference to their enclosing
 * instances.
 */
package com.video.whotok.mine.model.bean;

/**
 * status is a String and obj may be null; check obj before walking down to the goods or image
 * beans, or a NullPointerException follows.
 */
public class BuyerAfterSaleDetailBean {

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

    public static class ObjBean {

        private int auditStatus;
        /**
         * auditTime is a String here while createTime is a long, so the two cannot be compared or
         * subtracted without first parsing auditTime.
         */
        private String auditTime;
        private String buyerId;
        private String buyerLogiCode;
        private String buyerLogiName;
        private String buyerLogiNum;
        private int buyerSendStatus;
        private long createTime;
        /**
         * id, orderNum, totalOrderNum and sellerOrderNum are four separate String keys; each is
         * set on its own, and none is derived from another.
         */
        private String id;
        private String logisticsNum;
        private String noPassCause;
        /**
         * A single goods object rather than a list, so a record with several lines can hold only
         * one of them here; it is null when never set.
         */
        private OrderGoodsListVOBean orderGoodsListVO;
        private String orderNum;
        private int overStatus;
        private String returnDes;
        private String returnImg;
        private String returnMsg;
        private int returnNum;
        /**
         * returnPrice is a double, so display code should round or format it; adding several
         * doubles can show binary rounding error, such as 0.1 + 0.2 giving 0.30000000000000004.
         */
        private double returnPrice;
        private int returnStatus;
        private String sellerId;
        private String sellerLogiCode;
        private String sellerLogiName;
        private String sellerLogiNum;
        private String sellerMsg;
        /**
         * sellerSendStatus and buyerSendStatus are int flags stored apart from the logistics name,
         * code and number Strings; setting a flag neither fills nor clears those Strings.
         */
        private int sellerSendStatus;
        private int solve;
        private String totalOrderNum;
        private String sellerOrderNum;

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public void setSellerOrderNum(String sellerOrderNum) {
            this.sellerOrderNum = sellerOrderNum;
        }

        public void setTotalOrderNum(String totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public int getSolve() {
            return solve;
        }

        public void setSolve(int solve) {
            this.solve = solve;
        }

        public int getOverStatus() {
            return overStatus;
        }

        public void setOverStatus(int overStatus) {
            this.overStatus = overStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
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

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        /**
         * Returns the stored goods object itself, so edits made through this reference change what
         * every later reader sees.
         */
        public OrderGoodsListVOBean getOrderGoodsListVO() {
            return orderGoodsListVO;
        }

        public void setOrderGoodsListVO(OrderGoodsListVOBean orderGoodsListVO) {
            this.orderGoodsListVO = orderGoodsListVO;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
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

        /**
         * One goods line. Quantity and price are Strings, so a total such as "2" times "9.90"
         * needs Integer.parseInt and Double.parseDouble first, which gives 19.8.
         */
        public static class OrderGoodsListVOBean {

            private String goodsName;
            private String goodsOrderNum;
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsSpeName;
            private String goodsSpeNum;
            private String goodsSpePrice;
            /**
             * returnAudit and returnStatus describe this line alone and default to 0; they are not
             * synced with ObjBean.returnStatus.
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
             * Image descriptor with width, height and imgOrder as Strings; parse them before any
             * size or order arithmetic, and expect null when they were never set.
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
