/*
 * Holds a response made of a status, a message, a row count and a list of ListBean records
 * carrying ids, amounts, dates and status codes. Every member is a plain field with a getter and
 * setter, so nothing is validated, converted or computed here. Readers get the stored values
 * exactly as they were set.
 */
package com.video.whotok.mine.model;

import java.util.List;

public class ConsumeList {

    private String msg;
    /**
     * Nothing here keeps rows equal to list.size(), so read each one on its own.
     */
    private int rows;
    private String status;
    /**
     * Null until set. getList returns the stored list itself, so changes a caller makes to it show
     * up in this object.
     */
    private List<ListBean> list;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without a ConsumeList instance.
     */
    public static class ListBean {

        private String id;
        private String sysBookId;
        private String userId;
        /**
         * Kept as a raw long; no conversion to a date happens in this class.
         */
        private long orderFromDate;
        /**
         * payStatus, bookType, bookStatus, delFlag, sysType and phase are bare ints with no named
         * constants here. Their meaning comes only from the code that reads them.
         */
        private int payStatus;
        private String payType;
        private String payBookId;
        private int bookType;
        private int bookStatus;
        /**
         * Amount-like values mix types: rate and realMoney are Strings, while cutMoney,
         * sysCutMoney and payMoney are doubles. Arithmetic across them needs parsing first.
         */
        private String rate;
        private double cutMoney;
        private String realMoney;
        private double sysCutMoney;
        private String bookComments;
        private int delFlag;
        private String balancePayments;
        /**
         * A double, so decimal amounts are subject to binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double payMoney;
        /**
         * Like orderFromDate, a raw long with no date handling here.
         */
        private long payDate;
        private int sysType;
        private int phase;
        private String peas;
        private String cityname;
        /**
         * Declared as Object, so it holds whatever value is assigned, and a caller must check its
         * type before casting.
         */
        private Object seedUserId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSysBookId() {
            return sysBookId;
        }

        public void setSysBookId(String sysBookId) {
            this.sysBookId = sysBookId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getOrderFromDate() {
            return orderFromDate;
        }

        public void setOrderFromDate(long orderFromDate) {
            this.orderFromDate = orderFromDate;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayBookId() {
            return payBookId;
        }

        public void setPayBookId(String payBookId) {
            this.payBookId = payBookId;
        }

        public int getBookType() {
            return bookType;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public int getBookStatus() {
            return bookStatus;
        }

        public void setBookStatus(int bookStatus) {
            this.bookStatus = bookStatus;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public double getCutMoney() {
            return cutMoney;
        }

        public void setCutMoney(double cutMoney) {
            this.cutMoney = cutMoney;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public double getSysCutMoney() {
            return sysCutMoney;
        }

        public void setSysCutMoney(double sysCutMoney) {
            this.sysCutMoney = sysCutMoney;
        }

        public String getBookComments() {
            return bookComments;
        }

        public void setBookComments(String bookComments) {
            this.bookComments = bookComments;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getBalancePayments() {
            return balancePayments;
        }

        public void setBalancePayments(String balancePayments) {
            this.balancePayments = balancePayments;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public long getPayDate() {
            return payDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
        }

        public int getSysType() {
            return sysType;
        }

        public void setSysType(int sysType) {
            this.sysType = sysType;
        }

        public int getPhase() {
            return phase;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public String getPeas() {
            return peas;
        }

        public void setPeas(String peas) {
            this.peas = peas;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public Object getSeedUserId() {
            return seedUserId;
        }

        public void setSeedUserId(Object seedUserId) {
            this.seedUserId = seedUserId;
        }
    }
}
