/*
 * Response holder whose payload has one title string and one content string, with a status string.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class NewInformationBean implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        // Null if the response has no payload, so check it before reading the title or content.
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
