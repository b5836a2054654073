/*
 * Serves as both request and response. combo, comboId and shopCartId have only setters, while
 * status, msg and obj have only getters. A caller fills the request fields on one instance, and an
 * instance of the same type holds the reply's list of orders. Each order carries amounts, order
 * numbers, status fields, seller and logistics info, and a goods list. Each goods entry has a
 * name, a spec name, a spec count and a nested image holder.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    /**
     * These three fields have no getters, so their values leave the object only through
     * serialization or reflection.
     */
    private String combo;
    private String comboId;
    private String shopCartId;
    private String status;
    private String msg;
    /**
     * Null if never set. getObj returns this same list rather than a copy.
     */
    private List<ObjBean> obj;

    public void setCombo(String combo) {
        this.combo = combo;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * Amounts are strings, so parse them before arithmetic. Parsing fails on null or
         * non-numeric text.
         */
        private String usdtAmount;
        private String totalAmount;
        private String unitNo;
        private String totalOrderNum;
        private String sellerOrderNum;
        /**
         * orderStatus and auditStatus are strings here, but OrderDetailBean keeps its orderStatus
         * as an int. Shared status checks need a conversion.
         */
        private String orderStatus;
        /**
         * The int fields read 0 if never set, so 0 cannot be told apart from a missing value.
         */
        private int returnAudit;
        private String goodsType;
        private int returnStatus;
        private String logisticsNum;
        private String sellerName;
        private List<GoodsListBean> goodsList;
        /**
         * goodsNum is a separate count and is not derived from goodsList.size(), so the two may
         * differ.
         */
        private int goodsNum;
        private String orderPrice;
        private String auditStatus;
        private String sendType;
        private String createTime;

        public String getUsdtAmount() {
            return usdtAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public int getReturnAudit() {
            return returnAudit;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getSellerName() {
            return sellerName;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getSendType() {
            return sendType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public static class GoodsListBean implements Serializable {
            /**
             * The image is wrapped in its own object. getGoodsSpeImg may return null, so check it
             * before calling getImgUrl.
             */
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsName;
            private String goodsSpeName;
            /**
             * The spec count is a string here but an int in OrderDetailBean's goods entries.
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

            public static class GoodsSpeImgBean implements Serializable {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
