/*
 * Requests MPZC4017 with the secondary token and, on a successful reply, may first push the
 * reply's card list through TmoneyManager before saving member info and notifying the listener.
 * onResponse takes that manager path only when TmoneyManager reports ready and the reply code
 * passes the success check; otherwise it goes straight to success4017. tmSetManagerInfo turns each
 * loopLstInfo entry into a CardInfoList and sends the whole list in one TmoneyManager request. Its
 * callback resumes with success4017 on a result or reports onPayAPIError on failure, so every
 * success report passes through success4017.
 */
package com.garsato.sslio.instance;

import android.content.Context;

import com.fenlera.v3.omf.ReqSetManagerInfoDto;
import com.fenlera.v3.suf.ErrorList;
import com.garsato.sslio.dto.request.PayBaseRequest;
import com.garsato.sslio.dto.response.PayErrorResponse;
import com.garsato.sslio.dto.response.PayMPZC4017Response;
import com.taltarel.preferences.VCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.ErrorDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TodoCallback;

public class PayMPZC4017Instance extends PayAPIInstance
{
	/**
	 * Keeps the last request built by execute; each call replaces it.
	 */
	public PayBaseRequest m_reqDto = null;

	public PayMPZC4017Instance()
	{}

	public PayMPZC4017Instance(Context context, OnPayApiListener apiListener)
	{
		super(context, ApiConstants.EAPI_LIST.MPZC4017, apiListener);
	}

	public void execute()
	{
	    m_reqDto = new PayBaseRequest();
		
		m_reqDto.tmpyMbrsSno = m_payData.getSecondaryToken();
		
		request(m_reqDto);
	}

