/*
 * Shows the ways to load money onto a card and opens the screen for the one the user picks. It
 * runs in one of two modes, chosen from the incoming intent. onCreate reads cardState and the
 * intent extras first, because ChoiceViews and the event wiring read isPlate and cardState to
 * choose the layout and which click streams to build. In plate mode every button opens
 * TmoneyCardMainActivity with extras for its method; otherwise each button opens its own input
 * activity and carries loadFrom forward. A rolling banner fragment runs a timer that scrolling,
 * pause and resume stop and restart, and outside plate mode a line banner reports item view counts
 * from onScrolled through checkViewCount. Most platform and library calls go through dispatcher
 * classes by method id, with keys, array sizes and indexes taken from decoded strings.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.view.ObservableScrollView;
import com.garsato.dialog.PayAddAccountDialog;

import io.reactivex.Observable;

import net.simonvt.menudrawer.Position;

import unnamed.AdminDisplay;
import unnamed.LayoutHelper;
import unnamed.ResultHandler;
import unnamed.CardManager2;
import unnamed.AppLogger;
import unnamed.AirbridgeConstants;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.NetworkClient;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AdminBannerView;
import unnamed.StringDecoder;
import unnamed.RequestState;
import unnamed.StatusHelper;
import unnamed.ScreenTracker;
import unnamed.ServiceCodes;

/**
 * The scroll view's listener is set to this object, so onScrolled drives both the banner timer and
 * view counting. menuDrawer, clickObservable, addDisposable, showDialogAndGotoPartner and
 * startNextActivity are used without being declared in this class, so they are inherited from
 * LeftAllMenuActivity or its supertypes.
 */
public class LoadMethodChoiceActivity extends LeftAllMenuActivity implements ObservableScrollView.OnScrollListener, AdminInterface.OnAdminInterfaceListener {

    /**
     * Tag passed as the first argument to every AppLogger.log call in this class, including the
     * lifecycle logs and the banner result log.
     */
    public final String logTag = "LoadMethodChoiceActivity";

    /**
     * Built in onCreate only after setExtras has run, and null before then. The event wiring, the
     * title setup and the scroll callbacks dereference it without a null check, so they depend on
     * onCreate having reached that point.
     */
    public ChoiceViews views = null;
    /**
     * Read in setExtras under a decoded key. The method-button intents send it on under that same
     * key, and the point dialog intent also carries it. The reload intent does not. It is also
     * compared with a decoded plate value to set isPlate, and again in onBackPressed.
     */
    public String loadFrom = null;
    /**
     * Read in setExtras. Only the plate-mode toss, kakao, payco, handphone and open banking
     * streams forward it; the plate card and T mileage streams and all general-mode streams do
     * not.
     */
    public String loadSource = null;
    /**
     * Read in setExtras and used only in onBackPressed, where matching a decoded value suppresses
     * the jump back to MainActivity.
     */
    public String backPath = null;
    /**
     * Set only by setExtras, before ChoiceViews is built. It switches the inflated layout, the
     * click wiring, the title, the banner type, whether a line banner is shown, the ScreenTracker
     * pause/resume calls and the point dialog launch.
     */
    public boolean isPlate = false;

    /**
     * Assigned at the start of onCreate, before ChoiceViews reads isPostPaid and hasEventBubble
     * and before events_plate reads isPartnerEnabled. The card click handler does not use this
     * field; it asks CardManager2 again at click time.
     */
    public CardManager2 cardState;
    // Local ----------------------------------------------------------------------------------------------------------------------
    public class ChoiceViews {
    	/**
    	 * The chosen method layout is added here, and every button field below is found through
    	 * the activity only after that addView. Those lookups succeed only because the inflation
    	 * runs first.
    	 */
    	public LinearLayout choiceContainer = null;
		public TextView titleText;
    	public ImageButton leftButton;
        public LinearLayout cardButton;
        public LinearLayout tMileageButton;
    	public LinearLayout tossButton;
    	public LinearLayout kakaoButton;
    	public LinearLayout paycoButton;
        public LinearLayout lpointButton;
        public LinearLayout openBankButton;
        public LinearLayout handphoneButton;
        public LinearLayout tcoinButton;
        public ObservableScrollView scrollView;
        /**
         * Stays null in general mode because it is only looked up when isPlate is true. Only
         * events_plate subscribes to it, and that method runs only in plate mode.
         */
        public LinearLayout reloadLayout = null;
        /**
         * Looked up only in plate mode, like reloadLayout, and made visible only when the card
         * manager reports an event bubble.
         */
        public ImageView eventBubble;

