/*
 * Encrypts a log string with a fresh random AES-256 key and IV, then wraps that key and IV with an
 * RSA public key decoded from a Base64 constant. All three results are packed into one tagged byte
 * array. Because the key and IV are regenerated on every call, each flushed buffer becomes a
 * self-contained blob.
 */
package com.fenlera.vtms.mobile.zeros.feature.log

import android.util.Base64
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

internal class HybridEncryptor {

    fun encrypt( msg: String): ByteArray {
        val generator = KeyGenerator.getInstance("AES").apply {
            init(256) // 256비트 키 생성
        }
        val secretKey = generator.generateKey()

        // 대칭키 IV 생성
        val iv = ByteArray(16).apply { SecureRandom().nextBytes(this) }

        // 대칭키로 데이터 암호화
        val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aesCipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        // The string is encoded as UTF-8 before encryption. CBC with PKCS5 padding rounds up to
        // whole 16-byte blocks, so a 20-byte message gives 32 bytes of ciphertext, and an exactly
        // 16-byte message also gives 32.
        val encryptedData = aesCipher.doFinal(msg.toByteArray())

        // 서버의 공개키 가져오기
        val publicKey = getServerPublicKey()

        // RSA로 AES 키 암호화
        val rsaCipher = Cipher.getInstance("RSA")
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedKey = rsaCipher.doFinal(secretKey.encoded)

        // RSA로 AES IV 암호화
        rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedIV = rsaCipher.doFinal(iv)

        // 모든 데이터를 하나의 바이트 배열로 결합
        val buffer = ByteBuffer.allocate(
            1 + 4 + encryptedKey.size +
                    1 + 4 + encryptedIV.size +
                    1 + 4 + encryptedData.size
        )

        // Each section is a tag byte (1 for key, 2 for IV, 3 for data), then a big-endian 4-byte
        // length, then the payload; for 32 bytes of ciphertext the third section takes 1+4+32 = 37
        // bytes.
        buffer.put(1); buffer.putInt(encryptedKey.size); buffer.put(encryptedKey)
        buffer.put(2); buffer.putInt(encryptedIV.size); buffer.put(encryptedIV)
        buffer.put(3); buffer.putInt(encryptedData.size); buffer.put(encryptedData)

        return buffer.array()
    }

    private fun getServerPublicKey(): PublicKey {
        // 앱에 하드코딩된 공개 키 사용
        val publicKeyBytes = Base64.decode(
            PUBLIC_RSA_KEY, Base64.DEFAULT
        )
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    companion object {
        private const val PUBLIC_RSA_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA8g0wV4ZzFcojMYYjakqPK9y+30pMheT/k+lfiWiVNecLufjxUFfolrgHqha+TbXP995VMFJgr7L5l+a1cOUXKFnZzM38fzXmSzIjza5l096N3moDZW+oGDvrI4a8A9yHm71OnVSlL+vqstw6GfAVJJvRWeEpeNBwGZKIEUK7I8u5k5hxVme5VtQ9HJApRsEGqvhCQq9nI6s8OL1jHFNT5Wr9M428xlWLCaUvPr8mwyWPjN8hBUve+hQzh0FZrPF0yEVwUvgrX8ByrOMUWmu3bRD8x57QeZ5YTYie2+9DKtrYQ6hAqETCA+1ZIZi6NhnVuTXPwPnSTAtCx4IAHKfXIwIDAQAB"

    }
}
