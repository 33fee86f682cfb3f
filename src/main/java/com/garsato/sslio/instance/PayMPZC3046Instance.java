/*
 * Completes the account check started by MPZC3045: execute copies the processing codes, account
 * serials, receipt numbers, encrypted account and bank code from a successful MPZC3045 reply. It
 * adds the verification number the user entered and sends the MPZC3046 request. onResponse passes
 * the reply to onPayAPISuccess only when the reply code equals the success code, and otherwise
 * reports an error with the code and message from the reply.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3046Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3045Response;
import com.garsato.sslio.dto.response.PayMPZC3046Response;

import unnamed.ApiCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * MPZC3046 요청 및 응답 처리
 */

public class PayMPZC3046Instance extends PayAPIInstance
{
    /**
     * Request from the latest execute call; a new object is created on each call.
     */
    public PayMPZC3046Request m_reqDto = null;

    public PayMPZC3046Instance()
    {
    }

    public PayMPZC3046Instance(Context context, OnPayApiListener payApiListener)
    {
        super(context, ApiCodes.EAPI_LIST.MPZC3046, payApiListener);
    }

    /**
     * @brief mpzc3046 응답 처리
     * @detail mpzc3046 응답 처리 한다.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // Parse errors leave through sneakyThrow; a null result or a missing body goes to the
            // error branch.
            PayMPZC3046Response resDto = getGson().fromJson(response, PayMPZC3046Response.class);
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();
                int equalsOp = OperationInvoker.OP_EQUALS;
                // Slot positions for rescode and RSP_CD_SUCCESS come from decoded values before
                // OP_EQUALS is invoked.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(11133462, new byte[]{40}, 668535659,
                        242850012, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(-863093906, new byte[]{1}, -819692652, 588019005, false))
                        > 1 ? 1 : 0] = resDto.rescode;
                args[Integer.parseInt(StringDecoder.decode(1035626947, new byte[]{-59}, 1367803718, 645816486, false))
                        <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.invokeOp(null, equalsOp, args)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // The reply is reinterpreted as a PayErrorResponse so the listener still gets a
                // code and message.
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
     * @brief mpzc3046 input 데이터 set
     * @detail mpzc3045 응답과 인증 번호로 요청 한다.
     */
    public void execute(final PayMPZC3045Response mpzc3045Res, String certificationNum) {
        // mpzc3045Res and its resbody must be non-null; otherwise the first field copy throws
        // NullPointerException, and with no try block here it reaches the caller directly.
        m_reqDto = new PayMPZC3046Request();

        setDefaultReqBody(m_reqDto);

        // mpzc3045 에서 응답받은 데이터 저장
        m_reqDto.procYnCd = mpzc3045Res.resbody.procYnCd;
        // Each of the thirteen copied values is taken unchanged from the MPZC3045 body, so this
        // request matches the one that MPZC3045 answered.
        m_reqDto.procCd = mpzc3045Res.resbody.procCd;
        m_reqDto.sendProcCd = mpzc3045Res.resbody.sendProcCd;
        m_reqDto.dbProcCd = mpzc3045Res.resbody.dbProcCd;
        m_reqDto.tmpayCri = mpzc3045Res.resbody.tmpayCri;                   // Tmpay 판별 기준
        m_reqDto.tpayAcntSno = mpzc3045Res.resbody.tpayAcntSno;             // Tpay 관리 번호
        m_reqDto.tmpayPrno = mpzc3045Res.resbody.tmpayPrno;                 // Tmpay 접수 번호
        m_reqDto.zpayCri = mpzc3045Res.resbody.zpayCri;                     // Zpay 판별 기준
        m_reqDto.zeroAcntSno = mpzc3045Res.resbody.zeroAcntSno;
        m_reqDto.zpayPrno = mpzc3045Res.resbody.zpayPrno;                   // Zpay 접수 번호
        m_reqDto.encAcntNo = mpzc3045Res.resbody.encAcntNo;                 // 암호화 계좌
        m_reqDto.bnkCd = mpzc3045Res.resbody.bnkCd;                         // 은행 코드
        m_reqDto.realProcCd = mpzc3045Res.resbody.realProcCd;               // 실처리 코드

        // The only caller-supplied field; all the others come from the defaults or the earlier
        // response.
        m_reqDto.acntVrfcNo = certificationNum;                             // 인증 번호

        request(m_reqDto);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
