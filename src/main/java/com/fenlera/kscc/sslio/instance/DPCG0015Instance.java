/*
 * Sends the DPCG_0015 request, which carries a limit-cancel trade number, and maps the server
 * reply onto the connection listener. execute builds a new DPCG0015RequestDTO from the base
 * class's card number, phone number and device serial plus three caller values, keeps it in
 * m_reqDto and calls connectServer. callback passes that field to request. onResponse decodes the
 * JSON and requires two MethodInvoker checks to pass, first the success flag and then the response
 * code, before it reports success. In every other case it reports an error code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0015RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0015ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0015Instance extends ConnectionInstance {
	/**
	 * 요청 파라미터
	 */
	public DPCG0015RequestDTO m_reqDto = null;
	
// ============================================================================================================ //
//	Constructor									                                                                //
// ============================================================================================================ //
	public DPCG0015Instance() {
		super();
	}
	
	public DPCG0015Instance(Context context, APIInstance.OnConnectionListener listener) {
		// Selects the DPCG_0015 API constant; getEAPI returns it for error reports and the result
		// DTO's cmd.
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0015, true, listener);
	}
	
	public DPCG0015Instance(Context context, String cmd, String vid, APIInstance.OnConnectionListener listener) {
		// Variant that also hands cmd and vid to ConnectionInstance.
		super(context, cmd, vid, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0015, true, listener);
	}
	
// ============================================================================================================ //
//	Abstract Implement Methods                                                                                  //
// ============================================================================================================ //
	@Override
	public void callback() {
		// Sends the DTO from the most recent execute call.
		request(m_reqDto);
	}

// ============================================================================================================ //
//	Override Methods                                                                                            //
// ============================================================================================================ //
	public void execute(String lmtcancTrdNo, String slctRst, String uloadRst) {
		// Each execute replaces the previous DTO completely.
		m_reqDto = new DPCG0015RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());							// 교통카드번호
		m_reqDto.setMbphNo(getPhoneNumber());							// 휴대전화번호
		m_reqDto.setUnicId(getSerialNumber());							// 단말기고유번호
		
		// The only caller value here with a Korean label; slctRst and uloadRst are copied
		// verbatim.
		m_reqDto.setLmtCancTrdNo(lmtcancTrdNo);							// 한도취소거래번호
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setULoadRst(uloadRst);
		
		// The boolean passed on is a decoded string parsed to int and tested against 1; parsing
		// fails with NumberFormatException if the text is not numeric.
		connectServer(Integer.parseInt(StringDecoder.decodeBytesThird(-1317679677, -304459754, new byte[]{17}, false)) > 1);
	}
	
	@Override
	public void onResponse(String response) {
		try {
			// A null result, for example from an empty body, is treated as an error below.
			DPCG0015ResponseDTO resultDto = getGson().fromJson(response, DPCG0015ResponseDTO.class);
			if (resultDto == null || resultDto.getResponse() == null || getConnectionListener() == null) {
				// When the success shape does not fit, the body is read again as ErrorResponseDTO
				// for its code and message.
				ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
			} else {
				// Records which API produced this DTO before it reaches the listener.
				resultDto.setCmd(getEAPI());
				String success = resultDto.getSuccess();
				String expected = StringDecoder.decodeBytesSecond(-1498143364, new byte[]{}, 1541245629, false);
				// array sizes and slot positions are computed at runtime
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(-2077146081, new byte[]{-83}, 690219314, 304108099, false)) <= 3 ? 2 : 3];
				// The index expression here matches the connectServer flag; if the two slot
				// indices coincide, expected overwrites success.
				successArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-1317679677, -304459754, new byte[]{17}, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeBytesFirstShort(new byte[]{-15}, -2136997663, 1825487191, false)) > 0 ? 1 : 0] = expected;
				// The invoker must return a Boolean, because unboxing a null result throws.
				if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, successArgs)) {
					String rspCd = resultDto.getResponse().getRspCd();
					String okCode = ServiceCodes.RESPONSE_OK;
					// Array for the second check, which compares rspCd with
					// ServiceCodes.RESPONSE_OK.
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondLong(-2077146081, new byte[]{-83}, 690219314, 304108099, false)) > 1 ? 2 : 1];
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-1317679677, -304459754, new byte[]{17}, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesFirstShort(new byte[]{-15}, -2136997663, 1825487191, false)) <= 0 ? 0 : 1] = okCode;
					if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, codeArgs)) {
						// Both checks passed; the label is a decoded string, and returning
						// prevents the fall-through error call.
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesFourthLong(-10333570, 1820540997, -530130126, new byte[]{}, 696412712, false), resultDto);
						return;
					}
				}
				// Reports the server-supplied code and message whenever either check returns
				// false.
				getConnectionListener().onConnectionError(getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
			}
		} catch (Throwable thrown) {
			// Rethrows the caught Throwable as it is, without a wrapping exception.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape without a throws clause; the declared
		// return value is never produced.
		throw (T) thrown;
	}
}
