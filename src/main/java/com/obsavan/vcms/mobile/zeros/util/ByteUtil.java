/*
 * Static helpers for byte arrays: bitwise AND and XOR, conversions between ints, longs, bytes, hex
 * and binary text, big-endian packing, BER-style TLV building, concatenation and zeroing. Most
 * methods return new arrays and leave their inputs unchanged; clearByteArray is the one that
 * changes its argument. Several of them index a second array by the length of the first and throw
 * if it is shorter.
 */
package com.obsavan.vcms.mobile.zeros.util;

import java.nio.ByteBuffer;

public class ByteUtil {

    /**
     * A null array gives false, while an empty array gives true because no nonzero byte is found.
     */
    public static boolean isZero(byte[] value) {

        if (value == null) {

            return false;

        }

        for (byte b: value) {

            if (b != 0) {

                return false;

            }

        }

        return true;
    }

    /**
     * The result has the length of value1; value2 must be at least that long, and any extra bytes
     * in it are ignored.
     */
    public static byte[] and(byte[] value1, byte[] value2) {

        byte[] and = new byte[value1.length];

        for (int i=value1.length-1; i>=0; i--) {

            and[i] = (byte) (value1[i] & value2[i]);

        }

        return and;
    }

    public static String byte2BinaryLiteral(byte param) {

        return byte2BinaryLiteral(param, 8);
    }

    /**
     * Converts the byte as an unsigned value and left-pads it with '0' up to size. For example, 5
     * gives "101", which becomes "00000101"; text that is already longer is not cut.
     */
    public static String byte2BinaryLiteral(byte param, int size) {

        String binaryStr = Integer.toBinaryString(byteToInt(param));

        if(binaryStr.length() < size) {

            StringBuilder stringBuilder = new StringBuilder();

            for(int i=0; i<size-binaryStr.length(); i++) {

                stringBuilder.append('0');
            }

            binaryStr = stringBuilder.append(binaryStr).toString();
        }

        return binaryStr;
    }

    /**
     * Unsigned value from 0 to 255; (byte) 0xF0 gives 240.
     */
    public static int byteToInt(byte value) {

        return value & 0xff;
    }

    /**
     * The first argument becomes the high-order byte, so (0x12, 0x34) gives 0x1234.
     */
    public static int byteToInt(byte low, byte high) {

        return ((low&0xff)<<8) + (high&0xff);
    }

    /**
     * ByteBuffer writes big-endian. Length 2 keeps the low 16 bits; any other length writes four
     * bytes at the start, so a length below 4 throws BufferOverflowException and a length of 8
     * leaves four trailing zero bytes.
     */
    public static byte[] intToByteArray(int l, int arrayLength) {

        ByteBuffer b = ByteBuffer.allocate(arrayLength);

        if(arrayLength == 2) {

            b.putShort((short) l);

        } else {

            b.putInt(l);
        }
        return b.array();
    }

    public static int byteArrayToInt(byte[] data) {

        // Parses the hex text as a base-16 long and then narrows it to int, so values above
        // 0x7FFFFFFF wrap to negative; text beyond the long range makes parseLong throw
        // NumberFormatException.
        int value = (int) Long.parseLong(HexString.bytesToHexString(data), 16);

        return value;
    }

    public static byte[] longToByteArray(long value) {

        StringBuilder sb = new StringBuilder();

        // toHexString drops leading zeros and treats negative values as unsigned.
        sb.append(Long.toHexString(value));

        /** Padding to even */
        if (sb.length() % 2 != 0) {

            // Keeps the digit count even so the digits pair into whole bytes. For example, 0x1A3
            // gives "1a3", which becomes "01a3".
            sb.insert(0, "0");
        }

        return HexString.hexStringToBytes(sb.toString());
    }

    public static byte[] longToByteArray(long value, int arrayLength) {

        byte[] data = longToByteArray(value);

        /** Add padding to the array size. */
        if (data.length > arrayLength) {

            throw new IllegalArgumentException("input arrayLength small than output Array");
        }

        byte[] temp = new byte[arrayLength];

        // Right-aligns the minimal bytes so the leading bytes stay zero. For example, two data
        // bytes with arrayLength 4 are copied to offsets 2 and 3.
        System.arraycopy(data, 0, temp, arrayLength - data.length, data.length);

        return temp;
    }

