package com.garsato.sslio.instance;

import android.content.Context;

import com.garsato.sslio.dto.request.PayMPZC1401Request;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC1401Response;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

/**
 * Client for the MPZC1401 call, with two request forms: a request-kind code, or the member's
 * identity details.
 */
public class PayMPZC1401Instance extends PayAPIInstance {
	/** Request Dto */
	public PayMPZC1401Request m_reqDto = null;

	/**
	 * Constructor
	 */
	public PayMPZC1401Instance() { }

	/**
	 * Constructor
	 * @param pContext          애플리케이션 Context
	 * @param pListener         인터페이스 리스너
	 */
	public PayMPZC1401Instance(Context pContext, OnPayApiListener pListener) {
		super(pContext, ApiConstants.EAPI_LIST.MPZC1401, pListener);
	}

	/**
	 * 요청 실행
	 * @param reqDvsCd            요청구분코드
	 * @param prsnAuthCfmMthd     본인인증확인방법
	 */
	public void execute(String reqDvsCd, String prsnAuthCfmMthd) {
		// Setting Request Body
		m_reqDto = new PayMPZC1401Request();
		setDefaultReqBody(m_reqDto);

		// Data
		m_reqDto.reqDvsCd = reqDvsCd;
		// In this form the confirmation method comes from the caller.
		m_reqDto.prsnAuthCfmMthd = prsnAuthCfmMthd;

		// Excute
		this.request(m_reqDto);
	}

	/**
	 * 요청 실행
	 * @param tlcmDvsCd           통신사 구분 코드
	 * @param mbrsMbphNo          회원 휴대폰 번호
	 * @param mbrsBrdt            회원 생년월일
	 * @param mbrsNm              회원 이름
	 * @param gndrCd              성별 코드
	 * @param frgnYn              외국인 여부
	 */
	public void execute(String tlcmDvsCd, String mbrsMbphNo, String mbrsBrdt, String mbrsNm, String gndrCd, String frgnYn) {
		// Setting Request Body
		m_reqDto = new PayMPZC1401Request();
		// Shared fields are set first, then the identity fields below.
		setDefaultReqBody(m_reqDto);

		// Data
		m_reqDto.tlcmDvsCd = tlcmDvsCd;
		m_reqDto.mbrsMbphNo = mbrsMbphNo;
		m_reqDto.mbrsBrdt = mbrsBrdt;
		m_reqDto.mbrsNm = mbrsNm;
		m_reqDto.gndrCd = gndrCd;
		m_reqDto.frgnYn = frgnYn;
		// The identity form always sends this fixed confirmation method and never takes one from
		// the caller.
		m_reqDto.prsnAuthCfmMthd = StringDecoder.decode1(new byte[]{20, 52, 77, -99, 9, 48, 93}, -636956993, -746879317, false);

		// Excute
		this.request(m_reqDto);
	}

	/**
	 * Response Callback
	 * @param pJsonRecv         Server Response Json
	 */
	@Override
	public void onResponse(String pJsonRecv) {
		try {
			PayMPZC1401Response callData = getGson().fromJson(pJsonRecv, PayMPZC1401Response.class);

			// Null or empty JSON, a missing resbody or no listener lead to the error branch.
			if (callData != null && callData.resbody != null && getApiListener() != null) {
				callData.serviceId = getServiceID();

				// Response code check arguments
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-984482775, new byte[]{-109}, 22521871, false)) > 1 ? 2 : 1];
				args[Integer.parseInt(StringDecoder.decode1(new byte[]{-93}, 263058358, -1821879841, false)) > 1 ? 1 : 0] = callData.rescode;
				args[Integer.parseInt(StringDecoder.decode(new byte[]{-32}, 834840599, -203672375, 1560771855, -859814931, false)) <= 0 ? 0 : 1] = PayAPIInstance.RSP_CD_SUCCESS;
				// Unboxing a null result throws NullPointerException.
				Boolean isSuccess = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.RESPONSE_CHECK_METHOD_ID, args);
				if (isSuccess) {
					getApiListener().onPayAPISuccess(callData);
				} else {
					getApiListener().onPayAPIError(getServiceID(), callData.rescode, callData.resmessage);
				}
			} else {
				// The reply is parsed again in the error shape for its code and message.
				PayErrorResponse errorData = getGson().fromJson(pJsonRecv, PayErrorResponse.class);
				if (getApiListener() != null) {
					getApiListener().onPayAPIError(getServiceID(), errorData.getCode(), errorData.getMessage());
				}
			}
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	/**
	 * Rethrows a checked exception without declaring it
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The Throwable is rethrown unwrapped. T is inferred unchecked at the call site.
		throw (T) thrown;
	}
}
