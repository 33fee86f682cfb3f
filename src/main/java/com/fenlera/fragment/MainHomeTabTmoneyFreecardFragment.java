/*
 * Drives the free-card tab of the home screen. onCreateView inflates the layout and builds a
 * ViewHolder from two view trees: this fragment's own view and the root of the parent's content
 * holder. It then wires click streams and registers a one-shot layout listener that calls updateUI
 * after the first layout pass. updateUI picks one of three panel states from cardManager and the
 * card's service status code, and it is re-run whenever PayObserveHub emits pay-status or
 * login-state events, which init subscribes to. Most calls go through dispatcher helpers
 * (OperationInvoker, OpDispatcher, ApiCallDispatcher2, TmoneyBridge) that take an operation id and
 * an Object[] of arguments.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.v3.suf.TmoneyCardType;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.pay.PayNfcActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import com.garsato.svc.settings.PayCardManagementActivity;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import unnamed.PayCryptoUtil;
import unnamed.MemberSettings;
import unnamed.DebugLog;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.ApiCallDispatcher;
import unnamed.OpDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.TmoneyManager3;
import unnamed.PayObserveHub;
import unnamed.ServiceCodes;

/**
 * A home-tab page fragment whose state lives in the shared TmoneyCardManager and MemberSettings
 * singletons and in the views held by viewHolder. It must be hosted by a LeftAllMenuActivity,
 * because clicks() casts getActivity() to that type.
 */
public class MainHomeTabTmoneyFreecardFragment extends MainHomeRootFragment {
    public static final String TAG = "MainHomeTabTmoneyFreecardFragment";

    /**
     * Set in onCreateView before clicks() and updateUI run. Until then it is null, so any
     * subscriber reaching updateUI, isActive or goNFCPay earlier would fail.
     */
    public TmoneyCardManager cardManager;
    /**
     * Also assigned in onCreateView. updateUI reads the payee name from it for the registered
     * panel.
     */
    public MemberSettings userInfo;
    /**
     * No-argument constructor for framework re-creation. It leaves the parent, card and id unset,
     * so ViewHolder's getParent().contentHolder lookup depends on how the superclass handles that
     * case.
     */
    public MainHomeTabTmoneyFreecardFragment() {
    }

    /**
     * Hands the parent tab fragment, the card kind and the id to MainHomeRootFragment. ViewHolder
     * later reaches the parent's contentHolder through getParent().
     */
    public MainHomeTabTmoneyFreecardFragment(MainHomeTabTmoneyFragment parentFragment, ServiceCodes.EMAIN_CARD card, int id) {
        super(parentFragment, card, id);
    }

    public TmoneyDialog dialog;

    /**
     * Built once per onCreateView. Every visibility change in updateUI goes through these cached
     * references rather than new findViewById calls.
     */
    public ViewHolder viewHolder;

    /**
     * Kept so layoutListener can get the same ViewTreeObserver it was added to and remove itself
     * from it.
     */
    public View rootView = null;
    /**
     * Gate for updateUI: while false, updateUI only logs and returns. It is set in onCreateView
     * and set again inside layoutListener, each time from a comparison on a number parsed from
     * StringDecoder.decode.
     */
    public boolean hasFreecard = false;

    /**
     * Inflates the view, binds holders and clicks, then registers the layout listener. Order
     * matters: userInfo and cardManager come first, then viewHolder, then clicks(), which reads
     * both the holder argument and the viewHolder field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            DebugLog.logInfo(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                    StringDecoder.decode(2078171609, new byte[]{}, -1491193189, false));

            // Both singletons are taken from the fragment's context. getContext() must be non-null
            // here, which holds while the fragment is attached.
            userInfo = MemberSettings.getInstance(getContext());
            cardManager = TmoneyCardManager.getInstance(getContext());

            // The layout resource is chosen by comparing a number parsed from StringDecoder.decode
            // with a fixed constant. Either main_home_freecard or main_home_menu_galvovex is
            // inflated, and ViewHolder expects the freecard ids to be found in it.
            int layoutId = Integer.parseInt(StringDecoder.decode(1124054570, new byte[]{}, 208713715, 158149973, false))
                    <= 2131493236 ? R.layout.main_home_freecard : R.layout.main_home_menu_galvovex;
            // The argument array for the inflate call is 2 or 3 long, depending on a parsed
            // comparison. The next two lines fill one slot with the layout id and another with
            // null for the parent view group.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{}, -929304394,
                    -780282729, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) > 0 ? 1 : 0] = null;
            // OperationInvoker performs the inflate on the given LayoutInflater using INFLATE_ID
            // and the argument array. The Object result is cast to View, so any other return type
            // fails here with ClassCastException.
            View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_ID, inflateArgs);

            // Holder construction also looks up menu views in the parent's content holder. That
            // requires the parent fragment to have created its contentHolder before this child's
            // view is created.
            viewHolder = new ViewHolder(view);
            // clicks() subscribes to the holder's buttons. Any button id that findViewById did not
            // find is null at this point.
            clicks(viewHolder);
            // Must be assigned before the first layout pass. layoutListener reads rootView to
            // unregister itself, and a null rootView would make that dispatch fail.
            rootView = view;
            // First assignment of the gate. layoutListener assigns it again using a different
            // decoded comparison before calling updateUI.
            hasFreecard = Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                    false)) > 1;
            // Gets the view's ViewTreeObserver through OpDispatcher. The empty argument array is 0
            // or 1 long, chosen by the same parsed comparison used throughout the file.
            ViewTreeObserver observer = (ViewTreeObserver) OpDispatcher.dispatch(view, OpDispatcher.GET_VIEW_TREE_OBSERVER_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                    1028934465, false)) > 1 ? 1 : 0]);
            // Builds the one-argument list for addOnGlobalLayoutListener. The slot index is again
            // chosen by comparing a parsed number.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = layoutListener;
            // Registers layoutListener, so updateUI first runs only after the view is measured and
            // laid out, not during onCreateView.
            ApiCallDispatcher2.dispatchCall(observer, ApiCallDispatcher2.ADD_LAYOUT_LISTENER_ID, listenerArgs);
            return view;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged. Callers still see the original
            // exception type even though onCreateView declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inner (non-static) class so it can call the fragment's getContext() and getParent(). Each
     * instance is tied to the fragment that created it.
     */
    public class ViewHolder {
        public RelativeLayout preRegiLayout, infoLayout;
        public LinearLayout registerLayout;
        public LinearLayout balanceLayout;

