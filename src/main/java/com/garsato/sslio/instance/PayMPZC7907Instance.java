/*
 * Builds the MPZC7907 request from the caller's arguments, from a caller-supplied map read through
 * BridgeDispatcher, and from a chain of dispatched Boolean checks that decide which credentials
 * are sent. The card number is added only when chargeDiv compares equal to the card charge code.
 * Checks on uafAuthKey, pinPwd and pinPwdToken choose between the PIN fields and the UAF key.
 * onResponse logs the raw reply twice with decoded prefixes, parses it with Gson and reports
 * through the listener. A null body or missing listener takes the error path, and failures are
 * rethrown unchanged.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7907Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7907Response;

import java.util.Map;

import unnamed.PayLog;
import unnamed.BridgeDispatcher;
import unnamed.InvokeDispatcher;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiConstants;

public class PayMPZC7907Instance extends PayAPIInstance{

	/**
	 * Holds the request from the latest execute call; it is replaced on each call.
	 */
	public PayMPZC7907Request m_reqDto = null;
	
	public PayMPZC7907Instance(Context context, PayAPIInstance.OnPayApiListener onPayApiListener){
		super(context, ApiConstants.EAPI_LIST.MPZC7907, onPayApiListener);
	}
	
	public void execute(String chargeDiv, String acntSno, String virtCardNo, String dcvCardType, String svcDvsType, 
			String discountType, String startDate, String endDate,
			String pinPwd, String pinPwdToken, String uafAuthKey, Map<String, String> map) {
		try {
			m_reqDto = new PayMPZC7907Request();
			setDefaultReqBody(m_reqDto);
			// Argument array sizes and slots come from decoded values
			String tmcrNoKey = StringDecoder.decode(-887653535, 939384621, new byte[]{}, false);
			Object[] tmcrNoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false)) > 0
					? 1 : 0];
			tmcrNoArgs[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = tmcrNoKey;
			m_reqDto.tmcrNo = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, tmcrNoArgs);
			m_reqDto.chargeDiv = chargeDiv;
			m_reqDto.acntSno = acntSno;
			
			String cardCode = ChargeCodes.ECHARGE_DIV.CARD.getCode();
			// The array gets two slots or one by a decoded value, and chargeDiv and cardCode each
			// go to slot 0 or 1; with one slot, any index 1 throws and is rethrown.
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-1546079012, new byte[]{3}, -2135395733,
					-425117383, -1789845149, false)) > 1 ? 2 : 1];
			compareArgs[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = chargeDiv;
			compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false)) > 0 ? 1 : 0] = cardCode;
			// virtCardNo is sent only when the comparison returns true; otherwise the field keeps
			// whatever the new DTO holds.
			if((Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.COMPARE_METHOD_ID, compareArgs)){
				m_reqDto.virtCardNo = virtCardNo;
			}
			Object[] uafArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false))
					> 0 ? 1 : 0];
			uafArgs[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = uafAuthKey;
			// When the uafAuthKey check is true, the PIN fields are set only if the checks on
			// pinPwd and pinPwdToken both return false; if either returns true, neither PIN fields
			// nor the UAF key are set. When it is false, only the UAF key is sent.
			if((Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.CHECK_METHOD_ID, uafArgs)){
				Object[] pinArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false))
						> 0 ? 1 : 0];
				pinArgs[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = pinPwd;
				if(!(Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.CHECK_METHOD_ID, pinArgs)){
					// The array size is 0 or 1, but the slot below is fixed at 0, so a size of 0
					// throws and the catch rethrows it.
					Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920,
							false)) <= 0 ? 0 : 1];
					tokenArgs[0] = pinPwdToken;
					if(!(Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.CHECK_METHOD_ID, tokenArgs)){
						m_reqDto.pinPwd = pinPwd;
						m_reqDto.pinPwdToken = pinPwdToken;
						m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
					}
				}
			}else{
				m_reqDto.uafAuthKey = uafAuthKey;
			}
			m_reqDto.dcvCardType = dcvCardType;
			m_reqDto.discountType = discountType;
			m_reqDto.svcDvsType = svcDvsType;
			m_reqDto.startDate = startDate;
			m_reqDto.endDate = endDate;
			// Each field from here on is the result of the same bridge call on map with an empty
			// argument list; nothing passed here tells them apart, so their values depend on what
			// BridgeDispatcher returns for each call.
			m_reqDto.cardStatus = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			// This field and firtCiphSgnVal also pass the bridge result through a dispatched
			// to-string call before the String cast.
			m_reqDto.hsmCrtnRnum = (String) InvokeDispatcher.dispatchCall((String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]), InvokeDispatcher.TO_STRING_METHOD_ID, new Object[0]);
			m_reqDto.cardTrdSno = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			m_reqDto.ksvr = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			m_reqDto.algrId = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			m_reqDto.firtCiphSgnVal = (String) InvokeDispatcher.dispatchCall((String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]), InvokeDispatcher.TO_STRING_METHOD_ID, new Object[0]);
			m_reqDto.firtPassInfFile = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			m_reqDto.secdPassInfFile = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			m_reqDto.passCardType = (String) BridgeDispatcher.dispatchCall(map, BridgeDispatcher.decodedConstant113, new Object[0]);
			
			// The request goes out only after every field is set; an exception in any step above
			// skips it entirely.
			request(m_reqDto);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onResponse(String response) {
		try {
			// Forms a log line by appending a decoded prefix and then the raw response through
			// dispatched append calls, builds the string and passes it to PayLog.d.
			StringBuilder builder = new StringBuilder();
			String logPrefix = StringDecoder.decode(-1653772027, -2029648717, new byte[]{}, 1784073419, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false)) > 0
					? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder prefixed = (StringBuilder) InvokeDispatcher.dispatchCall(builder, InvokeDispatcher.APPEND_METHOD_ID, prefixArgs);
			Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false))
					> 0 ? 1 : 0];
			responseArgs[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = response;
			PayLog.d(TAG,
					(String) InvokeDispatcher.dispatchCall((StringBuilder) InvokeDispatcher.dispatchCall(prefixed, InvokeDispatcher.APPEND_METHOD_ID, responseArgs), InvokeDispatcher.BUILDER_TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0]));
			// Parsing sits between the two log lines: if Gson throws, the second line is never
			// logged, and a null result is still logged before the check below.
			PayMPZC7907Response payMpzc7907Response = getGson().fromJson(response, PayMPZC7907Response.class);
			// Repeats the same logging steps with a second decoded prefix and the same raw
			// response.
			StringBuilder builder2 = new StringBuilder();
			String logPrefix2 = StringDecoder.decode(1146948076, 923490548, -167719300, 2086449294, new byte[]{}, false);
			Object[] prefixArgs2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false))
					> 0 ? 1 : 0];
			prefixArgs2[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = logPrefix2;
			StringBuilder prefixed2 = (StringBuilder) InvokeDispatcher.dispatchCall(builder2, InvokeDispatcher.APPEND_METHOD_ID, prefixArgs2);
			Object[] responseArgs2 = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-113}, 1718910314, 602450920, false))
					> 0 ? 1 : 0];
			responseArgs2[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0] = response;
			PayLog.d(TAG,
					(String) InvokeDispatcher.dispatchCall((StringBuilder) InvokeDispatcher.dispatchCall(prefixed2, InvokeDispatcher.APPEND_METHOD_ID, responseArgs2), InvokeDispatcher.BUILDER_TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-153982048, 1247620248, new byte[]{}, false)) > 1 ? 1 : 0]));
			// A null reply, a null resbody or a missing listener all take this path; the error
			// body is parsed but reported only when a listener exists.
			if(payMpzc7907Response == null || payMpzc7907Response.resbody == null || getApiListener() == null){
				PayErrorResponse errorResponse = getGson().fromJson(response, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
				}
				return;
			}
			payMpzc7907Response.serviceId = getServiceID();
			// Here the comparison arguments are fixed in the order rescode then success code,
			// unlike the decoded slot indexes used elsewhere.
			if((Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.COMPARE_METHOD_ID, new Object[] { payMpzc7907Response.rescode, PayAPIInstance.RSP_CD_SUCCESS })){
				getApiListener().onPayAPISuccess(payMpzc7907Response);
			}else{
				getApiListener().onPayAPIError(getServiceID(), payMpzc7907Response.rescode, payMpzc7907Response.resmessage);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows any throwable from a dispatched call unchanged
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast rethrows the original throwable unchanged, checked or not; the return
		// type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
	
}
