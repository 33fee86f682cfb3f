/*
 * Runs a two-step status check: getStatus either reports status 1 at once or fetches a certificate
 * through TmoneyOtaCert and then passes the caller's parameter to TmoneyOtaStatusCheck. The SIM
 * serial, line number and telecom read at construction are joined and compared with the value
 * stored in OtaUtility. A successful server check stores the new joined value, so later calls skip
 * both requests. Results and failures from either step reach the listener set by the most recent
 * getStatus call.
 */
package com.fenlera.ota;

import android.content.Context;

import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.ota.executer.TmoneyOtaCert;
import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.fenlera.ota.utility.OtaUtility;

public class TmoneyStatusCheck 
{
	/**
	 * Gets either the certificate with a status code or an error code with a message.
	 */
	public static interface OnTmoneyStatusCheckListener
	{
		public void onTmoneyStatusCheckResult(String certificate, String status);
		public void onTmoneyStatusCheckFail(int errType, String errMsg);
	}
	
	private final String tag = TmoneyStatusCheck.class.getSimpleName();
	
	private Context context = null;
	
	private String certificate;
	private String checkParam;
	private String simSerial = "";
	private String phoneNumber = "";
	private String telecom = "";
	
	private OnTmoneyStatusCheckListener listener;
	
	private OtaUtility otaUtility;

	/**
	 * Device identity is read once here, so a SIM change after construction is not seen by this
	 * object.
	 */
	public TmoneyStatusCheck(Context context)
	{
		this.context = context;
		
		otaUtility = OtaUtility.getInstance(getContext());
		
		simSerial = DeviceInfoHelper.getSimSerialNumber(getContext());
		phoneNumber = DeviceInfoHelper.getLine1NumberLocaleRemove(getContext());
		telecom = DeviceInfoHelper.getTelecom(getContext());
	}
	
	public Context getContext()
	{
		return context;
	}

	public void getStatus(String checkParam, OnTmoneyStatusCheckListener listener)
	{
		this.checkParam = checkParam;
		this.listener = listener;

		// Skip the OTA check when the stored SIM/line/telecom info is unchanged
		if((simSerial+phoneNumber+telecom).equals(otaUtility.getOtaInfo()))
		{
			// On a cache hit the certificate field is still null unless an earlier call filled it,
			// and the listener receives that value with status 1.
			notifyResult("1");
		}
		else
			requestCertificate();
	}
	
	private void requestCertificate()
	{
		TmoneyOtaCert cert = new TmoneyOtaCert(getContext());
		cert.setOnTmoneyOtaCertListener(new TmoneyOtaCert.OnTmoneyOtaCertListener()
		{
			@Override
			public void onTmoneyOtaCertResult(String certificate)
			{
				// The certificate is stored first because startStatusCheck reads it from the
				// field.
				setCertificate(certificate);
				startStatusCheck();
			}

			@Override
			public void onTmoneyOtaCertFail(int errCode, String errMsg)
			{
				notifyFailure(errCode, errMsg);
			}
		});
		cert.getCert();
	}
	
	private void startStatusCheck()
	{
		TmoneyOtaStatusCheck statusCheck = new TmoneyOtaStatusCheck(getContext(), certificate);
		statusCheck.setOnTmoneyOtaStatusCheckListener(new TmoneyOtaStatusCheck.OnTmoneyOtaStatusCheckListener()
		{
			@Override
			public void onTmoneyOtaStatusCheckResult(String statusCode)
			{
				// The identity is cached after any status result, whatever its code, so the next
				// call with the same SIM skips both requests.
				otaUtility.setOtaInfo(simSerial + phoneNumber + telecom);
				
				notifyResult(statusCode);
			}
			
			@Override
			public void onTmoneyOtaStatusCheckFail(int errCode, String errMsg)
			{
				notifyFailure(errCode, errMsg);
			}
		});
		statusCheck.issueStatusCheck(checkParam);
	}
	
	private void setCertificate(String certificate)
	{
		this.certificate = certificate;
	}
	
	private void notifyResult(String statusCode)
	{
		// With no listener the result is dropped.
		if(listener != null)
			listener.onTmoneyStatusCheckResult(certificate, statusCode);
	}
	
	private void notifyFailure(int errCode, String errMsg)
	{
		if(listener != null)
			listener.onTmoneyStatusCheckFail(errCode, errMsg);
	}
	/*
	 * Purpose	: XOR 방식의 디코더
	 * Param	: XOR 방식으로 인코딩된 문자열
	 * Return	: XOR 디코딩된 문자열
	 */
	public static String decodeXorString(final String kno) 
	{
		int value;
		int index = kno.length();
		char [] r1 = new char[index];
		// Backward alternating XOR, with 0x29 on the last character and every second one before
		// it, and 0x4B on the others.
		for (int i = kno.length() - 1; i >= 0; i--) 
		{
			value = kno.charAt(i) ^ 0x29;
			r1[i] = (char)value;
			if( (--i) < 0)
				break;
			value = kno.charAt(i) ^ 0x4B;
			r1[i] = (char)value;
		}
		return new String(r1);
	}
}
