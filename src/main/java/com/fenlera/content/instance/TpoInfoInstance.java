/*
 * Polls a server for tag settings and stores the result. updateTag fills a HashMap with three
 * key/value entries (the default operator's telecom name, paymtType and the TPO setup value) and
 * sends it through sendRequest. The reply comes back through onResponse, which parses the JSON
 * into TagCheckRes and hands its param to setTagData. setTagData formats the item's INTERVAL, FROM
 * and TO into one string, saves it with mTpoData.setOaklawn and notifies the listener. mTpoData
 * and paymtType are set only by the two-argument constructor.
 */
package com.fenlera.content.instance;

import android.content.Context;

import com.google.gson.Gson;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.dto.TagCheckRes;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.ApiRequestBase;
import unnamed.CardManager2;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.LogHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TpoDataStore;

public class TpoInfoInstance extends ApiRequestBase {

	/**
	 * Used as the log tag and returned by getTag.
	 */
	public final String TAG = TpoInfoInstance.class.getSimpleName();
	
	public Context context;
	public OnTagListener mOnTagListener;
	public TpoDataStore mTpoData;
	
	public String paymtType;	

	public TpoInfoInstance(Context context) {
		this.context = context;
	}

	public TpoInfoInstance(Context mainActivity, boolean isTagging) {
		this.context = mainActivity;
		this.mTpoData = TpoDataStore.getInstance(mainActivity);

		if (isTagging) {
			// paymtType is one of two decoded constants, chosen by isTagging, and is sent with
			// each poll in updateTag.
			this.paymtType = StringDecoder.decode(-1479697491, 1279034937, 294925099, new byte[]{}, false);
		} else {
			this.paymtType = StringDecoder.decode(-1184039745, 1075679077, new byte[]{}, -1077684732, false);
		}
	}

