/*
 * Generic base whose subclasses fix T, so each concrete reply type records its row class in its
 * superclass signature despite erasure.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

/** A districts reply (DependShengObj's provinces, DependCityObj's cities): its state and rows. */
public class DependAreaObj<T> implements Serializable {
    private String state;
    private List<T> list;

    public String getState() {
        return state;
    }

    public List<T> getList() {
        return list;
    }
}
