/*
 * Holds a message, an int status, a token string and one nested user record, and exposes each
 * through a getter and setter pair with no checks, conversions or derived values. The nested
 * static UserBean carries a large flat set of profile, account, counter and balance fields in the
 * same get/set style. Nothing here requires a call order. A new object starts with null
 * references, 0 for numbers and false for booleans, and stays that way until a setter is called.
 * The outer object holds one UserBean reference, and getUser returns that same instance, so
 * changes made through it are visible to every holder of the outer object.
 */
package com.video.whotok.mine.model.bean;

/**
 * Mutable holder with a no-argument default constructor, so it can be built empty and filled field
 * by field through the setters; no field is final and no method is synchronized.
 */
public class WeChatLogin {

    private String msg;
    /**
     * Single nested record; stays null until setUser is called, so callers must null-check getUser
     * before reading any profile field.
     */
    private UserBean user;
    /**
     * Primitive int, so a status that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int status;
    /**
     * Plain String with no format checks; null until set.
     */
    private String token;

    public String getMsg() {
        return msg;
    }

    /**
     * Like every setter in this document, it replaces the stored value outright, accepts null and
     * does no validation, so the last call wins.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference rather than a copy; changes made through the result also change
     * this object's user.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested class, so it can be created on its own without an outer instance and holds no
     * hidden reference to one. Its fields mix primitives, Strings and Object; only the primitives
     * have non-null defaults.
     */
    public static class UserBean {

        /**
         * Identifier kept as text; nothing here parses it or checks that it is unique.
         */
        private String id;
        private String createBy;
        /**
         * Primitive long, so a missing value reads as 0; the class applies no unit or time zone to
         * it.
         */
        private long createDate;
        private String updateBy;
        /**
         * Same primitive-default rule as createDate; nothing keeps it at or after createDate.
         */
        private long updateDate;
        /**
         * Typed Object, like many fields below. Whatever is stored comes back unchanged, and any
         * caller that needs a concrete type must check the runtime type before casting, or risk a
         * ClassCastException.
         */
        private Object remarks;
        /**
         * String rather than boolean, so its accepted values are whatever callers store; the class
         * compares or converts nothing.
         */
        private String delFlag;
        private String attribute2;
        private Object attribute3;
        private Object attribute4;
        private String attribute5;
        /**
         * Int used where a yes/no reading seems possible; nothing limits it to 0 or 1, so callers
         * should not assume two values.
         */
        private int hasBonusRight;
        private String userNo;
        /**
         * Counters such as this one, attention, numberFans, giftNum and clickNum are plain ints
         * with no bounds or increment logic; a caller adding to one past Integer.MAX_VALUE wraps
         * to a negative number.
         */
        private int likeNum;
        private int attention;
        private int isActor;
        private Object actorType;
        private String name;
        private String nickname;
        /**
         * Held as an ordinary String, like every other text field; the class applies no special
         * handling to it.
         */
        private String userPassword;
        private Object birthday;
        private String email;
        private String phone;
        private String phoneInterCode;
        /**
         * Int code with no range check; its meaning per value is not defined here.
         */
        private int sex;
        private Object hobbyLabel;
        /**
         * Numeric amounts such as this one, virtualCoin, restMoney and the earnings fields are
         * doubles that default to 0.0. Each is stored on its own; no field in the class is
         * computed from another.
         */
        private double integral;
        private double virtualCoin;
        private String typeUser;
        /**
         * Together with longitude and dimensional, stored as Object, so callers must check the
         * runtime type before use.
         */
        private Object ip;
        private Object longitude;
        private Object dimensional;
        private String photo;
        private Object paymentAccount;
        /**
         * Primitive int, so an unset state reads as 0, the same as an explicit 0.
         */
        private int state;
        private Object androidOrIos;
        private Object clientId;
        private String areaCode;
        private int numberFans;
        /**
         * String while isVip and vipLevel are separate fields with their own types; nothing keeps
         * the three consistent with each other.
         */
        private String vipType;
        private Object vipEndTime;
        private Object headPortrait;
        private Object birthdayStr;
        private String registerSource;
        private String authenticateState;
        private Object enterpriseStateList;
        private Object enrollTime;
        private Object enrollStatus;
        private Object activityPersonnelId;
        private Object artistType;
        private Object perPrice;
        private Object valuationType;
        private Object opUserId;
        /**
         * Separate from the outer class's token field; the two are independent, and setting one
         * never updates the other.
         */
        private Object tok;
        private double arrivalRate;
        private double restMoney;
        private double unRestMoney;
        private Object helpInvUser;
        /**
         * String flag; its accepted values are left to callers.
         */
        private String isInv;
        private double countScore;
        private int vipLevel;
        private String isLive;
        private int giftNum;
        private double seeds;
        /**
         * Spelling of the field is matched by its accessors getTotleEarnings and setTotleEarnings,
         * so renaming it means renaming both.
         */
        private double totleEarnings;
        private double vipEarnings;
        private double agentEarnings;
        private String isVip;
        private Object agentArea;
        private double valValue;
        /**
         * Text here, while peasCoin below is a double; the two are independent values with
         * different types, so arithmetic with peas needs parsing first and fails on null or
         * non-numeric text.
         */
        private String peas;
        private double peasCoin;
        private double scoreMoney;
        private double maxIncome;
        private int nobleLevel;
        /**
         * Like nobleBeansCoin, kept as a String, so numeric use needs parsing; nobleLevel beside
         * them is an int and is not derived from either.
         */
        private String nobleBeans;
        private String nobleBeansCoin;
        private double unRewardPeas;
        private Object logWay;
        private Object logDevice;
        private Object isAttention;
        private int vipAgentType;
        private Object referrer;
        private int upgradeLevel;
        private Object maxFansLevel;
        private Object numMemberFans;
        private Object actorTypeStr;
        /**
         * Boolean field whose name already starts with is; its getter below adds another is
         * prefix.
         */
        private boolean isRelate;
        private boolean isSendingMessage;
        private int clickNum;
        private String userImSig;
        private Object clanUserId;
        private String fireAlgor;
        private Object fireTime;
        /**
         * Like fireAlgor, stored as plain text with no length or format checks.
         */
        private String fireSeed;

