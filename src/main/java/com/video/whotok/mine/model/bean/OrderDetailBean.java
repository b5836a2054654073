/*
 * Response holder for one order's detail, split into three parts. topObj holds the goods type,
 * buyer name, phone, address and long times. middleList holds one entry per seller, each with its
 * own goods list. bottomObj holds the order number, pay type, integer status, totals and four long
 * timestamps. Logistics fields, unitNo and two amount strings sit directly on the payload beside
 * these parts. All fields are read-only; object fields are null if never set, and primitives read
 * 0.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Null if the response carries no payload, so getObj callers must check first.
     */
    public static class ObjBean implements Serializable {
        private String logisticsName;
        private String logisticsCode;
        private String logisticsNum;
        private String userPhone;
        /**
         * bottomObj, topObj and middleList can each be null independently of the others, so check
         * each one before use.
         */
        private BottomObjBean bottomObj;
        private TopObjBean topObj;
        /**
         * Goods are grouped under their seller. A flat goods list needs a nested loop over
         * getMiddleList and then getGoodsCardListVOList.
         */
        private List<MiddleListBean> middleList;
        private String unitNo;
        /**
         * usdtAmount and totalAmount are strings, so parse them before arithmetic. Parsing fails
         * on null or non-numeric text.
         */
        private String usdtAmount;
        private String totalAmount;

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public BottomObjBean getBottomObj() {
            return bottomObj;
        }

        public TopObjBean getTopObj() {
            return topObj;
        }

        public List<MiddleListBean> getMiddleList() {
            return middleList;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public String getUsdtAmount() {
            return usdtAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public static class MiddleListBean implements Serializable {
            /**
             * An int that reads 0 if never set, so 0 cannot be told apart from a missing value.
             */
            private int modeTypr;
            private List<GoodsCardListVOListBean> goodsCardListVOList;
            private String sellerPhone;
            private String sellerName;
            private String sellerAddress;
            private String remarks;
            private String goodsSellerConNum;
            /**
             * The per-seller count and price are strings, so parse them before summing across
             * sellers.
             */
            private String goodsSellerConPrice;
            /**
             * sellerPostage appears both here per seller and on each goods entry, and this class
             * does not relate the two values.
             */
            private String sellerPostage;
            /**
             * Coordinates are strings, so Double.parseDouble is needed before use. It fails on
             * null or non-numeric text.
             */
            private String latitude;
            private String longitude;
            private String sellerId;

            public int getModeTypr() {
                return modeTypr;
            }

            public List<GoodsCardListVOListBean> getGoodsCardListVOList() {
                return goodsCardListVOList;
            }

            public String getSellerPhone() {
                return sellerPhone;
            }

            public String getSellerName() {
                return sellerName;
            }

            public String getSellerAddress() {
                return sellerAddress;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getGoodsSellerConNum() {
                return goodsSellerConNum;
            }

            public String getGoodsSellerConPrice() {
                return goodsSellerConPrice;
            }

            public String getSellerPostage() {
                return sellerPostage;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getSellerId() {
                return sellerId;
            }

            public static class GoodsCardListVOListBean implements Serializable {
                /**
                 * Each goods entry carries its own orderNum, pickCode and return state, so returns
                 * are tracked per item rather than per order.
                 */
                private String pickCode;
                private int returnAudit;
                private int returnStatus;
                private String orderNum;
                /**
                 * mySelf is a string, so checks on it are string comparisons.
                 */
                private String mySelf;
                private String goodsSpeUrl;
                private String goodsName;
                private String goodsSpeName;
                /**
                 * An int here but a string in OrderBean's goods entries, so display code shared by
                 * both must convert one of them.
                 */
                private int goodsSpeNum;
                private String goodsPrice;
                /**
                 * The int flags read 0 if never set.
                 */
                private int orderOver;
                private String sellerPostage;

                public String getPickCode() {
                    return pickCode;
                }

                public int getReturnAudit() {
                    return returnAudit;
                }

                public int getReturnStatus() {
                    return returnStatus;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public String getMySelf() {
                    return mySelf;
                }

                public String getGoodsSpeUrl() {
                    return goodsSpeUrl;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsSpeName() {
                    return goodsSpeName;
                }

                public int getGoodsSpeNum() {
                    return goodsSpeNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public int getOrderOver() {
                    return orderOver;
                }

                public String getSellerPostage() {
                    return sellerPostage;
                }
            }
        }

        /**
         * The bottom part of the detail: order number, pay type, status, goods totals and the
         * timestamps for each step.
         */
        public static class BottomObjBean implements Serializable {
            private String orderNum;
            private String payType;
            /**
             * An int here but a string in OrderBean.ObjBean, so the same status cannot be compared
             * across the two holders without conversion.
             */
            private int orderStatus;
            private String goodsCountNum;
            private String goodsCountPrice;
            /**
             * The timestamps are longs that read 0 if never set, so 0 cannot be told apart from a
             * missing time.
             */
            private long payTime;
            private String sellerOrderNum;
            private long sendTime;
            /**
             * signTime also exists on TopObjBean. The two are independent fields, and nothing here
             * keeps them equal.
             */
            private long signTime;
            private long orderTime;

            public String getOrderNum() {
                return orderNum;
            }

            public String getPayType() {
                return payType;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getGoodsCountNum() {
                return goodsCountNum;
            }

            public String getGoodsCountPrice() {
                return goodsCountPrice;
            }

            public long getPayTime() {
                return payTime;
            }

            public String getSellerOrderNum() {
                return sellerOrderNum;
            }

            public long getSendTime() {
                return sendTime;
            }

            public long getSignTime() {
                return signTime;
            }

            public long getOrderTime() {
                return orderTime;
            }
        }

        /**
         * The top part of the detail: goods type, buyer contact and address, and the timing values
         * for the order.
         */
        public static class TopObjBean implements Serializable {
            private String goodsType;
            /**
             * nowTime and orderEndTime are both longs, so the remaining time is orderEndTime minus
             * nowTime without reading the device clock. For example, 5000 and 2000 give 3000 in
             * the same unit, and a negative result means the end time is earlier than nowTime.
             */
            private long nowTime;
            private long orderEndTime;
            private String buyerName;
            private String buyerPhone;
            /**
             * The address is one string, not split into parts.
             */
            private String totalAddressDetail;
            private long signTime;

            public String getGoodsType() {
                return goodsType;
            }

            public long getNowTime() {
                return nowTime;
            }

            public long getOrderEndTime() {
                return orderEndTime;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public String getTotalAddressDetail() {
                return totalAddressDetail;
            }

            public long getSignTime() {
                return signTime;
            }
        }
    }
}
