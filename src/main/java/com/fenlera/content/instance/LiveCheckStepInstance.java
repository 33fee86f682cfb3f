/*
 * Works through an ordered list of step codes taken from a Bundle, one asynchronous request at a
 * time. userCheck loads the steps, the replacement code, the unload type, the balance and the
 * amount, then calls dispatchStep. dispatchStep advances stepIndex and starts the request for the
 * current code, which may be a postpaid refund, a postpaid load, a load initial check or a service
 * join. Each request's listener gets this instance and continues the chain through
 * callDispatchStep, or ends it through callNotifyFailure. A code that needs no request moves
 * straight on to the next step. Once every step has been started and the chain comes back, the
 * listener receives success with the replacement code. Callbacks may update the balance through
 * setBalance, which changes how much later load steps request.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import appiron.LiveCheckPostpaidRefundListener;
import appiron.LiveCheckPostpaidLoadInitCheckListener;
import appiron.LiveCheckPostpaidLoadListener;
import appiron.LiveCheckServiceJoinListener;

import com.soldarix.log.LogHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.AfSVCConstants;
import com.fenlera.constants.BillingConstants;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.ota.TmoneyStatusCheck;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;

public class LiveCheckStepInstance implements AfSVCConstants {
	private final String TAG = LiveCheckStepInstance.class.getSimpleName();
	
	public final static String STEP_KEY = "step";
	public final static String REPL_CD_KEY = "replCd";
	public final static String UNLOAD_TYPE_KEY = "unLoadType";
	public final static String EMPTY_KEY = "";
	public final static String BALANCE_KEY = "balance";
	public final static String AMOUNT_KEY = "amount";
	
	private OnLiveCheckStepListener listener;
	
	private Context context;
	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;
	private Tmoney tmoney;
	
	/**
	 * Step codes in the order they run; null means userCheck fails at once.
	 */
	private int[] steps;
	/**
	 * Count of steps already started, so the next step to run is steps[stepIndex]. userCheck
	 * resets it to 0.
	 */
	private int stepIndex = 0;
	private String replCode;
	private String unloadType;
	/**
	 * Starts from the Bundle value (default 0), and callbacks may replace it through setBalance.
	 */
	private int balance;
	private int amount;
	
	private String blankValue;
	
	public LiveCheckStepInstance(Context context) {
		this.context = context;
		this.serverConfig = ServerConfig.getInstance(this.context);
		this.config = Config.getInstance(this.context);
		this.tmoneyData = TmoneyData.getInstance(this.context);
		this.tmoney = new Tmoney(this.context);
	}
	
	/** The partner a live check is made for (LiveCheckSender sends its ordinal with the check's data). */
	public enum PartnerType { Tmoney }

	private String partnerCode;
	private String partnerKey;

	/** The partner's code and key (ServiceCodes.EPARTNER_CODE) the check is made for. */
	public void setPartnerParams(String partnerCode, String partnerKey) {
		this.partnerCode = partnerCode;
		this.partnerKey = partnerKey;
	}

	public void setOnLiveCheckStepListener(OnLiveCheckStepListener listener) {
		this.listener = listener;
	}
	
	public Context getContext() {
		return context;
	}

	// accessors used by the steps' request callbacks
	public static void callDispatchStep(LiveCheckStepInstance instance) {
		instance.dispatchStep();
	}

	public static void callNotifyFailure(LiveCheckStepInstance instance, int errCode, String message) {
		instance.notifyFailure(errCode, message);
	}

	/**
	 * Lets a callback record a new balance, so later load steps compute amount minus this value
	 * instead of the starting one.
	 */
	public static void setBalance(LiveCheckStepInstance instance, int balance) {
		instance.balance = balance;
	}
	
	public void userCheck(Bundle bundle) {
		steps = bundle.getIntArray(STEP_KEY);
		stepIndex = 0;
		// A null step list leaves replCode unchanged, so the failure report carries the value from
		// an earlier check, or null on the first one.
		if(steps != null) {
			replCode = bundle.getString(REPL_CD_KEY);
			unloadType = bundle.getString(UNLOAD_TYPE_KEY);
			blankValue = bundle.getString(EMPTY_KEY);
			balance = bundle.getInt(BALANCE_KEY, 0);
			amount = bundle.getInt(AMOUNT_KEY, 0);
			
			dispatchStep();
		} else {
			notifyFailure(99, PostpaidBillInfoListDTO.decodeString(""));
		}
	}
	
	private void dispatchStep() {
		LogHelper.d(TAG, new StringBuilder().insert(0, TAG).append(PostpaidBillInfoListDTO.decodeString("")).append(steps.length).toString());
		LogHelper.d(TAG, new StringBuilder().insert(0, TAG).append(TmoneyStatusCheck.decodeXorString("")).append(stepIndex).toString());
		// The index is raised before the switch, so steps[stepIndex - 1] is the current step and
		// the next callback moves on. For steps {1, 12}, the first call runs the refund, the next
		// runs the join, and the third finds 2 not greater than 2 and reports success.
		if(steps.length > stepIndex) {
			stepIndex++;
			switch(steps[stepIndex - 1]) {
			case 1:
				refundPostpaid();
				break;
			case 2:
				// Loads only the shortfall: an amount of 10000 with a balance of 3000 loads 7000.
				// A balance at or above the amount skips this step. Codes 2, 4, 5, 8, 9 and 11 all
				// behave this way.
				if(amount - balance > 0) {
					tempForPostpaid(amount - balance, "");
				} else {
					dispatchStep();
				}
				break;
			case 3:
				// Code 3 loads the full amount and ignores the balance.
				tempForPostpaid(amount, "");
				break;
			case 4:
				if(amount - balance > 0) {
					tempForPostpaid(amount - balance, "");
				} else {
					dispatchStep();
				}
				break;
			case 5:
				if(amount - balance > 0) {
					tempForPostpaid(amount - balance, "");
				} else {
					dispatchStep();
				}
				break;
			case 6:
				// Codes 6, 7 and 14, and any code not listed, make no request and recurse straight
				// to the next step, adding one stack frame per skipped step.
				dispatchStep();
				break;
			case 7:
				dispatchStep();
				break;
			case 8:
				if(amount - balance > 0) {
					tempForPostpaid(amount - balance, "");
				} else {
					dispatchStep();
				}
				break;
			case 9:
				if(amount - balance > 0) {
					tempForPostpaid(amount - balance, "");
				} else {
					dispatchStep();
				}
				break;
			case 11:
				if(amount - balance > 0) {
					tempForPostpaid(amount - balance, "");
				} else {
					dispatchStep();
				}
				break;
			case 12:
				joinService();
				break;
			case 14:
				dispatchStep();
				break;
			case 15:
				// Code 15 runs the load initial check with gubun set to 1.
				tempForPostpaidInitCheck(1, "");
				break;
			default:
				dispatchStep();
				break;
			}
		} else {
			notifySuccess();
		}
	}
	
	/**
	 * The gubun parameter carries the amount to load, and the amount field is also sent separately
	 * as the final value before the listener. The card class is derived from the join card through
	 * classifyCard.
	 */
	private void tempForPostpaid(int gubun, String filler) {
		if(tmoney != null) {
			tmoney.postpaidLoad(serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut(), config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), "3", classifyCard(tmoneyData.getJoinCard()), tmoneyData.getPayMethod(), tmoneyData.getJoinCard(), "", gubun, 0, filler, amount, new LiveCheckPostpaidLoadListener(this));
		} else {
			notifyFailure(99, TmoneyStatusCheck.decodeXorString(""));
		}
	}
	
	private void refundPostpaid() {
		if(tmoney != null) {
			// The refund kind comes from the unloadType read from the Bundle.
			tmoney.postpaidRefund(serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut(), config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), unloadType, new LiveCheckPostpaidRefundListener(this));
		} else {
			notifyFailure(99, TmoneyStatusCheck.decodeXorString(""));
		}
	}
	
	private void tempForPostpaidInitCheck(int gubun, String filler) {
		if(tmoney != null) {
			tmoney.postpaidLoadInitCheck(serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut(), config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getUserNo(), "3", classifyCard(tmoneyData.getJoinCard()), tmoneyData.getPayMethod(), tmoneyData.getJoinCard(), "", gubun, 0, filler, new LiveCheckPostpaidLoadInitCheckListener(this));
		} else {
			notifyFailure(99, PostpaidBillInfoListDTO.decodeString(""));
		}
	}
	
	private void joinService() {
		ServiceJoinData data = new ServiceJoinData();
		data.setTelecom(config.getTelecom());
		data.setPlatform(tmoneyData.getPlatform());
		data.setCardNumber(tmoneyData.getCardNumber());
		// Joins with gubun "2" and sends birth, sex, agreement and region fields as EMPTY_KEY.
		data.setGubun("2");
		data.setBirth(EMPTY_KEY);
		data.setSex(EMPTY_KEY);
		data.setEcAgree(EMPTY_KEY);
		data.setPushAgree(EMPTY_KEY);
		data.setRegionCode(EMPTY_KEY);
		
		ServiceJoinInstance serviceJoinInstance = new ServiceJoinInstance(getContext());
		// The join listener gets this instance, so a completed join can continue the chain through
		// callDispatchStep.
		serviceJoinInstance.setOnServiceJoinListener(new LiveCheckServiceJoinListener(this));
		serviceJoinInstance.serviceJoin(data);
	}
	
	/**
	 * Returns "03" when the id matches any entry in LOAD_WAY_CARD_CODES and "02" otherwise.
	 * Because the id's equals is called, a null id throws if that array has any entries.
	 */
	private String classifyCard(String platformId) {
		for(int i = 0; i < BillingConstants.LOAD_WAY_CARD_CODES.length; ++i) {
			if(platformId.equals(BillingConstants.LOAD_WAY_CARD_CODES[i])) {
				return "03";
			}
		}
		return "02";
	}
	
	private void notifySuccess() {
		if(listener != null) {
			listener.onLiveCheckStepSuccess(replCode);
		}
	}
	
	private void notifyFailure(int errCode, String message) {
		if(listener != null) {
			// The failure report includes replCode, so the caller can tell which replacement the
			// failed check belonged to.
			listener.onLiveCheckStepFail(replCode, errCode, message);
		}
	}
	
	public interface OnLiveCheckStepListener {
		public void onLiveCheckStepSuccess(String replCode);
		public void onLiveCheckStepFail(String replCode, int errCode, String message);
	}
}
