/*
 * Holds one ServiceCallback in a static field shared by the whole process. The receivers and the
 * notification activity read it before forwarding events, so they get null until
 * setServiceCallback has run. It also offers two string decoders.
 */
package net.melvivio.droidx3.moduleinterface;

import unnamed.StringDecoder;

public class ServiceCallbackController {
    private static ServiceCallback mServiceCallback = null;

    public static void setServiceCallback(ServiceCallback serviceCallback){
        mServiceCallback = serviceCallback;
    }

    public static ServiceCallback getServiceCallback(){
        return mServiceCallback;
    }

    // XORs each character with two alternating keys, counted from the last character.
    public static String decodeXorString(Object dataObject)
    {
        char[] key=new char[]{(char)0x4d, (char)0x6e};
        char[] originalData=((String) dataObject).toCharArray();
        char[] result=new char[originalData.length];
        for(int i = originalData.length-1; i>=0; --i){
            // For length 3, index 2 uses key[0], index 1 uses key[1] and index 0 uses key[0]; a
            // non-String argument throws ClassCastException.
            result[i]= (char) (originalData[i]^key[(originalData.length-1-i)%2]);
        }
        return new String(result);
    }

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
