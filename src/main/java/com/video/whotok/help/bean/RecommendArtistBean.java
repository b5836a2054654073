/*
 * Parses recommended artists as groups keyed by actor type. Each group lists the artists of that
 * type, each with an id, a name, a type, a head portrait URL and an arrival rate.
 */
package com.video.whotok.help.bean;

import java.io.Serializable;
import java.util.List;

/** Recommended artists grouped by artist type; the groups travel in intents as Serializable. */
public class RecommendArtistBean {
    /**
     * RecommendArtistActivity takes one tab title per group from actorType, in list order.
     */
    public static class ActivityReleaseVoListBean implements Serializable {
        private String actorType;
        private List<ActorDisplayVosBean> actorDisplayVos;

        public String getActorType() { return actorType; }
        public List<ActorDisplayVosBean> getActorDisplayVos() { return actorDisplayVos; }

        /**
         * Must also be Serializable: serializing a group writes its artist list too, and a
         * non-serializable element would make that fail.
         */
        public static class ActorDisplayVosBean implements Serializable {
            private String actorId;
            private String actorName;
            private String actorType;
            private String headPortraitUrl;
            private String arrivalRate;

            public String getActorId() { return actorId; }
            public String getActorName() { return actorName; }
            public String getActorType() { return actorType; }
            public String getHeadPortraitUrl() { return headPortraitUrl; }
            public String getArrivalRate() { return arrivalRate; }
        }
    }
}
