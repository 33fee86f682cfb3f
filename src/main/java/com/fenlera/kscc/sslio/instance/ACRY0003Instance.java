package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.ACRY0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * ACRY-0003 API 연동 어댑터 (계좌 환불 언로드 결과 전송, MSS0003 과 같은 형식)
 */
public class ACRY0003Instance extends ConnectionInstance {

    public ACRY0003RequestDTO m_reqDto = null;

    public ACRY0003Instance() {
    }

    public ACRY0003Instance(Context context, String partnerCd, String partnerKey, APIInstance.OnConnectionListener listener) {
        super(context, partnerCd, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0003, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String uLoadRst, String acntRyTrdNo) {
        m_reqDto = new ACRY0003RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setULoadRst(uLoadRst);
        m_reqDto.setAcntRyTrdNo(acntRyTrdNo);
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
