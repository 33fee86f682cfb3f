/*
 * Drives the card panel of a home tab: the balance, the prepaid or postpaid button rows, the
 * default-card buttons, the tagless icon and a separate panel for users who are not logged in.
 * onCreateView fetches the member and card managers, inflates the layout, binds TmoneyViews and
 * wires the click streams. A one-shot layout listener then sets tmoneyReady and runs updateUI if
 * the tab is selected. init subscribes to shared subjects whose events redraw parts of the panel,
 * and updateUI does nothing until tmoneyReady is set. Throwables from the dispatcher helpers are
 * passed on unchanged through rethrow.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadAutoSettingsActivity;
import com.fenlera.vtms.TaglessObserve;
import com.fenlera.vtms.TaglessPayHelper;
import com.fenlera.webview.CommonWebViewBackActivity;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.svc.init.PayNoLoginAgrListActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;
import com.garsato.svc.pay.PayTmoneyNfcActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.CardTypes;
import unnamed.DeviceInfoHelper;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NoticeCenter;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.PointPreferences;
import unnamed.RefundSearchViewModel;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyFormatter;
import unnamed.TmoneyManager3;
import unnamed.TmoneyRegisterDialog;
import unnamed.TraceLog;
import unnamed.ViewDispatcher;

/**
 * Extends MainHomeRootFragment. The base class supplies cardHelper, getIsSelect, isAdd,
 * addDisposable, clickObservable, clickLogEvent, logEvent and getParent, and this class uses them
 * throughout. The host activity is cast to both MainActivity and LeftAllMenuActivity in different
 * handlers, so it must be both.
 */
public class MainHomeTabTmoneyTmoneyFragment extends MainHomeRootFragment{
	public static final String TAG = "MainHomeTabTmoneyTmoneyFragment";
	/**
	 * Static, so it is shared by every instance and survives re-creation. It stays -1 until the
	 * first item event, when setTmoneyInfo overwrites it with the event's index.
	 */
	public static int balance = -1;
	/**
	 * Assigned in both onCreateView and setData. It is read for the stored credentials, the stored
	 * token and the getCiNum value that goes into the kpass URL.
	 */
	public MemberPrefs memberPrefs;
	public TmoneyDialog tmoneyDialog;
	/**
	 * Queried in showMore and updateDefaultCard through isHceEnabled to decide whether the gift
	 * entry is offered.
	 */
	public MemberSettings membershipManager;
	/**
	 * Holds the member type and state that decide between the no-login panel and the card panel.
	 * The register dialog callback and issueOrLogin write new member types into it.
	 */
	public TmoneyManager3 etmoneyManager;
	/**
	 * Null until onCreateView binds it. Subscriber callbacks, updateUI and the helpers all
	 * dereference it, so they depend on the view having been created first.
	 */
	public TmoneyViews views;
	/**
	 * Kept in a field so that both button callbacks of the dialog can reach the same instance and
	 * dismiss it.
	 */
	public AutoChargePopDialog autoChargeDialog;
	/**
	 * Obtained from an activity-scoped ViewModelProvider, so the instance is shared with anything
	 * else that uses the same activity. Each loading-state change re-runs updateTaglessInfo.
	 */
	public RefundSearchViewModel tmoneyViewModel;
	/**
	 * Kept so the layout listener can fetch the observer of the same view it was registered on and
	 * remove itself.
	 */
	public View rootView = null;
	/**
	 * Gate for updateUI. onCreateView resets it, and the first global layout sets it from a
	 * decoded comparison. Until then, calls to updateUI return before touching any view.
	 */
	public boolean tmoneyReady = false;

