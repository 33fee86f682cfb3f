package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.AFLT0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * AFLT-0001 API 연동 어댑터 (제휴 멤버십 카드 확인 결과 전송)
 */
public class AFLT0001Instance extends ConnectionInstance {

    public AFLT0001RequestDTO m_reqDto = null;

    public AFLT0001Instance() {
    }

    public AFLT0001Instance(Context context, APIInstance.OnConnectionListener listener) {
        super(context, ApiConstants.EAPI_CONST.EAPI_CONST_018_AFLT_0001, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String userId, String mbrsPrdId, String cardRsp, String cardValidYn) {
        m_reqDto = new AFLT0001RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUserId(userId);
        m_reqDto.setMbrsPrdId(mbrsPrdId);
        m_reqDto.setCardRsp(cardRsp);
        m_reqDto.setCardValidYn(cardValidYn);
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
