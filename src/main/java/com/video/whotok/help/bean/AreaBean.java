/*
 * Parses the area dictionary as a three-level tree: provinces hold cities, and cities hold areas.
 */
package com.video.whotok.help.bean;

import java.util.List;

/** Area dictionary: provinces with their cities and the cities' areas. */
public class AreaBean {
    private List<TbDistrictDictBean> tbDistrictDict;

    public List<TbDistrictDictBean> getTbDistrictDict() { return tbDistrictDict; }

    public static class TbDistrictDictBean {
        private String districtName;
        private List<CityBean> city;

        public String getDistrictName() { return districtName; }
        public List<CityBean> getCity() { return city; }

        /**
         * This one type serves both the city level and the area level. An area's own city list is
         * null or empty.
         */
        public static class CityBean {
            private String districtName;
            /**
             * An int, so a missing number reads as 0.
             */
            private int districtNumber;
            private List<CityBean> city;

            public String getDistrictName() { return districtName; }
            public int getDistrictNumber() { return districtNumber; }
            /** A city's areas (the tree's third level). */
            public List<CityBean> getCity() { return city; }
        }
    }
}
