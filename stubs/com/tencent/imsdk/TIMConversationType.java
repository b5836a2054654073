// Stand-in for com.tencent.imsdk.TIMConversationType (IM SDK)
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * Only C2C and Group exist here, while the IM SDK's enum also has Invalid and System.
     */
    C2C, Group
}
