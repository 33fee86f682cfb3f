/*
 * Shared fixed byte lengths for keys, blocks, salts, IVs and headers.
 */
package unnamed;

public interface CryptoParams {

	int KEY_LENGTH = 16;

	int BLOCK_LENGTH = 16;

	int SALT_LENGTH = 4;
	int IV_LENGTH = 12;
	int HEADER_LENGTH = 4;

	byte[] EMPTY_KEY = {};


}
