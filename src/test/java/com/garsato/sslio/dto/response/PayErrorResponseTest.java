package com.garsato.sslio.dto.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** The error answer that the pay telegrams read when a body holds no resbody. */
public class PayErrorResponseTest {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @Test
    public void theGatewaysErrorWinsOverTheTelegramsResultCode() {
        PayErrorResponse gateway = gson.fromJson(
                "{\"rescode\":\"0000\",\"resmessage\":\"ok\",\"err\":{\"code\":\"E401\",\"message\":\"expired\"}}",
                PayErrorResponse.class);
        assertEquals("E401", gateway.getCode());
        assertEquals("expired", gateway.getMessage());

        PayErrorResponse telegram = gson.fromJson("{\"rescode\":\"0299\",\"resmessage\":\"withdrawn\"}",
                PayErrorResponse.class);
        assertEquals("0299", telegram.getCode());
        assertEquals("withdrawn", telegram.getMessage());
    }
}
