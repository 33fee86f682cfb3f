/*
 * Runs the pay tab of the home screen: it shows the pay card's name and balance, and routes the
 * charge, QR, spay, history, more-menu and pay-and-go buttons to server calls, dialogs and
 * activities. init sets up the user settings, card manager and QR helper, then subscribes to
 * PayObserveHub.payStatusSubject; each emission calls redrawView, which redraws the views from
 * tokens and card info and may replay a pending action named by MainHomeFragment.lastRedrawKey.
 * Click streams are wired in onCreateView after the view holder exists. The payDialog and
 * payLoadingDialog fields are shared by all flows, and the spayAgreement strings pass data from
 * the PIN launcher result to the QR payment callback.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.view.TextViewCustom;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.dialog.PayMethodConnectionBottomDialogActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.dto.response.PayMPZC1203Response;
import com.garsato.sslio.dto.response.PayMPZC3053Response;
import com.garsato.sslio.dto.response.PayMPZC3054Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.sslio.instance.PayMPZC1203Instance;
import com.garsato.sslio.instance.PayMPZC3053Instance;
import com.garsato.sslio.instance.PayMPZC3054Instance;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.history.PayHistoryListActivity;
import com.garsato.svc.init.PayAgreementActivity;
import com.garsato.svc.pay.PayQRActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import com.garsato.svc.plcc.PayPlccWebViewActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardSyncHelper;
import unnamed.ContextCallDispatcher;
import unnamed.DeviceInfoHelper;
import unnamed.LogHelper;
import unnamed.MemberSettings;
import unnamed.PayCryptoUtil;
import unnamed.PayObserveHub;
import unnamed.PendingLaunchManager;
import unnamed.PermissionCallDispatcher;
import unnamed.PinKeypadHelper;
import unnamed.RequestCodes;
import unnamed.SdkCallDispatcher;
import unnamed.SdkConstants;
import unnamed.ServiceUrls;
import unnamed.SpayPaymentManager;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.ViewCallDispatcher;
import unnamed.WidgetCallDispatcher;

/**
 * The fields below are public and set outside the constructor: in init, in onCreateView, or in
 * launcher callbacks. Code that reads userState, cardInfoProvider or viewHolder assumes those
 * steps have already run. Most framework calls go through dispatcher classes with a numeric id and
 * an Object[] of arguments, not through direct method calls.
 */
public class MainHomeTabPayFragment extends BaseFragment {
    public static final String TAG = "MainHomeTabPayFragment";

    /**
     * Static, so one flag is shared by every instance and any class can set it. onCreateView sets
     * it from a decoded comparison. onResume, when it finds the flag true, resets it and calls
     * subscribe() again.
     */
    public static boolean needRefresh;

    /**
     * Single slot for the dialog currently shown. Button lambdas dismiss through this field, so
     * they close whatever dialog the field holds at click time, not the one they were created
     * with. showPayDialog and openPermissionPopup dismiss the old one before replacing it.
     */
    public TmoneyDialog payDialog;

    /**
     * Null means no loader is showing. showPayLoading creates a loader only when the field is
     * null, and hidePayLoading dismisses it and nulls the field. Repeated show calls therefore
     * never stack loaders, and a hide followed by a show always makes a fresh one.
     */
    public TmoneyProgressDialog payLoadingDialog;

    /**
     * Set in init from MemberSettings.getInstance; its agreement flag, token and isHceEnabled
     * checks drive almost every branch below.
     */
    public MemberSettings userState;

    /**
     * Set in init; gives the card info and type keys used as API arguments (pay, online, PLCC,
     * pass and free card).
     */
    public TmoneyCardManager cardInfoProvider;

    /**
     * Built in init with qrPayCallback, so its init-payment results reach that callback.
     * uppayLauncher calls setCardInfo on it after a successful PIN check.
     */
    public CardSyncHelper qrPayHelper;

    /**
     * Created lazily in startSpay's success path or in onActivityResult, whichever runs first, and
     * kept for later payments.
     */
    public SpayPaymentManager spayHelper;

    /**
     * These three strings are written by the uppayLauncher result after PIN auth succeeds and read
     * by qrPayCallback when it builds the PayQRActivity intent. Until a launcher result arrives
     * they are null, and null is what gets put as the extras.
     */
    public String spayAgreementData;
    public String spayAgreementTerm;
    public String spayAgreementTermTwo;

    /**
     * Built in onCreateView before clicks() runs. Every redraw, click and popup method reads it
     * without a null check.
     */
    public PayMenuViewHolder viewHolder;

    /**
     * Stays null until onViewCreated calls setActivityResultLauncher. goUPQRPay hands it to
     * PinKeypadHelper.startPinCheck, so the PIN result comes back to that registered callback.
     */
    public ActivityResultLauncher<Intent> uppayLauncher = null;

    /**
     * Listener passed to spayHelper.startPayment. All three outcomes close the loader shown just
     * before startPayment; only onError also shows the error text in a pay dialog, so success and
     * failure end silently.
     */
    public SpayPaymentManager.PaymentListener spayCallback = new SpayPaymentManager.PaymentListener() {

        @Override
        public void onSuccess(final int reqeustCode, final Bundle extraPaymentData) {
            hidePayLoading();
        }

        @Override
        public void onFailure(final int errorCode, final String errorData, final Bundle extraPaymentData) {
            hidePayLoading();
        }

        // The error text from the payment manager is shown as is, after the loader is hidden, so
        // the dialog never sits under a spinner.
        @Override
        public void onError(final String apiId, final String error, final int errorCode) {
            hidePayLoading();
            showPayDialog(error);
        }
    };

