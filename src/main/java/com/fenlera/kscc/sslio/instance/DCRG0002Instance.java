/*
 * Sends one request for the EAPI_CONST_007_DCRG_0002 API and turns the server's JSON reply into a
 * success or error callback. execute sets m_reqDto from the base-class card, phone and serial
 * values plus three caller values, then calls connectServer, which runs callback and so
 * request(m_reqDto). onResponse reports success only after both the success flag and the response
 * code match their expected values. Other parsed replies become errors, and throwables are
 * rethrown unchecked.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DCRG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DCRG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DCRG0002Instance extends ConnectionInstance {

    /**
     * Shared between execute, which writes it, and callback, which sends it. It is null before the
     * first execute.
     */
    public DCRG0002RequestDTO m_reqDto = null;

    public DCRG0002Instance() {

        super();
    }

    public DCRG0002Instance(Context context, OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0002, true, listener);
    }

    public DCRG0002Instance(Context context, String strCardNumber, String strPhoneNumber, OnConnectionListener listener) {
        // The card and phone numbers passed here are what execute later reads back through
        // getCardNumber and getPhoneNumber.
        super(context, strCardNumber, strPhoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0002, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String strPrmtUpdChipRst, String strUserCode, String strTrdNo) {
        m_reqDto = new DCRG0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setPrmtUpdChipRst(strPrmtUpdChipRst);
        m_reqDto.setUserCode(strUserCode);
        m_reqDto.setTrdNo(strTrdNo);
        // Must follow the setters because connectServer sends m_reqDto at once. Its boolean comes
        // from a parsed integer compared with 1.
        connectServer(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-63}, -1389141074, -2102931539, -995558982, -1426642864, false)) > 1);
    }

    @Override
    public void onResponse(String strData) {
        try {
            DCRG0002ResponseDTO responseDto = getGson().fromJson(strData, DCRG0002ResponseDTO.class);

            // When the reply does not parse into this DTO with a body, it is reread as
            // ErrorResponseDTO to get a code and message.
            if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
                ErrorResponseDTO errorDto = getGson().fromJson(strData, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            } else {
                responseDto.setCmd(getEAPI());
                String strSuccess = responseDto.getSuccess();
                // The reply's success flag must match the value produced here for the response
                // code to be examined.
                String strExpected = StringDecoder.decodeKeyBytesKey(973364342, new byte[] {}, 1363688707, false);
                // Array size and slots are derived from decoded constants
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[] {-52}, -358801071, -1767119014, -1574580466, false)) <= 3 ? 2 : 3];
                // Each slot is 1 or 0 by threshold. For instance, a parsed 2 gives 2 > 1 and so
                // slot 1, while a parsed 0 gives slot 0.
                successArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-63}, -1389141074, -2102931539, -995558982, -1426642864, false)) > 1 ? 1 : 0] = strSuccess;
                successArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(-439938015, 185833718, 221289540, -1458039134, new byte[] {100}, false)) > 0 ? 1 : 0] = strExpected;
                if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, successArgs)) {
                    String strRspCd = responseDto.getResponse().getRspCd();
                    String strSuccessCode = ServiceCodes.SUCCESS_CODE;
                    // The size is 1 or 2, depending on whether a parsed integer is at most 1.
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[] {-52}, -358801071, -1767119014, -1574580466, false)) <= 1 ? 1 : 2];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-63}, -1389141074, -2102931539, -995558982, -1426642864, false)) > 1 ? 1 : 0] = strRspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(-439938015, 185833718, 221289540, -1458039134, new byte[] {100}, false)) > 0 ? 1 : 0] = strSuccessCode;
                    // Success needs the response code to equal ServiceCodes.SUCCESS_CODE as well.
                    // The listener then gets a decoded label and the DTO, and the method returns.
                    if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, codeArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesFourKeys(new byte[] {}, -101277345, -1959147326, -1373614113, 1769634957, false), responseDto);
                        return;
                    }
                }
                // Reached whenever either gate fails; it passes on the server's response code and
                // message.
                getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable unchecked. The RuntimeException return type lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