	/**
	 * Registered on rootView in onCreateView, by which time TmoneyViews already exists. It does
	 * its work on the first layout pass and then unregisters, so later layout passes never redraw
	 * the panel through this path.
	 */
	public final ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener =
			new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					try {
						TraceLog.trace(StringDecoder.decode(-623181906, 1736296556, new byte[]{}, -1296504747, false),
								StringDecoder.decode(1738279207, new byte[]{}, -722890574, false));
						// The ready flag is a decoded number compared with zero. updateUI runs
						// here only when the base class reports that this tab is selected;
						// otherwise the first redraw waits for another caller.
						tmoneyReady = Integer.parseInt(StringDecoder.decode(225923133, 1201522043, 56084281, -701770734, new byte[]{}, false)) > 0;
						if (getIsSelect())
							updateUI();
						// The observer is looked up again from rootView rather than cached,
						// because a ViewTreeObserver can be replaced during a view's life and
						// removal must target the live one.
						ViewTreeObserver obs = (ViewTreeObserver) ViewDispatcher.dispatch(rootView, ViewDispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1556148283, new byte[]{}, -42666566, -278833051, 1338345691, false)) > 1 ? 1 : 0]);
						// The array size and its slot are both picked by decoded comparisons. The
						// slot receives this listener, so the remove call targets the exact
						// instance that onCreateView added.
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(225923133, 1201522043, 56084281, -701770734, new byte[]{}, false)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(-1556148283, new byte[]{}, -42666566, -278833051, 1338345691, false)) > 1 ? 1 : 0] = this;
						// Layout is only needed once, so the listener removes itself
						ApiCallDispatcher2.dispatchCall(obs, ApiCallDispatcher2.REMOVE_LAYOUT_LISTENER_METHOD_ID, args);
					} catch (Throwable t) {
						// Propagates the original throwable out of onGlobalLayout without wrapping
						// it.
						throw rethrow(t);
					}
				}
			};

	/**
	 * Registered as a field initializer because registerForActivityResult must be called before
	 * the fragment is created. issueOrLogin launches it with the no-login agreement screen, and
	 * the callback below handles the result.
	 */
	public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		try {
			// The result code is read from the ActivityResult through the dispatcher. It is then
			// compared with a decoded choice between -1 and -2; only a matching code opens the
			// register dialog, and any other code ends the callback.
			int resultCode = (Integer) OperationInvoker.invokeOperation(result, OperationInvoker.GET_RESULT_CODE_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]);
			if (resultCode == (Integer.parseInt(StringDecoder.decode(1468373650, -1759246055, 1952387990, -700506400, new byte[]{}, false)) > -2 ? -1 : -2)) {
				// When the register dialog calls back, the member type becomes
				// NON_MEMBER_HAVE_TMONEY_CARD, and update() schedules a redraw. After the redraw,
				// updateUI takes the member path instead of the no-login panel.
				new TmoneyRegisterDialog(getActivity(), registered -> {
					etmoneyManager.setMemberType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD);
					update();
				}).show(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	});

	/**
	 * Public no-argument constructor, which the fragment framework requires to re-create the
	 * fragment.
	 */
	public MainHomeTabTmoneyTmoneyFragment(){}
	/**
	 * Passes the owning tab fragment, the card type and the layout id up to MainHomeRootFragment.
	 * TmoneyViews later reaches the parent's contentHolder through getParent().
	 */
	public MainHomeTabTmoneyTmoneyFragment(MainHomeTabTmoneyFragment mainHomeTabTmoneyFragment, CardTypes.EMAIN_CARD type, int layoutResId) {
        super(mainHomeTabTmoneyFragment, type, layoutResId);
    }

	/**
	 * Reached from the more-menu selection. A logged-in user goes straight to auto-load settings.
	 * A logged-out user with a registered card is handed to the activity's partner dialog. A
	 * logged-out user without a card sees the auto-charge pop dialog, which offers the card
	 * registration input screen or dismissal.
	 */
	private void autoLoad() {
		if(!cardHelper.isLoggedIn()){
			if (cardHelper.isCardRegistered()) {
				((LeftAllMenuActivity) getActivity()).showDialogAndGotoPartner(Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1);
				return;
			}
			autoChargeDialog = new AutoChargePopDialog(getActivity(), v -> {
				try {
					// The dialog is dismissed before the registration screen starts, so it is
					// closed when the new activity appears.
					autoChargeDialog.dismiss();
					startActivity(new Intent(getActivity(), AutoLoadCardRegiInputActivity.class));
					FragmentActivity activity = getActivity();
					// The enter and exit animations are each chosen between two anim resources by
					// decoded comparisons. They are stored in argument slots whose indices are
					// also decoded and then passed to the activity's transition override.
					int enterAnim = Integer.parseInt(StringDecoder.decode(-253727713, new byte[]{}, 312223285, 159381022, -2001122907, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
					int exitAnim = Integer.parseInt(StringDecoder.decode(new byte[]{}, 288146908, 514883825, 311062698, -454998232, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro;
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -497834195, -1579655796, -1467203173, false)) <= 3 ? 2 : 3];
					args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = enterAnim;
					args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) <= 0 ? 0 : 1] = exitAnim;
					// Issued right after startActivity, which is when a pending-transition
					// override must be made for it to apply to that launch.
					OperationInvoker.invokeOperation(activity, OperationInvoker.OVERRIDE_TRANSITION_METHOD_ID, args);
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}, v -> autoChargeDialog.dismiss());

			autoChargeDialog.show();
		}else {
			startActivity(new Intent(getActivity(), LoadAutoSettingsActivity.class));
		}
	}

    /**
     * Used as an Rx filter on the more, transfer, NFC, tagless and kpass click streams; true lets
     * the click through. A view with an empty tag always passes. A tagged view is blocked only
     * when its tag contains the look-around string, the manager's checkRegistered returns true and
     * a final decoded test also holds.
     */
    private boolean checkNonLoginUser(View v){
		try {
			boolean pass = true;
			// The tag is read through the dispatcher into an argument array whose size and slot
			// are decoded. Only a non-empty tag enters the inner branch.
			String tag = (String) ApiCallDispatcher2.dispatchCall(v, ApiCallDispatcher2.GET_TAG_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]);
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = tag;
			if (!(Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_EMPTY_METHOD_ID, emptyArgs)) {
				// The search string is one of two string resources, picked by a decoded
				// comparison.
				String lookAround = getString(Integer.parseInt(StringDecoder.decode(-2104066308, 1243049291, -2109455271, new byte[]{}, -1613635507, false)) <= 2131824554 ? R.string.str_look_around_tag : R.string.str_look_tmoney_card_issue);
				Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -497834195, -1579655796, -1467203173, false)) > 1 ? 2 : 1];
				indexArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = tag;
				indexArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0] = lookAround;
				// The indexOf result is compared with a decoded choice between -1 and -2.
				// checkRegistered receives the activity and a decoded flag, and it is called only
				// when the indexOf test succeeds, because && short-circuits.
				if ((Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INDEX_OF_METHOD_ID, indexArgs) != (Integer.parseInt(StringDecoder.decode(1468373650, -1759246055, 1952387990, -700506400, new byte[]{}, false)) > -2 ? -1 : -2)
						&& etmoneyManager.checkRegistered(getActivity(), Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0)
						&& Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) <= 1) {
					pass = false;
				}
			}
			return pass;
		} catch (Throwable t) {
			throw rethrow(t);
		}
    }

	/**
	 * Each call subscribes every listed button once more, so it should run once per created view;
	 * onCreateView calls it right after binding TmoneyViews. Streams that include
	 * doOnSubscribe(addDisposable) hand their subscriptions to the base class.
	 */
	private void clicks(TmoneyViews views){
		// Logs under the shared tag that most methods here also use for TraceLog.
		TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
				StringDecoder.decode(-1838242156, -2002378565, new byte[]{}, false));
		// The method reference evaluates getActivity() and its cast when clicks runs. The
		// subscriber therefore stays bound to that activity instance, not to whatever activity is
		// attached at click time.
		clickObservable(views.postponedLimitRaise)
				.doOnNext(b -> clickLogEvent(b))
				.doOnSubscribe(this::addDisposable)
				.subscribe(((MainActivity) getActivity())::onClick);

		// Load-type clicks are logged and switched to the main thread before reaching
		// LeftAllMenuActivity.onItemClick.
		clickObservable(views.loadTypeText)
				.doOnNext(b -> clickLogEvent(b))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::addDisposable)
				.subscribe(((LeftAllMenuActivity)getActivity())::onItemClick);

		// Checks the login filter only after the subscription is registered, so a blocked click
		// still leaves the subscription active.
		clickObservable(views.moreIcon)
				.doOnSubscribe(this::addDisposable)
				.filter(this::checkNonLoginUser)
				.subscribe(v -> showMore());

		// 충전/거래내역 클릭
		Observable.merge(clickObservable(views.chargeButton),
				clickObservable(views.postChargeButton),
				clickObservable(views.historyButton),
				clickObservable(views.postHistoryButton))
				.doOnNext(b -> clickLogEvent(b))
				.doOnSubscribe(this::addDisposable)
				.subscribe(((MainActivity) getActivity())::onClick);

		// Clicks from either transfer button must pass checkNonLoginUser and then filterPoint, in
		// that order. filterPoint shows its toast only for clicks that passed the login filter.
		// Surviving clicks log a decoded-choice string and call MainActivity.pointToTmoney with a
		// decoded flag.
		Observable.merge(clickObservable(views.transferButton),
				clickObservable(views.postTransferButton))
				.filter(this::checkNonLoginUser)
				.filter(this::filterPoint)
				.doOnNext(b -> logEvent(getString(Integer.parseInt(StringDecoder.decode(-1131695776, new byte[]{}, 916461995, false)) <= 2131822412 ? R.string.main_home_tmoney_discount : R.string.main_home_tmoney_history)))
				.subscribe(v -> ((MainActivity)getActivity()).pointToTmoney(Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1));

		// Nfc 클릭
		Observable.merge(clickObservable(views.nfcButton),
				clickObservable(views.postNfcButton))
				.filter(this::checkNonLoginUser)
				.doOnNext(b -> logEvent(getString(Integer.parseInt(StringDecoder.decode(-1799824904, -225297909, -483336323, -1428335781, new byte[]{}, false)) > 2131822422 ? R.string.main_home_tmoney_nfc : R.string.main_home_tmoney_more_transfer)))
				.subscribe(v -> goNFCPay());

		// 비회원 클릭
		clickObservable(views.noLoginButton)
				.doOnSubscribe(this::addDisposable)
				.subscribe(v -> issueOrLogin());

		// Tagless 클릭
		clickObservable(views.taglessIcon)
				.filter(this::checkNonLoginUser)
				.doOnSubscribe(this::addDisposable)
				.subscribe(v -> {
					// Builds a fresh View on each tap and hands it to the side-menu handler as if
					// a menu item had been chosen.
					try {
						TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
								StringDecoder.decode(1965886152, 2143842474, new byte[]{}, 1794937518, false));
						// The View is never attached to a window; it exists only to carry an id
						// that onItemClickTmoney can read.
						View mtInfo = new View(getContext());
						// The side-menu id is one of two ids, picked by a decoded comparison.
						int menuId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2005462314, 1510866871, false)) > 2131297588 ? R.id.id_side_tmoney_tagless : R.id.id_side_tmoney_simple_gift;
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = menuId;
						// The id is set through the bridge call using a decoded argument slot,
						// before the View is passed on.
						TmoneyBridge.dispatchBridgeCall(mtInfo, TmoneyBridge.SET_ID_METHOD_ID, args);
						((LeftAllMenuActivity) getActivity()).onItemClickTmoney(mtInfo);
					} catch (Throwable t) {
						// Propagates the original throwable from inside the Rx subscriber.
						throw rethrow(t);
					}
				});

		// Kpass 클릭
		Observable.merge(clickObservable(views.kpassButton),
				clickObservable(views.postKpassButton))
				.filter(this::checkNonLoginUser)
				.doOnSubscribe(this::addDisposable)
				.subscribe(v -> {
					// Kpass clicks from either row open a web view with a title and a URL built
					// for the current member.
					try {
						TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
								StringDecoder.decode(860378465, new byte[]{}, 1292088058, false));
						// The base URL comes from ApiConfig for this context.
						ApiConfig apiConfig = ApiConfig.getInstance(getContext());
						Intent intent = new Intent(getContext(), CommonWebViewBackActivity.class);
						// The title extra uses a decoded key, and its value is one of two strings
						// picked by a decoded comparison; both go into a two- or one-slot array.
						String titleKey = StringDecoder.decode(343920508, 756948666, new byte[]{}, -1220357134, false);
						String title = getString(Integer.parseInt(StringDecoder.decode(-1427669702, new byte[]{}, 140663006, false)) <= 2131822091 ? R.string.kpass_benefit_title : R.string.kpass_bottom_btn);
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -497834195, -1579655796, -1467203173, false)) > 1 ? 2 : 1];
						titleArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = titleKey;
						titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0] = title;
						ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_METHOD_ID, titleArgs);
						// The URL extra's key is decoded here, and its value is built below by
						// chaining appends on one StringBuilder.
						String urlKey = StringDecoder.decode(1358599521, 947561828, -1300890331, new byte[]{}, false);
						StringBuilder builder = new StringBuilder();
						String baseUrl = apiConfig.getBaseUrl();
						Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
						baseArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = baseUrl;
						// Each append returns the same builder, so urlBuilder, pathBuilder and the
						// final builder are one object that grows in order: base URL, then the
						// decoded path, then the parameter.
						StringBuilder urlBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID, baseArgs);
						String path = StringDecoder.decode(503948969, 1548552895, -1024676713, new byte[]{}, false);
						Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
						pathArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = path;
						StringBuilder pathBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(urlBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, pathArgs);
						// The member's getCiNum value passes through encodeParameter before it is
						// appended as the last piece of the URL.
						String param = apiConfig.encodeParameter(memberPrefs.getCiNum());
						Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
						paramArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = param;
						// The key and the finished URL string are placed directly in a two-element
						// array for the second putExtra.
						Object[] urlArgs = {urlKey,
								(String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(pathBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, paramArgs),
										ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0])};
						ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_METHOD_ID, urlArgs);
						// The activity starts only after both extras are set, so the web view
						// receives the title and the complete URL together.
						startActivity(intent);
					} catch (Throwable t) {
						// Propagates the original throwable from inside the kpass subscriber.
						throw rethrow(t);
					}
				});
	}

	/**
	 * Filter for the transfer buttons. It parses the stored point value and compares it with an
	 * integer resource. At or above that unit, it returns a decoded boolean without a toast. Below
	 * it, it shows a toast and returns another decoded boolean. With a unit of 1000, for example,
	 * 1000 points takes the first branch and 999 takes the toast branch.
	 */
	private boolean filterPoint(Object uiEvent){
		try {
			FragmentActivity activity = getActivity();
			// PointPreferences is looked up with the application context obtained from the host
			// activity through the dispatcher.
			Context appContext = (Context) OperationInvoker.invokeOperation(activity, OperationInvoker.GET_APPLICATION_CONTEXT_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]);
			// The stored value goes through TmoneyFormatter.parseKeyOne before it is compared as
			// an int.
			int point = TmoneyFormatter.parseKeyOne(PointPreferences.getInstance(appContext).getKeyOne());
			Resources resources = getResources();
			// The threshold is one of two integer resources, picked by a decoded comparison and
			// read from Resources through the dispatcher.
			int unitRes = Integer.parseInt(StringDecoder.decode(1265411100, -1399741068, 862138223, new byte[]{}, 693663285, false)) > 2131361894 ? R.integer.tpoint_apply_unit : R.integer.tcoin_length;
			Object[] unitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			unitArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = unitRes;
			if (point >= (Integer) OperationInvoker.invokeOperation(resources, OperationInvoker.GET_INTEGER_METHOD_ID, unitArgs)) {
				return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0;
			}
			AppHelper helper = AppHelper.getInstance();
			FragmentActivity toastActivity = getActivity();
			Context context = getContext();
			// The toast text is one of two string resources, picked by a decoded comparison and
			// resolved through the context before AppHelper shows it.
			int messageRes = Integer.parseInt(StringDecoder.decode(2104009470, 1883124267, new byte[]{}, -1682362770, false)) > 2131824901 ? R.string.toast_mileage_need_more : R.string.toast_mileage_error;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = messageRes;
			helper.showToast(toastActivity, (String) ApiCallDispatcher2.dispatchCall(context, ApiCallDispatcher2.GET_STRING_METHOD_ID, messageArgs));
			// Only reached after the toast has been shown.
			return Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Opens the NFC pay screen only when the default card number differs from the USIM code in
	 * SdkConstants. When the USIM card is the default, the click does nothing.
	 */
	private void goNFCPay() {
		try {
			String cardNumber = TmoneyCardManager.getInstance(getContext()).getDefaultCardNum();
			String usimCode = SdkConstants.DEFAULT_TRANS_CARD.USIM.getCode();
			// The equals call receives the card number and the code in two decoded slots of a two-
			// or three-slot array.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -497834195, -1579655796, -1467203173, false)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = cardNumber;
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) <= 0 ? 0 : 1] = usimCode;
			if (!(Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EQUALS_METHOD_ID, args)) {
				startActivity(new Intent(getContext(), PayTmoneyNfcActivity.class));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Handles the no-login button by member type. NON_MEMBER_NO_SUPPORT gets a confirm dialog that
	 * can lead back through IntroActivity. NON_MEMBER_ONLY_USIM launches the agreement screen
	 * through resultLauncher. Any other type does nothing. updateUINonLoginUser styles the button
	 * with the same split.
	 */
	private void issueOrLogin() {
		if (etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT) {
			AppHelper helper = AppHelper.getInstance();
			Context context = getContext();
			// The dialog message is one of two string resources; each candidate pair is picked by
			// its own decoded comparison.
			int messageRes;
			if (etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM) {
				messageRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1368071597, 1725898000, false)) > 2131824547 ? R.string.str_look_around_msg_1 : R.string.str_look_around_btn_regi;
			} else {
				messageRes = Integer.parseInt(StringDecoder.decode(-1121632669, -1479290548, new byte[]{}, false)) <= 2131824552 ? R.string.str_look_around_msg_4 : R.string.str_look_around_msg_5;
			}
			// The cancel and confirm labels are each picked between two string resources by
			// decoded comparisons. Only results whose booleanValue is true reach the subscriber
			// below.
			helper.showConfirmSingle(
					context,
					getString(messageRes),
					getString(Integer.parseInt(StringDecoder.decode(1029826353, 1080577487, new byte[]{}, -1590299713, 1327882369, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
					getString(Integer.parseInt(StringDecoder.decode(1406667059, 1885261234, 704823272, -76633003, new byte[]{}, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)
			).filter(result -> {
				try {
					return (Boolean) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.BOOLEAN_VALUE_METHOD_ID, new Object[0]);
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}).subscribe(result -> {
				try {
					// The member type is stored before the task is cleared, so the new value is
					// already set when IntroActivity starts.
					etmoneyManager.setMemberType(TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN);
					FragmentActivity activity = getActivity();
					Object[] clearArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					clearArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = activity;
					// The current activity is passed to the task-clearing call. IntroActivity is
					// then started from the activity that getActivity() returns at that moment.
					MethodDispatcher.invokeByCode(null, MethodDispatcher.CLEAR_TASK_METHOD_ID, clearArgs);
					Intent goMain = new Intent(getActivity(), IntroActivity.class);
					FragmentActivity startingActivity = getActivity();
					Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					startArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) <= 1 ? 0 : 1] = goMain;
					ApiCallDispatcher2.dispatchCall(startingActivity, ApiCallDispatcher2.START_ACTIVITY_METHOD_ID, startArgs);
				} catch (Throwable t) {
					throw rethrow(t);
				}
			});
		} else if (etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM) {
			// The outcome comes back through resultLauncher's callback, which may open the
			// register dialog and redraw.
			resultLauncher.launch(new Intent(getContext(), PayNoLoginAgrListActivity.class));
		}
	}

	/**
	 * Receives each value emitted by NoticeCenter.usimSubject on the main thread. When isCardLogin
	 * is false, the cu icon becomes View.GONE (8); otherwise it gets a decoded visibility. The
	 * same flag, boxed through the dispatcher's valueOf, sets the icon's enabled state.
	 */
	private void setMemberShipInfo(boolean isCardLogin) {
		try {
			TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
					StringDecoder.decode(716578957, 1994982263, new byte[]{}, -1845198969, -214764423, false));
			ImageView cuIcon = views.cuIcon;
			int visibility = isCardLogin ? (Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0) : 8;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = visibility;
			ApiCallDispatcher2.dispatchCall(cuIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, visibilityArgs);
			ImageView enabledIcon = views.cuIcon;
			Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = isCardLogin;
			Boolean enabled = (Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_METHOD_ID, valueArgs);
			Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			enabledArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = enabled;
			TmoneyBridge.dispatchBridgeCall(enabledIcon, TmoneyBridge.SET_ENABLED_METHOD_ID, enabledArgs);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Receives item events on the main thread, because subscribe() adds observeOn(mainThread) to
	 * itemSubject. itemInfo.index becomes the static balance before formatting, so other readers
	 * of balance see the value just displayed.
	 */
	private void setTmoneyInfo(NoticeCenter.ItemInfo itemInfo) {
		try {
			TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
					StringDecoder.decode(426049366, 1228795280, new byte[]{}, 371834274, false));
			balance = itemInfo.index;
			TextView balanceText = views.balanceText;
			// TmoneyFormatter.formatBalance turns the int into the display text, which is set on
			// balanceText through a decoded argument slot.
			String formatted = TmoneyFormatter.formatBalance(balance);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = formatted;
			ApiCallDispatcher2.dispatchCall(balanceText, ApiCallDispatcher2.SET_TEXT_METHOD_ID, args);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds the entries of the more bottom sheet in two shapes. A registered card gets a tagless
	 * entry and, when transferButton is hidden, a transfer entry. Without a registered card,
	 * entries depend on HCE, the climate card, stored credentials, the platform and gift
	 * availability. Each ItemData pairs a display string with a key that the selection callback
	 * compares against.
	 */
	private void showMore(){
		try {
			final ArrayList<PayBottomListDialog.ItemData> itemDatas = new ArrayList<>();

			TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
					StringDecoder.decode(2124923589, new byte[]{}, -1516250897, 1116372538, 2042020125, false));

			// Starts true and is cleared when no credentials are stored or when the stored token
			// differs from the user id. It is later boxed as climateLogin.
			boolean loginClimate = true;
			if(cardHelper.isCardRegistered()) {
				// The tagless entry's label is one of two strings, picked by a decoded comparison;
				// its key is decoded.
				if (cardHelper.isTaglessSupported()) {
					PayBottomListDialog.ItemData data = new PayBottomListDialog.ItemData(
							getString(Integer.parseInt(StringDecoder.decode(-849358847, new byte[]{}, -2113311023, 35551936, 1760893474, false)) > 2131822419 ? R.string.main_home_tmoney_more_tagless : R.string.main_home_tmoney_more_substraction),
							StringDecoder.decode(1556832773, new byte[]{}, 150196988, 1472275994, 530535074, false));
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = data;
					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, args);
				}

				// 8 is View.GONE, so the transfer action appears in this list only when its button
				// is hidden on the panel.
				if ((Integer) MethodDispatcher.invokeByCode(views.transferButton, MethodDispatcher.GET_VISIBILITY_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]) == 8) {
					PayBottomListDialog.ItemData data;
					// Post-transfer availability picks the label, and both labels use the same
					// decoded key, so the selection callback handles them alike.
					if (cardHelper.isPostTransferAvailable()) {
						data = new PayBottomListDialog.ItemData(
								getString(Integer.parseInt(StringDecoder.decode(-641348085, new byte[]{}, -387221518, -1220540920, false)) > 2131822417 ? R.string.main_home_tmoney_more_post_transfer : R.string.main_home_tmoney_more_default_card),
								StringDecoder.decode(-1525671219, 395204764, -184825456, new byte[]{}, -1459219071, false));
					} else {
						data = new PayBottomListDialog.ItemData(
								getString(Integer.parseInt(StringDecoder.decode(-1813632467, new byte[]{}, 97839554, 12640939, -284374417, false)) > 2131822421 ? R.string.main_home_tmoney_more_transfer : R.string.main_home_tmoney_more_tagless_desc),
								StringDecoder.decode(-1525671219, 395204764, -184825456, new byte[]{}, -1459219071, false));
					}
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = data;
					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, args);
				}
			} else {
				Object[] usableArgs = new Object[1];
				// The climate-card check runs once and is boxed. It is unboxed through
				// booleanValue in the branch further down.
				boolean isClimateCardUsable = TmoneyCardManager.getInstance(getContext()).isClimateCardUsable();
				usableArgs[0] = isClimateCardUsable;
				Boolean climateCard = (Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_METHOD_ID, usableArgs);
				if(memberPrefs.hasStoredCredentials()) {
					// Credentials count only when the stored token equals the current user id,
					// compared through the dispatcher's equals.
					Object[] tokenArgs = {memberPrefs.getStoredToken(), cardHelper.getUserId()};
					if (!(Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EQUALS_METHOD_ID, tokenArgs)) {
						loginClimate = false;
					}
				} else {
					loginClimate = false;
				}
				Boolean climateLogin = (Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_METHOD_ID, new Object[]{loginClimate});

				// Equivalent to HCE off or a USIM-type manager. With HCE on and a non-USIM type,
				// the gift entry is skipped.
				if(!membershipManager.isHceEnabled() || membershipManager.isHceEnabled() && etmoneyManager.checkType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.str_side_menu_tmoney_gift),
							StringDecoder.decode(-116301682, new byte[]{}, 903475817, 1922547622, -769946884, false))});
					if(cardHelper.isGiftAvailable())
						ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{});
				}

				// The climate card takes precedence. When climateCard and climateLogin are both
				// true, only this branch adds its transfer entry.
				if((Boolean) ApiCallDispatcher2.dispatchCall(climateCard, ApiCallDispatcher2.BOOLEAN_VALUE_METHOD_ID, new Object[0])) {
					if(cardHelper.isPostTransferAvailable())
						ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_post_transfer),
								StringDecoder.decode(-1525671219, 395204764, -184825456, new byte[]{}, -1459219071, false))});
					else
						ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_transfer),
								StringDecoder.decode(-1525671219, 395204764, -184825456, new byte[]{}, -1459219071, false))});

					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{});
				}
				else if((Boolean) ApiCallDispatcher2.dispatchCall(climateLogin, ApiCallDispatcher2.BOOLEAN_VALUE_METHOD_ID, new Object[0])) {
					if(cardHelper.isPostTransferAvailable())
						ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_post_transfer),
								StringDecoder.decode(-1525671219, 395204764, -184825456, new byte[]{}, -1459219071, false))});
					else
						ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_transfer),
								StringDecoder.decode(-1525671219, 395204764, -184825456, new byte[]{}, -1459219071, false))});
				}

				// The two platform branches differ in the change-to-postpaid entry, which is added
				// only for gift-available cards that are not on the TMONEY_AF platform.
				if(cardHelper.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
					if(cardHelper.isGiftAvailable()) {
						ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{});
					}
				} else if(cardHelper.isGiftAvailable()) {
					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{});
					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_change_post),
							StringDecoder.decode(new byte[]{}, 180740462, 741379555, false))});
				}

				// The tagless entry, when supported, is appended last, after every other entry.
				if(cardHelper.isTaglessSupported())
					ApiCallDispatcher2.dispatchCall(itemDatas, ApiCallDispatcher2.ADD_METHOD_ID, new Object[]{new PayBottomListDialog.ItemData(getString(R.string.main_home_tmoney_more_tagless),
							StringDecoder.decode(1556832773, new byte[]{}, 150196988, 1472275994, 530535074, false))});
			}

			// Shows the sheet with the user id. The callback receives the chosen item's key and
			// ignores an empty key. Otherwise it matches the key against the known keys in order
			// and either picks a side-menu id or runs an action directly.
			new PayBottomListDialog(getContext(), getString(R.string.main_home_card_title_tmoney), cardHelper.getUserId(), true, itemDatas, o -> {
				try {
					String selected = (String) o;
					Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					emptyArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = selected;
					if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_EMPTY_METHOD_ID, emptyArgs)) {
						return;
					}
					// Side menu id to open, -1 when the item is handled here directly
					int menuId = Integer.parseInt(StringDecoder.decode(1468373650, -1759246055, 1952387990, -700506400, new byte[]{}, false)) > -2 ? -1 : -2;

					// The gift key is decoded with the same arguments as the gift item's key when
					// the list was built, so the two must change together.
					String giftKey = StringDecoder.decode(-116301682, new byte[]{}, 903475817, 1922547622, -769946884, false);
					Object[] giftArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					giftArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = giftKey;
					if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, giftArgs)) {
						// The gift match picks one of two side-menu ids by a decoded comparison.
						menuId = Integer.parseInt(StringDecoder.decode(-1010933125, new byte[]{}, -1761925027, 16979883, -487247630, false)) > 2131297575 ? R.id.id_side_tmoney_history : R.id.id_side_tmoney_gift;
					} else {
						String transferKey = StringDecoder.decode(-1455636056, 808092805, -325216535, new byte[]{}, false);
						Object[] transferArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
						transferArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = transferKey;
						if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, transferArgs)) {
							// The transfer match also picks one of two side-menu ids by a decoded
							// comparison.
							menuId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1749526619, -1056697018, -1831035058, 827862734, false)) > 2131297587 ? R.id.id_side_tmoney_simple_gift : R.id.id_side_tmoney_refund_list;
						} else {
							String changeKey = StringDecoder.decode(1243738599, new byte[]{}, -785043210, -257829616, -1109372864, false);
							Object[] changeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
							// This array's slot is fixed at zero, while its size is decoded.
							changeArgs[0] = changeKey;
							if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, changeArgs)) {
								// Matching the change key selects the prepaid-change side-menu id.
								menuId = R.id.id_side_tmoney_change_prepaid;
							} else if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{})) {
								menuId = R.id.id_side_tmoney_change_postpaid;
							} else if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{})) {
								// autoLoad runs here and menuId stays -1, so no side-menu View is
								// built afterwards.
								autoLoad();
							} else if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{})) {
								menuId = R.id.id_side_tmoney_tagless;
							} else if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{})) {
								((MainActivity) getActivity()).pointToTmoney(false);
							} else if ((Boolean) ApiCallDispatcher2.dispatchCall(selected, ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{})) {
								startActivity(new Intent(getContext(), PayDefaultTransCardSettingsActivity.class));
							}
						}
					}
					// Any id other than -1 is delivered to the activity's side-menu handler
					// through an unattached View carrying that id, the same way the tagless click
					// does it.
					if (menuId != -1) {
						View menuView = new View(getContext());
						TmoneyBridge.dispatchBridgeCall(menuView, TmoneyBridge.SET_ID_METHOD_ID, new Object[]{menuId});
						((LeftAllMenuActivity) getActivity()).onItemClickTmoney(menuView);
					}
				} catch (Throwable t) {
					// Propagates the original throwable from inside the sheet callback.
					throw rethrow(t);
				}
			}).show();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

    /**
     * Balance events are wired only for a USIM-type manager or a member with a card. If
     * checkRegistered, called with a null activity and a decoded flag, returns true, the method
     * stops there. Otherwise it also wires the membership, tagless, pay-status, login-state and
     * flag subjects. Each subscription filters on isAdd(), so events that arrive while the
     * fragment is not added are dropped.
     */
    private void subscribe() {
		TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
				StringDecoder.decode(-194455238, new byte[]{}, 435705754, false));
		if(etmoneyManager.checkType(TmoneyManager3.ETMONEY_TYPE.USIM) || etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD) {
			NoticeCenter.itemSubject
					.filter(itemInfo -> isAdd())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(this::addDisposable)
					.subscribe(this::setTmoneyInfo, e -> {});
		}

		if (etmoneyManager.checkRegistered(null, Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1)) {
			return;
		}
		// Membership values go to setMemberShipInfo on the main thread.
		NoticeCenter.usimSubject
				.filter(usim -> isAdd())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::addDisposable)
				.subscribe(this::setMemberShipInfo, e -> {});

		// This subscription and the three below have no observeOn, so their callbacks run on the
		// thread the subject emits on.
		TaglessObserve.TaglessStatus
				.filter(result -> isAdd())
				.doOnSubscribe(this::addDisposable)
				.subscribe(ok -> {
					TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
							StringDecoder.decode(263754902, 221621417, -635156026, -588009731, new byte[]{}, false));
					// Each tagless status event redraws the tagless icon.
					updateTaglessInfo();
				});

		// Pay-status, login-state and flag events all lead to the same updateDefaultCard redraw.
		PayObserveHub.payStatusSubject
				.filter(cardProvider -> isAdd())
				.doOnSubscribe(this::addDisposable)
				.subscribe(cardProvider -> updateDefaultCard());

		PayObserveHub.loginStateSubject
				.filter(logged -> isAdd())
				.doOnSubscribe(this::addDisposable)
				.subscribe(authorized -> updateDefaultCard());

		NoticeCenter.flagSubject
				.filter(updated -> isAdd())
				.doOnSubscribe(this::addDisposable)
				.subscribe(updated -> updateDefaultCard());
	}

	/**
	 * Starts a new thread whose only work is to post an empty message to a Handler on the main
	 * looper. That Handler's dispatchMessage override calls updateUI on the main thread, so the
	 * effect is a deferred main-thread redraw.
	 */
	private void update() {
		try {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Posts back to the main thread to refresh the UI
						Handler handler = new Handler((Looper) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_MAIN_LOOPER_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-569561435, -1768428283, new byte[]{}, 1337265582, false)) > 1 ? 1 : 0])) {
							@Override
							public void dispatchMessage(Message message) {
								super.dispatchMessage(message);
								// Runs for any message this Handler receives, whatever its what
								// code.
								MainHomeTabTmoneyTmoneyFragment.this.updateUI();
							}
						};
						// The what code is decoded, and it also picks the argument slot, but the
						// override above does not read it.
						int what = Integer.parseInt(StringDecoder.decode(-569561435, -1768428283, new byte[]{}, 1337265582, false)) > 1 ? 1 : 0;
						Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1082868830, -1428978647, -59230392, -336432900, false)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringDecoder.decode(-569561435, -1768428283, new byte[]{}, 1337265582, false)) <= 1 ? 0 : 1] = what;
						ApiCallDispatcher2.dispatchCall(handler, ApiCallDispatcher2.SEND_EMPTY_MESSAGE_METHOD_ID, args);
					} catch (Throwable t) {
						throw rethrow(t);
					}
				}
			});
			// The thread is started through the dispatcher with a decoded-size argument array.
			OperationInvoker.invokeOperation(thread, OperationInvoker.START_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) <= 1 ? 0 : 1]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Resets the transfer, NFC and kpass buttons of both rows, the default check icon and the
	 * kpass icon to View.GONE (8), then reopens one group. With the climate card, NFC shows
	 * disabled, plus the check icon when the default is USIM. Otherwise a credential login shows
	 * kpass, and otherwise transfer shows. Finally, moreIcon is reopened when both it and
	 * transferButton are GONE and a card is registered.
	 */
	private void updateDefaultCard() {
		try {
			TmoneyCardManager tcManager = TmoneyCardManager.getInstance(getContext());
			boolean isClimateCard = tcManager.isClimateCardUsable();
			boolean climateRegistrable = true;
			Object[] climateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			climateArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = isClimateCard;
			Boolean climateCard = (Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_METHOD_ID, climateArgs);
			// taskClsName holds the default card number, compared with the USIM code further down.
			String taskClsName = tcManager.getDefaultCardNum();

			Object[] transferArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			transferArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			ViewDispatcher.dispatch(views.transferButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, transferArgs);
			Object[] postTransferArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			postTransferArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			ViewDispatcher.dispatch(views.postTransferButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, postTransferArgs);
			Object[] nfcArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			nfcArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			ViewDispatcher.dispatch(views.nfcButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, nfcArgs);
			Object[] postNfcArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			postNfcArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			ViewDispatcher.dispatch(views.postNfcButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, postNfcArgs);
			ApiCallDispatcher2.dispatchCall(views.defaultCheckIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
			ViewDispatcher.dispatch(views.kpassButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});
			ViewDispatcher.dispatch(views.postKpassButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});
			ApiCallDispatcher2.dispatchCall(views.kpassIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});

			// Same stored-token test as in showMore: a missing credential or a token different
			// from the user id leaves climateRegistrable false.
			if (memberPrefs.hasStoredCredentials()) {
				Object[] tokenArgs = {memberPrefs.getStoredToken(), cardHelper.getUserId()};
				if (!(Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EQUALS_METHOD_ID, tokenArgs)) {
					climateRegistrable = false;
				}
			} else {
				climateRegistrable = false;
			}
			Boolean climateLogin = (Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.VALUE_OF_METHOD_ID, new Object[]{climateRegistrable});
			// With a credential login, the mftc icon is hidden and the kpass icon shown, whichever
			// branch runs next.
			if ((Boolean) ApiCallDispatcher2.dispatchCall(climateLogin, ApiCallDispatcher2.BOOLEAN_VALUE_METHOD_ID, new Object[0])) {
				ApiCallDispatcher2.dispatchCall(views.mftcIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
				ApiCallDispatcher2.dispatchCall(views.kpassIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{0});
			}

			// The if-else chain sets precedence (climate card, then credential login, then
			// transfer), and exactly one group is reopened.
			if ((Boolean) ApiCallDispatcher2.dispatchCall(climateCard, ApiCallDispatcher2.BOOLEAN_VALUE_METHOD_ID, new Object[0])) {
				ViewDispatcher.dispatch(views.nfcButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
				ViewDispatcher.dispatch(views.postNfcButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
				// The NFC buttons become visible but disabled. They are enabled again only when
				// the default card is not USIM and no card is registered.
				ViewDispatcher.dispatch(views.nfcButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
				ViewDispatcher.dispatch(views.postNfcButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
				Object[] usimArgs = {taskClsName, SdkConstants.DEFAULT_TRANS_CARD.USIM.getCode()};
				if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EQUALS_METHOD_ID, usimArgs)) {
					ApiCallDispatcher2.dispatchCall(views.defaultCheckIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{0});
				} else if (!cardHelper.isCardRegistered()) {
					ViewDispatcher.dispatch(views.nfcButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{true});
					ViewDispatcher.dispatch(views.postNfcButton, ViewDispatcher.SET_ENABLED_METHOD_ID, new Object[]{true});
				}
			} else if ((Boolean) ApiCallDispatcher2.dispatchCall(climateLogin, ApiCallDispatcher2.BOOLEAN_VALUE_METHOD_ID, new Object[0])) {
				ViewDispatcher.dispatch(views.kpassButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
				ViewDispatcher.dispatch(views.postKpassButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
			} else {
				ViewDispatcher.dispatch(views.transferButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
				ViewDispatcher.dispatch(views.postTransferButton, ViewDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
			}

			// Worked case: in updateUI with a registered card and a false check, moreIcon was set
			// to 8. Here the climate or login branch leaves transferButton at 8, so moreIcon
			// becomes visible again. In the transfer branch it stays hidden.
			if ((Integer) MethodDispatcher.invokeByCode(views.transferButton, MethodDispatcher.GET_VISIBILITY_METHOD_ID, new Object[0]) == 8
					&& (Integer) MethodDispatcher.invokeByCode(views.moreIcon, MethodDispatcher.GET_IMAGE_VISIBILITY_METHOD_ID, new Object[0]) == 8
					&& cardHelper.isCardRegistered()) {
				ApiCallDispatcher2.dispatchCall(views.moreIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{0});
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Hides the tagless icon when tagless is unsupported. Otherwise it may reopen moreIcon for a
	 * registered card, gives the tagless icon a decoded visibility and picks its drawable from
	 * TaglessPayHelper.isTagless(). Callers are the tagless subject, the view model's loading
	 * state and the end of updateUI.
	 */
	private void updateTaglessInfo() {
		try {
			TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
					StringDecoder.decode(1603743129, 452255153, new byte[]{}, false));
			if (cardHelper.isTaglessSupported()) {
				// moreIcon's visibility is read first; it is changed only if it is currently
				// View.GONE and a card is registered.
				if (cardHelper.isCardRegistered() && (Integer) MethodDispatcher.invokeByCode(views.moreIcon, MethodDispatcher.GET_IMAGE_VISIBILITY_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]) == 8) {
					ImageView moreIcon = views.moreIcon;
					int visibility = Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0;
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = visibility;
					ApiCallDispatcher2.dispatchCall(moreIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, args);
				}
				ImageView taglessIcon = views.taglessIcon;
				int visibility = Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0;
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = visibility;
				ApiCallDispatcher2.dispatchCall(taglessIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, args);

				// In the on state, the drawable is one of two, picked by a decoded comparison; the
				// off state uses ic_tagless_off_mt_selector.
				if(TaglessPayHelper.isTagless()){
					ImageView onIcon = views.taglessIcon;
					int iconRes = Integer.parseInt(StringDecoder.decode(433020822, new byte[]{}, -1925778918, -1796119092, -817048935, false)) > 2131231934 ? R.drawable.ic_tagless_on_mt_selector : R.drawable.ic_tagless_on_mt_pre;
					Object[] iconArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
					iconArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = iconRes;
					ApiCallDispatcher2.dispatchCall(onIcon, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_METHOD_ID, iconArgs);
				}else{
					ApiCallDispatcher2.dispatchCall(views.taglessIcon, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_METHOD_ID, new Object[]{R.drawable.ic_tagless_off_mt_selector});
				}
			}else{
				ApiCallDispatcher2.dispatchCall(views.taglessIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Shows the no-login panel and the prepaid row with decoded visibilities and hides the
	 * postpaid row. It then styles the message image, its content description and the button's
	 * background and text by member type. updateUI calls it only for NON_MEMBER_NO_SUPPORT and
	 * NON_MEMBER_ONLY_USIM, and issueOrLogin handles the button with the same split.
	 */
	private void updateUINonLoginUser() {
		try {
			LinearLayout noLoginLayout = views.noLoginLayout;
			int noLoginVisibility = Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0;
			Object[] noLoginArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			noLoginArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = noLoginVisibility;
			ApiCallDispatcher2.dispatchCall(noLoginLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, noLoginArgs);
			LinearLayout preLayout = views.preLayout;
			int preVisibility = Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0;
			Object[] preArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			preArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = preVisibility;
			ApiCallDispatcher2.dispatchCall(preLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, preArgs);
			LinearLayout postLayout = views.postLayout;
			Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			postArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			ApiCallDispatcher2.dispatchCall(postLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, postArgs);

			if(etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT){
				ImageView msgIcon = views.noLoginMsgIcon;
				// The message image is one of two drawables, picked by a decoded comparison; the
				// array slot here is fixed at zero.
				int msgImage = Integer.parseInt(StringDecoder.decode(-2104600140, -1687221682, 1386991212, new byte[]{}, -589814902, false)) <= 2131231502 ? R.drawable.card_intro_go_login : R.drawable.card_moti;
				Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
				imageArgs[0] = msgImage;
				ApiCallDispatcher2.dispatchCall(msgIcon, ApiCallDispatcher2.SET_IMAGE_RES_METHOD_ID, imageArgs);
				// The content description gives screen readers the message that the image shows.
				OperationInvoker.invokeOperation(views.noLoginMsgIcon, OperationInvoker.SET_CONTENT_DESCRIPTION_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(getContext(), ApiCallDispatcher2.GET_STRING_METHOD_ID, new Object[]{R.string.str_look_around_msg_3})});
				MethodDispatcher2.invokeByCode(views.noLoginButton, MethodDispatcher2.SET_BACKGROUND_RESOURCE_METHOD_ID, new Object[]{R.drawable.card_btn_login});
				MethodDispatcher.invokeByCode(views.noLoginButton, MethodDispatcher.SET_TEXT_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(getContext(), ApiCallDispatcher2.GET_STRING_METHOD_ID, new Object[]{R.string.str_look_around_btn_login})});
			}else if(etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM){
				// The USIM-only case uses card_intro with the register button text and submit
				// background.
				ApiCallDispatcher2.dispatchCall(views.noLoginMsgIcon, ApiCallDispatcher2.SET_IMAGE_RES_METHOD_ID, new Object[]{R.drawable.card_intro});
				OperationInvoker.invokeOperation(views.noLoginMsgIcon, OperationInvoker.SET_CONTENT_DESCRIPTION_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(getContext(), ApiCallDispatcher2.GET_STRING_METHOD_ID, new Object[]{R.string.str_look_around_msg_2})});
				MethodDispatcher2.invokeByCode(views.noLoginButton, MethodDispatcher2.SET_BACKGROUND_RESOURCE_METHOD_ID, new Object[]{R.drawable.card_btn_submit});
				MethodDispatcher.invokeByCode(views.noLoginButton, MethodDispatcher.SET_TEXT_METHOD_ID,
						new Object[]{(String) ApiCallDispatcher2.dispatchCall(getContext(), ApiCallDispatcher2.GET_STRING_METHOD_ID, new Object[]{R.string.str_look_around_btn_regi})});
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * subscribe() runs before super.init(), so its subscriptions are in place before the base init
	 * does anything.
	 */
	@Override
	public void init() {
		TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
				StringDecoder.decode(2004582152, -203651782, -1159175668, new byte[]{}, 1976179393, false));

		subscribe();
		super.init();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
					StringDecoder.decode(-1440092371, 1091931605, new byte[]{}, false));
			// All three managers are resolved from the application context; setData refreshes the
			// same fields.
			etmoneyManager = TmoneyManager3.of(CApplication.getAppContext());
			membershipManager = MemberSettings.getInstance(CApplication.getAppContext());
			memberPrefs = MemberPrefs.getInstance(CApplication.getAppContext());
			// The layout is one of two layout resources, picked by a decoded comparison.
			int layoutRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1462360791, -1814613427, false)) <= 2131493248 ? R.layout.main_home_tmoney : R.layout.main_home_tmoney_pay_activity;
			// The inflate call gets the layout id and a null root in decoded slots. With a null
			// root, the inflated view is returned unattached, and the layout params of its root
			// element are not applied.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -497834195, -1579655796, -1467203173, false)) <= 3 ? 2 : 3];
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = layoutRes;
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0] = null;
			View view = (View) ApiCallDispatcher2.dispatchCall(inflater, ApiCallDispatcher2.INFLATE_METHOD_ID, inflateArgs);
			views = new TmoneyViews(view);
			clicks(views);
			rootView = view;
			// Resets the ready flag by a decoded comparison each time a view is created; the
			// layout listener added next sets it again.
			tmoneyReady = Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1;
			ViewTreeObserver observer = (ViewTreeObserver) ViewDispatcher.dispatch(view, ViewDispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = mGlobalLayoutListener;
			OperationInvoker.invokeOperation(observer, OperationInvoker.ADD_LAYOUT_LISTENER_METHOD_ID, listenerArgs);
			// The view model is scoped to the activity. Its loading-state observer uses
			// getViewLifecycleOwner(), so it stops when this fragment's view is destroyed.
			ViewModelProvider provider = new ViewModelProvider(getActivity());
			Object[] modelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			modelArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = RefundSearchViewModel.class;
			tmoneyViewModel = (RefundSearchViewModel) MethodDispatcher.invokeByCode(provider, MethodDispatcher.GET_VIEW_MODEL_METHOD_ID, modelArgs);
			tmoneyViewModel.getLoadingState().observe(getViewLifecycleOwner(), state -> updateTaglessInfo());
			return view;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

    /**
     * Logs the selection state by appending it to a decoded label, then delegates to the base
     * onResume. Nothing is redrawn here.
     */
    @Override
	public void onResume() {
		try {
			String tag = StringDecoder.decode(184778430, 866228618, new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(-234779988, -64688148, -1894609467, 1582391241, new byte[]{}, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = label;
			StringBuilder labelBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(builder, ApiCallDispatcher2.APPEND_METHOD_ID, labelArgs);
			boolean isSelect = getIsSelect();
			Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			selectArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = isSelect;
			TraceLog.trace(tag, (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(labelBuilder, ApiCallDispatcher2.APPEND_BOOLEAN_METHOD_ID, selectArgs),
					ApiCallDispatcher2.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]));

			super.onResume();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Refreshes the same three manager fields that onCreateView sets, so either path leaves them
	 * assigned, then calls NoticeCenter.checkCardStatus().
	 */
	@Override
	public void setData() {
		TraceLog.trace(StringDecoder.decode(184778430, 866228618, new byte[]{}, false),
				StringDecoder.decode(1188262081, -156979138, 442934238, new byte[]{}, false));

		membershipManager = MemberSettings.getInstance(CApplication.getAppContext());
		memberPrefs = MemberPrefs.getInstance(CApplication.getAppContext());
		etmoneyManager = TmoneyManager3.of(CApplication.getAppContext());
		NoticeCenter.checkCardStatus();
	}

	/**
	 * Redraws the panel. It does nothing before tmoneyReady. It hides the card and no-login
	 * layouts, logs the member type and state, and hands non-members to updateUINonLoginUser. For
	 * members it then sets, in order, the card layout, the more icon, the load-type text, the
	 * rows, the mftc icon, the default-card buttons, the card logo and the tagless state.
	 */
	@Override
	public void updateUI() {
		try {
			String tag = StringDecoder.decode(184778430, 866228618, new byte[]{}, false);
			TraceLog.trace(tag, StringDecoder.decode(1292463675, new byte[]{}, -2060916079, -110396911, -1107970666, false));

			if(!tmoneyReady)
				return;

			RelativeLayout tmoneyLayout = views.tmoneyLayout;
			Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			layoutArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			OperationInvoker.invokeOperation(tmoneyLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, layoutArgs);
			LinearLayout noLoginLayout = views.noLoginLayout;
			Object[] noLoginArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			noLoginArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = 8;
			ApiCallDispatcher2.dispatchCall(noLoginLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, noLoginArgs);

			String typeTag = StringDecoder.decode(184778430, 866228618, new byte[]{}, false);
			StringBuilder typeBuilder = new StringBuilder();
			String typeLabel = StringDecoder.decode(-2112584220, new byte[]{}, -746753442, 1755625766, -1341398386, false);
			Object[] typeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			typeLabelArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = typeLabel;
			StringBuilder typeLabelBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(typeBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, typeLabelArgs);
			TmoneyManager3.ETMONEY_TYPE memberType = etmoneyManager.getMemberType();
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			typeArgs[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0] = memberType;
			TraceLog.trace(typeTag, (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(typeLabelBuilder, ApiCallDispatcher2.APPEND_OBJECT_METHOD_ID, typeArgs),
					ApiCallDispatcher2.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1556901566, 222436822, new byte[]{}, -385806470, -1177187134, false)) > 1 ? 1 : 0]));

			String stateTag = StringDecoder.decode(184778430, 866228618, new byte[]{}, false);
			StringBuilder stateBuilder = new StringBuilder();
			String stateLabel = StringDecoder.decode(new byte[]{}, -1553177809, 556042013, -446139665, false);
			Object[] stateLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1612302468, 2003599882, -141095553, -1003270467, false)) > 0 ? 1 : 0];
			stateLabelArgs[0] = stateLabel;
			StringBuilder stateLabelBuilder = (StringBuilder) ApiCallDispatcher2.dispatchCall(stateBuilder, ApiCallDispatcher2.APPEND_METHOD_ID, stateLabelArgs);
			Object[] stateArgs = {etmoneyManager.getMemberState()};
			TraceLog.trace(stateTag, (String) ApiCallDispatcher2.dispatchCall((StringBuilder) ApiCallDispatcher2.dispatchCall(stateLabelBuilder, ApiCallDispatcher2.APPEND_OBJECT_METHOD_ID, stateArgs),
					ApiCallDispatcher2.TO_STRING_METHOD_ID, new Object[0]));

			// The two non-member types return here, so none of the member views below are touched
			// for them.
			if(etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT ||
					etmoneyManager.getMemberType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM) {
				updateUINonLoginUser();
				return ;
			}

			// b comes from checkRegistered with a false flag. When true, it shows the more icon
			// outright, hides the load-type text and hides the logo further down.
			boolean b = TmoneyManager3.of(getContext()).checkRegistered(getActivity(), false);

			OperationInvoker.invokeOperation(views.tmoneyLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{0});

			if(b)
				ApiCallDispatcher2.dispatchCall(views.moreIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{0});
			else{
				// Without b, the more icon is hidden for a registered card and shown otherwise;
				// updateDefaultCard may reopen it later.
				ApiCallDispatcher2.dispatchCall(views.moreIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{cardHelper.isCardRegistered() ? 8 : 0});
			}

			ApiCallDispatcher2.dispatchCall(views.loadTypeText, ApiCallDispatcher2.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{b ? 8 : 0});
			// The limit-raise link is hidden first, and only the TMONEY_AF branch can show it
			// again.
			ApiCallDispatcher2.dispatchCall(views.postponedLimitRaise, ApiCallDispatcher2.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{8});
			// There are three cases. The TMONEY_AF platform and postpaid cards both show the
			// postpaid row and post type text. Only TMONEY_AF also handles the limit-raise link
			// and the mftc icon. Every other card shows the prepaid row.
			if(cardHelper.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)){
				ApiCallDispatcher2.dispatchCall(views.preLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{8});
				ApiCallDispatcher2.dispatchCall(views.postLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{0});

				ApiCallDispatcher2.dispatchCall(views.loadTypeText, ApiCallDispatcher2.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.main_home_tmoney_type_post});
				if(cardHelper.isPostLimitRaisable()){
					ApiCallDispatcher2.dispatchCall(views.postponedLimitRaise, ApiCallDispatcher2.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{0});
				}

				// The mftc icon shows only when a company code is present and the postpaid card
				// type equals the MFTC code; an empty code hides it.
				Object[] companyArgs = {cardHelper.getCardCompanyCode()};
				if(!(Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.IS_EMPTY_METHOD_ID, companyArgs)) {
					Object[] mftcArgs = {cardHelper.getPostpaidCardType(), CardTypes.EPOSTPAID_CARD_TYPE.MFTC.getCode()};
					if ((Boolean) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.EQUALS_METHOD_ID, mftcArgs)) {
						ApiCallDispatcher2.dispatchCall(views.mftcIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{0});
					} else {
						ApiCallDispatcher2.dispatchCall(views.mftcIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
					}
				}else{
					ApiCallDispatcher2.dispatchCall(views.mftcIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
				}
			}
			else if(cardHelper.isPostPaid()){
				ApiCallDispatcher2.dispatchCall(views.preLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{8});
				ApiCallDispatcher2.dispatchCall(views.postLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{0});

				ApiCallDispatcher2.dispatchCall(views.loadTypeText, ApiCallDispatcher2.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.main_home_tmoney_type_post});
			}
			else{
				ApiCallDispatcher2.dispatchCall(views.preLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{0});
				ApiCallDispatcher2.dispatchCall(views.postLayout, ApiCallDispatcher2.SET_LAYOUT_VISIBILITY_METHOD_ID, new Object[]{8});

				ApiCallDispatcher2.dispatchCall(views.loadTypeText, ApiCallDispatcher2.SET_TEXT_RES_METHOD_ID, new Object[]{R.string.main_home_tmoney_type_pre});
			}

			// Placed after the rows and the more icon are set, because it resets the default-card
			// buttons and reads the more icon's current visibility.
			updateDefaultCard();

			// companyName starts from a decoded default. It becomes the card name for a registered
			// card, or the company name on the logo lookup path.
			String companyName = StringDecoder.decode(new byte[0], -1569896700, 1531307325, -398148587, false);
			if(cardHelper.isCardRegistered()) {
				companyName = cardHelper.getCardName();
			}
			int cardImageRes = cardHelper.getCardImageId();
			// Picks the card company logo when no image id is known
			if(cardImageRes < 0 && cardHelper.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)){
				// The company code is compared with decoded constants in order, and the first
				// match picks a logo drawable. An unmatched code leaves cardImageRes negative.
				String companyCode = cardHelper.getCardCompanyCode();
				Object[] codeArgs = {companyCode};
				companyName = cardHelper.getCardCompanyName();
				if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(-552256544, 948904840, -1922330607, -1977689621, new byte[]{}, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, codeArgs)){
					cardImageRes = R.drawable.bi_card_kbstar;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(-1713768683, -367926657, new byte[]{}, -1236269490, -1776098760, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_hana;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(1925639439, 142484366, -865135824, 1308889467, new byte[]{}, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_shinhan;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(-1715374332, new byte[]{}, -794487121, 1576044256, 620833903, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_woori;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(1455988166, -1472837363, 905678608, new byte[]{}, -218595639, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_hana;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(1745864878, new byte[]{}, -276590534, 1521114041, -1582062173, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})
						|| (Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(940182632, -504311350, 1029937871, 173283357, new byte[]{}, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_nh;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(1667572027, 1077096809, -1626746278, new byte[]{}, -1248125432, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_samsung;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(-520727588, -1667186224, 1242924489, 68644269, new byte[]{}, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_hyundai;
				}else if((Boolean) ApiCallDispatcher2.dispatchCall(StringDecoder.decode(1037021432, -1140466060, -633985676, -1131278639, new byte[]{}, false), ApiCallDispatcher2.STRING_EQUALS_METHOD_ID, new Object[]{companyCode})){
					cardImageRes = R.drawable.bi_card_lotte;
				}
			}
			// The logo and its content description are set for any id other than -1 when b is
			// false. Otherwise the icon is hidden entirely.
			if(cardImageRes != -1 && !b) {
				ApiCallDispatcher2.dispatchCall(views.loadTypeIcon, ApiCallDispatcher2.SET_IMAGE_DRAWABLE_METHOD_ID, new Object[]{cardImageRes});
				OperationInvoker.invokeOperation(views.loadTypeIcon, OperationInvoker.SET_CONTENT_DESCRIPTION_METHOD_ID, new Object[]{companyName});
			}else{
				ApiCallDispatcher2.dispatchCall(views.loadTypeIcon, ApiCallDispatcher2.SET_VISIBILITY_METHOD_ID, new Object[]{8});
			}

			// Refreshes the tagless status through TaglessPayHelper, then redraws the tagless
			// icon.
			TaglessPayHelper.checkTaglessStatus(getContext());
			updateTaglessInfo();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows the checked throwables of the reflective calls without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable leave a method that does not declare
		// it. The RuntimeException return type lets callers write throw rethrow(t), although the
		// method itself never returns.
		throw (T) thrown;
	}

	/**
	 * Binds the views of one inflated layout. The header views come from v. The pre/post rows and
	 * their buttons are looked up in getParent().contentHolder's root view, so the parent must
	 * already hold its content when this constructor runs.
	 */
	public class TmoneyViews{

		public TextView balanceText;
		public TextView loadTypeText;
		public ImageView loadTypeIcon;
		public ImageView cuIcon;
		public ImageView moreIcon;
		public TextView postponedLimitRaise;
		public ImageView taglessIcon;
		public ImageView mftcIcon;
		public ImageView kpassIcon;
		public ImageView defaultCheckIcon;
		public LinearLayout preLayout;
		public LinearLayout postLayout;
		/**
		 * Each row has history, charge, transfer, NFC and kpass buttons; clicks merges each
		 * pre/post pair into one stream.
		 */
		public ImageButton historyButton;
		public ImageButton chargeButton;
		public ImageButton transferButton;
		public ImageButton nfcButton;
		public ImageButton kpassButton;
		public ImageButton postHistoryButton;
		public ImageButton postChargeButton;
		public ImageButton postTransferButton;
		public ImageButton postNfcButton;
		public ImageButton postKpassButton;
		public RelativeLayout tmoneyLayout;
		public LinearLayout noLoginLayout;
		public ImageView noLoginMsgIcon;
		public Button noLoginButton;

		public TmoneyViews(View v) throws Throwable{
			balanceText = (TextView) v.findViewById(R.id.balance_tv);
			loadTypeText = (TextView) v.findViewById(R.id.load_type_tv);
			loadTypeIcon = (ImageView) v.findViewById(R.id.load_type_iv);
			cuIcon = (ImageView) v.findViewById(R.id.cu_iv);
			moreIcon = (ImageView) v.findViewById(R.id.more);
			postponedLimitRaise = (TextView) v.findViewById(R.id.postpaid_limit_raise);
			taglessIcon = (ImageView) v.findViewById(R.id.iv_tagless);
			mftcIcon = (ImageView) v.findViewById(R.id.iv_mftc);
			kpassIcon = (ImageView) v.findViewById(R.id.iv_kpass);
			defaultCheckIcon = (ImageView) v.findViewById(R.id.default_check);

			// The pre/post-paid button rows live in the parent fragment's view
			View w = MainHomeTabTmoneyTmoneyFragment.this.getParent().contentHolder.getRootView();
			preLayout = (LinearLayout) w.findViewById(R.id.main_home_tmoney_pre);
			postLayout = (LinearLayout) w.findViewById(R.id.main_home_tmoney_post);

			historyButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_history);
			chargeButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_charge);
			transferButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_transfer);
			nfcButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_nfc);
			kpassButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_kpass);

			postHistoryButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_post_history);
			postChargeButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_post_charge);
			postTransferButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_post_transfer);
			postNfcButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_post_nfc);
			postKpassButton = (ImageButton) w.findViewById(R.id.main_home_tmoney_post_kpass);

			// The first row choice comes from isPrepaid(); updateUI later redoes it from the
			// platform and isPostPaid().
			if(MainHomeTabTmoneyTmoneyFragment.this.cardHelper.isPrepaid()) {
				preLayout.setVisibility(View.VISIBLE);
				postLayout.setVisibility(View.GONE);
				loadTypeText.setText(R.string.main_home_tmoney_type_pre);
			}
			else{
				preLayout.setVisibility(View.GONE);
				postLayout.setVisibility(View.VISIBLE);
				loadTypeText.setText(R.string.main_home_tmoney_type_post);
			}

			// Tablets get a 22dp balance text; other devices keep the size from the layout.
			if(DeviceInfoHelper.isTablet(MainHomeTabTmoneyTmoneyFragment.this.getActivity())) balanceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0F);

			// These last four views come from v, this fragment's own layout, not from the parent's
			// root view.
			tmoneyLayout = (RelativeLayout) v.findViewById(R.id.layout_tmoney);
			noLoginLayout = (LinearLayout) v.findViewById(R.id.layout_no_login);
			noLoginMsgIcon = (ImageView) v.findViewById(R.id.id_no_login_msg);
			noLoginButton = (Button) v.findViewById(R.id.id_no_login_btn);
		}
	}
}
