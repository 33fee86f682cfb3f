/*
 * Runs RSA encryption and decryption with a 2048-bit, Base64-encoding TmoneyRSA built fresh for
 * each call; a null result throws NullPointerException through !!.
 */
package com.fenlera.v3.common.chipher

class CipherHelper {
    internal fun decrypt(value: String, key: String): String {
        val rsa = TmoneyRSA(2048, TmoneyEncodeType.TMONEY_ENCODE_BASE64)
        return rsa.decrypt(value, key)!!
    }

    fun encrypt(value: String, key: String): String {
        val rsa = TmoneyRSA(2048, TmoneyEncodeType.TMONEY_ENCODE_BASE64)
        return rsa.encrypt(value, key)!!
    }
}
