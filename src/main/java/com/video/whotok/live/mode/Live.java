/*
 * Declares an empty class with no fields or methods.
 */
package com.video.whotok.live.mode;

public class Live {
}
