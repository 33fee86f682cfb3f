/*
 * Encrypts and decrypts strings with an asymmetric cipher, reading keys and ciphertext as hex or
 * Base64 text according to the chosen encoding. Constructors fix the key size and the encoding;
 * encrypt and decrypt then build a transformation name from the algorithm field plus a decoded
 * suffix, obtain a Cipher, turn the key text into a key through KeyFactory, initialise the cipher
 * and run doFinal. Library calls go through MethodDispatcher, MethodDispatcher2 and
 * OperationDispatcher with argument arrays whose sizes and slot indices come from comparisons on
 * decoded strings. Each Throwable raised inside the public operations and key parsers is rethrown
 * unchanged.
 */
package unnamed;

import com.fenlera.utils.chiper.TmoneyEncodeType;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {

    /**
     * Null until a constructor runs; each constructor that completes sets it to HEX or BASE64,
     * which every encode and decode branch checks.
     */
    public TmoneyEncodeType encodeType = null;
    /**
     * Algorithm name given to KeyFactory and used as the first part of the Cipher transformation
     * string.
     */
    public String algorithm = StringDecoder.decodeString(-59111924, new byte[]{}, 1754996488, false);
    /**
     * Limited by the constructors to 1024, 2048 or 4096; the default constructor uses 2048.
     */
    public int keySize;

    /**
     * Defaults: 2048-bit size and hex text for keys and ciphertext.
     */
    public RsaCipher() {
        this.keySize = 2048;
        this.encodeType = TmoneyEncodeType.TMONEY_ENCODE_HEX;
    }

    /**
     * Two checks: sizes outside 1024 to 4096 fail with one message, and in-range sizes other than
     * the three allowed, such as 3072, fail with another; the encoding defaults to hex.
     */
    public RsaCipher(int keySize) throws Exception {
        if (keySize < 1024 || keySize > 4096) {
            throw new Exception(StringDecoder.decodeMessage(new byte[]{}, -1383238979, -1613204783, 1538762686, 312121828, false));
        }

        if (keySize == 1024 || keySize == 2048 || keySize == 4096) {
            this.keySize = keySize;
            this.encodeType = TmoneyEncodeType.TMONEY_ENCODE_HEX;
        } else {
            throw new Exception(StringDecoder.decodeMessage(new byte[]{}, -459505079, 1344952409, -1595645953, -1001218651, false));
        }
    }

    /**
     * Validates the size like the one-argument constructor, then requires a non-null encoding of
     * HEX or BASE64; fields are set only after every check passes.
     */
    public RsaCipher(int keySize, TmoneyEncodeType encodeType) throws Exception {
        if (keySize < 1024 || keySize > 4096) {
            throw new Exception(StringDecoder.decodeMessage(new byte[]{}, -1383238979, -1613204783, 1538762686, 312121828, false));
        }

        if (keySize == 1024 || keySize == 2048 || keySize == 4096) {
            String message;
            if (encodeType == null) {
                message = StringDecoder.decodeLabel(254383837, -1818711689, new byte[]{}, 1217878854, -1098669803, false);
                // A null encoding is reported as NullPointerException rather than the plain
                // Exception used for the other rejections.
                throw new NullPointerException(message);
            }

            if (!TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(encodeType) && !TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(encodeType)) {
                throw new Exception(StringDecoder.decodeString(-491161668, new byte[]{}, 2063066546, false));
            } else {
                this.keySize = keySize;
                this.encodeType = encodeType;
            }
        } else {
            throw new Exception(StringDecoder.decodeMessage(new byte[]{}, -459505079, 1344952409, -1595645953, -1001218651, false));
        }
    }

    /**
     * Decodes key text per encodeType, wraps the bytes in an X.509 spec and asks a KeyFactory
     * built for the algorithm field to generate the public key.
     */
    private PublicKey parsePublicKey(String pubKeyHexString) throws Exception {
        try {
            byte[] binaryKey;

            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(this.encodeType)) {
                HexCodec hexCodec = new HexCodec();
                binaryKey = hexCodec.decodeHex(pubKeyHexString);
            } else {
                if (!TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(this.encodeType)) {
                    // Reached only when encodeType, a public field, was set to something other
                    // than HEX or BASE64 after construction.
                    throw new Exception(StringDecoder.decodeString(-1499657116, new byte[]{}, 524033884, false));
                }

                Base64Codec base64Codec = new Base64Codec();
                binaryKey = Base64Codec.decode(pubKeyHexString);
            }

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(binaryKey);
            // Argument array for the dispatcher's KeyFactory lookup; its length and the slot
            // written on the next line are picked by comparisons on decoded strings, so the two
            // must agree for the algorithm to land in the array.
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = this.algorithm;
            KeyFactory keyFactory = (KeyFactory) MethodDispatcher.invokeByCode(null, MethodDispatcher.KEY_FACTORY_GET_INSTANCE, factoryArgs);
            Object[] specArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            specArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = keySpec;
            // The dispatcher runs key generation on the factory with the spec, and the result is
            // cast to PublicKey.
            return (PublicKey) MethodDispatcher.invokeByCode(keyFactory, MethodDispatcher.GENERATE_PUBLIC, specArgs);
        } catch (Throwable thrown) {
            // Errors from decoding, spec parsing or key generation leave unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Same path as parsePublicKey, but with a PKCS#8 spec and a private key as the result.
     */
    private PrivateKey parsePrivateKey(String priKeyHexString) throws Exception {
        try {
            byte[] binaryKey;

            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(this.encodeType)) {
                HexCodec hexCodec = new HexCodec();
                binaryKey = hexCodec.decodeHex(priKeyHexString);
            } else {
                if (!TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(this.encodeType)) {
                    throw new Exception(StringDecoder.decodeString(-1499657116, new byte[]{}, 524033884, false));
                }

                Base64Codec base64Codec = new Base64Codec();
                binaryKey = Base64Codec.decode(priKeyHexString);
            }

            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(binaryKey);
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = this.algorithm;
            KeyFactory keyFactory = (KeyFactory) MethodDispatcher.invokeByCode(null, MethodDispatcher.KEY_FACTORY_GET_INSTANCE, factoryArgs);
            Object[] specArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            specArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = keySpec;
            return (PrivateKey) MethodDispatcher.invokeByCode(keyFactory, MethodDispatcher.GENERATE_PRIVATE, specArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the transformation, gets a Cipher for it, initialises it with the parsed public key,
     * encrypts the UTF-8 bytes of plainString and returns the ciphertext as hex or Base64 text
     * matching encodeType.
     */
    public String encrypt(String plainString, String pubKeyHexString) throws Exception {
        try {
            StringBuilder sb = new StringBuilder();
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = this.algorithm;
            sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_METHOD_ID, appendArgs);
            // The transformation is the algorithm field followed by this decoded suffix, joined
            // through StringBuilder calls routed by OperationDispatcher.
            String suffix = StringDecoder.decodeText(1845005746, 668652071, new byte[]{}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = suffix;
            sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_METHOD_ID, suffixArgs);
            String algorithm = (String) OperationDispatcher.invokeOperation(sb, OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0]);
            Object[] cipherArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            cipherArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = algorithm;
            // The Cipher comes from MethodDispatcher2, given the assembled transformation string.
            Cipher cipher = (Cipher) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt27, cipherArgs);
            // Key parsing happens after the Cipher is created, so an unknown transformation fails
            // before the key text is decoded.
            PublicKey publicKey = parsePublicKey(pubKeyHexString);
            // Cipher mode chosen between 1 and 0 by a decoded-digit comparison.
            int mode = Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0;
            Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1231861856, 1109555853, 1493858398, -1688055185, new byte[]{-11}, false)) <= 3 ? 2 : 3];
            initArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = mode;
            // The key is written to slot 1 directly, so the init array must hold at least two
            // entries; its length, 2 or 3, comes from a decoded-number comparison.
            initArgs[1] = publicKey;
            MethodDispatcher.invokeByCode(cipher, MethodDispatcher.CIPHER_INIT, initArgs);
            Object[] finalArgs = new Object[1];
            Object[] charsetArgs = {StandardCharsets.UTF_8};
            // plainString is converted with UTF-8 explicitly, so the encrypted bytes do not depend
            // on the platform charset.
            finalArgs[0] = (byte[]) MethodDispatcher.invokeByCode(plainString, MethodDispatcher.GET_BYTES, charsetArgs);
            byte[] cipherText = (byte[]) MethodDispatcher2.invokeByCode(cipher, MethodDispatcher2.DO_FINAL, finalArgs);
            // Hex output returns at once; otherwise only BASE64 is accepted.
            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(this.encodeType)) {
                HexCodec hexCodec = new HexCodec();
                return new String(hexCodec.encodeHex(cipherText));
            }
            if (!TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(this.encodeType)) {
                throw new Exception(StringDecoder.decodeString(-1499657116, new byte[]{}, 524033884, false));
            }

            Base64Codec base64Codec = new Base64Codec();
            return new String(Base64Codec.encode(cipherText));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirror of encrypt: same transformation and Cipher, but initialised with the parsed private
     * key, and the ciphertext text is decoded to bytes after initialisation.
     */
    public String decrypt(String cipherString, String priKeyHexString) throws Exception {
        try {
            StringBuilder sb = new StringBuilder();
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = this.algorithm;
            sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_METHOD_ID, appendArgs);
            String suffix = StringDecoder.decodeText(1845005746, 668652071, new byte[]{}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = suffix;
            sb = (StringBuilder) OperationDispatcher.invokeOperation(sb, OperationDispatcher.APPEND_METHOD_ID, suffixArgs);
            String algorithm = (String) OperationDispatcher.invokeOperation(sb, OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0]);
            Object[] cipherArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(1347449892, -732858052, -236693268, new byte[]{-10}, false)) > 0 ? 1 : 0];
            cipherArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = algorithm;
            Cipher cipher = (Cipher) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt27, cipherArgs);
            PrivateKey privateKey = this.parsePrivateKey(priKeyHexString);
            // Mode chosen between 2 and 3 by a decoded-number comparison; the private key again
            // goes in slot 1.
            int mode = Integer.parseInt(StringDecoder.decodeNumber(-1231861856, 1109555853, 1493858398, -1688055185, new byte[]{-11}, false)) <= 3 ? 2 : 3;
            Object[] initArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1231861856, 1109555853, 1493858398, -1688055185, new byte[]{-11}, false)) <= 1 ? 1 : 2];
            initArgs[Integer.parseInt(StringDecoder.decodeLabel(1626355019, -388148433, new byte[]{}, 1824773867, 898043488, false)) > 1 ? 1 : 0] = mode;
            initArgs[1] = privateKey;
            MethodDispatcher.invokeByCode(cipher, MethodDispatcher.CIPHER_INIT, initArgs);
            byte[] cipherBytes;
            // The input is decoded with the same encodeType that encrypt uses for output, so both
            // sides of a round trip must share one encoding.
            if (TmoneyEncodeType.TMONEY_ENCODE_HEX.equals(this.encodeType)) {
                HexCodec hexCodec = new HexCodec();
                cipherBytes = hexCodec.decodeHex(cipherString);
            } else {
                if (!TmoneyEncodeType.TMONEY_ENCODE_BASE64.equals(this.encodeType)) {
                    throw new Exception(StringDecoder.decodeString(-1499657116, new byte[]{}, 524033884, false));
                }

                Base64Codec base64Codec = new Base64Codec();
                cipherBytes = Base64Codec.decode(cipherString);
            }

            byte[] resultBytes = (byte[]) MethodDispatcher2.invokeByCode(cipher, MethodDispatcher2.DO_FINAL, new Object[]{cipherBytes});
            // The plaintext bytes become a String in the platform default charset.
            return new String(resultBytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
