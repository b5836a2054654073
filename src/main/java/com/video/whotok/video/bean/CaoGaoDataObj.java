/*
 * Holds one locally saved circle-post draft: text, media paths, visibility state and a location
 * given as a label plus latitude and longitude. It is Serializable with plain getters and setters,
 * so a draft can be saved or handed on as one object.
 */
package com.video.whotok.video.bean;

import java.io.Serializable;

/** 本地保存的动态草稿 */
public class CaoGaoDataObj implements Serializable {
    /**
     * A long id that separates drafts with the same title or path.
     */
    private long draftId;
    private String title;
    /**
     * Can hold several paths joined by commas; DraftListAdapter shows only the first as the cover.
     */
    private String path;
    private int seeState;
    private String locationStr;
    /**
     * Latitude and longitude are kept as strings and must be parsed before any numeric use, e.g.
     * Double.parseDouble.
     */
    private String lat;
    private String lng;

    public long getDraftId() {
        return draftId;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSeeState() {
        return seeState;
    }

    public void setSeeState(int seeState) {
        this.seeState = seeState;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
