/*
 * Builds a request body carrying only a type string, fixed at construction.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class DataDictionaryRequest implements Serializable {
    private String type;

    public DataDictionaryRequest(String type) {
        this.type = type;
    }
}
