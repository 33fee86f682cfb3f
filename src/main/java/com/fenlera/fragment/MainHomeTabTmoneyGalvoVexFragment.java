/*
 * Drives a business-commute payment card on one home tab. It picks which panel to show from stored
 * tokens and flags in LoginPrefs and MemberSettings: pre-registration, an info or error panel, an
 * allowed-time notice, a start or arrival location step, or the payment panel with NFC and number
 * payment. While the tab is selected, onResume calls setData, which loads main info through
 * BizDataRepository, stores it, may start a card sync, and then calls redrawALL and checkLocation.
 * Location runs from checkLocation through the permission request, checkGpsStatus, the polling
 * locationHandler, getCurrentAddress and reqAddressInfo; reqAddressInfo keeps the resolved
 * latitude and longitude for reqLocationInfo to post as a start or arrival point. Button streams
 * are wired once per view in clicks, and dataLoaded, endLocation and dialog are shared between
 * these callbacks.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvovex.base.BizWebViewActivity;
import com.galvovex.dialog.BizCallTaxiListDialog;
import com.galvovex.sslio.BizDataRepository;
import com.galvovex.sslio.dto.response.BizBaseResponse;
import com.galvovex.sslio.dto.response.BizCallTaxiResponse;
import com.galvovex.svc.history.BizHistoryActivity;
import com.galvovex.svc.login.BizLoginActivity;
import com.galvovex.svc.manager.BizManagerActivity;
import com.galvovex.svc.pay.BizNfcActivity;
import com.galvovex.svc.pay.BizOtpActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.garsato.dialog.PayBottomListDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import unnamed.AmountParser;
import unnamed.AppHelper;
import unnamed.BizAutoLogin;
import unnamed.BridgeDispatcher;
import unnamed.CallDispatcher;
import unnamed.CardSyncHelper;
import unnamed.DeviceUtil;
import unnamed.DispatchHelper;
import unnamed.IntentHelper;
import unnamed.LocationTracker;
import unnamed.LoginPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MoneyFormatter;
import unnamed.OperationInvoker;
import unnamed.PermissionChecker2;
import unnamed.ScreenTracker;
import unnamed.ServerUrls;
import unnamed.ServiceCodes;
import unnamed.SettingsDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TraceLogger;
import unnamed.ViewDispatcher;

/**
 * A tab page that MainHomeTabTmoneyFragment hosts through MainHomeRootFragment. It draws into its
 * own inflated layout and also into views found in the parent's root view, which GalvoVexViews
 * collects. Every draw method first relies on clearView hiding the panels, then makes exactly one
 * panel family visible.
 */
public class MainHomeTabTmoneyGalvoVexFragment extends MainHomeRootFragment {

