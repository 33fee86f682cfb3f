/*
 * Builds the DPCG_0014 charge request and turns the server's JSON reply into a listener callback.
 * execute fills a fresh DPCG0014RequestDTO with the card number, phone number and device serial
 * from the base class, plus the caller's select result, load result and amount, then calls
 * connectServer. callback hands the stored DTO to request. onResponse parses the reply with Gson
 * and runs two checks through MethodInvoker: first the success flag, then the response code. It
 * then reports either onConnectionSuccess with the DTO or onConnectionError with a code and
 * message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0014RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0014ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.MethodInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0014Instance extends ConnectionInstance {
	/**
	 * 요청 파라미터
	 */
	public DPCG0014RequestDTO m_reqDto = null;
	
// ============================================================================================================ //
//	Constructor									                                                                //
// ============================================================================================================ //
	public DPCG0014Instance() {
		super();
	}
	
	public DPCG0014Instance(Context context, APIInstance.OnConnectionListener listener) {
		// Ties this instance to the DPCG_0014 API constant, which getEAPI later returns in error
		// reports and on the result DTO.
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014, true, listener);
	}
	
	public DPCG0014Instance(Context context, String cmd, String vid, APIInstance.OnConnectionListener listener) {
		// Same binding, also forwarding cmd and vid to the base class.
		super(context, cmd, vid, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0014, true, listener);
	}
	
// ============================================================================================================ //
//	Abstract Implement Methods                                                                                  //
// ============================================================================================================ //
	@Override
	public void callback() {
		// Sends whatever execute stored last; if execute has not run yet, the argument is null.
		request(m_reqDto);
	}

// ============================================================================================================ //
//	Override Methods                                                                                            //
// ============================================================================================================ //
	public void execute(String slctRst, String iuloadRst, String chgAmt) {
		// A new DTO on every call, so fields from an earlier execute never carry over.
		m_reqDto = new DPCG0014RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());							// 교통카드번호
		m_reqDto.setMbphNo(getPhoneNumber());							// 휴대전화번호
		m_reqDto.setUnicId(getSerialNumber());							// 단말기고유번호
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setIuLoadRst(iuloadRst);
		m_reqDto.setChgAmt(chgAmt);										// 충전금액
		
		// The flag comes from parsing a decoded string as an int and comparing it with 1; a
		// non-numeric result throws NumberFormatException before any connection starts.
		connectServer(Integer.parseInt(StringDecoder.decodeBytesFourth(-1453985755, -482366601, -1682910222, new byte[]{42}, false)) > 1);
	}
	
	@Override
	public void onResponse(String response) {
		try {
			// Gson returns null for an empty body, which sends the flow into the error branch
			// below.
			DPCG0014ResponseDTO resultDto = getGson().fromJson(response, DPCG0014ResponseDTO.class);
			if (resultDto == null || resultDto.getResponse() == null || getConnectionListener() == null) {
				// The same body is parsed again in the error shape, and its code and message are
				// reported under this instance's API constant.
				ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
			} else {
				// Stamps the DTO with the API constant so the listener can tell which call
				// answered.
				resultDto.setCmd(getEAPI());
				String success = resultDto.getSuccess();
				String expected = StringDecoder.decodeBytesThirdLong(1036317473, -1129424791, new byte[]{}, 1605288427, false);
				// array sizes and slot positions are computed at runtime
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFifth(-623683585, 1201407719, -2133795041, -885763018, new byte[]{68}, false)) > 1 ? 2 : 1];
				// This index uses the same parsed expression as the connectServer flag; if both
				// slot expressions yield the same index, the second assignment overwrites the
				// first.
				successArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-1453985755, -482366601, -1682910222, new byte[]{42}, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{30}, 1521959904, -1561926520, 1468577415, false)) > 0 ? 1 : 0] = expected;
				// The invoker's result is unboxed as Boolean, so it must return a non-null
				// Boolean.
				if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, successArgs)) {
					String rspCd = resultDto.getResponse().getRspCd();
					String okCode = ServiceCodes.RESPONSE_OK;
					// Second check: the server's rspCd against ServiceCodes.RESPONSE_OK, with the
					// array and slots chosen the same runtime way.
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFifth(-623683585, 1201407719, -2133795041, -885763018, new byte[]{68}, false)) <= 3 ? 2 : 3];
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-1453985755, -482366601, -1682910222, new byte[]{42}, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{30}, 1521959904, -1561926520, 1468577415, false)) <= 0 ? 0 : 1] = okCode;
					if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, codeArgs)) {
						// The return skips the error report below, so the listener gets exactly
						// one callback on this path.
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesFirst(new byte[]{}, 102473950, 285283920, 988826577, false), resultDto);
						return;
					}
				}
				// Reached when either check fails; the server's own rspCd and rspMsg are passed
				// on.
				getConnectionListener().onConnectionError(getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
			}
		} catch (Throwable thrown) {
			// Any Throwable, checked ones included, leaves unchanged and unwrapped, so callers see
			// its original type.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original object is thrown; the RuntimeException return
		// type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
