/*
 * Serializable holder of one content string, exposed through a single getter.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;

public class NoticeLiveObj implements Serializable {
    private String content;
    public String getContent() { return content; }
}
