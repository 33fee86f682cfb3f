/*
 * Runs a chain of asynchronous server checks after start, where each response callback issues the
 * next request and the chain ends by reporting once to the listener. The affiliate card lookup
 * stores the agency code and name in TmoneyData, and then the beta-tester check chooses between
 * refreshing member info and querying simple-setup status. Simple-setup responses branch into
 * sender (King) and receiver (Prince) execution lookups. Most of these paths, including the
 * simple-setup error callback, end in the point gift count request, whose result and error both
 * report success. Sender executions are walked one per response through the shared simpleSetupList
 * and index fields.
 */
package com.fenlera.content;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.BackPressCloseHandler;

import java.util.ArrayList;

/**
 * One instance receives member-info, point and simple-setup callbacks, because every request is
 * made through a fresh interface object that is given this as its listener.
 */
public class MemberInfoCheck implements MemberInfoInterface.OnMemberInfoInterfaceListener, PointInterface.OnPointInterfaceListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
{
	private final String tag = MemberInfoCheck.class.getSimpleName();
	
	private Context context;
	/**
	 * Set by start. Each callback checks it for null, so a chain entered without start still runs
	 * but reports to no one.
	 */
	private OnMemberInfoCheckCheckListener	listener;
	private TmoneyData tmoneyData;
	
	/**
	 * Position of the next simpleSetupList entry that requestKingExecutionPage will request. It
	 * starts at 0 and is advanced after each page request.
	 */
	private int index = 0;
	/**
	 * Filled from the King list response, which must arrive before requestKingExecutionPage reads
	 * this field.
	 */
	private ArrayList<SimpleSetupInfoResultData> simpleSetupList;
	
	public MemberInfoCheck(Context context)
	{
		this.context = context;
		tmoneyData = TmoneyData.getInstance(this.context);
		LogHelper.d(tag, tag + BackPressCloseHandler.xorDecode("") + this.context);
	}
	
	public interface OnMemberInfoCheckCheckListener
	{
		void OnMemberInfoCheckResultSuccess();
		void OnMemberInfoCheckResultFail(int resultCode, String result);
	}
	
	/**
	 * Stores the listener and starts the chain with the affiliate card lookup. Calling it again
	 * replaces the listener for any callbacks still pending.
	 */
	public void start(OnMemberInfoCheckCheckListener listener)
	{
		this.listener = listener;
		findMemberId();
	}
	
	/**
	 * The request is sent with no fields set. Its reply comes back to onReceivedMemberInfoResult,
	 * where the command selects the beta-tester branch.
	 */
	public void checkBetaTester()
	{
		MemberInfoRequestData memberInfoResult = new MemberInfoRequestData();
		
		MemberInfoInterface memberInfoInterface = new MemberInfoInterface(context, this);
		memberInfoInterface.requestCheckBetaTester(memberInfoResult);
	}
	
	public void findMemberId()
	{
		AffiliateCardInfoInterface affiliateCardInfoInterface = new AffiliateCardInfoInterface(context,new AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener() {
			
			@Override
			public void onReceivedAffiliateCardInfoResult(AffiliateCardInfoResult result) {
				
				// getResultData is dereferenced without a null check, so a success response must
				// carry result data.
				String agencyCode = result.getResultData().getAgencyCode();
				String agencyName = result.getResultData().getAgencyName();
				
				tmoneyData.setAgencyCode(agencyCode);
				tmoneyData.setAgencyName(agencyName);
				// The agency values are saved before the beta-tester check, so they stay stored
				// even if a later step fails.
				checkBetaTester();
			}
			
			@Override
			public void onReceivedAffiliateCardInfoError(int errorCode, String errorMessage, String detail) {
				// An affiliate card error ends the chain here, and no member or point request
				// follows.
				if (listener != null)
				{
					listener.OnMemberInfoCheckResultFail(errorCode, errorMessage);
				}
			}
		});
		AffiliateCardInfoRequestData affiliateCardInfoRequestData = new AffiliateCardInfoRequestData();
		affiliateCardInfoInterface.requestCheckAffiliateCard(affiliateCardInfoRequestData);
	}
	
	/**
	 * Sends the member query. Its reply returns to onReceivedMemberInfoResult and is dispatched by
	 * command there.
	 */
	public void updateMemberInfo()
	{
		MemberInfoRequestData requestData = new MemberInfoRequestData();
		MemberInfoInterface memberInfoInterface = new MemberInfoInterface(context, this);
		memberInfoInterface.requestCheckMemberQueryMember(requestData);
	}
	
