/*
 * Holds a user's default region at three levels: province-city, city-county and area, each as a
 * code plus a name. It also holds two int flags about teams. All fields are read and written only
 * through plain accessors, and nothing ties a code to its name. A caller that changes one should
 * change the matching other.
 */
package com.video.whotok.mine.model.bean.respond;

public class UserDefaultAreaCode {

    private String defaultCityCountyCode;
    private String defaultProCityCode;
    /**
     * isCreatTeam and isTeam are primitive ints, so they read as 0 when unset. This class does not
     * define what each value means.
     */
    private int isCreatTeam;
    private String defaultProCityName;
    private String defaultCityCountyName;
    private String defaultAreaCode;
    private int isTeam;
    private String defaultAreaName;

    public String getDefaultCityCountyCode() {
        return defaultCityCountyCode;
    }

    public void setDefaultCityCountyCode(String defaultCityCountyCode) {
        this.defaultCityCountyCode = defaultCityCountyCode;
    }

    public String getDefaultProCityCode() {
        return defaultProCityCode;
    }

    public void setDefaultProCityCode(String defaultProCityCode) {
        this.defaultProCityCode = defaultProCityCode;
    }

    public int getIsCreatTeam() {
        return isCreatTeam;
    }

    public void setIsCreatTeam(int isCreatTeam) {
        this.isCreatTeam = isCreatTeam;
    }

    public String getDefaultProCityName() {
        return defaultProCityName;
    }

    public void setDefaultProCityName(String defaultProCityName) {
        this.defaultProCityName = defaultProCityName;
    }

    public String getDefaultCityCountyName() {
        return defaultCityCountyName;
    }

    public void setDefaultCityCountyName(String defaultCityCountyName) {
        this.defaultCityCountyName = defaultCityCountyName;
    }

    public String getDefaultAreaCode() {
        return defaultAreaCode;
    }

    public void setDefaultAreaCode(String defaultAreaCode) {
        this.defaultAreaCode = defaultAreaCode;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public void setIsTeam(int isTeam) {
        this.isTeam = isTeam;
    }

    public String getDefaultAreaName() {
        return defaultAreaName;
    }

    public void setDefaultAreaName(String defaultAreaName) {
        this.defaultAreaName = defaultAreaName;
    }
}
