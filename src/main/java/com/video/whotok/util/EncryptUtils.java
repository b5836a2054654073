/*
 * Hashes text into an uppercase hex MD5 string. Also decrypts AES data with a transformation, key
 * and optional IV chosen by the caller. Both methods catch every exception and report failure
 * through the return value: an empty string for the hash and null for the decryption. Callers must
 * check for those values, because nothing is thrown.
 */
package com.video.whotok.util;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    public static String encryptMD5ToString(String data) {
        if (data == null) return "";
        try {
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes exactly two uppercase hex digits, so the 16-byte digest
            // always gives 32 characters. A byte 0x0A appends "0A", not "A".
            for (byte b : MessageDigest.getInstance("MD5").digest(data.getBytes("UTF-8"))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** AES decryption of data with key; transformation e.g. "AES" or "AES/CBC/PKCS5Padding"; null on failure. */
    public static byte[] decryptAES(byte[] data, byte[] key, String transformation, byte[] iv) {
        // A null or empty payload, or a null key, returns null before any Cipher is created.
        if (data == null || data.length == 0 || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec k = new SecretKeySpec(key, "AES");
            // With no IV the cipher is initialised from the key alone. A transformation that needs
            // an IV fails in init, and that failure ends in the null return below.
            if (iv == null) cipher.init(Cipher.DECRYPT_MODE, k);
            else cipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
