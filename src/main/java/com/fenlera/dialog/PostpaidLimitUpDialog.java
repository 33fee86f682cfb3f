/*
 * Shows a dialog offering to raise the postpaid limit and, if the user accepts, opens
 * LoadPostpaidActivity. onCreate reads the card data, then setLayout dims the window, loads the
 * layout and fills three text views with the limit and used amounts, both in units of 10000. It
 * also routes both buttons' clicks to onClick. onClick either launches the activity through
 * regiLimitUp or only closes the dialog. Many layout ids, array sizes and slots are picked by
 * comparing decoded numbers against constants, so each choice depends on what StringDecoder
 * returns.
 */
package com.fenlera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidActivity;

import unnamed.AmountFormatter;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.StringDecoder;

/**
 * 후불한도 증액 메시지 다이얼로그 클래스.
* @description
 * 1) 설명 : 후불한도 증액 메세지 다이얼로그 클래스
 */
public class PostpaidLimitUpDialog extends Dialog implements
		View.OnClickListener {

	/**
	 * Both fields stay null until onCreate runs, so setLayout and regiLimitUp depend on onCreate
	 * having finished first.
	 */
	public Context mContext = null;
	public CardManager2 mTmoneyData = null;

	public PostpaidLimitUpDialog(Context context) {
		// The dialog's look comes from R.style.TmoneyDialog, passed as the theme to the Dialog
		// constructor.
		super(context, R.style.TmoneyDialog);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getContext();
		// This card data source supplies the limit, used and unpaid amounts read later in
		// setLayout and regiLimitUp.
		mTmoneyData = CardManager2.getInstance(getContext());

		// setLayout must run before LayoutHelper.applyTo, because applyTo looks up a view in the
		// content that setContentView creates inside setLayout.
		setLayout();
		LayoutHelper.getInstance(getContext()).applyTo(
				(ViewGroup) this.findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -422215989,
						1797478722, 1418341028, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
	}

	/**
	 * 구성한 정보로 레이아웃을 설정한다.
	 */
	private void setLayout() {
		try {
			WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
			int one = 1;

			// The flags value is 2 or 3 depending on a decoded comparison. Because the params
			// object is new, these flags replace whatever the params held by default.
			lpWindow.flags = Integer.parseInt(StringDecoder.decodeString(1970345206, 2110318936, new byte[]{},
					1354763078, false)) <= 3 ? 2 : 3;

			// dimAmount takes effect only when the window flags ask for dimming behind the dialog.
			lpWindow.dimAmount = 0.8f;
			Window window = getWindow();
			// The array length and the slot filled on the next line both come from decoded
			// comparisons, so changing those inputs changes the shape of the argument array given
			// to the dispatcher.
			Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1880261080, -375144489,
					new byte[]{}, 1356519452, false)) > 0 ? 1 : 0];
			layoutArgs[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{}, -439117972,
					-1809528714, false)) > 1 ? 1 : 0] = lpWindow;
			// The new params reach the window through the dispatcher rather than a direct Window
			// call.
			ApiCallDispatcher2.dispatchCall(
					window, ApiCallDispatcher2.SET_LAYOUT_PARAMS_ID,
					layoutArgs);

			// The ids looked up below are resolved against whichever layout this call loads, and
			// findViewById returns null for an id that layout lacks.
			setContentView(Integer.parseInt(StringDecoder.decodeString(-1969587012, 137237842, new byte[]{},
					-697336880, false)) <= 2131493166
					? R.layout.layout_postpaid_limit_up_dialog : R.layout.left_all_menu_activity);

			// Integer division truncates, so a limit of 359999 becomes 35 and 350000 also becomes
			// 35.
			int limitAmount = AmountFormatter.parseAmount(mTmoneyData.getLimitAmount()) / 10000;
			Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1880261080, -375144489,
					new byte[]{}, 1356519452, false)) > 0 ? 1 : 0];
			limitArgs[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{}, -439117972,
					-1809528714, false)) > 1 ? 1 : 0] = limitAmount;
			// The dispatcher is called with a null target here, so it formats the single boxed int
			// without needing an object instance.
			String strLimitAmount = (String) ApiCallDispatcher2.dispatchCall(
					null, ApiCallDispatcher2.FORMAT_STRING_ID,
					limitArgs);

			// getUsedAmount already returns an int, so unlike the limit it needs no parsing before
			// the same truncating division by 10000.
			int usedAmount = mTmoneyData.getUsedAmount() / 10000;
			Object[] usedArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1880261080, -375144489,
					new byte[]{}, 1356519452, false)) > 0 ? 1 : 0];
			usedArgs[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{}, -439117972,
					-1809528714, false)) <= 1 ? 0 : one] = usedAmount;
			String strUsedAmount = (String) ApiCallDispatcher2.dispatchCall(
					null, ApiCallDispatcher2.FORMAT_STRING_ID,
					usedArgs);

			// Which content view gets the HTML message is decided by a decoded comparison between
			// two ids.
			TextView tv = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeString(-574193519,
					new byte[]{}, 1163149099, -2024365808, 2143488216, false))
					> 2131296982 ? R.id.dialog_content_4 : R.id.dialog_content2);
			AppHelper appHelper = AppHelper.getInstance();
			// The message resource is chosen the same way, picking between two ids.
			int msgId = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -624864969,
					-1670752711, -1308028750, false)) <= 2131822731 ? R.string.msg_str_postpaid_limit_up_msg_4
					: R.string.msg_str_postpaid_limit_up_msg_5;
			// The format arguments go in limit-then-used order, so the string resource's
			// placeholders must expect that order. setHtmlText renders the result as HTML, not
			// plain text.
			appHelper.setHtmlText(tv, (String) ApiCallDispatcher2.dispatchCall(mContext,
					ApiCallDispatcher2.GET_FORMATTED_STRING_ID,
					new Object[]{msgId, new Object[]{strLimitAmount, strUsedAmount}}));

			// The same two formatted amounts, in the same order, fill the second and third
			// messages as plain text.
			tv = (TextView) findViewById(R.id.dialog_content_6);
			ApiCallDispatcher2.dispatchCall(tv, ApiCallDispatcher2.SET_TEXT_ID, new Object[]{
					(String) ApiCallDispatcher2.dispatchCall(mContext, ApiCallDispatcher2.GET_FORMATTED_STRING_ID,
							new Object[]{R.string.msg_str_postpaid_limit_up_msg_6,
									new Object[]{strLimitAmount, strUsedAmount}})});
			tv = (TextView) findViewById(R.id.dialog_content_8);
			ApiCallDispatcher2.dispatchCall(tv, ApiCallDispatcher2.SET_TEXT_ID, new Object[]{
					(String) ApiCallDispatcher2.dispatchCall(mContext, ApiCallDispatcher2.GET_FORMATTED_STRING_ID,
							new Object[]{R.string.msg_str_postpaid_limit_up_msg_8,
									new Object[]{strLimitAmount, strUsedAmount}})});

			// Both buttons register this dialog as their listener, so onClick tells them apart by
			// view id.
			Button btn = (Button) this.findViewById(R.id.dialog_single);
			ApiCallDispatcher2.dispatchCall(btn, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_ID, new Object[]{this});

			btn = (Button) this.findViewById(R.id.btn_close);
			ApiCallDispatcher2.dispatchCall(btn, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_ID, new Object[]{this});
		} catch (Throwable thrown) {
			// The caught throwable leaves unchanged, including checked ones, through rethrow.
			throw rethrow(thrown);
		}
	}

	/**
	 * Button 이벤트 처리를 위한 OnClickListener
	 *
	 * @param v Button에 대한 클릭 이벤트
	 *
	 */
	@Override
	public void onClick(View v) {
		try {
			// The argument array's length is 0 or 1 depending on a decoded comparison. It is the
			// array passed when reading the clicked view's id.
			int nId = (Integer) ApiCallDispatcher2.dispatchCall(
					v, ApiCallDispatcher2.GET_ID_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{},
							-439117972, -1809528714, false)) <= 1 ? 0 : 1]);

			// The accept-button id compared here is itself picked between two ids by a decoded
			// comparison.
			if (nId == (Integer.parseInt(StringDecoder.decodeString(-1644184967, 1804891449, -1479976343,
					new byte[]{}, false)) <= 2131297015 ? R.id.dialog_single : R.id.dialog_single_layer)) {

				// 후불한도증액.
				regiLimitUp();

			} else if (nId != (Integer.parseInt(StringDecoder.decodeString(-1018766622,
					new byte[]{}, 1984356667, -1804134790, -1390496752,
					false)) > 2131296647 ? R.id.btn_close : R.id.btn_choice_bank)) {
				// Clicks on any view other than the two matched ids leave the dialog open.
				return;
			}

			// On the accept path, the activity start is requested before the dialog is dismissed.
			// On the close path, this is the only action taken.
			this.dismiss();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 후불 한도 증액을 위해 LoadPostpaidActivity 를 실행한다.
	 */
	private void regiLimitUp() {
		try {
			// An explicit intent aimed at LoadPostpaidActivity, built from the dialog's own
			// context.
			Intent intent = new Intent(getContext(), LoadPostpaidActivity.class);

			String extraKey = StringDecoder.decodeString(new byte[]{}, 1823528249, 1500567803, 391838155, false);
			String extraValue = StringDecoder.decodeString(2044856276, 1654084318, 993987758, new byte[]{}, false);
			// Array length and slot indices are again chosen by decoded comparisons. The key and
			// value must land in the slots the PUT_EXTRA dispatch expects.
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1970345206, 2110318936,
					new byte[]{}, 1354763078, false)) > 3 ? 3 : 2];
			extraArgs[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{}, -439117972,
					-1809528714, false)) > 1 ? 1 : 0] = extraKey;
			extraArgs[Integer.parseInt(StringDecoder.decodeString(-1880261080, -375144489, new byte[]{}, 1356519452,
					false)) > 0 ? 1 : 0] = extraValue;
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, extraArgs);

			String unpaidAmountKey = StringDecoder.decodeString(282835047, -1363158153, -392237706, new byte[]{},
					false);
			// The unpaid amount is passed as stored, with no division by 10000 as was done for the
			// displayed amounts.
			int unpaidAmount = mTmoneyData.getUnpaidAmount();
			Object[] unpaidArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1970345206, 2110318936,
					new byte[]{}, 1354763078, false)) > 3 ? 3 : 2];
			unpaidArgs[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{}, -439117972,
					-1809528714, false)) > 1 ? 1 : 0] = unpaidAmountKey;
			unpaidArgs[Integer.parseInt(StringDecoder.decodeString(-1880261080, -375144489, new byte[]{}, 1356519452,
					false)) > 0 ? 1 : 0] = unpaidAmount;
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_INT_ID, unpaidArgs);

			String intExtraKey = StringDecoder.decodeString(1778186585, -553152965, 50377163, new byte[]{},
					-1675887587, false);
			// The extra value is 1 or 0, decided by the same decoded comparison that elsewhere
			// picks slot indices.
			int intExtraValue = Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{},
					-439117972, -1809528714, false)) > 1 ? 1 : 0;
			// The array size here is 2 or 1, a different comparison threshold from the one used
			// for the two arrays above.
			Object[] intArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1970345206, 2110318936,
					new byte[]{}, 1354763078, false)) > 1 ? 2 : 1];
			intArgs[Integer.parseInt(StringDecoder.decodeString(-9260575, -162780301, new byte[]{}, -439117972,
					-1809528714, false)) > 1 ? 1 : 0] = intExtraKey;
			intArgs[Integer.parseInt(StringDecoder.decodeString(-1880261080, -375144489, new byte[]{}, 1356519452,
					false)) > 0 ? 1 : 0] = intExtraValue;
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_INT_ID, intArgs);

			// Several string extras follow, each with its own decoded key, and they all reuse the
			// same decoded value.
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(1293156553, 1650564090, new byte[]{}, -2107744771, 626647024, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(-1943850329, -749444446, 1489828935, new byte[]{}, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(1673119047, -1505903671, 421540238, new byte[]{}, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString7(-1419511820, new byte[]{}, -1422340318, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(new byte[]{}, 212361139, 1766683449, 1144097740, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(1977336167, 527066313, 1435208039, new byte[]{}, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(-1008066385, 946700259, -1016460639, new byte[]{}, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decodeString(new byte[]{}, -540265641, 460529661, -1176693487, false),
					StringDecoder.decodeString(-1559725594, 306238588, 679546907, -363221916, new byte[0], false)
			});
			ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.PUT_EXTRA_ID, new Object[]{});
			// Android refuses to start an activity from a non-Activity context without
			// FLAG_ACTIVITY_NEW_TASK, and the dialog's context may not be an Activity.
			ApiCallDispatcher2.dispatchCall(
					intent, ApiCallDispatcher2.SET_FLAGS_ID,
					new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});
			// The activity is started from the dialog's context. onClick dismisses the dialog only
			// after this call returns.
			ApiCallDispatcher2.dispatchCall(
					getContext(), ApiCallDispatcher2.START_ACTIVITY_ID,
					new Object[]{intent});
		} catch (Throwable thrown) {
			// Any failure while building or starting the intent propagates to onClick, which
			// rethrows it again, so the dismiss there is skipped.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is and this
		// method never returns. The RuntimeException return type only lets callers write "throw
		// rethrow(...)".
		throw (T) thrown;
	}
}
