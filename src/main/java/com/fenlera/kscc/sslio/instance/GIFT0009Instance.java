/*
 * Sends a GIFT0009 request built from two integer amounts and several string identifiers, then
 * reports the reply to the listener. Both execute overloads fill the same DTO fields, turn chgAmt
 * and svcUtam into Strings through the OP_TO_STRING operation, store the DTO in m_reqDto and call
 * connectServer; callback sends that DTO through request. onResponse parses GIFT0009ResponseDTO,
 * falls back to ErrorResponseDTO when the body is missing, and reports success only when both
 * OP_CHECK tests pass.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.GIFT0009RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0009ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class GIFT0009Instance extends ConnectionInstance {

    /**
     * Request built by the latest execute call; null until an overload runs.
     */
    public GIFT0009RequestDTO m_reqDto = null;

    public GIFT0009Instance() {}

    public GIFT0009Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0009, true, listener);
    }

    public GIFT0009Instance(Context context, String tmcrNo, String unicId, APIInstance.OnConnectionListener listener) {
        super(context, tmcrNo, unicId, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0009, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Any throwable from Operations.invoke or the String casts is rethrown unchanged by
     * sneakyThrow, so the method needs no throws clause.
     */
    public void execute(int chgAmt, int svcUtam, String mrkgUserId, String giftTrdNo, String giftCancDvsCd) {
        try {
            m_reqDto = new GIFT0009RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnicId(getSerialNumber());
            // Array length (1 or 0) and slot index (1 or 0) each come from a decoded comparison;
            // the int is boxed into the chosen slot, and OP_TO_STRING's result is cast to String
            // for setChgAmt.
            Object[] chgAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 2125509755, -424044846, -1044458023, false)) > 0 ? 1 : 0];
            chgAmtArgs[Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1 ? 1 : 0] = chgAmt;
            m_reqDto.setChgAmt((String) Operations.invoke(null, Operations.OP_TO_STRING, chgAmtArgs));
            Object[] svcUtamArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 2125509755, -424044846, -1044458023, false)) > 0 ? 1 : 0];
            // svcUtam takes the same boxing and OP_TO_STRING path as chgAmt, with its own fresh
            // argument array.
            svcUtamArgs[Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1 ? 1 : 0] = svcUtam;
            m_reqDto.setSvcUtam((String) Operations.invoke(null, Operations.OP_TO_STRING, svcUtamArgs));
            m_reqDto.setMrkgUserId(mrkgUserId);
            m_reqDto.setGiftTrdNo(giftTrdNo);
            m_reqDto.setGiftCancDvsCd(giftCancDvsCd);
            connectServer(Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Follows the same construction steps, conversions and exception handling as the five-argument
     * overload above.
     */
    public void execute(int chgAmt, int svcUtam, String mrkgUserId, String mrkgTrdNo, String giftTrdNo, String giftApvNo, String chgId, String giftCancDvsCd) {
        try {
            m_reqDto = new GIFT0009RequestDTO();
            m_reqDto.setTmcrNo(getCardNumber());
            m_reqDto.setMbphNo(getPhoneNumber());
            m_reqDto.setUnicId(getSerialNumber());
            Object[] chgAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 2125509755, -424044846, -1044458023, false)) > 0 ? 1 : 0];
            chgAmtArgs[Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1 ? 1 : 0] = chgAmt;
            m_reqDto.setChgAmt((String) Operations.invoke(null, Operations.OP_TO_STRING, chgAmtArgs));
            Object[] svcUtamArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 2125509755, -424044846, -1044458023, false)) > 0 ? 1 : 0];
            svcUtamArgs[Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1 ? 1 : 0] = svcUtam;
            m_reqDto.setSvcUtam((String) Operations.invoke(null, Operations.OP_TO_STRING, svcUtamArgs));
            m_reqDto.setMrkgUserId(mrkgUserId);
            m_reqDto.setGiftTrdNo(giftTrdNo);
            m_reqDto.setGiftCancDvsCd(giftCancDvsCd);
            connectServer(Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            // The reply is read as GIFT0009ResponseDTO first; a null result or missing body sends
            // it down the ErrorResponseDTO path.
            GIFT0009ResponseDTO responseDTO = getGson().fromJson(response, GIFT0009ResponseDTO.class);
            if (responseDTO == null || responseDTO.getResponse() == null || (getConnectionListener() == null)) {
                ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
                return;
            }
            responseDTO.setCmd(getEAPI());
            // DTO 로 처리하는 Response Package 받을 시
            // 1. 정상 처리 여부를 받아서 결과 콜백 ( 정상처리 ) : onConnectionSuccess
            // 2. 정상 처리 여부를 받아서 결과 콜백 ( 오류처리 ) : onConnectionError
            String success = responseDTO.getSuccess();
            String successValue = StringDecoder.decode(1602484001, -1046026244, 477233781, 1579633987, new byte[]{}, false);
            // sizeSelector makes successArgs three or two slots long; only indices 0 or 1 are ever
            // written, so any third slot stays null when OP_CHECK runs.
            int sizeSelector = Integer.parseInt(StringDecoder.decode(-1941219295, 1238044405, -87082654, -1591533064, new byte[]{}, false));
            Object[] successArgs = new Object[sizeSelector > 3 ? 3 : 2];
            successArgs[Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 2125509755, -424044846, -1044458023, false)) > 0 ? 1 : 0] = successValue;
            // The rspCd check runs only if the success flag passes; otherwise control goes
            // straight to the error report.
            if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1941219295, 1238044405, -87082654, -1591533064, new byte[]{}, false)) <= 3 ? 2 : 3];
                codeArgs[Integer.parseInt(StringDecoder.decode(-15214498, new byte[]{105}, -1905288454, false)) > 1 ? 1 : 0] = rspCd;
                codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{43}, 2125509755, -424044846, -1044458023, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;
                // rspCd must match ServiceCodes.SUCCESS_CODE under OP_CHECK for success to be
                // reported and the method to return early.
                if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, codeArgs)) {
                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(new byte[0], 833585261, 670332560, -1559899719, 1338283675, false), responseDTO);
                    return;
                }
            }
            // Reached on either failed check; the listener gets the server's response code and
            // message.
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable leaves with its real
        // type.
        throw (T) thrown;
    }
}
