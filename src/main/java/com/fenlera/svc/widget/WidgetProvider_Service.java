/*
 * Refreshes the data a home-screen widget shows. Each start asks for the balance and can then
 * fetch points and admin event data. Every result is saved in WidgetData. Control moves only
 * through the listener callbacks this class implements, in the order balance, point, admin. The
 * requestPoint flag, read at start, decides whether the chain stops after the balance step. The
 * normal endings (no point refresh, point error, admin result, admin error) send a broadcast and
 * then call stopSelf.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.soldarix.log.LogHelper;
import com.fenlera.constants.ExtraConstants;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.WidgetData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyInfoListener;

public class WidgetProvider_Service extends Service implements AdminInterface.OnAdminInterfaceListener, PointInterface.OnPointInterfaceListener, OnTmoneyInfoListener {
	private final String tag = getClass().getSimpleName();
	private PointInterface pointInterface;
	private WidgetData widgetData;
	private AdminInterface adminInterface;
	private MemberData memberData;
	private Context context;
	/**
	 * Static, so it is shared by every instance of the service; cancelPendingIntent acts on it
	 * only when it is non-null.
	 */
	private static PendingIntent pendingIntent;
	/**
	 * Taken from the start intent; true means the point and admin steps follow the balance step.
	 */
	private boolean requestPoint;

	@Override
	public IBinder onBind(Intent intent) {
		// Used only as a started service; returning null refuses binding.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		context = this;
		widgetData = WidgetData.getInstance(getApplicationContext());
		pointInterface = new PointInterface(getApplicationContext(), this);
		memberData = MemberData.getInstance(getApplicationContext());
		adminInterface = new AdminInterface(getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system passes a null intent when it restarts a sticky service. No refresh starts
		// then, and START_STICKY keeps that restart behaviour.
		if (intent == null) {
			return START_STICKY;
		}

		requestPoint = intent.getBooleanExtra(ExtraConstants.widgetRefreshAllKey, false);

		// The balance result arrives later through onTmoneyInfoSuccess or onTmoneyInfoFail on this
		// object.
		Tmoney tmoneySvc = new Tmoney(this);
		tmoneySvc.info(this);

		// START_NOT_STICKY: if the process is killed during a refresh, the system does not
		// recreate the service.
		return START_NOT_STICKY;
	}

	@Override
	public void onTmoneyInfoSuccess(String resultCode, String resultMessage, int balance) {
		LogHelper.d(tag, SimpleSetupInfoResultData.decodeString(""));

		widgetData.setLastBalance(balance);

		if (requestPoint) {
			if (memberData.isMember()) {
				pointInterface.requestPointInfoWithMemberNo(new PointRequestData());
			} else {
				pointInterface.requestPointInfoWithCardNo(new PointRequestData());
			}
		} else {
			sendResultBroadcast();
		}

	}

	@Override
	public void onTmoneyInfoFail(int errorCode, String message) {
		LogHelper.d(tag, PostpaidLimitIncrementInstance.decodeString(""));
		// -1 is stored in place of a balance when the balance read fails.
		widgetData.setLastBalance(-1);

		// The point refresh still runs after a failed balance read. Exceptions thrown while
		// starting it are printed and swallowed.
		if (requestPoint) {
			try {
				if (memberData.isMember()) {
					pointInterface.requestPointInfoWithMemberNo(new PointRequestData());
				} else {
					pointInterface.requestPointInfoWithCardNo(new PointRequestData());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			sendResultBroadcast();
		}
	}

	@Override
	public void onReceivedPointResult(PointResult result) {
		LogHelper.d(tag, PostpaidLimitIncrementInstance.decodeString(""));
		// parseInt throws NumberFormatException if the point string is not a plain decimal
		// integer, and the admin request below is then not sent.
		widgetData.setLastPoint(Integer.parseInt(result.getResultData()
		        .getPtuPoint()));
		adminInterface.requestAdminEventOneWidget(new AdminRequestData());
	}

	@Override
	public void onReceivedPointError(int errorCode, String syncResCode, String syncResMessage) {
		cancelPendingIntent();
		sendResultBroadcast();
	}

	@Override
	public void onReceivedAdminResult(AdminResult result) {
		// A zero count leaves the widget data stored earlier in place.
		if (result.getCount() != 0) {
			widgetData.setWidgetData(result);
		}
		cancelPendingIntent();
		sendResultBroadcast();
	}

	@Override
	public void onReceivedAdminError(int errorCode, String message) {
		LogHelper.d(tag, SimpleSetupInfoResultData.decodeString("") + errorCode + message);
		cancelPendingIntent();
		sendResultBroadcast();
	}
	
	/**
	 * Shared ending of the chain. It announces completion by broadcast and then stops the service,
	 * so it does not stay running between refreshes.
	 */
	private void sendResultBroadcast() {
		Intent intent = new Intent("");
		context.sendBroadcast(intent);
		stopSelf();
	}
	
	private void cancelPendingIntent() {
		if (pendingIntent != null) {
			pendingIntent.cancel();
		}
	}
}
