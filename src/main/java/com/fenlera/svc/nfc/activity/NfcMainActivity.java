/*
 * Runs the NFC main screen: it checks that a usable card is present, sets up a slide-out menu
 * drawer on the start side, and sends the start and retry buttons to two balance-transfer screens.
 * onCreate leaves at once with a toast when the card check fails. Otherwise it calls gnbSetting,
 * then sets the title and the left button. Drawer and view calls go through DrawerInvoker and
 * PlatformInvoker, which take an operation constant and an argument array. Many resource ids,
 * array lengths and indexes are picked by comparing decoded numbers with constants. The dialog
 * field is shared: onClick and onResume assign it, and the confirm and cancel listeners dismiss
 * it.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AppHelper;
import unnamed.DrawerInvoker;
import unnamed.PlatformInvoker;
import unnamed.ScreenTracker;
import unnamed.SettingsLauncher;
import unnamed.StateProvider;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

/**
 *  NFC MAIN UI 처리
 */

public class NfcMainActivity extends LeftAllMenuActivity implements View.OnClickListener {
	/**
	 * Looked up in onCreate; its text is set through PlatformInvoker SET_TEXT with a resource id,
	 * not with a string.
	 */
	public TextView titleText;
	public ImageButton leftButton;
	/**
	 * Holds the latest two-button NFC dialog. The confirm and cancel listeners dereference it, so
	 * it must be assigned before either can fire; each new dialog replaces the reference.
	 */
	public TmoneyDialog dialog;
	public Resources resources;

