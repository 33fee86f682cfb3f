/*
 * Builds one door-opening advertising command from hex-string fields that callers set on the
 * public fields beforehand. buildCommand packs those fields into an 18-byte block, has the
 * MacGenerator produce a MAC over it with hour and key, and formats the same fields into a 128-bit
 * UUID. It then spreads bits of the seed and the first four MAC bytes over three 16-bit service
 * UUIDs and picks the service UUID by hour parity. Every result is written back into the builder
 * before new Command(this) reads it, so the inputs must be set first and cipher must be a
 * MacGenerator.
 */
package app.opendoor.model;

import android.os.ParcelUuid;

import codec.HexCodec;
import codec.NumericHexEncoder;
import com.fenlera.vtms.mobile.zeros.feature.log.LogFacade;
import com.fenlera.vtms.mobile.zeros.feature.log.LogSink;
import com.fenlera.vtms.mobile.zeros.feature.log.LogWriter;
import mac.MacGenerator;
import mac.MacProvider;

import java.math.BigInteger;

import org.apache.commons.lang3.StringUtils;

public final class CommandBuilder {
    public String header;
    public String serial;
    public String mode;
    public String prefixCode;
    public String typeCode;
    public String flagCode;
    public String seedHex;
    public String suffixCode;
    public String statusCode;
    public String reservedCode;
    public String reservedCode2;
    public String extraCode;
    public String hour;
    public String key;
    public int currentHour;
    public byte[] payload;
    public ParcelUuid uuid;
    public ParcelUuid uuid16a;
    public ParcelUuid uuid16b;
    public ParcelUuid uuid16c;
    public ParcelUuid serviceUuid;
    public int flags;
    public int bits2;
    public int bits3;
    public MacProvider cipher;

