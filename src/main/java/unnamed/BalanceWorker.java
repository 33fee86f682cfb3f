/*
 * Runs a background balance check as a WorkManager job and also receives the check's outcome
 * through the ResultHandler callbacks. startWork logs timing values, then either refreshes the
 * ongoing notification and finishes at once (no USIM operator, or the card is blocked or locked),
 * or hands itself to a new NetworkClient and returns a future that is still pending. That future
 * is completed only by finishWork, which reportStatus and reportMessage call when the request
 * answers. A low balance adds a notification that opens an intent before the work finishes. Most
 * calls go through MethodInvoker operation ids, with argument counts and indexes computed from
 * decoded strings.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorvito.tmoney.R;

/**
 * 잔액 조회 Worker - 백그라운드에서 잔액을 확인
 */
public class BalanceWorker extends ListenableWorker implements ResultHandler {
	public static final String BALANCE_CHECK_WORKER_NAME = "BalanceCheckWorker";
	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000, the same value startWork appends to
	 * its log line.
	 */
	public final long dayMillis = 86400000L;
	/**
	 * Shared card preferences singleton; startWork asks it whether the card is blocked or locked
	 * and reportStatus asks it whether the returned token is valid.
	 */
	public CardManager2 prefs;
	public NetworkClient balanceRequester;
	/**
	 * Created in the constructor, returned by startWork, and completed by finishWork, so the job
	 * stays running until a callback or an early exit reaches finishWork.
	 */
	public SettableFuture<Result> resultFuture;
	public Context context;
	/**
	 * The low-balance notification always uses this id; it is cancelled and then posted again, so
	 * a new notice replaces the previous one instead of stacking.
	 */
	public final int notificationId = 88888;

	/**
	 * Supplies the timeout value written into the startup log line.
	 */
	public TimeSource timeSource;

	public BalanceWorker(Context context, WorkerParameters params) {
		super(context, params);
		this.context = context;
		prefs = CardManager2.getInstance(this.context);
		timeSource = TimeSource.getInstance(this.context);

		resultFuture = SettableFuture.create();
	}

	private boolean shouldCheckBalance() {
		WebViewHelper.logPowerState(context,
				StringDecoder.decode(1027195135, -1439752035, -1012396785,
						new byte[] {}, 1797558264, false));

		if (ConnectivityUtil.isOnline(context)) {
			AppLogger.log(
					StringDecoder.decode(1027195135, -1439752035, -1012396785,
							new byte[] {}, 1797558264, false),
					StringDecoder.decode(-379371652, 977020511, -693997094,
							new byte[] {}, 1057850656, false));
		} else if (DeviceInfoHelper.hasSimReady(context,
				EsimType.ESIM_TYPE.USIM)) {
			if (DeviceInfoHelper.isAirplaneModeOn(context)) {
				AppLogger.log(
						StringDecoder.decode(1027195135, -1439752035, -1012396785,
								new byte[] {}, 1797558264, false),
						StringDecoder.decode(new byte[] {}, 5768161,
								1601023082, false));
			} else if (WorkerUtils.isBalanceCheckEnabled(context)) {
				return Integer.parseInt(StringDecoder.decode(933889330,
						1158376156, new byte[] {}, -329734922, -1093124004,
						false)) > 0;
			}
		} else {
			AppLogger.log(
					StringDecoder.decode(1027195135, -1439752035, -1012396785,
							new byte[] {}, 1797558264, false),
					StringDecoder.decode(330287794, new byte[] {},
							-1314798773, false));
		}

		return Integer
				.parseInt(
						StringDecoder.decode(1668009706, 1724733004,
								new byte[] {}, false)) > 1;
	}

