/*
 * Reply of the nearby-studio list: a status, a message and one entry per studio with id, name,
 * address, contact, phone, distance and coordinates.
 */
package com.video.whotok.studio;

import java.io.Serializable;
import java.util.List;

/** 附近工作室列表 */
public class StudioListInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Only the entries are Serializable, so a single studio can be passed on by itself while the
     * whole reply cannot.
     */
    public static class ObjBean implements Serializable {
        private String id;
        private String roomName;
        private String address;
        private String contacts;
        private String contactsTel;
        /**
         * distance is kept as the String received, with no unit conversion here.
         */
        private String distance;
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsTel() {
            return contactsTel;
        }

        public String getDistance() {
            return distance;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
