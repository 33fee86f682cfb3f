/*
 * Turns strings into uppercase hex ciphertext and back with AES, using a raw key the caller
 * supplies. Each method first runs OperationInvoker's check operation on the text. It returns an
 * empty string when that check returns true or when the key is null. Any cipher failure also gives
 * an empty string, so callers cannot tell a bad key from rejected input. The GCM pair puts a fresh
 * random 12-byte IV in front of the output, and decryptDes reads it back. The CBC pair uses the
 * key bytes themselves as the IV, so outputs of the two pairs cannot be swapped.
 */
package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    /**
     * Enc data (AES-GCM; the hex starts with the random 12-byte IV)
     * @return hex of the IV and the encrypted value, or an empty string
     */
    public static String encryptDes(byte[] input, String original) {
        try {
            // A Throwable from the check is rethrown unchecked, because this method declares no
            // checked exceptions.
            if(input == null||(Boolean) OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_METHOD_ID,new Object[]{original})) {
                return "";
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec skey = new SecretKeySpec(input, "AES");
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, skey, new GCMParameterSpec(128, iv));
            // The output is 24 hex characters of IV, then the ciphertext plus the 16-byte tag that
            // the 128-bit tag length adds. For example, a 5-byte text gives 12+5+16=33 bytes,
            // which is 66 hex characters. getBytes uses the platform default charset, and
            // decryption must use the same one.
            return ByteArrayUtil.toHexUpper(iv) + ByteArrayUtil.toHexUpper(cipher.doFinal(original.getBytes()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Dec data that encryptDes wrote (the IV, then AES-GCM)
     * @return dec value, or an empty string
     */
    public static String decryptDes(byte[] input, String encrypt) throws Throwable {
        // Unlike the other methods, a failure in the check propagates directly, because this
        // method declares Throwable.
        if(input == null||(Boolean) OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_METHOD_ID,new Object[]{encrypt})) {
            return "";
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec skey = new SecretKeySpec(input, "AES");
            byte[] data = ByteArrayUtil.fromHex(encrypt);
            // The first 12 bytes are the IV. Shorter input makes the spec or doFinal throw, and
            // the catch turns that into an empty string. A changed byte fails tag verification and
            // ends the same way.
            cipher.init(Cipher.DECRYPT_MODE, skey, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Enc AES data
     * @return hex of the encrypted value, or an empty string
     */
    public static String encryptAes(byte[] input, String original) {
        try {
            if(input == null||(Boolean) OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_METHOD_ID,new Object[]{original})) {
                return "";
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skey = new SecretKeySpec(input, "AES");
            // The key array doubles as the IV, which AES/CBC requires to be 16 bytes, so a 24- or
            // 32-byte key fails init and returns an empty string.
            IvParameterSpec iv = new IvParameterSpec(input);
            cipher.init(Cipher.ENCRYPT_MODE, skey, iv);
            return ByteArrayUtil.toHexUpper(cipher.doFinal(original.getBytes()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Dec AES data
     * @return dec value, or an empty string
     */
    public static String decryptAes(byte[] input, String encrypt) {
        try {
            if(input == null||(Boolean) OperationInvoker.invokeOperation(null,OperationInvoker.CHECK_METHOD_ID,new Object[]{encrypt})) {
                return "";
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skey = new SecretKeySpec(input, "AES");
            IvParameterSpec iv = new IvParameterSpec(input);
            cipher.init(Cipher.DECRYPT_MODE, skey, iv);
            // Needs the same key as encryptAes, since the IV is again the key bytes. Bad padding
            // or text that is not hex ends in the catch.
            return new String(cipher.doFinal(ByteArrayUtil.fromHex(encrypt)));
        } catch (Exception e) {
            return "";
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
