/*
 * Sends one request for the EAPI_CONST_008_BLMV_0001 API and turns the server's JSON reply into a
 * success or error callback. execute fills m_reqDto from the base class's card number, phone
 * number and serial number plus four caller values, then calls connectServer, which in
 * ConnectionInstance runs callback and so request(m_reqDto). onResponse reports success only when
 * both the success flag and the response code match their expected values. Any throwable,
 * including Gson or number-parsing failures, is rethrown unchecked.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.BLMV0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.BLMV0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class BLMV0001Instance extends ConnectionInstance {
    /**
     * Rebuilt on every execute call and read by callback; it stays null until execute runs.
     */
    public BLMV0001RequestDTO m_reqDto = null;

    public BLMV0001Instance() {
        super();
    }

    public BLMV0001Instance(Context context, OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_008_BLMV_0001, true, listener);
    }

    public BLMV0001Instance(Context context, String strCardNumber, String strPhoneNumber, OnConnectionListener listener) {
        super(context, strCardNumber, strPhoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_008_BLMV_0001, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String strReqAmt, String strIuLoadRst, String strSlctRst, String strSndrCardNo) {
        m_reqDto = new BLMV0001RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setReqAmt(strReqAmt);
        m_reqDto.setIuLoadRst(strIuLoadRst);
        m_reqDto.setSlctRst(strSlctRst);
        m_reqDto.setSndrCardNo(strSndrCardNo);
        // connectServer must come after m_reqDto is filled, because it runs callback, which sends
        // this field. The boolean comes from comparing a parsed integer with 1, and the
        // ConnectionInstance override does not read it.
        connectServer(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-482336589, 1488730236, 543014715, new byte[] {-36}, false)) > 1);
    }

    @Override
    public void onResponse(String strData) {
        try {
            BLMV0001ResponseDTO responseDto = getGson().fromJson(strData, BLMV0001ResponseDTO.class);

            // A null DTO or a missing response body means the reply did not fit this shape, so it
            // is parsed again as ErrorResponseDTO. With no listener, nothing is reported.
            if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
                if (getConnectionListener() != null) {
                    ErrorResponseDTO errorDto = getGson().fromJson(strData, ErrorResponseDTO.class);
                    getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
                }
            } else {
                // Tags the DTO with this instance's API constant before it reaches the listener.
                responseDto.setCmd(getEAPI());
                String strSuccess = responseDto.getSuccess();
                String strExpected = StringDecoder.decodeFourKeysBytes(358074210, 1030921697, -1932642674, -497642558, new byte[] {}, false);
                // Array size and slots are derived from decoded constants
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(382015032, -695557065, new byte[] {-125}, -1117790178, false)) > 3 ? 3 : 2];
                // Each slot index is 1 or 0, picked by comparing a parsed integer with a
                // threshold. For instance, a parsed 2 gives 2 > 1 and so slot 1.
                successArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-482336589, 1488730236, 543014715, new byte[] {-36}, false)) > 1 ? 1 : 0] = strSuccess;
                successArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-58}, -2135369891, -859014519, -858680109, 1735487790, false)) > 0 ? 1 : 0] = strExpected;
                // First gate: the reply's success flag must match the expected value. A mismatch
                // falls through to the error report below.
                if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, successArgs)) {
                    String strRspCd = responseDto.getResponse().getRspCd();
                    String strSuccessCode = ServiceCodes.SUCCESS_CODE;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(382015032, -695557065, new byte[] {-125}, -1117790178, false)) <= 3 ? 2 : 3];
                    codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-482336589, 1488730236, 543014715, new byte[] {-36}, false)) > 1 ? 1 : 0] = strRspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-58}, -2135369891, -859014519, -858680109, 1735487790, false)) > 0 ? 1 : 0] = strSuccessCode;
                    // Second gate: the response code must equal ServiceCodes.SUCCESS_CODE. The
                    // method returns early with onConnectionSuccess only when both gates pass.
                    if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, codeArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeThreeKeysBytesKey(124564047, 2061227507, 45339776, new byte[] {}, -1556291207, false), responseDto);
                        return;
                    }
                }
                // Reached when either gate fails; it passes on the server's own response code and
                // message.
                getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), which the
        // compiler accepts as ending the path. The method itself never returns.
        throw (T) thrown;
    }
}
