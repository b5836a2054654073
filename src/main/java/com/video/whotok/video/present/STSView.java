/*
 * Receives the AliLicence result, or an error message string.
 */
package com.video.whotok.video.present;

import com.video.whotok.video.bean.AliLicence;

public interface STSView {
    void loadData(AliLicence data);

    void onError(String error);
}
