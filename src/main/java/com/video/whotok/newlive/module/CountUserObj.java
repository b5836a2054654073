/*
 * Response-style holder that wraps a single count record in its obj field. The nested record keeps
 * a pkNoOrOff type string and a count string. Both nested values start as null until they are set.
 */
package com.video.whotok.newlive.module;

/**
 * 数量对象
 */
public class CountUserObj extends BaseEntityObj {

    /**
     * 计数人数对象
     */
    private CountPersonObj obj;

    public CountPersonObj getObj() {
        return obj;
    }

    public void setObj(CountPersonObj obj) {
        this.obj = obj;
    }

    /**
     * 计数人数对象
     */
    public static class CountPersonObj {
        /**
         * 类型
         */
        private String pkNoOrOff;
        /**
         * 数量
         */
        private String count;

        public String getPkNoOrOff() {
            return pkNoOrOff;
        }

        public void setPkNoOrOff(String pkNoOrOff) {
            this.pkNoOrOff = pkNoOrOff;
        }

        /**
         * The count comes back as a String, so callers must parse it and handle null or
         * non-numeric text themselves.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }


}
