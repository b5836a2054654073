/*
 * String constants for the ad code: platform names and codes, keys that QuadsSDKManager reads
 * through SPUtils, and the log tag. TAG and TTNAME hold the same string, as do DKNAME and DKCODE.
 */
package com.welvaria.show;

public class Constants {

    public static final String VVAD = "vv广告";
    public static final String VVGAME = "vv游戏";

    public static final String DKNAME = "DK_AD";
    /**
     * showAD compares the server's platform_code with DKCODE and TTCODE to pick a platform.
     */
    public static final String DKCODE = "DK_AD";
    public static final String TTNAME = "quads日志";
    public static final String TTCODE = "JRTT-A";


    public static final String SPMERCAHTID = "merchatId";

    public static final String SPAPPKEY = "appKey";

    public static final String SPAPPNAME = "appName";

    public static final String SPAPPID = "appId";

    public static final String TAG = "quads日志";


}
