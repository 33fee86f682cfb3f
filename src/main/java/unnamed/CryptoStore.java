/*
 * Base for stores that report an id and save a key with an algorithm.
 */
package unnamed;

public abstract class CryptoStore {
    public abstract String getId();
    public abstract void save(String cipherAlg, byte[] key);
}
