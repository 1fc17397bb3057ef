// Stand-in for the app's backend: the AES coding of "data", the same scheme as the app's utils.AESUtils.
package crmserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "zhuangjiacrm2026".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0102030405060708".getBytes(StandardCharsets.UTF_8);

    private Crypto() {
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a Base64 AES text; throws IllegalArgumentException when it is not one. */
    public static String decrypt(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encoded)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("data is not decryptable", e);
        }
    }
}
