/*
 * Models a three-level tree: a status and a message, then a list of return records (audit and
 * return status, seller name and order number, logistics number, price and count), each holding a
 * list of goods lines, and each line pointing to one image holder.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class ShouhouInfo implements Serializable {
    private String status;
    private List<ShouhouInfo.ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ShouhouInfo.ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String auditStatus;
        private String returnStatus;
        private String sellerOrderNum;
        private String logisticsNum;
        private String sellerName;
        private List<OrderReturnListVosBean> orderReturnListVos;
        /**
         * returnPrice and returnGoodNum are strings, so totals need parsing, and nothing checks
         * them against the item lines below.
         */
        private String returnPrice;
        private String returnGoodNum;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getSellerName() {
            return sellerName;
        }

        /**
         * Each step down the tree can be null when unfilled: the item list, then a line's
         * goodsSpeImg, then its imgUrl, so an image lookup needs three checks.
         */
        public List<OrderReturnListVosBean> getOrderReturnListVos() {
            return orderReturnListVos;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getReturnGoodNum() {
            return returnGoodNum;
        }

        public static class OrderReturnListVosBean implements Serializable {
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsName;
            private String goodsSpeName;
            /**
             * goodsSpeNum is text, like the other counts here.
             */
            private String goodsSpeNum;

            public GoodsSpeImgBean getGoodsSpeImg() {
                return goodsSpeImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSpeName() {
                return goodsSpeName;
            }

            public String getGoodsSpeNum() {
                return goodsSpeNum;
            }

            /**
             * The image sits in its own object rather than a plain string field, which adds one
             * level of nesting to reach imgUrl.
             */
            public static class GoodsSpeImgBean implements Serializable {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
