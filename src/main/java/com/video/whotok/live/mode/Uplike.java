/*
 * Holds a reply that carries only a status string.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Uplike implements Serializable {
    private String status;
    public String getStatus() { return status; }
}
