/*
 * Sends the request tied to EAPI_CONST_002_PRCG_0010 and reports the JSON reply to the connection
 * listener. execute fills a fresh PRCG0010RequestDTO with only the two given codes, without the
 * card, phone or serial values the other instances add. It then stores the DTO in m_reqDto and
 * calls connectServer, and callback sends it through request. onResponse checks the success flag
 * and then the response code before choosing onConnectionSuccess or onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0010RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0010ResponseDTO;

import unnamed.ApiConstants;
import unnamed.Operations;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PRCG0010Instance extends ConnectionInstance {

    /**
     * Null until execute runs; each call replaces it.
     */
    public PRCG0010RequestDTO m_reqDto = null;

    public PRCG0010Instance(){
    }

    public PRCG0010Instance(Context svcCtx, String cardNo, String serialNo, APIInstance.OnConnectionListener connListener){
        super(svcCtx, cardNo, serialNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0010, true, connListener);
    }

    public PRCG0010Instance(Context svcCtx, APIInstance.OnConnectionListener connListener){
        super(svcCtx, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0010, true, connListener);
    }

    @Override
    public void callback() {
        // Passes null to request if execute has not run.
        request(m_reqDto);
    }

    public void execute(String ppyDpyDvsCd, String binSVal) {
        m_reqDto = new PRCG0010RequestDTO();

        m_reqDto.setPpyDpyDvsCd(ppyDpyDvsCd);
        m_reqDto.setBinSVal(binSVal);

        // The flag is true only when the parsed value exceeds 1; a non-numeric decoded string
        // makes parseInt throw NumberFormatException, which leaves execute uncaught.
        connectServer(Integer.parseInt(StringDecoder.decode(942012444, 334452999, new byte[]{32}, 1444591800,
                888631111, false)) > 1);
    }

    @Override
    public void onResponse(String response) {
        try {
            PRCG0010ResponseDTO responseDTO = getGson().fromJson(response, PRCG0010ResponseDTO.class);
            if(responseDTO != null && responseDTO.getResponse() != null && getConnectionListener() != null) {
                // Tags the DTO with this instance's EAPI constant before it reaches the listener.
                responseDTO.setCmd(getEAPI());
                String success = responseDTO.getSuccess();
                String successValue = StringDecoder.decode(-1337822597, 920604312, -1020042191, new byte[]{}, false);
                //배열 크기와 인덱스는 디코딩된 문자열 값으로 결정된다
                Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1483775288, 948461380,
                        -1369243472, new byte[]{45}, -1138617602, false)) <= 3 ? 2 : 3];
                successArgs[Integer.parseInt(StringDecoder.decode(942012444, 334452999, new byte[]{32}, 1444591800,
                        888631111, false)) > 1 ? 1 : 0] = success;
                successArgs[Integer.parseInt(StringDecoder.decode(2028620253, 1615869808, new byte[]{-44},
                        false)) > 0 ? 1 : 0] = successValue;
                // The response code is compared only after the success flag matches; either
                // mismatch falls through to onConnectionError.
                if((Boolean) Operations.invoke(null, Operations.OP_EQUALS, successArgs)) {
                    String rspCd = responseDTO.getResponse().getRspCd();
                    Object[] rspCdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1483775288, 948461380,
                            -1369243472, new byte[]{45}, -1138617602, false)) <= 1 ? 1 : 2];
                    rspCdArgs[Integer.parseInt(StringDecoder.decode(942012444, 334452999, new byte[]{32}, 1444591800,
                            888631111, false)) > 1 ? 1 : 0] = rspCd;
                    rspCdArgs[Integer.parseInt(StringDecoder.decode(2028620253, 1615869808, new byte[]{-44},
                            false)) <= 0 ? 0 : 1] = ServiceCodes.RSP_CD_SUCCESS;
                    if((Boolean) Operations.invoke(null, Operations.OP_EQUALS, rspCdArgs)) {
                        //success
                        getConnectionListener().onConnectionSuccess(StringDecoder.decode(new byte[0], -1676661186,
                                -525407950, 807763593, false), responseDTO);
                        // Returning skips the error report below.
                        return;
                    }
                }
                //api error
                getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            } else {
                // Fallback when parsing gave no DTO or no inner response, or when no listener is
                // set.
                ErrorResponseDTO errorDTO = getGson().fromJson(response, ErrorResponseDTO.class);
                getConnectionListener().onConnectionError(getEAPI(), errorDTO.getCode(), errorDTO.getMessage());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //선언되지 않은 예외를 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable unwrapped through an erased cast.
        throw (T) thrown;
    }
}
