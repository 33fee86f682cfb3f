package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvito.tmoney.R;
import com.fenlera.activity.OnlinePaymentActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTCoinInputActivity;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

public class TcoinResultHandler {

	public Context context = null;

	public CardManager2 accountManager = createAccountManager();

	public BehaviorSubject<Intent> intentSubject = null;

	public Activity activity = null;

	public void handleResult(Intent intent) {
		try {
			// Result returned to the subscriber; starts as a success result
			Intent resultIntent = new Intent();
			String resultKey = StringDecoder.decodeNumber(-1558629546, 1039943911,
					new byte[]{}, 1565737778,
					1843549232, false);
			int resultCode = ServiceCodes.EACTIVITY_RESULT.RESULT_SUCC.getCode();
			int castOperation = OperationInvoker.CAST_INTENT;
			int secondIndex = 1;
			Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-831201448, -204579631, new byte[]{}, -1345543149,
					1120319285, false)) > 1 ? 2 : 1];
			castArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false))
					> 1 ? 1 : 0] = resultKey;
			castArgs[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0
					? 1 : 0] = resultCode;
			Intent castIntent = (Intent) OperationInvoker.invokeOperation(resultIntent, castOperation, castArgs);
			if (intent == null) {
				BehaviorSubject<Intent> subject = intentSubject;
				int onNextOperation = OperationInvoker.ON_NEXT;
				Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{},
						668217439, 683277791, false)) > 0 ? 1 : 0];
				onNextArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290,
						false)) <= 1 ? 0 : secondIndex] = resultIntent;
				OperationInvoker.invokeOperation(subject, onNextOperation, onNextArgs);
			} else {
				Intent deepLinkIntent = resolveDeepLink(intent);
				if (deepLinkIntent == null) {
					BehaviorSubject<Intent> subject = intentSubject;
					int onNextOperation = OperationInvoker.ON_NEXT;
					Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{},
							668217439, 683277791, false)) > 0 ? 1 : 0];
					onNextArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579,
							-967525290, false)) <= 1 ? 0 : secondIndex] = resultIntent;
					OperationInvoker.invokeOperation(subject, onNextOperation, onNextArgs);
				} else {
					String target = (String) ApiCallDispatcher2.dispatchCall(deepLinkIntent, ApiCallDispatcher2.DISPATCH_GET_STRING,
							new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
							-985702579, -967525290, false)) > 1 ? 1 : 0]);
					String paymentTarget = StringDecoder.decodeText(new byte[]{}, 1956061733, -1383207592, 228905227, false);
					int matchOperation = OperationInvoker.STRING_MATCH;
					Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672, new byte[]{},
							668217439, 683277791, false)) > 0 ? 1 : 0];
					matchArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772, -985702579,
							-967525290, false)) <= 1 ? 0 : secondIndex] = target;
					String extraKey;
					Completable completable;
					Action action;
					if ((Boolean) OperationInvoker.invokeOperation(paymentTarget, matchOperation, matchArgs)) {
						if (!TmoneyManager3.of(context).supportsType(TmoneyManager3.ETMONEY_TYPE.USIM) || TmoneyCardManager.getInstance(context).isClimateCardTerminated()) {
							AppHelper appHelper = AppHelper.getInstance();
							Activity currentActivity = activity;
							completable = appHelper.showConfirmDialogAsync(currentActivity,
									(String) OperationInvoker.invokeOperation(currentActivity, OperationInvoker.GET_STRING,
									new Object[]{R.string.str_only_usim_user}),
									(String) OperationInvoker.invokeOperation(activity, OperationInvoker.GET_STRING, new Object[]{R.string.btn_check}));
							action = () -> {
								try {
									BehaviorSubject<Intent> dialogSubject = intentSubject;
									int dialogOnNext = OperationInvoker.ON_NEXT;
									Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672,
											new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
									dialogArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
											-985702579, -967525290, false)) <= 1 ? 0 : 1] = resultIntent;
									OperationInvoker.invokeOperation(dialogSubject, dialogOnNext, dialogArgs);
								} catch (Throwable undeclared$) {
									throw rethrow$(undeclared$);
								}
							};
							completable.subscribe(action);
							return;
						}
						Context currentContext = context;
						currentContext.startActivity(intent.setClass(currentContext, OnlinePaymentActivity.class));
						extraKey = StringDecoder.decodeNumber(-1558629546, 1039943911,
								new byte[]{},
								1565737778, 1843549232, false);
						resultIntent.putExtra(extraKey, ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode());
					} else if (!StringDecoder.decodeCount(new byte[]{}, -963894540, -385807174, 1207737871,
							-118195279, false).equals(target)) {
						if (containsAnyEntry(target)) {
							intentSubject.onNext(deepLinkIntent);
							return;
						}
					} else {
						if (!TmoneyManager3.of(context).supportsType(TmoneyManager3.ETMONEY_TYPE.USIM) || TmoneyCardManager.getInstance(context).isClimateCardTerminated()) {
							AppHelper appHelper = AppHelper.getInstance();
							Activity currentActivity = activity;
							completable = appHelper.showConfirmDialogAsync(currentActivity, currentActivity.getString(R.string.str_only_usim_user),
									activity.getString(R.string.btn_check));
							action = () -> {
								try {
									BehaviorSubject<Intent> dialogSubject = intentSubject;
									int dialogOnNext = OperationInvoker.ON_NEXT;
									Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672,
											new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
									dialogArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
											-985702579, -967525290, false)) <= 1 ? 0 : 1] = resultIntent;
									OperationInvoker.invokeOperation(dialogSubject, dialogOnNext, dialogArgs);
								} catch (Throwable undeclared$) {
									throw rethrow$(undeclared$);
								}
							};
							completable.subscribe(action);
							return;
						}
						if (accountManager.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
							AppHelper appHelper = AppHelper.getInstance();
							Activity currentActivity = activity;
							completable = appHelper.showConfirmDialogAsync(currentActivity, currentActivity.getString(R.string.msg_error_tcoin_01_01),
									activity.getString(R.string.btn_check));
							action = () -> {
								try {
									BehaviorSubject<Intent> dialogSubject = intentSubject;
									int dialogOnNext = OperationInvoker.ON_NEXT;
									Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2125849196, 1052292672,
											new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
									dialogArgs[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -1478257284, -1777512772,
											-985702579, -967525290, false)) <= 1 ? 0 : 1] = resultIntent;
									OperationInvoker.invokeOperation(dialogSubject, dialogOnNext, dialogArgs);
								} catch (Throwable undeclared$) {
									throw rethrow$(undeclared$);
								}
							};
							completable.subscribe(action);
							return;
						}
						Intent loadIntent = new Intent(context, LoadTCoinInputActivity.class);
						loadIntent.putExtra(StringDecoder.decodeText(new byte[]{}, -747045488, 394994359,
								-523154020, false),
								deepLinkIntent.getStringExtra(StringDecoder.decodeText(new byte[]{}, -747045488,
								394994359, -523154020, false)));
						activity.startActivity(loadIntent);
						activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						extraKey = StringDecoder.decodeNumber(-1558629546, 1039943911,
								new byte[]{},
								1565737778, 1843549232, false);
						resultIntent.putExtra(extraKey, ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH.getCode());
					}
					intentSubject.onNext(resultIntent);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
