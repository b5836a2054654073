/*
 * Reply to the store query that ShopsMainActivity makes. It holds a status compared against "200",
 * a msg shown on failure, and the store whose id, name and logo that screen displays and passes
 * on.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;

public class QueryStoreShopsBean implements Serializable {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    /**
     * May be null, and ShopsMainActivity then shows msg instead of loading a store.
     */
    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String id;
        private String shopsName;
        private String shopsLogo;

        public String getId() { return id; }
        public String getShopsName() { return shopsName; }
        public String getShopsLogo() { return shopsLogo; }
    }
}
