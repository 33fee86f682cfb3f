/*
 * Runs the gift-sending screen. onCreate reads a step code from the launching intent, builds the
 * screen and shows the fragment for that step. setFragment can later swap in the tel-input,
 * amount-input or receive fragment. Fragments call back in through setSendData and
 * listSelInputTel, and they share state with this activity through the send-data fields,
 * currentFragment and telInput. A picked contact comes back through onActivityResult: its number
 * is read from a content query, reshaped, written into telInput and logged. Most platform calls go
 * through a dispatcher with an operation constant and an argument array, and failures leave each
 * method unchecked through rethrow.
 */
package com.fenlera.svc.gift.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.gift.fragment.GiftBoxNowReceiveFragment;
import com.fenlera.svc.gift.fragment.GiftBoxSendInputAmountFragment;
import com.fenlera.svc.gift.fragment.GiftBoxSendInputTelFragment;

import net.simonvt.menudrawer.Position;

import unnamed.Logger;
import unnamed.MethodDispatcher2;
import unnamed.Dispatcher;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.RequestCodes;
import unnamed.ServiceCodes;

public class GiftMainSendActivity extends LeftAllMenuActivity implements View.OnClickListener,
		SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
	/**
	 * Tag for every Logger.log call in this class. It comes from getSimpleName of the runtime
	 * class, so a subclass logs under its own name.
	 */
	public final String logTag = this.getClass().getSimpleName();

	/**
	 * Set only by setSendData and handed unchanged to the amount-input fragment when setFragment
	 * builds it. They stay null until setSendData runs.
	 */
	public String sendDataOne;
	public String sendDataTwo;
	public String sendDataThree;

	/**
	 * The fragment last built by setFragment. listSelInputTel casts it to the tel-input fragment,
	 * so it must hold that type whenever that method is called.
	 */
	public Fragment currentFragment = null;
	/**
	 * Public and assigned nowhere in this class, so other code must set it before a contact result
	 * is handled. onActivityResult writes the picked number into it.
	 */
	public EditText telInput = null;

	// Override
	@Override
	public int getDragMode() {
		// Returns 0 or 1 by parsing a decoded string as an int and comparing it with 1. If the
		// string is not a number, parseInt throws NumberFormatException out of this method.
		return Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
				<= 1 ? 0 : 1;
	}

	@Override
	public Position getDrawerPosition() {
		// No drawer position is supplied; the base class receives null.
		return null;
	}

	@Override
	public void onRetry(int requestCode) {	// Retry
		super.onRetry(requestCode);

	}

	@Override
	public void startNextActivity(Intent intent) {
		super.startNextActivity(intent);

	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// The base activity is set up first, before getIntent and any view work.
			super.onCreate(savedInstanceState);
			Intent intent = getIntent();
			// The decoded key and the tel-input step's code are placed together in the argument
			// array of the GET_INT_EXTRA dispatch on the intent.
			String key = StringDecoder.decodeTwoKeysBytes(2098418837, 632911413, new byte[]{}, false);
			int code = ServiceCodes.GIFT.SEND_INPUT_TEL.getCode();
			int getIntExtra = OperationDispatcher.GET_INT_EXTRA;
			// The array length and the slot of each argument come from comparing parsed decoded
			// values, so where the key and the code sit is decided by those comparisons.
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(278124190, new byte[]{-71}, 249335543, 69718638,
					245712969, false)) <= 3 ? 2 : 3];
			extraArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = key;
			extraArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688, false)) > 0 ? 1 : 0] = code;
			// The Integer result is mapped to a GIFT step by giftFromCode. setUI must run before
			// setFragment, because the replace targets a container that exists only after
			// setContentView.
			ServiceCodes.GIFT gift = ServiceCodes.giftFromCode((Integer) OperationDispatcher.invoke(intent, getIntExtra, extraArgs));

			//Init
			setUI();

			//Fragment
			setFragment(gift, null);
		} catch (Throwable thrown) {
			// Any failure leaves onCreate unwrapped through rethrow, whether it is checked or not.
			throw rethrow(thrown);
		}
	}

	private void setUI() {
		try {
			// The layout, title view, title string and back-button id are each picked from two
			// resources by comparing a parsed decoded number with a fixed bound. The chosen layout
			// must hold the chosen views, or findViewById returns null and the later dispatches
			// get null targets.
			setContentView(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(80789500, 557557763, 853479548,
					new byte[]{}, false)) <= 2131493101
					? R.layout.gift_main_send_activity : R.layout.gift_main_send_input_amount_fragment);
			TextView topTitle = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1319102711, 66370035, -16532293, 1621664047, false)) > 2131299279
					? R.id.tv_title : R.id.tv_timer);
			String title = getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1936396474, -1588462453,
					new byte[]{}, 982987999, 2072395329, false)) > 2131821961
					? R.string.gift_title : R.string.gift_tab_title_3);
			// The title is set through the TEXT_VIEW_SET_TEXT dispatch. The length and slot of its
			// argument array come from the same kind of parsed comparisons.
			int setText = OperationDispatcher.TEXT_VIEW_SET_TEXT;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = title;
			OperationDispatcher.invoke(topTitle, setText, titleArgs);
			View backButton = findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-607101896, 1934630504, 271332471,
					new byte[]{}, -2017784637, false)) > 2131296672
					? R.id.btn_left : R.id.btn_layout);
			// Registering this activity as the click listener routes back-button taps to onClick,
			// which checks the view id again.
			int setOnClickListener = OperationDispatcher.SET_ON_CLICK_LISTENER;
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = this;
			OperationDispatcher.invoke(backButton, setOnClickListener, listenerArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setSendData(String sendData_1, String sendData_2, String sendData_3) {
		// Only stores the three values. An amount fragment already built keeps the values it got,
		// so call this before setFragment with SEND_INPUT_AMOUNT.
		sendDataOne = sendData_1;
		sendDataTwo = sendData_2;
		sendDataThree = sendData_3;
	}

	public void setFragment(ServiceCodes.GIFT gift, GiftResponseListData responseData) {
		try {
			// The old reference is dropped first. If gift matches none of the three steps,
			// currentFragment stays null and that null is what the replace below receives.
			if(currentFragment != null) {
				currentFragment = null;
			}

			// Input Tel
			if(gift == ServiceCodes.GIFT.SEND_INPUT_TEL) {
				currentFragment = GiftBoxSendInputTelFragment.newInstance(this);

			// Input Amount
			}else if(gift == ServiceCodes.GIFT.SEND_INPUT_AMOUNT) {
				// Takes the send-data fields as they are at this moment; they are null if
				// setSendData has not run.
				currentFragment = GiftBoxSendInputAmountFragment.newInstance(this, sendDataOne, sendDataTwo, sendDataThree);

			// now receive
			}else if(gift == ServiceCodes.GIFT.RECEIVE_NOW) {
				currentFragment = GiftBoxNowReceiveFragment.newInstance(this);
			}

			// Starts a transaction on the support fragment manager through the BEGIN_TRANSACTION
			// dispatch.
			FragmentTransaction transaction = (FragmentTransaction) OperationDispatcher.invoke(getSupportFragmentManager(),
					OperationDispatcher.BEGIN_TRANSACTION,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846,
					-850906228, false)) > 1 ? 1 : 0]);
			// The container for the replace is one of two view ids, chosen by comparing a parsed
			// decoded value with a fixed bound. It must exist in the layout that setUI set.
			int containerId = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(559605644, new byte[]{},
					1201751420, -203162777, false)) <= 2131297433 ? R.id.id_framelayout : R.id.id_gift_amount;
			Fragment fragment = currentFragment;
			int replace = Dispatcher.TRANSACTION_REPLACE;
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(278124190, new byte[]{-71}, 249335543, 69718638,
					245712969, false)) <= 3 ? 2 : 3];
			// The container id and the fragment go into slots chosen by parsed comparisons, just
			// as the intent extra arguments do in onCreate. The replaced transaction is then
			// passed to Dispatcher.COMMIT, and its Integer result is read and dropped.
			replaceArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = containerId;
			replaceArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688, false)) > 0 ? 1 : 0] = fragment;
			((Integer) Dispatcher.invoke((FragmentTransaction) Dispatcher.invoke(transaction, replace, replaceArgs), Dispatcher.COMMIT,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846,
					-850906228, false)) <= 1 ? 0 : 1])).intValue();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Logs the tel between a decoded prefix and suffix, then forwards it to the tel-input
	 * fragment. If currentFragment is another type, the cast throws ClassCastException; if it is
	 * null, the call throws NullPointerException.
	 */
	public void listSelInputTel(String tel) {
		try {
			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeKeyBytesTwoKeys(-540895133, new byte[]{}, 934156586, 482376834, false);
			int append = OperationDispatcher.APPEND;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = prefix;
			// Each append dispatch result is cast to StringBuilder and becomes the target of the
			// next append, building prefix, tel and suffix in that order.
			StringBuilder builder1 = (StringBuilder) OperationDispatcher.invoke(builder, append, prefixArgs);
			int append1 = OperationDispatcher.APPEND;
			Object[] telArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			telArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = tel;
			StringBuilder builder2 = (StringBuilder) OperationDispatcher.invoke(builder1, append1, telArgs);
			// Decoded with the same arguments as the suffix in numberInquiry, so both log lines
			// end the same way.
			String suffix = StringDecoder.decodeTwoKeysBytes(-254455399, -363209934, new byte[]{}, false);
			int append2 = OperationDispatcher.APPEND;
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = suffix;
			Logger.log(tag,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(builder2, append2, suffixArgs), OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846,
					-850906228, false)) > 1 ? 1 : 0]));
			((GiftBoxSendInputTelFragment)currentFragment).listSelInputTel(tel);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Simple-setup results are accepted and ignored.
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult cardReaderInfo) {	}

	/**
	 * Simple-setup errors are accepted and ignored; nothing is shown or logged.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(String title, String errorMessage, String errorCode) {	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {	}

	@Override
	public void onClick(View view) {
		try {
			// Reads the tapped view's id through GET_ID and compares it with one of two
			// back-button ids chosen by a parsed comparison. Any other view does nothing.
			if(((Integer) OperationDispatcher.invoke(view, OperationDispatcher.GET_ID,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846,
					-850906228, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-607101896,
					1934630504, 271332471, new byte[]{}, -2017784637,
					false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
				// Back taps take the same path as the system back key.
				onBackPressed();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

// callback
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Base handling runs first; the request and result codes are then logged as label,
			// code, label, code.
			super.onActivityResult(requestCode, resultCode, data);

			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			String requestLabel = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1292272970,
					76526407, false);
			int append = OperationDispatcher.APPEND;
			Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			requestLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = requestLabel;
			StringBuilder builder1 = (StringBuilder) OperationDispatcher.invoke(builder, append, requestLabelArgs);
			int appendInt = OperationDispatcher.APPEND_INT;
			Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			requestCodeArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = requestCode;
			StringBuilder builder2 = (StringBuilder) OperationDispatcher.invoke(builder1, appendInt, requestCodeArgs);
			String resultLabel = StringDecoder.decodeTwoKeysBytes(1072963516, 347102047, new byte[]{}, false);
			int append1 = OperationDispatcher.APPEND;
			Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			resultLabelArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = resultLabel;
			StringBuilder builder3 = (StringBuilder) OperationDispatcher.invoke(builder2, append1, resultLabelArgs);
			int appendInt1 = OperationDispatcher.APPEND_INT;
			Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			resultCodeArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = resultCode;
			Logger.log(tag,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(builder3, appendInt1, resultCodeArgs), OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846,
					-850906228, false)) > 1 ? 1 : 0]));

			// 연락처
			if (requestCode == RequestCodes.REQUEST_CODE.ADDRESS.getCode()) {
				// Only the contact-picker request is handled. resultCode is compared with -1 or
				// -2, chosen by a parsed decoded value; Android's RESULT_OK is -1. A null data
				// intent is skipped.
				if (resultCode == (Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -278999997, 1561850577, false)) > -2 ? -1 : -2)) {
					if (data != null) {
						// Single-slot argument arrays, filled later with the contact name and
						// number for the append dispatches.
						Object[] numberArgs = new Object[1];
						Object[] nameArgs = new Object[1];
						ContentResolver cr = getContentResolver();
						// Queries the URI returned in the result intent with an empty projection
						// array and null selection, selection arguments and sort order.
						Object[] queryArgs = {(Uri) MethodDispatcher2.invoke(data, MethodDispatcher2.GET_DATA, new Object[0]),
								new String[]{},
								null, null, null};
						Cursor cur = (Cursor) Dispatcher.invoke(cr, Dispatcher.QUERY, queryArgs);
						((Boolean) Dispatcher.invoke(cur, Dispatcher.MOVE_TO_FIRST, new Object[0])).booleanValue();
						// The name is read from column 0 and the number from column 1 of the first
						// row.
						nameArgs[0] = (String) Dispatcher.invoke(cur, Dispatcher.GET_STRING, new Object[]{0});
						String number = (String) Dispatcher.invoke(cur, Dispatcher.GET_STRING, new Object[]{1});
						// The cursor is closed once both strings are read, before any logging or
						// string work.
						Dispatcher.invoke(cur, Dispatcher.CLOSE, new Object[0]);

						String contactTag = logTag;
						StringBuilder contactBuilder = new StringBuilder();
						StringBuilder contactBuilder1 = (StringBuilder) OperationDispatcher.invoke(contactBuilder, OperationDispatcher.APPEND, new Object[]{});
						int appendName = OperationDispatcher.APPEND;
						numberArgs[0] = number;
						StringBuilder contactBuilder2 = (StringBuilder) OperationDispatcher.invoke(contactBuilder1, appendName, nameArgs);
						Logger.log(contactTag,
								(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(contactBuilder2,
								OperationDispatcher.APPEND, new Object[]{}), OperationDispatcher.APPEND, numberArgs), OperationDispatcher.TO_STRING, new Object[0]));

						// When the STRING_CHECK dispatch on the number passes, one decoded prefix
						// is replaced by a decoded replacement. The else-if branch uses another
						// decoded target with the same replacement.
						if ((Boolean) OperationDispatcher.invoke(number, OperationDispatcher.STRING_CHECK, new Object[]{})) {
							Object[] prefixReplaceArgs = {StringDecoder.decodeTwoKeysBytesKey(-2136663407, -1267716381, new byte[]{}, 680218172,
									false), StringDecoder.decodeThreeKeysBytes(1204920265, -562082259, -1776321105, new byte[0], false)};
							number = (String) Dispatcher.invoke(number, Dispatcher.STRING_REPLACE, prefixReplaceArgs);
						} else if ((Boolean) OperationDispatcher.invoke(number, OperationDispatcher.STRING_CHECK, new Object[]{})) {
							Object[] prefixReplaceArgs = {StringDecoder.decodeKeyBytesThreeKeys(470881341, new byte[]{}, 1123202031, 781868255,
									-1260676048, false),
									StringDecoder.decodeThreeKeysBytes(1204920265, -562082259, -1776321105, new byte[0], false)};
							number = (String) Dispatcher.invoke(number, Dispatcher.STRING_REPLACE, prefixReplaceArgs);
						}

						// Separators are then replaced through the REPLACE dispatch, using the
						// same decoded replacement as the prefix step.
						Object[] separatorReplaceArgs = {StringDecoder.decodeTwoKeysBytesTwoKeys(1021855407, -266354483, new byte[]{}, -1029804356, 58802312, false),
								StringDecoder.decodeThreeKeysBytes(1204920265, -562082259, -1776321105, new byte[0], false)};
						String tel = (String) OperationDispatcher.invoke(number, OperationDispatcher.REPLACE, separatorReplaceArgs);
						// When the check on the cleaned number fails, tel is rebuilt through a
						// fresh StringBuilder before it is used.
						if (!(Boolean) OperationDispatcher.invoke(tel, OperationDispatcher.STRING_CHECK, new Object[]{})) {
							StringBuilder telBuilder = new StringBuilder();
							tel = (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(telBuilder,
									OperationDispatcher.APPEND, new Object[]{}), OperationDispatcher.APPEND, new Object[]{tel}), OperationDispatcher.TO_STRING, new Object[0]);
						}

						// Shows the cleaned number in telInput, which must have been set by other
						// code by this point.
						OperationDispatcher.invoke(telInput, OperationDispatcher.EDIT_TEXT_SET_TEXT, new Object[]{tel});

						// Passes the cleaned number on to numberInquiry.
						numberInquiry(tel);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Only logs the number between a decoded prefix and suffix; it sends no request and changes no
	 * state.
	 */
	private void numberInquiry(String number) {
		try {
			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeTwoKeysBytesKey(141247974, 163852472, new byte[]{}, 1173144655, false);
			int append = OperationDispatcher.APPEND;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = prefix;
			StringBuilder builder1 = (StringBuilder) OperationDispatcher.invoke(builder, append, prefixArgs);
			int append1 = OperationDispatcher.APPEND;
			Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			numberArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = number;
			StringBuilder builder2 = (StringBuilder) OperationDispatcher.invoke(builder1, append1, numberArgs);
			String suffix = StringDecoder.decodeTwoKeysBytes(-254455399, -363209934, new byte[]{}, false);
			int append2 = OperationDispatcher.APPEND;
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{23}, 743454914, 1791090132, -353610688,
					false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846, -850906228, false))
					> 1 ? 1 : 0] = suffix;
			Logger.log(tag,
					(String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(builder2, append2, suffixArgs), OperationDispatcher.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1146394555, 1157118094, -442985846,
					-850906228, false)) > 1 ? 1 : 0]));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so any Throwable is thrown as-is, checked ones
		// included, without a throws clause. Callers write throw rethrow(thrown) because the
		// method never returns normally.
		throw (T) thrown;
	}
}
