/*
 * Static entry point for a push-message client: it keeps one Context, one OnFpmsCallback and one
 * FpmsMsgManager in static fields, builds FpmsMsg requests keyed by "url", "app_code" and "CMD"
 * args, and hands them to the manager or straight to HttpHelper. init must run before nearly every
 * other method, because they read the stored context, and destroy clears that state again.
 * Completed requests come back through sendCallback, which picks a branch by the message's "CMD"
 * arg and turns the raw result string into a status of "success", "con_err" or "fail" before
 * calling the matching callback method. Some results start further requests, such as the
 * "subscribe" result sending a push agreement.
 */
package com.galterio.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsg;
import com.galterio.push.vo.PushMsgResult;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fas Push Message Service (FPS) 컨트롤러.
 *
 * 실제 기능은 FpmsMsgManager에서 처리.
 * 받은 파라미터를 조합해서 넘겨주기만 함.
 *
 */
public class FpmsController {
	private static final String LOG_TAG = "FpmsController";
	/*******************************************************
	 * * * * public * * * *
	 *******************************************************/
	public interface FPNSControllerCallback {
		public void isSubscribeCallback();
	}

	/**
	 * 푸시박스 메시지 수신자 설정
	 */
	public static void setUserId(String id) {
		// Reads the static context, so init must have run first; before that, or after destroy,
		// null is passed on.
		FpmsCommander.setUserId(context, FpmsConstants.APP_CODE, id);
	}

	/**
	 * FpmsController
	 * 초기화시 무조건 선언해 줘야함.
	 *
	 * @param context 컨텍스트 - 내부에 보관중임.
	 * @return 없음
	 */
	public static void init(Context context, int iconId) {
		// With no callback, the result branches in sendCallback that check for null skip their
		// callback; the others call it inside a catch-all, so the failure is swallowed.
		init(context, iconId, null);
	}

	public static void init(Context context, int iconId, OnFpmsCallback callback) {
		Logger.i(LOG_TAG, "FpmsController.init() called");
		// The context is stored first because every later step in init, and almost every public
		// method, reads it.
		FpmsController.context = context;
		FpmsPropertiesLoader.load(context);
		FpmsCommander.setMainActivityName(context);
		FpmsCommander.setPushLogoId(context, iconId);
		FpmsController.callback = callback;
		// A repeated init replaces the manager, so requests still pending in the old one are no
		// longer reached through this class.
		fpmsMsgManager = new FpmsMsgManager(context);
		try {
			// Loads and initializes AsyncTask now, on the thread that calls init, before any later
			// code uses it.
			Class.forName("android.os.AsyncTask");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Asks GCM for a registration id only when none is stored, so calling init again does not
		// register a device that already has an id.
		if(GCMRegistrar.getRegistrationId(context).equals("") || GCMRegistrar.getRegistrationId(context) == null){
			GCMRegistrar.register(context, FpmsConstants.SENDER_ID);
		}

		Logger.i(LOG_TAG, "FpmsController.init() completed");
	}

	/**
	 * 푸시메시지 기능 서비스를 수신하기 위해서 FPS 서버에 Push key를 저장하는 메서드.
	 *
	 * 로컬 설정의 푸시 동의를 "Y"로 저장한 뒤 등록 요청을 보낸다.
     */
	public static void subscribePush() {
		Logger.i(LOG_TAG, "=========== FpmsController.subscribePush()");
		NotificationSetting ns = FpmsCommander.getNotificationSetting(context);
		// The local agreement is saved as "Y" before any request, so it stays "Y" even if the
		// manager is missing or the request fails.
		ns.setPushAgree("Y");
		FpmsCommander.setNotificationSetting(context, ns);
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("overwrite_user", "true");
		// sendCallback matches on the "CMD" arg, not on the command; the "subscribe" result branch
		// then sends the push agreement and marks the device as registered.
		msg.setArg("CMD", "subscribe");

		msg.setCommand("subscribe");

		// Before init or after destroy, only the local setting changes and no request is sent.
		if (fpmsMsgManager != null) {
			Logger.i(LOG_TAG, "=========== FpmsController.subscribePush() : fpmsMsgManager is not null!!!!!!!!!!!!!!");
			fpmsMsgManager.subscribe(msg);
		}
	}

	/**
	 *  푸시메시지 기능 서비스 탈퇴를 수행
	 */

	public static void unsubscribePush() {
		NotificationSetting ns = FpmsCommander.getNotificationSetting(context);
		// As in subscribePush, the local flag is written as "N" before the request, whatever the
		// outcome.
		ns.setPushAgree("N");
		FpmsCommander.setNotificationSetting(context, ns);
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("overwrite_user", "true");
		msg.setCommand("unsubscribe");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.unSubscribe(msg);
		}
	}

