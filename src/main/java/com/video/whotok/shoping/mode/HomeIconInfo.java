/*
 * Response model for findIconList: status plus one ObjBean holding a background image URL, a type
 * string and a list of icon entries with code, name, colour and image.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class HomeIconInfo implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private List<ListBean> list;
        private String bgImgUrl;
        private String type;

        public List<ListBean> getList() { return list; }
        public String getBgImgUrl() { return bgImgUrl; }
        public String getType() { return type; }

        public static class ListBean implements Serializable {
            /**
             * Each icon entry can hold another entry of its own type under list, so the structure
             * may nest; getList returns null where it does not.
             */
            private HomeIconInfo.ObjBean.ListBean list;
            private String bgImgUrl;
            /**
             * type is an int here but a String on the enclosing ObjBean.
             */
            private int type;
            private String iconCode;
            private String iconName;
            private String color;
            private String iconImg;

            public HomeIconInfo.ObjBean.ListBean getList() { return list; }
            public String getBgImgUrl() { return bgImgUrl; }
            public int getType() { return type; }
            public String getIconCode() { return iconCode; }
            public String getIconName() { return iconName; }
            public String getColor() { return color; }
            public String getIconImg() { return iconImg; }
        }
    }
}
