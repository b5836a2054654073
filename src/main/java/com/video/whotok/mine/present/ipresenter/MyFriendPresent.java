/*
 * Friend presenter contract: friendList starts from a map, and friendResult and onFailResult
 * receive a Friend or an error message.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.Friend;
import java.util.Map;

public interface MyFriendPresent {

    public void friendList(Map map);

    public void friendResult(Friend favoriteList);

    public void onFailResult(String msg);
}
