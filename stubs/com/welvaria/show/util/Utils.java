// Stand-in for the ad SDK's request signing (not served): lower-case hex MD5 of the parameters joined in the given order.
package com.welvaria.show.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {
    public static String getADSign(String appId, String deviceId, String merchantId, String serial, String timestamp, String userId, String appKey) {
        String text = appId + deviceId + merchantId + serial + timestamp + userId + appKey;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
