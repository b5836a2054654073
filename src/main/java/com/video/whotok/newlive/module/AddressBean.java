/*
 * Serializable region tree: a top-level named region holds cities, and each city holds a list of
 * area names; the fields are filled from outside and only read through getters.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    private List<CityBean> city;
    private String name;
    public List<CityBean> getCity() { return city; }
    public String getName() { return name; }
    public static class CityBean implements Serializable {
        private String name;
        private List<String> area;
        public String getName() { return name; }
        public List<String> getArea() { return area; }
    }
}
