/*
 * Serializable reply holding a status string and an obj whose seedUserList describes users by
 * photo, nickName and basicPrice. Every value is kept as a string, so a reader that needs the
 * price as a number must parse it; obj or the list is null when the reply leaves them out.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;
import java.util.List;

public class AudienceFinishBean implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private List<SeedUserListBean> seedUserList;
        public List<SeedUserListBean> getSeedUserList() { return seedUserList; }
        public static class SeedUserListBean implements Serializable {
            private String photo;
            private String nickName;
            private String basicPrice;
            public String getPhoto() { return photo; }
            public String getNickName() { return nickName; }
            public String getBasicPrice() { return basicPrice; }
        }
    }
}
