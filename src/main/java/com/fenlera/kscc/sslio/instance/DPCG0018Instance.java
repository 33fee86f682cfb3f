/*
 * Sends the DPCG_0018 charge request for an affiliate payment and converts the JSON reply into a
 * listener callback. execute copies card number, phone number, device serial and marketing user id
 * from the base class, adds the caller's amount, payment type and two affiliate trade numbers,
 * then calls connectServer. callback forwards the stored DTO to request. onResponse passes the
 * result to the listener as success only when both MethodInvoker checks return true: the success
 * flag against a decoded value, then rspCd against ServiceCodes.RESPONSE_OK.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0018RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0018ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0018Instance extends ConnectionInstance {
	/**
	 * 요청 파라미터
	 */
	public DPCG0018RequestDTO m_reqDto = null;
	
// ============================================================================================================ //
//	Constructor									                                                                //
// ============================================================================================================ //
	public DPCG0018Instance() {
		super();
	}
	
	public DPCG0018Instance(Context context, APIInstance.OnConnectionListener listener) {
		// Selects the DPCG_0018 constant, which is later reported through getEAPI.
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0018, true, listener);
	}
	
	public DPCG0018Instance(Context context, String cmd, String vid, APIInstance.OnConnectionListener listener) {
		// Also forwards cmd and vid to the base class.
		super(context, cmd, vid, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0018, true, listener);
	}
	
// ============================================================================================================ //
//	Abstract Implement Methods                                                                                  //
// ============================================================================================================ //
	@Override
	public void callback() {
		// Passes the DTO from the latest execute, or null before any.
		request(m_reqDto);
	}

// ============================================================================================================ //
//	Override Methods                                                                                            //
// ============================================================================================================ //
	public void execute(String pymMnsTypCd, String chgAmt, String afltGiftTrdNo, String afltTrdNo) {
		// A new DTO per call keeps earlier affiliate numbers out of a new request.
		m_reqDto = new DPCG0018RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());							// 교통카드번호
		m_reqDto.setMbphNo(getPhoneNumber());							// 휴대전화번호
		m_reqDto.setUnicId(getSerialNumber());							// 단말기고유번호
		m_reqDto.setChgAmt(chgAmt);										// 충전금액
		m_reqDto.setPymMnsTypCd(pymMnsTypCd);							// 결제수단유형코드
		m_reqDto.setAfltGiftTrdNo(afltGiftTrdNo);						// 제휴답례품거래번호
		m_reqDto.setAfltTrdNo(afltTrdNo);								// 제휴거래번호
		// The one field here taken from the base class besides card, phone and serial.
		m_reqDto.setMrkgUserId(getMrkgUserId());
		
		// The flag is a decoded string parsed as int and compared with 1; a non-numeric value
		// throws before connecting.
		connectServer(Integer.parseInt(StringDecoder.decodeBytesThird(-40496761, -970253431, new byte[]{-91}, false)) > 1);
	}
	
	@Override
	public void onResponse(String response) {
		try {
			// A null DTO, for example from an empty body, is handled as an error.
			DPCG0018ResponseDTO resultDto = getGson().fromJson(response, DPCG0018ResponseDTO.class);
			if (resultDto == null || resultDto.getResponse() == null || getConnectionListener() == null) {
				// The body is reparsed as ErrorResponseDTO to obtain a code and message.
				ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
			} else {
				// Marks the result with the API constant for the listener.
				resultDto.setCmd(getEAPI());
				String success = resultDto.getSuccess();
				String expected = StringDecoder.decodeBytesFourthLong(-775608823, -1468302836, 1764370684, new byte[]{}, -354862069, false);
				// array sizes and slot positions are computed at runtime
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstShort(new byte[]{86}, 127303682, 549396649, false)) > 1 ? 2 : 1];
				// Uses the same parsed expression as the connectServer flag; if both slots resolve
				// to one index, the second value wins.
				successArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-40496761, -970253431, new byte[]{-91}, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeBytesFifth(2044678542, -303408983, 1591591124, 1226167120, new byte[]{-69}, false)) > 0 ? 1 : 0] = expected;
				// Unboxing requires the invoker to return a non-null Boolean.
				if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, successArgs)) {
					String rspCd = resultDto.getResponse().getRspCd();
					String okCode = ServiceCodes.RESPONSE_OK;
					// Array for comparing rspCd with ServiceCodes.RESPONSE_OK, sized 2 or 3 at
					// runtime.
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstShort(new byte[]{86}, 127303682, 549396649, false)) > 3 ? 3 : 2];
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-40496761, -970253431, new byte[]{-91}, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesFifth(2044678542, -303408983, 1591591124, 1226167120, new byte[]{-69}, false)) <= 0 ? 0 : 1] = okCode;
					if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, codeArgs)) {
						// Returning here keeps the error report below from firing after a success.
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesSecond(104562713, new byte[]{}, 1348031720, false), resultDto);
						return;
					}
				}
				// Reached on any failed check, with the server's code and message.
				getConnectionListener().onConnectionError(getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
			}
		} catch (Throwable thrown) {
			// Rethrows every Throwable unwrapped, so callers receive the original exception type.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast throws the original throwable; the method never returns normally.
		throw (T) thrown;
	}
}
