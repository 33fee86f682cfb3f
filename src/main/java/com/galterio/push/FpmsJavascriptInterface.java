/*
 * Bridges a web page to the push module. sendMsg hands a command string to the shared
 * FpmsMsgManager, and the getters and setters read and write the mutable statics in FpmsConstants,
 * so a value set here is seen by every other reader. Notification settings are read through
 * FpmsCommander, changed, then saved through FpmsController.
 */
package com.galterio.push;

import android.content.Context;

/** 푸시 모듈과 js를 통해 통신을 위한 브릿지 클래스(names For method name should be same)**/
public class FpmsJavascriptInterface {
    String LOG_TAG = getClass().getSimpleName();
    private Context context;
    /**
     * The field is static, so every instance shares the manager, and each constructor call
     * replaces it for all of them.
     */
    static FpmsMsgManager mFpnsMsgManager;

    public FpmsJavascriptInterface(Context context, FpmsMsgManager manager) {
        this.context = context;
        FpmsJavascriptInterface.mFpnsMsgManager = manager;
    }

    public FpmsMsgManager getManager() {
        // It fails fast with a NullPointerException instead of returning null to the caller.
        if (mFpnsMsgManager == null) {
            throw new NullPointerException();
        }
        return mFpnsMsgManager;
    }

    /**
     * sendMsg(msg) : 푸시 모듈과 통신을 위한 통로
     * @param msg 전달된 명령
     */
    public void sendMsg(String msg) {
        Logger.d(LOG_TAG, "message = " + msg);

        try {
            // Any exception from translate is printed and swallowed, so the page gets no error
            // signal.
            mFpnsMsgManager.translate(msg);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * getCno() : cno를 응답한다.
     * @return 고객번호
     */
    public String getCno(String app_code) {
        return FpmsCommander.getCno(context, app_code);
    }

    public void setCategoryCode(String categoryCode, String uniqueId){
        // Both values go into process-wide statics, and getUniqueId returns whatever was set last
        // by any caller.
        FpmsConstants.SELECTED_CATEGORY_CODE = categoryCode;
        FpmsConstants.SELECTED_UNIQUE_ID = uniqueId;
    }

    public String getUniqueId(){
        return FpmsConstants.SELECTED_UNIQUE_ID;
    }

    public void setTab(String value){
        FpmsConstants.OPEN_TAB = value;
    }

    public String getTab(){
        return FpmsConstants.OPEN_TAB;
    }

    /**
     * getNotificationSetting() : 푸시 수신정보 설정값을 응답한다.
     */
    public String getNotificationSetting() {
        NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
        return setting.toJson();
    }

    /**
     * subscribeTpo() : TPO 수신동의 및 설정값을 등록한다.
     */
    public void subscribeTpo(String info, String event, String sound, String vibrate) {
        // The dialog is shown only when a manager exists. The settings are saved either way.
        if(mFpnsMsgManager != null){
            mFpnsMsgManager.showDialog(null);
        }
        NotificationSetting setting = FpmsCommander.getNotificationSetting(context);
        setting.setAlarmInfo(info);
        setting.setAlarmEvent(event);
        setting.setAlarmSound(sound);
        setting.setAlarmVibrate(vibrate);
        Logger.i(LOG_TAG, "setting values = " + setting.toString());
        FpmsController.setNotificationSetting(setting);
    }
}