        /**
         * Reads the outer isPlate and cardState as an inner class, so it must be constructed after
         * both are set, or the layout choice uses the field defaults. It inflates one of three
         * method layouts into the container, then finds the title bar views, the scroll view and
         * the method buttons, and applies the app font to the button labels.
         */
        public ChoiceViews(Activity activity) {
            choiceContainer = activity.findViewById(R.id.ll_choice_method);
            int methodLayoutId;

			// Plate mode picks the post-paid or pre-paid card layout from cardState; example: a
			// post-paid card inflates load_method_choice_tcard_post. Any other mode uses the
			// single tmoney layout.
			if (isPlate) {
				methodLayoutId = (cardState.isPostPaid()) ? R.layout.load_method_choice_tcard_post : R.layout.load_method_choice_tcard_pre;
			} else {
				methodLayoutId = R.layout.load_method_choice_tmoney;
			}

			// With a null parent, the inflated root's own layout parameters are not applied, so
			// the container gives it default parameters when adding it.
			choiceContainer.addView(activity.getLayoutInflater().inflate(methodLayoutId, null));

            titleText = activity.findViewById(R.id.tv_title);
            leftButton = activity.findViewById(R.id.btn_left);

            // Looked up only to be hidden, because this screen has no right-hand title bar action.
            View rightButton = activity.findViewById(R.id.btn_right);
            rightButton.setVisibility(View.GONE);

            // The scroll listener is attached later, in setViewDescriptiojn and again at the end
            // of each events_ method, not here.
            scrollView = activity.findViewById(R.id.sv_group);
            // 카드
            cardButton = activity.findViewById(R.id.btn_card);
            // T마일리지
            tMileageButton = activity.findViewById(R.id.btn_t_mileage);
            // 휴대폰
            handphoneButton = activity.findViewById(R.id.btn_handphone);
            // 간편결제
            tossButton = activity.findViewById(R.id.btn_charge_toss);
            kakaoButton = activity.findViewById(R.id.btn_charge_kakao);
            paycoButton = activity.findViewById(R.id.btn_charge_payco);
            lpointButton = activity.findViewById(R.id.btn_charge_lpoint);
            // 계좌
            openBankButton = activity.findViewById(R.id.btn_charge_openbnk);
            // 티머니코인 보유금액 사용
            tcoinButton = activity.findViewById(R.id.btn_load_tcoin);
            // Looked up through the outer activity rather than the constructor's activity
            // parameter; onCreate passes this, so both refer to the same window.
            AppHelper.getInstance().applyFont(LoadMethodChoiceActivity.this.findViewById(R.id.tv_btn_card));
            AppHelper.getInstance().applyFont(LoadMethodChoiceActivity.this.findViewById(R.id.tv_btn_charge_openbnk));
            AppHelper.getInstance().applyFont(LoadMethodChoiceActivity.this.findViewById(R.id.tv_btn_handphone));
            AppHelper.getInstance().applyFont(LoadMethodChoiceActivity.this.findViewById(R.id.tv_btn_t_mileage));
            AppHelper.getInstance().applyFont(LoadMethodChoiceActivity.this.findViewById(R.id.tv_btn_load_tcoin));
            // The reload label, reload row and event bubble exist only in the card layouts, so
            // they are looked up only in plate mode.
            if (isPlate) {
            	AppHelper.getInstance().applyFont(LoadMethodChoiceActivity.this.findViewById(R.id.tv_reload));
                reloadLayout = activity.findViewById(R.id.ll_reload);
                eventBubble = activity.findViewById(R.id.iv_event_bubble);
                // The bubble is only switched to visible here; when there is no event bubble it
                // keeps whatever visibility the layout declares.
                if (cardState.hasEventBubble()) {
                    eventBubble.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Called from onCreate only outside plate mode. It logs a decoded message, then sends a
     * request through NetworkClient. Both handler callbacks have empty bodies, so no reply changes
     * anything on this screen.
     */
    private void checkTmoneyBal() {
        AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, 327937187, -382308359, false));
        new NetworkClient(this).send(new ResultHandler() {
            @Override
            public void reportStatus(String code, String message, int type) {}

            @Override
            public void reportMessage(String code, String message) {}
        });
    }

    /**
     * Wires the left title button, then the click streams of one mode only. Calling both mode
     * methods would double-subscribe the buttons the modes share.
     */
    private void events() {
        // Left Button
        clickObservable(views.leftButton)
                .subscribe(v -> {
                    try {
                        // Toggles the side menu through the dispatcher by method id. The argument
                        // array's length is 0 or 1, chosen by comparing a decoded number with 1.
                        ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.TOGGLE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) <= 1 ? 0 : 1]);
                    } catch (Throwable t) {
                        // rethrow lets a checked exception from a reflective dispatch leave a
                        // lambda that cannot declare it. Since subscribe gets no error consumer,
                        // RxJava passes the failure to its global error handler and this click
                        // stream ends.
                        throw rethrow(t);
                    }
                });
        // isPlate, set earlier by setExtras, decides which set of buttons gets wired.
        if (isPlate) {
            events_plate();
        } else {
            events_tmoney();
        }
    }

    //=== plate ===//
    private void events_plate() {
        // T마일리지 충전
        clickObservable(views.tMileageButton)
                .doOnSubscribe(this::addDisposable)
                .subscribe(v -> {
                    try {
                        // T mileage in plate mode builds one intent to the card main screen with
                        // three extras added in place: loadFrom, then two pairs of decoded keys
                        // and values. It launches through startNextActivity and only then logs the
                        // tracking event.
                        Intent intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                        String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                        String value = loadFrom;
                        // The array size is 3 or 2, and the key and value slots are 0 or 1, each
                        // picked by comparing a decoded number with a small threshold. The
                        // dispatcher receives key and value in whatever slots these comparisons
                        // pick.
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 3 ? 3 : 2];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                        args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0] = value;
                        // The return value is ignored here because the extra goes into the same
                        // intent object. The map chains below cast the same operation's result
                        // back to Intent and pass it on, so they depend on it returning the intent
                        // it was called on.
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                        String key1 = StringDecoder.decode(2054875147, new byte[]{}, -531364745, -1580138798, -802911794, false);
                        String value1 = StringDecoder.decode(1743921384, -229672603, new byte[]{}, 1459862800, -1354445555, false);
                        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                        args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key1;
                        args1[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0] = value1;
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args1);
                        String key2 = StringDecoder.decode(-474694203, 1690486343, 383018058, new byte[]{}, -1316109580, false);
                        String value2 = StringDecoder.decode(new byte[]{}, -1696453032, 1116286288, -1800625246, 793346401, false);
                        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                        args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key2;
                        args2[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value2;
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args2);
                        // startNextActivity is overridden at the end of this class and only
                        // delegates to the superclass, so launch behaviour lives there.
                        startNextActivity(intent);
                        AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                                StringDecoder.decode(-470141549, new byte[]{}, 2034612811, false));
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });

        // 리로드
        clickObservable(views.reloadLayout)
                .doOnSubscribe(this::addDisposable)
                .doOnNext(v -> finish())
                .subscribe(v -> {
                    try {
                        // finish() runs in doOnNext before this handler, so this screen is already
                        // finishing when the card main screen starts. Unlike the method buttons,
                        // this launch uses startActivity with an explicit transition instead of
                        // startNextActivity, and sends one decoded extra but not loadFrom.
                        Intent intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                        String key = StringDecoder.decode(-474694203, 1690486343, 383018058, new byte[]{}, -1316109580, false);
                        String value = StringDecoder.decode(-1014728224, 1338304381, 1205110482, -200492904, new byte[]{}, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                        args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                        OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                        startActivity(intent);
                        // Each animation is chosen by comparing a decoded number with a threshold
                        // of resource-id size. Enter is anim_next_in_intro or anim_next_in; exit
                        // is anim_next_out or anim_next_in_intro.
                        overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1098034696, new byte[]{}, -1997367768, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in,
                                Integer.parseInt(StringDecoder.decode(-1536644578, -300563319, 1690112888, new byte[]{}, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });

        // 카드 충전
        if (cardState.isPartnerEnabled()) {
            // The card button is wired only when the card manager reports the partner feature
            // enabled; otherwise this class attaches no click handling to it. The intent gains
            // loadFrom, a plate credit method value and REQ_TYPE CHARGE, and the card number is
            // added in the subscriber.
            clickObservable(views.cardButton)
                    .doOnSubscribe(this::addDisposable)
                    .map(v -> new Intent(getApplicationContext(), TmoneyCardMainActivity.class))
                    .map(intent -> {
                        try {
                            // First map step: copies loadFrom into the new intent under the
                            // decoded key that setExtras used to read it.
                            String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                            String value = loadFrom;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                            args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                            return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    })
                    .map(intent -> {
                        try {
                            // Worked example of the literal form: parseInt("2") <= 3 gives size 2;
                            // "0" > 1 is false, so the key goes to slot 0; "1" > 0 is true, so the
                            // value goes to slot 1.
                            Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                            args[Integer.parseInt("0") > 1 ? 1 : 0] = "load_method_from_plate_method_value";
                            args[Integer.parseInt("1") > 0 ? 1 : 0] = "load_method_from_plate_credit";
                            return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    })
                    .map(intent -> {
                        try {
                            // Marks the request type as CHARGE, the same pair that every plate
                            // method button except T mileage and reload adds.
                            Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                            args[Integer.parseInt("0") > 1 ? 1 : 0] = "REQ_TYPE";
                            args[Integer.parseInt("1") > 0 ? 1 : 0] = "CHARGE";
                            return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    })
                    .subscribe(intent -> {
                        try {
                            // Asks CardManager2 again from the application context on each click,
                            // so the charge status reflects the moment of the click, not onCreate.
                            CardManager2 mgr = CardManager2.fromContext(getApplicationContext());
                            // The status doubles as a message: a positive value is used as a
                            // string resource id, 0 means charging may go ahead with the card
                            // number, and a negative value launches without the card number and
                            // without a message.
                            int msgId = mgr.getChargeStatus();
                            if (msgId > 0) {
                                // The positive id is compared with one of two partner-credit
                                // string resources, chosen by a decoded comparison. A match opens
                                // the partner dialog; any other positive id is shown as a toast.
                                if (msgId == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -755467228, 1214801058, false)) <= 2131824738 ? R.string.str_tcard_charge_need_partner_credit : R.string.str_tcard_charge_partner_credit)) {
                                    // The flag passed to the partner dialog comes from comparing a
                                    // decoded number with 1.
                                    showDialogAndGotoPartner(Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1);
                                } else {
                                    String message = getString(msgId);
                                    // Duration is 1 or 0, which Toast reads as LENGTH_LONG or
                                    // LENGTH_SHORT.
                                    int duration = Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0;
                                    // The array holds the context, the message and the duration
                                    // for makeText. Its size and the duration's slot come from
                                    // decoded comparisons.
                                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-923403256, -277967118, new byte[]{}, -1384353314, 21667313, false)) > 2 ? 3 : 2];
                                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = this;
                                    args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0] = message;
                                    args[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 3 ? 3 : 2] = duration;
                                    // makeText runs as a static call with a null target, and the
                                    // Toast it returns becomes the target of the show call.
                                    MethodDispatcher2.invokeByCode((Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedIntMakeText, args), MethodDispatcher2.decodedIntShow,
                                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]);
                                }
                                // Any positive status stops here, so the card screen never opens
                                // while a message or dialog is shown.
                                return;
                            }
                            // Only status 0 attaches the card number. A negative status falls
                            // through with neither the card number nor a message but still
                            // launches.
                            if (msgId == 0) {
                                String key = StringDecoder.decode(new byte[]{}, -1734617544, -514435500, -1393885876, false);
                                String cardNo = mgr.getCardNo();
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                                // The value slot is fixed at 1 here, while the key slot still
                                // comes from the decoded comparison.
                                args[1] = cardNo;
                                OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                            }
                            // This stream logs tracking before launching, while the T mileage
                            // stream launches first.
                            AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                                    StringDecoder.decode(-1633749342, -46923866, 108776943, new byte[]{}, -512854810, false));
                            startNextActivity(intent);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    });
        }

		// 토스 충전
        clickObservable( views.tossButton ).doOnSubscribe( this :: addDisposable )
        .map(v -> new Intent(getApplicationContext(), TmoneyCardMainActivity.class))
        .map(intent -> {
            try {
                // Toss in plate mode adds five extras in order: loadFrom, loadSource, an
                // easy-payment method value, REQ_TYPE CHARGE and the TOSS easy-load type.
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // Forwards loadSource under the same decoded key setExtras read it from. It may be
                // null if the incoming intent had no such extra.
                String key = StringDecoder.decode(-286755899, new byte[]{}, -638236869, -890700267, -1751012538, false);
                String value = loadSource;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "load_method_from_plate_method_value";
                // Same literal layout as the card stream: key at slot 0, value at slot 1, array of
                // size 2. Only the value differs: easy instead of credit.
                args[Integer.parseInt("1") > 0 ? 1 : 0] = "load_method_from_plate_easy";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "REQ_TYPE";
                args[Integer.parseInt("1") > 0 ? 1 : 0] = "CHARGE";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // The payment type string comes from the ServiceCodes enum, not a decoded string.
                // This is the only extra that tells the target screen which easy-payment service
                // to use.
                String type = ServiceCodes.EPAYMENT_TYPE.TOSS.getType();
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                // Tracking uses a decoded action label specific to toss, then starts the card main
                // screen.
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                        StringDecoder.decode(-1312985224, 2121284298, -1944711807, new byte[]{}, false));
                startNextActivity(intent);
                } );

        // 카카오 충전
        clickObservable( views.kakaoButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , TmoneyCardMainActivity.class ) )
        .map(intent -> {
            try {
                // Kakao repeats the toss pipeline step for step. Only the enum type KAKAO and the
                // tracking label differ.
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                String key = StringDecoder.decode(-286755899, new byte[]{}, -638236869, -890700267, -1751012538, false);
                String value = loadSource;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "load_method_from_plate_method_value";
                args[Integer.parseInt("1") > 0 ? 1 : 0] = "load_method_from_plate_easy";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "REQ_TYPE";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = "CHARGE";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // Selects KAKAO from the enum. The key and slot layout match the toss step: size
                // 2, key at 0, value at 1.
                String type = ServiceCodes.EPAYMENT_TYPE.KAKAO.getType();
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                        StringDecoder.decode(new byte[]{}, 200036875, 223229530, false));
                startNextActivity(intent);
                } );

        // 페이코 충전
        clickObservable( views.paycoButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , TmoneyCardMainActivity.class ) )
        .map(intent -> {
            try {
                // Payco follows the same five-step pipeline as toss and kakao, ending with the
                // PAYCO type.
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                String key = StringDecoder.decode(-286755899, new byte[]{}, -638236869, -890700267, -1751012538, false);
                String value = loadSource;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "load_method_from_plate_method_value";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = "load_method_from_plate_easy";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "REQ_TYPE";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = "CHARGE";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // PAYCO from the enum, the last extra before tracking and launch.
                String type = ServiceCodes.EPAYMENT_TYPE.PAYCO.getType();
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                        StringDecoder.decode(1515055901, -1899893348, -1670172241, -1610967307, new byte[]{}, false));
                startNextActivity(intent);
                } );

        // 휴대폰 충전
        clickObservable( views.handphoneButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , TmoneyCardMainActivity.class ) )
        .map(intent -> {
            try {
                // The handphone button shares the plate pipeline, but its method value is
                // handphone rather than easy, and its type is PHONEBILL.
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                String key = StringDecoder.decode(-286755899, new byte[]{}, -638236869, -890700267, -1751012538, false);
                String value = loadSource;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "load_method_from_plate_method_value";
                args[Integer.parseInt("1") > 0 ? 1 : 0] = "load_method_from_plate_handphone";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "REQ_TYPE";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = "CHARGE";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // Phone billing reuses the easy_load_type key with the PHONEBILL enum type.
                String type = ServiceCodes.EPAYMENT_TYPE.PHONEBILL.getType();
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                        StringDecoder.decode(new byte[]{}, -1323646348, 2068246499, false));
                startNextActivity(intent);
                } );

        // 오픈뱅킹 충전
        clickObservable( views.openBankButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , TmoneyCardMainActivity.class ) )
        .map(intent -> {
            try {
                // Open banking adds four extras: loadFrom, loadSource, the open bank method value
                // and REQ_TYPE CHARGE. It has no easy_load_type step.
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                String key = StringDecoder.decode(-286755899, new byte[]{}, -638236869, -890700267, -1751012538, false);
                String value = loadSource;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "load_method_from_plate_method_value";
                args[Integer.parseInt("1") > 0 ? 1 : 0] = "load_method_from_plate_open_bank";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "REQ_TYPE";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = "CHARGE";
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_TC001,
                        StringDecoder.decode(2010054046, 570849224, 1746970239, new byte[]{}, 1377198526, false));
                startNextActivity(intent);
                } );

        // Registered after all button streams; setViewDescriptiojn has already registered the same
        // listener.
        views.scrollView.setListner(this);
    }

    //=== ALL ===//
	private void events_tmoney() {

        // 카드 충전 / 휴대폰 충전
        Observable.merge(
                clickObservable(views.cardButton).map(v -> LoadCardInputActivity.class),
                clickObservable(views.handphoneButton).map(v -> LoadHandphoneInputActivity.class),
                // T마일리지
                clickObservable(views.tMileageButton).map(v -> LoadTMileageInputActivity.class)
        ).doOnSubscribe(this::addDisposable)
                .map(c -> new Intent(getApplicationContext(), c))
                .map(intent -> {
                    // Card, handphone and T mileage clicks are merged into one stream of target
                    // classes, so a single pipeline builds each intent with loadFrom as its only
                    // extra.
                    try {
                        String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                        String value = loadFrom;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                        args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                })
                .subscribe(intent -> {
                    try {
                        // Reads the class name back from the intent's component, which tells the
                        // handler which of the three merged buttons was clicked.
                        String className = (String) MethodDispatcher2.invokeByCode((ComponentName) MethodDispatcher2.invokeByCode(intent, MethodDispatcher2.decodedIntGetComponent,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]), MethodDispatcher2.decodedIntGetClassName,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = className;

                        // The check operation is called with a null target and the class name.
                        // When it returns true, no tracking event is sent; when false, the class
                        // name is matched against each target in turn.
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, args)) {
                            // The card input class is tried first. A match on its name tracks the
                            // card label and skips the handphone and T mileage checks, so each
                            // click sends at most one event.
                            String name = (String) MethodDispatcher2.invokeByCode(LoadCardInputActivity.class, MethodDispatcher2.decodedInt92,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]);
                            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
                            args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = name;
                            if ((Boolean) OperationDispatcher.invokeOperation(className, OperationDispatcher.CONTAINS_METHOD_ID, args1)) {
                                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                                        StringDecoder.decode(-1633749342, -46923866, 108776943, new byte[]{}, -512854810, false));
                            } else {
                                // Reached only when the card name did not match. The handphone
                                // input class's name is tested next.
                                name = (String) MethodDispatcher2.invokeByCode(LoadHandphoneInputActivity.class, MethodDispatcher2.decodedInt92,
                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]);
                                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
                                args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) <= 1 ? 0 : 1] = name;
                                if ((Boolean) OperationDispatcher.invokeOperation(className, OperationDispatcher.CONTAINS_METHOD_ID, args2)) {
                                    AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                                            StringDecoder.decode(new byte[]{}, -1323646348, 2068246499, false));
                                } else {
                                    // Last candidate, built with an empty argument array. If no
                                    // name matches, the click still launches without a tracking
                                    // event.
                                    Object[] args3 = {(String) MethodDispatcher2.invokeByCode(LoadTMileageInputActivity.class, MethodDispatcher2.decodedInt92, new Object[0])};
                                    if ((Boolean) OperationDispatcher.invokeOperation(className, OperationDispatcher.CONTAINS_METHOD_ID, args3)) {
                                        AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                                                StringDecoder.decode(-470141549, new byte[]{}, 2034612811, false));
                                    }
                                }
                            }
                        }
                        // Runs whatever the check and matching decided, so every click on these
                        // three buttons launches its input screen.
                        startNextActivity(intent);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                });

        // 토스
        clickObservable( views.tossButton ).doOnSubscribe( this :: addDisposable )
        .map(v -> new Intent(getApplicationContext(), LoadTossPaycoInputActivity.class))
        .map(intent -> {
            // Toss, kakao, payco and L.Point in general mode all open LoadTossPaycoInputActivity.
            // Only the easy_load_type value tells that screen which service was picked.
            try {
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // TOSS type with the literal layout: array of 2, key at 0, value at 1.
                String type = ServiceCodes.EPAYMENT_TYPE.TOSS.getType();
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") > 0 ? 1 : 0] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                        StringDecoder.decode(-1312985224, 2121284298, -1944711807, new byte[]{}, false));
                startNextActivity(intent);
                } );

        // 카카오
        clickObservable( views.kakaoButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , LoadTossPaycoInputActivity.class ) )
        .map(intent -> {
            try {
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // KAKAO type. This array uses the "> 1 ? 2 : 1" form, which also gives size 2 for
                // the literal "2".
                String type = ServiceCodes.EPAYMENT_TYPE.KAKAO.getType();
                Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") <= 0 ? 0 : 1] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                        StringDecoder.decode(new byte[]{}, 200036875, 223229530, false));
                startNextActivity(intent);
                } );

        // Payco
        clickObservable( views.paycoButton ).doOnSubscribe( this :: addDisposable )
        .map(v -> new Intent(getApplicationContext(), LoadTossPaycoInputActivity.class))
        .map(intent -> {
            try {
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .map(intent -> {
            try {
                // PAYCO type for the shared input screen.
                String type = ServiceCodes.EPAYMENT_TYPE.PAYCO.getType();
                Object[] args = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
                args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                args[Integer.parseInt("1") > 0 ? 1 : 0] = type;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                        StringDecoder.decode(1515055901, -1899893348, -1670172241, -1610967307, new byte[]{}, false));
                startNextActivity(intent);
                } );

        // L.Point
        clickObservable( views.lpointButton ).doOnSubscribe( this :: addDisposable )
                .map( v -> new Intent( getApplicationContext() , LoadTossPaycoInputActivity.class ) )
                .map(intent -> {
                    try {
                        String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                        String value = loadFrom;
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                        args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                })
                .map(intent -> {
                    try {
                        // LPOINT type. This button exists only in general mode, since events_plate
                        // never subscribes to lpointButton.
                        String type = ServiceCodes.EPAYMENT_TYPE.LPOINT.getType();
                        Object[] args = new Object[Integer.parseInt("2") > 1 ? 2 : 1];
                        args[Integer.parseInt("0") > 1 ? 1 : 0] = "easy_load_type";
                        args[Integer.parseInt("1") <= 0 ? 0 : 1] = type;
                        return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                })
                .subscribe( intent->{
                    AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                            StringDecoder.decode(-1725485907, new byte[]{}, 211626037, false));
                    startNextActivity(intent);
                } );

        // 티머니코인 보유금액
        clickObservable( views.tcoinButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , LoadTCoinInputActivity.class ) )
        .map(intent -> {
            // The T-coin balance button opens its own input screen with only loadFrom added.
            try {
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                        StringDecoder.decode(new byte[]{}, 1880031096, -793846001, -1154168866, false));
                startNextActivity(intent);
                } );

        // 오픈뱅킹
        clickObservable( views.openBankButton ).doOnSubscribe( this :: addDisposable )
        .map( v -> new Intent( getApplicationContext() , LoadOpenBnakingActivity.class ) )
        .map(intent -> {
            // Open banking in general mode sends only loadFrom, unlike the plate version, which
            // adds three more extras.
            try {
                String key = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
                String value = loadFrom;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = value;
                return (Intent) OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        })
        .subscribe( intent->{
                AirbridgeTracker.trackEventWithAction(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT014,
                        StringDecoder.decode(2010054046, 570849224, 1746970239, new byte[]{}, 1377198526, false));
                startNextActivity(intent);
                } );

        // Same listener registration as at the end of events_plate, so general mode also reports
        // scrolling.
        views.scrollView.setListner(this);
    }

    /*
     * setExtras()
     *      Input Parameter 셋팅
     */
    private void setExtras(){
        // Must run before ChoiceViews, because it sets isPlate. Each value is read from
        // getIntent() through the dispatcher's get-extra operation under a decoded key. The three
        // keys differ, and the loadFrom key is the same one the outgoing intents use.
        try {
            // 인텐트 정보를 받는다.
            Intent intent = getIntent();
            String loadFromKey = StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = loadFromKey;
            // The result is cast to String, so the extra is expected to be a string or absent.
            loadFrom = (String) OperationDispatcher.invokeOperation(intent, OperationDispatcher.GET_EXTRA_METHOD_ID, args);
            Intent intent1 = getIntent();
            String loadSourceKey = StringDecoder.decode(-286755899, new byte[]{}, -638236869, -890700267, -1751012538, false);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = loadSourceKey;
            loadSource = (String) OperationDispatcher.invokeOperation(intent1, OperationDispatcher.GET_EXTRA_METHOD_ID, args1);
            Intent intent2 = getIntent();
            String backPathKey = StringDecoder.decode(-1063008813, -365247466, 1347817187, -2077915804, new byte[]{}, false);
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = backPathKey;
            // backPath is read here but used only when back is pressed.
            backPath = (String) OperationDispatcher.invokeOperation(intent2, OperationDispatcher.GET_EXTRA_METHOD_ID, args2);

            String plateValue = StringDecoder.decode(-1163902003, -643539848, new byte[]{}, -1333184456, -1647169832, false);
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
            args3[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = loadFrom;
            args3[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0] = plateValue;
            // isPlate comes from comparing loadFrom with a decoded plate value through a
            // static-style equals call with a null target. The same comparison appears again in
            // onBackPressed.
            isPlate = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_EQUALS_METHOD_ID, args3);

            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(-205022080, new byte[]{}, -1854941942, -1257263992, false);
            Object[] args4 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1];
            args4[0] = prefix;
            // The builder chain appends the decoded prefix, loadFrom and backPath, and its text is
            // logged. Each dispatched append returns the builder used by the next step.
            StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, args4);
            StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_METHOD_ID, new Object[]{loadFrom});
            StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_METHOD_ID, new Object[]{});
            AppLogger.log(logTag, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_METHOD_ID, new Object[]{backPath}),
                    OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /*
     * setViewDescriptiojn()
     *      타이틀 설정
     */
    private void setViewDescriptiojn(){
        // Picks the title's string resource in three steps, sets it on the title text through the
        // dispatcher, attaches the scroll listener and applies LayoutHelper to the title.
        try {
            // Worked example: plate mode starts with str_title_auto_pop and becomes
            // str_tcard_charge_title if the decoded number is at most 2131824744. General mode
            // starts with title_load_my_load and becomes title_load_method_choice_title under its
            // own decoded comparison.
            int id = (isPlate) ? (R.string.str_title_auto_pop) : (R.string.title_load_my_load);
            id = (isPlate && (Integer.parseInt(StringDecoder.decode(new byte[]{}, 1717581737, -242106528, -388677943, false)) <= 2131824744)) ? (R.string.str_tcard_charge_title) : id;
            // This step has no effect in plate mode, because it tests !isPlate; so the second and
            // third steps never both apply.
            id = (!isPlate && (Integer.parseInt(StringDecoder.decode(64917238, new byte[]{}, -477003911, -624038005, false)) <= 2131824805)) ? (R.string.title_load_method_choice_title) : id;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = id;
            // The id is passed as an int, so the text is set from a string resource rather than a
            // literal.
            OperationDispatcher.invokeOperation(views.titleText, OperationDispatcher.SET_TEXT_METHOD_ID, args);
            views.scrollView.setListner(this);

            LayoutHelper.getInstance(this).apply(views.titleText);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Created only outside plate mode, in onCreate; released and set back to null in onDestroy.
     * checkViewCount returns early while it is null.
     */
    public AdminBannerView lineBanner = null;
    /**
     * Found through the fragment manager in onCreate, and destroyed and cleared in onDestroy.
     * onPause, onResume and onScrolled each check it for null.
     */
    public RollingBannerFragment bannerFragment;
    /**
     * Container of the line banner. Its values, read through the dispatcher, decide when counting
     * starts and where each item's top lies.
     */
    public FrameLayout bannerLayout;
    /**
     * Once set, checkViewCount skips all further counting for the life of this screen.
     */
    public boolean viewCountDone = false;
    /**
     * Records whether the rolling timer should run. onPause stops the timer without clearing it,
     * so onResume restarts the timer only if it was running before.
     */
    public boolean bannerTimerRunning = false;
    public AdminDisplay.EDISPLAY_FROM displayFrom = AdminDisplay.EDISPLAY_FROM.EDISPLAY_FROM_21_CHARGE_BOTTOM_BANNER;
    /**
     * Divisor used in checkViewCount and onScrolled: a decoded comparison picks this value or 2,
     * giving one third or one half of a height.
     */
    private static final int SMART_BANNER_THRESHOLD = 3;
    /**
     * Called on every scroll. It sends one view-count request for each unselected banner item
     * whose top fraction is inside the visible area, and marks counting done once a single pass
     * finds every item visible or selected.
     */
    final void checkViewCount() {
        try {
            // read is the bottom edge of the visible area in scroll content coordinates. Example:
            // scroll 400 with view height 1200 gives read 1600.
            int scroll = views.scrollView.getScrollY();
            int read = views.scrollView.getHeight() + scroll;
            // Counting runs only when a value read from bannerLayout through the dispatcher equals
            // 0, counting is not yet done, and read passes a second bannerLayout value.
            if (((Integer) MethodDispatcher2.invokeByCode(bannerLayout, MethodDispatcher2.decodedInt198,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0])).intValue() == 0
                    && !viewCountDone
                    && read > ((Integer) MethodDispatcher2.invokeByCode(bannerLayout, MethodDispatcher2.decodedInt99,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0])).intValue()) {

                // In plate mode no line banner is ever created, so this always returns there.
                if (lineBanner == null) {
                    return;
                }

                // The start value of viewed and of the loop index is 0 or 1, chosen by a decoded
                // comparison.
                int maxCount = lineBanner.getItemCount();
                int viewed = Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0;
                for (int i1 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0; i1 < maxCount; i1++) {
                    // An item for which isItemSelected is true skips the visibility test and
                    // counts as viewed straight away.
                    if (!lineBanner.isItemSelected(i1)) {
                        RelativeLayout view = lineBanner.getItemLayout(i1);
                        // The item's position inside the scroll content is the container's value
                        // plus the item's own layout top.
                        int relativeTop = (Integer) MethodDispatcher2.invokeByCode(bannerLayout, MethodDispatcher2.decodedInt99,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0])
                                + (Integer) MethodDispatcher2.invokeByCode(view, MethodDispatcher2.decodedIntLayoutTop,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]);
                        int height = (Integer) MethodDispatcher2.invokeByCode(view, MethodDispatcher2.decodedIntGetHeight,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0]);
                        // 배너가 일정 비율 이상 보이지 않으면 집계하지 않는다
                        if (read <= relativeTop + (height / (Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > SMART_BANNER_THRESHOLD ? SMART_BANNER_THRESHOLD : 2))) {
                            continue;
                        }
                        // A request may be sent on each scroll while an item stays unselected,
                        // because nothing in this loop records that it was sent.
                        lineBanner.sendBannerRequest(ServiceCodes.MKTP_CMD.Admin_TOTAL_VIEW_COUNT, i1);
                    }

                    viewed++;
                }
                // All items must be counted in the same pass. One item still below the threshold
                // keeps counting alive for the next scroll.
                if (viewed == maxCount) {
                    // The flag's new value comes from a decoded comparison rather than a literal
                    // true.
                    viewCountDone = (Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0);
                    AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, -1850322236, 1964115629, -1593393180, false));
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the result of comparing a decoded number with 1. When true, onPause, onRestart and
     * onResume return straight after their log lines.
     */
    public boolean GetIsFinish() {
        return Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1;
    }

    /*
     * onCreate()
     */
	@Override
    public void onCreate( Bundle savedInstanceState ) {
        // Order matters: cardState, then the content view and drawer setup, then setExtras,
        // ChoiceViews, title and events, then the banners and the one-shot dialogs from intent
        // flags. Each step reads fields set by the steps before it.
        try {
            // Runs first so that the inherited menuDrawer is available to the dispatched drawer
            // calls below.
            super.onCreate(savedInstanceState);
            AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, 1153179166, 76438482, 658103879, false));
            cardState = CardManager2.fromContext(this);
            // The layout is chosen by comparing a decoded number with a resource-id threshold:
            // load_method_choice_activity when it is greater, load_input_amount_fragment
            // otherwise.
            int layoutId = Integer.parseInt(StringDecoder.decode(-1429042573, 1839734852, -306446073, new byte[]{}, false)) > 2131493204
                    ? R.layout.load_method_choice_activity : R.layout.load_input_amount_fragment;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = layoutId;
            // The content is set through the drawer rather than directly on the activity.
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_CONTENT_VIEW_METHOD_ID, args);
            // 좌측 메뉴
            int drawerMode = Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0;
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = drawerMode;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_DRAWER_MODE_METHOD_ID, args1);
            boolean dragEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1;
            Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = dragEnabled;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_DRAG_ENABLED_METHOD_ID, args2);
            // Must come before ChoiceViews, because the constructor reads the isPlate this sets.
            setExtras();
            // 화면 초기화
            views = new ChoiceViews(this);
            // Needs views.titleText and views.scrollView, so it must follow ChoiceViews.
            setViewDescriptiojn();
            events();
            // 좌측 메뉴
            int status = StatusHelper.getInstance(getApplicationContext()).getStatus();
            // The status value from StatusHelper becomes the drawer's offscreen limit. The array
            // is sized by a decoded comparison, while the slot is fixed at 0.
            Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1];
            args3[0] = status;
            ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_OFFSCREEN_LIMIT_METHOD_ID, args3);

            // The banner fragment is looked up by its container id through the dispatched
            // fragment-manager call and cast to RollingBannerFragment.
            bannerFragment = (RollingBannerFragment) MethodDispatcher2.invokeByCode(getSupportFragmentManager(), MethodDispatcher2.decodedInt190, new Object[]{R.id.fragment_load_banner});
            // Logs the banner result as prefix, flag, separator and message. On success it marks
            // the timer running and starts it, so the timer starts only after a banner has loaded.
            bannerFragment.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
                @Override
                public void onBannerResult(boolean success, String message) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(517889270, 1225058654, new byte[]{}, -250654652, -1138221491, false);
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1680433082, new byte[]{}, -518649486, -879988129, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decode(-424842765, -1366066683, new byte[]{-85}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder builder1 = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, args);
                        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(1680433082, new byte[]{}, -518649486, -879988129, false)) > 0 ? 1 : 0];
                        args1[Integer.parseInt(StringDecoder.decode(-424842765, -1366066683, new byte[]{-85}, false)) > 1 ? 1 : 0] = success;
                        StringBuilder builder2 = (StringBuilder) OperationDispatcher.invokeOperation(builder1, OperationDispatcher.APPEND_BOOLEAN_METHOD_ID, args1);
                        String separator = StringDecoder.decode(-462583011, -1916610812, -1459190861, new byte[]{}, 1366866871, false);
                        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(1680433082, new byte[]{}, -518649486, -879988129, false)) > 0 ? 1 : 0];
                        args2[Integer.parseInt(StringDecoder.decode(-424842765, -1366066683, new byte[]{-85}, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder builder3 = (StringBuilder) OperationDispatcher.invokeOperation(builder2, OperationDispatcher.APPEND_METHOD_ID, args2);
                        Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(1680433082, new byte[]{}, -518649486, -879988129, false)) > 0 ? 1 : 0];
                        args3[Integer.parseInt(StringDecoder.decode(-424842765, -1366066683, new byte[]{-85}, false)) > 1 ? 1 : 0] = message;
                        AppLogger.log(logTag, (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(builder3, OperationDispatcher.APPEND_METHOD_ID, args3),
                                OperationDispatcher.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(-424842765, -1366066683, new byte[]{-85}, false)) > 1 ? 1 : 0]));

                        if (success) {
                            // Set before startTimer, so onScrolled and onResume see the timer as
                            // running from this point.
                            bannerTimerRunning = (Integer.parseInt(StringDecoder.decode(1680433082, new byte[]{}, -518649486, -879988129, false)) > 0);
                            bannerFragment.startTimer();
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });

            // The banner request type is one of two decoded strings, picked by isPlate.
            String bannerType = (isPlate) ? (StringDecoder.decode(new byte[]{}, -1031048913, 460005092, -396716757, false))
                    : (StringDecoder.decode(-1669754652, new byte[]{}, 414699030, 1110511507, 1619353585, false));

            // The request goes out before the listener could fire, so the result callback may
            // arrive at any later time.
            bannerFragment.requestBanner(bannerType);
            // Looked up after the fragment request. Outside plate mode it hosts the line banner
            // and is read by checkViewCount.
            bannerLayout = (FrameLayout) findViewById(R.id.load_method_choice_line_banner_layout);
            // 배너 사용 적용
            if (!isPlate) {
                // Gets the display metrics from the application resources through two dispatched
                // calls.
                DisplayMetrics dm = (DisplayMetrics) OperationDispatcher.invokeOperation(
                        (Resources) OperationDispatcher.invokeOperation(getApplicationContext(), OperationDispatcher.GET_RESOURCES_METHOD_ID, new Object[0]),
                        OperationDispatcher.GET_DISPLAY_METRICS_METHOD_ID, new Object[0]);
                int bannerW = dm.widthPixels;
                lineBanner = new AdminBannerView();
                // The line banner spans the screen width with a height of one third of it;
                // example: width 1080 gives (int)(1080 * 0.33333334f) = 360. The current container
                // height is also passed, and ItemSelectListener receives item selections.
                lineBanner.show(this, displayFrom, bannerLayout, bannerW, (int) (bannerW * 0.33333334f),
                        (Integer) OperationDispatcher.invokeOperation(bannerLayout, OperationDispatcher.GET_HEIGHT_METHOD_ID, new Object[0]), 0,
                        new ItemSelectListener(this),
                        StringDecoder.decode(1382894727, new byte[]{}, 1480661411, 852779246, -2128366525, false), false);
                // Only general mode logs this taxonomy event and sends the balance request.
                AirbridgeTracker.trackEventTaxonomy(AirbridgeConstants.AIRBRIDGE_LIST.AB_MT013);
                checkTmoneyBal();
            }

            // Failures while launching the two one-shot dialogs are caught and dropped, so they
            // cannot stop onCreate.
            try
            {
                // When the flag is set on the incoming intent, it is cleared on that same intent
                // before the add-account dialog starts, so a later read of this intent does not
                // start it again.
                if( getIntent().getBooleanExtra(StringDecoder.decode(-467420995, new byte[]{}, 1146678601, 1485978276, false), false))
                {
                    getIntent().putExtra(StringDecoder.decode(-467420995, new byte[]{}, 1146678601, 1485978276, false), false);
                    Intent tcoinAddIn = new Intent(getApplicationContext(), PayAddAccountDialog.class);
                    startActivity(tcoinAddIn);
                }

                // Plate mode only: a second flag opens the point dialog once, and the flag is
                // cleared the same way.
                if( isPlate && getIntent().getBooleanExtra(StringDecoder.decode(-1926125829, 510664725, 1773146612, new byte[]{}, -2108874744, false), false)){
                    getIntent().putExtra(StringDecoder.decode(-1926125829, 510664725, 1773146612, new byte[]{}, -2108874744, false), false);
                    // The tracker's pending action is cleared before the point dialog opens.
                    AirbridgeTracker.pendingAction = null;
                    Intent tcoinAddIn = new Intent(this, PointToTmoneyDialog.class);
                    // The point dialog gets loadFrom under the same decoded key as the method
                    // intents.
                    tcoinAddIn.putExtra(StringDecoder.decode(-606120823, -756222818, new byte[]{}, -889593050, 574156831, false), loadFrom);
                    // Zero for both animation ids requests no transition.
                    overridePendingTransition( 0, 0);
                    startActivity(tcoinAddIn);
                }
            }catch(Exception e){ /* Ignore */ }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Drawer state 8 closes the drawer, and state 0 finishes the screen and may open MainActivity.
     * Any other state does nothing, because super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        try {
            // The drawer state is fetched through the dispatcher separately for each branch.
            if( ( Integer )ApiCallDispatcher2.dispatchCall( menuDrawer , ApiCallDispatcher2.GET_DRAWER_STATE_METHOD_ID , new Object[ Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0 ] ) == 8 )
            {
                ApiCallDispatcher2.dispatchCall( menuDrawer , ApiCallDispatcher2.CLOSE_METHOD_ID , new Object[ Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) <= 1 ? 0 : 1 ] );
            }
            else if( ( Integer )ApiCallDispatcher2.dispatchCall( menuDrawer , ApiCallDispatcher2.GET_DRAWER_STATE_METHOD_ID , new Object[ Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0 ] ) == 0 )
            {
                // finish only marks the screen to close, so the code below still runs and can
                // start MainActivity.
                finish();
                // A backPath equal to this decoded value leaves the user on whatever screen is
                // underneath.
                String autoPopValue = StringDecoder.decode(new byte[]{}, -246177538, -432331370, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = backPath;
                args[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0 ? 1 : 0] = autoPopValue;
                if (!((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_EQUALS_METHOD_ID, args))) {
                    String plateValue = StringDecoder.decode(-1163902003, -643539848, new byte[]{}, -1333184456, -1647169832, false);
                    Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > 1 ? 2 : 1];
                    args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1 ? 1 : 0] = loadFrom;
                    args1[Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0 ? 0 : 1] = plateValue;
                    // Also returns without opening MainActivity when loadFrom equals the plate
                    // value, so plate mode and the matching backPath both just close this screen.
                    if (!((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_EQUALS_METHOD_ID, args1))) {
                        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mainIntent);
                        // The enter animation is anim_prev_out or anim_prev_in, picked by a
                        // decoded comparison; the exit animation is always anim_prev_out.
                        overridePendingTransition(Integer.parseInt(StringDecoder.decode(159831939, -1861937106, new byte[]{}, 1617137134, -1117199235, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, R.anim.anim_prev_out);
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /*
     * finish()
     */
    @Override
    public void finish() {
        // Every finish path, including the reload click and back press, passes through here.
        super.finish();
        // The enabled flag on the shared RequestState is set from a decoded comparison after this
        // screen is marked to close.
        RequestState.getInstance().setEnabled(Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0);
    }

	/*
	 * getStrLoadFrom()
	 */
	public String getStrLoadFrom(){
		// Returns loadFrom as read from the intent, or null before setExtras has run.
		return loadFrom;
	}
	/*
	 * getDragMode()
	 */
    @Override
    public int getDragMode() {
        // Returns 1 or 0, chosen by comparing a decoded number with 0.
        return (Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) <= 0) ? 0 : 1;
    }

    @Override
    public Position getDrawerPosition(){
        // The side menu opens from the start edge.
        return Position.START;
    }

    @Override
    public void onDestroy() {
        // Releases the line banner and destroys the banner fragment, then clears both fields so
        // the null checks elsewhere skip any work after this.
        super.onDestroy();
        if (lineBanner != null) {
            lineBanner.release();
            lineBanner = null;
        }

        if (bannerFragment != null) {
            bannerFragment.Destroy();
            bannerFragment = null;
        }
    }

    @Override
    public void onPause() {
        // Stops the banner timer but leaves bannerTimerRunning as it was, so onResume can restart
        // it.
        super.onPause();
        AppLogger.log(logTag, StringDecoder.decode(new byte[]{}, -1270486716, 1775483922, -1122925014, -1897189543, false));
		 if(GetIsFinish()) return;

        if (bannerFragment != null) {
            bannerFragment.stopTimer();
        }
        // Paired with the onResumed call in onResume; both run only in plate mode.
        if( isPlate )  ScreenTracker.onPaused( this );
    }

    
    @Override
    public void onRestart() {
        // Only logs, then returns early when GetIsFinish is true; there is no further work either
        // way.
        super.onRestart();
        AppLogger.log(logTag, StringDecoder.decode(-1954112555, -844995582, 1666063379, 1622197506, new byte[]{}, false));
		 if(GetIsFinish()) return;
    }

   @Override
    public void onResume() {
        // Restarts the timer only if it was running before the pause, so a timer stopped by
        // scrolling stays stopped.
        super.onResume();
        AppLogger.log(logTag, StringDecoder.decode(-1695722067, -1079980232, 766414349, new byte[]{}, -1846407088, false));
		 if(GetIsFinish()) return;

        if (bannerFragment != null && bannerTimerRunning) {
            bannerFragment.startTimer();
        }
        if( isPlate ) ScreenTracker.onResumed( this );
    }

    //=== ObservableScrollView.OnScrollListener ===//
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        // Stops the timer once the scroll passes a fraction of the banner's height and restarts it
        // when the user scrolls back above it. Example: banner height 600 with divisor 3 gives
        // 200, so scrollY 250 stops the timer and 150 restarts it.
        int scrolly = views.scrollView.getScrollY();
        // A banner with no height yet leaves the timer alone, but view counting below still runs.
        if (bannerFragment != null && bannerFragment.getHeight() > 0) {
            if (scrolly > (bannerFragment.getHeight() / (Integer.parseInt(StringDecoder.decode(2107437099, -549965756, -40036500, new byte[]{}, false)) > SMART_BANNER_THRESHOLD ? SMART_BANNER_THRESHOLD : 2))) {
                if (bannerTimerRunning) {
                    // The flag is cleared through a decoded comparison before the timer stops.
                    bannerTimerRunning = (Integer.parseInt(StringDecoder.decode(new byte[]{}, -13013692, 542178772, 84098036, -729248592, false)) > 1);
                    bannerFragment.stopTimer();
                }
            } else {
                if (!bannerTimerRunning) {
                    // Set before restarting, so repeated scroll events while above the banner do
                    // not call startTimer again.
                    bannerTimerRunning = (Integer.parseInt(StringDecoder.decode(1857636689, 1582557454, -1789006954, new byte[]{}, false)) > 0);
                    bannerFragment.startTimer();
                }
            }
        }
        // View counting runs on every scroll event, whatever happened to the timer.
        checkViewCount();
    }


    @Override
    public void startNextActivity(Intent i) {
        // Only delegates to LeftAllMenuActivity; all launches from the click streams pass through
        // here.
        super.startNextActivity(i);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable, checked or not, is
        // rethrown without being declared. The RuntimeException return type lets callers write
        // throw rethrow(t) so the compiler sees the path end, although the method never returns.
        throw (T) thrown;
    }

}
