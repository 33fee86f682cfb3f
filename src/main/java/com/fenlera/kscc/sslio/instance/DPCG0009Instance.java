/*
 * Sends a server call that carries only the card number, phone number and serial from the base
 * class, and relays the JSON reply to the connection listener. execute builds m_reqDto and opens
 * the connection, and callback sends that DTO through request, so it needs execute to have run
 * first. onResponse reads an error reply when the response part is absent. Otherwise it compares
 * the result flag and then the response code to pick success or error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0009RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0009ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0009Instance extends ConnectionInstance {

    /**
     * Null until execute builds it. callback forwards whatever is here to request.
     */
    public DPCG0009RequestDTO m_reqDto = null;
    public DPCG0009Instance() { }
    public DPCG0009Instance(Context ctx, APIInstance.OnConnectionListener listener) {
        super(ctx, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0009, true, listener);
    }

    public DPCG0009Instance(Context ctx, String cardNumber, String phoneNumber, APIInstance.OnConnectionListener listener) {
        super(ctx, cardNumber, phoneNumber, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0009, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Takes no arguments because every request field comes from base class accessors. The
     * connection flag is a decoded integer compared with 1.
     */
    public  void    execute() {
        m_reqDto = new DPCG0009RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());

        connectServer(Integer.parseInt(StringDecoder.decode(41981785, 2011337520, -958782829, new byte[]{}, -1534667891, false)) > 1);
    }

    @Override
    public  void    onResponse(String szResult) {
        // Parsing and invoker failures leave unchanged through sneakyThrow.
        try {
            DPCG0009ResponseDTO pRespDto = getGson().fromJson(szResult, DPCG0009ResponseDTO.class);

            // A missing body or response part makes the reply be parsed again as ErrorResponseDTO,
            // whose code and message reach the listener under this call's EAPI.
            if( null == pRespDto || null == pRespDto.getResponse() || getConnectionListener() == null){
                ErrorResponseDTO pError = getGson().fromJson(szResult, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), pError.getCode(), pError.getMessage());
                return;
            }

            pRespDto.setCmd((getEAPI()));

            // success only when both the result flag and the response code match
            String strSuccess = pRespDto.getSuccess();
            String strExpected = StringDecoder.decode(615294724, 1399725600, -1375533569, new byte[]{}, -129335196, false);
            // The flag check's operand array length comes from a decoded integer compared with 1,
            // unlike the code check below, which compares with 3. Other decoded integers choose
            // each operand's slot.
            Object[] arrSuccessArgs = new Object[Integer.parseInt(StringDecoder.decode(-1770272162, new byte[]{-34}, 1222752561, 1832388765, -251650279, false)) > 1 ? 2 : 1];
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(41981785, 2011337520, -958782829, new byte[]{}, -1534667891, false)) > 1 ? 1 : 0] = strSuccess;
            arrSuccessArgs[Integer.parseInt(StringDecoder.decode(-373891538, 472928259, new byte[]{-61}, -1902699563, 681262379, false)) > 0 ? 1 : 0] = strExpected;

            if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrSuccessArgs) )
            {
                String strRspCd = pRespDto.getResponse().getRspCd();
                // Pairs the server's response code with ServiceCodes.SUCCESS_CODE. It runs only if
                // the flag matched.
                Object[] arrCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1770272162, new byte[]{-34}, 1222752561, 1832388765, -251650279, false)) > 3 ? 3 : 2];
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(41981785, 2011337520, -958782829, new byte[]{}, -1534667891, false)) > 1 ? 1 : 0] = strRspCd;
                arrCodeArgs[Integer.parseInt(StringDecoder.decode(-373891538, 472928259, new byte[]{-61}, -1902699563, 681262379, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;

                if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STRING_MATCH, arrCodeArgs) )
                {
                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(-1640650469, new byte[0], 689946259, 1098309335, false), pRespDto);
                    return;
                }
            }
            // Any failed match ends here with the server's own code and message.
            getConnectionListener().onConnectionError(getEAPI(), pRespDto.getResponse().getRspCd(), pRespDto.getResponse().getRspMsg());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable escape without a
        // throws clause.
        throw (T) thrown;
    }
}
