package unnamed;

/**
 * The stored values' protection ({@link com.soldarix.utils.helper.CryptoHelper}: encode/decode, AES encrypt/decrypt)
 * under the name the member settings and the coupon screen use.
 */
public class CryptoHelper extends com.soldarix.utils.helper.CryptoHelper {
}
