package com.fenlera.kscc.sslio.instance;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server answers (their requests stop at a hidden value, so each answer is handed in as the server sends it) on
 * instances made without a listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerWithoutListenerTest {

    private static final String REFUSAL = "{\"success\":\"N\",\"err\":{\"code\":\"E501\",\"message\":\"refused\"}}";

    @Test
    public void balanceTransferRefusalIsDropped() {
        BLMV0001Instance transfer = new BLMV0001Instance(RuntimeEnvironment.getApplication(), null);

        transfer.onResponse(REFUSAL);

        assertNull(transfer.getConnectionListener());
    }

    @Test
    public void cardRegistrationRefusalIsDropped() {
        MBR0019Instance registration = new MBR0019Instance(RuntimeEnvironment.getApplication(), null);

        registration.onResponse(REFUSAL);

        assertNull(registration.getConnectionListener());
    }

    @Test
    public void certificationRefusalIsDropped() {
        MBR0028Instance certification = new MBR0028Instance(RuntimeEnvironment.getApplication());

        certification.onResponse(REFUSAL);

        assertNull(certification.getConnectionListener());
    }

    @Test
    public void cardEmulationRefusalIsDropped() {
        SIN0001Instance emulation = new SIN0001Instance(RuntimeEnvironment.getApplication(), null);

        emulation.onResponse(REFUSAL);

        assertNull(emulation.getConnectionListener());
    }
}
