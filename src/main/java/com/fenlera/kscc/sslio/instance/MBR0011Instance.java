package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.MBR0011RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * MBR-0011 API 연동 어댑터 (T-money 서비스 변경)
 */
public class MBR0011Instance extends ConnectionInstance {

    public MBR0011RequestDTO m_reqDto = null;

    public MBR0011Instance() {
    }

    public MBR0011Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_001_MBR_0011, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute() {
        m_reqDto = new MBR0011RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnic(getSerialNumber());
        connectServer(true);
    }

    @Override
    public void onResponse(String response) {
        if (getConnectionListener() == null) {
            return;
        }
        SimpleResponseDTO responseDTO = getGson().fromJson(response, SimpleResponseDTO.class);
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
