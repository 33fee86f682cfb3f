/*
 * Builds and refreshes the traffic-payment card on a home tab, switching its look and actions
 * between an offline card mode and an online pay-card mode. onCreateView inflates the layout,
 * binds widgets into PayTrafficViews, wires click streams, registers a one-shot layout listener
 * and observes the tagless view model. init subscribes to app-wide event streams that call
 * updateUI or updateTaglessInfo. updateUI returns early until isDataReady is true, and that flag
 * is only assigned in onCreateView and the layout listener. The mode flag isOffCardMode is cached
 * in a field that the click handlers and the menu read.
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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessObserve;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.history.PayHistoryListActivity;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.pay.PayNfcActivity;
import com.garsato.svc.paymethod.PayMethodListActivity;
import com.garsato.svc.refund.PayRefundActivity;
import com.garsato.svc.settings.PaySettingsAutoChargeActivity;
import com.taltarel.preferences.VCardInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AmountParser;
import unnamed.AppHelper;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NoticeCenter;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.PayObserveHub;
import unnamed.RefundSearchViewModel;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyLogger;
import unnamed.TmoneyManager3;
import unnamed.ViewDispatcher;

public class MainHomeTabGarsaToTrafficFragment extends MainHomeRootFragment {
	public static final String TAG = "MainHomeTabGarsaToTrafficFragment";

	/**
	 * These three helpers are filled from getInstance lookups in onCreateView, so anything that
	 * runs before the view is created would see null here.
	 */
	public MemberSettings trafficHelper;
	public TmoneyCardManager cardManager;
	public MemberPrefs memberPrefs;

	/**
	 * Kept so that the layout listener can reach the view's tree observer and unregister itself.
	 */
	public View rootView = null;
	/**
	 * Gates updateUI: while false, updateUI logs and returns without touching any widget.
	 */
	public boolean isDataReady = false;
	/**
	 * Cached mode flag, re-read from cardManager in onCreateView, updateTaglessInfo and updateUI.
	 * Click handlers and showMenuPopup use this cached value, so they act on the mode seen at the
	 * last refresh. goNFCPay is the exception and asks cardManager directly.
	 */
	public boolean isOffCardMode;
	public PayTrafficViews payTrafficViews;
	/**
	 * Obtained from a provider scoped to the host activity, so the instance outlives this view and
	 * is shared by any other user of that activity's scope.
	 */
	public RefundSearchViewModel taglessViewModel;
	/**
	 * Held in a field so the dialog's own button callback can reach it and dismiss it after
	 * showMessageDialog has returned.
	 */
	public TmoneyDialog dialog;

	/**
	 * Fragments that the framework restores are built through this public no-argument constructor.
	 */
	public MainHomeTabGarsaToTrafficFragment() {
		super();
	}

	/**
	 * Passes the owning tab fragment, the card type and the page index up to MainHomeRootFragment.
	 * PayTrafficViews later relies on getParent() to find the tab's buttons.
	 */
	public MainHomeTabGarsaToTrafficFragment(MainHomeTabTmoneyFragment parent,
											   ServiceCodes.EMAIN_CARD cardType, int currentPage) {
		super(parent, cardType, currentPage);
	}

	/**
	 * Runs once per view creation and builds the whole widget graph in a fixed order. The helpers
	 * come first, because isOffCardMode needs cardManager. The views come next, then the click
	 * wiring, which needs payTrafficViews. After that the layout listener is registered and the
	 * view model is observed. Any Throwable, checked or not, escapes unchanged through
	 * sneakyThrow.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			TmoneyLogger.logEntry(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(2005464101, 450542690,
					new byte[]{}, -658354384, -153598215, false));

			trafficHelper = MemberSettings.getInstance( getContext());
			cardManager = TmoneyCardManager.getInstance( getContext() );
			memberPrefs = MemberPrefs.getInstance( getContext() );

			isOffCardMode = cardManager.isOffCardMode();

			// Picks one of two layout resources by comparing a decoded number with a fixed
			// threshold. Whichever layout is chosen, PayTrafficViews looks up its widgets by id,
			// and findViewById gives null for ids that the layout lacks.
			int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -575617078,
					1722826242, -2093515359, -1958128827, false)) > 2131493243 ? R.layout.main_home_pay_traffic
					: R.layout.main_home_passcard;
			// The argument array's length, and the slot that each value lands in, come from
			// decoded numbers compared with constants. The layout id and a null parent are passed
			// with the inflater to the INFLATE_METHOD_ID operation, and its result is cast to
			// View.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1872042598, -979196806, -736423612,
					1894413233, new byte[]{}, false)) <= 3 ? 2 : 3];
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511, false)) > 0 ? 1 : 0] = null;
			View v = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID, inflateArgs);
			// Must come before clicks(), which reads the widget fields. The constructor also
			// reaches the parent's tab view, so the parent has to be set by this point.
			payTrafficViews = new PayTrafficViews(v);
			clicks(payTrafficViews);
			// Stored before the listener is registered, because onGlobalLayout uses rootView to
			// unregister itself.
			rootView = v;
			// Assigned from a decoded comparison each time a view is created. The layout listener
			// assigns it again after the first layout pass.
			isDataReady = Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1;

			// Fetches the new view's tree observer and attaches layoutListener. That listener
			// removes itself on its first call, so it fires for a single layout pass per
			// registration.
			ViewTreeObserver vto = (ViewTreeObserver) ViewDispatcher.dispatch(v, ViewDispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1
					: 0]);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
					false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = layoutListener;
			ApiCallDispatcher2.dispatchCall(vto, ApiCallDispatcher2.ADD_GLOBAL_LAYOUT_LISTENER_ID, listenerArgs);
			// The provider is built on the host activity rather than on this fragment, so the same
			// RefundSearchViewModel survives view recreation.
			ViewModelProvider provider = new ViewModelProvider(getActivity());
			Object[] viewModelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
					false)) > 0 ? 1 : 0];
			viewModelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) <= 1 ? 0
					: 1] = RefundSearchViewModel.class;
			taglessViewModel = (RefundSearchViewModel) MethodDispatcher.invokeByCode(provider,
					MethodDispatcher.GET_VIEW_MODEL_METHOD_ID, viewModelArgs);
			// Registered against the view lifecycle owner, not the fragment, so each new view adds
			// its own observer. The emitted loading value is ignored, and every change just
			// redraws the tagless icon.
			taglessViewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
				updateTaglessInfo();
			});
			return v;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Subscribes to the event streams before delegating to super.init. Each call adds four more
	 * subscriptions, so calling init twice would deliver every event twice.
	 */
	@Override
	public void init() {
		TmoneyLogger.logEntry(StringDecoder.decode(-328000592, 1586064403,
				new byte[]{}, -1535851249, 1310074476, false),
				StringDecoder.decode(-1614195442, -426884870, new byte[]{}, false));
		subscribe();

		super.init();
	}

	/**
	 * Only logs a decoded label followed by the current getIsSelect() value, assembled through
	 * StringBuilder appends, and then defers to super.onResume. No redraw is started here.
	 */
	@Override
	public void onResume() {
		try {
			String tag = StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false);
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(-1587926184, -1562561403, -586939028,
					new byte[]{}, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
					false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = label;
			StringBuilder withLabel = (StringBuilder) OperationDispatcher.invokeOperation(builder,
					OperationDispatcher.APPEND_METHOD_ID, labelArgs);
			boolean isSelect = getIsSelect();
			Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
					false)) > 0 ? 1 : 0];
			selectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = isSelect;
			TmoneyLogger.logEntry(tag,
					(String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(withLabel,
					OperationDispatcher.APPEND_BOOLEAN_METHOD_ID, selectArgs), OperationDispatcher.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1
					: 0]));
			super.onResume();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Every stream is filtered by isAdd(), so events that arrive while the fragment is not added
	 * are dropped. doOnSubscribe passes each Disposable to addDisposable so that the base class
	 * can dispose of it. Pay status, login state and notice-flag events redraw the whole card.
	 * Tagless status events log and redraw only the tagless icon. The emitted values themselves
	 * are never read.
	 */
	private void subscribe() {
		PayObserveHub.payStatusSubject.filter(h -> isAdd()).doOnSubscribe(this::addDisposable).subscribe(m -> updateUI());
		TaglessObserve.TaglessStatus.filter(b -> isAdd()).doOnSubscribe(this::addDisposable).subscribe(b -> {
			TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(-1243698931, -1173553325, new byte[]{}, false));

			updateTaglessInfo();
		});
		PayObserveHub.loginStateSubject.filter(b -> isAdd()).doOnSubscribe(this::addDisposable).subscribe(b -> updateUI());

		NoticeCenter.flagSubject.filter(b -> isAdd()).doOnSubscribe(this::addDisposable).subscribe(b -> updateUI());
	}

	/**
	 * Redraws the tagless icon and may reveal the more button. It re-reads isOffCardMode first, so
	 * the icon matches the current mode even when it is called from a stream rather than from
	 * updateUI. Without cardHelper Tmoney data the icon is hidden and the more button is left
	 * alone. With that data, the drawable depends on two things: whether tagless is on, and
	 * whether the card is offline.
	 */
	private void updateTaglessInfo() {
		try {
			TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(new byte[]{}, -871889781, -651100160, 965149687, false));

			isOffCardMode = cardManager.isOffCardMode();
			if (cardHelper.hasTmoneyData()) {
				// Only touches moreButton when a pay card exists and the button is currently GONE.
				// The value written comes from a ternary yielding 1 or 0, and 0 is View.VISIBLE.
				if (cardHelper.hasPayCard() && ((Integer) MethodDispatcher.invokeByCode(payTrafficViews.moreButton,
						MethodDispatcher.GET_VISIBILITY_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1
						? 1 : 0])).intValue() == View.GONE) {
					int visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0;
					Object[] moreArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
							false)) > 0 ? 1 : 0];
					moreArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = visibility;
					OperationDispatcher.invokeOperation(payTrafficViews.moreButton,
							OperationDispatcher.SET_VISIBILITY_METHOD_ID, moreArgs);
				}
				// The icon's visibility is written unconditionally in this branch, using the same
				// 1-or-0 ternary as above.
				int visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0;
				Object[] taglessArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
						false)) > 0 ? 1 : 0];
				taglessArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = visibility;
				OperationDispatcher.invokeOperation(payTrafficViews.taglessIcon,
						OperationDispatcher.SET_VISIBILITY_METHOD_ID, taglessArgs);

				// Tagless on: each mode chooses between two drawables by comparing a decoded
				// number with a threshold. Tagless off: the offline or online off-selector is
				// fixed by the mode alone.
				if (TaglessPayHelper.isTagless()) {
					int resId;
					if (isOffCardMode) {
						resId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2091370715, 521293571, -1119621876,
								false)) > 2131231936 ? R.drawable.ic_tagless_on_pay_offline_selector
								: R.drawable.ic_tagless_on_pay_nor;
					}
					else  {
						resId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1237355036, 62147171,
								false)) > 2131231939 ? R.drawable.ic_tagless_on_pay_pre
								: R.drawable.ic_tagless_on_pay_online_selector;
					}
					// The array length is 0 or 1 depending on a decoded comparison, and the
					// resource id is then written to slot 0.
					Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
							false)) <= 0 ? 0 : 1];
					imageArgs[0] = resId;
					OperationDispatcher.invokeOperation(payTrafficViews.taglessIcon,
							OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, imageArgs);
				}
				else {
					int resId;
					if (isOffCardMode) {
						resId = R.drawable.ic_tagless_off_pay_offline_selector;
					}
					else {
						resId = R.drawable.ic_tagless_off_pay_online_selector;
					}
					OperationDispatcher.invokeOperation(payTrafficViews.taglessIcon,
							OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{resId});
				}
			}
			else {
				// No Tmoney data means the icon is removed from the layout entirely with GONE.
				OperationDispatcher.invokeOperation(payTrafficViews.taglessIcon,
						OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Marks the view as laid out, refreshes it when selected and takes itself off the tree observer
	public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		// Called by the framework on the first global layout after registration. The steps run in
		// order: set the flag, redraw if this tab is selected, then unregister.
		@Override
		public void onGlobalLayout() {
			try {
				int firstIndex = 0;
				TmoneyLogger.logEvent(StringDecoder.decode(172935803, new byte[]{}, -1250550949, false),
						StringDecoder.decode(-803541933, -1085338015, new byte[]{}, false));
				// Set before the updateUI call below, because updateUI returns early while the
				// flag is false.
				isDataReady = Integer.parseInt(StringDecoder.decode(-196155679, -230578167,
						-1746826217, -1247399800, new byte[]{}, false)) > 0;

				// Only the selected tab redraws now. An unselected tab waits for a later updateUI
				// call from one of the subscribed streams.
				if (getIsSelect()) {
					updateUI();
				}
				// Asks rootView for its observer again instead of reusing the one from
				// onCreateView, since Android may hand out a different observer once the view is
				// attached.
				ViewTreeObserver vto = (ViewTreeObserver) ViewDispatcher.dispatch(rootView,
						ViewDispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-353453638, new byte[]{}, 1110941157, 1430631040,
						false)) > 1 ? 1 : 0]);
				Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-196155679, -230578167, -1746826217,
						-1247399800, new byte[]{}, false)) > 0 ? 1 : 0];
				// The slot index is 1 or firstIndex (0), depending on a decoded comparison.
				// Passing this removes this very listener, so later layout passes no longer call
				// updateUI.
				listenerArgs[Integer.parseInt(StringDecoder.decode(-353453638, new byte[]{}, 1110941157, 1430631040,
						false)) > 1 ? 1 : firstIndex] = this;
				OperationDispatcher.invokeOperation(vto, OperationDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER_METHOD_ID, listenerArgs);
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}
	};

	/**
	 * Only logs. All widget data is written in updateUI.
	 */
	@Override
	public void setData() {
		TmoneyLogger.logEntry(StringDecoder.decode(-328000592, 1586064403,
				new byte[]{}, -1535851249, 1310074476, false),
				StringDecoder.decode(new byte[]{}, 1237832487, -1386605750, -1011948953, false));
	}

	/**
	 * Redraws the card from scratch on every call: the brand image, the badge reset, then either
	 * the offline or the online branch, then the balance, and finally the tagless icon. The
	 * offline branch draws mint styling, a restricted touch button and a service-status overlay.
	 * The online branch draws blue styling and the simple-load toggle. Both branches leave
	 * cardInfo set, and the shared balance code reads it.
	 */
	@Override
	public void updateUI() {
		try {
			String tag = StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false);
			// Boxed once and reused as single-element arguments for the visibility operations
			// below.
			Integer gone = View.GONE;
			byte[] emptyKey = {};
			Integer visible = View.VISIBLE;
			TmoneyLogger.logEntry(tag, StringDecoder.decode(430270739, emptyKey, -1151175518, -1033372080, false));
			// Nothing is drawn until the layout listener or onCreateView has set the flag, which
			// keeps the first layout pass from being skipped.
			if (!isDataReady) return;

			// Writes the fresh mode into both the local and the field, so that the click handlers
			// see the same mode as the screen.
			boolean offCard = isOffCardMode = cardManager.isOffCardMode();
			int trafficPayBi = R.drawable.bi_trafficpay;

			// Online with a stored last payee name: the brand background is bi_trafficcard or
			// bi_trafficpay. Otherwise it is bingpoint or bi_trafficpay. In both branches the pick
			// comes from a decoded comparison with a threshold.
			if (!offCard && trafficHelper.hasLastPayeeName()) {
				int resId = Integer.parseInt(StringDecoder.decode(new byte[]{},
						-879560041, -1101472640, -194524676, -2116494058, false)) <= 2131231022
						? R.drawable.bi_trafficcard : trafficPayBi;
				Object[] biArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
						false)) > 0 ? 1 : 0];
				biArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = resId;
				ApiCallDispatcher.invokeById(payTrafficViews.biView, ApiCallDispatcher.SET_BACKGROUND_RESOURCE_METHOD_ID, biArgs);
			}
			else {
				int resId = Integer.parseInt(StringDecoder.decode(-1984874290, -364814320, 766523203, 1715867651,
						new byte[]{}, false)) > 2131231023
						? R.drawable.bingpoint : trafficPayBi;
				Object[] biArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
						false)) > 0 ? 1 : 0];
				biArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = resId;
				ApiCallDispatcher.invokeById(payTrafficViews.biView, ApiCallDispatcher.SET_BACKGROUND_RESOURCE_METHOD_ID, biArgs);
			}

			// Both badges are reset to GONE on every pass, and only the conditions below make them
			// visible again. Without this reset, a badge shown once would stay visible after its
			// condition stopped holding.
			Object[] kpassArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
					false)) > 0 ? 1 : 0];
			kpassArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = gone;
			OperationDispatcher.invokeOperation(payTrafficViews.kpassIcon,
					OperationDispatcher.SET_VISIBILITY_METHOD_ID, kpassArgs);
			Object[] logoArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
					false)) > 0 ? 1 : 0];
			logoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = gone;
			OperationDispatcher.invokeOperation(payTrafficViews.partnerLogo,
					OperationDispatcher.SET_VISIBILITY_METHOD_ID, logoArgs);

			VCardInfo cardInfo;

			if (isOffCardMode) {
				// Offline badge rule: stored credentials must exist, and the CHECK_VALUE operation
				// on the stored token and the card number must return true.
				if (memberPrefs.hasStoredCredentials()) {
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_VALUE_METHOD_ID,
							new Object[]{memberPrefs.getStoredToken(), cardManager.getCardNumber()})) {
						OperationDispatcher.invokeOperation(payTrafficViews.kpassIcon,
								OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
					}
				}
				// The partner logo is shown only for a pay card whose logo resource id is zero or
				// more. A negative id leaves it GONE from the reset above. The URI is applied
				// after the drawable resource.
				if (cardHelper.hasPayCard()) {
					int logoResId = cardHelper.getPartnerLogoResId();
					if (logoResId >= 0) {
						OperationDispatcher.invokeOperation(payTrafficViews.partnerLogo,
								OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
						OperationDispatcher.invokeOperation(payTrafficViews.partnerLogo,
								OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{logoResId});
						ApiCallDispatcher2.dispatchCall(payTrafficViews.partnerLogo, ApiCallDispatcher2.SET_IMAGE_ID,
								new Object[]{cardHelper.getPartnerLogoUri()});
					}
				}

				// These three buttons live in the parent's tab view, not in this fragment's
				// layout, so this restyles widgets that are shared with the tab.
				ApiCallDispatcher.invokeById(payTrafficViews.historyButton, ApiCallDispatcher.SET_IMAGE_BUTTON_RESOURCE_ID,
						new Object[]{R.drawable.payoffcard_traffic_ic_usage_details_selector});
				ApiCallDispatcher.invokeById(payTrafficViews.loadButton, ApiCallDispatcher.SET_IMAGE_BUTTON_RESOURCE_ID,
						new Object[]{R.drawable.payoffcard_traffic_ic_charging_selector});
				ApiCallDispatcher.invokeById(payTrafficViews.touchButton, ApiCallDispatcher.SET_IMAGE_BUTTON_RESOURCE_ID,
						new Object[]{R.drawable.payoffcard_traffic_ic_touch_selector});

				// Offline balance source: the HCE pay card info, which the balance code below
				// reads.
				cardInfo = cardManager.getHcePayCardInfo();

				// Offline defaults: mint background, default check hidden, touch disabled. Touch
				// is re-enabled only when there is no pay card, HCE is supported, the climate card
				// is usable and the default card matches the PASSCARD code. If the default card
				// matches PAY_OFFLINE instead, the check mark shows and touch stays disabled.
				ViewDispatcher.dispatch(payTrafficViews.trafficLayout, ViewDispatcher.SET_BACKGROUND_RESOURCE_METHOD_ID,
						new Object[]{R.drawable.bg_card_l_mint});
				OperationDispatcher.invokeOperation(payTrafficViews.defaultCheck,
						OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{gone});
				ViewDispatcher.dispatch(payTrafficViews.touchButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
				if (!cardHelper.hasPayCard() && cardManager.isHceSupported() && cardManager.isClimateCardUsable()) {
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_VALUE_METHOD_ID,
							new Object[]{cardManager.getDefaultCardNum(), SdkConstants.DEFAULT_TRANS_CARD.PASSCARD.getCode()})) {
						ViewDispatcher.dispatch(payTrafficViews.touchButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{true});
					}
					else if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_VALUE_METHOD_ID,
							new Object[]{cardManager.getDefaultCardNum(), SdkConstants.DEFAULT_TRANS_CARD.PAY_OFFLINE.getCode()})) {
						OperationDispatcher.invokeOperation(payTrafficViews.defaultCheck,
								OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
					}
				}
				// Offline shows only the off-card simple-load layout and hides both the online
				// layout and its button.
				OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadOffcardLayout,
						OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{visible});
				OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadLayout,
						OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{gone});
				OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadButton,
						OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{gone});

				// ACTIVE hides the suspend overlay and shows the more button only when there is no
				// pay card. CHANGE, SUSPENDED and BLOCKED show the overlay with their own title
				// and message. Any other value, null included, shows the overlay with decoded
				// text. The non-ACTIVE branches never touch moreButton, so it keeps whatever
				// visibility it had before.
				SdkConstants.CARD_SERVICE_STATUS status = cardManager.getCardServiceStatus();
				if (status == SdkConstants.CARD_SERVICE_STATUS.ACTIVE) {
					ApiCallDispatcher2.dispatchCall(payTrafficViews.offcardSuspendLayout,
							ApiCallDispatcher2.SET_SUSPEND_VISIBILITY_METHOD_ID, new Object[]{gone});
					int moreVisibility = cardHelper.hasPayCard() ? View.GONE : View.VISIBLE;
					OperationDispatcher.invokeOperation(payTrafficViews.moreButton,
							OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{moreVisibility});
				}
				else if (status == SdkConstants.CARD_SERVICE_STATUS.CHANGE) {
					ApiCallDispatcher2.dispatchCall(payTrafficViews.offcardSuspendLayout,
							ApiCallDispatcher2.SET_SUSPEND_VISIBILITY_METHOD_ID, new Object[]{visible});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardTitle,
							OperationDispatcher.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_offcard_suspend_title});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardMsg,
							OperationDispatcher.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_offcard_suspend_move_msg});
				}
				else if (status == SdkConstants.CARD_SERVICE_STATUS.SUSPENDED) {
					ApiCallDispatcher2.dispatchCall(payTrafficViews.offcardSuspendLayout,
							ApiCallDispatcher2.SET_SUSPEND_VISIBILITY_METHOD_ID, new Object[]{visible});
					// This title goes through htmlToSpanned, so markup in the string resource is
					// rendered rather than shown literally. The message is a decoded string rather
					// than a resource.
					OperationDispatcher.invokeOperation(payTrafficViews.offcardTitle,
							OperationDispatcher.SET_TEXT_METHOD_ID,
							new Object[]{AppHelper.getInstance().htmlToSpanned(getString(R.string.pay_offcard_suspend_lock_title))});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardMsg,
							OperationDispatcher.SET_TEXT_METHOD_ID,
							new Object[]{StringDecoder.decode(new byte[0], 1803390073, 206127684, -1133385281, 1660273645, false)});
				}
				else if (status == SdkConstants.CARD_SERVICE_STATUS.BLOCKED) {
					ApiCallDispatcher2.dispatchCall(payTrafficViews.offcardSuspendLayout,
							ApiCallDispatcher2.SET_SUSPEND_VISIBILITY_METHOD_ID, new Object[]{visible});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardTitle,
							OperationDispatcher.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_offcard_suspend_title_2});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardMsg,
							OperationDispatcher.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_offcard_suspend_block_msg});
				}
				else {
					ApiCallDispatcher2.dispatchCall(payTrafficViews.offcardSuspendLayout,
							ApiCallDispatcher2.SET_SUSPEND_VISIBILITY_METHOD_ID, new Object[]{visible});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardTitle,
							OperationDispatcher.SET_TEXT_METHOD_ID,
							new Object[]{StringDecoder.decode(new byte[0], 1803390073, 206127684, -1133385281, 1660273645, false)});
					OperationDispatcher.invokeOperation(payTrafficViews.offcardMsg,
							OperationDispatcher.SET_TEXT_METHOD_ID,
							new Object[]{StringDecoder.decode(new byte[0], 1803390073, 206127684, -1133385281, 1660273645, false)});
				}
			}
			else {
				// Online: the more button is always shown, regardless of the card state.
				OperationDispatcher.invokeOperation(payTrafficViews.moreButton,
						OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{visible});

				// Online badge rule: the same credential check as offline, but the stored token is
				// compared with the pay type key instead of the card number.
				if (memberPrefs.hasStoredCredentials()) {
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_VALUE_METHOD_ID,
							new Object[]{memberPrefs.getStoredToken(), cardManager.getPayTypeKey()})) {
						OperationDispatcher.invokeOperation(payTrafficViews.kpassIcon,
								OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
					}
				}

				OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadOffcardLayout,
						OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{gone});
				OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadLayout,
						OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{visible});

				ApiCallDispatcher.invokeById(payTrafficViews.historyButton, ApiCallDispatcher.SET_IMAGE_BUTTON_RESOURCE_ID,
						new Object[]{R.drawable.pay_traffic_ic_usage_details_selector});
				ApiCallDispatcher.invokeById(payTrafficViews.loadButton, ApiCallDispatcher.SET_IMAGE_BUTTON_RESOURCE_ID,
						new Object[]{R.drawable.pay_traffic_ic_charging_selector});
				ApiCallDispatcher.invokeById(payTrafficViews.touchButton, ApiCallDispatcher.SET_IMAGE_BUTTON_RESOURCE_ID,
						new Object[]{R.drawable.pay_traffic_ic_touch_selector});

				// Online touch is enabled unconditionally, undoing any disable left over from an
				// earlier offline pass.
				ViewDispatcher.dispatch(payTrafficViews.trafficLayout, ViewDispatcher.SET_BACKGROUND_RESOURCE_METHOD_ID,
						new Object[]{R.drawable.bg_card_l_blue});
				ViewDispatcher.dispatch(payTrafficViews.touchButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{true});

				// A null pay card info hides the simple-load button, and the balance then falls
				// back to the decoded default.
				cardInfo = cardManager.getPayCardInfo();
				if (cardInfo != null) {
					// If the CHECK operation on the organisation name returns true, the button is
					// hidden. Otherwise it is shown, labelled on or off according to
					// isDeviceRegistered(), and given a content description. That description is
					// the label text followed by the "button" string, so accessibility services
					// read both.
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID,
							new Object[]{cardInfo.getOrgName()})) {
						OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadButton,
								OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{gone});
					}
					else {
						OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadButton,
								OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{visible});
						if (trafficHelper.isDeviceRegistered()) {
							OperationDispatcher.invokeOperation(payTrafficViews.loadOnOffText,
									OperationDispatcher.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_traffic_str_main_menu_on});
							Object[] descriptionArgs = new Object[1];
							StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
									OperationDispatcher.APPEND_METHOD_ID,
									new Object[]{getString(R.string.pay_traffic_str_main_menu_on)});
							descriptionArgs[0] = (String) OperationDispatcher.invokeOperation(
									(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
									new Object[]{getString(R.string.button)}),
									OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
							MethodDispatcher2.invokeByCode(payTrafficViews.simpleLoadButton,
									MethodDispatcher2.SET_CONTENT_DESCRIPTION_ID, descriptionArgs);
						}
						else {
							OperationDispatcher.invokeOperation(payTrafficViews.loadOnOffText,
									OperationDispatcher.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.pay_traffic_str_main_menu_off});
							Object[] descriptionArgs = new Object[1];
							StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
									OperationDispatcher.APPEND_METHOD_ID,
									new Object[]{getString(R.string.pay_traffic_str_main_menu_off)});
							descriptionArgs[0] = (String) OperationDispatcher.invokeOperation(
									(StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
									new Object[]{getString(R.string.button)}),
									OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
							MethodDispatcher2.invokeByCode(payTrafficViews.simpleLoadButton,
									MethodDispatcher2.SET_CONTENT_DESCRIPTION_ID, descriptionArgs);
						}
					}
				} else {
					OperationDispatcher.invokeOperation(payTrafficViews.simpleLoadButton,
							OperationDispatcher.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{gone});
				}
			}

			// The balance string comes from cardInfo when it exists and from a decoded value
			// otherwise. It is parsed to a Double and formatted with the shared integerFormat. For
			// example, a balance of "12500" becomes 12500.0 before it is formatted.
			String balance = cardInfo != null ?
					cardInfo.getBalance() : StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false);
			DecimalFormat format = PayCryptoUtil.integerFormat;
			double amount = (Double) OperationDispatcher.invokeOperation(null, OperationDispatcher.PARSE_DOUBLE_METHOD_ID,
					new Object[]{balance});
			String formatted = (String) OperationDispatcher.invokeOperation(format, OperationDispatcher.FORMAT_METHOD_ID,
					new Object[]{amount});
			OperationDispatcher.invokeOperation(payTrafficViews.balanceText,
					OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{formatted});

			// The tagless status is rechecked before the icon is redrawn, so the icon reflects
			// both the new status and the mode read at the top of this method.
			TaglessPayHelper.checkTaglessStatus(getContext());
			updateTaglessInfo();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Wires six click streams. Each one logs through clickLogEvent, registers its disposable, logs
	 * a decoded event and then acts. It reads the widgets from views, so it must run after
	 * PayTrafficViews is built. Handlers read the cached isOffCardMode.
	 */
	private void clicks(PayTrafficViews views) {
		TmoneyLogger.logEntry(StringDecoder.decode(-328000592, 1586064403,
				new byte[]{}, -1535851249, 1310074476, false),
				StringDecoder.decode(93572976, new byte[]{}, 1964427378, false));

		// The more button opens the bottom-sheet menu, which applies its own mode checks.
		clickObservable(views.moreButton).doOnNext(v -> clickLogEvent(v)).doOnSubscribe(this::addDisposable).subscribe(m -> {
			TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(1115265496, -2143312103, new byte[]{}, -1359021515, 1269374450, false));
			showMenuPopup();
		});

		// The simple-load toggle always opens the auto-charge settings screen, whatever the mode.
		clickObservable(views.simpleLoadButton).doOnNext(l -> clickLogEvent(l)).doOnSubscribe(this::addDisposable).subscribe(m -> {
			TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(new byte[]{}, 1600499288, 1453814624, -1339745759, false));
			startActivity(new Intent(getContext(), PaySettingsAutoChargeActivity.class));
		});

		// Offline history needs an active pass card. Otherwise an alert shows one of two messages,
		// chosen by a decoded comparison, and nothing opens. Offline opens the off-card history
		// screen and online opens the pay history list.
		clickObservable(views.historyButton).doOnNext(l -> clickLogEvent(l)).doOnSubscribe(this::addDisposable).subscribe(m -> {
			TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(new byte[]{}, 1610726633, 1202056166, 425025086, 459552742, false));
			Intent i;
			if (isOffCardMode) {
				if (!cardManager.isPassCardActive()) {
					String errMsg = getString(Integer.parseInt(StringDecoder.decode(1731140620, 302931587,
							new byte[]{}, -1486729409, 1189787918, false)) <= 2131823672 ?
							R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_suspend_block_msg);
					AppHelper.getInstance().showAlert( getActivity(), errMsg);
					return;
				}
				i = new Intent(getContext(), PayOffCardHistoryActivity.class);
			}
			else {
				i = new Intent(getContext(), PayHistoryListActivity.class);
			}
			startActivity(i);
		});

		// Offline charging runs three gates in order. handleAuthCheck returning true ends the
		// handler. An inactive pass card shows an alert. Only then is PayChargeActivity opened,
		// with the card number under a decoded extra key. Online opens the same activity with no
		// extras.
		clickObservable(views.loadButton).doOnNext(l -> clickLogEvent(l)).doOnSubscribe(this::addDisposable).subscribe(m -> {
			try {
				TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
						new byte[]{}, -1535851249, 1310074476, false),
						StringDecoder.decode(new byte[]{}, 664267741, -1876632200, -762277741, 2068662096, false));
				Intent i;

				if (isOffCardMode) {
					TmoneyManager3 helper = TmoneyManager3.of( getContext() );
					FragmentActivity activity = getActivity();

					if (helper.handleAuthCheck(activity,
							Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1,
							Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1)) return;

					if (!cardManager.isPassCardActive()) {
						AppHelper.getInstance().showAlert( getActivity(),
								getString(Integer.parseInt(StringDecoder.decode(1731140620, 302931587,
								new byte[]{}, -1486729409, 1189787918, false)) > 2131823670 ?
										R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_nfc_not_available));
						return;
					}
					i = new Intent(getContext(), PayChargeActivity.class);
					String cardNumKey = StringDecoder.decode(1312399983, -423487784, new byte[]{}, -2123687029, false);
					String cardNum = cardManager.getCardNumber();
					Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1872042598, -979196806, -736423612,
							1894413233, new byte[]{}, false)) <= 3 ? 2 : 3];
					extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = cardNumKey;
					extraArgs[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511, false)) <= 0 ? 0 : 1] = cardNum;
					OperationDispatcher.invokeOperation(i, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
				}
				else {
					i = new Intent(getContext(), PayChargeActivity.class);
				}

				startActivity(i);
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		});

		// The touch button hands off to goNFCPay, which applies its own auth and default-card
		// checks.
		clickObservable(views.touchButton).doOnNext(l -> clickLogEvent(l)).doOnSubscribe(this::addDisposable).subscribe(m -> {
			TmoneyLogger.logEvent(StringDecoder.decode(-328000592, 1586064403,
					new byte[]{}, -1535851249, 1310074476, false),
					StringDecoder.decode(new byte[]{}, -255706423, -1663632922, 1536573549, 990243625, false));
			goNFCPay();
		});

		// Builds a detached View that only carries an id and passes it to the host's
		// onItemClickPay, which decides where to go from that id alone. Offline ids are the refund
		// or the tagless entry. Online ids are the simple gift or the tagless entry. Either pick
		// comes from a decoded comparison. The cast needs the host to be a LeftAllMenuActivity,
		// and any other host throws ClassCastException.
		clickObservable(views.taglessIcon).doOnNext(v -> clickLogEvent(v)).doOnSubscribe(this::addDisposable).subscribe( m-> {
			try {
				String tag = StringDecoder.decode(-328000592, 1586064403,
						new byte[]{}, -1535851249, 1310074476, false);
				byte[] emptyKey = {};
				int firstIndex = 0;
				TmoneyLogger.logEvent(tag, StringDecoder.decode(1219740275, 927755571, emptyKey, 1851656911, false));
				View v = new View(getContext());

				int navType;
				if (isOffCardMode) {
					int code = Integer.parseInt(StringDecoder.decode(new byte[]{}, -592202092, -712008885, 6951999,
							-372719714, false));
					navType = R.id.id_side_payoffcard_refund;
					if (code > 2131297565) {
						navType = R.id.id_side_payoffcard_tagless;
					}
				}
				else {
					int code = Integer.parseInt(StringDecoder.decode(1632511002,
							new byte[]{}, -775358995, -2127008475, false));
					navType = R.id.id_side_pay_simple_gift;
					if (code > 2131297554) {
						navType = R.id.id_side_pay_tagless;
					}
				}
				Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511,
						false)) > 0 ? 1 : 0];
				idArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : firstIndex] = navType;
				TmoneyBridge.dispatchBridgeCall(v, TmoneyBridge.SET_ID_METHOD_ID, idArgs);
				((LeftAllMenuActivity) getActivity()).onItemClickPay(v);
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		});
	}

	/**
	 * Asks cardManager for the mode directly instead of using the cached flag. In off-card mode,
	 * handleAuthCheck returning true stops here. If the default card matches the PAY_OFFLINE code,
	 * it also returns silently. Otherwise PayNfcActivity starts. Offline passes the card number
	 * and the HCEPAYCARD type code. Online passes only the PAY type code.
	 */
	private void goNFCPay() {
		try {
			if (cardManager.isOffCardMode() && TmoneyManager3.of( getContext() )
					.handleAuthCheck(getActivity(),
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1,
					Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1)) {
				return;
			}

			// The check below passes the default card number and the PAY_OFFLINE code to
			// CHECK_VALUE. A true result means no NFC screen is opened.
			String defaultCardNum = cardManager.getDefaultCardNum();
			String offlineCode = SdkConstants.DEFAULT_TRANS_CARD.PAY_OFFLINE.getCode();
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1872042598, -979196806, -736423612,
					1894413233, new byte[]{}, false)) > 1 ? 2 : 1];
			checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = defaultCardNum;
			checkArgs[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511, false)) > 0 ? 1 : 0] = offlineCode;
			if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_VALUE_METHOD_ID, checkArgs)) {
				return;
			}

			Intent i = new Intent(getContext(), PayNfcActivity.class);
			if (cardManager.isOffCardMode()) {
				String cardNumKey = StringDecoder.decode(1312399983, -423487784, new byte[]{}, -2123687029, false);
				String cardNum = cardManager.getCardNumber();
				Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decode(1872042598, -979196806, -736423612,
						1894413233, new byte[]{}, false)) > 1 ? 2 : 1];
				cardNumArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1 : 0] = cardNumKey;
				cardNumArgs[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{}, 886898511, false)) > 0 ? 1 : 0] = cardNum;
				OperationDispatcher.invokeOperation(i, OperationDispatcher.PUT_EXTRA_METHOD_ID, cardNumArgs);
				// The type-code key and value are written straight into slots 0 and 1, after the
				// card number extra has already been added.
				String cardTypeKey = StringDecoder.decode(1419665840, new byte[]{}, -856390586, 1140856376, false);
				String cardTypeCode = (String) OperationDispatcher.invokeOperation(TmoneyCardType.HCEPAYCARD,
						OperationDispatcher.GET_CODE_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false))
						> 1 ? 1 : 0]);
				Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(1872042598, -979196806, -736423612,
						1894413233, new byte[]{}, false)) > 1 ? 2 : 1];
				cardTypeArgs[0] = cardTypeKey;
				cardTypeArgs[1] = cardTypeCode;
				OperationDispatcher.invokeOperation(i, OperationDispatcher.PUT_EXTRA_METHOD_ID, cardTypeArgs);
			}
			else {
				Object[] cardTypeArgs = {StringDecoder.decode(1419665840, new byte[]{}, -856390586, 1140856376, false),
						(String) OperationDispatcher.invokeOperation(TmoneyCardType.PAY,
						OperationDispatcher.GET_CODE_METHOD_ID, new Object[0])};
				OperationDispatcher.invokeOperation(i, OperationDispatcher.PUT_EXTRA_METHOD_ID, cardTypeArgs);
			}
			startActivity(i);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Shows a bottom-sheet menu whose items depend on the mode and the card state, then routes the
	 * chosen key. Offline without an active pass card, only an alert is shown. The dialog's second
	 * line is the card number offline and the pay type key online.
	 */
	private void showMenuPopup() {
		try {
			if (isOffCardMode && !cardManager.isPassCardActive()) {
				String errMsg = getString(Integer.parseInt(StringDecoder.decode(1731140620, 302931587,
						new byte[]{}, -1486729409, 1189787918, false)) > 2131823670 ?
						R.string.pay_offcard_no_active_menu_msg : R.string.pay_offcard_nfc_not_available);
				AppHelper.getInstance().showAlert( getActivity(), errMsg);
				return;
			}

			// Offline with a pay card, the menu holds at most the tagless entry, shown only with
			// Tmoney data, and its label comes from a decoded comparison. Every other case adds
			// the pay-method entry, the default-card entry when the card is enabled, and the
			// tagless entry when Tmoney data exists.
			ArrayList mMenuItems = new ArrayList<>();
			if (isOffCardMode && cardHelper.hasPayCard()) {
				if (cardHelper.hasTmoneyData()) {
					PayBottomListDialog.ItemData taglessItem = new PayBottomListDialog.ItemData(
							getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 2358717, -429415570, -680291842,
							false)) > 2131822419 ?
									R.string.main_home_tmoney_more_tagless : R.string.main_home_tmoney_more_substraction),
							StringDecoder.decode(1330893742, -669514509, 852415961, 239901922, new byte[]{}, false));
					Object[] taglessArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
							886898511, false)) > 0 ? 1 : 0];
					taglessArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) <= 1 ? 0
							: 1] = taglessItem;
					OperationDispatcher.invokeOperation(mMenuItems, OperationDispatcher.ADD_ITEM_METHOD_ID, taglessArgs);
				}
			}
			else {
				PayBottomListDialog.ItemData payMethodItem = new PayBottomListDialog.ItemData(
						getString(Integer.parseInt(StringDecoder.decode(226716651, -1152373712, 1109625683,
						new byte[]{}, -872066333, false)) <= 2131823494 ?
								R.string.pay_main_tab_menu_paymethod : R.string.pay_main_tab_menu_paymoney),
						StringDecoder.decode(1850791695, new byte[]{}, 426671540, 1976428561, false));
				Object[] payMethodArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
						886898511, false)) > 0 ? 1 : 0];
				payMethodArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1
						: 0] = payMethodItem;
				OperationDispatcher.invokeOperation(mMenuItems, OperationDispatcher.ADD_ITEM_METHOD_ID, payMethodArgs);
				if (cardManager.isCardEnabled()) {
					PayBottomListDialog.ItemData defaultCardItem = new PayBottomListDialog.ItemData(
							getString(Integer.parseInt(StringDecoder.decode(-1208453501, 886671343, 1690416080,
							1020345072, new byte[]{}, false)) > 2131822416 ?
									R.string.main_home_tmoney_more_default_card : R.string.main_home_tmoney_more_change_pre),
							StringDecoder.decode(268145665, -725536662, new byte[]{}, false));
					Object[] defaultCardArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
							886898511, false)) > 0 ? 1 : 0];
					defaultCardArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) <= 1
							? 0 : 1] = defaultCardItem;
					OperationDispatcher.invokeOperation(mMenuItems, OperationDispatcher.ADD_ITEM_METHOD_ID, defaultCardArgs);
				}
				if (!isOffCardMode) {
					OperationDispatcher.invokeOperation(mMenuItems, OperationDispatcher.ADD_ITEM_METHOD_ID, new Object[]{});
				}
				if (cardHelper.hasTmoneyData()) {
					OperationDispatcher.invokeOperation(mMenuItems, OperationDispatcher.ADD_ITEM_METHOD_ID,
							new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_tagless),
									StringDecoder.decode(1330893742, -669514509, 852415961, 239901922, new byte[]{}, false))});
				}
				OperationDispatcher.invokeOperation(mMenuItems, OperationDispatcher.ADD_ITEM_METHOD_ID, new Object[]{});
			}

			PayBottomListDialog menuDialog = new PayBottomListDialog( getContext(),
					getString(R.string.main_home_card_title_pay_traffic),
					isOffCardMode ? cardManager.getCardNumber() : cardManager.getPayTypeKey(),
					true, mMenuItems, selected -> {
				// The selected key is tested in a fixed order, and the first match wins. First the
				// CHECK result, which ends handling. Then the pay-method key leads to the method
				// list. Then the history key, then the gift key, then the refund test. Last come
				// exact matches on the tagless key and the default-card key. Any other key does
				// nothing.
				try {
					String item = (String) selected;
					Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
							886898511, false)) > 0 ? 1 : 0];
					emptyCheckArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1
							: 0] = item;
					if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, emptyCheckArgs)) return;

					String payMethodKey = StringDecoder.decode(1850791695, new byte[]{}, 426671540, 1976428561, false);
					Object[] payMethodArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
							886898511, false)) > 0 ? 1 : 0];
					payMethodArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1
							: 0] = payMethodKey;
					Intent i;
					if (!(Boolean) OperationDispatcher.invokeOperation(item, OperationDispatcher.CONTAINS_METHOD_ID, payMethodArgs)) {
						String historyKey = StringDecoder.decode(-869928909, new byte[]{}, 1993501607, -2080208440, false);
						Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
								886898511, false)) > 0 ? 1 : 0];
						historyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) > 1 ? 1
								: 0] = historyKey;
						View v;
						// The history match routes through the host's onItemClickTmoney, using a
						// throwaway View whose id is the history entry or the gift entry, chosen
						// by a decoded comparison.
						if ((Boolean) OperationDispatcher.invokeOperation(item, OperationDispatcher.CONTAINS_METHOD_ID, historyArgs)) {
							v = new View(getContext());
							int navType = Integer.parseInt(StringDecoder.decode(-427801481, -1296927680,
									new byte[]{}, 240131312, false)) > 2131297575
									? R.id.id_side_tmoney_history : R.id.id_side_tmoney_gift;
							Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
									886898511, false)) > 0 ? 1 : 0];
							idArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false)) <= 1 ? 0
									: 1] = navType;
							TmoneyBridge.dispatchBridgeCall(v, TmoneyBridge.SET_ID_METHOD_ID, idArgs);
							((LeftAllMenuActivity) getActivity()).onItemClickTmoney(v);
							return;
						}

						String giftKey = StringDecoder.decode(-565334846, new byte[]{}, -597029985, -1166644860, false);
						Object[] giftArgs = new Object[Integer.parseInt(StringDecoder.decode(-1621171236, new byte[]{},
								886898511, false)) > 0 ? 1 : 0];
						giftArgs[0] = giftKey;
						if ((Boolean) OperationDispatcher.invokeOperation(item, OperationDispatcher.CONTAINS_METHOD_ID, giftArgs)) {
							v = new View(getContext());
							TmoneyBridge.dispatchBridgeCall(v, TmoneyBridge.SET_ID_METHOD_ID,
									new Object[]{R.id.id_side_tmoney_simple_gift});
							((LeftAllMenuActivity) getActivity()).onItemClickTmoney(v);
							return;
						}

						if ((Boolean) OperationDispatcher.invokeOperation(item, OperationDispatcher.CONTAINS_METHOD_ID, new Object[]{})) {
							StringDecoder.decode(new byte[]{}, 593175842, 1312393853, false);
							// Refund is refused when the parsed balance is exactly 0. Offline
							// reads the HCE card balance and online reads the pay card balance. In
							// that case a message dialog appears whose button dismisses it through
							// the dialog field. A nonzero balance opens PayRefundActivity, and
							// offline adds the card number extra.
							if (AmountParser.parseAmount(isOffCardMode ?
									cardManager.getHcePayCardInfo().getBalance() : cardManager.getPayCardBalance()) == 0) {
								dialog = AppHelper.getInstance().showMessageDialog( getActivity(),
										getString(R.string.pay_refund_error_msg), button -> dialog.dismiss(),
										getString(R.string.btn_check), false);
								return;
							}
							if (isOffCardMode) {
								i = new Intent(getContext(), PayRefundActivity.class);
								i.putExtra(StringDecoder.decode(1312399983, -423487784, new byte[]{}, -2123687029, false),
										cardManager.getCardNumber());
							}
							else {
								i = new Intent(getContext(), PayRefundActivity.class);
							}
						}
						else {
							// The tagless key must match exactly. It goes to the host's
							// onItemClickPay with the offline or online tagless id.
							if (item.equals(StringDecoder.decode(1330893742, -669514509, 852415961, 239901922,
									new byte[]{}, false))) {
								View taglessView = new View(getContext());
								taglessView.setId(isOffCardMode ? R.id.id_side_payoffcard_tagless : R.id.id_side_pay_tagless);
								((LeftAllMenuActivity) getActivity()).onItemClickPay(taglessView);
								return;
							}
							// Only an exact match on the default-card key reaches the default
							// transit card settings screen. Unmatched keys return here.
							if (!item.equals(StringDecoder.decode(268145665, -725536662, new byte[]{}, false))) {
								return;
							}
							i = new Intent(getContext(), PayDefaultTransCardSettingsActivity.class);
						}
					}
					else {
						i = new Intent(getContext(), PayMethodListActivity.class);
					}
					startActivity(i);
				} catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			});
			menuDialog.show();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is. The
		// RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
		// treats the path as ending there.
		throw (T) thrown;
	}

	/**
	 * An inner class so that its constructor can call getParent(). Most fields come from the
	 * inflated fragment view, but the history, load and touch buttons come from the parent's tab
	 * view.
	 */
	public class PayTrafficViews {
		public LinearLayout simpleLoadButton;
		public ImageButton historyButton;
		public ImageButton loadButton;
		public ImageButton touchButton;
		public ImageView defaultCheck;

		public ImageView moreButton;
		public ImageView taglessIcon;
		public ImageView kpassIcon;
		public ImageView partnerLogo;

		public View biView;
		public TextView loadOnOffText;
		public TextView balanceText;

		public RelativeLayout trafficLayout;
		public RelativeLayout offcardSuspendLayout;
		public TextView offcardTitle;
		public TextView offcardMsg;

		public LinearLayout simpleLoadOffcardLayout;
		public LinearLayout simpleLoadLayout;

		/**
		 * findViewById returns null for any id that the given view lacks, so fields can be null if
		 * the chosen layout omits an id.
		 */
		public PayTrafficViews(View view) {

			moreButton = view.findViewById(R.id.pay_traffic_btn_more);
			biView = view.findViewById(R.id.pay_traffic_bi);
			simpleLoadButton = view.findViewById(R.id.pay_traffic_btn_simple_load);

			loadOnOffText = view.findViewById(R.id.pay_traffic_tv_load_on_off);
			balanceText = view.findViewById(R.id.pay_traffic_tv_balance);
			taglessIcon = view.findViewById(R.id.iv_pay_tagless);
			defaultCheck = view.findViewById(R.id.pay_traffic_default_check);
			kpassIcon = view.findViewById(R.id.iv_kpass);
			partnerLogo = view.findViewById(R.id.iv_partner_logo);

			trafficLayout = view.findViewById(R.id.pay_traffic_layout);
			offcardSuspendLayout = view.findViewById(R.id.pay_traffic_offcard_suspend_layout);
			offcardTitle = view.findViewById(R.id.pay_traffic_offcard_title);
			offcardMsg = view.findViewById(R.id.pay_traffic_offcard_msg);

			simpleLoadOffcardLayout = view.findViewById(R.id.pay_traffic_btn_simple_load_offcard_layout);
			simpleLoadLayout = view.findViewById(R.id.pay_traffic_btn_simple_load_layout);

			// Switches the lookup root to the parent tab's view. This needs getParent() and its
			// contentHolder to be set before onCreateView runs, and it makes updateUI restyle
			// buttons that sit outside this fragment.
			view = getParent().contentHolder.getTabView();

			historyButton = view.findViewById(R.id.pay_traffic_btn_history);
			loadButton = view.findViewById(R.id.pay_traffic_btn_load);
			touchButton = view.findViewById(R.id.pay_traffic_btn_touch);
		}
	}
}
