/*
 * Builds an open-door model from a seed, a device id, a token, an enable flag and a 2-byte
 * counter. build() packs these into an 18-byte block, gets a MAC from the cipher, then spreads the
 * counter and the first four MAC bytes over three 16-bit UUIDs. The seed, device and token data go
 * into one 128-bit UUID. Every input field must be set before build(), which writes encrypted and
 * the UUID fields back onto the builder.
 */
package app.opendoor.model;

import android.os.ParcelUuid;

import codec.HexCodec;

import codec.NumericHexEncoder;

import mac.Cipher2;

import mac.MacVerifier;

public final class OpenDoorModelBuilder {
    public String hexSource;
    public byte[] counter;
    public byte[] encrypted;
    public ParcelUuid serviceUUID;
    public ParcelUuid first128bitUUID;
    public ParcelUuid first16bitUUID;
    public ParcelUuid second16bitUUID;
    public ParcelUuid third16bitUUID;
    public String typeFlag;
    public String deviceId;
    public Cipher2 cipher;
    public String tokenHex;
    public String enableFlag;
    public String keyHex;

    public OpenDoorModel2 build() {

        // hexSource is decoded and re-encoded. The whole string feeds the 128-bit UUID, while only
        // its first 3 bytes enter the MAC block.
        final byte[] fB = HexCodec.hexToBytes(this.hexSource);
        final String seedHex = HexCodec.bytesToHex(fB);
        // The decimal device id must encode to at least 7 bytes, the slot it fills below.
        final String deviceIdHex = NumericHexEncoder.encodeDecimalHex(this.deviceId);
        final byte[] deviceIdBytes = HexCodec.hexToBytes(deviceIdHex);

        final byte[] tokenBytes = HexCodec.hexToBytes(this.tokenHex);
        final byte[] enableFlagBytes = HexCodec.hexToBytes(this.enableFlag);

        // Layout: bytes 0-2 seed, 3-9 device id, 10-13 token, 14-15 enable flag, 16-17 counter.
        // System.arraycopy throws if any source is shorter than its slot. cipher must also be a
        // MacVerifier, or the cast below throws ClassCastException.
        final byte[] macData = new byte[18];
        System.arraycopy(fB, 0, macData, 0, 3);
        System.arraycopy(deviceIdBytes, 0, macData, 3, 7);
        System.arraycopy(tokenBytes, 0, macData, 10, 4);
        System.arraycopy(enableFlagBytes, 0, macData, 14, 2);
        // 2 bytes counter
        System.arraycopy(this.counter, 0, macData, 16, 2);

        // mac
        this.encrypted = ((MacVerifier) this.cipher).generateMac2(macData, this.keyHex, this.typeFlag);

        // build 128bit uuid
        final String fUuidStr = String.format("%s%s%s%s", seedHex, deviceIdHex,
                HexCodec.bytesToHex(tokenBytes), HexCodec.bytesToHex(enableFlagBytes));

        // The hex is split 8-4-4-4-rest. With 3 seed, 7 device-id, 4 token and 2 flag bytes it is
        // 32 digits, the size of a UUID; the counter and the MAC stay out of it.
        this.first128bitUUID = ParcelUuid.fromString(
                String.format("%s-%s-%s-%s-%s", fUuidStr.substring(0, 8), fUuidStr.substring(8, 12),
                        fUuidStr.substring(12, 16), fUuidStr.substring(16, 20), fUuidStr.substring(20)));

        // build 16bit uuid 1
        final int b0fA = Integer.parseInt(HexCodec.bytesToHex(this.counter), 16);
        // Counter bits 8-9 go to bits 4-5 on top of 0x40 and bits 4-7 fill the low nibble, so
        // val16 is 0x40-0x7F. Example: counter 0x0123 gives 0x10 + 0x40 + 0x2 = 0x52.
        final int val16 = ((b0fA & 0x3ff) >> 8 << 4) + 64 + ((b0fA & 0xf0) >> 4);
        // Counter bits 0-3 sit above the top nibble of encrypted[0]. With 0x0123 and 0xAB this
        // gives 0x30 + 0xA = 0x3A, so the value is 523a. encrypted must hold at least 4 bytes or
        // the lookups below throw.
        int val16F2F = ((b0fA & 0xf) << 4) + ((this.encrypted[0] & 0xff) >> 4);
        final int hexVal = (val16 << 2 * 4) + val16F2F;
        final String awSuuid = org.apache.commons.lang3.StringUtils.leftPad(Integer.toHexString(hexVal), 4, "0");
        // The 16-bit value is widened to a full UUID with the Bluetooth base UUID.
        this.first16bitUUID = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", awSuuid));

        // build 16bit uuid 2
        final int val128 = ((this.encrypted[0] & 12) << 2) + 128;
        // u32 is 0x80 plus encrypted[0] bits 0-3 and encrypted[1] bits 6-7. p26 reorders
        // encrypted[1] bits 0-5, and encrypted[2] bits 6-7 fill the lowest two bits. Example:
        // bytes AB CD EF give u32 0xAF, p26 0x34 and value af37.
        final int u32 = val128 + ((this.encrypted[0] & 3) << 2) + ((this.encrypted[1] & 192) >> 6);
        final int p26 = ((this.encrypted[1] & 12) << 2) + ((this.encrypted[1] & 3) << 2) + ((this.encrypted[1] & 48) << 2);
        final int hexVal2 = (u32 << 2 * 4) + p26 + ((this.encrypted[2] & 192) >> 6);
        final String awSuuid2 = org.apache.commons.lang3.StringUtils.leftPad(Integer.toHexString(hexVal2), 4, "0");
        this.second16bitUUID = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", awSuuid2));

        // build 16bit uuid 3
        final int dec16 = 192 + (this.encrypted[2] & 15);
        // The high byte is 0xC0 plus encrypted[2] bits 0-5 and the low byte is encrypted[3]; the
        // masks keep the signed bytes positive. Example: EF then 12 gives ef12.
        final int hexVal3 = (((dec16 + (this.encrypted[2] & 48)) << 2 * 4) + (this.encrypted[3] & 15)) + (this.encrypted[3] & 240);
        final String awSuuid3 = org.apache.commons.lang3.StringUtils.leftPad(Integer.toHexString(hexVal3), 4, "0");
        this.third16bitUUID = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", awSuuid3));

        // The service UUID is fixed here, unlike the counter-parity choice in
        // OpenDoorModelV2Builder.
        this.serviceUUID = BleUuids.uuidSvc3391;
        return new OpenDoorModel2(this);
    }
}
