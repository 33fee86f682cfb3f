package com.fenlera.kscc.sslio.instance;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The balance transfer's answer (its request stops at a hidden value, so the answer is handed in as the server sends
 * it) on an instance made without a listener.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTransferAnswerTest {

    @Test
    public void refusalWithoutListenerIsDropped() {
        BLMV0001Instance transfer = new BLMV0001Instance(RuntimeEnvironment.getApplication(), null);

        transfer.onResponse("{\"success\":\"N\",\"err\":{\"code\":\"E501\",\"message\":\"no balance\"}}");

        assertNull(transfer.getConnectionListener());
    }
}
