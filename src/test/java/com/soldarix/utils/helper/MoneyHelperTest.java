package com.soldarix.utils.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts as the screens show them. */
public class MoneyHelperTest {

    @Test
    public void amountsAreGroupedAndRounded() {
        assertEquals("1,234,567", MoneyHelper.getKor(1234567));
        assertEquals("12,346", MoneyHelper.getKor("12,345.6"));
        assertEquals("0", MoneyHelper.getKor((String) null));
        assertEquals("abc", MoneyHelper.getKor("abc"));
        assertEquals("50,000", MoneyHelper.getKorUnit(50000));
    }
}
