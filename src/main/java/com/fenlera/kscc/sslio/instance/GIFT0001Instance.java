/*
 * Builds and sends one gift-transaction request and routes the server's reply to the caller's
 * listener. execute fills a GIFT0001RequestDTO from the base class's card, phone and serial values
 * plus its ten arguments, stores it in m_reqDto and calls connectServer; callback passes that
 * stored DTO to request. onResponse parses the JSON reply with Gson and reports to the listener:
 * an error from ErrorResponseDTO when the reply has no response body, success when both OP_CHECK
 * tests pass, or otherwise an error carrying the reply's rspCd and rspMsg.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.GIFT0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0001ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

/*
 * 선물 거래 진행
 */
public class GIFT0001Instance extends ConnectionInstance {

    /**
     * Request built by the latest execute call; it stays null until execute runs, and callback
     * sends whatever it holds at that moment.
     */
    public GIFT0001RequestDTO m_reqDto = null;

    public GIFT0001Instance() {}

    public GIFT0001Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0001, true, listener);
    }

    public GIFT0001Instance(Context context, String tmcrNo, String unicId, APIInstance.OnConnectionListener listener) {
        super(context, tmcrNo, unicId, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0001, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Every call replaces m_reqDto with a fresh DTO; the ten arguments are copied in as Strings
     * without any checks.
     */
    public void execute(String gnrlSmpcDvsCd, String sndrMrkgUserId, String rcvrMbphNo, String rcvrMrkgUserId, String reqAmt, String svcUtam, String sendMsgCtt, String IPurRst, String slctRst, String limitAmt) {
        m_reqDto = new GIFT0001RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setGnrlSmpcDvsCd(gnrlSmpcDvsCd);
        m_reqDto.setSndrMrkgUserId(sndrMrkgUserId);
        m_reqDto.setRcvrMbphNo(rcvrMbphNo);
        m_reqDto.setRcvrMrkgUserId(rcvrMrkgUserId);
        m_reqDto.setReqAmt(reqAmt);
        m_reqDto.setSvcUtam(svcUtam);
        m_reqDto.setSendMsgCtt(sendMsgCtt);
        m_reqDto.setIPurRst(IPurRst);
        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setLimitAmt(limitAmt);
        // The flag for connectServer comes from parsing a decoded string as an int and comparing
        // it with 1; parseInt throws NumberFormatException if that text is not an integer.
        connectServer(Integer.parseInt(StringDecoder.decode(-1404869385, -975509400, 1544023693, new byte[]{-51}, false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        try {
            GIFT0001ResponseDTO responseDTO = getGson().fromJson(response, GIFT0001ResponseDTO.class);
            // A null DTO or a missing response body means the reply did not fit
            // GIFT0001ResponseDTO, so the same text is parsed again as ErrorResponseDTO and its
            // code and message are reported.
            if (responseDTO == null || responseDTO.getResponse() == null || (getConnectionListener() == null)) {
                ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
                return;
            }
            // Tags the DTO with this instance's API constant before the listener sees it.
            responseDTO.setCmd(getEAPI());
            // DTO 로 처리하는 Response Package 받을 시
            // 1. 정상 처리 여부를 받아서 결과 콜백 ( 정상처리 ) : onConnectionSuccess
            // 2. 정상 처리 여부를 받아서 결과 콜백 ( 오류처리 ) : onConnectionError
            String success = responseDTO.getSuccess();
            String successValue = StringDecoder.decode(-364695056, -924991145, -1708696516, -1734728974, new byte[]{}, false);
            // Array length and slot positions are picked by comparing decoded integers with fixed
            // thresholds; success and successValue go into the slots these comparisons select,
            // then OP_CHECK is invoked on the array and its result cast to Boolean.
            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(193062747, new byte[]{-121}, -1912171292, 1872420467, 2059825553, false)) > 1 ? 2 : 1];
            successArgs[Integer.parseInt(StringDecoder.decode(-1404869385, -975509400, 1544023693, new byte[]{-51}, false)) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringDecoder.decode(135636621, 1995894648, new byte[]{31}, 1726988731, false)) > 0 ? 1 : 0] = successValue;
            if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(193062747, new byte[]{-121}, -1912171292, 1872420467, 2059825553, false)) > 1 ? 2 : 1];
                codeArgs[Integer.parseInt(StringDecoder.decode(-1404869385, -975509400, 1544023693, new byte[]{-51}, false)) > 1 ? 1 : 0] = rspCd;
                codeArgs[Integer.parseInt(StringDecoder.decode(135636621, 1995894648, new byte[]{31}, 1726988731, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;
                // Success is reported only when both the success-flag check and the rspCd check
                // against ServiceCodes.SUCCESS_CODE return true; either failing falls through to
                // the error call below.
                if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, codeArgs)) {
                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1498253227, new byte[0], -1053097821, 1052153368, false), responseDTO);
                    return;
                }
            }
            // Reached when either check fails, so the listener gets the server's own response code
            // and message.
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
        } catch (Throwable throwable) {
            // Any throwable, including a ClassCastException from the Boolean casts, leaves
            // unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast is unchecked at runtime, so the original throwable
        // escapes as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
