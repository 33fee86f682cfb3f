/*
 * Shows the screen for a prepaid card held on the device: its number, its balance, NFC status and
 * buttons that open the charge, transfer, history and card-management screens. onCreate must call
 * setUI, clicks and subscribe in that order, because clicks reads the views field that setUI
 * builds. Card data reaches the screen through the RequestState singleton. The subscribe pipeline
 * fills it from ScreenTracker requests whenever an intent arrives on NoticeCenter.intentSubject,
 * and updateUI reads it back to choose what is shown. onNewIntent feeds that subject, and the
 * started flag, set in onStart and onStop, decides whether the pipeline acts on what it receives.
 */
package com.fenlera.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceActivity;
import com.fenlera.svc.nfc.activity.NfcTransferBalanceReloadActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardChargeHistoryActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.garsato.svc.settings.PayCardManagementActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import unnamed.AccessibilityHelper;
import unnamed.AdminObserver;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.AuthPreferences;
import unnamed.MemberDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NoticeCenter;
import unnamed.OperationDispatcher;
import unnamed.RequestState;
import unnamed.ScreenTracker;
import unnamed.SdkCallDispatcher;
import unnamed.SettingsLauncher;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.TmoneyBridge;
import unnamed.TmoneyManager3;

/**
 * Most framework and view calls here go through OperationDispatcher, MemberDispatcher,
 * MethodDispatcher2, SdkCallDispatcher, CallDispatcher or TmoneyBridge with an operation id and an
 * Object[] of arguments. Every such block is wrapped so that any Throwable leaves through rethrow.
 */
public class MainHomeGarsaToActivity extends TmoneySubActivity {

    /**
     * Log tag used by the debug lines in the intent pipeline.
     */
    public static final String TAG = "MainHomeGarsaToActivity";

    public static boolean sFirstLaunch;
    public static boolean needStartPlateCard;

    /**
     * Holds the NFC-off dialog so its two button listeners can dismiss it later; isNfcEnable
     * replaces it each time it shows the dialog.
     */
    public TmoneyDialog dialog;

    /**
     * Built once in setUI after setContentView; clicks, updateUI and the layout listener all
     * assume it is non-null.
     */
    public ActivityViews views;

    /**
     * True between onStart and onStop. The intent pipeline in subscribe drops every intent that
     * arrives while this is false.
     */
    public boolean started = false;

    /**
     * Created in setUI; the charge button reads its error resource id before opening the load
     * screen.
     */
    public CardManager2 cardManager = null;

    /**
     * Created in setUI; updateUI asks it whether a USIM-type card is present to decide whether the
     * charge and history rows stay visible.
     */
    public TmoneyManager3 simManager = null;

