/*
 * Encrypts request JSON with a hybrid scheme: encryptJson draws a random 32-character key and
 * 16-character IV, encrypts the JSON text with AES in CBC mode with PKCS5 padding, then encrypts
 * the key and the IV each with RSA under the public key built into encryptRSA. It returns all
 * three as Base64 strings in a new JsonObject. decryptAES reverses encryptAES when given the same
 * key and IV bytes. No state is kept between calls: each call makes a fresh key, IV and Cipher
 * instance.
 */
package com.torrenor.gratus.api.converter

import android.util.Base64

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CipherConversion {

    /**
     * Builds a string of the requested length from the 62 letters and digits, picking each one
     * with SecureRandom. These characters are one byte each, so a length of 32 gives a 32-byte AES
     * key and 16 gives a 16-byte IV, the CBC block size. A length of zero gives an empty string.
     */
    private fun generateRandomString(sizeOfRandomString: Int): String {
        val ALLOWED_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = SecureRandom()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString)
            sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }

    /**
     * Base64-decodes the input, decrypts it with the given key and IV, and builds the text from
     * the plaintext bytes in the default charset. Cipher.init throws unless the key is 16, 24 or
     * 32 bytes and the IV is 16 bytes. A wrong key, IV or padding makes doFinal throw.
     */
    @Throws(Exception::class)
    fun decryptAES(encryptedData: String, keyValue: ByteArray, ivValue: ByteArray): String {

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec(keyValue, "AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivValue))
        return String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)))
    }

    /**
     * Encrypts the bytes of the text and Base64-encodes the result with Android's DEFAULT flags.
     * Those flags wrap the output every 76 characters and end it with a newline.
     */
    @Throws(Exception::class)
    fun encryptAES(data: String, keyValue: ByteArray, ivValue: ByteArray): String {

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec(keyValue, "AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ivValue))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }

    /**
     * The key and IV leave this method only in RSA-encrypted form. A receiver therefore needs the
     * matching private key to recover them before it can decrypt encoded_text. The result holds
     * just the three encoded properties, and none of the input's fields appear in clear.
     */
    fun encryptJson(jsonObject: JsonObject): JsonObject {

        val keyValue = generateRandomString(32)
        val ivValue = generateRandomString(16)

        val data = encryptAES(jsonObject.toString(), keyValue.toByteArray(), ivValue.toByteArray())

        val encryptedKey = encryptRSA(String(keyValue.toByteArray()))
        val encryptedIV = encryptRSA(String(ivValue.toByteArray()))

        val params = JsonObject()
        params.addProperty("encoded_text", data)
        params.addProperty("encoded_key", encryptedKey)
        params.addProperty("encoded_iv", encryptedIV)

        return params
    }

    /**
     * Rebuilds the public key from a Base64 X.509 SubjectPublicKeyInfo, then encrypts the string's
     * bytes with PKCS#1 v1.5 padding. The plaintext must be at least 11 bytes shorter than the
     * key's modulus, or doFinal throws.
     */
    @Throws(Exception::class)
    fun encryptRSA(str: String): String {

        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKeyCoding = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3EL3tQZu08zJNbmyzkurY2SRaTaB9GsuKg555VX8Df5oW4yeO7JnW1O81+j8V2hRWg2Fxv8ZYPL1Ojku1q9pj1jlJ2ALfVI1rkG3NspAkyqpXkQYnG1S3p7gv5nBFn8hPtVeQHraqP35zgWI9MOga0rw6/5vfyPW+PEb5NVZoP+q4pkrQ+qa0dUEDNKniUvANL0G0t6HORT54nxipbqyR9ZYE5TFkDwhZu9RzysPEvK8TcTmMJYo8+B8allOf9n5tGttgnubM3ZFR4qk40Pz9bO2I5qFhtlUlqlXlRFCG+e58z+erNBfpgSbnUnelBPVdArzzKCOcTRh3Fu60HVgQwIDAQAB"
        val encoded = Base64.decode(publicKeyCoding.toByteArray(), Base64.DEFAULT)
        val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(encoded))
        val cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(str.toByteArray()), Base64.DEFAULT)
    }

    /**
     * Runs the same steps as encryptJson on a fixed sample payload, each run with a new random key
     * and IV, and logs the three Base64 outputs with a "slog:" prefix.
     */
    @Throws(Exception::class)
    fun test() {

        val keyString = generateRandomString(32)
        val ivString = generateRandomString(16)

        val jsonStr = "{\"app_client_id\":\"YOUR_APP_CLIENT_ID\",\"currency_id\":1,\"device_guid\":\"06804E73-BAE6-4FCF-BA4D-2AD0039101CC\",\"device_type_id\":3,\"system_language_id\":1,\"target_dt_start\":null,\"target_dt_finish\":null,\"t_PARAMS\":{\"m_MULTIMEDIA_TAG_ASSOC_PLATFORM\":[{\"tag_id\":83}],\"recommendation_guid\":\"11079E34-F44D-422B-862C-9328DB46D3FE\",\"content_id\":1084,\"content_type_id\":5,\"content_name\":\"Home Banner - Product Subscription\",\"display_seq\":1,\"content_image\":{\"multimedia_id\":2775,\"value\":\"https://www.shop.example/PublicImages/Marketing_Image/201901/Shop Banner_R1_Home Page_Mobile_App_750 x 420_TC.JPG\",\"url\":\"/subscription\"},\"url\":{\"url\":\"/subscription\",\"params\":null},\"action\":\"view\"},\"t_TRACKING\":{\"app_page_id_source\":null,\"app_page_section_id\":40001,\"app_page_section_id_source\":null,\"community_channel_ids_source\":null,\"content_ids_source\":null,\"item_type_ids_source\":null,\"tag_ids_source\":null,\"url\":\"https://app-dev.example/Web/\",\"url_source\":\"https://app-dev.example/Web/\"}}"

        val data = encryptAES(jsonStr, keyString.toByteArray(), ivString.toByteArray())
        val encryptedKey = encryptRSA(String(keyString.toByteArray()))
        val encryptedIV = encryptRSA(String(ivString.toByteArray()))

        Logger.d("slog: $encryptedKey")

        Logger.d("slog: $encryptedIV")

        Logger.d("slog: $data")

    }
}
