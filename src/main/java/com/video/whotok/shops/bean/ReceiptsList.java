/*
 * Nested model whose ListBean items carry userNo, createTime and money, all as strings; the outer
 * classes declare no fields of their own.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;

public class ReceiptsList implements Serializable {

    public static class ObjBean implements Serializable {

        public static class ListBean implements Serializable {
            private String userNo;
            private String createTime;
            private String money;

            public String getUserNo() { return userNo; }
            public String getCreateTime() { return createTime; }
            public String getMoney() { return money; }
        }
    }
}
