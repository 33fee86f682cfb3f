/*
 * Shows a card screen that reads a tagged card over NFC, asks a pay API for that card's details
 * and fills a card panel with the reply. onCreate builds the views through setUI and
 * CardViewHolder, wires each button to another screen, and subscribes to two streams: NFC intents
 * that onNewIntent pushes into NoticeCenter.intentSubject, and AdminObserver's completionSignal.
 * An accepted card intent is checked against NFC state, the started flag and card type, read into
 * a map, and copied into the shared RequestState cardState. updateUI then uses cardState to choose
 * between the prompt message and the card-info panel, and to call requestPayMPC7902.
 * CardViewHolder.refresh ends by putting the panel back into its prompt state, so updateUI calls
 * it first and changes visibility only afterwards, while onResume and onPause switch NFC
 * foreground dispatch on and off.
 */
package com.fenlera.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.tmoneycard.activity.PlatePassCardMainActivity;
import com.fenlera.svc.tmoneycard.activity.PlatePassCardPauseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7902Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7902Instance;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import unnamed.LayoutHelper;
import unnamed.NoticeCenter;
import unnamed.AdminObserver;
import unnamed.SettingsLauncher;
import unnamed.DebugLog;
import unnamed.AppHelper;
import unnamed.SdkCallDispatcher;
import unnamed.OperationDispatcher;
import unnamed.BridgeDispatcher;
import unnamed.ReflectionBridge;
import unnamed.MethodDispatcher2;
import unnamed.PrintDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AuthPreferences;
import unnamed.STLnhx;
import unnamed.RequestState;
import unnamed.NfcHelper;
import unnamed.CallDispatcher;

/**
 * Relies on helpers inherited from TmoneySubActivity or its ancestors: showPayLoading,
 * hidePayLoading, showPayDialog, clickObservable, clickLogEvent, logEvent, logMap and
 * addDisposable. Every Rx subscription in this class hands its Disposable to addDisposable through
 * doOnSubscribe at the moment it subscribes.
 */
public class MainPlatePassCardActivity extends TmoneySubActivity {
    /**
     * Assigned from each card-info map that reaches the final subscriber in subscribe(), by an
     * unchecked cast of that map.
     */
    public HashMap<String,String> infoMap;
    /**
     * Obtained from RequestState.getInstance in onCreate. The NFC subscriber writes card fields
     * into it, and updateUI reads them to decide what to show and what to send to
     * requestPayMPC7902. saveAndClear runs on it at creation, for each intent that passes the NFC
     * check, after an NFC read error, and on back.
     */
    public RequestState cardState;
    /**
     * Static, so it holds whichever instance ran onCreate most recently, and each new instance
     * overwrites it.
     */
    public static Context appContext;
    /**
     * Kept as a field so the button lambdas built in isNfcEnable can dismiss the dialog they
     * belong to. Each new NFC-off prompt replaces the reference.
     */
    public TmoneyDialog dialog;
    /**
     * Tag passed to DebugLog.enter at several stages of the NFC stream built in subscribe().
     */
    public static final String LOG_TAG = "MainPlatePassCardActivity";

    /**
     * Read by a filter in the NFC stream, so card intents get past that stage only while this flag
     * is true. onStart and onStop assign it.
     */
    public boolean started = false;    // Activity의 Foreground, Background 상태를 판단하기 위해
                                        // true = Foreground , false = Background

    public CardViewHolder cardHolder;

    /**
     * Looks up the card screen's views once and owns refresh(). refresh redraws the title, the NFC
     * icon and the prompt text, then shows the prompt and hides the card-info layout.
     */
    public class CardViewHolder {
        /**
         * Filled from whichever content view setUI chose. The casts throw ClassCastException if
         * that layout uses a different widget type for one of these ids.
         */
        public TextView titleText, messageText, serviceText, cardNameText, chargeButton, pauseButton, historyButton, serviceDaysText;
        public View backButton;
        public LinearLayout cardInfoLayout, reloadLayout;
        public ImageView nfcToggle, chargeIcon, unTagImage;
        public FrameLayout cardArea;

        /**
         * Must be built after setContentView, because every lookup reads the current content view;
         * setUI keeps that order.
         */
        public CardViewHolder(Activity activity) {
            titleText = (TextView)activity.findViewById(R.id.tv_title);
            backButton = activity.findViewById(R.id.btn_left);
            cardArea = (FrameLayout)activity.findViewById(R.id.fl_card_area);
            messageText = (TextView)activity.findViewById(R.id.tv_msg);
            unTagImage = (ImageView)activity.findViewById(R.id.iv_un_tag);
            nfcToggle = (ImageView)activity.findViewById(R.id.iv_nfc_onoff);
            cardInfoLayout = (LinearLayout) activity.findViewById(R.id.ll_card_info);
            chargeIcon = (ImageView)activity.findViewById(R.id.iv_charge);
            chargeButton = (TextView)activity.findViewById(R.id.tv_charge);
            pauseButton = (TextView)activity.findViewById(R.id.tv_pause);
            historyButton = (TextView)activity.findViewById(R.id.tv_history);
            reloadLayout = (LinearLayout)activity.findViewById(R.id.ll_reload);
            cardNameText = (TextView)activity.findViewById(R.id.tv_card_name);
            serviceText = (TextView)activity.findViewById(R.id.tv_service);
            serviceDaysText = (TextView)activity.findViewById(R.id.tv_service_days);

            // Draws the prompt state right away, so the screen has a title and an NFC message
            // before any card is read.
            refresh();
        }