        public LinearLayout menuPreRegiLayout, menuRegiLayout, menuChangeStatusLayout;

        public ImageButton preRegiButton;
        public ImageButton preInfoButton;
        public ImageButton historyButton;
        public ImageButton loadButton;
        public ImageButton touchButton;
        public ImageButton terminationButton, changeStatusHistoryButton;


        public TextView infoTitle;
        public TextView infoDetail;
        public TextView balanceValue;
        public TextView balanceText;

        public TextView userNameText;

        public ImageView partnerLogo;
        public ImageView registerPartnerLogo;

        public ImageView moreButton, defaultCheck;


        /**
         * Binds two kinds of views. The card panels come from the inflated view. The menu layouts
         * and their buttons come from the root of the parent's content holder, so they may lie
         * outside this fragment's own tree.
         */
        public ViewHolder(View view) {

            preRegiLayout = (RelativeLayout) view.findViewById(R.id.freecard_layout_pre_regi);
            // The registration info text is set once, here, as HTML. updateUI never changes it; it
            // only toggles preRegiLayout around it.
            AppHelper.getInstance().setHtmlText((TextView) view.findViewById(R.id.tv_regi_info), getContext().getString(R.string.pay_main_home_freecard_info));
            partnerLogo = (ImageView) view.findViewById(R.id.iv_partner_logo);

            infoLayout = (RelativeLayout) view.findViewById(R.id.freecard_layout_info);

            infoTitle = (TextView) view.findViewById(R.id.freecard_tv_info_title);
            infoDetail = (TextView) view.findViewById(R.id.freecard_tv_info_detail);
            balanceLayout = (LinearLayout) view.findViewById(R.id.freecard_ll_info_bal);

            balanceText = (TextView) view.findViewById(R.id.freecard_tv_info_bal);
            // The balance title and currency labels are only styled, not stored. Their text stays
            // as defined in the layout.
            AppHelper.getInstance().applyBoldFont((TextView) view.findViewById(R.id.freecard_tv_info_bal_title));
            AppHelper.getInstance().applyBoldFont((TextView) view.findViewById(R.id.freecard_tv_info_bal_won));

            registerLayout = (LinearLayout) view.findViewById(R.id.freecard_layout_regi);

            moreButton = (ImageView) view.findViewById(R.id.freecard_btn_more);
            userNameText = (TextView) view.findViewById(R.id.freecard_user_name);
            balanceValue = (TextView) view.findViewById(R.id.freecard_balance);
            defaultCheck = (ImageView) view.findViewById(R.id.freecard_default_check);

            registerPartnerLogo = (ImageView) view.findViewById(R.id.iv_regi_partner_logo);
            // getRootView() on the parent's contentHolder returns the top of that window's view
            // hierarchy. The following findViewById calls search the whole screen, and any id not
            // present there yields null.
            View childview = MainHomeTabTmoneyFreecardFragment.this.getParent().contentHolder.getRootView();
            menuPreRegiLayout = (LinearLayout) childview.findViewById(R.id.freecard_layout_menu_pre_regi);
            menuRegiLayout = (LinearLayout) childview.findViewById(R.id.freecard_layout_menu_regi);
            menuChangeStatusLayout = (LinearLayout) childview.findViewById(R.id.freecard_layout_menu_change_status);


            preRegiButton = (ImageButton) childview.findViewById(R.id.freecard_btn_pre_regi);
            preInfoButton = (ImageButton) childview.findViewById(R.id.freecard_btn_pre_info);

            historyButton = (ImageButton) childview.findViewById(R.id.freecard_btn_history);
            loadButton = (ImageButton) childview.findViewById(R.id.freecard_btn_load);
            touchButton = (ImageButton) childview.findViewById(R.id.freecard_btn_touch);
            changeStatusHistoryButton = (ImageButton) childview.findViewById(R.id.freecard_btn_change_status_history);
            terminationButton = (ImageButton) childview.findViewById(R.id.freecard_btn_termination);

        }
    }

