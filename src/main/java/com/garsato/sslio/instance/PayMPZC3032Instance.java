/*
 * Builds and sends the MPZC3032 payment request and passes its JSON reply to the listener. execute
 * fills a new request with the amount and mlgAcmtCd. It uses the UAF key when uafResult is
 * present, or the PIN, token and keypad type when it is empty, then sends the request and sets
 * AirbridgeTracker.pendingAction. onResponse treats a reply code equal to either the success code
 * or the user-block code as success. Any other code goes to onPayAPIError, and a reply with no
 * body is read again as a PayErrorResponse.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC3032Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC3032Response;

import unnamed.AirbridgeTracker;
import unnamed.ApiCodes;
import unnamed.ChargeCodes;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * MPZC3032 요청 및 응답 처리
 */

public class PayMPZC3032Instance extends PayAPIInstance
{
    /**
     * Request built by the latest execute call; null until then and replaced with a new object on
     * each call.
     */
    public PayMPZC3032Request m_reqDto = null;

    public PayMPZC3032Instance()
    {
    }

    /**
     * Binds this instance to the MPZC3032 API code and to the listener that onResponse reports to.
     */
    public PayMPZC3032Instance(Context context, OnPayApiListener payApiListener)
    {
        super(context, ApiCodes.EAPI_LIST.MPZC3032, payApiListener);
    }

    /**
     * @brief mpzc3032 응답 처리
     * @detail mpzc3032 응답 처리 한다.
     */
    @Override
    public void onResponse(final String response) {
        try {
            // Gson throws on malformed JSON, which lands in the catch below; an empty reply gives
            // null and falls to the error branch.
            PayMPZC3032Response resDto = getGson().fromJson(response, PayMPZC3032Response.class);
            // A missing listener sends control to the else branch, which checks the listener
            // again, so nothing is reported at all.
            if (resDto != null && resDto.resbody != null && getApiListener() != null) {
                resDto.serviceId = getServiceID();
                int equalsOp = OperationInvoker.OP_EQUALS;
                // The argument array's length and the slots for rescode and RSP_CD_SUCCESS come
                // from decoded values, and OP_EQUALS is invoked on the pair with no target object.
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1778194672, -1313463813,
                        new byte[]{-9}, false)) > 1 ? 2 : 1];
                successArgs[Integer.parseInt(StringDecoder.decode(-1792889963, -1108718514, new byte[]{-42}, false))
                        > 1 ? 1 : 0] = resDto.rescode;
                successArgs[Integer.parseInt(StringDecoder.decode(784168585, new byte[]{-13}, 1588659377, 969388939,
                        false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
                if ((Boolean) OperationInvoker.invokeOp(null, equalsOp, successArgs)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    // A second comparison, against RSP_CD_USER_BLOCK, is built the same way; only
                    // a code matching neither constant reaches onPayAPIError.
                    int blockEqualsOp = OperationInvoker.OP_EQUALS;
                    Object[] blockArgs = new Object[Integer.parseInt(StringDecoder.decode(1778194672, -1313463813,
                            new byte[]{-9}, false)) > 1 ? 2 : 1];
                    blockArgs[Integer.parseInt(StringDecoder.decode(-1792889963, -1108718514, new byte[]{-42},
                            false)) > 1 ? 1 : 0] = resDto.rescode;
                    blockArgs[Integer.parseInt(StringDecoder.decode(784168585, new byte[]{-13}, 1588659377,
                            969388939, false)) <= 0 ? 0 : 1] = RSP_CD_USER_BLOCK;
                    // 사용자 차단 코드도 성공으로 전달
                    if ((Boolean) OperationInvoker.invokeOp(null, blockEqualsOp, blockArgs)) {
                        getApiListener().onPayAPISuccess(resDto);
                    } else {
                        getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                    }
                }
            } else {
                // Without a usable body, the raw reply is parsed again in the shared error shape,
                // and its code and message are reported instead.
                PayErrorResponse errorResponse = getGson().fromJson(response, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
                }
            }
        } catch (Throwable t) {
            // The original throwable is rethrown unchanged, checked or not; the throw keyword here
            // only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * @brief mpzc3032 input 데이터 set
     * @detail mpzc3032 input 데이터 set
     */
    public void execute(String amount, String mlgAcmtCd, String pinPwd, String token, String uafResult)
    {
        try {
            m_reqDto = new PayMPZC3032Request();

            setDefaultReqBody(m_reqDto);
            m_reqDto.amount = amount;                       // 금액
            m_reqDto.mlgAcmtCd = mlgAcmtCd;

            // UAF 인증키가 없으면 PIN 비밀번호로 인증
            int isEmptyOp = OperationInvoker.OP_IS_EMPTY;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(784168585, new byte[]{-13}, 1588659377,
                    969388939, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(-1792889963, -1108718514, new byte[]{-42}, false)) <= 1 ? 0
                    : 1] = uafResult;
            // The PIN fields and the UAF key are exclusive: the empty case never assigns
            // uafAuthKey, and the other case never assigns pinPwd, pinPwdToken or keypadGubun.
            if ((Boolean) OperationInvoker.invokeOp(null, isEmptyOp, args)) {
                m_reqDto.pinPwd = pinPwd;
                m_reqDto.pinPwdToken = token;
                m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
            } else {
                m_reqDto.uafAuthKey = uafResult;
            }

            request(m_reqDto);

            // Runs only when request returns without throwing, so a failed send leaves
            // pendingAction as it was.
            AirbridgeTracker.pendingAction = StringDecoder.decode(-1124497605, new byte[]{}, 5143368, false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased, so the same
        // object is thrown without a declared checked exception.
        throw (T) thrown;
    }
}
