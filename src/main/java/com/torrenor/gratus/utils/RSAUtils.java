/*
 * Keeps encryption state in static fields and encrypts text with an RSA public key. isRsaEncrypted
 * reports true only while enabled is set and the key is non-empty, and reset clears both. encrypt
 * Base64-encodes the text, encrypts those bytes with PKCS#1 padding under the Base64 X.509 key,
 * and returns uppercase hex.
 */
package com.torrenor.gratus.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.torrenor.gratus.api.ApiManager;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    private static final RSAUtils instance = new RSAUtils();
    private static boolean enabled = false;
    private static String publicKey = "";

    private RSAUtils() {

    }

    public static RSAUtils getInstance() {
        return instance;
    }

    public static void getPublicKeyRSA(ApiManager apiManager) {
    }

    public static void reset() {
        publicKey = "";
        enabled = false;
    }

    public static boolean isRsaEncrypted() {
        return enabled && !TextUtils.isEmpty(publicKey);
    }

    public static String isRsaEncryptedString() {
        return String.valueOf(isRsaEncrypted());
    }

    //utils method to hex encode the encrypted bytes
    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    /**
     * Writes two characters per byte, high nibble first. For example, byte 0xA5 masks to 165; 165
     * >>> 4 = 10 gives 'A', and 165 & 0x0F = 5 gives '5'.
     */
    private static String toHex(byte[] bytes) {
        char[] chars = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; ++i) {
            int b = bytes[i] & 0xFF;
            int j = i * 2;
            chars[j] = hexDigits[b >>> 4];
            chars[j + 1] = hexDigits[b & 0x0F];
        }
        return new String(chars);
    }

    //base64 encode the plain string
    private static String base64Encode(String str) {
        // The DEFAULT flag inserts line breaks, and getBytes uses the platform charset; these
        // exact bytes are what gets encrypted.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }

    public static String encrypt(String text) {
        String encryptedString = "";
        String s = base64Encode(text);//first encode the original string into base64
        try {
            // PKCS#1 padding caps one block at the key size in bytes minus 11, which bounds the
            // Base64 text; for a 2048-bit key that is 245 bytes. Any exception leaves the result
            // "".
            byte[] publicBytes = Base64.decode(publicKey.trim().getBytes(), Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] data = cipher.doFinal(s.getBytes());
            encryptedString = toHex(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptedString.replaceAll("(\\r|\\n)", "");// replace the \r \n
    }
}
