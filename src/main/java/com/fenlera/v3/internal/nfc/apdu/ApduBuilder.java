package com.fenlera.v3.internal.nfc.apdu;

import com.fenlera.v3.internal.nfc.utils.HexDumpUtils;
import com.fenlera.v3.log.TmoneyLogger;

public abstract class ApduBuilder {

    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        byte[] b2 = new byte[bytes.length];

        // 각 바이트 위치에 대해 시프트 연산 수행
        for (int i = 0; i < bytes.length; i++) {
            b2[i] = (byte) (value >>> (24 - (i * 8)));
        }

        TmoneyLogger.INSTANCE.logDebug("TmoneyApduCmd", "" + value + "" + HexDumpUtils.INSTANCE.hexDump(b2));

        System.arraycopy(b2, 0, bytes, 0, 4);

        return bytes;
    }


    /**
     * Builds a generic APDU command byte array.
     *
     * @param cla 도메인
     * @param ins 명령코드
     * @param p1 인수 P1
     * @param p2 인수 P2
     * @param data 커맨드 데이터 (Lc에 자동계산되어 삽입됨, Lc가 없는 경우엔 null)
     * @param le Le (0이면 생략된다. 데이터가 있는 경우 별도 자리가 없어 마지막 바이트에 기록된다)
     * @return 생성된 APDU 커맨드 byte 배열. generated APDU command byte array.
     */
    public static byte[] buildApdu(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le) {

        int commandDataLen = data != null ? data.length : 0;
        int bodySize = (data != null) ? commandDataLen + 1 : (le != 0) ? 1 : 0;

        byte[] apdu = new byte[4 + bodySize];
        apdu[0] = cla;
        apdu[1] = ins;
        apdu[2] = p1;
        apdu[3] = p2;

        if (data != null) {
            apdu[4] = (byte) data.length;
            System.arraycopy(data, 0, apdu, 5, data.length);
        }

        if (le != 0) {
            apdu[bodySize + 3] = le;
        }

        return apdu;
    }


    /**
     * Generates the APDU command byte array for the given step.
     *
     * @param step         The current step that determines which APDU command to generate.
     * @param versionStep  The P1 byte used by the READ RECORD commands.
     * @param amtBytes     Value converted to 4 bytes as command data for steps 3 and 5.
     */
    public static byte[] buildCommand(int step, byte versionStep, int amtBytes) {
        switch (step) {
            case 5:
                return buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x03, (byte) 0x00, intToBytes(amtBytes), (byte) 0x00);
            case 21: // GET DATA
                return buildApdu((byte) 0x00, (byte) 0xCA, (byte) 0x01, (byte) 0x02, null, (byte) 0x04);
            case 3:
                return buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x00, (byte) 0x00, intToBytes(amtBytes), (byte) 0x00);
            case 0: // SELECT
                return buildApdu((byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, new byte[]{}, (byte) 0x00);
            case 1:
                return buildApdu((byte) 0x90, (byte) 0x4C, (byte) 0x00, (byte) 0x00, null, (byte) 0x04);
            case 2: // READ RECORD
                return buildApdu((byte) 0x00, (byte) 0xB2, versionStep, (byte) 0x1C, null, (byte) 0x34);
            case 7: // READ RECORD
                return buildApdu((byte) 0x00, (byte) 0xB2, versionStep, (byte) 0x24, null, (byte) 0x1A);
            case 8:
                return buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x08, (byte) 0x00, null, (byte) 0x1F);
            case 9: // READ RECORD
                return buildApdu((byte) 0x00, (byte) 0xB2, versionStep, (byte) 0x24, null, (byte) 0x2E);
            case 10:
                return buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x01, (byte) 0x00, null, (byte) 0x1E);
        }
        return null;
    }


    public static byte[] buildCommandForStep(int step, byte authCode, byte lc) {
        byte[] command = null;


        switch (step) {
            case 100:  // SELECT
                command = buildApdu((byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, new byte[]{}, (byte) 0x00);
                break;
            case 0:  // SELECT
                command = buildApdu((byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, new byte[]{}, (byte) 0x00);
                break;
            case 21:   // GET DATA
                command = buildApdu((byte) 0x00, (byte) 0xCA, authCode, (byte) 0x00, null, lc);
                break;
            case 20:   // GET RESPONSE
                command = buildApdu((byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00, null, lc);
                break;
            case 5:
                command = buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x03, (byte) 0x00, intToBytes(0), (byte) 0x00);
                break;
            case 3:
                command = buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x00, (byte) 0x00, intToBytes(0), (byte) 0x00);
                break;
            case 2: // READ RECORD
                command = buildApdu((byte) 0x00, (byte) 0xB2, authCode, (byte) 0x1C, null, (byte) 0x34);
                break;
            case 1:
                command = buildApdu((byte) 0x90, (byte) 0x4C, (byte) 0x00, (byte) 0x00, null, (byte) 0x04);
                break;
            case 7: // READ RECORD
                command = buildApdu((byte) 0x00, (byte) 0xB2, authCode, (byte) 0x24, null, (byte) 0x1A);
                break;
            case 9: // READ RECORD
                command = buildApdu((byte) 0x00, (byte) 0xB2, authCode, (byte) 0x24, null, (byte) 0x2E);
                break;
            case 8:
                command = buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x08, (byte) 0x00, null, (byte) 0x1F);
                break;
            case 10:
                command = buildApdu((byte) 0x90, (byte) 0x40, (byte) 0x01, (byte) 0x00, null, (byte) 0x1E);
                break;
            default:
                return null;
        }

        command[0] = (byte) command[0];

        return command;
    }



}
