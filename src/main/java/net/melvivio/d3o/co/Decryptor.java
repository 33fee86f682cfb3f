package net.melvivio.d3o.co;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Decrypts the policy server's texts with the module's key. */
public class Decryptor {

    /** The text of data decrypted under transformation ("algorithm/mode/padding") with key; bad input throws. */
    public String decrypt(byte[] data, byte[] key, String transformation)
            throws UnsupportedEncodingException, IllegalArgumentException {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, transformation.split("/")[0]));
            return new String(cipher.doFinal(data), "UTF-8");
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
