/*
 * Extracts an unsigned bit field of up to 32 bits from a byte array. It copies the at most four
 * bytes the field covers and right-aligns them in a big-endian int. It then shifts the field's
 * last bit down to bit 0 and masks off everything above bitLength bits.
 */
package card.ef;

public abstract class BitReader {
    // Reads bitLength bits starting at bitOffset, counted from the most significant bit of the first byte.
    public static int readBits(byte[] data, int bitOffset, int bitLength) {
        byte[] lowerByte;
        int nextBit = bitOffset + 1;
        // This is ceil((bitOffset + 1) / 8), so highByteIndex is the index of the byte holding the
        // first bit: bitOffset 7 gives 0, and 8 gives 1.
        int lowByteIndex = (nextBit / 8) + (nextBit % 8 > 0 ? 1 : 0);
        int highByteIndex = lowByteIndex - 1;
        int endBit = bitOffset + bitLength;
        int byteSpan = ((endBit / 8) + (endBit % 8 > 0 ? 1 : 0)) - 1;
        int bytesNeeded = byteSpan - highByteIndex;
        if (data == null || data.length < highByteIndex + 1 || data.length <= highByteIndex + bytesNeeded) {
            lowerByte = null;
        } else {
            lowerByte = new byte[bytesNeeded + 1];
            System.arraycopy(data, highByteIndex, lowerByte, 0, bytesNeeded + 1);
        }
        if (lowerByte == null) {
            throw new IllegalArgumentException("tmp data is null");
        }

        // Right-align the covered bytes in a 4-byte big-endian word
        byte[] zeroBytes = new byte[]{0, 0, 0, 0};
        int tmpIndex = 4 - lowerByte.length;
        int lowerLen = lowerByte.length;
        for (int idx = 0; idx < lowerLen; idx++) {
            zeroBytes[tmpIndex + idx] = lowerByte[idx];
        }

        int word = ((zeroBytes[0] << 24) | ((zeroBytes[1] & 255) << 16) | ((zeroBytes[2] & 255) << 8) | (zeroBytes[3] & 255));
        // This is the position of the field's last bit counted from the word's top bit. For
        // example, with bytes AB CD, bitOffset 4 and bitLength 8 it is 4 + 16 + 7 = 27; shifting
        // by 4 gives 0xABC, and the 0xFF mask returns 0xBC.
        int bitsRead = (bitOffset % 8) + ((3 - bytesNeeded) * 8) + bitLength - 1;
        int shifted;
        if (bitsRead < 31) {
            shifted = word >> (31 - bitsRead);
        } else {
            shifted = word;
        }

        int bitMask = 0;
        for (int bitIndex = 0; bitIndex < bitLength; bitIndex++) {
            bitMask |= 1 << bitIndex;
        }
        return shifted & bitMask;
    }
}
