package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What the NFC card screens keep of the card read, and when the phone's SIM counts as ready. */
@RunWith(RobolectricTestRunner.class)
public class CardReadStateTest {

    @Test
    public void saveAndClearForgetsTheCardButNotTheChargeWhileResetEndsBoth() {
        RequestState state = RequestState.getInstance();
        state.reset();
        state.setStatus(12500);
        state.setToken("1010123412341234");
        state.addItems(List.of("transaction"));
        state.setCharging(true);
        String nonce = state.getNonce();
        assertNotNull(nonce);

        state.saveAndClear();
        assertEquals(-1, state.getStatus());
        assertNull(state.getToken());
        assertEquals(nonce, state.getNonce());

        state.reset();
        assertNull(state.getNonce());
    }

    @Test
    public void simIsReadyWithAReadyUsimOrEsimLine() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        UimType lines = EsimType.from(context);
        lines.reset();
        lines.updateSimInfo(UimType.ESIM_TYPE.DEFAULT, true, telephony, 1, "");
        assertFalse(lines.isReady());

        lines.updateSimInfo(EsimType.ESIM_TYPE.USIM, true, telephony, 1, "");
        assertTrue(lines.observeEsimState().blockingFirst());

        lines.reset();
        lines.updateSimInfo(UimType.ESIM_TYPE.ESIM, true, telephony, 2, "");
        assertTrue(lines.isReady());
    }
}
