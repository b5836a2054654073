/*
 * Holds one gift sent in a room: the gift's id, name and icon, the sender's id, name and icon, two
 * counts and an SVGA animation URL. The class declares no constructor and every field has a
 * setter, so an instance starts with nulls and zeros and is filled field by field.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class PushGift implements Serializable {
    /**
     * defaultCount and sendCount are separate ints that nothing here links, so a caller must set
     * each one; either reads 0 if left unset.
     */
    private int defaultCount;
    private String giftIcon;
    private String giftID;
    private String giftName;
    private int sendCount;
    private String userIcon;
    private String userID;
    private String userName;
    private String cartoonUrlSvga;
    public int getDefaultCount() { return defaultCount; }
    public void setDefaultCount(int defaultCount) { this.defaultCount = defaultCount; }
    public String getGiftIcon() { return giftIcon; }
    public void setGiftIcon(String giftIcon) { this.giftIcon = giftIcon; }
    public String getGiftID() { return giftID; }
    public void setGiftID(String giftID) { this.giftID = giftID; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public int getSendCount() { return sendCount; }
    public void setSendCount(int sendCount) { this.sendCount = sendCount; }
    public String getUserIcon() { return userIcon; }
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getCartoonUrlSvga() { return cartoonUrlSvga; }
    public void setCartoonUrlSvga(String cartoonUrlSvga) { this.cartoonUrlSvga = cartoonUrlSvga; }
}
