/*
 * Uses the same record shape as ProfitList's rows but without the seed list: each row is just
 * remark, creation time and value strings.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class ProfitList2 implements Serializable {
    /**
     * No status or message accompanies the list.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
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
