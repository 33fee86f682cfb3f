/*
 * Turns resource ids, resource names and status codes into message text from the app's string
 * resources. The constructor caches the Context and its Resources, and the four private getString
 * overloads read them. The name-based overloads resolve a name to an id and delegate to the
 * id-based ones, which log any exception and fall back to a generic error string. The static
 * getMsg maps a status code through an ordered chain of OperationInvoker checks and returns the
 * first match, or a generic message. getUsimServiceMessage chooses between a caller's default text
 * and getIOExceptionMessage, which picks its text from network connectivity.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.content.res.Resources;

import com.lorvito.tmoney.R;

import unnamed.AppLogger;
import unnamed.ContextUtil;
import unnamed.DeviceInfoHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class MessageManager {

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
	
	/**
	 * Used as the log tag when a lookup fails and its stack trace is logged.
	 */
	public final String TAG = MessageManager.class.getSimpleName();

	/**
	 * Both fields are set once by the constructor; a null context throws NullPointerException at
	 * getResources, so no instance exists without Resources.
	 */
	public Context mContext = null;
	public Resources mResources = null;
	
	public MessageManager(Context context) {
		mContext = context;
		mResources = mContext.getResources();
	}

	public Context getContext() {
		return mContext;
	}
	
	
	
	/**
	 * Looks up a plain string by id; if the lookup throws (for example Resources.NotFoundException
	 * for id 0), it logs the stack trace and calls itself again with one of two generic error ids
	 * chosen by the comparison below.
	 */
	private String getString(int resId)
	{
		try {
			return mResources.getString(resId);
		}catch (Exception e) {
			AppLogger.error(TAG, AppLogger.stackTraceOf(e));
			return getString(Integer.parseInt(StringDecoder.decodeA(-682933119, new byte[]{}, -1692025599, 697945154, 88813772, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2);	
		}
	}
	
	/**
	 * Formatted variant where args fill the resource's format specifiers; on failure the fallback
	 * call resolves to the unformatted getString(int), so the fallback text gets no arguments.
	 */
	private String getString(int resId, Object... args)
	{
		try {
			return mResources.getString(resId, args);  
		}catch (Exception e) {
			AppLogger.error(TAG, AppLogger.stackTraceOf(e));
			return getString(Integer.parseInt(StringDecoder.decodeA(-682933119, new byte[]{}, -1692025599, 697945154, 88813772, false)) > 2131822632 ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994);
		}
	}
	
	/**
	 * 리소스 이름으로 메시지를 구함(resource 없으면 디폴트 메시지 넘김)
	 */
	private String getString(String identifer)
	{
		try {
			// getIdentifier searches the package reported by ContextUtil for this context, with a
			// resource type produced by StringDecoder; Android returns 0 when nothing matches.
			int resId = mResources.getIdentifier(identifer, StringDecoder.decodeB(new byte[]{}, -1283195443, 1338007477, 1809393100, -1148913437, false), ContextUtil.getPackageName(getContext()));
			String str = getString(resId);
			// A name that resolves to 0 is handled inside getString(int), which returns its own
			// fallback text rather than throwing here.
			if(str != null)
			{
				return str;
			}
			
			String defaultMsg = getString(Integer.parseInt(StringDecoder.decodeA(-682933119, new byte[]{}, -1692025599, 697945154, 88813772, false)) > 2131822634 ? R.string.msg_err_unknown_2 : R.string.msg_err_unknown);
			return defaultMsg;
		}catch (Exception e) {
			// Reached if getIdentifier or the package lookup throws; the same fallback expression
			// as the null branch is used.
			AppLogger.error(TAG, AppLogger.stackTraceOf(e));
			String defaultMsg = getString(Integer.parseInt(StringDecoder.decodeA(-682933119, new byte[]{}, -1692025599, 697945154, 88813772, false)) > 2131822634 ? R.string.msg_err_unknown_2 : R.string.msg_err_unknown);	
			return defaultMsg; 
		}
	}
	
	
	/**
	 * 리소스 이름으로 메시지를 구함(resource 없으면 디폴트 메시지 넘김)
	 */
	private String getString(String identifer, Object... args)
	{
		try {
			// Same name resolution as the single-name overload, then args are formatted in through
			// getString(int, Object...).
			int resId = mResources.getIdentifier(identifer, StringDecoder.decodeB(new byte[]{}, -1283195443, 1338007477, 1809393100, -1148913437, false), ContextUtil.getPackageName(getContext()));
			String str = getString(resId, args);
			if(str != null)
			{
				return str;
			}
			String defaultMsg = getString(Integer.parseInt(StringDecoder.decodeA(-682933119, new byte[]{}, -1692025599, 697945154, 88813772, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2);
			return defaultMsg;
		}catch (Exception e) {
			AppLogger.error(TAG, AppLogger.stackTraceOf(e));
			// Unlike the null branch above, this catch chooses between a different pair of ids.
			String defaultMsg = getString(Integer.parseInt(StringDecoder.decodeA(-682933119, new byte[]{}, -1692025599, 697945154, 88813772, false)) <= 2131822632 ? R.string.msg_err_tmoney_ucp_994 : R.string.msg_err_unknown);	
			return defaultMsg;
		}
	}
	
	/**
	 * 상태 코드에 해당하는 오류 메시지를 구함
	 */
	public static String getMsg(Context context, String sw) {
		// Without a context no resource can be loaded, so fixed literal text is returned instead.
		if (null == context)
			return "서비스 오류가 발생하였습니다. 종료후 재시도 해주시기 바랍니다..";
		
		// Each check passes sw to OperationInvoker with a code string and casts the result to
		// Boolean; the first true check decides the message, so reordering checks changes which
		// message wins when several match.
		if ((Boolean) OperationInvoker.invokeOperation("10", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			int resId = R.string.msg_err_usim_init_purchase;
			if (Integer.parseInt("") > 2131822642) {
				resId = R.string.msg_err_usim_not_recognized;
			}
			return context.getString(resId);
		}
		
		if ((Boolean) OperationInvoker.invokeOperation("19", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			int resId = R.string.msg_err_usim_amount_over;
			if (Integer.parseInt("") > 2131822638) {
				resId = R.string.msg_err_usim_balance_over;
			}
			return context.getString(resId);
		}
		
		if ((Boolean) OperationInvoker.invokeOperation("20", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			int resId = R.string.msg_err_usim_amount_over;
			if (Integer.parseInt("") > 2131822637) {
				resId = R.string.msg_err_usim_balance_over;
			}
			return context.getString(resId);
		}
		
		// Any of four codes gives the not-recognized message; || short-circuits, so later checks
		// run only while earlier ones are false.
		if ((Boolean) OperationInvoker.invokeOperation("21", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("22", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("23", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("24", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_not_recognized);
		}
		
		if ((Boolean) OperationInvoker.invokeOperation("25", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_init_purchase);
		}
		
		if ((Boolean) OperationInvoker.invokeOperation("26", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_purchase);
		}
		
		// A second group of three codes also gives the not-recognized message.
		if ((Boolean) OperationInvoker.invokeOperation("27", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("28", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("29", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_not_recognized);
		}
		
		// 알수 없는 상태값
		if ((Boolean) OperationInvoker.invokeOperation("30", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("33", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_unknow_sw);
		}
	
		if ((Boolean) OperationInvoker.invokeOperation("31", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_create);
		}
		
		// 채널오류
		if ((Boolean) OperationInvoker.invokeOperation("32", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_usim_channel);
		}
		
		// Code "500" gives the message whose resource name refers to server failure and the call
		// center.
		if ((Boolean) OperationInvoker.invokeOperation("500", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_err_network_server_failure_callcenter);
		}
		
		if ((Boolean) OperationInvoker.invokeOperation("", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_info_53_25);	
		}
		
		if ((Boolean) OperationInvoker.invokeOperation("", OperationInvoker.METHOD_ID, new Object[]{sw})) {
			return context.getString(R.string.msg_info_53_26);
		}
				
		// Codes "52" and "53" share the retry message.
		if ((Boolean) OperationInvoker.invokeOperation("52", OperationInvoker.METHOD_ID, new Object[]{sw})
				|| (Boolean) OperationInvoker.invokeOperation("53", OperationInvoker.METHOD_ID, new Object[]{sw})) 
		{
			return context.getString(R.string.msg_err_nerwork_server_failure_retry);
		}

		// 기본 메시지
		return context.getString(R.string.msg_err_unknown);
	}
	
	/**
	 * 네트워크 연결 여부에 따른 IO 오류 메시지
	 */
	public String getIOExceptionMessage()
	{
		String msg = null;
		// Connectivity selects which pair of candidate ids is considered; the comparison inside
		// each branch then picks one id of that pair.
		boolean isConnected = DeviceInfoHelper.isNetworkConnected(getContext());

		if (!isConnected) 
		{
			msg = getString(Integer.parseInt(StringDecoder.decodeD(1706472438, 1141567477, 1787171303, new byte[]{}, false)) <= 2131822611 ? R.string.msg_err_network_not_found : R.string.msg_err_network_server_failure);
		}
		else 
		{
			msg = getString(Integer.parseInt(StringDecoder.decodeD(1177171278, 1180142318, 1177737734, new byte[]{}, false)) <= 2131822608 ? R.string.msg_err_nerwork_server_failure_retry : R.string.msg_err_nerwork_server_type_kscc);
		}
		
		return msg;
	}
	
	/**
	 * resultCode 별 메시지 설정(전달받은 resultCode의 메시지가 없으면 전달받는 기본 메시지 설정)
	 */
	public String getUsimServiceMessage(String resultCode, String defaultMsg)
	{
		// Starts as the caller's default and is returned unchanged unless the second check
		// replaces it.
		String msg = defaultMsg;
		String code = StringDecoder.decodeE(-1664696563, 2099244018, new byte[]{}, false);
		// The argument array is sized and indexed by comparisons on decoded values, and resultCode
		// is stored into it before the check.
		Object[] args = new Object[Integer.parseInt(StringDecoder.decodeE(-206899467, 1169344822, new byte[]{96}, false)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decodeC(-1438635627, 1590094077, new byte[]{118}, 1879907132, -35777515, false)) > 1 ? 1 : 0] = resultCode;
		// When this first check is true, the default is returned at once and the IO check is
		// skipped.
		if((Boolean) OperationInvoker.invokeOperation(code, OperationInvoker.METHOD_ID, args))
		{
			return msg;
		}

		String ioCode = StringDecoder.decodeF(-136730606, new byte[]{101, 126}, -1108086777, 1076322400, false);
		Object[] ioArgs = new Object[Integer.parseInt(StringDecoder.decodeE(-206899467, 1169344822, new byte[]{96}, false)) > 0 ? 1 : 0];
		ioArgs[Integer.parseInt(StringDecoder.decodeC(-1438635627, 1590094077, new byte[]{118}, 1879907132, -35777515, false)) > 1 ? 1 : 0] = resultCode;
		// When the second check is true, the connectivity-based text from getIOExceptionMessage
		// replaces the default.
		if((Boolean) OperationInvoker.invokeOperation(ioCode, OperationInvoker.METHOD_ID, ioArgs))
		{
			msg = getIOExceptionMessage();
		}
		
		return msg;
	}
}
