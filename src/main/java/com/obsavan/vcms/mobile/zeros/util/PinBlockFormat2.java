/*
 * Encodes a numeric PIN into an 8-byte block and decodes such a block back. The first byte carries
 * a 0x2 control nibble and the PIN length. Digits follow two per byte, high nibble first, and
 * unused nibbles stay 0xF. Each constructor takes one form and derives the other at once, and the
 * getters return both as stored.
 */
package com.obsavan.vcms.mobile.zeros.util;

public class PinBlockFormat2 {
    private String pinValue;
    private byte[] pinBlock; // 8-bytes(16-hex chars)

    /**
     * Give pinValue to construct PinBlock
     */
    public PinBlockFormat2(String pinValue) {
        this.pinValue = pinValue;
        this.pinBlock = encodeEmvPinblockFormat2(pinValue);
    }

    /**
     * Give PinBlock to get PIN number
     */
    public PinBlockFormat2(byte[] pinBlock) {
        this.pinBlock = pinBlock;
        this.pinValue = decodeEmvPinblockFormat2(pinBlock);
    }

    public String getPinValue() {
        return this.pinValue;
    }

    public byte[] getPinBlock() {
        return this.pinBlock;
    }

    private static byte[] encodeEmvPinblockFormat2(String pinValue) {
        // The 4 to 14 digit range fits the seven bytes after the control byte: 14 digits take 7
        // bytes at 2 digits per byte.
        if ((pinValue.length() < 4) || (pinValue.length() > 14)) {
            throw new IllegalArgumentException("Invalid PIN Length=" + pinValue.length());
        }

        byte[] pinBlock = new byte[8];

        // initialize to 0xFF
        pinBlock[0] = (byte) 0xFF;
        pinBlock[1] = (byte) 0xFF;
        pinBlock[2] = (byte) 0xFF;
        pinBlock[3] = (byte) 0xFF;
        pinBlock[4] = (byte) 0xFF;
        pinBlock[5] = (byte) 0xFF;
        pinBlock[6] = (byte) 0xFF;
        pinBlock[7] = (byte) 0xFF;

        // The length fits in the low nibble because it is at most 14. For example, a length of 6
        // gives 0x20 | 6 = 0x26.
        pinBlock[0] = (byte) 0x20; // control field length=2, pinLength=length
        pinBlock[0] = (byte) (pinBlock[0] | pinValue.length());
        // pin value
        boolean highNibble = true;
        // Trace for "1234": digit 0 sets byte 1 to 0x1F, then digit 1 makes it 0x12, and byte 2
        // becomes 0x34. The result is 24 12 34 FF FF FF FF FF.
        for (int i=0; i<pinValue.length(); i++) {
            int index = i / 2;
            int pinChar = ( pinValue.charAt(i) - '0');
            if (highNibble) {
                // The pad nibble is cleared before the digit is ORed in. Without that, the OR with
                // 0xF would keep the pad bits set.
                pinBlock[index + 1] = (byte) (pinBlock[index + 1] & 0xF); // clear MSB
                pinBlock[index + 1] = (byte) (pinBlock[index + 1] | (pinChar << 4)); // fill MSB
            } else {
                pinBlock[index + 1] = (byte) (pinBlock[index + 1] & 0xF0); // clear LSB
                pinBlock[index + 1] = (byte) (pinBlock[index + 1] | pinChar); // fill LSB
            }
            highNibble = !highNibble; // alternate
        }
        return pinBlock;
    }

    private static String decodeEmvPinblockFormat2(byte[] pinBlock) {
        // Only the 0x20 bit is tested, so other high-nibble bits of the control byte are not
        // checked.
        if((pinBlock[0] & (byte) 0x20) != 0x20) {
            throw new IllegalArgumentException("Invalid PIN block format.");
        }
        // The length comes from the low nibble, and pad nibbles past it are never read. The 4 to
        // 14 range is not enforced here.
        int pinLength = pinBlock[0] & (byte) 0x0F;
        char[] chars = new char[pinLength];
        boolean highNibble = true;
        for(int i = 0; i< pinLength; i++) {
            int index = i / 2;
            if (highNibble) {
                // For example, 26 12 34 56 FF FF FF FF decodes to length 6 and digits 1, 2, 3, 4,
                // 5, 6, giving "123456".
                chars[i] = (char) (((pinBlock[index + 1] & 0xF0) >> 4) + '0');
            } else {
                chars[i] = (char) ((pinBlock[index + 1] & (byte) 0x0F) + '0');
            }
            highNibble = !highNibble;
        }
        return new String(chars);
    }

    /**
     * Encodes "123456" and decodes a block that holds the same digits, printing both forms of
     * each.
     */
    public static void main(String args[]) {
        String pinValue = "123456";
        PinBlockFormat2 pinBlockFormat2 = new PinBlockFormat2(pinValue);
        System.out.println("PinValue: " + pinBlockFormat2.getPinValue());
        System.out.println("PinBlock: " + HexString.bytesToHexString(pinBlockFormat2.getPinBlock()));

        String pinBlock = "26123456" + "FFFFFFFF";
        PinBlockFormat2 pinBlockFormat2_1 = new PinBlockFormat2(HexString.hexStringToBytes(pinBlock));
        System.out.println("PinValue: " + pinBlockFormat2_1.getPinValue());
        System.out.println("PinBlock: " + HexString.bytesToHexString(pinBlockFormat2_1.getPinBlock()));
    }
}
