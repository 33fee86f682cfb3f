/*
 * Builds and sends an MPZC7141 request for a virtual card reference, then turns the JSON reply
 * into a success or error callback on the listener. execute fills a fresh request DTO with the
 * base defaults and the card reference. It then adds either the PIN fields or the UAF key, chosen
 * by a dispatched Boolean check, and hands the DTO to request. onResponse parses the reply with
 * the shared Gson, falls back to the error shape when parsing yields null, and compares rescode
 * with the success code through the dispatcher. Both methods rethrow any failure unchanged.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC7141Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC7141Response;

import unnamed.InvokeDispatcher;
import unnamed.StringDecoder;
import unnamed.ChargeCodes;
import unnamed.ApiConstants;

public class PayMPZC7141Instance extends PayAPIInstance{
	
	/**
	 * Holds the request built by the latest execute call; it is null until then and replaced on
	 * each call.
	 */
	public PayMPZC7141Request m_reqDto = null;

	public PayMPZC7141Instance() {

	}
	
	public PayMPZC7141Instance(Context context, PayAPIInstance.OnPayApiListener onPayApiListener) {
		super(context, ApiConstants.EAPI_LIST.MPZC7141, onPayApiListener);
	}
	
	public void execute(String virtCardRfrnId, String pinPwdToken, String pinPwd, String uafAuthKey) {
		try {
			m_reqDto = new PayMPZC7141Request();
			setDefaultReqBody(m_reqDto);
			m_reqDto.virtCardRfrnId = virtCardRfrnId;
			
			// Argument array size and slot come from decoded values
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1790065931, -1244844486, new byte[]{-109},
					-1954895056, false)) > 0 ? 1 : 0];
			// The array has one or zero slots and the index is 0 or 1, each picked by comparing a
			// decoded number with a threshold; an index the array lacks throws, and the catch
			// below rethrows it.
			checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-70}, -143736160, -492326799, 1131853904, -831879285, false))
					<= 1 ? 0 : 1] = uafAuthKey;
			// Only one credential is set: the PIN password, token and keypad type when the check
			// returns true, the UAF key otherwise.
			if((Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.CHECK_METHOD_ID, checkArgs)){
				m_reqDto.pinPwd = pinPwd;
				m_reqDto.pinPwdToken = pinPwdToken;	
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
			}else{
				m_reqDto.uafAuthKey = uafAuthKey;	
			}
			request(m_reqDto);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onResponse(String response) {
		try {
			PayMPZC7141Response payMPZC7141Response = getGson().fromJson(response, PayMPZC7141Response.class);
			// A null listener also enters this branch; the error body is still parsed but nothing
			// is reported, which keeps the listener calls below from running on null.
			if(payMPZC7141Response == null || getApiListener() == null){
				PayErrorResponse errorResponse = getGson().fromJson(response, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), errorResponse.getCode(), errorResponse.getMessage());
				}
				return;
			}
			payMPZC7141Response.serviceId = getServiceID();
			String rescode = payMPZC7141Response.rescode;
			String successCode = PayAPIInstance.RSP_CD_SUCCESS;
			// The comparison array gets two or three slots, and rescode and the success code each
			// land in slot 0 or 1 by decoded values, so the argument order depends on those
			// values.
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-2029350245, new byte[]{-6}, -414095407,
					-827477485, false)) <= 3 ? 2 : 3];
			compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-70}, -143736160, -492326799, 1131853904, -831879285,
					false)) > 1 ? 1 : 0] = rescode;
			compareArgs[Integer.parseInt(StringDecoder.decode(-1790065931, -1244844486, new byte[]{-109}, -1954895056, false)) <= 0
					? 0 : 1] = successCode;
			// Success is reported only when the dispatched comparison returns true; otherwise the
			// reply's own rescode and resmessage go to onPayAPIError.
			if((Boolean) InvokeDispatcher.dispatchCall(null, InvokeDispatcher.COMPARE_METHOD_ID, compareArgs)){
				getApiListener().onPayAPISuccess(payMPZC7141Response);
			}else{
				getApiListener().onPayAPIError(getServiceID(), payMPZC7141Response.rescode, payMPZC7141Response.resmessage);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows any throwable from a dispatched call unchanged
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic casts are erased, so the original throwable leaves as is, checked or not; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...) so the
		// compiler sees the path end.
		throw (T) thrown;
	}
	
}
