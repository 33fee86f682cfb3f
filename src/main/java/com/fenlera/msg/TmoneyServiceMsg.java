/*
 * Maps numeric error codes to localized message strings from the app resources, and provides its
 * own static XOR decoder with a different key pair from ReferenceManager's.
 */
package com.fenlera.msg;

import android.content.Context;

import com.fenlera.R;

public class TmoneyServiceMsg
{
	/**
	 * Needs a non-null Context; any unlisted code, including 0 and negatives, falls to the
	 * unknown-error message, and every branch replaces the empty initial value.
	 */
	public static String getMsg(Context context, int err)
	{
		String msg = "";
		switch (err)
		{
		case 10:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 19:
			msg = context.getString(R.string.msg_err_usim_amount_over);
			break;
		case 20:
			msg = context.getString(R.string.msg_err_usim_balance_over);
			break;
		// Codes 10 and 21 through 29 all give the not-recognized message, while 30 and 33 share
		// the unknown-status-word message.
		case 21:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 22:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 23:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 24:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 25:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 26:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 27:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 28:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 29:
			msg = context.getString(R.string.msg_err_usim_not_recognized);
			break;
		case 30:
			msg = context.getString(R.string.msg_err_usim_unknow_sw);
			break;
		case 31:
			msg = context.getString(R.string.msg_err_usim_create);
			break;
		case 32:
			msg = context.getString(R.string.msg_err_usim_channel);
			break;
		case 33:
			msg = context.getString(R.string.msg_err_usim_unknow_sw);
			break;
		// Codes 52 and 53 both give the retry message, while 500 gives the call-center message.
		case 52:
			msg = context.getString(R.string.msg_err_nerwork_server_failure_retry);
			break;
		case 53:
			msg = context.getString(R.string.msg_err_nerwork_server_failure_retry);
			break;
		case 500:
			msg = context.getString(R.string.msg_err_network_server_failure_callcenter);
			break;
		case 1000:
			msg = context.getString(R.string.msg_info_53_25);
			break;
		case 1001:
			msg = context.getString(R.string.msg_info_53_26);
			break;
		default:
			msg = context.getString(R.string.msg_err_unknown);
			break;
		}
		
		return msg;
	}
	
	/**
	 * Alias for this class's decodeXorString, so it uses this class's keys.
	 */
	public static String decodeString(String s) { return decodeXorString(s); }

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
		// Same backward pairing as ReferenceManager's decoder, but with 0x3F on the last character
		// and every second one before it, and 0x41 on the rest; a length-2 input gets 0x41 at
		// index 0 and 0x3F at index 1.
		for (int i = kno.length() - 1; i >= 0; i--) 
		{
			value = kno.charAt(i) ^ 0x3F;
			r1[i] = (char)value;
			if( (--i) < 0)
				break;
			value = kno.charAt(i) ^ 0x41;
			r1[i] = (char)value;
		}
		return new String(r1);
	}
}
