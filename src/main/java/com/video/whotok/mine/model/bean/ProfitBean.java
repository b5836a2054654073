/*
 * Carries a profit reply: an int status and an ObjBean holding a list of phase entries, a flag and
 * one ValueBean of current figures. Only getters exist, so each field keeps its Java default (0,
 * false, null) unless deserialization fills it. The status here is an int, while ProductPayBean
 * keeps its status as a string, so status checks must match each bean's type.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class ProfitBean implements Serializable {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private List<ListBean> list;
        /**
         * The getter for this flag is spelled isIsValue, not isValue, so any code that finds
         * accessors by name must use that spelling.
         */
        private boolean isValue;
        private ValueBean value;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsValue() {
            return isValue;
        }

        public ValueBean getValue() {
            return value;
        }

        public static class ListBean implements Serializable {
            /**
             * startTime and endTime are plain longs with no unit stated here. A missing value
             * reads as 0, not null, so callers cannot tell a missing time from a zero one.
             */
            private long startTime;
            private long endTime;
            private String phaseValue;

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getPhaseValue() {
                return phaseValue;
            }
        }

        public static class ValueBean implements Serializable {
            /**
             * This endTime is separate from the end times in the ListBean entries, and nothing in
             * this class ties them together.
             */
            private long endTime;
            private String peasValue;
            private String nowPeasValue;
            private String totalValue;
            private String people;
            private String section;
            /** The snatch of this phase (SnatchActivity): its phase, price, peas left, and how many one user may buy. */
            private String phase;
            /**
             * price is a double, and totalRemain and limitCount are ints, so when missing they
             * read as 0.0 and 0 rather than null.
             */
            private double price;
            private int totalRemain;
            private int limitCount;
            private String instructions;

            public long getEndTime() {
                return endTime;
            }

            public String getPeasValue() {
                return peasValue;
            }

            public String getNowPeasValue() {
                return nowPeasValue;
            }

            public String getTotalValue() {
                return totalValue;
            }

            public String getPeople() {
                return people;
            }

            public String getSection() {
                return section;
            }

            public String getPhase() {
                return phase;
            }

            public double getPrice() {
                return price;
            }

            public int getTotalRemain() {
                return totalRemain;
            }

            public int getLimitCount() {
                return limitCount;
            }

            public String getInstructions() {
                return instructions;
            }
        }
    }
}
