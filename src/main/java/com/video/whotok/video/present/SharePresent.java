/*
 * Single method taking an untyped parameter map; it returns nothing directly.
 */
package com.video.whotok.video.present;

import java.util.Map;

public interface SharePresent {
    void shareCount(Map map);
}
