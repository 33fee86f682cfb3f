/*
 * Starts a postpaid refund request for Tmoney, either directly from a reference key in the intent
 * or after a lookup over the Tmoney inquiry port. When the key fails the direct check,
 * onHandleIntent starts an IOAsyncExecuter with request type 8000 and this class as listener. The
 * listener's create, parse and finish callbacks each handle only type 8000: they build a B0
 * packet, parse the reply with Parser0B, and check the reply code in Result0BDTO. The refund goes
 * through Tmoney.postpaidRefund with a PostpaidRefundCallback. requestAck lets code outside the
 * class start AckService with a status code.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import appiron.PostpaidRefundCallback;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.log.LogHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.dto.PostpaidBillDayDTO;
import com.fenlera.view.FileCache;

public class BLRefundService extends IntentService implements OnIOListener {

	public static final String EMPTY = "";

	private final String logTag = BLRefundService.class.getSimpleName();
	private Tmoney tmoney;
	private ServerConfig serverConfig;
	private Config config;
	private TmoneyData tmoneyData;
	/**
	 * Created anew for each intent that needs the inquiry step, so each lookup has its own
	 * executor.
	 */
	private IOAsyncExecuter ioExecuter;

	/**
	 * Static entry point that lets outside code, for example a refund callback holding this
	 * service, send an acknowledgement through this instance.
	 */
	public static void requestAck(BLRefundService service, String trxstatCode) {
		service.sendAck(trxstatCode);
	}

	public BLRefundService() {
		super(BLRefundService.class.getSimpleName());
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
		
		LogHelper.d(this.logTag, this.logTag + FileCache.decode(""));
        
        final String CBS_REFERENCE_KEY = intent.getStringExtra("");
        
        LogHelper.d(this.logTag, this.logTag + PostpaidBillDayDTO.decode("") + CBS_REFERENCE_KEY);
        
        // A key that passes the check skips the inquiry and is refunded at once; any other key,
        // including null, goes through the server lookup below.
        if(null != CBS_REFERENCE_KEY && ( "".equals(CBS_REFERENCE_KEY) || "".equals(CBS_REFERENCE_KEY) ||"".equals(CBS_REFERENCE_KEY))){
        	this.requestPostpaidRefund(CBS_REFERENCE_KEY);
        }else{
        	this.ioExecuter = new IOAsyncExecuter(getApplicationContext());
    		this.ioExecuter.setOnIOListener(this);
    		// Type 8000 selects the B0 inquiry in each listener callback below; the request uses
    		// the inquiry port, while the refund itself uses the AF port.
    		this.ioExecuter.execute(8000, this.serverConfig.getTmoneyIp(), this.serverConfig.getTmoneyInqPort(), this.serverConfig.getTimeOut(), new Bundle());
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public byte[] onTcpIpIOCreate(int type, Bundle... bundle) throws Exception {
		byte[] bytes = null;
		
		// Any type other than 8000 returns null bytes.
		switch(type){
			case 8000:
				final PacketDataB0 PACKET_DATA_B0 = new PacketDataB0(this);
				final Packet PACKET_B0 = new Packet(PACKET_DATA_B0.getType(), PACKET_DATA_B0.getBodyTotalLenByte());
				// The third platform argument of the body is always blank here; only telecom and
				// prepaid platform come from Config.
				String tPlatform = "";
				PACKET_B0.setBody(PACKET_DATA_B0.makeBody(this.config.getTelecom(), this.config.getPrepaidPlatform(), tPlatform));
				
				bytes = PACKET_B0.getBytes();
				break;
		}
		
		return bytes;
	}

	@Override
	public Object onTcpIpIOParser(int type, byte[] body, Bundle... bundle) throws Exception {
		Object object = null;
		
		switch(type){
			case 8000:
		
				object = new Parser0B(this).execute(body);
				break;
		}
		
		return object;
	}

	@Override
	public void onTcpIpIOFinished(int type, Object result, Bundle... bundle) throws Exception {
		switch(type){
			case 8000:
		
				Result0BDTO result0BDTO = (Result0BDTO)result;
				
				// On a matching result code, the platform value from the reply is passed in the
				// reference-key position of the refund request; any other code ends the service.
				if("".equals(result0BDTO.getCode())){
					
					this.requestPostpaidRefund(result0BDTO.getTmoneyPlatform());
					
				}else{
					this.stopSelf();
				}
				
				break;
		}
	}

	@Override
	public void onTcpIpIOException(int type, Exception e, Bundle... bundle) {
		// A network or parse failure ends the service without a refund.
		this.stopSelf();
	}
	
	private void requestPostpaidRefund(final String CBS_REFERENCE_KEY){
		this.tmoney.postpaidRefund(this.serverConfig.getTmoneyIp(), this.serverConfig.getTmoneyAfPort(), this.serverConfig.getTimeOut(), 
				this.config.getTelecom(), this.tmoneyData.getPlatform(), this.tmoneyData.getUserNo(), CBS_REFERENCE_KEY, new PostpaidRefundCallback(this));
	}
	
	/**
	 * The extras hold the given code, a blank message and an empty transaction ID, which
	 * AckService reads back as its three inputs.
	 */
	private void sendAck(String trxstatCode){
		Intent intent = new Intent(this.getApplicationContext(), AckService.class);
        intent.putExtra("", trxstatCode);
        intent.putExtra("", "");
        intent.putExtra("", new byte[0]);
        
        this.startService(intent);
	}
}
