package util;

import codec.HexCodec;

/** HexCodec's conversions under the names the scan service calls: bytes to hex text and back. */
public abstract class HexUtils extends HexCodec {

    public static String toHex(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static byte[] fromHex(String hex) {
        return hexToBytes(hex);
    }
}