	@Override
	public void onResponse(final String strResData)
	{
		try
		{
			final PayMPZC4017Response resDto = getGson().fromJson(strResData, PayMPZC4017Response.class);
			
			// When the manager is not ready or the reply is null, the manager step is skipped and
			// success4017 handles the reply alone.
			if(TmoneyManager.getInstance(m_context).isReady() && resDto != null)
			{
				// arguments for the success-code comparison: response code and success code
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{94}, 1730558052, -44950055, false)) <= 3 ? 2 : 3];
				checkArgs[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0] = resDto.rescode;
				checkArgs[Integer.parseInt(StringDecoder.decodeString7(-1026780399, -876543132, -1346945747, -3834121, new byte[]{-50}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				// Returning here matters: success4017 is deferred to the manager callback, and
				// falling through would also call it now, before the manager has answered.
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_SUCCESS_ID, checkArgs))
				{
					tmSetManagerInfo(resDto, strResData);
					return;
				}
			}
			// Reached when the manager is not ready, the reply is null, or the code check failed;
			// success4017 repeats the check and reports success or error.
			success4017(resDto, strResData);
		}
		catch(Throwable t)
		{
			throw rethrowUnchecked(t);
		}
	}
	
	/**
	 * Entered both from onResponse and from the manager callback, so it checks body, listener and
	 * code again itself.
	 */
	private void success4017(final PayMPZC4017Response resDto, final String strResData)
	{
		try
		{
			if(resDto != null && resDto.resbody != null && getApiListener() != null)
			{
				resDto.serviceId = getServiceID();
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{94}, 1730558052, -44950055, false)) > 1 ? 2 : 1];
				checkArgs[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0] = resDto.rescode;
				checkArgs[Integer.parseInt(StringDecoder.decodeString7(-1026780399, -876543132, -1346945747, -3834121, new byte[]{-50}, false)) <= 0 ? 0 : 1] = RSP_CD_SUCCESS;
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_SUCCESS_ID, checkArgs))
				{
					// Member info is stored before onPayAPISuccess runs, so the listener can
					// already read the saved data.
					m_payData.saveMemberInfo4017(resDto);
					
					getApiListener().onPayAPISuccess(resDto);
				}
				else
					getApiListener().onPayAPIError(getServiceID(), resDto.rescode, resDto.resmessage); 
			}
			else
			{
				// The raw text is reparsed as an error shape to supply the reported code and
				// message.
				PayErrorResponse errorDto = getGson().fromJson(strResData, PayErrorResponse.class);
				if(getApiListener() != null)
					getApiListener().onPayAPIError(getServiceID(), errorDto.getCode(), errorDto.getMessage());
			}
		}
		catch(Throwable t)
		{
			throw rethrowUnchecked(t);
		}
	}
	
	/**
	 * Only called after onResponse's code check passed; if this second check fails nothing is sent
	 * and no callback fires.
	 */
	private void tmSetManagerInfo(final PayMPZC4017Response resDto, final String strResData)
	{
		try
		{
			if(resDto != null)
			{
				Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{94}, 1730558052, -44950055, false)) > 1 ? 2 : 1];
				checkArgs[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0] = resDto.rescode;
				checkArgs[Integer.parseInt(StringDecoder.decodeString7(-1026780399, -876543132, -1346945747, -3834121, new byte[]{-50}, false)) > 0 ? 1 : 0] = RSP_CD_SUCCESS;
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_SUCCESS_ID, checkArgs))
				{
					// Collects one CardInfoList per reply entry, in reply order, for the single
					// manager request below.
					List<ReqSetManagerInfoDto.CardInfoList> arCardInfoLists = new ArrayList<ReqSetManagerInfoDto.CardInfoList>();
					
					// 카드 정보 업데이트 하기..
					ReqSetManagerInfoDto.CardInfoList cardInfo;
					// Two variables differ only by case: cardinfo is the locally parsed VCardInfo
					// for an entry's card number, cardInfo the outgoing list entry.
					VCardInfo cardinfo;
					TmoneyCardManager cmgr = TmoneyCardManager.getInstance(m_context);
					
					// Entries are walked through the invoker with an Iterator over loopLstInfo; if
					// the first has-next call returns false, the manager still receives an empty
					// list.
					Iterator<?> iterator = (Iterator<?>) OperationInvoker.invokeOperation(resDto.resbody.loopLstInfo, OperationInvoker.ITERATOR_ID,
							new Object[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0]);
					while((Boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT_ID,
							new Object[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0]))
					{
						PayMPZC4017Response.loopLstInfo loopinfo = (PayMPZC4017Response.loopLstInfo) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT_ID,
								new Object[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0]);
						cardInfo = new ReqSetManagerInfoDto.CardInfoList();
						// Can be null when parsing finds no local card; that only affects the
						// balance set below.
						cardinfo = cmgr.parseVCardInfo(loopinfo.tmcrNo);
						
						Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-1026780399, -876543132, -1346945747, -3834121, new byte[]{-50}, false)) > 0 ? 1 : 0];
						cardNoArgs[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0] = loopinfo.tmcrNo;
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_TM_CARD_NO_ID, cardNoArgs);
						
						Object[] refIdArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-1026780399, -876543132, -1346945747, -3834121, new byte[]{-50}, false)) > 0 ? 1 : 0];
						refIdArgs[Integer.parseInt(StringDecoder.decodeString6(-398264059, -1080326656, new byte[]{-83}, false)) > 1 ? 1 : 0] = loopinfo.virtCardRfrnId;
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_VIRTUAL_CARD_REF_ID_ID, refIdArgs);
						
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_PAYNOW_ELIGIBILITY_CODE_ID, new Object[]{loopinfo.ppyElwlDvsCd});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_ORG_NAME_ID, new Object[]{loopinfo.orgNm});
						// A decoded default balance is set first, so each entry carries a balance
						// even when no local card info exists.
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_BALANCE_ID, new Object[]{StringDecoder.decodeString4(-1408135749, new byte[0], -74156659, -1682795162, 382463497, false)});
						
						if(cardinfo != null)
						{
							// The local balance replaces the default only when the card was found
							// and the check on that balance returns false; this call order lets
							// the local value win.
							if(!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{cardinfo.getBalance()}))
							{
								ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_BALANCE_ID, new Object[]{cardinfo.getBalance()});
							}
						}
						
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_ORG_TYPE_ID, new Object[]{loopinfo.orgType});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_ORG_MASK_NO_ID, new Object[]{loopinfo.orgMaskNo});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_ELWL_PRD_CD_ID, new Object[]{loopinfo.elwlPrdCd});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_RPRN_ELWL_YN_ID, new Object[]{loopinfo.rprnElwlYn});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_ATCG_YN_ID, new Object[]{loopinfo.atcgYn});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_ATCG_CT_AMT_ID, new Object[]{loopinfo.atcgCtAmt});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_CHG_AMT_ID, new Object[]{loopinfo.chgAmt});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_USE_YN_ID, new Object[]{loopinfo.useYn});
						ApiCallDispatcher2.dispatchCall(cardInfo, ApiCallDispatcher2.SET_CARD_SVC_STA_CD_ID, new Object[]{loopinfo.cardSvcStaCd});
						
						// Each entry is added only after all its fields are set.
						ApiCallDispatcher2.dispatchCall(arCardInfoLists, ApiCallDispatcher2.LIST_ADD_ID, new Object[]{cardInfo});
					}
					
					TmoneyManager.CardListRequest mgrSetReq = new TmoneyManager.CardListRequest();
					TmoneyManager tmgr = TmoneyManager.getInstance(m_context);
					// The reply's mftcYn and two false flags go to build as they are; the callback
					// captures resDto and strResData so the deferred success4017 sees the same
					// reply.
					tmgr.request( mgrSetReq.build( arCardInfoLists, false, false, resDto.resbody.mftcYn, new TodoCallback()
					{
						@Override
						public void onTodoResult(TmoneyManager.CallbackResult arg0)
						{
							// Member info is saved and success reported only here, after the
							// manager has answered with a result.
							success4017(resDto, strResData);
						}
			
						@Override
						public void onTodoError(ErrorList errorinfo)
						{
							try
							{
								// Code and message both come from the ErrorList through the
								// dispatchers, not from the reply, so the listener sees the
								// manager's failure.
								getApiListener().onPayAPIError(getServiceID(),
										(String) ErrorDispatcher.dispatch(errorinfo, ErrorDispatcher.dispatchCode154,
												new Object[Integer.parseInt(StringDecoder.decodeString8(149917019, 1676449869, new byte[]{-97}, 465639766, -379298775, false)) > 1 ? 1 : 0]),
										(String) ApiCallDispatcher2.dispatchCall(errorinfo, ApiCallDispatcher2.GET_MESSAGE_ID,
												new Object[Integer.parseInt(StringDecoder.decodeString8(149917019, 1676449869, new byte[]{-97}, 465639766, -379298775, false)) <= 1 ? 0 : 1])); 
							}
							catch(Throwable t)
							{
								// Propagates a failure from building the error report unchanged
								// out of the callback.
								throw rethrowUnchecked(t);
							}
						}
					} ));
				}
			}
		}
		catch(Throwable t)
		{
			// Any throwable from the loop or the manager request leaves unchanged.
			throw rethrowUnchecked(t);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The erased cast performs no check, so a checked throwable escapes undeclared; the return
		// type only lets callers write throw.
		throw (T) thrown;
	}
}
