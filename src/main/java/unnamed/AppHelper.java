/*
 * Gathers the app's shared UI and platform chores into one AppHelper reached through getInstance:
 * dialogs and toasts, screen starts with transition animations, WebView setup and teardown, HTML
 * and card-number text, pending-intent flags, widget counts, analytics, the clipboard and a
 * one-off balance update request. The dialog helpers that call dismissDialog share the single
 * currentDialog slot, so opening one closes the tracked one, and the Rx variants open their dialog
 * only when subscribed. handleCardBalance must store session, chargeAmount, limitAmount and
 * needsUpdate before its request completes, because connectionListener copies those fields into
 * session on success. Most platform calls go through dispatcher classes selected by an id, and
 * many argument counts, array slots, booleans and resource choices come from numbers decoded by
 * StringDecoder and compared with a bound. Exceptions from those calls reach the caller unchanged
 * through sneakyThrow rather than wrapped.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0005Instance;
import com.fenlera.svc.widget.WidgetProvider_2x1;
import com.fenlera.svc.widget.WidgetProvider_3x2;
import com.fenlera.svc.widget.WidgetProvider_4x1;
import com.garsato.svc.widget.PayWidgetProviderTrafficCard_1x1;
import com.garsato.svc.widget.PayWidgetProvider_2x1;
import com.garsato.svc.widget.PayWidgetProvider_3x2;
import com.garsato.svc.widget.PayWidgetProvider_4x1;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * One shared instance is reached through getInstance. Its public fields (session, amounts,
 * dialogs, client) are read and written both by its own methods and by callers, so state that one
 * screen sets is seen by the next.
 */
public class AppHelper {
   
    public final int timeout = 15000;
    public static final String TAG = "AppHelper";
    /**
     * Created on the first getInstance call and returned by every later one. It is public and
     * writable, so assigning it from outside replaces the helper, along with its dialog slots and
     * cached client, for all later callers.
     */
    public static AppHelper instance;
    /**
     * Cache for getHttpClient: null means the next call builds a client, and any other value is
     * returned as is. Setting it back to null forces a rebuild that picks up the current log
     * level.
     */
    public OkHttpClient httpClient = null;
    /**
     * The SSL prompt that handleSslError showed last. It is kept apart from currentDialog, so
     * dismissDialog and the show helpers do not close it. handleSslError dismisses it before
     * showing a new one, so repeated errors leave one prompt on screen.
     */
    public TmoneyDialog certDialog = null;
    /**
     * Passed as the log tag in this class's LogUtil calls.
     */
    public static final String emptyString = "";

    public AppHelper(){}
     
    /**
     * static synchronized locks AppHelper.class, which is the same monitor the inner block takes
     * again. The null check and the construction therefore happen under one lock, and concurrent
     * first calls still get a single instance.
     */
    public static synchronized AppHelper getInstance(){
        if (instance == null) {
            synchronized (AppHelper.class) {
                instance = new AppHelper();
            }
        }
        return instance;
    }

