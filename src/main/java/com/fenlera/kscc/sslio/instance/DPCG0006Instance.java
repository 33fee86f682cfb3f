/*
 * Issues one server call that carries strLmtCancTrdNo, strSelChip and strULoadRst along with the
 * base class's card number, phone number and serial, and relays the JSON reply to the connection
 * listener. execute builds the request, and callback sends it through request, so callback relies
 * on execute having filled m_reqDto. onResponse maps a reply without a response part to
 * ErrorResponseDTO. Otherwise it checks the result flag and then the response code before calling
 * onConnectionSuccess.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0006Instance extends ConnectionInstance {

    /**
     * Null until execute runs. Each execute replaces it with a fresh DTO, so callback sends the
     * most recently built one.
     */
    public DPCG0006RequestDTO m_reqDto = null;
    public DPCG0006Instance() { }
    public DPCG0006Instance(Context ctx, APIInstance.OnConnectionListener listener) {
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0006, true, listener);
    }

    /**
     * Same as the two-argument form, but the card and phone numbers come from the caller.
     */
    public DPCG0006Instance(Context ctx, String cardNumber, String phoneNumber, APIInstance.OnConnectionListener listener) {
        super(ctx, cardNumber, phoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0006, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public  void    execute(String strLmtCancTrdNo, String strSelChip, String strULoadRst) {
        m_reqDto = new DPCG0006RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setLmtCancTrdNo(strLmtCancTrdNo);
        m_reqDto.setSlctRst(strSelChip);
        m_reqDto.setULoadRst(strULoadRst);
        // connectServer's flag is the result of comparing a decoded integer with 1. The caller has
        // no say in it.
        connectServer(Integer.parseInt(StringDecoder.decode(406235816, 1361156044, new byte[]{}, 1253594711, -2045003603, false)) > 1);
    }

    @Override
    public  void    onResponse(String szResult) {
        // Throwables from parsing or from the invoker are rethrown as they are through
        // sneakyThrow.
        try {
            DPCG0006ResponseDTO pRespDto = getGson().fromJson(szResult, DPCG0006ResponseDTO.class);

            // A reply that lacks the success shape or its response part is parsed again as
            // ErrorResponseDTO, and its code and message are reported under this call's EAPI.
            if( null == pRespDto || null == pRespDto.getResponse() || getConnectionListener() == null){
                ErrorResponseDTO pError = getGson().fromJson(szResult, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), pError.getCode(), pError.getMessage());
                return;
            }

            pRespDto.setCmd((getEAPI()));

            // success only when both the result flag and the response code match
            String strSuccess = pRespDto.getSuccess();
            String strExpected = StringDecoder.decode(352606214, -554848153, new byte[]{}, 1852562225, 1250745053, false);
            // Comparisons on decoded integers pick the length of the operand array and the slot
            // each operand fills for STRING_MATCH.
            Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-477475042, -964296814, new byte[]{1}, -1737065496, false)) > 3 ? 3 : 2];
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(406235816, 1361156044, new byte[]{}, 1253594711, -2045003603, false)) > 1 ? 1 : 0] = strSuccess;
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(-83799700, 1349636286, new byte[]{-24}, 610339226, false)) > 0 ? 1 : 0] = strExpected;

            if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrSuccessArgs) )
            {
                String strRspCd = pRespDto.getResponse().getRspCd();
                // Built like the flag operands, but it pairs the response code with
                // ServiceCodes.SUCCESS_CODE.
                Object[] arrCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-477475042, -964296814, new byte[]{1}, -1737065496, false)) > 3 ? 3 : 2];
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(406235816, 1361156044, new byte[]{}, 1253594711, -2045003603, false)) > 1 ? 1 : 0] = strRspCd;
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(-83799700, 1349636286, new byte[]{-24}, 610339226, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;

                if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrCodeArgs) )
                {
                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1292309787, new byte[0], 724830297, 417791381, false), pRespDto);
                    return;
                }
            }
            // A failed flag match or a failed code match ends here with the server's code and
            // message.
            getConnectionListener().onConnectionError(getEAPI(), pRespDto.getResponse().getRspCd(), pRespDto.getResponse().getRspMsg());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets a checked throwable escape without a throws clause, and
        // the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
