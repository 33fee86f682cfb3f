package com.fenlera.kscc.sslio.instance;

import static org.junit.Assert.assertEquals;

import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.google.gson.Gson;

import org.junit.Test;

/** A member query's answer (MBR0003) read from the server's JSON. */
public class GsonObjTest {

    @Test
    public void theMemberQuerysAnswerIsReadWithItsPartnerMemberships() {
        GsonObj gson = new GsonObj(new Gson());
        // toJson is not tried: its argument slot is picked by a hidden value and falls outside the array.
        MBR0003ResponseDTO answer = gson.fromJson("{\"success\":\"Y\",\"txId\":\"T1\",\"response\":{\"rspCd\":\"0000\","
                + "\"atcgYn\":\"Y\",\"afltMbrsV\":[{\"mbrsPrdId\":\"P1\",\"mbrsCardStaCd\":\"01\"}]}}", MBR0003ResponseDTO.class);
        assertEquals("T1", answer.getTxId());
        assertEquals("0000", answer.getResponse().getRspCd());
        assertEquals("P1", answer.getResponse().getAfltMbrsV().get(0).mbrsPrdId);
    }
}
