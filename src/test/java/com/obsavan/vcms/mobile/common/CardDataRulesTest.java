package com.obsavan.vcms.mobile.common;

import com.obsavan.vcms.mobile.zeros.card.accumulator.CdcvmQualifiedManager;
import com.obsavan.vcms.mobile.zeros.card.accumulator.CdcvmQualifiedManager.CdcvmQualifiedType;
import com.obsavan.vcms.mobile.zeros.util.HexString;
import com.obsavan.vcms.mobile.zeros.util.PinBlockFormat2;
import com.obsavan.vcms.mobile.zeros.util.apdu.ResponseApdu;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the mobile pass card's own data, which the contactless jobs rest on: when a mobile PIN is needed
 * again (count, amount per currency, refunds), the EMV format 2 PIN block and the card's status words.
 */
public class CardDataRulesTest {
    private static final byte[] EUR = {0x09, 0x78};
    private static final byte[] KRW = {0x04, 0x10};
    private static final byte[] PURCHASE = {0x00};
    private static final byte[] REFUND = {0x20};

    @Test
    public void mobilePinIsNeededAgainAfterThreeTapsOrOverTheAmountLimit() {
        CdcvmQualifiedManager manager = CdcvmQualifiedManager.INSTANCE;
        assertEquals(CdcvmQualifiedType.NOT_INITIALIZED, manager.isNeedMobilePin("unknown-card"));

        manager.enteredMobilePin("count-card");
        for (int i = 0; i < 3; i++) {
            manager.insertTransactionData("count-card", log(KRW, "000000001000", PURCHASE));
        }
        assertEquals(CdcvmQualifiedType.NOT_INITIALIZED, manager.isNeedMobilePin("count-card"));
        manager.insertTransactionData("count-card", log(KRW, "000000001000", PURCHASE));
        assertEquals(CdcvmQualifiedType.REACHED_PAYMENT_TRANSACTION_MAX, manager.isNeedMobilePin("count-card"));

        manager.enteredMobilePin("eur-card");
        manager.insertTransactionData("eur-card", log(EUR, "000000013500", PURCHASE));
        assertEquals(CdcvmQualifiedType.NOT_INITIALIZED, manager.isNeedMobilePin("eur-card"));
        manager.insertTransactionData("eur-card", log(EUR, "000000000001", PURCHASE));
        assertEquals(CdcvmQualifiedType.REACHED_PAYMENT_TRANSACTION_AMOUNT, manager.isNeedMobilePin("eur-card"));
        manager.insertTransactionData("eur-card", log(EUR, "000000000001", REFUND));
        assertEquals(CdcvmQualifiedType.NOT_INITIALIZED, manager.isNeedMobilePin("eur-card"));

        manager.enteredSessionPin("session-card");
        assertEquals(CdcvmQualifiedType.REACHED_PAYMENT_TRANSACTION_TIMEOUT, manager.isNeedMobilePin("session-card"));
    }

    @Test
    public void pinBlockFormat2() {
        assertEquals("26123456FFFFFFFF", HexString.bytesToHexString(new PinBlockFormat2("123456").getPinBlock()));
        assertEquals("0000", new PinBlockFormat2(HexString.hexStringToBytes("240000FFFFFFFFFF")).getPinValue());
        assertThrows(() -> new PinBlockFormat2("123"));
        assertThrows(() -> new PinBlockFormat2(HexString.hexStringToBytes("1412345FFFFFFFFF")));
    }

    @Test
    public void responseApduStatusWords() {
        ResponseApdu ok = new ResponseApdu(HexString.hexStringToBytes("01029000"));
        assertTrue(ok.isOK());
        assertArrayEquals(new byte[]{1, 2}, ok.getData());
        ResponseApdu refused = new ResponseApdu(HexString.hexStringToBytes("6985"));
        assertFalse(refused.isOK());
        assertNull(refused.getData());
        assertEquals("6985", refused.getSwString());
        assertThrows(() -> new ResponseApdu(new byte[]{(byte) 0x90}));
    }

    private static ContactlessLog log(byte[] currency, String amount, byte[] transactionType) {
        byte[] none = new byte[0];
        return new ContactlessLogImpl(none, none, none, none, HexString.hexStringToBytes(amount), none, currency,
                none, none, none, none, none, none, none, none, transactionType, none, 2, 0);
    }

    private static void assertThrows(Runnable action) {
        try {
            action.run();
        } catch (RuntimeException expected) {
            return;
        }
        throw new AssertionError("no exception");
    }
}
