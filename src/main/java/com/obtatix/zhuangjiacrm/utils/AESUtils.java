// AES coding of the "data" field exchanged with the server (AES/CBC/PKCS5Padding, fixed key and IV, Base64 text).
package com.obtatix.zhuangjiacrm.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    /**
     * enAESCode and desAESCode both build their cipher from this transformation with KEY and IV,
     * so text only decrypts while all three stay unchanged.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * The UTF-8 bytes of KEY are the AES key, and AES accepts only 16, 24 or 32 bytes. With any
     * other length, init fails and the methods fall into their catch blocks.
     */
    private static final String KEY = "zhuangjiacrm2026";
    /**
     * The UTF-8 bytes of IV must be exactly 16, the AES block size that CBC needs.
     */
    private static final String IV = "0102030405060708";

    /**
     * 加密: UTF-8 明文 -> AES -> Base64(NO_WRAP)
     */
    public static String enAESCode(String content) {
        // A null input gives null rather than an encrypted empty string. desAESCode, by contrast,
        // answers empty input with "".
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密: Base64 -> AES -> UTF-8 明文; 空串或无法解密时返回 ""
     */
    public static String desAESCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            // NO_WRAP matches the encoder. Text that is not valid Base64, or whose padding fails
            // to check after decryption, lands in the catch below and yields "".
            byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
