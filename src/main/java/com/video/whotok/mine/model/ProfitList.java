/*
 * Holds a list of records, each with a remark, a time and a value, plus a nested list of seed
 * entries that carry only a user id.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class ProfitList implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * seedList can be null independently of the outer record's fields, so check it for null
         * before iterating.
         */
        private List<SeedListBean> seedList;
        private String remark;
        private String createTime;
        private String value;

        public List<SeedListBean> getSeedList() {
            return seedList;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getValue() {
            return value;
        }

        public static class SeedListBean implements Serializable {
            private String userId;

            public String getUserId() {
                return userId;
            }
        }
    }
}
