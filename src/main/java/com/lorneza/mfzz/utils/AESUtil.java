/*
 * Encrypts and decrypts UTF-8 text with AES-GCM and carries keys as Base64 text. generateKey makes
 * a 256-bit key, and keyToString and stringToKey turn it into text and back. encrypt puts a fresh
 * random IV in front of each cipher text, so decrypt can read the IV back from the first 12 bytes.
 */
package com.lorneza.mfzz.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 in GCM mode. Keys and cipher texts are Base64 text; a cipher text is the 12-byte IV
 * followed by the encrypted bytes.
 */
public class AESUtil {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LEN = 12;
    /**
     * Length of the authentication tag that doFinal appends on encryption; decrypt must use the
     * same length.
     */
    private static final int TAG_BITS = 128;

    public static SecretKey generateKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
        generator.init(256);
        return generator.generateKey();
    }

    public static String keyToString(SecretKey key) {
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    public static SecretKey stringToKey(String keyStr) {
        return new SecretKeySpec(Base64.decode(keyStr, Base64.NO_WRAP), ALGORITHM);
    }

    public static String encrypt(String plain, SecretKey key) throws Exception {
        byte[] iv = new byte[IV_LEN];
        // A new random IV on every call makes two encryptions of the same text with one key
        // differ. For "abc" the output is 12 IV bytes, 3 cipher bytes and a 16-byte tag, 31 bytes
        // in all, or 44 Base64 characters.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        byte[] enc = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LEN + enc.length];
        System.arraycopy(iv, 0, out, 0, IV_LEN);
        System.arraycopy(enc, 0, out, IV_LEN, enc.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Throws when the text was not made by encrypt with this key.
     */
    public static String decrypt(String cipherText, SecretKey key) throws Exception {
        byte[] data = Base64.decode(cipherText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // If the decoded text is shorter than 12 bytes, reading the IV fails. A changed byte or a
        // different key fails the tag check in doFinal.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LEN));
        byte[] plain = cipher.doFinal(data, IV_LEN, data.length - IV_LEN);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
