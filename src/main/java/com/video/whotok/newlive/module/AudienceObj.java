/*
 * Serializable bean for one audience member: avatar, nickname, id and a state string, each reached
 * only through plain getters and setters.
 */
package com.video.whotok.newlive.module;

public class AudienceObj extends BaseEntityObj {
    private String audienceAvatar;//头像
    private String audienceName;//昵称
    private String audienceId;//Id
    private String state;//状态

    public String getAudienceName() {
        return audienceName;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public String getAudienceAvatar() {
        return audienceAvatar;
    }

    public void setAudienceAvatar(String audienceAvatar) {
        this.audienceAvatar = audienceAvatar;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public String getState() {
        return state;
    }

    /**
     * State is stored as a free-form String; this class checks no values, so null or unknown
     * states pass through unchanged.
     */
    public void setState(String state) {
        this.state = state;
    }
}
