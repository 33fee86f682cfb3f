/*
 * Sends MPZC8030, a charge request, and reports the parsed reply to the listener. The short
 * execute takes the card id from m_vcardData and the transport number from getTmcrNo(), then
 * delegates to the full execute. The full execute fills a fresh DTO over the base defaults. It
 * routes the single acntSno argument into a different request field depending on which charge
 * division chargeDiv matches. It then chooses between PIN fields and a UAF key, may set mlgAcmtCd,
 * and finally calls request().
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC8030Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC8030Response;

import unnamed.ApiConstants;
import unnamed.ChargeCodes;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;

/*************************************************
 * 
 * 
 * MPZC8030 API 요청 및 응답 처리
 * 
 * 
 **************************************************/

public class PayMPZC8030Instance extends PayAPIInstance {
	/********************************
	 * 
	 * 설정변수
	 *
	 ********************************/
	// region Parameter
	public PayMPZC8030Request m_reqDto = null;
	// endregion

	/********************************
	 * 
	 * 기본 생성자
	 *
	 ********************************/
	// region Constructor
	public PayMPZC8030Instance() {
		super();
	}

	/**
	 * Ties this instance to MPZC8030 and to the listener used by onResponse.
	 */
	public PayMPZC8030Instance(Context context, OnPayApiListener apiListner) {
		super(context, ApiConstants.EAPI_LIST.MPZC8030, apiListner);
	}
	// endregion

	/********************************
	 * 
	 * 프로세스 수행
	 * 
	 ********************************/
	// region Operation
	/** A charge of the off-card: the card key that the off-card screens name it by, and the member's card number. */
	public void execute(String chargeDiv, String chargeMth, String pymBizrCd, String acntSno, String amount,
						String pinPwd, String pinPwdToken, String uafAuthKey) {
		// Needs m_vcardData set. All remaining arguments pass through unchanged, in the same
		// order.
		execute(m_vcardData.getEtcTypeKey(), getTmcrNo(), chargeDiv, chargeMth, pymBizrCd, acntSno, amount,
				pinPwd, pinPwdToken, uafAuthKey);
	}

