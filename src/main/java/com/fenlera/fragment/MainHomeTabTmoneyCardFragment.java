/*
 * Shows the transit card panel on the home tab and keeps it in step with card events. onCreateView
 * inflates the layout, builds a CardHolder holding that layout's views and the parent tab's use,
 * charge and transfer buttons, and wires the click streams through clicks. init calls subscribe,
 * which listens on NoticeCenter.intentSubject while the started flag written in onStart and onStop
 * allows it. subscribe fetches card, account and chunk data into the RequestState singleton, and
 * updateUI reads the token and status back to show a masked number and a balance, or a message
 * when no token is stored. Framework calls go through MethodInvoker, MethodDispatcher2 and similar
 * dispatchers, with argument arrays built at run time.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.AdminObserver;
import unnamed.AmountFormatter;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AuthPreferences;
import unnamed.DebugLog;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.NoticeCenter;
import unnamed.RequestState;
import unnamed.ScreenTracker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * getParent, addDisposable, logEvent, clickLogEvent, getIsSelect, isAdd and cardHelper are used
 * here but not declared in this class, so they come from the superclass chain.
 */
public class MainHomeTabTmoneyCardFragment extends MainHomeRootFragment {
    /**
     * Used as the log tag only by subscribe's trace steps; every other log call in this class uses
     * a decoded tag.
     */
    public static final String TAG = "MainHomeTabTmoneyCardFragment";

    /**
     * Written in onStart and onStop from decoded comparisons; the first filter in subscribe reads
     * it for every intent and drops the intent while it is false.
     */
    public boolean started = false;

    /**
     * Assigned in onCreateView. updateUI and the use and charge click streams dereference it, so
     * updateUI must not run before the view exists.
     */
    public CardHolder cardHolder;

    /**
     * No-argument constructor, which the framework needs when it re-creates the fragment; unlike
     * the other constructor it hands no tab fragment, card type or index to the superclass.
     */
    public MainHomeTabTmoneyCardFragment() {
    }

    /**
     * Binds this page to its owning tab fragment, the card type it shows and its position, all
     * passed straight to MainHomeRootFragment.
     */
    public MainHomeTabTmoneyCardFragment(MainHomeTabTmoneyFragment fragment, ServiceCodes.EMAIN_CARD card, int index) {
        super(fragment, card, index);
    }

    /**
     * Wrapper for card display elements.
     */
    public class CardHolder {
        /**
         * Card number and balance views; refreshViews hides them, and updateUI shows them again
         * only when RequestState holds a non-empty token.
         */
        public TextView cardNumberTv;
        public TextView cardBalanceTv;

        /**
         * Shows the NFC guidance text built in refreshViews; updateUI hides it once a token is
         * present.
         */
        public TextView messageTv;
        public LinearLayout nfcOnOffLayout;
        public TextView nfcOnOffTv;
        /**
         * Currency label next to the balance; it is toggled together with cardBalanceTv in every
         * branch.
         */
        public TextView wonTv;

        /**
         * These three buttons belong to the parent tab's view rather than to this fragment's
         * layout, which is why the constructor looks them up there.
         */
        public ImageButton useButton;
        public ImageButton chargeButton;
        public ImageButton transferButton ;

        /**
         * Looks up the text views in the inflated card layout and the buttons in the parent tab
         * view, then calls refreshViews so the panel starts in its no-card layout.
         */
        public CardHolder(View view) {
            cardNumberTv = (TextView) view.findViewById(R.id.card_num_tv);
            cardBalanceTv  = (TextView) view.findViewById(R.id.card_balance_tv);
            messageTv = (TextView) view.findViewById(R.id.message_tv);
            nfcOnOffLayout = (LinearLayout) view.findViewById(R.id.card_nfc_onoff);
            nfcOnOffTv = (TextView)view.findViewById(R.id.card_nfc_onoff_tv);
            wonTv  = (TextView)view.findViewById(R.id.won);

            // getParent must return the owning tab fragment with its tab view already created;
            // otherwise this lookup fails during onCreateView.
            View parentView = getParent().contentHolder.getTabView();

            useButton = (ImageButton)parentView.findViewById(R.id.main_home_card_use);
            chargeButton = (ImageButton)parentView.findViewById(R.id.main_home_card_charge);
            transferButton = (ImageButton)parentView.findViewById(R.id.main_home_card_transfer);

            // Runs before clicks wires anything, so the text and visibilities are valid even
            // before the first updateUI.
            refreshViews();
        }

