/*
 * Holds one dictionary entry made of a value, a label, an id and a check flag.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class SysDictBean implements Serializable {
    private String value;
    private String label;
    private String id;
    private boolean check;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    /**
     * Only label and value have setters, so those two can be changed in place. id and check keep
     * what they received, and check defaults to false.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }
}
