/*
 * Sends the MPZC7909 pay API request and reports its JSON reply to the listener. execute fills a
 * fresh PayMPZC7909Request with the shared default body and twelve caller values, then passes it
 * to the inherited request. onResponse logs the raw reply once, parses it into
 * PayMPZC7909Response, and picks onPayAPISuccess or onPayAPIError by comparing its result code
 * with RSP_CD_SUCCESS; a null parse result or a missing listener takes the PayErrorResponse path.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7909Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7909Response;

import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.PayApiConstants;
import unnamed.StringDecoder;

public class PayMPZC7909Instance extends PayAPIInstance {

    /**
     * 요청 객체
     */
    public PayMPZC7909Request m_reqDto = null;

    /**
     * Passes the MPZC7909 entry of EAPI_LIST, the context and the listener to the superclass.
     */
    public PayMPZC7909Instance(Context context, OnPayApiListener listener) {

        super(context, PayApiConstants.EAPI_LIST.MPZC7909, listener);
    }

    /**
     * API 요청
     */
    public void execute(String tmcrNo, String cardTrdSno, String hsmCrtnRnum, String ksvr, String algrId, String firtCiphSgnVal, String firtPassInfFile, String passCardType, String passUseSttDt, String passUseEndDt, String passDiscountType, String passSvcDvsType) {

        // Replaced on every call; unlike MPZC7910, the two date arguments are copied exactly as
        // given, with no prefix.
        m_reqDto = new PayMPZC7909Request();

        // Runs before the specific fields are assigned, so those assignments win over any default
        // for the same field.
        setDefaultReqBody(m_reqDto);

        m_reqDto.tmcrNo = tmcrNo;
        m_reqDto.cardTrdSno = cardTrdSno;
        m_reqDto.hsmCrtnRnum = hsmCrtnRnum;
        m_reqDto.ksvr = ksvr;
        m_reqDto.algrId = algrId;
        m_reqDto.firtCiphSgnVal = firtCiphSgnVal;
        m_reqDto.firtPassInfFile = firtPassInfFile;
        m_reqDto.passCardType = passCardType;
        m_reqDto.passUseSttDt = passUseSttDt;
        m_reqDto.passUseEndDt = passUseEndDt;
        m_reqDto.passDiscountType = passDiscountType;
        m_reqDto.passSvcDvsType = passSvcDvsType;

        request(m_reqDto);
    }

    @Override
    public void onResponse(String data) {
        // Any Throwable, including Gson's unchecked syntax errors, leaves through rethrow
        // unchanged.
        try {
            // 수신 데이터 로그
            String tag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringDecoder.revealString(-1596340286, new byte[]{}, 1040612589, 1668484966, -570020609, false);
            int prefixAppendId = MethodInvoker.appendMethodId;
            int one = 1;
            // Array length and store index are both picked by comparing parsed decoded numbers;
            // the single element is the text handed to the append call.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.restoreString(new byte[]{62}, 1179422146, -1088254313, 1836265619, -1318689812, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decryptString(new byte[]{62}, -1171861213, -1613441330, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(logBuilder, prefixAppendId, prefixArgs);
            int dataAppendId = MethodInvoker.appendMethodId;
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.restoreString(new byte[]{62}, 1179422146, -1088254313, 1836265619, -1318689812, false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.decryptString(new byte[]{62}, -1171861213, -1613441330, false)) > 1 ? 1 : 0] = data;
            // Logs the prefix and raw reply before parsing, so a reply that fails to parse is
            // still recorded.
            Logger.log(tag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, dataAppendId, dataArgs), MethodInvoker.toStringMethodId, new Object[Integer.parseInt(StringDecoder.decryptString(new byte[]{62}, -1171861213, -1613441330, false)) > 1 ? 1 : 0]));
            // Gson returns null for an empty reply, which routes control to the error branch.
            PayMPZC7909Response resDto = getGson().fromJson(data, PayMPZC7909Response.class);

            // A parsed reply without a listener also falls into the else branch, where nothing is
            // reported.
            if (resDto != null && getApiListener() != null) {
                // Gives the success callback the service id along with the parsed reply.
                resDto.serviceId = getServiceID();

                // 응답 코드가 성공 코드와 같은지 비교
                String rescode = resDto.rescode;
                String successCode = RSP_CD_SUCCESS;
                int equalsId = MethodInvoker.equalsMethodId;
                // The array size and both store positions come from comparisons of parsed decoded
                // numbers, with the local one supplying successCode's index; the filled array is
                // what the equalsMethodId call receives.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1048503187, 610148923, new byte[]{37}, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decryptString(new byte[]{62}, -1171861213, -1613441330, false)) > 1 ? 1 : 0] = rescode;
                equalsArgs[Integer.parseInt(StringDecoder.restoreString(new byte[]{62}, 1179422146, -1088254313, 1836265619, -1318689812, false)) <= 0 ? 0 : one] = successCode;
                // The unboxed result decides the callback: a matching rescode reaches
                // onPayAPISuccess, any other reaches onPayAPIError with the reply's code and
                // message.
                if ((Boolean) MethodInvoker.invoke(null, equalsId, equalsArgs)) {
                    getApiListener().onPayAPISuccess(resDto);
                } else {
                    getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage);
                }
            } else {
                // Re-parses the same text in the generic error shape to obtain a code and message.
                PayErrorResponse resDto1 = getGson().fromJson(data, PayErrorResponse.class);
                if (getApiListener() != null) {
                    getApiListener().onPayAPIError(getServiceID(), resDto1.getCode(), resDto1.getMessage());
                }
            }
        } catch (Throwable e) {
            // Written as a throw so the compiler sees the block end; rethrow itself never returns.
            throw rethrow(e);
        }

    }

    /**
     * 검사 예외를 감싸지 않고 그대로 다시 던짐
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught Throwable is rethrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
