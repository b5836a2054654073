/*
 * Holds a publisher's enterprise certification entries, each with a company name, a legal person
 * name and a numeric state.
 */
package com.video.whotok.help.bean;

import java.util.List;

/** Publisher certification records. */
public class ExamineBean {
    public static class ObjBean {
        private List<HelpEnterpriseProveListBean> helpEnterpriseProveList;

        public static class HelpEnterpriseProveListBean {
            private String enterpriseName;
            private String legalPersonName;
            /**
             * state is an int, so a missing value reads as 0 and cannot be told apart from a 0
             * that was sent.
             */
            private int state;

            public String getEnterpriseName() { return enterpriseName; }
            public String getLegalPersonName() { return legalPersonName; }
            public int getState() { return state; }
        }
    }
}
