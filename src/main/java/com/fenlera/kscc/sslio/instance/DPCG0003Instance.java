/*
 * Sends the DPCG0003 request and passes the server's answer to a listener. Two execute overloads
 * build m_reqDto from the base card number, phone number and serial number plus five caller
 * values; the longer overload adds a sixth. Both then call connectServer with the same run-time
 * flag. callback sends whatever m_reqDto holds through request, so one execute must come first.
 * onResponse parses the body with Gson and reports success only if both checks pass: the success
 * field, then the response code. Otherwise it reports an error with a code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0003Instance extends ConnectionInstance {

    /**
     * Set by either execute overload and read by callback. It is null before the first execute.
     */
    public DPCG0003RequestDTO m_reqDto = null;

    /**
     * Leaves every setting to the base no-argument constructor.
     */
    public DPCG0003Instance() {
        super();
    }

    public DPCG0003Instance(Context context, APIInstance.OnConnectionListener listener) {
        // Gives the base class EAPI_CONST_003_DPCG_0003, the flag true and the listener. Card and
        // phone numbers are not passed here.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0003, true, listener);
    }

    /**
     * @param mbphno    휴대폰번호
     * @param tmcrno    카드번호
     */
    public DPCG0003Instance(Context context, String mbphno, String tmcrno, APIInstance.OnConnectionListener listener) {
        // Also passes the phone and card numbers to the base class, where execute reads them back.
        super(context, mbphno, tmcrno, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0003, true, listener);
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
    public void execute(String _slctRst, String _iLoadRst, String _chgAmt, String _autMnlDvsCd, String _dpyCncMxchYn) {
        // Each call starts from a fresh DTO, so values from an earlier execute are dropped.
        m_reqDto = new DPCG0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        // The five caller strings are stored exactly as passed, with no validation here.
        m_reqDto.setSlctRst(_slctRst);
        m_reqDto.setILoadRst(_iLoadRst);
        m_reqDto.setChgAmt(_chgAmt);
        m_reqDto.setAutMnlDvsCd(_autMnlDvsCd);
        // The parameter _dpyCncMxchYn feeds setDpyCncnMxchYn, whose name is spelled differently.
        m_reqDto.setDpyCncnMxchYn(_dpyCncMxchYn);

        // Parses decoded text as an int and compares it with 1 to get the connectServer flag.
        // Non-numeric text throws NumberFormatException first.
        connectServer(Integer.parseInt(StringDecoder.decode(1774077874, -2103622290, 750921939, 783298049, new byte[]{107},
                false)) > 1);
    }

    /**
     * Does the same as the five-argument overload, then also stores _initPurcRst through
     * setInitPurchaseRst. The fields the two overloads share are set in the same order.
     */
    public void execute(String _slctRst, String _iLoadRst, String _chgAmt, String _autMnlDvsCd, String _dpyCncMxchYn, String _initPurcRst) {
        // A new DTO here too. Calling this overload after the shorter one does not merge their
        // values.
        m_reqDto = new DPCG0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setSlctRst(_slctRst);
        m_reqDto.setILoadRst(_iLoadRst);
        m_reqDto.setChgAmt(_chgAmt);
        m_reqDto.setAutMnlDvsCd(_autMnlDvsCd);
        m_reqDto.setDpyCncnMxchYn(_dpyCncMxchYn);
        m_reqDto.setInitPurchaseRst(_initPurcRst);

        // Uses the same decoded expression as the other overload, so both make the same
        // connectServer choice.
        connectServer(Integer.parseInt(StringDecoder.decode(1774077874, -2103622290, 750921939, 783298049, new byte[]{107},
                false)) > 1);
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
        DPCG0003ResponseDTO resDto;
        try {
            // Gson maps the body onto DPCG0003ResponseDTO. Any exception it throws is rethrown
            // unchanged by the catch below.
            resDto = getGson().fromJson(strBodyCipher, DPCG0003ResponseDTO.class);
            // Requires a parsed DTO, its nested response and a listener. If any is missing, the
            // body is handled as an error reply.
            if (resDto != null && resDto.getResponse() != null && null!=getConnectionListener()) {
                // 커맨드
                resDto.setCmd(getEAPI());

                String strSuccess = resDto.getSuccess();
                String strExpected = StringDecoder.decode(-1527329100, -1100121196, new byte[]{}, false);
                // The first check compares the success field with a decoded expected string
                // through OperationHelper.invoke and equalStringId.
                int nCheckId = OperationHelper.equalStringId;

                // 비교 인자 배열 구성 (크기와 위치는 디코딩된 값으로 결정)
                int nArgSize = Integer.parseInt(StringDecoder.decode(-1945918135, 112673411, -1885536006, 866909010,
                        new byte[]{-38}, false));
                // nArgSize holds the parsed count. A value of 3 or less gives two slots, and
                // anything larger gives three. For example, 2 yields two slots and 4 yields three.
                Object[] arrSuccessArgs = new Object[nArgSize <= 3 ? 2 : 3];
                // The slot for strSuccess is 1 when this separate parsed value exceeds 1, and 0
                // otherwise.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(1774077874, -2103622290, 750921939, 783298049, new byte[]{107},
                        false)) > 1 ? 1 : 0] = strSuccess;
                // strExpected lands in slot 1 for a positive parsed value, and in slot 0 for 0 or
                // below.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(-669222106, -1671178092, 1241022558, new byte[]{-42}, 883750699,
                        false)) > 0 ? 1 : 0] = strExpected;

                // A false result from the unboxed Boolean bypasses the code check and leads to
                // onConnectionError.
                if ((Boolean) OperationHelper.invoke(null, nCheckId, arrSuccessArgs)) {
                    // rspcode 확인
                    String strRspCd = resDto.getResponse().getRspCd();
                    // The second check compares the response code with ServiceCodes.SUCCESS_CD.
                    // Its array size is recomputed from the same decoded text: one slot when the
                    // value is 1 or less, two otherwise.
                    String strSuccessCd = ServiceCodes.SUCCESS_CD;
                    int nRspCheckId = OperationHelper.equalStringId;

                    Object[] arrRspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1945918135, 112673411, -1885536006,
                            866909010, new byte[]{-38}, false)) <= 1 ? 1 : 2];
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(1774077874, -2103622290, 750921939, 783298049, new byte[]{107},
                            false)) > 1 ? 1 : 0] = strRspCd;
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(-669222106, -1671178092, 1241022558, new byte[]{-42}, 883750699,
                            false)) <= 0 ? 0 : 1] = strSuccessCd;

                    // Success needs both checks to pass. The listener then receives a decoded
                    // string and the DTO, and no cache is written.
                    if ((Boolean) OperationHelper.invoke(null, nRspCheckId, arrRspCdArgs)) {
                        // 콜백 호출.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(-548908678, 762263709, 922789738, new byte[0],
                                -1397708027, false), resDto);
                        // Ends the method so the error callback below is skipped after success.
                        return;
                    }
                }
                // 콜백 호출.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else {    // 응답오류
                // Used when the DTO, its response or the listener is absent. The body is read
                // again as ErrorResponseDTO, and its code and message are forwarded.
                ErrorResponseDTO errorDto = getGson().fromJson(strBodyCipher, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Passes any caught Throwable on as the same object, without wrapping.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so this cast throws checked exceptions without
        // declaring them. It never returns.
        throw (T) thrown;
    }
}
