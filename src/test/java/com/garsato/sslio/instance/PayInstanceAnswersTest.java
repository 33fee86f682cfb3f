package com.garsato.sslio.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7001Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A pay telegram's answer as the layer hands it to its instance (after the HTTP exchange): parsed into the
 * instance's response DTO, stamped with the service id, and given to the screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PayInstanceAnswersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<PayCommonResponse> successes = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private final PayAPIInstance.OnPayApiListener listener = new PayAPIInstance.OnPayApiListener() {
        @Override
        public void onPayAPISuccess(PayCommonResponse reponseData) {
            successes.add(reponseData);
        }

        @Override
        public void onPayAPIError(String status, String message, String errorText) {
            errors.add(status + "|" + message + "|" + errorText);
        }
    };

    @Test
    public void thePassCardListReachesTheScreenAndARefusalComesBackAsItsCode() {
        PayMPZC7001Instance instance = new PayMPZC7001Instance(context, listener);

        instance.onResponse("{\"txid\":\"t1\",\"rescode\":\"0000\",\"resmessage\":\"ok\",\"resbody\":{\"list\":"
                + "[{\"type\":\"30\",\"discountType\":\"N\",\"amount\":\"55000\",\"description\":\"monthly\"}]}}");
        instance.onResponse("{\"txid\":\"t2\",\"rescode\":\"0001\",\"resmessage\":\"blocked\",\"resbody\":{}}");

        assertEquals(1, successes.size());
        PayMPZC7001Response list = (PayMPZC7001Response) successes.get(0);
        assertEquals(instance.getServiceID(), list.serviceId);
        assertEquals("55000", list.resbody.list.get(0).amount);
        assertEquals(1, errors.size());
        assertEquals(instance.getServiceID() + "|0001|blocked", errors.get(0));
    }

    @Test
    public void anAnswerWithoutBodyIsTheServersErrorForTheTelegram() {
        PayMPZC1028Instance charge = new PayMPZC1028Instance(context, listener);

        charge.onResponse("{\"txid\":\"t3\",\"rescode\":\"5342\",\"resmessage\":\"ci check pending\"}");

        assertTrue(successes.isEmpty());
        assertEquals(charge.getServiceID() + "|5342|ci check pending", errors.get(0));
    }

    @Test
    public void anEmptyAnswerComesBackAsAnErrorWithoutCode() {
        PayMPZC1060Instance refund = new PayMPZC1060Instance(context, listener);

        refund.onResponse("");

        assertEquals(refund.getServiceID() + "|null|null", errors.get(0));
    }

    @Test
    public void anAnswerForAnInstanceWithoutListenerIsDropped() {
        String refusal = "{\"txid\":\"t4\",\"rescode\":\"0001\",\"resmessage\":\"blocked\"}";

        new PayMPZC1029Instance(context, null).onResponse(refusal);
        new PayMPZC3600Instance(context, null).onResponse(refusal);
    }
}