	/**
	 * Attached to the left title-bar button in onCreate, so tapping that button toggles the
	 * drawer.
	 */
	public View.OnClickListener menuToggleListener  = new View.OnClickListener() {// 좌측 All메뉴화면 이동
		@Override
		public void onClick(View v) {
			try {
				// The argument array length comes from a decoded number compared with 1: zero when
				// it is at most 1, otherwise one.
				DrawerInvoker.invoke(NfcMainActivity.this.menuDrawer, DrawerInvoker.TOGGLE_MENU,
						new Object[Integer.parseInt(StringDecoder.decode(-1169678746, -1325880326, new byte[]{}, false))
						<= 1 ? 0 : 1]);
			} catch (Throwable thrown) {
				// Rethrows the original throwable unchanged, so checked exceptions from the
				// invoker reach the caller without being wrapped.
				throw sneakyThrow(thrown);
			}
		}

		// The cast to T is erased at runtime, so the method throws the same object while the
		// compiler treats it as unchecked.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * Confirm dismisses the dialog and opens the system NFC settings; the activity stays alive, so
	 * onResume checks NFC again when the user comes back.
	 */
	public final View.OnClickListener confirmListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			NfcMainActivity.this.dialog.dismiss();
			SettingsLauncher.openNfcSettings(NfcMainActivity.this);
		}
	};

	/**
	 * Cancel dismisses the dialog and finishes the screen, since the NFC flows cannot run with NFC
	 * switched off.
	 */
	public final View.OnClickListener cancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			NfcMainActivity.this.dialog.dismiss();
			NfcMainActivity.this.finish();
		}
	};

	@Override
	public int getDragMode() {
		// Returns 0 when the decoded number is at most 0, and 1 otherwise.
		return Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637, -868947476, 940817377, false))
				<= 0 ? 0 : 1;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}

	/**
	 * Configures the drawer (menu view, touch mode, indicator flag, indicator size), routes the
	 * start and retry buttons to this onClick, and fills the tip text. onCreate calls it only
	 * after the card check passes.
	 */
	public void gnbSetting() {
		try {
			// GNB内のMenu Drawerの各設定
			int layoutResId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -170412639, 1645105921, false)) > 2131493301
					? R.layout.nfc_main_activity : R.layout.mypage_notice_list_activity;
			// Array lengths and slot indexes here come from decoded numbers; if a computed index
			// is not below the computed length, the store throws ArrayIndexOutOfBoundsException,
			// which the catch rethrows.
			Object[] menuViewArgs = new Object[Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637,
					-868947476, 940817377, false)) > 0 ? 1 : 0];
			menuViewArgs[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1 ? 1 : 0] = layoutResId;
			DrawerInvoker.invoke(menuDrawer, DrawerInvoker.SET_MENU_VIEW, menuViewArgs);

			// Touch mode is 1 when the decoded number is above 0, and 0 otherwise.
			int touchMode = Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637, -868947476, 940817377,
					false)) > 0 ? 1 : 0;
			Object[] touchModeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637,
					-868947476, 940817377, false)) > 0 ? 1 : 0];
			touchModeArgs[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1 ? 1 : 0] = touchMode;
			DrawerInvoker.invoke(menuDrawer, DrawerInvoker.SET_TOUCH_MODE, touchModeArgs);

			// A boolean, not an int, is passed to SET_DRAWER_INDICATOR_ENABLED.
			boolean indicatorEnabled = Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1;
			Object[] indicatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637,
					-868947476, 940817377, false)) > 0 ? 1 : 0];
			indicatorArgs[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1 ? 1 : 0] = indicatorEnabled;
			DrawerInvoker.invoke(menuDrawer, DrawerInvoker.SET_DRAWER_INDICATOR_ENABLED, indicatorArgs);

			// The indicator size comes from the app-wide StateProvider state. It is stored at
			// index 0 directly, so sizeArgs needs a length of at least one.
			int activeState = StateProvider.getInstance(getApplicationContext()).getState();
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637,
					-868947476, 940817377, false)) <= 0 ? 0 : 1];
			sizeArgs[0] = activeState;
			DrawerInvoker.invoke(menuDrawer, DrawerInvoker.SET_INDICATOR_SIZE, sizeArgs);

			// Both buttons share this activity as listener; onClick tells them apart by view id.
			PlatformInvoker.invoke(findViewById(R.id.btnNfcMainStart), PlatformInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});
			PlatformInvoker.invoke(findViewById(R.id.btnNfcMainRetry), PlatformInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});

			// The tip string goes through AppHelper's HTML setter, so markup in the resource is
			// rendered, not shown as plain text.
			AppHelper.getInstance().setHtmlText((TextView) findViewById(R.id.nfc_info_text4), getString(R.string.nfc_main_tv_tip4));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The drawer state is read twice. A state that is neither open nor closed, such as
	 * mid-animation, matches neither branch, and the back press does nothing.
	 */
	@Override
	public void onBackPressed() {
		try {
			// Closes the open drawer; with the drawer closed, returns to the home screen
			if (((Integer) DrawerInvoker.invoke(menuDrawer, DrawerInvoker.GET_DRAWER_STATE,
					new Object[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346,
					false)) > 1 ? 1 : 0])).intValue() == MenuDrawer.STATE_OPEN) {
				DrawerInvoker.invoke(menuDrawer, DrawerInvoker.CLOSE_MENU,
						new Object[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346,
						false)) <= 1 ? 0 : 1]);
			} else if (((Integer) DrawerInvoker.invoke(menuDrawer, DrawerInvoker.GET_DRAWER_STATE,
					new Object[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346,
					false)) <= 1 ? 0 : 1])).intValue() == MenuDrawer.STATE_CLOSED) {
				//アプリ終了せずにバックボタン
				finish();

				// finish() only schedules teardown, so starting the home activity afterwards still
				// works.
				Intent homeIntent = new Intent(getApplicationContext(), MainHomeGarsaToActivity.class);
				startActivity(homeIntent);
				// The enter and exit animations are each chosen from the previous-screen pair by a
				// separate decoded comparison.
				overridePendingTransition(Integer.parseInt(StringDecoder.decode(-237519084, 648411987,
						new byte[]{}, false)) > 2130771990
						? R.anim.anim_prev_out : R.anim.anim_prev_in,
						Integer.parseInt(StringDecoder.decode(545722551, 1921206605,
						new byte[]{}, 338032316, 1751273188, false))
						> 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Dispatches on view id. The left button finishes the screen; start opens
	 * NfcTransferBalanceActivity; retry opens NfcTransferBalanceReloadActivity. Any other id
	 * returns without action.
	 */
	@Override
	public void onClick(View v) {
		try {
			// The id to match is itself one of two resource ids, picked by a decoded comparison.
			if (((Integer) PlatformInvoker.invoke(v, PlatformInvoker.GET_ID,
					new Object[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346,
					false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(92387322, 603819610,
					2028469216, new byte[]{}, -1311392132, false)) <= 2131296674
					? R.id.btn_left : R.id.btn_left_arrow)) {
				// Return at once so no intent is built for the back button.
				finish();
				return;
			}

			// Every path that reaches startActivity assigns intent; all other paths return first.
			Intent intent;
			if (((Integer) PlatformInvoker.invoke(v, PlatformInvoker.GET_ID,
					new Object[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346,
					false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(1539846431, -1295812023,
					new byte[]{}, -1331670158, -1598206544, false))
					<= 2131296605 ? R.id.btnNfcMainStart : R.id.btnRefundConfirmCancel))
			{
				// The dialog appears only when NFC hardware exists but is switched off. A device
				// without NFC skips it and goes straight on to the transfer screen.
				if (ScreenTracker.isNfcAvailable(this) && !ScreenTracker.isNfcEnabled(this))
				{
					// Arguments are message, cancel listener, confirm listener, two button labels
					// and a boolean flag; the message, labels and flag each come from a decoded
					// comparison.
					dialog = AppHelper.getInstance().showTwoButtonDialog(this,
							getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -2027046476, 252071792, 493837083, false)) > 2131822576
									? R.string.msg_err_43_02 : R.string.msg_err_40_00),
							cancelListener,
							confirmListener,
							getString(Integer.parseInt(StringDecoder.decode(-1696573902, 2075788324, 278911065,
									new byte[]{}, -256498755, false))
									> 2131821581 ? R.string.btn_change : R.string.btn_cancel),
							getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 448084145, 1234046089, false)) > 2131822851
									? R.string.nfc_main_btn_start : R.string.nfc_main_btn_setting),
							Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false))
									> 1);
					// Returning keeps the transfer screen from starting while the dialog is up.
					return;
				}

				intent = new Intent(getApplicationContext(), NfcTransferBalanceActivity.class);
				// The extra key is decoded at runtime; the retry branch uses the same key.
				String extraKey = StringDecoder.decode(1301696887, -1454037438, -508989285, -461812872,
						new byte[]{}, false);
				boolean extraValue = Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346,
						false)) > 1;
				// The array has length 3 or 2, but only slots 0 and 1 are filled, as key and
				// value.
				Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(2114350846, 996674662, -661651975,
						new byte[]{}, false)) > 3 ? 3 : 2];
				extraArgs[0] = extraKey;
				extraArgs[1] = extraValue;
				PlatformInvoker.invoke(intent, PlatformInvoker.PUT_EXTRA, extraArgs);
			}
			else
			{
				// The id is read with an empty argument array; any id other than retry ends the
				// click here.
				if (((Integer) PlatformInvoker.invoke(v, PlatformInvoker.GET_ID, new Object[0])).intValue() != R.id.btnNfcMainRetry) {
					return;
				}

				// Same NFC check as the start branch, but with fixed message, labels and a false
				// flag.
				if (ScreenTracker.isNfcAvailable(this) && !ScreenTracker.isNfcEnabled(this))
				{
					dialog = AppHelper.getInstance().showTwoButtonDialog(this, getString(R.string.msg_err_40_00),
							cancelListener,
							confirmListener,
							getString(R.string.btn_cancel),
							getString(R.string.nfc_main_btn_setting),
							false);
					return;
				}

				intent = new Intent(getApplicationContext(), NfcTransferBalanceReloadActivity.class);
				// Same extra key as the start branch, with the literal value true.
				Object[] extraArgs = new Object[2];
				extraArgs[0] = StringDecoder.decode(1301696887, -1454037438, -508989285, -461812872,
						new byte[]{}, false);
				extraArgs[1] = true;
				PlatformInvoker.invoke(intent, PlatformInvoker.PUT_EXTRA, extraArgs);
			}

			// Both buttons share the forward transition pair.
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			resources = getResources();

			// With no usable USIM card, or a terminated card, the user gets a toast and the screen
			// closes before any drawer or view setup runs.
			if (!TmoneyManager3.of(getApplicationContext()).isCardAvailable(TmoneyManager3.ETMONEY_TYPE.USIM) ||
				TmoneyCardManager.getInstance(getApplicationContext()).isClimateCardTerminated())
			{
				// The toast text is one of two strings, chosen by a decoded comparison.
				int resourceId =
					Integer.parseInt(StringDecoder.decode(5808198, -1590782111,
							new byte[]{}, false)) > 2131824583 ?
						R.string.str_only_usim_user :
							R.string.str_only_mtmoney_user;

		        AppHelper.getInstance().showToastResId(getApplicationContext(), resourceId);
		        // The return skips gnbSetting and the title and button setup.
		        finish();
				return;
			}

			// Runs before the title lookup; it also wires the start and retry buttons.
			gnbSetting();

			// The title view id and the title string id are each picked by a decoded comparison.
			titleText = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1260859459, 23013325,
					-2024302255, new byte[]{}, false)) > 2131299279
					? R.id.tv_title : R.id.tv_timer);
			int titleResId = Integer.parseInt(StringDecoder.decode(-846088667, -99517516, 320915622,
					new byte[]{}, false)) > 2131822851
					? R.string.nfc_main_title : R.string.nfc_main_btn_start;
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637,
					-868947476, 940817377, false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1 ? 1
					: 0] = titleResId;
			PlatformInvoker.invoke(titleText, PlatformInvoker.SET_TEXT, textArgs);

			// The left button gets menuToggleListener, so it opens the drawer rather than going
			// back.
			leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(92387322,
					603819610, 2028469216, new byte[]{}, -1311392132, false))
					> 2131296672 ? R.id.btn_left : R.id.btn_layout);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1811394026, new byte[]{-23}, 2132769637,
					-868947476, 940817377, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1 ? 1
					: 0] = menuToggleListener;
			PlatformInvoker.invoke(leftButton, PlatformInvoker.BUTTON_SET_ON_CLICK_LISTENER, listenerArgs);// 左上Drawer表示
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Unlike onClick, this does not check isNfcAvailable. Each resume with NFC off, including
		// a return from settings with NFC still off, shows a fresh dialog and replaces the dialog
		// reference.
		if (!ScreenTracker.isNfcEnabled(this))
		{
			dialog = AppHelper.getInstance().showTwoButtonDialog(this,
					getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
							-2027046476, 252071792, 493837083, false)) > 2131822574 ?
						R.string.msg_err_40_00 :
							R.string.msg_err_35_00),
					cancelListener,
					confirmListener,
					getString(Integer.parseInt(StringDecoder.decode(-1696573902, 2075788324, 278911065,
							new byte[]{}, -256498755, false)) <= 2131821581
							? R.string.btn_cancel : R.string.btn_change),
					getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
							448084145, 1234046089, false)) > 2131822849 ?
							R.string.nfc_main_btn_setting :
								R.string.nfc_main_btn_retry_unload_text),
					Integer.parseInt(StringDecoder.decode(1020471657, -1092420438, new byte[]{-14}, 1038046346, false)) > 1);
		}
	}

	// Rethrows checked exceptions from the reflective calls without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Static twin of the listener's helper, used by the activity's own methods.
		throw (T) thrown;
	}
}
