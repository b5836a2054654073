/*
 * Presenter contract with a single verifyPerson call that takes a parameter map.
 */
package com.video.whotok.mine.present.ipresenter;

import java.util.Map;

public interface VerifyPersonPresent {

    public void verifyPerson(Map map);
}
