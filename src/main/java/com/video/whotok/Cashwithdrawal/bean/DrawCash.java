/*
 * Holds one result as plain fields: a message and a status string on the outer object, plus a list
 * of DataBean records carrying bank-card, user, time and amount details. There is no logic or
 * validation here. Each accessor reads or writes one field directly, so the code that fills these
 * objects and the code that reads them must agree on what the values mean.
 */
package com.video.whotok.Cashwithdrawal.bean;

import java.util.List;

public class DrawCash {


    private String msg;
    private String status;
    /**
     * Stays null until setData is called, since no empty list is created by default. Callers that
     * iterate should check for null first.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show up
     * here, and a null argument is stored unchanged.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being static, a DataBean can be created and used without any DrawCash instance, and it holds
     * no link back to the outer object.
     */
    public static class DataBean {

        private String id;
        private String bankCardNum;
        /**
         * Fields typed Object, such as this one and bankCardCity, accept any value and may be
         * null. Readers must test the runtime type with instanceof before casting.
         */
        private Object cipher;
        private String bankCardName;
        private Object bankCardCity;
        private String bankCardUserName;
        private String bankCardUserPhone;
        private String bankCardUserIdcardnum;
        private String userId;
        private Object userNickname;
        private String userPhone;
        private String userNo;
        /**
         * Defaults to 0 when never set. This class does not fix the unit or the epoch of this time
         * value or of makeMoneyTime.
         */
        private long withdrawCashTime;
        /**
         * Amounts are binary doubles, so sums can drift: 0.1 + 0.2 yields 0.30000000000000004.
         * Round or format before comparing or showing them.
         */
        private double withdrawCashMoney;
        private long makeMoneyTime;
        private Object makeMoneyState;
        private Object delFlag;
        private Object extractType;
        /**
         * Defaults to 0 when never set, so an unset state cannot be told apart from an explicit
         * state of 0.
         */
        private int withdrawCashState;
        private Object withdrawCashIntegral;
        private String withdrawNo;
        private String withdrawReturnNo;
        private Object makeMoneyFail;
        /**
         * Stored independently of withdrawCashMoney and changeMoney. Nothing here keeps the three
         * amounts consistent with one another.
         */
        private double oldWithdrawCashMoney;
        private double changeMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public Object getCipher() {
            return cipher;
        }

        public void setCipher(Object cipher) {
            this.cipher = cipher;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public Object getBankCardCity() {
            return bankCardCity;
        }

        public void setBankCardCity(Object bankCardCity) {
            this.bankCardCity = bankCardCity;
        }

        public String getBankCardUserName() {
            return bankCardUserName;
        }

        public void setBankCardUserName(String bankCardUserName) {
            this.bankCardUserName = bankCardUserName;
        }

        public String getBankCardUserPhone() {
            return bankCardUserPhone;
        }

        public void setBankCardUserPhone(String bankCardUserPhone) {
            this.bankCardUserPhone = bankCardUserPhone;
        }

        public String getBankCardUserIdcardnum() {
            return bankCardUserIdcardnum;
        }

        public void setBankCardUserIdcardnum(String bankCardUserIdcardnum) {
            this.bankCardUserIdcardnum = bankCardUserIdcardnum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(Object userNickname) {
            this.userNickname = userNickname;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public long getWithdrawCashTime() {
            return withdrawCashTime;
        }

        public void setWithdrawCashTime(long withdrawCashTime) {
            this.withdrawCashTime = withdrawCashTime;
        }

        public double getWithdrawCashMoney() {
            return withdrawCashMoney;
        }

        public void setWithdrawCashMoney(double withdrawCashMoney) {
            this.withdrawCashMoney = withdrawCashMoney;
        }

        public long getMakeMoneyTime() {
            return makeMoneyTime;
        }

        public void setMakeMoneyTime(long makeMoneyTime) {
            this.makeMoneyTime = makeMoneyTime;
        }

        public Object getMakeMoneyState() {
            return makeMoneyState;
        }

        public void setMakeMoneyState(Object makeMoneyState) {
            this.makeMoneyState = makeMoneyState;
        }

        public Object getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }

        public Object getExtractType() {
            return extractType;
        }

        public void setExtractType(Object extractType) {
            this.extractType = extractType;
        }

        /**
         * Returns the raw integer code. The meaning of each value is not defined in this class.
         */
        public int getWithdrawCashState() {
            return withdrawCashState;
        }

        public void setWithdrawCashState(int withdrawCashState) {
            this.withdrawCashState = withdrawCashState;
        }

        public Object getWithdrawCashIntegral() {
            return withdrawCashIntegral;
        }

        public void setWithdrawCashIntegral(Object withdrawCashIntegral) {
            this.withdrawCashIntegral = withdrawCashIntegral;
        }

        public String getWithdrawNo() {
            return withdrawNo;
        }

        public void setWithdrawNo(String withdrawNo) {
            this.withdrawNo = withdrawNo;
        }

        public String getWithdrawReturnNo() {
            return withdrawReturnNo;
        }

        public void setWithdrawReturnNo(String withdrawReturnNo) {
            this.withdrawReturnNo = withdrawReturnNo;
        }

        public Object getMakeMoneyFail() {
            return makeMoneyFail;
        }

        public void setMakeMoneyFail(Object makeMoneyFail) {
            this.makeMoneyFail = makeMoneyFail;
        }

        public double getOldWithdrawCashMoney() {
            return oldWithdrawCashMoney;
        }

        public void setOldWithdrawCashMoney(double oldWithdrawCashMoney) {
            this.oldWithdrawCashMoney = oldWithdrawCashMoney;
        }

        public double getChangeMoney() {
            return changeMoney;
        }

        /**
         * Accepts any double, including negative values or NaN, with no range check.
         */
        public void setChangeMoney(double changeMoney) {
            this.changeMoney = changeMoney;
        }
    }


}