    /**
     * Needs header, serial, prefixCode, extraCode, suffixCode, seedHex, hour, key and cipher set.
     * mode and statusCode default to "00" and "01" only when null, while typeCode and flagCode
     * default to "00" when null or empty.
     */
    public final Command buildCommand() {
        byte[] headerBytes = HexCodec.hexToBytes(header);
        String serialHex = NumericHexEncoder.encodeDecimalHex(this.serial);
        byte[] serialBytes = HexCodec.hexToBytes(serialHex);
        String mode = this.mode;
        if (mode == null) {
            mode = "00";
        }
        byte[] modeBytes = HexCodec.hexToBytes(mode);
        String statusCode = this.statusCode;
        if (statusCode == null) {
            statusCode = "01";
        }
        byte[] statusBytes = HexCodec.hexToBytes(statusCode);
        byte[] prefixBytes = HexCodec.hexToBytes(prefixCode);
        String typeCode = this.typeCode;
        byte[] typeBytes = typeCode != null && !typeCode.isEmpty() ? HexCodec.hexToBytes(this.typeCode) : HexCodec.hexToBytes("00");
        String flagCode = this.flagCode;
        byte[] flagBytes = flagCode != null && !flagCode.isEmpty() ? HexCodec.hexToBytes(this.flagCode) : HexCodec.hexToBytes("00");
        Object[] uuidParts = new Object[5];
        Object[] uuidFields = new Object[6];
        // Only the first byte of prefix, type and flag is copied, so a longer hex code is cut to
        // one byte each.
        byte[] codeBytes = new byte[3];
        int index = 0;
        System.arraycopy(prefixBytes, 0, codeBytes, 0, 1);
        System.arraycopy(typeBytes, 0, codeBytes, 1, 1);
        System.arraycopy(flagBytes, 0, codeBytes, 2, 1);
        byte[] extraBytes = HexCodec.hexToBytes(this.extraCode);
        // The appended "00" makes a one-byte suffix fill both trailing slots, e.g. "7F" becomes 7F
        // 00 at offsets 16 and 17.
        byte[] suffixBytes = HexCodec.hexToBytes(suffixCode + "00");
        // The layout is header 0-2, serial 3-9, mode 10, status 11, codes 12-14, extra 15 and
        // suffix 16-17. Each arraycopy throws if its source holds fewer bytes than its slot.
        byte[] inputData = new byte[18];
        System.arraycopy(headerBytes, 0, inputData, 0, 3);
        System.arraycopy(serialBytes, 0, inputData, 3, 7);
        System.arraycopy(modeBytes, 0, inputData, 10, 1);
        System.arraycopy(statusBytes, 0, inputData, 11, 1);
        System.arraycopy(codeBytes, 0, inputData, 12, 3);
        System.arraycopy(extraBytes, 0, inputData, 15, 1);
        System.arraycopy(suffixBytes, 0, inputData, 16, 2);
        MacProvider cipher = this.cipher;
        String hour = this.hour;
        String key = this.key;
        // The MAC must hold at least four bytes, because bytes 0 to 3 feed flags, bits2 and bits3
        // below.
        this.payload = ((MacGenerator) cipher).generateMac(inputData, hour, key);
        uuidFields[0] = header;
        uuidFields[1] = serialHex;
        String codeHex = HexCodec.bytesToHex(codeBytes);
        String extraCode = this.extraCode;
        uuidFields[2] = mode;
        uuidFields[3] = statusCode;
        uuidFields[4] = codeHex;
        uuidFields[5] = extraCode;
        String uuidString = String.format("%s%s%s%s%s%s", uuidFields);
        // The substring calls need uuidString to have at least 20 characters. The groups then
        // follow the 8-4-4-4-rest UUID shape.
        uuidParts[0] = uuidString.substring(0, 8);
        uuidParts[1] = uuidString.substring(8, 12);
        uuidParts[2] = uuidString.substring(12, 16);
        uuidParts[3] = uuidString.substring(16, 20);
        uuidParts[4] = uuidString.substring(20);
        String formatted = String.format("%s-%s-%s-%s-%s", uuidParts);
        String inputLog = "inputData: " + HexCodec.bytesToHex(inputData) + "\nuuidString: " + uuidString + "\nformat: " + formatted;
        LogWriter logWriter = LogSink.instance;
        LogFacade.logError(inputLog);
        this.uuid = ParcelUuid.fromString(formatted);
        Object[] flagsArgs = new Object[1];
        int seed = Integer.parseInt(HexCodec.bytesToHex(HexCodec.hexToBytes(seedHex)), 16);
        // The low byte is the seed's low nibble followed by the high nibble of payload[0]. The
        // high byte is 0x40 plus seed bits 8-9 shifted into bits 4-5, plus seed bits 4-7. For
        // example, seed 0x123 and payload[0] 0xA5 give a low byte of 0x3A and a high byte of
        // 0x40+0x10+0x2 = 0x52, so the result is "523a".
        flagsArgs[0] = StringUtils.leftPad(Integer.toHexString(this.flags = ((seed & 0xf) << 4) + ((this.payload[0] & 0xff) >> 4)
                + (((seed & 0x3ff) >> 8 << 4) + 64 + ((seed & 0xf0) >> 4) << 8)), 4, "0");
        this.uuid16a = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", flagsArgs));
        Object[] bits2Args = new Object[1];
        byte[] payload = this.payload;
        byte first = payload[0];
        byte second = payload[1];
        // Every byte is masked before shifting, so sign extension never leaks in. The high byte is
        // 0x80 plus bits of payload[0] and the top two bits of payload[1]. The low byte packs
        // payload[1] bits with the top two bits of payload[2].
        bits2Args[0] = StringUtils.leftPad(Integer.toHexString(this.bits2 = ((second & 0x30) << 2) + ((second & 0xc) << 2)
                + ((second & 3) << 2) + ((payload[2] & 0xc0) >> 6)
                + (((first & 0xc) << 2) + 128 + ((first & 3) << 2) + ((second & 0xc0) >> 6) << 8)), 4, "0");
        this.uuid16b = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", bits2Args));
        Object[] bits3Args = new Object[1];
        byte[] macBytes = this.payload;
        byte third = macBytes[2];
        byte fourth = macBytes[3];
        // The low byte equals payload[3] unsigned. The high byte is payload[2] with bits 6-7
        // forced on, e.g. payload[2] 0x3F and payload[3] 0x7E give 0xFF7E.
        bits3Args[0] = StringUtils.leftPad(Integer.toHexString(this.bits3 = (fourth & 0xf0) + (fourth & 0xf)
                + ((third & 0x30) + 192 + (third & 0xf) << 8)), 4, "0");
        this.uuid16c = ParcelUuid.fromString(String.format("0000%s-0000-1000-8000-00805F9B34FB", bits3Args));
        // hour must parse as a decimal int, otherwise NumberFormatException ends the build. A
        // negative odd hour leaves a remainder of -1 and still selects 2489.
        this.serviceUuid = (Integer.parseInt(this.hour) % 2 == 0) ? BleUuids.uuidSvc2589 : BleUuids.uuidSvc2489;
        Object[] binaryArgs = new Object[1];
        int flags = this.flags;
        int bits2 = this.bits2;
        int bits3 = this.bits3;
        binaryArgs[0] = Integer.toBinaryString(flags & 0xf);
        // The result is exactly 32 binary digits: 4 bits from flags, then 14 each from bits2 and
        // bits3. The width formats pad with spaces, which replace turns into zeros.
        String bitString = String.format("%4s", binaryArgs).replace(' ', '0')
                + String.format("%14s", Integer.toBinaryString(bits2 & 0x3fff)).replace(' ', '0')
                + String.format("%14s", Integer.toBinaryString(bits3 & 0x3fff)).replace(' ', '0');
        byte[] bitBytes = new BigInteger(bitString, 2).toByteArray();
        byte[] mac = new byte[4];
        // toByteArray adds a sign byte when the top bit is set, giving five bytes. The offset then
        // keeps the last four.
        int offset = Math.max(bitBytes.length - 4, 0);
        int count = Math.min(bitBytes.length, 4);
        for (; index < count; index++) {
            mac[index] = bitBytes[offset + index];
        }
        String macLog = "mac: " + HexCodec.bytesToHex(mac) + " hour: " + this.hour + " currentHour: " + currentHour;
        LogWriter macLogWriter = LogSink.instance;
        LogFacade.logError(macLog);
        // Command reads the finished builder, so payload, uuid, the three 16-bit UUIDs and
        // serviceUuid must already be assigned.
        return new Command(this);
    }
}
