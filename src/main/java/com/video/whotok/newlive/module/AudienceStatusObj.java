/*
 * Serializable reply that carries only a status string, read through its getter.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;

public class AudienceStatusObj implements Serializable {
    private String status;
    public String getStatus() { return status; }
}
