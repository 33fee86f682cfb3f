/*
 * Provides a static XOR helper that walks from the last character back in pairs, XORing the last
 * of each pair with 0x43 and the one before it with 0x4f, and returns a string of the same length.
 */
package com.fenlera.telecom.skt;

public class SEServiceCheck {

  public static String decodeXor(String input) {
    int keys [] = {0x4f, 0x43};
    char arrChar [] = input.toCharArray();
    char arrCharOut [] = new char[arrChar.length];
    for(int i=arrChar.length-1; i >= 0; i-=2 ) {
      arrCharOut[i] = (char) (arrChar[i] ^ keys[1]);
      if( (i-1) >= 0 )
        arrCharOut[i-1] = (char) (arrChar[i-1] ^ keys[0]);
      else 
        break;
    }
    return new String(arrCharOut);
  }
}