    /**
     * Concatenates the tag, the encoded length of value and value itself.
     */
    public static byte[] createTlv(byte[] tag, byte[] value) {

        byte[] tlvLength = lengthBytes(value);
        byte[] tlvBuffer = new byte[tag.length + tlvLength.length + value.length];

        System.arraycopy(tag, 0, tlvBuffer, 0, tag.length);
        System.arraycopy(tlvLength, 0, tlvBuffer, tag.length, tlvLength.length);
        System.arraycopy(value, 0, tlvBuffer, tag.length + tlvLength.length, value.length);

        return tlvBuffer;
    }

    /**
     * Uses definite-length encoding as in ASN.1 BER: one byte for lengths up to 127, otherwise
     * 0x81 to 0x84 followed by one to four big-endian length bytes. For example, 300 gives 0x82
     * 0x01 0x2C.
     */
    public static byte[] lengthBytes(byte[] data) {

        byte[] lengthBytes = null;
        int length = data.length;

        if (data.length <= 127) {
            lengthBytes = new byte[1];
            lengthBytes[0] = (byte) length;

        } else if ((data.length >= 128) && (data.length <= 255)) {

            lengthBytes = new byte[2];
            lengthBytes[0] = (byte) 0x81;
            lengthBytes[1] = ((byte) (length & 0x00ff));

        } else if ((data.length >= 256) && (data.length <= 65535)) {

            lengthBytes = new byte[3];
            lengthBytes[0] = (byte) 0x82;
            lengthBytes[1] = ((byte) ((length & 0xff00) >> 8));
            lengthBytes[2] = ((byte) (length & 0x00ff));

        } else if ((data.length >= 65536) && (data.length <= 16777215)) {

            lengthBytes = new byte[4];
            lengthBytes[0] = (byte) 0x83;
            lengthBytes[1] = ((byte) ((length & 0xff0000) >> 16));
            lengthBytes[2] = ((byte) ((length & 0x00ff00) >> 8));
            lengthBytes[3] = ((byte) (length & 0x0000ff));

        } else {

            lengthBytes = new byte[5];
            lengthBytes[0] = (byte) 0x84;
            lengthBytes[1] = ((byte) (( length & 0xff000000) >> 24));
            lengthBytes[2] = ((byte) ((length & 0xff0000) >> 16));
            lengthBytes[3] = ((byte) ((length & 0x00ff00) >> 8));
            lengthBytes[4] = ((byte) (length & 0x0000ff));
        }

        return lengthBytes;
    }

    /**
     * Shifts each byte left by one bit and drops its top bit, so 0x81 becomes 0x02.
     */
    public static byte[] shiftPin(byte[] pin) {

        byte[] result = new byte[pin.length];

        for(int i=0; i<pin.length; i++) {

            result[i] = (byte) (pin[i] << 1);
        }

        return result;
    }

    /**
     * XORs up to eight bytes of value into both pan[i] and pan[i+8] of a copy, so pan needs at
     * least eight more bytes than are XORed; bytes that are not touched keep their copied values.
     */
    public static byte[] fnXor(byte[] pan, byte[] value) {

        byte[] result = pan.clone();

        for(int i=0; i<8 && i<value.length; i++) {

            result[i] = (byte) (pan[i] ^ value[i]);
            result[i+8] = (byte) (pan[i+8] ^ value[i]);
        }

        return result;
    }

    /**
     * Same length rules as and().
     */
    public static byte[] xor(byte[] value1, byte[] value2) {

        byte[] xor = new byte[value1.length];

        for (int i=value1.length-1; i>=0; i--) {

            xor[i] = (byte) (value1[i] ^ value2[i]);

        }

        return xor;
    }

    public static byte[] getPinAsBytes(String pin) {

        // Encodes the string with the platform default charset.
        return pin.getBytes();
    }

    public static byte[] shortToByteArray(short l) {

        ByteBuffer b = ByteBuffer.allocate(2);

        b.putShort(l);

        return b.array();
    }