        /**
         * Update content and visibility of card sub-views.
         */
        public void refreshViews() {
            // Builds the antenna-location text from the stored location code, writes the NFC
            // message, and then resets visibility to the no-card layout: number, balance and
            // currency hidden, message shown. Any throwable is rethrown unchecked.
            try {
                boolean nfcOnOff = isNfcOn();

                // Location type code kept in AuthPreferences; it decides which antenna wording is
                // used below.
                String pref_location_type = AuthPreferences.getInstance(getContext()).getLocTypeCd();
                // Fallback text. It is kept only when the code neither matches the default text
                // nor is non-empty.
                String antenna_location = StringDecoder.decode(661277890, 2103936926, new byte[0], false);

                int antennaDefaultResId = R.string.antenna_locaion_2;
                // The resource is picked by comparing a decoded integer with a fixed constant, and
                // its text is then compared with the stored location code.
                String antenna_default = getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1445211251, -891369692, -1387963354, false)) > 2131820874 ? R.string.antenna_locaion_2
                        : R.string.antenna_locaion_1);

                // Framework calls are routed through dispatchers keyed by method id.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-605440434, -1513529992,
                        2042602945, new byte[]{}, 1330784573, false)) > 3 ? 3 : 2];
                // Both the array length and the slots that receive the location code and the
                // default text come from decoded integers compared with small thresholds. Changing
                // a threshold moves an argument or resizes the array, which changes what
                // TEXT_EQUALS compares.
                equalsArgs[Integer.parseInt(StringDecoder.decode(-1501887311, -2058887400, -1035949602, -1668437338,
                        new byte[]{}, false)) > 1 ? 1 : 0] = pref_location_type;
                equalsArgs[Integer.parseInt(StringDecoder.decode(1783620860, new byte[]{}, 1387999605, -700164637,
                        1062665697, false)) > 0 ? 1 : 0] = antenna_default;
                // When the stored code equals the default antenna text, the location text is a
                // fixed resource, chosen by another decoded comparison between antenna_locaion_2_1
                // and the default resource id.
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, equalsArgs)) {
                    antenna_location = getString(Integer.parseInt(StringDecoder.decode(-896753453, 775471127,
                            276378284, new byte[]{}, -812868170, false)) > 2131820875 ? R.string.antenna_locaion_2_1
                            : antennaDefaultResId);
                } else {
                    // Otherwise a non-empty code is wrapped as separator, then code, then suffix
                    // resource; an empty code leaves the decoded fallback in place.
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(1783620860, new byte[]{},
                            1387999605, -700164637, 1062665697, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(-1501887311, -2058887400, -1035949602,
                            -1668437338, new byte[]{}, false)) > 1 ? 1 : 0] = pref_location_type;
                    if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, emptyArgs)) {
                        // Each APPEND result is cast back to StringBuilder and fed into the next
                        // append. Because StringBuilder.append returns the same builder, the
                        // separator, code and suffix accumulate in that order.
                        StringBuilder builder = new StringBuilder();
                        String separator = StringDecoder.decode(190280254, -159694578, new byte[]{45}, -1551234256,
                                false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(1783620860,
                                new byte[]{}, 1387999605, -700164637, 1062665697, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(-1501887311, -2058887400, -1035949602,
                                -1668437338, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(builder,
                                MethodInvoker.APPEND, separatorArgs);
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1783620860,
                                new byte[]{}, 1387999605, -700164637, 1062665697, false)) <= 0 ? 0 : 1];
                        // Index 0 is written unconditionally, so the decoded comparison on the
                        // line above must give a length of 1.
                        typeArgs[0] = pref_location_type;
                        StringBuilder withType = (StringBuilder) MethodInvoker.invoke(withSeparator,
                                MethodInvoker.APPEND, typeArgs);
                        Object[] suffixArgs = {getString(R.string.antenna_locaion_suffix)};
                        antenna_location = (String) MethodInvoker.invoke(
                                (StringBuilder) MethodInvoker.invoke(withType, MethodInvoker.APPEND, suffixArgs),
                                MethodInvoker.TO_STRING, new Object[0]);
                    }
                }
                // With NFC on, the message embeds the antenna location through the
                // main_home_card_msg2 format. With NFC off it is the plain main_home_card_msg3
                // resource, and the location text built above goes unused.
                if (nfcOnOff) {
                    MethodInvoker.invoke(nfcOnOffTv, MethodInvoker.SET_TEXT, new Object[]{});
                    MethodInvoker.invoke(messageTv, MethodInvoker.SET_TEXT,
                            new Object[]{getString(R.string.main_home_card_msg2, antenna_location)});
                } else {
                    MethodInvoker.invoke(nfcOnOffTv, MethodInvoker.SET_TEXT, new Object[]{});
                    MethodInvoker.invoke(messageTv, MethodInvoker.SET_TEXT_RES,
                            new Object[]{R.string.main_home_card_msg3});
                }
                // These four calls put the panel into its no-card layout. updateUI calls
                // refreshViews first and then overrides these visibilities when a token exists.
                MethodInvoker.invoke(cardNumberTv, MethodInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                MethodInvoker.invoke(cardBalanceTv, MethodInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                MethodInvoker.invoke(wonTv, MethodInvoker.SET_VISIBILITY, new Object[]{View.GONE});
                MethodInvoker.invoke(messageTv, MethodInvoker.SET_VISIBILITY, new Object[]{View.VISIBLE});
            } catch (Throwable throwable) {
                // rethrow never returns normally; writing throw in front of it only lets flow
                // analysis accept the catch block without a return.
                throw rethrow(throwable);
            }
        }

        /**
         * Unchecked rethrow: the cast to the inferred type parameter lets any Throwable, checked
         * or not, leave the method without a throws clause, because call sites infer T as an
         * unchecked type.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Return true if NFC is both supported and enabled on the device.
     */
    private boolean isNfcOn() {
        // Both checks take the hosting activity from getActivity.
        boolean nfcSupported = ScreenTracker.isNfcSupported(getActivity());
        boolean nfcEnabled = ScreenTracker.isNfcEnabled(getActivity());

        // The value returned in each branch comes from a decoded string parsed as an integer and
        // compared with a threshold, so both the supported-and-enabled case and the other case are
        // settled by those decoded values.
        return nfcSupported && nfcEnabled
                ? Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211, false)) > 0
                : Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{}, false)) > 1;
    }

    /**
     * Initialize card UI.
     */
    @Override
    public void init() {
        // subscribe runs before super.init, so the intent and completion-signal listeners already
        // exist when the superclass's init code runs.
        DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                StringDecoder.decode(-1428222915, -776268293, -105647997, 768130400, new byte[]{}, false));

        subscribe();
        super.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is chosen between main_home_card and main_home_galvovex by comparing a
            // decoded integer with a fixed constant.
            DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                    StringDecoder.decode(-1491177156, new byte[]{}, -397193609, 1008228543, -1314257421, false));

            int card_layout = Integer.parseInt(StringDecoder.decode(1753911163, new byte[]{}, 879683103, 1786464825,
                    675984101, false)) > 2131493233 ? R.layout.main_home_card : R.layout.main_home_galvovex;

            // Arguments for INFLATE: one slot gets the layout id and the other gets null, and
            // which slot gets which, as well as the array length, depends on decoded comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1001454827,
                    947297682, -982707216, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{},
                    false)) > 1 ? 1 : 0] = card_layout;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211, false)) <= 0
                    ? 0 : 1] = null;
            View view = (View) MethodInvoker.invoke(inflater, MethodInvoker.INFLATE, inflateArgs);

            // CardHolder must be built before clicks, which reads its views and buttons; its
            // constructor has already called refreshViews.
            cardHolder = new CardHolder(view);
            clicks(cardHolder);

            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setData() {
        // Only logs; the panel's contents come from subscribe and updateUI instead.
        DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                StringDecoder.decode(-1538563970, 565220170, new byte[]{}, false));
    }

    /**
     * Refresh the card number and balance views from the stored card state.
     */
    @Override
    public void updateUI() {
        // Resets the panel through refreshViews. If RequestState holds a non-empty token, it shows
        // the masked number, the formatted balance and the currency label and hides the message;
        // otherwise it keeps the message and hides the rest. It is called from onResume, after
        // each successful fetch or ScreenError in subscribe, and on each admin completion signal.
        try {
            String tag = StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false);
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            Integer gone = 8;
            Integer visible = 0;
            DebugLog.log(tag, StringDecoder.decode(1437774576, new byte[]{}, -530579471, false));

            // NFC state is read once here and used later as the card number's enabled state.
            boolean nfcOnOff = isNfcOn();

            // refreshViews runs first so the message text reflects the current NFC and location
            // settings before visibility is overridden.
            cardHolder.refreshViews();

            RequestState state = RequestState.getInstance();
            // The token stored by subscribe serves as the card number shown below.
            String cardNum = state.getToken();
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                    1824974211, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{},
                    false)) > 1 ? 1 : 0] = cardNum;
            if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, emptyArgs)) {
                // Visibility of 0 or 1, chosen by a decoded comparison; 0 is View.VISIBLE.
                int numberVisibility = Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                        new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                        1824974211, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                        new byte[]{}, false)) > 1 ? 1 : 0] = numberVisibility;
                MethodInvoker.invoke(cardHolder.cardNumberTv, MethodInvoker.SET_VISIBILITY, visibilityArgs);

                Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                        1824974211, false)) > 0 ? 1 : 0];
                valueOfArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                        new byte[]{}, false)) > 1 ? 1 : 0] = nfcOnOff;
                // The NFC flag is boxed through the BOOLEAN_VALUE_OF dispatch and then applied as
                // the number view's enabled state through TmoneyBridge.SET_ENABLED.
                Boolean enabled = (Boolean) MethodInvoker.invoke(null, MethodInvoker.BOOLEAN_VALUE_OF, valueOfArgs);
                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                        1824974211, false)) > 0 ? 1 : 0];
                enabledArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                        new byte[]{}, false)) > 1 ? 1 : 0] = enabled;
                TmoneyBridge.invoke(cardHolder.cardNumberTv, TmoneyBridge.SET_ENABLED, enabledArgs);

                // The displayed number is AppHelper's masked form of the token; the raw token is
                // never written to the view here.
                String maskedNumber = AppHelper.getInstance().maskCardNumber(state.getToken());
                Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                        1824974211, false)) <= 0 ? 0 : 1];
                numberArgs[0] = maskedNumber;
                MethodInvoker.invoke(cardHolder.cardNumberTv, MethodInvoker.SET_TEXT, numberArgs);
                MethodInvoker.invoke(cardHolder.messageTv, MethodInvoker.SET_VISIBILITY, new Object[]{gone});
                MethodInvoker.invoke(cardHolder.cardBalanceTv, MethodInvoker.SET_VISIBILITY, new Object[]{visible});
                // The balance text is AmountFormatter's rendering of the stored status, which
                // subscribe writes from the fetched card info.
                MethodInvoker.invoke(cardHolder.cardBalanceTv, MethodInvoker.SET_TEXT,
                        new Object[]{AmountFormatter.format(state.getStatus())});
                MethodInvoker.invoke(cardHolder.wonTv, MethodInvoker.SET_VISIBILITY, new Object[]{visible});

            } else {

                // With no token these calls repeat the no-card layout that refreshViews has just
                // applied.
                MethodInvoker.invoke(cardHolder.cardNumberTv, MethodInvoker.SET_VISIBILITY, new Object[]{gone});
                MethodInvoker.invoke(cardHolder.cardBalanceTv, MethodInvoker.SET_VISIBILITY, new Object[]{gone});
                MethodInvoker.invoke(cardHolder.messageTv, MethodInvoker.SET_VISIBILITY, new Object[]{visible});
                MethodInvoker.invoke(cardHolder.wonTv, MethodInvoker.SET_VISIBILITY, new Object[]{gone});

            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * NFC and button event handlers.
     */
    private void clicks(final CardHolder holder) {
        // Wires four click streams. Each hands its subscription to addDisposable when subscribed,
        // and each ends by starting an activity or showing a toast.
        DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                StringDecoder.decode(901597376, 1712012756, new byte[]{}, false));
        // Tapping the NFC area logs an event whose label resource is picked by a decoded
        // comparison, then opens the system NFC settings through Settings.ACTION_NFC_SETTINGS.
        // This stream calls startActivity directly, while the other buttons go through
        // ActivityStack.startActivity2.
        clickObservable(holder.nfcOnOffLayout)
                .doOnNext(v -> logEvent(getString(Integer.parseInt(StringDecoder.decode(449719727, -237434955,
                        109856843, 670526671, new byte[]{}, false)) <= 2131822381
                        ? R.string.main_home_card_nfc_setting : R.string.main_home_card_title_galvovex)))
                .map(v -> new Intent(Settings.ACTION_NFC_SETTINGS))
                .doOnSubscribe(MainHomeTabTmoneyCardFragment.this::addDisposable)
                .subscribe(MainHomeTabTmoneyCardFragment.this::startActivity);



        // Transfer checks NFC support first. An unsupported device gets a toast with one of two
        // error resources, and in both branches a decoded comparison decides whether the click
        // passes on to open NfcMainActivity.
        clickObservable(holder.transferButton)
                .filter(v ->{
                    boolean nfcSupported = ScreenTracker.isNfcSupported(getActivity());
                    if(!nfcSupported){
                        AppHelper.getInstance().showToast(getActivity(),
                                getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 510512450, 2061060807,
                                        1349761001, 909373457, false)) > 2131824914
                                        ? R.string.toast_msg_err_11_00 : R.string.toast_msg_err_07_01));
                        return Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                new byte[]{}, false)) > 1;
                    }
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211, false)) > 0;

                })
                .map(v-> new Intent(getActivity(), NfcMainActivity.class))
                .doOnSubscribe(MainHomeTabTmoneyCardFragment.this::addDisposable)
                .subscribe(
                        intent-> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(getActivity(), intent)
                );

        // Uses the cardHolder field rather than the holder parameter; both name the same object
        // because onCreateView assigns the field before calling clicks(cardHolder).
        clickObservable(cardHolder.useButton)
                .doOnNext(v->clickLogEvent(v))
                .map(v -> {
                    try {
                        // Builds an intent for TmoneyCardMainActivity with one decoded extra key
                        // and value. The PUT_EXTRA result is cast to Intent, which holds because
                        // Intent.putExtra returns the same intent.
                        Intent intent = new Intent(getActivity(), TmoneyCardMainActivity.class);
                        String extraKey = StringDecoder.decode(439774293, 1431831313, -1872787329, new byte[]{},
                                720266503, false);
                        String extraValue = StringDecoder.decode(715755388, 536323036, -1240190637, -671730240,
                                new byte[]{}, false);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1001454827, 947297682, -982707216, false)) > 1 ? 2 : 1];
                        extraArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211,
                                false)) <= 0 ? 0 : 1] = extraValue;
                        return (Intent) MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, extraArgs);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                })
                .doOnSubscribe(MainHomeTabTmoneyCardFragment.this::addDisposable)
                .subscribe(
                        intent-> LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(getActivity(), intent)
                );

        // A nonzero resource id from cardHelper.getMessageResId blocks charging: the message is
        // shown as a toast and the handler returns without navigating. Zero lets the charge flow
        // continue.
        clickObservable(cardHolder.chargeButton)
                .doOnNext(v->clickLogEvent(v))
                .doOnSubscribe(MainHomeTabTmoneyCardFragment.this::addDisposable)
                .subscribe(v->{
                    try {
                        int messageResId = cardHelper.getMessageResId();
                        if(messageResId!=0){
                            FragmentActivity activity = getActivity();
                            String message = getString(messageResId);
                            // 0 or 1 from a decoded comparison, the values of Toast.LENGTH_SHORT
                            // and Toast.LENGTH_LONG.
                            int duration = Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                    new byte[]{}, false)) > 1 ? 1 : 0;
                            // MAKE_TOAST receives activity, message and duration in slots and an
                            // array length set by decoded comparisons; the Toast it returns is
                            // then shown through the SHOW dispatch.
                            Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(1243587495,
                                    new byte[]{}, -883010644, -1852941495, false)) <= 4 ? 3 : 4];
                            toastArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = activity;
                            toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211,
                                    false)) > 0 ? 1 : 0] = message;
                            toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1001454827, 947297682,
                                    -982707216, false)) > 1 ? 2 : 1] = duration;
                            MethodDispatcher2.dispatch(
                                    (Toast) MethodDispatcher2.dispatch(null, MethodDispatcher2.MAKE_TOAST, toastArgs),
                                    MethodDispatcher2.SHOW,
                                    new Object[Integer.parseInt(StringDecoder.decode(31775145, 1395372417,
                                            -1755374878, new byte[]{}, false)) <= 1 ? 0 : 1]);
                            return;
                        }
                        // RequestState is flagged for charging from a decoded boolean before the
                        // load screen opens.
                        RequestState.getInstance().setCharging(Integer.parseInt(StringDecoder.decode(31775145,
                                1395372417, -1755374878, new byte[]{}, false)) > 1);

                        // Uses the same decoded extra key as the use button's intent, paired with
                        // a different decoded value.
                        Intent intent = new Intent(getActivity(), LoadMethodChoiceActivity.class);
                        String extraKey = StringDecoder.decode(439774293, 1431831313, -1872787329, new byte[]{},
                                720266503, false);
                        String extraValue = StringDecoder.decode(-324883977, 1319798437, -20015991, new byte[]{},
                                false);
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1001454827, 947297682, -982707216, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211,
                                false)) <= 0 ? 0 : 1] = extraValue;
                        MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, extraArgs);
                        MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[]{});

                        // Navigation goes through ActivityStack.startActivity2, as for the
                        // transfer and use buttons.
                        LeftAllMenuActivity.ActivityStack.getInstance().startActivity2(getActivity(), intent);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                });
    }



    @Override
    public void onResume() {
        try {
            // Logs a decoded prefix followed by the superclass's selection flag, then calls
            // super.onResume before updateUI, so the panel is redrawn from the latest RequestState
            // each time the fragment resumes.
            String tag = StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(62790042, new byte[]{}, 293185385, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                    1824974211, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{},
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND, prefixArgs);
            boolean isSelect = getIsSelect();
            Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995,
                    1824974211, false)) > 0 ? 1 : 0];
            selectArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{},
                    false)) > 1 ? 1 : 0] = isSelect;
            // APPEND_BOOLEAN adds isSelect as text to the same builder, and TO_STRING produces the
            // logged line.
            DebugLog.log(tag, (String) MethodInvoker.invoke(
                    (StringBuilder) MethodInvoker.invoke(prefixed, MethodInvoker.APPEND_BOOLEAN, selectArgs),
                    MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{},
                            false)) > 1 ? 1 : 0]));
            super.onResume();
            updateUI();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStart(){
        // super.onStart runs first; started is then written from a decoded comparison and read by
        // subscribe's first filter.
        super.onStart();
        DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                StringDecoder.decode(-781849317, new byte[]{}, 375972645, false));
        started = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211, false)) > 0;
    }
    @Override
    public void onStop(){
        // super.onStop runs first; started is then written from a different decoded comparison.
        super.onStop();
        DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                StringDecoder.decode(802932338, new byte[]{}, -962136243, 560340246, false));
        started = Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{}, false)) > 1;
    }

    /**
     * Listen for incoming intents, load the card data and refresh the UI.
     */
    private void subscribe() {
        // Called once from init. An intent passes while started is true, then through a filter
        // that checks isAdd, the PLATE selection in MainHomeTabTmoneyFragment and a TRAFFIC_CARD
        // tab in MainHomeFragment, returning one decoded boolean when all three hold and another
        // when they do not. It must finally pass ScreenTracker.isCardReady.
        DebugLog.log(StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338, 1009834846, false),
                StringDecoder.decode(new byte[]{}, -1559520004, 1871918655, false));

        // Each passing intent triggers three fetches in order. fetchCardInfo always gets false,
        // since Integer.parseInt("0") > 1 is false, and its status and token go into RequestState
        // before fetchAccountInfo and then fetchChunks run; those lambdas ignore their input.
        // observeOn moves results and errors to the main thread. retry resubscribes with no limit
        // after an error, so one failure does not end listening, and because doOnSubscribe sits
        // below retry, addDisposable gets a single disposable.
        NoticeCenter.intentSubject
                .doOnNext(i-> DebugLog.log(TAG, ""))
                .filter(i-> started)
                .doOnNext(i-> DebugLog.log(TAG, ""))


                .filter(i-> isAdd() && MainHomeTabTmoneyFragment.getIsSelect(ServiceCodes.EMAIN_CARD.PLATE)
                        && MainHomeFragment.selectedCardTab == ServiceCodes.EMAIN_CARD_TAB.TRAFFIC_CARD
                        ? Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211, false)) > 0
                        : Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878, new byte[]{},
                        false)) > 1)
                .doOnNext(i-> DebugLog.log(TAG, ""))

                .filter(ScreenTracker::isCardReady)
                .doOnNext(i-> DebugLog.log(TAG, ""))
                .flatMapSingle(m -> ScreenTracker.fetchCardInfo(Integer.parseInt("0") > 1))
                .doOnNext(t -> RequestState.getInstance().setStatus(t.status))
                .doOnNext(t -> RequestState.getInstance().setToken(t.token))
                .flatMapSingle(m -> ScreenTracker.fetchAccountInfo())
                .doOnNext(RequestState.getInstance()::addItems)
                .flatMapSingle(m -> ScreenTracker.fetchChunks())
                .doOnNext(RequestState.getInstance()::addChunks)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Logs the error message after a decoded prefix. A ScreenError shows its own
                    // description, resets RequestState and redraws through updateUI; any other
                    // error shows toast_main_home_card_msg4 and leaves the stored state as it was.
                    try {
                        String tag = StringDecoder.decode(-1959018351, 1480505155, new byte[]{}, -2045133338,
                                1009834846, false);
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-1329311585, -883111346, -1690653051, new byte[]{},
                                false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1785038995, 1824974211, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND,
                                prefixArgs);
                        String message = (String) MethodDispatcher2.dispatch(e, MethodDispatcher2.GET_MESSAGE,
                                new Object[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                        new byte[]{}, false)) > 1 ? 1 : 0]);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1785038995, 1824974211, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                new byte[]{}, false)) > 1 ? 1 : 0] = message;
                        DebugLog.logError(tag, (String) MethodInvoker.invoke(
                                (StringBuilder) MethodInvoker.invoke(prefixed, MethodInvoker.APPEND, messageArgs),
                                MethodInvoker.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                        new byte[]{}, false)) > 1 ? 1 : 0]));
                        if (e instanceof ScreenTracker.ScreenError) {
                            FragmentActivity activity = getActivity();
                            String description = ((ScreenTracker.ScreenError) e).describe(getResources());
                            int duration = Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                    new byte[]{}, false)) > 1 ? 1 : 0;
                            // Slot 2 is written directly below, so the decoded length comparison
                            // must give 3.
                            Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(1243587495,
                                    new byte[]{}, -883010644, -1852941495, false)) > 2 ? 3 : 2];
                            toastArgs[Integer.parseInt(StringDecoder.decode(31775145, 1395372417, -1755374878,
                                    new byte[]{}, false)) > 1 ? 1 : 0] = activity;
                            toastArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1785038995, 1824974211,
                                    false)) <= 0 ? 0 : 1] = description;
                            toastArgs[2] = duration;
                            MethodDispatcher2.dispatch(
                                    (Toast) MethodDispatcher2.dispatch(null, MethodDispatcher2.MAKE_TOAST, toastArgs),
                                    MethodDispatcher2.SHOW, new Object[0]);
                            RequestState.getInstance().reset();
                            updateUI();
                        } else {
                            // Fixed positions here: activity, resource id and duration 0, which is
                            // Toast.LENGTH_SHORT, passed to the resource-id form of MAKE_TOAST_RES
                            // through ApiCallDispatcher2.
                            Object[] toastArgs = new Object[3];
                            toastArgs[0] = getActivity();
                            toastArgs[1] = R.string.toast_main_home_card_msg4;
                            toastArgs[2] = 0;
                            MethodDispatcher2.dispatch(
                                    (Toast) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.MAKE_TOAST_RES,
                                            toastArgs),
                                    MethodDispatcher2.SHOW, new Object[0]);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                })
                .retry()
                .doOnSubscribe(MainHomeTabTmoneyCardFragment.this::addDisposable)
                .subscribe(m -> updateUI());

        // Each completionSignal emission redraws the panel on the main thread, with none of the
        // started or tab-selection checks that gate the intent stream.
        AdminObserver.getInstance().completionSignal
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(MainHomeTabTmoneyCardFragment.this::addDisposable)
                .subscribe(b -> updateUI());
    }

    /**
     * Class-level copy of the unchecked rethrow, used by onCreateView, updateUI, the click
     * handlers, onResume and the doOnError handler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
