package codec;

/**
 * Provides general-purpose hex conversion and byte array utility functions.
 */
public abstract class HexCodec {
  public static final char[] HEX_DIGITS = new char[] { '0', '1', '2',
           '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
  
  /**
   * Converts a hexadecimal string to a byte array.
   * Odd-length input throws IllegalArgumentException.
   * Non-hex characters other than whitespace throw IllegalArgumentException.
   *
   * @param  hexStr - Hex string (even length)
   * @return byte[] result
   * @exception IllegalArgumentException - Thrown when a non-hex character or odd-length string is passed
   */
  public static byte[] hexToBytes(String hexStr) {
    int len = hexStr.length();
    // Output is at most len/2 bytes; the buffer is trimmed to cnt at the end.
    byte[] tempBuf = new byte[len];
    byte bb = 0;
    boolean first = true;
    int cnt = 0;

    for (int i = 0; i < len; i++) {
      char ch = hexStr.charAt(i);
      // Character.digit yields -1 for non-hex characters, and -1 survives the byte cast.
      byte bh = (byte)Character.digit(ch, 16);
      if (bh == -1) {
        // Whitespace is skipped anywhere, even between the two digits of one byte, so "A B" yields
        // 0xAB.
        if (Character.isWhitespace(ch))
          continue;
        else
          throw new IllegalArgumentException("Not HexString, Original : " + hexStr);
      }
      if (first) {
        // The first digit of each pair is the high nibble.
        bb = (byte) (bh << 4);
        first = false;
      }
      else {
        bb = (byte) (bb | bh);
        tempBuf[cnt++] = bb;
        first = true;        
      }
    }
    // Check odd-length
    if(!first) {
      throw new IllegalArgumentException("odd number of characters. original : " + hexStr);
    }
    byte[] binArray = new byte[cnt];
    System.arraycopy(tempBuf, 0, binArray, 0, cnt);
    return binArray;
  }

  /**
   * Converts a byte to a two-character hex string.
   *
   * @param byte0 - byte value
   * @return String result - hex string
   */
  public static String byteToHex(byte byte0) {
    String hexString = new String();
    // The & 0x0F undoes sign extension from the shift, so (byte)0xF3 gives "F3" rather than an
    // index out of range.
    hexString += HEX_DIGITS[(byte0 >> 4) & 0x0F];
    hexString += HEX_DIGITS[byte0 & 0x0F];
    return hexString;
  }
  
  public static String bytesToHex(byte[] byteArray) 
  {
    // Null gives "", the same as an empty array.
    if (byteArray == null) {
      return "";
    }
    int len = byteArray.length;
    String sHex = new String();
    
    StringBuffer sb = new StringBuffer();
    for(int i = 0; i < len; i++) {
      sb.append(byteToHex(byteArray[i]));
    }
    return sb.toString();
  }
  
  public static String bytesToHexString(byte[] byteArray) {
    return bytesToHex(byteArray);
  }

  public static byte[] hexStringToBytes(String hexStr) {
    return hexToBytes(hexStr);
  }

  public static String byteToHexString(byte byte0) {
    return byteToHex(byte0);
  }

  /**
   * Converts a big-endian byte array to an integer.
   *
   * @param data byte array
   * @param len number of bytes to use
   * @return integer value
   */
  public static int bytesToInt(byte[] data, int len) {
    int value = 0;
    for (int i = 0; i < len ; i++)
    {  // big-endian
      // & 0xff stops sign extension. For example, {0x01, 0x02} with len 2 gives 258. With len
      // above 4, only the last four bytes remain in the result.
      value = (value << 8) | (data[i] & 0xff);
    }
    return value;
  }
  
  /**
   * Compares two byte arrays byte by byte.
   *
   * @param a byte array 1
   * @param b byte array 2
   * @return true if equal, false otherwise
   */
  public static boolean bytesEqual(byte a[], byte b[]) {
    // A null argument throws NullPointerException.
    int alen = a.length, blen   = b.length;
    if(alen != blen) {
      return false;
    }
    for(int i = 0; i < alen; i++) {
      if(a[i] != b[i]) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Big-endian, the inverse of bytesToInt(bytes, 4). For example, 258 gives {0, 0, 1, 2}.
   */
  public static byte[] intToBytes(int value) {
    byte byte1 = (byte) (value >>> 24);
    byte byte2 = (byte) (value >>> 16);
    byte byte3 = (byte) (value >>> 8);
    byte byte4 = (byte) value;

    byte[] bytes = new byte[4];
    bytes[0] = byte1;
    bytes[1] = byte2;
    bytes[2] = byte3;
    bytes[3] = byte4;
    
    return bytes;
  }
  
  /**
   * Returns the unsigned value of a byte.
   * 
   * @param bt - byte type
   * @return - unsigned byte
   */
  public static int unsignedByte(byte bt) {
    // For example, (byte)0xFF gives 255.
    return bt & 0xFF;
  }
}
