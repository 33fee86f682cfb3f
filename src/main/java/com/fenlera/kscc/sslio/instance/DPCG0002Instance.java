/*
 * Sends the DPCG0002 request and relays the server's verdict to a listener. execute builds
 * m_reqDto from the base card number, phone number and serial number plus two caller values, then
 * calls connectServer. callback sends the stored DTO through request, which requires that execute
 * ran first. onResponse reads the body with Gson and needs both the success field and the response
 * code to pass before calling onConnectionSuccess. All other outcomes call onConnectionError with
 * the server's code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0002Instance extends ConnectionInstance {

    /**
     * Filled by execute and sent by callback. It holds null until execute has been called.
     */
    public DPCG0002RequestDTO m_reqDto = null;

    /**
     * Defers all setup to the base no-argument constructor. No EAPI constant or listener is given.
     */
    public DPCG0002Instance() {
        super();
    }

    public DPCG0002Instance(Context context, APIInstance.OnConnectionListener listener) {
        // Supplies EAPI_CONST_003_DPCG_0002, the flag true and the listener to the base class,
        // without card or phone numbers.
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0002, true, listener);
    }

    /**
     * @param mbphno    휴대폰번호
     * @param tmcrno    카드번호
     */
    public DPCG0002Instance(Context context, String mbphno, String tmcrno, APIInstance.OnConnectionListener listener) {
        // Also forwards the phone and card numbers, which execute later reads through the base
        // getters.
        super(context, mbphno, tmcrno, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0002, true, listener);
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
        // Each call creates a new request DTO, replacing any earlier one.
        m_reqDto = new DPCG0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        // The caller's arguments come in as (_loadRst, _chgTrdNo) but are set here in the reverse
        // order. Only the setter used matters, not the position.
        m_reqDto.setChgTrdNo(_chgTrdNo);
        m_reqDto.setLoadRst(_loadRst);

        // The connectServer flag comes from parsing decoded text as an int and testing it against
        // 1. A non-numeric result throws NumberFormatException before connectServer runs.
        connectServer(Integer.parseInt(StringDecoder.decode(274039882, new byte[]{-63}, 407834039, false)) > 1);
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
        DPCG0002ResponseDTO resDto;
        try {
            // Gson parses the body as DPCG0002ResponseDTO. Parse failures propagate through the
            // catch at the end unchanged.
            resDto = getGson().fromJson(strBodyCipher, DPCG0002ResponseDTO.class);
            // Proceeds only with a parsed DTO, its nested response and a listener. Otherwise the
            // body is treated as an error reply.
            if (resDto != null && resDto.getResponse() != null && null!=getConnectionListener()) {
                // 커맨드
                resDto.setCmd(getEAPI());

                String strSuccess = resDto.getSuccess();
                String strExpected = StringDecoder.decode(680296131, -767510030, new byte[]{}, 1898377852, false);
                // First check: the success field against a decoded expected string, through
                // OperationHelper.invoke with equalStringId.
                int nCheckId = OperationHelper.equalStringId;

                // 비교 인자 배열 구성 (크기와 위치는 디코딩된 값으로 결정)
                Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-8}, 1187082941, 632320067,
                        -1542177833, false)) > 1 ? 2 : 1];
                // Array size and slot come from parsed decoded integers. This array has two slots
                // for a count above 1, and one otherwise. A parsed 2 here puts strSuccess in slot
                // 1, while 0 or 1 put it in slot 0.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(274039882, new byte[]{-63}, 407834039, false)) > 1
                        ? 1 : 0] = strSuccess;
                // strExpected goes to slot 1 when its parsed value is positive, and to slot 0 when
                // it is 0 or negative.
                arrSuccessArgs[Integer.parseInt(StringDecoder.decode(1369009699, -720320846, new byte[]{28}, -690125982, 854340651,
                        false)) > 0 ? 1 : 0] = strExpected;

                // If the unboxed Boolean is false, control skips to the error callback with the
                // response's own code and message.
                if ((Boolean) OperationHelper.invoke(null, nCheckId, arrSuccessArgs)) {
                    // rspcode 확인
                    String strRspCd = resDto.getResponse().getRspCd();
                    // Second check: the response code against ServiceCodes.SUCCESS_CD. This array
                    // has three slots when its count exceeds 3, and two otherwise.
                    String strSuccessCd = ServiceCodes.SUCCESS_CD;
                    int nRspCheckId = OperationHelper.equalStringId;

                    Object[] arrRspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-8}, 1187082941, 632320067,
                            -1542177833, false)) > 3 ? 3 : 2];
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(274039882, new byte[]{-63}, 407834039, false)) > 1
                            ? 1 : 0] = strRspCd;
                    arrRspCdArgs[Integer.parseInt(StringDecoder.decode(1369009699, -720320846, new byte[]{28}, -690125982, 854340651,
                            false)) <= 0 ? 0 : 1] = strSuccessCd;

                    // A match on both checks reports success, passing a decoded string and the
                    // DTO. This class does not cache the response.
                    if ((Boolean) OperationHelper.invoke(null, nRspCheckId, arrRspCdArgs)) {
                        // 콜백 호출.
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(2068800670, 100644602, new byte[0], 739085701, false),
                                resDto);
                        // Stops the method so the error callback further down is not also invoked.
                        return;
                    }
                }
                // 콜백 호출.
                getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
            } else {    // 응답오류
                // Covers a missing DTO, response or listener. The body is reparsed as
                // ErrorResponseDTO, whose code and message are passed on with getEAPI().
                ErrorResponseDTO errorDto = getGson().fromJson(strBodyCipher, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or unchecked, as the same object.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast, with T inferred as RuntimeException, lets a checked exception escape
        // without a throws clause. The method never completes normally.
        throw (T) thrown;
    }
}
