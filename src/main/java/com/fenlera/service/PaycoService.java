/*
 * Fetches card information through a Tmoney helper and, when that succeeds, runs two blocking
 * socket exchanges whose parsed replies are stored in the shared TmoneyData preferences.
 * onHandleIntent creates the helper and passes the service as listener. Only onTmoneyInfoSuccess
 * sends requests: it calls requestB0 and then requestU0 before stopping the service. Each request
 * builds a typed body, wraps it in a Packet whose header carries the type and body length, sends
 * it through an IOExecuter, parses the reply into a DTO and closes the executer in finally. Any
 * exception is only logged, so a failed request never stops the other one from running.
 */
package com.fenlera.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataB0;
import com.soldarix.io.packet.PacketDataU0;
import com.soldarix.io.parser.Parser0B;
import com.soldarix.io.parser.Parser0U;
import com.soldarix.log.LogHelper;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.ConfigConstants;
import com.fenlera.dto.AdClickResult;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.telecom.skt.SEServiceCheck;

import java.io.IOException;

public class PaycoService extends IntentService implements OnTmoneyInfoListener {

	private final String tag = PaycoService.class.getSimpleName();

	private Tmoney tmoney;
	private TmoneyData tmoneyData;

	public PaycoService() {
		super(PaycoService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Fetched once per service instance; both requests write parsed results into it, and
		// requestU0 also reads platform and agreement values from it.
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
	}

	@Override
	public void onHandleIntent(Intent intent) {
		LogHelper.d(tag, tag + SEServiceCheck.decodeXor(""));
		// A fresh helper is created for every intent and replaces any earlier one; passing this
		// routes the outcome to the two listener methods below.
		tmoney = new Tmoney(getApplicationContext());
		tmoney.info(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onTmoneyInfoSuccess(String comId, String issuerID, int maxCharge) {
		// B0 runs first because any TmoneyData it saves is what requestU0 then reads for the
		// platform, the port choice and the agreement field.
		requestB0();
		requestU0(comId);

		// Both requests block until they finish and handle their own exceptions, so this is
		// reached after both attempts whatever their outcome.
		stopSelf();
	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String reason) {
		stopSelf();
	}

	public void requestB0() {
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig serverConfig = ServerConfig.getInstance(context);

		IOExecuter ioExcuter = null;

		try {
			/* make data by reqType & make packet */
			PacketDataB0 packetData = new PacketDataB0(context);
			// The header is sized from the body length that the packet data reports, before the
			// body itself is built and attached.
			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());

			byte[] body = packetData.makeBody(config.getTelecom(), config.getPrepaidPlatform(), "");

			/* merge packet */
			packet.setBody(body);

			/* excute network */
			ioExcuter = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut());

			// This per-call timeout is passed to execute and is separate from the configured
			// timeout given to the IOExecuter constructor.
			int timeOut = 8000;
			byte[] response = ioExcuter.execute(timeOut, packet.getBytes());

			/* parse data */
			Parser0B parser = new Parser0B(context);
			Result0BDTO dto = (Result0BDTO)parser.execute(response);

			/* if success, save tmoney data */
			String code = dto != null ? dto.getCode() : null;

			// The DTO is stored only when its code matches the compared value; any other code is
			// just logged with the server message.
			if (code != null && "".equals(code)) {
				tmoneyData.setTmoneyData(dto);
			} else {
				LogHelper.d(tag, AdClickResult.decodeString("") + dto.getMessage());
			}

		} catch (IOException e) {
			LogHelper.d(tag, AdClickResult.decodeString("") + e);
		} catch (Exception e) {
			LogHelper.d(tag, AdClickResult.decodeString("") + e);
		} finally {
			// The executer stays null if building the packet throws, so close is only attempted
			// once a connection object exists, and a failing close is logged rather than thrown.
			if (ioExcuter != null) {
				try {
					ioExcuter.close();
				} catch (Exception e) {
					LogHelper.d(tag, SEServiceCheck.decodeXor("") + e);
				}
			}
		}
	}

	public void requestU0(String userNo) {
		Context context = getApplicationContext();
		Config config = Config.getInstance(context);
		ServerConfig serverConfig = ServerConfig.getInstance(context);

		IOExecuter ioExcuter = null;

		try {
			/* make data by reqType & make packet */
			PacketDataU0 packetData = new PacketDataU0(context);
			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			// The update-install-store setting is used as an index into fallbackValues; a value
			// outside the array throws, and the generic catch below only logs it.
			byte[] body = packetData.makeBody(
					config.getTelecom(), tmoneyData.getPlatform(), userNo, "",
					tmoneyData.getEcAgree(), config.getBuildDate(), ConfigConstants.fallbackValues[config.getUpdateInstallStore()]);

			/* merge packet */
			packet.setBody(body);

			/* excute network */
			if("".equals(tmoneyData.getPlatform())) {
				ioExcuter = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut());
			} else {
				ioExcuter = new IOExecuter(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut());
			}

			// The U0 exchange passes a shorter per-call timeout to execute than the 8000 used by
			// requestB0.
			int timeOut = 6000;
			byte[] response = ioExcuter.execute(timeOut, packet.getBytes());

			/* parse data */
			Parser0U parser = new Parser0U(context);
			Result0UDTO dto = (Result0UDTO)parser.execute(response);

			/* if success, save tmoney data */
			String code = dto.getCode();

			if ("".equals(code)) {
				tmoneyData.setTmoneyData(dto);
			} else {
				LogHelper.d(tag, SEServiceCheck.decodeXor("") + dto.getMessage());
			}

		} catch (IOException e) {
			LogHelper.d(tag, SEServiceCheck.decodeXor("") + e);
		} catch (Exception e) {
			LogHelper.d(tag, SEServiceCheck.decodeXor("") + e);
		} finally {
			if (ioExcuter != null) {
				try {
					ioExcuter.close();
				} catch (Exception e) {
					LogHelper.d(tag, AdClickResult.decodeString("") + e);
				}
			}
		}
	}
}
