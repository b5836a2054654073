/*
 * Reply of one studio's details: a status, a message and one ObjBean. The ObjBean holds the room's
 * name, picture, owner number, contact and phone, address, morning and afternoon hours, area,
 * capacity, a lecturer flag and coordinates. Neither class is Serializable, unlike the list
 * reply's entries, so neither can be put into an Intent as a Serializable extra.
 */
package com.video.whotok.studio;

/** 工作室详情 */
public class StudioDetailInfo {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String roomName;
        private String pic;
        private String userNo;
        private String contacts;
        private String contactsTel;
        private String address;
        /**
         * Opening hours come as four separate Strings, two per half day, and nothing here parses
         * them.
         */
        private String amStartTime;
        private String amEndTime;
        private String pmStartTime;
        private String pmEndTime;
        private String acreage;
        private String peopleNum;
        private String isOwnLecturerAbility;
        /**
         * Latitude and longitude are Strings, so any numeric use needs a conversion that can fail
         * on empty values.
         */
        private String lat;
        private String lng;

        public String getRoomName() {
            return roomName;
        }

        public String getPic() {
            return pic;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsTel() {
            return contactsTel;
        }

        public String getAddress() {
            return address;
        }

        public String getAmStartTime() {
            return amStartTime;
        }

        public String getAmEndTime() {
            return amEndTime;
        }

        public String getPmStartTime() {
            return pmStartTime;
        }

        public String getPmEndTime() {
            return pmEndTime;
        }

        public String getAcreage() {
            return acreage;
        }

        public String getPeopleNum() {
            return peopleNum;
        }

        public String getIsOwnLecturerAbility() {
            return isOwnLecturerAbility;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
