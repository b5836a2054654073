// Stand-in for the push SDK's notification message (not served): title and content, arrived or clicked.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private final String title, content;
    private final boolean clicked;

    public GTNotificationMessage(String appid, String taskId, String messageId, String pkgName, String clientId, String title, String content, boolean clicked) {
        super(appid, taskId, messageId, pkgName, clientId);
        this.title = title;
        this.content = content;
        this.clicked = clicked;
    }

    public String getTitle() { return title; }
    public String getContent() { return content; }
    /**
     * The SDK's message has no such flag; it tells a click from an arrival by which callback it
     * calls.
     */
    public boolean isClicked() { return clicked; }
}