	/**
	 * TPO 동의("Y")를 FPS 서버에 전송
	 */
	public static void subscribeTPO() {
		Logger.d(LOG_TAG, "=================== subscribeTPO()");
		// Goes through sendTpoAgreement to sendAgreement, which saves the settings and posts to
		// the TPO URL.
		sendTpoAgreement("Y");
	}

	/**
	 * TPO 거부("N")를 FPS 서버에 전송
	 */
	public static void unsubscribeTPO() {
		sendTpoAgreement("N");
	}

	/************************************************** FPS MESSAGE BOX *******/
	/**
	 * 푸시 수신설정 페이지를 띄웁니다.
	 *
	 * 호출시 Activity 인텐트로 실행됩니다. 해당 페이지 내에서 hide 를 처리해야 합니다.
	 *
	 */
	public static void openSetting() {
		String packageName = context.getPackageName();
		// Implicit intent with the action "<package>.PUSH_ACTIVITY"; for the package "a.b" that is
		// "a.b.PUSH_ACTIVITY", and the app must declare an activity for it.
		Intent intent = new Intent(packageName + ".PUSH_ACTIVITY");
		intent.addCategory("android.intent.category.DEFAULT");
		// CLEAR_TOP reuses an existing instance of that activity and closes the ones above it, so
		// repeated calls do not stack copies.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// This extra is the only thing that tells the activity to start on settings; openPushBox
		// sends the same action without it.
		intent.putExtra("action", "setting"); // 세팅으로 시작
		((Activity) context).startActivity(intent);
	}
	
	/**
	 * 푸시박스 페이지를 띄웁니다.
	 * 
	 * 호출시 Activity 인텐트로 실행됩니다. 해당 페이지 내에서 hide 를 처리해야 합니다.
	 * 
	 */
	public static void openPushBox() {
		// The cast below requires that the context given to init is an Activity; an application
		// context causes a ClassCastException.
		String packageName = context.getPackageName();
		Intent intent = new Intent();
		intent.setAction(packageName + ".PUSH_ACTIVITY");
		intent.addCategory("android.intent.category.DEFAULT");
		((Activity) context).startActivity(intent);
	}
	
	/**
	 * FpmsMsgManager.hide() 를 처리합니다.
	 */
	public static void closePushBox() {
	    if(fpmsMsgManager != null) {
	        // Does nothing before init or after destroy.
	        fpmsMsgManager.hide();
	    }
	}
	
	/**
	 * 인텐트에 푸시 번들이 있으면 푸시박스를 엽니다.
	 * @param intent
	 */
	public static void hasPush(final Intent intent){
		Bundle bundle = intent.getExtras();
		// The intent must not be null; the push box opens only when its extras hold a non-null
		// "pushBundle" entry.
		if(bundle != null && bundle.get("pushBundle") != null){
			openPushBox();
		}
	}
	
	/**
	 * 아무 동작도 하지 않습니다.
	 * 
	 * @param resource loading dialog 를 넣어줄 레이아웃 id
	 */
	public static void setLoadDialogLayout(int resource) {
	}

	/*
	 * 해당 앱에 대한 모든 푸시 알림창을 지웁니다.
	 */
	public static void clearAllNotifications() {
		// Cancels every notification of this app through the NotificationManager from
		// FasPushMessageController, not only push notifications.
		FasPushMessageController.getInstance(context).getNotificationManager(context).cancelAll();
	}

	/*
	 * 해당 디바이스의 push key값을 반환합니다.
	 * null일경우 적절한 값이 없는 상태입니다.
	 */
	public static String getRegistrationId() {
		// Returns whatever GCMRegistrar has stored; init and sendAgreement treat both null and the
		// empty string as "no id".
		return (GCMRegistrar.getRegistrationId(context));
	}

	/**
	 * 컨트롤러 소멸자
	 * 
	 * @param 없음
	 * @return 없음
	 */
	public static void destroy() {
		// Afterwards the manager-guarded methods become no-ops, while methods that read context
		// directly get null. The subscribe latch and the feedback flags are not reset.
		fpmsMsgManager = null;
		context = null;
		callback = null;
	}

