package com.skt.usp.ucp.api;

import android.os.Looper;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.dao.UCPResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * SMS injection through the carrier's UCP service, which this host does not have: the request is refused for a
 * missing service id first, then because the component is not connected; the connection itself is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UCPSmsTest {

    @Test
    public void injectionIsRefusedUntilTheComponentIsConnected() {
        UCPSms sms = UCPSms.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(APIResultCode.ERROR_INVALID_STID.getMessage(), inject(sms));

        List<Integer> reasons = new ArrayList<>();
        sms.initialize("st-1", new UCPManagerConnection() {
            @Override
            public void onServiceConnected(String serviceUri) {
                fail("connected without a UCP service");
            }

            @Override
            public void onServiceDisconnected(String serviceUri, int reason) {
                reasons.add(reason);
            }

            @Override
            public void onResultAPI(UCPResultData resultData) {
            }
        });
        assertEquals(APIResultCode.ERROR_INVALID_COMPONENT_STATE.getMessage(), inject(sms));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ApiCom.REASON_UCP_SERVICE_NOT_AVAILABLE), reasons);
    }

    private static String inject(UCPSms sms) {
        try {
            sms.ucpInjectSmsPdu(new byte[]{0x00, 0x01}, "3gpp", null);
            throw new AssertionError("injected without a UCP service");
        } catch (UCPException e) {
            return e.getMessage();
        }
    }
}
