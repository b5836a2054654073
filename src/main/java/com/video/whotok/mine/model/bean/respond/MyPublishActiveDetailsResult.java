/*
 * Holds the details of an activity the user published, with a status string and a message. It
 * covers title, description, address, sign-up end time and count, activity status, a date string,
 * photo links, and order number, price and deducted price. Apart from getPriceSection, which
 * rewrites the stored price range on read, every accessor returns or stores its field as given.
 */
package com.video.whotok.mine.model.bean.respond;

import android.text.TextUtils;

import java.util.List;

public class MyPublishActiveDetailsResult {

    private String msg;
    private HelpActivityMineVoBean helpActivityMineVo;
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HelpActivityMineVoBean getHelpActivityMineVo() {
        return helpActivityMineVo;
    }

    public void setHelpActivityMineVo(HelpActivityMineVoBean helpActivityMineVo) {
        this.helpActivityMineVo = helpActivityMineVo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Has the same name and price logic as the nested class in GetMyTaskDetailsResult, but it is a
     * separate type. A change to one getPriceSection does not reach the other.
     */
    public static class HelpActivityMineVoBean {
        private String priceSection;
        private String activityAddess;
        private String singupEndTime;
        private String activityTitle;
        private String singUpCount;
        private String activityCenDateStr;
        private String activityStatus;
        private String stateEndTime;
        private String activityDesc;
        private String orderNum;
        /**
         * Order price and deducted price are both strings, so any arithmetic between them is left
         * to the caller.
         */
        private String orderPrice;
        private String orderDeductPrice;

        public String getOrderDeductPrice() {
            return orderDeductPrice;
        }

        public void setOrderDeductPrice(String orderDeductPrice) {
            this.orderDeductPrice = orderDeductPrice;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        private List<String> activityPhotoUrl;

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getStateEndTime() {
            return stateEndTime;
        }

        public void setStateEndTime(String stateEndTime) {
            this.stateEndTime = stateEndTime;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        // A range "a-b" with equal bounds collapses to a single price
        public String getPriceSection() {
            // TextUtils.isEmpty is true for both null and "", so either one goes straight to the
            // "0.00" fallback.
            if (!TextUtils.isEmpty(priceSection)){
                // split drops trailing empty pieces, so "8-" yields one piece and returns "8-" as
                // stored. "-8" yields "" and "8", which differ, so it is also returned as stored.
                String arr[] = priceSection.split("-");
                if (arr.length == 1){
                    return priceSection;
                }else if (arr.length == 2){
                    // The comparison is on text, not numbers: "3.00-3.00" returns "3.00", while
                    // "3-3.00" keeps the whole range.
                    if (TextUtils.equals(arr[0],arr[1])){
                        return arr[0];
                    }else {
                        return priceSection;
                    }
                }else {
                    // More than one hyphen, as in "1-2-3", leaves the value as stored.
                    return priceSection;
                }
            }else {
                // The field itself stays null or empty; only callers of this getter see "0.00".
                return "0.00";
            }

        }

        public void setPriceSection(String priceSection) {
            this.priceSection = priceSection;
        }

        public String getActivityAddess() {
            return activityAddess;
        }

        public void setActivityAddess(String activityAddess) {
            this.activityAddess = activityAddess;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getSingUpCount() {
            return singUpCount;
        }

        public void setSingUpCount(String singUpCount) {
            this.singUpCount = singUpCount;
        }


        public String getSingupEndTime() {
            return singupEndTime;
        }

        public void setSingupEndTime(String singupEndTime) {
            this.singupEndTime = singupEndTime;
        }

        /**
         * A preformatted date string that nothing here parses.
         */
        public String getActivityCenDateStr() {
            return activityCenDateStr;
        }

        public void setActivityCenDateStr(String activityCenDateStr) {
            this.activityCenDateStr = activityCenDateStr;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public List<String> getActivityPhotoUrl() {
            return activityPhotoUrl;
        }

        public void setActivityPhotoUrl(List<String> activityPhotoUrl) {
            this.activityPhotoUrl = activityPhotoUrl;
        }
    }
}
