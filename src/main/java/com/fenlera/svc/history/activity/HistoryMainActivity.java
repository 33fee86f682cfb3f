/*
 * Shows a user's travel and charge history inside a screen with a slide-out menu drawer, for
 * accounts that pass the card-type check in onCreate. onCreate sets up the drawer content, title
 * and menu button, picks a first fragment and hands it to switchContent, which adds it to a
 * container. A push intent can select the first tab, and it sets the push flag. onShow and onHide
 * store a menu-enabled result that switchContent checks while push is false. Back presses close
 * the drawer, step back from the calendar or graph view, or return to MainActivity. Most view and
 * fragment calls go through OperationInvoker, BridgeDispatcher or ApiCallDispatcher, keyed by
 * operation constants.
 */
package com.fenlera.svc.history.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.history.fragment.HistoryAverageGraphFragment;
import com.fenlera.svc.history.fragment.HistoryChargeFragment;
import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.svc.history.fragment.HistoryMonthTCalendarFragment;
import com.fenlera.svc.history.fragment.HistoryRealTimeFragment;
import com.fenlera.svc.history.fragment.HistoryReceiptFragment;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.LogHelper;
import unnamed.OperationInvoker;
import unnamed.PreferenceHelper;
import unnamed.StateListener;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class HistoryMainActivity extends LeftAllMenuActivity implements View.OnClickListener, StateListener,
		AdminInterface.OnAdminInterfaceListener {

	/**
	 * Tab indices read by changeFragment: only MONTH_TAB gets its own fragment, and every other
	 * value, REALTIME_TAB included, falls to the real-time fragment.
	 */
	public static final int REALTIME_TAB = 0;
	public static final int MONTH_TAB = 1;

	/**
	 * Set in onCreate and by each successful switchContent; onBackPressed reads its type to decide
	 * where Back goes.
	 */
	public Fragment currentFragment;
	/* left menu button */
	public ImageButton leftButton;
	public final String TAG = "HistoryMainActivity";
	/** 메뉴 enable 여부 */
	public Boolean menuEnabled = false;

	/** 푸시에서 왔을 경우 */
	public boolean push = false;

	/**
	 * Passes a single boolean to SET_MENU_ENABLE and keeps the returned Boolean; the argument
	 * array's size, slot and value all come from comparisons on StringDecoder results.
	 */
	@Override
	public void onShow() {
		try {
			boolean enabled = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? 0 : 1] = enabled;
			menuEnabled = (Boolean) OperationInvoker.invoke(null, OperationInvoker.SET_MENU_ENABLE, args);
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, leaves unchanged through rethrow instead of
			// being wrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Same call as onShow, but the boolean comes from a different StringDecoder comparison.
	 */
	@Override
	public void onHide() {
		try {
			boolean enabled = Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? 0 : 1] = enabled;
			menuEnabled = (Boolean) OperationInvoker.invoke(null, OperationInvoker.SET_MENU_ENABLE, args);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Only two cases may see history: a USIM-type account whose climate card is not
			// terminated, or a non-member who has a T-money card; everyone else falls through to
			// the toast and finish below.
			TmoneyManager3 tmoneyManager = TmoneyManager3.of(this);
			if ((tmoneyManager.isType(TmoneyManager3.ETMONEY_TYPE.USIM)
					&& !TmoneyCardManager.getInstance(getApplicationContext()).isClimateCardTerminated())
					|| (tmoneyManager.getType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD)) {
				// Picks one of two layouts by comparing a StringDecoder number with a resource
				// constant.
				int layoutId = Integer.parseInt(StringDecoder.decodeNumber(280228765, 1281500329, -2089202699, new byte[]{}, false)) <= 2131493117 ? R.layout.history_main_activity : R.layout.history_main_tab_bar;
				Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
				layoutArgs[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0] = layoutId;
				// The layout is installed through the drawer rather than setContentView, so the
				// history views sit inside the drawer's content area.
				BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.SET_CONTENT_VIEW, layoutArgs);

				int touchMode = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0;
				Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
				touchArgs[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0] = touchMode;
				BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.SET_TOUCH_MODE, touchArgs);

				boolean offsetEnabled = Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1;
				Object[] offsetEnabledArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
				offsetEnabledArgs[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0] = offsetEnabled;
				BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.SET_OFFSET_MENU_ENABLED, offsetEnabledArgs);

				/* tab bar 설정 */
				Object[] offsetArgs = new Object[1];
				// The stored last tab index becomes the drawer's SET_OFFSET argument.
				offsetArgs[0] = PreferenceHelper.getInstance(this).getLastTabIndex();
				BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.SET_OFFSET, offsetArgs);

				/* 타이틀 설정 */
				TextView tvTitle = (TextView) findViewById(R.id.tv_title);
				OperationInvoker.invoke(tvTitle, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.history_main_title)});

				// Stores the button and registers this activity, so its taps arrive in onClick.
				OperationInvoker.invoke(leftButton = (ImageButton) findViewById(R.id.btn_left), OperationInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});

				/* 이전 fragment 가 있을 때 */
				if (savedInstanceState != null) {
					currentFragment = (Fragment) ApiCallDispatcher.invoke(getSupportFragmentManager(), ApiCallDispatcher.GET_CURRENT_FRAGMENT, new Object[]{});
				}

				// continue to set the Fragment for the ContentView
				currentFragment = HistoryRealTimeFragment.newInstance(this);

				/* 푸시 프래그먼트 전환 처리 */
				int index = (Integer) OperationInvoker.invoke(getIntent(), OperationInvoker.GET_INT_EXTRA,
						new Object[]{StringDecoder.decodeString(new byte[]{}, -40010577, 281532939, 473186675, false), -1});
				// Reads the tab index from the launch intent, with -1 when the extra is absent,
				// and logs it.
				StringBuilder indexBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.INIT_BUILDER, new Object[]{});
				LogHelper.log(TAG, (String) OperationInvoker.invoke(
						(StringBuilder) OperationInvoker.invoke(indexBuilder, OperationInvoker.APPEND_INT, new Object[]{index}),
						OperationInvoker.TO_STRING, new Object[0]));

				// Example: an extra of 1 matches MONTH_TAB and shows the month fragment, while 0
				// or 7 shows the real-time fragment; -1 keeps the real-time default and leaves
				// push false.
				if (index != -1) {
					/* 푸시 받아 왔을 때 */
					push = true;
					currentFragment = changeFragment(index);
				}
				StringBuilder fragmentBuilder = (StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.INIT_BUILDER, new Object[]{});
				LogHelper.log(TAG, (String) OperationInvoker.invoke(
						(StringBuilder) OperationInvoker.invoke(fragmentBuilder, OperationInvoker.APPEND_OBJECT, new Object[]{currentFragment}),
						OperationInvoker.TO_STRING, new Object[0]));

				// The return skips the toast and finish that follow for accounts that fail the
				// check.
				switchContent(currentFragment);
				return;
			}
			// Shows one of two string resources, chosen by a StringDecoder comparison, then closes
			// the screen.
			AppHelper.getInstance().showToastResId(this, Integer.parseInt(StringDecoder.decodeText(1468530872, 936292485, -290145707, new byte[]{}, -1451903535, false)) <= 2131824585 ? R.string.str_only_usim_user : R.string.str_password_dont_remember);
			finish();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public int getDragMode() {
		// Returns 0 or 1 depending on a StringDecoder comparison.
		return Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) <= 0 ? 0 : 1;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}

	/**
	 * Back closes an open drawer; with the drawer closed it steps back from the calendar or graph
	 * view, or leaves for MainActivity; in any other drawer state the press does nothing.
	 */
	@Override
	public void onBackPressed() {
		try {
			int state = ((Integer) BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.GET_DRAWER_STATE,
					new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0])).intValue();

			if (state == MenuDrawer.STATE_OPEN) {
				BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.CLOSE_MENU,
						new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? 0 : 1]);
			} else if (((Integer) BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.GET_DRAWER_STATE,
					new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0])).intValue() == MenuDrawer.STATE_CLOSED) {
				if ((currentFragment instanceof HistoryMonthTCalendarFragment)
						|| (currentFragment instanceof HistoryAverageGraphFragment)) {
					/* 캘린더/그래프 화면에서 뒤로가기 시 이전 화면으로 이동 */
					Bundle bundle = (Bundle) ApiCallDispatcher.invoke(currentFragment, ApiCallDispatcher.GET_CALENDAR,
							new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0]);
					// The key is the StringDecoder result; the int stored under it in the
					// fragment's bundle picks the screen to return to: 0 gives the month fragment,
					// any other value the charge fragment.
					String key = StringDecoder.decodeText(-1214542289, -1032747143, -332484413, new byte[]{}, 296998095, false);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? 0 : 1] = key;
					// The result goes through switchContent, so the same push, menu and card
					// checks can still block it.
					switchContent(((Integer) BridgeDispatcher.invoke(bundle, BridgeDispatcher.GET_INT, args)).intValue() == 0
							? HistoryMonthFragment.newInstance(this) : HistoryChargeFragment.newInstance(this));
				} else {
					// Finishes before starting MainActivity, so this screen is not left on the
					// back stack, then applies one of two animations for each side of the
					// transition.
					finish();
					startActivity(new Intent(this, MainActivity.class));
					overridePendingTransition(Integer.parseInt(StringDecoder.decodeInteger(-659094434, new byte[]{}, 25522751, -492595053, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, 1408333091, 367934981, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 탭 인덱스에 해당하는 fragment를 생성한다.
	 *
	 * @param index
	 *            화면의 인덱스
	 * @return index에 해당하는 fragment
	 */
	public Fragment changeFragment(int index) {
		// Builds a new fragment on every call; nothing is cached.
		Fragment output = null;

		switch (index) {
			case MONTH_TAB:
				output = HistoryMonthFragment.newInstance(this);
				break;
			default:
				output = HistoryRealTimeFragment.newInstance(this);
				break;
		}

		return output;
	}

	/**
	 * Returns true only when the fragment was added and committed. It then becomes
	 * currentFragment; on every false return currentFragment stays as it was.
	 */
	public boolean switchContent(Fragment fragment) {
		try {
			// While push is false, a menuEnabled value that matches a StringDecoder comparison
			// ends the call early with another such comparison as the result.
			if (!push && ((Boolean) OperationInvoker.invoke(menuEnabled, OperationInvoker.BOOLEAN_VALUE,
					new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0])).booleanValue()
					== Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0) {
				return Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? false : true;
			}

			/* 기간별 정보 클릭할 때 카드 기능 체크 */
			if (!(fragment instanceof HistoryMonthFragment) && !(fragment instanceof HistoryChargeFragment)
					&& !(fragment instanceof HistoryReceiptFragment)
					|| !TmoneyManager3.of(this).checkCard(this, Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0)) {
				currentFragment = fragment;
				FragmentTransaction transaction = (FragmentTransaction) OperationInvoker.invoke(getSupportFragmentManager(), OperationInvoker.BEGIN_TRANSACTION,
						new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0]);
				// The container id and tag each come from StringDecoder results; the argument
				// array has 2 or 3 slots, and slot 2 always takes the tag.
				int containerId = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1158374656, -1811813203, false)) <= 2131297185 ? R.id.fl_history : R.id.fl_tmoneycard;
				String tag = StringDecoder.decodeLabel(94735337, 379651422, new byte[]{}, false);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSize(-66348416, -1697685354, new byte[]{-89}, 973885252, false)) > 2 ? 3 : 2];
				args[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0] = containerId;
				args[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0] = fragment;
				args[2] = tag;
				OperationInvoker.invoke(transaction, OperationInvoker.ADD_FRAGMENT, args);
				// The transaction has no effect until this commit.
				BridgeDispatcher.invoke(transaction, BridgeDispatcher.COMMIT, new Object[0]);

				return true;
			}
			return Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? false : true;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// Opens the drawer when the tapped view's id equals one of two button ids chosen by a
			// StringDecoder comparison; every other view is ignored.
			if (((Integer) OperationInvoker.invoke(v, OperationInvoker.GET_ID,
					new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) > 1 ? 1 : 0])).intValue()
					== (Integer.parseInt(StringDecoder.decodeText(-381267619, 877712180, -1940715974, new byte[]{}, 156945088, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
				BridgeDispatcher.invoke(menuDrawer, BridgeDispatcher.OPEN_MENU,
						new Object[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setTabTitle(Button tabButton) {
		try {
			// Sets the button's enabled state from a StringDecoder comparison before AppHelper
			// applies its tab title.
			boolean enabled = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -160041734, 1079198216, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeValueWithKey(1134006831, -992077439, new byte[]{-98}, -335311701, 1626004013, false)) <= 1 ? 0 : 1] = enabled;
			OperationInvoker.invoke(tabButton, OperationInvoker.SET_ENABLED, args);
			AppHelper.getInstance().applyTabTitle(tabButton);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Android does not replace getIntent() here, so a later intent never reaches the push
		// handling in onCreate.
		super.onNewIntent(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public boolean isPush() {
		return push;
	}

	/**
	 * Clearing push turns the menuEnabled check in switchContent back on.
	 */
	public void setPush(boolean push) {
		this.push = push;
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
