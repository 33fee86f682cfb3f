/*
 * Splits a card response byte array into fixed-width fields and offers each field as a hex string
 * or as its raw array. A 29-byte input fills every field, with its last two bytes as the status. A
 * 2-byte input fills only resultCode. Any other length, or null, leaves the fields zero-filled.
 * success is true only when a 29-byte input ends in 0x90 0x00.
 */
package unnamed;

public class PacketRecord {

    /**
     * Sum of the field widths: 3+3+4+2+1+2+2+1+1+1+6+1+2 = 29.
     */
    public static final int RECORD_LENGTH = 29;

    public byte[] header = new byte[3];
    public byte[] prefix = new byte[3];
    public byte[] timestamp = new byte[4];
    public byte[] sequence = new byte[2];
    public byte[] flag1 = new byte[1];
    public byte[] flag2 = new byte[2];
    public byte[] flag3 = new byte[2];
    public byte[] flag4 = new byte[1];
    public byte[] flag5 = new byte[1];
    public byte[] flag6 = new byte[1];
    public byte[] payload = new byte[6];
    public byte[] trailer = new byte[1];

    /**
     * Status word: the last two bytes of a full record, or the whole input when it is 2 bytes
     * long.
     */
    public byte[] resultCode = new byte[2];

    public boolean success = false;

    /**
     * A null input leaves every field zero-filled and success false.
     */
    public PacketRecord(byte[] data) {
        if (data == null) return;

        if (data.length == 2)
            System.arraycopy(data, 0, resultCode, 0, 2);
        else {

            // Each copy starts where the previous one ended: offsets 0, 3, 6, 10, 12, 13, 15, 17,
            // 18, 19, 20, 26 and 27.
            if (data.length == RECORD_LENGTH) {
                System.arraycopy(data, 0, header, 0, 3);
                System.arraycopy(data, 3, prefix, 0, 3);
                System.arraycopy(data, 6, timestamp, 0, 4);
                System.arraycopy(data, 10, sequence, 0, 2);
                System.arraycopy(data, 12, flag1, 0, 1);
                System.arraycopy(data, 13, flag2, 0, 2);
                System.arraycopy(data, 15, flag3, 0, 2);
                System.arraycopy(data, 17, flag4, 0, 1);
                System.arraycopy(data, 18, flag5, 0, 1);
                System.arraycopy(data, 19, flag6, 0, 1);
                System.arraycopy(data, 20, payload, 0, 6);
                System.arraycopy(data, 26, trailer, 0, 1);
                System.arraycopy(data, 27, resultCode, 0, 2);
            }

            // 90,00
            if (resultCode[0] == (byte) 0x90 && resultCode[1] == (byte) 0x00)
                success = true;

        }


    }

    /**
     * Hex text of the status bytes, produced by HexUtils.bytesToHexOrNull.
     */
    public String getResultCode() {
        return HexUtils.bytesToHexOrNull(resultCode);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getHeader() {
        return HexUtils.bytesToHexOrNull(header);
    }

    public String getPrefix() {
        return HexUtils.bytesToHexOrNull(prefix);
    }

    public String getTimestamp() {
        return HexUtils.bytesToHexOrNull(timestamp);
    }

    public String getSequence() {
        return HexUtils.bytesToHexOrNull(sequence);
    }

    public String getFlag1() {
        return HexUtils.bytesToHexOrNull(flag1);
    }

    public String getFlag2() {
        return HexUtils.bytesToHexOrNull(flag2);
    }

    public String getFlag3() {
        return HexUtils.bytesToHexOrNull(flag3);
    }

    public String getFlag4() {
        return HexUtils.bytesToHexOrNull(flag4);
    }

    public String getFlag5() {
        return HexUtils.bytesToHexOrNull(flag5);
    }

    public String getFlag6() {
        return HexUtils.bytesToHexOrNull(flag6);
    }

    public String getPayload() {
        return HexUtils.bytesToHexOrNull(payload);
    }

    public String getTrailer() {
        return HexUtils.bytesToHexOrNull(trailer);
    }

    /**
     * This getter and the other raw getters return the record's own arrays, so writing into them
     * changes this record.
     */
    public byte[] getHeaderBytes() {
        return header;
    }

    public byte[] getPrefixBytes() {
        return prefix;
    }

    public byte[] getTimestampBytes() {
        return timestamp;
    }

    public byte[] getSequenceBytes() {
        return sequence;
    }

    public byte[] getFlag1Bytes() {
        return flag1;
    }

    public byte[] getFlag2Bytes() {
        return flag2;
    }

    public byte[] getFlag3Bytes() {
        return flag3;
    }

    public byte[] getFlag4Bytes() {
        return flag4;
    }

    public byte[] getFlag5Bytes() {
        return flag5;
    }

    public byte[] getFlag6Bytes() {
        return flag6;
    }

    public byte[] getPayloadBytes() {
        return payload;
    }

    public byte[] getTrailerBytes()  {
        return trailer;
    }
}
