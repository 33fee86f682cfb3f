/*
 * Shows the passcard tab of the home screen, switching between a registered-card view, a
 * pre-registration view and a status-info view based on the stored card's service status.
 * onCreateView inflates the layout and builds PasscardViews, which also finds the menu buttons in
 * the parent's window hierarchy. It then fetches the card manager, member settings, card requester
 * and resources, wires the click streams, and registers a one-shot global layout listener that
 * sets hasCardInfo and calls updateUI when the tab is selected. init subscribes to three
 * PayObserveHub subjects that redraw the card or toggle the warning icon. Click handlers open
 * history, NFC pay, a bottom menu or a warning dialog. onCreateView must run before any of these,
 * because they all read the fields it fills.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.passcard.history.PayPasscardHistoryActivity;
import com.garsato.svc.pay.PayNfcActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardSyncHelper;
import unnamed.DateUtils;
import unnamed.Logger;
import unnamed.MemberSettings;
import unnamed.MethodInvoker;
import unnamed.PayCryptoUtil;
import unnamed.PayObserveHub;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.ViewDispatcher;

/**
 * Extends MainHomeRootFragment, whose getParent, getIsSelect, cardHelper, clickObservable,
 * clickLogEvent, addDisposable and isAdd are used throughout. All view changes go through
 * MethodInvoker, ViewDispatcher, ApiCallDispatcher2 or TmoneyBridge with an operation id and an
 * argument array, rather than through direct calls on the views.
 */
public class MainHomeTabTmoneyPasscardFragment extends MainHomeRootFragment {

    /**
     * Fixed class-name string. None of the Logger.log calls below use it; they build their tags
     * through StringDecoder.
     */
    public static final String TAG = "MainHomeTabTmoneyPasscardFragment";

    /**
     * Non-static inner class, so it can only be created from a fragment instance; its constructor
     * calls the fragment's getParent(). It holds no state beyond the view references gathered once
     * in its constructor.
     */
    public class PasscardViews {
        // partner
        public ImageView partnerLogo;
        public ImageView infoPartnerLogo;
        public ImageView regiPartnerLogo;

        // menu
        public LinearLayout menuPreRegiLayout;
        public LinearLayout menuRegiLayout;
        public ImageButton preRegiButton;
        public ImageButton historyButton;
        public ImageButton chargeButton;
        public ImageButton payButton;

        public LinearLayout preRegiLayout;
        public LinearLayout regiLayout;
        public RelativeLayout infoLayout;
        public ImageView moreButton;
        public ImageView defaultCheck;
        public TextView nameText;
        public TextView serviceDateText;
        public ImageView warningIcon;
        public TextView infoTitle;
        public TextView infoDetail;

        /**
         * Expects the freshly inflated card layout. The parent fragment must already be set and
         * its contentHolder attached, or the menu lookups below throw or return null.
         */
        public PasscardViews(View view) {
            preRegiLayout = view.findViewById(R.id.passcard_layout_pre_regi);
            regiLayout = view.findViewById(R.id.passcard_layout_regi);
            infoLayout = view.findViewById(R.id.passcard_layout_info);

            moreButton = view.findViewById(R.id.passcard_btn_more);
            defaultCheck = view.findViewById(R.id.passcard_default_check);

            nameText = view.findViewById(R.id.passcard_name);
            // The title view is looked up only to apply the bold font and is not kept, so later
            // code cannot restyle it through PasscardViews.
            TextView title = view.findViewById(R.id.passcard_tv_service_dt_title);
            AppHelper.getInstance().applyBoldFont(title);
            serviceDateText = view.findViewById(R.id.passcard_tv_service_dt);
            warningIcon = view.findViewById(R.id.passcard_trans_warning);

            infoTitle = view.findViewById(R.id.passcard_tv_info_title);
            infoDetail = view.findViewById(R.id.passcard_tv_info_detail);

            // partner
            partnerLogo = view.findViewById(R.id.iv_partner_logo);
            infoPartnerLogo = view.findViewById(R.id.iv_info_partner_logo);
            regiPartnerLogo = view.findViewById(R.id.iv_regi_partner_logo);

            // the menu buttons live in the parent fragment's layout
            View menu = getParent().contentHolder.getRootView();

            // getRootView returns the top of the hierarchy that holds contentHolder, so these
            // searches cover the whole window. They find the first view with each id, which means
            // the ids must be unique there.
            menuPreRegiLayout = menu.findViewById(R.id.passcard_layout_menu_pre_regi);
            menuRegiLayout = menu.findViewById(R.id.passcard_layout_menu_regi);

            preRegiButton = menu.findViewById(R.id.passcard_btn_pre_regi);
            historyButton = menu.findViewById(R.id.passcard_btn_history);
            chargeButton = menu.findViewById(R.id.passcard_btn_charge);
            payButton = menu.findViewById(R.id.passcard_btn_pay);
        }
    }

    /**
     * No-argument constructor, used when the system recreates the fragment. It passes no parent,
     * card type or card index to the base class, unlike the constructor below.
     */
    public MainHomeTabTmoneyPasscardFragment() {
        super();
    }

    /**
     * Hands the owning tab fragment, the card type and the card's position to the base class.
     * getParent() later returns the owning fragment when PasscardViews looks up the menu.
     */
    public MainHomeTabTmoneyPasscardFragment(MainHomeTabTmoneyFragment parent, ServiceCodes.EMAIN_CARD cardType, final int cardIndex) {
        super(parent, cardType, cardIndex);
    }

    /**
     * Set in onCreateView and null before it. updateUI, showWarningPopup, showMenuPopup and
     * goNFCPay all read it for card status, keys and the default card.
     */
    public TmoneyCardManager cardManager;
    /**
     * Set in onCreateView. updateUI reads getLastPayeeName from it to build the bold name line.
     */
    public MemberSettings userInfo;
    /**
     * Holds the warning dialog so its confirm-button lambda can dismiss it. Each showWarningPopup
     * call overwrites it.
     */
    public TmoneyDialog dialog;
    public PasscardViews views;
    /**
     * Created in onCreateView with a null second argument. It loads the service period in updateUI
     * and the recent transactions in showWarningPopup.
     */
    public CardSyncHelper cardRequester;

    /**
     * Kept from onCreateView so the global layout listener can fetch the same view's
     * ViewTreeObserver and remove itself.
     */
    public View rootView = null;
    /**
     * Gates updateUI: while it is false, updateUI returns before touching any view. onCreateView
     * sets it, and the global layout listener sets it again, each from a decoded value parsed as
     * an integer.
     */
    public boolean hasCardInfo = false;

    /**
     * Cached getResources() result from onCreateView. Every string lookup and format in this class
     * goes through this field, so those calls need onCreateView to have run.
     */
    public Resources resources = null;

