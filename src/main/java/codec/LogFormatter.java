/*
 * Builds a one-line log entry from "C: ", the command bytes as uppercase hex, and then the command
 * name in brackets.
 */
package codec;

import card.apdu.ApduCommand;

/**
 * Formats APDU commands for log output.
 */
public abstract class LogFormatter {

    public static String describe(ApduCommand apdu) {
        StringBuilder sb = new StringBuilder();
        sb.append("C: " + HexCodec.bytesToHex(apdu.apduBytes))
          .append(" [" + apdu.name + "]");

        return sb.toString();
    }
}
