/*
 * Handles a tapped push notification. onReceive stores the context and bundle and cancels every
 * notification through controllMsg. If the action is the package name plus .LANDING_ACTION, it
 * extracts a PushMsg from the KEY_EXTRA JSON, calls the overridable onTouch hook, then reports the
 * message as read to the server. The openPushBox, openApp and openWebBrowser helpers start the
 * package's .PUSHMAIN activity or a browser. The static mContext is shared across instances, so a
 * context set by one call is reused by later ones.
 */
package com.galterio.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galterio.push.vo.PushMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class FpmsLandingController extends BroadcastReceiver {

    /**
     * Static, so one receiver's context and bundle stay visible to later instances and to the
     * helper methods.
     */
    private static Context mContext;
    private static Bundle mBundle;
    static ArrayList<NameValuePair> mParams;
    String TAG = this.getClass().getSimpleName();

    protected String MSG_TYPE_TEXT = "1";
    protected String MSG_TYPE_IMAGE = "2";
    protected String MSG_TYPE_URL = "3";
    protected String MSG_TYPE_MSGID = "4";
    protected String MSG_TYPE_HTML = "5";
    protected String MSG_TYPE_RICH = "6";

    static final String CHAR_SET = "UTF-8";

    /**
     * 푸쉬 메시지의 추가정보를 PushMsg로 추출
     * @param bundle
     */
    public PushMsg getExtraData(Bundle bundle) {

        PushMsg msg = new PushMsg();
        JSONObject json;

        try {
            // The extra is itself a JSON string. A missing field throws JSONException after
            // earlier setters have already run: if _DETAILCODE parses but _UNIQUE_ID is absent,
            // only msgCn is filled.
            json = new JSONObject(bundle.getString(FpmsConstants.KEY_EXTRA));
            msg.setMsgCn(json.getString(FpmsConstants.KEY_DETAILCODE));
            msg.setMsgId(json.getString(FpmsConstants.KEY_UNIQUE_ID));
            msg.setTxtDtlCn(json.getString(FpmsConstants.KEY_DETAILDATA));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * 푸쉬 메시지 isRead 값을 변경시키기위해 서버로 보내주는 메소드
     * @param context
     * @param msg
     * @throws Exception
     */
    public void updateMsgIsRead(Context context, PushMsg msg) throws Exception {

        Logger.d(TAG, "method : updateMsgIsRead");
        // This runs before APP_CODE and SERVER_URL_MESSAGE are read below, so whatever it loads is
        // in place for them.
        FpmsPropertiesLoader.load(context);
        HttpHelper helper = new HttpHelper(context);
        FpmsMsg fasMsg = new FpmsMsg();
        fasMsg.setArg(FpmsConstants.KEY_CUST_NO, FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // Both the customer-number key and the user-id key receive the same cno value.
        fasMsg.setArg(FpmsConstants.KEY_USER_ID, FpmsCommander.getCno(context, FpmsConstants.APP_CODE));
        // It uses the static mContext, not the context parameter. onReceive sets it before calling
        // here.
        fasMsg.setArg(FpmsConstants.KEY_DEVICE_ID, FpmsCommander.getDeviceId(mContext));
        fasMsg.setArg(FpmsConstants.KEY_MSG_ID, msg.getMsgId());
        fasMsg.setArg(FpmsConstants.KEY_URL, FpmsConstants.SERVER_URL_MESSAGE);
        fasMsg.setArg(FpmsConstants.KEY_APP_CODE, FpmsConstants.APP_CODE);
        fasMsg.setArg("CMD", "getDetail");
        helper.sendHttpRequest(fasMsg);
    }

    /**
     * 사용자가 푸쉬 메시지를 선택했을때 호출되는 메서드
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if(context == null || intent == null) return;
        mContext = context;
        Bundle bundle = intent.getExtras();

        if(bundle != null) {
            // This runs for every bundle, so notifications are cleared even when the action is not
            // LANDING_ACTION.
            controllMsg(context, bundle);

            String packageName = context.getPackageName();
            Logger.d(TAG, "method : onReceive, intent.getAction() = " + intent.getAction());
            Logger.d(TAG, "method : onReceive, executable action name : " + packageName + ".LANDING_ACTION");

            if (intent.getAction().equals(packageName + ".LANDING_ACTION")) {

                PushMsg msg = getExtraData(bundle);

                try {
                    // If onTouch throws, updateMsgIsRead is skipped and the exception is dropped.
                    onTouch(context, bundle);
                    updateMsgIsRead(context, msg);
                } catch (Exception e) {
                }
            }
        }
    }

    public static boolean isRunningProcess(Context context, String packageName)
    {
        ActivityManager am;

        am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> listAppProcess = am.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo info : listAppProcess)
        {
            // The process name must equal the package name exactly, so a process named pkg:remote
            // does not count as running.
            if (info.processName.equals(packageName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * This is a hook for subclasses, called before the read status is sent.
     */
    public void onTouch(Context c, Bundle b){
        //empty for override
    }

    /**
     * 전달된 메시지를 보관하고 모든 알림을 지우는 entry point
     * @param context
     */
    protected void controllMsg(Context context, Bundle bundle) {

        mContext = context;
        mBundle = bundle;
        NotificationManager notifi = FasPushMessageController.getNotificationManager(context);
        if(notifi != null) {
            // This clears every notification the app has posted, not just the tapped one.
            notifi.cancelAll();
        }
    }

    /**
     * 푸쉬박스 화면을 새창으로 여는 메서드
     * @param context
     */
    public void openPushBox(Context context) {

        Logger.d(TAG, "method : openPushBox");
        // The argument is used only when no context was stored yet, so an earlier context from
        // onReceive takes precedence.
        if(mContext == null) {
            mContext = context;
        }

        Logger.e(TAG, "pagkage name = " + mContext.getPackageName());
        Intent newIntent = new Intent(mContext.getPackageName() + ".PUSHMAIN");
        // The new-task flag is needed because the start may come from a non-activity context such
        // as a receiver.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(newIntent);
    }

    /**
     * 어플을 여는 메서드
     * @param context
     * @param bundle
     */
    public void openApp(Context context, Bundle bundle) {

        mContext = context;
        Intent newIntent = new Intent(mContext.getPackageName() + ".PUSHMAIN");

        Bundle b = new Bundle();

        Logger.e(TAG, "method : openApp, new intent action : " + mContext.getPackageName() + ".PUSHMAIN");
        // Only the _H value is forwarded, renamed to hasMessage and nested in its own Bundle under
        // pushBundle.
        b.putString(FpmsConstants.HAS_MESSAGE, bundle.getString(FpmsConstants.KEY_HIDDEN));
        Logger.e(TAG, "pagkage name = " + mContext.getPackageName());

        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.putExtra(FpmsConstants.KEY_BUNDLE, b);
        mContext.startActivity(newIntent);
    }

    /**
     * 푸쉬 메시지 마다의 추가정보를 담은 쇼셜 캐스트 정보를 바탕으로 링크를 새창으로 여는 메서드
     * @param context
     * @param pushMsg
     */
    public void openWebBrowser(Context context, PushMsg pushMsg) {

        String detailData = pushMsg.getTxtDtlCn();
        Logger.d(TAG, "method : openWebBrowser, detailData = " + detailData);

        // 오픈링크에 msg_id 와 cust_key 를 담음.
        String msg_id = pushMsg.getMsgId();
        // This takes the characters at index 2 and 3, so the message id must be at least 4 long.
        // For example, AB03X gives 03, which selects the social-label branch.
        String compare_class = msg_id.substring(2,4);

        if (compare_class.equals("03")||compare_class.equals("53")){ // 쇼셜 라벨
            String cust_key = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);

            if(detailData.contains("?") == true)
                detailData += "&cust_key="+cust_key + "&msg_id="+msg_id;
            else
                detailData += "?cust_key="+cust_key + "&msg_id="+msg_id;
        }else { // 이벤트 링크인 경우 고객 정보를 붙임
            // Customer, phone and card data are appended only when the link's host passes
            // isEventHost.
            if (isEventHost(detailData)) {
                String cust_key = FpmsCommander.getCno(mContext, FpmsConstants.APP_CODE);
                String phone = (String) FpmsCommander.getDeviceInfo(mContext).get(FpmsConstants.KEY_PHONE_NUM);
                String cardType = FpmsCommander.getCardType(mContext);
                if (detailData.contains("?") == true)
                    detailData += "&cust_key=" + cust_key + "&phone_no=" + phone + "&card_type=" + cardType;
                else
                    detailData += "?cust_key=" + cust_key + "&phone_no=" + phone + "&card_type=" + cardType;
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(detailData));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // These two schemes go to whatever app handles them. Every other link first targets the
        // com.android.browser package.
        if (detailData.startsWith("transitcard://") || detailData.startsWith("lodgingapp://")) {
            context.startActivity(intent);
        } else {
            try {
                intent.setPackage("com.android.browser");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When that browser is absent, the package restriction is cleared and the system
                // picks any handler.
                intent.setPackage(null);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 링크의 호스트가 이벤트 도메인(또는 그 하위 도메인)인지 확인
     * @param url 링크
     */
    private static boolean isEventHost(String url) {
        String host = Uri.parse(url).getHost();
        // A link without a scheme or host parses to a null host and is rejected.
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        String eventHost = "event.transitcard.example";
        // The required dot makes a.event.transitcard.example match, while
        // xevent.transitcard.example does not.
        return host.equals(eventHost) || host.endsWith("." + eventHost);
    }
}
