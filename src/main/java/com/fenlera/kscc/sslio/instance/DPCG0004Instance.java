/*
 * Sends the DPCG0004 request and reports the server's response to a listener. execute copies the
 * base card number, phone number and serial number plus two caller values into m_reqDto, then
 * calls connectServer. callback sends the stored DTO through request, so execute has to come
 * first. onResponse parses the body with Gson, and calls onConnectionSuccess only if the success
 * field check and the response-code check both pass. Otherwise it calls onConnectionError with the
 * server's code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0004Instance extends ConnectionInstance {

    /**
     * Created by execute and sent by callback. It holds null until execute runs.
     */
    public DPCG0004RequestDTO m_reqDto = null;

    /**
     * All setup is done by the base no-argument constructor. No EAPI constant or listener is set
     * here.
     */
    public DPCG0004Instance() {
        super();
    }

    public DPCG0004Instance(Context context, APIInstance.OnConnectionListener listener) {
        // Hands EAPI_CONST_003_DPCG_0004, the flag true and the listener to the base class. No
        // card or phone number is passed.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0004, true, listener);
    }

    /**
     * @param mbphno    휴대폰번호
     * @param tmcrno    카드번호
     */
    public DPCG0004Instance(Context context, String mbphno, String tmcrno, APIInstance.OnConnectionListener listener) {
        // Also forwards the phone and card numbers, which execute later reads through
        // getPhoneNumber and getCardNumber.
        super(context, mbphno, tmcrno, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0004, true, listener);
    }
    /******************************************************************************************/
    /**************************************     CALLBACK    ***********************************/
    /******************************************************************************************/
    // 콜백
    @Override
    public void callback() {
        // 요청
        request(m_reqDto);
    }
    /******************************************************************************************/
    /*******************************************    START    **********************************/
    /******************************************************************************************/
    /**
     * 실행
     */
    public void execute(String _loadRst, String _chgTrdNo) {
        // Each call replaces m_reqDto with a new DTO, so nothing from a prior call remains.
        m_reqDto = new DPCG0004RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        // The arguments arrive as (_loadRst, _chgTrdNo) but are stored in the opposite order. Each
        // still goes to its own setter.
        m_reqDto.setChgTrdNo(_chgTrdNo);
        m_reqDto.setLoadRst(_loadRst);

        // The connectServer flag comes from parsing decoded text as an int and testing it against
        // 1. Non-numeric text throws NumberFormatException before connectServer runs.
        connectServer(Integer.parseInt(StringDecoder.decode(403231615, new byte[]{}, 369398339, -277114219, false)) > 1);
    }
    /******************************************************************************************/
    /**************************************     ONRESPONSE    *********************************/
    /******************************************************************************************/
    /**
     * 서버 응답
     */
    @Override
    public void onResponse(String strBodyCipher) {
        // json string parsing
        DPCG0004ResponseDTO resDto;
        try {
            // Gson maps the body onto DPCG0004ResponseDTO. An exception here reaches the catch and
            // is rethrown as is.
            resDto = getGson().fromJson(strBodyCipher, DPCG0004ResponseDTO.class);
            // Continues only with a parsed DTO, its nested response and a listener. Otherwise the
            // body goes to the error parse.
            if (resDto != null && resDto.getResponse() != null && null!=getConnectionListener()) {
                // 커맨드
                resDto.setCmd(getEAPI());

                String strSuccess = resDto.getSuccess();
                String strExpected = StringDecoder.decode(-1905545403, new byte[]{}, -1690300718, 1493570630, false);
                // The first check compares the success field with a decoded expected string, using
                // OperationHelper.invoke with equalStringId.
                int nCheckId = OperationHelper.equalStringId;

                // 비교 인자 배열 구성 (크기와 위치는 디코딩된 값으로 결정)
                Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, 1082460141, 1488872455, false))
                        > 1 ? 2 : 1];
                // Both the array size and each value's slot come from parsed decoded integers.
                // This array has two slots for a count above 1, and one otherwise. A parsed 2 here
                // puts strSuccess in slot 1, while 0 or 1 put it in slot 0.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(403231615, new byte[]{}, 369398339, -277114219, false)) > 1
                        ? 1 : 0] = strSuccess;
                // strExpected takes slot 1 if its parsed value is positive, and slot 0 if it is 0
                // or less.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(new byte[]{98}, 1266005345, -667664326, -1835563901, 203400308, false))
                        > 0 ? 1 : 0] = strExpected;

                // When the unboxed Boolean is false, control falls through to the error callback
                // with the response's own code and message.
                if ((Boolean) OperationHelper.invoke(null, nCheckId, arrSuccessArgs)) {
                    // rspcode 확인
                    String strRspCd = resDto.getResponse().getRspCd();
                    // The second check tests the response code against ServiceCodes.SUCCESS_CD.
                    // This array has three slots when the parsed count exceeds 3, and two
                    // otherwise.
                    String strSuccessCd = ServiceCodes.SUCCESS_CD;
                    int nRspCheckId = OperationHelper.equalStringId;

                    Object[] arrRspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, 1082460141, 1488872455,
                            false)) > 3 ? 3 : 2];
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(403231615, new byte[]{}, 369398339, -277114219, false)) > 1
                            ? 1 : 0] = strRspCd;
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{98}, 1266005345, -667664326, -1835563901, 203400308,
                            false)) <= 0 ? 0 : 1] = strSuccessCd;

                    // Both checks passed, so success is reported with a decoded first argument and
                    // the DTO. This class writes no cache.
                    if ((Boolean) OperationHelper.invoke(null, nRspCheckId, arrRspCdArgs)) {
                        // 콜백 호출.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(-816450148, 1421287358, -1018708384, -1280508980,
                                new byte[0], false), resDto);
                        // Returning here stops the error callback below from also firing.
                        return;
                    }
                }
                // 콜백 호출.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else {    // 응답오류
                // Taken when the DTO, its response or the listener is missing. The body is parsed
                // again as ErrorResponseDTO, and its code and message go to onConnectionError with
                // getEAPI().
                ErrorResponseDTO errorDto = getGson().fromJson(strBodyCipher, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Any Throwable leaves onResponse as the same object, checked or not.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException, the cast lets a checked exception be thrown
        // undeclared. The method never returns normally.
        throw (T) thrown;
    }
}
