/*
 * Sends a gift-trade request carrying purRst, giftTrdNo and balRst together with the device's
 * card, phone and serial values, and turns the reply into a listener callback. execute stores the
 * filled GIFT0007RequestDTO in m_reqDto before calling connectServer, and callback hands that
 * stored DTO to request. onResponse reads the reply as SimpleResponseDTO and falls back to
 * ErrorResponseDTO when no response body is present. It reports success only when both the success
 * flag and the response code pass OP_CHECK, and otherwise reports the server's code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.GIFT0007RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class GIFT0007Instance extends ConnectionInstance {

    /**
     * Holds the last request built by execute; null until execute runs.
     */
    public GIFT0007RequestDTO m_reqDto = null;

    public GIFT0007Instance() {}

    public GIFT0007Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0007, true, listener);
    }

    public GIFT0007Instance(Context context, String tmcrNo, String unicId, APIInstance.OnConnectionListener listener) {
        super(context, tmcrNo, unicId, ApiConstants.EAPI_CONST.EAPI_CONST_010_GIFT_0007, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    /**
     * Replaces m_reqDto with a fresh DTO on every call; the three arguments pass through as given.
     */
    public void execute(String purRst, String giftTrdNo, String balRst) {
        m_reqDto = new GIFT0007RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setPurRst(purRst);
        m_reqDto.setGiftTrdNo(giftTrdNo);
        m_reqDto.setBalRst(balRst);
        // The connectServer flag comes from a decoded integer compared with 1; a non-numeric
        // decoded value throws NumberFormatException here.
        connectServer(Integer.parseInt(StringDecoder.decode(new byte[]{3}, -234831734, -1248352063, 1361622331, -2070733866, false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        try {
            SimpleResponseDTO responseDTO = getGson().fromJson(response, SimpleResponseDTO.class);
            // No response body means the reply is read again as ErrorResponseDTO, and its code and
            // message go to the listener.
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
            String successValue = StringDecoder.decode(-1960784022, -1330135590, new byte[]{}, -899776840, 1943471243, false);
            // sizeSelector makes successArgs three or two slots long; the two values are written
            // at indices 0 or 1 chosen by separate decoded comparisons, so a third slot, if
            // allocated, is never written and stays null.
            int sizeSelector = Integer.parseInt(StringDecoder.decode(-547045921, -549122832, -1857041983, 187934961, new byte[]{126}, false));
            Object[] successArgs = new Object[sizeSelector > 3 ? 3 : 2];
            successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{3}, -234831734, -1248352063, 1361622331, -2070733866, false)) > 1 ? 1 : 0] = success;
            successArgs[Integer.parseInt(StringDecoder.decode(-1387634561, 908361987, new byte[]{-108}, false)) > 0 ? 1 : 0] = successValue;
            if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, successArgs)) {
                String rspCd = responseDTO.getResponse().getRspCd();
                // rspCd and ServiceCodes.SUCCESS_CODE are placed into slots picked the same way as
                // for successArgs before OP_CHECK is invoked on them.
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-547045921, -549122832, -1857041983, 187934961, new byte[]{126}, false)) <= 1 ? 1 : 2];
                codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{3}, -234831734, -1248352063, 1361622331, -2070733866, false)) > 1 ? 1 : 0] = rspCd;
                codeArgs[Integer.parseInt(StringDecoder.decode(-1387634561, 908361987, new byte[]{-108}, false)) <= 0 ? 0 : 1] = ServiceCodes.SUCCESS_CODE;
                if ((Boolean) Operations.invoke(null, Operations.OP_CHECK, codeArgs)) {
                    getConnectionListener().onConnectionSuccess(StringDecoder.decode(2034269274, new byte[0], 1558400284, 1734759236, 213646780, false), responseDTO);
                    return;
                }
            }
            // Fallthrough for a failed success flag or a non-success rspCd.
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, so onResponse needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure leaves the cast unchecked, so the original throwable propagates with its
        // real type.
        throw (T) thrown;
    }
}
