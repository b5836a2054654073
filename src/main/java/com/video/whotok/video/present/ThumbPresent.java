/*
 * loadData takes an untyped map; success and error both carry plain strings.
 */
package com.video.whotok.video.present;

import java.util.Map;

public interface ThumbPresent {
    void loadData(Map map);

    void success(String result);

    void error(String error);
}
