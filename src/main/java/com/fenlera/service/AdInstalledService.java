/*
 * Reports an ad install or conversion to an ad server for a value passed in the intent.
 * onHandleIntent looks up a stored pair for that value in FlexAdCpiPreferences: index 0 is treated
 * as an ad index and index 1 as a key. Only when a key is present does sendAdRequest build a
 * parameter map, add the device's advertising ID and send it asynchronously through AQuery. The
 * reply goes to an AjaxCallback2, which is given this service, the index, the key and the original
 * value. The static accessors let code outside the class read this service's config, preferences
 * and log tag.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import appiron.AjaxCallback2;

import com.androidquery.AQuery;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.soldarix.log.LogHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.preferences.FlexAdCpiPreferences;
import com.fenlera.svc.gspop.GspopManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AdInstalledService extends IntentService {

	private final String logTag = AdInstalledService.class.getSimpleName();
	/**
	 * Replaced on every request; it holds the callback of the most recent ad request only.
	 */
	private AjaxCallback2 ajaxCallback;
	private AQuery query;
	private ServerConfig serverConfig;
	private FlexAdCpiPreferences cpiPreferences;
	private final String defaultValue = "";

	public static final String EMPTY = "";
	
	public AdInstalledService() {
		super(AdInstalledService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.query = new AQuery(this.getApplicationContext());
		this.serverConfig = ServerConfig.getInstance(this.getApplicationContext());
		this.cpiPreferences = new FlexAdCpiPreferences(this.getApplicationContext());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(this.logTag, GspopManager.decode(""));
        String purchaseComplete = intent.getStringExtra("");
        if(purchaseComplete != null && !"".equals(purchaseComplete)){
        	// The array is read at indexes 0 and 1 without a length check, so getCpi must return
        	// at least two entries.
        	String[] cpi = this.cpiPreferences.getCpi(purchaseComplete);
            String aindex = cpi[0];
            String rkey = cpi[1];
            LogHelper.d(this.logTag, MyAroundProductRequestData.decode("") + aindex + GspopManager.decode("") + rkey + MyAroundProductRequestData.decode("") + purchaseComplete);
            
            // A missing key means there is nothing to report, so the service stops at once instead
            // of sending a request.
            if(rkey != null && !"".equals(rkey)){
            	this.sendAdRequest(aindex, rkey, purchaseComplete);	
            }else{
            	this.stopSelf();
            }
            
    	}else{
    		this.stopSelf();
    	}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Static accessors take the instance as an argument, so callers need only a service reference
	 * to reach these private fields.
	 */
	public static ServerConfig getServerConfig(AdInstalledService service) {
		return service.serverConfig;
	}
	
	public static FlexAdCpiPreferences getCpiPreferences(AdInstalledService service){
		return service.cpiPreferences;
	}

	public static String getLogTag(AdInstalledService service) {
		return service.logTag;
	}
	
	@SuppressWarnings("unchecked")
	private void sendAdRequest(String aindex, String k, String recode){
		
		try {
			String url;
			
			Map<String, String> params = new HashMap<String, String>();
	        
			// The ad index picks between two parameter sets and two target URLs; the key and the
			// advertising ID are sent in both cases.
			if("".equals(aindex)){
				params.put(GspopManager.decode(""), k);
				params.put(MyAroundProductRequestData.decode(""), GspopManager.decode(""));
				params.put(MyAroundProductRequestData.decode(""), getAdvertisingId());
				url = GspopManager.decode("");
			}else{
				params.put(MyAroundProductRequestData.decode(""), k);
				params.put(GspopManager.decode(""), "");
				params.put(MyAroundProductRequestData.decode(""), getAdvertisingId());
				url = GspopManager.decode("");
			}
	        
			// The callback keeps the index, key and original intent value so the reply can be
			// matched to this request.
			this.ajaxCallback = new AjaxCallback2(this, aindex, k, recode);
	        this.ajaxCallback.header(MyAroundProductRequestData.decode(""), GspopManager.decode(""));
	        // AQuery runs the request asynchronously and delivers the result to the callback; any
	        // exception raised while building it is only logged.
	        this.query.ajax(url, params, String.class, this.ajaxCallback);
    	}catch(final Exception e){
    		LogHelper.d(this.logTag, MyAroundProductRequestData.decode("")+LogHelper.getStackTraceString(e));
    	}
	}
	
	private String getAdvertisingId(){
		
		AdvertisingIdClient.Info adInfo = null;
		
		try{
	        // This call blocks and must not run on the main thread; it is safe here because it is
	        // reached from onHandleIntent on the worker thread.
	        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
		}catch(final IOException e){
		}catch(final GooglePlayServicesRepairableException e){
		}catch(final GooglePlayServicesNotAvailableException e){
		}
		String adInfoId = adInfo.getId();
		adInfo.isLimitAdTrackingEnabled();
		return adInfoId;
	}
}
