/*
 * Builds a short command APDU into apduBytes. Subclass constructors call one of the three set
 * methods, each of which works out a length and hands off to build. build writes CLA, INS, P1 and
 * P2, then an optional Lc byte with the data, then an optional Le byte. dataLength and
 * expectedLength keep the lengths used, and toString prints the bytes as hex.
 */
package card.apdu;

import codec.HexCodec;

public abstract class ApduCommand {

    public byte[] apduBytes;
    public int dataLength;
    /**
     * The value -1 means no Le byte; build overwrites this with the le it is given.
     */
    public int expectedLength = -1;
    public String name;

    public ApduCommand() {
    }

    public ApduCommand(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return HexCodec.bytesToHex(this.apduBytes);
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * This form is header plus Le: ReadBalanceCommand's Le of 4 gives the five bytes 90 4C 00 00
     * 04.
     */
    public final void setHeader(byte cla, byte ins, byte p1, byte p2, int expectedResponseLength) {
        build(4, cla, ins, p1, p2, null, expectedResponseLength);
    }

    /**
     * The length counts the 4-byte header, one Lc byte and the data, with no Le.
     */
    public final void setHeaderAndData(byte cla, byte ins, byte p1, byte p2, byte[] data) {
        int len = data == null ? 4 : data.length + 5;
        build(len, cla, ins, p1, p2, data, -1);
    }

    /**
     * The length counts header, Lc and data, and build adds one byte for Le when le is 0 or more:
     * 22 data bytes with Le 4 give 28 bytes.
     */
    public final void setHeaderDataLe(byte cla, byte ins, byte p1, byte p2, byte[] data, int le) {
        int len = data == null ? 5 : 5 + data.length;
        build(len, cla, ins, p1, p2, data, le);
    }

    public final void build(int apduLength, byte cla, byte ins, byte p1, byte p2, byte[] data, int le) {
        //--- adjust total APDU command message length if response expected
        int tlel = le >= 0 ? apduLength + 1 : apduLength;
        apduBytes = new byte[tlel];

        dataLength = data == null ? 0 : data.length;
        expectedLength = le;

        //--- throw exception in the case requested command or response data length exceeds limits ---//
        // 1. both < 256, but not support 2 bytes length for now.
        if (dataLength > 0xFF || expectedLength > 0xFF) {
            throw new IllegalArgumentException("command or response data exceed 256 bytes.");
        }

        int dataLen = data == null ? 0 : data.length;

        // -- compute the length of the commandBytes array
        boolean lc1 = dataLength < 0x100;
        boolean le1 = expectedLength < 0x100;

        // In the PassCard example, 1 Lc byte, 22 data bytes and 1 Le byte make 24, which fill the
        // 28-byte APDU after the 4 header bytes.
        int commandDataLength = 0;  // the 4-byte header is not included

        if (dataLength > 0) {  // case : 3
            commandDataLength += lc1 ? 1 : 3; // Lc field length (in bytes)
            commandDataLength += dataLength;
        }

        //--- case : 2
        if (expectedLength >= 0) {
            commandDataLength += le1 ? 1 : 2;
        }

        //--- declarations ---//
        int k = 0;
        byte[] commandData = commandDataLength == 0 ? null : new byte[commandDataLength];

        //--- CASE #1 : 4-byte header only
        if (commandData == null) {
        }
        //--- CASE #2 : 4-byte header + data ---//
        else if (dataLen > 0) {
            if (lc1) {
                commandData[k++] = (byte) (dataLength & 0xFF); // dataLength is only 1 byte length
            } else {
                commandData[k++] = (byte) (0x00);
                commandData[k++] = (byte) ((dataLength >> 8) & 0xFF);
                commandData[k++] = (byte) (dataLength & 0xFF);
            }

            if (data != null) {
                System.arraycopy(data, 0, commandData, k, dataLength);
            }

            k += dataLength;

            //--- CASE #3 : 4-byte header + data + response expected
            if (expectedLength >= 0) {
                if (le1) {
                    commandData[k++] = (byte) (expectedLength & 0xFF);
                } else {
                    commandData[k++] = (byte) ((expectedLength >> 8) & 0xFF);
                    commandData[k++] = (byte) (expectedLength & 0xFF);
                }
            }
        } else {
            // 4-byte header + Le only
            if (le1) {
                commandData[k++] = (byte) (expectedLength & 0xFF);
            } else {
                commandData[k++] = (byte) ((expectedLength >> 8) & 0xFF);
                commandData[k++] = (byte) (expectedLength & 0xFF);
            }
        }

        // The header goes first and commandData follows at offset 4; with no data and no Le, the
        // APDU is just the 4 header bytes.
        int dlen = commandData == null ? 0 : commandData.length;
        apduBytes[0] = cla;
        apduBytes[1] = ins;
        apduBytes[2] = p1;
        apduBytes[3] = p2;
        if (commandData != null) {
            System.arraycopy(commandData, 0, apduBytes, 4, dlen);
        }
    }

}
