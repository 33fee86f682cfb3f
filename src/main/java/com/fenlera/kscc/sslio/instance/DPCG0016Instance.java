/*
 * Runs the DPCG_0016 card-company charge as three chained async steps before any server call.
 * execute fills the request DTO, picks EncTgtDvsCd from a string check on tgtEncVal, creates a
 * NetworkClient and sends an order with selChipListener. Its onBytes stores the reply as hex in
 * SlctRst and sends again with infoListener. infoListener.reportStatus turns the reported balance
 * into BftrBal and only then calls connectServer. callback sends m_reqDto, and onResponse applies
 * the same two-step success and code check as the other instances before notifying the listener.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.DPCG0016RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0016ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import unnamed.ApiConstants;
import unnamed.ByteArrayCallback;
import unnamed.ByteArrayUtil;
import unnamed.MethodInvoker;
import unnamed.NetworkClient;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class DPCG0016Instance extends ConnectionInstance {
	/**
	 * 요청 파라미터
	 */
	public DPCG0016RequestDTO m_reqDto = null;
	/**
	 * Created in execute and shared with both listeners, which use it to send the next step.
	 */
	public NetworkClient m_tmoney = null;
	
// ============================================================================================================ //
//	Constructor									                                                                //
// ============================================================================================================ //
	public DPCG0016Instance() {
		super();
	}
	
	public DPCG0016Instance(Context context, APIInstance.OnConnectionListener listener) {
		// Binds the DPCG_0016 constant that getEAPI returns.
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0016, true, listener);
	}
	
	public DPCG0016Instance(Context context, String cmd, String vid, APIInstance.OnConnectionListener listener) {
		// Also forwards cmd and vid.
		super(context, cmd, vid, ApiConstants.EAPI_CONST.EAPI_CONST_003_DPCG_0016, true, listener);
	}
	
// ============================================================================================================ //
//	Abstract Implement Methods                                                                                  //
// ============================================================================================================ //
	@Override
	public void callback() {
		// Sends the DTO once all three stages have filled it.
		request(m_reqDto);
	}

