/*
 * Reply of the bank card list: the status and msg of the call, plus one row per card with its
 * number, type and bank name.
 */
package com.video.whotok.Cashwithdrawal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, nested rows included, so the whole reply or a single card can be put in an Intent
 * extra.
 */
public class BankCard implements Serializable {
    private String status;
    private List<ListBean> list;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListBean implements Serializable {
        private String cardNo;
        private String cardType;
        private String bankName;

        public String getCardNo() {
            return cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