    /**
     * Receives results from qrPayHelper. Only the init-payment API is acted on: a result opens
     * PayQRActivity carrying the spay agreement strings, and a result message closes the loader
     * and shows the message.
     */
    public CardSyncHelper.PaymentCallback qrPayCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(final SdkConstants.SDK_API_CONST apiConst, final Bundle extra) {
            try {
                // Results for any other API constant fall through and nothing happens.
                if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                    Intent intent = new Intent(getContext(), PayQRActivity.class);
                    byte[] noBytes = {};
                    boolean disabled = false;
                    // Extra key for spayAgreementTerm, produced by StringDecoder at run time, as
                    // are the other keys in this block.
                    String termKey = StringDecoder.decodeText(-974621276, -1918226224, noBytes, 1866643418, false);
                    String term = spayAgreementTerm;
                    int putTermId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                    // Argument arrays here are sized and indexed by comparing decoded numbers with
                    // fixed bounds. For example, sizeValue above 3 gives three slots and otherwise
                    // two. The key goes to slot 1 only if its decoded index exceeds 1, else slot
                    // 0. The value goes to slot 1 when its decoded number exceeds 0, else slot 0.
                    // The same pattern repeats for the data and termTwo extras below.
                    int sizeValue = Integer.parseInt(StringDecoder.decodeValue(-834113330, -104303546, 787806912,
                            179279828, new byte[]{}, false));
                    int largeSize = 3;
                    Object[] termArgs = new Object[sizeValue > 3 ? 3 : 2];
                    termArgs[Integer.parseInt(StringDecoder.decodeValue(-313668218, -1728770210, 1377191183,
                            987183510, new byte[]{}, false)) > 1 ? 1 : 0] = termKey;
                    termArgs[Integer.parseInt(StringDecoder.decodeLabel(-1525669712, -2006923990, -1539723547,
                            new byte[]{}, false)) > 0 ? 1 : 0] = term;
                    // The put-string-extra call is made on intent itself. The returned Intent is
                    // not used, so the extra reaches the started activity only through intent,
                    // which is the object launched below.
                    Intent termIntent = (Intent) ContextCallDispatcher.invoke(intent, putTermId, termArgs);
                    String dataKey = StringDecoder.decodeKey(new byte[]{}, -1323257076, 1562379562, false);
                    String agreementData = spayAgreementData;
                    int putDataId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                    Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-834113330, -104303546,
                            787806912, 179279828, new byte[]{}, false)) > 3 ? 3 : 2];
                    dataArgs[Integer.parseInt(StringDecoder.decodeValue(-313668218, -1728770210, 1377191183,
                            987183510, new byte[]{}, false)) > 1 ? 1 : 0] = dataKey;
                    dataArgs[Integer.parseInt(StringDecoder.decodeLabel(-1525669712, -2006923990, -1539723547,
                            new byte[]{}, false)) > 0 ? 1 : 0] = agreementData;
                    Intent dataIntent = (Intent) ContextCallDispatcher.invoke(intent, putDataId, dataArgs);
                    String termTwoKey = StringDecoder.decodeEntry(1593798716, new byte[]{}, -447760504, -1814090602,
                            -1154134260, false);
                    String termTwo = spayAgreementTermTwo;
                    int putTermTwoId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                    Object[] termTwoArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-834113330,
                            -104303546, 787806912, 179279828, new byte[]{}, false)) <= 3 ? 2 : largeSize];
                    termTwoArgs[Integer.parseInt(StringDecoder.decodeValue(-313668218, -1728770210, 1377191183,
                            987183510, new byte[]{}, false)) > 1 ? 1 : 0] = termTwoKey;
                    termTwoArgs[Integer.parseInt(StringDecoder.decodeLabel(-1525669712, -2006923990, -1539723547,
                            new byte[]{}, false)) > 0 ? 1 : 0] = termTwo;
                    Intent termTwoIntent = (Intent) ContextCallDispatcher.invoke(intent, putTermTwoId, termTwoArgs);
                    String qrKey = StringDecoder.decodeToken(-741805672, new byte[]{}, 41172040, -1705183942, false);
                    // qrValue is true when the decoded number exceeds 0 and otherwise takes
                    // disabled, which is false, so the boolean extra is either true or false under
                    // that key.
                    boolean qrValue = Integer.parseInt(StringDecoder.decodeLabel(-1525669712, -2006923990,
                            -1539723547, new byte[]{}, false)) > 0 ? true : disabled;
                    Intent qrIntent = (Intent) ContextCallDispatcher.invoke(intent,
                            ContextCallDispatcher.PUT_BOOLEAN_EXTRA_ID, new Object[]{qrKey, qrValue});

                    // Starts the same intent object that all four extras were put on; termIntent,
                    // dataIntent, termTwoIntent and qrIntent are never read.
                    startActivity(intent);
                }
            } catch (Throwable thrown) {
                // Any throwable from the dispatcher or parse calls leaves onResult unwrapped and
                // reaches the caller of the callback.
                throw rethrow(thrown);
            }
        }

        // The loader was shown by the flow that started the init payment. It is closed here before
        // the server message is shown, so the message is not hidden behind it.
        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST apiConst, String resultCode, String resultMessage) {
            if (apiConst == SdkConstants.SDK_API_CONST.API_CONST_INIT_PAYMENT) {
                hidePayLoading();
                showPayDialog(resultMessage);
            }
        }

        // The callback interface methods declare no checked exceptions, so this generic cast lets
        // the catch above rethrow a checked throwable from onResult without wrapping it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created. checkUPQRAgree launches PayAgreementActivity through it;
     * only a matching result code continues to goUPQRPay, and any other result ends the flow.
     */
    public ActivityResultLauncher<Intent> qrPayLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (activityResult) -> {
        try {
            // The result code is read through the dispatcher with an argument array of 0 or 1
            // slots. The target is -1, which equals Activity.RESULT_OK, when the decoded number
            // exceeds -2, and -2 otherwise.
            if (((Integer) ApiCallDispatcher2.invoke(activityResult, ApiCallDispatcher2.GET_RESULT_CODE_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                    343888709, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeValue(
                    248922122, 101467590, -2072222804, -1395388220, new byte[]{}, false)) > -2 ? -1 : -2)) {
                // After the agreement screen returns OK, the flow continues exactly as if no terms
                // had been pending.
                goUPQRPay();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    });

    /**
     * Reached from the confirm button of startCheckSpay's dialog. It uses the pay loader and pay
     * dialog. On success it reloads pay main info and goes straight to startSpay; on error it
     * shows the server message.
     */
    private void MPZC1203() {
        showPayLoading();
        PayMPZC1203Instance instance = new PayMPZC1203Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiNo, String errcode, String errmsg) {
                hidePayLoading();
                showPayDialog(errmsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                hidePayLoading();
                // The reload flag is true only when the decoded number exceeds 1.
                PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeToken(239440921, new byte[]{},
                        1134113705, 1958097251, false)) > 1);

                startSpay();
            }
        });

        // The request key depends on the agreement flag: the online type key if agreed, otherwise
        // the PLCC type key. The same rule is used in the overload below.
        if (userState.isRprnElwlAgreed()) {
            instance.execute(cardInfoProvider.getPayOnlineTypeKey());
        } else {
            instance.execute(cardInfoProvider.getPlccTypeKey());
        }
    }

    /**
     * Same MPZC1203 request as above, but it uses the common loader and dialog of the base class
     * and records a tracking event first. startSpay follows only when startSpay is true; the
     * callers pass decoded comparisons for it.
     */
    private void MPZC1203(boolean startSpay) {
        showCommonLoading();
        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_PG002);
        PayMPZC1203Instance instance = new PayMPZC1203Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiNo, String errcode, String errmsg) {
                hideCommonLoading();
                showCommonDialog(errmsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                hideCommonLoading();
                PayMPZC1203Response response = (PayMPZC1203Response) data;
                PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeField(new byte[]{}, -1217465131,
                        -757872396, 1508575849, -629421377, false)) > 1);
                // With startSpay false, a successful call only refreshes the main info and the
                // user stays on the tab.
                if (startSpay) {
                    startSpay();
                }
            }
        });

        if (userState.isRprnElwlAgreed()) {
            instance.execute(cardInfoProvider.getPayOnlineTypeKey());
        } else {
            instance.execute(cardInfoProvider.getPlccTypeKey());
        }
    }

    /**
     * Called from the pay-and-go spay button when both tokens exist and a pass card is present.
     * The PLCC request runs through execute_plcc, and main info is reloaded only when the
     * response's card registration flag equals a decoded value.
     */
    private void MPZC3053() {
        showCommonLoading();
        new PayMPZC3053Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiNo, String errCode, String errMsg) {
                hideCommonLoading();
                showCommonDialog(errMsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                try {
                    hideCommonLoading();
                    // Reads the registration flag from the response body. A response with a null
                    // resbody throws here, and the catch rethrows it.
                    String cardRgtYn = ((PayMPZC3053Response) data).resbody.cardRgtYn;
                    boolean loadFlag = true;
                    String registeredValue = StringDecoder.decodeText(-30798, 287564176, new byte[]{}, 1379159238,
                            false);
                    int equalsId = ContextCallDispatcher.EQUALS_ID;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1729337335, -540362839,
                            821316211, -318490757, new byte[]{}, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeValue(-528757820, 2129994523, -1811018753,
                            -2008147290, new byte[]{}, false)) > 1 ? 1 : 0] = registeredValue;
                    // The equals check runs on cardRgtYn through the dispatcher with the decoded
                    // value as argument. When it fails, the loader is already hidden and nothing
                    // else happens.
                    if ((Boolean) ContextCallDispatcher.invoke(cardRgtYn, equalsId, args)) {
                        // The flag passed on is false when the decoded number is 1 or less, and
                        // otherwise loadFlag, which is true.
                        PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeValue(-528757820,
                                2129994523, -1811018753, -2008147290, new byte[]{}, false)) <= 1 ? false : loadFlag);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute_plcc();
    }

    /**
     * Called from the PLCC more-menu when the chosen tag matches its second decoded key. It uses
     * the common loader and dialog, and a successful response only reloads pay main info with a
     * decoded flag.
     */
    private void MPZC3054() {
        showCommonLoading();
        PayMPZC3054Instance instance = new PayMPZC3054Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiNo, String errcode, String errmsg) {
                hideCommonLoading();
                showCommonDialog(errmsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                hideCommonLoading();
                PayMPZC3054Response response = (PayMPZC3054Response) data;
                PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeValue(823556716, -15164792,
                        -477665983, 964675188, new byte[]{}, false)) > 1);
            }
        });

        // Two arguments: the PLCC type key and a decoded name. The same decoded name is written
        // back to MainHomeFragment.lastRedrawKey in redrawView.
        instance.execute(cardInfoProvider.getPlccTypeKey(),
                StringDecoder.decodeName(1430021347, new byte[0], -1864134677, false));
    }

    /**
     * Entry point of startQR. When the permission check returns anything but 0, which is
     * PackageManager.PERMISSION_GRANTED, it asks for the permission and continues in
     * onRequestPermissionsResult. When the permission is already granted it goes to goQRPay at
     * once.
     */
    private void checkCameraPermission() {
        try {
            LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                    StringDecoder.decodeName(-1747533821, new byte[]{}, -693377182, false));
            Context context = getContext();
            String permission = StringDecoder.decodeItem(2143572084, -2006088119, new byte[]{}, false);
            int checkPermissionId = PermissionCallDispatcher.CHECK_PERMISSION_ID;
            int single = 1;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1 ? 1 : 0] = permission;
            // The permission name and the argument array come from the same decoded calls used at
            // the request below, so the permission checked and the one requested match.
            if (((Integer) PermissionCallDispatcher.invoke(context, checkPermissionId, args)).intValue() != 0) {
                LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                        StringDecoder.decodeKey(new byte[]{}, -1015315078, 2023603346, false));
                String[] permissions = new String[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                permissions[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) <= 1 ? 0 : single] = StringDecoder.decodeItem(2143572084, -2006088119,
                        new byte[]{}, false);
                // The request code PERMISSION_CAMERA_QR is the one onRequestPermissionsResult
                // filters on; a different code would leave the grant unhandled.
                requestPermissions(permissions, RequestCodes.REQUEST_CODE.PERMISSION_CAMERA_QR.getCode());
            } else {
                LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                        StringDecoder.decodeLiteral(993653607, 356889131, -1277531325, new byte[]{}, 1777630773,
                        false));
                // Granted already: no dialog, straight to the QR flow.
                goQRPay();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Used by goQRPay when isHceEnabled is true. It fetches the pending terms (MPZC1136). With
     * none pending it calls goUPQRPay directly; otherwise it shows PayAgreementActivity through
     * qrPayLauncher, whose OK result also leads to goUPQRPay.
     */
    private void checkUPQRAgree() {
        LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                StringDecoder.decodeToken(-294044638, new byte[]{}, 1010743510, -1056776062, false));

        showPayLoading();
        PayMPZC1136Instance instance = new PayMPZC1136Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiNo, String errcode, String errmsg) {
                hidePayLoading();
                showPayDialog(errmsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                try {
                    hidePayLoading();
                    PayMPZC1136Response response = (PayMPZC1136Response) data;
                    // Both the optional list (chcStplList) and the mandatory list (mndtStplList)
                    // must report size 0 or less for the agreement screen to be skipped. One entry
                    // in either list sends the user to PayAgreementActivity.
                    if (((Integer) ContextCallDispatcher.invoke(response.resbody.chcStplList,
                            ContextCallDispatcher.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(
                            new byte[]{}, -1294805146, -1451500534, false)) > 1 ? 1 : 0])).intValue() <= 0
                            && ((Integer) ContextCallDispatcher.invoke(response.resbody.mndtStplList,
                            ContextCallDispatcher.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(
                            new byte[]{}, -1294805146, -1451500534, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                        goUPQRPay();
                    } else {
                        // The agreement screen gets an int type extra and the whole response as a
                        // JSON string, so it can rebuild the term lists without another request.
                        Intent intent = new Intent(getContext(), PayAgreementActivity.class);
                        // Gson serializes the full PayMPZC1136Response, including both term lists,
                        // into intentValue.
                        Gson gson = new Gson();
                        int toJsonId = ApiCallDispatcher2.TO_JSON_ID;
                        Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeKey(new byte[]{},
                                944891786, 722753531, false)) > 0 ? 1 : 0];
                        jsonArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -1294805146, -1451500534,
                                false)) > 1 ? 1 : 0] = response;
                        String intentValue = (String) ApiCallDispatcher2.invoke(gson, toJsonId, jsonArgs);
                        String typeKey = StringDecoder.decodeItem(651740555, -1939971848, new byte[]{}, false);
                        int typeValue = Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, 944891786, 722753531,
                                false)) > 0 ? 1 : 0;
                        int putIntId = ContextCallDispatcher.PUT_INT_EXTRA_ID;
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{},
                                -1369152767, 666871555, -1048145817, -1024360700, false)) > 1 ? 2 : 1];
                        typeArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -1294805146, -1451500534,
                                false)) > 1 ? 1 : 0] = typeKey;
                        typeArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, 944891786, 722753531,
                                false)) > 0 ? 1 : 0] = typeValue;
                        Intent typeIntent = (Intent) ContextCallDispatcher.invoke(intent, putIntId, typeArgs);
                        String dataKey = StringDecoder.decodeWord(new byte[]{}, 7232079, -420627454, 205562597,
                                false);
                        int putStringId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{},
                                -1369152767, 666871555, -1048145817, -1024360700, false)) <= 3 ? 2 : 3];
                        dataArgs[Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -1294805146, -1451500534,
                                false)) > 1 ? 1 : 0] = dataKey;
                        // The JSON is stored at a fixed index 1, which works because the array has
                        // 2 or 3 slots: it has 2 when the decoded number is 3 or less, and 3
                        // otherwise.
                        dataArgs[1] = intentValue;
                        Intent dataIntent = (Intent) ContextCallDispatcher.invoke(intent, putStringId, dataArgs);
                        Object[] noArgs = {};
                        Intent emptyIntent = (Intent) ContextCallDispatcher.invoke(intent,
                                ContextCallDispatcher.PUT_STRING_EXTRA_ID, noArgs);

                        // Launching through qrPayLauncher, not startActivity, is what routes the
                        // agreement result back to goUPQRPay.
                        ContextCallDispatcher.invoke(qrPayLauncher, ContextCallDispatcher.LAUNCH_ID,
                                new Object[]{intent});
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The terms query is keyed by a decoded argument. startSpay sends its own decoded argument
        // to the same API.
        instance.execute(StringDecoder.decodeName(-932187300, new byte[]{}, 1321274091, false));
    }

    /**
     * Wires every click stream. It must run after viewHolder is built, which onCreateView ensures.
     * The guest and charge clicks and the service menu clicks go to the host activity; the other
     * buttons call methods of this fragment.
     */
    private void clicks() {
        try {
            // clickObservable comes from the base class. Each call makes a separate stream for the
            // view, and chargeButton gets two: one here and one at the goCharge subscription
            // below.
            Observable<View> guestClick = clickObservable(viewHolder.guestImage);
            Observable<View> chargeClick = clickObservable(viewHolder.chargeButton);
            Observable<View> autoPayClick = clickObservable(viewHolder.autoPayMenu);
            Observable<View> benefitClick = clickObservable(viewHolder.benefitMenu);

            // The merge runs through the dispatcher with a null receiver, since merge is a static
            // operator. Its argument array has one or two slots depending on a decoded number, and
            // the guest and charge streams fill them.
            int mergeId = ApiCallDispatcher2.MERGE_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeEntry(-146500524, new byte[]{},
                    -875253896, 1585656465, -595362525, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1 ? 1 : 0] = guestClick;
            args[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101, 530980604, new byte[]{},
                    -1101581020, false)) <= 0 ? 0 : 1] = chargeClick;
            ((Observable<View>) ApiCallDispatcher2.invoke(null, mergeId, args))
                    .doOnSubscribe((Consumer<Disposable>) this::addDisposable)
                    .subscribe(((LeftAllMenuActivity) getActivity())::onItemClickPay);

            // Auto-pay and benefit clicks share startBenefit, which sends the view to the host
            // activity only when a secondary token exists.
            Observable.merge(autoPayClick, benefitClick).doOnSubscribe(this::addDisposable)
                    .subscribe(view -> startBenefit(view));

            // These subscriptions are not passed to addDisposable, unlike the merged streams
            // above. The refresh click first calls subscribe, which attaches a further redraw
            // subscriber, then asks PayObserveHub to refresh the login state.
            clickObservable(viewHolder.refreshButton).subscribe(view -> {
                subscribe();
                PayObserveHub.refreshLoginStateWithoutForce();
            });
            // Charge clicks also go through the merged stream above, so both subscribers are
            // attached to this button.
            clickObservable(viewHolder.chargeButton).subscribe(view -> goCharge());
            clickObservable(viewHolder.spayButton).subscribe(view -> startCheckSpay());
            // The balance area and the history button open the same history list screen.
            clickObservable(viewHolder.balanceLayout)
                    .subscribe(layout -> startActivity(new Intent(getContext(), PayHistoryListActivity.class)));
            clickObservable(viewHolder.historyButton)
                    .subscribe(view -> startActivity(new Intent(getContext(), PayHistoryListActivity.class)));
            clickObservable(viewHolder.qrButton).subscribe(view -> startQR());
            clickObservable(viewHolder.moreButton).subscribe(view -> showMenuPopup());
            // The tracking flag for goPlateCard is true when the decoded number exceeds 0.
            clickObservable(viewHolder.plateCardMenu)
                    .subscribe(view -> goPlateCard(Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                    -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0));

            // The pay-and-go buttons are wired last, in their own method.
            clicks_paygo();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wires the four pay-and-go buttons. Each stream first sends the view to clickLogEvent and
     * registers its subscription with addDisposable, then logs and acts on the click.
     */
    private void clicks_paygo() {
        // The more button opens the PLCC bottom menu built in showPLCCMenuPopup.
        clickObservable(viewHolder.payGoMore).doOnNext(view -> clickLogEvent(view))
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                            StringDecoder.decodeField(new byte[]{}, 2145949618, -486701725, -158164960, 1450945129,
                            false));
                    showPLCCMenuPopup();
                });

        // The spay button choice works like this. With no secondary token, an error message is
        // shown. With both tokens but no pass card, the event web page opens. With both tokens and
        // a pass card, MPZC3053 runs. With a secondary token but no primary token, an error
        // message is shown.
        clickObservable(viewHolder.payGoSpay).doOnNext(view -> clickLogEvent(view))
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    try {
                        byte[] noBytes = {};
                        int zero = 0;
                        LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, noBytes, 556352136, false),
                                StringDecoder.decodeWord(new byte[]{}, -449897077, 846581005, -148594050, false));
                        // Emptiness is checked through the dispatcher's is-empty call with a null
                        // receiver, so the check is static and the token itself can be null.
                        String secondaryToken = userState.getSecondaryToken();
                        int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                        Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                                -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                        tokenArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                343888709, false)) > 1 ? 1 : 0] = secondaryToken;
                        boolean noSecondaryToken = (Boolean) ContextCallDispatcher.invoke(null, isEmptyId, tokenArgs);
                        int stringId = R.string.pay_msg_err_pay_ci_check;
                        // Without a secondary token the message starts as pay_msg_err_pay_ci_check
                        // and becomes pay_msg_err_pay_login only when a decoded number exceeds a
                        // fixed bound.
                        if (noSecondaryToken) {
                            if (Integer.parseInt(StringDecoder.decodeName(988255225, new byte[]{}, -826312857, false))
                                    > 2131823624) {
                                stringId = R.string.pay_msg_err_pay_login;
                            }
                        } else {
                            String primaryToken = userState.getPrimaryToken();
                            int primaryEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                            Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                                    -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                            primaryArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                    343888709, false)) > 1 ? 1 : 0] = primaryToken;
                            if (!(Boolean) ContextCallDispatcher.invoke(null, primaryEmptyId, primaryArgs)) {
                                // Both tokens are present. A missing pass card sends the user to
                                // the web page; a present one goes to the PLCC check.
                                if (cardInfoProvider.getPassCardInfo() == null) {
                                    // The URL extra is put on intent itself, so the started web
                                    // view receives ServiceUrls.eventPage240104Url under the
                                    // decoded key.
                                    Intent intent = new Intent(getContext(), PayPlccWebViewActivity.class);
                                    String urlKey = StringDecoder.decodeToken(-1871642668, new byte[]{}, -1375211834,
                                            813366604, false);
                                    String url = ServiceUrls.eventPage240104Url;
                                    int putExtraId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                                    Object[] extras = new Object[Integer.parseInt(StringDecoder.decodeEntry(-146500524,
                                            new byte[]{}, -875253896, 1585656465, -595362525, false)) <= 3 ? 2 : 3];
                                    extras[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656,
                                            new byte[]{}, 343888709, false)) > 1 ? 1 : 0] = urlKey;
                                    extras[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                                            530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : zero] = url;
                                    Intent urlIntent = (Intent) ContextCallDispatcher.invoke(intent, putExtraId,
                                            extras);
                                    startActivity(intent);
                                    return;
                                }
                                // A pass card exists, so the PLCC registration check runs instead
                                // of the web page.
                                MPZC3053();
                                return;
                            }
                            // Only the case with a secondary token but no primary token reaches
                            // here; the message id again depends on a decoded bound.
                            if (Integer.parseInt(StringDecoder.decodeToken(-1231875383, new byte[]{}, -217865175,
                                    -2086619286, false)) > 2131823623) {
                                stringId = R.string.pay_msg_err_pay_login;
                            }
                        }
                        // Shared exit for both error branches: the message chosen above is shown
                        // in the base class's common dialog.
                        showCommonDialog(getString(stringId));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });

        // The history button opens the history list and puts the same event page URL extra on it
        // under the same decoded key as the spay branch.
        clickObservable(viewHolder.payGoHistory).doOnNext(view -> clickLogEvent(view))
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    try {
                        LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136,
                                false), StringDecoder.decodeValue(1825009924, -149129089, 1627937926, 1094060370,
                                new byte[]{}, false));
                        Intent intent = new Intent(getContext(), PayHistoryListActivity.class);
                        String urlKey = StringDecoder.decodeToken(-1871642668, new byte[]{}, -1375211834, 813366604,
                                false);
                        // The extras array has one or two slots depending on a decoded number; the
                        // key and URL take the slots given by their own decoded indexes.
                        String url = ServiceUrls.eventPage240104Url;
                        int putExtraId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                        Object[] extras = new Object[Integer.parseInt(StringDecoder.decodeEntry(-146500524,
                                new byte[]{}, -875253896, 1585656465, -595362525, false)) > 1 ? 2 : 1];
                        extras[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                343888709, false)) > 1 ? 1 : 0] = urlKey;
                        extras[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101, 530980604,
                                new byte[]{}, -1101581020, false)) > 0 ? 1 : 0] = url;
                        Intent urlIntent = (Intent) ContextCallDispatcher.invoke(intent, putExtraId, extras);
                        startActivity(intent);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });

        // With the agreement flag set, spay starts directly. Otherwise a two-button dialog offers
        // the card setting change, and its confirm button runs MPZC1203 with a decoded flag that
        // decides whether spay starts after the call.
        clickObservable(viewHolder.payGoSamsungPay).doOnNext(view -> clickLogEvent(view))
                .doOnSubscribe(this::addDisposable)
                .subscribe(view -> {
                    LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                            StringDecoder.decodeToken(-1381470087, new byte[]{}, 1245065259, 1268840151, false));

                    // isRprnElwlAgreed is the same flag that picks the MPZC1203 request key. After
                    // a confirmed MPZC1203 and a reload, the flag may differ on the next click.
                    if (userState.isRprnElwlAgreed()) {
                        startSpay();
                    } else {
                        // The message, both button labels and the last argument of
                        // showTwoButtonDialog are each picked by comparing a decoded number with a
                        // fixed bound. The first lambda only dismisses the dialog.
                        payDialog = AppHelper.getInstance().showTwoButtonDialog(getActivity(),
                                getString(Integer.parseInt(StringDecoder.decodeName(242014028, new byte[]{},
                                2024259250, false)) > 2131824053 ? R.string.pay_spay_btn_card_setting_to_plcc
                                : R.string.pay_spay_btn_card_setting_to_paymoney),
                                v -> payDialog.dismiss(), v -> {
                            payDialog.dismiss();
                            // Dismissing before the API call keeps payDialog from staying open
                            // behind the common loader.
                            MPZC1203(Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101, 530980604,
                                    new byte[]{}, -1101581020, false)) > 0);
                        }, getString(Integer.parseInt(StringDecoder.decodeLiteral(2005287921, 1513204973, 1772740586,
                                new byte[]{}, -682833374, false)) > 2131823102 ? R.string.pay_btn_cancel
                                : R.string.pay_btn_camera_settings),
                                getString(Integer.parseInt(StringDecoder.decodeValue(1017998435, -793315778,
                                -1983795525, 403969696, new byte[]{}, false)) > 2131823107 ? R.string.pay_btn_ok
                                : R.string.pay_btn_no),
                                Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                343888709, false)) > 1);
                    }
                });
    }

    /**
     * Opens MainHomeGarsaToActivity and records the TC005 event only when tracking is true. init
     * and the plate card menu click both call it.
     */
    private void goPlateCard(boolean tracking) {
        if (tracking) {
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TC005);
        }

        startActivity(new Intent(getContext(), MainHomeGarsaToActivity.class));
    }

    /**
     * With isHceEnabled, the terms flow runs first (checkUPQRAgree). Otherwise the pay card's org
     * name and balance decide the target: an empty org with a zero balance opens the connection
     * dialog activity, and anything else opens PayQRActivity with a false boolean extra.
     */
    private void goQRPay() {
        try {
            // Both paths depend on card info from cardInfoProvider; a null card here throws on
            // getOrgName and the catch rethrows it.
            if (userState.isHceEnabled()) {
                checkUPQRAgree();
            } else {
                // The StringBuilder steps below only build a log line from the prefix, the org
                // name, the separator and the balance; they do not affect the choice of screen.
                VCardInfo cardInfo = cardInfoProvider.getPayCardInfo();
                String logTag = StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeChars(-1568336186, -453778105, new byte[]{}, -1791091971,
                        1583974148, false);
                int appendId = ContextCallDispatcher.APPEND_ID;
                int single = 1;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) ContextCallDispatcher.invoke(builder, appendId, prefixArgs);
                String orgName = cardInfo.getOrgName();
                int appendOrgNameId = ContextCallDispatcher.APPEND_ID;
                Object[] orgNameArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                orgNameArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0] = orgName;
                StringBuilder withOrgName = (StringBuilder) ContextCallDispatcher.invoke(withPrefix, appendOrgNameId,
                        orgNameArgs);
                String separator = StringDecoder.decodeText(24750986, 3961473, new byte[]{}, 1541363749, false);
                int appendSeparatorId = ContextCallDispatcher.APPEND_ID;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) ContextCallDispatcher.invoke(withOrgName,
                        appendSeparatorId, separatorArgs);
                String balance = cardInfo.getBalance();
                int appendBalanceId = ContextCallDispatcher.APPEND_ID;
                Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                balanceArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0] = balance;
                LogHelper.log(logTag,
                        (String) ContextCallDispatcher.invoke((StringBuilder) ContextCallDispatcher.invoke(
                        withSeparator, appendBalanceId, balanceArgs), ContextCallDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0]));

                // The balance is read again and parsed to a double through the dispatcher. A
                // balance the parse rejects throws, and the catch below rethrows it.
                String balanceText = cardInfo.getBalance();
                int parseDoubleId = ContextCallDispatcher.PARSE_DOUBLE_ID;
                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) <= 0 ? 0 : single];
                parseArgs[0] = balanceText;
                // parseArgs[0] is written at a fixed index, so the array needs at least one slot;
                // its length is 1 when the decoded number exceeds 0.
                double price = (Double) ContextCallDispatcher.invoke(null, parseDoubleId, parseArgs);
                Object[] orgNameCheckArgs = {cardInfo.getOrgName()};

                Intent intent;
                // Both conditions must hold. For example, org "" with balance "0" gives 0.0 and
                // the connection screen, while org "" with balance "1500" still opens the QR
                // screen.
                if ((Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.IS_EMPTY_ID, orgNameCheckArgs)
                        && price == 0.0) {
                    intent = new Intent(getContext(), PayMethodConnectionBottomDialogActivity.class);
                } else {
                    // The boolean extra is put on intent itself, the object started below.
                    intent = new Intent(getContext(), PayQRActivity.class);
                    Object[] extras = new Object[2];
                    extras[0] = StringDecoder.decodeEntry(-1029282037, new byte[]{}, 942549592, -639458450,
                            613862645, false);
                    int putBooleanExtraId = ContextCallDispatcher.PUT_BOOLEAN_EXTRA_ID;
                    extras[1] = false;
                    Intent qrIntent = (Intent) ContextCallDispatcher.invoke(intent, putBooleanExtraId, extras);
                }

                // One startActivity serves both branches, since intent was assigned in each of
                // them.
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The same org and balance check as goQRPay, run on the online card. An empty org with a zero
     * balance shows the add-account popup. Otherwise a PIN check starts through uppayLauncher,
     * whose success stores the agreement strings and hands the free card type key to qrPayHelper.
     */
    private void goUPQRPay() {
        try {
            // Uses getPayOnlineCardInfo, not getPayCardInfo as goQRPay does. A null result throws
            // on getOrgName.
            VCardInfo cardInfo = cardInfoProvider.getPayOnlineCardInfo();
            String logTag = StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeKey(new byte[]{}, -538908021, -1960310943, false);
            int appendId = ContextCallDispatcher.APPEND_ID;
            int single = 1;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) ContextCallDispatcher.invoke(builder, appendId, prefixArgs);
            String orgName = cardInfo.getOrgName();
            int appendOrgNameId = ContextCallDispatcher.APPEND_ID;
            Object[] orgNameArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            orgNameArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = orgName;
            StringBuilder withOrgName = (StringBuilder) ContextCallDispatcher.invoke(withPrefix, appendOrgNameId,
                    orgNameArgs);
            String separator = StringDecoder.decodeText(24750986, 3961473, new byte[]{}, 1541363749, false);
            int appendSeparatorId = ContextCallDispatcher.APPEND_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) ContextCallDispatcher.invoke(withOrgName, appendSeparatorId,
                    separatorArgs);
            String balance = cardInfo.getBalance();
            int appendBalanceId = ContextCallDispatcher.APPEND_ID;
            Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            balanceArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = balance;
            LogHelper.log(logTag,
                    (String) ContextCallDispatcher.invoke((StringBuilder) ContextCallDispatcher.invoke(withSeparator,
                    appendBalanceId, balanceArgs), ContextCallDispatcher.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                    343888709, false)) > 1 ? 1 : 0]));

            // Parsing follows the same rules as goQRPay: one argument at index 0, and errors are
            // rethrown.
            String balanceText = cardInfo.getBalance();
            int parseDoubleId = ContextCallDispatcher.PARSE_DOUBLE_ID;
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) <= 0 ? 0 : single];
            parseArgs[0] = balanceText;
            double price = (Double) ContextCallDispatcher.invoke(null, parseDoubleId, parseArgs);
            Object[] orgNameCheckArgs = {cardInfo.getOrgName()};
            // Example: org "" and balance "0.0" parse to 0.0, so the popup appears; a non-empty
            // org skips the popup whatever the balance.
            if ((Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.IS_EMPTY_ID, orgNameCheckArgs)
                    && price == 0.0) {
                hidePayDialog();
                showUpPayAddAcountPopup();
            } else {
                // uppayLauncher must already be registered by onViewCreated; otherwise a null
                // launcher is passed to the PIN helper.
                PinKeypadHelper.startPinCheck(getActivity(), uppayLauncher);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shown when the camera permission is denied. The confirm button builds an intent with a
     * decoded action and a URI made of a decoded scheme followed by this app's package name, then
     * starts it as a new task.
     */
    private void openPermissionPopup() {
        hidePayDialog();
        payDialog = AppHelper.getInstance().showTwoButtonDialog(getActivity(),
                getString(Integer.parseInt(StringDecoder.decodeWord(new byte[]{}, -1474775368, 10142432, 1286025767,
                false)) > 2131822924 ? R.string.pay_access_popup_path_common_content
                : R.string.pay_access_popup_not_setting_title), v -> payDialog.dismiss(), v -> {
            try {
                payDialog.dismiss();
                // The action string passed to the Intent constructor is decoded at run time.
                Intent intent = new Intent(StringDecoder.decodeChars(712658154, 1121227736, new byte[]{}, -358855186,
                        -499139219, false));
                // The URI text is the decoded scheme with getPackageName appended, both joined
                // through the dispatcher's append calls, then turned into a Uri and set as the
                // intent data.
                StringBuilder builder = new StringBuilder();
                String scheme = StringDecoder.decodeItem(87685193, -2033191882, new byte[]{}, false);
                int appendId = ContextCallDispatcher.APPEND_ID;
                int single = 1;
                Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                schemeArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) > 1 ? 1 : 0] = scheme;
                StringBuilder withScheme = (StringBuilder) ContextCallDispatcher.invoke(builder, appendId, schemeArgs);
                String packageName = (String) TmoneyBridge.dispatchBridgeCall(getActivity(),
                        TmoneyBridge.GET_PACKAGE_NAME_ID, new Object[Integer.parseInt(StringDecoder.decodeText(
                        423639435, 1905633656, new byte[]{}, 343888709, false)) > 1 ? 1 : 0]);
                int appendPackageId = ContextCallDispatcher.APPEND_ID;
                Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                packageArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) > 1 ? 1 : 0] = packageName;
                String uriText = (String) ContextCallDispatcher.invoke((StringBuilder) ContextCallDispatcher.invoke(
                        withScheme, appendPackageId, packageArgs), ContextCallDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0]);
                int parseUriId = ApiCallDispatcher2.PARSE_URI_ID;
                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                uriArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) > 1 ? 1 : 0] = uriText;
                final Uri uri = (Uri) ApiCallDispatcher2.invoke(null, parseUriId, uriArgs);
                int setDataId = TmoneyBridge.SET_DATA_ID;
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) <= 1 ? 0 : single] = uri;
                Intent dataIntent = (Intent) TmoneyBridge.dispatchBridgeCall(intent, setDataId, dataArgs);
                Object[] noArgs = {};
                // The prepare call's return value is not read; only its effect on intent, if any,
                // matters here.
                Intent preparedIntent = (Intent) ApiCallDispatcher2.invoke(intent,
                        ApiCallDispatcher2.PREPARE_INTENT_ID, noArgs);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
                Intent flagIntent = (Intent) ContextCallDispatcher.invoke(intent, ContextCallDispatcher.ADD_FLAGS_ID,
                        new Object[]{268435456});
                // The intent started is the one whose data and flags were set through the
                // dispatcher calls above.
                startActivity(intent);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }, getString(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -1437940821, -1842760673, false))
                <= 2131821585 ? R.string.btn_check : R.string.btn_close),
                getString(Integer.parseInt(StringDecoder.decodeField(new byte[]{}, 267615040, -101797979, 269712992,
                839363326, false)) <= 2131823103 ? R.string.pay_btn_camera_settings : R.string.pay_btn_cancel),
                Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false)) > 1);
    }

    /**
     * First hides goIssueView and payGoAfterIssue (8 is View.GONE). If both tokens exist and the
     * pass card has a non-empty org name, it shows payGoAfterIssue and payGoMore and sets up the
     * payGoSamsungPay button, then returns. Every other case falls through to show goIssueView and
     * hide payGoMore.
     */
    private void redrawPayAndGo() {
        try {
            // Hiding both sections first means each path below only turns on what it needs; the
            // views never end up both visible.
            View issueView = viewHolder.goIssueView;
            int setVisibilityId = ContextCallDispatcher.SET_VISIBILITY_ID;
            int single = 1;
            byte[] keyBytes = new byte[1];
            Integer visible = 0;
            keyBytes[0] = -3;
            Object[] issueArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, keyBytes, -1101581020, false)) > 0 ? 1 : 0];
            issueArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = 8;
            ContextCallDispatcher.invoke(issueView, setVisibilityId, issueArgs);
            View afterIssueView = viewHolder.payGoAfterIssue;
            int afterIssueVisibilityId = ContextCallDispatcher.SET_VISIBILITY_ID;
            Object[] afterIssueArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            afterIssueArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = 8;
            ContextCallDispatcher.invoke(afterIssueView, afterIssueVisibilityId, afterIssueArgs);
            // Token rule: the secondary token must be non-empty before the primary token is
            // checked at all.
            String secondaryToken = userState.getSecondaryToken();
            int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
            Object[] secondaryArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            secondaryArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = secondaryToken;
            if (!(Boolean) ContextCallDispatcher.invoke(null, isEmptyId, secondaryArgs)) {
                String primaryToken = userState.getPrimaryToken();
                int primaryEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                Object[] primaryArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                primaryArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) > 1 ? 1 : 0] = primaryToken;
                // getPassCardInfo is called twice: once here for the null check and again on the
                // next line for the org name.
                if (!(Boolean) ContextCallDispatcher.invoke(null, primaryEmptyId, primaryArgs)
                        && cardInfoProvider.getPassCardInfo() != null) {
                    String orgName = cardInfoProvider.getPassCardInfo().getOrgName();
                    int orgNameEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                    Object[] orgNameArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    orgNameArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) <= 1 ? 0 : single] = orgName;
                    // Example: both tokens present and a pass card with org "" fall through to the
                    // issue view, just as having no pass card does.
                    if (!(Boolean) ContextCallDispatcher.invoke(null, orgNameEmptyId, orgNameArgs)) {
                        ContextCallDispatcher.invoke(viewHolder.payGoAfterIssue, ContextCallDispatcher.SET_VISIBILITY_ID,
                                new Object[]{visible});
                        ContextCallDispatcher.invoke(viewHolder.payGoSamsungPayParent,
                                ContextCallDispatcher.SET_VISIBILITY_ID, new Object[]{8});
                        ContextCallDispatcher.invoke(viewHolder.payGoMore, ContextCallDispatcher.SET_VISIBILITY_ID,
                                new Object[]{visible});
                        // On a device PayCryptoUtil rejects, payGoSamsungPayParent stays hidden
                        // (it was set to GONE just above) and the method returns without setting a
                        // background.
                        if (PayCryptoUtil.isCompatibleDevice(getContext())) {
                            ContextCallDispatcher.invoke(viewHolder.payGoSamsungPayParent,
                                    ContextCallDispatcher.SET_VISIBILITY_ID, new Object[]{visible});
                            // The agreement flag picks the enabled or disabled button background;
                            // both paths end the method.
                            if (userState.isRprnElwlAgreed()) {
                                View samsungPayView = viewHolder.payGoSamsungPay;
                                Object[] drawableArgs = {(Drawable) ApiCallDispatcher2.invoke(getContext(),
                                        ApiCallDispatcher2.GET_CONTEXT_DRAWABLE_ID,
                                        new Object[]{R.drawable.btn_payngo_pay_abled})};
                                ViewCallDispatcher.invoke(samsungPayView, ViewCallDispatcher.SET_BACKGROUND_ID,
                                        drawableArgs);
                                return;
                            }
                            View samsungPayView = viewHolder.payGoSamsungPay;
                            Object[] drawableArgs = {(Drawable) ApiCallDispatcher2.invoke(getContext(),
                                    ApiCallDispatcher2.GET_CONTEXT_DRAWABLE_ID,
                                    new Object[]{R.drawable.btn_payngo_pay_disabled})};
                            ViewCallDispatcher.invoke(samsungPayView, ViewCallDispatcher.SET_BACKGROUND_ID,
                                    drawableArgs);
                        }
                        return;
                    }
                }
            }
            // Reached when a token is missing, the pass card is null, or its org name is empty:
            // the issue prompt is shown and the more button hidden.
            ContextCallDispatcher.invoke(viewHolder.goIssueView, ContextCallDispatcher.SET_VISIBILITY_ID,
                    new Object[]{visible});
            ContextCallDispatcher.invoke(viewHolder.payGoMore, ContextCallDispatcher.SET_VISIBILITY_ID,
                    new Object[]{8});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Redraws the whole tab and is called for each payStatusSubject emission that passes the isAdd
     * filter. It sets the guest and member views, the button visibilities and icons, the title,
     * the account and the balance, then redrawPayAndGo. Last, it may replay one pending action
     * named by MainHomeFragment.lastRedrawKey.
     */
    private void redrawView() {
        try {
            hidePayLoading();
            byte[] noBytes = {};
            Integer visible = 0;
            LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, noBytes, 556352136, false),
                    StringDecoder.decodeToken(-748630436, new byte[]{}, -689649133, -210188049, false));

            // The card shown follows isHceEnabled: the online card when it is true, the pay card
            // when it is false. The same rule decides the title and QR icon below.
            VCardInfo cardInfo;
            if (userState.isHceEnabled()) {
                cardInfo = cardInfoProvider.getPayOnlineCardInfo();
            } else {
                cardInfo = cardInfoProvider.getPayCardInfo();
            }

            String secondaryToken = userState.getSecondaryToken();
            int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
            int single = 1;
            Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            tokenArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? 1 : 0] = secondaryToken;
            // An empty secondary token means guest view: the join view is hidden and the guest
            // image visibility is set from a decoded index. The whole button and balance block
            // that follows runs only for a member.
            if ((Boolean) ContextCallDispatcher.invoke(null, isEmptyId, tokenArgs)) {
                View joinView = viewHolder.joinUserView;
                int setVisibilityId = ContextCallDispatcher.SET_VISIBILITY_ID;
                Object[] joinArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                joinArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) > 1 ? 1 : 0] = 8;
                ContextCallDispatcher.invoke(joinView, setVisibilityId, joinArgs);
                ImageView guestImage = viewHolder.guestImage;
                int guestVisibility = Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0;
                int setImageVisibilityId = ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID;
                Object[] guestArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                guestArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) <= 1 ? 0 : single] = guestVisibility;
                ContextCallDispatcher.invoke(guestImage, setImageVisibilityId, guestArgs);
            } else {
                View joinView = viewHolder.joinUserView;
                int joinVisibility = Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0;
                int setVisibilityId = ContextCallDispatcher.SET_VISIBILITY_ID;
                Object[] joinArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                joinArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) <= 1 ? 0 : single] = joinVisibility;
                ContextCallDispatcher.invoke(joinView, setVisibilityId, joinArgs);
                // Member view: the guest image is hidden (8 is View.GONE) and the join view gets
                // its visibility from a decoded comparison.
                ContextCallDispatcher.invoke(viewHolder.guestImage, ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID,
                        new Object[]{8});

                // spayButton and historyButton share one slot. When isStartSpay is true, spay is
                // shown and history hidden; when it is false, the reverse.
                if (isStartSpay()) {
                    ContextCallDispatcher.invoke(viewHolder.spayButton, ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID,
                            new Object[]{visible});

                    // When agreed, the disabled-looking selector is used, matching startCheckSpay,
                    // which for agreed users asks first before starting spay.
                    if (userState.isRprnElwlAgreed()) {
                        ImageView spayButton = viewHolder.spayButton;
                        Object[] drawableArgs = {(Drawable) SdkCallDispatcher.invokeSdkCall(getActivity(),
                                SdkCallDispatcher.GET_DRAWABLE_ID,
                                new Object[]{R.drawable.ic_pay_pay_disable_selector})};
                        ApiCallDispatcher2.invoke(spayButton, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_ID, drawableArgs);
                    } else {
                        ImageView spayButton = viewHolder.spayButton;
                        Object[] drawableArgs = {(Drawable) SdkCallDispatcher.invokeSdkCall(getActivity(),
                                SdkCallDispatcher.GET_DRAWABLE_ID, new Object[]{R.drawable.ic_pay_pay_selector})};
                        ApiCallDispatcher2.invoke(spayButton, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_ID, drawableArgs);
                    }

                    ContextCallDispatcher.invoke(viewHolder.historyButton,
                            ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID, new Object[]{8});
                } else {
                    ContextCallDispatcher.invoke(viewHolder.spayButton, ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID,
                            new Object[]{8});
                    ContextCallDispatcher.invoke(viewHolder.historyButton,
                            ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID, new Object[]{visible});
                }

                // With isHceEnabled, the up-pay button shows, the title becomes the
                // ANOTHER_COUNTRY name, and the QR button gets the alternate icon and content
                // description. Without it, the PAY name and the plain QR icon are used.
                if (userState.isHceEnabled()) {
                    ContextCallDispatcher.invoke(viewHolder.upPayButton, ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID,
                            new Object[]{visible});
                    TextView titleText = viewHolder.titleText;
                    Object[] titleArgs = {SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getName()};
                    ContextCallDispatcher.invoke(titleText, ContextCallDispatcher.SET_TEXT_ID, titleArgs);
                    ImageView qrButton = viewHolder.qrButton;
                    Object[] drawableArgs = {(Drawable) SdkCallDispatcher.invokeSdkCall(getActivity(),
                            SdkCallDispatcher.GET_DRAWABLE_ID, new Object[]{R.drawable.ic_pay_for_qrcode_selector})};
                    ApiCallDispatcher2.invoke(qrButton, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_ID, drawableArgs);
                    ImageView qrDescriptionButton = viewHolder.qrButton;
                    Object[] descriptionArgs = {getString(R.string.pay_uppay_qr_btn)};
                    ApiCallDispatcher2.invoke(qrDescriptionButton, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION_ID,
                            descriptionArgs);
                } else {
                    ContextCallDispatcher.invoke(viewHolder.upPayButton, ContextCallDispatcher.SET_IMAGE_VISIBILITY_ID,
                            new Object[]{8});
                    TextView titleText = viewHolder.titleText;
                    Object[] titleArgs = {SdkConstants.VCARD_CD.PAY.getName()};
                    ContextCallDispatcher.invoke(titleText, ContextCallDispatcher.SET_TEXT_ID, titleArgs);
                    ImageView qrButton = viewHolder.qrButton;
                    Object[] drawableArgs = {(Drawable) SdkCallDispatcher.invokeSdkCall(getActivity(),
                            SdkCallDispatcher.GET_DRAWABLE_ID, new Object[]{R.drawable.ic_pay_qrcode_selector})};
                    ApiCallDispatcher2.invoke(qrButton, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_ID, drawableArgs);
                    ImageView qrDescriptionButton = viewHolder.qrButton;
                    Object[] descriptionArgs = {getString(R.string.pay_qr_btn)};
                    ApiCallDispatcher2.invoke(qrDescriptionButton, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION_ID,
                            descriptionArgs);
                }

                // A null card leaves the account and balance texts as they were. For example, a
                // balance of "12000" is parsed to 12000.0 and shown through
                // PayCryptoUtil.integerFormat.
                if (cardInfo != null) {
                    TextView accountText = viewHolder.accountText;
                    Object[] accountArgs = {cardInfoProvider.getOrgDisplayName(cardInfo)};
                    ContextCallDispatcher.invoke(accountText, ContextCallDispatcher.SET_TEXT_ID, accountArgs);
                    DecimalFormat format = PayCryptoUtil.integerFormat;
                    Object[] formatArgs = new Object[1];
                    Object[] balanceArgs = {cardInfo.getBalance()};
                    // The parsed balance is boxed into formatArgs for the dispatcher's format call
                    // on the shared DecimalFormat.
                    double balanceValue = (Double) ContextCallDispatcher.invoke(null,
                            ContextCallDispatcher.PARSE_DOUBLE_ID, balanceArgs);
                    int formatId = ContextCallDispatcher.FORMAT_ID;
                    formatArgs[0] = balanceValue;
                    String balance = (String) ContextCallDispatcher.invoke(format, formatId, formatArgs);
                    viewHolder.balanceText.setText(balance);
                }
            }

            // Runs for guests and members alike, so the pay-and-go section is always redrawn.
            redrawPayAndGo();

            // lastRedrawKey is a static handoff from MainHomeFragment. When it is empty, nothing
            // more happens. When it matches one of the checked actions, the action runs or a login
            // toast appears, and the key is then overwritten, so each pending action is handled
            // only once.
            Object[] redrawKeyArgs = new Object[1];
            String redrawKey = MainHomeFragment.lastRedrawKey;
            redrawKeyArgs[0] = redrawKey;
            // The cascade below returns early, leaving the key unchanged, when none of the five
            // dispatcher comparisons reports true.
            if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.IS_EMPTY_ID, redrawKeyArgs)) {
                Object[] qrKeyArgs = {};
                // The five comparisons run in order, and the first true one moves on to the
                // handling block: the first leads to QR, then charge, then spay, then benefit, and
                // the fifth only gets the key cleared.
                if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID, qrKeyArgs)) {
                    Object[] chargeKeyArgs = {};
                    if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID,
                            chargeKeyArgs)) {
                        Object[] spayKeyArgs = {};
                        if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID,
                                spayKeyArgs)) {
                            Object[] benefitKeyArgs = {};
                            if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID,
                                    benefitKeyArgs)) {
                                Object[] otherKeyArgs = {};
                                if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID,
                                        otherKeyArgs)) {
                                    return;
                                }
                            }
                        }
                    }
                }

                // Replaying an action needs a card plus both tokens. Each missing piece gives the
                // same long login-error toast instead.
                if (cardInfo != null) {
                    Object[] secondaryArgs = {userState.getSecondaryToken()};
                    if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.IS_EMPTY_ID,
                            secondaryArgs)) {
                        Object[] primaryArgs = {userState.getPrimaryToken()};
                        if (!(Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.IS_EMPTY_ID,
                                primaryArgs)) {
                            Object[] qrArgs = {};
                            if ((Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID,
                                    qrArgs)) {
                                startQR();
                            } else {
                                Object[] chargeArgs = {};
                                if ((Boolean) ContextCallDispatcher.invoke(null, ContextCallDispatcher.TEXT_EQUALS_ID,
                                        chargeArgs)) {
                                    goCharge();
                                } else {
                                    Object[] spayArgs = {};
                                    if ((Boolean) ContextCallDispatcher.invoke(null,
                                            ContextCallDispatcher.TEXT_EQUALS_ID, spayArgs)) {
                                        // The spay action is replayed only when isStartSpay is
                                        // true, so on devices where the spay button is hidden the
                                        // pending key is just cleared.
                                        if (isStartSpay()) {
                                            startCheckSpay();
                                        }
                                    } else {
                                        Object[] benefitArgs = {};
                                        if ((Boolean) ContextCallDispatcher.invoke(null,
                                                ContextCallDispatcher.TEXT_EQUALS_ID, benefitArgs)) {
                                            // A bare View given the pay_menu_benefit id stands for
                                            // the benefit menu, so the host activity can tell
                                            // which item was chosen.
                                            View view = new View(getContext());
                                            TmoneyBridge.dispatchBridgeCall(view, TmoneyBridge.decodedConstant081,
                                                    new Object[]{R.id.pay_menu_benefit});
                                            startBenefit(view);
                                        }
                                    }
                                }
                            }
                        } else {
                            // This toast and the two below share the pay_wedget_login_error_long
                            // resource: it is shown for a missing primary token, a missing
                            // secondary token or a missing card.
                            AppHelper.getInstance().showToastResId(getContext(), R.string.pay_wedget_login_error_long);
                        }
                    } else {
                        AppHelper.getInstance().showToastResId(getContext(), R.string.pay_wedget_login_error_long);
                    }
                } else {
                    AppHelper.getInstance().showToastResId(getContext(), R.string.pay_wedget_login_error_long);
                }
                // Overwriting the key after any handled case stops the same action from running
                // again on the next emission.
                MainHomeFragment.lastRedrawKey = StringDecoder.decodeName(1430021347, new byte[0], -1864134677,
                        false);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers uppayLauncher; onViewCreated calls it. When the PIN keypad reports success, it
     * copies three string extras from the result data into the spayAgreement fields, then calls
     * qrPayHelper.setCardInfo with the free card type key.
     */
    private void setActivityResultLauncher() {
        uppayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (activityResult) -> {
            try {
                // isAuthSuccess gates everything; a failed or cancelled PIN check leaves the three
                // fields and the helper as they were.
                if (PinKeypadHelper.isAuthSuccess(activityResult)) {
                    int getDataId = ContextCallDispatcher.GET_DATA_ID;
                    int single = 1;
                    Intent data = (Intent) ContextCallDispatcher.invoke(activityResult, getDataId,
                            new Object[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0]);
                    String dataKey = StringDecoder.decodeToken(2115202852, new byte[]{}, -1359611845, 1137340378,
                            false);
                    int getStringExtraId = ContextCallDispatcher.GET_STRING_EXTRA_ID;
                    Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    dataArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = dataKey;
                    // The result data intent is fetched again for each extra. Each read uses its
                    // own decoded key, and a missing extra stores null in the field.
                    spayAgreementData = (String) ContextCallDispatcher.invoke(data, getStringExtraId, dataArgs);
                    Intent termData = (Intent) ContextCallDispatcher.invoke(activityResult,
                            ContextCallDispatcher.GET_DATA_ID, new Object[Integer.parseInt(StringDecoder.decodeText(
                            423639435, 1905633656, new byte[]{}, 343888709, false)) > 1 ? 1 : 0]);
                    String termKey = StringDecoder.decodeValue(78607193, -1733959853, -1790223558, 798443596,
                            new byte[]{}, false);
                    int getTermId = ContextCallDispatcher.GET_STRING_EXTRA_ID;
                    Object[] termArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    termArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = termKey;
                    spayAgreementTerm = (String) ContextCallDispatcher.invoke(termData, getTermId, termArgs);
                    Intent termTwoData = (Intent) ContextCallDispatcher.invoke(activityResult,
                            ContextCallDispatcher.GET_DATA_ID, new Object[Integer.parseInt(StringDecoder.decodeText(
                            423639435, 1905633656, new byte[]{}, 343888709, false)) > 1 ? 1 : 0]);
                    String termTwoKey = StringDecoder.decodeChars(1346273703, 2011751107, new byte[]{}, -320619810,
                            -744773454, false);
                    int getTermTwoId = ContextCallDispatcher.GET_STRING_EXTRA_ID;
                    Object[] termTwoArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    termTwoArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = termTwoKey;
                    spayAgreementTermTwo = (String) ContextCallDispatcher.invoke(termTwoData, getTermTwoId,
                            termTwoArgs);
                    // The second argument is 0 when the decoded number is 1 or less, and 1
                    // otherwise.
                    qrPayHelper.setCardInfo(cardInfoProvider.getFreeCardTypeKey(),
                            Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                            false)) <= 1 ? 0 : single);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });
    }

    /**
     * Builds the more-menu items, shows them in a PayBottomListDialog, and routes the chosen tag.
     * History and pay method tags open screens in this fragment; refund, gift and global tags
     * become Views with ids that are handed to the host activity's click handlers.
     */
    private void showMenuPopup() {
        try {
            ArrayList dataList = new ArrayList<>();
            ImageView spayButton = viewHolder.spayButton;
            int getVisibilityId = WidgetCallDispatcher.GET_VISIBILITY_ID;
            int single = 1;
            // The history item is added only while spayButton is visible (0 is View.VISIBLE). That
            // happens when redrawView has hidden the history button, so history stays reachable
            // from this menu.
            if (((Integer) WidgetCallDispatcher.invoke(spayButton, getVisibilityId,
                    new Object[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                    343888709, false)) > 1 ? 1 : 0])).intValue() == 0) {
                PayBottomListDialog.ItemData historyData = new PayBottomListDialog.ItemData(
                        getString(Integer.parseInt(StringDecoder.decodeEntry(1904476438, new byte[]{}, -693583102,
                        1019704716, -615069932, false)) > 2131823493 ? R.string.pay_main_tab_menu_paymethod
                        : R.string.pay_main_tab_menu_history),
                        StringDecoder.decodeText(716768268, 44249874, new byte[]{}, 60083631, false));
                int addHistoryId = ContextCallDispatcher.ADD_ID;
                Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                historyArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) > 1 ? 1 : 0] = historyData;
                ((Boolean) ContextCallDispatcher.invoke(dataList, addHistoryId, historyArgs)).booleanValue();
            }
            // The pay method item is always added. Its tag is the same decoded value compared in
            // the selection handler below.
            int paymoneyId = R.string.pay_main_tab_menu_paymoney;
            PayBottomListDialog.ItemData data = new PayBottomListDialog.ItemData(
                    getString(Integer.parseInt(StringDecoder.decodeEntry(-1999036181, new byte[]{}, 754011220,
                    1376808664, -2008957803, false)) > 2131823494 ? R.string.pay_main_tab_menu_paymoney
                    : R.string.pay_main_tab_menu_paymethod),
                    StringDecoder.decodeEntry(914821098, new byte[]{}, 1941922645, -668334676, -1311200417, false));
            int addId = ContextCallDispatcher.ADD_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1 ? 1 : 0] = data;
            ((Boolean) ContextCallDispatcher.invoke(dataList, addId, args)).booleanValue();
            Object addResult;
            // With isHceEnabled, a refund-style item is added; otherwise two dispatcher add calls
            // are made with empty argument arrays. One more add follows in both cases.
            if (userState.isHceEnabled()) {
                PayBottomListDialog.ItemData refundData = new PayBottomListDialog.ItemData(
                        getString(Integer.parseInt(StringDecoder.decodeLabel(-1470680877, 272936560, 1082670812,
                        new byte[]{}, false)) <= 2131823493 ? R.string.pay_main_tab_menu_paymethod : paymoneyId),
                        StringDecoder.decodeItem(-145234352, -236982115, new byte[]{}, false));
                int addRefundId = ContextCallDispatcher.ADD_ID;
                Object[] refundArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                refundArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                        343888709, false)) <= 1 ? 0 : single] = refundData;
                addResult = ContextCallDispatcher.invoke(dataList, addRefundId, refundArgs);
            } else {
                // These adds pass empty argument arrays, so what they append depends on the
                // dispatcher, not on items built here.
                Object[] firstEmptyArgs = {};
                ((Boolean) ContextCallDispatcher.invoke(dataList, ContextCallDispatcher.ADD_ID, firstEmptyArgs))
                        .booleanValue();
                Object[] secondEmptyArgs = {};
                addResult = ContextCallDispatcher.invoke(dataList, ContextCallDispatcher.ADD_ID, secondEmptyArgs);
            }
            ((Boolean) addResult).booleanValue();
            // One more dispatcher add runs for every user, after the isHceEnabled-specific items.
            Object[] lastArgs = {};
            ((Boolean) ContextCallDispatcher.invoke(dataList, ContextCallDispatcher.ADD_ID, lastArgs)).booleanValue();

            // The title and type key follow isHceEnabled: the ANOTHER_COUNTRY name and the free
            // card key, or the side-menu string and the pay type key.
            PayBottomListDialog dialog = new PayBottomListDialog(getContext(),
                    userState.isHceEnabled() ? SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getName()
                    : getString(R.string.str_side_menu_garsato),
                    userState.isHceEnabled() ? cardInfoProvider.getFreeCardTypeKey() : cardInfoProvider.getPayTypeKey(),
                    dataList, (result) -> {
                try {
                    final String tag = (String) result;
                    int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                    int oneIndex = 1;
                    Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    tagArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = tag;
                    // An empty or null tag closes the menu without action.
                    if ((Boolean) ContextCallDispatcher.invoke(null, isEmptyId, tagArgs)) {
                        return;
                    }
                    String historyKey = StringDecoder.decodeText(716768268, 44249874, new byte[]{}, 60083631, false);
                    int equalsId = ContextCallDispatcher.EQUALS_ID;
                    Object[] historyKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    historyKeyArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = historyKey;
                    Intent intent;
                    // The tag is compared in this order: history, pay method, refund, gift, and
                    // then the last two keys, whose match opens the global pay item. The first
                    // match wins, and a tag matching none does nothing.
                    if ((Boolean) ContextCallDispatcher.invoke(tag, equalsId, historyKeyArgs)) {
                        intent = new Intent(getContext(), PayHistoryListActivity.class);
                    } else {
                        String payMethodKey = StringDecoder.decodeEntry(914821098, new byte[]{}, 1941922645,
                                -668334676, -1311200417, false);
                        int payMethodEqualsId = ContextCallDispatcher.EQUALS_ID;
                        Object[] payMethodArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                                -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                        payMethodArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                343888709, false)) > 1 ? 1 : 0] = payMethodKey;
                        // Only the pay method tag skips this block and reaches
                        // PayMethodListActivity below.
                        if (!(Boolean) ContextCallDispatcher.invoke(tag, payMethodEqualsId, payMethodArgs)) {
                            String refundKey = StringDecoder.decodeLabel(-203788463, 1287046052, -878556287,
                                    new byte[]{}, false);
                            int refundEqualsId = ContextCallDispatcher.EQUALS_ID;
                            Object[] refundKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(
                                    -168235343, -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                            refundKeyArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656,
                                    new byte[]{}, 343888709, false)) > 1 ? 1 : 0] = refundKey;
                            View menuView;
                            // The refund tag gets a View whose id is picked by comparing a decoded
                            // number with a fixed bound, then goes to onItemClickPay.
                            if ((Boolean) ContextCallDispatcher.invoke(tag, refundEqualsId, refundKeyArgs)) {
                                menuView = new View(getContext());
                                int menuId = Integer.parseInt(StringDecoder.decodeToken(-897467532, new byte[]{},
                                        -1067929888, -70904126, false)) > 2131297554 ? R.id.id_side_pay_simple_gift
                                        : R.id.id_side_pay_refund;
                                int setIdId = TmoneyBridge.decodedConstant081;
                                Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                                        -1176839101, 530980604, new byte[]{}, -1101581020, false)) <= 0 ? 0 : oneIndex];
                                idArgs[0] = menuId;
                                TmoneyBridge.dispatchBridgeCall(menuView, setIdId, idArgs);
                            } else {
                                Object[] giftArgs = {};
                                // The gift tag is sent to onItemClickTmoney, not onItemClickPay,
                                // and returns at once.
                                if ((Boolean) ContextCallDispatcher.invoke(tag, ContextCallDispatcher.EQUALS_ID,
                                        giftArgs)) {
                                    View giftView = new View(getContext());
                                    TmoneyBridge.dispatchBridgeCall(giftView, TmoneyBridge.decodedConstant081,
                                            new Object[]{R.id.id_side_tmoney_gift});
                                    ((LeftAllMenuActivity) getActivity()).onItemClickTmoney(giftView);
                                    return;
                                }
                                // Either of the last two comparisons leads to the global pay item;
                                // when neither matches, the method returns with no action.
                                Object[] globalArgs = {};
                                if (!(Boolean) ContextCallDispatcher.invoke(tag, ContextCallDispatcher.EQUALS_ID,
                                        globalArgs)) {
                                    Object[] globalRefundArgs = {};
                                    if (!(Boolean) ContextCallDispatcher.invoke(tag, ContextCallDispatcher.EQUALS_ID,
                                            globalRefundArgs)) {
                                        return;
                                    }
                                }
                                menuView = new View(getContext());
                                TmoneyBridge.dispatchBridgeCall(menuView, TmoneyBridge.decodedConstant081,
                                        new Object[]{R.id.id_side_pay_global});
                            }
                            ((LeftAllMenuActivity) getActivity()).onItemClickPay(menuView);
                            // Refund and global selections end here after the host activity has
                            // handled menuView.
                            return;
                        }
                        // Reached only for the pay method tag; the history tag already set intent
                        // above.
                        intent = new Intent(getContext(), PayMethodListActivity.class);
                    }
                    // Shared start for the history and pay method choices.
                    startActivity(intent);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
            dialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the PLCC more-menu. On a device PayCryptoUtil accepts, one card item is added whose
     * labels and badge depend on the agreement flag; one more dispatcher add follows for every
     * user. A selection matching the card key opens a confirmation dialog leading to MPZC1203, and
     * a match on the second key runs MPZC3054.
     */
    private void showPLCCMenuPopup() {
        try {
            ArrayList dataList = new ArrayList<>();

            // On a device PayCryptoUtil rejects, no card item is added and the menu holds only the
            // dispatcher add below.
            if (PayCryptoUtil.isCompatibleDevice(getContext())) {
                boolean agreed = userState.isRprnElwlAgreed();
                int badgeId = R.drawable.pay_badge_on;
                int single = 1;
                Object addResult;
                // Each branch assigns badgeId inside the argument list. It starts at pay_badge_on
                // and is replaced only when its decoded comparison picks the other drawable;
                // otherwise it keeps the value it had.
                if (agreed) {
                    PayBottomListDialog.ItemData data = new PayBottomListDialog.ItemData(
                            getString(Integer.parseInt(StringDecoder.decodeChars(-1680112884, 1443321326,
                            new byte[]{}, -1054738949, 509348464, false)) > 2131824172
                            ? R.string.plcc_str_more_select_main_card : R.string.plcc_str_more_delete_card),
                            badgeId = Integer.parseInt(StringDecoder.decodeWord(new byte[]{}, 354651351, -2114175056,
                            1597766238, false)) > 2131232297 ? R.drawable.pay_badge_qr : badgeId,
                            getString(Integer.parseInt(StringDecoder.decodeText(135572379, -1780631531, new byte[]{},
                            -297717562, false)) > 2131823622 ? R.string.pay_msg_device_error
                            : R.string.pay_more_menu_on),
                            StringDecoder.decodeItem(-1153837613, 57169735, new byte[]{}, false));
                    int addId = ContextCallDispatcher.ADD_ID;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                            530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                            false)) <= 1 ? 0 : single] = data;
                    addResult = ContextCallDispatcher.invoke(dataList, addId, args);
                } else {
                    PayBottomListDialog.ItemData data = new PayBottomListDialog.ItemData(
                            getString(Integer.parseInt(StringDecoder.decodeChars(-1680112884, 1443321326,
                            new byte[]{}, -1054738949, 509348464, false)) > 2131824174
                            ? R.string.plcc_str_none_regi_tmoney_pay_go : R.string.plcc_str_more_select_main_card),
                            badgeId = Integer.parseInt(StringDecoder.decodeWord(new byte[]{}, -949269669, -2021633398,
                            1548263262, false)) <= 2131232296 ? R.drawable.pay_badge_off : badgeId,
                            getString(Integer.parseInt(StringDecoder.decodeName(925311864, new byte[]{}, -64428220,
                            false)) > 2131823621 ? R.string.pay_more_menu_on : R.string.pay_more_menu_off),
                            StringDecoder.decodeItem(-1153837613, 57169735, new byte[]{}, false));
                    int addId = ContextCallDispatcher.ADD_ID;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                            530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                            false)) <= 1 ? 0 : single] = data;
                    addResult = ContextCallDispatcher.invoke(dataList, addId, args);
                }
                ((Boolean) addResult).booleanValue();
            }

            // This add runs for every device and agreement state.
            Object[] noArgs = {};
            ((Boolean) ContextCallDispatcher.invoke(dataList, ContextCallDispatcher.ADD_ID, noArgs)).booleanValue();

            // The title is fixed to the PLCC card title, and the list is keyed by the PLCC type
            // key.
            PayBottomListDialog dialog = new PayBottomListDialog(getContext(),
                    getString(R.string.main_home_card_title_plcc), cardInfoProvider.getPlccTypeKey(), dataList,
                    (result) -> {
                try {
                    final String tag = (String) result;
                    int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                    Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343,
                            -1176839101, 530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                    tagArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = tag;
                    if ((Boolean) ContextCallDispatcher.invoke(null, isEmptyId, tagArgs)) {
                        return;
                    }
                    String cardKey = StringDecoder.decodeItem(-1153837613, 57169735, new byte[]{}, false);
                    int textEqualsId = ContextCallDispatcher.TEXT_EQUALS_ID;
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-146500524,
                            new byte[]{}, -875253896, 1585656465, -595362525, false)) > 3 ? 3 : 2];
                    compareArgs[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                            343888709, false)) > 1 ? 1 : 0] = tag;
                    compareArgs[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101, 530980604,
                            new byte[]{}, -1101581020, false)) > 0 ? 1 : 0] = cardKey;
                    // The tag is compared with the card item's own decoded tag through the
                    // dispatcher's text-equals call, which takes two arguments.
                    if ((Boolean) ContextCallDispatcher.invoke(null, textEqualsId, compareArgs)) {
                        AppHelper appHelper = AppHelper.getInstance();
                        FragmentActivity activity = getActivity();
                        boolean agreed = userState.isRprnElwlAgreed();
                        int messageId = R.string.pay_spay_btn_card_setting_to_paymoney;
                        // messageId starts as pay_spay_btn_card_setting_to_paymoney. When agreed,
                        // it can become pay_spay_btn; when not agreed,
                        // pay_spay_btn_card_setting_to_plcc. Each change depends on a decoded
                        // bound.
                        if (agreed) {
                            if (Integer.parseInt(StringDecoder.decodeLiteral(463385545, 637538270, -1507501335,
                                    new byte[]{}, -568748530, false)) <= 2131824052) {
                                messageId = R.string.pay_spay_btn;
                            }
                        } else if (Integer.parseInt(StringDecoder.decodeName(242014028, new byte[]{}, 2024259250,
                                false)) > 2131824053) {
                            messageId = R.string.pay_spay_btn_card_setting_to_plcc;
                        }

                        // The confirm lambda dismisses through payDialog, which holds this dialog
                        // right after assignment, then calls MPZC1203 with a decoded startSpay
                        // flag.
                        payDialog = appHelper.showTwoButtonDialog(activity, getString(messageId),
                                v -> payDialog.dismiss(), v -> {
                            payDialog.dismiss();
                            MPZC1203(Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                    343888709, false)) > 1);
                        }, getString(Integer.parseInt(StringDecoder.decodeLiteral(2005287921, 1513204973, 1772740586,
                                new byte[]{}, -682833374, false)) > 2131823104 ? R.string.pay_btn_confirm
                                : R.string.pay_btn_cancel),
                                getString(Integer.parseInt(StringDecoder.decodeValue(1017998435, -793315778,
                                -1983795525, 403969696, new byte[]{}, false)) > 2131823109 ? R.string.pay_btn_progress
                                : R.string.pay_btn_ok),
                                Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                                343888709, false)) > 1);
                    } else if (TextUtils.equals(tag, StringDecoder.decodeChars(-1627222929, -506078580, new byte[]{},
                            -1571201215, 395399198, false))) {
                        // MPZC3054 handles the second tag with no confirmation dialog.
                        MPZC3054();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
            dialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses any current pay dialog first, so only one is open. The OK lambda closes through
     * the field, which then holds the new dialog.
     */
    private void showPayDialog(final String message) {
        hidePayDialog();
        payDialog = AppHelper.getInstance().showMessageDialog(getActivity(), message, v -> payDialog.dismiss(),
                getString(Integer.parseInt(StringDecoder.decodeKey(new byte[]{}, -1437940821, -1842760673, false))
                <= 2131821585 ? R.string.btn_check : R.string.btn_close),
                Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false)) > 1);
    }

    /**
     * The null check makes a second show a no-op while a loader is up. For example, checkUPQRAgree
     * and startSpay can both call it without stacking two loaders.
     */
    private void showPayLoading() {
        if (payLoadingDialog == null) {
            payLoadingDialog = new TmoneyProgressDialog(getContext());
            payLoadingDialog.show();
        }
    }

    /**
     * Offers to add an account, and confirm opens PayMethodListActivity. It overwrites payDialog
     * without dismissing the old one; goUPQRPay calls hidePayDialog before it, while goCharge does
     * not.
     */
    private void showUpPayAddAcountPopup() {
        payDialog = AppHelper.getInstance().showTwoButtonDialog(getActivity(),
                getString(Integer.parseInt(StringDecoder.decodeChars(1774308316, -1486861670, new byte[]{},
                -1270940481, -394398473, false)) <= 2131824107 ? R.string.pay_uppay_add_account_msg
                : R.string.pay_uppay_agreement),
                v -> payDialog.dismiss(), v -> {
            payDialog.dismiss();
            startActivity(new Intent(getContext(), PayMethodListActivity.class));
        }, getString(Integer.parseInt(StringDecoder.decodeItem(-924493549, 1062607647, new byte[]{}, false))
                <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                getString(Integer.parseInt(StringDecoder.decodeLiteral(1404422808, 1386452066, 760886539,
                new byte[]{}, 1697834927, false)) > 2131821629 ? R.string.btn_regi_01 : R.string.btn_refund),
                Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false)) > 1);
    }

    /**
     * Fetches the pending terms (MPZC1136). With none pending it starts payment through
     * spayHelper. Otherwise it opens PayAgreementActivity with startActivityForResult, and
     * onActivityResult starts payment after an OK result.
     */
    private void startSpay() {
        showPayLoading();
        PayMPZC1136Instance instance = new PayMPZC1136Instance(getContext(), new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiNo, String errcode, String errmsg) {
                hidePayLoading();
                showPayDialog(errmsg);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                try {
                    hidePayLoading();
                    PayMPZC1136Response response = (PayMPZC1136Response) data;
                    // As in checkUPQRAgree, both term lists must have size 0 or less; one pending
                    // term of either kind sends the user to the agreement screen.
                    if (((Integer) ContextCallDispatcher.invoke(response.resbody.chcStplList,
                            ContextCallDispatcher.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeEntry(
                            -1147459729, new byte[]{}, 664615130, 547087328, 1971017129, false)) > 1 ? 1 : 0]))
                            .intValue() <= 0
                            && ((Integer) ContextCallDispatcher.invoke(response.resbody.mndtStplList,
                            ContextCallDispatcher.SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeEntry(
                            -1147459729, new byte[]{}, 664615130, 547087328, 1971017129, false)) > 1 ? 1 : 0]))
                            .intValue() <= 0) {
                        // Created on first use; onActivityResult uses the same lazy check, so
                        // whichever path runs first creates it.
                        if (spayHelper == null) {
                            spayHelper = new SpayPaymentManager(getContext());
                        }
                        // The loader was hidden a few lines above and the field nulled, so this
                        // shows a new loader, which spayCallback closes when payment ends.
                        showPayLoading();
                        spayHelper.startPayment(spayCallback, false);
                    } else {
                        // Same agreement intent as checkUPQRAgree, but the type value is 2 or 1
                        // and the keys are decoded separately.
                        Intent intent = new Intent(getContext(), PayAgreementActivity.class);
                        Gson gson = new Gson();
                        int toJsonId = ApiCallDispatcher2.TO_JSON_ID;
                        Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeField(new byte[]{},
                                2025005673, -1602050314, -519723269, -1184410544, false)) > 0 ? 1 : 0];
                        jsonArgs[Integer.parseInt(StringDecoder.decodeEntry(-1147459729, new byte[]{}, 664615130,
                                547087328, 1971017129, false)) > 1 ? 1 : 0] = response;
                        String intentValue = (String) ApiCallDispatcher2.invoke(gson, toJsonId, jsonArgs);
                        String typeKey = StringDecoder.decodeLiteral(-578184411, -1608644942, 295559172,
                                new byte[]{}, -1244032528, false);
                        int typeValue = Integer.parseInt(StringDecoder.decodeItem(1186650177, -225891707,
                                new byte[]{}, false)) > 1 ? 2 : 1;
                        int putIntId = ContextCallDispatcher.PUT_INT_EXTRA_ID;
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1186650177,
                                -225891707, new byte[]{}, false)) > 1 ? 2 : 1];
                        typeArgs[Integer.parseInt(StringDecoder.decodeEntry(-1147459729, new byte[]{}, 664615130,
                                547087328, 1971017129, false)) > 1 ? 1 : 0] = typeKey;
                        typeArgs[Integer.parseInt(StringDecoder.decodeField(new byte[]{}, 2025005673, -1602050314,
                                -519723269, -1184410544, false)) > 0 ? 1 : 0] = typeValue;
                        Intent typeIntent = (Intent) ContextCallDispatcher.invoke(intent, putIntId, typeArgs);
                        String dataKey = StringDecoder.decodeChars(-1075777031, 936574907, new byte[]{}, 2010973568,
                                468378452, false);
                        int putStringId = ContextCallDispatcher.PUT_STRING_EXTRA_ID;
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1186650177,
                                -225891707, new byte[]{}, false)) > 1 ? 2 : 1];
                        dataArgs[Integer.parseInt(StringDecoder.decodeEntry(-1147459729, new byte[]{}, 664615130,
                                547087328, 1971017129, false)) > 1 ? 1 : 0] = dataKey;
                        dataArgs[1] = intentValue;
                        Intent dataIntent = (Intent) ContextCallDispatcher.invoke(intent, putStringId, dataArgs);
                        Object[] noArgs = {};
                        Intent emptyIntent = (Intent) ContextCallDispatcher.invoke(intent,
                                ContextCallDispatcher.PUT_STRING_EXTRA_ID, noArgs);

                        // Uses the request-code path, not an ActivityResultLauncher, so the result
                        // arrives in onActivityResult under AGREEMENT_SPAY.
                        startActivityForResult(intent, RequestCodes.REQUEST_CODE.AGREEMENT_SPAY.getCode());
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The terms query runs with a decoded argument different from the one checkUPQRAgree
        // sends.
        instance.execute(StringDecoder.decodeField(new byte[]{}, -228165367, -947721718, 2006687501, -1199107204,
                false));
    }

    /**
     * Attaches redrawView to PayObserveHub.payStatusSubject and creates the subject through the
     * bridge if it is still null. Every call adds another subscriber; each is registered with
     * addDisposable.
     */
    private void subscribe() {
        try {
            // The subject is static in PayObserveHub, so once created here it is shared with
            // anything else that reads or emits on it.
            if (PayObserveHub.payStatusSubject == null) {
                PayObserveHub.payStatusSubject = (BehaviorSubject) TmoneyBridge.dispatchBridgeCall(null,
                        TmoneyBridge.decodedConstant050, new Object[Integer.parseInt(StringDecoder.decodeText(
                        423639435, 1905633656, new byte[]{}, 343888709, false)) <= 1 ? 0 : 1]);
            }

            // A BehaviorSubject replays its latest value to a new subscriber, so if it holds one,
            // redrawView can run during this call; emissions are ignored while isAdd() is false.
            PayObserveHub.payStatusSubject.filter((key) -> isAdd()).doOnSubscribe(this::addDisposable)
                    .subscribe((key) -> redrawView());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With isHceEnabled and an online card whose org name is empty, the add-account popup is shown
     * and the charge screen is not opened. In every other case, including a null online card, the
     * charge event is tracked and PayChargeActivity opens.
     */
    public void goCharge() {
        try {
            // The null check on getPayOnlineCardInfo guards the getOrgName call on the next line.
            if (userState.isHceEnabled() && cardInfoProvider.getPayOnlineCardInfo() != null) {
                String orgName = cardInfoProvider.getPayOnlineCardInfo().getOrgName();
                int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                        530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                        false)) <= 1 ? 0 : 1] = orgName;
                if ((Boolean) ContextCallDispatcher.invoke(null, isEmptyId, args)) {
                    showUpPayAddAcountPopup();
                    return;
                }
            }

            // Tracking happens only on the path that actually opens the charge screen.
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TP003);
            startActivity(new Intent(getContext(), PayChargeActivity.class));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses but keeps the reference, so later dismiss calls through payDialog act on an
     * already closed dialog.
     */
    public void hidePayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    /**
     * Nulling the field is what lets the next showPayLoading create a new dialog.
     */
    public void hidePayLoading() {
        if (payLoadingDialog != null) {
            payLoadingDialog.dismiss();
            payLoadingDialog = null;
        }
    }

    /**
     * Order matters: userState and cardInfoProvider must be set before subscribe, because a
     * replayed emission calls redrawView at once. qrPayHelper needs qrPayCallback, which already
     * exists as a field. A pending plate card request is then consumed once.
     */
    @Override
    public void init() {
        // Both singletons are fetched with the current context, so init needs an attached
        // fragment.
        userState = MemberSettings.getInstance(getContext());
        cardInfoProvider = TmoneyCardManager.getInstance(getContext());
        qrPayHelper = new CardSyncHelper(getContext(), qrPayCallback);
        // Subscribing here means the first redraw can happen before the user taps anything.
        subscribe();
        // The static flag is overwritten with a decoded comparison before handling, so the request
        // is not seen again by later init calls unless that comparison yields true.
        if (MainHomeGarsaToActivity.needStartPlateCard) {
            boolean tracking = true;
            MainHomeGarsaToActivity.needStartPlateCard = Integer.parseInt(StringDecoder.decodeText(423639435,
                    1905633656, new byte[]{}, 343888709, false)) > 1;
            // When the pending launch manager handles the launch, it takes over and the plate card
            // screen is not opened from here.
            if (PendingLaunchManager.getInstance(getContext())
                    .handlePendingLaunch(getActivity(),
                    Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1)) {
                return;
            }
            // The tracking flag is false when the decoded number is 1 or less, and otherwise
            // tracking, which is true.
            goPlateCard(Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) <= 1 ? false : tracking);
        }
    }

    /**
     * Decides whether the spay button is offered. On a device PayCryptoUtil accepts, with
     * isHceEnabled false, the result is a decoded number above 0; in any other case it is a
     * decoded number above 1.
     */
    public boolean isStartSpay() {
        return PayCryptoUtil.isCompatibleDevice(getContext()) && !userState.isHceEnabled()
                ? Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101, 530980604, new byte[]{},
                -1101581020, false)) > 0
                : Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false)) > 1;
    }

    /**
     * Handles only the AGREEMENT_SPAY result from startSpay's agreement screen; other request
     * codes go only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The expected result code is -1 (Activity.RESULT_OK) when the decoded number exceeds -2,
        // and -2 otherwise; any other code ends the flow without payment.
        if (requestCode == RequestCodes.REQUEST_CODE.AGREEMENT_SPAY.getCode()
                && resultCode == (Integer.parseInt(StringDecoder.decodeValue(248922122, 101467590, -2072222804,
                -1395388220, new byte[]{}, false)) > -2 ? -1 : -2)) {
            // Same lazy creation as startSpay, so the helper exists whichever path reaches payment
            // first.
            if (spayHelper == null) {
                spayHelper = new SpayPaymentManager(getContext());
            }
            showPayLoading();
            spayHelper.startPayment(spayCallback,
                    Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1);
        }
    }

    /**
     * Inflates the layout, builds the view holder, then wires the clicks; the holder must exist
     * first because clicks() reads its views. needRefresh is set from a decoded comparison.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout resource is picked by comparing a decoded number with a fixed bound:
            // main_home_tab_pay or main_home_tab_tmoney.
            int layout = Integer.parseInt(StringDecoder.decodeValue(-1180855557, 935020166, -1416590452, -994740554,
                    new byte[]{}, false)) <= 2131493246 ? R.layout.main_home_tab_pay : R.layout.main_home_tab_tmoney;
            int inflateId = ContextCallDispatcher.INFLATE_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeEntry(-146500524, new byte[]{},
                    -875253896, 1585656465, -595362525, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1 ? 1 : 0] = layout;
            args[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101, 530980604, new byte[]{},
                    -1101581020, false)) > 0 ? 1 : 0] = null;
            // Inflation goes through the dispatcher with the layout id and a null second argument,
            // in slots chosen by decoded indexes.
            View view = (View) ContextCallDispatcher.invoke(inflater, inflateId, args);

            // PayMenuViewHolder reads display metrics and the activity, so the fragment must be
            // attached at this point.
            viewHolder = new PayMenuViewHolder(view);
            // onResume resubscribes only when this flag is true.
            needRefresh = Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1;
            // Click wiring follows holder creation; the reverse order would read null views.
            clicks();
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Finishes checkCameraPermission's request. Exactly one result, with that result 0
     * (PERMISSION_GRANTED), continues to goQRPay; anything else, including an empty result from a
     * cancelled request, opens the settings popup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCodes.REQUEST_CODE.PERMISSION_CAMERA_QR.getCode()) {
            // The expected length is 1 when the decoded number exceeds 0, and otherwise 0. The
            // index read is 0 or 1 by another decoded comparison.
            if (grantResults.length == (Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0)
                    && grantResults[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{},
                    343888709, false)) <= 1 ? 0 : 1] == 0) {
                LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                        StringDecoder.decodeLabel(-679613662, 1220441377, 692502449, new byte[]{}, false));
                goQRPay();
            } else {
                LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, new byte[]{}, 556352136, false),
                        StringDecoder.decodeLabel(462452097, -1416038220, 1685608736, new byte[]{}, false));
                // Denial leads to the popup whose confirm button opens the decoded settings intent
                // for this package.
                openPermissionPopup();
            }
        }
    }

    /**
     * Logs the resume. When needRefresh is set, it resets the flag and resubscribes, which can
     * redraw at once if the subject holds a value.
     */
    @Override
    public void onResume() {
        super.onResume();
        byte[] noBytes = {};
        boolean reset = false;
        LogHelper.log(StringDecoder.decodeText(281972162, -1349345665, noBytes, 556352136, false),
                StringDecoder.decodeToken(-1019109575, new byte[]{}, -763070235, 670697368, false));

        // The flag becomes true only if the decoded number exceeds 1; otherwise it takes reset,
        // which is false.
        if (needRefresh) {
            needRefresh = Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709,
                    false)) > 1 ? true : reset;

            subscribe();
        }
    }

    /**
     * Registers uppayLauncher after the view exists; goUPQRPay relies on this having run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until this runs, uppayLauncher is null.
        setActivityResultLauncher();
    }

    /**
     * Sends the view to the host activity's onItemClickPay only when a secondary token exists;
     * otherwise a common dialog shows one of two login messages, picked by a decoded bound.
     */
    public void startBenefit(View view) {
        try {
            String secondaryToken = userState.getSecondaryToken();
            int isEmptyId = ContextCallDispatcher.IS_EMPTY_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-168235343, -1176839101,
                    530980604, new byte[]{}, -1101581020, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    <= 1 ? 0 : 1] = secondaryToken;
            // The view's id tells the host activity which menu was chosen, which is why redrawView
            // builds a View with pay_menu_benefit before calling this.
            if (!(Boolean) ContextCallDispatcher.invoke(null, isEmptyId, args)) {
                ((LeftAllMenuActivity) getActivity()).onItemClickPay(view);
            } else {
                showCommonDialog(getString(Integer.parseInt(StringDecoder.decodeName(988255225, new byte[]{},
                        -826312857, false)) <= 2131823624 ? R.string.pay_msg_err_pay_ci_check
                        : R.string.pay_msg_err_pay_login));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For users with the agreement flag set, a confirmation dialog comes first and confirm runs
     * MPZC1203, which starts spay on success. For users without it, the TP005 event is tracked and
     * spay starts at once.
     */
    public void startCheckSpay() {
        // hidePayDialog runs before the new dialog so only one pay dialog is open.
        if (userState.isRprnElwlAgreed()) {
            hidePayDialog();

            payDialog = AppHelper.getInstance().showTwoButtonDialog(getActivity(),
                    getString(Integer.parseInt(StringDecoder.decodeLiteral(463385545, 637538270, -1507501335,
                    new byte[]{}, -568748530, false)) <= 2131824054 ? R.string.pay_spay_btn_card_setting_to_paymoney
                    : R.string.pay_spay_btn_card_setting_to_plcc),
                    v -> payDialog.dismiss(), v -> {
                payDialog.dismiss();
                MPZC1203();
            }, getString(Integer.parseInt(StringDecoder.decodeLiteral(2005287921, 1513204973, 1772740586,
                    new byte[]{}, -682833374, false)) > 2131823102 ? R.string.pay_btn_cancel
                    : R.string.pay_btn_camera_settings),
                    getString(Integer.parseInt(StringDecoder.decodeValue(1017998435, -793315778, -1983795525,
                    403969696, new byte[]{}, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                    Integer.parseInt(StringDecoder.decodeText(423639435, 1905633656, new byte[]{}, 343888709, false))
                    > 1);
        } else {
            // No confirmation step on this path: the terms fetch in startSpay begins right away.
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TP005);
            startSpay();
        }
    }

    /**
     * Public entry for QR payment from clicks and from the pending-action replay; it always starts
     * with the camera permission check.
     */
    public void startQR() {
        checkCameraPermission();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner, not static, because it uses the fragment's getActivity, getContext and getResources.
     * It finds all tab views and adjusts paddings, margins and scale for large and standard
     * displays.
     */
    public class PayMenuViewHolder {

        public ImageView guestImage;
        public TextView titleText;
        public TextView accountText;
        public LinearLayout balanceLayout;
        public TextViewCustom balanceText;
        public ImageView refreshButton;
        public ImageView upPayButton;
        public ImageView chargeButton;
        public ImageView spayButton;
        public ImageView historyButton;
        public ImageView qrButton;
        public ImageView moreButton;
        public View plateCardMenu;
        public View autoPayMenu;
        public View benefitMenu;
        public View joinUserView;
        public View goIssueView;
        public View payGoAfterIssue;
        public View payGoSpay;
        public View payGoMore;
        public View payGoHistory;
        public View payGoSamsungPay;
        public View payGoSamsungPayParent;

        /**
         * Declares throws Throwable; onCreateView's catch rethrows any failure from lookups or
         * casts.
         */
        public PayMenuViewHolder(View root) throws Throwable {
            this.guestImage = (ImageView) root.findViewById(R.id.id_main_pay_guest);
            this.titleText = (TextView) root.findViewById(com.mmc.man.R.id.title);
            this.accountText = (TextView) root.findViewById(R.id.account);
            this.balanceLayout = (LinearLayout) root.findViewById(R.id.pay_balance);
            this.balanceText = (TextViewCustom) root.findViewById(R.id.tv_pay_balance);
            this.refreshButton = (ImageView) root.findViewById(R.id.id_main_pay_refresh);
            this.upPayButton = (ImageView) root.findViewById(R.id.iv_up_pay);
            this.chargeButton = (ImageView) root.findViewById(R.id.iv_charge);
            this.spayButton = (ImageView) root.findViewById(R.id.iv_spay);
            this.historyButton = (ImageView) root.findViewById(R.id.iv_history);
            this.qrButton = (ImageView) root.findViewById(R.id.iv_qr);
            this.moreButton = (ImageView) root.findViewById(R.id.pay_more);

            // isTab selects the small service menu views; isXxxhdpi takes precedence over isTab in
            // the dimension choices below.
            boolean isTab = DeviceInfoHelper.isLargeDisplay(getActivity());
            boolean isXxxhdpi = DeviceInfoHelper.isStandardDisplay(getActivity());

            // Only one of the two service menu blocks is visible, and the plate, auto-pay and
            // benefit fields point into the visible one.
            View serviceView = root.findViewById(R.id.pay_menu_service);
            int benefitId;
            if (isTab) {
                serviceView.setVisibility(View.GONE);
                root.findViewById(R.id.pay_menu_service_small).setVisibility(View.VISIBLE);
                plateCardMenu = root.findViewById(R.id.pay_menu_plate_card_small);
                autoPayMenu = root.findViewById(R.id.pay_menu_auto_pay_small);
                benefitId = R.id.pay_menu_benefit_small;
            } else {
                serviceView.setVisibility(View.VISIBLE);
                root.findViewById(R.id.pay_menu_service_small).setVisibility(View.GONE);
                plateCardMenu = root.findViewById(R.id.pay_menu_plate_card);
                autoPayMenu = root.findViewById(R.id.pay_menu_auto_pay);
                benefitId = R.id.pay_menu_benefit;
            }
            // benefitMenu is looked up once after the branch, with the id the branch chose.
            benefitMenu = root.findViewById(benefitId);

            this.joinUserView = root.findViewById(R.id.id_main_pay_join_user);

            this.goIssueView = root.findViewById(R.id.tmoney_tab_pay_go_go_issue);
            this.payGoAfterIssue = root.findViewById(R.id.tmoney_tab_pay_go_after_issue);
            this.payGoSpay = root.findViewById(R.id.btn_tmoney_tab_pay_go);
            this.payGoMore = root.findViewById(R.id.pay_go_more);
            this.payGoHistory = root.findViewById(R.id.iv_pay_go_history);
            this.payGoSamsungPay = root.findViewById(R.id.iv_pay_go_samsungpay);
            this.payGoSamsungPayParent = root.findViewById(R.id.iv_pay_go_samsungpay_parent);

            // Center the service menu rows on the screen width.
            View serviceLeft = root.findViewById(!isTab ? R.id.id_pay_menu_service_left
                    : R.id.id_pay_menu_service_left_small);
            // Example: if dpToPixelsContext gives 858 for 286 dp on a 1080-pixel-wide screen,
            // margin is (1080 - 858) / 2 = 111, and the right block gets 111 minus the pixels for
            // 9 dp.
            int margin = (getResources().getDisplayMetrics().widthPixels
                    - AppHelper.getInstance().dpToPixelsContext(getContext(), 286.0F)) / 2;
            ((ViewGroup.MarginLayoutParams) serviceLeft.getLayoutParams()).setMargins(margin, 0, 0, 0);
            ((ViewGroup.MarginLayoutParams) root.findViewById(!isTab ? R.id.id_pay_menu_service_right
                    : R.id.id_pay_menu_service_right_small).getLayoutParams())
                    .setMargins(0, 0, margin - AppHelper.getInstance().dpToPixelsContext(getActivity(), 9.0F), 0);

            // The bottom padding in dp is 4 on a standard display, otherwise 14 on a large one and
            // 18 else; the top padding follows the same order with 6, 14 and 18.
            int joinBottom = isXxxhdpi ? 4 : isTab ? 14 : 18;
            root.findViewById(R.id.id_main_pay_join_user)
                    .setPadding(0,
                    AppHelper.getInstance().dpToPixelsContext(getActivity(), isXxxhdpi ? 6.0F : isTab ? 14.0F : 18.0F),
                    0, AppHelper.getInstance().dpToPixelsContext(getActivity(), joinBottom));

            // The balance row's bottom padding is 3 dp on a standard display and 13 dp otherwise;
            // its top padding is 5 or 8.
            int balanceBottom = isXxxhdpi ? 3 : 13;
            root.findViewById(R.id.ll_pay_balance)
                    .setPadding(AppHelper.getInstance().dpToPixelsContext(getActivity(), 16.0F),
                    AppHelper.getInstance().dpToPixelsContext(getActivity(), isXxxhdpi ? 5.0F : 8.0F), 0,
                    AppHelper.getInstance().dpToPixelsContext(getActivity(), balanceBottom));

            // The pay-and-go margin is 2 dp on a standard display, otherwise 5 on a large display
            // and 10 else; the same value is used for top and bottom.
            int payGoMargin = !isXxxhdpi ? isTab ? 5 : 10 : 2;
            View payGoView = root.findViewById(R.id.ll_main_pay_go);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) payGoView.getLayoutParams();
            AppHelper marginHelper = AppHelper.getInstance();
            FragmentActivity marginActivity = getActivity();
            float payGoMarginDp = payGoMargin;
            layoutParams.setMargins(0, marginHelper.dpToPixelsContext(marginActivity, payGoMarginDp), 0,
                    AppHelper.getInstance().dpToPixelsContext(getActivity(), payGoMarginDp));
            int leftPadding = AppHelper.getInstance().dpToPixelsContext(getActivity(), 16.0F);
            AppHelper topHelper = AppHelper.getInstance();
            FragmentActivity topActivity = getActivity();
            // The bottom padding default of 13 dp stays only for a large display that is not
            // standard; a standard display gets 10 and any other device 15.
            float bottomPaddingDp = 13.0F;
            int topPadding = topHelper.dpToPixelsContext(topActivity, isXxxhdpi ? 10.0F : isTab ? 13.0F : 15.0F);
            AppHelper bottomHelper = AppHelper.getInstance();
            FragmentActivity bottomActivity = getActivity();
            if (isXxxhdpi) {
                bottomPaddingDp = 10.0F;
            } else if (!isTab) {
                bottomPaddingDp = 15.0F;
            }
            payGoView.setPadding(leftPadding, topPadding, 0,
                    bottomHelper.dpToPixelsContext(bottomActivity, bottomPaddingDp));

            // On standard displays the four action buttons are scaled to 85% and the balance text
            // set to 24, so the row fits.
            if (isXxxhdpi) {
                this.chargeButton.setScaleX(0.85F);
                this.chargeButton.setScaleY(0.85F);
                this.spayButton.setScaleX(0.85F);
                this.spayButton.setScaleY(0.85F);
                this.historyButton.setScaleX(0.85F);
                this.historyButton.setScaleY(0.85F);
                this.qrButton.setScaleX(0.85F);
                this.qrButton.setScaleY(0.85F);

                this.balanceText.setTextSize(24.0F);
            }
        }
    }
}
