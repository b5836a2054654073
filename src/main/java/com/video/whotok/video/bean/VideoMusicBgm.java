/*
 * Holds a background-music list reply with status, message and ListBean entries giving each
 * track's id, name, author, icon and play URL.
 */
package com.video.whotok.video.bean;

import java.util.List;

/** 背景音乐列表 */
public class VideoMusicBgm {
    private String status;
    private String msg;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int here, while FileDownloaderModel keeps its download key as a String, so the id
         * must be converted when stored there.
         */
        private int id;
        private String musicname;
        private String author;
        private String icon;
        /**
         * Read-only; a track missing this field yields null.
         */
        private String playurl;

        public int getId() {
            return id;
        }

        public String getMusicname() {
            return musicname;
        }

        public String getAuthor() {
            return author;
        }

        public String getIcon() {
            return icon;
        }

        public String getPlayurl() {
            return playurl;
        }
    }
}