    // shrinks the card area to the screen width once the layout is done
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Registered in setUI on the card area's ViewTreeObserver, so it runs after the first
        // layout pass, when the display metrics and the view tree are settled.
        @Override
        public void onGlobalLayout() {
            try {
                // Looks up the observer again instead of caching it, because a ViewTreeObserver
                // obtained earlier may no longer be alive by the time the callback fires.
                ViewTreeObserver observer = (ViewTreeObserver) SdkCallDispatcher.invokeSdkCall(views.cardAreaLayout, SdkCallDispatcher.GET_VIEW_TREE_OBSERVER_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 243326269, -685261232, 230846395, false)) > 1 ? 1 : 0]);
                // Inside this anonymous class, this is the listener and not the activity, so the
                // call below unregisters exactly the object that setUI added. That makes the
                // resize run once instead of on every later layout pass.
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1815527513, -801457319, -1337309311, false)) > 0 ? 1 : 0];
                removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 243326269, -685261232, 230846395, false)) > 1 ? 1 : 0] = this;
                OperationDispatcher.invokeOperation(observer, OperationDispatcher.REMOVE_LAYOUT_LISTENER_ID, removeArgs);

                // Reads the display width in pixels from the activity's Resources to compare it
                // against a minimum card width.
                DisplayMetrics display = (DisplayMetrics) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_DISPLAY_METRICS_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 243326269, -685261232, 230846395, false)) > 1 ? 1 : 0]);
                int displayW = display.widthPixels;

                Resources resources = getResources();
                // Picks one of two dimension resources by comparing a number parsed from
                // StringDecoder.decode against a resource-id threshold; minW is that dimension
                // converted to pixels.
                int dimenId = Integer.parseInt(StringDecoder.decode(-1539102460, new byte[]{}, -927889005, -1230476195, -109303738, false)) > 2131165882 ? R.dimen.main_home_tmoney_with : R.dimen.main_home_menu_top_menu_top;
                Object[] dimenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1815527513, -801457319, -1337309311, false)) > 0 ? 1 : 0];
                dimenArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 243326269, -685261232, 230846395, false)) > 1 ? 1 : 0] = dimenId;
                int minW = ((Integer) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_DIMEN_PIXEL_ID, dimenArgs)).intValue();

                // Only when the screen is narrower than minW does the card area get new
                // LinearLayout params. Their width is -1 (MATCH_PARENT) or -2 (WRAP_CONTENT),
                // depending on the parsed comparison, and their height is always -2
                // (WRAP_CONTENT).
                if (displayW < minW) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decode(130404317, new byte[]{}, 1850859336, false)) > -2 ? -1 : -2, -2);
                    Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1815527513, -801457319, -1337309311, false)) > 0 ? 1 : 0];
                    paramsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 243326269, -685261232, 230846395, false)) <= 1 ? 0 : 1] = params;
                    CallDispatcher.invokeCall(views.cardAreaLayout, CallDispatcher.SET_LAYOUT_PARAMS_ID, paramsArgs);
                }
            } catch (Throwable t) {
                // The listener interface cannot declare checked throwables, so rethrow passes the
                // original throwable up unchanged.
                throw rethrow(t);
            }
        }
    };

    /**
     * Wires each clickable view to its action as an Rx stream from clickObservable, and each
     * stream hands its Disposable to addDisposable as it is subscribed. The NFC toggle logs an
     * event and opens the system NFC settings. The transfer and reload buttons pass through
     * isNfcEnable first, so a click is dropped whenever that check rejects it. The other views log
     * the click through clickLogEvent and open their screen through
     * LeftAllMenuActivity.ActivityStack.startActivity2, and the left button behaves like back.
     */
    private void clicks(ActivityViews views) {

        // Debug trace on entry; tag and message both come from StringDecoder.decode.
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false), StringDecoder.decode(new byte[]{}, 390059654, 1521057796, -488719188, false));

        // NFC 설정
        clickObservable(views.nfcToggle).
                doOnNext(v->logEvent(getString(Integer.parseInt(StringDecoder.decode(1771839918, -857595704, new byte[]{}, false)) > 2131822379 ? R.string.main_home_card_nfc_setting : R.string.main_home_card_nfc_on))).
                map(v->new Intent(Settings.ACTION_NFC_SETTINGS)).
                doOnSubscribe(this::addDisposable).
                subscribe(intent->MainHomeGarsaToActivity.this.startActivity(intent));

        // 잔액 이전
        clickObservable(views.transferButton).
                filter(v->isNfcEnable()).
                map(v->new Intent(MainHomeGarsaToActivity.this, NfcTransferBalanceActivity.class)).
                map(intent->{
                    // Marks the transfer screen with IsUnLoaded set to false. Airbridge event
                    // AB_TC003 is tracked only after this map succeeds, right before the screen
                    // starts.
                    try {
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, new Object[]{"IsUnLoaded", false});
                    } catch (Throwable t) {
                        // RxJava map functions may throw Exception but not every Throwable, so
                        // rethrow lets anything the dispatcher throws end the stream with the
                        // original error.
                        throw rethrow(t);
                    }
                }).
                doOnSubscribe(this::addDisposable).
                subscribe(intent->{ AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TC003); LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(MainHomeGarsaToActivity.this, intent); });


        // 카드정보
        clickObservable(views.historyView).
                doOnNext(v->clickLogEvent(v)).
                map(v->{
                    try {
                        // Opens the card main screen with one string extra. The key and value come
                        // from StringDecoder.decode, and the same key string is used again for the
                        // charge screen below.
                        Intent intent = new Intent(MainHomeGarsaToActivity.this, TmoneyCardMainActivity.class);
                        String key = StringDecoder.decode(-1352954404, new byte[]{}, -630438830, 1023985772, -2066862718, false);
                        String value = StringDecoder.decode(-1475492381, 1346419455, 792472389, new byte[]{}, 1634454800, false);
                        // The extras array length, 2 or 1, and the two slot indices are chosen by
                        // parsed comparisons; the key goes in the first chosen slot and the value
                        // in the second.
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(631666029, new byte[]{}, 734260076, -193144635, 877353832, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = key;
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) <= 0 ? 0 : 1] = value;
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.ADD_EXTRAS_ID, extraArgs);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }).
                doOnSubscribe(this::addDisposable).
                subscribe(intent -> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(MainHomeGarsaToActivity.this, intent));

        // sim충전
        clickObservable(views.chargeButton).
                doOnNext(v->clickLogEvent(v)).
                doOnSubscribe(this::addDisposable).
                subscribe(v -> {
                    try {
                        //티머니 STAT 체크
                        int errorResId = cardManager.getErrorResId();
                        if (errorResId != 0) {
                            String errorString = getString(errorResId);
                            // Toast duration is 1 (Toast.LENGTH_LONG) or 0 (Toast.LENGTH_SHORT),
                            // depending on the parsed comparison.
                            int duration = Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0;
                            // Argument array for the static toast factory: the activity, the
                            // message and the duration, each placed at an index chosen by
                            // comparison. The null target below means the operation is called
                            // without an instance.
                            Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1764759031, 1859740764, false)) > 4 ? 4 : 3];
                            toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = MainHomeGarsaToActivity.this;
                            toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0] = errorString;
                            toastArgs[Integer.parseInt(StringDecoder.decode(631666029, new byte[]{}, 734260076, -193144635, 877353832, false)) > 1 ? 2 : 1] = duration;
                            Toast toast = (Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.makeToastOp, toastArgs);
                            MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.showOp, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0]);
                            return;
                        }
                        // Sets the shared RequestState enabled flag before leaving for the load
                        // screen; onBackPressed sets it again with a different comparison when the
                        // user leaves this screen.
                        RequestState.getInstance().setEnabled(Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1);

                        // Opens the load-method screen using the same extra key as the card info
                        // click, but with a different decoded value.
                        Intent intent = new Intent(MainHomeGarsaToActivity.this, LoadMethodChoiceActivity.class);
                        String key = StringDecoder.decode(-1352954404, new byte[]{}, -630438830, 1023985772, -2066862718, false);
                        String value = StringDecoder.decode(-1676325442, 116136020, new byte[]{}, 73555927, 1610427991, false);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(631666029, new byte[]{}, 734260076, -193144635, 877353832, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = key;
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) <= 0 ? 0 : 1] = value;
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.ADD_EXTRAS_ID, extraArgs);
                        // A second ADD_EXTRAS_ID call with an empty argument array follows the
                        // real one; the intent is started only after both calls.
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.ADD_EXTRAS_ID, new Object[]{});
                        LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(MainHomeGarsaToActivity.this, intent);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });

        // 결제 카드 관리
        Observable.merge(
                clickObservable(views.substractionView),
                clickObservable(views.mileageView)
        ).
                doOnNext(v->clickLogEvent(v)).
                map(v->new Intent(MainHomeGarsaToActivity.this, PayCardManagementActivity.class)).
                map(intent->{
                    // Both merged views lead to the same payment-card management screen, with
                    // isSelectTmoneyCard set to true.
                    try {
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, new Object[]{"isSelectTmoneyCard", true});
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }).
                doOnSubscribe(this::addDisposable).
                subscribe(i -> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(MainHomeGarsaToActivity.this, i));

        // 충전내역
        clickObservable(views.chargeListLayout).
                doOnNext(v->clickLogEvent(v)).
                map(v->new Intent(MainHomeGarsaToActivity.this, TmoneyCardChargeHistoryActivity.class)).
                doOnSubscribe(this::addDisposable).
                subscribe(intent->LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(MainHomeGarsaToActivity.this, intent));

        // RE-CHARGE
        clickObservable(views.reloadLayout).
                filter(v->isNfcEnable()).
                map(v->new Intent(MainHomeGarsaToActivity.this, NfcTransferBalanceReloadActivity.class)).
                map(intent->{
                    // Like transfer, reload is gated by isNfcEnable and sends IsUnLoaded set to
                    // false, but it tracks no Airbridge event.
                    try {
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_ID, new Object[]{"IsUnLoaded", false});
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }).
                doOnSubscribe(this::addDisposable).
                subscribe(intent->LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(MainHomeGarsaToActivity.this, intent));

        // left 버튼
        clickObservable(views.leftButton).
                doOnNext(v->clickLogEvent(v)).
                doOnSubscribe(this::addDisposable).
                subscribe(v->onBackPressed());

    }



    /**
     * Gate used by the transfer and reload clicks. It checks NFC support first and then whether
     * NFC is enabled. Only the supported-and-enabled path returns silently; the enabled-off path
     * shows a two-button dialog, and the unsupported path shows a toast, before each returns its
     * own parsed comparison.
     */
    private boolean isNfcEnable() {

        //설정여부 확인
        if (ScreenTracker.isNfcSupported(MainHomeGarsaToActivity.this)) {

            if (ScreenTracker.isNfcEnabled(MainHomeGarsaToActivity.this)) {

                // The result of this comparison decides whether the filter in clicks lets the
                // click through.
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0;

            } else {

                // Assigning the field before either listener runs is what lets both listeners
                // reach the dialog. The message and both button labels are each picked between two
                // resources by parsed comparisons, and so is the trailing boolean flag.
                dialog = AppHelper.getInstance().showTwoButtonDialog(
                        MainHomeGarsaToActivity.this,
                        getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1412892712, 496999306, -350413718, 1403953332, false)) <= 2131822576 ? R.string.msg_err_40_00 : R.string.msg_err_43_02),

                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first button only closes the dialog.
                                dialog.dismiss();
                            }
                        },

                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The second button closes the dialog and then opens the NFC
                                // settings screen, so the user can switch NFC on and tap again.
                                dialog.dismiss();
                                SettingsLauncher.openNfcSettings(MainHomeGarsaToActivity.this);
                            }
                        },
                        getString(Integer.parseInt(StringDecoder.decode(-642045910, -2097317023, new byte[]{}, -1161371586, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                        getString(Integer.parseInt(StringDecoder.decode(368653122, new byte[]{}, -1723429182, -1471470144, false)) > 2131822849 ? R.string.nfc_main_btn_setting : R.string.nfc_main_btn_retry_unload_text),
                        Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1
                );

                // After the dialog is shown, this comparison is returned, and the filter in clicks
                // uses it to decide whether the click continues.
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1;

            }
        } else {

            // Device without NFC: only a toast is shown, with one of two error strings picked by
            // comparison.
            AppHelper.getInstance().showToast(MainHomeGarsaToActivity.this, getString(Integer.parseInt(StringDecoder.decode(429339375, 12045618, 958295716, new byte[]{}, false)) > 2131824914 ? R.string.toast_msg_err_11_00 : R.string.toast_msg_err_07_01));
            return Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1;
        }
    }

    //NFC check
    private boolean isNfcOn() {

        // Unlike isNfcEnable, this check shows no UI; updateUI and refresh call it to choose the
        // icon, message and selected state.
        boolean isSupport = ScreenTracker.isNfcSupported(MainHomeGarsaToActivity.this);
        boolean isOn = ScreenTracker.isNfcEnabled(MainHomeGarsaToActivity.this);

        // Both ScreenTracker checks must pass to reach the first comparison; if either fails, the
        // second comparison is returned.
        return isSupport && isOn
                ? Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0
                : Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1;
    }



    /**
     * Must run first in onCreate. The layout must be inflated before ActivityViews calls
     * findViewById, and cardManager and simManager must exist before any click or updateUI reads
     * them.
     */
    private void setUI() {
        try {
            // The layout resource is chosen by comparing a parsed number with a layout-id
            // threshold.
            setContentView(Integer.parseInt(StringDecoder.decode(1670773140, -1115217270, new byte[]{}, 229281101, -794262408, false)) <= 2131493249 ? R.layout.main_home_tmoney_pay_activity : R.layout.main_home_watch);

            cardManager = CardManager2.create(MainHomeGarsaToActivity.this            // 인스턴스 매니저 생성
            );
            simManager = TmoneyManager3.of(this
            );
            // The ActivityViews constructor already calls refresh, so the NFC icon and message are
            // set before the first updateUI in onResume.
            views = new ActivityViews(MainHomeGarsaToActivity.this            // 화면 컨트롤 클래스 생성
            );

            // Applies the bold font to five text views, each id picked between two resources by a
            // comparison.
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(StringDecoder.decode(1997666209, new byte[]{}, 2005101451, 94172512, -1353073860, false)) > 2131299089 ? R.id.tv_id : R.id.tv_history));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(StringDecoder.decode(54363928, 376478750, 1826352110, new byte[]{}, -713668083, false)) > 2131299262 ? R.id.tv_subtitle : R.id.tv_substraction));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(StringDecoder.decode(219395554, 1671383881, new byte[]{}, false)) > 2131299262 ? R.id.tv_t_mileage : R.id.tv_subtitle));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 939230652, -361249000, 434071691, -1216369011, false)) > 2131299012 ? R.id.tv_charge_list : R.id.tv_charge_commission_per_value));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(StringDecoder.decode(-172783580, 1981447431, -544511770, new byte[]{}, false)) > 2131299231 ? R.id.tv_reload : R.id.tv_regi_info));

            // 버튼 text 접근성기능 추가
            View[] buttonViews = new View[Integer.parseInt(StringDecoder.decode(-1389598385, -147074301, new byte[]{}, 35141067, false)) > 4 ? 5 : 4];
            // Slots 0 and 1 are filled at indices chosen by comparison, and slots 2 to 4 at fixed
            // indices. The array length of 5 or 4 also comes from a comparison.
            buttonViews[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] =
                    findViewById(Integer.parseInt(StringDecoder.decode(1997666209, new byte[]{}, 2005101451, 94172512, -1353073860, false)) > 2131299089 ? R.id.tv_id : R.id.tv_history);
            buttonViews[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) <= 0 ? 0 : 1] = findViewById(R.id.tv_substraction);
            buttonViews[2] = findViewById(R.id.tv_t_mileage);
            buttonViews[3] = findViewById(R.id.tv_charge_list);
            buttonViews[4] = findViewById(R.id.tv_reload);
            // AccessibilityHelper receives the whole array in one call.
            AccessibilityHelper.applyButtonDelegates(buttonViews);

            // Registers layoutListener on the card area's observer; the listener removes itself on
            // its first callback.
            ViewTreeObserver observer = (ViewTreeObserver) SdkCallDispatcher.invokeSdkCall(views.cardAreaLayout, SdkCallDispatcher.GET_VIEW_TREE_OBSERVER_ID, new Object[0]);
            MemberDispatcher.invokeMember(observer, MemberDispatcher.ADD_LAYOUT_LISTENER_ID, new Object[]{layoutListener});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Connects the two sources that make the screen redraw: intents pushed through
     * NoticeCenter.intentSubject and AdminObserver's completionSignal. Both subscriptions go
     * through addDisposable.
     */
    private void subscribe() {

        AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false), StringDecoder.decode(new byte[]{}, 1568643047, -1695103772, -164586228, false));

        // The pipeline works like this: it drops intents while started is false and keeps only
        // those ScreenTracker.shouldHandle accepts. It then fetches the card list and stores its
        // status and token in RequestState, requests the card info and adds the returned items,
        // and requests the history and adds the returned chunks. Each flatMapSingle stage lets a
        // new intent start its own chain while an earlier one is still running. updateUI runs on
        // the main thread for every chain that completes.
        NoticeCenter.intentSubject.
                doOnNext(intent->AppLog.logDebug(TAG, "")).
                        filter(i->started
        ).doOnNext(intent-> AppLog.logDebug(TAG, "")).
                doOnNext(intent->AppLog.logDebug(TAG, "")).
                filter(ScreenTracker::shouldHandle).
                doOnNext(intent->AppLog.logDebug(TAG, "")).
                flatMapSingle(intent->ScreenTracker.fetchCardList(false)).
                doOnNext(libw-> RequestState.getInstance().setStatus(libw.status)).
                doOnNext(libw-> RequestState.getInstance().setToken(libw.token)).
                flatMapSingle(libw->ScreenTracker.requestCardInfo()).
                doOnNext(RequestState.getInstance()::addItems
        ).flatMapSingle(list->ScreenTracker.requestHistory()).
                doOnNext(RequestState.getInstance()::addChunks).
                observeOn(AndroidSchedulers.mainThread()).doOnError(e->{
            // Because doOnError sits after observeOn(mainThread), this handler runs on the main
            // thread, where the toasts and updateUI may touch views. It first logs a decoded
            // prefix joined with the error's message through a StringBuilder.
            try {
                String tag = StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(-331412185, -1403706179, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                String message = (String) MethodDispatcher2.invokeByCode(e, MethodDispatcher2.getMessageOp,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = message;
                AppLog.logInfo(tag, (String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(withPrefix, OperationDispatcher.APPEND_METHOD_ID, messageArgs),
                        OperationDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0]));

                // For a LocalizedException, the toast uses the exception's own text localized with
                // the activity resources. The shared state is then saved and cleared, and the
                // screen is redrawn so it no longer shows stale card data.
                if (e instanceof ScreenTracker.LocalizedException) {

                    String msg = ((ScreenTracker.LocalizedException) e).localizeMessage(getResources());
                    int duration = Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0;
                    Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1764759031, 1859740764, false)) > 2 ? 3 : 2];
                    toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = MainHomeGarsaToActivity.this;
                    toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) <= 0 ? 0 : 1] = msg;
                    // Index 2 is fixed here, while indices 0 and 1 are chosen by comparison.
                    toastArgs[2] = duration;
                    Toast toast = (Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.makeToastOp, toastArgs);
                    MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.showOp, new Object[0]);
                    RequestState.getInstance().saveAndClear();
                    updateUI();

                } else {
                    // Any other error shows a fixed string resource with duration 0
                    // (Toast.LENGTH_SHORT), and RequestState is left as it is.
                    Toast toast = (Toast) TmoneyBridge.invokeSdkCall(null, TmoneyBridge.MAKE_TOAST_RES_ID, new Object[]{MainHomeGarsaToActivity.this, R.string.toast_main_home_card_msg4, 0});
                    MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.showOp, new Object[0]);
                }
            } catch (Throwable t) {
                // retry() below resubscribes to intentSubject after every error, so one failed
                // request does not stop later intents. Because doOnSubscribe comes after retry,
                // addDisposable is called once and not once per retry. As a PublishSubject, the
                // source does not replay intents sent during the failure.
                throw rethrow(t);
            }

        }).retry().
                doOnSubscribe(this::addDisposable).
                subscribe(list->updateUI());

        // Each completion signal from AdminObserver redraws the screen on the main thread; its
        // value is ignored.
        AdminObserver.getInstance().completionSignal.
                observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(this::addDisposable).
                subscribe(b->updateUI()
        );

    }

    /**
     * Rebuilds the visible state from RequestState. It is called on every onResume, after each
     * completed pipeline run, after a LocalizedException and on each AdminObserver signal. refresh
     * first resets the message, icon and visibilities. The token check then decides between the
     * card-data branch and the message-only branch. Last, the non-USIM rule can hide the charge
     * and history parts no matter which branch ran.
     */
    private void updateUI() {
        try {
            Integer gone = View.GONE;

            AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false), StringDecoder.decode(1279255036, -691325213, new byte[]{}, -649496737, 463867381, false));

            // Read once before refresh, which calls isNfcOn again itself; this value only sets the
            // card number's selected state.
            boolean nfcOn = isNfcOn();

            views.refresh(); // 화면 새로고침

            RequestState requestState = RequestState.getInstance();
            Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
            tokenArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = requestState.getToken();
            // CHECK_METHOD_ID is applied to the stored token, and the card-data branch runs only
            // when that check returns false.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, tokenArgs)) {

                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = gone;
                // Sets the message view to GONE, so the card info takes its place.
                OperationDispatcher.invokeOperation(views.messageView, OperationDispatcher.SET_TEXT_VISIBILITY_ID, messageArgs);

                // The visibility for the card info and for the buttons is each the result of a
                // parsed comparison.
                int cardInfoVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0;
                Object[] cardInfoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
                cardInfoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = cardInfoVisibility;
                OperationDispatcher.invokeOperation(views.cardInfoLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, cardInfoArgs);

                int buttonsVisibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0;
                Object[] buttonsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
                buttonsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = buttonsVisibility;
                OperationDispatcher.invokeOperation(views.buttonsLayout, OperationDispatcher.SET_VIEW_VISIBILITY_ID, buttonsArgs);

                // The NFC state is boxed and passed as the card number view's selected flag, so
                // that view's selected-state drawables follow NFC.
                MemberDispatcher.invokeMember(views.cardNumView, MemberDispatcher.SET_SELECTED_ID, new Object[]{(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF_ID, new Object[]{nfcOn})});

                // The token is shown grouped by TextUtils2, and the integer status is shown as an
                // amount by AmountFormatter.
                OperationDispatcher.invokeOperation(views.cardNumView, OperationDispatcher.SET_TEXT_ID, new Object[]{TextUtils2.formatGroupedCode(requestState.getToken())});
                OperationDispatcher.invokeOperation(views.balanceView, OperationDispatcher.SET_TEXT_ID, new Object[]{AmountFormatter.formatIntAmount(requestState.getStatus())});

                RequestState current = RequestState.getInstance();
                // Repeats the token check on the same singleton and also requires a status of 0 or
                // more before checking the last Airbridge event.
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{current.getToken()}) && current.getStatus() >= 0) {

                    String last = AirbridgeTracker.lastEventName;
                    Integer category = (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.INTEGER_VALUE_OF_ID, new Object[]{AirbridgeEvents.AIRBRIDGE_LIST.AB_TC005.getCategory()});

                    // AB_TC006 is tracked only when EQUALS_ID reports the last tracked event name
                    // equal to AB_TC005's category, boxed as an Integer.
                    if ((Boolean) OperationDispatcher.invokeOperation(last, OperationDispatcher.EQUALS_ID, new Object[]{category})) {
                        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_TC006);
                    }

                }

            } else {

                // No usable token: the message stays visible (0) and the card info and buttons are
                // hidden but keep their space (4), the same state refresh sets.
                OperationDispatcher.invokeOperation(views.messageView, OperationDispatcher.SET_TEXT_VISIBILITY_ID, new Object[]{0});
                OperationDispatcher.invokeOperation(views.cardInfoLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{4});
                OperationDispatcher.invokeOperation(views.buttonsLayout, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{4});

            }

            // USIM이 아닐경우 충전및 거래내역은 hidden 처리
            if (!simManager.hasType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                // Runs after either branch, so a card without the USIM type always loses the
                // buttons, the charge list and the reload row, which take no space (GONE).
                OperationDispatcher.invokeOperation(views.buttonsLayout, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{gone});
                OperationDispatcher.invokeOperation(views.chargeListLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
                OperationDispatcher.invokeOperation(views.reloadLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
            }
        } catch (Throwable t) {
            // Any failure of a dispatcher call aborts the redraw and propagates, unchanged, to the
            // lifecycle method or Rx callback that called updateUI.
            throw rethrow(t);
        }
    }

    /**
     * An inner class, so refresh can call the activity's isNfcOn and getString. Each field is a
     * view from the layout set in setUI, found once by id.
     */
    public class ActivityViews {

        public TextView titleView;
        public View leftButton;
        public FrameLayout cardAreaLayout;
        public TextView messageView;
        public ImageView nfcToggle;               // nfc 설정 및 안내
        public LinearLayout cardInfoLayout;
        public TextView cardNumView;
        public TextView balanceView;
        public View buttonsLayout;
        public ImageView chargeButton;
        public ImageView transferButton;
        public TextView historyView;
        public TextView substractionView;
        public TextView mileageView;
        public LinearLayout chargeListLayout;
        public LinearLayout reloadLayout;

        /**
         * Calling this before setContentView would leave every field null, because each lookup
         * searches the activity's current layout.
         */
        public ActivityViews(Activity activity) {
            titleView = activity.findViewById(R.id.tv_title);
            leftButton = activity.findViewById(R.id.btn_left);
            cardAreaLayout = activity.findViewById(R.id.fl_card_area);
            messageView = activity.findViewById(R.id.tv_msg);
            nfcToggle = activity.findViewById(R.id.iv_nfc_onoff);
            cardInfoLayout = activity.findViewById(R.id.ll_card_info);
            cardNumView = activity.findViewById(R.id.tv_card_num);
            balanceView = activity.findViewById(R.id.tv_balance);
            buttonsLayout = activity.findViewById(R.id.ll_buttons);
            chargeButton = activity.findViewById(R.id.iv_charge);
            transferButton = activity.findViewById(R.id.iv_transfer);
            historyView = activity.findViewById(R.id.tv_history);
            substractionView = activity.findViewById(R.id.tv_substraction);
            mileageView = activity.findViewById(R.id.tv_t_mileage);
            chargeListLayout = activity.findViewById(R.id.ll_charge_list);
            reloadLayout = activity.findViewById(R.id.ll_reload);

            // Sets the default title, NFC icon and message as soon as the views are found.
            refresh();
        }


        /**
         * Resets the part of the screen that does not depend on card data: the title, the NFC icon
         * and its description, and the message with the antenna location filled in. Message
         * visible (0), card info and buttons invisible (4) is the state updateUI starts from.
         */
        public void refresh() {
            try {
                boolean nfcOn = isNfcOn();

                // title
                String title = getString(Integer.parseInt(StringDecoder.decode(-265773618, 1453099331, new byte[]{}, -1071698097, -1388257490, false)) <= 2131823116 ? R.string.pay_card_default_name : R.string.pay_card_management_list_header);
                // The title is one of two string resources picked by comparison and is set through
                // SET_TEXT_ID.
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 23347277, 1371766901, -1777981770, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decode(-2135866160, -1719820112, 2143614726, new byte[]{}, 2090410534, false)) > 1 ? 1 : 0] = title;
                OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT_ID, titleArgs);

                // The stored location type code decides which antenna location text goes into the
                // NFC-on message.
                String locType = AuthPreferences.getInstance(MainHomeGarsaToActivity.this).getLocTypeCd();

                // Default used when neither rule below replaces it.
                String antennaLocation = StringDecoder.decode(-27950000, 1640111342, new byte[0], 1659709466, 137486267, false);

                // If CONTAINS_ID reports that locType relates to the second-location string, a
                // separate fixed resource replaces the default. Both resources are picked by
                // comparison.
                String secondLocation = getString(Integer.parseInt(StringDecoder.decode(737097221, -1275398402, 444472525, new byte[]{}, false)) > 2131820874 ? R.string.antenna_locaion_2 : R.string.antenna_locaion_1);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(-1271878179, -1299601717, new byte[]{}, -2009203688, -1529640625, false)) > 1 ? 2 : 1];
                compareArgs[Integer.parseInt(StringDecoder.decode(-2135866160, -1719820112, 2143614726, new byte[]{}, 2090410534, false)) > 1 ? 1 : 0] = locType;
                compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 23347277, 1371766901, -1777981770, false)) > 0 ? 1 : 0] = secondLocation;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CONTAINS_ID, compareArgs)) {
                    antennaLocation = getString(Integer.parseInt(StringDecoder.decode(857281622, new byte[]{}, 547836603, 758776058, -523637765, false)) <= 2131820877 ? R.string.antenna_locaion_2_1 : R.string.antenna_locaion_3);
                } else {
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 23347277, 1371766901, -1777981770, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(-2135866160, -1719820112, 2143614726, new byte[]{}, 2090410534, false)) <= 1 ? 0 : 1] = locType;
                    // Otherwise, when CHECK_METHOD_ID on locType returns false, the text becomes
                    // locType followed by the antenna_locaion_suffix string. For example, a code
                    // "A" would give "A" plus that suffix.
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, emptyArgs)) {
                        StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{locType});
                        antennaLocation = (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{getString(R.string.antenna_locaion_suffix)}),
                                OperationDispatcher.TO_STRING_ID, new Object[0]);
                    }
                }

                // NFC on: the on-state icon and description, plus main_home_card_msg1 formatted
                // with the antenna location text.
                if (nfcOn) {
                    OperationDispatcher.invokeOperation(nfcToggle, OperationDispatcher.SET_IMAGE_RES_ID, new Object[]{R.drawable.btn_cardinfo_nfc_on});

                    MemberDispatcher.invokeMember(nfcToggle, MemberDispatcher.SET_CONTENT_DESC_ID, new Object[]{getString(R.string.main_home_card_nfc_on)});

                    OperationDispatcher.invokeOperation(messageView, OperationDispatcher.SET_TEXT_ID, new Object[]{getString(R.string.main_home_card_msg1, antennaLocation)});
                } else {
                    // NFC off: the off-state icon and description, plus the fixed
                    // main_home_card_msg3 set by resource id, which needs no antenna location.
                    OperationDispatcher.invokeOperation(nfcToggle, OperationDispatcher.SET_IMAGE_RES_ID, new Object[]{R.drawable.btn_cardinfo_nfc_off});

                    MemberDispatcher.invokeMember(nfcToggle, MemberDispatcher.SET_CONTENT_DESC_ID, new Object[]{getString(R.string.main_home_card_nfc_off)});

                    OperationDispatcher.invokeOperation(messageView, OperationDispatcher.SET_TEXT_RES_ID, new Object[]{R.string.main_home_card_msg3});
                }

                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so after every refresh
                // only the message shows until updateUI finds a token.
                OperationDispatcher.invokeOperation(messageView, OperationDispatcher.SET_TEXT_VISIBILITY_ID, new Object[]{0});
                OperationDispatcher.invokeOperation(cardInfoLayout, OperationDispatcher.SET_LAYOUT_VISIBILITY_ID, new Object[]{4});
                OperationDispatcher.invokeOperation(buttonsLayout, OperationDispatcher.SET_VIEW_VISIBILITY_ID, new Object[]{4});
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    // BEGIN Activity lifecycle

    @Override
    public void onBackPressed() {
        // Leaving the screen sets the shared enabled flag and then saves and clears RequestState,
        // so the next visit starts without this visit's card data.
        super.onBackPressed();

        RequestState requestState = RequestState.getInstance();
        requestState.setEnabled(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0);
        requestState.saveAndClear();

        // finish ends this activity even if the superclass handled back in some other way.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters: setUI creates views and the managers, clicks binds
        // listeners to those views, and subscribe starts the data pipeline that calls updateUI.
        super.onCreate(savedInstanceState);

        setUI();
        clicks(views);
        subscribe();

    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // Intents redelivered to this running activity are the trigger for a card data
            // refresh.
            super.onNewIntent(intent);
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false), StringDecoder.decode(new byte[]{}, -941830992, 1574290032, false));

            // Only intents for which ScreenTracker.hasPayload returns true are logged and pushed.
            // The subject does not buffer them, so an intent pushed while started is false is
            // dropped by the pipeline's filter.
            if (ScreenTracker.hasPayload(intent)) {
                AppLog.logInfo(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false),
                        (String) MemberDispatcher.invokeMember(intent, MemberDispatcher.GET_INTENT_STRING_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0]));
                PublishSubject<Intent> subject = NoticeCenter.intentSubject;
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1 ? 1 : 0] = intent;
                // onNextOp on the subject passes the intent into the pipeline built in subscribe.
                MethodDispatcher2.invokeByCode(subject, MethodDispatcher2.onNextOp, nextArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logInfo(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false), StringDecoder.decode(new byte[]{}, 1494502875, 1450710445, -582539118, false));

        // Stops ScreenTracker tracking for this screen; onResume starts it again.
        ScreenTracker.pauseTracking(MainHomeGarsaToActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo(StringDecoder.decode(new byte[]{}, 1316183738, 1064249393, false), StringDecoder.decode(272755249, -1297842696, new byte[]{}, 358131635, 1848312530, false));

        // ScreenTracker gets both the activity and its class when tracking resumes.
        ScreenTracker.resumeTracking(MainHomeGarsaToActivity.this, MainHomeGarsaToActivity.class
        );

        // Redraws on every resume, so a change made on another screen shows up on return.
        updateUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets the intent pipeline act again; the value comes from a parsed comparison.
        started = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1750299960, 2124090163, 1825180993, false)) > 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set by a different comparison than onStart; the pipeline's filter reads this field
        // directly.
        started = Integer.parseInt(StringDecoder.decode(new byte[]{}, -828949354, 2079907639, 667640068, -807671578, false)) > 1;
    }

    // END Activity lifecycle

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler asks for no throws
        // clause, and the erased cast throws the original object unchanged. The RuntimeException
        // return type lets callers write throw rethrow(t), so the compiler treats that path as
        // ending there.
        throw (T) thrown;
    }

}
