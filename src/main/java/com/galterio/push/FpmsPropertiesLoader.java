/*
 * Reads the fPMSClient.xml properties file from the app's assets and copies each known key into
 * the matching static field of FpmsConstants, keeping the existing value for keys the file lacks.
 * load creates the singleton on demand and reads the file only while isFirstLoad is set. reload
 * sets that flag again so the file is read anew. Any read or parse failure surfaces as an
 * unchecked exception to whoever called load.
 */
package com.galterio.push;

import android.content.Context;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class FpmsPropertiesLoader {

    public static final String FPNS_PROPS_NAME = "fPMSClient.xml";
    private static FpmsPropertiesLoader mFpnsPropertiesLoader;
    /**
     * Cleared only after a read succeeds, so a load that threw leaves it true and the next load
     * tries again.
     */
    protected static boolean isFirstLoad = true;
    /**
     * Null until the file has been read; until then every lookup returns its default.
     */
    private Hashtable<String,String> htfpms = null;
    /**
     * Returns the file's value when one is present and the given default otherwise; a file without
     * SENDER_ID leaves FpmsConstants.SENDER_ID unchanged.
     */
    private String getPropertiesValueForKey(String key,String defaultValue){
    	if(htfpms!=null){
    		String value = htfpms.get(key);
    		if(value!=null){
    			defaultValue= value;
    		}
    	}
		return defaultValue;
    }
    public static void load(Context context) {
        if (mFpnsPropertiesLoader == null) {
            mFpnsPropertiesLoader = new FpmsPropertiesLoader();
        }
        if (isFirstLoad) {
            mFpnsPropertiesLoader.loadfPNSPropertiesXMLFileFromAssets(context);
            isFirstLoad = false;
        }
    }
    public static void reload(Context context) {
        isFirstLoad = true;
        load(context);
    }

    public void loadfPNSPropertiesXMLFileFromAssets(Context context) {

        try {
            Properties properties = new Properties();
        	properties.loadFromXML(context.getAssets().open(FPNS_PROPS_NAME));
			// Properties is a Hashtable, so the clone keeps every entry, and values read from XML
			// are strings.
			htfpms = (Hashtable<String,String>)properties.clone();
			FpmsConstants.APP_CODE = getPropertiesValueForKey("APP_CODE",
					FpmsConstants.APP_CODE);
			FpmsConstants.SERVER_URL_BIRTH = getPropertiesValueForKey(
					"SERVER_URL_BIRTH",FpmsConstants.SERVER_URL_BIRTH);
			FpmsConstants.SERVER_URL_AGREEMENT = getPropertiesValueForKey(
					"SERVER_URL_AGREEMENT",FpmsConstants.SERVER_URL_AGREEMENT);
			FpmsConstants.SERVER_URL_SUBSCRIBE = getPropertiesValueForKey(
					"SERVER_URL_SUBSCRIBE",FpmsConstants.SERVER_URL_SUBSCRIBE);
			FpmsConstants.SERVER_URL_SUBSCRIBE_TPO= getPropertiesValueForKey(
					"SERVER_URL_SUBSCRIBE_TPO",FpmsConstants.SERVER_URL_SUBSCRIBE_TPO);
			FpmsConstants.SERVER_URL_MESSAGE = getPropertiesValueForKey(
					"SERVER_URL_MESSAGE",FpmsConstants.SERVER_URL_MESSAGE);
			FpmsConstants.SENDER_ID = getPropertiesValueForKey("SENDER_ID",
					FpmsConstants.SENDER_ID);
			FpmsConstants.NOTI_TITLE = getPropertiesValueForKey("NOTI_TITLE",
					FpmsConstants.NOTI_TITLE);
			FpmsConstants.ALERT_TITLE = getPropertiesValueForKey("ALERT_TITLE",
					FpmsConstants.ALERT_TITLE);
			FpmsConstants.ALERT_MSG = getPropertiesValueForKey("ALERT_MSG",
					FpmsConstants.ALERT_MSG);
			FpmsConstants.ALERT_BUTTON1 = getPropertiesValueForKey(
					"ALERT_BUTTON1",FpmsConstants.ALERT_BUTTON1);
			FpmsConstants.ALERT_BUTTON2 = getPropertiesValueForKey(
					"ALERT_BUTTON2",FpmsConstants.ALERT_BUTTON2);
			// File keys do not always match field names: IS_LOG_DEBUG fills LOG_DEBUG_MODE here,
			// and SETTING_ALL_KEY and SETTING_KEY_01/02 fill the SETTING_ALARM fields below.
			FpmsConstants.LOG_DEBUG_MODE = getPropertiesValueForKey(
					"IS_LOG_DEBUG",FpmsConstants.LOG_DEBUG_MODE);
			FpmsConstants.FUNC_HASPUSH = getPropertiesValueForKey(
					"FUNC_HASPUSH",FpmsConstants.FUNC_HASPUSH);
			FpmsConstants.FIRST_LOGIN = getPropertiesValueForKey(
					"FIRST_LOGIN",FpmsConstants.FIRST_LOGIN);
			FpmsConstants.MESSAGE_NETWORK_ERR = getPropertiesValueForKey(
					"MESSAGE_NETWORK_ERR",FpmsConstants.MESSAGE_NETWORK_ERR);
			FpmsConstants.OPEN_BROWSER = getPropertiesValueForKey(
					"OPEN_BROWSER",FpmsConstants.OPEN_BROWSER);
			FpmsConstants.SUCCESS = getPropertiesValueForKey("SUCCESS",
					FpmsConstants.SUCCESS);
			FpmsConstants.SETTING_PREF_NAME = getPropertiesValueForKey(
					"SETTING_PREF_NAME",FpmsConstants.SETTING_PREF_NAME);
			FpmsConstants.SETTING_ALL_ALARM = getPropertiesValueForKey(
					"SETTING_ALL_KEY",FpmsConstants.SETTING_ALL_ALARM);
			FpmsConstants.SETTING_ALARM_01 = getPropertiesValueForKey(
					"SETTING_KEY_01",FpmsConstants.SETTING_ALARM_01);
			FpmsConstants.SETTING_ALARM_02 = getPropertiesValueForKey(
					"SETTING_KEY_02",FpmsConstants.SETTING_ALARM_02);
			FpmsConstants.USE_LANDING = getPropertiesValueForKey(
					"USE_LANDING",FpmsConstants.USE_LANDING);
			// Debug logging is on only for the exact value true and off otherwise, so each reload
			// sets it again from the file.
			if(("true").equals(FpmsConstants.LOG_DEBUG_MODE)){
				Logger.IS_DEBUG = true;
			} else {
				Logger.IS_DEBUG = false;
			}
			
			FpmsConstants.JS_FUNC_HASPUSH = getPropertiesValueForKey("JS_FUNC_HASPUSH", FpmsConstants.JS_FUNC_HASPUSH);
			
        } catch (IOException e) {
            // loadFromXML reports malformed XML as an IOException too, so a missing or badly
            // formed asset both end here.
            throw new RuntimeException("fPNS Config(): Can't load fPMSClient.xml file");
        }
    }
}
