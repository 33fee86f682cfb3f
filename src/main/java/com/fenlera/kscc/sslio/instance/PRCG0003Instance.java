package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0003ResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * PRCG-0003 API 연동 어댑터 (충전 요청, PRCG0002 와 같은 형식)
 */
public class PRCG0003Instance extends ConnectionInstance {

    public PRCG0003RequestDTO m_reqDto = null;

    public PRCG0003Instance() {
    }

    public PRCG0003Instance(Context context, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener listener) {
        super(context, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0003, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String pymMnsTypCd, int chgAmt, String mrkgUserId, String mrkgUserPw, String slctRst, String iLoadRst) {
        m_reqDto = new PRCG0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnic(getSerialNumber());
        m_reqDto.setPymMnsTypCd(pymMnsTypCd);
        m_reqDto.setChgAmt(String.valueOf(chgAmt));
        m_reqDto.setMrkgUserId(mrkgUserId);
        m_reqDto.setMrkgUserPw(mrkgUserPw);
        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setILoadRst(iLoadRst);
        connectServer(true);
    }

    @Override
    public void onResponse(String response) {
        if (getConnectionListener() == null) {
            return;
        }
        PRCG0003ResponseDTO responseDTO = getGson().fromJson(response, PRCG0003ResponseDTO.class);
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
