/*
 * Carries one track's metadata. The string musicId doubles as the numeric id when it parses.
 * MusicAdapter compares duration with the recording length to decide whether a start can be
 * chosen.
 */
package com.video.whotok.video.music.music;

/** One track: a server entry (musicId, playurl) or a file on the device (path). */
public class MusicFileBean {
    public int id;
    /**
     * MusicLoader fills this from the media store DURATION column, which is in milliseconds; 0
     * hides a track's controls in MusicAdapter.
     */
    public int duration;
    private String title;
    private String artist;
    private String musicId;
    private String iconUrl;
    private String playurl;
    private String path;

    public MusicFileBean() {
    }

    public MusicFileBean(String title, String artist, String musicId) {
        this.title = title;
        this.artist = artist;
        this.musicId = musicId;
        try {
            // Example: "42" gives id 42, while "abc" or null throws NumberFormatException and
            // leaves id at 0.
            id = Integer.parseInt(musicId);
        } catch (NumberFormatException ignored) {
            // not numeric: keeps id 0
        }
    }

    public int getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
