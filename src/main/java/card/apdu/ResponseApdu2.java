/*
 * Wraps a raw response whose last two bytes are the status word. The constructor rejects anything
 * shorter than two bytes, getData returns the bytes before the status, and hasStatus compares the
 * trailing pair.
 */
package card.apdu;

import codec.HexCodec;

public final class ResponseApdu2 {


    public final byte[] responseBytes;

    /**
     * @param responseBytes raw APDU response from card.
     * @throws RuntimeException if responseBytes.length < 2
     */
    public ResponseApdu2(byte[] responseBytes) {
        this.responseBytes = responseBytes;
        if (this.responseBytes.length < 2)
            throw new RuntimeException("Invalid response APDU, length must be at least 2 bytes");
    }

    public byte[] getData() {
        int responseLen = this.responseBytes.length;
        // A reply of only 90 00 has no data, so callers get null rather than an empty array.
        if (responseLen > 2) {
            int dataLen = responseLen - 2;
            byte[] data = new byte[dataLen];
            System.arraycopy(this.responseBytes, 0, data, 0, dataLen);
            return data;
        } else
            return null;
    }

    @Override
    public String toString() {
        return HexCodec.bytesToHex(this.responseBytes);
    }

    /**
     * A status array shorter than two bytes never matches; only its first two bytes are compared.
     */
    public boolean hasStatus(byte[] status) {
        if (status.length < 2)
            return false;

        return this.responseBytes[this.responseBytes.length - 2] == status[0] &&
                this.responseBytes[this.responseBytes.length - 1] == status[1];
    }

}
