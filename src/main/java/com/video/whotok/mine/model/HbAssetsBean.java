/*
 * Holds nested values as plain fields: an outer object with a message, a status and one DataBean,
 * and the DataBean with amounts, flags and a list of UsdtAddListBean entries. There is no logic
 * here. Each getter returns exactly what the matching setter stored, with no checking or
 * conversion.
 */
package com.video.whotok.mine.model;

import java.util.List;

/**
 * purpose:钱包
 */

public class HbAssetsBean {

    /**
     * All three fields start as null. status is a String, so any test of it must compare text, not
     * numbers, and must guard against null first.
     */
    private String msg;
    private DataBean data;
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Because this class is static, a DataBean can be built and filled without an HbAssetsBean and
     * then linked in with setData.
     */
    public static class DataBean {

        /**
         * drew_ratio, money_value and drew_amount are Strings while convert and invest are ints.
         * Callers must parse the String values themselves and handle null or non-numeric text.
         */
        private String drew_ratio;
        private int convert;
        private String address;
        private String money_value;
        private int invest;
        private String drew_amount;
        /**
         * This list stays null until setUsdtAddList runs. The getter returns the same list object
         * that was passed in, so changes made through it show up in this bean.
         */
        private List<UsdtAddListBean> usdtAddList;

        public String getDrew_ratio() {
            return drew_ratio;
        }

        public void setDrew_ratio(String drew_ratio) {
            this.drew_ratio = drew_ratio;
        }

        public int getConvert() {
            return convert;
        }

        public void setConvert(int convert) {
            this.convert = convert;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMoney_value() {
            return money_value;
        }

        public void setMoney_value(String money_value) {
            this.money_value = money_value;
        }

        public int getInvest() {
            return invest;
        }

        public void setInvest(int invest) {
            this.invest = invest;
        }

        public String getDrew_amount() {
            return drew_amount;
        }

        public void setDrew_amount(String drew_amount) {
            this.drew_amount = drew_amount;
        }

        public List<UsdtAddListBean> getUsdtAddList() {
            return usdtAddList;
        }

        public void setUsdtAddList(List<UsdtAddListBean> usdtAddList) {
            this.usdtAddList = usdtAddList;
        }

        /**
         * Each entry keeps its own address, with no link to DataBean.address in this code.
         */
        public static class UsdtAddListBean {

            private String usdtdrew_ratio;
            private String usdtType;
            private String address;

            public String getUsdtdrew_ratio() {
                return usdtdrew_ratio;
            }

            public void setUsdtdrew_ratio(String usdtdrew_ratio) {
                this.usdtdrew_ratio = usdtdrew_ratio;
            }

            public String getUsdtType() {
                return usdtType;
            }

            public void setUsdtType(String usdtType) {
                this.usdtType = usdtType;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
