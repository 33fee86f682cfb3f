/*
 * Runs a chain of requests through SimpleSetupInfoInterface for either the king or the prince
 * role. startSyncForKing or startSyncForPrince records the role and its result data, then asks for
 * an execution list. On a list reply, the first entry gets a status-change request. On a
 * status-change reply, the list is requested again for the recorded role. The chain ends, and the
 * listener is told, on an empty reply of one list kind, after the status change for the other, or
 * on any error. The instance keeps its state in fields, so one chain should run per instance at a
 * time.
 */
package com.fenlera.content;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.utils.NFilterHelper;

public class SimpleSetupTerminateSync implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener{
	
	private final String logTag = SimpleSetupTerminateSync.class.getSimpleName();
	private Context appContext;
	private TmoneyData tmoneyData;
	private SimpleSetupData simpleSetupData;

	/**
	 * Records which role started the chain. The status-change reply reads it through
	 * SimpleSetupData to decide which list to request next.
	 */
	private String myStatus;
	/**
	 * The prince and king result data are kept so that each repeated list request reuses the same
	 * simple setup sequence.
	 */
	private SimpleSetupInfoResultData princeResultData;
	private SimpleSetupInfoResultData kingResultData;
	
	public interface OnSimpleSetupTerminateSyncListener {
		public void OnSimpleSetupTerminateSyncDone();
	}
	
	/**
	 * Stays null with the one-argument constructor. The chain still runs, but its end is not
	 * reported.
	 */
	private OnSimpleSetupTerminateSyncListener listener = null;
	
	
	public SimpleSetupTerminateSync(Context context) {
		appContext = context;
		tmoneyData = TmoneyData.getInstance(appContext);	
		simpleSetupData = SimpleSetupData.getInstance(appContext);
		LogHelper.d(logTag, logTag + NFilterHelper.decodeString("") + appContext);
	}	
	
	public SimpleSetupTerminateSync(Context context, OnSimpleSetupTerminateSyncListener listener) {
		appContext = context;
		this.listener = listener;
		tmoneyData = TmoneyData.getInstance(appContext);	
		simpleSetupData = SimpleSetupData.getInstance(appContext);
		LogHelper.d(logTag, logTag + ErrorManager.decodeString("") + appContext);
	}
	
	public void startSyncForKing(SimpleSetupInfoResultData resultData) {
		myStatus = "";
		kingResultData = resultData;
		// The list reply and everything after it arrive later in onReceivedSimpleSetupInfoResult.
		requestKingExecutionList(resultData);
	}
	
	public void startSyncForPrince(SimpleSetupInfoResultData resultData) {
		myStatus = "";
		princeResultData = resultData;
		requestPrinceExecutionList(resultData);
	}
	
	private void requestKingExecutionList(SimpleSetupInfoResultData resultData) {
		
		SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
		LogHelper.d(logTag, logTag + NFilterHelper.decodeString("") + simpleSetupInfoRequestData);
		// This request is filtered on the sender side: the sequence, the sender's card and
		// telephone numbers, and a date window.
		simpleSetupInfoRequestData.setProgressStatusCode(ErrorManager.decodeString(""));
		
		SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(appContext, this);
		
		simpleSetupInfoRequestData.setSimpleSetupSeq(resultData.getSimpleSetupSeq());
		simpleSetupInfoRequestData.setSendMemberCardNo(tmoneyData.getCardNumber());
		simpleSetupInfoRequestData.setSendMemberTelNo(tmoneyData.getTelNumber());		
		simpleSetupInfoRequestData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		// The window runs from SimpleSetupData's execution update date to the value returned by
		// setReceiveExcutionLastGetDate.
		simpleSetupInfoRequestData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		simpleSetupInfoRequestData.setCurrentPage("");
		simpleSetupInfoRequestData.setPageSize("");
		
		simpleSetupInterface.requestExcutionListForKing(simpleSetupInfoRequestData);
	}
	
	private void requestPrinceExecutionList(SimpleSetupInfoResultData resultData) {
		
		SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
		simpleSetupInfoRequestData.setSimpleSetupSeq(resultData.getSimpleSetupSeq());
		simpleSetupInfoRequestData.setProgressStatusCode(NFilterHelper.decodeString(""));
		// This mirrors the king request but fills the receiver-side card and telephone fields, and
		// sets the progress status before the seq-independent fields.
		simpleSetupInfoRequestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
		simpleSetupInfoRequestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());

		simpleSetupInfoRequestData.setSearchStartDate(simpleSetupData.getExcutionDataUpdateDate());
		simpleSetupInfoRequestData.setSearchEndtDate(simpleSetupData.setReceiveExcutionLastGetDate());
		simpleSetupInfoRequestData.setCurrentPage("");
		simpleSetupInfoRequestData.setPageSize("");
		
		SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(appContext, this);
		simpleSetupInterface.requestExcutionListForPrince(simpleSetupInfoRequestData);
	}
	
	/**
	 * Copies the act sequence and both parties' card and telephone numbers from one listed entry,
	 * so the server can identify the execution whose status should change.
	 */
	private void changeExecutionStatus(SimpleSetupInfoResultData resultData, String statusCode) {
		
		SimpleSetupInfoRequestData simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
		
		simpleSetupInfoRequestData.setSimpleSetupActSeq(resultData.getSimpleSetupActSeq());
		simpleSetupInfoRequestData.setSendMemberCardNo(resultData.getSendMemberCardNo());
		simpleSetupInfoRequestData.setSendMemberTelNo(resultData.getSendMemberTelNo());
		simpleSetupInfoRequestData.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
		simpleSetupInfoRequestData.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());
		
		simpleSetupInfoRequestData.setProgressStatusCode(statusCode);
		
		SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(appContext, this);
		simpleSetupInterface.requestChangeExcutionStatus(simpleSetupInfoRequestData);
	}
	
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
		
		String command = result.getCommand();

		
		if (command.equals("")) {
			if( result.getResultListCount() > 0) {
				// Only the first entry of each reply is handled, and the later list requests pick
				// up any remaining entries.
				SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData) result.getResultList().get(0) ;			
				
				changeExecutionStatus(resultData, "");

				// The listener is told the sync is done right after the status-change request is
				// sent, without waiting for its reply. An empty list of this kind calls neither
				// the change nor the listener.
				if(listener != null) {
					listener.OnSimpleSetupTerminateSyncDone();					
				}				
			}
		}
		else if (command.equals("")) {
			if( result.getResultListCount() > 0) {
				SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData) result.getResultList().get(0) ;			
				changeExecutionStatus(resultData, "");
			}
			else {
				if(listener != null) {
					listener.OnSimpleSetupTerminateSyncDone();					
				}				
			}
		}
		else if (command.equals("")) {
			// If myStatus matches neither role, the chain stops here without notifying the
			// listener.
			if(simpleSetupData.isMyStatusKing(myStatus)) {
				requestKingExecutionList(kingResultData);				
			}
			else if(simpleSetupData.isMyStatusPrince(myStatus)) {
				requestPrinceExecutionList(princeResultData);				
			}
		}
	}

	@Override
	public void onReceivedSimpleSetupInfoError(int errorCode, String command, String errorMsg) {
		// Any failed request ends the chain, and the listener is notified so the caller is not
		// left waiting.
		LogHelper.d(logTag, logTag + ErrorManager.decodeString("") + errorCode + NFilterHelper.decodeString("") + command + ErrorManager.decodeString("") + errorMsg);
		if(listener != null) {
			listener.OnSimpleSetupTerminateSyncDone();					
		}				
	}

}
