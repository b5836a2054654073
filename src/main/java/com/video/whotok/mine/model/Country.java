/*
 * Holds one country entry that is filled entirely by its constructor; with no setters, its name,
 * pinyin and enCode stay as constructed, and id is stored but has no getter.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class Country implements Serializable {
    private String pinyin;
    private String name;
    private String enCode;
    private String id;

    public Country(String id, String name, String pinyin, String enCode) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.enCode = enCode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getName() {
        return name;
    }

    public String getEnCode() {
        return enCode;
    }
}
