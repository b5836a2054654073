/*
 * Holds a list of goods categories: an int code and, in data, one name and id per category.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class Shopingtype implements Serializable {
    private int code;
    private List<DataBean> data;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public static class DataBean implements Serializable {
        private String name;
        private String id;
        public String getName() { return name; }
        public String getId() { return id; }
    }
}
