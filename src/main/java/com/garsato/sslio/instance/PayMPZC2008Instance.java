/*
 * Sends the MPZC2008 request only after an advertising id lookup finishes. Public execute() only
 * starts getAdvertisingIdInfo, which subscribes to a Single from AdvertisingIdObserver using
 * schedulers obtained through dispatcher calls. Its value, or a decoded fallback on error, is
 * passed to the private execute(String), which fills member, card and device fields and calls
 * request(). onResponse saves member info through m_payData on a success code and passes the
 * parsed response to the listener.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC2008Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC2008Response;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiCatalog;
import unnamed.AdvertisingIdObserver;
import unnamed.CardManager2;
import unnamed.SessionInfo;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.StringDecoder;

public class PayMPZC2008Instance extends PayAPIInstance {
	
	/**
	 * Set only once the advertising id callback runs, so until then it is null or holds an earlier
	 * request.
	 */
	public PayMPZC2008Request m_reqDto = null;
	
	public PayMPZC2008Instance() {
		
	}
	
	public PayMPZC2008Instance(Context context, OnPayApiListener onPayApiListener) {
		super(context, ApiCatalog.EAPI_LIST.MPZC2008, onPayApiListener);
	}	// PayMPZC2008Instance()

	/**
	 * 요청 본문을 채워 전송한다.
	 */
	private void execute(String pymMbphTrcnUuid) {
		
		// setDefaultReqBody is not called here and deviceInfo.tlcmCd is not set. Every field comes
		// from m_payData, m_vcardData, CardManager2, MemberPrefs or SessionInfo.
		m_reqDto = new PayMPZC2008Request();

		CardManager2 cardManager2 = CardManager2.getInstance(m_context);

		final SessionInfo deviceTokenStore = SessionInfo.getInstance(m_context);

		m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
		m_reqDto.autLgnYn = StringDecoder.decode(-891865803, new byte[]{104}, -846667784, false);
		m_reqDto.instsAid = m_vcardData.getInstsAid();
		m_reqDto.mbrsMbphNo = m_payData.getEncryptedPhone();
		// Carries either the advertising id or the decoded fallback used when the lookup failed.
		m_reqDto.pymMbphTrcnUuid = pymMbphTrcnUuid;
		m_reqDto.tmcrNo = cardManager2.getTmcrNo();
		m_reqDto.intgMbrsId = MemberPrefs.getInstance(m_context).getUserKey();
		
		m_reqDto.deviceInfo.mdlNm 	= getModelName(); 
		m_reqDto.deviceInfo.osNm 		= getOSName();
		m_reqDto.deviceInfo.osVer 		= getOSVer();
		m_reqDto.deviceInfo.moappVer 	= getAppVersion();
		m_reqDto.deviceInfo.tmVer 		= deviceTokenStore.getDeviceToken();
		m_reqDto.deviceInfo.sdkVer 	= deviceTokenStore.getSessionToken();

		request(m_reqDto);
	} 		// execute()

	private void getAdvertisingIdInfo() {
		try {
			Single<String> client = AdvertisingIdObserver.getAdvertisingId(m_context);

			// The subscribeOn scheduler and the observeOn scheduler both come from dispatcher
			// calls. The argument array sizes and slots are derived from parsed decoded strings.
			Scheduler subscribeScheduler = (Scheduler) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt125,
					new Object[Integer.parseInt(StringDecoder.decode(-254198840, new byte[]{-69}, 962725187, false)) > 1
					? 1 : 0]);
			Object[] subscribeArgs = new Object[Integer.parseInt(StringDecoder.decode(1104458492, -565869918,
					-620155450, 543811221, new byte[]{4}, false)) > 0 ? 1 : 0];
			subscribeArgs[Integer.parseInt(StringDecoder.decode(-254198840, new byte[]{-69}, 962725187, false)) > 1
					? 1 : 0] = subscribeScheduler;
			Single subscribed = (Single) MethodDispatcher2.invokeByCode(client, MethodDispatcher2.ID_SUBSCRIBE_ON,
					subscribeArgs);

			Scheduler observeScheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_THREAD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-254198840, new byte[]{-69}, 962725187, false)) > 1
					? 1 : 0]);
			// Both outcomes lead to execute(String). Success passes the id and an error passes a
			// decoded fallback, so the request is still sent when the id cannot be read.
			Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decode(1104458492, -565869918,
					-620155450, 543811221, new byte[]{4}, false)) > 0 ? 1 : 0];
			observeArgs[Integer.parseInt(StringDecoder.decode(-254198840, new byte[]{-69}, 962725187, false)) <= 1
					? 0 : 1] = observeScheduler;

			((Single) MethodDispatcher2.invokeByCode(subscribed, MethodDispatcher2.ID_OBSERVE_ON, observeArgs))
					.subscribe((Consumer<String>) this::execute,
					(Consumer<Throwable>) error -> execute(StringDecoder.decode(223720858, new byte[0], 1227792316,
					false)));
		} catch (Throwable thrown) {
			// Only errors raised while building the chain reach here; errors emitted by the Single
			// go to the error consumer instead.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns before anything is sent, because sending happens later in the subscription callback.
	 */
	public void execute() {
		getAdvertisingIdInfo();
	}
	
	@Override
	public void onResponse(String response) {
		try {
			PayMPZC2008Response payMPZC2008Response = getGson().fromJson(response, PayMPZC2008Response.class);
			
			if (payMPZC2008Response != null) {
				Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(1104458492, -565869918,
						-620155450, 543811221, new byte[]{4}, false)) > 0 ? 1 : 0];
				emptyArgs[Integer.parseInt(StringDecoder.decode(-254198840, new byte[]{-69}, 962725187, false)) > 1
						? 1 : 0] = payMPZC2008Response.rescode;
				
				// Success here needs only a non-empty rescode and a listener; there is no resbody
				// check, unlike the other responses.
				if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_IS_EMPTY, emptyArgs)
						&& getApiListener() != null ) {
					// 서비스 ID
					payMPZC2008Response.serviceId = getServiceID();

					Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(791876882, 739326389,
							-1940908334, new byte[]{49}, false)) <= 3 ? 2 : 3];
					successArgs[Integer.parseInt(StringDecoder.decode(-254198840, new byte[]{-69}, 962725187, false))
							> 1 ? 1 : 0] = payMPZC2008Response.rescode;
					successArgs[Integer.parseInt(StringDecoder.decode(1104458492, -565869918, -620155450, 543811221,
							new byte[]{4}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
					
					// Member info is saved only for the success code, yet onPayAPISuccess is
					// called for every non-empty rescode, so listeners must check rescode
					// themselves.
					if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.ID_STRINGS_EQUAL, successArgs)) {
						m_payData.saveMemberInfo2008(payMPZC2008Response);
					}
					getApiListener().onPayAPISuccess(payMPZC2008Response);
					return;
				}
			}
			
			// Reached when parsing gives null, the rescode is empty or no listener is set.
			PayErrorResponse error = getGson().fromJson(response, PayErrorResponse.class);
			if (getApiListener() != null) {
				getApiListener().onPayAPIError(getServiceID(), error.getCode(), error.getMessage());
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}	// onResponse()

	// 검사 예외를 감싸지 않고 그대로 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}	// class PayMPZC2008Instance