    /**
     * Created at construction time as a final field, so the same listener instance is both added
     * in onCreateView and removed here from inside its own callback.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Runs on the first global layout after registration. It refreshes the gate and, if
            // this tab is selected, draws the UI once before unregistering.
            try {
                // layout(화면에 그려질 때)이 결정되었을 때 호출
                DebugLog.logDebug(StringDecoder.decode(new byte[]{}, -2101491763, 259345981, 848304241, false),
                        StringDecoder.decode(39252468, new byte[]{}, -1698921944, false));

                // Recomputes hasFreecard from a parsed comparison that differs from the one in
                // onCreateView. The value set here is what the following updateUI call sees.
                hasFreecard = Integer.parseInt(StringDecoder.decode(334347988, -1063017618, new byte[]{}, 1355658350, false)) > 0;

                // Only the selected page is drawn here. Unselected pages wait for a PayObserveHub
                // event, or for some other updateUI caller, to draw their state.
                if(getIsSelect()){
                    updateUI();
                }

                // Gets the observer from rootView rather than from a captured view. The fragment
                // field must still point at the view the listener was added to.
                ViewTreeObserver observer = (ViewTreeObserver) OpDispatcher.dispatch(rootView, OpDispatcher.GET_VIEW_TREE_OBSERVER_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1563395390, 1317937219, 770460891,
                        2067543624, false)) > 1 ? 1 : 0]);
                Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(334347988, -1063017618, new byte[]{},
                        1355658350, false)) > 0 ? 1 : 0];
                // Passing this registers the same listener object for removal. Without the
                // removal, every later layout pass would call updateUI again, and updateUI's
                // visibility changes themselves trigger layouts.
                removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1563395390, 1317937219, 770460891, 2067543624, false))
                        > 1 ? 1 : 0] = this;
                // After this call the listener never fires again for this view. A newly created
                // view gets it re-added by the next onCreateView.
                OperationInvoker.invokeOperation(observer, OperationInvoker.REMOVE_LAYOUT_LISTENER_ID, removeArgs);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site, and the cast is erased at
            // runtime. The original throwable is thrown as is, without wrapping.
            throw (T) thrown;
        }
    };




    /**
     * Subscribes to the PayObserveHub subjects before the superclass init runs. Each call to init
     * adds a fresh pair of subscriptions.
     */
    @Override
    public void init() {

        DebugLog.logInfo(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                StringDecoder.decode(1517153906, -1031937193, 2141746463, new byte[]{}, 93523431, false));
        // 구독
        subscribe();

        // Called after subscribe(), so anything the superclass triggers during init can already
        // cause updateUI through the subjects.
        super.init();
    }

    /**
     * Overrides the superclass hook with logging only. No data is loaded here; updateUI pulls
     * everything from cardManager itself.
     */
    @Override
    public void setData() {

        DebugLog.logInfo(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                StringDecoder.decode(new byte[]{}, -1580850028, 969949327, 629303128, 1685826588, false));
    }

