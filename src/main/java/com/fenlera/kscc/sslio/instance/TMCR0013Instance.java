/*
 * Builds a TMCR0013 request from the phone number and the given start and end values, list count
 * and page, sends it through connectServer, and reports the reply to the connection listener.
 * callback passes the stored m_reqDto to request, so execute fills it first. onResponse follows
 * the same parse, check and compare flow as TMCR0011Instance.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0013RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0013ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class TMCR0013Instance extends ConnectionInstance {
	// 요청 DTO
	public TMCR0013RequestDTO m_reqDto = null;

	public TMCR0013Instance() {}

	public TMCR0013Instance(Context context, APIInstance.OnConnectionListener connListener) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0013, true, connListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String sttDt, String endDt, int listCnt, int page) {
		// The phone number goes in through the constructor and the other fields are set
		// afterwards. Each call replaces the previous DTO.
		m_reqDto = new TMCR0013RequestDTO(getPhoneNumber());

		m_reqDto.setSttDt(sttDt);
		m_reqDto.setEndDt(endDt);
		m_reqDto.setListCnt(listCnt);
		m_reqDto.setPage(page);
		// The connect flag is a decoded string parsed as an int and tested against 1.
		connectServer(Integer.parseInt(StringDecoder.decodeString6(-1335899128,-1193053630,-147835273,new byte[]{-80},false)) > 1);
	}

	@Override
	public void onResponse(String body) {
		try {
			TMCR0013ResponseDTO data = getGson().fromJson(body, TMCR0013ResponseDTO.class);

			if(data ==null || data.getResponse() == null || getConnectionListener() == null) {
				ErrorResponseDTO err = getGson().fromJson(body, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), err.getCode(), err.getMessage());
				return;
			}

			data.setCmd(getEAPI());

			if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getSuccess(), StringDecoder.decodeString4(-406539703,new byte[]{},1158203637,1358557594,false)}) &&
					(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getResponse().getRspCd(), ServiceCodes.RSP_CODE_OK})) {

				// Success passes a decoded string and the DTO to onConnectionSuccess. The error
				// path instead passes getEAPI() with the server's code and message.
				getConnectionListener().onConnectionSuccess(StringDecoder.decodeString10(-851213471,432843724,new byte[]{},-107639474,-839080176,false), data);
			}
			else{
				getConnectionListener().onConnectionError(getEAPI(), data.getResponse().getRspCd(), data.getResponse().getRspMsg());
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
