/*
 * Holds a title and content pair that is set once in the constructor and never changed, since
 * there are no setters.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class InviterListActiveModifyBean implements Serializable {
    private String title;
    private String content;

    public InviterListActiveModifyBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