	/*
	 * ******************************************************** * * * *
	 * private * * * *
	 * ********************************************************
	 */
	private static FpmsMsgManager fpmsMsgManager;
	/**
	 * Held statically for the whole session; openSetting and openPushBox cast it to Activity.
	 */
	private static Context context;
	private static OnFpmsCallback callback;
	/**
	 * Set on the first "subscribePUSH" result, so subscribePushCallback fires at most once for as
	 * long as the class stays loaded.
	 */
	private static boolean alreadyCalledSubscribe = false;
	/**
	 * These two flags are only ever set to true; once both are set, sendFeedbackInfo reports
	 * "ALL".
	 */
	private static boolean isBanClicked = false;
	private static boolean isConClicked = false;

	public static void setMsgReceiveCallback(OnFpmsCallback callback) {
	}

	public static void setNotificationSetting(NotificationSetting setting) {
		// The whole setting is stored first; the TPO request is then made before the push request.
		FpmsCommander.setNotificationSetting(context, setting);

		// An empty TPO URL means no TPO request and no TPO callback; only the push branch below
		// runs.
		if (!"".equals(FpmsConstants.SERVER_URL_SUBSCRIBE_TPO)) {
			if ("Y".equals(setting.getTpoAgree())) {
				subscribeTPO();
			} else {
				unsubscribeTPO();
			}
		}


		// Any value other than "Y", including null, leads to unsubscribePush.
		if ("Y".equals(setting.getPushAgree())) {
			subscribePush();
		} else {
			unsubscribePush();
		}
	}
    
    public static void isSubscribePush() {
    	// The flag becomes "Y" when a "subscribe" result parses as JSON; the callback then
    	// receives true and "success" at once, with no server call.
    	if ("Y".equals(FpmsCommander.isRegisteredDevice(context))) { // 이미 등록되어 있음.
    		Logger.w("FPMS","========= This push token is already registered.");
    		if (callback !=null) {
    			callback.isSubscribePushCallback(true,"success");
			}
    	} else {
			Logger.i(LOG_TAG, "=========== FpmsController.isSubscribePush()");
			// Not yet registered locally, so the server is asked through the manager.
			FpmsMsg msg = new FpmsMsg();
			msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
			msg.setArg("app_code", FpmsConstants.APP_CODE);
			if (fpmsMsgManager != null) {
				Logger.i(LOG_TAG, "=========== FpmsController.isSubscribePush() : fpmsMsgManager is not null!!!!!!!!!!");
				fpmsMsgManager.isSubscribePush(msg);
			}
		}
    }
    
    public static String isSubscribeLocal() {
		// Reads only the stored TPO agreement value, with no request; it returns whatever was last
		// saved, possibly null or "".
		return FpmsCommander.getNotificationSetting(context).getTpoAgree();
    }
    
    public static void isSubscribeTpo() {
		FpmsMsg msg = new FpmsMsg();
		// The answer is handled in the "isSubscribeTpo" branch of sendCallback, where a "T" value
		// forces both agreements to "Y".
		msg.setArg("url", FpmsConstants.SERVER_URL_AGREEMENT);
		if (fpmsMsgManager != null) {
			fpmsMsgManager.isSubscribeTpo(msg);
		}
    }
    
    public static void firstAgreement(){
		FpmsMsg msg = new FpmsMsg();
		// Sent directly through HttpHelper, not through the manager, so it does not depend on
		// fpmsMsgManager being set.
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
		msg.setCommand("firstAgreement");
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("CardNo", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
			jsonObject.put("FirstExecution", "Y");
			// The body is the JSON text {"CardNo": <cno>, "FirstExecution": "Y"}, carried in the
			// single "agreement" arg.
			msg.setArg("agreement", jsonObject.toString());
			msg.setArg("CMD", "firstAgreement");
			try {
				(new HttpHelper(context)).sendHttpRequest(msg);
			} catch (Exception e) {
				// A failed send is only printed here; no callback is made from this method.
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }

	public static void agreement(){
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_AGREEMENT);
		// The card number comes from FpmsCommander for APP_CODE; the "agreement" branch of
		// sendCallback reports true only when param.FirstExecution is "Y".
		msg.setArg("cardNo", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		msg.setArg("CMD", "agreement");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.agreement(msg);
		}
	}

	public static void birth(){
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_BIRTH);
		// The "birth" branch of sendCallback passes param.Birth to birthCallback, or "" if the
		// request or parsing fails.
		msg.setArg("cardNo", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		msg.setArg("CMD", "birth");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.birth(msg);
		}
	}

