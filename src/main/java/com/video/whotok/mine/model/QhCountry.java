/*
 * Holds a country entry fixed at construction; the constructor takes id first and value last, and
 * id itself has no getter.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class QhCountry implements Serializable {
    private String value;
    private String pinyin;
    private String name;
    private String id;

    /**
     * No setters exist, so a changed entry needs a new instance.
     */
    public QhCountry(String id, String name, String pinyin, String value) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getName() {
        return name;
    }
}
