/*
 * Event object carrying a string parameter and an integer type, both public.
 */
package com.video.whotok.help.event;

public class CategoryRequestEvent {
    public String param;
    public int type;

    public CategoryRequestEvent(String param,int type) {
        this.param = param;
        this.type=type;
    }
}
