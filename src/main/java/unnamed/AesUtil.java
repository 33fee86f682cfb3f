package unnamed;

import java.nio.charset.StandardCharsets;

/** The AES helpers ({@link CipherUtil}) under another name, taking the stored key's text. */
public class AesUtil extends CipherUtil {
    public static String encryptAes(String key, String original) {
        return encryptAes(key == null ? null : key.getBytes(StandardCharsets.UTF_8), original);
    }

    public static String decryptAes(String key, String encrypt) {
        return decryptAes(key == null ? null : key.getBytes(StandardCharsets.UTF_8), encrypt);
    }
}