	/**
	 * push_msg_c : 사용자가 설정한 푸시코드를 등록한다.
	 * ag_yn : 사용자가 설정을 True에 해당될 경우에만 Y이다.
     */
	public static void setSubscribe(String push_msg_c, String ag_yn) {

		NotificationSetting ns = FpmsCommander.getNotificationSetting(context);
		FpmsCommander.setNotificationSetting(context, ns);
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("CMD", "setSubscribe");
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("push_msg_c", push_msg_c);
		// Both values are passed as given; sendCallback has no "setSubscribe" branch, so no result
		// callback comes from it.
		msg.setArg("ag_yn", ag_yn);
		if (fpmsMsgManager != null) {
			fpmsMsgManager.setSubscribe(msg);
		}
	}

	public static String getCardType() {
		return FpmsCommander.getCardType(context);
	}

	public static void setCardType(String cardType) {
		FpmsCommander.setCardType(context, cardType);
	}

	public static void setCno(String cno) {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		// Carries neither a "url" nor a "CMD" arg; FpmsMsgManager.setUserInfo uses only the app
		// code and the card number.
		msg.setArg("cno", cno);
		if (fpmsMsgManager != null) {
			fpmsMsgManager.setUserInfo(msg);
		}
	}

	public static void removeFpmsCallback(){
		// Later results reach only the branches that check for null; the others hit a null
		// callback inside their catch-all.
		callback = null;
	}


