// Stand-in for com.tencent.imsdk.friendship.TIMFriend (IM SDK): a friend in the in-memory IM cloud
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriend {
    /**
     * Only the profile is kept here; the IM SDK's friend also carries the identifier, remark,
     * group names and add time.
     */
    private final TIMUserProfile profile;

    public TIMFriend(TIMUserProfile profile) {
        this.profile = profile;
    }

    public TIMUserProfile getTimUserProfile() {
        return profile;
    }
}
