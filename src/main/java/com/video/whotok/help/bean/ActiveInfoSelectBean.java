/*
 * Plain holder for five text values describing one selection: artist category, price mode, money,
 * working time and people count. Each has a getter and setter with no validation or conversion, so
 * amounts and counts stay strings and are null until set.
 */
package com.video.whotok.help.bean;

public class ActiveInfoSelectBean {

    private String artistCategory;
    private String priceMode;
    private String money;
    private String workingTime;
    private String peopleCount;

    public String getArtistCategory() {
        return artistCategory;
    }

    public void setArtistCategory(String artistCategory) {
        this.artistCategory = artistCategory;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }
}
