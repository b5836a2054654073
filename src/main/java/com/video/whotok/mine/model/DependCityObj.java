package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class DependCityObj implements Serializable {
    private String state;
    private List<DependCityObj.DependCityBean> list;

    public String getState() {
        return state;
    }

    public List<DependCityObj.DependCityBean> getList() {
        return list;
    }

    public static class DependCityBean implements Serializable {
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
