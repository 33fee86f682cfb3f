package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * PRCG-0005 API 연동 어댑터 (충전 설정: 자동 충전 금액과 한도, 결제 정보)
 */
public class PRCG0005Instance extends ConnectionInstance {

    public PRCG0005RequestDTO m_reqDto = null;

    public PRCG0005Instance() {
    }

    public PRCG0005Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0005, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String autoPrice, String limitPrice, String ip, String ipLen, String extra, String extraLen,
            String yonbuRegist, String amount, String autoLoadingLimit, String adminWebReq, String encTgtDvsCd) {
        m_reqDto = new PRCG0005RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setAutoPrice(autoPrice);
        m_reqDto.setLimitPrice(limitPrice);
        m_reqDto.setIp(ip);
        m_reqDto.setIpLen(ipLen);
        m_reqDto.setExtra(extra);
        m_reqDto.setExtraLen(extraLen);
        m_reqDto.setYonbuRegist(yonbuRegist);
        m_reqDto.setAmount(amount);
        m_reqDto.setAutoLoadingLimit(autoLoadingLimit);
        m_reqDto.setAdminWebReq(adminWebReq);
        m_reqDto.setEncTgtDvsCd(encTgtDvsCd);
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
