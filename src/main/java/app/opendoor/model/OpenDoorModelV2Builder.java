/*
 * build128bitUuid() marks the seed by typeFlag and a key byte by enableFlag. It packs seed, device
 * id, a 6-byte opcode/state block and a suffix into 18 bytes for the MAC, stores the MAC in
 * encodedBytes and returns the 128-bit UUID. build() must run that step before the inherited
 * 16-bit helpers, which read encodedBytes and macHex. It then picks the service UUID from the
 * parity of counterText.
 */
package app.opendoor.model;

import android.os.ParcelUuid;

import codec.HexCodec;

import codec.NumericHexEncoder;

import java.util.BitSet;

import mac.MacVerifier;

/**
 * Builder for V2 opendoor models.
 */
public final class OpenDoorModelV2Builder extends ServiceUuidModel {
    public String opCodeHex;
    public String stateHex;
    public String extraHex1;
    public String extraHex2;
    public String suffixHex;

    public OpenDoorModelV2Builder() {
        // Version is fixed at 1, so build() computes the UUIDs for each instance of this builder.
        super(1);
    }

    public final ParcelUuid build128bitUuid() {
        final byte[] seedBytes = HexCodec.hexToBytes(this.seedHex);

        // typeFlag 00 sets bit 6 and 01 sets bit 7 of the first seed byte; other values leave it
        // as is, and a null typeFlag throws. Example: 0x12 becomes 0x52 or 0x92.
        if (this.typeFlag.equals("00")) {
            seedBytes[0] = (byte) ((seedBytes[0] & 0xFF) | 0x40);
        } else if (this.typeFlag.equals("01")) {
            seedBytes[0] = (byte) ((seedBytes[0] & 0xFF) | 0x80);
        }

        final String seedHex = HexCodec.bytesToHex(seedBytes);
        final String deviceIdHex = NumericHexEncoder.encodeDecimalHex(this.deviceId);
        final byte[] deviceBytes = HexCodec.hexToBytes(deviceIdHex);

        // BitSet.valueOf is little-endian, so bit 7 is the top bit of the first key byte. Example:
        // key 01 with enableFlag 1 gives 0x81.
        final BitSet bitSet = BitSet.valueOf(HexCodec.hexToBytes(this.keyHex));

        if (this.enableFlag.equals("1")) {
            bitSet.set(7);
        } else {
            bitSet.clear(7);
        }

        final byte[] opCodeBytes = HexCodec.hexToBytes(this.opCodeHex);
        final byte[] stateBytes = HexCodec.hexToBytes(this.stateHex);
        // A null or empty extra defaults to a single zero byte.
        final byte[] extraHex1Bytes = (this.extraHex1 == null || this.extraHex1.isEmpty())
                ? HexCodec.hexToBytes("00") : HexCodec.hexToBytes(this.extraHex1);
        final byte[] extraHex2Bytes = (this.extraHex2 == null || this.extraHex2.isEmpty())
                ? HexCodec.hexToBytes("00") : HexCodec.hexToBytes(this.extraHex2);
        final byte[] bitSetBytes = bitSet.toByteArray();

        // Layout: opcode, state, extra1, extra2, a byte left at zero, then the first key byte.
        // toByteArray drops trailing zero bytes, so a key with no bits set yields an empty array
        // and byte 5 stays zero.
        final byte[] fB = new byte[6];
        System.arraycopy(opCodeBytes, 0, fB, 0, 1);
        System.arraycopy(stateBytes, 0, fB, 1, 1);
        System.arraycopy(extraHex1Bytes, 0, fB, 2, 1);
        System.arraycopy(extraHex2Bytes, 0, fB, 3, 1);
        if (bitSetBytes.length > 0) {
            System.arraycopy(bitSetBytes, 0, fB, 5, 1);
        }

        // A one-byte suffix plus 00 gives the 2 bytes copied at offset 16; for example, 3a becomes
        // 3a 00.
        final byte[] padding = HexCodec.hexToBytes(this.suffixHex + "00");

        // organize
        final byte[] macData = new byte[18];
        // Bytes 0-2 hold the marked seed, 3-9 the device id, 10-15 the block above and 16-17 the
        // padding. The MAC below uses counterText and keyAlias, and cipher must be a MacVerifier
        // or the cast throws.
        System.arraycopy(seedBytes, 0, macData, 0, 3);
        System.arraycopy(deviceBytes, 0, macData, 3, 7);
        System.arraycopy(fB, 0, macData, 10, 6);
        System.arraycopy(padding, 0, macData, 16, 2);

        // mac
        this.encodedBytes = ((MacVerifier) this.cipher).generateMac2(macData, this.counterText, this.keyAlias);

        // build 128bit uuid
        final String fUuidStr = String.format("%s%s%s", seedHex, deviceIdHex, HexCodec.bytesToHex(fB));
        // seedHex is the marked seed, so the type bit shows in the UUID. 3 seed, 7 device and 6
        // block bytes give 32 hex digits.
        return ParcelUuid.fromString(
                String.format("%s-%s-%s-%s-%s", fUuidStr.substring(0, 8), fUuidStr.substring(8, 12),
                        fUuidStr.substring(12, 16), fUuidStr.substring(16, 20), fUuidStr.substring(20)));
    }

    public final OpenDoorModelV2 build() {

        if (this.version == 1) {
            // Order matters: this call sets encodedBytes, which the next three calls read.
            this.first128bitUuid = build128bitUuid();
            this.first16bitUuid = buildFirst16bitUuid();
            this.second16bitUuid = buildSecond16bitUuid();
            this.third16bitUuid = buildThird16bitUuid();
            // counterText must be a decimal integer. Even values pick uuidSvc3489 and odd ones
            // uuidSvc3389; 42 gives uuidSvc3489.
            this.serviceUuid = Integer.parseInt(this.counterText) % 2 == 0
                    ? BleUuids.uuidSvc3489 : BleUuids.uuidSvc3389;
        }

        return new OpenDoorModelV2(this);
    }

}
