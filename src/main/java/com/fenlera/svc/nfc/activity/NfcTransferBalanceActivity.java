/*
 * Runs an NFC balance transfer screen in three fragment steps: tagging, balance and completion,
 * each swapped in by replace. NFC intents from onNewIntent are pushed into intentSubject, whose
 * chain reads card data, stores transferAmount and shows or refreshes the balance fragment through
 * postUI. unLoad pushes a Bundle into bundleSubject, whose chain validates it, sends the BLMV0001
 * request, validates its result, sends the BLMV0002 request and then shows the completion
 * fragment. Both chains are attached once in onCreate, so they must exist before any intent or
 * unLoad call. Failures surface as toasts or as a TmoneyDialog kept in the shared dialog field.
 */
package com.fenlera.svc.nfc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.BLMV0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.BLMV0001Instance;
import com.fenlera.kscc.sslio.instance.BLMV0002Instance;
import com.fenlera.svc.nfc.fragment.NfcTransferBalanceFragment;
import com.fenlera.svc.nfc.fragment.NfcTransferCompleteFragment;
import com.fenlera.svc.nfc.fragment.NfcTransferTaggingFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConstants;
import unnamed.ApiFailures;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.ByteArrayUtil;
import unnamed.DateUtils;
import unnamed.FragmentDispatcher;
import unnamed.LayoutHelper;
import unnamed.LogUtils;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.NfcTransferHelper;
import unnamed.NumberUtils;
import unnamed.OperationDispatcher;
import unnamed.PointPreferences;
import unnamed.ResultHandler;
import unnamed.SettingsLauncher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * Serves as the ResultHandler whose reportStatus feeds cardType, and as the click listener that
 * onCreate registers on the left title button.
 */
public class NfcTransferBalanceActivity extends TmoneyActivity implements ResultHandler, View.OnClickListener {
    public final String logTag = "NfcTransferBalanceActivity";

    /**
     * cardType is written only by reportStatus and read by unLoad, which puts it into the unload
     * Bundle. transferAmount is written by the card-read chain and read when the balance and
     * completion fragments are built; it stays 0 until a card read succeeds.
     */
    public int cardType, transferAmount;

    /**
     * Title TextView; its text and LayoutHelper adjustment are applied once in onCreate.
     */
    public TextView titleView;
    /**
     * The unload chain shows this before the first request. It is dismissed by the completion
     * path, by the chain's error consumer and by uiHandler, so it must be created in onCreate
     * before subscribe attaches any chain.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * Receives this activity through send on every new intent, before the NFC check.
     */
    public NetworkClient nfcReader;

    /**
     * Singleton from PointPreferences; its getKeyOne value is parsed as the remaining balance when
     * the completion fragment is built.
     */
    public PointPreferences cardManager;
    /**
     * Hot subjects: items pushed before subscribe attaches the chains are dropped, and a
     * resubscription caused by retry sees only later items.
     */
    public PublishSubject<Intent> intentSubject = PublishSubject.create();
    public PublishSubject<Bundle> bundleSubject = PublishSubject.create();

