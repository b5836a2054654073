/*
 * Fixes the districts reply's row type to province rows, each giving a district name and a number;
 * DependCityObj reuses this row class for cities.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class DependShengObj extends DependAreaObj<DependShengObj.DependProvinceObj> {

    public static class DependProvinceObj implements Serializable {
        private String districtName;
        private String districtNumber;

        public String getDistrictName() {
            return districtName;
        }

        public String getDistrictNumber() {
            return districtNumber;
        }
    }
}
