/*
 * Sends a TMCR0012 request and publishes the outcome on the Respons subject, which both execute
 * overloads return for the caller to subscribe to. One overload takes a ready DTO. The other
 * builds one from card, member, amount and payment-code arguments. In both, m_reqDto is set before
 * connectServer, because callback sends whatever m_reqDto holds. onResponse parses the reply with
 * Gson and dispatches either the DTO or an ErrorInfo to Respons.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0012RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0012ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ResponseWrapper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

public class TMCR0012Instance extends ConnectionInstance {
	// 요청 DTO
	public TMCR0012RequestDTO m_reqDto = null;

	public TMCR0012Instance(Context context) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0012, true, null);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}

	public PublishSubject<ResponseDTO> execute(TMCR0012RequestDTO reqDto) {
		m_reqDto = reqDto;
		connectServer(Integer.parseInt(StringDecoder.decodeString7(1656318325,new byte[]{14},36290556,-725041574,-142196965,false)) > 1);
		return Respons;
	}

	public PublishSubject<ResponseDTO> execute(String tmcrNo, String intgMbrsId, String pltCardNo,
											   String chgAmt, String pymMnsGrpCd, String pymMnsTypCd) {

		// The constructor already receives tmcrNo and pltCardNo. The two setters below assign the
		// same values again.
		m_reqDto = new TMCR0012RequestDTO(tmcrNo, pltCardNo);
		m_reqDto.setTmcrNo(tmcrNo);
		m_reqDto.setPltCardNo(pltCardNo);
		// The chgAmt argument is stored in the BftrBal field, because no field carries its name.
		m_reqDto.setBftrBal(chgAmt); // 잔액 or 충전금액
		m_reqDto.setIntgMbrsId(intgMbrsId); //통합회원ID
		m_reqDto.setPymMnsGrpCd(pymMnsGrpCd); //지불수단그룹코드
		m_reqDto.setPymMnsTypCd(pymMnsTypCd); //지불수단 유형코드
		connectServer(Integer.parseInt(StringDecoder.decodeString7(1656318325,new byte[]{14},36290556,-725041574,-142196965,false)) > 1);
		return Respons;
	}
	@Override
	public void onResponse(String body) {
		try {
			TMCR0012ResponseDTO data = getGson().fromJson(body, TMCR0012ResponseDTO.class);

			// This check does not depend on a connection listener, unlike the listener-based
			// instances, because the results go to Respons.
			if(data == null || data.getResponse() == null) {
				ErrorResponseDTO err = getGson().fromJson(body, ErrorResponseDTO.class);
				MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.OP_ERROR, new Object[]{new ResponseWrapper.ErrorInfo(getEAPI(), err.getCode(), err.getMessage())});
				return;
			}

			data.setCmd(getEAPI());

				// OP_SUCCESS requires both the success-field comparison and the RSP_CODE_OK
				// comparison to return true. Otherwise OP_ERROR carries the server's response code
				// and message.
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getSuccess(), StringDecoder.decodeString3(-195781329,-1820997392,new byte[]{},false)}) &&
						(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getResponse().getRspCd(), ServiceCodes.RSP_CODE_OK})) {
				//성공
					MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.OP_SUCCESS, new Object[]{data});
			} else
			{                        //에러
					MethodDispatcher2.invokeByCode(Respons, MethodDispatcher2.OP_ERROR, new Object[]{new ResponseWrapper.ErrorInfo(getEAPI(), data.getResponse().getRspCd(), data.getResponse().getRspMsg())});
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
