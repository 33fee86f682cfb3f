package com.fenlera.svc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.lorvito.tmoney.R;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.utils.helper.FormatHelper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NfcTransferHelper;
import unnamed.ReloadResult;
import unnamed.ResponseCallback;
import unnamed.ServiceCodes;
import unnamed.SimHelper;
import unnamed.UimType;

/** The card screens' rules: purse records, the tagged card, card numbers, the phone's line and server answers. */
@RunWith(RobolectricTestRunner.class)
public class SvcCardRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static byte[] purseRecord() {
        byte[] record = new byte[26];
        record[0] = 0x02;
        record[9] = 0x2C;
        record[8] = 0x01;
        record[12] = 0x27;
        record[13] = 0x10;
        record[24] = 0x03;
        record[25] = (byte) 0xE8;
        return record;
    }

    @Test
    public void purseRecordsGiveTypeTradeBalanceAndAmount() {
        TmoneyApduResPurse purse = new TmoneyApduResPurse(purseRecord());
        assertEquals("02", purse.getTypeCode());
        assertEquals("0000012C", purse.getTradeNo());
        assertEquals(10000, purse.getBalance());
        assertEquals(1000, purse.getAmount());
        assertTrue(new ReloadResult(purseRecord()).isSuccess());
        assertEquals(1000, new ReloadResult(purseRecord()).getAmount());

        ReloadResult shortRecord = new ReloadResult(new byte[20]);
        assertFalse(shortRecord.isSuccess());
        assertEquals(0, shortRecord.getAmount());
        assertEquals("", new TmoneyApduResPurse(null).getTypeCode());
    }

    @Test
    public void withoutATaggedCardTheCardStepsFail() {
        assertFalse(NfcTransferHelper.isValidIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)));
        assertTrue(NfcTransferHelper.isNfcIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)));
        assertFalse(NfcTransferHelper.isNfcIntent(new Intent(Intent.ACTION_VIEW)));
        try {
            NfcTransferHelper.readCard(true);
            fail("read without a card");
        } catch (NfcTransferHelper.TrackingException e) {
            assertEquals(context.getString(R.string.nfc_transfer_error), e.resolveMessage(context.getResources()));
        }
        NfcTransferHelper.validateUnload(new Bundle()).test().assertError(NfcTransferHelper.TrackingException.class);
    }

    @Test
    public void cardNumbersAreGroupedByFour() {
        assertEquals("1234-5678-1234-5678", FormatHelper.changeCardNum("1234567812345678"));
        assertEquals("1234-56**-****-5678", FormatHelper.changeCardNum("1234 56** **** 5678"));
        assertEquals("", FormatHelper.changeCardNum(null));
    }

    @Test
    public void theLineNumberIsLocalAndTheOperatorIsTheSims() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("+821012345678");
        assertEquals("01012345678", SimHelper.getPhoneNumber(context, UimType.ESIM_TYPE.USIM));
        shadowOf(telephony).setLine1Number("1012345678");
        assertEquals("01012345678", SimHelper.getSimNumber(context, UimType.ESIM_TYPE.USIM));
        shadowOf(telephony).setLine1Number(null);
        assertEquals("", SimHelper.getPhoneNumber(context, UimType.ESIM_TYPE.DEFAULT));

        shadowOf(telephony).setSimOperator("45005");
        assertTrue(SimHelper.isOperator(context, UimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.SK));
        assertFalse(SimHelper.isOperator(context, UimType.ESIM_TYPE.USIM, ServiceCodes.ESIM_OPERATOR.KT));
    }

    @Test
    public void serverAnswersReachTheCallbackAsBytesOrAsAFailure() {
        AtomicReference<String> seen = new AtomicReference<>();
        ResponseCallback<ResponseBody> callback = new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(byte[] data) {
                seen.set("data " + new String(data));
            }

            @Override
            public void onFailure(String code, String message) {
                seen.set("failure " + code);
            }
        };
        MediaType text = MediaType.parse("text/plain");
        callback.onResponse(null, Response.success(ResponseBody.create("card", text)));
        assertEquals("data card", seen.get());
        callback.onResponse(null, Response.error(404, ResponseBody.create("", text)));
        assertEquals("failure 404", seen.get());
        callback.onFailure(null, new java.io.IOException("down"));
        assertEquals("failure ", seen.get());
    }
}
