/*
 * Plain holder for one message and its sender's attributes, using public mutable fields and no
 * accessors. The flags default to false and the level fields to 0, so an unset value cannot be
 * told apart from an explicit false or 0.
 */
package com.video.whotok.newlive.module;

public class PersonObj {

    /**
     * 消息类型
     */
    public String msgType;
    /**
     * 自定义消息内容
     */
    public String content;
    /**
     * 表示该消息类型
     */
    public String type;
    public String img;
    public String flv;
    /**
     * 是否为VIP
     */
    public String isVip;
    /**
     * 接收者ID
     */
    public String receiverId;
    /**
     * 发送者ID
     */
    public String senderId;
    /**
     * 发送者性别
     */
    public int senderSex;
    /**
     * 用户的昵称
     */
    public String nickName;
    /**
     * Kept as a String, unlike the int level fields below, so parse it before comparing it with
     * nobleLevel or audienceLevel.
     */
    public String upgradeLevel;
    /**
     * 贵族或VIP信息
     */
    public int nobleLevel;
    /**
     * 发言用户Id
     */
    public String userId;

    /**
     * 禁言状态
     */
    public boolean notSpeak = false;

    /**
     * 踢出状态
     */
    public boolean isTiChu = false;


    /**
     * 是否是主播
     */
    public boolean isAnchor = false;

    /**
     * 是否关注了
     */
    public boolean isAttention = false;
    /**
     * 礼物发送者等级
     */
    public int giftSenderGrade = 0;

    /**
     * 观众等级
     */
    public int audienceLevel = 0;

    /**
     * 是否为超管
     */
    public boolean isSuperAdmin = false;

    /**
     * 是否为房管
     */
    public boolean isRoomAdmin = false;
}
