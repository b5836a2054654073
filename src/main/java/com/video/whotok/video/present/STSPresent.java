/*
 * loadData takes a typed map; success and error receive an AliLicence result or a message.
 */
package com.video.whotok.video.present;

import com.video.whotok.video.bean.AliLicence;

import java.util.Map;

public interface STSPresent {
    void loadData(Map<String, Object> map);

    void success(AliLicence result);

    void error(String error);
}
