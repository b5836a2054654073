/*
 * Personal-info presenter contract: fetch a profile by caller and queried user id, set text
 * profile fields, submit identity data with front and back ID-card image URLs, or modify info from
 * a map.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface IPersonalIfoPresenter {

    void getPersonalInfo(String userId, String queryUserId);

    public void setPersonalInfo(String nikeName, String gender, String wechat, String label, String footMark, String signature);

    public void Indentification(String username, String idCard, String idCardFrontUrl, String idCardBackUrl);

    void modifyPresonInfo(Map map, Context context);
}
