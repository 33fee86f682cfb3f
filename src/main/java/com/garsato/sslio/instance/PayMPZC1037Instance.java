/*
 * Sends the MPZC1037 gift charge request and reports the parsed MPZC1037 reply to the listener.
 * execute sets fixed codes for the charge division, the charge method and the receiving service,
 * reads the receiver card number from the inherited m_vcardData, and copies the phone numbers,
 * trade numbers, gift code and amount from its arguments. onResponse calls onPayAPIError for an
 * unusable reply or a rescode that does not match RSP_CD_SUCCESS, and onPayAPISuccess otherwise.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1037Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1037Response;

import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiRegistry;
import unnamed.ServiceCodes;

public class PayMPZC1037Instance extends PayAPIInstance {

    public PayMPZC1037Instance() {
    }

    public PayMPZC1037Instance(Context context, OnPayApiListener apiListener) {
        super(context, ApiRegistry.EAPI_LIST.MPZC1037, apiListener);
    }


    /**
     * There is no try block here, so exceptions reach the caller directly. No PIN or UAF field is
     * set on this request.
     */
    public void execute(String rcvrMbphNo, String sndrMbphNo, String afltGiftCd, String afltTrdNo, String trdNo, String giftAmt) {

        PayMPZC1037Request req = new PayMPZC1037Request();
        setDefaultReqBody(req);

        // The charge division GIFT, the method MANUAL and the receiving service PAY_MONEY are
        // fixed, whatever arguments are passed.
        req.chargeDiv = ChargeCodes.ECHARGE_DIV.GIFT.getCode();
        req.chargeMth = ChargeCodes.ECHARGE_MTH.MANUAL.getCode();

        req.rcvSvcAppCd = ServiceCodes.GIFT_REGIST_DVS_CD.PAY_MONEY.getCode();
        // A null m_vcardData throws NullPointerException here, before any request is sent.
        req.rcvrCardNo = m_vcardData.getPayTypeKey();
        req.rcvrMbphNo = rcvrMbphNo;
        req.sndrMbphNo = sndrMbphNo;
        req.afltGiftCd = afltGiftCd;
        req.afltTrdNo = afltTrdNo;
        req.trdNo = trdNo;
        req.giftAmt = giftAmt;

        request(req);
    }

    @Override
    public void onResponse(String response) {
        try {
            PayMPZC1037Response res = getGson().fromJson(response, PayMPZC1037Response.class);

            // A null parse, a missing resbody or an absent listener falls back to
            // PayErrorResponse, which is reported only if a listener exists.
            if ((res == null) || (res.resbody == null) || (getApiListener() == null)) {
                PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
                }
                return;
            }

            res.serviceId = getServiceID();

            // The array length and the slots for rescode and RSP_CD_SUCCESS come from decoded
            // integers, and the Boolean result decides success or error.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-24}, 2126005164, 644901164, 1353741536, 18236670, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-618433192, new byte[]{63}, 1211471869, -1686219734, -1652078227, false)) > 1 ? 1 : 0] = res.rescode;
            args[Integer.parseInt(StringDecoder.decode(-173249491, 666849995, 1548324080, 756900040, new byte[]{-104}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUAL_METHOD_ID, args)) {
                getApiListener().onPayAPISuccess(res);
                return;
            }

            getApiListener().onPayAPIError(getServiceID(), res.rescode, res.resmessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave unchanged while callers still write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
