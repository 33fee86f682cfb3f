/*
 * Runs as an IntentService that forwards one acknowledgement per intent to the Tmoney server
 * through Tmoney.ack and stops itself when the server answers. onCreate fetches the shared
 * ServerConfig, Config and TmoneyData singletons and builds the Tmoney client, all before any
 * intent is handled. onHandleIntent reads a status code, a message and a transaction ID from the
 * intent's extras and passes them on together with server address, port, timeout, telecom,
 * platform and user number. This class is the listener, so either Tmoney callback ends the
 * service.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;

import com.soldarix.log.LogHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.GisRequestData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyListener;
import com.fenlera.utils.QRCodeEncoder;

public class AckService extends IntentService implements OnTmoneyListener {

	private final String logTag = AckService.class.getSimpleName();
	/**
	 * Built in onCreate, so it is ready for every intent handled on the worker thread.
	 */
	private Tmoney tmoney;
	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;
	
	public AckService() {
		super(AckService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		this.serverConfig = ServerConfig.getInstance(this.getApplicationContext());
		this.config = Config.getInstance(this.getApplicationContext());
		this.tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		
		this.tmoney = new Tmoney(this.getApplicationContext());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		// IntentService calls this on its worker thread, one intent at a time, so the blocking
		// network setup inside ack does not touch the main thread.
		LogHelper.d(this.logTag, this.logTag + QRCodeEncoder.decode(""));
        
        final String TRXSTAT_CODE = intent.getStringExtra("");
        final String MESSAGE = intent.getStringExtra("");
        final byte[] TRANSACTION_ID = intent.getByteArrayExtra("");
        
        LogHelper.d(this.logTag, this.logTag + GisRequestData.decode("") + TRXSTAT_CODE);
        LogHelper.d(this.logTag, this.logTag + QRCodeEncoder.decode("") + MESSAGE);
        
        // With a non-null code that fails the comparison, the intent's code, message and
        // transaction ID go to the server as they are.
        if(null != TRXSTAT_CODE && !"".equals(TRXSTAT_CODE)){
        	this.tmoney.ack(this.serverConfig.getTmoneyIp(), this.serverConfig.getTmoneyAfPort(), this.serverConfig.getTimeOut(), 
        			this.config.getTelecom(), this.tmoneyData.getPlatform(), this.tmoneyData.getUserNo(), TRXSTAT_CODE, MESSAGE, TRANSACTION_ID, this);
        }else{
        	// Otherwise a blank code and message and a null transaction ID are sent, so an
        	// acknowledgement still goes out even when the intent carried no usable code.
        	this.tmoney.ack(this.serverConfig.getTmoneyIp(), this.serverConfig.getTmoneyAfPort(), this.serverConfig.getTimeOut(), 
        			this.config.getTelecom(), this.tmoneyData.getPlatform(), this.tmoneyData.getUserNo(), "", "", null, this);
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onTmoneySuccess(String func, String message, int balance) {
		LogHelper.d(this.logTag, this.logTag + GisRequestData.decode(""));
		
		// Both outcomes end the service; the balance passed to the success callback is not used
		// here.
		this.stopSelf();
	}
	
	@Override
	public void onTmoneyFail(int errorCode, String message) {
		this.stopSelf();
	}
}
