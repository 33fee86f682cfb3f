/*
 * Shows the details of one charge record from the payment history. onCreate reads a string from
 * the launching intent, passes it with a Gson instance and PayACT2003Charge.class to Reflector
 * under FROM_JSON_METHOD_ID, and keeps the result's param in chargeParam. initView then inflates a
 * layout, binds the views and fills them from chargeParam, choosing which rows appear by comparing
 * chgTrdDvsCd with two decoded codes. Amount strings pass through getAmount or setDecimalFormat,
 * which check, normalize and parse them to double. The confirm button is the only click target,
 * and it closes the screen.
 */
package com.garsato.svc.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.history.dto.PayACT2003Charge;

import java.text.DecimalFormat;

import unnamed.PayCryptoUtil;
import unnamed.Reflector;
import unnamed.StringDecoder;

public class PayHistoryChargeActivity extends PayBaseActivity implements View.OnClickListener {
	public static final String TAG_NAME = "PayHistoryChargeActivity";

	/**
	 * Starts from a decoded default and is overwritten in onCreate only when the activity has an
	 * intent, so the parse in onCreate always has some string to work on.
	 */
	public String jsonString = StringDecoder.decodeString0(new byte[] {  }, 217926949, -957865708, false);
	/**
	 * Bound in initView, which must run before any of these views is touched.
	 */
	public TextView moneyText, dateText, typeText, amountText, usingAmountText, useAmountText, remainText, kindText, payAmountText, mileageText;
	public Button confirmButton;
	/**
	 * Set in onCreate before initView runs; every row that initView fills reads from this object.
	 */
	public PayACT2003Charge.resParam chargeParam;
	public LinearLayout kindLayout, amountLayout, useAmountLayout, mileageLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored for the date formatter called in initView, which receives appContext rather than
		// this.
		appContext = this;
		if (getIntent() != null) {
			String extraKey = StringDecoder.decodeString9(new byte[] {  }, 2060697128, -1243259700, -1156936661, false);
			// The array length and the slot written on the next line are each picked by comparing
			// a parsed decoded string with a constant. The slot must fall inside the length, or
			// the store throws.
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0];
			extraArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = extraKey;
			jsonString = (String) Reflector.invokeOperation(getIntent(), Reflector.GET_STRING_EXTRA_ID, extraArgs);
		}
		Gson gson = new Gson();
		// Holds the JSON string and the target class, each in a slot picked the same way as for
		// the extra key above.
		Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1757123179, new byte[] { -100 }, 1059955269, -632037613, -962203499, false)) <= 3 ? 2 : 3];
		jsonArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = jsonString;
		jsonArgs[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0] = PayACT2003Charge.class;
		PayACT2003Charge data = (PayACT2003Charge) Reflector.invokeOperation(gson, Reflector.FROM_JSON_METHOD_ID, jsonArgs);
		// The parse result is dereferenced here outside any try block, so the result must be
		// non-null for onCreate to finish.
		chargeParam = data.param;

		initView();
	}

	private void initView() {
		// The layout must be inflated before the findViewById calls below, because they look up
		// views only in the content view set here.
		if (Integer.parseInt(StringDecoder.decodeString1(-1333036434, -924113755, new byte[] {  }, false)) <= 2131493374) {
			setContentView (R.layout.pay_history_charge_activity);
		} else {
			setContentView (R.layout.pay_history_evm_payment_activity);
		}

		setTitleView(StringDecoder.decodeString0(new byte[] {  }, 217926949, -957865708, false), (Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1), (Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0));

		// Each of these paired branches picks a view id by comparing a parsed decoded number with
		// a constant. The cast then fixes the view type that the later setText or setVisibility
		// call relies on.
		if (Integer.parseInt(StringDecoder.decodeString1(-1251784589, -779165330, new byte[] {  }, false)) <= 2131297282) {
			typeText = (TextView)findViewById(R.id.history_charge_title);
		} else {
			typeText = (TextView)findViewById(R.id.history_charge_type);
		}

		if (Integer.parseInt(StringDecoder.decodeString1(-2010105543, 1059836555, new byte[] {  }, false)) <= 2131297278) {
			moneyText = (TextView)findViewById(R.id.history_charge_mileage_layout);
		} else {
			moneyText = (TextView)findViewById(R.id.history_charge_money);
		}

		if (Integer.parseInt(StringDecoder.decodeString4(1861361046, 135745963, new byte[] {  }, -508178262, false)) <= 2131297273) {
			dateText = (TextView)findViewById(R.id.history_charge_amt_layout);
		} else {
			dateText = (TextView)findViewById(R.id.history_charge_date);
		}

		if (Integer.parseInt(StringDecoder.decodeString4(-1922270281, 702806582, new byte[] {  }, -876774103, false)) <= 2131297271) {
			amountText = (TextView)findViewById(R.id.history);
		} else {
			amountText = (TextView)findViewById(R.id.history_charge_amt);
		}

		if (Integer.parseInt(StringDecoder.decodeString5(203960172, 1496685515, -758128173, new byte[] {  }, 1611299799, false)) <= 2131297287) {
			usingAmountText = (TextView)findViewById(R.id.history_charge_using_amt);
		} else {
			usingAmountText = (TextView)findViewById(R.id.history_charge_using_layout);
		}

		if (Integer.parseInt(StringDecoder.decodeString6(-1074934390, new byte[] {  }, -821103893, -98703749, false)) <= 2131297284) {
			useAmountLayout = (LinearLayout)findViewById(R.id.history_charge_use_amt);
		} else {
			useAmountLayout = (LinearLayout)findViewById(R.id.history_charge_use_amt_layout);
		}

		if (Integer.parseInt(StringDecoder.decodeString3(1320058523, -101853581, new byte[] {  }, 88585219, -1080407468, false)) <= 2131297283) {
			useAmountText = (TextView)findViewById(R.id.history_charge_type);
		} else {
			useAmountText = (TextView)findViewById(R.id.history_charge_use_amt);
		}



		// These rows bind fixed ids with no alternate branch.
		remainText = (TextView)findViewById(R.id.history_charge_remain);

		kindLayout = (LinearLayout)findViewById(R.id.history_charge_kind_layout);
		kindText = (TextView)findViewById(R.id.history_charge_kind);

		amountLayout = (LinearLayout)findViewById(R.id.history_charge_amt_layout);
		payAmountText = (TextView)findViewById(R.id.history_charge_pay_amt);

		mileageLayout = (LinearLayout) findViewById(R.id.history_charge_mileage_layout);
		mileageText = (TextView)findViewById(R.id.history_charge_mileage);

		confirmButton = (Button)findViewById(R.id.btn_ok);
		// Registers this activity as the listener, which routes the button's clicks to onClick.
		Reflector.invokeOperation(confirmButton, Reflector.SET_LISTENER_ID, new Object[]{ this });

		// Any exception while filling the views goes to the handler in the catch, so fields filled
		// before the failure keep their text and later ones stay at their layout defaults.
		try {
			// The first decoded code selects type 06, the second selects type 07, and any other
			// value, including null, falls back to type 00.
			if (TextUtils.equals(chargeParam.chgTrdDvsCd, StringDecoder.decodeString2(new byte[] {  }, -220996693, -945141376, -1656554091, 1277502241, false))) {
				typeText.setText(R.string.pay_history_charge_type_06);
			} else if (TextUtils.equals(chargeParam.chgTrdDvsCd, StringDecoder.decodeString2(new byte[] {  }, 1342459986, 225789937, 1102667506, -910797499, false))) {
				typeText.setText(R.string.pay_history_charge_type_07);
			} else {
				typeText.setText(R.string.pay_history_charge_type_00);
			}

			// getAmount yields 0 for input that fails its check. For example, pay amount 10000 and
			// charge amount 8000 give 2000.0, which becomes the string "2000.0" and is parsed and
			// formatted again. An empty pay amount with charge 8000 gives -8000.0 instead.
			double pymAmt = getAmount(chargeParam.chgPymAmt);
			double amt = getAmount(chargeParam.chgAmt);
			String format = setDecimalFormat(String.valueOf(pymAmt - amt));
			usingAmountText.setText(getString(R.string.pay_custom_won, format));

			// From here on format holds the formatted charge amount. It is reused for the money,
			// plus-amount and mileage texts below.
			format = setDecimalFormat(chargeParam.chgAmt);
			moneyText.setText(format);
			dateText.setText(PayCryptoUtil.formatDateWithWeekdayAndTime(appContext, chargeParam.chgDtm));
			amountText.setText(getString(R.string.pay_plus_custom_won, format));

			// The used-amount row appears only for the second code and only when chgUseAmt is
			// neither null nor empty. In every other case the row is hidden.
			if(TextUtils.equals(chargeParam.chgTrdDvsCd, StringDecoder.decodeString2(new byte[] {  }, 1342459986, 225789937, 1102667506, -910797499, false)) && !TextUtils.isEmpty(chargeParam.chgUseAmt)) {
				useAmountLayout.setVisibility(View.VISIBLE);
				useAmountText.setText(getString(R.string.pay_minus_custom_won, setDecimalFormat(chargeParam.chgUseAmt)));
			} else {
				useAmountLayout.setVisibility(View.GONE);
			}

			remainText.setText(getString(R.string.pay_custom_won, setDecimalFormat(chargeParam.chgRmnAmt)));

			// For the first code the kind and amount rows are hidden, and the mileage row shows
			// the charge amount as a minus value, with a matching accessibility description.
			if(TextUtils.equals(chargeParam.chgTrdDvsCd, StringDecoder.decodeString2(new byte[] {  }, -220996693, -945141376, -1656554091, 1277502241, false))) {
				kindLayout.setVisibility(View.GONE);
				amountLayout.setVisibility(View.GONE);

				mileageLayout.setVisibility(View.VISIBLE);

				mileageText.setText(getString(R.string.pay_minus_custom_m, format));
				mileageText.setContentDescription(getString(R.string.pay_minus_custom_m_desc, format));
			} else {
				kindLayout.setVisibility(View.VISIBLE);
				amountLayout.setVisibility(View.VISIBLE);
				mileageLayout.setVisibility(View.GONE);
				// When chgNm is null or empty only chgTypNo is shown. Otherwise the two are joined
				// with no separator, for example a name and number like "AB" and "12" show as
				// "AB12".
				kindText.setText(TextUtils.isEmpty(chargeParam.chgNm) ? chargeParam.chgTypNo : (chargeParam.chgNm + chargeParam.chgTypNo));
				payAmountText.setText(getString(R.string.pay_custom_won,setDecimalFormat(chargeParam.chgPymAmt)));
			}

		} catch (Exception e) {
			// The exception itself is the target of the handler operation, which takes no further
			// arguments.
			Reflector.invokeOperation(e, Reflector.HANDLE_ERROR_ID, new Object[0]);
		}
	}

	@Override
	public void onClick(View v) {
		// The view's id is fetched through Reflector and compared with one of two ids chosen by a
		// decoded number. A match ends the activity, and any other view is ignored.
		if ((Integer)Reflector.invokeOperation(v, Reflector.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) <= 1 ? 0 : 1]) == (Integer.parseInt(StringDecoder.decodeString4(-1660136302, 618196982, new byte[] {  }, 1461559709, false)) <= 2131296693 ? R.id.btn_notice : R.id.btn_ok)) {
			// 확인
			finish();
		}
	}

	// Normalizes the amount string, parses it and formats it with the shared decimal format
	public String setDecimalFormat(String str) {
		// The input goes to the check operation. When the check returns true, a decoded string
		// replaces the input before it is parsed, so the result is a formatted default instead of
		// a parse failure.
		Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = str;
		String replaceStr = ((Boolean)Reflector.invokeOperation(null, Reflector.CHECK_METHOD_ID, checkArgs)) ? StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false) : str;
		// This DecimalFormat instance is a shared static field, so every caller formats with the
		// same pattern.
		DecimalFormat decimalFormat = PayCryptoUtil.integerFormat;
		String target = StringDecoder.decodeString1(1185869863, -1375653068, new byte[] {  }, false);
		String replacement = StringDecoder.decodeString0(new byte[] {  }, 217926949, -957865708, false);
		Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1757123179, new byte[] { -100 }, 1059955269, -632037613, -962203499, false)) <= 3 ? 2 : 3];
		replaceArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = target;
		replaceArgs[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0] = replacement;
		// Strips the decoded target sequence from the string so that the double parse accepts it.
		String plainStr = (String) Reflector.invokeOperation(replaceStr, Reflector.REPLACE_METHOD_ID, replaceArgs);
		Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0];
		parseArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = plainStr;
		// The parsed value is unboxed from the returned Double and handed to the shared format.
		// Inside initView a failure at any step here falls into that method's catch block.
		double value = (Double) Reflector.invokeOperation(null, Reflector.PARSE_DOUBLE_METHOD_ID, parseArgs);
		Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0];
		formatArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) <= 1 ? 0 : 1] = value;
		String temp = (String) Reflector.invokeOperation(decimalFormat, Reflector.FORMAT_METHOD_ID, formatArgs);
		return temp;
	}

	/**
	 * Follows the same check, replace and parse steps as setDecimalFormat but returns the raw
	 * double. Input that passes the check short-circuits to 0 instead of going through a decoded
	 * default string.
	 */
	public double getAmount(String str) {
		Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = str;
		if ((Boolean) Reflector.invokeOperation(null, Reflector.CHECK_METHOD_ID, checkArgs)) {
			return 0;
		} else {
			String target = StringDecoder.decodeString1(1185869863, -1375653068, new byte[] {  }, false);
			String replacement = StringDecoder.decodeString0(new byte[] {  }, 217926949, -957865708, false);
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(1757123179, new byte[] { -100 }, 1059955269, -632037613, -962203499, false)) <= 3 ? 2 : 3];
			replaceArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) > 1 ? 1 : 0] = target;
			replaceArgs[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0] = replacement;
			String plainStr = (String) Reflector.invokeOperation(str, Reflector.REPLACE_METHOD_ID, replaceArgs);
			Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1312704162, -1855576809, new byte[] {  }, -936396084, -549708807, false)) > 0 ? 1 : 0];
			parseArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] { -76 }, -54169285, 1888449169, -2130570848, 913002561, false)) <= 1 ? 0 : 1] = plainStr;
			// Unboxes the Double returned by the parse operation. A string that still fails to
			// parse after replacement makes this call fail rather than return 0.
			return (Double) Reflector.invokeOperation(null, Reflector.PARSE_DOUBLE_METHOD_ID, parseArgs);
		}
	}
}