        /**
         * 호출시점
         * 1. NFC Foreground 시 (onResume)
         * 2. Card Read 이후 유효성검사 등에서 문제가 생겨 취소처리를 할경우
         * 3. Admin 에서 작업 완료 noti 받았을때
         */
        public void refresh() {
            // Any Throwable raised here is rethrown unchanged through sneakyThrow, including
            // NumberFormatException from the parseInt calls on STLnhx output.
            try {
                // Read once, so the icon, its content description and the message below all
                // reflect the same NFC state.
                boolean isNfcOn = isNfcOn();
                // Picks the title resource by comparing an integer parsed from STLnhx output with
                // a fixed constant. parseInt throws if that string is not a decimal number.
                String title = getString(Integer.parseInt(STLnhx.STLnik(new byte[]{}, 88350649, 130026529, false)) > 2131824155
                        ? R.string.platepass_card_management_title : R.string.platepass_card_management_reload);
                // The array length here and the slot written on the next line are each derived
                // from STLnhx values. The assignment succeeds only when the chosen slot lies
                // inside the chosen length.
                Object[] titleArgs = new Object[Integer.parseInt(STLnhx.STLniu(-2129316452, -1322930870, 767450261,
                        new byte[]{}, 38990404, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(STLnhx.STLnip(1435130667, 1954097755, new byte[]{}, -890366239, false)) > 1 ? 1
                        : 0] = title;
                // Applies the chosen title to titleText through PrintDispatcher's SET_TEXT
                // operation.
                PrintDispatcher.invoke(titleText, PrintDispatcher.SET_TEXT, titleArgs);

                // Location type code read from AuthPreferences. It decides which wording for the
                // antenna location the prompt uses.
                String locTypeCd = AuthPreferences.getInstance(MainPlatePassCardActivity.this).getLocTypeCd();
                // Default place name, kept when locTypeCd neither matches antennaLocation nor has
                // any text.
                String placeName = STLnhx.STLniq(-248045494, 888543724, -1226719824, new byte[0], false);
                // Reference string that locTypeCd is compared with. One of two antenna strings is
                // chosen by another STLnhx comparison.
                String antennaLocation = getString(Integer.parseInt(STLnhx.STLniq(2072219658,
                        496400504, -1121140003, new byte[]{}, false))
                        > 2131820874 ? R.string.antenna_locaion_2 : R.string.antenna_locaion_1);
                // Argument array for EQUALS. Its slots are filled at indexes derived from STLnhx,
                // and those indexes must put locTypeCd and antennaLocation in different slots for
                // the comparison to see both values.
                Object[] equalsArgs = new Object[Integer.parseInt(STLnhx.STLnin(new byte[]{-4}, 1610563979, -1661252653,
                        1938089293, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(STLnhx.STLnip(1435130667, 1954097755, new byte[]{}, -890366239, false)) > 1 ? 1
                        : 0] = locTypeCd;
                equalsArgs[Integer.parseInt(STLnhx.STLniu(-2129316452, -1322930870, 767450261, new byte[]{}, 38990404,
                        false)) > 0 ? 1 : 0] = antennaLocation;

                // NFC 위치 표시
                if ((Boolean) PrintDispatcher.invoke(null, PrintDispatcher.EQUALS, equalsArgs)) {
                    // A matching location type gets one of two fixed antenna strings, again picked
                    // by an STLnhx comparison.
                    placeName = getString(Integer.parseInt(STLnhx.STLniv(1903159086, -955912787,
                            1190761406, 420543486, new byte[]{}, false))
                            > 2131820875 ? R.string.antenna_locaion_2_1 : R.string.antenna_locaion_2);
                } else {
                    // Same length-and-slot pattern as above, here carrying locTypeCd alone for the
                    // IS_EMPTY check.
                    Object[] emptyArgs = new Object[Integer.parseInt(STLnhx.STLniu(-2129316452, -1322930870, 767450261,
                            new byte[]{}, 38990404, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(STLnhx.STLnip(1435130667, 1954097755, new byte[]{}, -890366239, false)) <= 1
                            ? 0 : 1] = locTypeCd;
                    // A non-empty locTypeCd becomes the place name followed by the
                    // antenna_locaion_suffix text. For example, a code "B" turns into "B" plus
                    // that suffix, while an empty code keeps the default set earlier.
                    if (!(Boolean) PrintDispatcher.invoke(null, PrintDispatcher.IS_EMPTY, emptyArgs)) {
                        StringBuilder builder = (StringBuilder) PrintDispatcher.invoke(new StringBuilder(), PrintDispatcher.APPEND,
                                new Object[]{locTypeCd});
                        Object[] suffixArgs = {getString(R.string.antenna_locaion_suffix)};
                        placeName = (String) PrintDispatcher.invoke((StringBuilder) PrintDispatcher.invoke(builder, PrintDispatcher.APPEND, suffixArgs),
                                PrintDispatcher.TO_STRING, new Object[0]);
                    }
                }

                // With NFC on, the prompt is HTML built from the platepass_card_home_msg template
                // with placeName filled in. With NFC off, a fixed resource replaces it and
                // placeName is not used at all.
                if(isNfcOn) {
                    PrintDispatcher.invoke(nfcToggle, PrintDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.btn_cardinfo_nfc_on});
                    // Updated together with the icon, so accessibility services announce the same
                    // on or off state the image shows.
                    ApiCallDispatcher2.invoke(nfcToggle, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION,
                            new Object[]{getString(R.string.main_home_card_nfc_on)});
                    // FORMAT receives the template plus an Object[] of arguments, the same shape
                    // as String.format's varargs call.
                    Object[] formatArgs = {getString(R.string.platepass_card_home_msg), new Object[]{placeName}};
                    // AppHelper.setHtmlText is used here so that markup in the formatted template
                    // is rendered rather than shown as text.
                    AppHelper.getInstance().setHtmlText(messageText
                            , (String) PrintDispatcher.invoke(null, PrintDispatcher.FORMAT, formatArgs));
                } else {
                    // The off icon and its description are set as a pair, matching the on branch
                    // above.
                    PrintDispatcher.invoke(nfcToggle, PrintDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.btn_cardinfo_nfc_off});
                    ApiCallDispatcher2.invoke(nfcToggle, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION,
                            new Object[]{getString(R.string.main_home_card_nfc_off)});
                    // Uses a string resource id through SET_TEXT_RESOURCE, so no formatting or
                    // place name is involved on this branch.
                    PrintDispatcher.invoke(messageText, PrintDispatcher.SET_TEXT_RESOURCE, new Object[]{R.string.main_home_card_msg3});
                }

                // 0 and 4 are the values of View.VISIBLE and View.INVISIBLE. Each refresh
                // therefore ends with the prompt shown and the card-info layout hidden but still
                // taking its space. Any caller that wants card details must change visibility
                // after refresh returns.
                PrintDispatcher.invoke(messageText, PrintDispatcher.SET_TEXT_VISIBILITY, new Object[]{0});
                // INVISIBLE rather than GONE keeps the panel's size reserved, so the screen does
                // not jump when updateUI reveals the details.
                PrintDispatcher.invoke(cardInfoLayout, PrintDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{4});
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Order matters here. setUI creates cardHolder, which clicks and subscribe then use; calling
     * them first would hand them a null holder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before any view work, as Activity requires.
        super.onCreate(savedInstanceState);

        // Logs entry through DebugLog with tag and text taken from STLnhx.
        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLnip(-1612382177, -451762265, new byte[]{}, -374665202, false));
        // Publishes this instance through the static field before any view or stream is built.
        appContext = MainPlatePassCardActivity.this;
        // The shared state is fetched before setUI, so refresh and the streams all refer to the
        // same object.
        cardState = RequestState.getInstance();
        // saveAndClear runs before setUI. The holder's first refresh and the first updateUI in
        // onResume therefore see the state as that call leaves it.
        cardState.saveAndClear();

        // Creates cardHolder and registers the layout listener.
        setUI();

        // Passes the holder built just above. The NFC toggle reads it from this parameter, while
        // the other buttons read the cardHolder field, which is the same object.
        clicks(cardHolder);
        // Subscribes last, after cardHolder exists, because both stream handlers end in updateUI,
        // which uses the holder.
        subscribe();
    }

    @Override
    public void onStart() {
        // super.onStart runs first, as the framework requires.
        super.onStart();
        // started is set from an STLnhx comparison here and from another one in onStop. The stream
        // filter in subscribe() acts on whatever these two leave.
        this.started = Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) > 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This is the counterpart of onStart. Intents that arrive between onStop and the next
        // onStart are judged by the value stored here.
        this.started = Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1;
    }

    /**
     * API 처리 요청.
     */
    private void requestPayMPC7902(String strRemindDate, String strLang, String strRegion, String strCode, String strRemindOption) {
        // Shows the loading indicator before the request. Both callbacks hide it, so every way out
        // of the request must pass through one of them.
        showPayLoading();
        // Logs the request start with tag and text taken from STLnhx.
        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLniv(613174040, 1304652010, 1854947342, -2051537655, new byte[]{}, false));

        // The listener handles the outcome. onPayAPISuccess checks the result code and fills the
        // panel; onPayAPIError puts disp_msg in the finish dialog.
        PayMPZC7902Instance api = new PayMPZC7902Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse res) {
                try {
                    // Logs success with tag and text taken from STLnhx before any field is
                    // touched.
                    DebugLog.log(STLnhx.STLnio(2093218334, new byte[]{}, 1350159531, -170872470, false),
                            STLnhx.STLniq(405977991, 427314300, 121336851, new byte[]{}, false));
                    // Loading is hidden before the result code is checked, so it goes away on both
                    // the success and non-success code paths.
                    hidePayLoading();

                    // Assumes the instance delivers a PayMPZC7902Response. Any other response type
                    // throws ClassCastException, which is rethrown through sneakyThrow.
                    PayMPZC7902Response response = (PayMPZC7902Response) res;
                    // Argument pair for EQUALS, comparing response.rescode with
                    // PayAPIInstance.RSP_CD_SUCCESS. The slots are again chosen from STLnhx
                    // values.
                    Object[] successArgs = new Object[Integer.parseInt(STLnhx.STLnip(1148097386, -1305855110, new byte[]{},
                            668519736, false)) > 1 ? 2 : 1];
                    successArgs[Integer.parseInt(STLnhx.STLniq(-1486593848, 1288293640, 1864871632, new byte[]{}, false)) > 1
                            ? 1 : 0] = response.rescode;
                    successArgs[Integer.parseInt(STLnhx.STLniv(1926657171, -2038486262, 507400830, -827993697, new byte[]{},
                            false)) > 0 ? 1 : 0] = PayAPIInstance.RSP_CD_SUCCESS;
                    // A code other than success resets the layout to the prompt state, with the
                    // message visible and card info invisible. It then shows resmessage in the
                    // finish dialog and returns before any card field is filled.
                    if(!(Boolean) PrintDispatcher.invoke(null, PrintDispatcher.EQUALS, successArgs)) {
                        PrintDispatcher.invoke(cardHolder.messageText, PrintDispatcher.SET_TEXT_VISIBILITY, new Object[]{0});
                        PrintDispatcher.invoke(cardHolder.cardInfoLayout, PrintDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{4});
                        showFinishDialog(response.resmessage);
                        return;
                    }

                    // Each of the three fields falls back to the same STLnhx string when IS_EMPTY
                    // reports it as empty. A field the response leaves blank is replaced by that
                    // placeholder instead of showing nothing.
                    String climateCardPrdName = response.resbody.climateCardPrdName;
                    Object[] prdNameArgs = new Object[Integer.parseInt(STLnhx.STLniv(1926657171, -2038486262, 507400830,
                            -827993697, new byte[]{}, false)) > 0 ? 1 : 0];
                    prdNameArgs[Integer.parseInt(STLnhx.STLniq(-1486593848, 1288293640, 1864871632, new byte[]{}, false))
                            > 1 ? 1 : 0] = climateCardPrdName;
                    if ((Boolean) PrintDispatcher.invoke(null, PrintDispatcher.IS_EMPTY, prdNameArgs)) {
                        climateCardPrdName = STLnhx.STLnin(new byte[]{-69}, -1453844844, 1854627383, -1685822834, false);
                    }

                    // Same fallback rule as the product name, applied to the service name.
                    String climateCardSvcName = response.resbody.climateCardSvcName;
                    Object[] svcNameArgs = new Object[Integer.parseInt(STLnhx.STLniv(1926657171, -2038486262, 507400830,
                            -827993697, new byte[]{}, false)) > 0 ? 1 : 0];
                    svcNameArgs[Integer.parseInt(STLnhx.STLniq(-1486593848, 1288293640, 1864871632, new byte[]{}, false))
                            > 1 ? 1 : 0] = climateCardSvcName;
                    if ((Boolean) PrintDispatcher.invoke(null, PrintDispatcher.IS_EMPTY, svcNameArgs)) {
                        climateCardSvcName = STLnhx.STLnin(new byte[]{-69}, -1453844844, 1854627383, -1685822834, false);
                    }

                    // Same fallback rule, applied to the use date shown in serviceDaysText.
                    String climateUseDt = response.resbody.climateUseDt;
                    Object[] useDtArgs = new Object[Integer.parseInt(STLnhx.STLniv(1926657171, -2038486262, 507400830,
                            -827993697, new byte[]{}, false)) > 0 ? 1 : 0];
                    useDtArgs[Integer.parseInt(STLnhx.STLniq(-1486593848, 1288293640, 1864871632, new byte[]{}, false))
                            > 1 ? 1 : 0] = climateUseDt;
                    if ((Boolean) PrintDispatcher.invoke(null, PrintDispatcher.IS_EMPTY, useDtArgs)) {
                        climateUseDt = STLnhx.STLnin(new byte[]{-69}, -1453844844, 1854627383, -1685822834, false);
                    }

                    // Clears all three texts before writing the new ones. If a later write throws,
                    // no value from the previous card remains on screen.
                    clearTextView();
                    Object[] cardNameArgs = new Object[Integer.parseInt(STLnhx.STLniv(1926657171, -2038486262, 507400830,
                            -827993697, new byte[]{}, false)) > 0 ? 1 : 0];
                    // Slot 0 is written directly here, unlike the derived indexes used for the
                    // other arrays.
                    cardNameArgs[0] = climateCardPrdName;
                    // Name, use date and service name are each written to their own text view.
                    PrintDispatcher.invoke(cardHolder.cardNameText, PrintDispatcher.SET_TEXT, cardNameArgs);
                    PrintDispatcher.invoke(cardHolder.serviceDaysText, PrintDispatcher.SET_TEXT, new Object[]{climateUseDt});
                    PrintDispatcher.invoke(cardHolder.serviceText, PrintDispatcher.SET_TEXT, new Object[]{climateCardSvcName});

                    // Layout and bold styling are applied to serviceText only after its text has
                    // been set.
                    LayoutHelper.forContext(MainPlatePassCardActivity.this).applyTo(cardHolder.serviceText);
                    AppHelper.getInstance().applyBoldFont(cardHolder.serviceText);

                    // The untagged image is shown only when cardStatus equals the STLnhx string
                    // and the count parsed from cardState.getCode() is odd. For example, code "5"
                    // gives 5 % 2 == 1 and shows it, "4" hides it, and "-3" gives -1 in Java and
                    // also hides it.
                    Object[] statusArgs = {response.resbody.cardStatus,
                            STLnhx.STLniq(1028415459, -2123223257, -2010392540, new byte[]{}, false)};
                    if((Boolean) PrintDispatcher.invoke(null, PrintDispatcher.EQUALS, statusArgs) && getIntCardCount(cardState.getCode()) % 2 == 1) {
                        // 0 is View.VISIBLE. The 8 used below is View.GONE, so the hidden image
                        // also gives up its space.
                        PrintDispatcher.invoke(cardHolder.unTagImage, PrintDispatcher.SET_IMAGE_VISIBILITY, new Object[]{0});
                    } else {
                        PrintDispatcher.invoke(cardHolder.unTagImage, PrintDispatcher.SET_IMAGE_VISIBILITY, new Object[]{8});
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public void onPayAPIError(String rescode, String resmessage, String disp_msg) {
                // The error path mirrors success: it hides loading first, then shows disp_msg in
                // the finish dialog, leaving the panel's visibility as updateUI set it.
                hidePayLoading();
                showFinishDialog(disp_msg);
            }
        });

        // Arguments are positional. updateUI supplies summary, language, region, author and genre
        // from cardState in that order, so changing either list shifts what the API receives.
        api.execute(strRemindDate, strLang, strRegion, strCode, strRemindOption);
    }

    /**
     * Empties the card name, service and service-days texts. Each is set to the result of an
     * identical STLnhx call, so a new response is never mixed with values from the previous card.
     */
    private void clearTextView() {
        try {
            String cardName = STLnhx.STLniv(1993088883, 647898995, -806253280, -1227406524, new byte[0], false);
            Object[] cardNameArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247,
                    false)) > 0 ? 1 : 0];
            cardNameArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1 : 0] = cardName;
            PrintDispatcher.invoke(cardHolder.cardNameText, PrintDispatcher.SET_TEXT, cardNameArgs);

