/*
 * Sends one request for the EAPI_CONST_007_DCRG_0001 API and converts the JSON reply into a
 * listener callback. execute fills m_reqDto from the base-class card, phone and serial values plus
 * three caller values, and sets one more field from a check on strPymBrdt. It then calls
 * connectServer, which runs callback and so request(m_reqDto). onResponse applies two gates, a
 * success flag and then a response code, before it reports success. All other parsed replies
 * become errors, and every throwable is rethrown unchecked.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DCRG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DCRG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DCRG0001Instance extends ConnectionInstance {
    /**
     * Null until execute runs; callback reads it when connectServer fires.
     */
    public DCRG0001RequestDTO m_reqDto = null;

    public DCRG0001Instance() {
        super();
    }

    public DCRG0001Instance(Context context, OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0001, true, listener);
    }

    public DCRG0001Instance(Context context, String strCardNumber, String strPhoneNumber, OnConnectionListener listener) {
        super(context, strCardNumber, strPhoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0001, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String strIntzPrmtUpdInf, String strSlctRst, String strPymBrdt) {
        // Unlike the other execute methods here, this body is wrapped so that parse failures in
        // the derived values below are rethrown unchecked.
        try {
            m_reqDto = new DCRG0001RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnic(getSerialNumber());
            m_reqDto.setIntzPrmtUpdInf(strIntzPrmtUpdInf);
            m_reqDto.setSlctRst(strSlctRst);
            // The setter name is lower-case setpymBrdt, unlike the other setters.
            m_reqDto.setpymBrdt(strPymBrdt);
            // Array size and slot are derived from decoded constants
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1842425728, -1777424463, 811027826, new byte[] {}, false)) > 0 ? 1 : 0];
            // The slot is 1 or 0 depending on whether a parsed integer exceeds 1. For instance, a
            // parsed 0 selects slot 0.
            checkArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-528123404, 401494848, 1473443274, new byte[] {}, false)) > 1 ? 1 : 0] = strPymBrdt;
            // The cast result is compared with false. A false check stores the same decoded text
            // whose parsed value sized checkArgs; a true check stores a different decoded text.
            m_reqDto.setNtkmDvsCd(((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_CHECK_VALUE, checkArgs) == false) ? StringDecoder.decodeThreeKeysBytes(1842425728, -1777424463, 811027826, new byte[] {}, false) : StringDecoder.decodeBytesFourKeys(new byte[] {-59}, -1901138848, 891185419, -85208987, -121896949, false));
            // Runs last because connectServer sends m_reqDto through callback, so every field,
            // including NtkmDvsCd, must already be set.
            connectServer(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-528123404, 401494848, 1473443274, new byte[] {}, false)) > 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResponse(String strData) {
        try {
            DCRG0001ResponseDTO responseDto = getGson().fromJson(strData, DCRG0001ResponseDTO.class);

            // A reply without the expected body is reread as ErrorResponseDTO, so its code and
            // message reach the listener.
            if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
                ErrorResponseDTO errorDto = getGson().fromJson(strData, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
            } else {
                responseDto.setCmd(getEAPI());
                String strSuccess = responseDto.getSuccess();
                // The expected success value is produced here, and the first gate below compares
                // the reply's flag against it.
                String strExpected = StringDecoder.decodeThreeKeysBytes(1645146494, 1492141789, -1633499816, new byte[] {}, false);
                // Array size and slots are derived from decoded constants
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-59}, -1901138848, 891185419, -85208987, -121896949, false)) > 1 ? 2 : 1];
                // Slot choices follow the same thresholds as in execute. For instance, a parsed 2
                // gives 2 > 1 and so slot 1.
                successArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-528123404, 401494848, 1473443274, new byte[] {}, false)) > 1 ? 1 : 0] = strSuccess;
                successArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1842425728, -1777424463, 811027826, new byte[] {}, false)) > 0 ? 1 : 0] = strExpected;
                // If the success flag does not match, the response code is never checked and
                // control goes to the error report.
                if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, successArgs)) {
                    String strRspCd = responseDto.getResponse().getRspCd();
                    String strSuccessCode = ServiceCodes.SUCCESS_CODE;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {-59}, -1901138848, 891185419, -85208987, -121896949, false)) <= 3 ? 2 : 3];
                    codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-528123404, 401494848, 1473443274, new byte[] {}, false)) > 1 ? 1 : 0] = strRspCd;
                    codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1842425728, -1777424463, 811027826, new byte[] {}, false)) > 0 ? 1 : 0] = strSuccessCode;
                    // A code equal to ServiceCodes.SUCCESS_CODE completes both gates, triggers
                    // onConnectionSuccess and returns.
                    if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCH_VALUES, codeArgs)) {
                        getConnectionListener().onConnectionSuccess(StringDecoder.decodeThreeKeysBytesKey(24566371, -1458739670, 1810741132, new byte[] {}, 91076592, false), responseDto);
                        return;
                    }
                }
                // Either gate failing lands here with the server's response code and message.
                getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
