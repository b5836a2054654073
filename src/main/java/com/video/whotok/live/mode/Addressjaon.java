/*
 * Describes a tree three levels deep. TbDistrictDictBean holds sendCity entries, and each sendCity
 * holds CityBean entries. Every level carries the same districtName and districtNumber pair. The
 * outer two levels also have a list named city, so the same keys repeat at each depth. All levels
 * have setters, so the tree can be built or changed in code as well as parsed.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class Addressjaon implements Serializable {
    public static class TbDistrictDictBean implements Serializable {
        private String districtName;
        private String districtNumber;
        private List<sendCity> city;
        public String getDistrictName() { return districtName; }
        public void setDistrictName(String districtName) { this.districtName = districtName; }
        public String getDistrictNumber() { return districtNumber; }
        public void setDistrictNumber(String districtNumber) { this.districtNumber = districtNumber; }
        public List<sendCity> getCity() { return city; }
        public void setCity(List<sendCity> city) { this.city = city; }
        /**
         * The middle level; its own city list holds leaf CityBean entries.
         */
        public static class sendCity implements Serializable {
            private String districtName;
            private String districtNumber;
            private List<CityBean> city;
            public String getDistrictName() { return districtName; }
            public void setDistrictName(String districtName) { this.districtName = districtName; }
            public String getDistrictNumber() { return districtNumber; }
            public void setDistrictNumber(String districtNumber) { this.districtNumber = districtNumber; }
            public List<CityBean> getCity() { return city; }
            public void setCity(List<CityBean> city) { this.city = city; }
            /**
             * The leaf level has no list, so the tree ends here.
             */
            public static class CityBean implements Serializable {
                private String districtName;
                private String districtNumber;
                public String getDistrictName() { return districtName; }
                public void setDistrictName(String districtName) { this.districtName = districtName; }
                public String getDistrictNumber() { return districtNumber; }
                public void setDistrictNumber(String districtNumber) { this.districtNumber = districtNumber; }
            }
        }
    }
}
