/*
 * Read-only model of the getGroupFile reply, holding status, msg and a list of posts. It has no
 * setters; its fields are set from the reply.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * A page of a group's picture-and-text posts; each post carries its files as comma-separated
 * paths, names and sizes.
 */
public class FilelistInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String title;
        /**
         * filePath, fileName and size line up by index after splitting on commas. For example,
         * paths "a,b" with sizes "10,20" give file a at 10 bytes and file b at 20. size is text
         * and must be parsed, e.g. into Fileinfo's Long.
         */
        private String filePath;
        private String fileName;
        private String size;
        private String createTime;
        private String nickName;

        public String getTitle() {
            return title;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public String getSize() {
            return size;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
