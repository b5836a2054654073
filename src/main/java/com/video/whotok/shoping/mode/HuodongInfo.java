/*
 * Response model for getActivity: a status and a list of entries, each with an active flag, type,
 * name, code and URL, all as strings.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class HuodongInfo implements Serializable {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        /**
         * isActive is a string, not a boolean, so tests must compare its text.
         */
        private String isActive;
        private String type;
        private String name;
        private String code;
        private String url;

        public String getIsActive() { return isActive; }
        public String getType() { return type; }
        public String getName() { return name; }
        public String getCode() { return code; }
        public String getUrl() { return url; }
    }
}
