/*
 * Runs as a background work item that refreshes a pass-card warning and posts a notification when
 * the refresh reports success. startWork hands a callback to PayObserveHub.refreshPasscardWarning
 * and returns resultFuture at once. The work completes only when either callback branch calls
 * finishWork, which sets that future and then stops the worker. showNotification builds the
 * notification with NotificationCompat on Android O and later and with the framework builder below
 * that, then shows it through NotificationHelper.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorvito.tmoney.R;

public class ResultNotificationWorker extends ListenableWorker {

	public static final String workerName = "VCardResultWorker";

	public Context appContext;
	/**
	 * Returned by startWork before it holds anything; WorkManager treats the work as running until
	 * finishWork sets a result on it.
	 */
	public SettableFuture<Result> resultFuture;

	public ResultNotificationWorker(Context ctx, WorkerParameters params) {
		super(ctx, params);
		this.appContext = getApplicationContext();
		resultFuture = SettableFuture.create();
	}

	private void showNotification() {
		try {
			EventLogger.logEvent(STLnhx.STLnir(new byte[]{}, -1113094485, 1790090030, 1610613756, -480565047, false),
					STLnhx.STLnik(new byte[]{}, 454650598, 881247343, false));
			
			try {
				// Both icon ids come from the LayoutHelper for the application context; the large
				// one is decoded into a Bitmap because setLargeIcon takes an image, not a resource
				// id.
				int largeIconResId = LayoutHelper.forContext(appContext).getLargeIconResId();
				int smallIconResId = LayoutHelper.forContext(appContext).getSmallIconResId();
				Bitmap bitmap = BitmapFactory.decodeResource(appContext.getResources(), largeIconResId);

				Intent intent = new Intent(STLnhx.STLnik(new byte[]{}, 1625974799, -1249153592, false),
						Uri.parse(STLnhx.STLnik(new byte[]{}, 1467390584, -480482623, false)));
				// 아이템이 이미 실행중일경우 하나만 실행하도록, 그리고 최상위로 올려준다.
				intent.setFlags(Integer.parseInt(STLnhx.STLnio(-465131194, new byte[]{}, -105412438, 27348992, false)) > 872415233
						? 872415233 : 872415232);
				PendingIntent contentIntent = PendingIntent.getActivity(appContext,
						Integer.parseInt(STLnhx.STLnis(1444430835, new byte[]{-75}, -290133790, -984233099, 1600287061, false)) > 1 ? 1 : 0,
						intent,  AppHelper.getInstance().adjustPendingIntentFlags(
						Integer.parseInt(STLnhx.STLnik(new byte[]{}, -1338560892, 168556302, false)) > 268435457 ? 268435457 : 268435456));

				// The title and the message each choose between two string resources by comparing
				// a parsed value against a fixed threshold.
				Notification n = null;
				String title = appContext.getString(Integer.parseInt(STLnhx.STLnio(2003941113, new byte[]{}, -1512101294, 546646070, false))
						> 2131825024 ? R.string.vc_passcard_payment_result_success_noti_msg
						: R.string.vc_passcard_getoff_warning_title);
				String msg = appContext.getString(Integer.parseInt(STLnhx.STLniu(-1347766670, -677537742, -570989497, new byte[]{}, 743726902, false))
						> 2131825021 ? R.string.vc_passcard_getoff_warning_msg : R.string.vc_passcard_getoff_warning);
				
				// Only this branch sets a channel id, which Android O and later need before a
				// notification is shown; the older branch sets defaults instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(appContext,
							STLnhx.STLniv(-1628486347, -1612634052, 2051947727, 1240277828, new byte[]{}, false));
					mNotifyBuilder.setSmallIcon(smallIconResId)
							.setLargeIcon(bitmap)
							.setContentTitle(title)
							.setContentText(msg)
							.setPriority(Integer.parseInt(STLnhx.STLnim(-1905952853, -1885156441, new byte[]{-88}, false)) > 0 ? 1 : 0)
							.setAutoCancel(Integer.parseInt(STLnhx.STLnim(-1905952853, -1885156441, new byte[]{-88}, false)) > 0)
							.setBadgeIconType(Integer.parseInt(STLnhx.STLnim(-1905952853, -1885156441, new byte[]{-88}, false)) <= 0 ? 0 : 1)
							.setChannelId(STLnhx.STLnio(-2048961413, new byte[]{}, -1057659151, 1520513277, false))
							.setContentIntent(contentIntent);

					// 긴 본문을 펼쳐서 보여주기 위해.

					NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
					bigTextStyle.bigText(msg); 
					mNotifyBuilder.setStyle(bigTextStyle); 
					
					n = mNotifyBuilder.build();

				} else {
					Notification.Builder noti = new Notification.Builder(appContext);

					noti.setSmallIcon(smallIconResId)
							.setLargeIcon(bitmap)
							.setContentTitle(title)
							.setContentText(msg)
							.setPriority(Integer.parseInt(STLnhx.STLnim(-1905952853, -1885156441, new byte[]{-88}, false)) > 0 ? 1 : 0)
							.setDefaults(Integer.parseInt(STLnhx.STLnir(new byte[]{}, -465543093, 975934638, -934526335, 864811672, false)) > 1 ? 2 : 1)
							.setAutoCancel(true)
							.setContentIntent(contentIntent);

					n = noti.build();
				}

				// The id is the current time truncated to int, so successive notifications get
				// different ids and do not replace one another.
				NotificationHelper.show(appContext, (int)System.currentTimeMillis(), n);

			} catch (Exception e) {
				// Exceptions from building or showing the notification are reported here and not
				// rethrown, so the success callback still goes on to finishWork.
				OperationInvoker.invokeOperation(e, OperationInvoker.exceptionReportOpcode, new Object[0]);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Called from both callback branches so that the work always completes. It builds a Result
	 * through OperationInvoker, sets it on resultFuture so WorkManager sees completion, and then
	 * stops the worker.
	 */
	private void finishWork() {
		try {
			Result result = (Result) OperationInvoker.invokeOperation(null, OperationInvoker.createResultOpcode,
					new Object[Integer.parseInt(STLnhx.STLnis(1444430835, new byte[]{-75}, -290133790, -984233099, 1600287061, false)) > 1 ? 1 : 0]);
			Object[] args = new Object[Integer.parseInt(STLnhx.STLnim(-1905952853, -1885156441, new byte[]{-88}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(STLnhx.STLnis(1444430835, new byte[]{-75}, -290133790, -984233099, 1600287061, false)) > 1 ? 1 : 0] = result;
			OperationInvoker.invokeOperation(resultFuture, OperationInvoker.futureSetOpcode, args);
			stop(Integer.parseInt(STLnhx.STLnis(1444430835, new byte[]{-75}, -290133790, -984233099, 1600287061, false)) <= 1 ? 0 : 1);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public ListenableFuture<Result> startWork() {
		EventLogger.logEvent(STLnhx.STLnir(new byte[]{}, -1113094485, 1790090030, 1610613756, -480565047, false),
				STLnhx.STLniq(261709913, 924723391, -772468564, new byte[]{}, false));

		PayObserveHub.refreshPasscardWarning(new TmoneyManager.ResultCallback() {
			@Override
			public void onSuccess(TmoneyManager.CallbackResult result) {
				// A null or unsuccessful result only skips the notification; the work still
				// finishes on the next line.
				if(result != null && result.isSuccess()) { // 결과가 있으면 출력한다. 실패하면 패스한다. .
					showNotification();
				}
				finishWork();
			}

			@Override
			public void onFailure(Exception e) {
				// A failed refresh shows nothing but still completes the future, so the worker
				// does not stay running until it is stopped from outside.
				finishWork();
			}
		});

		return resultFuture;
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check happens and the original throwable escapes
		// unchanged. The RuntimeException return type lets callers write throw rethrow(...), so
		// the compiler treats that path as ending.
		throw (T) thrown;
	}

    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        stop();
    }
}