    /**
     * Registered in onCreateView. On the first layout pass it recomputes hasCardInfo, redraws the
     * card when this tab is selected, and then unregisters itself.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            try {
                byte[] emptyKey = {};
                int firstIndex = 0;
                Logger.log(StringDecoder.decode(emptyKey, 1193308111, -1628261502, false),
                        StringDecoder.decode(new byte[]{}, -1922356178, -877271494, false));

                // The integer comes from StringDecoder and goes through Integer.parseInt. A
                // non-numeric result throws NumberFormatException, which the catch below rethrows
                // unchanged.
                hasCardInfo = Integer.parseInt(StringDecoder.decode(new byte[]{}, 103395020, -849824584, false)) > 0;

                // Only the selected tab redraws here. Unselected tabs keep their inflated state
                // until an observed subject or another caller triggers updateUI.
                if (getIsSelect()) {
                    updateUI();
                }

                // Uses rootView rather than a view passed in, so rootView must still point at the
                // view the listener was added to. The argument array's length comes from a decoded
                // value.
                ViewTreeObserver observer = (ViewTreeObserver) ViewDispatcher.dispatch(rootView,
                        ViewDispatcher.GET_OBSERVER_ID,
                        new Object[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, 816120281, -336963460, -1668952430,
                                false)) > 1 ? 1 : 0]);
                int removeListenerId = MethodInvoker.REMOVE_GLOBAL_LAYOUT_LISTENER_ID;
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 103395020, -849824584, false))
                        > 0 ? 1 : 0];
                // this is the anonymous listener itself, so the same instance registered in
                // onCreateView is removed. The slot written is picked by a decoded value compared
                // with 1, and the array length by another comparison.
                removeArgs[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, 816120281, -336963460, -1668952430, false)) > 1 ? 1
                        : firstIndex] = this;
                // the listener only needs the first layout pass
                MethodInvoker.invokeOperation(observer, removeListenerId, removeArgs);
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves onGlobalLayout unchanged. The local
                // rethrow only exists to satisfy the compiler.
                throw rethrow(thrown);
            }
        }

        // Throws its argument after an unchecked cast to T. Because of generic erasure, checked
        // exceptions pass through without a throws clause. The RuntimeException return type lets
        // callers write throw rethrow(...) so the compiler sees the branch end.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Three subscriptions, each gated by isAdd() and each handing its Disposable to addDisposable
     * through doOnSubscribe. Called from init, so calling init twice would subscribe each subject
     * twice.
     */
    private void subscribe() {
        // Any emission on the pay status subject redraws the card; the emitted value itself is
        // ignored.
        PayObserveHub.payStatusSubject
                .filter(status -> isAdd())
                .doOnSubscribe(this::addDisposable)
                .subscribe(status -> updateUI());

        PayObserveHub.passcardWarningSubject
                .filter(status -> isAdd())
                .doOnSubscribe(this::addDisposable)
                .subscribe(status -> {
                    // The emitted status is turned into a primitive boolean through the
                    // BOOLEAN_VALUE_ID operation. True gives a visibility taken from a decoded
                    // value, false gives 8 (View.GONE).
                    try {
                        ImageView warningIcon = views.warningIcon;
                        int visibility = ((Boolean) MethodInvoker.invokeOperation(status, MethodInvoker.BOOLEAN_VALUE_ID,
                                new Object[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                        -498134936, false)) > 1 ? 1 : 0])).booleanValue()
                                ? Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                -498134936, false)) > 1 ? 1 : 0 : 8;
                        // The visibility is set through an operation id rather than setVisibility.
                        // The argument slot and array size both come from decoded values compared
                        // with constants.
                        int visibilityId = MethodInvoker.SET_IMAGE_VISIBILITY_ID;
                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                                -1463937945, false)) > 0 ? 1 : 0];
                        visibilityArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                                false)) <= 1 ? 0 : 1] = visibility;
                        MethodInvoker.invokeOperation(warningIcon, visibilityId, visibilityArgs);
                    } catch (Throwable thrown) {
                        // Rethrown from inside the subscriber lambda, the throwable reaches
                        // RxJava, which routes errors raised in onNext to the missing onError
                        // handler.
                        throw rethrow(thrown);
                    }
                });

        // Login state changes redraw the card the same way pay status changes do; the value is not
        // inspected.
        PayObserveHub.loginStateSubject
                .filter(status -> isAdd())
                .doOnSubscribe(this::addDisposable)
                .subscribe(status -> updateUI());
    }

    /**
     * Logs, registers the subject subscriptions, then runs the base init. Subscribing first means
     * any emission caused during super.init() already reaches updateUI.
     */
    @Override
    public void init() {
        Logger.log(StringDecoder.decrypt(new byte[]{}, 672811382, -353289126, -856093451, false),
                StringDecoder.decode(new byte[]{}, -1387556235, -816014179, false));

        subscribe();
        super.init();
    }

    /**
     * Wires every click stream once per onCreateView; each subscription is passed to
     * addDisposable. Charge and pre-registration clicks are merged and sent to the host activity,
     * while the other four buttons have their own handlers. Everything is wrapped so that any
     * throwable is rethrown unchanged.
     */
    private void clicks(PasscardViews passcardViews) {
        try {
            Logger.log(StringDecoder.decrypt(new byte[]{}, 672811382, -353289126, -856093451, false),
                    StringDecoder.decode(new byte[]{}, -727562382, -2098876450, false));

            // Both observables come from the base clickObservable on buttons that PasscardViews
            // found in the parent's layout, so they react to the shared menu, not the card layout.
            Observable<View> chargeObservable = clickObservable(views.chargeButton);
            Observable<View> preRegiObservable = clickObservable(views.preRegiButton);

            // The merge goes through ApiCallDispatcher2 with a null target and two sources. The
            // array length and the slot each source lands in come from decoded values compared
            // with 1 and 0.
            int mergeId = ApiCallDispatcher2.CLICK_OBSERVABLE_MERGE_ID;
            Object[] mergeArgs = new Object[Integer.parseInt(StringDecoder.decipher(1981763645, -180126535, 274425207, 1094672584,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            mergeArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = chargeObservable;
            mergeArgs[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945, false)) > 0 ? 1 : 0]
                    = preRegiObservable;

            ((Observable<View>) ApiCallDispatcher2.dispatchCall(null, mergeId, mergeArgs))
                    .doOnNext((Consumer<View>) view -> clickLogEvent(view))
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(((LeftAllMenuActivity) getActivity())::onItemClickPassCard);

            // The more button in the card layout opens the bottom menu built in showMenuPopup.
            clickObservable(passcardViews.moreButton)
                    .doOnNext(this::clickLogEvent)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(v -> {
                        Logger.log(StringDecoder.decrypt(new byte[]{}, 672811382, -353289126, -856093451, false),
                                StringDecoder.reveal(1623087520, 1171225480, new byte[]{}, 750118361, false));
                        showMenuPopup();
                    });

            // Opens the passcard history screen and then overrides the activity transition. The
            // override has to follow startActivity to apply to that transition.
            clickObservable(passcardViews.historyButton)
                    .doOnNext(this::clickLogEvent)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(v -> {
                        try {
                            Logger.log(StringDecoder.decrypt(new byte[]{}, 672811382, -353289126, -856093451, false),
                                    StringDecoder.unpack(new byte[]{}, 1256638802, -1976382303, -2039383712, -2116476730, false));

                            startActivity(new Intent(getContext(), PayPasscardHistoryActivity.class));
                            FragmentActivity activity = getActivity();
                            // Picks between two enter animations by comparing a decoded integer
                            // with a fixed resource-sized constant. The exit animation below is
                            // picked the same way.
                            int enterAnim = Integer.parseInt(StringDecoder.unscramble(198957498, new byte[]{}, -665509499, -569964652,
                                    1092410780, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro;
                            int exitAnim = Integer.parseInt(StringDecoder.restore(1743322076, new byte[]{}, 863175061, false))
                                    <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro;
                            // Applies the chosen enter and exit animations to the host activity
                            // through ApiCallDispatcher2. The array length and the order of the
                            // two animations in it depend on decoded values.
                            int animationId = ApiCallDispatcher2.OVERRIDE_ANIMATION_ID;
                            Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.decipher(1981763645, -180126535, 274425207,
                                    1094672584, new byte[]{}, false)) <= 3 ? 2 : 3];
                            animationArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                    -498134936, false)) > 1 ? 1 : 0] = enterAnim;
                            animationArgs[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                                    false)) > 0 ? 1 : 0] = exitAnim;
                            ApiCallDispatcher2.dispatchCall(activity, animationId, animationArgs);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });

            // The pay button runs goNFCPay, which itself checks pay availability and card status
            // before launching anything.
            clickObservable(passcardViews.payButton)
                    .doOnNext(this::clickLogEvent)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(v -> {
                        Logger.log(StringDecoder.decrypt(new byte[]{}, 672811382, -353289126, -856093451, false),
                                StringDecoder.reveal(1849539984, 1407975486, new byte[]{}, 1054058457, false));
                        goNFCPay();
                    });

            // The warning icon is clickable only while it is visible. updateUI and the warning
            // subject control that visibility.
            clickObservable(passcardViews.warningIcon)
                    .doOnNext(this::clickLogEvent)
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(v -> showWarningPopup());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only logs; no data is loaded here. The card state is read directly from cardManager in
     * updateUI.
     */
    @Override
    public void setData() {
        Logger.log(StringDecoder.decrypt(new byte[]{}, 672811382, -353289126, -856093451, false),
                StringDecoder.decrypt(new byte[]{}, -2057159937, 1252236660, -566456556, false));
    }

    /**
     * Redraws the whole card from cardManager's stored card info. It returns at once when
     * hasCardInfo is false. Otherwise it picks one of three layouts by service status (active,
     * other, or refund/timeout), sets the matching menu row and pay-button state, and finally
     * shows partner logos when cardHelper has data.
     */
    @Override
    public void updateUI() {
        try {
            // visible and zero are 0 (View.VISIBLE) and gone is 8 (View.GONE). Together with
            // notEnabled (false), they are boxed once and reused as visibility and enabled
            // arguments throughout.
            byte[] emptyKey = {};
            int visible = 0;
            Boolean notEnabled = false;
            Integer zero = 0;
            String tag = StringDecoder.decrypt(emptyKey, 672811382, -353289126, -856093451, false);
            Integer gone = 8;
            Logger.log(tag, StringDecoder.decrypt(new byte[]{}, 2053626956, 643780926, 2071078011, false));

            if (!hasCardInfo) {
                return;
            }

            // With no stored card info, both the status and the bind date fall back to the same
            // decoded string. That fallback status then goes through the same comparisons below as
            // a real status code.
            VCardInfo cardInfoObject = cardManager.getClimateCardInfo();
            String cardServiceStatus;
            if (cardInfoObject != null) {
                cardServiceStatus = cardInfoObject.getCardSvcStaCd();
            } else {
                cardServiceStatus = StringDecoder.reveal(1192874293, -353525083, new byte[0], -2116360122, false);
            }
            String cardBindDate;
            if (cardInfoObject != null) {
                cardBindDate = cardInfoObject.getCardInfoDtm();
            } else {
                cardBindDate = StringDecoder.reveal(1192874293, -353525083, new byte[0], -2116360122, false);
            }

            // The active code is the receiver of the equals operation and the card status its
            // argument. A card counts as registered only when the two match.
            String activeCode = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
            int equalsId = MethodInvoker.STRING_EQUALS_ID;
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = cardServiceStatus;

            if ((Boolean) MethodInvoker.invokeOperation(activeCode, equalsId, statusArgs)) {
                // Registered layout: the pre-registration block and the info block are hidden (8).
                // The registered block gets a visibility taken from a decoded value.
                LinearLayout preRegiLayout = views.preRegiLayout;
                int preRegiVisibilityId = MethodInvoker.SET_LAYOUT_VISIBILITY_ID;
                Object[] preRegiArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                preRegiArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) > 1 ? 1 : 0] = gone;
                MethodInvoker.invokeOperation(preRegiLayout, preRegiVisibilityId, preRegiArgs);

                LinearLayout regiLayout = views.regiLayout;
                int regiVisibility = Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) > 1 ? 1 : 0;
                int regiVisibilityId = MethodInvoker.SET_LAYOUT_VISIBILITY_ID;
                Object[] regiArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                regiArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) > 1 ? 1 : 0] = regiVisibility;
                MethodInvoker.invokeOperation(regiLayout, regiVisibilityId, regiArgs);

                RelativeLayout infoLayout = views.infoLayout;
                int infoVisibilityId = ApiCallDispatcher2.SET_RELATIVE_VISIBILITY_ID;
                Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                infoArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) > 1 ? 1 : 0] = gone;
                ApiCallDispatcher2.dispatchCall(infoLayout, infoVisibilityId, infoArgs);

                // The more button is hidden (8) whenever cardHelper has data; otherwise its
                // visibility comes from a decoded value.
                ImageView moreButton = views.moreButton;
                int moreVisibility = cardHelper.hasData() ? 8
                        : Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                        -498134936, false)) > 1 ? 1 : 0;
                MethodInvoker.invokeOperation(moreButton, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{moreVisibility});

                // user name with a smaller last character, all in bold
                Object[] nameTextArgs = new Object[1];
                Object[] boldSpanArgs = new Object[4];
                Object[] sizeSpanArgs = new Object[4];
                Resources appResources = resources;
                Object[] nameFormatArgs = new Object[2];
                Object[] payeeArgs = {userInfo.getLastPayeeName()};
                int formatId = MethodInvoker.GET_STRING_FORMAT_ID;
                nameFormatArgs[0] = R.string.pay_passcard_user_name;
                nameFormatArgs[1] = payeeArgs;
                // Resources formatting is called with the string resource id and a one-element
                // argument array holding the payee name.
                String nameString = (String) MethodInvoker.invokeOperation(appResources, formatId, nameFormatArgs);
                SpannableString text = new SpannableString(nameString);
                sizeSpanArgs[0] = new RelativeSizeSpan(0.7F);
                int sizeSpanStart = ((Integer) MethodInvoker.invokeOperation(nameString, MethodInvoker.LENGTH_ID, new Object[0])).intValue() - 1;
                int sizeSpanEnd = (Integer) MethodInvoker.invokeOperation(nameString, MethodInvoker.LENGTH_ID, new Object[0]);
                int sizeSpanId = TmoneyBridge.SET_SPAN_ID;
                sizeSpanArgs[1] = sizeSpanStart;
                sizeSpanArgs[2] = sizeSpanEnd;
                sizeSpanArgs[3] = zero;
                // Both spans use flag 0 and go through TmoneyBridge. The finished SpannableString
                // is then set as the name text.
                TmoneyBridge.call(text, sizeSpanId, sizeSpanArgs);
                boldSpanArgs[0] = new StyleSpan(1);
                boldSpanArgs[1] = zero;
                int boldSpanEnd = (Integer) MethodInvoker.invokeOperation(nameString, MethodInvoker.LENGTH_ID, new Object[0]);
                int boldSpanId = TmoneyBridge.SET_SPAN_ID;
                boldSpanArgs[2] = boldSpanEnd;
                boldSpanArgs[3] = zero;
                nameTextArgs[0] = text;
                TmoneyBridge.call(text, boldSpanId, boldSpanArgs);
                MethodInvoker.invokeOperation(views.nameText, MethodInvoker.SET_TEXT_ID, nameTextArgs);

                // Reading getPassCardServiceDays here assumes cardInfoObject is non-null, because
                // the active check above passed on a stored status.
                Object[] serviceDaysArgs = {cardInfoObject.getPassCardServiceDays()};
                if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, serviceDaysArgs)) {
                    // no cached service period yet: load it and store it with the card info
                    cardRequester.loadCardInfo(cardManager.getGalvoVexTypeKey(), new TmoneyManager.Callback() {
                        @Override
                        public void onSuccess(TmoneyManager.CallbackResult result) {
                            try {
                                // The view is updated only when the result, its pass-card info and
                                // a non-empty start date are all present; otherwise nothing
                                // changes.
                                if (result != null) {
                                    TMCardInfo cardInfo = result.getCardInfo();
                                    if (cardInfo.getPassCardInfo() != null) {
                                        String startDate = cardInfo.getPassCardInfo().getStartDate();
                                        int emptyCheckId = MethodInvoker.CHECK_METHOD_ID;
                                        int secondIndex = 1;
                                        Object[] startDateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                -1610486900, -369649296, false)) > 0 ? 1 : 0];
                                        startDateArgs[Integer.parseInt(StringDecoder.unwrap(1787468726, 1772657864, -138102227,
                                                new byte[]{}, 598685192, false)) > 1 ? 1 : 0] = startDate;
                                        if (!(Boolean) MethodInvoker.invokeOperation(null, emptyCheckId, startDateArgs)) {
                                            Resources callbackResources = resources;
                                            // The format resource is chosen by comparing a decoded
                                            // integer with a fixed constant, between the
                                            // service-date format and the plain service-date
                                            // string.
                                            int formatRes = Integer.parseInt(StringDecoder.decipher(331455415, 708585081, 103532218,
                                                    917846014, new byte[]{},
                                                    false)) > 2131823781 ? R.string.pay_passcard_service_date_format
                                                    : R.string.pay_passcard_service_date;
                                            // The start and end dates are both reformatted with
                                            // formatYyMmDdWithDots and passed to the string format
                                            // as one argument array. Their order in that array
                                            // depends on decoded index values.
                                            Object[] dateStrings = new Object[Integer.parseInt(StringDecoder.extract(-1309000623,
                                                    -139819870, new byte[]{}, false)) > 1 ? 2 : 1];
                                            dateStrings[Integer.parseInt(StringDecoder.unwrap(1787468726, 1772657864, -138102227,
                                                    new byte[]{}, 598685192, false)) > 1 ? 1 : 0] = PayCryptoUtil.formatYyMmDdWithDots(
                                                    cardInfo.getPassCardInfo().getStartDate());
                                            dateStrings[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1610486900,
                                                    -369649296, false)) > 0 ? 1 : 0] = PayCryptoUtil.formatYyMmDdWithDots(
                                                    cardInfo.getPassCardInfo().getEndDate());
                                            int dateFormatId = MethodInvoker.GET_STRING_FORMAT_ID;
                                            Object[] dateFormatArgs = new Object[Integer.parseInt(StringDecoder.extract(-1309000623,
                                                    -139819870, new byte[]{}, false)) <= 1 ? 1 : 2];
                                            dateFormatArgs[Integer.parseInt(StringDecoder.unwrap(1787468726, 1772657864, -138102227,
                                                    new byte[]{}, 598685192, false)) > 1 ? 1 : 0] = formatRes;
                                            dateFormatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1610486900,
                                                    -369649296, false)) > 0 ? 1 : 0] = dateStrings;
                                            // The formatted period is marked final and used twice
                                            // below: once as the view text and once as the value
                                            // saved into the card info.
                                            final String serviceDaysFormat = (String) MethodInvoker.invokeOperation(callbackResources,
                                                    dateFormatId, dateFormatArgs);
                                            TextView serviceDateText = views.serviceDateText;
                                            int setTextId = MethodInvoker.SET_TEXT_ID;
                                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                    -1610486900, -369649296, false)) <= 0 ? 0 : secondIndex];
                                            textArgs[0] = serviceDaysFormat;
                                            MethodInvoker.invokeOperation(serviceDateText, setTextId, textArgs);
                                            // Writes into the same VCardInfo object read at the
                                            // start of updateUI and persists it through
                                            // saveCardInfo, so the cached branch sees it next
                                            // time.
                                            cardInfoObject.setPassCardServiceDays(serviceDaysFormat);
                                            cardManager.saveCardInfo(cardInfoObject);
                                        }
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    // Cached branch: shows the stored period text directly, without any request.
                    TextView serviceDateText = views.serviceDateText;
                    Object[] serviceDaysText = {cardInfoObject.getPassCardServiceDays()};
                    MethodInvoker.invokeOperation(serviceDateText, MethodInvoker.SET_TEXT_ID, serviceDaysText);
                }

                ImageView warningIcon = views.warningIcon;
                // Shows the warning icon (0) only when the stored card info flags a passcard
                // warning; otherwise it is hidden (8). The warning subject can change it later.
                int warningVisibility = !cardInfoObject.isPasscardWarning() ? 8 : visible;
                MethodInvoker.invokeOperation(warningIcon, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{warningVisibility});

                // menu
                MethodInvoker.invokeOperation(views.menuPreRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
                MethodInvoker.invokeOperation(views.menuRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{zero});

                // Compares the default card number with the PASSCARD code. When they match, this
                // passcard is already the default, so pay is disabled and the check mark shown.
                // Otherwise the check mark is hidden and pay is enabled only while cardHelper has
                // no data.
                Object[] defaultCardArgs = {cardManager.getDefaultCardNum(), SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode()};
                if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.OBJECT_EQUALS_ID, defaultCardArgs)) {
                    ViewDispatcher.dispatch(views.payButton, ViewDispatcher.SET_ENABLED_ID, new Object[]{notEnabled});
                    MethodInvoker.invokeOperation(views.defaultCheck, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{zero});
                } else {
                    ImageButton payButton = views.payButton;
                    Object[] enabledArgs = new Object[1];
                    boolean enabled = !cardHelper.hasData();
                    int setEnabledId = ViewDispatcher.SET_ENABLED_ID;
                    enabledArgs[0] = enabled;
                    ViewDispatcher.dispatch(payButton, setEnabledId, enabledArgs);
                    MethodInvoker.invokeOperation(views.defaultCheck, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{gone});
                }
            } else if (!(Boolean) MethodInvoker.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.REFUND_REQ.getCode(),
                    MethodInvoker.STRING_EQUALS_ID, new Object[]{cardServiceStatus})
                    && !(Boolean) MethodInvoker.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.REFUND_DONE.getCode(),
                    MethodInvoker.STRING_EQUALS_ID, new Object[]{cardServiceStatus})
                    && !(Boolean) MethodInvoker.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.TIMEOUT.getCode(),
                    MethodInvoker.STRING_EQUALS_ID, new Object[]{cardServiceStatus})) {
                MethodInvoker.invokeOperation(views.preRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{zero});
                MethodInvoker.invokeOperation(views.regiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
                ApiCallDispatcher2.dispatchCall(views.infoLayout, ApiCallDispatcher2.SET_RELATIVE_VISIBILITY_ID, new Object[]{gone});
                MethodInvoker.invokeOperation(views.defaultCheck, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{gone});

                // menu
                MethodInvoker.invokeOperation(views.menuPreRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{zero});
                MethodInvoker.invokeOperation(views.menuRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
            } else {
                MethodInvoker.invokeOperation(views.preRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
                MethodInvoker.invokeOperation(views.regiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
                ApiCallDispatcher2.dispatchCall(views.infoLayout, ApiCallDispatcher2.SET_RELATIVE_VISIBILITY_ID, new Object[]{zero});
                MethodInvoker.invokeOperation(views.defaultCheck, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{gone});

                // Refund requested uses the _02 title and detail strings; the detail is formatted
                // with the bind date through formatYmdWithDots.
                if ((Boolean) MethodInvoker.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.REFUND_REQ.getCode(),
                        MethodInvoker.STRING_EQUALS_ID, new Object[]{cardServiceStatus})) {
                    MethodInvoker.invokeOperation(views.infoTitle, MethodInvoker.SET_TEXT_RES_ID, new Object[]{R.string.pay_passcard_status_02});
                    TextView infoDetail = views.infoDetail;
                    Object[] detailArgs = new Object[1];
                    Resources appResources = resources;
                    Object[] detailFormatArgs = new Object[2];
                    Object[] dateArgs = {PayCryptoUtil.formatYmdWithDots(cardBindDate)};
                    int formatId = MethodInvoker.GET_STRING_FORMAT_ID;
                    detailFormatArgs[0] = R.string.pay_passcard_status_date_02;
                    detailFormatArgs[1] = dateArgs;
                    detailArgs[0] = (String) MethodInvoker.invokeOperation(appResources, formatId, detailFormatArgs);
                    MethodInvoker.invokeOperation(infoDetail, MethodInvoker.SET_TEXT_ID, detailArgs);
                } else if ((Boolean) MethodInvoker.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.REFUND_DONE.getCode(),
                        MethodInvoker.STRING_EQUALS_ID, new Object[]{cardServiceStatus})) {
                    MethodInvoker.invokeOperation(views.infoTitle, MethodInvoker.SET_TEXT_RES_ID, new Object[]{R.string.pay_passcard_status_03});
                    TextView infoDetail = views.infoDetail;
                    Object[] detailArgs = new Object[1];
                    Resources appResources = resources;
                    Object[] detailFormatArgs = new Object[2];
                    Object[] dateArgs = {PayCryptoUtil.formatYmdWithDots(cardBindDate)};
                    int formatId = MethodInvoker.GET_STRING_FORMAT_ID;
                    detailFormatArgs[0] = R.string.pay_passcard_status_date_03;
                    detailFormatArgs[1] = dateArgs;
                    detailArgs[0] = (String) MethodInvoker.invokeOperation(appResources, formatId, detailFormatArgs);
                    MethodInvoker.invokeOperation(infoDetail, MethodInvoker.SET_TEXT_ID, detailArgs);
                } else {
                    MethodInvoker.invokeOperation(views.infoTitle, MethodInvoker.SET_TEXT_RES_ID, new Object[]{R.string.pay_passcard_status_99});
                    TextView infoDetail = views.infoDetail;
                    Object[] detailArgs = new Object[1];
                    Resources appResources = resources;
                    Object[] detailFormatArgs = new Object[2];
                    Object[] dateArgs = {PayCryptoUtil.formatYmdWithDots(cardBindDate)};
                    int formatId = MethodInvoker.GET_STRING_FORMAT_ID;
                    detailFormatArgs[0] = R.string.pay_passcard_status_date_99;
                    detailFormatArgs[1] = dateArgs;
                    detailArgs[0] = (String) MethodInvoker.invokeOperation(appResources, formatId, detailFormatArgs);
                    MethodInvoker.invokeOperation(infoDetail, MethodInvoker.SET_TEXT_ID, detailArgs);
                }
                // Bold is reapplied after the title text changes in any of the three cases.
                AppHelper.getInstance().applyBoldFont(views.infoTitle);

                // menu
                MethodInvoker.invokeOperation(views.menuPreRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{gone});
                MethodInvoker.invokeOperation(views.menuRegiLayout, MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{zero});

                ViewDispatcher.dispatch(views.payButton, ViewDispatcher.SET_ENABLED_ID, new Object[]{notEnabled});
            }

            // All three partner logos are hidden first, so a redraw after cardHelper loses its
            // data or gets a negative index leaves none visible.
            MethodInvoker.invokeOperation(views.partnerLogo, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{gone});
            MethodInvoker.invokeOperation(views.infoPartnerLogo, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{gone});
            MethodInvoker.invokeOperation(views.regiPartnerLogo, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{gone});

            // When cardHelper has data with a non-negative partner index, each logo is made
            // visible, tagged with that index and loaded from getPartnerLogoUrl. Example: an index
            // of 2 sets tag 2 on all three logos; an index of -1 keeps them all hidden.
            if (cardHelper.hasData()) {
                int partnerIdx = cardHelper.getPartnerIndex();
                if (partnerIdx >= 0) {
                    MethodInvoker.invokeOperation(views.partnerLogo, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{zero});
                    MethodInvoker.invokeOperation(views.partnerLogo, MethodInvoker.SET_TAG_ID, new Object[]{partnerIdx});
                    ImageView partnerLogo = views.partnerLogo;
                    Object[] partnerLogoArgs = {cardHelper.getPartnerLogoUrl()};
                    ApiCallDispatcher2.dispatchCall(partnerLogo, ApiCallDispatcher2.LOAD_IMAGE_ID, partnerLogoArgs);

                    MethodInvoker.invokeOperation(views.infoPartnerLogo, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{zero});
                    MethodInvoker.invokeOperation(views.infoPartnerLogo, MethodInvoker.SET_TAG_ID, new Object[]{partnerIdx});
                    ImageView infoPartnerLogo = views.infoPartnerLogo;
                    Object[] infoPartnerLogoArgs = {cardHelper.getPartnerLogoUrl()};
                    ApiCallDispatcher2.dispatchCall(infoPartnerLogo, ApiCallDispatcher2.LOAD_IMAGE_ID, infoPartnerLogoArgs);

                    MethodInvoker.invokeOperation(views.regiPartnerLogo, MethodInvoker.SET_IMAGE_VISIBILITY_ID, new Object[]{zero});
                    MethodInvoker.invokeOperation(views.regiPartnerLogo, MethodInvoker.SET_TAG_ID, new Object[]{partnerIdx});
                    ImageView regiPartnerLogo = views.regiPartnerLogo;
                    Object[] regiPartnerLogoArgs = {cardHelper.getPartnerLogoUrl()};
                    ApiCallDispatcher2.dispatchCall(regiPartnerLogo, ApiCallDispatcher2.LOAD_IMAGE_ID, regiPartnerLogoArgs);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates the layout, builds PasscardViews, fills the shared fields, wires clicks, stores
     * rootView, sets the initial hasCardInfo and registers the global layout listener.
     * PasscardViews must exist before clicks(views), and rootView must be set before the listener
     * can run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            byte[] emptyKey = {};
            int firstIndex = 0;
            Logger.log(StringDecoder.decrypt(emptyKey, 672811382, -353289126, -856093451, false),
                    StringDecoder.decipher(1157027071, 860865649, -672994092, 1913665249, new byte[]{}, false));

            // The layout resource is chosen by comparing a decoded integer with a fixed constant,
            // between two layouts.
            int layoutRes = Integer.parseInt(StringDecoder.decipher(1144686980, -415282346, -453163496, 706274502,
                    new byte[]{}, false)) > 2131493242
                    ? R.layout.main_home_passcard : R.layout.main_home_menu_watch;
            int inflateId = MethodInvoker.INFLATE_ID;
            // The inflate call gets the layout id and null. The array length and the slot each
            // value lands in depend on decoded values.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decipher(1981763645, -180126535, 274425207, 1094672584,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = layoutRes;
            inflateArgs[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945, false)) > 0 ? 1 : 0]
                    = null;
            View v = (View) MethodInvoker.invokeOperation(inflater, inflateId, inflateArgs);
            // PasscardViews also reaches into the parent's layout, so the parent must already be
            // attached when the view is created.
            views = new PasscardViews(v);

            // These fields must be set before clicks and before any updateUI call, because the
            // handlers and the redraw read them.
            cardManager = TmoneyCardManager.getInstance(getContext());
            userInfo = MemberSettings.getInstance(getContext());
            cardRequester = new CardSyncHelper(getContext(), null);
            resources = getResources();

            clicks(views);

            rootView = v;
            // Initial value only; the global layout listener sets hasCardInfo again before its
            // first updateUI.
            hasCardInfo = Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                    false)) > 1;
            // The observer comes from the new view through ViewDispatcher, and the listener is
            // added through ApiCallDispatcher2. The slot holding the listener depends on a decoded
            // value.
            ViewTreeObserver observer = (ViewTreeObserver) ViewDispatcher.dispatch(v, ViewDispatcher.GET_OBSERVER_ID,
                    new Object[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                            -498134936, false)) > 1 ? 1 : 0]);
            ViewTreeObserver.OnGlobalLayoutListener listener = globalLayoutListener;
            int addListenerId = ApiCallDispatcher2.ADD_GLOBAL_LAYOUT_LISTENER_ID;
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : firstIndex] = listener;
            ApiCallDispatcher2.dispatchCall(observer, addListenerId, listenerArgs);

            return v;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the recent transactions for the default card. The success callback looks for the first
     * boarding entry and writes its formatted time into trafficString. The method then reads
     * trafficString to pick a message with or without a time and shows a one-button dialog.
     */
    private void showWarningPopup() {
        try {
            int secondIndex = 1;
            // A one-element array serves as a mutable holder the anonymous callback can write
            // into, since captured locals must be effectively final. It starts with a decoded
            // value.
            String[] trafficString = new String[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                    -1463937945, false)) > 0 ? 1 : 0];
            trafficString[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                    false)) > 1 ? 1 : 0] = StringDecoder.reveal(1192874293, -353525083, new byte[0], -2116360122, false);

            cardRequester.loadRecentTransactions(cardManager.getDefaultCardKey(), new TmoneyManager.Callback() {
                @Override
                public void onSuccess(TmoneyManager.CallbackResult result) {
                    try {
                        String logTag;
                        String msg;
                        // Continues to the scan only with a non-null result and a non-empty list.
                        // A null result or an empty list falls through to log one of two decoded
                        // messages.
                        if (result != null) {
                            List transactionList = result.getTransactionList();
                            if (transactionList != null && ((Integer) MethodInvoker.invokeOperation(transactionList, MethodInvoker.LIST_SIZE_ID,
                                    new Object[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166, 210491079,
                                            new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
                                // Logs a decoded prefix followed by the list size; this has no
                                // effect on the result.
                                String sizeTag = StringDecoder.unwrap(-2073839839, -1605576844, 851402271,
                                        new byte[]{}, 500197032, false);
                                StringBuilder sizeBuilder = new StringBuilder();
                                String sizePrefix = StringDecoder.decrypt(new byte[]{}, -948658470, -819940770,
                                        984755479, false);
                                int appendId = MethodInvoker.APPEND_METHOD_ID;
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unmask(-258816465, new byte[]{-38},
                                        2099199515, -1239589268, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166, 210491079, new byte[]{},
                                        false)) > 1 ? 1 : 0] = sizePrefix;
                                StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(sizeBuilder, appendId, prefixArgs);
                                int size = (Integer) MethodInvoker.invokeOperation(transactionList, MethodInvoker.LIST_SIZE_ID,
                                        new Object[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166, 210491079,
                                                new byte[]{}, false)) > 1 ? 1 : 0]);
                                int appendIntId = MethodInvoker.APPEND_INT_ID;
                                Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.unmask(-258816465, new byte[]{-38},
                                        2099199515, -1239589268, false)) > 0 ? 1 : 0];
                                sizeArgs[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166, 210491079, new byte[]{},
                                        false)) > 1 ? 1 : 0] = size;
                                Logger.log(sizeTag,
                                        (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix,
                                                appendIntId, sizeArgs),
                                                MethodInvoker.TO_STRING_ID,
                                                new Object[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166, 210491079,
                                                        new byte[]{}, false)) > 1 ? 1 : 0]));
                                // The iterator comes through ITERATOR_ID. When hasNext reports
                                // false before any boarding entry, the callback returns and
                                // trafficString keeps its starting value.
                                Iterator iterator = (Iterator) MethodInvoker.invokeOperation(transactionList, MethodInvoker.ITERATOR_ID,
                                        new Object[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166, 210491079,
                                                new byte[]{}, false)) > 1 ? 1 : 0]);
                                Object[] equalsArgs;
                                TMRecentTransactionHistory history;
                                // finds the first boarding entry
                                do {
                                    if (!(Boolean) MethodInvoker.invokeOperation(iterator, MethodInvoker.HAS_NEXT_ID,
                                            new Object[Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166,
                                                    210491079, new byte[]{}, false)) > 1 ? 1 : 0])) {
                                        return;
                                    }
                                    int nextId = MethodInvoker.NEXT_ID;
                                    int nextArgCount = Integer.parseInt(StringDecoder.resolve(-1761883948, -1327905166,
                                            210491079, new byte[]{}, false)) > 1 ? 1 : 0;
                                    equalsArgs = new Object[2];
                                    Object[] amountArgs = new Object[1];
                                    Object[] timeArgs = new Object[1];
                                    Object[] typeArgs = new Object[1];
                                    Object next;
                                    // Each item is cast to TMRecentTransactionHistory and logged
                                    // with its transfer type, date-time and amount. The loop stops
                                    // at the first item whose transfer type equals the GET_ON
                                    // code. Example: types [X, GET_ON, GET_ON] stop at the second
                                    // item.
                                    Object nextItem = next = MethodInvoker.invokeOperation(iterator, nextId, new Object[nextArgCount]);
                                    Object nextCopy = next;
                                    history = (TMRecentTransactionHistory) nextItem;
                                    String itemTag = StringDecoder.unwrap(-2073839839, -1605576844, 851402271,
                                            new byte[]{}, 500197032, false);
                                    StringBuilder lineBuilder = new StringBuilder();
                                    Object[] firstSeparatorArgs = {};
                                    StringBuilder afterFirst = (StringBuilder) MethodInvoker.invokeOperation(lineBuilder,
                                            MethodInvoker.APPEND_METHOD_ID, firstSeparatorArgs);
                                    typeArgs[0] = history.getTransferType();
                                    StringBuilder withType = (StringBuilder) MethodInvoker.invokeOperation(afterFirst,
                                            MethodInvoker.APPEND_METHOD_ID, typeArgs);
                                    Object[] secondSeparatorArgs = {};
                                    StringBuilder afterSecond = (StringBuilder) MethodInvoker.invokeOperation(withType,
                                            MethodInvoker.APPEND_METHOD_ID, secondSeparatorArgs);
                                    timeArgs[0] = history.getTransactionDateTime();
                                    StringBuilder withTime = (StringBuilder) MethodInvoker.invokeOperation(afterSecond,
                                            MethodInvoker.APPEND_METHOD_ID, timeArgs);
                                    Object[] thirdSeparatorArgs = {};
                                    StringBuilder afterThird = (StringBuilder) MethodInvoker.invokeOperation(withTime,
                                            MethodInvoker.APPEND_METHOD_ID, thirdSeparatorArgs);
                                    amountArgs[0] = history.getAmount();
                                    Logger.log(itemTag,
                                            (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(afterThird,
                                                    MethodInvoker.APPEND_METHOD_ID, amountArgs), MethodInvoker.TO_STRING_ID, new Object[0]));
                                    equalsArgs[0] = history.getTransferType();
                                    equalsArgs[1] = SdkConstants.TRANSFER_TYPE.GET_ON.getCode();
                                } while (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.OBJECT_EQUALS_ID, equalsArgs));
                                // Parses the boarding entry's date-time with one decoded pattern
                                // and reformats it with another. The result goes into the holder
                                // and the callback returns.
                                trafficString[0] = DateUtils.formatDate(DateUtils.parseDateWithPattern(history.getTransactionDateTime(),
                                        StringDecoder.unscramble(-857559660,
                                                new byte[]{}, 476690979, 1955370163, 1594707380, false)),
                                        StringDecoder.decipher(1570641484, -863321593, 1716088964, 1827374692,
                                                new byte[]{}, false));
                                return;
                            }
                            logTag = StringDecoder.unwrap(-2073839839, -1605576844, 851402271,
                                    new byte[]{},
                                    500197032, false);
                            msg = StringDecoder.resolve(1574770251, -1015638962, -1529849285,
                                    new byte[]{}, false);
                        } else {
                            logTag = StringDecoder.unwrap(-2073839839, -1605576844, 851402271,
                                    new byte[]{},
                                    500197032, false);
                            msg = StringDecoder.unscramble(-403923248,
                                    new byte[]{}, 982282601, 748864374, -1729063178, false);
                        }
                        Logger.log(logTag, msg);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onError(Exception e) {
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });

            // Reads the holder's first slot and runs CHECK_METHOD_ID on it, which decides between
            // the two dialog messages below.
            AppHelper appHelper = AppHelper.getInstance();
            FragmentActivity activity = getActivity();
            String trafficTime = trafficString[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                    -498134936, false)) > 1 ? 1 : 0];
            int emptyCheckId = MethodInvoker.CHECK_METHOD_ID;
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = trafficTime;
            boolean noTrafficTime = (Boolean) MethodInvoker.invokeOperation(null, emptyCheckId, emptyCheckArgs);
            int withDateMessage = R.string.pay_passcard_trans_warning_with_dtm_dialog_msg;
            Object message;
            // When the check reports true, the message is a plain string resource, chosen by
            // comparing a decoded integer with a constant. Otherwise a resource chosen the same
            // way is formatted with the traffic time.
            if (noTrafficTime) {
                Resources appResources = resources;
                int messageRes = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        1086191697, -1840536703, false)) <= 2131823790 ? R.string.pay_passcard_trans_warning_dialog_msg
                        : withDateMessage;
                int getStringId = MethodInvoker.GET_STRING_ID;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) <= 1 ? 0 : secondIndex] = messageRes;
                message = MethodInvoker.invokeOperation(appResources, getStringId, messageArgs);
            } else {
                Resources appResources = resources;
                int messageRes = Integer.parseInt(StringDecoder.extract(514206879, -767368452,
                        new byte[]{}, false)) > 2131823791
                        ? R.string.pay_passcard_user_name : withDateMessage;
                int formatArgCount = Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945, false)) <= 0
                        ? 0 : secondIndex;
                Object[] formatCallArgs = new Object[2];
                Object[] formatArgs = new Object[formatArgCount];
                formatArgs[0] = trafficString[0];
                int formatId = MethodInvoker.GET_STRING_FORMAT_ID;
                formatCallArgs[0] = messageRes;
                formatCallArgs[1] = formatArgs;
                message = MethodInvoker.invokeOperation(appResources, formatId, formatCallArgs);
            }
            // Shows the dialog with the chosen message and the btn_check label; its button
            // dismisses it through the stored dialog field. The trailing false is passed through
            // to showMessageDialog.
            dialog = appHelper.showMessageDialog(activity, (String) message, v -> dialog.dismiss(), resources.getString(R.string.btn_check),
                    false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the bottom-sheet items and shows them in a PayBottomListDialog titled with the
     * side-menu passcard string. Each item pairs a display title with a decoded key. The listener
     * matches the selected key against those keys to decide what to open.
     */
    private void showMenuPopup() {
        try {
            ArrayList<PayBottomListDialog.ItemData> itemList = new ArrayList<>();

            Resources appResources = resources;
            // The first item's title resource is chosen by comparing a decoded integer with a
            // constant; the item's key is another decoded string.
            int infoRes = Integer.parseInt(StringDecoder.decrypt(new byte[]{},
                    1513500865, 853604132, -976290065, false)) > 2131823484
                    ? R.string.pay_main_home_passcard_more_refund : R.string.pay_main_home_passcard_more_info;
            int getStringId = MethodInvoker.GET_STRING_ID;
            int secondSlot = 1;
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            infoArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = infoRes;
            String infoTitle = (String) MethodInvoker.invokeOperation(appResources, getStringId, infoArgs);
            String infoItemKey = StringDecoder.unwrap(1157647982, -1043123948, -388470287,
                    new byte[]{}, 434501753, false);
            PayBottomListDialog.ItemData infoItem = new PayBottomListDialog.ItemData(infoTitle, infoItemKey);
            int addId = MethodInvoker.LIST_ADD_ID;
            Object[] addInfoArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            addInfoArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = infoItem;
            ((Boolean) MethodInvoker.invokeOperation(itemList, addId, addInfoArgs)).booleanValue();

            // The default-card item is added only when cardManager reports the card enabled, so
            // the menu has either two or three items.
            if (cardManager.isCardEnabled()) {
                Resources defaultCardResources = resources;
                int defaultCardRes = Integer.parseInt(StringDecoder.reveal(1343029073, 1345150511,
                        new byte[]{}, 8018403, false)) > 2131823481
                        ? R.string.pay_main_home_passcard_more_default_card : R.string.pay_main_home_passcard_info;
                int defaultCardStringId = MethodInvoker.GET_STRING_ID;
                Object[] defaultCardArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                defaultCardArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) > 1 ? 1 : 0] = defaultCardRes;
                String defaultCardTitle = (String) MethodInvoker.invokeOperation(defaultCardResources, defaultCardStringId, defaultCardArgs);
                String defaultCardItemKey = StringDecoder.unwrap(-1241640447, -1820748953, 219865110,
                        new byte[]{}, 1209464346, false);
                PayBottomListDialog.ItemData defaultCardItem = new PayBottomListDialog.ItemData(defaultCardTitle, defaultCardItemKey);
                int addDefaultCardId = MethodInvoker.LIST_ADD_ID;
                Object[] addDefaultCardArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                addDefaultCardArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) <= 1 ? 0 : secondSlot] = defaultCardItem;
                ((Boolean) MethodInvoker.invokeOperation(itemList, addDefaultCardId, addDefaultCardArgs)).booleanValue();
            }

            // The refund item is always added last, titled with pay_main_home_passcard_more_refund
            // and keyed with a decoded string.
            Object[] addRefundArgs = new Object[1];
            String refundTitle = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.GET_STRING_ID,
                    new Object[]{R.string.pay_main_home_passcard_more_refund});
            String refundItemKey = StringDecoder.decode(new byte[]{}, -1909966499, 1558822577, false);
            addRefundArgs[0] = new PayBottomListDialog.ItemData(refundTitle, refundItemKey);
            ((Boolean) MethodInvoker.invokeOperation(itemList, MethodInvoker.LIST_ADD_ID, addRefundArgs)).booleanValue();

            Context context = getContext();
            String buttonTitle = (String) MethodInvoker.invokeOperation(resources, MethodInvoker.GET_STRING_ID,
                    new Object[]{R.string.str_side_menu_passcard});
            // The dialog's button key is the card's galvo-vex type key, passed alongside its title
            // and the item list.
            String buttonItemKey = cardManager.getGalvoVexTypeKey();

            // The selected item arrives as an Object and is cast to a String key. An empty key, as
            // judged by CHECK_METHOD_ID, closes without action.
            PayBottomListDialog.TMCommonListDialogListener listener = item -> {
                try {
                    String selectedKey = (String) item;
                    int emptyCheckId = MethodInvoker.CHECK_METHOD_ID;
                    int secondIndex = 1;
                    Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                            -1463937945, false)) > 0 ? 1 : 0];
                    selectedArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                            false)) > 1 ? 1 : 0] = selectedKey;
                    if ((Boolean) MethodInvoker.invokeOperation(null, emptyCheckId, selectedArgs)) {
                        return;
                    }

                    String infoKey = StringDecoder.unwrap(1157647982, -1043123948, -388470287,
                            new byte[]{}, 434501753, false);
                    int infoEqualsId = MethodInvoker.STRING_EQUALS_ID;
                    Object[] infoKeyArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                            -1463937945, false)) > 0 ? 1 : 0];
                    infoKeyArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                            false)) > 1 ? 1 : 0] = infoKey;
                    // The info key creates a throwaway View whose id is chosen by comparing a
                    // decoded integer with a constant. It then calls the host activity's
                    // onItemClickPassCard, so the side-menu handler reacts as if that menu entry
                    // were clicked.
                    if ((Boolean) MethodInvoker.invokeOperation(selectedKey, infoEqualsId, infoKeyArgs)) {
                        View view = new View(getContext());
                        int viewId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 176224442, -1942770486, false)) > 2131297542
                                ? R.id.id_side_passcard_method_card
                                : R.id.id_side_passcard_info;
                        int setViewIdId = TmoneyBridge.SET_VIEW_ID;
                        Object[] viewIdArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                                -1463937945, false)) > 0 ? 1 : 0];
                        viewIdArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                -498134936, false)) <= 1 ? 0 : secondIndex] = viewId;
                        TmoneyBridge.call(view, setViewIdId, viewIdArgs);
                        ((LeftAllMenuActivity) getActivity()).onItemClickPassCard(view);
                    } else {
                        String defaultCardKey = StringDecoder.unwrap(-1241640447, -1820748953, 219865110,
                                new byte[]{},
                                1209464346, false);
                        int defaultCardEqualsId = MethodInvoker.STRING_EQUALS_ID;
                        Object[] defaultCardKeyArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                                -1463937945, false)) > 0 ? 1 : 0];
                        defaultCardKeyArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                -498134936, false)) <= 1 ? 0 : secondIndex] = defaultCardKey;
                        // The default-card key opens the default transit-card settings screen. The
                        // enter animation is chosen by a decoded comparison; the exit animation is
                        // always anim_next_out.
                        if ((Boolean) MethodInvoker.invokeOperation(selectedKey, defaultCardEqualsId, defaultCardKeyArgs)) {
                            startActivity(new Intent(getContext(), PayDefaultTransCardSettingsActivity.class));
                            FragmentActivity activity = getActivity();
                            int enterAnim = Integer.parseInt(StringDecoder.unscramble(198957498,
                                    new byte[]{}, -665509499, -569964652,
                                    1092410780, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
                            ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_ANIMATION_ID,
                                    new Object[]{enterAnim, R.anim.anim_next_out});
                        } else {
                            Object[] noArgs = {};
                            if ((Boolean) MethodInvoker.invokeOperation(selectedKey, MethodInvoker.STRING_EQUALS_ID, noArgs)) {
                                View view = new View(getContext());
                                TmoneyBridge.call(view, TmoneyBridge.SET_VIEW_ID, new Object[]{R.id.id_side_passcard_refund});
                                ((LeftAllMenuActivity) getActivity()).onItemClickPassCard(view);
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            };

            new PayBottomListDialog(context, buttonTitle, buttonItemKey, itemList, listener).show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the NFC pay screen only when checkPayAvailable returns false, the stored card is
     * active, and the passcard is not already the default card. In every other case it returns
     * without doing anything.
     */
    private void goNFCPay() {
        try {
            TmoneyManager3 manager = TmoneyManager3.of(getContext());
            FragmentActivity activity = getActivity();
            int secondIndex = 1;

            // Both boolean arguments come from decoded values compared with constants. A true
            // return ends the method here.
            if (manager.checkPayAvailable(activity,
                    Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945, false)) > 0,
                    Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                            false)) > 1)) {
                return;
            }

            // A null card info or a non-active status skips everything below, so the pay screen
            // never opens for an unregistered card.
            VCardInfo cardInfoObject = cardManager.getClimateCardInfo();

            if (cardInfoObject != null) {
                String activeCode = SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode();
                String cardServiceStatus = cardInfoObject.getCardSvcStaCd();
                int equalsId = MethodInvoker.STRING_EQUALS_ID;
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422,
                        -1463937945, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                        false)) > 1 ? 1 : 0] = cardServiceStatus;

                if ((Boolean) MethodInvoker.invokeOperation(activeCode, equalsId, statusArgs)) {
                    // The default card number and the PASSCARD code are compared through
                    // OBJECT_EQUALS_ID. The array length and the order of the two values depend on
                    // decoded values.
                    String defaultCard = cardManager.getDefaultCardNum();
                    String defaultCardServiceType = SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode();
                    int objectEqualsId = MethodInvoker.OBJECT_EQUALS_ID;
                    int argCountFlag = Integer.parseInt(StringDecoder.decipher(1981763645, -180126535, 274425207, 1094672584,
                            new byte[]{}, false));
                    int pairSize = 2;
                    Object[] defaultCardArgs = new Object[argCountFlag > 1 ? 2 : 1];
                    defaultCardArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936,
                            false)) > 1 ? 1 : 0] = defaultCard;
                    defaultCardArgs[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945, false)) > 0
                            ? 1 : 0] = defaultCardServiceType;

                    if (!(Boolean) MethodInvoker.invokeOperation(null, objectEqualsId, defaultCardArgs)) {
                        // Tracks the AB_MC005 event before the pay screen opens, so the event is
                        // sent only when the launch goes ahead.
                        AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC005);

                        // Two extras are added to the same Intent through CREATE_INTENT_EXTRA_ID:
                        // a decoded key holding the galvo-vex type key, and a decoded key holding
                        // the climate card type's name. The intent is then started and the
                        // transition overridden with the fixed next-in and next-out animations.
                        Intent intent = new Intent(getContext(), PayNfcActivity.class);
                        String payTypeExtraKey = StringDecoder.resolve(1578224568, 104207084, -604135755,
                                new byte[]{}, false);
                        String galvoVexTypeKey = cardManager.getGalvoVexTypeKey();
                        int putExtraId = MethodInvoker.CREATE_INTENT_EXTRA_ID;
                        Object[] payTypeArgs = new Object[Integer.parseInt(StringDecoder.decipher(1981763645, -180126535, 274425207,
                                1094672584, new byte[]{}, false)) <= 1 ? 1 : pairSize];
                        payTypeArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                -498134936, false)) > 1 ? 1 : 0] = payTypeExtraKey;
                        payTypeArgs[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945, false))
                                <= 0 ? 0 : secondIndex] = galvoVexTypeKey;
                        Intent withPayType = (Intent) MethodInvoker.invokeOperation(intent, putExtraId, payTypeArgs);
                        Object[] cardTypeArgs = {StringDecoder.reveal(1533061980, -1286982559,
                                new byte[]{}, -51654729, false),
                                (String) MethodInvoker.invokeOperation(TmoneyCardType.CLIMATECARD, MethodInvoker.CLIMATE_CARD_NAME_ID,
                                        new Object[0])};
                        Intent withCardType = (Intent) MethodInvoker.invokeOperation(intent, MethodInvoker.CREATE_INTENT_EXTRA_ID,
                                cardTypeArgs);

                        startActivity(intent);
                        ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.OVERRIDE_ANIMATION_ID,
                                new Object[]{R.anim.anim_next_in, R.anim.anim_next_out});
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs a decoded prefix followed by getIsSelect(), then runs the base onResume. No card redraw
     * happens here directly.
     */
    @Override
    public void onResume() {
        try {
            String tag = StringDecoder.decrypt(new byte[]{},
                    672811382, -353289126, -856093451, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decipher(-263947650, -239067846, -193639032, 503762997,
                    new byte[]{}, false);
            int appendId = MethodInvoker.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, appendId, prefixArgs);
            boolean isSelect = getIsSelect();
            int appendBooleanId = MethodInvoker.APPEND_BOOLEAN_ID;
            Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.unmask(986030109, new byte[]{23}, 1506170422, -1463937945,
                    false)) > 0 ? 1 : 0];
            selectArgs[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186, -498134936, false))
                    > 1 ? 1 : 0] = isSelect;
            Logger.log(tag,
                    (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, appendBooleanId,
                            selectArgs), MethodInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(StringDecoder.unscramble(1060670130, new byte[]{}, -508823820, 1497221186,
                                    -498134936, false)) > 1 ? 1 : 0]));
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Shared by the fragment's own methods; the anonymous classes declare their own copies.
        // The unchecked cast is erased at run time, so checked throwables leave methods that do
        // not declare them.
        throw (T) thrown;
    }
}
