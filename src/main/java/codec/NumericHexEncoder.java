package codec;

import org.apache.commons.lang3.StringUtils;

/**
 * Encodes a 16-digit numeric string as a 14-character hex string.
 *
 * The first and last 8 digits are each parsed as a decimal integer,
 * converted to uppercase hex and left-padded with '0' to 7 characters.
 */
public abstract class NumericHexEncoder {

  public static String encodeDecimalHex(final String idNo) {
    // Needs at least 16 characters, otherwise substring throws. Non-digits make parseInt throw.
    final String upper = idNo.substring(0, 8);
    final String lower = idNo.substring(8, 16);

    // An 8-digit half is at most 99999999 = 0x5F5E0FF, so it fits in 7 hex digits. For example,
    // 00000255 becomes 00000FF.
    final String upperHex = StringUtils.leftPad(Integer.toHexString(Integer.parseInt(upper)).toUpperCase(), 7, "0");
    final String lowerHex = StringUtils.leftPad(Integer.toHexString(Integer.parseInt(lower)).toUpperCase(), 7, "0");

    return upperHex + lowerHex;
  }
}
