/*
 * Sends the DPCG0001 request and reports the server's answer to a listener. execute builds
 * m_reqDto from the base class's card number, phone number and serial number plus three caller
 * values, then calls connectServer. callback sends that stored DTO through request, so it depends
 * on execute having run. onResponse parses the body with Gson and reports success only when both
 * checks pass: the success field, then the response code. Everything else becomes an error
 * callback, carrying either the response's code and message or those of an ErrorResponseDTO.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0001Instance extends ConnectionInstance {

    /**
     * Written by execute and sent by callback. It is null until the first execute and replaced on
     * every later one.
     */
    public DPCG0001RequestDTO m_reqDto = null;

    /**
     * Relies entirely on the base no-argument constructor. Nothing specific to DPCG0001 is
     * configured here.
     */
    public DPCG0001Instance() {
        super();
    }

    public DPCG0001Instance(Context context, APIInstance.OnConnectionListener listener) {
        // Hands EAPI_CONST_003_DPCG_0001, the flag true and the listener to the base class. Card
        // and phone numbers are not supplied by this form.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0001, true, listener);
    }

    /**
     * @param mbphno    휴대폰번호
     * @param tmcrno    카드번호
     */
    public DPCG0001Instance(Context context, String mbphno, String tmcrno, APIInstance.OnConnectionListener listener) {
        // Adds the phone and card numbers, forwarded in that order. execute later reads them
        // through getPhoneNumber and getCardNumber.
        super(context, mbphno, tmcrno, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0001, true, listener);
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
    public void execute(String _slctRst, String _iLoadRst, String _chgAmt) {
        // A fresh DTO each time, so no field from a previous request survives into this one.
        m_reqDto = new DPCG0001RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        // Unlike DCRG0003, this request also carries the value from getSerialNumber.
        m_reqDto.setUnicId(getSerialNumber());
        // The three caller strings are copied as given. No check for null or format is made here.
        m_reqDto.setSlctRst(_slctRst);
        m_reqDto.setILoadRst(_iLoadRst);
        m_reqDto.setChgAmt(_chgAmt);

        // The decoded text is parsed as an int and compared with 1 to get the connectServer flag.
        // Non-numeric text throws NumberFormatException before connectServer runs.
        connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -235107359, 682328527, 1639928983, false)) > 1);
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
        DPCG0001ResponseDTO resDto;
        try {
            // Gson turns the body into DPCG0001ResponseDTO. Any exception raised here reaches the
            // catch at the end and is rethrown as is.
            resDto = getGson().fromJson(strBodyCipher, DPCG0001ResponseDTO.class);
            // The normal path needs a parsed DTO, its nested response (read for code and message
            // below) and a listener. Failing any of these sends the body to the error parse.
            if (resDto != null && resDto.getResponse() != null && null!=getConnectionListener()) {
                // 커맨드
                resDto.setCmd(getEAPI());

                String strSuccess = resDto.getSuccess();
                String strExpected = StringDecoder.decode(693367884, 948632478, new byte[]{}, false);
                // The success field is compared with a decoded expected string via
                // OperationHelper.invoke and equalStringId.
                int nCheckId = OperationHelper.equalStringId;

                // 비교 인자 배열 구성 (크기와 위치는 디코딩된 값으로 결정)
                Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-602566978, 1749387954, new byte[]{63},
                        -839092036, 1627336498, false)) <= 3 ? 2 : 3];
                // Array size and slots are chosen from parsed decoded integers. This array gets
                // two slots when its count is 3 or less, and three otherwise. For instance, a
                // parsed 2 here puts strSuccess in slot 1, while 0 or 1 put it in slot 0.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -235107359, 682328527, 1639928983, false)) > 1
                        ? 1 : 0] = strSuccess;
                // A parsed 0 puts strExpected in slot 0, and any positive value puts it in slot 1.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(930386604, -1750825035, new byte[]{2}, -382837798, false)) > 0
                        ? 1 : 0] = strExpected;

                // A false result from the unboxed Boolean skips the code check and goes straight
                // to the error callback.
                if ((Boolean) OperationHelper.invoke(null, nCheckId, arrSuccessArgs)) {
                    // rspcode 확인
                    String strRspCd = resDto.getResponse().getRspCd();
                    // The second check tests the response code against ServiceCodes.SUCCESS_CD.
                    // This array has two slots when its count is above 1, and one otherwise.
                    String strSuccessCd = ServiceCodes.SUCCESS_CD;
                    int nRspCheckId = OperationHelper.equalStringId;

                    Object[] arrRspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-602566978, 1749387954, new byte[]{63},
                            -839092036, 1627336498, false)) > 1 ? 2 : 1];
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -235107359, 682328527, 1639928983, false)) > 1
                            ? 1 : 0] = strRspCd;
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(930386604, -1750825035, new byte[]{2}, -382837798, false)) <= 0
                            ? 0 : 1] = strSuccessCd;

                    // Both checks passed, so the listener gets success with a decoded first
                    // argument and the DTO. Nothing is cached on this path.
                    if ((Boolean) OperationHelper.invoke(null, nRspCheckId, arrRspCdArgs)) {
                        // 콜백 호출.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(433884611, new byte[0], 377561863, false), resDto);
                        // Prevents the error callback below from running after success.
                        return;
                    }
                }
                // 콜백 호출.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else {    // 응답오류
                // Handles a body that did not yield a usable DTO, a response or a listener. It is
                // read again as ErrorResponseDTO, and that object's code and message are reported.
                ErrorResponseDTO errorDto = getGson().fromJson(strBodyCipher, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Lets any Throwable, including checked ones, leave onResponse without being wrapped.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException, this cast throws the original exception with no
        // throws clause needed. It never returns.
        throw (T) thrown;
    }
}
