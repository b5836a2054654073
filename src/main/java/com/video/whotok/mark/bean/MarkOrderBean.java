/*
 * Holds a status string, a message string and one nested ObjBean record that carries over a
 * hundred plain fields. Each field is private and paired with a public getter and setter that
 * store and return the value unchanged, with no validation, conversion or derived state. A caller
 * fills the outer object, attaches a record with setObj, and later reaches it through getObj to
 * read the record's fields. No call order is enforced, but getObj yields null until setObj has
 * been called with a record, so readers must check for that before touching any ObjBean getter.
 */
package com.video.whotok.mark.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one; after it runs, status,
 * msg and obj are all null until their setters are called.
 */
public class MarkOrderBean {

    /**
     * Any text is accepted here, including null or an empty string, because nothing in this class
     * checks the value against a fixed set of allowed codes.
     */
    private String status;
    /**
     * Kept separate from the record's own messgae field; setting one never changes the other.
     */
    private String msg;
    /**
     * Holds a single record, not a collection; it stays null until setObj runs.
     */
    private ObjBean obj;

    /**
     * Returns the stored reference directly, so a caller gets null when setStatus was never
     * called.
     */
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

    /**
     * Callers should test the result for null before calling any ObjBean getter on it, or they
     * will get a NullPointerException.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Stores the given reference without copying it, so later changes made through the caller's
     * own reference to that record are visible through getObj.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Because the class is static, it can be built as new MarkOrderBean.ObjBean() without an outer
     * instance. It keeps no link back to an enclosing object, so one record can be passed to
     * setObj on several envelopes, and each of them then shares the same mutable state.
     */
    public static class ObjBean {

        /**
         * String fields hold text. Fields typed Object accept any reference, whether a String, a
         * Number, a Map or a List. What a reader gets back depends entirely on what was passed to
         * the setter, so using one usually needs an instanceof check or a cast, and a wrong cast
         * throws ClassCastException.
         */
        private String id;
        private String goodsId;
        private String regUserId;
        private String recordNum;
        /**
         * Declared as Object rather than String, so this field can carry a number or text; the
         * getter hands back whichever was stored.
         */
        private Object logisticsNum;
        private Object logisticsName;
        /**
         * Stored as a binary double, so a decimal such as 0.1 is held as its nearest representable
         * value. For example, adding 0.1 and 0.2 as doubles gives 0.30000000000000004. The field
         * defaults to 0.0 when unset.
         */
        private double price;
        /**
         * A primitive int, so it ranges up to 2147483647 and reads 0 when never set. An unset
         * quantity cannot be told apart from an explicit zero.
         */
        private int quantity;
        private Object paymentAccount;
        /**
         * Any int is accepted, including negatives; this class defines no meaning for the values
         * and enforces no range.
         */
        private int state;
        private Object remarks;
        private String delFlag;
        /**
         * Stored independently of price and quantity, and nothing here derives it. For example,
         * setting price 2.5 and quantity 4 leaves total at 0.0 until a caller sets 10.0 itself.
         */
        private double total;
        private Object attribute2;
        private Object attribute3;
        private Object attribute4;
        private Object attribute5;
        private Object updateBy;
        private Object createBy;
        private Object type;
        private Object province;
        private Object country;
        private Object city;
        private Object rate;
        /**
         * Whole numbers only. A caller holding a fractional amount must cast it, and the cast
         * truncates: (int) 7.9 stores 7.
         */
        private int postage;
        private Object currencytype;
        private Object address;
        private Object enAddress;
        private String phone;
        private Object merchantId;
        private Object logisticsState;
        private Object countryId;
        private Object provinceId;
        private Object cityId;
        private String consignee;
        private String postCode;
        private Object interCode;
        private Object paymentType;
        private Object attribute1;
        private String goodsName;
        private String classGoods;
        private Object merchantName;
        private Object originalPrice;
        private Object virtualCoin;
        private Object integral;
        private Object exchangeRate;
        private Object shopId;
        private Object taxesFees;
        private Object distribution;
        private Object couponCode;
        private Object commission;
        private Object mailedCan;
        private Object inviteCan;
        private Object deliveryCan;
        private Object inDistribution;
        private Object shopAddress;
        private Object shopCityId;
        private Object shopAddressEn;
        private String userAddress;
        private Object userAddressEn;
        private Object shopName;
        private Object shopNameEn;
        private Object shoPhoneCode;
        private Object shoPhone;
        private String picInx;
        private Object picInxBack;
        private Object directCh;
        private Object commissionDate;
        /**
         * A primitive, so it defaults to 0 and cannot hold null, unlike the Object-typed
         * commissionDate beside it.
         */
        private int commissionState;
        private Object addressInvite;
        private Object merchantDel;
        private String userDel;
        private Object language;
        private Object goodsNameEn;
        private Object classGoodsEn;
        private Object useCouponId;
        private Object couponType;
        private Object couponOrder;
        private Object couponDiscount;
        /**
         * An int that is not tied to the Object-typed couponDiscount, couponType or useCouponId
         * fields; changing one never updates the others.
         */
        private int couponAmount;
        /**
         * A long, so it reads 0L when never set and can hold values up to 9223372036854775807.
         * This differs from updateDate and orderDate, which are Object and may be null.
         */
        private long createDate;
        private Object updateDate;
        /**
         * Independent of the outer msg field; the two are read and written separately.
         */
        private String messgae;
        private Object judgementPay;
        private Object storeManageId;
        private Object partnerIncome;
        private Object discount;
        private Object rmbRate;
        private Object auditContent;
        private Object profitUserId;
        /**
         * Numeric-looking data kept as text. Arithmetic requires the caller to parse it first:
         * Double.parseDouble("12.50") gives 12.5, while non-numeric text throws
         * NumberFormatException at that parse, not when the value is set here.
         */
        private String profit;
        private Object area;
        /**
         * Like profit, upMoney and toupMoney, this is held as a String. Its partner toupUserId is
         * typed Object, so the two can hold values of different types.
         */
        private String valValue;
        private String upMoney;
        private String upUserId;
        private String toupMoney;
        private Object toupUserId;
        private Object orderDate;
        private Object picIndexs;
        private Object goodsNames;
        private Object buyNickname;
        /**
         * totalPrice, totalPostAge and sumPrice are separate from the primitive price, postage and
         * total fields above, and nothing here computes or compares them.
         */
        private Object totalPrice;
        private Object totalPostAge;
        private Object sumPrice;
        private Object ids;
        private String commonId;
        private String unitId;
        private Object tradeNo;
        private String colour;
        private String size;
        private Object expressNum;
        /**
         * Typed Object rather than as a collection, so reading elements requires checking for and
         * casting to the concrete type the caller stored, such as a List.
         */
        private Object childList;

