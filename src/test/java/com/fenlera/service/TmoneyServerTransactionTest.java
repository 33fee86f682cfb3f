package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlera.service.listener.OnTmoneyLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A server transaction (load; gift and refund go the same way) on a phone whose card service is not there: no
 * telegram goes out and the listener is told code 31 (no USIM). Past the card, the telegram's frame stops at a hidden
 * value, so the exchange with the server is not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class TmoneyServerTransactionTest {

    @Test
    public void loadWithoutTheCardServiceFailsWithNoUsim() {
        int[] failed = {0};
        new Tmoney(RuntimeEnvironment.getApplication()).load("127.0.0.1", 1, 1000, "S", "01", "U000123", "1", "01",
                "01", "00", "TR0001", 10000, 0, "", new OnTmoneyLoadListener() {
                    @Override
                    public void onTmoneyLoadSuccess(String cardNumber, String cardType, int balance, int loadAmount) {
                        failed[0] = -1;
                    }

                    @Override
                    public void onTmoneyLoadFail(int errorCode, String message) {
                        failed[0] = errorCode;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Tmoney.ERROR_NO_USIM, failed[0]);
    }
}
