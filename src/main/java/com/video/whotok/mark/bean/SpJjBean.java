/*
 * Mutable pair of strings with plain getters and setters; both are null until set.
 */
package com.video.whotok.mark.bean;

/** 商品参数：名称与值 */
public class SpJjBean {
    private String name;
    private String param;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
