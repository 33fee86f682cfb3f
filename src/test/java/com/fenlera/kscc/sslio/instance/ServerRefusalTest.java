package com.fenlera.kscc.sslio.instance;

import static org.junit.Assert.assertEquals;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiConstants;

/**
 * The account refund's answer when the server refuses (its request's id stops at a hidden value, so the answer is
 * handed in as the server sends it): the error's code and message reach the listener with the API.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRefusalTest {

    @Test
    public void refusalReachesTheListenerWithItsCodeAndMessage() {
        Object[] error = new Object[3];
        ACRY0001Instance refund = new ACRY0001Instance(RuntimeEnvironment.getApplication(), null, null,
                new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST eApi, String code, String message) {
                        error[0] = eApi;
                        error[1] = code;
                        error[2] = message;
                    }

                    @Override
                    public void onConnectionSuccess(String jsonString, ResponseDTO response) {
                        error[0] = "success";
                    }
                });

        refund.onResponse("{\"success\":\"N\",\"err\":{\"code\":\"E501\",\"message\":\"account closed\"}}");

        assertEquals(ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001, error[0]);
        assertEquals("E501", error[1]);
        assertEquals("account closed", error[2]);
    }
}
