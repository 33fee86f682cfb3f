/*
 * Builds and sends the MPZC3040 request for a QR payment tied to an account serial, a virtual card
 * number and a phone number. The QR payload goes into qrData. As in MPZC3032, an empty uafResult
 * switches authentication to the PIN, its token and the APPSUIT keypad type, and otherwise only
 * the UAF key is sent. The request goes out with REQ_LONG_TIME. onResponse reports success only
 * when the reply code equals the success code; anything else becomes an error callback.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3040Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3040Response;

import unnamed.ApiCodes;
import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * MPZC3040 요청 및 응답 처리
 */

public class PayMPZC3040Instance extends PayAPIInstance
{
    /**
     * Holds the request from the latest execute call and is overwritten on every call.
     */
    public PayMPZC3040Request m_reqDto = null;

    public PayMPZC3040Instance()
    {
    }

    public PayMPZC3040Instance(Context context, OnPayApiListener payApiListener)
    {
        super(context, ApiCodes.EAPI_LIST.MPZC3040, payApiListener);
    }

    /**
     * @brief mpzc3040 응답 처리
     * @detail mpzc3040 응답 처리 한다.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // A parse failure is thrown onward; a null result or a missing resbody takes the error
            // branch below.
            PayMPZC3040Response resDto = getGson().fromJson(response, PayMPZC3040Response.class);
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();
                int equalsOp = OperationInvoker.OP_EQUALS;
                // The slots for rescode and the success constant come from decoded values before
                // OP_EQUALS compares them.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-685148309, -889333419,
                        new byte[]{-24}, 574833644, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -1109459357, 626591520, 357660795,
                        -1158651673, false)) > 1 ? 1 : 0] = resDto.rescode;
                args[Integer.parseInt(StringDecoder.decode(new byte[]{-59}, 1612489714, -848066305, false)) <= 0 ? 0
                        : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.invokeOp(null, equalsOp, args)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // The reply is parsed a second time as a PayErrorResponse, and that object's code
                // and message are what the listener receives.
                PayErrorResponse errorResponse = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @brief mpzc3040 input 데이터 set
     * @detail mpzc3040 input 데이터 set
     */
    public void execute(String acntSno, String virtCardNo, final String mpno, final String qrCode, final String pinPwd, final String token, final String uafResult) {
        try {
            m_reqDto = new PayMPZC3040Request();

            setDefaultReqBody(m_reqDto);
            m_reqDto.acntSno = acntSno;
            m_reqDto.virtCardNo = virtCardNo;
            // The caller's mpno is sent as the member phone number field mbrsMbphNo.
            m_reqDto.mbrsMbphNo = mpno;
            m_reqDto.qrData = qrCode;

            // UAF 인증키가 없으면 PIN 비밀번호로 인증
            int isEmptyOp = OperationInvoker.OP_IS_EMPTY;
            // OP_IS_EMPTY is applied to uafResult alone, and the result decides between PIN and
            // UAF authentication.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-59}, 1612489714,
                    -848066305, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -1109459357, 626591520, 357660795,
                    -1158651673, false)) <= 1 ? 0 : 1] = uafResult;
            // On the PIN path the UAF key is never set; on the UAF path pinPwd, pinPwdToken and
            // keypadGubun are never set.
            if ((Boolean) OperationInvoker.invokeOp(null, isEmptyOp, args)) {
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = token;
                m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            } else {
                m_reqDto.uafAuthKey = uafResult;
            }

            // Unlike MPZC3032 and MPZC3039, this call passes REQ_LONG_TIME as a second argument to
            // request.
            request(m_reqDto, REQ_LONG_TIME);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