            String service = STLnhx.STLniv(1993088883, 647898995, -806253280, -1227406524, new byte[0], false);
            Object[] serviceArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                    -1141720247, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1 : 0] = service;
            PrintDispatcher.invoke(cardHolder.serviceText, PrintDispatcher.SET_TEXT, serviceArgs);

            String serviceDays = STLnhx.STLniv(1993088883, 647898995, -806253280, -1227406524, new byte[0], false);
            Object[] serviceDaysArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                    -1141720247, false)) > 0 ? 1 : 0];
            serviceDaysArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1 : 0] = serviceDays;
            PrintDispatcher.invoke(cardHolder.serviceDaysText, PrintDispatcher.SET_TEXT, serviceDaysArgs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns cardState's code into the count used for the odd check in the success callback. Null
     * yields 0 and prints an STLnhx message. Text that is not a decimal int prints a prefix plus
     * the text and yields 0 or 1 from an STLnhx comparison. Anything else yields the parsed
     * number, so "7" yields 7.
     */
    private int getIntCardCount(String strCount){
        try {
            int nCardCount = 0 ;
            Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{-94}, false));

            if (strCount != null) {
                try {
                    // Integer.parseInt accepts an optional sign. It rejects spaces, letters and
                    // values outside the int range, such as "3000000000", with
                    // NumberFormatException.
                    nCardCount = Integer.parseInt(strCount);
                } catch (NumberFormatException e) {
                    String prefix = STLnhx.STLnio(-250996010, new byte[]{}, -192058519, 785861887, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                            -1141720247, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1
                            ? 1 : 0] = prefix;
                    // Builds the printed line as the STLnhx prefix followed by the raw text that
                    // failed to parse.
                    StringBuilder builder = (StringBuilder) PrintDispatcher.invoke(new StringBuilder(), PrintDispatcher.APPEND, prefixArgs);
                    Object[] countArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                            -1141720247, false)) > 0 ? 1 : 0];
                    countArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1
                            ? 1 : 0] = strCount;
                    String message = (String) PrintDispatcher.invoke((StringBuilder) PrintDispatcher.invoke(builder, PrintDispatcher.APPEND, countArgs),
                            PrintDispatcher.TO_STRING,
                            new Object[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443,
                            new byte[]{}, false)) > 1 ? 1 : 0]);
                    Object[] printArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                            -1141720247, false)) > 0 ? 1 : 0];
                    printArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1
                            ? 1 : 0] = message;
                    // Printed to System.out through MethodDispatcher2's PRINTLN, not through
                    // DebugLog.
                    MethodDispatcher2.invoke(System.out, MethodDispatcher2.PRINTLN, printArgs);
                    // The fallback count decides parity in the caller: 0 counts as even and hides
                    // the image, 1 counts as odd.
                    nCardCount = Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false))
                            <= 1 ? 0 : 1;
                }
            } else {
                // A null code leaves nCardCount at 0 and only prints this STLnhx message.
                String message = STLnhx.STLniu(1933550475, -937030403, -705625449, new byte[]{}, 301924499, false);
                Object[] printArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                        -1141720247, false)) <= 0 ? 0 : 1];
                printArgs[0] = message;
                MethodDispatcher2.invoke(System.out, MethodDispatcher2.PRINTLN, printArgs);
            }
            return nCardCount ;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the screen: sets the content view, creates cardHolder, bolds several labels and
     * registers layoutListener. It must run before clicks and subscribe, since both use
     * cardHolder.
     */
    private void setUI() {
        try {
            // Uses one of two layouts, chosen by comparing a parsed STLnhx value with a constant.
            // CardViewHolder then looks up its ids in whichever layout was set.
            setContentView(Integer.parseInt(STLnhx.STLnis(657616970, new byte[]{}, 304419591, 1116292560, 1371819919, false))
                    > 2131493249 ? R.layout.main_plate_pass_card_activity : R.layout.main_home_watch);
            // Created right after setContentView, because the constructor looks up views and calls
            // refresh.
            cardHolder = new CardViewHolder(this);
            // Each bold-font call picks one of two view ids the same way. The cast assumes the
            // found view is a TextView, and a null returned for a missing id is passed straight to
            // applyBoldFont.
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLnis(-331240180,
                    new byte[]{}, 182754309, -537744601, 1421799302, false)) <= 2131298991 ? R.id.tv_card_name : R.id.tv_card_num));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLniq(444317758, 1364159708, 280617324,
                    new byte[]{}, false)) > 2131299241 ? R.id.tv_service_days : R.id.tv_service));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLniu(300511291, -102416421, 33974819,
                    new byte[]{}, 2003549293, false)) > 2131299240 ? R.id.tv_service_days : R.id.tv_service));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLniq(2119340562, 1929625094, 1822985557,
                    new byte[]{}, false)) > 2131299260 ? R.id.tv_substraction : R.id.tv_store_title));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLnit(-1365560025, 1447176693,
                    new byte[]{}, -2007110249, -1596386841, false)) > 2131299262 ? R.id.tv_t_mileage : R.id.tv_subtitle));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLnil(1619094908,
                    new byte[]{}, -138109495, false)) > 2131299012 ? R.id.tv_charge_list : R.id.tv_charge_commission_per_value));
            AppHelper.getInstance().applyBoldFont((TextView) findViewById(Integer.parseInt(STLnhx.STLniq(1845043087, 1614287668, -503602926,
                    new byte[]{}, false)) > 2131299231 ? R.id.tv_reload : R.id.tv_regi_info));

            // The observer is taken from cardArea, so this step needs cardHolder. layoutListener
            // is an instance field set during construction, so it is already non-null when
            // onCreate gets here.
            ViewTreeObserver observer = (ViewTreeObserver) SdkCallDispatcher.invoke(cardHolder.cardArea, SdkCallDispatcher.GET_VIEW_TREE_OBSERVER,
                    new Object[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{},
                    false)) > 1 ? 1 : 0]);
            Object[] listenerArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247,
                    false)) <= 0 ? 0 : 1];
            listenerArgs[0] = layoutListener;
            ApiCallDispatcher2.invoke(observer, ApiCallDispatcher2.ADD_ON_GLOBAL_LAYOUT_LISTENER, listenerArgs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Wires each button to an Rx click stream. Each stream logs the click, maps it to an Intent or
     * an action, and registers its Disposable through addDisposable at subscription time.
     */
    private void clicks(CardViewHolder holder) {
        DebugLog.enter(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLnil(-113489503, new byte[]{}, -1132746726, false));

        // The NFC icon opens the system NFC settings screen through Settings.ACTION_NFC_SETTINGS,
        // after logging one of two strings chosen by an STLnhx comparison.
        clickObservable(holder.nfcToggle)
                .doOnNext(b-> logEvent(getString(Integer.parseInt(STLnhx.STLnir(new byte[]{}, 73903097, -506158907, 1952226740,
                        -917231753, false)) > 2131822379
                        ? R.string.main_home_card_nfc_setting : R.string.main_home_card_nfc_on)))
                .map(__ -> new Intent(Settings.ACTION_NFC_SETTINGS))
                .doOnSubscribe(this::addDisposable)
                .subscribe(intent -> startActivity(intent));

        // Charge opens PlatePassCardMainActivity with an extra whose name and value come from
        // STLnhx. History and reload below open the same activity with the same extra name, and
        // only the value differs between the three launches.
        clickObservable(cardHolder.chargeButton)
                .doOnNext(v -> clickLogEvent(v))
                .map(__-> {
                    try {
                        Intent intent = new Intent(this, PlatePassCardMainActivity.class);
                        String extraName = STLnhx.STLniu(-1723146131, -91165702, 824496522, new byte[]{}, -1412285083, false);
                        String extraValue = STLnhx.STLnit(-702536989, 339356423, new byte[]{}, 260109809, -173776001, false);
                        // Slots 0 and 1 must receive the extra's name and value for PUT_EXTRA.
                        // Both indexes come from STLnhx comparisons, and if they coincide, the
                        // value overwrites the name.
                        Object[] extraArgs = new Object[Integer.parseInt(STLnhx.STLnip(1140283879, -1210553993, new byte[]{},
                                -1152297256, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = extraName;
                        extraArgs[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) <= 0 ? 0
                                : 1] = extraValue;
                        // Returns the intent produced by PUT_EXTRA, which the subscriber then
                        // launches.
                        return (Intent) PrintDispatcher.invoke(intent, PrintDispatcher.PUT_EXTRA, extraArgs);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(intent -> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(this,intent));

        // Pause opens PlatePassCardPauseActivity without extras, through the same ActivityStack
        // launch as charge.
        clickObservable(cardHolder.pauseButton)
                .doOnNext(v -> clickLogEvent(v))
                .map(__-> new Intent(this, PlatePassCardPauseActivity.class))
                .doOnSubscribe(this::addDisposable)
                .subscribe(intent -> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(this,intent));

        // History uses the same target and extra name as charge, with its own STLnhx value.
        clickObservable(cardHolder.historyButton)
                .doOnNext(v -> clickLogEvent(v))
                .map(__-> {
                    try {
                        Intent intent = new Intent(this, PlatePassCardMainActivity.class);
                        String extraName = STLnhx.STLniu(-1723146131, -91165702, 824496522, new byte[]{}, -1412285083, false);
                        String extraValue = STLnhx.STLnio(-54241404, new byte[]{}, 699349027, 164495467, false);
                        Object[] extraArgs = new Object[Integer.parseInt(STLnhx.STLnip(1140283879, -1210553993, new byte[]{},
                                -1152297256, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = extraName;
                        extraArgs[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) > 0 ? 1
                                : 0] = extraValue;
                        return (Intent) PrintDispatcher.invoke(intent, PrintDispatcher.PUT_EXTRA, extraArgs);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(intent -> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(this,intent));

        // Reload follows the same pattern with a third STLnhx value.
        clickObservable(cardHolder.reloadLayout)
                .doOnNext(v -> clickLogEvent(v))
                .map(__-> {
                    try {
                        Intent intent = new Intent(this, PlatePassCardMainActivity.class);
                        String extraName = STLnhx.STLniu(-1723146131, -91165702, 824496522, new byte[]{}, -1412285083, false);
                        String extraValue = STLnhx.STLnil(-420968897, new byte[]{}, -319648411, false);
                        Object[] extraArgs = new Object[Integer.parseInt(STLnhx.STLnip(1140283879, -1210553993, new byte[]{},
                                -1152297256, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = extraName;
                        extraArgs[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) > 0 ? 1
                                : 0] = extraValue;
                        return (Intent) PrintDispatcher.invoke(intent, PrintDispatcher.PUT_EXTRA, extraArgs);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                })
                .doOnSubscribe(this::addDisposable)
                .subscribe(intent -> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(this,intent));

        // The back button calls onBackPressed, so it runs the same state reset as the hardware
        // back key.
        clickObservable(cardHolder.backButton)
                .doOnNext(v->clickLogEvent(v))
                .doOnSubscribe(this::addDisposable)
                .subscribe(b -> onBackPressed());
    }

    /**
     * Returns one of two STLnhx-derived booleans: one when NFC is both available and enabled, the
     * other otherwise. refresh uses the result to pick the icon and the message.
     */
    private boolean isNfcOn() {
        // Availability and the enabled switch are read separately, and both must hold for the
        // first branch below.
        boolean isNfcAvailable = NfcHelper.isNfcAvailable(this);
        boolean isNfcEnabled = NfcHelper.isNfcEnabled(this);

        return isNfcAvailable && isNfcEnabled
                ? Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) > 0
                : Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1;
    }

    /**
     * Checks NFC before an intent is handled, giving the user feedback as a side effect. No NFC
     * hardware shows a toast; NFC switched off shows a dialog offering settings. Each case returns
     * an STLnhx-derived boolean for the stream filter, which runs before the started check, so
     * this feedback can appear for any intent pushed to the stream.
     */
    private boolean isNfcEnable() {
        if(!NfcHelper.isNfcAvailable(this)) {
            AppHelper.getInstance().showToast(
                    this,
                    getString(Integer.parseInt(STLnhx.STLnip(755786918, -718458495, new byte[]{}, -1642929533, false))
                            <= 2131824916 ?
                            R.string.toast_msg_err_11_00 :
                            R.string.toast_msg_err_42_00));
            return Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1;
        }

        if(!NfcHelper.isNfcEnabled(this)) {
            // The left button only dismisses. The right button dismisses and then opens NFC
            // settings through SettingsLauncher. Both lambdas read the dialog field at click time,
            // after showTwoButtonDialog has returned and the field has been assigned.
            dialog = AppHelper.getInstance().showTwoButtonDialog(
                    MainPlatePassCardActivity.this,
                    getString(Integer.parseInt(STLnhx.STLnir(new byte[]{}, 71068255, -1421678730, 903488055, -1525416727,
                            false)) <= 2131822576 ?
                            R.string.msg_err_40_00 :
                            R.string.msg_err_43_02),
                    v -> dialog.dismiss(),
                    v -> {
                        dialog.dismiss();
                        SettingsLauncher.openNfcSettings(MainPlatePassCardActivity.this);
                    },
                    getString(Integer.parseInt(STLnhx.STLniq(-380647657, -1584191270, -602847413, new byte[]{}, false))
                            <= 2131821581 ?
                            R.string.btn_cancel : R.string.btn_change),
                    getString(Integer.parseInt(STLnhx.STLnik(new byte[]{}, -514974765, -2061577239, false)) > 2131822849 ?
                            R.string.nfc_main_btn_setting : R.string.nfc_main_btn_retry_unload_text),
                    Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1);
            return Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1;
        }

        // Reached only when NFC is both available and enabled.
        return Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) > 0;
    }

    /**
     * A thin wrapper over showPayDialog, used by both failure paths of requestPayMPC7902.
     */
    private void showFinishDialog(String message) {
        showPayDialog(message);
    }

    /**
     * Sets up the two streams that drive updateUI: NFC card intents from
     * NoticeCenter.intentSubject, and admin completion signals. onCreate calls it once, after
     * setUI.
     */
    private void subscribe() {
        DebugLog.enter(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLnip(-937664929, -1034912919, new byte[]{}, -184035294, false));

        // Stages run in order: NFC check with feedback, state reset, started check, card-type
        // check, card read, logging, then a switch to the main thread. saveAndClear runs for every
        // intent that passes the NFC check, even one that the started or card-type filter later
        // drops. flatMapSingle starts one read per intent and merges results as they finish.
        NoticeCenter.intentSubject
                .filter(intentObj -> isNfcEnable())
                .doOnNext(intentObj -> DebugLog.enter(LOG_TAG, ""))
                .doOnNext(intentObj -> cardState.saveAndClear())
                .filter(intentObj -> started)
                .doOnNext(intentObj -> DebugLog.enter(LOG_TAG, ""))
                .filter(intent -> NfcHelper.isPlatePassCard(intent))
                .doOnNext(intentObj -> DebugLog.enter(LOG_TAG, ""))
                .flatMapSingle(intentObj -> NfcHelper.loadPlatePassCardInfo(true))
                .doOnNext(infoMapObj -> DebugLog.enter(LOG_TAG, "#### subscribe_passcard platePassCardInfo infoMap:: "))
                .doOnNext(infoMapObj -> logMap(infoMapObj))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> {
                    // Sits after observeOn, so it runs on the Android main thread, where the
                    // toasts and updateUI below belong. It logs the error message and then shows
                    // feedback. The retry that follows resubscribes upstream after each error, so
                    // one failed read does not end the NFC stream; errors raised inside the final
                    // subscriber come after retry and are not covered by it.
                    try {
                        String prefix = STLnhx.STLnis(-455397670, new byte[]{}, -272056951, -1813998521, -1899075757, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = prefix;
                        StringBuilder builder = (StringBuilder) PrintDispatcher.invoke(new StringBuilder(), PrintDispatcher.APPEND, prefixArgs);
                        // The message is read through ReflectionBridge's GET_MESSAGE and appended
                        // after the STLnhx prefix for the log line.
                        String errorMessage = (String) ReflectionBridge.invoke(error, ReflectionBridge.GET_MESSAGE,
                                new Object[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{},
                                false)) > 1 ? 1 : 0]);
                        Object[] messageArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = errorMessage;
                        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                                (String) PrintDispatcher.invoke((StringBuilder) PrintDispatcher.invoke(builder, PrintDispatcher.APPEND, messageArgs),
                                PrintDispatcher.TO_STRING,
                                new Object[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{},
                                false)) > 1 ? 1 : 0]));

                        // An NfcException gets its own localized message as a toast, then the
                        // state is reset and the screen redrawn. Any other error shows the fixed
                        // toast_main_home_card_msg4 with duration 0, the value of
                        // Toast.LENGTH_SHORT.
                        if (error instanceof NfcHelper.NfcException) {
                            String nfcExceptionMsg = ((NfcHelper.NfcException) error).getErrorMessage(getResources());
                            int duration = Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false))
                                    > 1 ? 1 : 0;
                            Object[] toastArgs = new Object[Integer.parseInt(STLnhx.STLnit(-1116031043, -1822171097, new byte[]{},
                                    977680597, 1037074947, false)) > 2 ? 3 : 2];
                            toastArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1
                                    ? 1 : 0] = MainPlatePassCardActivity.this;
                            toastArgs[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) <= 0
                                    ? 0 : 1] = nfcExceptionMsg;
                            // The third slot carries the toast duration, so toastArgs needs length
                            // 3 from the STLnhx comparison above.
                            toastArgs[2] = duration;
                            ReflectionBridge.invoke((Toast) ReflectionBridge.invoke(null, ReflectionBridge.MAKE_TEXT, toastArgs),
                                    ReflectionBridge.SHOW, new Object[0]);

                            // Resets the state and then redraws. updateUI first calls refresh, so
                            // the screen returns to the prompt whatever the cleared state holds.
                            cardState.saveAndClear();
                            updateUI();
                        } else {
                            ReflectionBridge.invoke((Toast) BridgeDispatcher.invoke(null, BridgeDispatcher.MAKE_TEXT,
                                    new Object[]{MainPlatePassCardActivity.this, R.string.toast_main_home_card_msg4, 0}),
                                    ReflectionBridge.SHOW, new Object[0]);
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                })
                .retry()
                .doOnSubscribe(this::addDisposable)
                .subscribe(infoMapObj -> {
                    // Logs the value stored under titleKey, keeps the map, copies fields into
                    // cardState, and finally calls updateUI, which sends the API request when the
                    // title is non-empty.
                    try {
                        String prefix = STLnhx.STLnil(-1033494744, new byte[]{}, 1457126225, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = prefix;
                        StringBuilder builder = (StringBuilder) PrintDispatcher.invoke(new StringBuilder(), PrintDispatcher.APPEND, prefixArgs);
                        String titleKey = STLnhx.STLnip(-1885692572, 454292975, new byte[]{}, -1497930245, false);
                        Object[] titleKeyArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) > 0 ? 1 : 0];
                        titleKeyArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = titleKey;
                        // Reads the map through OperationDispatcher's GET with the STLnhx key, for
                        // logging only.
                        String loggedTitle = (String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, titleKeyArgs);
                        Object[] loggedTitleArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) > 0 ? 1 : 0];
                        loggedTitleArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = loggedTitle;
                        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                                (String) PrintDispatcher.invoke((StringBuilder) PrintDispatcher.invoke(builder, PrintDispatcher.APPEND, loggedTitleArgs),
                                PrintDispatcher.TO_STRING,
                                new Object[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{},
                                false)) > 1 ? 1 : 0]));

                        // Unchecked cast. A map of a type other than HashMap throws
                        // ClassCastException here, which is rethrown.
                        infoMap = (HashMap<String, String>) infoMapObj;

                        String cardTitleKey = STLnhx.STLnip(-1885692572, 454292975, new byte[]{}, -1497930245, false);
                        Object[] cardTitleArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) > 0 ? 1 : 0];
                        cardTitleArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                                : 0] = cardTitleKey;
                        // The title is what updateUI tests. Null stops it right after refresh, an
                        // empty title leaves the prompt shown, and a non-empty title shows card
                        // info and starts the request.
                        cardState.setTitle((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, cardTitleArgs));

                        String authorKey = STLnhx.STLnil(-1562944506, new byte[]{}, 2066115704, false);
                        Object[] authorArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                                -1141720247, false)) <= 0 ? 0 : 1];
                        authorArgs[0] = authorKey;
                        // The author value becomes the strCode argument of the request, because of
                        // the order in which updateUI passes cardState's fields.
                        cardState.setAuthor((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, authorArgs));

                        cardState.setGenre((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, new Object[]{}));
                        cardState.setSummary((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, new Object[]{}));
                        cardState.setLanguage((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, new Object[]{}));
                        cardState.setRegion((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, new Object[]{}));
                        cardState.setCode((String) OperationDispatcher.invoke(infoMapObj, OperationDispatcher.GET, new Object[]{}));

                        // Redraws only after all fields have been stored, so the request built in
                        // updateUI reads a complete set.
                        updateUI();
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                });

        // An admin completion signal redraws from the current cardState on the main thread. When a
        // card title is held, this also repeats the API request.
        AdminObserver.getInstance().completionSignal
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(__ -> {
                    DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                            STLnhx.STLniv(685943077, -906439779, 913526563, -804399230, new byte[]{}, false));
                    updateUI();
                });
    }

    /**
     * 호출시점
     * 1. onResume
     * 2. intent 처리 후
     * 3. Admin 작업 완료 알림 수신 시
     */
    private void updateUI() {
        try {
            // Logs with tag and text taken from STLnhx before redrawing.
            DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                    STLnhx.STLniu(2143092875, 265348268, -1736002956, new byte[]{}, 951713802, false));
            // refresh first resets to the prompt state. The branches below override that only when
            // cardState holds a title.
            cardHolder.refresh();

            // A null title means no card has been stored, so the prompt state from refresh stays.
            if(cardState.getTitle() == null) {
                return;
            } else {
                Object[] titleArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247,
                        false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1 : 0] = cardState.getTitle();
                // A non-empty title hides the message (8 is View.GONE), sets card-info visibility
                // from an STLnhx-derived value, and requests details.
                if(!(Boolean) PrintDispatcher.invoke(null, PrintDispatcher.IS_EMPTY, titleArgs)) {
                    Object[] messageArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                            -1141720247, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                            : 0] = 8;
                    PrintDispatcher.invoke(cardHolder.messageText, PrintDispatcher.SET_TEXT_VISIBILITY, messageArgs);
                    int cardInfoVisibility = Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false))
                            > 1 ? 1 : 0;
                    Object[] cardInfoArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                            -1141720247, false)) > 0 ? 1 : 0];
                    cardInfoArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                            : 0] = cardInfoVisibility;
                    PrintDispatcher.invoke(cardHolder.cardInfoLayout, PrintDispatcher.SET_LAYOUT_VISIBILITY, cardInfoArgs);
                    // Every updateUI with a non-empty title sends a new request, so onResume and
                    // admin signals repeat it for the card still held in cardState.
                    requestPayMPC7902(cardState.getSummary(),
                                      cardState.getLanguage(),
                                      cardState.getRegion(),
                                      cardState.getAuthor(),
                                      cardState.getGenre());
                } else {
                    // A title that is empty but not null sets the message visibility from an
                    // STLnhx-derived value and keeps card info invisible (4).
                    int messageVisibility = Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false))
                            > 1 ? 1 : 0;
                    Object[] messageArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                            -1141720247, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                            : 0] = messageVisibility;
                    PrintDispatcher.invoke(cardHolder.messageText, PrintDispatcher.SET_TEXT_VISIBILITY, messageArgs);
                    PrintDispatcher.invoke(cardHolder.cardInfoLayout, PrintDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{4});
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onPause() {
        // super.onPause runs first, as the framework requires.
        super.onPause();
        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLnil(-163045354, new byte[]{}, -283325721, false));
        // Stops NFC foreground dispatch when the screen leaves the foreground. This pairs with the
        // enable call in onResume.
        NfcHelper.disableNfcForeground(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLnir(new byte[]{}, -1143249793, 397408444, -526062465, -1389165340, false));

        // Re-enabled on every resume. updateUI then redraws from cardState, which may repeat the
        // request for a card still stored there.
        NfcHelper.enableNfcForeground(this, MainPlatePassCardActivity.class);
        updateUI();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        try {
            // super.onNewIntent runs before the intent is inspected.
            super.onNewIntent(intent);
            DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                    STLnhx.STLnis(165096943, new byte[]{}, 731232871, -1451106350, -2057399714, false));
            // Only NFC intents are forwarded, after their action is logged; any other intent is
            // ignored here.
            if (NfcHelper.isNfcIntent(intent)) {
                DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                        (String) ApiCallDispatcher2.invoke(intent, ApiCallDispatcher2.GET_ACTION,
                        new Object[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{},
                        false)) > 1 ? 1 : 0]));
                Object[] intentArgs = new Object[Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070,
                        -1141720247, false)) > 0 ? 1 : 0];
                intentArgs[Integer.parseInt(STLnhx.STLniq(1390280678, -142489236, -2027178443, new byte[]{}, false)) > 1 ? 1
                        : 0] = intent;
                // Pushing to intentSubject hands the intent to the stream built in subscribe(),
                // where all the filtering and reading happens.
                ReflectionBridge.invoke(NoticeCenter.intentSubject, ReflectionBridge.ON_NEXT, intentArgs);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and may finish the activity. The cardState updates below
        // still run afterwards.
        super.onBackPressed();
        DebugLog.log(STLnhx.STLnim(-2107107771, -1927233776, new byte[]{}, false),
                STLnhx.STLnil(558461299, new byte[]{}, -1115425630, false));

        // The enabled flag comes from an STLnhx comparison and is set before saveAndClear.
        cardState.setEnabled(Integer.parseInt(STLnhx.STLnio(-454815837, new byte[]{}, -108969070, -1141720247, false)) > 0);
        cardState.saveAndClear();
    }

    // 화면 레이아웃 값 변경시 사용.
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        // Runs once: it removes itself first, so later layout passes do not repeat the width
        // check.
        @Override
        public void onGlobalLayout() {
            try {
                ViewTreeObserver observer = (ViewTreeObserver) SdkCallDispatcher.invoke(cardHolder.cardArea,
                        SdkCallDispatcher.GET_VIEW_TREE_OBSERVER,
                        new Object[Integer.parseInt(STLnhx.STLnim(-1731380657, -1145058617, new byte[]{}, false)) > 1
                        ? 1 : 0]);
                Object[] removeArgs = new Object[Integer.parseInt(STLnhx.STLnil(156581111, new byte[]{}, 1842001303, false))
                        > 0 ? 1 : 0];
                removeArgs[Integer.parseInt(STLnhx.STLnim(-1731380657, -1145058617, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                PrintDispatcher.invoke(observer, PrintDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs);

                // Compares the display width in pixels with a dimension resource. With width 720
                // and a dimension of 900, cardArea's params are replaced; with width 1080, they
                // are left unchanged.
                int displayWidth = ((DisplayMetrics) PrintDispatcher.invoke(getResources(),
                        PrintDispatcher.GET_DISPLAY_METRICS,
                        new Object[Integer.parseInt(STLnhx.STLnim(-1731380657, -1145058617, new byte[]{}, false)) > 1
                        ? 1 : 0])).widthPixels;

                Resources resources = getResources();
                // The dimension id is one of two, chosen by an STLnhx comparison with a constant.
                int dimenId = Integer.parseInt(STLnhx.STLniv(-1633510030, 1038484976, -1234315223, 781292298,
                        new byte[]{}, false)) > 2131165882
                        ? R.dimen.main_home_tmoney_with : R.dimen.main_home_menu_top_menu_top;
                Object[] dimenArgs = new Object[Integer.parseInt(STLnhx.STLnil(156581111, new byte[]{}, 1842001303, false))
                        > 0 ? 1 : 0];
                dimenArgs[Integer.parseInt(STLnhx.STLnim(-1731380657, -1145058617, new byte[]{}, false)) > 1 ? 1 : 0] = dimenId;
                int targetValue = (Integer) PrintDispatcher.invoke(resources, PrintDispatcher.GET_DIMENSION_PIXEL_SIZE, dimenArgs);

                // Only narrower displays change the layout; wider ones keep what the layout file
                // set.
                if (displayWidth < targetValue) {
                    // Width is MATCH_PARENT or WRAP_CONTENT depending on an STLnhx comparison, and
                    // height is always WRAP_CONTENT.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            Integer.parseInt(STLnhx.STLniq(1037465328, 1346054234, -496414130, new byte[]{}, false)) > -2
                                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    Object[] paramsArgs = new Object[Integer.parseInt(STLnhx.STLnil(156581111, new byte[]{}, 1842001303,
                            false)) > 0 ? 1 : 0];
                    paramsArgs[Integer.parseInt(STLnhx.STLnim(-1731380657, -1145058617, new byte[]{}, false)) <= 1 ? 0 : 1] = params;
                    // Replaces cardArea's whole LayoutParams. A new LinearLayout.LayoutParams
                    // carries zero margins and zero weight, so those values from the layout file
                    // are dropped.
                    CallDispatcher.invoke(cardHolder.cardArea, CallDispatcher.SET_LAYOUT_PARAMS, paramsArgs);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    // 리플렉션 호출에서 발생한 예외를 검사 예외 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original Throwable is
        // thrown as it is. The method never returns normally. Callers write throw sneakyThrow(e)
        // only to satisfy reachability, and Java infers T as RuntimeException there, so no throws
        // clause is needed.
        throw (T) thrown;
    }

}
