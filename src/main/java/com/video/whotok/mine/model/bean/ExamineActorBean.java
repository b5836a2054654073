/*
 * Holds a response made of msg, status and a list of per-type entries, where each entry lists
 * actor beans with their enrollment and display fields. The outer class and both nested classes
 * implement Serializable, so the whole graph can be written with Java serialization when the lists
 * are serializable types such as ArrayList. None of them declares serialVersionUID, so the JVM
 * derives one from each class's shape, and any field change breaks reading data serialized before
 * it. Every value is a String copied as set, with no parsing or checks.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExamineActorBean implements Serializable {

    private String msg;
    private String status;
    /**
     * The field and the nested class share the name activityReleaseVoList; Java keeps type names
     * and field names apart, so both resolve. The list is null until it is set.
     */
    private List<activityReleaseVoList> activityReleaseVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<activityReleaseVoList> getActivityReleaseVoList() {
        return activityReleaseVoList;
    }

    public void setActivityReleaseVoList(List<activityReleaseVoList> activityReleaseVoList) {
        this.activityReleaseVoList = activityReleaseVoList;
    }

    /**
     * Entry for one actorType. adoptPeopleNum, needPeopleNum and priceStr are Strings, so
     * comparing "10" with "9" as text puts "10" first; parse them to int before checking whether
     * the adopted count has reached the needed count.
     */
    public static class activityReleaseVoList implements Serializable{

        private String actorType;
        private String actorTypeStr;
        private String adoptPeopleNum;
        private String needPeopleNum;
        private String priceStr;//报名价
        /**
         * Nested list of actor beans, stored and returned as the same reference with no copy; null
         * until set.
         */
        private List<actorDisplayVos> actorDisplayVos;

        public String getActorType() {
            return actorType;
        }

        public void setActorType(String actorType) {
            this.actorType = actorType;
        }

        public String getActorTypeStr() {
            return actorTypeStr;
        }

        public void setActorTypeStr(String actorTypeStr) {
            this.actorTypeStr = actorTypeStr;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getNeedPeopleNum() {
            return needPeopleNum;
        }

        public void setNeedPeopleNum(String needPeopleNum) {
            this.needPeopleNum = needPeopleNum;
        }

        public String getAdoptPeopleNum() {
            return adoptPeopleNum;
        }

        public void setAdoptPeopleNum(String adoptPeopleNum) {
            this.adoptPeopleNum = adoptPeopleNum;
        }

        public List<actorDisplayVos> getActorDisplayVos() {
            return actorDisplayVos;
        }

        public void setActorDisplayVos(List<actorDisplayVos> actorDisplayVos) {
            this.actorDisplayVos = actorDisplayVos;
        }

        /**
         * Actor bean in which every field, flags and prices included, is a String, so a flag test
         * needs equals on text such as "1" rather than ==, which compares references.
         */
        public static class actorDisplayVos implements Serializable{

            private String activityPersonnelId;//报名id
            private String actorId;//演员id
            private String actorName;//艺人名字
            private String actorStatus; //1鲜花。。。
            private String actorType;//年龄类型
            private String actorTypeStr;//年龄段描述
            private String arrivalRate;//到场率
            private String artistType;//1、寻艺人服务  2、回收机构服务
            /**
             * enrollTime is kept as a String, so sorting by it matches time order only if every
             * value uses one fixed-width format.
             */
            private String enrollTime;//报名时间
            private String headPortraitUrl;//头像
            private String isInv;//0、不显示，1、显示联系方式
            private String isVip;//是否vip  0、非vip  1、vip  2、铂金
            /**
             * perPrice is text; parse it before any arithmetic and expect NumberFormatException on
             * non-numeric content.
             */
            private String perPrice;//演员报价
            private String valuationType;//1、可配戏  2、新人不可配戏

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

            public String getActorTypeStr() {
                return actorTypeStr;
            }

            public void setActorTypeStr(String actorTypeStr) {
                this.actorTypeStr = actorTypeStr;
            }

            public String getEnrollTime() {
                return enrollTime;
            }

            public void setEnrollTime(String enrollTime) {
                this.enrollTime = enrollTime;
            }

            public String getActorStatus() {
                return actorStatus;
            }

            public void setActorStatus(String actorStatus) {
                this.actorStatus = actorStatus;
            }

            public String getActivityPersonnelId() {
                return activityPersonnelId;
            }

            public void setActivityPersonnelId(String activityPersonnelId) {
                this.activityPersonnelId = activityPersonnelId;
            }

            public String getArtistType() {
                return artistType;
            }

            public void setArtistType(String artistType) {
                this.artistType = artistType;
            }

            public String getPerPrice() {
                return perPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public String getValuationType() {
                return valuationType;
            }

            public void setValuationType(String valuationType) {
                this.valuationType = valuationType;
            }

            public String getIsInv() {
                return isInv;
            }

            public void setIsInv(String isInv) {
                this.isInv = isInv;
            }
        }
    }
}
