/*
 * Sends one request for the EAPI_CONST_008_BLMV_0002 API and maps the JSON reply to a listener
 * callback. execute builds m_reqDto from the base-class card, phone, serial and marketing user id
 * plus two caller values, then calls connectServer, which runs callback and thus
 * request(m_reqDto). onResponse reports success only when the success flag and the response code
 * both match. Every other parsed reply goes to onConnectionError, and any throwable is rethrown
 * unchecked.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.BLMV0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.BLMV0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class BLMV0002Instance extends ConnectionInstance {
    /**
     * Filled only by execute; callback sends whatever this field holds at that moment.
     */
    public BLMV0002RequestDTO m_reqDto = null;

    public BLMV0002Instance() {
        super();
    }

    public BLMV0002Instance(Context context, OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_008_BLMV_0002, true, listener);
    }

    public BLMV0002Instance(Context context, String strCardNumber, String strPhoneNumber, OnConnectionListener listener) {
        super(context, strCardNumber, strPhoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_008_BLMV_0002, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String strUnLoadRst, String strBltrTrdNo) {
        m_reqDto = new BLMV0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setUnLoadRst(strUnLoadRst);
        m_reqDto.setBltrTrdNo(strBltrTrdNo);
        // Unlike the card and phone values, the user id comes from the base class rather than from
        // a constructor argument.
        m_reqDto.setMrkgUserId(getMrkgUserId());
        // The request must be fully built before this call, because connectServer immediately runs
        // callback. The boolean is derived from a parsed integer compared with 1.
        connectServer(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[] {-47}, -890870387, 1934483987, false)) > 1);
    }

    @Override
    public void onResponse(String strData) {
        try {
            BLMV0002ResponseDTO responseDto = getGson().fromJson(strData, BLMV0002ResponseDTO.class);

            if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
                // The reply is parsed a second time as ErrorResponseDTO when it lacks the expected
                // body, so its code and message can still be reported.
                ErrorResponseDTO errorDto = getGson().fromJson(strData, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            } else {
                responseDto.setCmd(getEAPI());
                String strSuccess = responseDto.getSuccess();
                String strExpected = StringDecoder.decodeBytesFourKeys(new byte[] {}, 644067388, 120389479, 84540149, -1342814923, false);
                // Array size and slots are derived from decoded constants
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-374540248, 1863038235, new byte[] {-119}, false)) <= 3 ? 2 : 3];
                // The slot is 1 or 0 depending on the parsed integer. For instance, a parsed 2
                // passes 2 > 1 and selects slot 1.
                successArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[] {-47}, -890870387, 1934483987, false)) > 1 ? 1 : 0] = strSuccess;
                successArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-726611119, -1950852891, new byte[] {6}, -167109809, false)) > 0 ? 1 : 0] = strExpected;
                // The success flag is compared with the expected value. If it does not match, the
                // response code is not examined.
                if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, successArgs)) {
                    String strRspCd = responseDto.getResponse().getRspCd();
                    String strSuccessCode = ServiceCodes.SUCCESS_CODE;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-374540248, 1863038235, new byte[] {-119}, false)) > 1 ? 2 : 1];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[] {-47}, -890870387, 1934483987, false)) > 1 ? 1 : 0] = strRspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-726611119, -1950852891, new byte[] {6}, -167109809, false)) > 0 ? 1 : 0] = strSuccessCode;
                    // The response code must equal ServiceCodes.SUCCESS_CODE. Only then does the
                    // listener get onConnectionSuccess and the method return.
                    if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, codeArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeThreeKeysBytesKey(293290235, -1285243755, -1199236335, new byte[] {}, -1524568171, false), responseDto);
                        return;
                    }
                }
                // Either failed gate ends here with the server's response code and message.
                getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared as returning RuntimeException, so callers can use it after throw, but it always
        // throws.
        throw (T) thrown;
    }
}
