/*
 * Holds a goods detail reply as plain fields with getters and setters: a status and message at the
 * top, and the goods record under obj. The record nests one cover image, an explanation block of
 * text attributes, two lists of image entries and a list of spec entries, and each spec entry has
 * its own image. Every method only reads or writes its one field, so each value is exactly what
 * was set, and any value may be null, including the nested objects and lists. Fields typed as
 * Object keep whatever value type was stored in them, so callers must check that type before using
 * the value as a number or a string.
 */
package com.video.whotok.shops.bean;

import java.util.List;

public class GoodsDetailBean {

    /**
     * Kept as the raw string; nothing here turns it into a success flag, so callers compare the
     * value themselves.
     */
    private String status;
    private String msg;
    /**
     * Null when the reply carries no goods record, and every goods value is reached through it, so
     * check it first.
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
     * Static nested class, so it can be created without an outer GoodsDetailBean instance; the
     * same holds for the nested types inside it.
     */
    public static class ObjBean {

        private String id;
        private String sellerId;
        private String goodsName;
        private String goodsDesc;
        private String goodsClass;
        private String goodsClassName;
        /**
         * goodsTotalSales, goodsType, hsahCode, the two price bounds and purchaseNum are Object,
         * unlike the String fields around them, so a reader gets back whatever runtime type was
         * stored and must check it before use.
         */
        private Object goodsTotalSales;
        private String goodsServiceStatus;
        private String goodsPostage;
        private Object goodsType;
        private Object hsahCode;
        private String goodsVideoUrl;
        /**
         * Longitude and latitude are strings, so they need parsing before any numeric use; for
         * example, "30.5" becomes 30.5 through Double.parseDouble.
         */
        private String longitude;
        private String latitude;
        /**
         * maxPirce has the accessors getMaxPirce and setMaxPirce. Callers use those names as they
         * stand, so a rename must change the field and both accessors together.
         */
        private Object maxPirce;
        private Object minPrice;
        private Object purchaseNum;
        private String deliveryWay;
        /**
         * A single nested object, not a list. It is null when absent, so check it before reading
         * any of its attributes.
         */
        private GoodsExplainBean goodsExplain;
        private String goodsSpecOne;  //分类一
        private String goodsSpecTwo;  //分类二
        /**
         * A field with the same name sits on each spec entry below. The two are separate values,
         * and setting one never changes the other.
         */
        private String goodsIncome;   //返利金额
        private String goodsAuditReasons; //审核失败原因
        /**
         * Unlike the goodsImgUrl list, this is one object, and its order and size fields are all
         * strings.
         */
        private GoodsImgBean goodsImg;   //商品封面图对象

        /**
         * goodsSpecOne and goodsSpecTwo are independent strings; nothing here ties either one to
         * the spec entries in storeGoodsSpecInfos.
         */
        public String getGoodsSpecOne() {
            return goodsSpecOne;
        }

        public void setGoodsSpecOne(String goodsSpecOne) {
            this.goodsSpecOne = goodsSpecOne;
        }

        public String getGoodsSpecTwo() {
            return goodsSpecTwo;
        }

        public void setGoodsSpecTwo(String goodsSpecTwo) {
            this.goodsSpecTwo = goodsSpecTwo;
        }

        public String getGoodsIncome() {
            return goodsIncome;
        }

        public void setGoodsIncome(String goodsIncome) {
            this.goodsIncome = goodsIncome;
        }

        public String getGoodsAuditReasons() {
            return goodsAuditReasons;
        }

