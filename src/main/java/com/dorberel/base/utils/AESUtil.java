/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode and carries the ciphertext as Base64. Both
 * directions build their Cipher through createCipher, which fits the key and IV strings to lengths
 * AES accepts.
 */
package com.dorberel.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding，密文以Base64(DEFAULT)传输
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * 加密，失败时返回空串（调用方直接拿结果做请求头/参数）
     */
    public static String encrypt(String content, String key, String iv) {
        // Any exception, including one caused by null input, is printed and turned into an empty
        // string instead of being thrown.
        try {
            Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // DEFAULT flags wrap long output and end it with a newline, and decrypt reads with the
            // same flags.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unlike encrypt, errors such as a wrong key, bad padding or invalid Base64 reach the caller.
     */
    public static String decrypt(String content, String key, String iv) throws Exception {
        Cipher cipher = createCipher(Cipher.DECRYPT_MODE, key, iv);
        byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher createCipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // 源码里的 key/iv 是占位串，长度不合 AES：key 不是 16/24/32 字节、iv 不是 16 字节时补零或截成 16 字节
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            keyBytes = Arrays.copyOf(keyBytes, 16);
        }
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        // The IV is always cut or zero-padded to exactly 16 bytes, the AES block size.
        cipher.init(mode, keySpec, new IvParameterSpec(Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16)));
        return cipher;
    }
}
