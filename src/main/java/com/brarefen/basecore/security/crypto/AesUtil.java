/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode, passing ciphertext around as lowercase
 * hex. Both directions derive the same key from md5Of with fixed arguments and use the same fixed
 * IV, so text produced by encrypt here decrypts back with decrypt. Failures are logged under one
 * tag and reported through the return value instead of being thrown.
 */
package com.brarefen.basecore.security.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * Each byte is masked to 0..255 and padded to two lowercase digits, e.g. -1 gives ff and 10
     * gives 0a.
     */
    public static String bytesToHex(byte[] bytes) {
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            int byteValue = bytes[i] & 0xFF;
            String hexValue = Integer.toHexString(byteValue);
            if (hexValue.length() == 1) {
                hex += "0" + hexValue;
            } else {
                hex += hexValue;
            }
        }
        return hex;
    }

    /**
     * Returns null when no key can be made, and an empty string when hex parsing or decryption
     * throws, so callers must handle both.
     */
    public static String decrypt(String hexText) {
        try {
            // The AES key is the first 24 hex characters of an MD5 digest
            String key5 = md5Of("123", "YOUR_KEY_SALT");
            if (key5.isEmpty()) {
                return null;
            }
            // An MD5 hex digest is 32 characters; keeping 24 of them gives a 24-byte key, which
            // selects AES-192.
            key5 = key5.substring(0, 24);
            SecretKeySpec key = new SecretKeySpec(key5.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            IvParameterSpec iv = new IvParameterSpec(new byte[16]);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decrypted = cipher.doFinal(hexToBytes(hexText));
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            Log.d("AESDecrypt", "error:" + e.getMessage());
        }
        return "";
    }

    /**
     * Returns null on null input, on an empty key or on any exception; on success it yields hex
     * that decrypt accepts.
     */
    public static String encrypt(String plainText) {
        if (plainText == null) {
            return null;
        }
        String key5;
        try {
            key5 = md5Of("123", "YOUR_KEY_SALT");
            if (key5.isEmpty()) {
                return null;
            }
            key5 = key5.substring(0, 24);
            IvParameterSpec iv = new IvParameterSpec(new byte[16]);
            SecretKeySpec skeySpec = new SecretKeySpec(key5.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
            return bytesToHex(encrypted);
        } catch (Exception e) {
            Log.d("AESDecrypt", "error:" + e.getMessage());
        }
        return null;
    }

    public static byte[] hexToBytes(String hexString) {
        // Spaces are removed and case is folded, so "0a ff" becomes 0AFF and yields two bytes, 10
        // and -1; a trailing odd character is dropped by the integer division.
        hexString = hexString.trim().replace(" ", "").toUpperCase(Locale.US);
        int len = hexString.length() / 2;
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            ret[i] = (byte) (Integer.decode("0x" + hexString.substring(i * 2, i * 2 + 1) +
                    hexString.substring(i * 2 + 1, i * 2 + 2)) & 0xFF);
        }
        return ret;
    }

    public static String md5Of(String input, String salt) {
        String result = "";
        // Null or empty input returns an empty string without hashing; otherwise the salt is
        // appended and the 16-byte digest becomes 32 hex characters.
        if (TextUtils.isEmpty(input)) {
            return result;
        }
        input = input + salt;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            result = bytesToHex(digest.digest(input.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
