/*
 * Encrypts a string with AES in CBC mode and PKCS5 padding. The key is the SHA-256 hash of the key
 * string. Each call draws a fresh random 16-byte IV and returns Base64 of the IV followed by the
 * ciphertext.
 */
package cn.talsavia.qiyegou.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存密码用的加密：AES/CBC/PKCS5Padding，密钥取 key 的 SHA-256，
 * 结果为 Base64(随机 IV + 密文)。
 */
public class CryptKit {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public String encrypt(String text, String key) {
        try {
            // A new IV on every call means the same text and key give different output each time;
            // the IV travels at the front of the result.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(UTF_8));
            // Example: 5 bytes of UTF-8 text pad to one 16-byte block, so out is 16 + 16 = 32
            // bytes, which Base64 turns into 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // NO_WRAP leaves out line breaks, so the result fits in a single line.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures come back as an unchecked IllegalStateException, so callers
            // see no throws clause.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    private SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // SHA-256 always yields 32 bytes, so a key string of any length gives a 256-bit AES key.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
