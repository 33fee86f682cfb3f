/*
 * Returns what BitMask.INSTANCE.extractBits gives for the input with arguments 8 and 14.
 */
package codec;

public abstract class FrameSlicer {
    public static final byte[] extractPayload(byte[] data) {
        return BitMask.INSTANCE.extractBits(data, 8, 14);
    }
}
