package com.dordevio.cashzoo.CustomApi

import android.util.Base64
import com.dordevio.cashzoo.AppHelpers.Controller
import com.dordevio.cashzoo.R
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The protocol encoding of a request's details and Secret and of the reply: AES/CBC with a fresh IV
 * in front of the cipher text, in Base64. The key is the SHA-256 of the setting api_cipher_key,
 * which the server shares.
 */
class AppCipher {
    /**
     * SHA-256 gives 32 bytes, so this is AES-256. Controller.mContext must be set before the first
     * instance is built.
     */
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(Controller.mContext!!.getString(R.string.api_cipher_key).toByteArray()), "AES"
    )

    fun encrypt(text: String): String {
        // A new random IV on every call, so the same text encrypts differently each time.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // The output is the 16-byte IV followed by the cipher text. For example, 20 bytes of text
        // pad to 32, giving 48 bytes before Base64.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(text: String): String {
        val data = Base64.decode(text, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The first 16 bytes are the IV; a shorter input or a wrong key throws.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16))
        return String(cipher.doFinal(data, 16, data.size - 16))
    }
}