    public static final String TAG = "MainHomeTabTmoneyGalvoVexFragment";
    /**
     * Holder for every widget this fragment touches. It is assigned in onCreateView, and each
     * draw, clear and click method dereferences it, so none of them may run before onCreateView
     * has built it.
     */
    public GalvoVexViews views;
    /**
     * Repository for the network calls (main info, call taxi list, location posts and lookups). It
     * is fetched in onCreateView from the activity, and each request returns an observable result
     * that the callers watch with a lifecycle owner.
     */
    public BizDataRepository dataRepository;
    /**
     * Session singleton that holds the secondary and access tokens. redrawALL and the
     * pre-registration button read it to decide whether the user has finished the outer login.
     */
    public MemberSettings userSession;
    /**
     * Business-side preferences. They hold the access token and its validity, the saved main info,
     * the control-zone flags, the stored start label and time, the allowed-time set and the member
     * and role flags. Most panel decisions in redrawALL read from here.
     */
    public LoginPrefs galvoVexStore;
    /**
     * Card manager singleton. It provides the locally known card balance, which getMainInfo
     * compares with the server balance and drawPayment formats for display. It also provides the
     * pass card type key that is handed to the menu dialog.
     */
    public TmoneyCardManager accountStore;
    /**
     * Created lazily in checkGpsStatus once GPS is on, and stopped in onDestroy. It stays null
     * until that point, so locationHandler and getCurrentAddress both check it for null before
     * asking for the last location.
     */
    public LocationTracker locationTracker;
    /**
     * Written only in requestPermission. Once this flag is true, checkLocation shows
     * showPermissionPopup instead of asking the system again. The shown code never resets it, so
     * it lasts for this fragment instance.
     */
    public boolean permissionRequested = false;
    /**
     * Guard for setData. While true, setData returns without starting a load. subscribe, the
     * getMainInfo callback (including its exception path) and onCreateView reassign it, so a later
     * setData can load again.
     */
    public boolean dataLoaded = false;
    /**
     * Written only in the success branch of reqAddressInfo, as text made from a double.
     * reqLocationInfo refuses to post while this field or longitude is empty, and shows a failure
     * toast instead.
     */
    public String latitude;
    /**
     * Paired with latitude and written at the same moment. Because both are set only after a
     * successful address lookup, the coordinates posted by reqLocationInfo are always ones that
     * had an address resolved.
     */
    public String longitude;
    /**
     * Arrival address taken from a successful non-start reqLocationInfo response. While
     * arrival-zone control is on, redrawALL shows the arrival step until this is non-empty.
     * startNfc, startOtp, the reset-confirm dialog and an invalid arrival reply overwrite it with
     * a decoded string.
     */
    public String endLocation;
    /**
     * Handler bound to the main looper, so handleMessage runs on the UI thread and may touch
     * views. checkGpsStatus posts its first message after startUpdates, and each message either
     * resolves the fix or posts itself again.
     */
    public Handler locationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                // Once the tracker reports a last location, the address is resolved and no further
                // message is posted, which ends the polling loop.
                if (locationTracker != null && locationTracker.getLastLocation() != null) {
                    getCurrentAddress();
                } else {
                    // The message code and the array size come from comparisons on decoded values.
                    // The array holds the code and a delay for the SEND_EMPTY_MESSAGE_DELAYED call
                    // below.
                    int what = Integer.parseInt(StringDecoder.decode(479070738, -868414632, new byte[]{}, 1463717706,
                            1114792045, false)) > 1 ? 1 : 0;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1970306348, 1680184088,
                            new byte[]{}, -2092642843, -930861789, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(479070738, -868414632, new byte[]{}, 1463717706,
                            1114792045, false)) > 1 ? 1 : 0] = what;
                    // The 100L here is the delay passed with the reposted message, so the loop
                    // checks for a fix about every 100 ms while getLastLocation returns null.
                    args[Integer.parseInt(StringDecoder.decode(-1436711893, -283809314, 1867172966, new byte[]{},
                            false)) <= 0 ? 0 : 1] = 100L;
                    // Retry until the tracker has a location.
                    TmoneyBridge.invoke(MainHomeTabTmoneyGalvoVexFragment.this.locationHandler,
                            TmoneyBridge.SEND_EMPTY_MESSAGE_DELAYED, args);
                }
            } catch (Throwable t) {
                // Any failure inside the handler is rethrown unchanged through the local
                // sneakyThrow, so it surfaces on the main thread instead of being wrapped.
                throw sneakyThrow(t);
            }
        }

        // Same unchecked-cast trick as the outer static helper, so a checked Throwable can leave
        // handleMessage. The declared RuntimeException return type exists only so callers can
        // write throw sneakyThrow(t).
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * The one dialog this fragment tracks. Each place that assigns it (showPermissionPopup,
     * startNfc and the reset-confirm click) calls hideDialog or dismisses first, so an older
     * dialog held here is closed before it is replaced.
     */
    public TmoneyDialog dialog;

    /**
     * No-argument constructor, which the Android framework uses to recreate a fragment. On this
     * path no parent or card is passed to the super constructor.
     */
    public MainHomeTabTmoneyGalvoVexFragment() {
    }

    /**
     * Hands the parent tab fragment, the card kind and the page position to MainHomeRootFragment.
     * GalvoVexViews later reads getParent() from that base class to reach the parent's views.
     */
    public MainHomeTabTmoneyGalvoVexFragment(MainHomeTabTmoneyFragment parent,
                                           ServiceCodes.EMAIN_CARD card, int pos) {
        super(parent, card, pos);
    }

    /**
     * Shows a two-button dialog telling the user the permission is missing. The first button only
     * closes it. The second builds an intent from decoded parts and opens it, so the user can
     * change the permission outside the app.
     */
    private void showPermissionPopup() {
        // Closes any dialog already held in the dialog field before the new one takes its place.
        hideDialog();
        dialog =
                AppHelper.getInstance().showTwoButtonDialog(getActivity(),
                        getString(Integer.parseInt(StringDecoder.decode(-913338854, new byte[]{}, 353892669,
                                -2092871155, false)) <= 2131821389
                                ? R.string.biz_text_permission_denied_popup_msg : R.string.biz_text_phonenumber),
                        v -> hideDialog(), v -> {
                            try {
                                hideDialog();
                                // The intent action is a decoded string. The data URI is assembled
                                // below from a decoded prefix followed by this app's package name.
                                Intent intent = new Intent(StringDecoder.decode(578267029, -815162681, 1408061539,
                                        new byte[]{}, false));
                                // The URI text is built in two appends: the decoded prefix first,
                                // then the result of GET_PACKAGE_NAME on the fragment's context.
                                // Each argument array's length and slot index come from decoded
                                // comparisons.
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(391646232, 283293895, new byte[]{},
                                        -1708216930, 406049880, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder,
                                        MethodDispatcher.APPEND_STRING, prefixArgs);
                                String packageName = (String) MethodDispatcher.invoke(getContext(),
                                        MethodDispatcher.GET_PACKAGE_NAME,
                                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                                1798079806, false)) > 1 ? 1 : 0]);
                                Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                packageArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0] = packageName;
                                // The second append adds the package name, and TO_STRING turns the
                                // builder into the text that URI_PARSE receives.
                                String uriText = (String) MethodDispatcher.invoke(
                                        (StringBuilder) MethodDispatcher.invoke(withPrefix,
                                                MethodDispatcher.APPEND_STRING, packageArgs),
                                        MethodDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                                1798079806, false)) > 1 ? 1 : 0]);
                                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                uriArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0] = uriText;
                                // BridgeDispatcher.URI_PARSE is called with a null receiver, so it
                                // acts as a static parse of uriText into a Uri.
                                Uri uri = (Uri) BridgeDispatcher.invoke(null, BridgeDispatcher.URI_PARSE, uriArgs);
                                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                dataArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) <= 1 ? 0 : 1] = uri;
                                // Attaches the parsed Uri as the intent data, adds a category
                                // through BridgeDispatcher, and sets flag 268435456, which is the
                                // value of Intent.FLAG_ACTIVITY_NEW_TASK.
                                TmoneyBridge.invoke(intent, TmoneyBridge.INTENT_SET_DATA, dataArgs);
                                BridgeDispatcher.invoke(intent, BridgeDispatcher.INTENT_ADD_CATEGORY, new Object[]{});
                                MethodDispatcher.invoke(intent, MethodDispatcher.ADD_FLAGS, new Object[]{268435456});
                                startActivity(intent);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }, getString(Integer.parseInt(StringDecoder.decode(1277964809, 786743600, -1369147561,
                                new byte[]{}, -1748756710, false)) <= 2131821581
                                ? R.string.btn_cancel : R.string.btn_change),
                        getString(Integer.parseInt(StringDecoder.decode(-481461170, 1130267608, -1318158614,
                                1642769207, new byte[]{}, false)) <= 2131821261
                                ? R.string.biz_go_setting : R.string.biz_keypad_token_error),
                        Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1);
    }

    /**
     * Inflates the tab layout, builds the widget holder, fetches the four singletons and wires all
     * click streams. views must exist before clicks runs, because clicks reads its buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceLogger.traceDebug(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                    2105197279, false),
                    StringDecoder.decode(1141204384, 1038616940, new byte[]{}, 387376893, 1311970796, false));
            // The layout resource is picked from two candidates by a comparison on a decoded
            // number.
            int layoutRes = Integer.parseInt(StringDecoder.decode(-292961642, new byte[]{}, 1067252096,
                    -1368901991, false)) > 2131493232 ? R.layout.main_home_galvovex : R.layout.main_home_banner_area;
            // Packs the inflate arguments, the layout resource and a null parent, into an array
            // whose size and slots come from decoded comparisons, then dispatches INFLATE on the
            // given inflater.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1267316556, 1641888543,
                    -1315175397, new byte[]{}, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = layoutRes;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{},
                    false)) > 0 ? 1 : 0] = null;
            View layoutView = (View) MethodDispatcher.invoke(inflater, MethodDispatcher.INFLATE, inflateArgs);
            // GalvoVexViews reads both this layout and the parent's root view. The parent
            // fragment's contentHolder must therefore already be in place when this fragment's
            // view is created.
            views = new GalvoVexViews(layoutView);
            galvoVexStore = LoginPrefs.getInstance(getContext());
            userSession = MemberSettings.getInstance(getContext());
            accountStore = TmoneyCardManager.getInstance(getContext());
            // dataRepository is taken from the activity, while the three stores above are taken
            // from the fragment's context.
            dataRepository = BizDataRepository.getInstance(getActivity());

            // Click subscriptions are made here, once per created view. Each one is handed to
            // addDisposable through doOnSubscribe, so the base class can dispose of it.
            clicks(views);

            // Resets the load guard whenever the view is rebuilt, so the next setData can start a
            // new main-info request.
            dataLoaded = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1;
            return layoutView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Attaches to the auto-login state stream and then runs the base init. subscribe comes first,
     * so the listener is in place before MainHomeRootFragment.init runs.
     */
    @Override
    public void init() {
        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                false),
                StringDecoder.decode(new byte[]{}, 1788899420, 1694671027, 586210759, false));
        subscribe();
        super.init();
    }

    /**
     * A UI refresh from the base class is handled by rebuilding the whole panel state through
     * redrawALL.
     */
    @Override
    public void updateUI() {
        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                false),
                StringDecoder.decode(-2107492825, -128320613, -1861790110, new byte[]{}, -1114955434, false));
        redrawALL();
    }

    /**
     * Starts a main-info load at most once while dataLoaded is set. With a valid business token it
     * calls getMainInfo. With a stored but invalid token it starts auto login, and the result
     * comes back through subscribe. With no token it resets the guard so a later call can try
     * again.
     */
    @Override
    public void setData() {
        try {
            if (!dataLoaded) {
                // The guard is set before any request starts, so repeated onResume calls during
                // one load do not send duplicate requests.
                dataLoaded = Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                        new byte[]{}, false)) > 0;
                String accessToken = galvoVexStore.getAccessToken();
                Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                tokenArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = accessToken;
                // IS_EMPTY with a null receiver checks the stored access token. Only a non-empty
                // token goes on to the validity check.
                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, tokenArgs)) {
                    if (galvoVexStore.isTokenValid()) {
                        getMainInfo();
                    } else {
                        // The token exists but is no longer valid, so the app logs in again in the
                        // background. BizAutoLogin then reports the outcome on stateSubject, which
                        // subscribe handles.
                        BizAutoLogin.startAutoLogin(getActivity());
                    }
                } else {
                    // No business token is stored, so the guard is cleared again to let a later
                    // setData retry once a token exists.
                    dataLoaded = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                            false)) > 1;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Listens to BizAutoLogin.stateSubject while isAdd() holds. Each Boolean state is logged,
     * clears dataLoaded and, if this tab is selected, either reloads main info when the value is
     * true or just redraws the panels when it is false.
     */
    private void subscribe() {
        // The filter drops states that arrive while isAdd() is false. doOnSubscribe registers the
        // subscription with addDisposable so the base class can dispose of it.
        BizAutoLogin.stateSubject.filter(b -> isAdd()).doOnSubscribe(this::addDisposable).subscribe(
                b -> {
                    try {
                        String tag = StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                                2105197279, false);
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(new byte[]{}, 1293955106, 1613123605, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder,
                                MethodDispatcher.APPEND_STRING, prefixArgs);
                        Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        stateArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = b;
                        // Logs the decoded prefix followed by the state value, using
                        // APPEND_OBJECT, under the decoded tag.
                        TraceLogger.trace(tag,
                                (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix,
                                        MethodDispatcher.APPEND_OBJECT, stateArgs), MethodDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                                1798079806, false)) > 1 ? 1 : 0]));
                        dataLoaded = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1;
                        // States that arrive for a tab that is not selected only reset the guard.
                        // The next onResume then loads the data through setData.
                        if (getIsSelect()) {
                            // BOOLEAN_VALUE unboxes the emitted state. A true state fetches fresh
                            // main info, and a false state redraws the panels so they match the
                            // stored tokens.
                            if ((Boolean) MethodDispatcher.invoke(b, MethodDispatcher.BOOLEAN_VALUE,
                                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                            1798079806, false)) > 1 ? 1 : 0])) {
                                getMainInfo();
                            } else {
                                redrawALL();
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
    }

    /**
     * Requests main info and observes it with the fragment itself as lifecycle owner. On success
     * it saves the response, may trigger a card sync, redraws and runs the location check. On
     * failure it passes the result to checkLoginSession. Any exception in the callback only resets
     * dataLoaded.
     */
    private void getMainInfo() {
        dataRepository.getMainInfo(
                Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1)
                .observe(this, response -> {
                    try {
                        // The guard is cleared as soon as any response arrives, whether success or
                        // failure, so a later onResume can load again.
                        dataLoaded = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1;
                        if (response.isSuccess()) {
                            // The response is saved before redrawALL runs, because redrawALL reads
                            // the flags, times and labels from galvoVexStore.
                            galvoVexStore.saveMainInfo(response);

                            // An empty local balance skips the comparison entirely, so no sync
                            // starts until the card manager knows a balance.
                            String balance = accountStore.getGalvoVexCardBalance();
                            if (!TextUtils.isEmpty(balance)) {
                                // Both balances go through AmountParser before comparing. For
                                // example, if the local value parses to 5000 and the server value
                                // to 4500, they differ and a GENERAL_SYNC starts. If both parse to
                                // 5000, no sync starts.
                                long a = AmountParser.parse(balance);
                                long b = AmountParser.parse(response.getBalance());
                                if (a != b) {
                                    // The card sync is started with a null second argument and a
                                    // decoded string. The sync's outcome is not awaited here.
                                    new CardSyncHelper(getContext(), null).startCardSync(
                                            TMSyncEventType.GENERAL_SYNC,
                                            StringDecoder.decode(1744964088, 802773590, new byte[0], 1375467641,
                                                    false));
                                }
                            }
                            redrawALL();
                            // After the panels are drawn, the location permission and GPS state
                            // are checked. That check only acts while this tab is selected.
                            checkLocation();
                        } else {
                            // A failed response goes to checkLoginSession, which starts auto login
                            // on a session error. Its boolean return value is not used here.
                            checkLoginSession(response.getResult(),
                                    Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                            false)) > 1);
                        }
                    } catch (Exception e) {
                        // An exception in the callback is swallowed. Only the guard is reset, so a
                        // later setData can retry.
                        dataLoaded = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1;
                    }
                });
    }

    /**
     * Subscribes a click stream for each button in the holder. Most streams log the click through
     * clickLogEvent, register through addDisposable, write a trace line and then run the action.
     * Groups of buttons with the same action are merged into one stream.
     */
    private void clicks(GalvoVexViews views) {
        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                false),
                StringDecoder.decode(new byte[]{}, -1072983091, 1572007411, false));

        // The overflow button opens the bottom menu built in showMenuPopup.
        clickObservable(views.moreButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(-1449123712, new byte[]{}, 728977071, false));
                    showMenuPopup();
                });

        // The NFC button logs one of two label strings chosen by a decoded comparison, then maps
        // the click to an Intent for Settings.ACTION_NFC_SETTINGS and starts it.
        clickObservable(views.nfcOnOffButton).doOnNext(v -> logEvent(
                getString(Integer.parseInt(StringDecoder.decode(833314268, -324244667, new byte[]{}, -1231359243,
                        false)) > 2131822379
                        ? R.string.main_home_card_nfc_setting : R.string.main_home_card_nfc_on))).map(v ->
                new Intent(Settings.ACTION_NFC_SETTINGS)).doOnSubscribe(this::addDisposable).subscribe(intent -> {
            startActivity(intent);
        });

        // Refreshes the current address only when location permission is held. isPermissionGranted
        // starts the permission flow otherwise. The loading indicator shown here is hidden either
        // in getCurrentAddress, when there is no fix, or in the reqAddressInfo callback.
        clickObservable(views.locationRefreshButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(new byte[]{}, 354420993, -237683941, false));
                    if (isPermissionGranted()) {
                        showCommonLoading();
                        getCurrentAddress();
                    }
                });

        // Shows the info panel describing the allowed area.
        clickObservable(views.locationCheckButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(-2122907081, 1123815875, 1393607810, new byte[]{}, false));
                    drawEnableAreaView();
                });

        // The OK button hides the info panel by passing 8, the value of View.GONE, through
        // SET_VISIBILITY.
        clickObservable(views.infoOkButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    try {
                        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                                2105197279, false),
                                StringDecoder.decode(new byte[]{}, 1634967412, 604644094, -1115623182, false));
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = 8;
                        MethodDispatcher.invoke(this.views.infoViewLayout, MethodDispatcher.SET_VISIBILITY,
                                visibilityArgs);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });

        // Pre-registration button. With no secondary token it shows one message. With both
        // secondary and access tokens it opens BizLoginActivity and stops. With a secondary token
        // but no access token it shows a second message. Both messages come from resources chosen
        // by decoded comparisons.
        clickObservable(views.preRegiButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    try {
                        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                                2105197279, false),
                                StringDecoder.decode(1425452398, -811559318, new byte[]{}, false));
                        String secondaryToken = userSession.getSecondaryToken();
                        Object[] secondaryArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        secondaryArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = secondaryToken;
                        int messageRes;
                        if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, secondaryArgs)) {
                            messageRes = Integer.parseInt(StringDecoder.decode(-1102080193, new byte[]{},
                                    -1000072560, -343773482, -751987344, false)) > 2131821382
                                    ? R.string.biz_text_pay_ci_check_msg : R.string.biz_text_password_subtitle;
                        } else {
                            String accessToken = userSession.getAccessToken();
                            Object[] accessArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                    790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                            accessArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                    false)) <= 1 ? 0 : 1] = accessToken;
                            // The access token is checked only after the secondary token was found
                            // to be non-empty. The login screen opens only when both are present.
                            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, accessArgs)) {
                                Intent intent = new Intent(getContext(),
                                        BizLoginActivity.class);
                                startActivity(intent);
                                return;
                            }
                            messageRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1715736809, 1249779254,
                                    -2113840806, false)) > 2131821385
                                    ? R.string.biz_text_payement_cancel : R.string.biz_text_pay_login_msg;
                        }
                        // Reached only on the two message paths, because the login path returned
                        // early.
                        showCommonDialog(getString(messageRes));
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });

        // Opens BizWebViewActivity for the service info page. It puts three boolean extras and a
        // string extra holding ServerUrls.GALVOVEX_URL under decoded keys, then starts the
        // activity through this fragment.
        clickObservable(views.preInfoButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    try {
                        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                                2105197279, false),
                                StringDecoder.decode(381784648, 1528752514, new byte[]{}, 1765828710, false));
                        // The intent is built on the application context, but startActivity is the
                        // fragment's, so it launches from the hosting activity.
                        Intent intent =
                                new Intent(CApplication.getAppContext(),
                                        BizWebViewActivity.class);
                        String firstKey = StringDecoder.decode(1556129641, -89406261, new byte[]{}, false);
                        boolean firstValue = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                1798079806, false)) > 1;
                        // Each extra is passed as a key and value pair. The array size and slots
                        // come from decoded comparisons, except the fixed two-element arrays
                        // further down.
                        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-1267316556,
                                1641888543, -1315175397, new byte[]{}, false)) > 3 ? 3 : 2];
                        firstArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = firstKey;
                        firstArgs[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                                new byte[]{}, false)) > 0 ? 1 : 0] = firstValue;
                        MethodDispatcher.invoke(intent, MethodDispatcher.PUT_EXTRA_BOOLEAN, firstArgs);
                        String urlKey = StringDecoder.decode(new byte[]{}, -2145754375, 38966376, false);
                        // The page address given to the web view comes from
                        // ServerUrls.GALVOVEX_URL and is stored under a decoded key.
                        String url = ServerUrls.GALVOVEX_URL;
                        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-1267316556,
                                1641888543, -1315175397, new byte[]{}, false)) > 3 ? 3 : 2];
                        urlArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = urlKey;
                        urlArgs[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                                new byte[]{}, false)) > 0 ? 1 : 0] = url;
                        MethodDispatcher.invoke(intent, MethodDispatcher.PUT_EXTRA_STRING, urlArgs);
                        String secondKey = StringDecoder.decode(322231376, -915813579, new byte[]{}, -1498698958,
                                -939054907, false);
                        boolean secondValue = Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                                -1657414233, new byte[]{}, false)) > 0;
                        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1267316556,
                                1641888543, -1315175397, new byte[]{}, false)) > 3 ? 3 : 2];
                        secondArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = secondKey;
                        secondArgs[1] = secondValue;
                        MethodDispatcher.invoke(intent, MethodDispatcher.PUT_EXTRA_BOOLEAN, secondArgs);
                        Object[] thirdArgs = new Object[2];
                        thirdArgs[0] = StringDecoder.decode(149214068, 876937474, 286351730, new byte[]{},
                                -1334368560, false);
                        thirdArgs[1] = true;
                        MethodDispatcher.invoke(intent, MethodDispatcher.PUT_EXTRA_BOOLEAN, thirdArgs);
                        MethodDispatcher.invoke(intent, MethodDispatcher.PUT_EXTRA_STRING, new Object[]{});

                        startActivity(intent);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });

        // The history button opens BizHistoryActivity directly. The menu's history item goes to
        // the same screen.
        clickObservable(views.historyButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(-1584804689, new byte[]{}, -1355964140, false));
                    startActivity(new Intent(getContext(), BizHistoryActivity.class));
                });

        // Touch payment goes through startNfc, which checks the location permission and the NFC
        // state before opening the NFC screen.
        clickObservable(views.touchPaymentButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(-432753899, -643267292, new byte[]{}, 1818221086, 1824611405,
                                    false));
                    startNfc();
                });

        // Number payment goes through startOtp, which has the same permission gate but no NFC
        // check.
        clickObservable(views.numPaymentButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(new byte[]{}, 414807435, 1059312414, false));
                    startOtp();
                });

        // The two start-reset buttons share one stream. With permission held, a confirm dialog
        // shows the stored start label in its message. Confirming clears endLocation and the label
        // and redraws, which brings back the start-location step when start-zone control is on.
        Observable.merge(clickObservable(views.startRefreshButton),
                clickObservable(views.locationStartResetButton)).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(new byte[]{}, 1651179414, -299187301, -11283029, false));
                    if (isPermissionGranted()) {
                        // Closes any tracked dialog before this confirm dialog is stored in the
                        // same field.
                        hideDialog();
                        AppHelper helper = AppHelper.getInstance();
                        FragmentActivity activity = getActivity();
                        // The message resource is chosen by a decoded comparison and formatted
                        // with the stored start label as its single argument.
                        int messageRes = Integer.parseInt(StringDecoder.decode(-1031379426, 1030255354,
                                new byte[]{}, 430875009, false)) <= 2131821405
                                ? R.string.biz_text_resend_start_location : R.string.biz_text_row_buttontext;
                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        formatArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = galvoVexStore.getStoredLabel();
                        // Both buttons dismiss through the dialog field. The second button also
                        // resets the trip state before redrawing.
                        dialog = helper.showTwoButtonDialog(activity, getString(messageRes, formatArgs),
                                v1 -> dialog.dismiss(), v1 -> {
                                    dialog.dismiss();
                                    endLocation = StringDecoder.decode(1744964088, 802773590, new byte[0],
                                            1375467641, false);
                                    // Clearing the stored label is what makes redrawALL treat the
                                    // start point as unset.
                                    galvoVexStore.clearStoredLabel();
                                    redrawALL();
                                },
                                getString(Integer.parseInt(StringDecoder.decode(-1163245977, -795303900,
                                        new byte[]{}, false)) <= 2131821251
                                        ? R.string.biz_cancel : R.string.biz_cancelwithappexit),
                                getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1756754838, 261495802,
                                        1424300674, -1020899802, false)) > 2131821273
                                        ? R.string.biz_ok : R.string.biz_next_month),
                                Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                        false)) > 1);
                    }
                });

        // Start-transfer and start-reset share one action. With permission held, they post the
        // last resolved coordinates through reqLocationInfo, with a flag from a decoded comparison
        // as startLocation.
        Observable.merge(clickObservable(views.startTransferButton),
                clickObservable(views.startResetButton)).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    String tag = StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false);
                    TraceLogger.trace(tag,
                            StringDecoder.decode(491020524, new byte[]{}, -1127691372, 1982957063, false));
                    if (isPermissionGranted()) {
                        // The flag here and the one in the finish group below come from different
                        // decoded comparisons. reqLocationInfo uses that flag to choose the start
                        // or arrival request and what to store.
                        reqLocationInfo(
                                Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                                        new byte[]{}, false)) > 0);
                    }
                });

        // The three finish or arrival buttons share one stream and post the current coordinates
        // through reqLocationInfo, with their own decoded flag as startLocation.
        Observable.merge(clickObservable(views.finishTransferButton),
                clickObservable(views.locationFinishTransferButton),
                clickObservable(views.finishResetButton)).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(-42342536, -714908445, new byte[]{}, 619224251, 1604077133,
                                    false));
                    if (isPermissionGranted()) {
                        reqLocationInfo(
                                Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                        false)) > 1);
                    }
                });

        // The refresh button on the info panel starts auto login again. Its result reaches
        // subscribe, which reloads or redraws.
        clickObservable(views.infoRefreshButton).doOnNext(v -> clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                            2105197279, false),
                            StringDecoder.decode(new byte[]{}, 354420993, -237683941, false));
                    BizAutoLogin.startAutoLogin(getActivity());
                });
    }

    /**
     * Fetches the call-taxi list, observed with the view lifecycle owner. A non-empty list opens
     * the picker dialog. An empty list, when checkLoginSession reports no session error, opens a
     * decoded link instead.
     */
    private void getCallTaxiList() {
        dataRepository.getCallTaxiList().observe(getViewLifecycleOwner(), response -> {
            try {
                // LIST_SIZE is read from the list the response returns, and only a count above
                // zero shows the picker.
                if (response != null && ((Integer) MethodDispatcher.invoke(response.getCallTaxies(),
                        MethodDispatcher.LIST_SIZE,
                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0])) > 0) {
                    showCallTaxiDialog(response);
                } else if (!checkLoginSession(response.getResult(),
                        Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{},
                                false)) > 0)) {
                    // Reached when the list is empty and checkLoginSession returned false, meaning
                    // no session error was handled. A session error instead starts auto login and
                    // opens no link.
                    IntentHelper.openLink(getContext(),
                            StringDecoder.decode(-455974631, new byte[]{}, -1929243863, -1810653209, false));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        });
    }

    /**
     * Copies each entry's phone number into a list in iteration order and shows it in
     * BizCallTaxiListDialog. A tapped position indexes that same list, so the number dialed
     * matches the row tapped.
     */
    private void showCallTaxiDialog(BizCallTaxiResponse response) {
        try {
            ArrayList<String> list = new ArrayList<>();
            Iterator iterator = (Iterator) MethodDispatcher.invoke(response.getCallTaxies(),
                    MethodDispatcher.LIST_ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0]);
            // Walks the taxi list through the dispatched HAS_NEXT and NEXT calls. Each element is
            // cast to BizCallTaxiResponse.CallTaxi to read its number.
            while ((Boolean) MethodDispatcher.invoke(iterator, MethodDispatcher.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0])) {
                Object taxi = MethodDispatcher.invoke(iterator, MethodDispatcher.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0]);
                String telNo = ((BizCallTaxiResponse.CallTaxi) taxi).getTelNumber();
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = telNo;
                MethodDispatcher.invoke(list, MethodDispatcher.LIST_ADD, addArgs);
            }
            BizCallTaxiListDialog dialog = new BizCallTaxiListDialog(getContext(), list);
            // On a row tap, the dial URI is built as a decoded prefix followed by the stored
            // number, with a decoded target replaced by a decoded replacement.
            dialog.setItemclickListener((v, position) -> {
                try {
                    StringBuilder sb = new StringBuilder();
                    String telPostNumber = StringDecoder.decode(new byte[]{}, 754482717, -849173533, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                            -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0] = telPostNumber;
                    StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(sb,
                            MethodDispatcher.APPEND_STRING, prefixArgs);
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                            -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                            ? 1 : 0] = position;
                    // LIST_GET uses the tapped position on the list built above. Positions follow
                    // the order in which the numbers were added.
                    String telNumber = (String) MethodDispatcher.invoke(list, MethodDispatcher.LIST_GET, getArgs);
                    String target = StringDecoder.decode(new byte[]{}, 304071053, -965921157, -1018553031,
                            -1375121902, false);
                    String replacement = StringDecoder.decode(1744964088, 802773590, new byte[0], 1375467641,
                            false);
                    Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1267316556, 1641888543,
                            -1315175397, new byte[]{}, false)) > 1 ? 2 : 1];
                    replaceArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0] = target;
                    replaceArgs[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                            new byte[]{}, false)) > 0 ? 1 : 0] = replacement;
                    // STRING_REPLACE runs on the picked number with the decoded target and
                    // replacement, and the result is appended after the prefix.
                    String cleanNumber = (String) MethodDispatcher.invoke(telNumber, MethodDispatcher.STRING_REPLACE,
                            replaceArgs);
                    Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                            -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                    numberArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0] = cleanNumber;
                    Object[] uriArgs = {(String) MethodDispatcher.invoke(
                            (StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.APPEND_STRING,
                                    numberArgs),
                            MethodDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                    false)) <= 1 ? 0 : 1])};
                    String action = StringDecoder.decode(-1380205915, new byte[]{}, 1572733988, false);
                    Uri taxiPhone = (Uri) BridgeDispatcher.invoke(null, BridgeDispatcher.URI_PARSE, uriArgs);

                    // Starts an intent made from a decoded action and the parsed URI.
                    startActivity(new Intent(action, taxiPhone));
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });
            dialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the bottom menu. Call taxi and history are always added. Call bus is added only when
     * enabled. An admin entry is added for admins, otherwise a sub-manager entry for assistants.
     * The listener then dispatches on the picked item's key.
     */
    private void showMenuPopup() {
        try {
            ArrayList<PayBottomListDialog.ItemData> data = new ArrayList<>();
            String taxiTitle = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1660500905,
                    -1664266540, 194915957, false)) > 2131821493
                    ? R.string.galvovex_str_sidemenu_call_taxi_des : R.string.galvovex_str_sidemenu_call_taxi);
            // Each item key comes from the same decode call that the listener later compares
            // against, so the stored key and the compared key match.
            String taxiKey = StringDecoder.decode(1757946355, new byte[]{}, 85418426, false);
            PayBottomListDialog.ItemData taxiItem = new PayBottomListDialog.ItemData(taxiTitle, taxiKey);
            Object[] taxiArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            taxiArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = taxiItem;
            MethodDispatcher.invoke(data, MethodDispatcher.LIST_ADD, taxiArgs);
            // The bus item appears only when the stored flag allows bus and subway.
            if (galvoVexStore.isStoredEnableBusSubway()) {
                String busTitle = getString(Integer.parseInt(StringDecoder.decode(2009462840, 1146707165,
                        new byte[]{}, -971401409, false)) > 2131821491
                        ? R.string.galvovex_str_sidemenu_call_bus_des : R.string.galvovex_str_sidemenu_call_bus);
                String busKey = StringDecoder.decode(-765435024, 774425555, new byte[]{}, -2116247338, false);
                PayBottomListDialog.ItemData busItem = new PayBottomListDialog.ItemData(busTitle, busKey);
                Object[] busArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                busArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = busItem;
                MethodDispatcher.invoke(data, MethodDispatcher.LIST_ADD, busArgs);
            }
            String historyTitle = getString(Integer.parseInt(StringDecoder.decode(-1755508811, -1436768681,
                    new byte[]{}, -2106118456, false)) > 2131821496
                    ? R.string.galvovex_str_sidemenu_history : R.string.galvovex_str_sidemenu_express_bus);
            String historyKey = StringDecoder.decode(-1283543158, new byte[]{}, 1641046988, 2137726332,
                    -1123218362, false);
            PayBottomListDialog.ItemData historyItem = new PayBottomListDialog.ItemData(historyTitle, historyKey);
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            historyArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                    ? 0 : 1] = historyItem;
            MethodDispatcher.invoke(data, MethodDispatcher.LIST_ADD, historyArgs);
            // The admin check comes first, so a user with both flags sees only the admin entry and
            // never the sub-manager entry.
            if (galvoVexStore.isStoredAdmin()) {
                int adminRes = Integer.parseInt(StringDecoder.decode(-62534511, new byte[]{}, -1336823048,
                        1794043321, 1109848455, false)) > 2131821486 ? R.string.galvovex_str_sidemenu_admin_manager
                        : R.string.galvovex_str_refresh_desc;
                Object[] adminArgs = new Object[1];
                String adminTitle = getString(adminRes);
                String adminKey = StringDecoder.decode(new byte[]{}, -472928089, 1055825743, false);
                adminArgs[0] = new PayBottomListDialog.ItemData(adminTitle, adminKey);
                MethodDispatcher.invoke(data, MethodDispatcher.LIST_ADD, adminArgs);
            } else if (galvoVexStore.isStoredAssistant()) {
                Object[] subArgs = new Object[1];
                String subTitle = getString(R.string.galvovex_str_sidemenu_sub_manager);
                String subKey = StringDecoder.decode(-1749434984, -1038992036, 1093070458, new byte[]{},
                        1440753545, false);
                subArgs[0] = new PayBottomListDialog.ItemData(subTitle, subKey);
                MethodDispatcher.invoke(data, MethodDispatcher.LIST_ADD, subArgs);
            }
            Context context = getContext();
            String title = getString(R.string.str_side_menu_galvovex);
            String cardTypeKey = accountStore.getPassCardTypeKey();
            // Receives the key of the picked item. An empty key is ignored. The others are matched
            // in order: taxi loads the call-taxi list, bus opens a decoded link, history opens
            // BizHistoryActivity, and the manager key opens BizManagerActivity.
            PayBottomListDialog.TMCommonListDialogListener listener = data1 -> {
                try {
                    String menuKey = (String) data1;
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                            -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0] = menuKey;
                    if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, emptyArgs)) {
                        return;
                    }
                    String callTaxiKey = StringDecoder.decode(1757946355, new byte[]{}, 85418426, false);
                    Object[] callTaxiArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                            -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                    callTaxiArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                            false)) > 1 ? 1 : 0] = callTaxiKey;
                    if ((Boolean) MethodDispatcher.invoke(menuKey, MethodDispatcher.STRING_EQUALS, callTaxiArgs)) {
                        // The taxi item does not open a screen directly. It first loads the list,
                        // and getCallTaxiList decides between the picker dialog and a link.
                        getCallTaxiList();
                    } else {
                        String callBusKey = StringDecoder.decode(-765435024, 774425555, new byte[]{}, -2116247338,
                                false);
                        Object[] callBusArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        callBusArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0] = callBusKey;
                        if ((Boolean) MethodDispatcher.invoke(menuKey, MethodDispatcher.STRING_EQUALS,
                                callBusArgs)) {
                            IntentHelper.openLink(getContext(),
                                    StringDecoder.decode(1788810793, 590627460, -681020106, new byte[]{}, false));
                        } else {
                            String historyMenuKey = StringDecoder.decode(-1283543158, new byte[]{}, 1641046988,
                                    2137726332, -1123218362, false);
                            Object[] historyMenuArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                    790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                            historyMenuArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                    1798079806, false)) > 1 ? 1 : 0] = historyMenuKey;
                            if ((Boolean) MethodDispatcher.invoke(menuKey, MethodDispatcher.STRING_EQUALS,
                                    historyMenuArgs)) {
                                startActivity(new Intent(getContext(), BizHistoryActivity.class));
                            } else {
                                String managerKey = StringDecoder.decode(new byte[]{}, -472928089, 1055825743,
                                        false);
                                Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                managerArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) <= 1 ? 0 : 1] = managerKey;
                                if (!(Boolean) MethodDispatcher.invoke(menuKey, MethodDispatcher.STRING_EQUALS,
                                        managerArgs)) {
                                    if (!(Boolean) MethodDispatcher.invoke(menuKey, MethodDispatcher.STRING_EQUALS,
                                            new Object[]{})) {
                                        return;
                                    }
                                }
                                // The manager screen gets one boolean extra under a decoded key.
                                // It is computed by a STRING_EQUALS dispatch on the picked key.
                                Intent intent = new Intent(getContext(), BizManagerActivity.class);
                                Object[] extraArgs = new Object[2];
                                extraArgs[0] = StringDecoder.decode(new byte[]{}, -631324166, -547126519,
                                        -517210859, -1617940876, false);
                                boolean isAdmin = (Boolean) MethodDispatcher.invoke(menuKey,
                                        MethodDispatcher.STRING_EQUALS, new Object[]{});
                                extraArgs[1] = isAdmin;
                                MethodDispatcher.invoke(intent, MethodDispatcher.PUT_EXTRA_BOOLEAN, extraArgs);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            };
            // The dialog receives the title, the card type key, the item list and the listener
            // built above.
            new PayBottomListDialog(context, title, cardTypeKey, data, listener).show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs the result's code and message, and treats a session error by starting auto login and,
     * when showToast is set, toasting the server message. It returns true only in that
     * session-error branch, after a decoded check, so callers use a false return to show their own
     * failure message.
     */
    private boolean checkLoginSession(BizBaseResponse.Result result, boolean showToast) {
        try {
            boolean sessionError = false;
            String tag = StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                    false);
            StringBuilder builder = new StringBuilder();
            String codePrefix = StringDecoder.decode(-1499337834, -593018239, new byte[]{}, -1417556708, false);
            Object[] codePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            codePrefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = codePrefix;
            StringBuilder withCodePrefix = (StringBuilder) MethodDispatcher.invoke(builder,
                    MethodDispatcher.APPEND_STRING, codePrefixArgs);
            // The log line is built as a decoded prefix, then the code, then a second decoded
            // prefix, then the message.
            String code = result.getCode();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(withCodePrefix,
                    MethodDispatcher.APPEND_STRING, codeArgs);
            String messagePrefix = StringDecoder.decode(376004613, new byte[]{}, 328407736, 2075583957,
                    -226021006, false);
            Object[] messagePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            messagePrefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                    > 1 ? 1 : 0] = messagePrefix;
            StringBuilder withMessagePrefix = (StringBuilder) MethodDispatcher.invoke(withCode,
                    MethodDispatcher.APPEND_STRING, messagePrefixArgs);
            String message = result.getMessage();
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = message;
            TraceLogger.trace(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withMessagePrefix,
                            MethodDispatcher.APPEND_STRING, messageArgs), MethodDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                    false)) > 1 ? 1 : 0]));
            // Only session errors lead to auto login. Other failures fall through with
            // sessionError left false, so the caller shows its own message.
            if (result.isSessionError()) {
                BizAutoLogin.startAutoLogin(getActivity());
                // getMainInfo and one reqLocationInfo path pass different showToast values, so
                // only some callers repeat the server message as a toast.
                if (showToast) {
                    AppHelper.getInstance().showToast(getContext(), result.getMessage());
                }
                if (Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{},
                        false)) > 0) {
                    sessionError = true;
                }
            }
            return sessionError;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * NFC counts as on only when the device supports it and it is enabled. Otherwise the result
     * comes from the other decoded comparison.
     */
    private boolean isNfcOn() {
        boolean supported = ScreenTracker.isNfcSupported(getActivity());
        boolean enabled = ScreenTracker.isNfcEnabled(getActivity());
        return supported && enabled
                ? Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{}, false)) > 0
                : Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1;
    }

    /**
     * Opens the NFC payment screen once the location permission is held. If the default adapter
     * exists but is disabled, a dialog offers a decoded settings action instead. A missing
     * adapter, like an enabled one, goes straight to BizNfcActivity.
     */
    private void startNfc() {
        try {
            if (isPermissionGranted()) {
                Context context = getContext();
                Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                adapterArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = context;
                // GET_DEFAULT_NFC_ADAPTER is called with a null receiver and the context. A null
                // result skips the disabled check.
                NfcAdapter nfcAdapter = (NfcAdapter) TmoneyBridge.invoke(null, TmoneyBridge.GET_DEFAULT_NFC_ADAPTER,
                        adapterArgs);
                if (nfcAdapter != null && !(Boolean) TmoneyBridge.invoke(nfcAdapter, TmoneyBridge.NFC_IS_ENABLED,
                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                false)) > 1 ? 1 : 0])) {
                    // Closes any tracked dialog before this one is stored in the dialog field.
                    hideDialog();
                    dialog =
                            AppHelper.getInstance().showTwoButtonDialog(getActivity(),
                                    getString(Integer.parseInt(StringDecoder.decode(-2114012176, -1483684985,
                                            new byte[]{}, false)) > 2131823641
                                            ? R.string.pay_nfc_check_msg : R.string.pay_nfc_card_name_traffic),
                                    v -> dialog.dismiss(), v -> {
                                        dialog.dismiss();
                                        // The confirm button dismisses the dialog and starts an
                                        // intent whose action is a decoded string.
                                        startActivity(new Intent(StringDecoder.decode(-1053629954, -158696165,
                                                -320140374, 1709579492, new byte[]{}, false)));
                                    },
                                    getString(Integer.parseInt(StringDecoder.decode(1277964809, 786743600,
                                            -1369147561, new byte[]{}, -1748756710, false)) > 2131821579
                                            ? R.string.btn_cancel : R.string.btn_back),
                                    getString(Integer.parseInt(StringDecoder.decode(404194212, new byte[]{},
                                            -1813427038, false)) > 2131821583
                                            ? R.string.btn_check : R.string.btn_charge),
                                    Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                            false)) > 1);
                } else {
                    // After the payment screen opens, endLocation is overwritten with a decoded
                    // string. The stored start label is left as it was.
                    startActivity(new Intent(getContext(), BizNfcActivity.class));
                    endLocation = StringDecoder.decode(1744964088, 802773590, new byte[0], 1375467641, false);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same location-permission gate as startNfc, then opens BizOtpActivity and overwrites
     * endLocation with the same decoded string.
     */
    private void startOtp() {
        if (isPermissionGranted()) {
            startActivity(new Intent(getContext(), BizOtpActivity.class));
            endLocation = StringDecoder.decode(1744964088, 802773590, new byte[0], 1375467641, false);
        }
    }

    /**
     * Returns the result of one decoded comparison when location permission is held. Otherwise it
     * runs checkLocation as a side effect, which may ask for permission or show the settings
     * popup, and returns the other comparison's result.
     */
    private boolean isPermissionGranted() {
        boolean granted = PermissionChecker2.hasLocationPermission(getContext());
        if (granted) {
            return Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{},
                    false)) > 0;
        }
        checkLocation();
        return Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1;
    }

    /**
     * Shows the payment panel in this layout and in the parent, and labels the NFC button from
     * isNfcOn. The start-refresh button gets 0 (View.VISIBLE) when start-zone control is on and 8
     * (View.GONE) otherwise. The formatted local card balance is written to the balance text.
     */
    private void drawPayment() {
        try {
            // Visibility values here and in the other draw methods come from decoded comparisons,
            // except for the literal 0 and 8 values.
            int paymentVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{-57}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            paymentArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = paymentVisibility;
            MethodDispatcher.invoke(views.paymentLayout, MethodDispatcher.SET_VISIBILITY, paymentArgs);
            int parentVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] parentArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            parentArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = parentVisibility;
            MethodDispatcher.invoke(views.parentPaymentLayout, MethodDispatcher.SET_VISIBILITY, parentArgs);
            // The button text shows one of two decoded labels depending on whether NFC is
            // supported and enabled right now.
            if (isNfcOn()) {
                String label = StringDecoder.decode(1459806676, -1067997562, new byte[]{}, -1019727762, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                        ? 0 : 1] = label;
                MethodDispatcher.invoke(views.nfcOnOffButton, MethodDispatcher.SET_TEXT, labelArgs);
            } else {
                String label = StringDecoder.decode(new byte[]{}, -1173817001, -1772402815, 674457793, 1250938896,
                        false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                        ? 0 : 1] = label;
                MethodDispatcher.invoke(views.nfcOnOffButton, MethodDispatcher.SET_TEXT, labelArgs);
            }

            int refreshVisibility = !galvoVexStore.isStoredControlStartZone() ? 8 : 0;
            MethodDispatcher.invoke(views.startRefreshButton, MethodDispatcher.SET_VISIBILITY,
                    new Object[]{refreshVisibility});
            // MoneyFormatter formats the balance from the card manager, not the main-info
            // response. The two can differ until a card sync finishes.
            Object[] balanceArgs = {MoneyFormatter.format(accountStore.getGalvoVexCardBalance())};
            MethodDispatcher.invoke(views.balanceText, MethodDispatcher.SET_TEXT, balanceArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the info panel for users the member flag rules out. The OK button is hidden with 8 and
     * the message gets gravity 3, which is Gravity.LEFT. The title and message texts are chosen by
     * whether the stored member flag equals a decoded value.
     */
    private void drawErrorView() {
        try {
            int layoutVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = layoutVisibility;
            MethodDispatcher.invoke(views.infoViewLayout, MethodDispatcher.SET_VISIBILITY, layoutArgs);
            int refreshVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] refreshArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            refreshArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = refreshVisibility;
            MethodDispatcher.invoke(views.infoRefreshButton, MethodDispatcher.SET_TEXT_VIEW_VISIBILITY,
                    refreshArgs);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            okArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.infoOkButton, MethodDispatcher.SET_TEXT_VIEW_VISIBILITY, okArgs);
            // The title gravity is one of two literals, chosen by a decoded comparison.
            int titleGravity = Integer.parseInt(StringDecoder.decode(1225625764, -425090912, new byte[]{},
                    false)) <= 4 ? 3 : 4;
            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            gravityArgs[0] = titleGravity;
            CallDispatcher.invoke(views.infoTitleText, CallDispatcher.SET_GRAVITY, gravityArgs);
            CallDispatcher.invoke(views.infoMsgText, CallDispatcher.SET_GRAVITY, new Object[]{3});
            Object[] memberArgs = {StringDecoder.decode(-1153203787, new byte[]{}, -1992222926, -1943969861,
                    false), galvoVexStore.getStoredBizcorpMemberYn()};
            // TEXT_EQUALS compares the decoded value with the stored member flag. A match selects
            // the msg_7 texts and anything else the msg_6 texts.
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, memberArgs)) {
                MethodDispatcher.invoke(views.infoTitleText, MethodDispatcher.SET_TEXT_RES,
                        new Object[]{R.string.galvovex_str_msg_7});
                MethodDispatcher.invoke(views.infoMsgText, MethodDispatcher.SET_TEXT_RES,
                        new Object[]{R.string.galvovex_str_msg_sub_7});
            } else {
                MethodDispatcher.invoke(views.infoTitleText, MethodDispatcher.SET_TEXT_RES,
                        new Object[]{R.string.galvovex_str_msg_6});
                MethodDispatcher.invoke(views.infoMsgText, MethodDispatcher.SET_TEXT_RES,
                        new Object[]{R.string.galvovex_str_msg_sub_6});
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the info panel with the refresh button hidden through 8 and the title text chosen by a
     * decoded comparison. Both texts are centered with gravity 17, which is Gravity.CENTER. The
     * message text is left as it was.
     */
    private void drawEnableAreaView() {
        try {
            int layoutVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = layoutVisibility;
            MethodDispatcher.invoke(views.infoViewLayout, MethodDispatcher.SET_VISIBILITY, layoutArgs);
            Object[] refreshArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            refreshArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.infoRefreshButton, MethodDispatcher.SET_TEXT_VIEW_VISIBILITY,
                    refreshArgs);
            int okVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            okArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = okVisibility;
            MethodDispatcher.invoke(views.infoOkButton, MethodDispatcher.SET_TEXT_VIEW_VISIBILITY, okArgs);
            int titleRes = Integer.parseInt(StringDecoder.decode(2091329094, new byte[]{}, 282358619, false))
                    > 2131821481 ? R.string.galvovex_str_msg_8 : R.string.galvovex_str_msg_7;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) <= 0 ? 0 : 1];
            titleArgs[0] = titleRes;
            MethodDispatcher.invoke(views.infoTitleText, MethodDispatcher.SET_TEXT_RES, titleArgs);
            CallDispatcher.invoke(views.infoTitleText, CallDispatcher.SET_GRAVITY, new Object[]{17});
            CallDispatcher.invoke(views.infoMsgText, CallDispatcher.SET_GRAVITY, new Object[]{17});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the info panel listing the allowed times. It logs how many entries the stored set has,
     * then writes a message made of the msg_5 text followed by each entry of the set in the set's
     * iteration order.
     */
    private void drawEnableTimeView() {
        try {
            int layoutVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            layoutArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = layoutVisibility;
            MethodDispatcher.invoke(views.infoViewLayout, MethodDispatcher.SET_VISIBILITY, layoutArgs);
            int refreshVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] refreshArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            refreshArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = refreshVisibility;
            MethodDispatcher.invoke(views.infoRefreshButton, MethodDispatcher.SET_TEXT_VIEW_VISIBILITY,
                    refreshArgs);
            Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            okArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.infoOkButton, MethodDispatcher.SET_TEXT_VIEW_VISIBILITY, okArgs);
            int titleRes = Integer.parseInt(StringDecoder.decode(1999028071, -2085203617, 592662105, new byte[]{},
                    1409038568, false)) > 2131821479 ? R.string.galvovex_str_msg_5 : R.string.galvovex_str_msg_4;
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[0] = titleRes;
            MethodDispatcher.invoke(views.infoTitleText, MethodDispatcher.SET_TEXT_RES, titleArgs);
            CallDispatcher.invoke(views.infoTitleText, CallDispatcher.SET_GRAVITY, new Object[]{17});
            Object[] countArgs = new Object[1];
            Set enableTimes = galvoVexStore.getStoredEnableTimeSet();
            String tag = StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                    false);
            StringBuilder countBuilder = new StringBuilder();
            StringBuilder countWithPrefix = (StringBuilder) MethodDispatcher.invoke(countBuilder,
                    MethodDispatcher.APPEND_STRING, new Object[]{});
            // SET_SIZE reads the entry count only for the log line. An empty set still draws the
            // header text alone.
            int count = (Integer) CallDispatcher.invoke(enableTimes, CallDispatcher.SET_SIZE, new Object[0]);
            countArgs[0] = count;
            TraceLogger.trace(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(countWithPrefix,
                            MethodDispatcher.APPEND_INT, countArgs), MethodDispatcher.TO_STRING, new Object[0]));
            StringBuilder builder = new StringBuilder();
            Object[] headerArgs = {getString(R.string.galvovex_str_msg_5)};
            MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, headerArgs);
            // Each entry from the stored time set is appended after the header, one per loop pass.
            Iterator iterator = (Iterator) BridgeDispatcher.invoke(enableTimes, BridgeDispatcher.SET_ITERATOR,
                    new Object[0]);
            while ((Boolean) MethodDispatcher.invoke(iterator, MethodDispatcher.HAS_NEXT, new Object[0])) {
                Object[] timeArgs = new Object[1];
                timeArgs[0] = MethodDispatcher.invoke(iterator, MethodDispatcher.NEXT, new Object[0]);
                MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, new Object[]{});
                MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, timeArgs);
            }
            Object[] msgArgs = {(String) MethodDispatcher.invoke(builder, MethodDispatcher.TO_STRING,
                    new Object[0])};
            MethodDispatcher.invoke(views.infoMsgText, MethodDispatcher.SET_TEXT, msgArgs);
            CallDispatcher.invoke(views.infoMsgText, CallDispatcher.SET_GRAVITY, new Object[]{17});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the location panel with the start-transfer buttons in the parent view. It sets the
     * title from one of two texts and the status text to the start-location string.
     */
    private void drawStartLocation() {
        try {
            int locationVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] locationArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            locationArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = locationVisibility;
            MethodDispatcher.invoke(views.locationLayout, MethodDispatcher.SET_VISIBILITY, locationArgs);
            int transferVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] transferArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            transferArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = transferVisibility;
            MethodDispatcher.invoke(views.parentStartTransferLayout, MethodDispatcher.SET_VISIBILITY,
                    transferArgs);
            String title = getString(Integer.parseInt(StringDecoder.decode(172085471, 482611936, -924390454,
                    new byte[]{}, -710500375, false)) <= 2131821476
                    ? R.string.galvovex_str_msg_1 : R.string.galvovex_str_msg_2);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = title;
            MethodDispatcher.invoke(views.locationTitleText, MethodDispatcher.SET_TEXT, titleArgs);
            int gravity = Integer.parseInt(StringDecoder.decode(1225625764, -425090912, new byte[]{}, false)) > 2
                    ? 3 : 2;
            CallDispatcher.invoke(views.locationTitleText, CallDispatcher.SET_GRAVITY, new Object[]{gravity});
            Object[] statusArgs = {getString(R.string.galvovex_str_start_location)};
            MethodDispatcher.invoke(views.locationStatusText, MethodDispatcher.SET_TEXT, statusArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Variant for a start point the server rejected. It shows the start-reset buttons and the
     * check button, centers the title with gravity 17 and keeps the start-location status text.
     */
    private void drawResetStartLocation() {
        try {
            int locationVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] locationArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            locationArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = locationVisibility;
            MethodDispatcher.invoke(views.locationLayout, MethodDispatcher.SET_VISIBILITY, locationArgs);
            int resetVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] resetArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            resetArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = resetVisibility;
            MethodDispatcher.invoke(views.parentStartResetLayout, MethodDispatcher.SET_VISIBILITY, resetArgs);
            int checkVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                    ? 0 : 1] = checkVisibility;
            MethodDispatcher.invoke(views.locationCheckButton, MethodDispatcher.SET_VISIBILITY, checkArgs);
            Object[] titleArgs = {getString(Integer.parseInt(StringDecoder.decode(1251361988, -2104625486,
                    -2048608975, new byte[]{}, false)) > 2131821475
                    ? R.string.galvovex_str_msg_2 : R.string.galvovex_str_msg_1)};
            MethodDispatcher.invoke(views.locationTitleText, MethodDispatcher.SET_TEXT, titleArgs);
            CallDispatcher.invoke(views.locationTitleText, CallDispatcher.SET_GRAVITY, new Object[]{17});
            Object[] statusArgs = {getString(R.string.galvovex_str_start_location)};
            MethodDispatcher.invoke(views.locationStatusText, MethodDispatcher.SET_TEXT, statusArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows the location panel for the arrival step. When arrival-zone control is on it shows
     * parentLocationLayout, otherwise parentFinishTransferLayout. The title is left-aligned with 3
     * and the status text is the end-location string.
     */
    private void drawEndLocation() {
        try {
            int locationVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] locationArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            locationArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = locationVisibility;
            MethodDispatcher.invoke(views.locationLayout, MethodDispatcher.SET_VISIBILITY, locationArgs);
            if (galvoVexStore.isStoredControlArrivalZone()) {
                int parentVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                        false)) > 1 ? 1 : 0;
                Object[] parentArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                parentArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                        ? 0 : 1] = parentVisibility;
                MethodDispatcher.invoke(views.parentLocationLayout, MethodDispatcher.SET_VISIBILITY, parentArgs);
            } else {
                int parentVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                        false)) > 1 ? 1 : 0;
                Object[] parentArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                parentArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                        ? 0 : 1] = parentVisibility;
                MethodDispatcher.invoke(views.parentFinishTransferLayout, MethodDispatcher.SET_VISIBILITY,
                        parentArgs);
            }
            Object[] titleArgs = {getString(Integer.parseInt(StringDecoder.decode(-503180347, 1025820280,
                    -880303273, new byte[]{}, -1335169497, false)) > 2131821476
                    ? R.string.galvovex_str_msg_3 : R.string.galvovex_str_msg_2)};
            MethodDispatcher.invoke(views.locationTitleText, MethodDispatcher.SET_TEXT, titleArgs);
            CallDispatcher.invoke(views.locationTitleText, CallDispatcher.SET_GRAVITY, new Object[]{3});
            Object[] statusArgs = {getString(R.string.galvovex_str_end_location)};
            MethodDispatcher.invoke(views.locationStatusText, MethodDispatcher.SET_TEXT, statusArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Variant for an arrival point the server rejected. It shows the finish-reset buttons and the
     * check button, centers the title and sets the end-location status text.
     */
    private void drawResetEndLocation() {
        try {
            int locationVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] locationArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            locationArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = locationVisibility;
            MethodDispatcher.invoke(views.locationLayout, MethodDispatcher.SET_VISIBILITY, locationArgs);
            int resetVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] resetArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            resetArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = resetVisibility;
            MethodDispatcher.invoke(views.parentFinishResetLayout, MethodDispatcher.SET_VISIBILITY, resetArgs);
            int checkVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                    false)) > 1 ? 1 : 0;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                    ? 0 : 1] = checkVisibility;
            MethodDispatcher.invoke(views.locationCheckButton, MethodDispatcher.SET_VISIBILITY, checkArgs);
            Object[] titleArgs = {getString(Integer.parseInt(StringDecoder.decode(1251361988, -2104625486,
                    -2048608975, new byte[]{}, false)) <= 2131821477
                    ? R.string.galvovex_str_msg_2 : R.string.galvovex_str_msg_3)};
            MethodDispatcher.invoke(views.locationTitleText, MethodDispatcher.SET_TEXT, titleArgs);
            CallDispatcher.invoke(views.locationTitleText, CallDispatcher.SET_GRAVITY, new Object[]{17});
            Object[] statusArgs = {getString(R.string.galvovex_str_end_location)};
            MethodDispatcher.invoke(views.locationStatusText, MethodDispatcher.SET_TEXT, statusArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Posts the last resolved coordinates as a start or arrival point. A valid reply stores the
     * start label and time, or sets endLocation, then redraws. An invalid reply draws the reset
     * view and lists the allowed names. A failure goes to checkLoginSession. Missing coordinates
     * only toast.
     */
    private void reqLocationInfo(boolean startLocation) {
        try {
            Object[] latArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            latArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = latitude;
            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, latArgs)) {
                Object[] lngArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                lngArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                        ? 0 : 1] = longitude;
                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, lngArgs)) {
                    // The request type string is one of two decoded values chosen by
                    // startLocation. The reply is observed with the view lifecycle owner, so it is
                    // dropped once the view is destroyed.
                    dataRepository.postFromLocation(latitude, longitude,
                            startLocation
                                    ? StringDecoder.decode(-1460810062, -857657069, new byte[]{}, -1101923043, false)
                                    : StringDecoder.decode(1293333999, 127415069, 1656120087, new byte[]{}, false))
                            .observe(getViewLifecycleOwner(), response -> {
                                try {
                                    boolean success = response.isSuccess();
                                    int failMessageRes = R.string.biz_text_location_send_fail;
                                    if (success) {
                                        if (response.isValid()) {
                                            String address = response.getAddress();
                                            Object[] addressArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                    1860005867, 790331198, -1657414233, new byte[]{}, false)) > 0
                                                    ? 1 : 0];
                                            addressArgs[Integer.parseInt(StringDecoder.decode(1912136808,
                                                    new byte[]{}, 1798079806, false)) > 1 ? 1 : 0] = address;
                                            // A valid reply with an empty address shows a toast
                                            // and then still runs redrawALL below.
                                            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY,
                                                    addressArgs)) {
                                                AppHelper.getInstance().showToast(getContext(),
                                                        getString(Integer.parseInt(StringDecoder.decode(1896546185,
                                                                new byte[]{}, -352696785, -1312071584, 2067806013,
                                                                false)) <= 2131821359
                                                                ? R.string.biz_text_limit_amount_alart_msg
                                                                : failMessageRes));
                                            } else if (startLocation) {
                                                galvoVexStore.setStoredLabel(response.getAddress());
                                                // The stored start time is in seconds. For example,
                                                // 5,000,123 ms divided by 1000L gives 5,000 s, which
                                                // is the unit isExpiredStartTime compares against.
                                                long now = (Long) MethodDispatcher.invoke(null,
                                                        MethodDispatcher.CURRENT_TIME_MILLIS,
                                                        new Object[Integer.parseInt(StringDecoder.decode(1912136808,
                                                                new byte[]{}, 1798079806, false)) > 1 ? 1 : 0])
                                                        / 1000L;
                                                Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                        1860005867, 790331198, -1657414233, new byte[]{}, false))
                                                        > 0 ? 1 : 0];
                                                timeArgs[Integer.parseInt(StringDecoder.decode(1912136808,
                                                        new byte[]{}, 1798079806, false)) <= 1 ? 0 : 1] = now;
                                                galvoVexStore.setStoredLong((Long) DispatchHelper.invoke(null,
                                                        DispatchHelper.LONG_VALUE_OF, timeArgs));
                                            } else {
                                                // Setting endLocation to a non-empty address lets
                                                // redrawALL move past the arrival step to the
                                                // payment panel.
                                                endLocation = response.getAddress();
                                            }
                                            redrawALL();
                                        } else {
                                            // clearView runs first so only the reset layout drawn
                                            // next is visible. That layout shows the location
                                            // panel, not the info panel whose message text is
                                            // filled below.
                                            clearView();
                                            if (startLocation) {
                                                drawResetStartLocation();
                                            } else {
                                                endLocation = StringDecoder.decode(1744964088, 802773590,
                                                        new byte[0], 1375467641, false);
                                                drawResetEndLocation();
                                            }

                                            // Joins every allowed name from the response into
                                            // infoMsgText, one name per loop pass.
                                            StringBuilder builder = new StringBuilder();
                                            Iterator iterator = (Iterator) MethodDispatcher.invoke(
                                                    response.getAllowedNames(), MethodDispatcher.LIST_ITERATOR,
                                                    new Object[Integer.parseInt(StringDecoder.decode(1912136808,
                                                            new byte[]{}, 1798079806, false)) > 1 ? 1 : 0]);
                                            while ((Boolean) MethodDispatcher.invoke(iterator,
                                                    MethodDispatcher.HAS_NEXT,
                                                    new Object[Integer.parseInt(StringDecoder.decode(1912136808,
                                                            new byte[]{}, 1798079806, false)) > 1 ? 1 : 0])) {
                                                Object name = MethodDispatcher.invoke(iterator,
                                                        MethodDispatcher.NEXT,
                                                        new Object[Integer.parseInt(StringDecoder.decode(1912136808,
                                                                new byte[]{}, 1798079806, false)) > 1 ? 1 : 0]);
                                                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                        1860005867, 790331198, -1657414233, new byte[]{}, false))
                                                        > 0 ? 1 : 0];
                                                nameArgs[0] = name;
                                                MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING,
                                                        nameArgs);
                                                MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING,
                                                        new Object[]{});
                                            }
                                            Object[] msgArgs = {(String) MethodDispatcher.invoke(builder,
                                                    MethodDispatcher.TO_STRING, new Object[0])};
                                            MethodDispatcher.invoke(views.infoMsgText, MethodDispatcher.SET_TEXT,
                                                    msgArgs);
                                        }
                                    } else if (!checkLoginSession(response.getResult(), true)) {
                                        // Shown only when checkLoginSession reports no session
                                        // error. A session error starts auto login and also
                                        // toasts, because showToast is true here.
                                        AppHelper.getInstance().showToast(getContext(), getString(R.string
                                                .biz_text_location_send_fail));
                                    }
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            });
                    // Returning here skips the fallback toast below, which runs only when latitude
                    // or longitude is empty.
                    return;
                }
            }
            AppHelper.getInstance().showToast(getContext(),
                    getString(Integer.parseInt(StringDecoder.decode(1896546185, new byte[]{}, -352696785,
                            -1312071584, 2067806013, false)) <= 2131821361
                            ? R.string.biz_text_location_send_fail : R.string.biz_text_lookup));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts the coordinates to text and asks for their address. On success it saves the same
     * coordinates into the fields and shows the address. On failure without a session error it
     * shows a toast. The loading indicator is hidden when any response arrives.
     */
    private void reqAddressInfo(double latitude, double longitude) {
        try {
            Object[] latArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            latArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = latitude;
            // VALUE_OF_DOUBLE with a null receiver turns each double into its String form, which
            // is what the repository call takes.
            String latText = (String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_DOUBLE, latArgs);
            Object[] lngArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            lngArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                    ? 0 : 1] = longitude;
            dataRepository.getFromLocation(latText,
                    (String) OperationInvoker.invoke(null, OperationInvoker.VALUE_OF_DOUBLE, lngArgs))
                    .observe(getViewLifecycleOwner(), response -> {
                        try {
                            hideCommonLoading();
                            boolean success = response.isSuccess();
                            if (success) {
                                Object[] savedLatArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                savedLatArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0] = latitude;
                                // The lambda's latitude and longitude are the method parameters.
                                // this.latitude and this.longitude are the fields, which are
                                // updated only on success.
                                this.latitude = (String) OperationInvoker.invoke(null,
                                        OperationInvoker.VALUE_OF_DOUBLE, savedLatArgs);
                                Object[] savedLngArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                savedLngArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0] = longitude;
                                this.longitude = (String) OperationInvoker.invoke(null,
                                        OperationInvoker.VALUE_OF_DOUBLE, savedLngArgs);
                                String address = response.getAddress();
                                Object[] addressArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867,
                                        790331198, -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                                addressArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) <= 1 ? 0 : 1] = address;
                                MethodDispatcher.invoke(views.locationAddressText, MethodDispatcher.SET_TEXT,
                                        addressArgs);
                            } else if (!checkLoginSession(response.getResult(),
                                    Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                                            new byte[]{}, false)) > 0)) {
                                AppHelper.getInstance().showToast(getContext(),
                                        getString(Integer.parseInt(StringDecoder.decode(1896546185, new byte[]{},
                                                -352696785, -1312071584, 2067806013, false)) > 2131821359
                                                ? R.string.biz_text_location_send_fail
                                                : R.string.biz_text_limit_amount_alart_msg));
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Acts only while this tab is selected. With permission held it checks GPS. After one system
     * request it shows the settings popup instead of asking again. Otherwise it asks the system
     * for permission.
     */
    private void checkLocation() {
        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                false),
                StringDecoder.decode(-1424593920, 1556909525, -1828090339, 1667450981, new byte[]{}, false));

        if (getIsSelect()) {
            if (PermissionChecker2.hasLocationPermission(getContext())) {
                checkGpsStatus();
            } else if (permissionRequested) {
                showPermissionPopup();
            } else {
                requestPermission();
            }
        }
    }

    /**
     * Marks that the system prompt was used and requests PermissionChecker2.LOCATION_PERMISSIONS
     * with code 153. onRequestPermissionsResult handles only that code.
     */
    private void requestPermission() {
        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                false),
                StringDecoder.decode(-178500400, new byte[]{}, -1044342055, false));
        permissionRequested = Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233,
                new byte[]{}, false)) > 0;
        requestPermissions(PermissionChecker2.LOCATION_PERMISSIONS, 153);
    }

    /**
     * Null-safe dismiss of the tracked dialog. The field keeps its reference afterwards.
     */
    private void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * When GPS is on, it creates the tracker once, starts updates if the network provider is
     * enabled and posts the first locationHandler message. Otherwise it asks Play Services to fix
     * the settings. When GPS is off, it shows a dialog that starts a decoded settings action for
     * result code 152.
     */
    private void checkGpsStatus() {
        try {
            if (DeviceUtil.isGpsEnabled(getContext())) {
                // The tracker is reused across calls, so startUpdates may run again on an existing
                // tracker.
                if (locationTracker == null) {
                    locationTracker = new LocationTracker();
                }
                if (locationTracker.isNetworkEnabled()) {
                    locationTracker.startUpdates();
                    int what = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1267316556, 1641888543,
                            -1315175397, new byte[]{}, false)) <= 3 ? 2 : 3];
                    args[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                            ? 1 : 0] = what;
                    // The first poll is posted with a 50L delay. After that, locationHandler
                    // reposts itself with 100L until a fix exists.
                    args[Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{},
                            false)) <= 0 ? 0 : 1] = 50L;
                    TmoneyBridge.invoke(locationHandler, TmoneyBridge.SEND_EMPTY_MESSAGE_DELAYED, args);
                } else {
                    requestGpsSettingChange();
                }
            } else {
                showCommonDialog(getString(Integer.parseInt(StringDecoder.decode(-517908469, -1541348830,
                        new byte[]{}, -1015989056, 2139855477, false)) > 2131821347
                                ? R.string.biz_text_gps_popup_message : R.string.biz_text_get_currnet_location_fail),
                        v -> startActivityForResult(new Intent(StringDecoder.decode(-631566325, -108213414,
                                new byte[]{}, false)), 152),
                        getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1756754838, 261495802,
                                1424300674, -1020899802, false)) <= 2131821275
                                ? R.string.biz_ok : R.string.biz_pre_month));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a LocationRequest with priority 100, the value of
     * LocationRequest.PRIORITY_HIGH_ACCURACY, and asks the SettingsClient whether the device
     * settings allow it. The completion listener does nothing when they do.
     */
    private void requestGpsSettingChange() {
        try {
            LocationRequest request = (LocationRequest) SettingsDispatcher.invoke(null,
                    SettingsDispatcher.CREATE_LOCATION_REQUEST,
                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0]);
            Object[] priorityArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            priorityArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 100;
            SettingsDispatcher.invoke(request, SettingsDispatcher.SET_PRIORITY, priorityArgs);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            requestArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = request;
            SettingsDispatcher.invoke(builder, SettingsDispatcher.ADD_LOCATION_REQUEST, requestArgs);
            FragmentActivity activity = getActivity();
            Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            activityArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = activity;
            SettingsClient client = (SettingsClient) SettingsDispatcher.invoke(null,
                    SettingsDispatcher.GET_SETTINGS_CLIENT, activityArgs);
            LocationSettingsRequest settingsRequest = (LocationSettingsRequest) SettingsDispatcher.invoke(builder,
                    SettingsDispatcher.BUILD,
                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0]);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) <= 1
                    ? 0 : 1] = settingsRequest;
            ((Task) SettingsDispatcher.invoke(client, SettingsDispatcher.CHECK_LOCATION_SETTINGS, checkArgs))
                    .addOnCompleteListener(task -> {
                        try {
                            try {
                                // getResult(ApiException.class) throws only when the settings
                                // check failed. On success, execution leaves the block.
                                task.getResult(ApiException.class);
                            } catch (ApiException e) {
                                // Status 6: the settings can be fixed by showing the system dialog.
                                if (((Integer) SettingsDispatcher.invoke(e, SettingsDispatcher.GET_STATUS_CODE,
                                        new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                                1798079806, false)) > 1 ? 1 : 0])) == 6) {
                                    // startResolutionForResult shows the system dialog. Its result
                                    // is delivered to the activity with request code 147.
                                    try {
                                        ((ResolvableApiException) e).startResolutionForResult(getActivity(), 147);
                                    } catch (IntentSender.SendIntentException sendException) {
                                        // If the resolution intent cannot be sent, the stack trace
                                        // is printed and nothing else happens.
                                        SettingsDispatcher.invoke(sendException,
                                                SettingsDispatcher.PRINT_STACK_TRACE,
                                                new Object[Integer.parseInt(StringDecoder.decode(1912136808,
                                                        new byte[]{}, 1798079806, false)) <= 1 ? 0 : 1]);
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the tracker's last location and resolves it through reqAddressInfo. Without a tracker
     * or a fix, it hides the loading indicator and shows a failure toast chosen by a decoded
     * comparison.
     */
    private void getCurrentAddress() {
        try {
            if (locationTracker != null && locationTracker.getLastLocation() != null) {
                reqAddressInfo(
                        (Double) OperationInvoker.invoke(locationTracker.getLastLocation(),
                                OperationInvoker.GET_LATITUDE,
                                new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0]),
                        (Double) OperationInvoker.invoke(locationTracker.getLastLocation(),
                                OperationInvoker.GET_LONGITUDE,
                                new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0]));
            } else {
                hideCommonLoading();
                AppHelper.getInstance().showToast(getContext(),
                        getString(Integer.parseInt(StringDecoder.decode(802780455, new byte[]{}, 791745935,
                                false)) <= 2131821348
                                ? R.string.biz_text_get_currnet_location_fail : R.string.biz_text_gps_popup_message));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds the panel state from scratch. With all three tokens, a stored biz code and a member
     * flag matching neither decoded value, it shows the allowed-time view, start step, arrival
     * step or payment panel in that order of checks. Other token holders get the error view. A
     * missing token shows pre-registration. Then it handles any pending payment request.
     */
    private void redrawALL() {
        try {
            // Every branch below shows only its own layouts, so everything is hidden first to
            // avoid panels left over from the last state.
            clearView();
            String secondaryToken = userSession.getSecondaryToken();
            Object[] secondaryArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            secondaryArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = secondaryToken;
            // The labeled block lets each branch leave with break draw. That skips the
            // pre-registration drawing but still reaches the pending-request handling below.
            draw:
            {
                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, secondaryArgs)) {
                    String accessToken = userSession.getAccessToken();
                    Object[] accessArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                            -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                    accessArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0] = accessToken;
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, accessArgs)) {
                        String bizAccessToken = galvoVexStore.getAccessToken();
                        Object[] bizArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                                -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                        bizArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                                > 1 ? 1 : 0] = bizAccessToken;
                        if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, bizArgs)) {
                            // A missing biz code, or a member flag equal to either decoded value,
                            // falls through to drawErrorView.
                            if (galvoVexStore.isStoredBizCode()) {
                                Object[] memberArgs = {StringDecoder.decode(-1153203787, new byte[]{}, -1992222926,
                                        -1943969861, false), galvoVexStore.getStoredBizcorpMemberYn()};
                                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS,
                                        memberArgs)) {
                                    Object[] otherMemberArgs = {StringDecoder.decode(305622835, -742703227,
                                            -215078522, new byte[]{}, -1696254419, false),
                                            galvoVexStore.getStoredBizcorpMemberYn()};
                                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS,
                                            otherMemberArgs)) {
                                        // Outside the allowed time, only the time notice is drawn
                                        // and the location and payment checks are skipped.
                                        if (!galvoVexStore.isStoredEnableTime()) {
                                            drawEnableTimeView();
                                            break draw;
                                        }
                                        if (galvoVexStore.isStoredControlStartZone()) {
                                            Object[] labelArgs = {galvoVexStore.getStoredLabel()};
                                            // With start-zone control on and no stored label, the
                                            // start step is drawn. return skips the
                                            // pending-request handling below.
                                            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY,
                                                    labelArgs)) {
                                                drawStartLocation();
                                                return;
                                            }
                                            // A start label older than the limit in
                                            // isExpiredStartTime is cleared with a toast and the
                                            // start step is drawn again. This also returns before
                                            // the pending-request handling.
                                            if (isExpiredStartTime()) {
                                                AppHelper.getInstance().showToastResId(getContext(),
                                                        R.string.biz_text_start_location_time_out);
                                                galvoVexStore.clearStoredLabel();
                                                drawStartLocation();
                                                return;
                                            }
                                        }
                                        if (galvoVexStore.isStoredControlArrivalZone()) {
                                            Object[] endArgs = {endLocation};
                                            // With arrival-zone control on and no arrival address,
                                            // the arrival step is drawn and the method returns
                                            // early, as in the start cases.
                                            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY,
                                                    endArgs)) {
                                                drawEndLocation();
                                                return;
                                            }
                                        }
                                        drawPayment();
                                        break draw;
                                    }
                                }
                            }
                            drawErrorView();
                            break draw;
                        }
                    }
                }
                // Reached only when a token is empty. The pre-registration layouts here and in the
                // parent get visibility values from decoded comparisons.
                int preRegiVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                        false)) > 1 ? 1 : 0;
                Object[] preRegiArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                preRegiArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = preRegiVisibility;
                MethodDispatcher.invoke(views.preRegiLayout, MethodDispatcher.SET_VISIBILITY, preRegiArgs);
                int parentPreRegiVisibility = Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                        1798079806, false)) <= 1 ? 0 : 1;
                MethodDispatcher.invoke(views.parentPreRegiLayout, MethodDispatcher.SET_VISIBILITY,
                        new Object[]{parentPreRegiVisibility});
            }

            // Handle a pending request left by MainHomeFragment.
            Object[] pendingArgs = {MainHomeFragment.loginErrorShown};
            // MainHomeFragment.loginErrorShown carries a request left for this tab. An empty value
            // skips this block.
            if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, pendingArgs)) {
                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{})) {
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{})) {
                        return;
                    }
                }
                // The same token checks as above decide the outcome: a missing secondary or access
                // token gives the long login-error toast, and a missing business token gives the
                // need-login toast.
                Object[] pendingSecondaryArgs = {userSession.getSecondaryToken()};
                if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, pendingSecondaryArgs)) {
                    Object[] pendingAccessArgs = {userSession.getAccessToken()};
                    if (!(Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, pendingAccessArgs)) {
                        Object[] pendingBizArgs = {galvoVexStore.getAccessToken()};
                        if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.IS_EMPTY, pendingBizArgs)) {
                            AppHelper.getInstance().showToastResId(getContext(), R.string.biz_text_need_login_msg);
                        } else if (((Integer) ViewDispatcher.invoke(views.parentPaymentLayout,
                                ViewDispatcher.GET_VISIBILITY, new Object[0])) == 0) {
                            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS,
                                    new Object[]{})) {
                                startNfc();
                            } else if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS,
                                    new Object[]{})) {
                                startOtp();
                            }
                        }
                    } else {
                        AppHelper.getInstance().showToastResId(getContext(), R.string.pay_wedget_login_error_long);
                    }
                } else {
                    AppHelper.getInstance().showToastResId(getContext(), R.string.pay_wedget_login_error_long);
                }
                // Overwritten with a decoded string after one pass through this block, so the
                // pending value is acted on only once.
                MainHomeFragment.loginErrorShown = StringDecoder.decode(1744964088, 802773590, new byte[0],
                        1375467641, false);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides every panel that a draw method may show, in both this layout and the parent, by
     * passing 8 (View.GONE). The preRegi and paymentLayout arguments use decoded slot indices, and
     * the rest use literal arrays.
     */
    private void clearView() {
        try {
            Object[] preRegiArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            preRegiArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.preRegiLayout, MethodDispatcher.SET_VISIBILITY, preRegiArgs);
            Object[] paymentArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            paymentArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.paymentLayout, MethodDispatcher.SET_VISIBILITY, paymentArgs);
            Object[] locationArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            locationArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.locationLayout, MethodDispatcher.SET_VISIBILITY, locationArgs);
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            infoArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = 8;
            MethodDispatcher.invoke(views.infoViewLayout, MethodDispatcher.SET_VISIBILITY, infoArgs);
            Object[] parentPreRegiArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            parentPreRegiArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                    <= 1 ? 0 : 1] = 8;
            MethodDispatcher.invoke(views.parentPreRegiLayout, MethodDispatcher.SET_VISIBILITY, parentPreRegiArgs);
            MethodDispatcher.invoke(views.parentPaymentLayout, MethodDispatcher.SET_VISIBILITY, new Object[]{8});
            MethodDispatcher.invoke(views.parentStartTransferLayout, MethodDispatcher.SET_VISIBILITY,
                    new Object[]{8});
            MethodDispatcher.invoke(views.parentStartResetLayout, MethodDispatcher.SET_VISIBILITY, new Object[]{8});
            MethodDispatcher.invoke(views.parentFinishTransferLayout, MethodDispatcher.SET_VISIBILITY,
                    new Object[]{8});
            MethodDispatcher.invoke(views.parentFinishResetLayout, MethodDispatcher.SET_VISIBILITY,
                    new Object[]{8});
            MethodDispatcher.invoke(views.parentLocationLayout, MethodDispatcher.SET_VISIBILITY, new Object[]{8});
            MethodDispatcher.invoke(views.locationCheckButton, MethodDispatcher.SET_VISIBILITY, new Object[]{8});
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Compares the current time in seconds with the start time saved by reqLocationInfo. For
     * example, stored 1,000 and now 11,801 gives 11,801 > 1,000 + 10,800 = 11,800, so it is
     * expired. At exactly 11,800 it is not. The expired result logs a trace line first.
     */
    private boolean isExpiredStartTime() {
        try {
            long now = (Long) MethodDispatcher.invoke(null, MethodDispatcher.CURRENT_TIME_MILLIS,
                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0]) / 1000L;
            // LONG_VALUE unboxes the stored start time, which reqLocationInfo saved in seconds.
            long prevStartTime = (Long) MethodDispatcher.invoke(galvoVexStore.getStoredLong(),
                    MethodDispatcher.LONG_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false))
                            > 1 ? 1 : 0]);
            // The start location stays valid for three hours.
            if (now > prevStartTime + 10800L) {
                TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{},
                        2105197279, false),
                        StringDecoder.decode(-58848528, 1031505942, new byte[]{}, false));
                return Integer.parseInt(StringDecoder.decode(1860005867, 790331198, -1657414233, new byte[]{},
                        false)) > 0;
            }
            return Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only logs a trace line after the base onStart. Loading starts in onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        TraceLogger.trace(StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                false),
                StringDecoder.decode(23335643, new byte[]{}, 1441500002, 290777798, -974381568, false));
    }

    /**
     * Handles only request code 153 from requestPermission. It logs the code, then either closes
     * the tracked dialog and continues to the GPS check, or shows the settings popup when
     * permission is still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == 153) {
                String tag = StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                        false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, 197122313, -47519302, -452208224, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder,
                        MethodDispatcher.APPEND_STRING, prefixArgs);
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                        -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                        ? 1 : 0] = requestCode;
                TraceLogger.trace(tag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix,
                                MethodDispatcher.APPEND_INT, codeArgs), MethodDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{},
                                        1798079806, false)) > 1 ? 1 : 0]));

                // The permission is checked again here instead of reading grantResults, so the
                // decision matches the current state.
                if (PermissionChecker2.hasLocationPermission(getContext())) {
                    hideDialog();
                    checkGpsStatus();
                } else {
                    showPermissionPopup();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs whether this tab is selected, runs the base onResume and then loads data only for the
     * selected tab. setData's guard keeps repeated resumes from sending duplicate requests.
     */
    @Override
    public void onResume() {
        try {
            String tag = StringDecoder.decode(-1825266017, -1066064286, 1956828023, new byte[]{}, 2105197279,
                    false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-1417641217, -1863196180, 1369772410, new byte[]{}, -763984774,
                    false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder,
                    MethodDispatcher.APPEND_STRING, prefixArgs);
            boolean isSelect = getIsSelect();
            Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decode(1860005867, 790331198,
                    -1657414233, new byte[]{}, false)) > 0 ? 1 : 0];
            selectArgs[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806, false)) > 1
                    ? 1 : 0] = isSelect;
            TraceLogger.trace(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix,
                            MethodDispatcher.APPEND_BOOLEAN, selectArgs), MethodDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(1912136808, new byte[]{}, 1798079806,
                                    false)) <= 1 ? 0 : 1]));
            super.onResume();
            if (getIsSelect()) {
                setData();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Stops location updates if a tracker was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (locationTracker != null) {
            locationTracker.stopUpdates();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks up every widget once. The upper views come from this fragment's inflated layout. The
     * parent-prefixed layouts and most ImageButtons come from the root view of the parent
     * fragment's contentHolder, so clicks and draws reach controls outside this fragment's own
     * layout.
     */
    public class GalvoVexViews {
        public LinearLayout preRegiLayout, paymentLayout, locationLayout, infoViewLayout, startRefreshButton, locationCheckButton, locationRefreshButton,
                parentPreRegiLayout, parentPaymentLayout, parentStartTransferLayout,
                parentStartResetLayout, parentFinishTransferLayout, parentFinishResetLayout,
                parentLocationLayout;
        public TextView nfcOnOffButton, balanceText, locationTitleText, locationStatusText,
                locationAddressText, infoTitleText, infoMsgText, infoRefreshButton, infoOkButton;
        public ImageButton startTransferButton, startResetButton, finishTransferButton,
                finishResetButton, locationStartResetButton, locationFinishTransferButton,
                preInfoButton, preRegiButton, historyButton, touchPaymentButton, numPaymentButton;
        public ImageView moreButton;

        /**
         * The casts follow the declared field types. A widget whose real type differs would fail
         * here with a ClassCastException when the view is created.
         */
        public GalvoVexViews(View v) {
            preRegiLayout = (LinearLayout) v.findViewById(R.id.galvovex_layout_pre_regi);
            paymentLayout = (LinearLayout) v.findViewById(R.id.galvovex_layout_payment);
            locationLayout = (LinearLayout) v.findViewById(R.id.galvovex_layout_location);
            infoViewLayout = (LinearLayout) v.findViewById(R.id.galvovex_layout_info_view);

            moreButton = (ImageView) v.findViewById(R.id.galvovex_btn_more);
            nfcOnOffButton = (TextView) v.findViewById(R.id.galvovex_btn_nfc_on_off);
            startRefreshButton = (LinearLayout) v.findViewById(R.id.galvovex_btn_start_refresh);
            balanceText = (TextView) v.findViewById(R.id.galvovex_tv_balance);

            locationTitleText = (TextView) v.findViewById(R.id.galvovex_tv_location_title);
            locationCheckButton = (LinearLayout) v.findViewById(R.id.galvovex_btn_location_check);
            locationStatusText = (TextView) v.findViewById(R.id.galvovex_tv_location_status);
            locationRefreshButton = (LinearLayout) v.findViewById(R.id.galvovex_btn_location_refresh);
            locationAddressText = (TextView) v.findViewById(R.id.galvovex_location_address);

            infoTitleText = (TextView) v.findViewById(R.id.galvovex_tv_info_title);
            infoMsgText = (TextView) v.findViewById(R.id.galvovex_tv_info_msg);
            infoRefreshButton = (TextView) v.findViewById(R.id.galvovex_btn_info_refresh);
            infoOkButton = (TextView) v.findViewById(R.id.galvovex_btn_info_ok);

            // getParent() comes from MainHomeRootFragment. Its contentHolder must have a root view
            // that holds the ids looked up below.
            View pv = MainHomeTabTmoneyGalvoVexFragment.this.getParent().contentHolder.getRootView();
            // Uses the same ids as the upper layouts, but searched from the parent's root view
            // instead of this layout.
            parentPreRegiLayout = (LinearLayout) pv.findViewById(R.id.galvovex_layout_pre_regi);
            parentPaymentLayout = (LinearLayout) pv.findViewById(R.id.galvovex_layout_payment);
            parentStartTransferLayout =
                    (LinearLayout) pv.findViewById(R.id.galvovex_layout_start_transfer);
            parentStartResetLayout = (LinearLayout) pv.findViewById(R.id.galvovex_layout_start_reset);
            parentFinishTransferLayout =
                    (LinearLayout) pv.findViewById(R.id.galvovex_layout_finish_transfer);
            parentFinishResetLayout =
                    (LinearLayout) pv.findViewById(R.id.galvovex_layout_finish_reset);
            parentLocationLayout = (LinearLayout) pv.findViewById(R.id.galvovex_layout_location);

            preInfoButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_pre_info);
            preRegiButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_pre_regi);
            historyButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_history);

            touchPaymentButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_touch_payment);
            numPaymentButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_num_payment);
            startTransferButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_start_tranfer);
            startResetButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_start_reset);
            finishTransferButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_finish_transfer);
            finishResetButton = (ImageButton) pv.findViewById(R.id.galvovex_btn_finish_reset);
            locationStartResetButton =
                    (ImageButton) pv.findViewById(R.id.galvovex_btn_location_start_reset);
            locationFinishTransferButton =
                    (ImageButton) pv.findViewById(R.id.galvovex_btn_location_finish_transfer);
        }

    }
}
