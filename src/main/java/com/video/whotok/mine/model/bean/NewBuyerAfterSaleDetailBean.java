/*
 * Models an after-sale detail response: a status and message wrapping one ObjBean, which holds the
 * buyer and seller sides of a return, its money, counts, reasons, audit data and a list of
 * returned goods, each with one spec image. The four classes nest statically, so each can be
 * created on its own, e.g. new NewBuyerAfterSaleDetailBean.ObjBean.OrderGoodsListVOListBean().
 * Accessors only store and return values; nothing is validated or derived, and every reference
 * field, lists included, is null until set.
 */
package com.video.whotok.mine.model.bean;

import java.util.List;

public class NewBuyerAfterSaleDetailBean {

    /**
     * Kept as a String, so checks against it need string equality, e.g. "1".equals(getStatus()),
     * which also tolerates a null status.
     */
    private String status;
    private String msg;
    /**
     * Null until set; callers must check it before reading any of the detail fields.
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
     * Fields and accessors are interleaved, with orderGoodsListVOList declared after several
     * methods; since no field has an initializer, declaration order changes nothing at run time.
     */
    public static class ObjBean {

        private String buyerId;//买家id
        private String sellerId;//卖家id

        /**
         * One of several int status codes here, alongside sellerSendStatus, returnStatus,
         * overStatus, solve and auditStatus; an unset code reads 0, so 0 cannot be told apart from
         * a missing value.
         */
        private int buyerSendStatus;
        private String buyerLogiName;//买家快递名称
        private String buyerLogiCode;//买家快递编号
        private int sellerSendStatus;
        private String sellerLogiName;//卖家快递名称
        private String sellerLogiCode;//卖家快递编号
        private String sellerOrderNum;//    卖家订单编号
        private String sellerMsg;//卖家回复信息
        /**
         * Separate from the returnStatus of each goods entry in OrderGoodsListVOListBean; the two
         * are not linked, so setting one leaves the other unchanged.
         */
        private int returnStatus;
        /**
         * A double, so amounts such as 0.1 are held inexactly; adding them can show small errors,
         * e.g. 0.1 + 0.2 yields 0.30000000000000004, so round or format before display or
         * comparison.
         */
        private double returnPrice;//退款金额
        /**
         * An int count; unset reads 0, indistinguishable from returning no items.
         */
        private int returnNum;//退款商品数量
        private String returnMsg;//售后原因
        private String returnDes;//问题描述
        private String returnImg;
        private String buyerLogiNum;//买家快递单号
        private String sellerLogiNum;//卖家快递单号
        private int overStatus;
        private int solve;
        private int auditStatus;
        /**
         * Held as a long while auditTime is a String, so comparing or ordering the two needs a
         * conversion first; unset it reads 0.
         */
        private long createTime;
        /**
         * Null unless set; nothing here ties it to auditStatus.
         */
        private String noPassCause;
        /**
         * Text, unlike createTime; no format is checked here.
         */
        private String auditTime;//  审核通过时间
        private String buyerName;
        /**
         * Separate from both buyerLogiNum and sellerLogiNum; the bean does not keep them in step.
         */
        private String logisticsNum;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        /**
         * Null until set; the setter keeps the caller's list, so later changes to that list are
         * seen through this bean.
         */
        private List<OrderGoodsListVOListBean> orderGoodsListVOList;

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public void setSellerOrderNum(String sellerOrderNum) {
            this.sellerOrderNum = sellerOrderNum;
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

        public String getSellerMsg() {
            return sellerMsg;
        }

        public void setSellerMsg(String sellerMsg) {
            this.sellerMsg = sellerMsg;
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

        public String getBuyerLogiNum() {
            return buyerLogiNum;
        }

        public void setBuyerLogiNum(String buyerLogiNum) {
            this.buyerLogiNum = buyerLogiNum;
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

        public List<OrderGoodsListVOListBean> getOrderGoodsListVOList() {
            return orderGoodsListVOList;
        }

        public void setOrderGoodsListVOList(List<OrderGoodsListVOListBean> orderGoodsListVOList) {
            this.orderGoodsListVOList = orderGoodsListVOList;
        }

        /**
         * One returned goods line: an order number, name, spec name, price and quantity, plus its
         * own return and audit codes and one spec image.
         */
        public static class OrderGoodsListVOListBean {
            private String goodsOrderNum;
            private String goodsName;
            /**
             * A single image object, not a list; null until set, so callers reading
             * getGoodsSpeImg().getImgUrl() need a null check.
             */
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsSpeName;
            /**
             * Price and quantity are Strings, so arithmetic needs parsing first; Integer.parseInt
             * throws NumberFormatException on null or non-numeric text, and Double.parseDouble
             * throws NullPointerException on null.
             */
            private String goodsSpePrice;
            private String goodsSpeNum;


            public String getGoodsOrderNum() {
                return goodsOrderNum;
            }

            public void setGoodsOrderNum(String goodsOrderNum) {
                this.goodsOrderNum = goodsOrderNum;
            }

            /**
             * Declared after the first accessors; without initializers the position has no
             * run-time effect. Unset, both codes read 0.
             */
            private int returnStatus;
            private int returnAudit;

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
             * Innermost class: an image's order, URL, width and height, all kept as Strings, so
             * sizing needs parsing, e.g. Integer.parseInt("720") gives 720.
             */
            public static class GoodsSpeImgBean {

                private String imgOrder;
                /**
                 * Held as given; nothing checks that it is a well-formed URL.
                 */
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
    }
}
