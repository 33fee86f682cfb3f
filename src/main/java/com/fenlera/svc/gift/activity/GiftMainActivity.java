/*
 * Shows the gift box screen, with three tab buttons (waiting, receive, send) that swap a
 * GiftBoxFragment into one container, beside a side menu drawer inherited from
 * LeftAllMenuActivity. onCreate checks a member setting against card-type support and either
 * leaves through onBackPressed or calls setUI, which builds the layout, sets up the drawer, wires
 * the buttons and opens the tab named in the launching intent. startFragment records currentTab,
 * restyles the tabs through setTabPosition and replaces the fragment. onClick routes clicks to the
 * drawer, to GiftMainSendActivity or to startFragment, but only while buttonClick reads false.
 * Most view, builder, drawer and transaction calls go through OperationInvoker, ApiCallDispatcher2
 * or FragmentDispatcher by method id, and any throwable they raise is passed on unchanged through
 * rethrow.
 */
package com.fenlera.svc.gift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.gift.fragment.GiftBoxFragment;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.FragmentDispatcher;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.PreferenceStore;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

/**
 * Gift 를 조회하기 위한 Activity
 */
public class GiftMainActivity extends LeftAllMenuActivity implements View.OnClickListener {

	/**
	 * Created in setUI and dismissed in onDestroy when non-null.
	 */
	public TmoneyProgressDialog progressDialog;
	/**
	 * Assigned in onCreate; its isHceEnabled result decides whether the screen is built at all.
	 */
	public MemberSettings simStateHelper;
	/**
	 * Assigned in onCreate and asked whether the USIM card type is supported.
	 */
	public TmoneyManager3 cardTypeManager;

	/**
	 * getClass() gives the runtime class, so a subclass logs under its own simple name.
	 */
	public final String logTag = getClass().getSimpleName();
	/**
	 * Indexed by the codes of ServiceCodes.GIFT WAITING, RECEIVE and SEND, so those codes must
	 * fall within 0 to 2. Null before setUI and after finish, and onClick ignores clicks while it
	 * is null.
	 */
	public Button[] tabButtons;
	/**
	 * The fragment last passed to replace in startFragment; onActivityResult forwards results to
	 * it while the send tab is shown.
	 */
	public Fragment currentFragment;
	public TmoneyDialog tmoneyDialog;

	/**
	 * Starts at the NONE code so that startFragment's equality check does not skip the first
	 * requested tab, as long as NONE's code differs from it.
	 */
	public int currentTab;

	/**
	 * Reset in the constructor and on every click, cleared in finish, and read through
	 * getPhoneNumber.
	 */
	public String phoneNumber;

	/**
	 * While this reads true, onClick does nothing; it is changed only through setButtonClick.
	 */
	public Boolean buttonClick;

	public GiftMainActivity() {
		tabButtons = null;
		currentFragment = null;
		tmoneyDialog = null;
		currentTab = ServiceCodes.GIFT.NONE.getCode();
		phoneNumber = StringDecoder.decode(369998290, 624608553, new byte[0], false);
		buttonClick = Boolean.valueOf(false);
	}

	/**
	 * Rebuilds every tab label by placing the button's current text between two decoded strings
	 * and running the result through htmlToSpanned. It then deselects all buttons and selects the
	 * one at position. position is used directly as an array index, so it must be one of the three
	 * tab codes, and tabButtons must already be filled by setUI.
	 */
	private void setTabPosition(int position) {
		try {
			Button[] buttons = tabButtons;
			int length = buttons.length;
			for (int i = Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0; i < length; i++) {
				Button button = buttons[i];
				AppHelper appHelper = AppHelper.getInstance();
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decode(369998290, 624608553, new byte[0], false);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
				CharSequence label = (CharSequence) OperationInvoker.invokeOperation(button, OperationInvoker.GET_TEXT_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]);
				Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = label;
				StringBuilder labelled = (StringBuilder) OperationInvoker.invokeOperation(prefixed, OperationInvoker.APPEND_OBJECT_METHOD_ID, labelArgs);
				String suffix = StringDecoder.decode(369998290, 624608553, new byte[0], false);
				Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
				suffixArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = suffix;
				// The joined string is parsed as HTML, so any markup in it shows as styling on the
				// button.
				CharSequence styled = appHelper.htmlToSpanned((String) OperationInvoker.invokeOperation(
						(StringBuilder) OperationInvoker.invokeOperation(labelled, OperationInvoker.APPEND_STRING_METHOD_ID, suffixArgs),
						OperationInvoker.TO_STRING_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]));
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
				textArgs[0] = styled;
				OperationInvoker.invokeOperation(button, OperationInvoker.SET_TEXT_CHAR_SEQUENCE_METHOD_ID, textArgs);
				// Every button is deselected first so that only the one picked below ends up
				// selected.
				OperationInvoker.invokeOperation(button, OperationInvoker.SET_SELECTED_METHOD_ID, new Object[]{false});
			}

