/*
 * Coordinates calls into the Tmoney tagless SDK along two paths. On the queued path, enqueue puts
 * requests into requestQueue and processNextRequest takes one at a time while the static busy flag
 * is clear. handleRequest then routes each request by function name to an SDK call, whose result
 * callback returns to finishRequest; finishRequest notifies the request's callback, clears busy
 * and pulls the next request. The Async methods skip the queue: they run the SDK call on a
 * single-thread executor and post results to a TaglessCallback through mainHandler. State lives in
 * a lazily created static singleton that holds a static application context.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvito.tmoney.R;
import com.lorvito.tmoney.TmoneyApplication;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqSetTaglessDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TodoSettings;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class TmoneyTaglessManager {
    public static Context appContext;
    public static TmoneyTaglessManager instance;
    /**
     * Static, so it is shared across instances, and it marks a queued request as in progress.
     * Volatile, so a write on one thread is seen by reads on another.
     */
    public static volatile boolean busy;
    public final String logTag = STLnhx.STLniu(1731203291, -1350432731, -997324192,
            new byte[]{}, 1800312442, false);
    /**
     * A single worker thread runs the Async SDK calls one after another in submission order;
     * queued requests do not go through it.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The queue is unbounded, so offer in enqueue always succeeds.
     */
    public BlockingQueue<TmoneyManager.Request> requestQueue = new LinkedBlockingQueue<>();
    /**
     * Bound to the main looper, so every runnable posted here runs on the Android main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Listener for the Async methods; the relay callbacks invoke its methods from tasks posted to
     * mainHandler.
     */
    public interface TaglessCallback {
        void onSuccess();
        void onError(String code, String message);
        void onSettingsRequired(TodoSettings todoSettings);
    }

    /**
     * Drops the singleton and context and clears busy, so the next getInstance builds a fresh
     * manager with an empty queue and nothing blocks the first request.
     */
    public static void reset() {
        appContext = null;
        instance = null;
        busy = false;
    }

    /**
     * Same as reset but leaves busy as it is, so a request still marked in progress keeps blocking
     * processNextRequest on a new instance.
     */
    public static void clearInstance() {
        appContext = null;
        instance = null;
    }

    // Starts the next queued request unless one is still in progress.
    private void processNextRequest() {
        // Only one queued request runs at a time. A call made while busy returns at once, and the
        // request waits until finishRequest clears busy and calls back here.
        if (busy) return;
        // busy is set from a parsed string before the queue is examined.
        busy = Integer.parseInt(STLnhx.STLniv(1167961927, 1175791292, -811690789, -957378505, new byte[]{32},
                false)) > 0;

        if (!requestQueue.isEmpty()) {
            TmoneyManager.Request req = requestQueue.poll();
            // A request whose function name reports isCallback as false is removed from the queue
            // without being handled.
            if (req.getFuncName().isCallback()) {
                handleRequest(req);
            }
        } else {
            // With nothing to run, busy is set from a parsed string compared against 1.
            busy = Integer.parseInt(STLnhx.STLnis(-2075791043, new byte[]{90}, -1690711883, -519796212,
                    1945223516, false)) > 1;
        }
    }

    /**
     * Logs the function name, then dispatches on it by identity comparison. Each branch starts one
     * SDK call whose callback later reaches finishRequest; a name with no branch is only logged.
     */
    private void handleRequest(TmoneyManager.Request req) {
        LogWriter.write(logTag, new StringBuilder()
            .append(STLnhx.STLnir(new byte[]{}, -698995822, 1607058547, 841702737, 65508668, false))
            .append(req.getFuncName())
            .append(STLnhx.STLnip(-1628196654, 2003456353, new byte[]{}, -1850482501, false))
            .toString());

        if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.taglessCheckPermission) {
            checkPermission(req);
        } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.getTagless) {
            getTagless(req);
        } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.setTagless) {
            setTagless(req);
        } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.unsetTagless) {
            unsetTagless(req);
        } else if (req.getFuncName() == TmoneyManager.TmoneyManagerFuncName.initPaymentAndTagless) {
            initPayment(req);
        } else {
            LogWriter.write(logTag, new StringBuilder()
                .append(STLnhx.STLniq(858535152, 2033814087, 853446536, new byte[]{}, false))
                .append(req.getFuncName())
                .append(STLnhx.STLnip(-1628196654, 2003456353, new byte[]{}, -1850482501, false))
                .toString());
        }
    }

    /**
     * Shared completion path for queued requests, called from the result callbacks. On success,
     * the request callback receives the result, which may be null. On failure, the error is shown
     * to the user or passed to the request callback. On both paths busy is cleared and the next
     * request is started.
     */
    final void finishRequest(TmoneyManager.Request req, boolean success, TmoneyManager.CallbackResult result, ErrorList error) {
        if (success) {
            LogWriter.write(logTag, new StringBuilder()
                .append(STLnhx.STLnin(new byte[]{}, -1136068119, 1300827493, -554938151, false))
                .append(req.getFuncName())
                .append(STLnhx.STLnip(-1628196654, 2003456353, new byte[]{}, -1850482501, false))
                .toString());
            if (req.getCallback() != null) {
                req.getCallback().onSuccess(result);
            }
        } else {
            LogWriter.write(logTag, new StringBuilder()
                .append(STLnhx.STLnil(1894920370, new byte[]{}, 1365101803, false))
                .append(req.getFuncName())
                .append(STLnhx.STLnip(-1628196654, 2003456353, new byte[]{}, -1850482501, false))
                .toString());
            // This branch calls methods on error, so any caller passing success as false must also
            // pass a non-null error.
            LogWriter.write(logTag, new StringBuilder()
                .append(error)
                .append(error.getMsg())
                .append(STLnhx.STLnip(-1628196654, 2003456353, new byte[]{}, -1850482501, false))
                .toString());
            // For NEED_TMONEY_INIT the request callback is not told. Instead, the user sees a
            // confirm dialog with the error message and a button labelled from R.string.btn_check,
            // and when the dialog completes, true is pushed to BooleanEventHub.subject.
            if (error == ErrorList.NEED_TMONEY_INIT) {
                try {
                    AppHelper.getInstance()
                        .showConfirmDialogAsync(
                            TmoneyApplication.getcurrentActivity(),
                            error.getMsg(),
                            appContext.getString(R.string.btn_check)
                        )
                        .subscribe(() -> {
                            PublishSubject<Boolean> subject = BooleanEventHub.subject;
                            subject.onNext(true);
                        });
                } catch (Exception e) {
                    AppHelper.getInstance().showError(appContext, error.getMsg());
                    PublishSubject<Boolean> subject = BooleanEventHub.subject;
                    subject.onNext(true);
                }
            } else if (req.getCallback() != null) {
                req.getCallback().onFailure(error);
            }
        }
        // busy is cleared on both paths before processNextRequest; otherwise the next queued
        // request would stay blocked.
        busy = false;
        processNextRequest();
    }

    /**
     * Creates the singleton on the first call and stores that call's context as appContext; later
     * calls ignore their context argument.
     */
    public static TmoneyTaglessManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TmoneyTaglessManager.class) {
                appContext = context;
                instance = new TmoneyTaglessManager();
            }
        }
        return instance;
    }

    private void checkPermission(TmoneyManager.Request req) {
        Tmoney.Api.INSTANCE.taglessCheckPermission(new NoopTodoCallback(this));
    }

    private void getTagless(TmoneyManager.Request req) {
        Tmoney.Api.INSTANCE.getTagless(new GetTaglessCallback(this, req));
    }

    private void setTagless(TmoneyManager.Request req) {
        // Card type, number and pin come from the request's own fields.
        ReqSetTaglessDto dto = new ReqSetTaglessDto(req.cardType, req.cardNumber, req.pin);
        Tmoney.Api.INSTANCE.setTagless(dto, new TodoPermissionCallback(this, req));
    }

    private void unsetTagless(TmoneyManager.Request req) {
        Tmoney.Api.INSTANCE.unsetTagless(new UnsetTaglessResultCallback(this, req));
    }

    private void initPayment(TmoneyManager.Request req) {
        Tmoney.Api.INSTANCE.initPaymentAndTagless(new InitPaymentResultCallback(this, req));
    }

    /**
     * Adds the request to the tail of the queue and tries to start it at once; if another request
     * is in progress, it waits its turn.
     */
    public void enqueue(TmoneyManager.Request req) {
        LogWriter.write(logTag, new StringBuilder()
            .append(STLnhx.STLnin(new byte[]{}, -2101405285, 67356358, -241349363, false))
            .append(req.getFuncName())
            .append(STLnhx.STLnip(-1628196654, 2003456353, new byte[]{}, -1850482501, false))
            .toString());
        requestQueue.offer(req);
        processNextRequest();
    }

    /**
     * Starts the permission check on the executor thread; the result, including any required
     * setting, reaches callback on the main thread through CheckPermissionCallback.
     */
    public void checkPermissionAsync(TaglessCallback callback) {
        LogWriter.write(logTag, STLnhx.STLniq(377627134, -1489266687, 140803606, new byte[]{}, false));
        executor.execute(() -> {
            Tmoney.Api.INSTANCE.taglessCheckPermission(
                new CheckPermissionCallback(this, callback)
            );
        });
    }

    /**
     * Like requestSettings, this only starts a permission check with the given listener; the
     * listener is not stored anywhere.
     */
    public void setCallback(TaglessCallback callback) {
        checkPermissionAsync(callback);
    }

    public void requestSettings(TaglessCallback callback) {
        checkPermissionAsync(callback);
    }

    public void setTaglessAsync(TmoneyCardType cardType, String cardNumber,
                                boolean pin, TaglessCallback callback) {
        // Only the masked card number is logged; the pin value is logged as given.
        LogWriter.write(logTag, new StringBuilder()
            .append(STLnhx.STLnik(new byte[]{}, -259995576, -811173894, false))
            .append(cardType)
            .append(STLnhx.STLniq(-1017557083, 415537662, 897728974, new byte[]{}, false))
            .append(maskCardNumber(cardNumber))
            .append(STLnhx.STLnir(new byte[]{}, 1534807984, 1901704852, 1319533491, -424499618, false))
            .append(pin)
            .toString());
        executor.execute(() -> {
            // An exception thrown while building the request or starting the SDK call is only
            // logged, and callback is not told.
            try {
                ReqSetTaglessDto dto = new ReqSetTaglessDto(cardType, cardNumber, pin);
                Tmoney.Api.INSTANCE.setTagless(dto, new SetTaglessCallback(this, callback));
            } catch (Exception e) {
                LogWriter.writeError(logTag, new StringBuilder()
                    .append(STLnhx.STLnik(new byte[]{}, -1791162629, -1634866550, false))
                    .append(e.getMessage())
                    .toString());
            }
        });
    }

    /**
     * Replaces all but the last four characters with '*'. For example, "1234567890" has 10
     * characters, so visible is 4 and the loop adds six stars, giving "******7890". A string of
     * four or fewer characters comes back unchanged, and null stays null.
     */
    private static String maskCardNumber(String cardNumber) {
        if (cardNumber == null) return null;
        int visible = Math.min(4, cardNumber.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < cardNumber.length() - visible; i++) {
            masked.append('*');
        }
        return masked.append(cardNumber, cardNumber.length() - visible, cardNumber.length()).toString();
    }

    /**
     * Calls unsetTagless on the executor thread; the result reaches callback on the main thread
     * through UnsetTaglessCallback.
     */
    public void unsetTaglessAsync(TaglessCallback callback) {
        LogWriter.write(logTag, STLnhx.STLnir(new byte[]{}, -407322123, -322239480, 1813689388, 1402701921, false));
        executor.execute(() -> {
            Tmoney.Api.INSTANCE.unsetTagless(
                new UnsetTaglessCallback(this, callback)
            );
        });
    }

    /**
     * Same pattern as unsetTaglessAsync, but for initPaymentAndTagless, with the result relayed by
     * InitPaymentCallback.
     */
    public void initPaymentAsync(TaglessCallback callback) {
        LogWriter.write(logTag, STLnhx.STLnip(-515046150, -210277282, new byte[]{}, 2018500221, false));
        executor.execute(() -> {
            Tmoney.Api.INSTANCE.initPaymentAndTagless(
                new InitPaymentCallback(this, callback)
            );
        });
    }
}
