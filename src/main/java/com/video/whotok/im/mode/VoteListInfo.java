/*
 * Read-only paged reply. obj holds the total page count and the votes of the requested page, and
 * each vote holds its options with their counts.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * A page of a group's votes; voteType 1 is single choice, 2 multiple choice.
 */
public class VoteListInfo {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * Total number of pages, which bounds how far further pages can be requested.
         */
        private int sumPage;
        private List<ImGroupVoteListBean> imGroupVoteList;

        public int getSumPage() {
            return sumPage;
        }

        public List<ImGroupVoteListBean> getImGroupVoteList() {
            return imGroupVoteList;
        }

        public static class ImGroupVoteListBean {
            private String id;
            private String title;
            /**
             * Text, not a number, so the 1 and 2 of the class comment must be compared as "1" and
             * "2".
             */
            private String voteType;
            /**
             * The end time is kept as the string sent; nothing here parses it.
             */
            private String endTime;
            private List<OptionsBean> options;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getVoteType() {
                return voteType;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /** An option of the vote and how many have chosen it. */
            public static class OptionsBean {
                private String name;
                private int count;

                public String getName() {
                    return name;
                }

                public int getCount() {
                    return count;
                }
            }
        }
    }
}
