package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.PRCG0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import unnamed.ApiConstants;
import unnamed.CardManager2;
import unnamed.ServiceCodes;

/**
 * PRCG-0004 API 연동 어댑터 (충전 결과 통보); executeAndLocalUpdate 는 성공 후 MBR0003 으로 회원 정보를 다시 받아 저장한다.
 */
public class PRCG0004Instance extends ConnectionInstance {

    public PRCG0004RequestDTO m_reqDto = null;
    public boolean isLocalUpdate = false;

    public PRCG0004Instance() {
    }

    public PRCG0004Instance(Context context, String tmcrNo, String mbphNo, APIInstance.OnConnectionListener listener) {
        super(context, tmcrNo, mbphNo, ApiConstants.EAPI_CONST.EAPI_CONST_002_PRCG_0004, true, listener);
    }

    @Override
    public void callback() {
        request(m_reqDto);
    }

    public void execute(String chgTrdNo, String loadRst) {
        create(false, chgTrdNo, loadRst);
    }

    public void executeAndLocalUpdate(String chgTrdNo, String loadRst) {
        create(true, chgTrdNo, loadRst);
    }

    private void create(boolean localUpdate, String chgTrdNo, String loadRst) {
        isLocalUpdate = localUpdate;
        m_reqDto = new PRCG0004RequestDTO();
        m_reqDto.setTmcrNo(getCardNumber());
        m_reqDto.setMbphNo(getPhoneNumber());
        m_reqDto.setUnicId(getSerialNumber());
        m_reqDto.setChgTrdNo(chgTrdNo);
        m_reqDto.setLoadRst(loadRst);
        connectServer(true);
    }

    @Override
    public void onResponse(final String response) {
        if (getConnectionListener() == null) {
            return;
        }
        final SimpleResponseDTO responseDTO = getGson().fromJson(response, SimpleResponseDTO.class);
        if (responseDTO == null || responseDTO.getResponse() == null) {
            ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
            getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
            return;
        }
        responseDTO.setCmd(getEAPI());
        if (!responseDTO.isSuccess() || !ServiceCodes.SUCCESS_CODE.equals(responseDTO.getResponse().getRspCd())) {
            getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            return;
        }
        if (!isLocalUpdate) {
            getConnectionListener().onConnectionSuccess(response, responseDTO);
            return;
        }
        final APIInstance.OnConnectionListener listener = getConnectionListener();
        new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionSuccess(String jsonString, ResponseDTO memberInfo) {
                CardManager2.getInstance(getContext()).update((MBR0003ResponseDTO) memberInfo);
                listener.onConnectionSuccess(response, responseDTO);
            }

            @Override
            public void onConnectionError(ApiConstants.EAPI_CONST eApi, String code, String message) {
                listener.onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
            }
        }).execute();
    }
}
