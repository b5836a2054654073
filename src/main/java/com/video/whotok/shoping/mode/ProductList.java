/*
 * Pairs a status string with a list of NewProductInfo items, both read only through getters.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ProductList implements Serializable {
    private String status;
    private List<NewProductInfo> obj;

    public String getStatus() { return status; }
    public List<NewProductInfo> getObj() { return obj; }
}
