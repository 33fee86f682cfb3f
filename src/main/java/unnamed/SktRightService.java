/*
 * Reads purse data from a USIM over the SEM TransportationWithoutRight API, drives one
 * connect-and-request cycle, and returns the data as bytes. getInstance keeps one shared instance
 * built on the application context. prepare fetches the transport, starts a timer with a
 * TimeoutTask and calls initialize with the SEManagerConnection callbacks held in connection.
 * Either onServiceConnected, or TimeoutTask on transport state 50, records the connection and
 * passes a progress value to notifyProgress; failures pass a reason code or -1. process then
 * matches the request against two fixed byte keys and returns either a padded hex balance or a raw
 * purse record, and reset finalizes the transport.
 */
package unnamed;

import android.content.Context;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.std.TransportationWithoutRight;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;

import java.util.TimerTask;

/**
 * Overrides the TimedRequestTask hooks prepare, process, reset, isReady and finish, plus the
 * request and response code getters. The state they share is transport, connected and tag. process
 * and isReady read through transport, so they rely on prepare having set it, and reset clears it
 * again after a successful finalize.
 */
public class SktRightService extends TimedRequestTask
{
	/**
	 * prepare schedules this task through startTimer with the timeout value, and it settles the
	 * outcome when no callback has done so. The private constructor means only this class creates
	 * it.
	 */
	public class TimeoutTask extends TimerTask
	{
		private TimeoutTask()
		{
		}
		
