/*
 * Response model for qryStoreGoodsInfoByKeyword: status, message and a list of NewProductInfo
 * items, the same element type ProductListAdapter binds.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class GoodsSearchResultBean implements Serializable {
    private String status;
    private List<NewProductInfo> obj;
    private String msg;

    public String getStatus() { return status; }
    public List<NewProductInfo> getObj() { return obj; }
    public String getMsg() { return msg; }
}
