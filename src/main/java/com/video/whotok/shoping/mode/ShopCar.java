/*
 * Response with a status string and an ObjBean carrying unitNo and recordNum, both kept as strings
 * and read only through getters. The nested bean is Serializable too, so the pair serializes
 * together.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class ShopCar implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String unitNo;
        private String recordNum;

        public String getUnitNo() { return unitNo; }
        public String getRecordNum() { return recordNum; }
    }
}
