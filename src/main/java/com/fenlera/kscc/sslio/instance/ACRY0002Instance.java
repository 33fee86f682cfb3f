package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.ACRY0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ACRY0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * ACRY-0002 API 연동 어댑터 (계좌 환불 수수료 조회): the user's key and the amount to refund go with the card, and
 * the answer tells the fee (svcUtam) and the card's last load.
 */
public class ACRY0002Instance extends ConnectionInstance {

    public ACRY0002RequestDTO m_reqDto = null;
    private final String userKey;
    private final int amount;

    public ACRY0002Instance(Context context, String userKey, int amount, boolean showProgress, boolean checkSession,
            APIInstance.OnConnectionListener listener) {
        super(context, null, null, ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0002, checkSession, listener);
        this.userKey = userKey;
        this.amount = amount;
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute() {
        m_reqDto = new ACRY0002RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setUserKey(userKey);
        m_reqDto.setReqAmt(String.valueOf(amount));
        connectServer(true);
    }

    @Override
    public void onResponse(String response) {
        if (getConnectionListener() == null) {
            return;
        }
        ACRY0002ResponseDTO responseDTO = getGson().fromJson(response, ACRY0002ResponseDTO.class);
        if (responseDTO == null || responseDTO.getResponse() == null) {
            ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
            return;
        }
        responseDTO.setCmd(getEAPI());
        if (responseDTO.isSuccess() && ServiceCodes.SUCCESS_CODE.equals(responseDTO.getResponse().getRspCd())) {
            getConnectionListener().onConnectionSuccess(response, responseDTO);
        } else {
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
        }
    }
}
