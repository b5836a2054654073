/*
 * Fixes the row type to DependCityBean, so getList returns city rows typed at compile time.
 */
package com.video.whotok.mine.model;

public class DependCityObj extends DependAreaObj<DependCityObj.DependCityBean> {

    /** A city row: the same fields as DependShengObj's province row. */
    public static class DependCityBean extends DependShengObj.DependProvinceObj {
    }
}
