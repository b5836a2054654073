/*
 * Nests three levels: the reply holds one object, and that object holds a total and a list of seed
 * records with a remark, a time and a value.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class Profit implements Serializable {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * totalMoney is a string kept apart from the list, so it is not recomputed from the
         * records' values.
         */
        private String totalMoney;
        private List<TbUserSeedListBean> tbUserSeedList;

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<TbUserSeedListBean> getTbUserSeedList() {
            return tbUserSeedList;
        }

        /**
         * Nested inside ObjBean as a static class, so rows serialize without an enclosing
         * instance.
         */
        public static class TbUserSeedListBean implements Serializable {
            private String remark;
            private String createTime;
            private String value;

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
