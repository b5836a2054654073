package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class DependShengObj implements Serializable {
    private String state;
    private List<DependShengObj.DependProvinceObj> list;

    public String getState() {
        return state;
    }

    public List<DependShengObj.DependProvinceObj> getList() {
        return list;
    }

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