			OperationInvoker.invokeOperation(tabButtons[position], OperationInvoker.SET_SELECTED_METHOD_ID, new Object[]{true});
			// AppHelper is told which button is now the selected tab.
			AppHelper.getInstance().setSelectedTab(tabButtons[position]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void setUI() {
		try {
			// setContentView must come before any findViewById below; which of the two gift
			// layouts is used depends on a decoded number compared with a fixed resource constant.
			setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -210780955, -2136491148, false)) <= 2131493100 ? R.layout.gift_main_activity : R.layout.gift_main_send_activity);
			progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -932646612, 839251609, false)) > 2131822041 ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));

			MenuDrawer drawer = menuDrawer;
			int dragMode = Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0;
			Object[] dragModeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			dragModeArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = dragMode;
			// The drawer is configured before the buttons are wired: drag mode, then the offset
			// flag, then the menu size.
			ApiCallDispatcher2.dispatchCall(drawer, ApiCallDispatcher2.SET_DRAG_MODE, dragModeArgs);

			MenuDrawer offsetDrawer = menuDrawer;
			boolean offsetEnabled = Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1;
			Object[] offsetArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			offsetArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = offsetEnabled;
			ApiCallDispatcher2.dispatchCall(offsetDrawer, ApiCallDispatcher2.SET_OFFSET_MENU_ENABLED, offsetArgs);

			MenuDrawer sizeDrawer = menuDrawer;
			// The menu width comes from the stored preferences, so the drawer matches the size
			// saved there.
			int menuSize = PreferenceStore.getInstance(getApplicationContext()).getMenuSize();
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) <= 1 ? 0 : 1] = menuSize;
			ApiCallDispatcher2.dispatchCall(sizeDrawer, ApiCallDispatcher2.SET_MENU_SIZE, sizeArgs);

			// Each button is stored at its tab's code, which is the same index setTabPosition and
			// onClick use later.
			tabButtons = new Button[3];
			tabButtons[ServiceCodes.GIFT.WAITING.getCode()] = (Button) findViewById(R.id.btnGiftMainWaiting);
			tabButtons[ServiceCodes.GIFT.RECEIVE.getCode()] = (Button) findViewById(R.id.btnGiftMainReceive);
			tabButtons[ServiceCodes.GIFT.SEND.getCode()] = (Button) findViewById(R.id.btnGiftMainSend);
			OperationInvoker.invokeOperation((TextView) findViewById(R.id.tv_title), OperationInvoker.SET_TEXT_STRING_METHOD_ID, new Object[] {
				getString(R.string.gift_title)
			});
			OperationInvoker.invokeOperation(findViewById(R.id.btn_left), OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[] {
				this
			});
			// All three tabs share this activity as click listener; onClick tells them apart by
			// reference.
			for (Button button : tabButtons)
				OperationInvoker.invokeOperation(button, OperationInvoker.BUTTON_SET_ON_CLICK_LISTENER_METHOD_ID, new Object[] {
					this
				});

			// The starting tab comes from an int extra of the launching intent under a decoded
			// key, defaulting to the WAITING code, so a plain launch opens the waiting tab.
			startFragment((Integer) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_EXTRA_METHOD_ID, new Object[] {
					StringDecoder.decode(-1579831163, 2028171082, 762510122, new byte[]{}, false), ServiceCodes.GIFT.WAITING.getCode()
			}));
			OperationInvoker.invokeOperation(findViewById(R.id.id_btn_go_gift_send), OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[] {
				this
			});
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * super.finish() does not destroy the activity at once, so the references below are cleared
	 * after it. Nulling tabButtons also makes any later click a no-op, because onClick checks it.
	 */
	@Override
	public void finish() {
		super.finish();

		if (tabButtons != null) {
			for (int i = Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) <= 1 ? 0 : 1; i < tabButtons.length; i++)
				tabButtons[i] = null;

			tabButtons = null;
		}

		if (currentFragment != null)
			currentFragment = null;

		phoneNumber = null;
	}

	/**
	 * Null before the first tab is shown and after finish or onDestroy.
	 */
	public Fragment getCurrentFragment() {
		return currentFragment;
	}

	@Override
	public int getDragMode() {
		// Returns 0 or 1 depending on whether a decoded number is above zero.
		return Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) <= 0 ? 0 : 1;
	}

	@Override
	public Position getDrawerPosition() {
		// The drawer opens from the start edge of the layout.
		return Position.START;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Results are handed to the current fragment only while the send tab is shown; on other tabs
	 * they are dropped. A SecurityException shows a toast and takes the back path.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			LogUtil.d(logTag, StringDecoder.decode(new byte[]{}, -478734240, 1578242965, 1736090627, false));

			if (currentTab == ServiceCodes.GIFT.SEND.getCode()) {
				// currentFragment is non-null here because startFragment creates one whenever
				// currentTab becomes the SEND code.
				currentFragment.onActivityResult(requestCode, resultCode, data);
			}
		} catch (SecurityException e) {
			AppHelper.getInstance().showToast(this, getString(Integer.parseInt(StringDecoder.decode(510542174, new byte[]{}, 1759677300, false)) > 2131824959 ? R.string.toast_msg_str_app_certification_msg : R.string.toast_msg_input_ssn));
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// 8 and 0 match MenuDrawer's open and closed state values: an open drawer is closed
			// first, and only a fully closed drawer leaves the screen. In any other state, such as
			// mid-drag, the key does nothing.
			if (((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0])).intValue() == 8)
				ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.CLOSE_MENU, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) <= 1 ? 0 : 1]);
			else if (((Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) <= 1 ? 0 : 1])).intValue() == 0) {
				// Back from this screen returns to MainActivity rather than to whatever activity
				// launched it.
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				// The transition override must follow startActivity to apply to it; each animation
				// is one of two, picked by a decoded number compared with a constant.
				overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1976510554, 1095485160, 747489926, -1897987070, new byte[]{}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decode(1556779427, new byte[]{}, 2020759709, -973426750, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
				finish();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// The phone number is reset to its initial decoded value on every click, before
			// anything else happens.
			phoneNumber = StringDecoder.decode(369998290, 624608553, new byte[0], false);
			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(new byte[]{}, 347250647, 1548003247, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = label;
			StringBuilder labelled = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, labelArgs);
			Boolean click = buttonClick;
			Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			clickArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = click;
			// Logs a decoded label followed by the current buttonClick value.
			LogUtil.d(tag, (String) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(labelled, OperationInvoker.APPEND_OBJECT_METHOD_ID, clickArgs),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]));

			// Clicks are ignored while buttonClick is true, or once tabButtons has been cleared by
			// finish.
			if (!(Boolean) OperationInvoker.invokeOperation(buttonClick, OperationInvoker.BOOLEAN_VALUE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0])
					&& tabButtons != null) {
				// The menu-button id compared here is one of two resource ids, picked by a decoded
				// number compared with a constant.
				if (((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0])).intValue()
						== (Integer.parseInt(StringDecoder.decode(-1985670504, 2113899326, new byte[]{}, 115229599, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
					ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.TOGGLE_MENU, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]);
				} else if (((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0])).intValue()
						== R.id.id_btn_go_gift_send) {
					// The send button opens the send screen on top of this one without changing
					// tabs.
					startActivity(new Intent(this, GiftMainSendActivity.class));
				} else {
					// Tabs are matched by object identity with the stored buttons; a click from
					// any other view returns without effect.
					ServiceCodes.GIFT target;
					if (v == tabButtons[ServiceCodes.GIFT.WAITING.getCode()]) {
						target = ServiceCodes.GIFT.WAITING;
					} else if (v == tabButtons[ServiceCodes.GIFT.RECEIVE.getCode()]) {
						target = ServiceCodes.GIFT.RECEIVE;
					} else {
						if (v != tabButtons[ServiceCodes.GIFT.SEND.getCode()]) {
							return;
						}
						target = ServiceCodes.GIFT.SEND;
					}
					// startFragment returns early if this tab is already current, so tapping the
					// selected tab again rebuilds nothing.
					startFragment(target.getCode());
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		simStateHelper = MemberSettings.getInstance(getApplicationContext());
		cardTypeManager = TmoneyManager3.of(getApplicationContext());

		// With HCE enabled but no USIM support, setUI never runs and onBackPressed is called,
		// which leaves for MainActivity when the drawer reports closed.
		if (simStateHelper.isHceEnabled() && !cardTypeManager.supports(TmoneyManager3.ETMONEY_TYPE.USIM)) {
			AppHelper.getInstance().showToastResId(getApplicationContext(), Integer.parseInt(StringDecoder.decode(1792085759, -197365196, -1481252176, new byte[]{}, 1846801495, false)) <= 2131824585 ? R.string.str_only_usim_user : R.string.str_password_dont_remember);
			onBackPressed();
		} else {
			setUI();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismissing here avoids dialog windows outliving the destroyed activity.
		if (tmoneyDialog != null)
			tmoneyDialog.dismiss();

		if (progressDialog != null)
			progressDialog.dismiss();

		currentFragment = null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	}

	@Override
	public void onRetry(int callType) {
		super.onRetry(callType);
	}

	/**
	 * Logs the new value, then stores it; true blocks all handling in onClick until it is set back
	 * to false.
	 */
	public void setButtonClick(Boolean click) {
		try {
			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(1911335351, new byte[]{}, 159940877, -336645040, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = label;
			StringBuilder labelled = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, labelArgs);
			Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			clickArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = click;
			LogUtil.d(tag, (String) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(labelled, OperationInvoker.APPEND_OBJECT_METHOD_ID, clickArgs),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]));
			buttonClick = click;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Logs the requested index, then does nothing if it equals currentTab. Example: with WAITING
	 * current, tapping RECEIVE sets currentTab to RECEIVE, restyles the tabs and replaces the
	 * container with a new GiftBoxFragment for RECEIVE; tapping RECEIVE again returns at the
	 * check.
	 */
	public void startFragment(int tabIndex) {
		try {
			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			String label = StringDecoder.decode(434290548, new byte[]{}, 1775450940, -593058488, false);
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = label;
			StringBuilder labelled = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, labelArgs);
			Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) > 0 ? 1 : 0];
			indexArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = tabIndex;
			LogUtil.d(tag, (String) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(labelled, OperationInvoker.APPEND_INT_METHOD_ID, indexArgs),
					OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]));

			if (currentTab == tabIndex)
				return;

			// currentTab is updated before the tabs are restyled, so setTabPosition and later
			// calls already see the new tab.
			currentTab = tabIndex;
			setTabPosition(tabIndex);

			if (currentFragment != null)
				currentFragment = null;

			// Only the three tab codes create a GiftBoxFragment; for any other index
			// currentFragment stays null.
			if (tabIndex == ServiceCodes.GIFT.WAITING.getCode() || tabIndex == ServiceCodes.GIFT.RECEIVE.getCode() || tabIndex == ServiceCodes.GIFT.SEND.getCode())
				currentFragment = GiftBoxFragment.newInstance(tabIndex);

			FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invokeOperation(getSupportFragmentManager(), OperationInvoker.BEGIN_TRANSACTION_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0]);
			// The container id is one of two ids, picked by a decoded number compared with a
			// constant.
			int containerId = Integer.parseInt(StringDecoder.decode(198621782, 308271843, new byte[]{}, 1953231594, -715731819, false)) > 2131297203 ? R.id.framelayout_fragment_area : R.id.frameSelected;
			Fragment fragment = currentFragment;
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(997124725, new byte[]{-20}, 1321844394, -1204618851, 1998618398, false)) <= 3 ? 2 : 3];
			replaceArgs[Integer.parseInt(StringDecoder.decode(-1678480962, -47502306, new byte[]{-76}, false)) > 1 ? 1 : 0] = containerId;
			replaceArgs[Integer.parseInt(StringDecoder.decode(-1933628226, new byte[]{-57}, 622675589, -549331836, 1309894199, false)) <= 0 ? 0 : 1] = fragment;
			((Integer) FragmentDispatcher.dispatch((FragmentTransaction) FragmentDispatcher.dispatch(transaction, FragmentDispatcher.REPLACE_METHOD_ID, replaceArgs), FragmentDispatcher.COMMIT_METHOD_ID, new Object[0])).intValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/** The simple setup's state changed (a request was answered): the page shown is built again and asks anew. */
	public void getMySimpleSetupStatus() {
		// Setting currentTab to NONE defeats startFragment's same-tab check, so the same tab gets
		// a new fragment.
		int tab = currentTab;
		currentTab = ServiceCodes.GIFT.NONE.getCode();
		startFragment(tab);
	}

	@Override
	public void startNextActivity(Intent intent) {
		super.startNextActivity(intent);
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not, passes on
		// unchanged. The RuntimeException return type lets callers write throw rethrow(t) so the
		// compiler treats that branch as ending.
		throw (T) thrown;
	}
}
