/*
 * Handles an incoming broadcast whose action equals the placeholder field. It rebuilds the SMS
 * messages in its extras from PDUs and looks for either of two markers in the first message body.
 * When a marker is found, the text from the BackPressCloseHandler marker onward is parsed as a
 * URI, and two of its query parameters give an id and a number. The number is left-padded, and an
 * activity is started with a URI built from the id and the padded number. Any exception is printed
 * and swallowed, so a malformed message just ends the handling.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.lorvito.tmoney.BuildConfig;
import com.fenlera.view.BackPressCloseHandler;

public class SmsReceiver extends BroadcastReceiver {

	/**
	 * Set once in the constructor. It is compared with the intent action, the id and the padded
	 * number, and it is also the padding inserted in front of a short number.
	 */
	private final String placeholder;

	public SmsReceiver() {
		placeholder = "";
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// A null action fails this equals check, so the intent is ignored.
		if( placeholder.equals(intent.getAction()) ) {

			try {
				Bundle bundle = intent.getExtras();

				// If the extras or the key are missing, the resulting exception is caught at the
				// bottom.
				Object[] messages  =  (Object[]) bundle.get( BuildConfig.decodeString("") );
				SmsMessage[] smsMessage  =   new SmsMessage[ messages.length ];

				for( int i = 0 ; i  < messages.length ; i++  ) {
					// Each PDU byte array becomes one SmsMessage, but only the first is read
					// below, so a body split over several parts is judged on its first part alone.
					smsMessage[i]  =  SmsMessage.createFromPdu( (byte[])messages[i] );
				}

				String merit  = smsMessage[0].getMessageBody().toString();
				String merit_head  = BackPressCloseHandler.decodeString("");
	 			int idx_head = merit.indexOf(merit_head);
				int idx_head_app = merit.indexOf(BuildConfig.decodeString(""));

	 			if ( idx_head >= 0 || idx_head_app >= 0 ) {
					// The URI text runs from the BackPressCloseHandler marker to the end of the
					// body.
					Uri uri = Uri.parse(merit.substring(merit.indexOf(BackPressCloseHandler.decodeString("")), merit.length()));

					String id = uri.getQueryParameter(BuildConfig.decodeString(""));
					String number = uri.getQueryParameter(BackPressCloseHandler.decodeString(""));

					StringBuffer msisdnBuffer = new StringBuffer(number);

					// Example: an 8-character number gives 10 - 8 = 2 insertions. The bound reads
					// the original string, so it does not shrink as the buffer grows.
					if (number.length() < 10) {
						for (int i = 0; i < 10 - number.length(); i++) {
							msisdnBuffer.insert(0, placeholder);
						}
					}

					String msisdn = msisdnBuffer.toString();

					// Both values must be present and must differ from placeholder before anything
					// is launched.
					if( id != null && !placeholder.equals(id) &&
							msisdn != null && !placeholder.equals(msisdn) ) {
						Intent authSMS = new Intent(BuildConfig.decodeString(""));
						// A receiver's context is not an Activity, so starting an activity from it
						// needs FLAG_ACTIVITY_NEW_TASK.
						authSMS.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The URI is built as a prefix, then the id, then a separator, then the
						// padded number.
						authSMS.setData(Uri.parse(new StringBuilder().insert(0, BackPressCloseHandler.decodeString("")).append(id).append(BuildConfig.decodeString("")).append(msisdn).toString()));
						context.startActivity(authSMS);
					}

				}
			}
			catch(Exception e) {
	 			e.printStackTrace();
			}

		}


	}

}
