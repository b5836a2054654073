/*
 * Password presenter contract: request a code, check a phone with its identifying code and
 * account, and submit setPwd or xiugai maps.
 */
package com.video.whotok.mine.present.ipresenter;

import android.content.Context;
import java.util.Map;

public interface ChangePwdPresent {

    public void getCode(Map map, Context context);

    public void checkPhone(String phone, String identifyingCode, String account, Context context);

    public void setPwd(Map map, Context context);

    public void xiugai(Map map, Context context);
}