    /**
     * Unlike and(), this rejects a null mask or one whose length differs from message.
     */
    public static byte[] bitWiseAnd(byte[] message, byte[] mask) {

        if (mask == null || mask.length != message.length) {

            throw new IllegalArgumentException("Invalid AND Mask");
        }

        byte[] ret = new byte[message.length];

        for (int i = 0; i < message.length; i++) {

            ret[i] = (byte) (message[i] & mask[i]);
        }

        return ret;
    }

    /**
     * The first pass totals the lengths and the second copies each array after the ones before it.
     * For example, {1,2}, {3}, {4,5} go to offsets 0, 2 and 3. With no arguments the result is
     * empty, and a null element throws.
     */
    public static byte[] appendByteArrays(byte[]...arrays) {

        int count = 0;

        for(int i=0; i<arrays.length; i++) {

            count += arrays[i].length;
        }

        byte[] answer = new byte[count];

        int offset = 0;

        for(int i=0; i<arrays.length; i++) {

            if(i == 0) {

                System.arraycopy(arrays[i], 0, answer, 0, arrays[i].length);
            } else {

                offset+=arrays[i-1].length;
                System.arraycopy(arrays[i], 0, answer, offset, arrays[i].length);
            }
        }

        return answer;
    }

    public static byte binaryStringToByte(String binary, int maxLength) {

        byte result = 0;

        for (int i = 0; i < maxLength; i++) {

            // The character at maxLength-1 is bit 0, and only '1' sets a bit. For example,
            // "00000101" with 8 gives 5. Bits above 7 are lost, and a string shorter than
            // maxLength throws.
            result |= (binary.charAt(maxLength-1-i) == '1') ? (1 << i) : (byte) 0;
        }

        return result;
    }

    public static String byteToBinaryString(byte value, int maxLength) {

        char[] chars = new char[maxLength];

        for (int i=0; i<maxLength; ++i) {

            chars[i] = '0';
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(chars);

        for (int i=0; i<maxLength; ++i) {

            // The shift sign-extends, so a negative byte with maxLength above 8 fills the upper
            // positions with '1'; -1 with 10 gives "1111111111".
            if (((value >> i) & 1) > 0) {

                stringBuilder.setCharAt(maxLength-1-i, '1');
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Compares only the first length bytes; either array shorter than length throws.
     */
    public static boolean isEqual(byte[] array1, byte[] array2, int length) {

        for (int i=0; i<length; i++) {

            if (array1[i] != array2[i]) return false;
        }

        return true;
    }

    /**
     * Four bytes, big-endian; 258 gives 00 00 01 02.
     */
    public static byte[] intToByteArray(int l) {

        ByteBuffer b = ByteBuffer.allocate(4);

        b.putInt(l);

        return b.array();
    }

    /**
     * Gives the same result as longToByteArray(long, int), but throws RuntimeException instead of
     * IllegalArgumentException when the value does not fit.
     */
    public static byte[] longtoByteArray(long value, int arrayLength) {

        String hexData = Long.toHexString(value);

        /** Padding to even */
        if (hexData.length() % 2 != 0) {

            hexData = "0" + hexData;
        }

        byte[] data = HexString.hexStringToBytes(hexData);

        /** Add padding to the array size. */
        if (data.length > arrayLength) {

            throw new RuntimeException("input arrayLength small than output Array");
        }

        byte[] temp = new byte[arrayLength];

        System.arraycopy(data, 0, temp, arrayLength - data.length, data.length);

        return temp;
    }

    public static int readShort(byte[] srcArray, int start) {

        // Reads a big-endian unsigned 16-bit value in the range 0 to 65535; 0xFF, 0x01 gives
        // 65281.
        return (int) ((srcArray[start] << 8)&0xFFFF | (srcArray[start+1]&0xFF)&0xFFFF);
    }

    /**
     * Zeroes the array in place and does nothing for null.
     */
    public static void clearByteArray(byte[] srcArray) {

        if(srcArray == null) {

            return;
        }

        int arrayLength = srcArray.length;

        for(int i=0; i<arrayLength; i++) {

            srcArray[i] = 0x00;
        }
    }
}