    private void subscribe() {
        // Card-read chain: log, filter, read card data, remember the amount, then switch to the
        // main thread so the retry predicate and postUI can touch toasts, views and the fragment
        // manager. readCardData gets Integer.parseInt("0") > 1, that is 0 > 1, so its argument is
        // always false.
        intentSubject
                .doOnNext(intent -> LogUtils.logDebug(logTag,
                        StringDecoder.decodeLimit(1000576056, -1599172568, new byte[]{}, -528453386, false)))
                .filter(NfcTransferHelper::isValidIntent)
                .flatMapSingle(intent -> NfcTransferHelper.readCardData(Integer.parseInt("0") > 1))
                .doOnNext(result -> this.transferAmount = result.amount)
                .observeOn(AndroidSchedulers.mainThread())
                .retry((count, throwable) -> {
                    // Returning true resubscribes to intentSubject after every error, so one
                    // failed read does not end the chain. The failed intent is not replayed, and
                    // the next tag starts a fresh read. The error consumer below is reached only
                    // if this predicate itself throws.
                    try {
                        // A TrackingException carries its own message, resolved against the app
                        // resources. It is shown as a toast, and on the balance step the screen is
                        // closed afterwards.
                        if (throwable instanceof NfcTransferHelper.TrackingException) {
                            String message = ((NfcTransferHelper.TrackingException) throwable).resolveMessage(getResources());
                            // Duration is 1 or 0 depending on a StringDecoder result, matching
                            // Toast.LENGTH_LONG or Toast.LENGTH_SHORT.
                            int duration = Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0;

                            // Context, message and duration go into the argument array at indexes
                            // computed from StringDecoder results. The array length is computed
                            // the same way.
                            Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(-258560256, 521345811, new byte[]{}, 1495791514, false)) <= 4 ? 3 : 4];
                            toastArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                            toastArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0] = message;
                            toastArgs[Integer.parseInt(StringDecoder.decodeMargin(23807246, -103358908, new byte[]{}, false)) <= 3 ? 2 : 3] = duration;
                            // MAKE_TEXT is dispatched on a null target, as for a static factory.
                            // The returned Toast is then shown through the SHOW code.
                            MethodDispatcher2.invokeByCode((Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.MAKE_TEXT, toastArgs), MethodDispatcher2.SHOW,
                                    new Object[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0]);

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // Which container is searched depends on a StringDecoder result. The
                            // lookup finds the current step only if it names the container that
                            // replace writes to.
                            int containerId = Integer.parseInt(StringDecoder.decodeLimit(-1363568072, 1421358345, new byte[]{}, 31722194, false)) <= 2131297182
                                    ? R.id.flNfcTransferBalanceContents : R.id.fl_card_area;
                            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                            findArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = containerId;
                            Fragment findFragment = (Fragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.FIND_FRAGMENT_BY_ID, findArgs);
                            // Only on the balance step does a read error close the activity; on
                            // the tagging step the user stays and can tag again.
                            if (findFragment instanceof NfcTransferBalanceFragment) {
                                finish();
                            }

                        } else {
                            // Any other error gets a fixed string resource, picked from two
                            // candidates by a StringDecoder result and shown as a short toast
                            // (duration 0).
                            int resid = Integer.parseInt(StringDecoder.decodeLimit(-107971216, -724893847, new byte[]{}, 88713094, false)) > 2131824898
                                    ? R.string.toast_main_home_card_msg4 : R.string.toast_load_msg_t_coin_input_detail_2;

                            // This toast is built through TmoneyBridge's MAKE_TEXT with a literal
                            // argument array, and then shown through MethodDispatcher2.
                            MethodDispatcher2.invokeByCode((Toast) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.MAKE_TEXT, new Object[]{this, resid, 0}), MethodDispatcher2.SHOW,
                                    new Object[0]);
                        }