        public void setGoodsAuditReasons(String goodsAuditReasons) {
            this.goodsAuditReasons = goodsAuditReasons;
        }

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public void setGoodsClassName(String goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        /**
         * These three lists have no initializers, so they start as null rather than empty, and a
         * loop over them needs a null check first.
         */
        private List<GoodsImgUrlBean> goodsImgUrl;
        private List<GoodsDescImgUrlBean> goodsDescImgUrl;
        /**
         * Each entry holds its own price, stock, postage and image, so values shown for one chosen
         * spec come from its entry and not from the record-level fields.
         */
        private List<StoreGoodsSpecInfosBean> storeGoodsSpecInfos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getGoodsClass() {
            return goodsClass;
        }

        public void setGoodsClass(String goodsClass) {
            this.goodsClass = goodsClass;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public GoodsExplainBean getGoodsExplain() {
            return goodsExplain;
        }

        public void setGoodsExplain(GoodsExplainBean goodsExplain) {
            this.goodsExplain = goodsExplain;
        }

        /**
         * Returns the stored value unchanged; the declaration does not fix its runtime type, so it
         * may be a number, a string or null.
         */
        public Object getGoodsTotalSales() {
            return goodsTotalSales;
        }

        public void setGoodsTotalSales(Object goodsTotalSales) {
            this.goodsTotalSales = goodsTotalSales;
        }

        public String getGoodsServiceStatus() {
            return goodsServiceStatus;
        }

        public void setGoodsServiceStatus(String goodsServiceStatus) {
            this.goodsServiceStatus = goodsServiceStatus;
        }

        public String getGoodsPostage() {
            return goodsPostage;
        }

        public void setGoodsPostage(String goodsPostage) {
            this.goodsPostage = goodsPostage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsVideoUrl() {
            return goodsVideoUrl;
        }

        public void setGoodsVideoUrl(String goodsVideoUrl) {
            this.goodsVideoUrl = goodsVideoUrl;
        }

        public GoodsImgBean getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(GoodsImgBean goodsImg) {
            this.goodsImg = goodsImg;
        }


        /**
         * Like the other Object fields, the caller must convert it before counting with it.
         */
        public Object getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(Object purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Both price bounds are returned as Object. To compare them, convert each first, for
         * example by passing String.valueOf of the value to a number parser, and check for null
         * before that.
         */
        public Object getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(Object minPrice) {
            this.minPrice = minPrice;
        }

        public Object getMaxPirce() {
            return maxPirce;
        }

        public void setMaxPirce(Object maxPirce) {
            this.maxPirce = maxPirce;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public String getDeliveryWay() {
            return deliveryWay;
        }

        public void setDeliveryWay(String deliveryWay) {
            this.deliveryWay = deliveryWay;
        }

        public Object getHsahCode() {
            return hsahCode;
        }

        public void setHsahCode(Object hsahCode) {
            this.hsahCode = hsahCode;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this record.
         */
        public List<GoodsImgUrlBean> getGoodsImgUrl() {
            return goodsImgUrl;
        }

        /**
         * Stores the caller's list reference, so the caller's later changes to that list also
         * appear here.
         */
        public void setGoodsImgUrl(List<GoodsImgUrlBean> goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public List<GoodsDescImgUrlBean> getGoodsDescImgUrl() {
            return goodsDescImgUrl;
        }

        /**
         * Also keeps the given reference as is; passing null clears the list field.
         */
        public void setGoodsDescImgUrl(List<GoodsDescImgUrlBean> goodsDescImgUrl) {
            this.goodsDescImgUrl = goodsDescImgUrl;
        }

        /**
         * Returns the live list, so sorting or filtering it in place also reorders what this
         * record holds.
         */
        public List<StoreGoodsSpecInfosBean> getStoreGoodsSpecInfos() {
            return storeGoodsSpecInfos;
        }

        public void setStoreGoodsSpecInfos(List<StoreGoodsSpecInfosBean> storeGoodsSpecInfos) {
            this.storeGoodsSpecInfos = storeGoodsSpecInfos;
        }


        /**
         * A flat group of eleven String attributes, each with a plain getter and setter. Nothing
         * checks or links them, so any of them may be null.
         */
        public static class GoodsExplainBean {
            private String goodscomponent;
            private String goodscolor;
            private String goodsconfigure;
            /**
             * goodssizema and goodssize are two separate fields with separate accessors; setting
             * one leaves the other as it was.
             */
            private String goodssizema;
            private String goodskg;
            private String goodspower;
            private String goodssize;
            private String goodstime;
            private String goodsseason;
            private String goodsspecial;
            private String goodstypeofmoney;

            public String getGoodscomponent() {
                return goodscomponent;
            }

            public void setGoodscomponent(String goodscomponent) {
                this.goodscomponent = goodscomponent;
            }

            public String getGoodscolor() {
                return goodscolor;
            }

            public void setGoodscolor(String goodscolor) {
                this.goodscolor = goodscolor;
            }

            public String getGoodsconfigure() {
                return goodsconfigure;
            }

            public void setGoodsconfigure(String goodsconfigure) {
                this.goodsconfigure = goodsconfigure;
            }

            public String getGoodssizema() {
                return goodssizema;
            }

            public void setGoodssizema(String goodssizema) {
                this.goodssizema = goodssizema;
            }

            public String getGoodskg() {
                return goodskg;
            }

            public void setGoodskg(String goodskg) {
                this.goodskg = goodskg;
            }

            /**
             * The accessors are listed in a different order from the fields; order has no effect,
             * since each pair reads and writes only its own field.
             */
            public String getGoodsspecial() {
                return goodsspecial;
            }

            public void setGoodsspecial(String goodsspecial) {
                this.goodsspecial = goodsspecial;
            }

            public String getGoodstypeofmoney() {
                return goodstypeofmoney;
            }

            public void setGoodstypeofmoney(String goodstypeofmoney) {
                this.goodstypeofmoney = goodstypeofmoney;
            }

            public String getGoodspower() {
                return goodspower;
            }

            public void setGoodspower(String goodspower) {
                this.goodspower = goodspower;
            }

            public String getGoodssize() {
                return goodssize;
            }

            public void setGoodssize(String goodssize) {
                this.goodssize = goodssize;
            }

            public String getGoodstime() {
                return goodstime;
            }

            public void setGoodstime(String goodstime) {
                this.goodstime = goodstime;
            }

            public String getGoodsseason() {
                return goodsseason;
            }

            public void setGoodsseason(String goodsseason) {
                this.goodsseason = goodsseason;
            }
        }

        /**
         * Cover image entry. All four fields are strings, so width and height must be parsed
         * before any layout math; for example, "640" by "480" gives a ratio of 1.333 only after
         * conversion.
         */
        public static class GoodsImgBean {

            /**
             * The order is a string, unlike the Object order in the two list entry types below.
             */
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

        /**
         * An entry of the goodsImgUrl list. Only imgUrl is typed as String; the order and the two
         * size fields are Object.
         */
        public static class GoodsImgUrlBean {

            private String imgUrl;
            private Object imgOrder;
            /**
             * Width and height here are Object, so code that reads sizes from GoodsImgBean as
             * strings cannot be reused on this type unchanged.
             */
            private Object width;
            private Object height;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public Object getImgOrder() {
                return imgOrder;
            }

            public void setImgOrder(Object imgOrder) {
                this.imgOrder = imgOrder;
            }

            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }
        }

        /**
         * An entry of the goodsDescImgUrl list. Here width and height are String but imgOrder is
         * Object, a different mix from GoodsImgUrlBean, so the two entry types cannot be swapped
         * for each other.
         */
        public static class GoodsDescImgUrlBean {

            private String imgUrl;
            private Object imgOrder;
            private String width;
            private String height;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public Object getImgOrder() {
                return imgOrder;
            }

            public void setImgOrder(Object imgOrder) {
                this.imgOrder = imgOrder;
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

        /**
         * One spec of the goods. Its ids are plain strings, and nothing here checks that
         * storeGoodsId or sellerId matches the values on the enclosing record.
         */
        public static class StoreGoodsSpecInfosBean {

            private String id;
            private String sellerId;
            private String storeGoodsId;
            private String goodsSpecName;
            private String goodsSpecDesc;
            /**
             * Price, stock and postage are strings, so they need parsing before arithmetic; for
             * example, price "9.90" times quantity 2 gives 19.8 only after converting to a number.
             */
            private String goodsSpecPrice;
            private String goodsSpecStock;
            /**
             * Sales is Object while stock is String, so the two counts need different handling
             * before they are compared.
             */
            private Object goodsSpecSales;
            /**
             * A separate copy of the name used on the record itself; each spec can carry its own
             * value.
             */
            private String goodsIncome;
            private String goodsSpecPostage;
            /**
             * Null when the spec has no image, so check it before reading getImgUrl.
             */
            private GoodsSpecImageBean goodsSpecImage;
            /**
             * Kept as a string next to goodsSpecPrice; the two are never compared or computed
             * together here.
             */
            private String originalPrice;

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getStoreGoodsId() {
                return storeGoodsId;
            }

            public void setStoreGoodsId(String storeGoodsId) {
                this.storeGoodsId = storeGoodsId;
            }

            public String getGoodsSpecName() {
                return goodsSpecName;
            }

            public void setGoodsSpecName(String goodsSpecName) {
                this.goodsSpecName = goodsSpecName;
            }

            public String getGoodsSpecDesc() {
                return goodsSpecDesc;
            }

            public void setGoodsSpecDesc(String goodsSpecDesc) {
                this.goodsSpecDesc = goodsSpecDesc;
            }

            public String getGoodsSpecPrice() {
                return goodsSpecPrice;
            }

            public void setGoodsSpecPrice(String goodsSpecPrice) {
                this.goodsSpecPrice = goodsSpecPrice;
            }

            public String getGoodsSpecStock() {
                return goodsSpecStock;
            }

            public void setGoodsSpecStock(String goodsSpecStock) {
                this.goodsSpecStock = goodsSpecStock;
            }

            public Object getGoodsSpecSales() {
                return goodsSpecSales;
            }

            public void setGoodsSpecSales(Object goodsSpecSales) {
                this.goodsSpecSales = goodsSpecSales;
            }

            public String getGoodsIncome() {
                return goodsIncome;
            }

            public void setGoodsIncome(String goodsIncome) {
                this.goodsIncome = goodsIncome;
            }

            public String getGoodsSpecPostage() {
                return goodsSpecPostage;
            }

            public void setGoodsSpecPostage(String goodsSpecPostage) {
                this.goodsSpecPostage = goodsSpecPostage;
            }

            public GoodsSpecImageBean getGoodsSpecImage() {
                return goodsSpecImage;
            }

            public void setGoodsSpecImage(GoodsSpecImageBean goodsSpecImage) {
                this.goodsSpecImage = goodsSpecImage;
            }


            /**
             * Has the same four String fields as GoodsImgBean but is a distinct type, so one
             * cannot be assigned to the other without copying each field.
             */
            public static class GoodsSpecImageBean {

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

    }
}
