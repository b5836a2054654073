/*
 * Video presenter contract: userVideoList starts from a map, and onSuccessStr and onErrorStr take
 * a UserVideo or an error string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.UserVideo;
import java.util.Map;

public interface UserVideoPresent {

    public void userVideoList(Map map);

    public void onSuccessStr(UserVideo userVideo);

    public void onErrorStr(String s);
}
