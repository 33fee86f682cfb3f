/*
 * Sends the MPZC1411 request and checks its signed response before reporting to the listener. Both
 * execute methods build a fresh PayMPZC1411Request, apply setDefaultReqBody, fill device fields
 * and SessionInfo tokens plus the caller's values, and pass it to request(). onResponse parses the
 * reply with Gson. On a success code it recomputes a signature over the embedded json, compares it
 * with the response header value, then parses that json as the real body and checks its txid
 * against m_txId before calling onPayAPISuccess or onPayAPIError.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.request.PayMPZC1411Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1411Response;

import unnamed.ApiCatalog;
import unnamed.SessionInfo;
import unnamed.MethodDispatcher;
import unnamed.PayHttpUtils;
import unnamed.StringDecoder;

public class PayMPZC1411Instance extends PayAPIInstance {

	/**
	 * Replaced by a new object on every execute call, so it only reflects the most recent request
	 * built.
	 */
	public PayMPZC1411Request m_reqDto = null;
	
	/**
	 * The two-argument constructor is the one that binds the context, API entry and listener that
	 * execute and onResponse rely on.
	 */
	public PayMPZC1411Instance() {
		
	}
	
	public PayMPZC1411Instance(Context context, OnPayApiListener onPayApiListener) {
		super(context, ApiCatalog.EAPI_LIST.MPZC1411, onPayApiListener);
	}	// PayMPZC1411Instance()

	public void execute(String prsnAuthVrfcNo, String reqDvsCd, String rprsYn) {
		try {
			m_reqDto = new PayMPZC1411Request();
			
			// Defaults are applied first, so every field assigned below overrides whatever
			// setDefaultReqBody put in the same field.
			setDefaultReqBody(m_reqDto);

			// The device token goes into deviceInfo.tmVer and the session token into
			// deviceInfo.sdkVer.
			final SessionInfo deviceTokenStore = SessionInfo.getInstance(m_context);

			m_reqDto.deviceInfo.mdlNm 	= getModelName();
			m_reqDto.deviceInfo.osNm 	= getOSName();
			m_reqDto.deviceInfo.osVer 	= getOSVer();
			m_reqDto.deviceInfo.moappVer 	= getAppVersion();
			m_reqDto.deviceInfo.tmVer 		= deviceTokenStore.getDeviceToken();
			m_reqDto.deviceInfo.sdkVer 	= deviceTokenStore.getSessionToken();
			m_reqDto.deviceInfo.tlcmCd = getTlcmCd();
			m_reqDto.prsnAuthVrfcNo = prsnAuthVrfcNo;
			m_reqDto.reqDvsCd = reqDvsCd;
			// This path always sends a fixed confirmation method; execute_apptoapp takes it from
			// the caller instead.
			m_reqDto.prsnAuthCfmMthd = StringDecoder.decode(1655960010, new byte[]{123, 72, -72, 78, 102, 76, -88},
					-210260427, -2120413395, -623567935, false);
			m_reqDto.rprsYn = rprsYn;

			// rprsYn 이 비교값과 같으면 회원 일련번호를 함께 보낸다.
			String compareValue = StringDecoder.decode(1581817822, 188176135, new byte[]{24}, -2117050479, false);
			// The array length and the slots for rprsYn and compareValue come from parsed decoded
			// strings, so the dispatched check gets its two arguments in whatever order those
			// slots give.
			Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{67}, -1260860157,
					1972686999, -1496640386, 123053152, false)) > 1 ? 2 : 1];
			matchArgs[Integer.parseInt(StringDecoder.decode(1901957192, new byte[]{55}, -1938181715, 1564195540,
					false)) > 1 ? 1 : 0] = rprsYn;
			matchArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -602694587, -266067082, false)) <= 0
					? 0 : 1] = compareValue;

			// tmpyMbrsSno is filled only when the dispatched check returns true; otherwise it
			// keeps whatever the new request or the defaults left in it.
			if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_STRINGS_EQUAL, matchArgs)) {
				m_reqDto.tmpyMbrsSno = m_payData.getLastLoginTime();
			}

			request(m_reqDto);
		} catch (Throwable thrown) {
			// Any Throwable from building or sending the request, checked or not, is rethrown
			// unchanged instead of being wrapped.
			throw sneakyThrow(thrown);
		}
	} 		// execute()

	/**
	 * 타 앱 연동 요청
	 */
	public void execute_apptoapp(String reqDvsCd, String prsnAuthCfmMthd, String trncId) {
		
		// Built like execute, but it takes the confirmation method and trncId from the caller,
		// does not set prsnAuthVrfcNo or rprsYn, and has no catch, so exceptions propagate as they
		// are.
		m_reqDto = new PayMPZC1411Request();
		
		setDefaultReqBody(m_reqDto);

		final SessionInfo deviceTokenStore = SessionInfo.getInstance(m_context);

		m_reqDto.deviceInfo.mdlNm 	= getModelName();
		m_reqDto.deviceInfo.osNm 	= getOSName();
		m_reqDto.deviceInfo.osVer 	= getOSVer();
		m_reqDto.deviceInfo.moappVer 	= getAppVersion();
		m_reqDto.deviceInfo.tmVer 		= deviceTokenStore.getDeviceToken();
		m_reqDto.deviceInfo.sdkVer 	= deviceTokenStore.getSessionToken();
		m_reqDto.deviceInfo.tlcmCd = getTlcmCd();
		m_reqDto.reqDvsCd = reqDvsCd;
		m_reqDto.prsnAuthCfmMthd = prsnAuthCfmMthd;
		m_reqDto.trncId = trncId;

		request(m_reqDto);
	} 		// execute_apptoapp()
	
	@Override
	public void onResponse(String response) {
		try {
			// Gson returns null for an empty body. A null result, a null resbody or a missing
			// listener all send control to the PayErrorResponse branch.
			PayMPZC1411Response payMPZC1411Response = getGson().fromJson(response, PayMPZC1411Response.class);
			
			if (payMPZC1411Response != null && payMPZC1411Response.resbody != null && getApiListener() != null ) {
				// 서비스 ID
				payMPZC1411Response.serviceId = getServiceID();

				Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{67}, -1260860157,
						1972686999, -1496640386, 123053152, false)) <= 3 ? 2 : 3];
				successArgs[Integer.parseInt(StringDecoder.decode(1901957192, new byte[]{55}, -1938181715, 1564195540,
						false)) > 1 ? 1 : 0] = payMPZC1411Response.rescode;
				successArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -602694587, -266067082, false)) > 0
						? 1 : 0] = RSP_CD_SUCCESS;
				
				// Only a rescode matching RSP_CD_SUCCESS enters signature checking; any other code
				// is reported directly with the server's own message.
				if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_STRINGS_EQUAL, successArgs)) {
					
					// hmac keeps this decoded default unless json is judged non-empty, in which
					// case it is replaced by the computed signature.
					String hmac = StringDecoder.decode(new byte[0], -112554959, 126623329, false);

					Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -602694587,
							-266067082, false)) > 0 ? 1 : 0];
					jsonArgs[Integer.parseInt(StringDecoder.decode(1901957192, new byte[]{55}, -1938181715, 1564195540,
							false)) > 1 ? 1 : 0] = payMPZC1411Response.json;
					if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_IS_EMPTY, jsonArgs)) {
						// The signature is computed from the API code, the outer txid and the raw
						// json string, so it is checked before that json is parsed as the body.
						hmac = PayHttpUtils.buildCiAuthSignature(ApiCatalog.EAPI_LIST.MPZC1411.getApiCode(), payMPZC1411Response.txid,
								payMPZC1411Response.json);
					}

					Object[] hmacArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -602694587,
							-266067082, false)) > 0 ? 1 : 0];
					hmacArgs[Integer.parseInt(StringDecoder.decode(1901957192, new byte[]{55}, -1938181715, 1564195540,
							false)) > 1 ? 1 : 0] = hmac;
					if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_IS_EMPTY, hmacArgs)) {
						Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117},
								-602694587, -266067082, false)) > 0 ? 1 : 0];
						headerArgs[Integer.parseInt(StringDecoder.decode(1901957192, new byte[]{55}, -1938181715,
								1564195540, false)) > 1 ? 1 : 0] = payMPZC1411Response.strResHmacHeader;
						// An empty computed hmac, an empty header or a mismatch all fall through
						// to the generic HTTP error below.
						if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_IS_EMPTY, headerArgs)) {
							// 계산한 HMAC 과 응답 헤더의 HMAC 을 비교한다.
							String normalizedHmac = (String) MethodDispatcher.invoke(hmac, MethodDispatcher.ID_NORMALIZE,
									new Object[Integer.parseInt(StringDecoder.decode(1901957192, new byte[]{55},
									-1938181715, 1564195540, false)) <= 1 ? 0 : 1]);
							Object[] headerEqualsArgs = {(String) MethodDispatcher.invoke(
									payMPZC1411Response.strResHmacHeader, MethodDispatcher.ID_NORMALIZE, new Object[0])};
							if ((Boolean) MethodDispatcher.invoke(normalizedHmac, MethodDispatcher.ID_EQUALS,
									headerEqualsArgs)) {
								// The inner json is parsed with a separately configured Gson built
								// from a new GsonBuilder, not with getGson().
								Gson gson = (Gson) MethodDispatcher.invoke((GsonBuilder) MethodDispatcher.invoke(
										new GsonBuilder(), MethodDispatcher.ID_BUILDER_CONFIGURE, new Object[0]),
										MethodDispatcher.ID_BUILDER_CREATE, new Object[0]);
								PayMPZC1411Response bodyResponse = (PayMPZC1411Response) MethodDispatcher.invoke(gson,
										MethodDispatcher.ID_FROM_JSON,
										new Object[]{payMPZC1411Response.json, PayMPZC1411Response.class});

								// A non-empty inner txid that differs from m_txId reports the
								// generic error and stops. An empty inner txid skips this check.
								if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_IS_EMPTY,
										new Object[]{bodyResponse.txid})
										&& !(Boolean) MethodDispatcher.invoke(m_txId, MethodDispatcher.ID_EQUALS,
										new Object[]{bodyResponse.txid})) {
									getApiListener().onPayAPIError(getServiceID(), payMPZC1411Response.rescode,
											(String) MethodDispatcher.invoke(m_context, MethodDispatcher.ID_GET_STRING,
											new Object[]{R.string.pay_msg_http_error_01}));
									return;
								}

								// Listeners receive bodyResponse rather than the outer response,
								// so it needs its own serviceId.
								bodyResponse.serviceId = getServiceID();

								// The outcome now depends on the inner rescode; the outer rescode
								// was only used to decide whether to verify.
								Object[] bodySuccessArgs = {bodyResponse.rescode, RSP_CD_SUCCESS};
								if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_STRINGS_EQUAL,
										bodySuccessArgs)) {
									getApiListener().onPayAPISuccess(bodyResponse);
								} else {
									getApiListener().onPayAPIError(getServiceID(), bodyResponse.rescode,
											bodyResponse.resmessage);
								} // if
								return;
							}
						}
					}

					// Reached when the outer code is a success but verification did not end in a
					// matching signature.
					getApiListener().onPayAPIError(getServiceID(), payMPZC1411Response.rescode,
							(String) MethodDispatcher.invoke(m_context, MethodDispatcher.ID_GET_STRING,
							new Object[]{R.string.pay_msg_http_error_01}));
				} else {
					getApiListener().onPayAPIError(getServiceID(), payMPZC1411Response.rescode, payMPZC1411Response.resmessage);
				}	// if
			} else {
				// The same raw string is parsed again as an error shape. It is reported only when
				// a listener is present.
				PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
				if (getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}	// onResponse()

	// 검사 예외를 감싸지 않고 그대로 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
