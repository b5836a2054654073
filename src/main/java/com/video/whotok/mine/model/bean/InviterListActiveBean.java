/*
 * Response holder whose payload has three separate nested objects, day, week and month, each
 * carrying a title and a content string. The three nested classes have identical fields but are
 * distinct types with no common parent. Code handling them must treat each one separately, or copy
 * them into a shared shape such as InviterListActiveModifyBean, which has the same title and
 * content pair.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class InviterListActiveBean implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * Each of the three may be null if never set, so check it before calling getContent or
         * getTitle.
         */
        private DayBean day;
        private WeekBean week;
        private MonthBean month;

        public DayBean getDay() {
            return day;
        }

        public WeekBean getWeek() {
            return week;
        }

        public MonthBean getMonth() {
            return month;
        }

        /**
         * Same two fields as WeekBean and MonthBean, but not assignable to them.
         */
        public static class DayBean implements Serializable {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class WeekBean implements Serializable {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class MonthBean implements Serializable {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
