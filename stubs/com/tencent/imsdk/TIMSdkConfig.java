// Stand-in for com.tencent.imsdk.TIMSdkConfig (IM SDK): the in-memory IM cloud needs neither app id nor log path
package com.tencent.imsdk;

public class TIMSdkConfig {
    public TIMSdkConfig(int appId) {
    }

    public TIMSdkConfig setLogPath(String logPath) {
        return this;
    }
}
