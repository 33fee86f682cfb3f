/*
 * Runs a two-step server exchange for simple-setup gift requests addressed to this device's
 * member. requestSimpleSetupList sends a list query keyed by the member card number and phone
 * number. SimpleSetupInfoInterface then calls back onReceivedSimpleSetupInfoResult, which stores
 * one entry of a successful, non-empty result in resultData and calls changeStatus to send a
 * TERMINATE status change for it. changeStatus therefore depends on resultData being set first.
 * onPermissionResult starts the sequence.
 */
package unnamed;

import android.content.Context;

import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.util.ArrayList;

public class SimpleSetupHandler extends AppDeviceInfo implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener{

	public Context context = null;
	
	/**
	 * Set only by the list-result callback and read field by field in changeStatus; it stays null
	 * until a successful list reply arrives.
	 */
	public SimpleSetupInfoResultData resultData = null;
	
	/**
	 * Leaves context null. The request methods pass context to CardManager2, DeviceInfoHelper and
	 * the interface, so callers that send requests should use the Context constructor.
	 */
	public SimpleSetupHandler() {}
	public SimpleSetupHandler(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * Simple Setup 신청 정보 조회 요청
	 */
	private void requestSimpleSetupList(){
		try {
			SimpleSetupInfoRequestData 	simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
			simpleSetupInfoRequestData.setReceiveMemberCardNo(CardManager2.getInstance(context).getMemberCardNo());					// 수신자 멤버십 카드번호
			simpleSetupInfoRequestData.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.DEFAULT));				// 수신자 연락처

			// The status-code array's length, and the slot each of the four request-state codes
			// goes into, are chosen at run time by comparing parsed decoded strings. Which slots
			// end up filled depends on those values.
			String joinArg = StringDecoder.decodeBytesFirst(new byte[]{}, -1241805742,
					-1675802975, 684245900, -759427647, false);
			Object[] statusCodes = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(1491215241, new byte[]{-16}, -566468418,
					-1750043827, 952040326, false)) > 3 ? 4 : 3];
			statusCodes[Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708, false)) > 1
					? 1 : 0] = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.REQUEST.getCode();
			statusCodes[Integer.parseInt(StringDecoder.decodeBytesThird(-1979990476, -1823454273, new byte[]{41}, -702101586, 1855507404, false))
					> 0 ? 1 : 0] = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode();
			statusCodes[Integer.parseInt(StringDecoder.decodeBytesFourth(52095458, 517941991, 1111741194, new byte[]{-5}, -350487811, false)) > 3
					? 3 : 2] = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.REJECT.getCode();
			statusCodes[Integer.parseInt(StringDecoder.decodeBytesFifth(-1699214374, -1701550004, 1337391833, -164760383, new byte[]{51}, false))
					<= 4 ? 3 : 4] = ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.PAUSE.getCode();

			// joinArgs pairs joinArg with statusCodes for the JOIN dispatch, and its String result
			// becomes the single status-code field sent to the server.
			Object[] joinArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(52095458, 517941991, 1111741194, new byte[]{-5},
					-350487811, false)) <= 1 ? 1 : 2];
			joinArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708, false)) > 1
					? 1 : 0] = joinArg;
			joinArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-1979990476, -1823454273, new byte[]{41}, -702101586, 1855507404, false))
					<= 0 ? 0 : 1] = statusCodes;
			
			simpleSetupInfoRequestData.setSimpleSetupStatusCode((String) MethodDispatcher.invoke(null, MethodDispatcher.JOIN, joinArgs));			// 상태코드들
			simpleSetupInfoRequestData.setReqDvsCd(ServiceCodes.GIFT_REQUEST_TYPE.NEW.getCode());	// 신규요청

			SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
			// The reply comes back through onReceivedSimpleSetupInfoResult, because this handler
			// is passed in as the listener.
			simpleSetupInfoInterface.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE, simpleSetupInfoRequestData);
		} catch (Throwable thrown) {
			// Any Throwable, checked or not, reaches the caller unwrapped.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Builds a status-change request from the stored list entry plus this device's receiver card
	 * and phone numbers. resultData must be non-null, or the first getter call throws
	 * NullPointerException.
	 */
	private void changeStatus(String strSimpleSetupStatusCode){
		SimpleSetupInfoRequestData 	simpleSetupInfoRequestData = new SimpleSetupInfoRequestData();
		
		simpleSetupInfoRequestData.setSimpleSetupSeq(this.resultData.getSimpleSetupSeq());						// 간편 설정 일련번호
		simpleSetupInfoRequestData.setSimpleSetupTypeCode(this.resultData.getSimpleSetupTypeCode());			// 간편 설정 유형코드
		simpleSetupInfoRequestData.setSendMemberCardNo(this.resultData.getSendMemberCardNo());					// 송신자 멤버십 카드번호
		simpleSetupInfoRequestData.setSendMemberTelNo(this.resultData.getSendMemberTelNo());					// 송신자 연락처
		simpleSetupInfoRequestData.setReceiveMemberCardNo(CardManager2.getInstance(context).getMemberCardNo());		// 수신자 멤버십 카드번호
		simpleSetupInfoRequestData.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.DEFAULT));			// 수신자 연락처
		simpleSetupInfoRequestData.setSimpleSetupStatusCode(strSimpleSetupStatusCode);												// 상태변경 지정 코드
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(context, this);
		simpleSetupInfoInterface.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_PRINCE, simpleSetupInfoRequestData);
	}
	
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupInfoResult) {
		try {
			String CMD			= simpleSetupInfoResult.getCommand();
			String CommandType	= ServiceCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE.getCmd();
			Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(52095458, 517941991, 1111741194, new byte[]{-5}, -350487811, false)) <= 3 ? 2 : 3];
			commandArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708, false)) > 1
					? 1 : 0] = CMD;
			commandArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-1979990476, -1823454273, new byte[]{41}, -702101586, 1855507404, false))
					> 0 ? 1 : 0] = CommandType;
			// Only a reply whose command equals the list command takes this path; replies for any
			// other command fall to the else branch.
			if((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.OBJECTS_EQUALS, commandArgs)){
				String resultCode = simpleSetupInfoResult.getResultCode();
				String compareCode = StringDecoder.decodeShort(1356867654, new byte[]{}, -720078612, false);
				Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1979990476, -1823454273, new byte[]{41},
						-702101586, 1855507404, false)) > 0 ? 1 : 0];
				resultCodeArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708, false))
						> 1 ? 1 : 0] = compareCode;
				// Proceeds only when the result code equals the decoded comparison code and the
				// list is non-empty; otherwise nothing is stored and no status change is sent.
				if((Boolean) MethodDispatcher.invoke(resultCode, MethodDispatcher.STRING_EQUALS, resultCodeArgs) && simpleSetupInfoResult.getResultListCount() > 0){
					ArrayList<SimpleSetupInfoResultData> resultList = simpleSetupInfoResult.getResultList();										// 조회결과
					// The list position is 0 or 1, depending on a parsed decoded value, and the
					// entry is read through the LIST_GET dispatch.
					int index = Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813,
							-167046708, false)) > 1 ? 1 : 0;
					Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1979990476, -1823454273, new byte[]{41},
							-702101586, 1855507404, false)) > 0 ? 1 : 0];
					indexArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708,
							false)) <= 1 ? 0 : 1] = index;
					this.resultData	= (SimpleSetupInfoResultData) MethodDispatcher.invoke(resultList, MethodDispatcher.LIST_GET, indexArgs);
					
					// Each reply that passes the checks above triggers one status-change request,
					// using the entry just stored.
					changeStatus(ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.TERMINATE.getCode());
				}
			}else{
				String changeCMD	= ServiceCodes.MKTP_CMD.CMD_CHANGE_STATUS_PRINCE.getCmd(); 
				Object[] changeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(52095458, 517941991, 1111741194,
						new byte[]{-5}, -350487811, false)) <= 1 ? 1 : 2];
				changeArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708, false))
						> 1 ? 1 : 0] = CMD;
				changeArgs[1] = changeCMD;
				((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.OBJECTS_EQUALS, changeArgs)).booleanValue();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void onReceivedSimpleSetupInfoError(String arg0, String arg1, String arg2) {}
	/**
	 * The list request runs only when output is false; a true result returns at once.
	 */
	public void onPermissionResult(boolean output) {
		if(output)return;
		else
		{
			// The preferences instance for context is fetched before the request, and the returned
			// value is not kept.
			SimpleSetupPrefs.getInstance(context);
			requestSimpleSetupList();
		}
	}
	public void setFlag(boolean bl){
		getSettingsStore().setFlag(bl);
	}
	public void applyDefaults(){
		// Writes a decoded preference value to the settings store, then sets the SimpleSetupPrefs
		// flag from a comparison on a parsed decoded number.
		getSettingsStore().setPreference(StringDecoder.decodeBytesFourth(-978470198, -637360231, -441950744, new byte[]{-120}, -2089474919, false));
		SimpleSetupPrefs.getInstance(context).setFlag(Integer.parseInt(StringDecoder.decodeBytesThird(-23549690, 239466605, new byte[]{41}, 1996820813, -167046708,
				false)) > 1);
	}
	public void cancelChecks(){
		// Each call creates a new scheduler bound to context to cancel all checks.
		new AlarmReceiverScheduler(context).cancelAllChecks();
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so it never fails and the original Throwable is thrown
		// unchanged. The declared RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
