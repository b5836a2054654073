/*
 * Common Serializable base that gives the model classes extending it one fixed serialVersionUID.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;

public class BaseEntityObj implements Serializable {
    /**
     * 序列化Id
     */
    private static final long serialVersionUID = 1594902991951188133L;
}