// ============================================================================================================ //
//	Override Methods                                                                                            //
// ============================================================================================================ //
	public void execute(String crcmCd, String chgAmt, String tgtEncVal, String encTgtDvsCd) {
		try {
			// A new DTO per execute, so a second call restarts the chain with clean fields.
			m_reqDto = new DPCG0016RequestDTO();
			m_reqDto.setMbphNo(getPhoneNumber());							// 휴대전화번호
			m_reqDto.setTmcrNo(getCardNumber());							// 교통카드번호
			m_reqDto.setUnicId(getSerialNumber());							// 단말기고유번호
			// Unlike the sibling requests, this one also carries the telecom code.
			m_reqDto.setTlcmCd(getTelecom());								// 모바일통신사구분코드
			
			m_reqDto.setCrcmCd(crcmCd);										// 카드사코드
			m_reqDto.setChgAmt(chgAmt);										// 충전금액
			// array size and slot position are computed at runtime
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(1771458937, 271349534, -484526794, new byte[]{-67}, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decodeBytesSecondLong(-1681875903, new byte[]{89}, -1934461749, -1149350496, false)) <= 1 ? 0 : 1] = tgtEncVal;
			// A true check keeps the caller's encTgtDvsCd, otherwise a decoded fallback is used;
			// tgtEncVal itself is never placed in the request.
			m_reqDto.setEncTgtDvsCd(((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_STRING_ID, checkArgs) ? encTgtDvsCd : StringDecoder.decodeBytesFourthLong(-823007344, -468902893, -1087612250, new byte[]{}, 1828776556, false)));
			// A new client per execute, kept in m_tmoney so the callbacks below can reach it.
			m_tmoney = new NetworkClient(getContext());
			// Returns at once; the flow continues when selChipListener receives bytes.
			m_tmoney.sendOrder(selChipListener);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Step two of the chain; key/value pairs are ignored, and only raw bytes move the flow
	 * forward.
	 */
	public ByteArrayCallback selChipListener = new ByteArrayCallback() {
		@Override
		public void onPair(String key, String value) {
		}
		
		@Override
		public void onBytes(byte[] bytes) {
			m_reqDto.setSlctRst(ByteArrayUtil.toHexUpper(bytes));
			// The next send starts only after SlctRst is set, which keeps the request fields in
			// order.
			m_tmoney.send(infoListener);
		} 
	};
	
	public ResultHandler infoListener = new ResultHandler() {
		// Status messages are ignored; only reportStatus advances the flow.
		@Override
		public void reportMessage(String status, String phase) {
		}
		
		@Override
		public void reportStatus(String status, String phase, int balance) {
			try {
				// array size and slot position are computed at runtime
				Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-96197855, -428901949, new byte[]{-94}, false)) > 0 ? 1 : 0];
				balanceArgs[Integer.parseInt(StringDecoder.decodeBytesFirstLong(new byte[]{-2}, 1912657742, 679166614, -531661038, 428882679, false)) > 1 ? 1 : 0] = balance;
				// The invoker turns the balance into the string stored as BftrBal; a non-String
				// result throws ClassCastException.
				m_reqDto.setBftrBal((String) MethodInvoker.invokeOperation(null, MethodInvoker.GET_BALANCE_ID, balanceArgs));
				// This is the only place connectServer is called, so the server is contacted only
				// after both client replies.
				connectServer(Integer.parseInt(StringDecoder.decodeBytesFirstLong(new byte[]{-2}, 1912657742, 679166614, -531661038, 428882679, false)) > 1);
			} catch (Throwable thrown) {
				// Exceptions inside the callback are rethrown unchanged on whatever thread
				// delivered the status.
				throw sneakyThrow(thrown);
			}
		}
	};
	
	@Override
	public void onResponse(String response) {
		try {
			// An empty body makes Gson return null, which leads to the error parse below.
			DPCG0016ResponseDTO resultDto = getGson().fromJson(response, DPCG0016ResponseDTO.class);
			if (resultDto == null || resultDto.getResponse() == null || getConnectionListener() == null) {
				ErrorResponseDTO errorDto = getGson().fromJson(response, ErrorResponseDTO.class);
				getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
			} else {
				// Tags the DTO with this API's constant.
				resultDto.setCmd(getEAPI());
				String success = resultDto.getSuccess();
				String expected = StringDecoder.decodeBytesFirstShort(new byte[]{}, -1891641167, -130787603, false);
				// array sizes and slot positions are computed at runtime
				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(321891120, 1923893150, new byte[]{40}, false)) > 3 ? 3 : 2];
				// If this index and the one below resolve to the same slot, expected replaces
				// success.
				successArgs[Integer.parseInt(StringDecoder.decodeBytesSecondLong(-1681875903, new byte[]{89}, -1934461749, -1149350496, false)) > 1 ? 1 : 0] = success;
				successArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(1771458937, 271349534, -484526794, new byte[]{-67}, false)) > 0 ? 1 : 0] = expected;
				// The result must be a non-null Boolean to unbox.
				if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, successArgs)) {
					String rspCd = resultDto.getResponse().getRspCd();
					String okCode = ServiceCodes.RESPONSE_OK;
					// Second check: rspCd against ServiceCodes.RESPONSE_OK.
					Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(321891120, 1923893150, new byte[]{40}, false)) <= 3 ? 2 : 3];
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesSecondLong(-1681875903, new byte[]{89}, -1934461749, -1149350496, false)) > 1 ? 1 : 0] = rspCd;
					codeArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(1771458937, 271349534, -484526794, new byte[]{-67}, false)) <= 0 ? 0 : 1] = okCode;
					if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_RESULT_ID, codeArgs)) {
						// Reuses the decoded string that serves as the EncTgtDvsCd fallback as the
						// success label; the return skips the error call.
						getConnectionListener().onConnectionSuccess(StringDecoder.decodeBytesFourthLong(-823007344, -468902893, -1087612250, new byte[]{}, 1828776556, false), resultDto);
						return;
					}
				}
				// Either check failing reports the server's rspCd and rspMsg.
				getConnectionListener().onConnectionError(getEAPI(), resultDto.getResponse().getRspCd(), resultDto.getResponse().getRspMsg());
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Throws the original object through an erased generic cast, so checked exceptions pass
		// undeclared.
		throw (T) thrown;
	}
}
