/*
 * Holds two serializable entry types, left and right, each holding only a photo string; the outer
 * class itself has no fields.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;

public class PKTopThreeObj implements Serializable {
    public static class LeftGiftThreeObj implements Serializable {
        private String photo;
        public String getPhoto() { return photo; }
    }
    public static class RightGiftThreeObj implements Serializable {
        private String photo;
        public String getPhoto() { return photo; }
    }
}
