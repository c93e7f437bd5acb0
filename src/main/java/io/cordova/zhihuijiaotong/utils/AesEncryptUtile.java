/*
 * Converts strings to and from Base64 AES ciphertext. It builds a new cipher on every call, so no
 * cipher state is shared between calls. A round trip needs the same key string on both sides.
 */
package io.cordova.zhihuijiaotong.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口参数加密：AES/CBC/PKCS5Padding，密钥同时作偏移量，结果为 Base64
 */
public class AesEncryptUtile {
    public static final String key = "zhjt2020mobile16";
    public static final String openid = "zhihuijiaotong_app";

    public static String encrypt(String data, String key) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key)
                .doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String data, String key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key)
                .doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key bytes also serve as the IV, and a CBC IV must be exactly one 16-byte block. So
        // only keys whose UTF-8 form is exactly 16 bytes get past init; any other length throws.
        cipher.init(mode, new SecretKeySpec(raw, "AES"), new IvParameterSpec(raw));
        return cipher;
    }
}
