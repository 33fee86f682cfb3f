/*
 * Sends one request DTO for the API constant EAPI_CONST_016_TMCR_0010 and reports the parsed reply
 * through a PublishSubject. execute stores the DTO, starts connectServer and returns mRespons for
 * the caller to subscribe to. callback passes the stored DTO to request. onResponse turns the body
 * into either the response DTO or an ErrorInfo and dispatches it to mRespons.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.request.TMCR0010RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0010ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.ResponseWrapper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.ApiConstants;

public class TMCR0010Instance extends ConnectionInstance {
	// 요청 DTO
	public TMCR0010RequestDTO m_reqDto = null;
	/**
	 * A PublishSubject hands on only what is emitted after a subscriber attaches, so callers
	 * should subscribe to the subject that execute returns before the reply is handled.
	 */
	public PublishSubject<TMCR0010ResponseDTO> mRespons = PublishSubject.create();

	public TMCR0010Instance(Context context) {
		super(context, ApiConstants.EAPI_CONST.EAPI_CONST_016_TMCR_0010, true, null);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}

	public PublishSubject<TMCR0010ResponseDTO> execute(TMCR0010RequestDTO reqDto) {
		// callback sends whatever m_reqDto holds when it runs, so the DTO is stored before
		// connectServer is called.
		m_reqDto = reqDto;
		// The flag comes from parsing a decoded string as an int and testing whether it exceeds 1.
		// A non-numeric string makes parseInt throw NumberFormatException.
		connectServer(Integer.parseInt(StringDecoder.decodeString1(new byte[]{-127},-1257318562,-1199739892,-94838881,false)) > 1);
		return mRespons;
	}

	@Override
	public void onResponse(String body) {
		try {
			TMCR0010ResponseDTO data = getGson().fromJson(body, TMCR0010ResponseDTO.class);

			// A body that Gson maps to null, or one with no response part, is read again as
			// ErrorResponseDTO, and that object's code and message go out as an error.
			if(data ==null || data.getResponse() == null || mRespons == null) {
				ErrorResponseDTO err = getGson().fromJson(body, ErrorResponseDTO.class);
				MethodDispatcher2.invokeByCode(mRespons, MethodDispatcher2.OP_ERROR, new Object[]{new ResponseWrapper.ErrorInfo(getEAPI(), err.getCode(), err.getMessage())});
				return;
			}

			data.setCmd(getEAPI());

			// Success needs both comparisons to return true: the success field against a decoded
			// string, and the response code against RSP_CODE_OK.
			if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getSuccess(), StringDecoder.decodeString4(992793232,new byte[]{},712404516,831410611,false)}) &&
					(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.opCompare, new Object[]{data.getResponse().getRspCd(), ServiceCodes.RSP_CODE_OK})) {
				MethodDispatcher2.invokeByCode(mRespons, MethodDispatcher2.OP_SUCCESS, new Object[]{data});
			}
			else{
				MethodDispatcher2.invokeByCode(mRespons, MethodDispatcher2.OP_ERROR, new Object[]{new ResponseWrapper.ErrorInfo(getEAPI(), data.getResponse().getRspCd(), data.getResponse().getRspMsg())});
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