        /**
         * Kept as a String, not a number, so sums or comparisons need parsing first; null when
         * never set.
         */
        private String totalMoney; //累计收益

        /**
         * This field and moneyGrade below are separate fields with no link between them; setting
         * one leaves the other unchanged.
         */
        private String moneyLevel;//财富等级

        private String moneyGrade;//财富等级

        /**
         * Text rather than a number, the same as totalMoney; parse before doing arithmetic.
         */
        private String totalExper;//经验值

        /**
         * Independent of experGrade below; no method here keeps the two in step.
         */
        private String experLevel;//经验等级

        private String experGrade;//经验等级

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getMoneyLevel() {
            return moneyLevel;
        }

        public void setMoneyLevel(String moneyLevel) {
            this.moneyLevel = moneyLevel;
        }

        public String getMoneyGrade() {
            return moneyGrade;
        }

        public void setMoneyGrade(String moneyGrade) {
            this.moneyGrade = moneyGrade;
        }

        public String getTotalExper() {
            return totalExper;
        }

        public void setTotalExper(String totalExper) {
            this.totalExper = totalExper;
        }

        public String getExperLevel() {
            return experLevel;
        }

        public void setExperLevel(String experLevel) {
            this.experLevel = experLevel;
        }

        public String getExperGrade() {
            return experGrade;
        }

        public void setExperGrade(String experGrade) {
            this.experGrade = experGrade;
        }


        /**
         * Accessors from here down follow the same pattern as the six pairs above: each getter
         * returns the field as stored, and each setter overwrites it.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        /**
         * Returns 0 when no value was ever set, because the field is a primitive long.
         */
        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Returns the stored Object as is; the caller decides how to interpret or cast it.
         */
        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getAttribute2() {
            return attribute2;
        }

        public void setAttribute2(String attribute2) {
            this.attribute2 = attribute2;
        }

        public Object getAttribute3() {
            return attribute3;
        }

        public void setAttribute3(Object attribute3) {
            this.attribute3 = attribute3;
        }

        public Object getAttribute4() {
            return attribute4;
        }

        public void setAttribute4(Object attribute4) {
            this.attribute4 = attribute4;
        }

        public String getAttribute5() {
            return attribute5;
        }

        public void setAttribute5(String attribute5) {
            this.attribute5 = attribute5;
        }

        public int getHasBonusRight() {
            return hasBonusRight;
        }

