package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.ACRY0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ACRY0001ResponseDTO;

import unnamed.ApiConstants;
import unnamed.ServiceCodes;

/**
 * ACRY-0001 API 연동 어댑터 (계좌 환불 요청); 응답의 계좌환불 거래번호와 언로드 APDU 로 카드를 처리한다.
 */
public class ACRY0001Instance extends ConnectionInstance {

    public ACRY0001RequestDTO m_reqDto = null;

    public ACRY0001Instance() {
    }

    public ACRY0001Instance(Context context, String partnerCd, String partnerKey, APIInstance.OnConnectionListener listener) {
        super(context, partnerCd, partnerKey, ApiConstants.EAPI_CONST.EAPI_CONST_011_ACRY_0001, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String ownerName, String ownerId, String iuLoadRst, String slctRst, String cardNo, String cardExpiry,
            String cardCvc, String cardPin, String option1, String option2, String extraParam1, String extraParam2,
            String extraParam3, String extraParam4, String extraParam5) {
        m_reqDto = new ACRY0001RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setOwnerName(ownerName);
        m_reqDto.setOwnerId(ownerId);
        m_reqDto.setIuLoadRst(iuLoadRst);
        m_reqDto.setSlctRst(slctRst);
        m_reqDto.setCardNo(cardNo);
        m_reqDto.setCardExpiry(cardExpiry);
        m_reqDto.setCardCvc(cardCvc);
        m_reqDto.setCardPin(cardPin);
        m_reqDto.setOption1(option1);
        m_reqDto.setOption2(option2);
        m_reqDto.setExtraParam1(extraParam1);
        m_reqDto.setExtraParam2(extraParam2);
        m_reqDto.setExtraParam3(extraParam3);
        m_reqDto.setExtraParam4(extraParam4);
        m_reqDto.setExtraParam5(extraParam5);
        connectServer(true);
    }

    @Override
    public void onResponse(String response) {
        if (getConnectionListener() == null) {
            return;
        }
        ACRY0001ResponseDTO responseDTO = getGson().fromJson(response, ACRY0001ResponseDTO.class);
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
