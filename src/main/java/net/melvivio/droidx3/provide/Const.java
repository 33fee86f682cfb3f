/*
 * Holds the rooting-scan flag constants and two string decoders: an XOR decoder with its own
 * two-character key, and one that delegates to StringDecoder.
 */
package net.melvivio.droidx3.provide;

import unnamed.StringDecoder;

public final class Const {
    /**ROOTING SCAN START**/
    public static final int FLAG_ROOTING_SCAN_DETECTED = 0x2403;
    public static final int FLAG_ROOTING_SCAN_LOG_WRITE_SUCCESS = 0x4000;

    // XORs each character with two alternating keys, counted from the last character.
    public static String decodeXorString(Object dataObject)
    {
        char[] key=new char[]{(char)0x56, (char)0x1d};
        char[] originalData=((String) dataObject).toCharArray();
        char[] result=new char[originalData.length];
        for(int i = originalData.length-1; i>=0; --i){
            // For length 4, indexes 3, 2, 1 and 0 take keys 0, 1, 0 and 1, so the last character
            // always uses the first key.
            result[i]= (char) (originalData[i]^key[(originalData.length-1-i)%2]);
        }
        return new String(result);
    }

    public static String iiIIiIIiii(String s) { return StringDecoder.decodeString(s); }
}
