/*
 * Receives command messages, usually JSON from a WebView page, and uses reflection to pass each
 * one to the public handler whose name matches its command. Some handlers read or write settings
 * through FpmsCommander and report back with sendWebMessage. That method notifies FpmsController
 * and, when a WebView is attached, calls the JavaScript function the message names. Other handlers
 * add stored ids, device info and the GCM token to the message and pass it to HttpHelper. The
 * Activity, the WebView and the singleton are static, so each constructor call replaces what the
 * previous one set, and getInstance works only after a constructor has run.
 */
package com.galterio.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FpmsMsgManager {
    private static final String CMD = "cmd";
    private static final String FALSE = "false";
    private static final String ID = "id";
    private static final String MSG_ID = "msg_id";
    private static final String RETURN_VAL = "returnVal";
    private static final String TRUE = "true";
    /**
     * Static and shared by all instances; each constructor given an Activity overwrites it, and
     * the handlers that finish or start activities all use it.
     */
    private static Activity mActivity;
    private static Dialog mDialog;
    private static FpmsMsgManager mFpmsMsgManager;
    private static String LOG_TAG = "FpmsMsgManager";
    private static FpmsLoadingDialog mFpmsLoadingDialog = FpmsLoadingDialog.getInstance();
    /**
     * Only the three-argument constructor sets it; while it is null, sendWebMessage skips the
     * JavaScript call and only reports to FpmsController.
     */
    private static WebView mWebView;
    /**
     * Empty means no callback; sendDataToCallback adds this name to its broadcast only when it is
     * non-empty.
     */
    private String mJSCallback = "";
    private Context mContext;
    private ViewChanger mViewChanger;
    protected FpmsMsgManager(Activity context, Context service) {
        mContext = service;
        mActivity = context;
        mViewChanger = new ViewChanger(mActivity, mContext);
        // Registers this object as the one getInstance returns; a later construction replaces it.
        mFpmsMsgManager = this;
        mFpmsLoadingDialog.initDialog(mContext);
        mDialog=mFpmsLoadingDialog.getDialog();
    }

    public FpmsMsgManager(Activity context, Context service, WebView webView) {
        mWebView = webView;
        mContext = service;
        mActivity = context;
        mViewChanger = new ViewChanger(mActivity, mContext);
        mFpmsMsgManager = this;
        mFpmsLoadingDialog.initDialog(mContext);
        mDialog=mFpmsLoadingDialog.getDialog();
    }

    /**
     * When the context is not an Activity, mActivity keeps whatever static value an earlier
     * constructor set and mViewChanger stays null, which startView checks for.
     */
    protected FpmsMsgManager( Context service) {
        mContext = service;
        try{
	        if(service instanceof Activity){
	        	mActivity = (Activity)service;
	        
	        	mViewChanger = new ViewChanger(mActivity, mContext);
	        }
        }catch(Exception e){
        	e.printStackTrace();
        }
        mFpmsMsgManager = this;
        mFpmsLoadingDialog.initDialog(mContext);
        mDialog=mFpmsLoadingDialog.getDialog();
    }

    /**
     * Throws NullPointerException until some constructor has run, instead of creating an instance
     * itself.
     */
    public static FpmsMsgManager getInstance() {
        if (null == mFpmsMsgManager) {
            throw new NullPointerException();
        } else {
            return mFpmsMsgManager;
        }
    }

    /**
     * Gathers id, command, the msg_id argument and the result into the object that getURL turns
     * into a JavaScript call; a JSONException keeps the fields already put.
     */
    private static JSONObject getReturnJSON(FpmsMsg fpmsMsg) {
        JSONObject json = new JSONObject();
        try {
	        json.put(ID, fpmsMsg.getId());
	        json.put(CMD, fpmsMsg.getCommand());
	        json.put(MSG_ID, fpmsMsg.getArg(MSG_ID));
	        json.put(RETURN_VAL, fpmsMsg.getResult());
        } catch (JSONException e) {
			e.printStackTrace();
		}
        return json;
    }

    private static String getURL(JSONObject json, String jsFunc) {
        String url = "";
        boolean isJSONString = FasUtil.isJSONString(json.optString(RETURN_VAL));

        // When the result is itself JSON text, it is spliced in unquoted so the page receives
        // returnVal as a nested object: a result {"n":1} gives ...returnVal : {"n":1}} rather than
        // the quoted string "{\"n\":1}".
        if (isJSONString) {
	        String payload = "{cmd : \"" + json.optString(CMD) + "\", id : \""
	                + json.optString(ID) + "\", msg_id : \"" + json.optString(MSG_ID) 
	                + "\", returnVal : " + json.optString(RETURN_VAL) + "}";
	        // The whole payload becomes one single-quoted JavaScript string argument, so it is
	        // escaped first.
	        url = "javascript:" + jsFunc + "('" + escapeJsString(payload) + "')";

        } else {
            url = "javascript:" + jsFunc + "('" + escapeJsString(json.toString()) + "')";
        }
        return url;
    }

    /**
     * Escapes backslash, single quote, CR, LF and the two Unicode line separators, which would end
     * or break a single-quoted JavaScript literal. It turns % into \x25 so loadUrl does not read
     * it as a URL percent escape.
     */
    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\x25"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * FpmsController is always notified first, and the page only when a WebView is attached.
     * Returns true only for a result of exactly success or true, so a getNotify result of false
     * yields false here.
     */
    public static boolean sendWebMessage(FpmsMsg fpmsMsg) {
    	FpmsController.sendCallback(fpmsMsg);
    	if(mWebView!=null){
	        JSONObject json = getReturnJSON(fpmsMsg);
	        final String url = getURL(json, fpmsMsg.getCallBack());
	        // WebView.loadUrl must run on the UI thread, and handlers can be invoked from other
	        // threads.
	        mActivity.runOnUiThread(new Runnable() {
	            public void run() {
	            	 Logger.i(LOG_TAG,url);
	            	 mWebView.loadUrl(url);
	            }
	        });
    	}
        return fpmsMsg.getResult().equals("success") || fpmsMsg.getResult().equals("true");
    }

    public void agreement(FpmsMsg fpmsMsg) {
        HttpHelper httpHelper;
        try {
            httpHelper = new HttpHelper(mContext);
            httpHelper.sendHttpRequest(fpmsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void birth(FpmsMsg fpmsMsg) {
        HttpHelper httpHelper;
        try {
            httpHelper = new HttpHelper(mContext);
            httpHelper.sendHttpRequest(fpmsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the message arguments first, then opens the main activity whose class name
     * FpmsCommander supplies and finishes the current one; an unknown class name leaves the
     * current activity open.
     */
    public void endView(final FpmsMsg fpmsMsg){
        sendDataToCallback(fpmsMsg);
        try {
            Intent intent = new Intent(mContext, Class.forName(FpmsCommander.getMainAcitivityName(mContext)));
            mActivity.startActivity(intent);
            mActivity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    public void firstAgreement(FpmsMsg fpmsMsg) {
        HttpHelper httpHelper;
        try {
            httpHelper = new HttpHelper(mContext);
            httpHelper.sendHttpRequest(fpmsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getJSCallback() {
		return mJSCallback;
	}
    
    public boolean getNotify(FpmsMsg fpmsMsg) {
        String notify = FpmsCommander.getNotify(mContext);
        fpmsMsg.setResult(notify);
        return sendWebMessage(fpmsMsg);
    }

    public boolean getPassword(FpmsMsg fpmsMsg) {
        String password = FpmsCommander.getPassword(mContext);
        fpmsMsg.setResult(password);
        return sendWebMessage(fpmsMsg);
    }

    public boolean getPreview(FpmsMsg fpmsMsg) {
        String preview = FpmsCommander.getPreview(mContext);
        fpmsMsg.setResult(preview);
        return sendWebMessage(fpmsMsg);
    }

    /**
     * Replies with the stored GCM registration id, which is an empty string before registration
     * has completed.
     */
    public void getPushToken(FpmsMsg fpmsMsg) {
        String token = GCMRegistrar.getRegistrationId(mContext);
        fpmsMsg.setResult(token);
        sendWebMessage(fpmsMsg);
    }

    /**
     * Calls the main activity class's static getBundle by reflection and reports its hasMessage
     * string; it falls back to false when the bundle or key is missing or the lookup throws.
     */
    public void hasMessage(FpmsMsg fpmsMsg) {
        String hasMessage = FALSE;
        Bundle bundle = null;
        Class<?> rClazz = null;
        try {
        	rClazz = Class.forName(FpmsCommander.getMainAcitivityName(mContext));
            Method rMethod = rClazz.getMethod("getBundle");
            bundle = (Bundle)rMethod.invoke(null);
            if (null != bundle && null != bundle.getString("hasMessage"))
                hasMessage = bundle.getString("hasMessage");
        } catch (Exception e) {
			e.printStackTrace();
		}

        fpmsMsg.setResult(hasMessage);
        sendWebMessage(fpmsMsg);
        try {
        	// Runs only after the reply is sent and asks the main activity to clear its stored
        	// push through the static setPushNull; if the class lookup failed, rClazz is null and
        	// the resulting exception is caught below.
        	Method rMethod = rClazz.getMethod("setPushNull");
			rMethod.invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
		}

    }

    public void hide() {
        mActivity.finish();
    }

    public void hide(FpmsMsg fpmsMsg) {
        hide();
    }

    /**
     * Empty handlers still count, because translate finds them by name; a command such as
     * hideDialog then does nothing instead of throwing.
     */
    public void hideDialog(FpmsMsg fpmsMsg) {
    }

    public void iLoveYou(FpmsMsg fpmsMsg) {
    }

    public boolean isLocked(FpmsMsg fpmsMsg) {
        boolean b = FpmsCommander.isLocked(mContext);
        String value = b ? TRUE : FALSE;
        fpmsMsg.setResult(value);
        return sendWebMessage(fpmsMsg);
    }

    /**
     * Fills user_id and cno from storage for the message's app_code and stores the message in
     * GCMIntentService.mFpnsMsg before it checks for a token.
     */
    public void isSubscribePush(FpmsMsg mFpnsMsg) {
    	Logger.d(LOG_TAG,"=================== FpmsMsgManager.isSubscribePush()");
        HttpHelper mHttpHelper;

        mFpnsMsg.setArg("user_id", FpmsCommander.getUserId(mContext, mFpnsMsg.getArg("app_code")));
        mFpnsMsg.setArg("cno", FpmsCommander.getCno(mContext, mFpnsMsg.getArg("app_code")));
        mFpnsMsg.setArg("CMD", "isSubscribe");

        GCMIntentService.mFpnsMsg = mFpnsMsg;

        // register only starts registration, so the id read again below can still be empty; in
        // that case the method returns without sending a request.
        if ((GCMRegistrar.getRegistrationId(mContext).equals("")) || (null == GCMRegistrar.getRegistrationId(mContext))) {
        	Logger.d(LOG_TAG,"=================== FpmsMsgManager.isSubscribePush() : GCMRegistrar.getRegistrationId = null");
            GCMRegistrar.register(mContext, FpmsConstants.SENDER_ID);
            Logger.d(LOG_TAG,"=================== FpmsMsgManager.isSubscribePush() : GCMRegistrar.register = null");
        }

        String pushToken = GCMRegistrar.getRegistrationId(mContext);

        if ((null == pushToken) || ("".equals(pushToken))) {
        	Logger.d(LOG_TAG,"=================== FpmsMsgManager.isSubscribePush() : push_token = null");
        	return;
        }

        // Copies every device info entry into the message arguments, replacing any argument with
        // the same key.
        HashMap<String, String> hashMap = FpmsCommander.getDeviceInfo(mContext);

        Set<String> set = hashMap.keySet();

        for (String key : set)
            mFpnsMsg.setArg(key, hashMap.get(key));

        mFpnsMsg.setArg("push_token", pushToken);
        try {
        	Logger.d(LOG_TAG,"=================== FpmsMsgManager.isSubscribePush() : request to server started!!!!!!!!!!!");
        	mHttpHelper = new HttpHelper(mContext);
            mHttpHelper.sendHttpRequest(mFpnsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isSubscribeTpo(FpmsMsg fpmsMsg) {
        HttpHelper mHttpHelper;
        // Uses the configured FpmsConstants.APP_CODE, not an app_code argument taken from the
        // message.
        fpmsMsg.setArg("cardNo", FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE));
        fpmsMsg.setArg("CMD", "isSubscribeTpo");

        try {
            mHttpHelper = new HttpHelper(mContext);
            mHttpHelper.sendHttpRequest(fpmsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Takes the category from the PUSH_MSG_C argument and falls back to
     * FpmsConstants.SELECTED_CATEGORY_CODE when that argument is absent.
     */
    public void openBrowser(FpmsMsg fpmsMsg) {
        String category = fpmsMsg.getArg("PUSH_MSG_C");
        if(category == null && FpmsConstants.SELECTED_CATEGORY_CODE != null)
        	category = FpmsConstants.SELECTED_CATEGORY_CODE;
        
        String url = fpmsMsg.getArg("url");
        
        if(!url.startsWith("http"))
        	url = "http://"+url;
        
        String host = Uri.parse(url).getHost();
        if("03".equals(category) || "53".equals(category)) {
        	String cust_key = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
        	if(url.contains("?"))
        		url += "&cust_key="+cust_key+"&msg_id="+FpmsConstants.SELECTED_UNIQUE_ID;
        	else url += "?cust_key="+cust_key+"&msg_id="+FpmsConstants.SELECTED_UNIQUE_ID;
        } else if(host != null && (host.equals("event.cardservice.example") || host.endsWith(".event.cardservice.example"))) {
        	// Only event.cardservice.example and its subdomains receive the customer key, phone
        	// number and card type; other hosts get no added parameters.
        	String cust_key = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
        	String phone_no = FpmsCommander.getDeviceInfo(mContext).get("tel_no");
        	String card_type = FpmsCommander.getCardType(mContext);
        	
        	if(url.contains("?"))
        		url += "&cust_key="+cust_key+"&phone_no="+phone_no+"&card_type="+card_type;
        	else url += "?cust_key="+cust_key+"&phone_no="+phone_no+"&card_type="+card_type;
        }

        Logger.i(LOG_TAG, "url = "+url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without NEW_TASK, starting this view intent from a non-Activity context would fail; with
        // it, the browser opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    public void requestHttp(FpmsMsg fpmsMsg) {
    	requestHttpForLotte(fpmsMsg);
    }
    
    /**
     * Adds the stored user_id and cno for the message's app_code, plus device_id for every command
     * except getList, then sends the request; failures are only logged.
     */
    public void requestHttpForLotte(FpmsMsg fpmsMsg) {
    	HttpHelper mHttpHelper;
        try {
            fpmsMsg.setArg("user_id", FpmsCommander.getUserId(mContext, fpmsMsg.getArg("app_code")));
            fpmsMsg.setArg("cno", FpmsCommander.getCno(mContext, fpmsMsg.getArg("app_code")));
            
            if(!"getList".equals(fpmsMsg.getArg("CMD"))) fpmsMsg.setArg("device_id", FpmsCommander.getDeviceId(mContext));
            mHttpHelper = new HttpHelper(mContext);
            mHttpHelper.sendHttpRequest(fpmsMsg);

        } catch (Exception e) {
        	Logger.e(LOG_TAG, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts nothing when the message has no arguments.
     */
    public void sendDataToCallback(final FpmsMsg fpmsMsg){
        if (fpmsMsg.getArgList().size() > 0) {
            Bundle bundle = FasUtil.mapToBundle(fpmsMsg.getArgList(), mContext);
            Intent intent = new Intent("com.galterio.push.sendparam");
            intent.putExtra("pushBundle", bundle);
            if(!getJSCallback().equals(""))
            	intent.putExtra("callbackFunction",getJSCallback());
            mContext.sendBroadcast(intent);
        }
    }

    public boolean setCno(FpmsMsg fpmsMsg) {
        String cno = fpmsMsg.getArg("cno");
        String appCode = fpmsMsg.getArg("app_code");
        FpmsCommander.setCno(mContext, appCode, cno);
        fpmsMsg.setResult("success");
        return sendWebMessage(fpmsMsg);
    }
    
    public void setJSCallback(String jsCallback) {
		mJSCallback = jsCallback;
	}

    public boolean setNotify(FpmsMsg fpmsMsg) {
        // Only the exact string true enables notification; any other value disables it.
        boolean notify = (fpmsMsg.getArg("value").equals(TRUE)) ? true : false;
        FpmsCommander.setNotify(mContext, notify);
        fpmsMsg.setResult("success");
        return sendWebMessage(fpmsMsg);
    }

    public boolean setPassword(FpmsMsg fpmsMsg) {
        String password = fpmsMsg.getArg("value");
        FpmsCommander.setPassword(mContext, password);
        fpmsMsg.setResult("success");
        return sendWebMessage(fpmsMsg);
    }

    public boolean setPreview(FpmsMsg fpmsMsg) {
        // Same rule as setNotify: only the exact string true turns preview on.
        boolean preview = (fpmsMsg.getArg("value").equals(TRUE)) ? true : false;
        FpmsCommander.setPreview(mContext, preview);
        fpmsMsg.setResult("success");
        return sendWebMessage(fpmsMsg);
    }

    /**
     * Unlike subscribe, sends the request without checking for a GCM token and without adding
     * device info.
     */
    public void setSubscribe(FpmsMsg mFpnsMsg) {
        GCMIntentService.mFpnsMsg = mFpnsMsg;
        final String app_code=mFpnsMsg.getArg("app_code");
        mFpnsMsg.setArg("user_id", FpmsCommander.getUserId(mContext, app_code));
        mFpnsMsg.setArg("cno", FpmsCommander.getCno(mContext, app_code));
        HttpHelper mHttpHelper;
        Log.i("setSubscribe=======>",mFpnsMsg.getCommand());
        try {
            mHttpHelper = new HttpHelper(mContext);
            mHttpHelper.sendHttpRequest(mFpnsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean setUserId(FpmsMsg fpmsMsg) {
        String userId = fpmsMsg.getArg("user_id");
        String appCode = fpmsMsg.getArg("app_code");
        FpmsCommander.setUserId(mContext,appCode, userId);
        fpmsMsg.setResult("success");
        return sendWebMessage(fpmsMsg);
    }

    /**
     * The result is set to success up front; both ids are stored before the reply is sent.
     */
    public boolean setUserInfo(FpmsMsg fpmsMsg) {
        String userId = fpmsMsg.getArg("user_id");
        String appCode = fpmsMsg.getArg("app_code");
        String cno = fpmsMsg.getArg("cno");
        fpmsMsg.setResult("success");
        FpmsCommander.setUserId(mContext,appCode, userId);
        FpmsCommander.setCno(mContext, appCode, cno);
        return sendWebMessage(fpmsMsg);
    }

    /**
     * Starts whichever activity handles the action <package>.PUSH_ACTIVITY in the default
     * category.
     */
    public void show(FpmsMsg fpmsMsg) {
        String PACKAGE_NAME = mContext.getPackageName();
        final Intent mIntent = new Intent(PACKAGE_NAME + ".PUSH_ACTIVITY");
        mIntent.addCategory(Intent.CATEGORY_DEFAULT);

        mActivity.startActivity(mIntent);
    }

    public void showDialog(FpmsMsg fpmsMsg) {
    }

    public void startHome(FpmsMsg fpmsMsg) {
    	String topActivityPackageName = "";
      	 try {
      	        ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
      	       // Index 1 is the task just below the current one. If it belongs to this app,
      	       // finishing returns to it; otherwise, including when the lookup throws and the name
      	       // stays empty, the app's MAIN entry is started.
      	       ActivityManager.RunningTaskInfo taskInfo = am.getRunningTasks(2).get(1);
      	       topActivityPackageName =taskInfo.topActivity.getPackageName();
      	 } catch(Exception e) {}
       	
       	if(topActivityPackageName.equals(mContext.getPackageName())) {
       		mActivity.finish();
       	} else {
	        final Intent mIntent = new Intent();
	        mIntent.setPackage(mContext.getPackageName());
	        mIntent.setAction(Intent.ACTION_MAIN);
	        mActivity.startActivity(mIntent);
       	}
    }

    /**
     * Does nothing when no ViewChanger exists, which happens when the object was built from a
     * non-Activity context.
     */
    public void startView(FpmsMsg fpmsMsg) {
        if (null != mViewChanger)
            mViewChanger.changeView(fpmsMsg.getArgList());
    }

    
    /**
     * Without a token it only starts GCM registration and sends nothing. With a token it adds
     * device info and the token and sends the subscribe request.
     */
    public void subscribe(FpmsMsg mFpnsMsg) {
    	HttpHelper mHttpHelper;
        

        String pushToken = "";
        Logger.d(LOG_TAG,"=================== FpmsMsgManager.subscribe() : request to server started!!!!!!!!!!!");
        final String app_code=mFpnsMsg.getArg("app_code");
        mFpnsMsg.setArg("user_id", FpmsCommander.getUserId(mContext, app_code));
        mFpnsMsg.setArg("cno", FpmsCommander.getCno(mContext, app_code));
        mFpnsMsg.setArg("CMD", "subscribe");
        GCMIntentService.mFpnsMsg = mFpnsMsg;
        pushToken = GCMRegistrar.getRegistrationId(mContext);
        Logger.d(LOG_TAG, "push_token present = " + (pushToken != null && !"".equals(pushToken)));

        if ((GCMRegistrar.getRegistrationId(mContext).equals("")) || (null == GCMRegistrar.getRegistrationId(mContext))) {
            GCMRegistrar.register(mContext, FpmsConstants.SENDER_ID);
        } else {
        	Logger.d(LOG_TAG, "aleady subscribed!!!!!!!!!!!!!!!!!!!!");
            // pushToken was read before the branch, so this path reports con_err only to
            // FpmsController, not to the page, when that earlier read was empty.
            if ((null == pushToken) || ("".equals(pushToken))) {
                mFpnsMsg.setResult("con_err");
                
                FpmsController.sendCallback(mFpnsMsg);
                return;
            }

            HashMap<String, String> hashMap = FpmsCommander.getDeviceInfo(mContext);
            Set<String> set = hashMap.keySet();

            for (String key : set)
                mFpnsMsg.setArg(key, hashMap.get(key));

            mFpnsMsg.setArg("push_token", pushToken);
            Logger.d(LOG_TAG,"=================== FpmsMsgManager.subscribe() : request to server started!!!!!!!!!!!");
            try {
                mHttpHelper = new HttpHelper(mContext);
                mHttpHelper.sendHttpRequest(mFpnsMsg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches to the public method that matches the command name and takes one FpmsMsg. An
     * unknown command throws NoSuchMethodException, and an exception inside the handler arrives
     * wrapped in InvocationTargetException.
     */
    public void translate(FpmsMsg fpmsMsg) throws Exception {
    	Logger.d(LOG_TAG, "fpmsMsg.getCommand() = " + fpmsMsg.getCommand());
    	Method appCall = getClass().getMethod(fpmsMsg.getCommand(), FpmsMsg.class);
        appCall.invoke(this, fpmsMsg);
    }

    /**
     * Parses the text into an FpmsMsg and dispatches it the same way; malformed JSON throws
     * JSONException before any handler runs.
     */
    public void translate(String message) throws Exception {

        JSONObject json = new JSONObject(message);
        FpmsMsg fpmsMsg = new FpmsMsg(json);

        Logger.d(LOG_TAG, "fpmsMsg.getCommand() = " + fpmsMsg.getCommand());
        Method appCall = getClass().getMethod(fpmsMsg.getCommand(), FpmsMsg.class);
        appCall.invoke(this, fpmsMsg);
    }

    /**
     * Sends the current registration id, even when it is empty, together with device info, the
     * stored ids and the unsubscribe command.
     */
    public void unSubscribe(FpmsMsg fpmsMsg) {
        HttpHelper mHttpHelper;
        String push_token = (String) GCMRegistrar.getRegistrationId(mContext);
        HashMap<String, String> deviceInfoMap = FpmsCommander.getDeviceInfo(mContext);
        Set<String> keySet = deviceInfoMap.keySet();

        for (String key : keySet) {
            fpmsMsg.setArg(key, deviceInfoMap.get(key));
        }

        fpmsMsg.setArg("push_token", push_token);
        fpmsMsg.setArg("user_id", FpmsCommander.getUserId(mContext, fpmsMsg.getArg("app_code")));
        fpmsMsg.setArg("cno", FpmsCommander.getCno(mContext, fpmsMsg.getArg("app_code")));
        fpmsMsg.setArg("CMD", "unsubscribe");
        try {
            mHttpHelper = new HttpHelper(mContext);
            mHttpHelper.sendHttpRequest(fpmsMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