	public static void sendFeedbackInfo(String pMsgId, String pUseFdbCode) throws Exception {
		if("BAN".equals(pUseFdbCode)) {
			// Trace: the first call with "BAN" sends "BAN"; a later call with "CON" sets both
			// flags and sends "ALL"; every call after that, even with "BAN", sends "ALL".
			isBanClicked = true;
		}
		if("CON".equals(pUseFdbCode)) {
			isConClicked = true;
		}
		// Codes other than "BAN" and "CON" are sent unchanged until both flags are set.
		String fdbCode = pUseFdbCode;
		if(isBanClicked && isConClicked) {
			fdbCode = "ALL";
		}

		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("msg_id", pMsgId);
		msg.setArg("feedback_type", fdbCode);
		msg.setArg("CMD", "feedbackInfo");
		// The command "requestHttp" makes the manager send an HTTP request; sendCallback has no
		// "feedbackInfo" branch, so its result triggers no callback.
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}
	/**
	 * TPO 동의 여부를 FPS 서버에 전송
	 * "Y" 이면 subscribeTPO, 그 외에는 unsubscribeTPO
	 */
	/**
	 * 팝업 이미지 클릭 정보를 FPS 서버에 전송
	 */
	public static void sendImgInfo(String pMsgId, String pImgInfo) {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("msg_id", pMsgId);
		msg.setArg("img_info", pImgInfo);
		msg.setArg("CMD", "imgInfo");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			// Unlike sendFeedbackInfo, an exception from translate is logged here and not thrown
			// to the caller.
			try {
				fpmsMsgManager.translate(msg);
			} catch (Exception e) {
				Logger.e(LOG_TAG, e.toString());
			}
		}
	}

	private static void sendTpoAgreement(String agree) {
		// Only an exact "Y" counts as consent; null or any other value sends "unsubscribeTPO".
		if ("Y".equals(agree)) {
			sendAgreement("subscribeTPO", agree, "");
		} else {
			sendAgreement("unsubscribeTPO", agree, "");
		}
	}

	private static void sendPushAgreement(String agree) {
		// Called only from the "subscribe" and "unsubscribe" branches of sendCallback, after the
		// push key request has finished.
		if ("Y".equals(agree)) {
			sendAgreement("subscribePUSH", "", agree);
		} else {
			sendAgreement("unsubscribePUSH", "", agree);
		}
	}



	private static void sendAgreement(String cmd, String tpoAgree, String pushAgree) {
		// Before init or after destroy nothing happens at all: no settings are saved, no request
		// is sent and no callback is made.
		if (context != null) {
			NotificationSetting ns = FpmsCommander.getNotificationSetting(context);
			// The current alarm values are passed back in, so the five-argument overload writes
			// them back unchanged.
			sendAgreement(cmd, tpoAgree, pushAgree, ns.getAlarmEvent(), ns.getAlarmInfo());
		}
	}

	private static void sendAgreement(String cmd, String tpoAgree, String pushAgree, String alarmEvent, String alarmInfo) {
		NotificationSetting ns = FpmsCommander.getNotificationSetting(context);
		ns.setTpoAgree(tpoAgree);
		ns.setPushAgree(pushAgree);
		ns.setAlarmEvent(alarmEvent);
		ns.setAlarmInfo(alarmInfo);

		// The settings are saved before the URL and token checks, so they change locally even when
		// nothing is sent.
		FpmsCommander.setNotificationSetting(context, ns);
		// With an empty TPO URL the method only updates local settings and makes no callback.
		if (!"".equals(FpmsConstants.SERVER_URL_SUBSCRIBE_TPO)) {
			String reId = GCMRegistrar.getRegistrationId(context);

			FpmsMsg msg = new FpmsMsg();
			msg.setArg("CMD", cmd);
			msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
			msg.setCommand(cmd);


			Logger.d(LOG_TAG, "=================== push_token exists : " + (reId != null && !"".equals(reId)));
			// A token is required, because the server stores agreements against the push key.
			if (reId != null && !"".equals(reId)) {
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("CardNo", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
					jsonObject.put("PushKey", reId);
					jsonObject.put("EventAgree", ns.getAlarmEvent());
					jsonObject.put("InfoAgree", ns.getAlarmInfo());
					// Only the flag that matches cmd is added; for example, "subscribePUSH" with
					// "Y" gives CardNo, PushKey, EventAgree, InfoAgree and PushAgree "Y".
					if ( "subscribePUSH".equals(cmd) || "unsubscribePUSH".equals(cmd)) {
						jsonObject.put("PushAgree", ns.getPushAgree());
					} else if ("subscribeTPO".equals(cmd)|| "unsubscribeTPO".equals(cmd)) {
						jsonObject.put("TpoAgree", ns.getTpoAgree());
					}
					msg.setArg("agreement", jsonObject.toString());

					try {

						(new HttpHelper(context)).sendHttpRequest(msg);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Logger.d(LOG_TAG, "=================== push_token is null or empty!!!!!!!!!! return con_err!!");
				// With no token the result is set to "con_err" and sendCallback runs right away,
				// so the caller's callback sees the failure before this method returns.
				msg.setResult("con_err"); // 통신 장애로 처리
				sendCallback(msg);
			}
		}
	}

	public static void sendCallback(FpmsMsg msg) {
		/////////////////// 결과값 콜백 호출해주는 부분

		Logger.w("FPMS", msg.getArg("CMD"));
		if (fpmsMsgManager != null) {
			// Every result closes the manager's loading dialog first, whatever its CMD.
			fpmsMsgManager.hideDialog(null);
		}
		if ("subscribeTPO".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			// A null result and the text "con_err" both count as a communication failure; the
			// other branches check the same way.
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			}


			if (callback != null) {
				 callback.subscribeTpoCallback(msg, conStatus);
			}

		} else if ("unsubscribeTPO".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			}
			if (callback != null) {
				callback.unsubscribeTpoCallback(msg, conStatus);
			}
		} else if ("subscribePUSH".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			}
			// Only the first "subscribePUSH" result reaches the callback; later ones are dropped
			// even if their status differs.
			if (!alreadyCalledSubscribe){
				alreadyCalledSubscribe = true;
				if (callback != null) {
					callback.subscribePushCallback(msg, conStatus);
				}
			}
		} else if ("unsubscribePUSH".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			}
			if (callback != null) {
				callback.unsubscribePushCallback(msg, conStatus);
			}
		} else if ("isSubscribe".equals(msg.getArg("CMD"))) {
        	String conStatus = "success";
        	boolean result = false;
        	// subscribe 여부 확인
        	if (msg.getResult() == null || msg.getResult().equals("con_err")) {
                conStatus = "con_err"; // 통신 장애
            } else {
                JSONObject resultJson;
                try {
                	resultJson = new JSONObject(msg.getResult());
                	// The "DATA" value is parsed again as its own JSON object; a "VALUE" equal to
                	// the text "true" gives true, any other value gives false with "success", and
                	// a parse error gives "fail".
                	JSONObject dataJson = new JSONObject(resultJson.getString("DATA"));
                	if("true".equals(dataJson.getString("VALUE"))) {
                		result = true;
                	}
                } catch(JSONException e) {
					conStatus = "fail"; // 그 외 장애
					Logger.w("FPMS", e.toString());
				}
            }

			if (callback != null) {
				callback.isSubscribePushCallback(result, conStatus);
			}
		} else if ("isSubscribeTpo".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			boolean result = false;
			// subscribe 여부 확인
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			} else {
				JSONObject resultJson;
				try {
					resultJson = new JSONObject(msg.getResult());
					JSONObject dataJson = new JSONObject(resultJson.getString("param"));
					// Y 이면 동의, T 이면 강제로 동의 처리
					if("Y".equals(dataJson.getString("TpoAgreement"))) {
						result = true;
					} else if ("T".equals(dataJson.getString("TpoAgreement"))) {
						result = true;
						// 강제 동의
						NotificationSetting ns = FpmsCommander.getNotificationSetting(context);
						ns.setTpoAgree("Y");
						ns.setPushAgree("Y");
						FpmsCommander.setNotificationSetting(context, ns);
						subscribePush();
					}
				} catch (JSONException e) {
					conStatus = "fail"; // 그 외 장애
					Logger.w("FPMS", e.toString());
				}
			}
			if (callback != null) {
				callback.isSubscribeTpoCallback(result, conStatus);
			}
		} else if ("isSubscribeLocal".equals(msg.getArg("CMD"))) {
			// 처리 없음
		} else if("subscribe".equals(msg.getArg("CMD"))) {

			Logger.w("FPMS", "========= registering push token is completed.");
			// 여기서 푸시 등록끝나고 Agreement도 동시에 날아가야함.
			sendPushAgreement("Y");
			try {
				// The parse is only a check: the device is marked registered, which
				// isSubscribePush later relies on, only when the result is valid JSON.
				new JSONObject(msg.getResult());
				FpmsCommander.setRegisteredDevice(context, "Y");
			} catch(JSONException e) {
				Logger.w("FPMS", e.toString());
			}

		} else if("unsubscribe".equals(msg.getArg("CMD"))) {
			// Sends the push refusal; the parse below only logs a result that is not valid JSON.
			sendPushAgreement("N");
			try {
				new JSONObject(msg.getResult());
			} catch(JSONException e) {
				Logger.w("FPMS", e.toString());
			}
		} else if("birth".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			String birth = "";
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			} else {
				JSONObject resultJson;
				try {
					resultJson = new JSONObject(msg.getResult());
					JSONObject dataJson = new JSONObject(resultJson.getString("param"));
					// birth stays "" unless the whole parse succeeds; a missing "Birth" key gives
					// "fail".
					birth = dataJson.getString("Birth");
				} catch (JSONException e) {
					conStatus = "fail"; // 그 외 장애
					Logger.w("FPMS", e.toString());
				}
			}
			if (callback != null) {
				callback.birthCallback(birth, conStatus);
			}
		} else if("agreement".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			boolean result = false;

			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			} else {

				JSONObject resultJson;
				try {
					resultJson = new JSONObject(msg.getResult());
					JSONObject dataJson = new JSONObject(resultJson.getString("param"));
					if ("Y".equals(dataJson.getString("FirstExecution"))) {
						result = true;
					}
				} catch (JSONException e) {
					conStatus = "fail"; // 그 외 장애
					Logger.w("FPMS", e.toString());
				}

			}
			if (callback != null) {
				callback.agreementCallback(result, conStatus);
			}
		} else if("firstAgreement".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			boolean result = false;

			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			} else {

				JSONObject resultJson;
				try {
					resultJson = new JSONObject(msg.getResult());

					// Unlike the other agreement branches, this one reads the top-level "errCode";
					// only "0000" gives true.
					if ("0000".equals(resultJson.getString("errCode"))) {
						result = true;
					}
				} catch (JSONException e) {
					conStatus = "fail"; // 그 외 장애
					Logger.w("FPMS", e.toString());
				}

			}
			if (callback != null) {
				callback.firstAgreementCallback(result, conStatus);
			}
		} else if("getList".equals(msg.getArg("CMD"))) {
			try {
				JSONObject result = new JSONObject(msg.getResult());
				PushMsgResult resultVo = new PushMsgResult();
				// Each top-level field is copied only when present, so missing keys leave the
				// PushMsgResult defaults in place.
				if (result.has("CMD")) {
					resultVo.setCmd(result.getString("CMD"));
				}
				if (result.has("RESULT_CODE")) {
					resultVo.setResultCode(result.getString("RESULT_CODE"));
				}
				if (result.has("RESULT_MSG")) {
					resultVo.setResultMsg(result.getString("RESULT_MSG"));
				}
				if (result.has("DATA")) {
					// A DATA object becomes one PushMsg through setData; a DATA array becomes a
					// list, so an array of 3 objects gives listCount 3.
					if(result.get("DATA") instanceof JSONObject) {
						PushMsg push = new PushMsg();
						push.fromJsonObject(result.getJSONObject("DATA"));
						resultVo.setData(push);
					} else if(result.get("DATA") instanceof JSONArray) {
						ArrayList<PushMsg> datas = new ArrayList<PushMsg>();
						JSONArray array = result.getJSONArray("DATA");
						for (int i = 0; i < array.length(); i++) {
							JSONObject data = array.getJSONObject(i);
							PushMsg push = new PushMsg();
							push.fromJsonObject(data);
							datas.add(push);
						}
						resultVo.setListCount(datas.size());
						resultVo.setList(datas);
					}
				}
				// Called without a null check; a null callback, like any parse error, ends in the
				// empty catch and no callback is made.
				callback.getListCallback(resultVo);
			} catch (Exception e) {
			}
		} else if("getDetail".equals(msg.getArg("CMD"))) {
			try {
				JSONObject result = new JSONObject(msg.getResult());
				if (callback != null) {
					callback.getDetailCallback(result);
				}
			} catch (Exception e) {
			}
		} else if("checkMessage".equals(msg.getArg("CMD"))) {
			try {
				boolean result = false;
				String conStatus = "success";
				if (msg.getResult() == null || msg.getResult().equals("con_err")) {
					conStatus = "con_err"; // 통신 장애
				} else {
					// "0000" gives true; any other code leaves false and takes the status from the
					// message's own "RESULT_MSG" arg, not from the response body.
					if(new JSONObject(msg.getResult()).get("RESULT_CODE").equals("0000")) {
						result = true;
					} else {
						conStatus = msg.getArg("RESULT_MSG");
					}
				}
				// As in getList, a null callback or a parse error is swallowed and no callback is
				// made.
				callback.checkMessageCallback(result, conStatus);
			} catch (Exception e) {
			}
		} else if("uncheckMessage".equals(msg.getArg("CMD"))) {
			try {
				boolean result = false;
				String conStatus = "success";
				if (msg.getResult() == null || msg.getResult().equals("con_err")) {
					conStatus = "con_err"; // 통신 장애
				} else {
					if(new JSONObject(msg.getResult()).get("RESULT_CODE").equals("0000")) {
						result = true;
					} else {
						conStatus = msg.getArg("RESULT_MSG");
					}
				}
				// Same pattern as checkMessage: a "0000" RESULT_CODE gives true, and other
				// failures are swallowed.
				callback.uncheckMessageCallback(result, conStatus);
			} catch (Exception e) {
			}
		} else if("deleteMessage".equals(msg.getArg("CMD"))) {
			try {
				boolean result = false;
				String conStatus = "success";
				if (msg.getResult() == null || msg.getResult().equals("con_err")) {
					conStatus = "con_err"; // 통신 장애
				} else {
					if(new JSONObject(msg.getResult()).get("RESULT_CODE").equals("0000")) {
						result = true;
					} else {
						conStatus = msg.getArg("RESULT_MSG");
					}
				}
				// Same pattern as checkMessage, for a delete request.
				callback.deleteMessageCallback(result, conStatus);
			} catch (Exception e) {
			}
		} else if("changeListOrder".equals(msg.getArg("CMD"))) {
			try {
				boolean result = false;
				String conStatus = "success";
				if (msg.getResult() == null || msg.getResult().equals("con_err")) {
					conStatus = "con_err"; // 통신 장애
				} else {
					if(new JSONObject(msg.getResult()).get("RESULT_CODE").equals("0000")) {
						result = true;
					} else {
						conStatus = msg.getArg("RESULT_MSG");
					}
				}
				// Same pattern as checkMessage, for a change in list order.
				callback.changeListOrderCallback(result, conStatus);
			} catch (Exception e) {
			}
		} else if("getBadge".equals(msg.getArg("CMD"))) {
			String conStatus = "success";
			// The badge stays "0" on any failure, so the callback always receives a number string
			// alongside the status.
			String badge = "0";
			if (msg.getResult() == null || msg.getResult().equals("con_err")) {
				conStatus = "con_err"; // 통신 장애
			} else {
				JSONObject resultJson;
				try {
					resultJson = new JSONObject(msg.getResult());
					JSONObject dataJson = new JSONObject(resultJson.getString("DATA"));
					badge = dataJson.getString("badge");
				} catch(JSONException e) {
					conStatus = "fail"; // 그 외 장애
					Logger.w("FPMS", e.toString());
				}
			}
			if (callback != null) {
				callback.getBadgeCallback(badge, conStatus);
			}
		}
		/////////////////// 결과값 콜백 호출
	}

	public static void getSubscribe() {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_SUBSCRIBE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
	}


	public static void getPushboxList() throws Exception {
		// Defaults: no message code, not only important messages, and no detail fields.
		getPushboxList("", false, false);
	}

	public static void getPushboxList(final boolean impYn) throws Exception {
		getPushboxList("", impYn, false);
	}

	public static void getPushboxList(final String pushMsgC, final boolean impYn) throws Exception {
		getPushboxList(pushMsgC, impYn, false);
	}

	/**
	 * 푸시박스 메시지 목록을 요청합니다.
	 *
	 * @param pushMsgC
	 * @param impYn
	 * @param inDtlYn
	 * @throws Exception
     */
	public static void getPushboxList(final String pushMsgC, final boolean impYn, final boolean inDtlYn) throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		// Optional args are added only when set: an empty code sends no "msg_code", false sends no
		// "imp_yn", and inDtlYn adds both "in_dtl_yn" and "exr_fld_7".
		if(pushMsgC != null && !"".equals(pushMsgC)) {
			msg.setArg("msg_code", pushMsgC);
		}
		if(impYn) { // true면 중요메시지
			msg.setArg("imp_yn", "Y");
		}
		if(inDtlYn){
			msg.setArg("in_dtl_yn", "Y");
			msg.setArg("exr_fld_7", "01");
		}
		// The response is turned into a PushMsgResult in the "getList" branch of sendCallback.
		msg.setArg("CMD", "getList");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void getDetail(String msgId) throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		// Unlike check, uncheck and delete, this request does not carry the card number.
		msg.setArg("msg_id", msgId);
		msg.setArg("CMD", "getDetail");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void checkMessage(String msgId) throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("cno", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		// The card number is read for each request, so a later setCno takes effect on the next
		// call.
		msg.setArg("msg_id", msgId);
		msg.setArg("CMD", "checkMessage");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void uncheckMessage(String msgId) throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("cno", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		// The result goes to uncheckMessageCallback through the "uncheckMessage" branch.
		msg.setArg("msg_id", msgId);
		msg.setArg("CMD", "uncheckMessage");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void deleteMessage(String msgId) throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("cno", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		// The result goes to deleteMessageCallback through the "deleteMessage" branch.
		msg.setArg("msg_id", msgId);
		msg.setArg("CMD", "deleteMessage");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void changeListOrder(String keyValue) throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		msg.setArg("cno", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		// The given key is sent in the "msg_id" field, the same field the per-message requests
		// use.
		msg.setArg("msg_id", keyValue);
		msg.setArg("CMD", "changeListOrder");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	public static void getBadge() throws Exception {
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("url", FpmsConstants.SERVER_URL_MESSAGE);
		msg.setArg("app_code", FpmsConstants.APP_CODE);
		// Needs no message id; the count comes back in DATA.badge.
		msg.setArg("cno", FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
		msg.setArg("CMD", "getBadge");
		msg.setCommand("requestHttp");
		if (fpmsMsgManager != null) {
			fpmsMsgManager.translate(msg);
		}
	}

	// 메시지 상세 내용의 URL 을 디코딩하여 브라우저로 연다.
	public static void openBrowser(PushMsg data) {
		// The one-argument decode uses the platform default charset and turns '+' into a space, so
		// "a%2Fb+c" becomes "a/b c".
		String br_url = URLDecoder.decode(data.getTxtDtlCn());
		FpmsMsg msg = new FpmsMsg();
		msg.setArg("PUSH_MSG_C", data.getPushMsgC());
		msg.setArg("url", br_url);
		if (fpmsMsgManager != null) {
			// The message code goes along with the decoded URL, so the manager can act on the kind
			// of message.
			fpmsMsgManager.openBrowser(msg);
		}
	}

}
