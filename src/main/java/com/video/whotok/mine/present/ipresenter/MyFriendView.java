/*
 * Friend callbacks: friendData delivers a Friend, and error delivers a message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.Friend;

public interface MyFriendView {

    void friendData(Friend friend);

    void error(String msg);
}
