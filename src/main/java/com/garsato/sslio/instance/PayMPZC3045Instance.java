/*
 * Starts an account check through MPZC3045 from one account or from a list of accounts, and
 * reports the reply to the listener. Both execute overloads fill acntList and a fixed realProcCd
 * before sending. The single-account form takes the holder name from the caller, and the list form
 * sets acntNm to a decoded constant. onResponse gives a reply whose code equals the success code
 * to onPayAPISuccess and anything else to onPayAPIError. A successful MPZC3045Response is the
 * input that MPZC3046 needs.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3045Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3045Response;

import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * MPZC3045 요청 및 응답 처리
 */

public class PayMPZC3045Instance extends PayAPIInstance
{
    /**
     * The most recent request; each execute overload replaces it with a new object.
     */
    public PayMPZC3045Request m_reqDto = null;

    public PayMPZC3045Instance()
    {
    }

    public PayMPZC3045Instance(Context context, OnPayApiListener payApiListener)
    {
        super(context, ApiCodes.EAPI_LIST.MPZC3045, payApiListener);
    }

    /**
     * @brief mpzc3045 응답 처리
     * @detail mpzc3045 응답 처리 한다.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // A null parse result or a missing body sends the reply to the error path below.
            PayMPZC3045Response resDto = getGson().fromJson(response, PayMPZC3045Response.class);
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();
                int equalsOp = OperationInvoker.OP_EQUALS;
                // Here the array size comes from a different decoded comparison than in the other
                // APIs, but the two slots still hold rescode and RSP_CD_SUCCESS for OP_EQUALS.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-896059891, 1021566534, 1100139251,
                        new byte[]{74}, 231785214, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(-524367044, new byte[]{-121}, -2147313595, -63803997,
                        1360598929, false)) > 1 ? 1 : 0] = resDto.rescode;
                args[Integer.parseInt(StringDecoder.decode(-15313403, new byte[]{-26}, 848346233, false)) <= 0 ? 0
                        : 1] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.invokeOp(null, equalsOp, args)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // The error shape is parsed from the same raw reply, and its code and message are
                // sent to the listener.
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
     * @brief mpzc3045 input 데이터 set
     * @detail 계좌 한 건으로 조회 요청 한다.
     */
    public void execute(String accno, String bnkcd, String accnm) {
        try {
            m_reqDto = new PayMPZC3045Request();

            setDefaultReqBody(m_reqDto);

            // One list entry carries the account number and bank code; the holder name goes on the
            // request itself, not on the entry.
            PayMPZC3045Request.loopLstInfo accLst = new PayMPZC3045Request.loopLstInfo();
            accLst.acntNo = accno;                                                              // 계좌번호
            accLst.bnkCd = bnkcd;                                                              // 은행 ID

            // OP_ADD through ApiCallDispatcher2 appends the entry to m_reqDto.acntList; the
            // Boolean it returns is unboxed and then ignored.
            int addOp = ApiCallDispatcher2.OP_ADD;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-15313403, new byte[]{-26}, 848346233,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-524367044, new byte[]{-121}, -2147313595, -63803997,
                    1360598929, false)) <= 1 ? 0 : 1] = accLst;
            ((Boolean) ApiCallDispatcher2.dispatch(m_reqDto.acntList, addOp, args)).booleanValue();

            // A fixed decoded processing code, the same value used by the list overload.
            m_reqDto.realProcCd = StringDecoder.decode(689440529, 469162737, new byte[]{}, false);    // 실처리 코드
            // The caller's holder name is used only by this overload; the list overload sets a
            // constant instead.
            m_reqDto.acntNm = accnm;                                                            // 예금주명

            request(m_reqDto);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @brief mpzc3045 input 데이터 set
     * @detail 계좌 목록으로 조회 요청 한다.
     */
    public void execute(final List<PayMPZC3045Request.loopLstInfo> acctList) {
        // Entries are added as given, with no check for empty lists or duplicates in this method.
        try {
            m_reqDto = new PayMPZC3045Request();

            setDefaultReqBody(m_reqDto);

            // 보유 계좌 전문필드 지정
            int addAllOp = OperationInvoker.OP_ADD_ALL;
            // OP_ADD_ALL copies every element of acctList into m_reqDto.acntList, and the Boolean
            // result is not used.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-15313403, new byte[]{-26}, 848346233,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-524367044, new byte[]{-121}, -2147313595, -63803997,
                    1360598929, false)) <= 1 ? 0 : 1] = acctList;
            ((Boolean) OperationInvoker.invokeOp(m_reqDto.acntList, addAllOp, args)).booleanValue();

            m_reqDto.realProcCd = StringDecoder.decode(689440529, 469162737, new byte[]{}, false);    // 실처리 코드
            // Because no single holder name applies to a list of accounts, acntNm is a decoded
            // constant here.
            m_reqDto.acntNm = StringDecoder.decode(new byte[0], -657518348, 238519002, false);        // 예금주명

            request(m_reqDto);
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
