/*
 * Full profile of a user as sent by the server, carried inside LoginIfoResult and passed between
 * screens through Serializable. Every field is read through a getter. Only relate and numberFans
 * have setters, so those two are the only values a caller can change after the object is filled.
 * Several values that look numeric arrive as strings, so callers must parse them before doing any
 * arithmetic.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String peas;
    /**
     * Balance values use doubles, while totalMoney is a String, so display code has to handle both
     * kinds.
     */
    private double restMoney;
    private String oldUser;
    private String vipType;
    private String phone;
    private String isVip;
    /**
     * The noble and VIP levels are ints, but isVip and vipType are strings, so checking VIP state
     * means comparing text rather than testing a boolean.
     */
    private int nobleLevel;
    private String upgradeLevel;
    private int vipLevel;
    private String nickname;
    private String photo;
    private String userNo;
    /**
     * countScore and maxIncome are doubles, so formatting them for display needs explicit
     * rounding.
     */
    private double countScore;
    private double maxIncome;
    private int clickNum;
    private String energyValue;
    private String fireSeed;
    private String phoneInterCode;
    private int sex;
    private String totalMoney;
    private String moneyLevel;
    private String moneyGrade;
    private String totalExper;
    private String experLevel;
    private String experGrade;
    private String isLive;
    private String attention;
    /**
     * Fan count is an int here but a String in SearchUserModel.ListBean, so copying between the
     * two needs a conversion.
     */
    private int numberFans;
    private String likeNum;
    private String giftNum;
    private String isManager;
    private String forbidden;
    private String authenticateState;
    private String attribute2;
    private String hobbyLabel;
    /**
     * Stored as a raw long rather than a date, so display code must convert it.
     */
    private long birthday;
    private String id;
    private String actorType;
    /**
     * Both booleans are false unless a value is assigned, and sendingMessage has no setter.
     */
    private boolean relate;
    private boolean sendingMessage;
    private String activityPersonnelId;
    private String isActor;
    private String userImSig;

    public String getPeas() {
        return peas;
    }

    public double getRestMoney() {
        return restMoney;
    }

    public String getOldUser() {
        return oldUser;
    }

    public String getVipType() {
        return vipType;
    }

    public String getPhone() {
        return phone;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getUpgradeLevel() {
        return upgradeLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserNo() {
        return userNo;
    }

    public double getCountScore() {
        return countScore;
    }

    public double getMaxIncome() {
        return maxIncome;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getEnergyValue() {
        return energyValue;
    }

    public String getFireSeed() {
        return fireSeed;
    }

    public String getPhoneInterCode() {
        return phoneInterCode;
    }

    public int getSex() {
        return sex;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getMoneyLevel() {
        return moneyLevel;
    }

    public String getMoneyGrade() {
        return moneyGrade;
    }

    public String getTotalExper() {
        return totalExper;
    }

    public String getExperLevel() {
        return experLevel;
    }

    public String getExperGrade() {
        return experGrade;
    }

    public String getIsLive() {
        return isLive;
    }

    public String getAttention() {
        return attention;
    }

    public int getNumberFans() {
        return numberFans;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getIsManager() {
        return isManager;
    }

    public String getForbidden() {
        return forbidden;
    }

    public String getAuthenticateState() {
        return authenticateState;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public String getHobbyLabel() {
        return hobbyLabel;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getId() {
        return id;
    }

    public String getActorType() {
        return actorType;
    }

    /**
     * One of the only two setters, which lets the relation flag be changed locally on an existing
     * profile.
     */
    public void setRelate(boolean relate) {
        this.relate = relate;
    }

    public boolean isRelate() {
        return relate;
    }

    public boolean isSendingMessage() {
        return sendingMessage;
    }

    public String getActivityPersonnelId() {
        return activityPersonnelId;
    }

    /**
     * Lets the fan count be adjusted locally without reloading the profile.
     */
    public void setNumberFans(int numberFans) {
        this.numberFans = numberFans;
    }

    public String getIsActor() {
        return isActor;
    }

    public String getUserImSig() {
        return userImSig;
    }
}
