/*
 * Holds a response that groups actors by type. It has a status string and a list of groups, and
 * each group carries its type, a display label for that type and a list of actor entries with id,
 * name, portrait link, VIP flag, arrival rate and enroll time. The whole tree implements
 * Serializable so it can be passed as one object. The group class also implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper, so a multi-type list adapter can place groups. Only getters
 * and setters touch the fields, and any list stays null if it is never set.
 */
package com.video.whotok.mine.model.bean.respond;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks into activityReleaseVoList, which is why both nested
 * bean classes implement Serializable as well.
 */
public class ArtistRecommendResult implements Serializable {

    private String status;
    private List<ActivityReleaseVoListBean> activityReleaseVoList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ActivityReleaseVoListBean> getActivityReleaseVoList() {
        return activityReleaseVoList;
    }

    public void setActivityReleaseVoList(List<ActivityReleaseVoListBean> activityReleaseVoList) {
        this.activityReleaseVoList = activityReleaseVoList;
    }

    public static class ActivityReleaseVoListBean implements MultiItemEntity, Serializable {
        private String actorType;
        private String actorTypeStr;

        public String getActorTypeStr() {
            return actorTypeStr;
        }

        public void setActorTypeStr(String actorTypeStr) {
            this.actorTypeStr = actorTypeStr;
        }

        private List<ActorDisplayVosBean> actorDisplayVos;

        public String getActorType() {
            return actorType;
        }

        public void setActorType(String actorType) {
            this.actorType = actorType;
        }

        public List<ActorDisplayVosBean> getActorDisplayVos() {
            return actorDisplayVos;
        }

        public void setActorDisplayVos(List<ActorDisplayVosBean> actorDisplayVos) {
            this.actorDisplayVos = actorDisplayVos;
        }

        /**
         * Every group reports item type 0, so a multi-type adapter keyed on getItemType treats all
         * groups as the same layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Static class nested inside the group class, so it is referenced as
         * ActivityReleaseVoListBean.ActorDisplayVosBean. It repeats actorType and actorTypeStr at
         * the level of each actor.
         */
        public static class ActorDisplayVosBean implements Serializable {
            private String actorId;
            private String actorTypeStr;
            private String headPortraitUrl;
            private String isVip;
            private String actorName;
            /**
             * Kept as a String, so any number formatting or parsing is left to the caller.
             */
            private String arrivalRate;
            private String actorType;
            private String enrollTime;

            public String getActorTypeStr() {
                return actorTypeStr;
            }

            public void setActorTypeStr(String actorTypeStr) {
                this.actorTypeStr = actorTypeStr;
            }

            public String getActorId() {
                return actorId;
            }

            public void setActorId(String actorId) {
                this.actorId = actorId;
            }

            public String getHeadPortraitUrl() {
                return headPortraitUrl;
            }

            public void setHeadPortraitUrl(String headPortraitUrl) {
                this.headPortraitUrl = headPortraitUrl;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getActorName() {
                return actorName;
            }

            public void setActorName(String actorName) {
                this.actorName = actorName;
            }

            public String getArrivalRate() {
                return arrivalRate;
            }

            public void setArrivalRate(String arrivalRate) {
                this.arrivalRate = arrivalRate;
            }

            public String getActorType() {
                return actorType;
            }

            public void setActorType(String actorType) {
                this.actorType = actorType;
            }

            public String getEnrollTime() {
                return enrollTime;
            }

            public void setEnrollTime(String enrollTime) {
                this.enrollTime = enrollTime;
            }
        }
    }
}
