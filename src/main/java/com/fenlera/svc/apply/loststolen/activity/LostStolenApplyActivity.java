/*
 * Builds a screen for applying a lost or stolen card report inside a slide-out menu drawer.
 * onCreate stores itself in the activity field and calls gnbSetting, which sets the drawer's
 * content layout, touch mode, drop shadow and active indicator. Only then does onCreate look up
 * the title, header button and info views, so the layout is already in place when those lookups
 * run. Each drawer or view call goes through ApiCallDispatcher2 or OperationDispatcher with an
 * operation constant and an Object array of arguments, and any Throwable is rethrown unchanged
 * through sneakyThrow.
 */
package com.fenlera.svc.apply.loststolen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.fragment.LeftAllMenuActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.MenuStateHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class LostStolenApplyActivity extends LeftAllMenuActivity implements View.OnClickListener{
	/**
	 * Holds this activity once onCreate has run and is null before that. gnbSetting passes it to
	 * MenuStateHelper, so gnbSetting must run after the assignment in onCreate.
	 */
	public LostStolenApplyActivity activity;

	/**
	 * Attached to the left header button in onCreate. It toggles the drawer with TOGGLE_MENU,
	 * passing an argument array of length 0 or 1 chosen by a parsed decoded number compared
	 * against 1.
	 */
	public View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.TOGGLE_MENU, new Object[Integer.parseInt(StringDecoder.decodeSlotA(new byte[]{}, -1920242779, 1107769047, -703051886, -1693432043, false)) <= 1 ? 0 : 1]);
			} catch (Throwable thrown) {
				// sneakyThrow never returns, so this throw only gives the method a way to end, and
				// the caught Throwable leaves as it is, without wrapping.
				throw sneakyThrow(thrown);
			}
		}
	};

	@Override
	public int getDragMode() {
		// Returns 0 or 1. Integer.parseInt throws NumberFormatException if the decoded text is not
		// a plain decimal integer, and that exception propagates to the caller.
		return Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) <= 0 ? 0 : 1;
	}

	@Override
	public Position getDrawerPosition() {
		// START is the leading edge: left in left-to-right layouts and right in right-to-left
		// ones.
		return Position.START;
	}

	public void gnbSetting() {
		try {
			// Drawer calls go through the dispatcher by method index
			MenuDrawer contentDrawer = menuDrawer;
			// Picks one of two layout resources by comparing the parsed number against a fixed
			// constant.
			int layoutId = Integer.parseInt(StringDecoder.decodeSlotC(1300278394, -43647260, new byte[]{}, -1903177031, false)) <= 2131493223 ? R.layout.lost_request_activity : R.layout.m3_alert_dialog;
			int contentMethod = ApiCallDispatcher2.SET_CONTENT_VIEW;
			// The array size (0 or 1) and the index on the next line (0 or 1) come from separate
			// tests. The store succeeds only when the index is below the size: for example, size 1
			// with index 0 gives a one-element array holding layoutId. Any other result throws
			// ArrayIndexOutOfBoundsException, which the catch passes on.
			Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? 1 : 0];
			contentArgs[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0] = layoutId;
			ApiCallDispatcher2.invoke(contentDrawer, contentMethod, contentArgs);

			MenuDrawer touchDrawer = menuDrawer;
			// The same parsed value and test also size the argument arrays, so touchMode is 1
			// exactly when these arrays have one slot.
			int touchMode = Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? 1 : 0;
			int touchMethod = ApiCallDispatcher2.SET_TOUCH_MODE;
			Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? 1 : 0];
			touchArgs[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0] = touchMode;
			ApiCallDispatcher2.invoke(touchDrawer, touchMethod, touchArgs);

			MenuDrawer shadowDrawer = menuDrawer;
			// The flag uses the same parsed value and the same > 1 test as the index on the
			// shadowArgs store below.
			boolean shadowEnabled = Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1;
			int shadowMethod = ApiCallDispatcher2.SET_DROP_SHADOW_ENABLED;
			Object[] shadowArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? 1 : 0];
			shadowArgs[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0] = shadowEnabled;
			ApiCallDispatcher2.invoke(shadowDrawer, shadowMethod, shadowArgs);

			MenuDrawer indicatorDrawer = menuDrawer;
			// The position comes from MenuStateHelper for the stored activity and becomes the
			// drawer's active indicator.
			int position = MenuStateHelper.forActivity(activity).getPosition();
			int indicatorMethod = ApiCallDispatcher2.SET_ACTIVE_INDICATOR;
			Object[] indicatorArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) <= 0 ? 0 : 1];
			// Writes slot 0 directly, so this call needs the array above to have length 1.
			indicatorArgs[0] = position;
			ApiCallDispatcher2.invoke(indicatorDrawer, indicatorMethod, indicatorArgs);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    @Override
    public void onBackPressed() {
    	try {
    		// Drawer state 8 is open, 0 is closed
	        if (((Integer) ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0])).intValue() == 8) {
	            // Closes the open drawer and stays on this screen.
	            ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_MENU, new Object[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) <= 1 ? 0 : 1]);
	        } else if (((Integer) ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE, new Object[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0])).intValue() == 0) {
	            // Both boolean arguments come from the identical test, so they are always equal.
	            // super.onBackPressed is not called on either branch.
	            AppHelper.getInstance().startActivityWithTransition(this, MainActivity.class, Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0, (Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? true : false));
	        }
    	} catch (Throwable thrown) {
    		throw sneakyThrow(thrown);
    	}
    }

	@Override
	public void onClick(View v) {
		try {
			// Only a click whose view id matches the chosen header-button id toggles the drawer.
			// Clicks from any other view are ignored.
			if ((((Integer) OperationDispatcher.invoke(v, OperationDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0])).intValue()) == (Integer.parseInt(StringDecoder.decodeSlotE(-115970273, 581088682, 449371015, -1853046330, new byte[]{}, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
				ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.TOGGLE_MENU, new Object[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// The base class is set up first, and then the activity field is set and the drawer
			// configured.
			super.onCreate(savedInstanceState);
			activity = this;
			gnbSetting();

			// The title view and its string are each chosen from a pair of resources by a
			// parsed-number comparison. The string is applied with SET_TEXT_RES.
			TextView titleView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSlotD(1766673833, new byte[]{}, -231938258, 1404667448, 1615451442, false)) <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
			int titleRes = Integer.parseInt(StringDecoder.decodeSlotA(new byte[]{}, -2086216871, 2051510510, -600779119, -735827601, false)) <= 2131821724 ? R.string.category_lost_stolen_reg : R.string.category_notice;
			int titleMethod = OperationDispatcher.SET_TEXT_RES;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) > 1 ? 1 : 0] = titleRes;
			OperationDispatcher.invoke(titleView, titleMethod, titleArgs);

			// The button gets backClickListener rather than this activity's onClick, though both
			// toggle the drawer.
			ImageButton leftButton = (ImageButton)findViewById(Integer.parseInt(StringDecoder.decodeSlotE(-115970273, 581088682, 449371015, -1853046330, new byte[]{}, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout);
			View.OnClickListener listener = backClickListener;
			int listenerMethod = OperationDispatcher.SET_ON_CLICK_LISTENER;
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotB(2073545669, -1104896761, new byte[]{41}, false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decodeSlotD(800114564, new byte[]{}, -1577162701, -1453465753, -1280820653, false)) <= 1 ? 0 : 1] = listener;
			OperationDispatcher.invoke(leftButton, listenerMethod, listenerArgs);

			TextView infoView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSlotH(new byte[]{}, -481264127, -893289217, false)) > 2131298912 ? R.id.tvInfoMsg : R.id.tvGiftTmoneySendListTel);
			boolean isPartner = CardManager2.getInstance(this.getApplicationContext()).isPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF);
			// Postpaid text is the default. A partner-platform card may switch to the condition
			// title, and a non-partner card may switch to the prepaid text. When the guarding test
			// fails, postpaid stays: for example, a partner card whose test fails keeps
			// lost_req_info_msg_postpaid.
			int infoRes = R.string.lost_req_info_msg_postpaid;
			if (isPartner) {
				if (Integer.parseInt(StringDecoder.decodeSlotF(1999023333, -1267302611, new byte[]{}, -539192405, 1409349229, false)) <= 2131822341) {
					infoRes = R.string.lost_req_condition_title;
				}
			} else if (Integer.parseInt(StringDecoder.decodeSlotG(new byte[]{}, -800596978, -560583136, -890109756, false)) > 2131822342) {
				infoRes = R.string.lost_req_info_msg_prepaid;
			}
			// The one-element array is built inline here, so no size test applies.
			OperationDispatcher.invoke(infoView, OperationDispatcher.SET_TEXT_RES, new Object[]{infoRes});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException occurs. The original
		// Throwable, with its stack trace, propagates even if it is a checked exception, and the
		// declared RuntimeException is never actually returned.
		throw (T) thrown;
	}
}
