/*
 * Wraps RSA encryption and decryption and reports each call's inputs and output to
 * OperationInvoker. Each method sends each input paired with a decoded value as an
 * ARGUMENT_OPERATION, then runs a new RsaCipher, then sends the cipher's result as a
 * RESULT_OPERATION before returning it. Array lengths and slot indexes all come from StringDecoder
 * calls, so the layout the invoker receives depends on what those calls return. No state is kept
 * between calls.
 */
package unnamed

import com.fenlera.utils.chiper.TmoneyEncodeType

/**
 * Has no fields, so calls share no state and each builds its own cipher.
 */
class CryptoHelper {

    fun encrypt(plainText: String, publicKeyPem: String): String {

        // Argument array sizes and slots are derived from decoded constants
        val enc1 = StringDecoder.decodeText(1361975165, byteArrayOf(), -935128965, false)
        val args1 = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumberText(929055693, -990649891, -416975562, -1427303940,
                    byteArrayOf(-83), false).toInt() > 3) 3 else 2
        )
        args1[if (StringDecoder.decodeIndexText(byteArrayOf(-90), 2049353202, -238432864, false).toInt() > 1) 1 else 0] =
            plainText
        args1[if (StringDecoder.decodeNumberText(338166909, 1220433100, -1333872751, -975790759,
                byteArrayOf(-25), false).toInt() > 0) 1 else 0] = enc1
        // The spread operator passes the array's elements as separate varargs after the null
        // receiver and the operation constant.
        OperationInvoker.invokeOperation(null, OperationInvoker.ARGUMENT_OPERATION, *args1)

        val enc2 = StringDecoder.decodeExtendedText(byteArrayOf(), -1905266422, -945665258, -769505644, -441207261, false)
        val args2 = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumberText(929055693, -990649891, -416975562, -1427303940,
                    byteArrayOf(-83), false).toInt() <= 1) 1 else 2
        )
        args2[if (StringDecoder.decodeIndexText(byteArrayOf(-90), 2049353202, -238432864, false).toInt() > 1) 1 else 0] =
            publicKeyPem
        args2[if (StringDecoder.decodeNumberText(338166909, 1220433100, -1333872751, -975790759,
                byteArrayOf(-25), false).toInt() > 0) 1 else 0] = enc2
        OperationInvoker.invokeOperation(null, OperationInvoker.ARGUMENT_OPERATION, *args2)

        // A new cipher is built on every call, with key size 2048 and the TMONEY_ENCODE_BASE64
        // setting.
        val rsa = RsaCipher(2048, TmoneyEncodeType.TMONEY_ENCODE_BASE64)

        val result = rsa.encrypt(plainText, publicKeyPem)

        val args3 = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumberText(338166909, 1220433100, -1333872751, -975790759,
                    byteArrayOf(-25), false).toInt() > 0) 1 else 0
        )
        args3[if (StringDecoder.decodeIndexText(byteArrayOf(-90), 2049353202, -238432864, false).toInt() > 1) 1 else 0] =
            result
        // Runs only if the cipher call returned, so a throwing cipher leaves the argument reports
        // without a matching result report.
        OperationInvoker.invokeOperation(null, OperationInvoker.RESULT_OPERATION, *args3)

        return result
    }

    /**
     * Follows the same steps as encrypt, but the length thresholds are swapped: the first array is
     * 2 or 1 long, the second 3 or 2.
     */
    fun decrypt(encryptedText: String, privateKeyPem: String): String {

        // Argument array sizes and slots are derived from decoded constants
        val enc1 = StringDecoder.decodeText(1361975165, byteArrayOf(), -935128965, false)
        val args1 = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumberText(929055693, -990649891, -416975562, -1427303940,
                    byteArrayOf(-83), false).toInt() > 1) 2 else 1
        )
        args1[if (StringDecoder.decodeIndexText(byteArrayOf(-90), 2049353202, -238432864, false).toInt() > 1) 1 else 0] =
            encryptedText
        args1[if (StringDecoder.decodeNumberText(338166909, 1220433100, -1333872751, -975790759,
                byteArrayOf(-25), false).toInt() > 0) 1 else 0] = enc1
        OperationInvoker.invokeOperation(null, OperationInvoker.ARGUMENT_OPERATION, *args1)

        val enc2 = StringDecoder.decodeExtendedText(byteArrayOf(), -1905266422, -945665258, -769505644, -441207261, false)
        val args2 = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumberText(929055693, -990649891, -416975562, -1427303940,
                    byteArrayOf(-83), false).toInt() > 3) 3 else 2
        )
        args2[if (StringDecoder.decodeIndexText(byteArrayOf(-90), 2049353202, -238432864, false).toInt() > 1) 1 else 0] =
            privateKeyPem
        args2[if (StringDecoder.decodeNumberText(338166909, 1220433100, -1333872751, -975790759,
                byteArrayOf(-25), false).toInt() > 0) 1 else 0] = enc2
        OperationInvoker.invokeOperation(null, OperationInvoker.ARGUMENT_OPERATION, *args2)

        val rsa = RsaCipher(2048, TmoneyEncodeType.TMONEY_ENCODE_BASE64)

        val result = rsa.decrypt(encryptedText, privateKeyPem)

        val args3 = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumberText(338166909, 1220433100, -1333872751, -975790759,
                    byteArrayOf(-25), false).toInt() > 0) 1 else 0
        )
        args3[if (StringDecoder.decodeIndexText(byteArrayOf(-90), 2049353202, -238432864, false).toInt() > 1) 1 else 0] =
            result
        OperationInvoker.invokeOperation(null, OperationInvoker.RESULT_OPERATION, *args3)

        return result
    }
}
