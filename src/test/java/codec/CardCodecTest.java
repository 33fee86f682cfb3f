package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.card.SfiCodec;

import org.junit.Test;

public class CardCodecTest {

    @Test
    public void modesEncodeAsTheirByteAndUnknownBytesGiveNoMode() {
        assertEquals(0, SfiCodec.encodeMode(1));
        assertEquals(16, SfiCodec.encodeMode(2));
        assertEquals(2, SfiCodec.findModeByByte((byte) 0x10));
        assertEquals(1, SfiCodec.findModeByByte((byte) 0x00));
        assertEquals(0, SfiCodec.findModeByByte((byte) 0x20));
    }

    @Test(expected = NullPointerException.class)
    public void onlyModesOneAndTwoEncode() {
        SfiCodec.encodeMode(3);
    }

    @Test
    public void bytesReadBigEndianKeepingTheLowBytes() {
        assertEquals(258, ByteArraysKt.toInt(new byte[]{1, 2}));
        assertEquals(0x02030405, ByteArraysKt.toInt(new byte[]{1, 2, 3, 4, 5}));
        assertEquals(0x0102030405L, ByteArraysKt.toLong(new byte[]{1, 2, 3, 4, 5}));
        assertArrayEquals(new byte[]{0x12, 0x34}, ByteArraysKt.intToBytes(0xAB1234, 2));
    }

    @Test
    public void framePayloadIsFourteenBitsAboveTheLowByte() {
        // 0x3F FF FF: bits 8..21 are all set, so the payload is 0x3FFF in two bytes.
        assertArrayEquals(new byte[]{0x3F, (byte) 0xFF}, FrameSlicer.extractPayload(new byte[]{0x3F, (byte) 0xFF, (byte) 0xFF}));
        assertArrayEquals(new byte[]{0x00, 0x12}, FrameSlicer.extractPayload(new byte[]{0x00, 0x12, 0x34}));
    }
}
