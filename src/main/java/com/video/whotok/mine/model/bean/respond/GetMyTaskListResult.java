/*
 * Parses a task-list reply: a state string and a list of HelpActivityMainBean entries. Each entry
 * carries an enrollment status, text, time strings, a photo, a complaint flag, two ids and a list
 * of audit entries. The audit entries hold only an int appealType.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class GetMyTaskListResult implements Serializable {
    private String state;
    private List<GetMyTaskListResult.HelpActivityMainBean> helpActivityMain;

    public String getState() {
        return state;
    }

    public List<GetMyTaskListResult.HelpActivityMainBean> getHelpActivityMain() {
        return helpActivityMain;
    }

    public static class HelpActivityMainBean implements Serializable {
        private String enrollStatus;
        private String illustrate;
        private String title;
        /**
         * Start and end times arrive as preformatted strings, not numbers, so no time arithmetic
         * is possible without parsing.
         */
        private String startTimeStr;
        private String endTimeStr;
        private String photoUrl;
        /**
         * isComplaint and enrollStatus are strings, so they must be compared as text. enrollId and
         * id are separate identifiers.
         */
        private String isComplaint;
        private String enrollId;
        private String id;
        /**
         * The nested type is written fully qualified. Its lowercase name, tbActivityAudits,
         * matches this field's name, which Java allows because type names and field names live in
         * separate namespaces.
         */
        private List<GetMyTaskListResult.HelpActivityMainBean.tbActivityAudits> tbActivityAudits;

        public String getEnrollStatus() {
            return enrollStatus;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getIsComplaint() {
            return isComplaint;
        }

        public String getEnrollId() {
            return enrollId;
        }

        public String getId() {
            return id;
        }

        public List<GetMyTaskListResult.HelpActivityMainBean.tbActivityAudits> getTbActivityAudits() {
            return tbActivityAudits;
        }

        public static class tbActivityAudits implements Serializable {
            /**
             * A missing appealType reads as 0, which cannot be told apart from an explicit 0.
             */
            private int appealType;

            public int getAppealType() {
                return appealType;
            }
        }
    }
}
