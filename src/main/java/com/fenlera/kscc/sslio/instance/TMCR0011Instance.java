/*
 * Builds a TMCR0011 request and sends it through connectServer. The request combines the payment
 * type, the amounts and the platform card number given to execute with the card number, phone
 * number and serial number that the base class supplies. callback hands the stored m_reqDto to
 * request, so execute must fill it first. onResponse parses the reply with Gson and reports it to
 * the connection listener given at construction, through onConnectionSuccess or onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0011RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0011ResponseDTO;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;
import unnamed.ServiceCodes;

public class TMCR0011Instance extends ConnectionInstance {
	// 요청 DTO
	public TMCR0011RequestDTO m_reqDto = null;

	/**
	 * This constructor uses the superclass's no-argument constructor, so this class sets no
	 * context, API constant or listener on that path.
	 */
	public TMCR0011Instance() {}

	public TMCR0011Instance(Context context, APIInstance.OnConnectionListener connListener) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0011, true, connListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	public void execute(String pymMnsTypCd, int pymAmt, int chgAmt, int svcUtam, String pltCardNo) {
		try {
			// Each int amount passes through opToInteger and then opConcat with a decoded string,
			// giving the String form that the other overload takes. Any throwable from these calls
			// is rethrown unchanged.
			execute(pymMnsTypCd, (String) OperationInvoker.invokeOperation(null, OperationInvoker.opConcat, new Object[]{StringDecoder.decodeString5(1793316352,new byte[]{},-1258680342,false), new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.opToInteger, new Object[]{pymAmt})}}),
					(String) OperationInvoker.invokeOperation(null, OperationInvoker.opConcat, new Object[]{StringDecoder.decodeString5(1793316352,new byte[]{},-1258680342,false), new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.opToInteger, new Object[]{chgAmt})}}), (String) OperationInvoker.invokeOperation(null, OperationInvoker.opConcat, new Object[]{StringDecoder.decodeString5(1793316352,new byte[]{},-1258680342,false), new Object[]{(Integer) OperationInvoker.invokeOperation(null, OperationInvoker.opToInteger, new Object[]{svcUtam})}}), pltCardNo);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void execute(String pymMnsTypCd, String pymAmt, String chgAmt, String svcUtam, String pltCardNo) {
		// A fresh DTO is built on every call, so no field from an earlier request carries over.
		m_reqDto = new TMCR0011RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());                                // 휴대폰번호
		m_reqDto.setUnicId(getSerialNumber());								// 일련번호
		m_reqDto.setPymMnsTypCd(pymMnsTypCd);								// 지불수단유형코드
		m_reqDto.setPymAmt(pymAmt);
		m_reqDto.setSvcUtam(svcUtam);// 금액
		m_reqDto.setChgAmt(chgAmt);
		m_reqDto.setPltCardNo(pltCardNo);// 플랫폼카드번호
		// As in the other instances, the connect flag is a decoded string parsed as an int and
		// compared with 1.
		connectServer(Integer.parseInt(StringDecoder.decodeString2(new byte[]{-81},2085841279,-1144745965,-1469603752,1977242812,false)) > 1);
	}
	
	@Override
	public void onResponse(String body) {
		try {
			TMCR0011ResponseDTO data = getGson().fromJson(body, TMCR0011ResponseDTO.class);

			// A body that Gson maps to null, or one with no response part, is re-read as
			// ErrorResponseDTO and passed on to onConnectionError.
			if(data == null || data.getResponse() == null || getConnectionListener() == null) {
				ErrorResponseDTO err = getGson().fromJson(body, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), err.getCode(), err.getMessage());
				return;
			}

			data.setCmd(getEAPI());

			if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getSuccess(), StringDecoder.decodeString6(2025437016,1253829416,-490102686,new byte[]{},false)}) &&
					(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getResponse().getRspCd(), ServiceCodes.RSP_CODE_OK})) {

				// On success the listener's first argument is a decoded string, not the EAPI value
				// that the error paths pass. The parsed DTO comes with it.
				getConnectionListener().onConnectionSuccess(StringDecoder.decodeString1(new byte[]{},229669331,-2056701754,763547919,false), data);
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
