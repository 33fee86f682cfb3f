/*
 * Sends the DCRG0003 request and turns the server's reply into a listener callback. execute fills
 * m_reqDto with the card and phone numbers held by the base ConnectionInstance and calls
 * connectServer. callback later hands that same m_reqDto to request, so execute has to run first.
 * onResponse parses the reply with Gson and runs two checks: the success field, then the response
 * code. If both pass, it stores the DTO in ResponseCache and reports success. Any other outcome
 * reports an error with the server's code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DCRG0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DCRG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.ResponseCache;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DCRG0003Instance extends ConnectionInstance {

    /**
     * Built by execute and read by callback. It stays null until execute runs, and each execute
     * call replaces it with a fresh DTO.
     */
    public DCRG0003RequestDTO m_reqDto = null;

    /**
     * Leaves all setup to the base no-argument constructor. No EAPI constant, context or listener
     * is passed from here.
     */
    public DCRG0003Instance() {
        super();
    }

    /**
     * Passes the EAPI_CONST_007_DCRG_0003 constant, the flag true and the listener to the base
     * class. Card and phone numbers are not given here.
     */
    public DCRG0003Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0003, true, listener);
    }

    /**
     * @param mbphno    휴대폰번호
     * @param tmcrno    카드번호
     */
    public DCRG0003Instance(Context context, String mbphno, String tmcrno, APIInstance.OnConnectionListener listener) {
        // Like the two-argument form, but also forwards the phone and card numbers, in that order,
        // to the base class. execute reads them back through getPhoneNumber and getCardNumber.
        super(context, mbphno, tmcrno, ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0003, true, listener);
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
    public void execute() {
        // A new DTO per call, so a repeated execute carries nothing over from an earlier request.
        m_reqDto = new DCRG0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());

        // The boolean for connectServer is worked out at run time. The decoded text is parsed as
        // an int and compared with 1. Text that is not numeric throws NumberFormatException here,
        // before connectServer is reached.
        connectServer(Integer.parseInt(StringDecoder.decode(668800478, new byte[]{-84}, 1390481262, -740153514, false)) > 1);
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
        DCRG0003ResponseDTO resDto;
        try {
            // Gson maps the raw body onto DCRG0003ResponseDTO. A body that cannot be read this way
            // throws, and the catch below passes that exception on unchanged.
            resDto = getGson().fromJson(strBodyCipher, DCRG0003ResponseDTO.class);
            // All three must hold to take the normal path: a parsed DTO, a nested response object
            // (getRspCd and getRspMsg are read from it below) and a listener to notify. Otherwise
            // the body is parsed again as an error.
            if (resDto != null && resDto.getResponse() != null && null!=getConnectionListener()) {
                // 커맨드
                resDto.setCmd(getEAPI());

                String strSuccess = resDto.getSuccess();
                String strExpected = StringDecoder.decode(new byte[]{}, 1958424789, -1419935258, false);
                // The success field is checked against a decoded expected string through
                // OperationHelper.invoke with equalStringId. Its Boolean result gates everything
                // below.
                int nCheckId = OperationHelper.equalStringId;

                // 비교 인자 배열 구성 (크기와 위치는 디코딩된 값으로 결정)
                Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(334607844, new byte[]{-55}, -836314097,
                        1033657733, 1469826726, false)) > 1 ? 2 : 1];
                // Both the array size and each value's slot come from parsed decoded integers.
                // With the size test, a count above 1 gives two slots. Here, for instance, a
                // parsed 2 puts strSuccess in slot 1, while 0 or 1 put it in slot 0.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(668800478, new byte[]{-84}, 1390481262, -740153514, false)) > 1
                        ? 1 : 0] = strSuccess;
                // strExpected's slot is set by a separate decoded value compared with 0. A parsed
                // 0 puts it in slot 0, and any positive value puts it in slot 1.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(452871548, -656116463, new byte[]{12}, -2139833544, false)) > 0
                        ? 1 : 0] = strExpected;

                // The cast unboxes the Boolean that invoke returns. A false result skips the
                // response-code check and falls through to the error callback.
                if ((Boolean) OperationHelper.invoke(null, nCheckId, arrSuccessArgs)) {
                    // rspcode 확인
                    String strRspCd = resDto.getResponse().getRspCd();
                    // The second check compares the server's response code with
                    // ServiceCodes.SUCCESS_CD in the same way. Here the array holds three slots
                    // when its parsed count exceeds 3, and two otherwise.
                    String strSuccessCd = ServiceCodes.SUCCESS_CD;
                    int nRspCheckId = OperationHelper.equalStringId;

                    Object[] arrRspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(334607844, new byte[]{-55}, -836314097,
                            1033657733, 1469826726, false)) <= 3 ? 2 : 3];
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(668800478, new byte[]{-84}, 1390481262, -740153514, false)) > 1
                            ? 1 : 0] = strRspCd;
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(452871548, -656116463, new byte[]{12}, -2139833544, false)) <= 0
                            ? 0 : 1] = strSuccessCd;

                    // Only on a match is the DTO cached and success reported. The success
                    // callback's first argument is a decoded string rather than getEAPI().
                    if ((Boolean) OperationHelper.invoke(null, nRspCheckId, arrRspCdArgs)) {
                        // 캐시 저장
                        ResponseCache.getInstance(getContext()).saveResponse(resDto);
                        // 콜백 호출.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(464486429, 1994557845, new byte[0], false), resDto);
                        // Returning here keeps the error callback below from also firing. It also
                        // means only responses that passed both checks reach ResponseCache.
                        return;
                    }
                }
                // 콜백 호출.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else {    // 응답오류
                // Reached when the DTO, its response or the listener is missing. The same body is
                // read again as ErrorResponseDTO, and its code and message go to onConnectionError
                // with this instance's EAPI.
                ErrorResponseDTO errorDto = getGson().fromJson(strBodyCipher, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onResponse unchanged. Writing throw in front
            // of the call lets the compiler treat this path as ending.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception pass without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