    // Builds a client whose TLS connections are checked against the platform trust store.
    private OkHttpClient.Builder createSecureClientBuilder() {
        try {
            // getDefaultAlgorithm picks the platform's trust manager algorithm. init with a null
            // KeyStore loads the system's default CA certificates rather than an app keystore.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The protocol name handed to SSLContext.getInstance is decoded at run time. A name
            // the platform does not support throws NoSuchAlgorithmException, which the catch below
            // turns into a RuntimeException.
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(-1826843642, 953273527, new byte[]{}, -1239768309, -454846569, false));
            // A null KeyManager array means the client presents no certificate of its own. The
            // SecureRandom seeds the randomness of the TLS handshake.
            sslContext.init(null, trustManagers, new SecureRandom());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager together with the socket factory. The cast assumes
            // the first manager is an X509TrustManager and otherwise throws ClassCastException,
            // which is also wrapped below. The builder returned here has no timeouts or logging,
            // unlike the one getHttpClient builds.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            return builder;
        } catch (Exception ex) {
            // Every failure, checked or not, leaves as an unchecked RuntimeException that carries
            // the original as its cause.
            throw new RuntimeException(ex);
        }
    }
   
    
    /**
     * The card manager from the latest handleCardBalance call. It is stored even when no request
     * follows, and connectionListener writes the amounts back into it.
     */
    public CardManager session;
    /**
     * The charge amount from the latest MBR0003 response after NumberUtil.digitsOnly. It is kept
     * here so connectionListener can copy the exact string that was sent with the MBR0005 request.
     */
    public String chargeAmount;
    /**
     * The remaining-limit amount from the same response. It is filtered the same way and copied
     * into session on success.
     */
    public String limitAmount;
    /**
     * Copied from session.isUpdateNeeded in handleCardBalance. The request is sent only when it is
     * true, and connectionListener writes it back unchanged.
     */
    public boolean needsUpdate;
    
    /**
     * Shared by every MBR0005Instance that handleCardBalance creates. It reads the fields when the
     * response arrives, not when the request was sent. If handleCardBalance runs again before an
     * earlier response returns, that earlier success writes the newer amounts, even when the newer
     * call skipped its own request.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST errorCode, String message, String debugMessage) {
        }

        @Override
        public void onConnectionSuccess(String action, ResponseDTO response) {
                    // session must already be set. handleCardBalance assigns it before creating
                    // the request, so a success here cannot arrive before it.
                    AppHelper.this.session.setChargeAmount(AppHelper.this.chargeAmount);
                    AppHelper.this.session.setLimitAmount(AppHelper.this.limitAmount);
                    AppHelper.this.session.setNeedsUpdate(AppHelper.this.needsUpdate);
        }
    };
  
    /**
     * The single dialog slot used by showAlert and the Rx confirm helpers: each calls
     * dismissDialog first and stores its new dialog here. showMessageDialog and the two-button and
     * icon helpers return their dialog without storing it, so dismissDialog does not reach those.
     */
    public TmoneyDialog currentDialog;
    
    public void dismissDialog() {
        // Reads the slot once, so the null check and the dismiss act on the same dialog. With no
        // dialog stored the call does nothing. After a dismiss the slot is cleared, so a second
        // call is also a no-op.
        TmoneyDialog dialog = currentDialog;
        if (dialog != null) {
            dialog.dismiss();
            currentDialog = null;
        }
    }

    public Class<?> getTopActivityClass(Context context) {
        // This call sits outside the try, so anything getTopActivityClassName throws reaches the
        // caller. Only Class.forName is guarded: an unknown or empty name is logged and gives
        // null, so callers must check for null.
        String name = getTopActivityClassName(context);
        try {
            return Class.forName(name);
        } catch (Exception e) {
            LogUtil.logError(emptyString, LogUtil.stackTraceOf(e));
            return null;
        }
    }

    public String getTopActivityClassName(Context context) {
        try {
            // Takes the top task's ComponentName and reads its class name through InvokeDispatcher
            // with getClassNameId. When no top component is found, it returns a decoded fallback
            // string instead of null.
            ComponentName topActivity = getTopComponentName(context);
            if (topActivity != null) {
                String className = (String) InvokeDispatcher.invokeByCode(topActivity, InvokeDispatcher.getClassNameId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
               
                return className;
            }

            return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
        } catch (Throwable t) {
            // Rethrows whatever the dispatcher call raised, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(t);
        }
    }

    public ComponentName getTopComponentName(Context context) {
        List<ActivityManager.RunningTaskInfo> taskInfo;
        try {
            // The service name is decoded. If it names no system service, getSystemService returns
            // null, and the NullPointerException that follows is swallowed, giving null.
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, -1334153671, -527606760, false));
            // getRunningTasks is asked for a count chosen by a decoded comparison. On recent
            // Android versions it reports only the caller's own tasks. The entry used is at a
            // decoded index, and an index past the list's end throws, which the catch turns into
            // null.
            taskInfo = mActivityManager.getRunningTasks(Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0);
            // A null or empty list falls through to the final return null.
            if (taskInfo != null && !taskInfo.isEmpty())
                return taskInfo.get(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0).topActivity;
        } catch (Exception ignored) {
        }
        // Reached when no task was found or when any step above threw.
        return null;
    }


    public void startActivityWithTransition(Activity activity, Class<?> targetClass, boolean isReverse, boolean finishCurrent) {
        // The Intent targets targetClass from the activity's context, which is fetched through
        // InvokeDispatcher with contextId. It is then started through MessageFactory with
        // startActivityId.
        try {
            Intent intent = new Intent((Context) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.contextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]), targetClass);
            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = intent;
            MessageFactory.invokeByCode(activity, MessageFactory.startActivityId, startArgs);
            int enterAnim;
            // The starting exit animation. The reverse branch always replaces it; the forward
            // branch replaces it only when its decoded check is at or below its bound.
            int exitAnim = R.anim.anim_next_out_intro;

            if (isReverse) {
                // In the reverse branch, each animation is one of two resources picked by
                // comparing a decoded number with a constant. Which pair plays therefore depends
                // on the decoded values, not on isReverse alone.
                enterAnim = Integer.parseInt(StringDecoder.decode(-1340102752, -764200363, -356974329, new byte[]{}, 1694847219, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro;
                exitAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977981890, -1941632943, 1421835255, 1294855418, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
            } else {
                // The forward branch picks the enter animation the same way and may keep the exit
                // animation set above.
                enterAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1630323346, 573152276, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
                if (Integer.parseInt(StringDecoder.decode(-2047400890, new byte[]{}, -302574950, -406678699, -558866746, false)) <= 2130771988) {
                    exitAnim = R.anim.anim_next_out;
                }
            }

            // The two ids go into an array whose length and slots are picked by decoded
            // comparisons. Both slots must resolve to different indices, or the exit id overwrites
            // the enter id.
            Object[] animArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
            animArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = enterAnim;
            animArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1] = exitAnim;
            // This runs right after the start call, because overridePendingTransition only affects
            // the transition of the startActivity or finish that was just made. Moving it after
            // other work can leave the default animation playing.
            MethodDispatcher.invokeByCode(activity, MethodDispatcher.overridePendingTransitionId, animArgs);

            if (finishCurrent) {
                // When finishCurrent is set, the calling activity finishes after the transition
                // call. It leaves the back stack and the new screen takes its place.
                InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.finishId, new Object[0]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

 
    public void openUriIntent(Context context, String action, String uri) {
        try {
            // A null uri makes Uri.parse throw, and a URI that no installed app handles makes
            // startActivity throw ActivityNotFoundException. Both land in the catch, so no
            // Exception escapes this method.
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logError(emptyString, LogUtil.stackTraceOf(e));
            // Which of two string resources the toast shows is picked by a decoded comparison. The
            // toast goes through showToastResId, which returns null instead of throwing when the
            // context or id is bad.
            AppHelper.getInstance().showToastResId(
                    context, Integer.parseInt(StringDecoder.decode(-629208565, new byte[]{}, -1546856585, -1389441208, 115879714, false)) > 2131824935 ? R.string.toast_msg_err_uri : R.string.toast_msg_err_update_setting
            );
        }
    }

 
    public Completable showConfirmDialogAsync(Context context, String message, String buttonText) {
        // Completable.create runs this block at each subscription, not when the method is called.
        // The dialog therefore opens only once subscribed, on the subscribing thread, which must
        // be the main thread for show() to work. A second subscription opens a fresh dialog that
        // replaces the first in currentDialog.
        return Completable.create(emitter -> {
            dismissDialog();

            currentDialog = new TmoneyDialog(context, message, view -> {
                        try {
                            dismissDialog();
                            // The dialog is dismissed and the slot cleared before completion is
                            // signalled through onCompleteId. A downstream step that opens another
                            // tracked dialog therefore starts with an empty slot.
                            ApiCallDispatcher.invokeById(emitter, ApiCallDispatcher.onCompleteId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1]);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    },
                    buttonText);
            currentDialog.show();
        });
    }

    public TmoneyDialog showMessageDialog(Context context, String message, View.OnClickListener listener, String buttonText, boolean cancelable) {
        TmoneyDialog dialog = new TmoneyDialog(context, message, listener, buttonText);
        // Whether a touch outside closes the dialog comes from a decoded comparison; the
        // cancelable argument only governs the back key. The dialog is returned but not stored in
        // currentDialog, so the caller owns dismissing it.
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /** A message with one confirm button that closes it. */
    public TmoneyDialog showAlert(Context context, String message) {
        // Clears whatever the slot held, so the new alert is the only tracked dialog. The button's
        // lambda calls dismissDialog again, which closes this alert and empties the slot.
        dismissDialog();
        currentDialog = showMessageDialog(context, message, view -> dismissDialog(), context.getString(R.string.btn_check), true);
        return currentDialog;
    }

    public Single<Boolean> showConfirmSingle(Context context, String message, String okButton, String cancelButton) {
        // Runs per subscription, like showConfirmDialogAsync. Each button's listener closes the
        // dialog and computes a Boolean from a decoded comparison. It boxes that value through
        // valueOfId and emits it with onSuccessId.
        return Single.create(emitter -> {

            dismissDialog();

            currentDialog = new TmoneyDialog(
                    context,
                    message,
                    view -> {
                        try {
                            dismissDialog();
                            // The first listener's value. The second listener below computes its
                            // value from a different decoded comparison.
                            boolean result = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = result;
                            Boolean boxed = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.valueOfId, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = boxed;
                            // Emitted after dismissDialog above, so a subscriber that opens the
                            // next dialog finds the slot empty.
                            OperationInvoker.invokeOperation(emitter, OperationInvoker.onSuccessId, successArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    },
                    view -> {
                        try {
                            dismissDialog();
                            boolean result = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = result;
                            Boolean boxed = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.valueOfId, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = boxed;
                            OperationInvoker.invokeOperation(emitter, OperationInvoker.onSuccessId, successArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    },
                    okButton,
                    cancelButton
            );

            currentDialog.show();
        });
    }

    public Single<Boolean> showConfirmSingleCancelable(Context context, String message, String okButton, String cancelButton, boolean cancelable) {
        // Same flow as showConfirmSingle. The only difference is that cancelable is passed on to
        // the TmoneyDialog constructor.
        return Single.create(emitter -> {

            dismissDialog();

            currentDialog = new TmoneyDialog(
                    context,
                    message,
                    view -> {
                        try {
                            dismissDialog();
                            boolean result = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = result;
                            Boolean boxed = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.valueOfId, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = boxed;
                            OperationInvoker.invokeOperation(emitter, OperationInvoker.onSuccessId, successArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    },
                    view -> {
                        try {
                            dismissDialog();
                            boolean result = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = result;
                            Boolean boxed = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.valueOfId, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = boxed;
                            OperationInvoker.invokeOperation(emitter, OperationInvoker.onSuccessId, successArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    },
                    okButton,
                    cancelButton,
                    cancelable
            );

            currentDialog.show();
        });
    }

    public TmoneyDialog showMessageDialogRes(Activity activity, int messageRes, View.OnClickListener listener, int buttonRes, boolean cancelable) {
        try {
            // The message and the label are looked up in the activity's Resources through
            // getStringId before anything is shown. A missing resource id therefore fails, through
            // sneakyThrow, before any dialog appears.
            Resources resources = (Resources) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.resourcesId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, messageArgs);
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = buttonRes;
            String button = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, buttonArgs);
            // Delegates to showMessageDialog, so this dialog is not stored in currentDialog
            // either.
            return showMessageDialog(activity, message, listener, button, cancelable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public TmoneyDialog showTwoButtonDialog(Context context, String message, View.OnClickListener okListener, View.OnClickListener cancelListener, String okButton, String cancelButton, boolean cancelable) {
        // Built and shown like showMessageDialog, but with two listeners and two labels. The
        // returned dialog is not tracked in currentDialog.
        TmoneyDialog dialog = new TmoneyDialog(context, message, okListener, cancelListener, okButton, cancelButton);
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public TmoneyDialog showTwoButtonDialogRes(Activity activity, int messageRes, View.OnClickListener okListener, View.OnClickListener cancelListener, int okButtonRes, int cancelButtonRes, boolean cancelable) {
        try {
            // The message and both labels are resolved, in that order, before the dialog is built.
            // Swapping okButtonRes and cancelButtonRes swaps the labels but not the listeners they
            // sit beside.
            Resources resources = (Resources) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.resourcesId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, messageArgs);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            okArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = okButtonRes;
            String okButton = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, okArgs);
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = cancelButtonRes;
            String cancelButton = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, cancelArgs);
            return showTwoButtonDialog(activity, message, okListener, cancelListener, okButton, cancelButton, cancelable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public TmoneyDialog showIconDialog(Context context, String message, int iconRes, boolean autoCloseEnabled, View.OnClickListener nextListener, View.OnClickListener cancelListener, String nextButton, String cancelButton, boolean cancelable) {
        // autoCloseEnabled and the icon resource go straight to the TmoneyDialog constructor, and
        // nothing here reads them. The dialog is returned untracked.
        TmoneyDialog dialog = new TmoneyDialog(context, message, iconRes, autoCloseEnabled, nextListener, cancelListener, nextButton, cancelButton);
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public TmoneyDialog showIconDialogRes(Activity activity, int messageRes, int iconRes, boolean autoCloseEnabled, View.OnClickListener nextListener, View.OnClickListener cancelListener, int nextButtonRes, int cancelButtonRes, boolean cancelable) {
        try {
            Resources resources = (Resources) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.resourcesId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, messageArgs);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = nextButtonRes;
            String nextButton = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, nextArgs);
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = cancelButtonRes;
            String cancelButton = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, cancelArgs);
            return showIconDialog(activity, message, iconRes, autoCloseEnabled, nextListener, cancelListener, nextButton, cancelButton, cancelable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public TmoneyDialog showIconDialogSimple(Context context, String message, int iconRes, View.OnClickListener nextListener, View.OnClickListener cancelListener, String nextButton, String cancelButton, boolean cancelable) {
        // Uses the constructor without the autoCloseEnabled argument and is otherwise set up like
        // showIconDialog.
        TmoneyDialog dialog = new TmoneyDialog(context, message, iconRes, nextListener, cancelListener, nextButton, cancelButton);
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public TmoneyDialog showImageDialogRes(Activity activity, int messageRes, int iconRes, View.OnClickListener nextListener, View.OnClickListener cancelListener, int nextButtonRes, int cancelButtonRes, boolean cancelable) {
        try {
            Resources resources = (Resources) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.resourcesId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, messageArgs);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = nextButtonRes;
            String nextButton = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, nextArgs);
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = cancelButtonRes;
            String cancelButton = (String) OperationInvoker.invokeOperation(resources, OperationInvoker.getStringId, cancelArgs);
            // Delegates to showIconDialogSimple, so this method shows that same dialog, with
            // iconRes as its image and no autoCloseEnabled.
            return showIconDialogSimple(activity, message, iconRes, nextListener, cancelListener, nextButton, cancelButton, cancelable);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public TmoneyDialog showActivityDialog(Activity activity, String message, View.OnClickListener acceptListener, String acceptButton, View.OnClickListener cancelListener, boolean cancelable) {
        // The constructor order differs from the two-button helpers: accept listener, accept
        // label, then cancel listener, with no cancel label.
        TmoneyDialog dialog = new TmoneyDialog(activity, message, acceptListener, acceptButton, cancelListener);
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public Toast showToastSafe(Context context, String message) {
        // A null context returns null before anything else. An empty or null message is replaced
        // with a decoded default before showToast, and any exception gives null instead of
        // reaching the caller.
        if (context == null) return null;
        try {
            if (TextUtils.isEmpty(message)) {
                message = StringDecoder.decode(new byte[]{}, 670659107, -812700489, -757071669, 386367552, false);
            }
            return showToast(context, message);
        } catch (Exception ignored) {
            return null;
        }
    }

    public Toast showToastResId(Context context, int messageId) {
        try {
            // getString throws Resources.NotFoundException for an unknown id, and a null context
            // throws NullPointerException. Both are caught and give null, so callers must handle a
            // null result.
            String message = context.getResources().getString(messageId);
            return showToastSafe(context, message);
        } catch (Exception ignored) {
            return null;
        }
    }

    public Toast showToast(Context context, String message) {
        try {
            // An empty or null message is replaced by one of two string resources, chosen by a
            // decoded comparison.
            String msg = TextUtils.isEmpty(message)
                    ? (Integer.parseInt(StringDecoder.decode(-749457353, new byte[]{}, -1193069202, false)) > 2131824994 ? context.getString(R.string.toast_str_toast_default_str) : context.getString(R.string.toast_str_tcard_charge_not_support))
                    : message;
            // The duration is 1 or 0 from a decoded comparison; these are the values of
            // Toast.LENGTH_LONG and Toast.LENGTH_SHORT. The toast is returned so the caller can
            // cancel it, and any failure gives null.
            Toast toast = Toast.makeText(context, msg, Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0);
            toast.show();
            return toast;
        } catch (Exception ignored) {
            return null;
        }
    }

    public void showToastIdSilent(Context context, int messageId) {
        try {
            // Does the same lookup as showToastResId, but drops the toast and swallows every
            // Exception, so nothing is reported back.
            String message = context.getResources().getString(messageId);
            showToast(context, message);
        } catch (Exception ignored) {
        }
    }


    public void configureWebView(WebView webView) {
        try {
            // The settings are fetched through getSettingsId. The mixed-content mode is then set
            // to 0 or 1, picked by a decoded comparison, through setMixedContentModeId.
            WebSettings settings = (WebSettings) GenericDispatcher.invokeByCode(webView, GenericDispatcher.getSettingsId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            int mode = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0;
            Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            modeArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = mode;
            ApiCallDispatcher.invokeById(settings, ApiCallDispatcher.setMixedContentModeId, modeArgs);

            // CookieManager is one process-wide instance, so the accept-cookie setting applies to
            // every WebView in the app. The third-party setting below is given this webView and
            // applies to it alone.
            CookieManager cookieManager = (CookieManager) SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.getCookieManagerId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            boolean acceptCookie = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
            Object[] acceptArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            acceptArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = acceptCookie;
            SdkCallDispatcher.invokeSdkCall(cookieManager, SdkCallDispatcher.setAcceptCookieId, acceptArgs);
            boolean acceptThirdParty = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
            // The length comes from a decoded comparison, but slots 0 and 1 are written directly.
            // It must resolve to 2, or the next lines throw ArrayIndexOutOfBoundsException.
            Object[] thirdPartyArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
            thirdPartyArgs[0] = webView;
            thirdPartyArgs[1] = acceptThirdParty;
            ApiCallDispatcher.invokeById(cookieManager, ApiCallDispatcher.setAcceptThirdPartyCookiesId, thirdPartyArgs);

            // Text zoom 100 is a percentage. Page text is drawn at its own size and does not grow
            // with the user's system font scale.
            SdkCallDispatcher.invokeSdkCall((WebSettings) GenericDispatcher.invokeByCode(webView, GenericDispatcher.getSettingsId, new Object[0]), SdkCallDispatcher.setTextZoomId, new Object[]{100});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void handleSslError(Activity activity, WebView view, SslErrorHandler handler, SslError error) {
        try {
            // className becomes the debug log tag. activityName, read the same way, starts the
            // message that is built through APPEND_METHOD_ID.
            String className = (String) InvokeDispatcher.invokeByCode((Class) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.getClassId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]), InvokeDispatcher.getNameId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            StringBuilder builder = new StringBuilder();
            String activityName = (String) InvokeDispatcher.invokeByCode((Class) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.getClassId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]), InvokeDispatcher.getNameId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = activityName;
            StringBuilder logBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, nameArgs);

            String separator = StringDecoder.decode(-1465753565, 1315110747, new byte[]{}, 247262572, 840149244, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = separator;
            StringBuilder sslBuilder = (StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_METHOD_ID, separatorArgs);

            // The SslError's text comes through toStringId and follows a decoded separator. The
            // result is only logged, at debug level.
            String errorInfo = (String) TmoneyBridge.dispatchBridgeCall(error, TmoneyBridge.toStringId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1];
            errorArgs[0] = errorInfo;
            String logMessage = (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(sslBuilder, OperationInvoker.APPEND_METHOD_ID, errorArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

            LogUtil.logDebug(className, logMessage);

            // An earlier SSL prompt still on screen is dismissed first, so a burst of errors ends
            // with one prompt bound to the latest handler.
            TmoneyDialog dialog = certDialog;
            if (dialog != null) dialog.dismiss();

            // The first listener and label slots both carry the cancel side (SslCancelListener
            // with android.R.string.cancel), and the second slots both carry the proceed side. The
            // pairs therefore line up even though the parameters are named ok and cancel. With
            // cancelable false the back key cannot close the prompt, and each listener receives
            // the handler.
            certDialog = showTwoButtonDialogRes(
                    activity,
                    R.string.str_security_certificate_msg_00,
                    new SslCancelListener(this, handler),
                    new SslProceedListener(this, handler, activity),
                    android.R.string.cancel,
                    android.R.string.ok,
                    false
            );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void handleCardBalance(Context context, CardManager manager, MBR0003ResponseDTO responseDTO) {
        try {
            // Stored before any check, so session is replaced even when context is null or no
            // request follows.
            this.session = manager;

            // A null context skips the request, and so does a manager without the MTMONEY partner
            // code.
            if (context != null && manager.hasPartnerCode(ServiceCodes.EPARTNER_CODE.MTMONEY)) {
                // A null responseDTO or response throws NullPointerException here, which is
                // rethrown through sneakyThrow.
                String atcgYn = responseDTO.getResponse().getAtcgYn();
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = atcgYn;

                // The request path needs both the CHECK_METHOD_ID result for atcgYn and
                // session.isTmoneyEnabled. Unboxing the cast result throws if the check returns
                // null.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs) && session.isTmoneyEnabled()) {
                    LogUtil.logDebug(emptyString, StringDecoder.decode(new byte[]{}, -1310593588, 1031208882, false));

                    // The request holds the application context rather than the caller's, so a
                    // slow response does not keep an Activity reachable. It reports back to
                    // connectionListener.
                    MBR0005Instance mbr0005 =
                                new MBR0005Instance(
                                        (Context) OperationInvoker.invokeOperation(context, OperationInvoker.getApplicationContextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]),
                                        connectionListener
                                );

                    // The amounts are stored in the shared fields before the check below.
                    // connectionListener, including a response from an earlier request still in
                    // flight, sees these values even when this call sends nothing.
                    chargeAmount = NumberUtil.digitsOnly(responseDTO.getResponse().getAtcgCtAmt());
                    limitAmount = NumberUtil.digitsOnly(responseDTO.getResponse().getAtcgLmtRestAmt());
                    needsUpdate = session.isUpdateNeeded();

                    // The request needs both parsed amounts above zero and needsUpdate true. If
                    // chargeValue is 10000 and limitValue is 0, nothing is sent. With 10000 and
                    // 50000 and needsUpdate true, the request goes out.
                    int chargeValue = NumberUtil.parseDigitsToInt(chargeAmount);
                    int limitValue = NumberUtil.parseDigitsToInt(limitAmount);

                    if (chargeValue > 0 && limitValue > 0 && needsUpdate) {
                        // The strings sent are the filtered ones, not the parsed ints, plus a
                        // decoded third argument.
                        mbr0005.execute(chargeAmount, limitAmount, StringDecoder.decode(1001110269, -1161019047, new byte[]{}, false));
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSecureFlag(Activity activity, boolean secure) {
        try {
            // In the dev environment the method does nothing, and the window's flags stay as they
            // were.
            if (!ApiConfig.isDevEnv()) {
                byte[] keyBytes = new byte[1];
                // secure false hands FLAG_SECURE to the window through clearFlagsId, and secure
                // true hands it through addFlagsId. While FLAG_SECURE is set, the platform blocks
                // screenshots and shows the window blank in recent apps and on non-secure
                // displays.
                if (!secure) {
                    keyBytes[0] = -103;
                    Window window = (Window) GenericDispatcher.invokeByCode(activity, GenericDispatcher.getWindowId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, keyBytes, -691353102, -993382528, false)) > 1 ? 1 : 0]);
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = WindowManager.LayoutParams.FLAG_SECURE;
                    TmoneyBridge.dispatchBridgeCall(window, TmoneyBridge.clearFlagsId, flagArgs);
                } else {
                    keyBytes[0] = -103;
                    Window window = (Window) GenericDispatcher.invokeByCode(activity, GenericDispatcher.getWindowId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, keyBytes, -691353102, -993382528, false)) > 1 ? 1 : 0]);
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = WindowManager.LayoutParams.FLAG_SECURE;
                    SdkCallDispatcher.invokeSdkCall(window, SdkCallDispatcher.addFlagsId, flagArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void updateAppBadge(Context context, int retryCount, int increment) {
        try {
            // The stored count comes from NetworkConfig and is compared below with the new one.
            NetworkConfig config = NetworkConfig.getInstance(context);
            int count = config.getRetryCount();
            int newCount;
            // A nonzero increment is added to the stored count, and zero means retryCount replaces
            // it. Stored 3 with increment 2 gives 5. Stored 3 with increment 0 and retryCount 7
            // gives 7. Stored 3 with increment -3 gives 0. Negative results are kept as they are.
            if (increment != 0) {
                newCount = count + increment;
            } else {
                newCount = retryCount;
            }

            // A debug line is built from the stored count, retryCount, increment and new count
            // through the append ids. It is only logged.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 1826084218, -806827629, -1057643695, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
            Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            countArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = count;
            StringBuilder countBuilder = (StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.appendIntId, countArgs);
            String retryLabel = StringDecoder.decode(new byte[]{}, -1060894705, 1593734571, false);
            Object[] retryLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            retryLabelArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = retryLabel;
            StringBuilder retryLabelBuilder = (StringBuilder) OperationInvoker.invokeOperation(countBuilder, OperationInvoker.APPEND_METHOD_ID, retryLabelArgs);
            Object[] retryArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            retryArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = retryCount;
            StringBuilder retryBuilder = (StringBuilder) OperationInvoker.invokeOperation(retryLabelBuilder, OperationInvoker.appendIntId, retryArgs);
            String incrementLabel = StringDecoder.decode(-1629889466, -731969625, -2018704599, new byte[]{}, 1243770343, false);
            Object[] incrementLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            incrementLabelArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = incrementLabel;
            StringBuilder incrementBuilder = (StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(retryBuilder, OperationInvoker.APPEND_METHOD_ID, incrementLabelArgs), OperationInvoker.appendIntId, new Object[]{increment});
            LogUtil.logDebug(emptyString, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(incrementBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{}), OperationInvoker.appendIntId, new Object[]{newCount}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));

            // Nothing is stored or started when the count is unchanged, so passing the same value
            // again does nothing.
            if (count != newCount) {
                config.setRetryCount(newCount);

                // Below API 26 (Android 8.0), an intent with a decoded action is built and
                // started. From API 26 on, only the stored count changes.
                Intent intent = Build.VERSION.SDK_INT < 26 ? new Intent(StringDecoder.decode(629375136, -1877119045, new byte[]{}, -268544683, 1077849410, false)) : null;


                if (intent != null) {
                    Object[] countExtraArgs = new Object[2];
                    // The new count goes in under a decoded extra key, and the app's package name
                    // goes in under another.
                    countExtraArgs[0] = StringDecoder.decode(806950737, 1656592809, 212793065, 917717866, new byte[]{}, false);
                    countExtraArgs[1] = newCount;
                    OperationInvoker.invokeOperation(intent, OperationInvoker.putExtraIntId, countExtraArgs);
                    Object[] packageExtraArgs = {StringDecoder.decode(112154805, new byte[]{}, 1478670307, 1654117263, 1299673774, false),
                            (String) OperationInvoker.invokeOperation(context, OperationInvoker.getPackageNameId, new Object[0])};
                    OperationInvoker.invokeOperation(intent, OperationInvoker.putExtraStringId, packageExtraArgs);
                    OperationInvoker.invokeOperation(intent, OperationInvoker.putExtraStringId, new Object[]{});
                    ApiCallDispatcher.invokeById(context, ApiCallDispatcher.startActivityId, new Object[]{intent});
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setHtmlText(TextView target, String raw) {
        try {
            // A null target is ignored. When CHECK_METHOD_ID reports true for raw, the view keeps
            // its old text. Otherwise raw is parsed through fromHtmlId, with flags 0 or 1 from a
            // decoded comparison, and set through setTextId.
            if (target != null) {
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                    int flags = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0;
                    Object[] htmlArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) <= 3 ? 2 : 3];
                    htmlArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                    htmlArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = flags;
                    Spanned spanned = (Spanned) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.fromHtmlId, htmlArgs);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = spanned;
                    OperationInvoker.invokeOperation(target, OperationInvoker.setTextId, textArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CharSequence htmlToSpanned(String raw) {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
            // When CHECK_METHOD_ID reports true, the result is a decoded fallback string rather
            // than null, so callers can set it on a TextView directly. Otherwise raw is parsed as
            // it is, with no wrapping.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
            } else {
                int flags = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0;
                Object[] htmlArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
                htmlArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                htmlArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1] = flags;
                return (Spanned) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.fromHtmlId, htmlArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** The label of a selected tab: its text in bold. */
    public CharSequence formatSelected(String raw) {
        // A null raw becomes the text <b>null</b> through string concatenation before
        // htmlToSpanned sees it.
        return htmlToSpanned("<b>" + raw + "</b>");
    }

    /** Shows the empty-list message (no coupon) in the list's empty view. */
    public void setEmptyText(View view) {
        // instanceof is false for null, so a null or non-text view is left alone.
        if (view instanceof TextView) {
            ((TextView) view).setText(R.string.coupon_empty);
        }
    }

    /** Sets a title or amount in the bold face of its font. */
    public void applyBoldFont(TextView view) {
        if (view != null) {
            // Passing the current typeface keeps its family. If that family has no bold face, the
            // platform draws a synthetic bold. Calling this again changes nothing.
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    public CharSequence buildHtmlSpanned(String raw) {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
            // The input the check flags returns the decoded fallback. Other input is wrapped
            // between a decoded prefix and suffix before parsing, which is what separates this
            // method from htmlToSpanned.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
            } else {

                // The text is built through APPEND_METHOD_ID and TO_STRING_METHOD_ID in the order
                // prefix, raw, suffix. Reordering the appends changes the markup handed to
                // fromHtml.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-866939293, -735154397, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                Object[] rawArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                rawArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                StringBuilder rawBuilder = (StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_METHOD_ID, rawArgs);
                String suffix = StringDecoder.decode(-1788905147, 1419906655, -515659854, new byte[]{}, 1983718356, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = suffix;
                String text = (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(rawBuilder, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                        OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]
                );
                int flag;
                flag = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1;

                // Parsed with flag 0 or 1 from a decoded comparison. The Spanned is returned as a
                // CharSequence.
                return (Spanned) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.fromHtmlId, new Object[]{text, flag});
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setHtmlSpanned(TextView target, String raw) {
        try {
            if (target != null) {
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                // Repeats the check that buildHtmlSpanned also makes. For input the check flags,
                // the view keeps its previous text instead of showing the fallback.
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                    CharSequence spanned = buildHtmlSpanned(raw);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = spanned;
                    OperationInvoker.invokeOperation(target, OperationInvoker.setTextId, textArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void refreshHtmlText(TextView target) {
        try {
            if (target == null) return;

            // Reads the view's current text and turns it into a String with charSeqToStringId. A
            // Spanned's toString keeps only the characters, so styling from an earlier pass is
            // lost. The plain text is then wrapped and rendered again.
            String text = (String) OperationInvoker.invokeOperation(
                    (CharSequence) InvokeDispatcher.invokeByCode(target, InvokeDispatcher.getTextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]),
                    OperationInvoker.charSeqToStringId,
                    new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1]
            );
            setHtmlSpanned(target, text);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same steps as buildHtmlSpanned, but the prefix and suffix around raw come from different
     * decode inputs.
     */
    public CharSequence buildHtmlSpannedSafe(String raw) {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
            } else {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-1893867292, 880996, 1489347471, new byte[]{}, 798078253, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
                Object[] rawArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                rawArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                StringBuilder rawBuilder = (StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_METHOD_ID, rawArgs);
                String suffix = StringDecoder.decode(new byte[]{}, 1272227571, 555857180, -404049136, -489765274, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = suffix;
                String text = (String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(rawBuilder, OperationInvoker.APPEND_METHOD_ID, suffixArgs),
                        OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]
                );
                int flag;
                flag = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1;

                return (Spanned) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.fromHtmlId, new Object[]{text, flag});
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Counterpart of setHtmlSpanned that renders through buildHtmlSpannedSafe. It handles a null
     * target and the check the same way.
     */
    public void setHtmlContentSafe(TextView target, String raw) {
        try {
            if (target != null) {
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = raw;
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                    CharSequence spanned = buildHtmlSpannedSafe(raw);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = spanned;
                    OperationInvoker.invokeOperation(target, OperationInvoker.setTextId, textArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Like refreshHtmlText, but it re-renders through setHtmlContentSafe, so the second pair of
     * prefix and suffix strings is applied.
     */
    public void refreshHtmlTextSafe(TextView target) {
        try {
            if (target == null) return;

            String raw = (String) OperationInvoker.invokeOperation(
                    (CharSequence) InvokeDispatcher.invokeByCode(target, InvokeDispatcher.getTextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]),
                    OperationInvoker.charSeqToStringId,
                    new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1]
            );

            setHtmlContentSafe(target, raw);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public PendingIntent createNotificationIntent(Context context, String action, Class<?> targetClass, int requestCode, int flags) {
        try {
            // With a target class the intent is explicit. With null it starts empty and depends on
            // the action and package set below.
            Intent intent = targetClass != null ? new Intent(context, targetClass) : new Intent();

            // The action is set only when CHECK_METHOD_ID reports false for it. An action the
            // check flags leaves the intent without one.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = action;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = action;
                MessageFactory.invokeByCode(intent, MessageFactory.setActionId, actionArgs);
            }

            // setPackage limits the components that can receive the intent to this app's package,
            // even when the intent carries only an action.
            String packageName = (String) OperationInvoker.invokeOperation(context, OperationInvoker.getPackageNameId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            packageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = packageName;
            OperationInvoker.invokeOperation(intent, OperationInvoker.setPackageId, packageArgs);

            // Context, request code, intent and flags go in the order PendingIntent's factory
            // methods take them. Two intents that match in action, data, type, class and
            // categories share one PendingIntent unless their request codes differ, and extras do
            // not count. Slots 2 and 3 are fixed, and the length is 4 or 5 by a decoded
            // comparison.
            Object[] pendingArgs = new Object[Integer.parseInt(StringDecoder.decode(2088931830, new byte[]{}, -1841715764, 616656470, -978338022, false)) <= 5 ? 4 : 5];
            pendingArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = context;
            pendingArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1] = requestCode;
            pendingArgs[2] = intent;
            pendingArgs[3] = flags;
            return (PendingIntent) CallRouter.dispatchCall(null, CallRouter.pendingId, pendingArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void startActivityWithAction(Activity activity, Class<?> targetClass, String action) {
        try {
            // Same intent setup as createNotificationIntent. Here the context and package name
            // come from the activity through contextId, and the intent is started at once through
            // startActivityIdAlt.
            Intent intent = targetClass != null ? new Intent((Context) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.contextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]), targetClass) : new Intent();

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = action;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = action;
                MessageFactory.invokeByCode(intent, MessageFactory.setActionId, actionArgs);
            }

            String packageName = (String) OperationInvoker.invokeOperation(
                    (Context) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.contextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]),
                    OperationInvoker.getPackageNameId,
                    new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]
            );
            Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            packageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = packageName;
            OperationInvoker.invokeOperation(intent, OperationInvoker.setPackageId, packageArgs);

            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1];
            startArgs[0] = intent;
            ApiCallDispatcher.invokeById(activity, ApiCallDispatcher.startActivityIdAlt, startArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void sendIntentAction(Class<?> targetClass, Context context, String action) {
        try {
            // Same setup again, started from the given context through startActivityId. In this
            // method targetClass is the first parameter, unlike the two methods above.
            Intent intent = targetClass != null ? new Intent(context, targetClass) : new Intent();

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = action;
            if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = action;
                MessageFactory.invokeByCode(intent, MessageFactory.setActionId, actionArgs);
            }

            String packageName = (String) OperationInvoker.invokeOperation(context, OperationInvoker.getPackageNameId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            packageArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = packageName;
            OperationInvoker.invokeOperation(intent, OperationInvoker.setPackageId, packageArgs);

            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = intent;
            ApiCallDispatcher.invokeById(context, ApiCallDispatcher.startActivityId, startArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getDefaultPendingFlags() {
        // Returns one of two fixed constants, 201326592 or 201326591, chosen by a decoded
        // comparison. Unlike withImmutableFlag, it takes no base flags and ORs nothing in.
        if (Integer.parseInt(StringDecoder.decode(960540450, 77350907, -1247101556, -751785470, new byte[]{}, false)) > 201326591) {
            return 201326592;
        } else {
            return 201326591;
        }
    }

    public int withImmutableFlag(int baseFlags) {
        int flagValue;
        // One of two constants, picked by a decoded comparison, is ORed into baseFlags, so bits
        // the caller set stay set. A baseFlags of 0 gives the constant itself, and applying it
        // twice gives the same result as once.
        if (Integer.parseInt(StringDecoder.decode(-1731980805, new byte[]{}, -736249041, 100860590, false)) > 67108863) {
            flagValue = 67108864;
        } else {
            flagValue = 67108863;
        }
        return baseFlags | flagValue;
    }

    /** The flags of a notification's or widget's pending intent: made immutable ({@link #withImmutableFlag}). */
    public int withFlagB(int baseFlags) {
        return withImmutableFlag(baseFlags);
    }

    /**
     * Returns exactly what withImmutableFlag returns for the same input, as does
     * adjustPendingIntentFlags below.
     */
    public int getPendingIntentFlags(int baseFlags) {
        return withImmutableFlag(baseFlags);
    }

    public int adjustPendingIntentFlags(int baseFlags) {
        return withImmutableFlag(baseFlags);
    }

    public int withMutableFlag(int baseFlags) {
        int flagValue;
        // Same shape as withImmutableFlag, with its own pair of constants, 33554432 or 33554431.
        // Again, bits are only added to baseFlags and none are removed.
        if (Integer.parseInt(StringDecoder.decode(962615691, -87054455, -1493689900, new byte[]{}, false)) > 33554431) {
            flagValue = 33554432;
        } else {
            flagValue = 33554431;
        }
        return baseFlags | flagValue;
    }

    public int getUpdateMutableFlags() {
        int flagValue;
        // Takes no base flags and returns one of two constants by parsing a decoded string. A
        // decoded value that is not a number throws NumberFormatException, which this method does
        // not catch.
        String raw = StringDecoder.decode(new byte[]{}, 515577986, 496291527, false);
        if (Integer.parseInt(raw) <= 167772161) {
            flagValue = 167772160;
        } else {
            flagValue = 167772161;
        }
        return flagValue;
    }

    public OkHttpClient getHttpClient() {
        try {
            // Built once and cached in httpClient. Later calls return the same client, even if
            // LogConfig's level has changed since.
            if (httpClient == null) {
                // The interceptor's level comes from LogConfig and is set through setLevelId
                // before the interceptor is added to the builder.
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                HttpLoggingInterceptor.Level logLevel = LogConfig.getLogLevel();
                Object[] levelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                levelArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = logLevel;
                MessageFactory.invokeByCode(logging, MessageFactory.setLevelId, levelArgs);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Object[] interceptorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                interceptorArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = logging;
                OkHttpClient.Builder loggingBuilder = (OkHttpClient.Builder) MessageFactory.invokeByCode(builder, MessageFactory.addInterceptorId, interceptorArgs);

                // The connect, read and write timeouts are each 15000 milliseconds, that is 15
                // seconds. A call stalled in any one of those phases fails after 15 s.
                Object[] connectArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
                connectArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = 15000L;
                connectArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = TimeUnit.MILLISECONDS;
                OkHttpClient.Builder connectBuilder = (OkHttpClient.Builder) MessageFactory.invokeByCode(loggingBuilder, MessageFactory.connectTimeoutId, connectArgs);

                Object[] readArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 3 ? 3 : 2];
                readArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = 15000L;
                readArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1] = TimeUnit.MILLISECONDS;
                OkHttpClient.Builder readBuilder = (OkHttpClient.Builder) MessageFactory.invokeByCode(connectBuilder, MessageFactory.readTimeoutId, readArgs);

                Object[] writeArgs = new Object[2];
                writeArgs[0] = 15000L;
                writeArgs[1] = TimeUnit.MILLISECONDS;
                // With retryOnConnectionFailure false, OkHttp does not silently repeat a request
                // after a connection problem, and the failure reaches the caller. build() then
                // produces the client that is cached.
                httpClient = (OkHttpClient) MessageFactory.invokeByCode(
                        (OkHttpClient.Builder) MessageFactory.invokeByCode(
                                (OkHttpClient.Builder) MessageFactory.invokeByCode(readBuilder, MessageFactory.writeTimeoutId, writeArgs),
                                MessageFactory.retryOnConnectionFailureId, new Object[]{false}),
                        MessageFactory.buildId, new Object[0]);
            }
            return httpClient;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void destroyWebView(Activity activity, WebView webView) {
        // A null WebView is ignored.
        if (webView == null) return;

        // The teardown runs in this order: stop loading; clear form data, animation, disappearing
        // children and history; drop the drawing cache; detach from the parent; destroy. WebView
        // expects to be out of the view hierarchy before destroy, which is why removeView comes
        // first. An exception stops the remaining steps silently.
        Runnable destroyTask = () -> {
            try {
                webView.stopLoading();
                webView.clearFormData();
                webView.clearAnimation();
                webView.clearDisappearingChildren();
                webView.clearHistory();
                webView.destroyDrawingCache();

                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            } catch (Exception ignored) {
            }
        };

        // With an activity, the task goes to its UI thread: runOnUiThread runs it at once if
        // already there and posts it otherwise. Without an activity, or if posting throws, the
        // task runs on the calling thread, which must then be the WebView's thread.
        if (activity != null) {
            try {
                activity.runOnUiThread(destroyTask);
            } catch (Exception ignored) {
                destroyTask.run();
            }
        } else {
            destroyTask.run();
        }
    }

    public void clearCookies() {
        try {
            // getInstance returns the process-wide manager, so this clears cookies for every
            // WebView in the app.
            CookieManager cookieManager = CookieManager.getInstance();
            if (cookieManager != null) {
                // removeAllCookies with a null callback runs without reporting back, and flush
                // then writes the cookie store to disk. Exceptions are swallowed, such as when no
                // WebView provider is available on the device.
                cookieManager.removeAllCookies(null);
                CookieManager.getInstance().flush();
            }
        } catch (Exception ignored) {
        }
    }

    public boolean isValidResultCode(int resultCode) {
        // Codes -15 and -2 are excluded, and a third excluded code is -1 or -2 by a decoded
        // comparison. Excluded codes reach the second return and all others the first; each
        // returned value is itself a decoded comparison. For example, -15 takes the second return
        // whatever the decoded values are.
        boolean cond1 = resultCode != (Integer.parseInt(StringDecoder.decode(-922924051, 540821395, new byte[]{}, -234795189, false)) > -2 ? -1 : -2) && resultCode != -15 && resultCode != -2;
        if (cond1) {
            return Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
    }

    public String maskCardNumber(String cardNumber) {
        try {
            // A null card number gives a decoded fallback string, not null.
            if (cardNumber == null) {
                return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
            }

            // stripDashes runs first, so the length test counts the characters left after both
            // separators are removed.
            String clean = stripDashes(cardNumber);
            // Exactly 16 characters takes the grouped branch. The first group spans a decoded
            // start to a decoded end. Then the ranges [4,8), [8,12) and [12,16) are appended, with
            // an append call between groups.
            if (((Integer) OperationInvoker.invokeOperation(clean, OperationInvoker.lengthId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0])).intValue() == 16) {
                StringBuilder builder = new StringBuilder();
                int start = Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0;
                int end = Integer.parseInt(StringDecoder.decode(2088931830, new byte[]{}, -1841715764, 616656470, -978338022, false)) > 3 ? 4 : 3;
                Object[] part1Args = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
                part1Args[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = start;
                part1Args[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = end;
                String part1 = (String) OperationInvoker.invokeOperation(clean, OperationInvoker.substringId, part1Args);
                Object[] appendPart1Args = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                appendPart1Args[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = part1;
                StringBuilder part1Builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, appendPart1Args);

                String dash = StringDecoder.decode(195227225, -1336655130, 950313406, new byte[]{}, 1274261368, false);
                Object[] dashArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                dashArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = dash;
                StringBuilder dashBuilder = (StringBuilder) OperationInvoker.invokeOperation(part1Builder, OperationInvoker.APPEND_METHOD_ID, dashArgs);

                StringBuilder part2Builder = (StringBuilder) OperationInvoker.invokeOperation(dashBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(clean, OperationInvoker.substringId, new Object[]{4, 8})});
                StringBuilder separatorBuilder = (StringBuilder) OperationInvoker.invokeOperation(part2Builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                StringBuilder part3Builder = (StringBuilder) OperationInvoker.invokeOperation(separatorBuilder, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(clean, OperationInvoker.substringId, new Object[]{8, 12})});
                StringBuilder separatorBuilder2 = (StringBuilder) OperationInvoker.invokeOperation(part3Builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                StringBuilder part4Builder = (StringBuilder) OperationInvoker.invokeOperation(separatorBuilder2, OperationInvoker.APPEND_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation(clean, OperationInvoker.substringId, new Object[]{12, 16})});
                String result = (String) OperationInvoker.invokeOperation(part4Builder, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);

                return result;
            } else {
                // For other lengths, anything over 16 is cut to its first 16 characters.
                // Characters are then copied one by one, with a group-break append after every
                // fourth character that is not the last. Ten characters break after the 4th and
                // 8th, giving groups of 4, 4 and 2. Twenty are cut to 16 and break after the 4th,
                // 8th and 12th.
                if (((Integer) OperationInvoker.invokeOperation(clean, OperationInvoker.lengthId, new Object[0])).intValue() > 16) {
                    clean = (String) OperationInvoker.invokeOperation(clean, OperationInvoker.substringId, new Object[]{0, 16});
                }

                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < ((Integer) OperationInvoker.invokeOperation(clean, OperationInvoker.lengthId, new Object[0])).intValue(); i++) {
                    char ch = (Character) OperationInvoker.invokeOperation(clean, OperationInvoker.charAtId, new Object[]{i});
                    OperationInvoker.invokeOperation(builder, OperationInvoker.appendCharId, new Object[]{ch});
                    if ((i + 1) % 4 == 0 && i + 1 != ((Integer) OperationInvoker.invokeOperation(clean, OperationInvoker.lengthId, new Object[0])).intValue()) {
                        OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, new Object[]{});
                    }
                }
                return (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String stripDashes(String input) {
        try {
            // Starts as the input, so the same string comes back when neither separator is
            // present.
            String result = input;

            // null gives the decoded fallback instead of throwing.
            if (input == null) return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);

            String separator = StringDecoder.decode(195227225, -1336655130, 950313406, new byte[]{}, 1274261368, false);
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = separator;
            // Each of two decoded separators is removed only if containsId finds it. The second
            // check runs on the result of the first step, so input holding both separators loses
            // both.
            if ((Boolean) OperationInvoker.invokeOperation(input, OperationInvoker.containsId, containsArgs)) {
                String replacementSep = StringDecoder.decode(195227225, -1336655130, 950313406, new byte[]{}, 1274261368, false);
                String empty = StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
                replaceArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = replacementSep;
                replaceArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = empty;
                result = (String) OperationInvoker.invokeOperation(input, OperationInvoker.replaceId, replaceArgs);
            }

            String separator2 = StringDecoder.decode(1287299145, new byte[]{}, -1477011416, -1241268852, false);
            Object[] containsArgs2 = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            containsArgs2[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = separator2;
            if ((Boolean) OperationInvoker.invokeOperation(result, OperationInvoker.containsId, containsArgs2)) {
                String replacementSep2 = StringDecoder.decode(1287299145, new byte[]{}, -1477011416, -1241268852, false);
                String empty = StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
                Object[] replaceArgs2 = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
                replaceArgs2[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = replacementSep2;
                replaceArgs2[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = empty;
                result = (String) OperationInvoker.invokeOperation(result, OperationInvoker.replaceId, replaceArgs2);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int dpToPixelsContext(Context context, float dp) {
        try {
            // Takes the context's Resources through getResourcesId and hands them to dpToPixels.
            Resources resources = (Resources) OperationInvoker.invokeOperation(context, OperationInvoker.getResourcesId,
                    new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1]);
            return dpToPixels(resources, dp);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int dpToPixels(Resources resources, float dp) {
        try {
            // The unit is 1 or 0 by a decoded comparison; these are TypedValue.COMPLEX_UNIT_DIP
            // and COMPLEX_UNIT_PX. The call through applyDimensionId takes unit, value and metrics
            // in that order.
            int unit = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0;

            DisplayMetrics metrics = (DisplayMetrics) OperationInvoker.invokeOperation(resources, OperationInvoker.getDisplayMetricsId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);

            Object[] dimensionArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 427766904, 2099088723, -366057365, 394564420, false)) <= 4 ? 3 : 4];
            dimensionArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = unit;
            dimensionArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = dp;
            dimensionArgs[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1] = metrics;
            float px = ((Float) GenericDispatcher.invokeByCode(null, GenericDispatcher.applyDimensionId, dimensionArgs)).floatValue();
            // The cast drops the fraction rather than rounding. With unit 1 and density 1.5, 10.5
            // dp gives 15.75 and returns 15. With unit 0 the value comes back unscaled, so 10.5
            // returns 10.
            return (int) px;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void checkReviewPrompt(Activity activity) {
        try {
            Context context = (Context) InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.contextId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            UpdateTracker tracker = UpdateTracker.getInstance(context);

            // The prompt path runs only while NetworkConfig's isWifiOnly is true. Its first step
            // sets that flag to a decoded value, which decides whether a later call can enter this
            // branch again.
            if (NetworkConfig.getInstance(context).isWifiOnly()) {
                NetworkConfig.getInstance(context).setWifiOnly(Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1);

                // now comes from the call keyed by INIT_METHOD_ID. The gap since
                // tracker.getLastUpdated is then counted in whole days.
                long now = (Long) OperationInvoker.invokeOperation(null, OperationInvoker.INIT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
                long lastUpdated = tracker.getLastUpdated();
                // Long division by MILLIS_PER_DAY truncates, so 179 days and 23 hours give 179. A
                // lastUpdated of 0 means nothing was recorded, and the division is skipped.
                long daysDiff = lastUpdated != 0L ? (now - lastUpdated) / MILLIS_PER_DAY : 0L;

                // The review flow runs when nothing was recorded or at least 180 whole days have
                // passed. For example, a gap of 200 days gives 200, so the request is made.
                if (lastUpdated == 0L || daysDiff >= 180L) {
                    Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    managerArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = context;
                    // The ReviewManager is created from the context, and requestReviewFlow starts
                    // an asynchronous Task. ReviewCompleteListener gets the manager, activity and
                    // tracker so it can act once that Task completes.
                    ReviewManager manager = (ReviewManager) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.createReviewManagerId, managerArgs);

                    Task<?> request = (Task<?>) ApiCallDispatcher.invokeById(manager, ApiCallDispatcher.requestReviewFlowId,
                            new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);

                    ReviewCompleteListener listener = new ReviewCompleteListener(this, manager, activity, tracker);
                    Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    listenerArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = listener;
                    ApiCallDispatcher.invokeById(request, ApiCallDispatcher.addOnCompleteListenerId, listenerArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean checkAppPermission(Context context) {
        // If checkPermission reports true, the method returns a decoded comparison result.
        // Otherwise the answer is MemberSettings.isApi14OrLater for this context.
        AppPermissionManager manager = AppPermissionManager.of(context);

        if (manager.checkPermission(null, Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1)) {
            return Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
        } else {
            MemberSettings settings = MemberSettings.getInstance(context);
            return settings.isApi14OrLater();
        }
    }

    public boolean hasPassFlag(Context context) {
        // The answer comes only from MemberSettings.isApi9OrLater for this context.
        MemberSettings settings = MemberSettings.getInstance(context);
        return settings.isApi9OrLater();
    }

    public int countWidgets(Context context, Class<?> widgetClass) {
        try {
            Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = context;
            // AppWidgetManager lists the ids of widgets currently bound to the given provider, and
            // the count is the length of that list, 0 when none is placed. Failures rethrow
            // through sneakyThrow.
            AppWidgetManager manager = (AppWidgetManager) GenericDispatcher.invokeByCode(null, GenericDispatcher.getAppWidgetManagerId, managerArgs);
            ComponentName componentName = new ComponentName(context, widgetClass);
            Object[] idsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            idsArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = componentName;
            int[] widgetIds = (int[]) GenericDispatcher.invokeByCode(manager, GenericDispatcher.getAppWidgetIdsId, idsArgs);
            return widgetIds.length;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean hasAnyTmoneyWidget(Context context) {
        // && stops at the first provider that has a widget, so the lookups after it are skipped.
        // The first return runs only when all seven counts are 0. With one PayWidgetProvider_2x1
        // widget placed, the fourth count is 1 and the second return runs.
        if (countWidgets(context, WidgetProvider_2x1.class) <= 0
                && countWidgets(context, WidgetProvider_3x2.class) <= 0
                && countWidgets(context, WidgetProvider_4x1.class) <= 0
                && countWidgets(context, PayWidgetProvider_2x1.class) <= 0
                && countWidgets(context, PayWidgetProvider_3x2.class) <= 0
                && countWidgets(context, PayWidgetProvider_4x1.class) <= 0
                && countWidgets(context, PayWidgetProviderTrafficCard_1x1.class) <= 0) {
            return Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
    }

    public boolean hasAnyPayWidget(Context context) {
        // Counts only the three pay providers. The traffic-card provider is left out here and is
        // checked by hasTrafficCardWidget.
        if (countWidgets(context, PayWidgetProvider_2x1.class) <= 0
                && countWidgets(context, PayWidgetProvider_3x2.class) <= 0
                && countWidgets(context, PayWidgetProvider_4x1.class) <= 0) {
            return Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
        }
        return Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
    }

    public boolean hasTrafficCardWidget(Context context) {
        // Any traffic-card widget placed takes the first return, and none takes the second.
        if (countWidgets(context, PayWidgetProviderTrafficCard_1x1.class) > 0) {
            return Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
        }
        return Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1;
    }

    public void updateMemberInfo(Context context, CardManager2 cardManager, MBR0003ResponseDTO response) {
        // The whole update is done by cardManager.updateMemberInfo with the response.
        cardManager.updateMemberInfo(response);
    }

    public void notifyWidgetUpdate(Context context) {
        try {
            // A Boolean from a decoded comparison is pushed to BooleanEventHub.subject through
            // onNextId. Subscribers of the subject receive it before the relaunch is scheduled.
            PublishSubject<Boolean> subject = BooleanEventHub.subject;
            boolean value = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = value;
            Boolean hasNext = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.valueOfId, valueArgs);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = hasNext;
            InvokeDispatcher.invokeByCode(subject, InvokeDispatcher.onNextId, nextArgs);

            // The launch intent for the app's own package is looked up through the PackageManager.
            // It is fetched before the timer, so the delayed step only has to start it.
            PackageManager pm = (PackageManager) OperationInvoker.invokeOperation(context, OperationInvoker.getPackageManagerId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
            String packageName = AppInfoHelper.getPackageName(context);
            Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            launchArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = packageName;
            final Intent intent = (Intent) OperationInvoker.invokeOperation(pm, OperationInvoker.getLaunchIntentId, launchArgs);

            // timerId builds a one-second delay from 1L and TimeUnit.SECONDS, observed on the
            // scheduler from getSchedulerId. When it fires, the launch intent is started from
            // context.
            Object[] timerArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
            timerArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = 1L;
            timerArgs[1] = TimeUnit.SECONDS;
            Single delay = (Single) InvokeDispatcher.invokeByCode(null, InvokeDispatcher.timerId, timerArgs);
            Object[] schedulerArgs = {(Scheduler) MessageFactory.invokeByCode(null, MessageFactory.getSchedulerId, new Object[0])};

            ((Single) InvokeDispatcher.invokeByCode(delay, InvokeDispatcher.observeOnId, schedulerArgs)).subscribe((Consumer<Long>) tick -> {
                try {
                    // Here the numbers are plain: parseInt("1") > 0 gives an array of length 1,
                    // and parseInt("0") > 1 is false, so the intent goes in slot 0.
                    Object[] startArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                    startArgs[Integer.parseInt("0") > 1 ? 1 : 0] = intent;
                    OperationInvoker.invokeOperation(context, OperationInvoker.startActivityAsyncId, startArgs);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void relaunchMainActivity(Activity activity) {
        try {
            // If a MainActivity instance is registered, restartEnabled is set before finish() is
            // called on that instance.
            if (MainActivity.currentActivity != null) {
                MainActivity.restartEnabled = Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0;
                ((MainActivity) MainActivity.currentActivity).finish();
            }

            // A new MainActivity is started from the given activity. The transition is applied
            // right after the start, and then the given activity finishes too.
            Intent intent = new Intent(activity, MainActivity.class);
            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = intent;
            MessageFactory.invokeByCode(activity, MessageFactory.startActivityId, startArgs);

            // The enter and exit animations are each one of two resources picked by decoded
            // comparisons, as in startActivityWithTransition.
            int enterAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1630323346, 573152276, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
            int exitAnim = Integer.parseInt(StringDecoder.decode(-2047400890, new byte[]{}, -302574950, -406678699, -558866746, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;

            Object[] animArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
            animArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = enterAnim;
            animArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = exitAnim;
            MethodDispatcher.invokeByCode(activity, MethodDispatcher.overridePendingTransitionId, animArgs);
            InvokeDispatcher.invokeByCode(activity, InvokeDispatcher.finishId, new Object[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void copyToClipboard(Context context, String text) {
        try {
            // A null context, or text that CHECK_METHOD_ID flags, leaves the clipboard untouched.
            if (context != null) {
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = text;
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                    String serviceName = StringDecoder.decode(-449147777, 171905312, new byte[]{}, -968518824, false);
                    Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    serviceArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = serviceName;
                    // The clipboard service name and the clip's label are decoded. The clip is
                    // built as plain text through newPlainTextId and set as the primary clip,
                    // replacing what the clipboard held.
                    ClipboardManager clipboard = (ClipboardManager) OperationInvoker.invokeOperation(context, OperationInvoker.getSystemServiceId, serviceArgs);

                    String label = StringDecoder.decode(279132805, 1964643557, -577065534, new byte[]{}, 633627785, false);
                    Object[] clipArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) <= 3 ? 2 : 3];
                    clipArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = label;
                    clipArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0] = text;
                    ClipData clip = (ClipData) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.newPlainTextId, clipArgs);
                    Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
                    primaryArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) <= 1 ? 0 : 1] = clip;
                    ApiCallDispatcher.invokeById(clipboard, ApiCallDispatcher.setPrimaryClipId, primaryArgs);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String stripSeparators(String eventName) {
        try {
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = eventName;
            // Input the check flags gives the decoded fallback. Other input has every match of a
            // decoded pattern removed through replaceAllId.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
               return StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
            } else {
                String pattern = StringDecoder.decode(new byte[]{}, -26715468, 1531694123, -1010038079, -538061532, false);
                String empty = StringDecoder.decode(new byte[0], -1562697626, 498756680, -4908060, false);
                Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) <= 3 ? 2 : 3];
                replaceArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = pattern;
                replaceArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1] = empty;
                // Firebase Analytics accepts event names made of letters, digits and underscores,
                // starting with a letter and up to 40 characters. logEvent rejects a name still
                // outside that form after stripSeparators.
                return (String) OperationInvoker.invokeOperation(eventName, OperationInvoker.replaceAllId, replaceArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 86,400,000 fits in an int. In checkReviewPrompt the numerator is a long, so the division
     * runs in long arithmetic.
     */
    private static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    public void logAnalyticsEvent(Context context, String eventName) {
        // Same as the bundle version, with no parameters.
        logAnalyticsEventWithBundle(context, eventName, null);
    }

    public void logAnalyticsEventWithBundle(Context context, String eventName, Bundle parameters) {
        try {
            // A null context returns before any analytics call.
            if (null == context) {
                return;
            }
            String cleaned = stripSeparators(eventName);
            Object[] analyticsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) > 0 ? 1 : 0];
            analyticsArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = context;
            // FirebaseAnalytics is obtained for the context through getAnalyticsId. The name from
            // stripSeparators is logged with parameters, which may be null, through logEventId.
            FirebaseAnalytics analytics = (FirebaseAnalytics) ApiCallDispatcher.invokeById(null,
                    ApiCallDispatcher.getAnalyticsId, analyticsArgs);
            Object[] eventArgs = new Object[Integer.parseInt(StringDecoder.decode(2050033310, -9706496, -592138134, -392776294, new byte[]{}, false)) > 1 ? 2 : 1];
            eventArgs[Integer.parseInt(StringDecoder.decode(-321122931, new byte[]{}, -691353102, -993382528, false)) > 1 ? 1 : 0] = cleaned;
            eventArgs[Integer.parseInt(StringDecoder.decode(-1960484745, new byte[]{}, -261844867, -1473442967, 656107219, false)) <= 0 ? 0 : 1] = parameters;
            ApiCallDispatcher.invokeById(analytics, ApiCallDispatcher.logEventId, eventArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // The pay and Biz screens' names for the toast and the one-button alert.
    public void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public TmoneyDialog showOneButtonDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    // The app's font on the pay screens' titles, tabs and buttons, under the names they call it by.
    public void applyFont(View view) {
        // There is no null check: a null view throws NullPointerException at getContext, straight
        // to the caller. The font work itself is done by LayoutHelper.
        LayoutHelper.getInstance(view.getContext()).applyFont(view);
    }

    /**
     * Every method on these lines only calls applyFont. None adds bold, colour or any other
     * styling, whatever its name.
     */
    public void applyStyle(View view) { applyFont(view); }
    public void applyTextStyle(View view) { applyFont(view); }
    public void applyTitleStyle(View view) { applyFont(view); }
    public void applyButton(View view) { applyFont(view); }
    public void applyTabStyle(View view) { applyFont(view); }
    public void highlight(View view) { applyFont(view); }
    public void setAgreeAllStyle(View view) { applyFont(view); }
    public void setupTextView(View view) { applyFont(view); }

    // A text put on a view in the app's font.
    public void setText(TextView view, String text) {
        // The text is set first and the font applied after, so the font lands on the new text. A
        // null view throws NullPointerException here.
        view.setText(text);
        applyFont(view);
    }

    /**
     * Every method on these lines only calls setText, with the text unchanged.
     */
    public void setPlainText(TextView view, String text) { setText(view, text); }
    public void setAmountText(TextView view, String text) { setText(view, text); }
    public void applyText(TextView view, String text) { setText(view, text); }
    public void bindText(TextView view, String text) { setText(view, text); }
    public void setTitle(TextView view, String text) { setText(view, text); }
    public void setTitleText(TextView view, String text) { setText(view, text); }

    // The screens that show card numbers keep their window out of screenshots.
    public void setSecure(Activity activity, boolean secure) { setSecureFlag(activity, secure); }
    /**
     * Like setSecure above, these pass straight to setSecureFlag, so in the dev environment they
     * also do nothing.
     */
    public void setScreenCapture(Activity activity, boolean secure) { setSecureFlag(activity, secure); }
    public void setFlag(Activity activity, boolean secure) { setSecureFlag(activity, secure); }
    public void updateActivityState(Activity activity, boolean secure) { setSecureFlag(activity, secure); }

    public int dpToPx(Context context, int dp) {
        // The int dp widens to float, and the result is the truncated int from dpToPixels.
        return dpToPixelsContext(context, dp);
    }

    // The app's font on the other screens' titles, tabs, buttons and list texts, under the names they call it by.
    public void setTextFont(TextView view) { applyFont(view); }
    /**
     * Each of these only applies the app font through applyFont. setAccessibilityHeading, for one,
     * sets no heading.
     */
    public void applyTypeface(TextView view) { applyFont(view); }
    public void setTextStyle(TextView view) { applyFont(view); }
    public void styleTitleView(TextView view) { applyFont(view); }
    public void setAccessibilityHeading(TextView view) { applyFont(view); }
    public void applyTabTitle(TextView view) { applyFont(view); }
    public void setSelectedStyle(TextView view) { applyFont(view); }
    public void setSelectedTab(TextView view) { applyFont(view); }
    public void register(TextView view) { applyFont(view); }
    public void refreshView(TextView view) { applyFont(view); }
    public void initEmptyMessageView(TextView view) { applyFont(view); }
    public void setEmptyMessageView(TextView view) { applyFont(view); }

    public void underline(TextView view) {
        // ORs UNDERLINE_TEXT_FLAG into the existing paint flags. Other flags such as
        // strike-through stay set, and a second call changes nothing.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void applyPlainText(TextView view, String text) { setText(view, text); }
    public void setTextValue(TextView view, String text) { setText(view, text); }
    public void showText(TextView view, String text) { setText(view, text); }
    /**
     * maskCardName and setCardNumberText set the text exactly as passed. Any masking or grouping
     * must come from the caller, for example through maskCardNumber.
     */
    public void maskCardName(TextView view, String text) { setText(view, text); }
    public void setTextSafely(TextView view, String text) { setText(view, text); }
    public void setExplainText(TextView view, String text) { setText(view, text); }
    public void setCardNumberText(TextView view, String text) { setText(view, text); }

    /**
     * Both go to htmlToSpanned, so raw is parsed without the prefix and suffix that
     * buildHtmlSpanned adds.
     */
    public CharSequence fromHtml(String raw) { return htmlToSpanned(raw); }
    public CharSequence formatMessage(String raw) { return htmlToSpanned(raw); }

    /**
     * Both only call setSecureFlag, so setBusy changes FLAG_SECURE and nothing else.
     */
    public void setFlagSecure(Activity activity, boolean secure) { setSecureFlag(activity, secure); }
    public void setBusy(Activity activity, boolean secure) { setSecureFlag(activity, secure); }

    // The toasts, alerts and confirmations under the names the load, pay and point screens call them by.
    public Toast showToastResource(Context context, int messageId) { return showToastResId(context, messageId); }
    /**
     * Both show a toast through showToast. Neither opens a dialog or touches currentDialog.
     */
    public void showError(Context context, String message) { showToast(context, message); }
    public void announce(Context context, String message) { showToast(context, message); }
    /**
     * Both go through showAlert, so each replaces any dialog held in currentDialog.
     */
    public TmoneyDialog showErrorDialog(Context context, String message) { return showAlert(context, message); }
    public TmoneyDialog showAlertMessage(Context context, String message) { return showAlert(context, message); }

    /**
     * This overload returns an untracked dialog from showMessageDialog. The three-argument
     * overload below returns a Completable instead.
     */
    public TmoneyDialog showAlertDialog(Context context, String message, View.OnClickListener listener,
            String buttonText, boolean cancelable) {
        return showMessageDialog(context, message, listener, buttonText, cancelable);
    }

    public Completable showAlertDialog(Context context, String message, String buttonText) {
        // Nothing opens until the returned Completable is subscribed.
        return showConfirmDialogAsync(context, message, buttonText);
    }

    public Completable createConfirmRunDialogAsync(Context context, String message, String buttonText) {
        return showConfirmDialogAsync(context, message, buttonText);
    }

    public Single<Boolean> showConfirmDialog(Context context, String message, String okButton, String cancelButton) {
        // Returns the Single from showConfirmSingle; the dialog opens on subscription.
        return showConfirmSingle(context, message, okButton, cancelButton);
    }

    public TmoneyDialog showTwoButtonDescription(Context context, String message, View.OnClickListener okListener,
            View.OnClickListener cancelListener, String okButton, String cancelButton, boolean cancelable) {
        // An untracked two-button dialog, built exactly as by showTwoButtonDialog.
        return showTwoButtonDialog(context, message, okListener, cancelListener, okButton, cancelButton, cancelable);
    }

    /**
     * Logs through logAnalyticsEvent, so a null context skips the event, and the name passes
     * through stripSeparators first.
     */
    public void recordEvent(Context context, String eventName) { logAnalyticsEvent(context, eventName); }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown as is. Call sites infer T as RuntimeException, which lets them write throw
        // sneakyThrow(t) without declaring checked exceptions. The method never returns normally.
        throw (T) thrown;
    }

}
