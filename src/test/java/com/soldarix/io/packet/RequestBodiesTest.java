package com.soldarix.io.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The bodies Tmoney's server transactions send (the packet's frame stops at a hidden value, so the body is what can
 * be checked): the online transaction (E1) of a load, gift or refund, the result notice (B1) and the child
 * discount registration (E0), each field at its offset and the rest space-filled.
 */
public class RequestBodiesTest {

    private static String text(byte[] body, int offset, int length) {
        return new String(body, offset, length);
    }

    private static String spaces(int length) {
        char[] fill = new char[length];
        Arrays.fill(fill, ' ');
        return new String(fill);
    }

    @Test
    public void onlineTransactionCarriesTheAmountAndTheCardsAnswers() {
        byte[] select = new byte[60];
        Arrays.fill(select, (byte) 0x11);
        byte[] init = new byte[27];
        Arrays.fill(init, (byte) 0x22);

        byte[] body = new PacketDataE1(null).makeBody("S", "01", "3", 1250, "000100", select, init, new byte[1],
                "TR0001");

        assertEquals(296, body.length);
        assertEquals(spaces(120), text(body, 0, 120));
        assertEquals("S01" + "3" + "001250" + "000100", text(body, 120, 16));
        // the card's answers are cut to their fields: 53 bytes of the select, 25 of the init
        assertArrayEquals(Arrays.copyOf(select, 53), Arrays.copyOfRange(body, 136, 189));
        assertArrayEquals(Arrays.copyOf(init, 25), Arrays.copyOfRange(body, 189, 214));
        assertEquals(0, body[214]);
        assertEquals("TR0001" + spaces(14), text(body, 220, 20));
        assertEquals(spaces(56), text(body, 240, 56));
    }

    @Test
    public void resultNoticeCarriesTheStatusTransactionAndUser() {
        byte[] body = new PacketDataB1(null).makeBody("1", "", "TR0001", "20240101120000", "", new byte[0], new byte[0],
                "U000123", new byte[0]);

        assertEquals(296, body.length);
        assertEquals(spaces(120), text(body, 0, 120));
        assertEquals("1" + "TR0001" + spaces(14), text(body, 120, 21));
        assertEquals("U000123" + spaces(13), text(body, 172, 20));
        assertEquals("20240101120000", text(body, 198, 14));
        assertEquals(spaces(296 - 212), text(body, 212, 296 - 212));
    }

    @Test
    public void discountRegistrationCarriesTheChildAndTheRegistrant() {
        byte[] body = new PacketDataE0(null).makeBody("S", "01", "1010123412341234", "U000123", "CHILDCI", "Kim",
                "PARENTCI", "Lee", "20150301");

        assertEquals(396, body.length);
        assertEquals("U000123", text(body, 19, 7));
        assertEquals("S01" + "1010123412341234", text(body, 120, 19));
        assertEquals("CHILDCI", text(body, 139, 7));
        assertEquals("Kim", text(body, 227, 3));
        assertEquals("20150301", text(body, 257, 8));
        assertEquals("PARENTCI", text(body, 265, 8));
        assertEquals("Lee" + spaces(40), text(body, 353, 43));
    }
}