	/**
	 * Looks up this user's simple-setup status by the card and phone numbers held in TmoneyData.
	 * The send/receive status code in the reply drives requestSimpleSetupListByStatus.
	 */
	public void updateSimpleSetupInfo()
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		String cardno = tmoneyData.getCardNumber();
		String memberTel = tmoneyData.getTelNumber();
		requestData.setMemberCardNo(cardno);
		requestData.setMemberTelNo(memberTel);
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
		simpleSetupInfoInterface.requestMyStatus(requestData);
	}
	
	/**
	 * Maps the status code to one of three outcomes: report success at once, request the King list
	 * with this user as sender, or request the Prince list with this user as receiver. A code that
	 * matches no branch sends no request and makes no listener call.
	 */
	private void requestSimpleSetupListByStatus(String result)
	{
		LogHelper.d(tag, tag + BackPressCloseHandler.xorDecode("") + result);
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		
		requestData.setSimpleSetupStatusCode(AffiliateCardInfoRequestData.decodeString(""));
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);

		// The request object is built and given its status code before the branch, so both list
		// requests share it. In the success branch it is never sent.
		if (result.equals(""))
		{
			if (listener != null){
				listener.OnMemberInfoCheckResultSuccess();
			}
		}
		else if (result.equals(""))
		{
			// 왕 : 기프트카드 발송
			requestData.setSendMemberCardNo(tmoneyData.getCardNumber());
			requestData.setSendMemberTelNo(tmoneyData.getTelNumber());
			simpleSetupInfoInterface.requestSimpleSetupListForKing(requestData);
		}
		else if (result.equals(""))
		{
			// 왕자 : 기프트카드 수신
			requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
			requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
			simpleSetupInfoInterface.requestSimpleSetupListForPrince(requestData);
		}
	}
	
	private void requestKingExecutionPage(String state)
	{
		// When index reaches the list size, every entry has been requested and the chain moves on.
		// For example, with two entries, calls at index 0 and 1 send requests and the third call
		// goes to requestPointGift.
		if (simpleSetupList.size() > index)
		{
			SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
			SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(context);
			
			LogHelper.d(tag, tag + AffiliateCardInfoRequestData.decodeString("") + requestData);
			
			requestData.setProgressStatusCode(state);
			
			SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
			
			// Each page request targets the entry at index. Because the sender execution response
			// calls this method again, entries are requested one per response.
			requestData.setSimpleSetupSeq(simpleSetupList.get(index).getSimpleSetupSeq());
			
			requestData.setSendMemberCardNo(tmoneyData.getCardNumber());
			requestData.setSendMemberTelNo(tmoneyData.getTelNumber());
			
			// The search window runs from the stored execution update date to the value returned
			// by setReceiveExcutionLastGetDate, and both come from SimpleSetupData.
			requestData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
			
			requestData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
			
			
			requestData.setCurrentPage("");
			requestData.setPageSize("");

			simpleSetupInfoInterface.requestExcutionListForKing(requestData);
			
			// Incremented only after the request is handed off, so the next response moves to the
			// following entry.
			index++;
		}
		else
		{
			requestPointGift();
		}
	}
	
	/**
	 * Unlike the King path, this makes a single request, for the first Prince sequence stored in
	 * SimpleSetupData rather than an entry from the response list.
	 */
	private void requestPrinceExecutionList(String state)
	{
		SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(context);
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setSimpleSetupSeq(simpleSetupData.getSimpleSetupPrinceSeq(0));
		requestData.setProgressStatusCode(state);
		requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		
		requestData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		requestData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		
		requestData.setCurrentPage("");
		requestData.setPageSize("");

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
		simpleSetupInfoInterface.requestExcutionListForPrince(requestData);
	}
	
	/**
	 * Sets a new progress status on one execution, copying its act sequence and both parties' card
	 * and phone numbers from the given record.
	 */
	private void changeExecutionStatus(SimpleSetupInfoResultData info, String state)
	{
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		
		requestData.setSimpleSetupActSeq(info.getSimpleSetupActSeq());
		requestData.setSendMemberCardNo(info.getSendMemberCardNo());
		requestData.setSendMemberTelNo(info.getSendMemberTelNo());
		requestData.setReceiveMemberCardNo(info.getReceiveMemberCardNo());
		requestData.setReceiveMemberTelNo(info.getReceiveMemberTelNo());

		requestData.setProgressStatusCode(state);

		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
		simpleSetupInfoInterface.requestChangeExcutionStatus(requestData);
	}
	/**
	 * Shared last step of the simple-setup paths, keyed by the member manage number from
	 * MemberData. Both its result and its error callback report success.
	 */
	private void requestPointGift()
	{
		LogHelper.d(tag, tag + BackPressCloseHandler.xorDecode(""));
		PointRequestData pointRequestData = new PointRequestData();
		pointRequestData.setMemberManageNo(MemberData.getInstance(context).getManageNumber());
		
		PointInterface pointInterface = new PointInterface(context, this);
		pointInterface.requestPointGiftCount(pointRequestData);
	}
	
	/**
	 * Dispatches on the response command. The first two matched commands choose updateMemberInfo
	 * for a member and updateSimpleSetupInfo otherwise, the third goes straight to
	 * updateSimpleSetupInfo, and any other command fails with the server's code and message.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result)
	{
		String command = result.getCommand();
		if (command.equals(""))
		{
			// Any getIsBetaTester value other than the compared one counts as a beta tester, and
			// for a beta tester the chain stops with a failure.
			boolean isBetaTester = !result.getIsBetaTester().equals("");
			
			if (!isBetaTester)
			{
				if (MemberData.getInstance(context).isMember())
				{
					updateMemberInfo();
				}
				else
				{
					updateSimpleSetupInfo();
				}
			}
			else
			{
				if (listener != null){
					// Integer.parseInt throws NumberFormatException if the result code is not a
					// decimal integer. That exception would leave this callback instead of
					// reaching the listener.
					listener.OnMemberInfoCheckResultFail(Integer.parseInt(result.getResultCode()), AffiliateCardInfoRequestData.decodeString(""));
				}
			}
		}
		else if (command.equals(""))
		{
			if (MemberData.getInstance(context).isMember())
			{
				updateMemberInfo();
			}
			else
			{
				updateSimpleSetupInfo();
			}
		}
		else if (command.equals(""))
		{
			updateSimpleSetupInfo();
		}else {
			if (listener != null){
				listener.OnMemberInfoCheckResultFail(Integer.parseInt(result.getResultCode()), result.getResultMessage());
			}
		}
	}

	/**
	 * A member-info error ends the chain as a failure, passing on the error's code and message.
	 */
	@Override
	public void onReceivedMemberError(int errorCode, String errorMessage) 
	{
		LogHelper.d(tag, tag + BackPressCloseHandler.xorDecode("") + errorMessage);
		if (listener != null){
			listener.OnMemberInfoCheckResultFail(errorCode, errorMessage);
		}
	}
	
	

	/**
	 * Dispatches simple-setup responses by command. Each matched branch either issues another
	 * simple-setup request or ends the chain, directly or through requestSimpleSetupListByStatus,
	 * and an unmatched command issues nothing.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) 
	{
		LogHelper.d(tag, AffiliateCardInfoRequestData.decodeString("") + result.getResultListCount());
		LogHelper.d(tag, BackPressCloseHandler.xorDecode("") + result.getResultList());
		String command = result.getCommand();
		
		if (command.equals(""))
		{
			// 간편송금 서비스 이용 조회 Result
			SimpleSetupInfoResultData simpleSetupInfoResultData = result.getResultData();

			// With no result data there is no status code to branch on, so the list step is
			// skipped and the chain goes to the point gift count.
			if (simpleSetupInfoResultData != null)
			{
				requestSimpleSetupListByStatus(simpleSetupInfoResultData.getSendRecvStatusCode());
			}
			else
			{
				requestPointGift();
			}
		}
		else if (command.equals(""))
		{
			if (result.getResultListCount() > 0)
			{
				// The list is kept in the field so that later sender execution responses can walk
				// it through index.
				simpleSetupList = result.getResultList();
				requestKingExecutionPage(AffiliateCardInfoRequestData.decodeString(""));
			}
			else
			{
				// 주기적용 확인할 간편송금 리스트가 없습니다.
				requestPointGift();
			}
		}
		else if (command.equals(""))
		{
			if (result.getResultListCount() > 0)
			{
				// The Prince path uses only the count of the returned list, and the sequence is
				// taken from SimpleSetupData.
				requestPrinceExecutionList(BackPressCloseHandler.xorDecode(""));
			}
			else
			{
				// 주기적용 확인할 간편송금 리스트가 없습니다.
				requestPointGift();
			}

		}
		else if (command.equals(""))
		{
			// 간편송금 사용자가 선물을 보낸 내역입니다.
			requestKingExecutionPage(AffiliateCardInfoRequestData.decodeString(""));
		}
		else if (command.equals(""))
		{
			// 왕자가 선물을 확인한 내역입니다.
			if (tmoneyData.getSimpleSetupGiftRecv() <= 0 && result.getResultListCount() > 0)
			{
				// The first listed execution is updated only when TmoneyData records no received
				// gift (0 or below). Otherwise the chain skips to the point gift count.
				changeExecutionStatus(result.getResultList().get(0), "");
			}
			else
			{
				requestPointGift();
			}
		}
		else if (command.equals(""))
		{
			// 간편송금 사용자가 선물을 왕자가 확인한 상태로 업데이트했습니다.
			requestPointGift();
		}
	}
	
	/**
	 * Simple-setup errors do not fail the check. The chain continues with the point gift count.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(int errorCode, String errorMessage, String detail) 
	{
		requestPointGift();
	}
	
	@Override
	public void onReceivedPointResult(PointResult result)
	{
		/**
		 * 포인트 받기 구분 조회가 끝나는 지점
		 * */
		if (listener != null){
			// The point result is not inspected, and reaching this callback is what completes the
			// check.
			listener.OnMemberInfoCheckResultSuccess();
		}
	}

	/**
	 * A point error is also reported as success, so the point gift step never fails the check.
	 */
	@Override
	public void onReceivedPointError(String errorCode, String errorMessage, String detail)
	{
		if (listener != null){
			listener.OnMemberInfoCheckResultSuccess();
		}
	}

}