	public void execute( String virtCardRfrnId
						,String tmcrNo
						,String chargeDiv
						,String chargeMth
						/**
						 * 아래 내용은 chargeDiv 값에 따라 다른 처리가 필요함
						 *
						 *  1. chargeDiv - ACCOUNT(계좌)일 경우
						 *   acntSno = 계좌 일련번호
						 *
						 *  2. chargeDiv - CARD(카드)일 경우
						 *   pymBizrCd = pymBizrCd
						 *   virtCardNo = acntSno
						 *
						 *  3. chargeDiv - HANDPHONE(휴대전화) 일 경우
						 *   mbrsMbphNo = acntSno
						 **/
						,String pymBizrCd
						,String acntSno
						,String amount /* 결제 요청금액 */
						,String pinPwd
						,String pinPwdToken
						,String uafAuthKey
						) {
		// Every step runs inside the try. A dispatcher or parse failure is rethrown by sneakyThrow
		// before request() is reached, so no partial request is sent.
		try {
			m_reqDto = new PayMPZC8030Request();
			setDefaultReqBody(m_reqDto);

			m_reqDto.virtCardRfrnId	= virtCardRfrnId;
			m_reqDto.tmcrNo			= tmcrNo;
			m_reqDto.chargeDiv		= chargeDiv;
			m_reqDto.chargeMth		= chargeMth;

			/* 1. chargeDiv - ACCOUNT(계좌)일 경우 **/
			Object[] accountArgs = new Object[Integer.parseInt(StringDecoder.decode(-1331215696, 321581285, new byte[]{-36}, 2056251127, false)) <= 3 ? 2 : 3];
			// Each division check builds an argument array whose size and slots come from decoded
			// strings parsed as integers. The array holds chargeDiv and one ECHARGE_DIV code, and
			// the dispatcher returns a Boolean for it.
			accountArgs[Integer.parseInt(StringDecoder.decode(-649978308, new byte[]{-103}, 1722763616, false)) > 1 ? 1 : 0] = chargeDiv;
			accountArgs[Integer.parseInt(StringDecoder.decode(-1234939412, new byte[]{-78}, 770921501, 784085553, -179223656, false)) > 0 ? 1 : 0] = ChargeCodes.ECHARGE_DIV.ACCOUNT.getCode();
			// Divisions are tried in the order ACCOUNT, CARD, HANDPHONE, and the first match
			// decides where acntSno goes. If none matches, acntSno, virtCardNo and mbrsMbphNo all
			// stay unset. pymBizrCd is sent only for CARD.
			if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, accountArgs)) ) { /* 계좌 */
				m_reqDto.acntSno = acntSno;
			}
			else {
				/* 2. chargeDiv - CARD(카드)일 경우 **/
				Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decode(-1331215696, 321581285, new byte[]{-36}, 2056251127, false)) > 1 ? 2 : 1];
				cardArgs[Integer.parseInt(StringDecoder.decode(-649978308, new byte[]{-103}, 1722763616, false)) > 1 ? 1 : 0] = chargeDiv;
				cardArgs[Integer.parseInt(StringDecoder.decode(-1234939412, new byte[]{-78}, 770921501, 784085553, -179223656, false)) > 0 ? 1 : 0] = ChargeCodes.ECHARGE_DIV.CARD.getCode();
				if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, cardArgs)) ) {  /* 카드 */
					m_reqDto.pymBizrCd = pymBizrCd;
					// For CARD, the same acntSno argument is sent as virtCardNo and not as
					// acntSno.
					m_reqDto.virtCardNo = acntSno;
				}
				else {
					/* 3. chargeDiv - HANDPHONE(휴대전화) 일 경우 **/
					Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(-1331215696, 321581285, new byte[]{-36}, 2056251127, false)) > 1 ? 2 : 1];
					phoneArgs[Integer.parseInt(StringDecoder.decode(-649978308, new byte[]{-103}, 1722763616, false)) > 1 ? 1 : 0] = chargeDiv;
					phoneArgs[Integer.parseInt(StringDecoder.decode(-1234939412, new byte[]{-78}, 770921501, 784085553, -179223656, false)) > 0 ? 1 : 0] = ChargeCodes.ECHARGE_DIV.HANDPHONE.getCode();
					if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, phoneArgs)) ) {  /* 휴대전화 */
						// For HANDPHONE, acntSno is sent in mbrsMbphNo.
						m_reqDto.mbrsMbphNo = acntSno;
					}
				}
			}

			// The amount is set whichever division matched, including none.
			m_reqDto.amount = amount;

			/* 없을때만 기입함 */
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1234939412, new byte[]{-78}, 770921501, 784085553, -179223656, false)) <= 0 ? 0 : 1];
			emptyArgs[0] = uafAuthKey;
			// When the dispatcher reports uafAuthKey as empty, the PIN, its token and the APPSUIT
			// keypad code are sent. Otherwise only uafAuthKey is sent, so one request never
			// carries both.
			if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.IS_EMPTY_ID, emptyArgs)) ) {
				m_reqDto.pinPwd = pinPwd;
				m_reqDto.pinPwdToken = pinPwdToken;
				m_reqDto.keypadGubun = ChargeCodes.KEYPAD_TYPE.APPSUIT.getCode();
			} else {
				m_reqDto.uafAuthKey = uafAuthKey;
			}

			// The null test runs first, so the dispatcher is not called with a null chargeDiv as
			// its target. mlgAcmtCd is set to PAYMONEY only when the call returns true.
			if( chargeDiv != null && Boolean.class.cast(MethodDispatcher.invokeOperation(chargeDiv, MethodDispatcher.CHARGE_CHECK_ID)))
				m_reqDto.mlgAcmtCd = ChargeCodes.EMLG_ACMT_CD.PAYMONEY.getCode();

			// The request goes out only after every field above is settled.
			request(m_reqDto);

		} catch ( Throwable t ) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onResponse(String responseResult) {
		try {
			PayMPZC8030Response apiResponseDto = getGson().fromJson(responseResult, PayMPZC8030Response.class);
			// A DTO, its resbody and a listener are all required. Anything else falls to the error
			// path.
			if( apiResponseDto != null && apiResponseDto.resbody != null && getApiListener() != null ) {
				apiResponseDto.serviceId = getServiceID();

				/* 응답코드 성공 여부 확인 */
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1331215696, 321581285, new byte[]{-36}, 2056251127, false)) > 1 ? 2 : 1];
				// The array size and slots come from decoded strings parsed as integers. A parse
				// failure is rethrown below.
				resultArgs[Integer.parseInt(StringDecoder.decode(-649978308, new byte[]{-103}, 1722763616, false)) > 1 ? 1 : 0] = apiResponseDto.rescode;
				resultArgs[Integer.parseInt(StringDecoder.decode(-1234939412, new byte[]{-78}, 770921501, 784085553, -179223656, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// The dispatcher's Boolean on rescode and RSP_CD_SUCCESS picks success with the
				// DTO, or an error with the reply's code and message.
				if( Boolean.class.cast(MethodDispatcher.invokeOperation(null, MethodDispatcher.RESULT_CHECK_ID, resultArgs)) )
					getApiListener().onPayAPISuccess(apiResponseDto);
				else
					getApiListener().onPayAPIError( getServiceID(), apiResponseDto.rescode, apiResponseDto.resmessage );
			} else {
				// The reply text is reparsed as a PayErrorResponse and reported only when a
				// listener exists.
				PayErrorResponse errorDto = getGson().fromJson(responseResult, PayErrorResponse.class);
				if(getApiListener() != null) {
					getApiListener().onPayAPIError( getServiceID(), errorDto.getCode(), errorDto.getMessage() );
				}
			}


		} catch ( Throwable t ) {
			// The original throwable is rethrown without wrapping.
			throw sneakyThrow(t);
		}
	}
	// ENDREGION

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure lets a checked exception escape undeclared. The return type only supports the
		// throw at call sites.
		throw (T) thrown;
	}
}
