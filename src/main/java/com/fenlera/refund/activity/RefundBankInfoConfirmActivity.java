/*
 * Shows the bank account and refund amount, asks the user to confirm, then sends the refund
 * request and reports the outcome in a dialog. onCreate reads the amounts, bank details, refund
 * type and key from the launching intent, leaves at once if the account number is empty, and fills
 * the views. A tap on the refund button runs refund(), which picks a refund division code and
 * hands the request, with this activity as callback, to RefundRequester. Both callbacks pack their
 * data into a Bundle and post it to handler, which shows a success or an error dialog. The dialog
 * buttons either set the activity result and close the screen, or open RefundDetailSearchActivity.
 */
package com.fenlera.refund.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.vtms.TaglessPayHelper;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.AmountFormatter;
import unnamed.CardManager2;
import com.fenlera.content.instance.MessageManager;
import unnamed.Logger;
import unnamed.ToastManager;
import unnamed.RefundRequester;
import unnamed.MethodInvoker;
import unnamed.PaymentCallback;
import unnamed.MktpCommand;

/**
 * Acts as the click listener for its own buttons and as the PaymentCallback, so refund(String) can
 * pass this to RefundRequester and get onRefundProgress and onRefundRequested back.
 */
public class RefundBankInfoConfirmActivity extends TmoneyActivity implements
		View.OnClickListener, PaymentCallback {

	/**
	 * Tag for every Logger call in this class, taken from the runtime class name.
	 */
	public final String tag = getClass().getSimpleName();
	/**
	 * Set to this in onCreate; the dialogs and RefundRequester are built with it.
	 */
	public Context context;
	public Button cancelButton;
	public Button refundButton;

	public ImageButton backButton;

	/** 은행명 */
	public TextView bankNameView;

	/** 계좌번호 */
	public TextView bankAccountView;

	/** 예금주명 */
	public TextView accountHolderView;

	/** 환급금액 */
	public TextView refundAmountView;

	/**
	 * Total read from the intent in onCreate; it is sent as text in the request and shown after
	 * subtracting refundedAmount.
	 */
	public int refundTotal;

	/**
	 * Read from the intent next to refundTotal; the screen shows refundTotal minus this value, so
	 * 5000 and 1200 display 3800 before formatting.
	 */
	public int refundedAmount;

	/** 은행명 */
	public String bankName;

	/** 은행코드 */
	public String bankCode;

	/** 예금주명 */
	public String accountHolder;

	/** 계좌번호 */
	public String accountNumber;

	/**
	 * Set in onCreate; both dialog methods read their labels and messages from it.
	 */
	public Resources resources;
	public TextView titleView;

	/**
	 * Holds a decoded default until onCreate replaces it with the intent extra; refund() compares
	 * it with another decoded key to choose the refund code.
	 */
	public String refundKey = StringDecoder.decode(2010806671, 1630443557, new byte[0], -1378117897, -1491699323, false);

	/**
	 * Refund type from the intent, default 0; it steers the refund code in refund() and which
	 * success text showSuccessDialog picks.
	 */
	public int refundType;
	public TmoneyDialog resultDialog;
	/**
	 * Built in onCreate only after the account-number check passes; refund() calls show() on it
	 * without a null check, while both dialog methods check it before dismissing.
	 */
	public TmoneyProgressDialog progressDialog;

	@Override
	public void finish() {
		super.finish();
	}

	// 환급 구분 코드를 정해 환급을 요청한다.
	public void refund() {
		try {
			// Shown before any decision is made; showErrorDialog or showSuccessDialog dismisses it
			// once the handler gets a result.
			progressDialog.show();

			// Whether the card has the PREPAID service under the SPAY partner code; a prepaid card
			// gets the plain REFUND code unless the key comparison below matches.
			boolean isPrepaid = CardManager2.getInstance(context).hasService(MktpCommand.EPARTNER_CODE.SPAY,
					MktpCommand.EMBL_SVC_TYP_CD.PREPAID);

			String conversionKey = StringDecoder.decode(1978852647, 71466418, -1477018393,
					new byte[]{}, 1085491180, false);
			// Arguments for the STRING_EQUALS operation: the array length and the slot of each key
			// come from comparing decoded integers with constants, so refundKey and conversionKey
			// land in computed slots.
			Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-673428795, new byte[]{},
					-1449518097, false)) <= 3 ? 2 : 3];
			equalsArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = refundKey;
			equalsArgs[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{}, -296454336, 1124168438,
					false)) > 0 ? 1 : 0] = conversionKey;

			MktpCommand.REFUND_DVS_CD refundCode;
			// On a key mismatch, prepaid cards and one refund type get REFUND, a second refund
			// type gets REFUND_FOR_CONVERSION, and any other type leaves. Both compared type
			// values are picked by decoded-number tests.
			if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_EQUALS, equalsArgs)) {
				if (isPrepaid || refundType == (Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
						-296454336, 1124168438, false)) > 0 ? 1 : 0)) {
					refundCode = MktpCommand.REFUND_DVS_CD.REFUND;
				} else {
					if (refundType != (Integer.parseInt(StringDecoder.decode(-673428795, new byte[]{},
							-1449518097, false)) > 1 ? 2 : 1)) {
						// No request is sent for a refund type that matches neither value.
						return;
					}
					refundCode = MktpCommand.REFUND_DVS_CD.REFUND_FOR_CONVERSION;
				}
			} else {
				// A matching key selects REFUND_FOR_CONVERSION regardless of the prepaid service
				// or the refund type.
				refundCode = MktpCommand.REFUND_DVS_CD.REFUND_FOR_CONVERSION;
			}

			// RefundRequester receives the enum's code string, not the enum itself.
			refund(refundCode.getCode());
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void refund(String refundCode) {
		try {
			// A new requester is built for each attempt, using the activity context.
			RefundRequester requester = new RefundRequester(context);

			Object[] totalArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			totalArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = refundTotal;
			// Amounts travel as strings; INT_TO_STRING gets an array whose size and index come
			// from decoded tests and that holds the int.
			String totalMoney = (String) MethodInvoker.invoke(null, MethodInvoker.INT_TO_STRING, totalArgs);

			Object[] refundedArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			refundedArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = refundedAmount;
			String refundMoney = (String) MethodInvoker.invoke(null, MethodInvoker.INT_TO_STRING, refundedArgs);

			// Sends both raw amounts rather than their difference, plus the bank fields from the
			// intent, the chosen code, a flag from a decoded test, and this as callback. Replies
			// come back through onRefundProgress and onRefundRequested.
			requester.requestRefund(totalMoney, refundMoney,
					this.bankCode, this.accountHolder, this.accountNumber, refundCode,
					Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
							1748389381, false)) > 1, this);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onBackPressed() {
		// Leaves with a transition whose enter and exit animations are each picked by a
		// decoded-number test; onClick uses the same pair when it closes the screen.
		finish();
		overridePendingTransition(
				Integer.parseInt(StringDecoder.decode(1246770781, 1254372852, new byte[]{}, 1253741029, false))
						> 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
				Integer.parseInt(StringDecoder.decode(569725594, new byte[]{}, 645704394, 322192675, false))
						> 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
	}

	@Override
	public void onClick(View v) {
		try {
			// GET_ID reads the tapped view's id; the length of the argument array comes from a
			// decoded test.
			int viewId = (Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID,
					new Object[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
							1748389381, false)) <= 1 ? 0 : 1]);
			// An id matching the first or second comparand falls through to finish() below, one
			// matching the third starts refund(), and any other id does nothing. Each comparand is
			// one of two resource ids chosen by a decoded-number test.
			if (viewId != (Integer.parseInt(StringDecoder.decode(-1239674371, new byte[]{}, -925529917, 94690969,
					-154893328, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout)) {
				int refundSelector = Integer.parseInt(StringDecoder.decode(new byte[]{}, -238154688, 25606417, false));
				if (viewId != (refundSelector > 2131362083 ? R.id.btnRefundConfirmRefund : R.id.btnRefundConfirmCancel)) {
					// Only this branch reaches the network request; the return that follows keeps
					// a refund tap from also closing the screen.
					if (viewId == (Integer.parseInt(StringDecoder.decode(-1493284831, -135460148, new byte[]{},
							1607852496, false)) > 2131362084 ? R.id.btnServiceDoJoin : R.id.btnRefundConfirmRefund)) {
						refund();
					}
					return;
				}
			}
			// Reached by the ids matched above; this is the same exit as onBackPressed.
			finish();
			overridePendingTransition(
					Integer.parseInt(StringDecoder.decode(1246770781, 1254372852, new byte[]{}, 1253741029, false))
							> 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
					Integer.parseInt(StringDecoder.decode(569725594, new byte[]{}, 645704394, 322192675, false))
							> 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// The layout is one of two resources picked by a decoded-number test; the view lookups
			// below expect it to hold the bank, amount and button ids.
			setContentView(Integer.parseInt(StringDecoder.decode(1349378113, new byte[]{}, -1549985354, false))
					> 2131559055 ? R.layout.refund_bank_info_confirm_activity : R.layout.refund_activity);

			context = this;
			this.resources = getResources();

			Intent intent = getIntent();

			String totalKey = StringDecoder.decode(-1468042114, new byte[]{}, -1205577840, false);
			int totalDefault = Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0;
			Object[] totalArgs = new Object[Integer.parseInt(StringDecoder.decode(-673428795, new byte[]{},
					-1449518097, false)) > 1 ? 2 : 1];
			totalArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = totalKey;
			totalArgs[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{}, -296454336, 1124168438,
					false)) > 0 ? 1 : 0] = totalDefault;
			// GET_INT_EXTRA takes a decoded key and a default from a decoded test; the result is
			// unboxed, so the invoker must return an Integer.
			refundTotal = (Integer) MethodInvoker.invoke(intent, MethodInvoker.GET_INT_EXTRA, totalArgs);

			String refundedKey = StringDecoder.decode(-1968730650, new byte[]{}, 1904494603, -1803078302, false);
			int refundedDefault = Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{},
					1322820434, 1748389381, false)) > 1 ? 1 : 0;
			Object[] refundedArgs = new Object[Integer.parseInt(StringDecoder.decode(-673428795, new byte[]{},
					-1449518097, false)) > 1 ? 2 : 1];
			refundedArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = refundedKey;
			refundedArgs[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{}, -296454336, 1124168438,
					false)) > 0 ? 1 : 0] = refundedDefault;
			refundedAmount = (Integer) MethodInvoker.invoke(intent, MethodInvoker.GET_INT_EXTRA, refundedArgs);

			String bankNameKey = StringDecoder.decode(new byte[]{}, 197126814, -224628002, false);
			Object[] bankNameArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			bankNameArgs[0] = bankNameKey;
			bankName = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA, bankNameArgs);

			String bankCodeKey = StringDecoder.decode(new byte[]{}, 600817082, -432321700, -620009140, 988802250, false);
			bankCode = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA, new Object[]{bankCodeKey});

			String accountNumberKey = StringDecoder.decode(new byte[]{}, 99931729, -1143525028, false);
			accountNumber = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA,
					new Object[]{accountNumberKey});

			String accountHolderKey = StringDecoder.decode(new byte[]{}, -1279959383, -884548929, -278678697, false);
			accountHolder = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA,
					new Object[]{accountHolderKey});

			String refundTypeKey = StringDecoder.decode(-977370718, new byte[]{}, -836884516, -621834013,
					-1414675373, false);
			// The refund type falls back to 0 when the extra is absent.
			refundType = (Integer) MethodInvoker.invoke(intent, MethodInvoker.GET_INT_EXTRA,
					new Object[]{refundTypeKey, 0});

			String refundKeyName = StringDecoder.decode(new byte[]{}, -357470724, -551626416, false);
			// Replaces the decoded field default with the extra; refund() later compares this
			// value.
			refundKey = (String) MethodInvoker.invoke(intent, MethodInvoker.GET_STRING_EXTRA,
					new Object[]{refundKeyName});

			// With no account number the screen shows a toast and leaves through onBackPressed
			// before the progress dialog, views or listeners exist, so no refund can start.
			if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{accountNumber})) {
				ToastManager.getInstance().showToast(getApplicationContext(),
						R.string.toast_str_refund_account_info_fail);
				this.onBackPressed();
				return;
			}

			// Builds one log line of decoded labels joined with the total, refunded amount, bank
			// name, bank code, account number, account holder and refund type, in that order.
			StringBuilder log = new StringBuilder();
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(new byte[]{}, -2006600592, -1796534802, -729010383, false)});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_INT, new Object[]{refundTotal});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(new byte[]{}, 457482703, -946472283, 1875784494, false)});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_INT, new Object[]{refundedAmount});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(1356007315, -1841000166, -790083560, new byte[]{}, -1005493558,
							false)});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING, new Object[]{bankName});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(new byte[]{}, 1190300273, -503643074, -599071082, false)});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING, new Object[]{bankCode});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(-187601830, new byte[]{}, -1585847298, -387325772, false)});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING, new Object[]{accountNumber});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(new byte[]{}, 985734074, 2054230430, 929142505, 33542113, false)});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING, new Object[]{accountHolder});
			log = (StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_STRING,
					new Object[]{StringDecoder.decode(new byte[]{}, -356559268, 1189998236, false)});
			Logger.log(tag, (String) MethodInvoker.invoke(
					(StringBuilder) MethodInvoker.invoke(log, MethodInvoker.APPEND_INT, new Object[]{refundType}),
					MethodInvoker.TO_STRING, new Object[0]));

			// Created after the account check and before the refund button gets its listener, so
			// refund() finds it set.
			progressDialog = new TmoneyProgressDialog(this, getString(R.string.msg_info_82_00));

			titleView = (TextView) findViewById(R.id.tv_title);
			MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT_RESOURCE,
					new Object[]{R.string.category_refund_result});
			backButton = (ImageButton) findViewById(R.id.btn_left);
			// The title bar's back button shares onClick with the two confirm buttons.
			MethodInvoker.invoke(backButton, MethodInvoker.IMAGE_BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});

			ViewGroup root = (ViewGroup) this.findViewById(android.R.id.content);
			// Applies ActivityContentHelper to the whole content view before the fields are
			// filled.
			ActivityContentHelper.getInstance(this).applyTo(root);

			bankNameView = (TextView) this.findViewById(R.id.tvBankName);
			bankAccountView = (TextView) this.findViewById(R.id.tvBankAccount);
			accountHolderView = (TextView) this.findViewById(R.id.tvAccountHolder);
			refundAmountView = (TextView) this.findViewById(R.id.tvRefundMoney);

			MethodInvoker.invoke(bankNameView, MethodInvoker.SET_TEXT, new Object[]{bankName});
			MethodInvoker.invoke(bankAccountView, MethodInvoker.SET_TEXT, new Object[]{accountNumber});
			MethodInvoker.invoke(accountHolderView, MethodInvoker.SET_TEXT, new Object[]{accountHolder});

			// The shown amount is refundTotal minus refundedAmount, formatted by AmountFormatter,
			// with the won label appended; 10000 and 2500 show the formatted 7500 followed by the
			// label.
			StringBuilder amount = new StringBuilder();
			amount = (StringBuilder) MethodInvoker.invoke(amount, MethodInvoker.APPEND_STRING,
					new Object[]{AmountFormatter.format(refundTotal - refundedAmount)});
			String wonLabel = this.getString(R.string.won);
			String amountText = (String) MethodInvoker.invoke(
					(StringBuilder) MethodInvoker.invoke(amount, MethodInvoker.APPEND_STRING, new Object[]{wonLabel}),
					MethodInvoker.TO_STRING, new Object[0]);
			MethodInvoker.invoke(refundAmountView, MethodInvoker.SET_TEXT, new Object[]{amountText});

			// Listeners are attached last, so a tap reaches refund() only after every field and
			// the progress dialog exist.
			cancelButton = (Button) findViewById(R.id.btnRefundConfirmCancel);
			refundButton = (Button) findViewById(R.id.btnRefundConfirmRefund);
			MethodInvoker.invoke(cancelButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});
			MethodInvoker.invoke(refundButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{this});
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void showErrorDialog(String message) {
		try {
			// The null check covers a call made before onCreate built the dialog.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			int buttonLabelId = Integer.parseInt(StringDecoder.decode(-531219152, -2055236073, new byte[]{}, false))
					> 2131886511 ? R.string.btn_check : R.string.btn_charge;
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = buttonLabelId;
			// The single button label is one of two string resources, chosen by a decoded-number
			// test.
			String buttonLabel = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, labelArgs);

			// A one-button dialog whose button runs dismissListener; the message is the text the
			// handler read from the Bundle.
			resultDialog = new TmoneyDialog(
					context,
					message,
					dismissListener,
					buttonLabel);
			resultDialog.show();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void showSuccessDialog() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			String message;
			// The success text depends on refundType: one type value, picked by a decoded test,
			// chooses between two resource ids, and every other type chooses between two others.
			if (refundType == (Integer.parseInt(StringDecoder.decode(-673428795, new byte[]{}, -1449518097, false))
					> 1 ? 2 : 1)) {
				int messageId = Integer.parseInt(StringDecoder.decode(1491163400, new byte[]{}, 704328611, 1061337308,
						1370652913, false)) > 2131887619 ? R.string.msg_info_82_04 : R.string.msg_info_82_03;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
						-296454336, 1124168438, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
						1748389381, false)) > 1 ? 1 : 0] = messageId;
				message = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs);
			} else {
				int messageId = Integer.parseInt(StringDecoder.decode(-1608103563, -1521118882, 691207872, 1948248221,
						new byte[]{}, false)) <= 2131887618 ? R.string.msg_info_82_01 : R.string.msg_info_82_02;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
						-296454336, 1124168438, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
						1748389381, false)) > 1 ? 1 : 0] = messageId;
				message = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs);
			}

			// The first label is one of two resources chosen by a decoded test; confirmLabel is
			// always btn_check.
			int buttonLabelId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -514264737, 557098530, false))
					> 2131889271 ? R.string.str_refund_detail_search : R.string.str_refund_detail_list_empty;
			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			labelArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = buttonLabelId;
			String buttonLabel = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, labelArgs);
			String confirmLabel = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING,
					new Object[]{R.string.btn_check});

			// A two-button dialog wired to detailListener and retryListener, with the two labels.
			resultDialog = new TmoneyDialog(
					context,
					message,
					detailListener,
					retryListener,
					buttonLabel,
					confirmLabel);

			resultDialog.show();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 닫기
	 */
	public View.OnClickListener dismissListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The dialog is dismissed, then the result is set; setResult must run before the
			// activity finishes for the caller to receive it.
			resultDialog.dismiss();

			// The result code is one of two values chosen by a decoded test.
			setResult(
					Integer.parseInt(StringDecoder.decode(-1463265672, 1222387740, -1734826156, new byte[]{}, false))
							<= 4 ? 3 : 4);

			// Closing goes through the dialog's finishActivity, followed by this listener's own
			// transition pair.
			resultDialog.finishActivity();
			overridePendingTransition(
					Integer.parseInt(StringDecoder.decode(1590976674, -1478286656, new byte[]{}, 1989655109,
							-885051847, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in,
					Integer.parseInt(StringDecoder.decode(958017046, new byte[]{}, -1215623543, false))
							> 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
		}

	};

	public View.OnClickListener retryListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				resultDialog.dismiss();

				StringBuilder builder = new StringBuilder();
				// Logs a decoded label followed by refundType; the array sizes and indices again
				// come from decoded tests.
				String label = StringDecoder.decode(5298656, -916194355, new byte[]{}, false);
				Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(83144905, -901278238,
						new byte[]{}, 845878107, false)) > 0 ? 1 : 0];
				labelArgs[Integer.parseInt(StringDecoder.decode(-1023976084, 1701568474, 181573700, new byte[]{},
						1790782996, false)) > 1 ? 1 : 0] = label;
				StringBuilder labelBuilder = (StringBuilder) MethodInvoker.invoke(builder,
						MethodInvoker.APPEND_STRING, labelArgs);
				Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(83144905, -901278238,
						new byte[]{}, 845878107, false)) > 0 ? 1 : 0];
				typeArgs[Integer.parseInt(StringDecoder.decode(-1023976084, 1701568474, 181573700, new byte[]{},
						1790782996, false)) > 1 ? 1 : 0] = refundType;
				Logger.log(tag, (String) MethodInvoker.invoke(
						(StringBuilder) MethodInvoker.invoke(labelBuilder, MethodInvoker.APPEND_INT, typeArgs),
						MethodInvoker.TO_STRING,
						new Object[Integer.parseInt(StringDecoder.decode(-1023976084, 1701568474, 181573700,
								new byte[]{}, 1790782996, false)) > 1 ? 1 : 0]));

				// This result code is picked from its own pair of values by a decoded test,
				// separate from the pair in dismissListener.
				setResult(
						Integer.parseInt(StringDecoder.decode(1863466840, new byte[]{}, 176147, 1128008176, false))
								> 1 ? 2 : 1);

				resultDialog.finishActivity();
				overridePendingTransition(
						Integer.parseInt(StringDecoder.decode(-712678141, 256257909, 665879687, new byte[]{}, false))
								> 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
						Integer.parseInt(StringDecoder.decode(2044870553, new byte[]{}, 51455211, 811431406, false))
								<= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// onClick cannot declare checked exceptions; this generic cast lets the caught Throwable
		// leave unchanged.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	};

	/**
	 * 환급 내역 조회 화면으로 이동
	 */
	public View.OnClickListener detailListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// An explicit intent to RefundDetailSearchActivity; no result is set before this
			// screen finishes.
			Intent intent = new Intent(
					RefundBankInfoConfirmActivity.this,
					RefundDetailSearchActivity.class);

			startActivity(intent);

			// Ends this screen after the next one has been started.
			finish();
		}

	};

	@Override
	public void onRefundProgress(String title, String code, int progress) {
		try {
			// The Message comes from OBTAIN_MESSAGE; handleMessage casts msg.obj to Bundle, so
			// every sender must store a Bundle there.
			Message msg = (Message) MethodInvoker.invoke(null, MethodInvoker.OBTAIN_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
							1748389381, false)) > 1 ? 1 : 0]);
			Bundle data = new Bundle();
			String key = StringDecoder.decode(-1729366852, new byte[]{}, -1772834655, false);
			String value = StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434, 1748389381, false);
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-673428795, new byte[]{},
					-1449518097, false)) > 1 ? 2 : 1];
			putArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = key;
			putArgs[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{}, -296454336, 1124168438,
					false)) > 0 ? 1 : 0] = value;
			// Puts a single decoded key and decoded value; handleMessage then runs its result
			// comparison on this Bundle, just as it does for a final reply.
			MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, putArgs);

			msg.obj = data;

			Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			sendArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) <= 1 ? 0 : 1] = msg;
			((Boolean) MethodInvoker.invoke(handler, MethodInvoker.SEND_MESSAGE, sendArgs)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onRefundRequested(String code, String message) {
		try {
			StringBuilder builder = new StringBuilder();
			// The log line joins decoded labels with the reply's code and message.
			String codeLabel = StringDecoder.decode(new byte[]{}, 290251773, 1294349761, 1377520631, -1043215205, false);
			Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			codeLabelArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = codeLabel;
			builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, codeLabelArgs);

			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			codeArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = code;
			builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, codeArgs);

			String messageLabel = StringDecoder.decode(-2016083066, -1677527452, 1850595970, 185105130,
					new byte[]{}, false);
			Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			messageLabelArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = messageLabel;
			builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, messageLabelArgs);

			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1299629940, new byte[]{},
					-296454336, 1124168438, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
					1748389381, false)) > 1 ? 1 : 0] = message;
			Logger.log(tag, (String) MethodInvoker.invoke(
					(StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, messageArgs),
					MethodInvoker.TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
							1748389381, false)) > 1 ? 1 : 0]));

			// The Bundle carries the reply code and message under decoded keys for handleMessage.
			Message msg = (Message) MethodInvoker.invoke(null, MethodInvoker.OBTAIN_MESSAGE,
					new Object[Integer.parseInt(StringDecoder.decode(80914542, -1297444499, new byte[]{}, 1322820434,
							1748389381, false)) > 1 ? 1 : 0]);
			Bundle data = new Bundle();
			String codeKey = StringDecoder.decode(-1729366852, new byte[]{}, -1772834655, false);
			MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, new Object[]{codeKey, code});
			String messageKey = StringDecoder.decode(2063846383, -1504230763, new byte[]{}, -845968104, -1632706621,
					false);
			MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, new Object[]{messageKey, message});

			// 메시지가 없으면 코드로 찾은 문구를 넣는다.
			if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{message})) {
				// This key is decoded from the same arguments as messageKey, so the text
				// MessageManager finds for this code replaces the empty message.
				String resolvedKey = StringDecoder.decode(2063846383, -1504230763, new byte[]{}, -845968104,
						-1632706621, false);
				String resolvedMessage = MessageManager.getMsg(this.getApplicationContext(), code);
				MethodInvoker.invoke(data, MethodInvoker.BUNDLE_PUT_STRING, new Object[]{resolvedKey, resolvedMessage});
			}

			msg.obj = data;

			((Boolean) MethodInvoker.invoke(handler, MethodInvoker.SEND_MESSAGE, new Object[]{msg})).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// 결과가 성공이면 완료 팝업, 아니면 오류 팝업을 띄운다.
	public Handler handler = new Handler() {
		// The Handler is built without a Looper argument, so it runs on the looper of the thread
		// that created the activity; the dialogs are shown there whatever thread the callbacks
		// arrive on.
		@Override
		public void handleMessage(Message msg) {
			try {
				// Reads the result string and the message string from the Bundle under decoded
				// keys.
				Bundle data = (Bundle) msg.obj;

				String resultKey = StringDecoder.decode(new byte[]{}, -2098037979, 1681921766, -267535281,
						-1903152843, false);
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1191117854, -1405352575,
						new byte[]{}, 1587213935, false)) > 0 ? 1 : 0];
				resultArgs[Integer.parseInt(StringDecoder.decode(-120620360, new byte[]{}, 1449214901, false))
						> 1 ? 1 : 0] = resultKey;
				String result = (String) MethodInvoker.invoke(data, MethodInvoker.BUNDLE_GET_STRING, resultArgs);

				String messageKey = StringDecoder.decode(-1004102233, 1130134639, new byte[]{}, -1884179723,
						1832511923, false);
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1191117854, -1405352575,
						new byte[]{}, 1587213935, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(-120620360, new byte[]{}, 1449214901, false))
						> 1 ? 1 : 0] = messageKey;
				String message = (String) MethodInvoker.invoke(data, MethodInvoker.BUNDLE_GET_STRING, messageArgs);

				String expectedResult = StringDecoder.decode(-120620360, new byte[]{}, 1449214901, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(571841250, 1561260407,
						-1004952943, new byte[]{}, false)) <= 3 ? 2 : 3];
				equalsArgs[Integer.parseInt(StringDecoder.decode(-120620360, new byte[]{}, 1449214901, false))
						> 1 ? 1 : 0] = result;
				equalsArgs[Integer.parseInt(StringDecoder.decode(-1191117854, -1405352575, new byte[]{}, 1587213935,
						false)) <= 0 ? 0 : 1] = expectedResult;

				// Success requires the result to equal a decoded expected value; any other result
				// shows the error dialog with the Bundle's message.
				if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_EQUALS, equalsArgs)) {
					// TaglessPayHelper.clear() runs only on success, before the success dialog
					// appears.
					TaglessPayHelper.clear();

					RefundBankInfoConfirmActivity.this.showSuccessDialog();
				} else {
					RefundBankInfoConfirmActivity.this.showErrorDialog(message);
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// handleMessage cannot declare checked exceptions; this cast lets the caught Throwable
		// leave unchanged.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	/**
	 * The unchecked cast to T is erased, so the original Throwable is thrown as is. The
	 * RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
	 * that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