                        return true;
                    } catch (Throwable t) {
                        // sneakyThrow lets checked exceptions from the dispatchers leave the
                        // lambda. A throw here makes retry give up and pass the error to the
                        // consumer below.
                        throw sneakyThrow(t);
                    }
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(result -> postUI(result.message), throwable -> {
                    // Runs only after the retry predicate failed, at which point the card-read
                    // chain is terminated. It logs the throwable and repeats the toast-and-close
                    // logic, with its container and string choices computed separately.
                    try {
                        LogUtils.logException(logTag, throwable);

                        if (throwable instanceof NfcTransferHelper.TrackingException) {
                            String message = ((NfcTransferHelper.TrackingException) throwable).resolveMessage(getResources());
                            int duration = Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0;

                            Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(-258560256, 521345811, new byte[]{}, 1495791514, false)) > 2 ? 3 : 2];
                            toastArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                            toastArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0] = message;
                            toastArgs[Integer.parseInt(StringDecoder.decodeMargin(23807246, -103358908, new byte[]{}, false)) > 1 ? 2 : 1] = duration;
                            MethodDispatcher2.invokeByCode((Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.MAKE_TEXT, toastArgs), MethodDispatcher2.SHOW,
                                    new Object[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0]);

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // This lookup uses flIntroContents as its alternative container, where
                            // replace uses fl_card_area. Both are compared against the same
                            // StringDecoder result with different thresholds.
                            int containerId = Integer.parseInt(StringDecoder.decodeLimit(-1363568072, 1421358345, new byte[]{}, 31722194, false)) > 2131297180
                                    ? R.id.flNfcTransferBalanceContents : R.id.flIntroContents;
                            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                            findArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = containerId;
                            Fragment findFragment = (Fragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.FIND_FRAGMENT_BY_ID, findArgs);
                            if (findFragment instanceof NfcTransferBalanceFragment) {
                                finish();
                            }

                        } else {
                            int resid = Integer.parseInt(StringDecoder.decodeLimit(-107971216, -724893847, new byte[]{}, 88713094, false)) <= 2131824900
                                    ? R.string.toast_main_home_card_msg4 : R.string.toast_mileage_check_unit;

                            MethodDispatcher2.invokeByCode((Toast) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.MAKE_TEXT, new Object[]{this, resid, 0}), MethodDispatcher2.SHOW,
                                    new Object[0]);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });

        // Unload chain, in a fixed order: validateUnload must pass before the progress dialog
        // appears and BLMV0001 is sent, and validateResUnload checks the first response Bundle
        // before BLMV0002 is sent. The chain has no retry, so its first error ends it.
        bundleSubject
                .doOnNext(bundle -> LogUtils.logDebug(logTag,
                        StringDecoder.decodeAt(434264614, 228025271, new byte[]{}, -1837451146, 1426656633, false)))
                .flatMapSingle(bundle -> NfcTransferHelper.validateUnload(bundle))
                .doOnNext(bundle -> progressDialog.show())
                .flatMapSingle(bundle -> requestUnLoad(bundle))
                .flatMapSingle(bundle -> NfcTransferHelper.validateResUnload(bundle))
                .flatMapSingle(bundle -> requestResUnLoad(bundle))
                .subscribe(o -> postUI_compeleteUnload(), throwable -> {
                    // Message precedence: a default resource string, replaced by the resolved
                    // TrackingException message or by the server message of an
                    // ApiFailures.Failure. The dialog button runs moveToCardMainListener.
                    try {
                        progressDialog.dismiss();

                        // The default text is one of two string resources, chosen by a
                        // StringDecoder result.
                        int resid = Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 1026210582, -1858213240, 877027523, false)) > 2131822875
                                ? R.string.nfc_transfer_error : R.string.nfc_transfer_complete_tv_text1;
                        String message = getString(resid);

                        if (throwable instanceof NfcTransferHelper.TrackingException) {
                            message = ((NfcTransferHelper.TrackingException) throwable).resolveMessage(getResources());

                        } else if (throwable instanceof ApiFailures.Failure) {
                            message = ((ApiFailures.Failure) throwable).message;
                        }
                        View.OnClickListener listener = moveToCardMainListener;
                        // The button label resource is turned into a string through the
                        // GET_RESOURCE_STRING operation on getResources.
                        int resid_msg = Integer.parseInt(StringDecoder.decodeSize(491592284, new byte[]{}, 226797848, -1559938161, false)) <= 2131821585
                                ? R.string.btn_check : R.string.btn_close;
                        Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                        stringArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = resid_msg;
                        String resid_msg_result = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_RESOURCE_STRING, stringArgs);
                        // Overwrites the shared dialog field. On a BLMV0001 error uiHandler also
                        // builds a dialog into this field, so the click listeners dismiss
                        // whichever dialog was assigned last.
                        dialog = new TmoneyDialog(this, message, listener, resid_msg_result);
                        dialog.show();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
    }

    /*
     * Unload 요청
     */
    private Single<Bundle> requestUnLoad(Bundle bundle) {
        // Wraps the callback-based BLMV0001 request in a Single. The request starts at the end of
        // the create block, after its inputs are read from the validated Bundle. The Single ends
        // only when the listener calls onSuccess or onError.
        return Single.create(emitter -> {
            try {
                BLMV0001Instance blmv0001Instance = new BLMV0001Instance(this, new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST eapiResult, String serviceCode, String message) {
                        // On failure the server message is logged behind a StringDecoder prefix
                        // and shown through uiHandler. It is also emitted as an
                        // ApiFailures.Failure, so the chain's error consumer runs as well.
                        try {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decodeTail(-1966514283, -1493797764, -1707022684, new byte[]{}, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeDelay(1138516510, new byte[]{}, -101351549, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0] = prefix;
                            StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND, prefixArgs);
                            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeDelay(1138516510, new byte[]{}, -101351549, false)) > 0 ? 1 : 0];
                            messageArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0] = message;
                            LogUtils.logError(logTag,
                                    (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND, messageArgs),
                                            OperationDispatcher.TO_STRING,
                                            new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0]));

                            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeDelay(1138516510, new byte[]{}, -101351549, false)) > 0 ? 1 : 0];
                            emptyArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0] = message;
                            // an empty server message falls back to a local error text
                            String dialogMessage = ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, emptyArgs))
                                    ? getString(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, 1527712739, 1922310412, 714578308, 770517318, false)) <= 2131822878
                                    ? R.string.nfc_transfer_msg_error : R.string.nfc_transfer_reload_complete)
                                    : message;

                            // The Message comes from the OBTAIN_MESSAGE operation and carries a
                            // Bundle in obj, which uiHandler casts back to read the dialog text.
                            // The keys written here come from StringDecoder.
                            Message rMessage = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE,
                                    new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0]);
                            Bundle b = new Bundle();
                            Object[] firstPair = new Object[Integer.parseInt(StringDecoder.decodeTail(-2048055582, -483534688, 753643191, new byte[]{}, false)) > 3 ? 3 : 2];
                            firstPair[0] = StringDecoder.decodeLimit(790251600, 1452582596, new byte[]{}, 16871770, false);
                            firstPair[1] = StringDecoder.decodeOffset(-587667407, new byte[]{}, -1555030995, 1656604081, -1164856655, false);
                            OperationDispatcher.invokeOperation(b, OperationDispatcher.PUT_STRING, firstPair);
                            OperationDispatcher.invokeOperation(b, OperationDispatcher.PUT_STRING,
                                    new Object[]{StringDecoder.decodeTail(-1806500598, -567527916, -1801679623, new byte[]{}, false), dialogMessage});
                            rMessage.obj = b;
                            // Posting to uiHandler moves the dialog onto the Handler's thread. The
                            // emitter is failed right after posting, whether or not the message
                            // has been handled yet.
                            ApiCallDispatcher2.dispatchCall(uiHandler, ApiCallDispatcher2.SEND_MESSAGE, new Object[]{rMessage});
                            OperationDispatcher.invokeOperation(emitter, OperationDispatcher.ON_ERROR, new Object[]{new ApiFailures.Failure(serviceCode, message)});
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    @Override
                    public void onConnectionSuccess(String command, ResponseDTO resultDTO) {
                        try {
                            // A response of any other type throws ClassCastException here;
                            // sneakyThrow rethrows it out of the callback instead of passing it to
                            // the emitter.
                            BLMV0001ResponseDTO responseDTO = (BLMV0001ResponseDTO) resultDTO;

                            // The success Bundle holds two strings from the response:
                            // getUnLoadApdu and getBltrTrdNo, each stored under a StringDecoder
                            // key. It replaces the incoming Bundle as the item passed to
                            // validateResUnload.
                            Bundle b = new Bundle();
                            String apduKey = StringDecoder.decodeOffset(1795411496, new byte[]{}, -1080560474, -1003416798, 1455243060, false);
                            String unLoadApdu = responseDTO.getResponse().getUnLoadApdu();
                            Object[] apduArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-2048055582, -483534688, 753643191, new byte[]{}, false)) > 1 ? 2 : 1];
                            apduArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0] = apduKey;
                            apduArgs[Integer.parseInt(StringDecoder.decodeDelay(1138516510, new byte[]{}, -101351549, false)) > 0 ? 1 : 0] = unLoadApdu;
                            OperationDispatcher.invokeOperation(b, OperationDispatcher.PUT_STRING, apduArgs);

                            String tradeKey = StringDecoder.decodeDelay(698055249, new byte[]{}, 1249903131, false);
                            String bltrTrdNo = responseDTO.getResponse().getBltrTrdNo();
                            Object[] tradeArgs = new Object[Integer.parseInt(StringDecoder.decodeTail(-2048055582, -483534688, 753643191, new byte[]{}, false)) <= 3 ? 2 : 3];
                            tradeArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) > 1 ? 1 : 0] = tradeKey;
                            tradeArgs[Integer.parseInt(StringDecoder.decodeDelay(1138516510, new byte[]{}, -101351549, false)) > 0 ? 1 : 0] = bltrTrdNo;
                            OperationDispatcher.invokeOperation(b, OperationDispatcher.PUT_STRING, tradeArgs);

                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeDelay(1138516510, new byte[]{}, -101351549, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 772777369, -242246240, false)) <= 1 ? 0 : 1] = b;
                            // Emitting the new Bundle moves the unload chain on to
                            // validateResUnload.
                            OperationDispatcher.invokeOperation(emitter, OperationDispatcher.ON_SUCCESS, successArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });

                // The request inputs are read from the validated Bundle: an int, two byte arrays
                // and a string, each under a StringDecoder key.
                Object[] intArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                intArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeCount(new byte[]{}, 1442261841, 1925759650, -652337883, false);
                int intValue = (Integer) ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.GET_INT, intArgs);

                Object[] firstBytesArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                firstBytesArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeWidth(2026709241, 566562316, -69507346, new byte[]{}, 368962174, false);
                // Each byte array is turned into a string by ByteArrayUtil.toHexUpper before it is
                // sent.
                String hexValue1 = ByteArrayUtil.toHexUpper((byte[]) BridgeDispatcher.dispatchCall(bundle, BridgeDispatcher.GET_BYTE_ARRAY, firstBytesArgs));

                Object[] secondBytesArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                secondBytesArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeIndex(new byte[]{}, -103491064, -1517381547, false);
                String hexValue2 = ByteArrayUtil.toHexUpper((byte[]) BridgeDispatcher.dispatchCall(bundle, BridgeDispatcher.GET_BYTE_ARRAY, secondBytesArgs));

                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeAt(-999308625, 776361995, new byte[]{}, 307061177, 1285300955, false);
                String resid_result_3 = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.GET_STRING, stringArgs);

                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = intValue;
                // The int is converted through the STRING_VALUE_OF operation and cast to String.
                // The result arrives later in one of the listener callbacks above.
                blmv0001Instance.execute((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_VALUE_OF, valueArgs),
                        hexValue1, hexValue2, resid_result_3);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        });
    }

    /*
     * Unload 결과 전송 요청
     */
    private Single<Object> requestResUnLoad(Bundle bundle) {
        // Second step: reads two strings from the first response Bundle and fails fast when the
        // command string is empty. Otherwise it sends the BLMV0002 request and completes with its
        // raw response.
        return Single.create(emitter -> {
            try {
                Object[] scriptArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                scriptArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeTail(958131780, 1900827706, 1058144877, new byte[]{}, false);
                // Both strings are read before the emptiness check; their keys come from
                // StringDecoder.
                String resid_result_5 = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.GET_STRING, scriptArgs);

                Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                commandArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                        StringDecoder.decodeTail(1084500427, 1067314027, 1164608529, new byte[]{}, false);
                String command = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.GET_STRING, commandArgs);

                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = command;
                // An empty or null command fails the Single with a plain Exception. The error
                // consumer reads messages only from TrackingException and ApiFailures.Failure, so
                // it shows its default text instead of this exception's message.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, emptyArgs)) {
                    Exception exception = new Exception(getString(Integer.parseInt(StringDecoder.decodeLimit(-2079572631, 1716455299, new byte[]{}, -1932214503, false)) > 2131822876
                            ? R.string.nfc_transfer_msg_error : R.string.nfc_transfer_error));
                    Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                    errorArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = exception;
                    OperationDispatcher.invokeOperation(emitter, OperationDispatcher.ON_ERROR, errorArgs);
                    // Returning here means no request is sent after the Single has already failed.
                    return;
                }

                BLMV0002Instance instance = new BLMV0002Instance(this, new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST eapiResult, String serviceCode, String message) {
                        // Unlike the first request, a failure here is only logged and emitted as
                        // an ApiFailures.Failure. No uiHandler message is sent, so the only dialog
                        // is the error consumer's.
                        try {
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decodeTail(-1666535951, 564156535, -190420549, new byte[]{}, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeGap(-365056462, 1409729228, -592129384, 753399342, new byte[]{14}, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decodeTail(-1186588260, 1899868250, 447536455, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                            StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND, prefixArgs);
                            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeGap(-365056462, 1409729228, -592129384, 753399342, new byte[]{14}, false)) > 0 ? 1 : 0];
                            messageArgs[Integer.parseInt(StringDecoder.decodeTail(-1186588260, 1899868250, 447536455, new byte[]{}, false)) > 1 ? 1 : 0] = message;
                            LogUtils.logError(logTag,
                                    (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND, messageArgs),
                                            OperationDispatcher.TO_STRING,
                                            new Object[Integer.parseInt(StringDecoder.decodeTail(-1186588260, 1899868250, 447536455, new byte[]{}, false)) > 1 ? 1 : 0]));

                            ApiFailures.Failure failure = new ApiFailures.Failure(serviceCode, message);
                            Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeGap(-365056462, 1409729228, -592129384, 753399342, new byte[]{14}, false)) > 0 ? 1 : 0];
                            errorArgs[Integer.parseInt(StringDecoder.decodeTail(-1186588260, 1899868250, 447536455, new byte[]{}, false)) > 1 ? 1 : 0] = failure;
                            OperationDispatcher.invokeOperation(emitter, OperationDispatcher.ON_ERROR, errorArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    @Override
                    public void onConnectionSuccess(String command, ResponseDTO resultDTO) {
                        try {
                            // The response DTO is passed on unchanged; the unload chain's success
                            // consumer ignores it and only calls postUI_compeleteUnload.
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeGap(-365056462, 1409729228, -592129384, 753399342, new byte[]{14}, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decodeTail(-1186588260, 1899868250, 447536455, new byte[]{}, false)) <= 1 ? 0 : 1] = resultDTO;
                            OperationDispatcher.invokeOperation(emitter, OperationDispatcher.ON_SUCCESS, successArgs);
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
                // command is the non-empty value checked above; the other string read from the
                // Bundle is sent along with it.
                instance.execute(command, resid_result_5);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        });
    }

    /**
     * Ignores both values; no field of this class changes on this callback.
     */
    @Override
    public void reportMessage(String message, String apdu) {

    }

    @Override
    public void reportStatus(String status, String error, int type) {
        // Keeps only the type and ignores status and error. The latest value is what unLoad puts
        // into the next unload Bundle.
        cardType = type;
    }

    /**
     * Starts an unload. It builds a Bundle holding cardType and the current time, then pushes it
     * into bundleSubject. The chain must already be subscribed by onCreate, or the Bundle is
     * dropped.
     */
    public void unLoad() {
        try {
            Bundle bundle = new Bundle();

            // cardType is stored under a StringDecoder key; the array length and slot indexes are
            // computed from StringDecoder results as well.
            Object[] intArgs = new Object[Integer.parseInt(StringDecoder.decodeMargin(23807246, -103358908, new byte[]{}, false)) > 1 ? 2 : 1];
            intArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] =
                    StringDecoder.decodeCount(new byte[]{}, 341724551, -1121726448, 1258671646, false);
            intArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0] = cardType;
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.PUT_INT, intArgs);

            String dateKey = StringDecoder.decodeDelay(-927700960, new byte[]{}, -157170573, false);
            // The timestamp is taken when unLoad is called and formatted by DateUtils with a
            // StringDecoder pattern.
            String date = DateUtils.formatNow(StringDecoder.decodeTail(-892079570, 969592143, 1480307913, new byte[]{}, false));
            Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decodeMargin(23807246, -103358908, new byte[]{}, false)) <= 3 ? 2 : 3];
            dateArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = dateKey;
            dateArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0] = date;
            OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING, dateArgs);

            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = bundle;
            // onNext delivers synchronously, so the first log and the subscription to
            // validateUnload run on the caller's thread.
            MethodDispatcher2.invokeByCode(bundleSubject, MethodDispatcher2.ON_NEXT, nextArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // super.onCreate must run before setContentView and the view lookups.
            super.onCreate(savedInstanceState);

            // The layout, title view, title text, buttons and error strings are each picked from
            // two resources by comparing a StringDecoder result with a fixed number.
            setContentView(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -1496010248, -1294390339, -999592997, -2024145037, false)) <= 2131493304
                    ? R.layout.nfc_transfer_activity : R.layout.nfc_transfer_balance_fragment);
            nfcReader = new NetworkClient(getApplicationContext());
            cardManager = PointPreferences.getInstance(getApplicationContext());

            titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeMargin(688626606, 1927901087, new byte[]{}, false)) <= 2131299281
                    ? R.id.tv_title : R.id.tv_title_amount);
            int resid = Integer.parseInt(StringDecoder.decodeAt(423735463, -267418352, new byte[]{}, 20424376, 1888857190, false)) > 2131822858
                    ? R.string.nfc_trans_bal : R.string.nfc_tagging_title;
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = resid;
            OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT, textArgs);

            View buttonLeft = findViewById(Integer.parseInt(StringDecoder.decodeTail(968356881, 1568467627, 1841987519, new byte[]{}, false)) <= 2131296674
                    ? R.id.btn_left : R.id.btn_left_arrow);
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = this;
            OperationDispatcher.invokeOperation(buttonLeft, OperationDispatcher.SET_ON_CLICK_LISTENER, clickArgs);

            View buttonRight = findViewById(Integer.parseInt(StringDecoder.decodeLimit(-1972018711, 497439666, new byte[]{}, 734686362, false)) > 2131296712
                    ? R.id.btn_right_arrow : R.id.btn_right);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) <= 0 ? 0 : 1];
            // 8 is View.GONE, so the right button is hidden and takes no layout space.
            visibilityArgs[0] = 8;
            OperationDispatcher.invokeOperation(buttonRight, OperationDispatcher.SET_VISIBILITY, visibilityArgs);

            // Created before subscribe so that the unload chain and uiHandler find it non-null.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.notification_auto_load_ing_2));

            Bundle resultValue = (Bundle) ApiCallDispatcher2.dispatchCall(getIntent(), ApiCallDispatcher2.GET_EXTRAS, new Object[0]);
            ApiCallDispatcher2.dispatchCall(resultValue, ApiCallDispatcher2.BUNDLE_IS_EMPTY, new Object[0]);

            // The tagging fragment is the first step. postUI and the retry predicate identify the
            // current step by the class of the fragment found in the container.
            replace(NfcTransferTaggingFragment.newInstance());
            // Attaches both chains once per activity instance, before any onNewIntent or unLoad
            // call can emit.
            subscribe();

            // LayoutHelper is applied to titleView last, after its text is set.
            LayoutHelper.attach(this).apply(titleView);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            // send is called for every new intent, NFC or not, before the NFC check.
            nfcReader.send(this);

            // Only intents accepted by isNfcIntent reach the card-read chain, which filters them
            // again with isValidIntent. The action is logged at error level.
            if (NfcTransferHelper.isNfcIntent(intent)) {
                LogUtils.logError(logTag, (String) ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.GET_ACTION,
                        new Object[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0]));
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) <= 1 ? 0 : 1] = intent;
                MethodDispatcher2.invokeByCode(intentSubject, MethodDispatcher2.ON_NEXT, nextArgs);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with unregister in onPause, so the helper registration follows the foreground
        // lifetime of this screen.
        NfcTransferHelper.register(this, NfcTransferBalanceActivity.class);

        // If the device has NFC but it is switched off, a two-button dialog offers to close the
        // screen or open NFC settings. Returning from settings resumes the activity and repeats
        // this check.
        if (NfcTransferHelper.isNfcSupported(this) && !NfcTransferHelper.isNfcOn(this)) {
            int msg = Integer.parseInt(StringDecoder.decodeTail(1701470985, 846722721, 1125249461, new byte[]{}, false)) > 2131822574
                    ? R.string.msg_err_40_00 : R.string.msg_err_35_00;
            String enable_btn = getString(Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 297002863, 1487296481, 1809078003, false)) > 2131822849
                    ? R.string.nfc_main_btn_setting : R.string.nfc_main_btn_retry_unload_text);
            String disable_btn = getString(Integer.parseInt(StringDecoder.decodeAt(-240993788, 1140993907, new byte[]{}, 1161897804, 1119602656, false)) > 2131821579
                    ? R.string.btn_cancel : R.string.btn_back);
            // The last argument is the result of comparing a StringDecoder value with 1.
            dialog = AppHelper.getInstance().showTwoButtonDialog(this, getString(msg), closeClickListener, backClickListener, disable_btn, enable_btn,
                    Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcTransferHelper.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back stack that replace fills is never popped. Back always
        // closes the whole activity, with the same exit animation as the left button.
        finish();
        // Each exit animation is chosen from two anim resources by a StringDecoder comparison;
        // onClick and closeClickListener use the same pattern.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 1217813167, -544081785, 1057935381, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                Integer.parseInt(StringDecoder.decodeLimit(-1554275238, 592993909, new byte[]{}, -1705549903, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the left title button is registered with this listener in onCreate. The id it
            // is compared with is one of two, chosen by a StringDecoder result.
            int viewId = (Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) <= 1 ? 0 : 1]);
            if (viewId == (Integer.parseInt(StringDecoder.decodeTail(968356881, 1568467627, 1841987519, new byte[]{}, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
                finish();
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 1217813167, -544081785, 1057935381, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                        Integer.parseInt(StringDecoder.decodeLimit(-1554275238, 592993909, new byte[]{}, -1705549903, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs on the main thread because the card-read chain switches there before subscribe. On the
     * tagging step the fragment is replaced by a new balance fragment; on the balance step it is
     * updated in place. Any other fragment, including the completion fragment, is left untouched.
     */
    private void postUI(String message) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // containerId must match the one replace uses, or the lookup finds neither step class
            // and nothing changes.
            int containerId = Integer.parseInt(StringDecoder.decodeLimit(-1363568072, 1421358345, new byte[]{}, 31722194, false)) > 2131297180
                    ? R.id.flNfcTransferBalanceContents : R.id.flIntroContents;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = containerId;
            Fragment currentFragment = (Fragment) MethodDispatcher2.invokeByCode(fragmentManager, MethodDispatcher2.FIND_FRAGMENT_BY_ID, findArgs);
            if (currentFragment instanceof NfcTransferTaggingFragment) {
                replace(NfcTransferBalanceFragment.newInstance(message, this.transferAmount));
            } else if (currentFragment instanceof NfcTransferBalanceFragment) {
                ((NfcTransferBalanceFragment) currentFragment).setUI(message, this.transferAmount);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void postUI_compeleteUnload() {
        try {
            // Closes the progress dialog shown before the first request.
            progressDialog.dismiss();

            // The default balance is 1 or 0, chosen by a StringDecoder result. It is overwritten
            // by the digits of the value stored in cardManager.
            int remain = Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0;
            try {
                remain = NumberUtils.parseDigitsToInt(cardManager.getKeyOne());
            } catch (Exception e) {
                // keeps the default when the stored balance can't be parsed
            }

            // Tracks AB_TC004 only when the OBJECT_EQUALS check between the last tracked event
            // name and the boxed AB_TC003 category returns true.
            String lastEventName = AirbridgeTracker.lastEventName;
            int category = AirbridgeEvents.AIRBRIDGE_LIST.AB_TC003.getCategory();
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = category;
            Integer prevConversion = (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF, valueArgs);
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) <= 1 ? 0 : 1] = prevConversion;
            if ((Boolean) OperationDispatcher.invokeOperation(lastEventName, OperationDispatcher.OBJECT_EQUALS, equalsArgs)) {
                AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TC004);
            }

            // The completion fragment gets the stored balance, the transferred amount and their
            // sum; for example, remain 5000 and transferAmount 3000 give 8000. transferAmount is
            // the value from the most recent successful card read.
            replace(NfcTransferCompleteFragment.newInstance(remain, transferAmount, remain + transferAmount));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every step change goes through here: replace in the content container, open transition, back
     * stack entry, commit. commit is asynchronous, so a findFragmentById right after it can still
     * return the previous fragment. commit also throws IllegalStateException once the activity has
     * saved its state.
     */
    private void replace(Fragment targetFragment) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = (FragmentTransaction) OperationDispatcher.invokeOperation(fragmentManager, OperationDispatcher.BEGIN_TRANSACTION,
                    new Object[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0]);

            int containerId = Integer.parseInt(StringDecoder.decodeLimit(-1363568072, 1421358345, new byte[]{}, 31722194, false)) <= 2131297182
                    ? R.id.flNfcTransferBalanceContents : R.id.fl_card_area;
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeMargin(23807246, -103358908, new byte[]{}, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = containerId;
            replaceArgs[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0] = targetFragment;
            FragmentDispatcher.dispatch(fragmentTransaction, FragmentDispatcher.REPLACE, replaceArgs);

            Object[] transitionArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            transitionArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
            TmoneyBridge.dispatchBridgeCall(fragmentTransaction, TmoneyBridge.SET_TRANSITION, transitionArgs);

            Object[] backStackArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 1516242408, -1442347096, false)) > 0 ? 1 : 0];
            backStackArgs[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) > 1 ? 1 : 0] = null;
            // A null name records an unnamed back stack entry; nothing in this class pops it.
            MethodDispatcher.dispatch(fragmentTransaction, MethodDispatcher.ADD_TO_BACK_STACK, backStackArgs);

            ApiCallDispatcher2.dispatchCall(fragmentTransaction, ApiCallDispatcher2.COMMIT,
                    new Object[Integer.parseInt(StringDecoder.decodeTail(-262185131, -705380846, 1902831707, new byte[]{}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Button action for the error dialogs: dismisses the shared dialog, opens
     * TmoneyCardMainActivity with one extra, shows a toast and closes this activity.
     */
    public View.OnClickListener moveToCardMainListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The Intent is built with the application context; the extra's key and value come
                // from StringDecoder.
                Intent intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                String extraKey = StringDecoder.decodeCount(new byte[]{}, 1584386098, 1739208955, 1653538867, false);
                String extraValue = StringDecoder.decodeCount(new byte[]{}, 887356917, -998836917, -784061941, false);
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeDelay(-738259842, new byte[]{}, -563082894, false)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringDecoder.decodeTail(-1482325985, -2058495743, 1666371216, new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decodeTail(-2068160797, -586867724, 1288856809, new byte[]{}, false)) <= 0 ? 0 : 1] = extraValue;
                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA, extraArgs);
                AppHelper.getInstance().showToast(NfcTransferBalanceActivity.this,
                        getString(Integer.parseInt(StringDecoder.decodeIndex(new byte[]{}, 796208252, 1630278150, false)) <= 2131825002
                                ? R.string.toast_tmoneycard_main_nfc_move_reload : R.string.toast_tmoneycard_main_nfc_no_action));

                // startActivity runs before finish, so the card main screen opens as this one
                // closes.
                startActivity(intent);
                finish();
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeWidth(-502829317, -1588033864, -300662704, new byte[]{}, 1257272214, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                        Integer.parseInt(StringDecoder.decodeSize(-1202791368, new byte[]{}, -1190344758, -434086304, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    /**
     * Opens NFC settings without finishing, so onResume runs again on return and checks NFC once
     * more.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dialog != null) {
                dialog.dismiss();
            }

            SettingsLauncher.openNfcSettings(NfcTransferBalanceActivity.this);
        }
    };

    /**
     * Closes the screen from the NFC-off dialog with the same exit animation as back.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dialog != null) {
                dialog.dismiss();
            }

            finish();

            overridePendingTransition(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, 969056343, 212977396, 731967918, -609943078, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
                    Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, -427431864, 1158599017, -217414873, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
        }
    };

    /**
     * Shared slot for the current TmoneyDialog. onResume, the unload error consumer and uiHandler
     * write it; the three click listeners dismiss it and check it for null first.
     */
    public TmoneyDialog dialog;

    /**
     * Created during construction on the main thread, so the no-argument Handler constructor binds
     * it to the main Looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Dismisses the unload progress dialog, then shows the message from the Bundle in
                // msg.obj with a button that runs moveToCardMainListener.
                progressDialog.dismiss();

                // msg.obj must be a Bundle; requestUnLoad's error callback is the only sender in
                // this class.
                Bundle data = (Bundle) msg.obj;
                String messageKey = StringDecoder.decodeKey(new byte[]{}, -610140023, -857772363, 1875262571, 2302049, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 714002299, 924126241, 1837923676, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeSize(1425888139, new byte[]{}, 1522544499, 391079523, false)) > 1 ? 1 : 0] = messageKey;
                String message = (String) OperationDispatcher.invokeOperation(data, OperationDispatcher.GET_STRING, messageArgs);

                // The button label comes from getResources through GET_RESOURCE_STRING, as in the
                // unload error consumer.
                int msg_resid = Integer.parseInt(StringDecoder.decodeLimit(-1775190126, 1801195745, new byte[]{}, 2121521036, false)) <= 2131821585
                        ? R.string.btn_check : R.string.btn_close;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{}, 714002299, 924126241, 1837923676, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeSize(1425888139, new byte[]{}, 1522544499, 391079523, false)) <= 1 ? 0 : 1] = msg_resid;
                String msg_resid_result = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_RESOURCE_STRING, stringArgs);
                dialog = new TmoneyDialog(NfcTransferBalanceActivity.this, message, moveToCardMainListener, msg_resid_result);
                dialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    // rethrows checked exceptions of the reflective dispatchers without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The cast is erased, so the original throwable is thrown and the method never returns.
        // Its return type only lets callers write throw sneakyThrow(t), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
