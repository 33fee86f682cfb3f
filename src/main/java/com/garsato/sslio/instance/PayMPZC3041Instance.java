/*
 * Builds and sends the MPZC3041 QR payment request with an amount, account serial, virtual card
 * number and phone number. It also sets a fixed ppyCmplPymDvsCd. An empty uafResult selects the
 * PIN and token; otherwise the UAF key is used. The request is sent with REQ_LONG_TIME. onResponse
 * passes the reply to onPayAPISuccess only when the reply code equals the success code; other
 * codes, or a reply without a body, go to onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3041Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3041Response;

import unnamed.ApiCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * MPZC3041 요청 및 응답 처리
 */

public class PayMPZC3041Instance extends PayAPIInstance
{
    /**
     * Set by each execute call to a new request; null before the first call.
     */
    public PayMPZC3041Request m_reqDto = null;

    public PayMPZC3041Instance()
    {
    }

    public PayMPZC3041Instance(Context context, OnPayApiListener payApiListener)
    {
        super(context, ApiCodes.EAPI_LIST.MPZC3041, payApiListener);
    }

    /**
     * @brief mpzc3041 응답 처리
     * @detail mpzc3041 응답 처리 한다.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // Gson exceptions escape through sneakyThrow; a null result falls to the error branch.
            PayMPZC3041Response resDto = getGson().fromJson(response, PayMPZC3041Response.class);
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();
                int equalsOp = OperationInvoker.OP_EQUALS;
                // rescode and RSP_CD_SUCCESS fill an array whose size and slots come from decoded
                // values, and OP_EQUALS decides between the two callbacks.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(806309598, -132353958,
                        new byte[]{69}, -1219034364, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(924207028, -284871325, new byte[]{-31}, false)) > 1 ? 1
                        : 0] = resDto.rescode;
                args[Integer.parseInt(StringDecoder.decode(1475628691, -1697857135, new byte[]{-21}, 197976996,
                        1390636557, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.invokeOp(null, equalsOp, args)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // Replies without a body are read as the shared error format so their code and
                // message reach the listener.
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
     * @brief mpzc3041 input 데이터 set
     * @detail mpzc3041 input 데이터 set
     */
    public void execute(String acntSno, String virtCardNo, final String mpno, final String amount, final String qrCode, final String pinPwd, final String token, final String uafResult) {
        try {
            m_reqDto = new PayMPZC3041Request();

            setDefaultReqBody(m_reqDto);
            m_reqDto.acntSno = acntSno;
            m_reqDto.virtCardNo = virtCardNo;
            m_reqDto.mbrsMbphNo = mpno;
            // A fixed decoded division code, not supplied by the caller.
            m_reqDto.ppyCmplPymDvsCd = StringDecoder.decode(new byte[]{20}, -1965324197, -2052760831, -446330344,
                    1867529222, false);
            // The amount goes into payAmt, whereas MPZC3032 uses a field named amount.
            m_reqDto.payAmt = amount;
            m_reqDto.qrData = qrCode;

            // UAF 인증키가 없으면 PIN 비밀번호로 인증
            int isEmptyOp = OperationInvoker.OP_IS_EMPTY;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1475628691, -1697857135,
                    new byte[]{-21}, 197976996, 1390636557, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(924207028, -284871325, new byte[]{-31}, false)) <= 1 ? 0
                    : 1] = uafResult;
            // Unlike MPZC3040, the PIN path here sets only pinPwd and pinPwdToken and does not
            // assign keypadGubun.
            if ((Boolean) OperationInvoker.invokeOp(null, isEmptyOp, args)) {
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = token;
            } else {
                m_reqDto.uafAuthKey = uafResult;
            }

            // Sent with REQ_LONG_TIME as in MPZC3040; an exception thrown by the send goes to the
            // catch below.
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
