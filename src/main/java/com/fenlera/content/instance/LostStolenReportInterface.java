package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;

import appiron.LostStolenReportAjaxCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.ServerCertData;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.view.MemoryCache;

import java.util.HashMap;

/**
 * <pre>
 * 
 * 분실/도난 신고/해제 신청 Instance.
 * 
 * </pre>
 *
 */
public class LostStolenReportInterface {
	
	/** Tag */
	private final String TAG = LostStolenReportInterface.class.getSimpleName();
	
	/** 서버 요청 cmd. */
	public static final String CMD_SERVICE_APPLY = "";
	public static final String CMD_SERVICE_CANCEL = "";
	public static final String CMD_SERVICE_INQUIRY = "";
	public static final String CMD_REFUND = "";
	public static final String CMD_LOST_CANCEL = "";
	
	/** 서버의 응답 결과 코드. 성공. */
	public static final String RESULT_CODE_SUCCESS = "0000";
	
	/** 서버의 응답 결과 코드. 알수 없는 오류. */
	public static final String RESULT_CODE_UNKNOWN = "9999";
	
	/** 서버에 요청시 암호화를 해야 하는 cmd*/
	private final String[] encryptedCommands = new String[0];
	
	/** Context */
	private Context context;
	
	/** Resources */
	public Resources resources;
	
	/** LostStolenReportInterface에서 callback될 listener. */
	private OnLostStolenReportInterfaceListener listener;

	// accessor used by the request callback
	public static OnLostStolenReportInterfaceListener getListener(LostStolenReportInterface obj) {
		return obj.listener;
	}
	
	/** Member data. */
	private MemberData memberData;
	
	/** Server certificate data. */
	private ServerCertData serverCertData;
	
	private MagicSEUtil magicSEUtil;
	
	/**
	 * LostStolenReportInterface에서 callback될 listener interface.
	 * 
	 *
	 */
	public interface OnLostStolenReportInterfaceListener {	
		public void onReceivedLostStolenReportResult(LostStolenReportResult data);
		public void onReceivedLostStolenReportError(int requestId, String message);
	}
	
	/**
	 * 생성자.
	 * 
	 * @param context
	 */
	public LostStolenReportInterface(Context context, OnLostStolenReportInterfaceListener listener) {
		this.context = context;
		this.listener = listener;

		this.resources = this.context.getResources();
		this.memberData = MemberData.getInstance(this.context);
		this.serverCertData = ServerCertData.getInstance(this.context);
		
		try {
			magicSEUtil = new MagicSEUtil(this.context, serverCertData.getServerCert());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * LostStolenReportInterface에서 callback될 listener 세팅.
	 * 
	 * @param listener
	 */
	public void setOnLostStolenReportInterfaceListener(OnLostStolenReportInterfaceListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 분실/도난 신고/해제 신청/해제 요청을 서버에 보낸다.
	 * 
	 * @param paramMap 서버에 보내야 하는 request parameter map.
	 */
	public void request(HashMap<String, String> paramMap, String command) {
		ServerConfig config = ServerConfig.getInstance(context);

		/**
		 *  Send HTTP Request.
		 */
		LostStolenReportAjaxCallback cb = new LostStolenReportAjaxCallback(
				LostStolenReportInterface.this,
				command);
		AbstractAjaxCallback.setGZip(false);
		AbstractAjaxCallback.setTimeout(config.getTmoneyTimeOut());
		cb.timeout(config.getTmoneyTimeOut());
		cb.header(GisResult.xorDecode(""), MemoryCache.xorDecode(""));
		
		AQuery aQuery = new AQuery(context);
		aQuery.ajax(config.getLostStolenReportUrl(), paramMap, String.class, cb);
	}

	/**
	 * 서비스 신청 관련 처리를 서버에 보낸다.
	 * 
	 * @param requestData 요청하고자 하는 값.
	 */
	public void requestServiceApply(LostStolenReportRequestData requestData) {
		requestData.setCmd("");
		requestData.setMemberManageNo(memberData.getManageNumber());
		request(toRequestMap(requestData), "");
	}
	
	/**
	 * 서비스 취소 관련 처리를 서버에 보낸다.
	 * 
	 * @param requestData 요청하고자 하는 값.
	 */
	public void requestServiceCancel(LostStolenReportRequestData requestData) {
		requestData.setCmd("");
		requestData.setMemberManageNo(memberData.getManageNumber());
		request(toRequestMap(requestData), "");
	}
	
	/**
	 * 서비스 조회 관련 처리를 서버에 보낸다.
	 * 
	 * @param requestData 요청하고자 하는 값.
	 */
	public void requestServiceInquiry(LostStolenReportRequestData requestData) {
		requestData.setCmd("");
		requestData.setMemberManageNo(memberData.getManageNumber());
		request(toRequestMap(requestData), "");
	}
	
	/**
	 * 환불을 서버에 요청한다.
	 * 
	 * @param requestData 환불에 필요한 정보.
	 */
	public void requestRefund(LostStolenReportRequestData requestData) {
		requestData.setCmd("");
		requestData.setMemberManageNo(memberData.getManageNumber());
		request(toRequestMap(requestData), "");
	}
	
	/**
	 * 분실 신고 해제를 서버에 요청한다.
	 * 
	 * @param requestData
	 */
	public void requestLostCancel(LostStolenReportRequestData requestData) {
		requestData.setCmd("");
		request(toRequestMap(requestData), "");
	}
	
	/**
	 * LostStolenReportRequestData 를 parameter map으로 변경한다.
	 * 
	 * @param requestData 요청하고자 하는 값.
	 * @return 서버에 전송해야 하는 request parameters.
	 */
	private HashMap<String, String> toRequestMap(LostStolenReportRequestData requestData) {
		Gson gson = new Gson();
		HashMap<String, String> requestMap = new HashMap<String, String>();
		String json = gson.toJson(requestData);
		String cmd = requestData.getCmd();
		LogHelper.d(TAG, TAG + MemoryCache.xorDecode("") + json);
		
		// 암호화 대상 cmd이면 암호화 처리한다.
		boolean isEncryptedDataCmd = isEncryptedCommand(cmd);
		if (isEncryptedDataCmd) {
			requestMap.put(GisResult.xorDecode(""), magicSEUtil.getMagicEnc(json));
		} else {
			requestMap.put(MemoryCache.xorDecode(""), json);
		}
		
		return requestMap;
	}
	
	/**
	 * 암호화를 해야 하는 cmd인지 검사한다.
	 * 
	 * @param cmd command string.
	 * @return true면 encrypted.
	 */
	private boolean isEncryptedCommand(String cmd) {
		boolean isEncrypted = false;
		for (int i=0, n=encryptedCommands.length; i<n; ++i) {
			if (encryptedCommands[i].equals(cmd)) {
				isEncrypted = true;
				break;
			}
		}
		return isEncrypted;
	}
	
	public static String decodeString(String s) { return xorDecode(s); }

	public static String unscrambleString(String s) { return xorDecode(s); }

	/**
	 * 난독화된 문자열을 복호화한다.
	 * 
	 * @param encoded 난독화된 문자열.
	 * @return 복호화된 문자열.
	 */
	public static String xorDecode(String encoded) {
		int length = encoded.length();
		char[] decoded = new char[length];
		int i = length - 1;
		while (i >= 0) {
			decoded[i] = (char) (encoded.charAt(i) ^ 0x7c);
			int next = i - 1;
			if (next < 0) {
				break;
			}
			decoded[next] = (char) (encoded.charAt(next) ^ 0x63);
			i = next - 1;
		}
		return new String(decoded);
	}
}
