/*
 * Presenter contract with a single exit call that takes a parameter map.
 */
package com.video.whotok.mine.present.ipresenter;

import java.util.Map;

public interface ExitPresent {

    public void exit(Map map);
}
