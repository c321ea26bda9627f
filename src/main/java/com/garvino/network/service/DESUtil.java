/*
 * Runs a DES round trip and computes MD5 hex digests. main derives a key string from MD5.md5,
 * builds a DES key from it, encrypts a short UTF-8 string, passes the bytes through BASE64 encode
 * and decode, and decrypts them with the same key. The cipher uses the provider's default mode and
 * padding for "DES".
 */
package com.garvino.network.service;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES算法
 */
public class DESUtil {
    public static void main(String args[]) throws Exception {
        // md5 returns 32 hex characters; DESKeySpec reads only the first 8 bytes of them as the
        // key.
        String key = MD5.md5("", "DES_PRIVATE_KEY_PLACEHOLDER");
        //从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key.getBytes());
        //创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // 执行加密操作
        String data = "abc";
        // Encrypts the UTF-8 bytes of the sample text.
        byte encryptedData[] = cipher.doFinal(data.getBytes("UTF-8"));
        String hexData = BASE64.encode(encryptedData);
        encryptedData = BASE64.decode(hexData);
        // The same key is reused, switching the cipher to decrypt mode.
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte decryptedData[] = cipher.doFinal(encryptedData);
        String str = new String(decryptedData, "UTF-8");
    }



    /**
     * MD5摘要算法（Message Digest Algorithm MD5）是单向HASH加密算法
     */
    public static class MD5 {

        public static String md5(String key, String privateKey) throws Exception {
            // getBytes with no charset uses the platform default charset, so non-ASCII input may
            // hash differently across platforms.
            byte[] input = (key + privateKey).getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input);
            byte[] buff = md.digest();
            StringBuffer md5 = new StringBuffer();
            int n;
            for (byte b : buff) {
                // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255, which
                // prints as "ff".
                n = b & 0xff;
                // Values under 16 get a leading zero, e.g. 10 becomes "0a", so each byte yields
                // exactly two characters and the digest is 32 characters long.
                if (n < 16) {
                    md5.append("0");
                }
                md5.append(Long.toString(n, 16));
            }
            // Long.toString with radix 16 already emits lowercase, so the output is unchanged
            // here.
            return md5.toString().toLowerCase();
        }

    }
}