    /**
     * Sets up all click streams. One merged stream forwards four menu buttons to the host
     * activity. The other buttons get their own subscriptions, most of them gated by isActive.
     * Every subscription's disposable is passed to addDisposable.
     */
    private void clicks(ViewHolder holder) {
        try {

            DebugLog.logInfo(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                    StringDecoder.decode(-397895256, 517665391, new byte[]{}, false));

            // preRegiButton, preInfoButton, loadButton and terminationButton are all taken from
            // the viewHolder field rather than from the holder parameter. That is why onCreateView
            // assigns viewHolder before calling clicks().
            Observable<View> viewObservable1 = clickObservable(viewHolder.preRegiButton);

            Observable<View> viewObservable2 = clickObservable(viewHolder.preInfoButton);

            Observable<View> viewObservable3 = clickObservable(viewHolder.loadButton);

            Observable<View> viewObservable4 = clickObservable(viewHolder.terminationButton);

            // The merge argument array is 3 or 4 long, by a parsed comparison. The four
            // assignments below pick their slot indices the same way, so which observable lands in
            // which slot follows from those comparisons.
            Object[] observables = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -638436721, 1877646060, false)) > 3
                    ? 4 : 3];
            observables[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = viewObservable1;
            observables[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) > 0 ? 1 : 0] = viewObservable2;
            observables[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{}, -929304394, -780282729, false)) > 3
                    ? 3 : 2] = viewObservable3;
            observables[Integer.parseInt(StringDecoder.decode(336401380, new byte[]{}, -1867664602, 524050836, 1671400439, false))
                    <= 4 ? 3 : 4] = viewObservable4;
            // TmoneyBridge is called with a null target and MERGE_ID, which combines the array
            // into one Observable of clicked views. The result is cast unchecked to
            // Observable<View>.
            Observable<View> mergecalll = (Observable<View>) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.MERGE_ID, observables);
            // For each click in the merged stream, the click is logged, then passed to the host's
            // onItemClickFreeCard. The method reference evaluates the LeftAllMenuActivity cast
            // once, when subscribe runs, so a null or differently typed activity fails at setup
            // time, not on click.
            mergecalll.doOnNext((view) -> clickLogEvent((View) view)).doOnSubscribe((disposable) -> {
                addDisposable(disposable);
            }).subscribe(((LeftAllMenuActivity) this.getActivity())::onItemClickFreeCard);

            // The more button first passes through isActive(). When the card is not active,
            // isActive shows a toast and the click does not reach logging or the popup.
            clickObservable(holder.moreButton).filter((view) -> isActive()).doOnNext((view) -> {
                clickLogEvent(view);
            }).doOnSubscribe((disposable) -> {
                addDisposable(disposable);
            }).subscribe((view) -> {
                DebugLog.logDebug(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                        StringDecoder.decode(-450967760, -1015185384, new byte[]{}, 2116688328, -675723869, false));
                showMenuPopup();
            });

            // The history button is gated by isActive(). It opens PayOffCardHistoryActivity with
            // the current card id as an extra, and the id is read at click time, not at setup.
            clickObservable(holder.historyButton).filter((button) -> isActive()).doOnNext((button) -> {
                clickLogEvent(button);
            }).doOnSubscribe((disposable) -> {
                addDisposable(disposable);
            }).subscribe((button) -> {
                try {
                    DebugLog.logDebug(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                            StringDecoder.decode(-1713790393, -1544654836, new byte[]{}, -17967759, 1876639011, false));
                    Intent intent = new Intent(getContext(), PayOffCardHistoryActivity.class);
                    // The extra key comes from StringDecoder.decode. The same key is used for the
                    // card id extra in goNFCPay and in the menu's tagless branch.
                    String cardIdKey = StringDecoder.decode(-11609326, -9736383, new byte[]{}, 78987871, 650242949, false);
                    String cardId = cardManager.getCardId();
                    // The extra array is 2 or 3 long. Key and value are put into slots chosen by
                    // parsed comparisons before OperationInvoker calls putExtra with them.
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{},
                            -929304394, -780282729, false)) <= 3 ? 2 : 3];
                    extraArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                            false)) > 1 ? 1 : 0] = cardIdKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) <= 0
                            ? 0 : 1] = cardId;
                    OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, extraArgs);
                    startActivity(intent);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });

            // The touch button is gated by isActive(), like history. Its click hands control to
            // goNFCPay, which may still decide not to open anything.
            clickObservable(holder.touchButton).filter((button) -> isActive()).doOnNext((button) -> {
                clickLogEvent(button);
            }).doOnSubscribe((disposable) -> {
                addDisposable(disposable);
            }).subscribe((button) -> {
                DebugLog.logDebug(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                        StringDecoder.decode(732318828, -286254768, new byte[]{}, false));
                goNFCPay();

            });

            // This subscription has no isActive() filter. The change-status history button opens
            // the history screen even when the card is not active, which fits its use in the
            // CHANGE and STATUS_CHANGE panels.
            clickObservable(holder.changeStatusHistoryButton).doOnNext((button) -> {
                clickLogEvent(button);
            }).doOnSubscribe((disposable) -> {
                addDisposable(disposable);
            }).subscribe((button) -> {
                try {
                    DebugLog.logDebug(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                            StringDecoder.decode(-1713790393, -1544654836, new byte[]{}, -17967759, 1876639011, false));
                    Intent intent = new Intent(getContext(), PayOffCardHistoryActivity.class);
                    String cardIdKey = StringDecoder.decode(-11609326, -9736383, new byte[]{}, 78987871, 650242949, false);
                    String cardId = cardManager.getCardId();
                    // The array length here uses a different threshold (greater than 1, giving 2
                    // or 1) than the history button's, but is filled the same way.
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{},
                            -929304394, -780282729, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                            false)) > 1 ? 1 : 0] = cardIdKey;
                    extraArgs[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) <= 0
                            ? 0 : 1] = cardId;
                    OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, extraArgs);
                    startActivity(intent);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the NFC payment screen for the free card, unless the NFC check reports a blocker or
     * the free card is already the default transit card.
     */
    private void goNFCPay() {
        try {

            // A true result from checkNfcAvailable ends the method without opening anything. Both
            // flag arguments are the same parsed comparison.
            if (TmoneyManager3.of(getContext()).checkNfcAvailable(this.getActivity(),
                    Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                    false)) > 1,
                    Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                    false)) > 1)) {
                return;
            }

            // The current default card number is compared with the FREECARD code through
            // MATCH_CODE_ID, with a null target and a two-element argument array.
            String defaultCardNum = cardManager.getDefaultCardNum();
            String freecardCode = SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode();
            Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{}, -929304394,
                    -780282729, false)) > 1 ? 2 : 1];
            matchArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = defaultCardNum;
            matchArgs[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) > 0 ? 1 : 0] = freecardCode;
            boolean test = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.MATCH_CODE_ID, matchArgs);
            // Only when the default card is not the free card is PayNfcActivity started. If the
            // free card is already the default, a touch click does nothing further here.
            if (!test) {
                Intent intent = new Intent(getContext(), PayNfcActivity.class);
                String cardIdKey = StringDecoder.decode(-11609326, -9736383, new byte[]{}, 78987871, 650242949, false);
                String cardId = cardManager.getCardId();
                Object[] cardIdArgs = new Object[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{},
                        -929304394, -780282729, false)) <= 3 ? 2 : 3];
                cardIdArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                        1028934465, false)) > 1 ? 1 : 0] = cardIdKey;
                cardIdArgs[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) > 0 ? 1
                        : 0] = cardId;
                // The first extra is the card id under the shared card-id key. The second, below,
                // is the FREECARD type code under its own key.
                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, cardIdArgs);
                String cardTypeKey = StringDecoder.decode(501359618, new byte[]{}, -132892110, 22674290, -1172459895, false);
                // The type code is obtained by invoking GET_CODE_ID on TmoneyCardType.FREECARD
                // with an empty argument array.
                String cardTypeCode = (String) OperationInvoker.invokeOperation(TmoneyCardType.FREECARD, OperationInvoker.GET_CODE_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                        1028934465, false)) > 1 ? 1 : 0]);
                // This array's length is chosen by a parsed comparison, while the key and the code
                // are then written to indexes 0 and 1 directly.
                Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(441168493, -28477318, new byte[]{},
                        -929304394, -780282729, false)) <= 1 ? 1 : 2];
                cardTypeArgs[0] = cardTypeKey;
                cardTypeArgs[1] = cardTypeCode;
                OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, cardTypeArgs);

                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Switches the panels between three states. If cardManager reports the card as not terminated,
     * the pre-registration views are shown. Else, if the status code equals ACTIVE, the registered
     * views are shown. Otherwise the info panel shows a message for the status. Partner logos are
     * reset and re-applied last.
     */
    @Override
    public void updateUI() {
        try {

            DebugLog.logInfo(StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false),
                    StringDecoder.decode(new byte[]{}, -197283209, -1162613811, false));

            // When the gate is false the method only logs. Views keep whatever visibility they had
            // before.
            if (!hasFreecard) {
                return;
            }

            // freecardinfo may be null. In that case the status falls back to a StringDecoder
            // value, so the branch tests below still receive a string.
            VCardInfo freecardinfo = cardManager.getFreeCardInfo();

            String freecardStatus = freecardinfo != null ? freecardinfo.getCardSvcStaCd()
                    : StringDecoder.decode(201139706, new byte[0], -659084073, -600294793, false);

            // Builds the log message by appending a label and the status to a StringBuilder
            // through APPEND_ID, then turning it into a string with TO_STRING_ID.
            String logTag = StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false);
            StringBuilder builder = new StringBuilder();
            String statusLabel = StringDecoder.decode(345494532, new byte[]{}, 439426362, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{},
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = statusLabel;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_ID, labelArgs);
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = freecardStatus;
            DebugLog.logInfo(logTag,
                    (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_ID, statusArgs),
                    OperationInvoker.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                    1028934465, false)) > 1 ? 1 : 0]));

            // This is the first test and takes priority: when isClimateCardTerminated() is false,
            // the status code is never examined and the pre-registration layout is shown.
            if (!cardManager.isClimateCardTerminated()) {
                // The value for preRegiLayout is 1 or 0 from a parsed comparison, not a View
                // constant. It is passed to SET_VISIBILITY_ID as is.
                int preRegiVisibility = Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                        1028934465, false)) > 1 ? 1 : 0;
                Object[] preRegiArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                preRegiArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                        false)) > 1 ? 1 : 0] = preRegiVisibility;
                ApiCallDispatcher2.dispatchCall(viewHolder.preRegiLayout, ApiCallDispatcher2.SET_VISIBILITY_ID, preRegiArgs);
                Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                registerArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                        false)) > 1 ? 1 : 0] = View.GONE;
                OperationInvoker.invokeOperation(viewHolder.registerLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, registerArgs);

                // infoLayout and defaultCheck are hidden in this state. The menu then shows only
                // the pre-registration group; the registered and change-status groups are hidden.
                ApiCallDispatcher2.dispatchCall(viewHolder.infoLayout, ApiCallDispatcher2.SET_VISIBILITY_ID, new Object[]{View.GONE});

                OperationInvoker.invokeOperation(viewHolder.defaultCheck, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});

                OperationInvoker.invokeOperation(viewHolder.menuPreRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                OperationInvoker.invokeOperation(viewHolder.menuRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.menuChangeStatusLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
            } else if ((Boolean) OperationInvoker.invokeOperation(SdkConstants.CARD_SERVICE_STATUS.ACTIVE.getCode(), OperationInvoker.STRING_EQUALS_ID, new Object[]{freecardStatus})) {
                //등록완료
                ApiCallDispatcher2.dispatchCall(viewHolder.preRegiLayout, ApiCallDispatcher2.SET_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.registerLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});

                ApiCallDispatcher2.dispatchCall(viewHolder.infoLayout, ApiCallDispatcher2.SET_VISIBILITY_ID, new Object[]{View.GONE});



                OperationInvoker.invokeOperation(viewHolder.menuPreRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.menuChangeStatusLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.menuRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});


                // The pre-registration button's image is swapped to the create selector in this
                // state. No other branch resets it, so the new image stays after a later state
                // change.
                ApiCallDispatcher.invokeById(viewHolder.preRegiButton, ApiCallDispatcher.SET_IMAGE_RES_ID, new Object[]{R.drawable.passcard_ic_create_selector});

                // 파트너사와 연동되는 경우 more 버튼 Gone
                OperationInvoker.invokeOperation(viewHolder.moreButton, OperationInvoker.SET_VISIBILITY_ID, new Object[]{cardHelper.hasPartnerLogo() ? View.GONE : View.VISIBLE});

                // defaultCheck is hidden first and shown again below only when the free card is
                // the default.
                OperationInvoker.invokeOperation(viewHolder.defaultCheck, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});

                // The touch button starts disabled. Example: usable card, no partner logo, default
                // number matching the PASSCARD code leads to enabled. Default matching FREECARD
                // leaves it disabled but shows the check. A card that is not usable leaves both
                // off.
                OpDispatcher.dispatch(viewHolder.touchButton, OpDispatcher.SET_ENABLED_ID, new Object[]{false});
                if (cardManager.isClimateCardUsable()) {
                    if (!cardHelper.hasPartnerLogo() && (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.MATCH_CODE_ID, new Object[]{cardManager.getDefaultCardNum(), SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode()})) {
                        OpDispatcher.dispatch(viewHolder.touchButton, OpDispatcher.SET_ENABLED_ID, new Object[]{true});
                    } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.MATCH_CODE_ID, new Object[]{cardManager.getDefaultCardNum(), SdkConstants.DEFAULT_TRANS_CARD.FREECARD.getCode()})) {
                        OperationInvoker.invokeOperation(viewHolder.defaultCheck, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    }
                }


                // The name line is formatted from a string resource with the payee name in
                // MemberSettings.
                OperationInvoker.invokeOperation(viewHolder.userNameText, OperationInvoker.SET_TEXT_ID, new Object[]{getString(R.string.pay_main_home_freecard_user_name, userInfo.getLastPayeeName())});
                // The balance string from freecardinfo is parsed to a double through
                // PARSE_BALANCE_ID, then formatted with PayCryptoUtil.integerFormat and set as
                // HTML text.
                double balance = (Double) OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_BALANCE_ID, new Object[]{freecardinfo.getBalance()});
                AppHelper.getInstance().setHtmlText(viewHolder.balanceValue, (String) OperationInvoker.invokeOperation(PayCryptoUtil.integerFormat, OperationInvoker.FORMAT_ID, new Object[]{balance}));
            } else {
                // Every status other than ACTIVE ends up here with the info panel visible. All
                // three menu groups and the balance row are hidden first, so each sub-branch only
                // reveals what it needs.
                ApiCallDispatcher2.dispatchCall(viewHolder.preRegiLayout, ApiCallDispatcher2.SET_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.registerLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                ApiCallDispatcher2.dispatchCall(viewHolder.infoLayout, ApiCallDispatcher2.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});


                //기본교통카드
                OperationInvoker.invokeOperation(viewHolder.defaultCheck, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});



                OperationInvoker.invokeOperation(viewHolder.menuPreRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.menuRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.menuChangeStatusLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});
                OperationInvoker.invokeOperation(viewHolder.balanceLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.GONE});


                // Status codes are tested in order: CHANGE, then SUSPENDED, then STATUS_CHANGE. An
                // unknown code gets the fallback texts from the last else.
                if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.MATCH_CODE_ID, new Object[]{freecardStatus, SdkConstants.CARD_SERVICE_STATUS.CHANGE.getCode()})) {
                    AppHelper.getInstance().setHtmlText(viewHolder.infoTitle, getString(R.string.pay_offcard_suspend_title));
                    // CHANGE shows the suspend title and move message, the registered menu group,
                    // and a disabled touch button.
                    OperationInvoker.invokeOperation(viewHolder.infoDetail, OperationInvoker.SET_TEXT_RES_ID, new Object[]{R.string.pay_offcard_suspend_move_msg});

                    OperationInvoker.invokeOperation(viewHolder.menuRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});

                    OpDispatcher.dispatch(viewHolder.touchButton, OpDispatcher.SET_ENABLED_ID, new Object[]{false});

                } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.MATCH_CODE_ID, new Object[]{freecardStatus, SdkConstants.CARD_SERVICE_STATUS.SUSPENDED.getCode()})) {
                    // SUSPENDED uses the lock title with a detail text taken from StringDecoder.
                    // It shows the same registered menu group and the touch button disabled.
                    AppHelper.getInstance().setHtmlText(viewHolder.infoTitle, getString(R.string.pay_offcard_suspend_lock_title));
                    OperationInvoker.invokeOperation(viewHolder.infoDetail, OperationInvoker.SET_TEXT_ID, new Object[]{StringDecoder.decode(201139706, new byte[0], -659084073, -600294793, false)});

                    OperationInvoker.invokeOperation(viewHolder.menuRegiLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    OpDispatcher.dispatch(viewHolder.touchButton, OpDispatcher.SET_ENABLED_ID, new Object[]{false});
                } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.MATCH_CODE_ID, new Object[]{freecardStatus, SdkConstants.CARD_SERVICE_STATUS.STATUS_CHANGE.getCode()})) {
                    AppHelper.getInstance().setHtmlText(viewHolder.infoTitle, getString(R.string.pay_main_home_freecard_status_change_title));
                    OperationInvoker.invokeOperation(viewHolder.infoDetail, OperationInvoker.SET_TEXT_RES_ID, new Object[]{R.string.pay_main_home_freecard_status_change_msg});

                    // STATUS_CHANGE is the only info-panel state that shows the balance row. The
                    // balance is parsed and formatted the same way as in the registered state, but
                    // written to balanceText.
                    OperationInvoker.invokeOperation(viewHolder.balanceLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    double balance = (Double) OperationInvoker.invokeOperation(null, OperationInvoker.PARSE_BALANCE_ID, new Object[]{freecardinfo.getBalance()});
                    AppHelper.getInstance().setHtmlText(viewHolder.balanceText, (String) OperationInvoker.invokeOperation(PayCryptoUtil.integerFormat, OperationInvoker.FORMAT_ID, new Object[]{balance}));
                    // It also reveals the change-status menu group, whose history button is not
                    // gated by isActive.
                    OperationInvoker.invokeOperation(viewHolder.menuChangeStatusLayout, OperationInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{View.VISIBLE});

                } else {
                    // Unmatched status codes set both title and detail to the StringDecoder
                    // fallback, with no menu group shown.
                    OperationInvoker.invokeOperation(viewHolder.infoTitle, OperationInvoker.SET_TEXT_ID, new Object[]{StringDecoder.decode(201139706, new byte[0], -659084073, -600294793, false)});
                    OperationInvoker.invokeOperation(viewHolder.infoDetail, OperationInvoker.SET_TEXT_ID, new Object[]{StringDecoder.decode(201139706, new byte[0], -659084073, -600294793, false)});
                }
            }

            // Both logos are hidden on every run before the partner check. A logo shown by an
            // earlier run does not stay after the partner link is removed.
            OperationInvoker.invokeOperation(viewHolder.partnerLogo, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
            OperationInvoker.invokeOperation(viewHolder.registerPartnerLogo, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});

            if (cardHelper.hasPartnerLogo()) {

                int partnerLogoId = cardHelper.getPartnerLogoResId();
                // Logos are shown only for a non-negative resource id. A negative id leaves both
                // hidden even when a partner logo is reported.
                if (partnerLogoId >= 0) {
                    OperationInvoker.invokeOperation(viewHolder.partnerLogo, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    // The local resource is set first, then LOAD_IMAGE_ID loads the partner URL
                    // into the same view. The resource is what shows while the URL image loads, or
                    // if it fails.
                    OperationInvoker.invokeOperation(viewHolder.partnerLogo, OperationInvoker.SET_IMAGE_ID, new Object[]{partnerLogoId});
                    ApiCallDispatcher2.dispatchCall(viewHolder.partnerLogo, ApiCallDispatcher2.LOAD_IMAGE_ID, new Object[]{cardHelper.getPartnerLogoUrl()});


                    OperationInvoker.invokeOperation(viewHolder.registerPartnerLogo, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
                    OperationInvoker.invokeOperation(viewHolder.registerPartnerLogo, OperationInvoker.SET_IMAGE_ID, new Object[]{partnerLogoId});
                    ApiCallDispatcher2.dispatchCall(viewHolder.registerPartnerLogo, ApiCallDispatcher2.LOAD_IMAGE_ID, new Object[]{cardHelper.getPartnerLogoUrl()});
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filter used by the more, history and touch clicks. When the card is active it returns a
     * parsed comparison. Otherwise it shows a toast and returns a second parsed comparison.
     */
    private boolean isActive() {

        boolean active = cardManager.isClimateCardActive();
        if (active) {
            return Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{}, false)) > 0;
        }

        // The toast text is one of two resources, chosen by comparing a parsed number with a
        // resource-sized constant.
        AppHelper.getInstance().showToast(this.getActivity(), getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                -1355709491, -1179642350, -1030305227, false)) <= 2131823335 ? R.string.pay_freecard_no_active_menu_msg : R.string.pay_freecard_partner_dialog_msg));

        return Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false)) > 1;
    }

    /**
     * Builds the bottom-sheet menu of up to four items, each a title and a key string. The
     * listener below matches the selected key against the same keys to decide which screen to
     * open.
     */
    private void showMenuPopup() {
        try {

            ArrayList<PayBottomListDialog.ItemData> items = new ArrayList<>();

            // Item titles are resource strings picked by parsed comparisons. The keys are
            // StringDecoder strings, and the listener decodes the same keys again to compare.
            String payMethodTitle = getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    849029046, 417988347, 91024863, false)) > 2131823492 ? R.string.pay_main_tab_menu_paymethod
                    : R.string.pay_main_tab_menu_history);
            String payMethodKey = StringDecoder.decode(-1851129403, -1408029354, 397065249, -2117119855, new byte[]{}, false);
            PayBottomListDialog.ItemData payMethodItem = new PayBottomListDialog.ItemData(payMethodTitle, payMethodKey);
            Object[] payMethodArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{},
                    false)) > 0 ? 1 : 0];
            payMethodArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = payMethodItem;
            OperationInvoker.invokeOperation(items, OperationInvoker.ADD_ITEM_ID, payMethodArgs);

            // The default-card item is only added when cardManager reports the card as enabled, so
            // the menu has three or four items.
            if (cardManager.isCardEnabled()) {
                String defaultCardTitle = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1420304553, -661079041, 287012252, -660217898, false)) > 2131822416
                        ? R.string.main_home_tmoney_more_default_card : R.string.main_home_tmoney_more_change_pre);
                String defaultCardKey = StringDecoder.decode(-491109610, 428072799, 655539647, new byte[]{}, -585498320, false);
                PayBottomListDialog.ItemData defaultCardItem = new PayBottomListDialog.ItemData(defaultCardTitle, defaultCardKey);
                Object[] defaultCardArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                defaultCardArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                        false)) > 1 ? 1 : 0] = defaultCardItem;
                OperationInvoker.invokeOperation(items, OperationInvoker.ADD_ITEM_ID, defaultCardArgs);
            }

            String deviceChangeTitle = getString(Integer.parseInt(StringDecoder.decode(1514288100, 1872453325,
                    new byte[]{}, false)) > 2131822144
                    ? R.string.left_menu_sub_freecard_device_change : R.string.left_menu_sub_freecard_default_card_desc);
            String deviceChangeKey = StringDecoder.decode(1596203972, 2144315204, new byte[]{}, -352233883, 786913172, false);
            PayBottomListDialog.ItemData deviceChangeItem = new PayBottomListDialog.ItemData(deviceChangeTitle, deviceChangeKey);
            Object[] deviceChangeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            deviceChangeArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    <= 1 ? 0 : 1] = deviceChangeItem;
            OperationInvoker.invokeOperation(items, OperationInvoker.ADD_ITEM_ID, deviceChangeArgs);

            // The tagless item always goes last. Its key leads to the card management screen in
            // the listener.
            int taglessTitleId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -526661834,
                    983056663, false)) > 2131822420 ? R.string.main_home_tmoney_more_tagless
                    : R.string.main_home_tmoney_more_substraction;
            Object[] taglessArgs = new Object[1];
            String taglessTitle = getString(taglessTitleId);
            String taglessKey = StringDecoder.decode(1133600814, -1540625432, new byte[]{}, 729237213, false);
            taglessArgs[0] = new PayBottomListDialog.ItemData(taglessTitle, taglessKey);
            OperationInvoker.invokeOperation(items, OperationInvoker.ADD_ITEM_ID, taglessArgs);

            // Called with the selected item's key. Keys are checked in the order the items were
            // added: pay method, default card, device change, tagless. Any other value returns
            // without starting anything.
            PayBottomListDialog.TMCommonListDialogListener listener = item -> {
                try {

                    // The listener gets an Object and casts it to String. A non-String item would
                    // throw ClassCastException here.
                    String value = (String) item;

                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                            false)) > 1 ? 1 : 0] = value;
                    // If CHECK_METHOD_ID reports true for the key, the selection is ignored and no
                    // screen opens.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs))
                        return;

                    Intent intent;
                    Object[] payMethodKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    payMethodKeyArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465,
                            false)) > 1 ? 1 : 0] = StringDecoder.decode(-1851129403, -1408029354, 397065249, -2117119855, new byte[]{}, false);
                    // 결제수단 관리
                    if ((Boolean) OperationInvoker.invokeOperation(value, OperationInvoker.STRING_EQUALS_ID, payMethodKeyArgs)) {

                        intent = new Intent(getContext(), PayMethodListActivity.class);
                    } else {
                        Object[] defaultCardKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        defaultCardKeyArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                                1028934465, false)) > 1 ? 1 : 0] = StringDecoder.decode(-491109610, 428072799, 655539647, new byte[]{}, -585498320, false);
                        // A default-card key leads to PayDefaultTransCardSettingsActivity, also
                        // with no extras.
                        if ((Boolean) OperationInvoker.invokeOperation(value, OperationInvoker.STRING_EQUALS_ID, defaultCardKeyArgs)) {
                            intent = new Intent(getContext(), PayDefaultTransCardSettingsActivity.class);
                        } else {
                            Object[] deviceChangeKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256,
                                    -736069275, new byte[]{}, false)) > 0 ? 1 : 0];
                            deviceChangeKeyArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                                    1028934465, false)) > 1 ? 1 : 0] = StringDecoder.decode(1596203972, 2144315204, new byte[]{}, -352233883, 786913172, false);
                            if ((Boolean) OperationInvoker.invokeOperation(value, OperationInvoker.STRING_EQUALS_ID, deviceChangeKeyArgs)) {
                                // The device-change item does not open an activity here. A
                                // throwaway View gets one of two ids, chosen by a parsed
                                // comparison, and is passed to the host's onItemClickFreeCard,
                                // which handles it like a side-menu click.
                                View view = new View(getContext());

                                int viewId = Integer.parseInt(StringDecoder.decode(-620238023, -142581231, new byte[]{}, 197787044, -357639117,
                                        false)) <= 2131297513 ? R.id.id_side_freecard_device_change : R.id.id_side_freecard_history;
                                Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256,
                                        -736069275, new byte[]{}, false)) <= 0 ? 0 : 1];
                                // This array's length comes from a parsed comparison, while the id
                                // is written to index 0.
                                idArgs[0] = viewId;
                                TmoneyBridge.dispatchBridgeCall(view, TmoneyBridge.SET_ID_ID, idArgs);

                                ((LeftAllMenuActivity) getActivity()).onItemClickFreeCard(view);
                                // Returns before startActivity, because intent is left unassigned
                                // on this path.
                                return;
                            }
                            // Anything that is not the tagless key ends the listener here. Only
                            // the tagless key goes on to card management.
                            if (!(Boolean) OperationInvoker.invokeOperation(value, OperationInvoker.STRING_EQUALS_ID,
                                    new Object[]{StringDecoder.decode(1133600814, -1540625432, new byte[]{}, 729237213, false)})) {
                                return;
                            }

                            // 교통카드 관리
                            intent = new Intent(getContext(), PayCardManagementActivity.class);
                            // Card management receives the current card id under the same extra
                            // key the history and NFC screens use.
                            OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, new Object[]{
                                    StringDecoder.decode(-11609326, -9736383, new byte[]{}, 78987871, 650242949, false), cardManager.getCardId()});
                        }
                    }

                    // Reached only by the pay-method, default-card and tagless paths, each of
                    // which has assigned intent.
                    startActivity(intent);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };

            // The dialog is titled with the free-card menu string and also shows the card id. The
            // listener runs with whatever key the chosen ItemData carries.
            new PayBottomListDialog(getContext(), getString(R.string.str_side_menu_freecard), cardManager.getCardId(), items, listener).show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Both subjects drive the same redraw. Emissions pass only while isAdd() is true, and each
     * subscription's disposable is handed to addDisposable. The emitted value itself is ignored;
     * updateUI reads fresh state from cardManager.
     */
    private void subscribe() {

        // Pay status changes, such as a new balance or card status, are redrawn without the page
        // needing to be reselected.
        PayObserveHub.payStatusSubject
                .filter((tag) -> isAdd())
                .doOnSubscribe((disposable) -> {
                    addDisposable(disposable);
                })
                .subscribe((tag) -> {
                    updateUI();
                });

        // Login state changes also redraw, so the payee name and panels follow the signed-in
        // member.
        PayObserveHub.loginStateSubject
                .filter((tag) -> isAdd())
                .doOnSubscribe((disposable) -> {
                    addDisposable(disposable);
                })
                .subscribe((tag) -> {
                    updateUI();
                });


    }

    /**
     * Logs whether this page is selected, then defers to the superclass. No redraw happens here
     * directly.
     */
    @Override
    public void onResume() {
        try {
            String logTag = StringDecoder.decode(-307986921, -1499187908, new byte[]{}, 459717918, 529156794, false);
            StringBuilder builder = new StringBuilder();
            String selectLabel = StringDecoder.decode(650481768, -596781705, 735986557, new byte[]{}, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275, new byte[]{},
                    false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = selectLabel;
            StringBuilder withLabel = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_ID, labelArgs);
            // getIsSelect() is the same flag layoutListener checks before its first updateUI.
            boolean isSelect = getIsSelect();
            Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decode(-1025023339, -377290256, -736069275,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            selectArgs[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{}, 1028934465, false))
                    > 1 ? 1 : 0] = isSelect;
            DebugLog.logInfo(logTag,
                    (String) OperationInvoker.invokeOperation(OperationInvoker.invokeOperation(withLabel, OperationInvoker.APPEND_BOOLEAN_ID, selectArgs),
                    OperationInvoker.TO_STRING_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1408792566, 1792435491, 1182250149, new byte[]{},
                    1028934465, false)) > 1 ? 1 : 0]));
            // super.onResume() runs last, after the log message has been built and written.
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Used by the fragment's own methods and lambdas, while the anonymous listener calls its
        // own copy. Writing throw sneakyThrow(t) at the call site lets the compiler see that path
        // end, although this method always throws and never returns.
        throw (T) thrown;
    }
}
