/*
 * Runs the TRDR0018 exchange: execute puts the card number into a request, starts the connection
 * and returns the Respons subject on which the outcome is later emitted. onResponse parses the
 * reply with Gson and emits either an ApiError or the parsed DTO. On success it first collects
 * each row's package name and passes the list to AffiliateStore. callback resends m_reqDto, so it
 * needs execute to have run first, because the field stays null until then.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TRDR0018RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0018RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0018ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AffiliateStore;
import unnamed.AppConst;
import unnamed.CallDispatcher;
import unnamed.CallRouter;
import unnamed.ResponseErrors;
import unnamed.StringDecoder;

public class TRDR0018Instance extends ConnectionInstance {

	public TRDR0018RequestDTO m_reqDto = null;

	public TRDR0018Instance() {
		super();
	}

	public TRDR0018Instance(Context targetContext) {
		super(targetContext, AppConst.EAPI_CONST.EAPI_CONST_006_TRDR_0018);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public PublishSubject<ResponseDTO> execute() {
		
		// request 셋팅
		m_reqDto = new TRDR0018RequestDTO();
		// The card number from the base class is the only field the request carries.
		m_reqDto.setTmcrNo(getCardNumber());

		// The connection flag comes from comparing a parsed decoded string with 1; the reply
		// arrives later through onResponse.
		connectServer(Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) > 1);
		
		// Because this is a PublishSubject, a subscriber sees only emissions made after it
		// subscribes, so it must subscribe before onResponse emits.
		return Respons;
		
	}

	@Override
	public void onResponse(String sResponse) {
		try {

			// A reply that does not fit this shape yields null or a DTO without an inner response,
			// and goes to the error-format parse below.
			TRDR0018ResponseDTO dto = getGson().fromJson(sResponse, TRDR0018ResponseDTO.class);
			
			// 파싱에 실패했을 경우
			if (dto == null || dto.getResponse() == null) {
				// The same text is read again as the error format, and its code and message become
				// an ApiError tagged with this call's EAPI.
				ErrorResponseDTO errorData = getGson().fromJson(sResponse, ErrorResponseDTO.class);
				
				ResponseErrors.ApiError error = new ResponseErrors.ApiError(getEAPI(), errorData.getCode(), errorData.getMessage());
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1034422290, -1327402945, new byte[]{-108},
						-351837688, 1190295879, false)) <= 0 ? 0 : 1];
				args[0] = error;
				// Emits the error on Respons and returns, so no result is emitted for this reply.
				CallRouter.invoke(Respons, CallRouter.EMIT_ERROR, args);
				return;
			}
			
			// Tags the DTO with this call's EAPI before it reaches subscribers.
			dto.setCmd(getEAPI());
			
			// 정상적인 처리가 완료 되었을 경우
			if (dto.isSuccess() && dto.getResponse().isSuccess()) {
				
				// Rows are walked through CallDispatcher's ITERATOR, HAS_NEXT and NEXT calls, and
				// each row's package name is added to list in row order.
				ArrayList<ResultTRDR0018RowDTO> rows = dto.getResponse().getRspDta();
				ArrayList<String> list = new ArrayList<>();
				
				Iterator<?> iter = (Iterator<?>) CallDispatcher.invoke(
						rows, 
						CallDispatcher.ITERATOR,
						new Object[Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) > 1 ? 1 : 0]
						);
				
				while ((Boolean) CallDispatcher.invoke(
						iter, 
						CallDispatcher.HAS_NEXT,
						new Object[Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) > 1 ? 1 : 0]
						)) {
					ResultTRDR0018RowDTO data = (ResultTRDR0018RowDTO) CallDispatcher.invoke(
							iter, 
							CallDispatcher.NEXT, 
							new Object[Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) > 1 ? 1 : 0]
							);

					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1034422290, -1327402945, new byte[]{-108},
							-351837688, 1190295879, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) > 1 ? 1 : 0] =
							data.getApltPckgNm();
					CallDispatcher.invoke(list, CallDispatcher.ADD, args);
				}

				// The names go to AffiliateStore after the loop and before the result is emitted,
				// so a subscriber reacting to the result finds them already handed over.
				AffiliateStore.getInstance(getContext()).setPackageNames(list);
				
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1034422290, -1327402945, new byte[]{-108},
						-351837688, 1190295879, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) <= 1 ? 0 : 1] = dto;
				// Emits the whole parsed DTO, not only the collected names.
				CallRouter.invoke(Respons, CallRouter.EMIT_RESULT, args);
			} else {
				// 정상적인 처리가 되지 않았을 경우
				ResponseErrors.ApiError data = new ResponseErrors.ApiError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1034422290, -1327402945, new byte[]{-108},
						-351837688, 1190295879, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-338877490, -1749596493, new byte[]{-122}, false)) <= 1 ? 0 : 1] = data;
				// When either success check fails, an ApiError built from the inner rspCd and
				// rspMsg is emitted instead of the DTO.
				CallRouter.invoke(Respons, CallRouter.EMIT_ERROR, args);
				
			}
		} catch (Throwable thrown) {
			// Any Throwable, a parse failure included, is rethrown unchanged rather than emitted
			// on Respons.
			throw rethrow(thrown);
		}
		
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Uses the same unchecked cast to T as the response DTO, so checked exceptions pass
		// through without a throws clause.
		throw (T) thrown;
	}

}