	private void showNotification(String title, String url) {
		try {
			// The intent action comes from a decoded string, and the context string is then set on
			// the intent before it is wrapped in a PendingIntent.
			Intent intent = new Intent(StringDecoder.decode(-1248843069,
					new byte[] {}, 2038828253, 973753911, false));
			String contextString = (String) MethodInvoker.invokeOperation(context,
					MethodInvoker.CONTEXT_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(1668009706,
							1724733004, new byte[] {}, false)) > 1 ? 1 : 0]);
			Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decode(
					933889330, 1158376156, new byte[] {}, -329734922,
					-1093124004, false)) > 0 ? 1 : 0];
			intentArgs[Integer.parseInt(StringDecoder.decode(1668009706,
					1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = contextString;
			MethodInvoker.invokeOperation(intent,
					MethodInvoker.INTENT_SET_METHOD_ID, intentArgs);
			int requestCode = Integer.parseInt(StringDecoder.decode(1668009706,
					1724733004, new byte[] {}, false)) > 1 ? 1 : 0;
			// The request code and the base flag value are both chosen from decoded comparisons;
			// withFlagB adjusts the flags before they go into the PendingIntent arguments.
			int flags = AppHelper.getInstance().withFlagB(
					Integer.parseInt(StringDecoder.decode(1668009706,
							1724733004, new byte[] {}, false)) > 1 ? 1 : 0);
			Object[] pendingArgs = new Object[Integer.parseInt(StringDecoder.decode(
					-969241846, 2046855734, -563597379, new byte[] {},
					2030028242, false)) > 3 ? 4 : 3];
			// The four PendingIntent arguments (context, request code, intent, flags) are placed
			// at indexes chosen from decoded comparisons, so changing any one bound can move an
			// argument into the wrong slot.
			pendingArgs[Integer.parseInt(StringDecoder.decode(1668009706,
					1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = context;
			pendingArgs[Integer.parseInt(StringDecoder.decode(933889330,
					1158376156, new byte[] {}, -329734922, -1093124004,
					false)) > 0 ? 1 : 0] = requestCode;
			pendingArgs[Integer.parseInt(StringDecoder.decode(new byte[] { 103 },
					346155617, 162218123, -333485461, -1825529960,
					false)) > 1 ? 2 : 1] = intent;
			pendingArgs[Integer.parseInt(StringDecoder.decode(1371456709,
					new byte[] {}, 1060192407, false)) <= 2 ? 2 : 3] = flags;
			// The receiver is null because this operation is invoked as a static call.
			PendingIntent showCardDetailIntent = (PendingIntent) MethodInvoker
					.invokeOperation(
							null,
							MethodInvoker.PENDING_INTENT_METHOD_ID,
							pendingArgs);

			NotificationCompat.Builder builder = NotificationHelper
					.buildNotification(context,
							StringDecoder.decode(-994248120, new byte[] {},
									-1721319190, -364511331, false), url, title, url,
							showCardDetailIntent, R.drawable.balance_icon);
			// Cancelling first clears any earlier notice under the same id before the newly built
			// one is posted.
			NotificationHelper.cancelNotification(context, notificationId);
			NotificationHelper.postNotification(context, notificationId,
					(Notification) MethodInvoker
							.invokeOperation(builder,
									MethodInvoker.BUILD_METHOD_ID, new Object[0]));
		} catch (Throwable thrown) {
			// Any failure, including one thrown from a reflective call, escapes unchanged to the
			// caller.
			throw sneakyThrow(thrown);
		}
	}

	private void finishWork() {
		try {
			SettableFuture<Result> future = this.resultFuture;
			Result result = (Result) MethodInvoker.invokeOperation(
					null,
					MethodInvoker.RESULT_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(1668009706,
							1724733004, new byte[] {}, false)) > 1 ? 1 : 0]);
			Object[] setArgs = new Object[Integer.parseInt(StringDecoder.decode(
					933889330, 1158376156, new byte[] {}, -329734922,
					-1093124004, false)) > 0 ? 1 : 0];
			setArgs[Integer.parseInt(StringDecoder.decode(1668009706,
					1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = result;
			((Boolean) MethodInvoker.invokeOperation(future,
					MethodInvoker.FUTURE_SET_METHOD_ID, setArgs)).booleanValue();
			// The future is set before stop runs, so WorkManager already has the result when the
			// worker is told to stop.
			stop(Integer.parseInt(StringDecoder.decode(1668009706,
					1724733004, new byte[] {}, false)) <= 1 ? 0 : 1);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void reportStatus(String token, String accountNumber, int balance) {
		try {
			AppLogger.log(
					StringDecoder.decode(1027195135, -1439752035, -1012396785,
							new byte[] {}, 1797558264, false),
					StringDecoder.decode(262161182, -934110238,
							new byte[] {}, -508800785, 234352634, false));

			// A valid token ends the run without a balance alert: the ongoing notification is
			// refreshed and the work finishes.
			if (prefs.isTokenValid(token)) {
				AppLogger.log(
						StringDecoder.decode(1027195135, -1439752035, -1012396785,
								new byte[] {}, 1797558264, false),
						StringDecoder.decode(1946256255,
								new byte[] {}, 925279413, 2062874471, false));
				updateNotification();
				finishWork();
				return;
			}

			// The bound is inclusive: a balance of 3000 posts a notification, while 3001 skips
			// straight to finishWork.
			if (balance <= 3000) {
				// The title resource is picked by comparing a decoded number with a fixed bound,
				// and the chosen id is then formatted with the balance.
				int titleId = Integer.parseInt(StringDecoder.decode(new byte[] {},
						-348185611, -1229556632, -1492403264, false)) > 2131822689
						? R.string.msg_limit_push_title
						: R.string.msg_limit_push_info;
				Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(
						933889330, 1158376156, new byte[] {}, -329734922,
						-1093124004, false)) > 0 ? 1 : 0];
				// The formatted amount goes into its own array, which is then nested inside
				// titleArgs as the format arguments next to the resource id.
				formatArgs[Integer.parseInt(StringDecoder.decode(1668009706,
						1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = AmountFormatter.format(balance);
				Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(
						new byte[] { 103 }, 346155617, 162218123, -333485461,
						-1825529960, false)) > 1 ? 2 : 1];
				titleArgs[Integer.parseInt(StringDecoder.decode(1668009706,
						1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = titleId;
				titleArgs[Integer.parseInt(StringDecoder.decode(933889330,
						1158376156, new byte[] {}, -329734922, -1093124004,
						false)) > 0 ? 1 : 0] = formatArgs;
				String title = (String) MethodInvoker.invokeOperation(context,
						MethodInvoker.GET_STRING_FORMAT_METHOD_ID, titleArgs);

				// The content resource is chosen the same way, through a decoded number and a
				// fixed bound, and it is read without format arguments.
				int contentId = Integer.parseInt(StringDecoder.decode(-1025926216,
						-671161914, 1034039026, new byte[] {}, 1076934237,
						false)) <= 2131822688
						? R.string.msg_intro_battery_optimaza
						: R.string.msg_limit_push_info;
				Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(
						933889330, 1158376156, new byte[] {}, -329734922,
						-1093124004, false)) > 0 ? 1 : 0];
				contentArgs[Integer.parseInt(StringDecoder.decode(1668009706,
						1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = contentId;
				String content = (String) MethodInvoker.invokeOperation(context,
						MethodInvoker.GET_STRING_METHOD_ID, contentArgs);

				// The content string goes into showNotification's second parameter, which that
				// method passes to the notification builder in two argument positions.
				showNotification(title, content);
			}

			// This runs whether or not a notice was shown, so every balance value completes the
			// future.
			finishWork();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void reportMessage(String errorCode, String errorMessage) {
		// Error callbacks ignore the code and message and complete the work in the same way as a
		// normal result.
		finishWork();
	}

	/**
	 * Does nothing when NotificationHelper has no builder. Otherwise it cancels one notification
	 * id and reposts the builder under another; both ids are chosen from decoded comparisons
	 * between 99998 and 100000.
	 */
	public void updateNotification() {
		NotificationCompat.Builder balanceNotificationHelper = NotificationHelper
				.getBuilder(context);
		if (balanceNotificationHelper != null) {
			NotificationHelper
					.cancelNotification(
							context,
							Integer.parseInt(
									StringDecoder.decode(31973825, -2139723364,
											new byte[] {}, 1533594218, false)) <= 100000 ? 99999
									: 100000);
			NotificationHelper
					.postNotificationWithBuilder(
							context,
							Integer.parseInt(
									StringDecoder.decode(31973825, -2139723364,
											new byte[] {}, 1533594218, false)) <= 99998 ? 99998
									: 99999, balanceNotificationHelper);
		}
	}

	@Override
	public ListenableFuture<Result> startWork() {
		try {
			AppLogger.log(StringDecoder.decode(1027195135, -1439752035,
					-1012396785, new byte[] {}, 1797558264, false),
					StringDecoder.decode(657208187, 624936116, new byte[] {},
							-2024924707, false));

			// The startup log line is assembled reflectively from a decoded label, the long
			// returned by the init operation, a separator, the time source's timeout, another
			// separator, and one day in milliseconds.
			Object[] A = new Object[Integer.parseInt(StringDecoder.decode(1668009706, 1724733004, new byte[] {}, false)) > 1 ? 1 : 0];
			long a = (Long)MethodInvoker.invokeOperation(null,MethodInvoker.INIT_METHOD_ID, A );
			String T = StringDecoder.decode(1027195135, -1439752035, -1012396785, new byte[] {}, 1797558264, false);
			String A2 = StringDecoder.decode(-569201245, 201952715, new byte[] {}, false);

			StringBuilder stringBuilder = new StringBuilder();

			A = new Object[Integer.parseInt(StringDecoder.decode(933889330, 1158376156, new byte[] {}, -329734922, -1093124004, false)) > 0 ? 1 : 0];
			A[Integer.parseInt(StringDecoder.decode(1668009706, 1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = A2;
			stringBuilder = (StringBuilder)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.APPEND_METHOD_ID, A);
			A = new Object[Integer.parseInt(StringDecoder.decode(933889330, 1158376156, new byte[] {}, -329734922, -1093124004, false)) > 0 ? 1 : 0];
			A[Integer.parseInt(StringDecoder.decode(1668009706, 1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = a;
			stringBuilder = (StringBuilder)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.APPEND_LONG_METHOD_ID, A);
			A2 = StringDecoder.decode(-1551777867, new byte[] {}, 563274845, false);
			A = new Object[Integer.parseInt(StringDecoder.decode(933889330, 1158376156, new byte[] {}, -329734922, -1093124004, false)) > 0 ? 1 : 0];
			A[Integer.parseInt(StringDecoder.decode(1668009706, 1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = A2;
			stringBuilder = (StringBuilder)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.APPEND_METHOD_ID, A);
			a = this.timeSource.getTimeoutMillis();
			A = new Object[Integer.parseInt(StringDecoder.decode(933889330, 1158376156, new byte[] {}, -329734922, -1093124004, false)) > 0 ? 1 : 0];
			A[Integer.parseInt(StringDecoder.decode(1668009706, 1724733004, new byte[] {}, false)) > 1 ? 1 : 0] = a;
			stringBuilder = (StringBuilder)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.APPEND_LONG_METHOD_ID, A);
			A2 = StringDecoder.decode(-1551777867, new byte[] {}, 563274845, false);
			A = new Object[Integer.parseInt(StringDecoder.decode(933889330, 1158376156, new byte[] {}, -329734922, -1093124004, false)) <= 0 ? 0 : 1];
			A[0] = A2;
			stringBuilder = (StringBuilder)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.APPEND_METHOD_ID, A);
			a = 86400000L;
			A = new Object[]{ a };
			stringBuilder = (StringBuilder)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.APPEND_LONG_METHOD_ID, A);
			String T2 = (String)MethodInvoker.invokeOperation(stringBuilder,MethodInvoker.TO_STRING_METHOD_ID, new Object[]{} );
			AppLogger.log(T, T2);

			// Without a USIM operator no request is sent; the notification is refreshed and the
			// future completes before it is returned.
			if (!DeviceInfoHelper.hasOperator(context, EsimType.ESIM_TYPE.USIM)) {
				AppLogger.log(
						StringDecoder.decode(1027195135, -1439752035, -1012396785,
								new byte[] {}, 1797558264, false),
						StringDecoder.decode(-169844936, new byte[] {},
								714374640, 1762928241, false));
				updateNotification();
				finishWork();
			} else if (prefs.isBlocked(context) || prefs.isLocked(context)) {
				AppLogger.log(
						StringDecoder.decode(1027195135, -1439752035, -1012396785,
								new byte[] {}, 1797558264, false),
						StringDecoder.decode(789975994, -240448619,
								new byte[] {}, 30593476, false));
				updateNotification();
				finishWork();
			} else {
				// A new client is built for each run and given this worker as its handler; its
				// reportStatus or reportMessage callback later calls finishWork.
				balanceRequester = new NetworkClient(context);
				balanceRequester.send(this);
			}
			// On the request path the returned future is still pending here.
			return this.resultFuture;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable from the reflective calls unchanged, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        // The reason argument is discarded.
        stop();
    }
}
