/*
 * Mutable state shared by builders, with helpers that turn macHex and the first four bytes of
 * encodedBytes into three Bluetooth 16-bit service UUIDs. encodedBytes must hold at least 4 bytes
 * before any helper runs, and macHex must be set before buildFirst16bitUuid.
 */
package app.opendoor.model;

import android.os.ParcelUuid;

import com.fenlera.vtms.mobile.zeros.feature.Direction;

import codec.HexCodec;

import mac.Cipher2;

public class ServiceUuidModel {

    /**
     * Set once by the subclass constructor; OpenDoorModelV2Builder checks it to decide whether
     * build() computes UUIDs.
     */
    public final int version;
    public String typeFlag;
    public String enableFlag;
    public String remark;
    public String tokenHex;
    public String counterText;
    public Direction type;
    public String rawCode;
    public ParcelUuid first128bitUuid;
    public ParcelUuid first16bitUuid;
    public ParcelUuid second16bitUuid;
    public ParcelUuid third16bitUuid;
    public ParcelUuid serviceUuid;
    public String keyHex;
    public String keyAlias;
    public byte[] encodedBytes;
    public String text;
    public String seedHex;
    public String deviceId;
    public Cipher2 cipher;
    public String note;
    public String macHex;
    public int flagsA;
    public int flagsB;

    public ServiceUuidModel(final int version) {
        // Only text, remark, note and type get defaults; every other field stays null or zero
        // until the caller sets it.
        this.text = "";
        this.type = Direction.UNKNOWN;
        this.remark = "";
        this.note = "";
        this.version = version;
    }

    public final ParcelUuid buildFirst16bitUuid() {
        // macHex is read as a hex number, and only its low 10 bits are used. Example: 0123 with
        // encodedBytes[0] 0xAB gives 523a. The added 64 keeps the value at 0x4000 or above.
        final int b0fA = Integer.parseInt(HexCodec.bytesToHex(HexCodec.hexToBytes(this.macHex)), 16);
        final int val16 = ((b0fA & 0x3ff) >> 8 << 4) + 64 + ((b0fA & 0xf0) >> 4);
        int val16F2F = ((b0fA & 0xf) << 4) + ((this.encodedBytes[0] & 0xff) >> 4);
        final int hexVal = (val16 << 2 * 4) + val16F2F;
        final String awSuuid = org.apache.commons.lang3.StringUtils.leftPad(Integer.toHexString(hexVal), 4, "0");
        // The value is widened with the Bluetooth base UUID; toHexString emits lower-case digits.
        return ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", awSuuid));
    }

    public final ParcelUuid buildSecond16bitUuid() {
        // Puts encodedBytes[0] bits 0-3 and [1] bits 6-7 under a fixed 0x80 in the high byte. The
        // low byte holds [1] bits 0-5 reordered and [2] bits 6-7; AB CD EF gives af37.
        final int val128 = ((this.encodedBytes[0] & 12) << 2) + 128;
        final int u32 = val128 + ((this.encodedBytes[0] & 3) << 2) + ((this.encodedBytes[1] & 192) >> 6);
        final int p26 = ((this.encodedBytes[1] & 12) << 2) + ((this.encodedBytes[1] & 3) << 2) + ((this.encodedBytes[1] & 48) << 2);
        final int hexVal = (u32 << 2 * 4) + p26 + ((this.encodedBytes[2] & 192) >> 6);
        final String awSuuid = org.apache.commons.lang3.StringUtils.leftPad(Integer.toHexString(hexVal), 4, "0");
        return ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", awSuuid));
    }

    public final ParcelUuid buildThird16bitUuid() {
        // The high byte is 0xC0 plus encodedBytes[2] bits 0-5, and the low byte is encodedBytes[3]
        // made unsigned by the masks; EF 12 gives ef12.
        final int dec16 = 192 + (this.encodedBytes[2] & 15);
        final int hexVal = (((dec16 + (this.encodedBytes[2] & 48)) << 2 * 4) + (this.encodedBytes[3] & 15)) + (this.encodedBytes[3] & 240);
        final String awSuuid = org.apache.commons.lang3.StringUtils.leftPad(Integer.toHexString(hexVal), 4, "0");
        return ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", awSuuid));
    }
}