	/**
	 * @param item 태그정보
	 */
	private void setTagData(TagCheckItem item) {
		try {
			String label = StringDecoder.decode(1538482608, -449173989, new byte[]{}, 1173764935, false);
			// The array size and the slot written next both come from parsing decoded strings. The
			// log line is then built through OperationDispatcher: append the label, append the
			// item, then convert to a String.
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{113}, 336171696, 1571520980, 2039521814, -1222136626, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0] = label;
			StringBuilder logBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, labelArgs);
			Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{113}, 336171696, 1571520980, 2039521814, -1222136626, false)) > 0 ? 1 : 0];
			itemArgs[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0] = item;
			LogHelper.debug(TAG, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_OBJECT_METHOD_ID, itemArgs), OperationDispatcher.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0]));
			// Stays null when item is null and the check on the stored value fails, in which case
			// nothing is saved.
			String setLoc = null;
			if (item != null) {
				String format = StringDecoder.decode(-1160963545, new byte[]{}, 703530538, false);
				// INTERVAL, FROM and TO go into slots computed from decoded strings, so their
				// positions in the format arguments depend on those strings.
				Object[] values = new Object[Integer.parseInt(StringDecoder.decode(-816118552, 56333710, -1013618098, new byte[]{}, false)) <= 4 ? 3 : 4];
				values[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0] = item.getINTERVAL();
				values[Integer.parseInt(StringDecoder.decode(new byte[]{113}, 336171696, 1571520980, 2039521814, -1222136626, false)) > 0 ? 1 : 0] = item.getFROM();
				values[Integer.parseInt(StringDecoder.decode(-517626742, -729845278, -989292596, -1421219078, new byte[]{}, false)) <= 3 ? 2 : 3] = item.getTO();
				Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-517626742, -729845278, -989292596, -1421219078, new byte[]{}, false)) <= 1 ? 1 : 2];
				// Slots 0 and 1 are written directly, so the computed length of formatArgs must be
				// at least 2.
				formatArgs[0] = format;
				formatArgs[1] = values;
				// FORMAT runs with a null target, taking the format string and the values array as
				// its two arguments.
				setLoc = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, formatArgs);
				// Overwrites any value saved by an earlier poll.
				mTpoData.setOaklawn(setLoc); //프로퍼티 저장
			} else {
				// With no item, the stored value is passed to CHECK. If that returns true, it is
				// replaced with a decoded constant formatted with no arguments.
				if (((boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[] { mTpoData.getOaklawn()}))) {
					setLoc = (String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, new Object[] { StringDecoder.decode(195290192, new byte[]{}, -1076010062, -965492725, 1419396205, false), new Object[0] });
					mTpoData.setOaklawn(setLoc);
				}
			}
			
			// Fires after the store step whether or not an item arrived. It is skipped when no
			// listener is set, and also when an earlier step threw.
			if(mOnTagListener != null){
				mOnTagListener.onTagResultSuccess();
			}
		} catch (Throwable thrown) {
			// Passes the original Throwable on unchanged.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onResponse(String url, byte[] resposne) {
		// A parse failure, such as a body that is not a TagCheckRes, lands in the catch and falls
		// back to setTagData(null). An Exception thrown by setTagData itself also lands there, so
		// setTagData can run a second time with null.
		try {
			if (resposne != null) {
				Gson gson = new Gson();
				// Decodes the bytes with the platform default charset.
				String repsponseData = new String(resposne);
				String urlValue = getRequestUrl();
				LogHelper.debug(TAG, StringDecoder.decode(1739884176, -112359804, -516244894, 1271555702, new byte[]{}, false));
				LogHelper.debug(TAG, StringDecoder.decode(new byte[]{}, -1112464867, 1466256383, false)+ urlValue + StringDecoder.decode(-484402474, -86194590, 2024203328, new byte[]{}, -642092116, false) + repsponseData);
				// If the parsed param is null, setTagData takes the same path as a missing
				// response.
				setTagData(gson.fromJson(repsponseData, TagCheckRes.class).getParam());
			} else {
				setTagData(null);
			}
		} catch (Exception e) {
			setTagData(null);
		}
	}

	@Override
	public String getTag() {
		return TAG;
	}
	
	/**
	 * Replaces any earlier listener. Passing null stops notifications.
	 */
	public void setOnTagListener(OnTagListener onTagListener) {
		mOnTagListener = onTagListener;
	}

	/**
	 * Tag 폴링 데이터 호출
	 */
	public void updateTag() {
		try {
			LogHelper.debug(TAG, StringDecoder.decode(1631245288, -65955252, 1496157215, new byte[]{}, false));

			CardManager2 cardManager = CardManager2.getInstance(context);
			ApiConfig apiConfig = ApiConfig.getInstance(context);

			// The operator is resolved for the DEFAULT eSIM type.
			String from = DeviceInfoHelper.resolveOperator(context, EsimType.ESIM_TYPE.DEFAULT).getTelecomName();

			HashMap<String, String> map = new HashMap<String, String>();
			String telecomKey = StringDecoder.decode(2136252362, -409548415, -1609558312, new byte[]{}, 1040366269, false);
			// Each entry array carries a key and a value for the PUT call. Its length and slots
			// come from parsing decoded strings.
			Object[] telecomEntry = new Object[Integer.parseInt(StringDecoder.decode(-517626742, -729845278, -989292596, -1421219078, new byte[]{}, false)) > 1 ? 2 : 1];
			telecomEntry[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0] = telecomKey;
			telecomEntry[Integer.parseInt(StringDecoder.decode(new byte[]{113}, 336171696, 1571520980, 2039521814, -1222136626, false)) > 0 ? 1 : 0] = from;
			MethodDispatcher2.invokeByCode(map, MethodDispatcher2.PUT_METHOD_ID, telecomEntry);
			String paymtKey = StringDecoder.decode(-1116962360, new byte[]{}, -452306388, false);
			Object[] paymtEntry = new Object[Integer.parseInt(StringDecoder.decode(-517626742, -729845278, -989292596, -1421219078, new byte[]{}, false)) > 3 ? 3 : 2];
			paymtEntry[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0] = paymtKey;
			paymtEntry[Integer.parseInt(StringDecoder.decode(new byte[]{113}, 336171696, 1571520980, 2039521814, -1222136626, false)) > 0 ? 1 : 0] = paymtType;
			MethodDispatcher2.invokeByCode(map, MethodDispatcher2.PUT_METHOD_ID, paymtEntry);
			String tpoKey = StringDecoder.decode(-542282888, -904776172, new byte[]{}, 1701694680, -495016398, false);
			// The TPO code is read from the card manager's setup values.
			String tpoCode = cardManager.getSetupValue(ServiceCodes.AFLT_STUP_VAL_CD.TPO_CODE.getCode());
			Object[] tpoEntry = new Object[Integer.parseInt(StringDecoder.decode(-517626742, -729845278, -989292596, -1421219078, new byte[]{}, false)) > 3 ? 3 : 2];
			tpoEntry[Integer.parseInt(StringDecoder.decode(-160000098, -2040195486, new byte[]{}, -368300257, 1833044516, false)) > 1 ? 1 : 0] = tpoKey;
			tpoEntry[Integer.parseInt(StringDecoder.decode(new byte[]{113}, 336171696, 1571520980, 2039521814, -1222136626, false)) > 0 ? 1 : 0] = tpoCode;
			MethodDispatcher2.invokeByCode(map, MethodDispatcher2.PUT_METHOD_ID, tpoEntry);
			// The reply to this request arrives in onResponse.
			sendRequest(ServiceCodes.MKTP_CMD.Admin_TPO_POLLING, apiConfig.getServiceUrlB(), map, DEFAULT_OPTION);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Passes on checked exceptions from the dispatchers without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is.
		// The RuntimeException return type lets callers write throw rethrow(...), even though the
		// method never returns.
		throw (T) thrown;
	}
}
