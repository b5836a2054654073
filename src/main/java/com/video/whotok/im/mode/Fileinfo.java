/*
 * Mutable holder for one file plus its uploader's name and time, filled field by field through
 * setters.
 */
package com.video.whotok.im.mode;

/**
 * One file of a group post; size is in bytes.
 */
public class Fileinfo {
    private String name;
    private String path;
    /**
     * Boxed Long, so an unset size is null, and unboxing it into a long throws. For example, 2048
     * means 2 KB.
     */
    private Long size;
    /**
     * Stored as plain text, exactly as given.
     */
    private String time;
    private String userName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