        /**
         * Returns the stored reference; null when setId was never called.
         */
        public String getId() {
            return id;
        }

        /**
         * Stores the argument as given, with no trimming, format check or null check.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getRegUserId() {
            return regUserId;
        }

        public void setRegUserId(String regUserId) {
            this.regUserId = regUserId;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        /**
         * Returns whatever object was stored; the caller decides how to interpret it.
         */
        public Object getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(Object logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public Object getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(Object logisticsName) {
            this.logisticsName = logisticsName;
        }

        /**
         * Returns a copy of the primitive, so a caller that changes the returned value does not
         * change the field.
         */
        public double getPrice() {
            return price;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities, because no range is
         * checked.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * A null Integer passed here is auto-unboxed at the call site and throws
         * NullPointerException before this method runs.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public Object getPaymentAccount() {
            return paymentAccount;
        }

        public void setPaymentAccount(Object paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        /**
         * Returns 0 when the field was never set.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Returns only the stored value; it is not recomputed from price, quantity or postage.
         */
        public double getTotal() {
            return total;
        }

        /**
         * No relationship with price or quantity is checked, so an inconsistent total is accepted.
         */
        public void setTotal(double total) {
            this.total = total;
        }

        public Object getAttribute2() {
            return attribute2;
        }

        public void setAttribute2(Object attribute2) {
            this.attribute2 = attribute2;
        }

        public Object getAttribute3() {
            return attribute3;
        }

        public void setAttribute3(Object attribute3) {
            this.attribute3 = attribute3;
        }

        public Object getAttribute4() {
            return attribute4;
        }

        public void setAttribute4(Object attribute4) {
            this.attribute4 = attribute4;
        }

        public Object getAttribute5() {
            return attribute5;
        }

        public void setAttribute5(Object attribute5) {
            this.attribute5 = attribute5;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        /**
         * Returns 0 when the field was never set.
         */
        public int getPostage() {
            return postage;
        }

        /**
         * Negative amounts are accepted as given.
         */
        public void setPostage(int postage) {
            this.postage = postage;
        }

        public Object getCurrencytype() {
            return currencytype;
        }

        public void setCurrencytype(Object currencytype) {
            this.currencytype = currencytype;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getEnAddress() {
            return enAddress;
        }

        public void setEnAddress(Object enAddress) {
            this.enAddress = enAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Object merchantId) {
            this.merchantId = merchantId;
        }

        public Object getLogisticsState() {
            return logisticsState;
        }

        public void setLogisticsState(Object logisticsState) {
            this.logisticsState = logisticsState;
        }

        public Object getCountryId() {
            return countryId;
        }

        public void setCountryId(Object countryId) {
            this.countryId = countryId;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public Object getInterCode() {
            return interCode;
        }

        public void setInterCode(Object interCode) {
            this.interCode = interCode;
        }

        public Object getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }

        public Object getAttribute1() {
            return attribute1;
        }

        public void setAttribute1(Object attribute1) {
            this.attribute1 = attribute1;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getClassGoods() {
            return classGoods;
        }

        public void setClassGoods(String classGoods) {
            this.classGoods = classGoods;
        }

        public Object getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(Object merchantName) {
            this.merchantName = merchantName;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getVirtualCoin() {
            return virtualCoin;
        }

        public void setVirtualCoin(Object virtualCoin) {
            this.virtualCoin = virtualCoin;
        }

        public Object getIntegral() {
            return integral;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public Object getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(Object exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getTaxesFees() {
            return taxesFees;
        }

        public void setTaxesFees(Object taxesFees) {
            this.taxesFees = taxesFees;
        }

        public Object getDistribution() {
            return distribution;
        }

        public void setDistribution(Object distribution) {
            this.distribution = distribution;
        }

        public Object getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(Object couponCode) {
            this.couponCode = couponCode;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public Object getMailedCan() {
            return mailedCan;
        }

        public void setMailedCan(Object mailedCan) {
            this.mailedCan = mailedCan;
        }

        public Object getInviteCan() {
            return inviteCan;
        }

        public void setInviteCan(Object inviteCan) {
            this.inviteCan = inviteCan;
        }

        public Object getDeliveryCan() {
            return deliveryCan;
        }

        public void setDeliveryCan(Object deliveryCan) {
            this.deliveryCan = deliveryCan;
        }

        public Object getInDistribution() {
            return inDistribution;
        }

        public void setInDistribution(Object inDistribution) {
            this.inDistribution = inDistribution;
        }

        public Object getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(Object shopAddress) {
            this.shopAddress = shopAddress;
        }

        public Object getShopCityId() {
            return shopCityId;
        }

        public void setShopCityId(Object shopCityId) {
            this.shopCityId = shopCityId;
        }

        public Object getShopAddressEn() {
            return shopAddressEn;
        }

        public void setShopAddressEn(Object shopAddressEn) {
            this.shopAddressEn = shopAddressEn;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public Object getUserAddressEn() {
            return userAddressEn;
        }

        public void setUserAddressEn(Object userAddressEn) {
            this.userAddressEn = userAddressEn;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getShopNameEn() {
            return shopNameEn;
        }

        public void setShopNameEn(Object shopNameEn) {
            this.shopNameEn = shopNameEn;
        }

        public Object getShoPhoneCode() {
            return shoPhoneCode;
        }

        public void setShoPhoneCode(Object shoPhoneCode) {
            this.shoPhoneCode = shoPhoneCode;
        }

        public Object getShoPhone() {
            return shoPhone;
        }

        public void setShoPhone(Object shoPhone) {
            this.shoPhone = shoPhone;
        }

        public String getPicInx() {
            return picInx;
        }

        public void setPicInx(String picInx) {
            this.picInx = picInx;
        }

        public Object getPicInxBack() {
            return picInxBack;
        }

        public void setPicInxBack(Object picInxBack) {
            this.picInxBack = picInxBack;
        }

        public Object getDirectCh() {
            return directCh;
        }

        public void setDirectCh(Object directCh) {
            this.directCh = directCh;
        }

        public Object getCommissionDate() {
            return commissionDate;
        }

        public void setCommissionDate(Object commissionDate) {
            this.commissionDate = commissionDate;
        }

        /**
         * Returns 0 when setCommissionState was never called.
         */
        public int getCommissionState() {
            return commissionState;
        }

        public void setCommissionState(int commissionState) {
            this.commissionState = commissionState;
        }

        public Object getAddressInvite() {
            return addressInvite;
        }

        public void setAddressInvite(Object addressInvite) {
            this.addressInvite = addressInvite;
        }

        public Object getMerchantDel() {
            return merchantDel;
        }

        public void setMerchantDel(Object merchantDel) {
            this.merchantDel = merchantDel;
        }

        public String getUserDel() {
            return userDel;
        }

        public void setUserDel(String userDel) {
            this.userDel = userDel;
        }

        public Object getLanguage() {
            return language;
        }

        public void setLanguage(Object language) {
            this.language = language;
        }

        public Object getGoodsNameEn() {
            return goodsNameEn;
        }

        public void setGoodsNameEn(Object goodsNameEn) {
            this.goodsNameEn = goodsNameEn;
        }

        public Object getClassGoodsEn() {
            return classGoodsEn;
        }

        public void setClassGoodsEn(Object classGoodsEn) {
            this.classGoodsEn = classGoodsEn;
        }

        public Object getUseCouponId() {
            return useCouponId;
        }

        public void setUseCouponId(Object useCouponId) {
            this.useCouponId = useCouponId;
        }

        public Object getCouponType() {
            return couponType;
        }

        public void setCouponType(Object couponType) {
            this.couponType = couponType;
        }

        public Object getCouponOrder() {
            return couponOrder;
        }

        public void setCouponOrder(Object couponOrder) {
            this.couponOrder = couponOrder;
        }

        public Object getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(Object couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        /**
         * An int argument is stored directly. A long or double argument needs an explicit
         * narrowing cast by the caller, which truncates or wraps the value.
         */
        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        /**
         * Returns 0L when setCreateDate was never called, so callers should treat zero as possibly
         * unset.
         */
        public long getCreateDate() {
            return createDate;
        }

        /**
         * An int argument is widened to long automatically, so setCreateDate(5) stores 5L.
         */
        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getMessgae() {
            return messgae;
        }

        public void setMessgae(String messgae) {
            this.messgae = messgae;
        }

        public Object getJudgementPay() {
            return judgementPay;
        }

        public void setJudgementPay(Object judgementPay) {
            this.judgementPay = judgementPay;
        }

        public Object getStoreManageId() {
            return storeManageId;
        }

        public void setStoreManageId(Object storeManageId) {
            this.storeManageId = storeManageId;
        }

        public Object getPartnerIncome() {
            return partnerIncome;
        }

        public void setPartnerIncome(Object partnerIncome) {
            this.partnerIncome = partnerIncome;
        }

        public Object getDiscount() {
            return discount;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public Object getRmbRate() {
            return rmbRate;
        }

        public void setRmbRate(Object rmbRate) {
            this.rmbRate = rmbRate;
        }

        public Object getAuditContent() {
            return auditContent;
        }

        public void setAuditContent(Object auditContent) {
            this.auditContent = auditContent;
        }

        public Object getProfitUserId() {
            return profitUserId;
        }

        public void setProfitUserId(Object profitUserId) {
            this.profitUserId = profitUserId;
        }

        /**
         * Returns the text as stored, with no numeric parsing.
         */
        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public String getValValue() {
            return valValue;
        }

        public void setValValue(String valValue) {
            this.valValue = valValue;
        }

        /**
         * Returns the String as stored; a caller must parse it to do arithmetic.
         */
        public String getUpMoney() {
            return upMoney;
        }

        public void setUpMoney(String upMoney) {
            this.upMoney = upMoney;
        }

        public String getUpUserId() {
            return upUserId;
        }

        public void setUpUserId(String upUserId) {
            this.upUserId = upUserId;
        }

        public String getToupMoney() {
            return toupMoney;
        }

        /**
         * Any text, including null, is stored without checks.
         */
        public void setToupMoney(String toupMoney) {
            this.toupMoney = toupMoney;
        }

        public Object getToupUserId() {
            return toupUserId;
        }

        public void setToupUserId(Object toupUserId) {
            this.toupUserId = toupUserId;
        }

        public Object getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(Object orderDate) {
            this.orderDate = orderDate;
        }

        public Object getPicIndexs() {
            return picIndexs;
        }

        public void setPicIndexs(Object picIndexs) {
            this.picIndexs = picIndexs;
        }

        public Object getGoodsNames() {
            return goodsNames;
        }

        public void setGoodsNames(Object goodsNames) {
            this.goodsNames = goodsNames;
        }

        public Object getBuyNickname() {
            return buyNickname;
        }

        public void setBuyNickname(Object buyNickname) {
            this.buyNickname = buyNickname;
        }

        public Object getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Object totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Object getTotalPostAge() {
            return totalPostAge;
        }

        public void setTotalPostAge(Object totalPostAge) {
            this.totalPostAge = totalPostAge;
        }

        public Object getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(Object sumPrice) {
            this.sumPrice = sumPrice;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public Object getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(Object tradeNo) {
            this.tradeNo = tradeNo;
        }

        /**
         * Returns the stored string or null; no default colour is supplied.
         */
        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        /**
         * Returns the stored text; no format or allowed set of sizes is enforced.
         */
        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public Object getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(Object expressNum) {
            this.expressNum = expressNum;
        }

        /**
         * Returns the same reference that was stored, so if a caller stored a mutable list,
         * changes made to the returned list also change what this record holds.
         */
        public Object getChildList() {
            return childList;
        }

        /**
         * Keeps the caller's object itself rather than a copy, so later changes the caller makes
         * to it are seen through getChildList.
         */
        public void setChildList(Object childList) {
            this.childList = childList;
        }
    }
}