		@Override
		public void run()
		{
			try
			{
				SktRightService.this.stopTimer(StringDecoder.decodeString6(-128253784, 2124807822, -1609944118, new byte[]{}, -1519954527, false),
						StringDecoder.decodeString10(new byte[]{}, 1733380043, -771915316, -632185468, 356621000, false));
				SktRightService.this.log(StringDecoder.decodeString7(825723579, new byte[]{}, 185280671, false));
				// The transport is polled only when no callback has recorded a connection and
				// prepare obtained a transport. Otherwise the else branch reports -1, even when
				// the service is already connected.
				if (!SktRightService.this.connected && SktRightService.this.transport != null)
				{
					// Queries the transport state through CallDispatcher with GET_STATE. The
					// argument array length is 0 or 1, depending on a parsed decoded flag.
					int state = (Integer) CallDispatcher.invokeByCode(SktRightService.this.transport, CallDispatcher.GET_STATE_METHOD_ID,
							new Object[(Integer.parseInt(StringDecoder.decodeString5(-1468393225, -1037511755, new byte[]{}, 259795646, false)) > 1) ? 1 : 0]);
					// Builds the log line as prefix, state and suffix. Each StringBuilder append
					// and the final toString go through MethodDispatcher, and each argument array
					// is sized and indexed by parsed decoded flags.
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeString2(472044005, -190609264, new byte[]{}, 240678703, -1714461290, false);
					Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 756213774, -1931523344, false)) > 0) ? 1 : 0];
					args[(Integer.parseInt(StringDecoder.decodeString5(-1468393225, -1037511755, new byte[]{}, 259795646, false)) > 1) ? 1 : 0] = prefix;
					StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, args);
					Object[] args1 = new Object[(Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 756213774, -1931523344, false)) > 0) ? 1 : 0];
					args1[(Integer.parseInt(StringDecoder.decodeString5(-1468393225, -1037511755, new byte[]{}, 259795646, false)) > 1) ? 1 : 0] = state;
					StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, MethodDispatcher.APPEND_INT_METHOD_ID, args1);
					String suffix = StringDecoder.decodeString6(1375067807, 926990158, 550180104, new byte[]{}, -387793451, false);
					Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 756213774, -1931523344, false)) > 0) ? 1 : 0];
					args2[(Integer.parseInt(StringDecoder.decodeString5(-1468393225, -1037511755, new byte[]{}, 259795646, false)) > 1) ? 1 : 0] = suffix;
					SktRightService.this.log((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder2, MethodDispatcher.APPEND_METHOD_ID, args2),
							MethodDispatcher.TO_STRING_METHOD_ID,
							new Object[(Integer.parseInt(StringDecoder.decodeString5(-1468393225, -1037511755, new byte[]{}, 259795646, false)) > 1) ? 1 : 0]));
					// 50 is also the only state isReady accepts, so a late but successful
					// initialization still counts here. connected is assigned from a decoded flag
					// and notifyProgress gets 0 or 1. Example: state 50 takes this branch, state 7
					// notifies 7, and state 0 notifies -1.
					if (state == 50)
					{
						SktRightService.this.connected = Integer.parseInt(StringDecoder.decodeString8(new byte[]{}, 756213774, -1931523344, false)) > 0;
						SktRightService.this.notifyProgress((Integer.parseInt(StringDecoder.decodeString5(-1468393225, -1037511755, new byte[]{}, 259795646, false)) > 1) ? 1 : 0);
					}
					else if (state != 0)
					{
						SktRightService.this.notifyProgress(state);
					}
					else
					{
						SktRightService.this.notifyProgress(-1);
					}
				}
				else
				{
					// Reached when connected is already true or prepare found no transport; both
					// cases notify -1.
					SktRightService.this.notifyProgress(-1);
				}
			}
			catch (Throwable thrown)
			{
				// sneakyThrow never returns; writing throw in front of it only satisfies the
				// compiler, so any failure in run propagates unchanged.
				throw sneakyThrow(thrown);
			}
		}
	}
	
	public static final String usimRightName = "UsimSKTRight";
	/**
	 * prepare passes this as the last argument to startTimer, together with a new TimeoutTask.
	 */
	public static final int timeout = 5000;
	/**
	 * Volatile, so the unsynchronized first check in getInstance sees an instance fully
	 * constructed by another thread.
	 */
	public static volatile SktRightService instance;
	/**
	 * Static, and replaced on every getInstance call even after the instance exists. prepare and
	 * logAppEvent read it, while logEvent and logException use getContext instead.
	 */
	public static Context appContext;
	/**
	 * Written only by setTag, which prefixes its argument. logEvent, logAppEvent and logException
	 * stamp their output with it, so it reflects the most recent setTag call in prepare or
	 * process.
	 */
	public String tag;
	/**
	 * prepare fills it from TransportationWithoutRight.getInstance, and reset clears it once
	 * finalize returns. It is null before prepare runs, when no transport was found, and after a
	 * successful reset.
	 */
	public TransportationWithoutRight transport = null;
	/**
	 * Returned by getResponseCode. Within this class, only this initializer and the constructor
	 * write it, both with 1.
	 */
	public int status = 1;
	/**
	 * prepare, onServiceConnected, onServiceDisconnected and TimeoutTask on state 50 assign it
	 * from parsed decoded flags, and isReady sets it to false when getState throws.
	 * onServiceConnected and TimeoutTask only assign and notify while it is false, so once one of
	 * them has made it true the other skips its notification.
	 */
	public boolean connected = false;
	/**
	 * Decoded with the same arguments that log uses for its line prefix and that prepare passes as
	 * the second timer name.
	 */
	public final String logPrefix = StringDecoder.decodeString1(-1465360533, 91984964, 1767570660, new byte[]{}, false);
	public final String label = StringDecoder.decodeString2(1431449935, -1743511376, new byte[]{}, 1517464700, 1600049646, false);
	/**
	 * prepare hands this callback object to transport.initialize. Its methods feed connection
	 * events back into this instance's connected flag, timer and progress notifications.
	 */
	public SEManagerConnection connection = new SEManagerConnection()
	{
		@Override
		public void onDispatchAPI(SEMDispatchData data)
		{
			// Dispatch events are only logged; no state changes.
			SktRightService.this.log(StringDecoder.decodeString5(-1657717309, -147173496, new byte[]{}, -1622928258, false));
		}
		
		@Override
		public void onResultAPI(SEMResultData data)
		{
			try
			{
				// Logs the result type, the result code object, and the numeric value and message
				// of the APIResultCode from GET_RESULT_DATA. It also logs the ADP response message
				// of a result fetched separately. Nothing here changes connected or notifies
				// progress.
				StringBuilder builder = new StringBuilder();
				String typeLabel = StringDecoder.decodeString6(722640800, 665040161, 2134859263, new byte[]{}, -2000396946, false);
				Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = typeLabel;
				StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, args);
				APITypeCode type = (APITypeCode) SemApiDispatcher.invoke(data, SemApiDispatcher.GET_TYPE_METHOD_ID,
						new Object[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0]);
				Object[] args1 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args1[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = type;
				StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, MethodDispatcher.APPEND_OBJECT_METHOD_ID, args1);
				String codeLabel = StringDecoder.decodeString4(2027160589, -686137957, -1267655256, -186208075, new byte[]{}, false);
				Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args2[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = codeLabel;
				StringBuilder builder3 = (StringBuilder) MethodDispatcher.invokeOperation(builder2, MethodDispatcher.APPEND_METHOD_ID, args2);
				Object resultCode = SemApiDispatcher.invoke(data, SemApiDispatcher.GET_RESULT_CODE_METHOD_ID,
						new Object[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0]);
				Object[] args3 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args3[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = resultCode;
				StringBuilder builder4 = (StringBuilder) MethodDispatcher.invokeOperation(builder3, MethodDispatcher.APPEND_OBJECT_METHOD_ID, args3);
				StringBuilder builder5 = (StringBuilder) MethodDispatcher.invokeOperation(builder4, MethodDispatcher.APPEND_METHOD_ID, new Object[]{});
				Object[] args5 = new Object[1];
				// GET_RESULT_DATA is dispatched twice, once for the numeric value and once for the
				// message, instead of being kept in a local.
				int codeValue = (Integer) SemApiDispatcher.invoke((APIResultCode) SemApiDispatcher.invoke(data, SemApiDispatcher.GET_RESULT_DATA_METHOD_ID, new Object[0]),
						SemApiDispatcher.RESULT_CODE_VALUE_METHOD_ID, new Object[0]);
				args5[0] = codeValue;
				StringBuilder builder6 = (StringBuilder) MethodDispatcher.invokeOperation(builder5, MethodDispatcher.APPEND_INT_METHOD_ID, args5);
				StringBuilder builder7 = (StringBuilder) MethodDispatcher.invokeOperation(builder6, MethodDispatcher.APPEND_METHOD_ID, new Object[]{});
				Object[] args7 = {(String) SemApiDispatcher.invoke((APIResultCode) SemApiDispatcher.invoke(data, SemApiDispatcher.GET_RESULT_DATA_METHOD_ID, new Object[0]),
						SemApiDispatcher.GET_MESSAGE_METHOD_ID, new Object[0])};
				StringBuilder builder8 = (StringBuilder) MethodDispatcher.invokeOperation(builder7, MethodDispatcher.APPEND_METHOD_ID, args7);
				StringBuilder builder9 = (StringBuilder) MethodDispatcher.invokeOperation(builder8, MethodDispatcher.APPEND_METHOD_ID, new Object[]{});
				// This SEMResultData comes from CallDispatcher with a null target and
				// CURRENT_RESULT, not from the data argument.
				Object[] args9 = {(String) MethodDispatcher.invokeOperation((SEMResultData) CallDispatcher.invokeByCode(null, CallDispatcher.CURRENT_RESULT_METHOD_ID, new Object[0]),
						MethodDispatcher.ADP_RESPONSE_MESSAGE_METHOD_ID, new Object[0])};
				StringBuilder builder10 = (StringBuilder) MethodDispatcher.invokeOperation(builder9, MethodDispatcher.APPEND_METHOD_ID, args9);
				SktRightService.this.log((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder10, MethodDispatcher.APPEND_METHOD_ID, new Object[]{}),
						MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
			}
			catch (Throwable thrown)
			{
				throw sneakyThrow(thrown);
			}
		}
		
		@Override
		public void onServiceConnected(String serviceName)
		{
			try
			{
				// Logs the service name between a decoded prefix and suffix before the timer is
				// stopped.
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decodeString3(-34730375, new byte[]{}, -1540992853, -1436325929, false);
				Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, args);
				Object[] args1 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args1[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = serviceName;
				StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, MethodDispatcher.APPEND_METHOD_ID, args1);
				String suffix = StringDecoder.decodeString4(-1649233903, -593013967, 1553154021, -1412014577, new byte[]{}, false);
				Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
				args2[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = suffix;
				SktRightService.this.log((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder2, MethodDispatcher.APPEND_METHOD_ID, args2),
						MethodDispatcher.TO_STRING_METHOD_ID,
						new Object[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0]));
				// Calls stopTimer before the connected check. onServiceDisconnected passes the
				// same decoded name pair.
				SktRightService.this.stopTimer(StringDecoder.decodeString7(856912144, new byte[]{}, 1586114051, false), StringDecoder.decodeString8(new byte[]{}, 1703840118, -1725584575, false));
				// The guard keeps a success already recorded by TimeoutTask from being notified
				// twice. When connected is false, it is assigned from a decoded flag and
				// notifyProgress gets 0 or 1.
				if (!SktRightService.this.connected)
				{
					SktRightService.this.connected = Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0;
					SktRightService.this.notifyProgress((Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0);
				}
			}
			catch (Throwable thrown)
			{
				throw sneakyThrow(thrown);
			}
		}
		
		@Override
		public void onServiceDisconnected(String serviceName, int reason)
		{
			try
			{
				// Stops the timer with the same name pair as onServiceConnected and reassigns
				// connected from a decoded flag before looking at the reason.
				SktRightService.this.stopTimer(StringDecoder.decodeString7(856912144, new byte[]{}, 1586114051, false), StringDecoder.decodeString8(new byte[]{}, 1703840118, -1725584575, false));
				SktRightService.this.connected = Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1;
				// A reason of 0 ends the callback with no log and no progress notification. Any
				// other reason is written to the app log in CREATE mode, as service name and
				// reason, and is then reported.
				if (reason != 0)
				{
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeString10(new byte[]{}, 1189064375, -1927268902, 82049505, 1548324704, false);
					Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
					args[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = prefix;
					StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, args);
					Object[] args1 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
					args1[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = serviceName;
					StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, MethodDispatcher.APPEND_METHOD_ID, args1);
					String reasonLabel = StringDecoder.decodeString9(320152447, 1971220502, new byte[]{}, false);
					Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
					args2[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = reasonLabel;
					StringBuilder builder3 = (StringBuilder) MethodDispatcher.invokeOperation(builder2, MethodDispatcher.APPEND_METHOD_ID, args2);
					Object[] args3 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) > 0) ? 1 : 0];
					args3[(Integer.parseInt(StringDecoder.decodeString2(-554608163, -850112397, new byte[]{}, 1009435025, -1060208618, false)) > 1) ? 1 : 0] = reason;
					StringBuilder builder4 = (StringBuilder) MethodDispatcher.invokeOperation(builder3, MethodDispatcher.APPEND_INT_METHOD_ID, args3);
					String suffix = StringDecoder.decodeString4(-1649233903, -593013967, 1553154021, -1412014577, new byte[]{}, false);
					Object[] args4 = new Object[(Integer.parseInt(StringDecoder.decodeString2(1830382562, -1604365352, new byte[]{}, 2119075406, 455258084, false)) <= 0) ? 0 : 1];
					args4[0] = suffix;
					SktRightService.this.logAppEvent((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder4, MethodDispatcher.APPEND_METHOD_ID, args4),
							MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]), LogConstants.E_SAVEAPPLOG.CREATE);
					// Reason -13 is not passed on directly. Instead PROGRESS_FROM_ERROR is
					// dispatched with the service name and -1, and its Integer result is unboxed
					// through INT_VALUE before notifying. Example: reason 5 notifies 5, while
					// reason -13 notifies whatever that lookup returns.
					if (reason != -13)
					{
						SktRightService.this.notifyProgress(reason);
					}
					else
					{
						SktRightService.this.notifyProgress((Integer) MethodDispatcher.invokeOperation(
								(Integer) SemApiDispatcher.invoke(null, SemApiDispatcher.PROGRESS_FROM_ERROR_METHOD_ID, new Object[]{serviceName, -1}),
								MethodDispatcher.INT_VALUE_METHOD_ID, new Object[0]));
					}
				}
			}
			catch (Throwable thrown)
			{
				throw sneakyThrow(thrown);
			}
		}
	};
	
	/**
	 * getInstance calls this under the class lock with the application context. The constructor
	 * sets status to 1 again after the field initializer and writes a log line.
	 */
	public SktRightService(Context context)
	{
		super(context);
		status = 1;
		log(StringDecoder.decodeString10(new byte[]{}, -1597322232, -723139877, 156100123, 334424143, false));
	}
	
	/**
	 * Writes an event stamped with the current tag. Unlike logAppEvent, it takes its context from
	 * getContext rather than appContext.
	 */
	private void logEvent(String event, String value)
	{
		LogWriter.writeEvent(getContext(), StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false), tag, event, value);
	}
	
	/**
	 * Uses double-checked locking: the outer null check skips the lock once the instance exists,
	 * and the inner check stops two racing threads from each building one. appContext is refreshed
	 * from the caller's application context before the check. The GET_APP_CONTEXT call gets an
	 * empty argument array, because parseInt of "0" is 0 and 0 <= 1 selects length 0.
	 */
	public static SktRightService getInstance(Context context)
	{
		try
		{
			appContext = (Context) MethodDispatcher.invokeOperation(context, MethodDispatcher.GET_APP_CONTEXT_METHOD_ID, new Object[(Integer.parseInt("0") <= 1) ? 0 : 1]);
			if (instance == null)
			{
				synchronized (SktRightService.class)
				{
					if (instance == null)
					{
						instance = new SktRightService(appContext);
					}
				}
			}
			return instance;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Builds the tag as a decoded prefix plus value through MethodDispatcher appends and stores it
	 * in the tag field. It also writes the tag as a line under the same category logEvent uses,
	 * and later log calls carry it until the next setTag.
	 */
	private void setTag(String value)
	{
		try
		{
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeString10(new byte[]{}, -1937081918, 827438297, -2113875767, -1752317854, false);
			int id = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int index = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args[((index > 1) ? 1 : 0)] = prefix;
			StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, id, args);
			int id2 = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int index2 = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args2[((index2 > 1) ? 1 : 0)] = value;
			this.tag = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder1, id2, args2), MethodDispatcher.TO_STRING_METHOD_ID,
					new Object[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) <= 1) ? 0 : 1]);
			LogWriter.writeLine(StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false), this.tag);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Reads the static appContext, so it depends on getInstance having run. The mode selects the
	 * log kind: CREATE for setup and disconnect problems, TRANSMIT for request handling.
	 */
	private void logAppEvent(String message, LogConstants.E_SAVEAPPLOG mode)
	{
		LogWriter.writeAppLog(appContext, StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false), this.tag, message, mode);
	}
	
	/**
	 * Passes only the exception's message, fetched through ApiCallDispatcher2 with MESSAGE_FIELD,
	 * together with the tag and mode.
	 */
	private void logException(Exception exc, LogConstants.E_SAVEAPPLOG eMode)
	{
		try
		{
			LogWriter.writeExceptionLog(getContext(), StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false), tag,
					(String) ApiCallDispatcher2.dispatchCall(exc, ApiCallDispatcher2.MESSAGE_FIELD,
					new Object[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) <= 1) ? 0 : 1]), eMode);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Writes every line through LogWriter.writeLine under one category, prefixed by text decoded
	 * with the same arguments as logPrefix. The local tag shadows the field and is not the setTag
	 * value.
	 */
	private void log(String message)
	{
		try
		{
			String tag = StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false);
			StringBuilder sb = new StringBuilder();
			String plot = StringDecoder.decodeString1(-1465360533, 91984964, 1767570660, new byte[]{}, false);
			int id = MethodDispatcher.APPEND_METHOD_ID;
			Object[] operands = new Object[((Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0)];
			int c = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			operands[((c > 1) ? 1 : 0)] = plot;
			StringBuilder sb1 = (StringBuilder) MethodDispatcher.invokeOperation(sb, id, operands);
			int id2 = MethodDispatcher.APPEND_METHOD_ID;
			Object[] operands2 = new Object[((Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0)];
			int c2 = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			operands2[((c2 > 1) ? 1 : 0)] = message;
			LogWriter.writeLine(tag, (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(sb1, id2, operands2), MethodDispatcher.TO_STRING_METHOD_ID,
					new Object[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0]));
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * The timer is started before transport.initialize, so TimeoutTask can settle the outcome if
	 * no callback arrives. The tag is changed in between, so an initialize failure is logged under
	 * the later tag. A null transport or any Exception notifies -1 or -2, chosen by a decoded
	 * comparison.
	 */
	@Override
	public void prepare()
	{
		log(StringDecoder.decodeString12(new byte[]{}, -308816664, -865027075, 858884942, false));
		// UsimUtility is fetched outside the try, so an exception there escapes prepare without
		// any progress notification.
		UsimUtility usimUtility = UsimUtility.getInstance(appContext);
		try
		{
			// Reassigns connected from a decoded flag at the start of each cycle, so the guards in
			// the callbacks and TimeoutTask start from this value.
			connected = (Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1);
			setTag(StringDecoder.decodeString9(-2133846533, -197386946, new byte[]{}, false));
			
			transport = TransportationWithoutRight.getInstance(appContext);
			if (transport != null)
			{
				startTimer(StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false), StringDecoder.decodeString1(-1465360533, 91984964, 1767570660, new byte[]{}, false), new TimeoutTask(), timeout);
				setTag(StringDecoder.decodeString12(new byte[]{}, -124377119, -1214077758, -1713929026, false));
				// getTstId from UsimUtility is passed as the identifier, together with the
				// connection callbacks.
				transport.initialize(usimUtility.getTstId(), connection);
			}
			else
			{
				// A missing transport is logged in CREATE mode and reported at once; no timer is
				// started, so no TimeoutTask follows.
				logAppEvent(StringDecoder.decodeString11(-1809688731, new byte[]{}, 715604580, -1583124242, 673935855, false), LogConstants.E_SAVEAPPLOG.CREATE);
				notifyProgress(((Integer.parseInt(StringDecoder.decodeString7(876730343, new byte[]{}, -1675491490, false)) > -2) ? -1 : -2));
			}
		}
		catch (Exception ex)
		{
			logException(ex, LogConstants.E_SAVEAPPLOG.CREATE);
			notifyProgress(((Integer.parseInt(StringDecoder.decodeString7(876730343, new byte[]{}, -1675491490, false)) > -2) ? -1 : -2));
		}
	}
	
	@Override
	public int getRequestCode()
	{
		// Returns 0 or 1 from the same decoded flag that sizes argument arrays elsewhere in this
		// class.
		return (Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0;
	}
	
	@Override
	public int getResponseCode()
	{
		return status;
	}
	
	/**
	 * Does nothing; transport cleanup happens in reset.
	 */
	@Override
	public void finish()
	{
	}
	
	/**
	 * The timer is stopped first in every case. Only a request of length 1 or 2 (chosen by a
	 * decoded flag) that equals CodeConstants.keyBytesA or keyBytesB is served. Anything else,
	 * null included, falls through to a TRANSMIT app log of its hex and returns null.
	 */
	@Override
	public byte[] process(byte[] request)
	{
		try
		{
			stopTimer(StringDecoder.decodeString10(new byte[]{}, -675859581, 721941455, -1565914891, 1501345535, false),
					StringDecoder.decodeString1(-1465360533, 91984964, 1767570660, new byte[]{}, false));
			int k = Integer.parseInt(StringDecoder.decodeString10(new byte[]{}, -1837036325, 1048866585, -2102626247, 169487472, false));
			if (request != null && request.length == ((k > 1) ? 2 : 1))
			{
				byte[] keyA = CodeConstants.keyBytesA;
				Object[] equalsArgs = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
				equalsArgs[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0] = keyA;
				// keyBytesA selects the balance path: READ_BALANCE on the transport with record 0
				// or 1 returns a long, which is narrowed to int.
				boolean isCardA = (Boolean) MethodDispatcher.invokeOperation(request, MethodDispatcher.ARRAY_EQUALS_METHOD_ID, equalsArgs);
				if (isCardA)
				{
					setTag(StringDecoder.decodeString11(1858376104, new byte[]{}, 968379227, 1134020499, -963975799, false));
					TransportationWithoutRight currentTransport = transport;
					int record = (Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0;
					Object[] readArgs = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
					readArgs[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0] = record;
					int i2 = (int) ((Long) LongDispatcher.dispatch(currentTransport, LongDispatcher.READ_BALANCE_METHOD_ID, readArgs)).longValue();
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeString3(1955123407, new byte[]{}, 1126254422, -1059322809, false);
					Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
					args[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0] = prefix;
					StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, args);
					Object[] args1 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
					args1[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0] = i2;
					StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, MethodDispatcher.APPEND_INT_METHOD_ID, args1);
					Object[] args2 = {StringDecoder.decodeString5(1590803464, -2017587258, new byte[]{}, 921729565, false)};
					log((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder2, MethodDispatcher.APPEND_METHOD_ID, args2),
							MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
					// A balance below 0 or above 500000 is only logged as an event. It then leaves
					// this branch for the generic TRANSMIT log and a null return, so out-of-range
					// values never reach the caller.
					if (i2 < 0 || i2 > 500000)
					{
						logEvent(StringDecoder.decodeString1(1595489587, -1065462884, 1264373353, new byte[0], false), (String) MethodDispatcher.invokeOperation(null, MethodDispatcher.INT_TO_STRING_METHOD_ID, new Object[]{i2}));
					}
					else
					{
						// Converts the balance with TO_HEX and prepends the decoded padding text.
						// The loop count 8 - amountLen is fixed because amountLen is never
						// updated. Example: a 3-character hex string gets five copies in front, 8
						// characters if each copy is one character; a string of 8 or more
						// characters is left unchanged.
						String amountHex = (String) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.TO_HEX_METHOD_ID, new Object[]{i2});
						int amountLen = (Integer) MethodDispatcher.invokeOperation(amountHex, MethodDispatcher.LENGTH_METHOD_ID, new Object[0]);
						for (int i = 0; i < 8 - amountLen; i++)
						{
							amountHex = (String) MethodDispatcher.invokeOperation(
										(StringBuilder) MethodDispatcher.invokeOperation(
										(StringBuilder) MethodDispatcher.invokeOperation(
										new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]
										{
											StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)
										}),
										MethodDispatcher.APPEND_METHOD_ID, new Object[]
										{
											amountHex
										}),
										MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
						}
						
						Object[] hexArgs = new Object[1];
						// The padded text passes through a second builder with an extra empty
						// append, is logged, and is converted by hexToBytes. The returned bytes
						// come from that padded string.
						StringBuilder hexBuilder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{amountHex});
						String amountHexString = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(hexBuilder, MethodDispatcher.APPEND_METHOD_ID, new Object[]{}),
								MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
						hexArgs[0] = amountHexString;
						StringBuilder logBuilder = (StringBuilder) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{}),
								MethodDispatcher.APPEND_METHOD_ID, hexArgs);
						
						log((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(logBuilder,
								MethodDispatcher.APPEND_METHOD_ID,
								new Object[]
								{
									StringDecoder.decodeString5(1590803464, -2017587258, new byte[]{}, 921729565, false)
								}), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
						return hexToBytes(amountHexString);
					}
				}
				else if ((Boolean) MethodDispatcher.invokeOperation(request, MethodDispatcher.ARRAY_EQUALS_METHOD_ID, new Object[]{CodeConstants.keyBytesB}))
				{
					setTag(StringDecoder.decodeString7(-1830676849, new byte[]{}, 2021163026, false));
					try
					{
						byte[] transportBuf = transport.readRecordTransPurse(1);
						logEvent(StringDecoder.decodeString1(1595489587, -1065462884, 1264373353, new byte[0], false), toHexString(transportBuf));
						return transportBuf;
					}
					catch (Exception exc)
					{
						logException(exc, LogConstants.E_SAVEAPPLOG.TRANSMIT);
						return null;
					}
				}
			}
			
			// Shared exit for unmatched or rejected requests; toHexString receives the request as
			// it is, even when null.
			StringBuilder builder = new StringBuilder();
			StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND_METHOD_ID, new Object[]{});
			StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, MethodDispatcher.APPEND_METHOD_ID, new Object[]{toHexString(request)});
			StringBuilder builder3 = (StringBuilder) MethodDispatcher.invokeOperation(builder2, MethodDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeString5(1590803464, -2017587258, new byte[]{}, 921729565, false)});
			logAppEvent((String) MethodDispatcher.invokeOperation(builder3, MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]), LogConstants.E_SAVEAPPLOG.TRANSMIT);
			return null;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Logs the current transport, then finalizes it if present, and calls notifyResult with a
	 * decoded flag whether or not finalize succeeds. connected is left alone here; prepare
	 * reassigns it on the next cycle.
	 */
	@Override
	public void reset()
	{
		try
		{
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeString9(1268186423, -1172083242, new byte[]{}, false);
			int id = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int k = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args[((k > 1) ? 1 : 0)] = prefix;
			StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, id, args);
			TransportationWithoutRight currentTransport = transport;
			int id2 = MethodDispatcher.APPEND_OBJECT_METHOD_ID;
			Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int k2 = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args2[((k2 > 1) ? 1 : 0)] = currentTransport;
			StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, id2, args2);
			String suffix = StringDecoder.decodeString5(1590803464, -2017587258, new byte[]{}, 921729565, false);
			int id3 = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args3 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int v = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args3[((v > 1) ? 1 : 0)] = suffix;
			log((String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder2, id3, args3), MethodDispatcher.TO_STRING_METHOD_ID,
					new Object[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0]));
			if (this.transport != null)
			{
				try
				{
					log(StringDecoder.decodeString4(855693596, -2134365025, 1952688184, 409168105, new byte[]{}, false));
					// transport is cleared only after finalize returns. If finalize throws, only
					// its message is logged and the old reference stays, so isReady can still
					// query it.
					this.transport.finalize();
					this.transport = null;
				}
				catch (Exception exc2)
				{
					log((String) ApiCallDispatcher2.dispatchCall(exc2, ApiCallDispatcher2.MESSAGE_FIELD,
							new Object[(Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false)) > 1) ? 1 : 0]));
				}
			}
			notifyResult(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Logs connected and transport, then returns true only when transport exists and its state is
	 * 50; connected itself does not decide the result. getState is called once for the log and
	 * again for the check, so the two values can differ. An Exception there sets connected to
	 * false, is logged in ISCREATE mode, and gives false.
	 */
	@Override
	public boolean isReady()
	{
		try
		{
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeString10(new byte[]{}, 1162393592, -233668724, 1872093651, -423494967, false);
			int id = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int k = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args[((k > 1) ? 1 : 0)] = prefix;
			StringBuilder builder1 = (StringBuilder) MethodDispatcher.invokeOperation(builder, id, args);
			boolean isConnected = connected;
			int id2 = MethodDispatcher.APPEND_BOOL_METHOD_ID;
			Object[] args2 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int k3 = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args2[((k3 > 1) ? 1 : 0)] = isConnected;
			StringBuilder builder2 = (StringBuilder) MethodDispatcher.invokeOperation(builder1, id2, args2);
			int id3 = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args3 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int v = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args3[((v > 1) ? 1 : 0)] = StringDecoder.decodeString7(-949253100, new byte[]{}, 60455039, false);
			StringBuilder builder3 = (StringBuilder) MethodDispatcher.invokeOperation(builder2, id3, args3);
			TransportationWithoutRight currentTransport = transport;
			int id4 = MethodDispatcher.APPEND_OBJECT_METHOD_ID;
			Object[] args4 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int z = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args4[((z > 1) ? 1 : 0)] = currentTransport;
			StringBuilder builder4 = (StringBuilder) MethodDispatcher.invokeOperation(builder3, id4, args4);
			int id5 = MethodDispatcher.APPEND_METHOD_ID;
			Object[] args5 = new Object[(Integer.parseInt(StringDecoder.decodeString11(-1785219792, new byte[]{}, -1986903197, 956110140, 1782997153, false)) > 0) ? 1 : 0];
			int z2 = Integer.parseInt(StringDecoder.decodeString5(645010063, 812901884, new byte[]{}, -1692660574, false));
			args5[((z2 > 1) ? 1 : 0)] = StringDecoder.decodeString5(1590803464, -2017587258, new byte[]{}, 921729565, false);
			String message = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(builder4, id5, args5), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
			log(message);
			try
			{
				if (transport != null)
				{
					log(StringDecoder.decodeString3(-1734672073, new byte[]{}, 786165056, 906249833, false) + this.transport.getState()
							+ StringDecoder.decodeString5(1590803464, -2017587258, new byte[]{}, 921729565, false));
					if (transport.getState() == 50)
						return true;
				}
			}
			catch (Exception localException)
			{
				this.connected = false;
				logException(localException, LogConstants.E_SAVEAPPLOG.ISCREATE);
			}
			return false;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows checked exceptions from the dispatch calls without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets callers infer T as RuntimeException, so checked exceptions pass
		// without a throws clause. The RuntimeException return type exists only so callers can
		// write throw sneakyThrow(x) and end each catch block in a throw; the method itself never
		// returns normally.
		throw (T) thrown;
	}
}