        public void setHasBonusRight(int hasBonusRight) {
            this.hasBonusRight = hasBonusRight;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getIsActor() {
            return isActor;
        }

        public void setIsActor(int isActor) {
            this.isActor = isActor;
        }

        public Object getActorType() {
            return actorType;
        }

        public void setActorType(Object actorType) {
            this.actorType = actorType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the stored text unchanged, like every other String getter in this class.
         */
        public String getUserPassword() {
            return userPassword;
        }

        public void setUserPassword(String userPassword) {
            this.userPassword = userPassword;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneInterCode() {
            return phoneInterCode;
        }

        public void setPhoneInterCode(String phoneInterCode) {
            this.phoneInterCode = phoneInterCode;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getHobbyLabel() {
            return hobbyLabel;
        }

        public void setHobbyLabel(Object hobbyLabel) {
            this.hobbyLabel = hobbyLabel;
        }

        /**
         * Returns 0.0 for a fresh instance; for example, a new UserBean gives 0.0 here, 0 from
         * getLikeNum, false from isIsRelate and null from getName.
         */
        public double getIntegral() {
            return integral;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }

        public double getVirtualCoin() {
            return virtualCoin;
        }

        public void setVirtualCoin(double virtualCoin) {
            this.virtualCoin = virtualCoin;
        }

        public String getTypeUser() {
            return typeUser;
        }

        public void setTypeUser(String typeUser) {
            this.typeUser = typeUser;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getDimensional() {
            return dimensional;
        }

        public void setDimensional(Object dimensional) {
            this.dimensional = dimensional;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Object getPaymentAccount() {
            return paymentAccount;
        }

        public void setPaymentAccount(Object paymentAccount) {
            this.paymentAccount = paymentAccount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getAndroidOrIos() {
            return androidOrIos;
        }

        public void setAndroidOrIos(Object androidOrIos) {
            this.androidOrIos = androidOrIos;
        }

        public Object getClientId() {
            return clientId;
        }

        public void setClientId(Object clientId) {
            this.clientId = clientId;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public int getNumberFans() {
            return numberFans;
        }

        public void setNumberFans(int numberFans) {
            this.numberFans = numberFans;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public Object getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(Object vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public Object getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(Object headPortrait) {
            this.headPortrait = headPortrait;
        }

        public Object getBirthdayStr() {
            return birthdayStr;
        }

        public void setBirthdayStr(Object birthdayStr) {
            this.birthdayStr = birthdayStr;
        }

        public String getRegisterSource() {
            return registerSource;
        }

        public void setRegisterSource(String registerSource) {
            this.registerSource = registerSource;
        }

        public String getAuthenticateState() {
            return authenticateState;
        }

        public void setAuthenticateState(String authenticateState) {
            this.authenticateState = authenticateState;
        }

        public Object getEnterpriseStateList() {
            return enterpriseStateList;
        }

        public void setEnterpriseStateList(Object enterpriseStateList) {
            this.enterpriseStateList = enterpriseStateList;
        }

        public Object getEnrollTime() {
            return enrollTime;
        }

        public void setEnrollTime(Object enrollTime) {
            this.enrollTime = enrollTime;
        }

        public Object getEnrollStatus() {
            return enrollStatus;
        }

        public void setEnrollStatus(Object enrollStatus) {
            this.enrollStatus = enrollStatus;
        }

        public Object getActivityPersonnelId() {
            return activityPersonnelId;
        }

        public void setActivityPersonnelId(Object activityPersonnelId) {
            this.activityPersonnelId = activityPersonnelId;
        }

        public Object getArtistType() {
            return artistType;
        }

        public void setArtistType(Object artistType) {
            this.artistType = artistType;
        }

        public Object getPerPrice() {
            return perPrice;
        }

        public void setPerPrice(Object perPrice) {
            this.perPrice = perPrice;
        }

        public Object getValuationType() {
            return valuationType;
        }

        public void setValuationType(Object valuationType) {
            this.valuationType = valuationType;
        }

        public Object getOpUserId() {
            return opUserId;
        }

        public void setOpUserId(Object opUserId) {
            this.opUserId = opUserId;
        }

        public Object getTok() {
            return tok;
        }

        public void setTok(Object tok) {
            this.tok = tok;
        }

        public double getArrivalRate() {
            return arrivalRate;
        }

        public void setArrivalRate(double arrivalRate) {
            this.arrivalRate = arrivalRate;
        }

        public double getRestMoney() {
            return restMoney;
        }

        public void setRestMoney(double restMoney) {
            this.restMoney = restMoney;
        }

        public double getUnRestMoney() {
            return unRestMoney;
        }

        public void setUnRestMoney(double unRestMoney) {
            this.unRestMoney = unRestMoney;
        }

        public Object getHelpInvUser() {
            return helpInvUser;
        }

        public void setHelpInvUser(Object helpInvUser) {
            this.helpInvUser = helpInvUser;
        }

        public String getIsInv() {
            return isInv;
        }

        public void setIsInv(String isInv) {
            this.isInv = isInv;
        }

        public double getCountScore() {
            return countScore;
        }

        public void setCountScore(double countScore) {
            this.countScore = countScore;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public double getSeeds() {
            return seeds;
        }

        public void setSeeds(double seeds) {
            this.seeds = seeds;
        }

        /**
         * Accessor names reuse the field's spelling, so code that finds properties by name must
         * use totleEarnings.
         */
        public double getTotleEarnings() {
            return totleEarnings;
        }

        public void setTotleEarnings(double totleEarnings) {
            this.totleEarnings = totleEarnings;
        }

        public double getVipEarnings() {
            return vipEarnings;
        }

        public void setVipEarnings(double vipEarnings) {
            this.vipEarnings = vipEarnings;
        }

        public double getAgentEarnings() {
            return agentEarnings;
        }

        public void setAgentEarnings(double agentEarnings) {
            this.agentEarnings = agentEarnings;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public Object getAgentArea() {
            return agentArea;
        }

        public void setAgentArea(Object agentArea) {
            this.agentArea = agentArea;
        }

        public double getValValue() {
            return valValue;
        }

        public void setValValue(double valValue) {
            this.valValue = valValue;
        }

        public String getPeas() {
            return peas;
        }

        public void setPeas(String peas) {
            this.peas = peas;
        }

        public double getPeasCoin() {
            return peasCoin;
        }

        public void setPeasCoin(double peasCoin) {
            this.peasCoin = peasCoin;
        }

        public double getScoreMoney() {
            return scoreMoney;
        }

        public void setScoreMoney(double scoreMoney) {
            this.scoreMoney = scoreMoney;
        }

        public double getMaxIncome() {
            return maxIncome;
        }

        public void setMaxIncome(double maxIncome) {
            this.maxIncome = maxIncome;
        }

        public int getNobleLevel() {
            return nobleLevel;
        }

        public void setNobleLevel(int nobleLevel) {
            this.nobleLevel = nobleLevel;
        }

        public String getNobleBeans() {
            return nobleBeans;
        }

        public void setNobleBeans(String nobleBeans) {
            this.nobleBeans = nobleBeans;
        }

        public String getNobleBeansCoin() {
            return nobleBeansCoin;
        }

        public void setNobleBeansCoin(String nobleBeansCoin) {
            this.nobleBeansCoin = nobleBeansCoin;
        }

        public double getUnRewardPeas() {
            return unRewardPeas;
        }

        public void setUnRewardPeas(double unRewardPeas) {
            this.unRewardPeas = unRewardPeas;
        }

        public Object getLogWay() {
            return logWay;
        }

        public void setLogWay(Object logWay) {
            this.logWay = logWay;
        }

        public Object getLogDevice() {
            return logDevice;
        }

        public void setLogDevice(Object logDevice) {
            this.logDevice = logDevice;
        }

        public Object getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(Object isAttention) {
            this.isAttention = isAttention;
        }

        public int getVipAgentType() {
            return vipAgentType;
        }

        public void setVipAgentType(int vipAgentType) {
            this.vipAgentType = vipAgentType;
        }

        public Object getReferrer() {
            return referrer;
        }

        public void setReferrer(Object referrer) {
            this.referrer = referrer;
        }

        public int getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(int upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public Object getMaxFansLevel() {
            return maxFansLevel;
        }

        public void setMaxFansLevel(Object maxFansLevel) {
            this.maxFansLevel = maxFansLevel;
        }

        public Object getNumMemberFans() {
            return numMemberFans;
        }

        public void setNumMemberFans(Object numMemberFans) {
            this.numMemberFans = numMemberFans;
        }

        public Object getActorTypeStr() {
            return actorTypeStr;
        }

        public void setActorTypeStr(Object actorTypeStr) {
            this.actorTypeStr = actorTypeStr;
        }

        /**
         * Boolean getters use the is prefix in place of get, so under JavaBeans naming this method
         * exposes a property called isRelate, the same as the field name.
         */
        public boolean isIsRelate() {
            return isRelate;
        }

        /**
         * Setter name pairs with isIsRelate above; renaming one without the other breaks the
         * property pair under JavaBeans naming.
         */
        public void setIsRelate(boolean isRelate) {
            this.isRelate = isRelate;
        }

        /**
         * Same doubled is prefix as isIsRelate, exposing a property called isSendingMessage.
         */
        public boolean isIsSendingMessage() {
            return isSendingMessage;
        }

        public void setIsSendingMessage(boolean isSendingMessage) {
            this.isSendingMessage = isSendingMessage;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        /**
         * Returns the stored text unchanged; null until setUserImSig is called.
         */
        public String getUserImSig() {
            return userImSig;
        }

        public void setUserImSig(String userImSig) {
            this.userImSig = userImSig;
        }

        public Object getClanUserId() {
            return clanUserId;
        }

        public void setClanUserId(Object clanUserId) {
            this.clanUserId = clanUserId;
        }

        public String getFireAlgor() {
            return fireAlgor;
        }

        public void setFireAlgor(String fireAlgor) {
            this.fireAlgor = fireAlgor;
        }

        /**
         * Typed Object, unlike the String fields fireAlgor and fireSeed beside it, so callers must
         * check its runtime type before use.
         */
        public Object getFireTime() {
            return fireTime;
        }

        public void setFireTime(Object fireTime) {
            this.fireTime = fireTime;
        }

        public String getFireSeed() {
            return fireSeed;
        }

        /**
         * Last setter of the nested record; like the rest, it accepts null and overwrites without
         * checks.
         */
        public void setFireSeed(String fireSeed) {
            this.fireSeed = fireSeed;
        }
    }
}
