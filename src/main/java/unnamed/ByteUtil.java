package unnamed;

/**
 * Writes the fixed-width fields of a card-app server packet: copyBytes copies a text field (a shorter
 * source leaves the rest of the field as it is, space-filled by fill), copyBytesRaw copies exactly
 * length bytes.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    public static int copyBytes(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        int copyLength = Math.max(0, Math.min(length, source.length - sourceOffset));
        System.arraycopy(source, sourceOffset, destination, destinationOffset, copyLength);
        return copyLength;
    }

    public static int copyBytesRaw(byte[] destination, int destinationOffset, byte[] source, int sourceOffset, int length) {
        System.arraycopy(source, sourceOffset, destination, destinationOffset, length);
        return length;
    }

    public static void fill(byte[] data, int offset, byte value, int length) {
        for (int i = offset; i < offset + length && i < data.length; i++) {
            data[i] = value;
        }
    }
}
