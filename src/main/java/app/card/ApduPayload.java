/*
 * Holds a type byte with a payload array, keeping the caller's array as given.
 */
package app.card;

public final class ApduPayload {
    public final byte[] payload;
    public final byte type;

    public ApduPayload(byte type, byte[] data) {
        this.type = type;
        this.payload = data;
    }

}
