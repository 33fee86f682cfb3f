/*
 * Sends one server call that carries strSelChip, strInstLoadResult and strChgAmt along with the
 * card number, phone number and serial taken from the base class, then reports the JSON reply to
 * the connection listener. execute fills m_reqDto and calls connectServer, and callback hands that
 * same DTO to request, so execute has to run first. onResponse parses the reply with Gson and
 * chooses an error or a success notification from the reply's result flag and response code.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0005ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0005Instance extends ConnectionInstance {

    /**
     * Public and mutable. It stays null until execute runs, and callback passes whatever it holds
     * to request.
     */
    public DPCG0005RequestDTO m_reqDto = null;
    public DPCG0005Instance() { }
    /**
     * Passes this call's EAPI constant and true to the base class. The four-argument form also
     * supplies an explicit card number and phone number.
     */
    public DPCG0005Instance(Context ctx, APIInstance.OnConnectionListener listener) {
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005, true, listener);
    }

    public DPCG0005Instance(Context ctx, String cardNumber, String phoneNumber, APIInstance.OnConnectionListener listener) {
        super(ctx, cardNumber, phoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0005, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * The three strings go into the request unchanged. The connection flag comes from comparing a
     * decoded integer with 1, not from the caller.
     */
    public  void    execute(String strSelChip, String strInstLoadResult, String strChgAmt) {
        m_reqDto = new DPCG0005RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setSlctRst(strSelChip);
        m_reqDto.setIuLoadRst(strInstLoadResult);
        m_reqDto.setChgAmt(strChgAmt);

        connectServer(Integer.parseInt(StringDecoder.decode(1478100197, new byte[]{103}, -1054220228, 1917319107, -309355544, false)) > 1);
    }

    @Override
    public  void    onResponse(String szResult) {
        // Any failure from Gson or the invoker, checked or not, leaves through sneakyThrow
        // unchanged, so this override needs no throws clause.
        try {
            DPCG0005ResponseDTO pRespDto = getGson().fromJson(szResult, DPCG0005ResponseDTO.class);

            // If the body is missing or has no response part, the reply is read again as
            // ErrorResponseDTO, and its code and message go to the listener under this call's
            // EAPI.
            if( null == pRespDto || null == pRespDto.getResponse() || getConnectionListener() == null){
                ErrorResponseDTO pError = getGson().fromJson(szResult, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), pError.getCode(), pError.getMessage());
                return;
            }

            pRespDto.setCmd((getEAPI()));

            // success only when both the result flag and the response code match
            String strSuccess = pRespDto.getSuccess();
            String strExpected = StringDecoder.decode(20411650, new byte[]{}, -876769512, false);
            // Decoded integers decide the array length and which slot each operand goes in, so the
            // operand order that STRING_MATCH sees follows from those values.
            Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-2007995424, 278558399, new byte[]{-13}, -923168529, -1985081747, false)) <= 3 ? 2 : 3];
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(1478100197, new byte[]{103}, -1054220228, 1917319107, -309355544, false)) > 1 ? 1 : 0] = strSuccess;
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, -2055699229, 1598153200, -570376380, 633981918, false)) > 0 ? 1 : 0] = strExpected;

            if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrSuccessArgs) )
            {
                String strRspCd = pRespDto.getResponse().getRspCd();
                // Same layout as the flag check, with the server's response code and
                // ServiceCodes.SUCCESS_CODE as the operands.
                Object[] arrCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-2007995424, 278558399, new byte[]{-13}, -923168529, -1985081747, false)) <= 1 ? 1 : 2];
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(1478100197, new byte[]{103}, -1054220228, 1917319107, -309355544, false)) > 1 ? 1 : 0] = strRspCd;
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, -2055699229, 1598153200, -570376380, 633981918, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;

                if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrCodeArgs) )
                {
                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1197682045, -1973923710, new byte[0], false), pRespDto);
                    return;
                }
            }
            // Reached when either match fails. The listener then gets the server's own response
            // code and message.
            getConnectionListener().onConnectionError(getEAPI(), pRespDto.getResponse().getRspCd(), pRespDto.getResponse().getRspMsg());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets the compiler accept throwing a checked
        // exception. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
