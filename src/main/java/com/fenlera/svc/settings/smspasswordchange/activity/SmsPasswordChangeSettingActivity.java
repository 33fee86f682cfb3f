/*
 * Shows a settings screen that asks the server to send a new login password by SMS to the number
 * read from the SIM. onCreate binds the title, phone-number text, hint and buttons. The next
 * button shows a progress dialog and calls MemberInfoInterface.requestNewPasswordBySMS, and the
 * reply comes back to this activity as its listener through onReceivedMemberInfoResult or
 * onReceivedMemberError. Both callbacks dismiss the progress dialog and then show a TmoneyDialog:
 * a success message that closes the screen, or an error message that only closes the dialog. Most
 * view and string calls go through MethodInvoker with an operation id and an argument array.
 * Resource ids are picked by comparing a number parsed from StringDecoder output against a
 * constant.
 */
package com.fenlera.svc.settings.smspasswordchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import unnamed.ActivityContentHelper;
import unnamed.ClickGuard;
import unnamed.DeviceInfo;
import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.SimInfo;
import unnamed.SimTypes;
import unnamed.StringDecoder;
import unnamed.TextStyler;

/**
 * Registered with MemberInfoInterface as its listener in onCreate, so server replies are delivered
 * to the two callbacks below. Fields are public and set in onCreate; the callbacks and click
 * listeners assume onCreate has already run.
 */
public class SmsPasswordChangeSettingActivity extends TmoneyActivity
		implements MemberInfoInterface.OnMemberInfoInterfaceListener {
	/** 알림 다이얼로그 **/
	public TmoneyDialog dialog;
	/**
	 * 취소 버튼 
	 */
	public Button leftBtn;
	/**
	 * 다음버튼 
	 */
	public Button rightBtn;
	/**
	 * 핸드폰번호 
	 */
	public TextView phoneNumTV;
	/**
	 * 타이틀
	 */
	public TextView titleTV;
	/**
	 * 이전 버튼 
	 */
	public ImageButton backImgBtn;
	
	/**
	 * Cached from getResources() in onCreate and used by showErrorDialog and the success path to
	 * look up dialog and button text.
	 */
	public Resources res;
	
	/**
	 * Created in onCreate and shown before a request is sent. Each callback dismisses it without a
	 * null check, so it must exist before any reply arrives.
	 */
	public TmoneyProgressDialog progressDialog;
	
	public Context context;
	
	public DeviceInfo deviceInfo;
	
	public MemberInfoInterface memberInfoInterface;
	
	public MemberInfoRequestData memberInfoRequestData;
	
	public Intent intent;
	
	/**
	 * Built from getClass(), so a subclass logs under its own simple name. Used as the log tag in
	 * both callbacks.
	 */
	public final String TAG = getClass().getSimpleName();
	
	/**
	 * Leaves the screen from the title-bar back image button. It behaves like onBackPressed, but
	 * picks its exit animations with its own comparisons.
	 */
	public View.OnClickListener backClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			SmsPasswordChangeSettingActivity.this.finish();
			// Called right after finish() so the animation pair applies to this activity's exit.
			// Each animation id is chosen by comparing a parsed decoded number against a constant.
			SmsPasswordChangeSettingActivity.this.overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1079439431,
					-2068716837, new byte[]{}, false)) > 2130771990
					? R.anim.anim_prev_out : R.anim.anim_prev_in,
					Integer.parseInt(StringDecoder.decode(-1947760056, 299036328,
					new byte[]{}, -1947294432, false)) > 2130771991
					? R.anim.anim_stay_still : R.anim.anim_prev_out);
		}
	};
	
	/**
	 * Shared by the cancel and next buttons, which are told apart by view id.
	 */
	public View.OnClickListener buttonClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// When ClickGuard.allowClick returns false, the click is dropped before the view
				// id is read.
				if (!ClickGuard.allowClick()) {
					return;
				}
				
				// The view id comes back through MethodInvoker with an argument array of length 0
				// or 1, decided by the decoded comparison.
				int viewId = (Integer) MethodInvoker.invoke(v, MethodInvoker.VIEW_GET_ID,
						new Object[Integer.parseInt(StringDecoder.decode(new byte[]{27}, 571809985, 2140914934, -1598212597,
						1953757347, false)) <= 1 ? 0 : 1]);

				if (viewId == (Integer.parseInt(StringDecoder.decode(65537053, 581734347, -1620581193, -953277868,
						new byte[]{}, false)) > 2131362188 ? R.id.btn_next
						: R.id.btn_napproval_info)) {
					// The progress dialog is shown only if it is not already showing, so a repeat
					// request does not call show twice. The request is sent whether or not a
					// dialog exists.
					if (SmsPasswordChangeSettingActivity.this.progressDialog != null
							&& !SmsPasswordChangeSettingActivity.this.progressDialog.isShowing()) {
						SmsPasswordChangeSettingActivity.this.progressDialog.show();
					}
					// The number is read from the SIM again here rather than from phoneNumTV. The
					// reply arrives asynchronously in one of the two callbacks.
					SmsPasswordChangeSettingActivity.this.memberInfoInterface.requestNewPasswordBySMS(SmsPasswordChangeSettingActivity.this.memberInfoRequestData,
							SmsPasswordChangeSettingActivity.this.deviceInfo.getSessionId(),
							SimInfo.getSimInfo(SmsPasswordChangeSettingActivity.this.getApplicationContext(),
							SimTypes.ESIM_TYPE.DEFAULT));
				} else if (viewId == (Integer.parseInt(StringDecoder.decode(643548111, -1703614, 2125429161,
						new byte[]{}, false)) <= 2131362134 ? R.id.btn_cancle
						: R.id.btn_card)) {
					// Cancel goes through onBackPressed, so it closes the screen with the same
					// transition as the back key.
					SmsPasswordChangeSettingActivity.this.onBackPressed();
				}
			} catch (Throwable e) {
				// Lets any throwable, checked or not, leave onClick unchanged, without being
				// wrapped.
				throw rethrow(e);
			}
		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};
	
	/**
	 * Closes the current dialog and keeps the user on this screen. It is used for every error
	 * dialog.
	 */
	public View.OnClickListener dismisslistener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			SmsPasswordChangeSettingActivity.this.dialog.dismiss();
		}
	};

	/**
	 * Used only for the success dialog: it closes the dialog, then leaves the screen through
	 * onBackPressed.
	 */
	public View.OnClickListener dismissAndBackListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			SmsPasswordChangeSettingActivity.this.dialog.dismiss();
			SmsPasswordChangeSettingActivity.this.onBackPressed();
		}
	};

	/**
	 * Shows an error TmoneyDialog with a single button that only dismisses it. A message that
	 * MethodInvoker reports as empty is replaced by a resource string; otherwise the server text
	 * is shown as given. The new dialog replaces the dialog field, so later dismiss calls act on
	 * this one.
	 */
	private void showErrorDialog(String message) {
		try {
			int isEmptyId = MethodInvoker.TEXT_IS_EMPTY;
			int one = 1;
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = message;
			// An empty message is replaced by the generic error text
			if ((Boolean) MethodInvoker.invoke(null, isEmptyId, checkArgs)) {
				Resources resources = res;
				int messageRes = Integer.parseInt(StringDecoder.decode(1932176379,
						new byte[]{}, 294467336, false)) <= 2131887674
						? R.string.msg_setting_realtime_error_descript
						: R.string.msg_setting_realtime_infomation_descript;
				int getStringId = MethodInvoker.RESOURCES_GET_STRING;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false))
						> 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1
						: 0] = messageRes;
				String errorText = (String) MethodInvoker.invoke(resources, getStringId, messageArgs);
				View.OnClickListener listener = dismisslistener;
				Resources buttonResources = res;
				int buttonRes = Integer.parseInt(StringDecoder.decode(1091675559, -281773804,
						new byte[]{}, 1554762621, 813601816, false))
						> 2131886511 ? R.string.btn_check : R.string.btn_charge;
				int buttonGetStringId = MethodInvoker.RESOURCES_GET_STRING;
				Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false))
						> 0 ? 1 : 0];
				buttonArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) <= 1 ? 0
						: one] = buttonRes;
				String buttonText = (String) MethodInvoker.invoke(buttonResources, buttonGetStringId, buttonArgs);
				(dialog = new TmoneyDialog(this, errorText, listener, buttonText)).show();
			} else {
				View.OnClickListener listener = dismisslistener;
				Resources resources = res;
				int buttonRes = Integer.parseInt(StringDecoder.decode(1091675559, -281773804,
						new byte[]{}, 1554762621, 813601816, false))
						<= 2131886513 ? R.string.btn_check : R.string.btn_close;
				int getStringId = MethodInvoker.RESOURCES_GET_STRING;
				// Here the length is 0 or one, but the index is fixed at 0, so a length of 0 would
				// make the store on the next line throw.
				Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false))
						<= 0 ? 0 : one];
				buttonArgs[0] = buttonRes;
				String buttonText = (String) MethodInvoker.invoke(resources, getStringId, buttonArgs);
				(dialog = new TmoneyDialog(this, message, listener, buttonText)).show();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Replaces the default back handling without calling super: it finishes and sets the exit
	 * animations itself. Cancel and the success dialog both route here.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1814795223,
				new byte[]{}, -552312282, -1848968152, false)) > 2130771990
				? R.anim.anim_prev_out : R.anim.anim_prev_in,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -704770326,
				1768952668, 822599292, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
	}

	/**
	 * Builds the screen in a fixed order: the layout must be set before any findViewById, and the
	 * request objects and progress dialog must exist before the buttons get their listeners, since
	 * a click uses them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			
			context = this;
			
			deviceInfo = DeviceInfo.getInstance(getApplicationContext());
			
			setContentView(Integer.parseInt(StringDecoder.decode(-1149074983, -1080556868,
					new byte[]{}, false)) > 2131559073
					? R.layout.sms_password_change_setting_activity : R.layout.shopping_fragment);
			
			// Passing this as the listener makes this activity the receiver of the SMS password
			// reply.
			memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
			
			memberInfoRequestData = new MemberInfoRequestData();
			
			context = this;
			
			res = getResources();
			
			progressDialog = new TmoneyProgressDialog(this, StringDecoder.decode(new byte[0], 426863806, -402203538, -90074546, false));

			// Finds the title view, stores it in titleTV, and sets its text from a string resource
			// id through MethodInvoker.
			TextView titleView = titleTV = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1603211145, 379497859, false)) > 2131364949 ? R.id.tv_title
					: R.id.tv_timer);
			int titleRes = Integer.parseInt(StringDecoder.decode(-518951994, 269597356, -1020507875,
					new byte[]{}, -862716225, false)) > 2131889031
					? R.string.setting_sms_send : R.string.setting_screen_mgr;
			int setTextResId = MethodInvoker.TEXT_VIEW_SET_TEXT_RES;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = titleRes;
			MethodInvoker.invoke(titleView, setTextResId, titleArgs);
			
			TextView phoneView = phoneNumTV = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1201359135,
					new byte[]{}, -1101053781, -429983608, false))
					> 2131364824 ? R.id.tv_my_mobile_num : R.id.tv_my_mileage_unit);
			String phoneNumber = SimInfo.getSimInfo(this, SimTypes.ESIM_TYPE.DEFAULT);
			int setTextId = MethodInvoker.TEXT_VIEW_SET_TEXT;
			Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			phoneArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = phoneNumber;
			MethodInvoker.invoke(phoneView, setTextId, phoneArgs);
			
			// Sets hint text on a separate view through the TextStyler singleton. Both the view id
			// and the string id are chosen by decoded comparisons.
			TextStyler.getInstance()
					.setHintText((TextView) findViewById(Integer.parseInt(StringDecoder.decode(1596284471,
					new byte[]{}, 588020913, 814352749, false)) > 2131364918
					? R.id.tv_sms_hint : R.id.tv_signup),
					getString(Integer.parseInt(StringDecoder.decode(-271600772,
					new byte[]{}, -1757271628, false)) <= 2131889044
					? R.string.sms_check_hint : R.string.sms_password_change_title));
			
			// The back image button gets backClickListener, not buttonClickListener.
			ImageButton button = backImgBtn = (ImageButton) findViewById(R.id.btn_left);
			View.OnClickListener listener = backClickListener;
			MethodInvoker.invoke(button, MethodInvoker.IMAGE_BUTTON_SET_ON_CLICK_LISTENER, new Object[]{listener});
			
			ActivityContentHelper.getInstance(this).apply((ViewGroup) findViewById(android.R.id.content));
			
			// The cancel and next buttons are looked up by fixed ids, which must match the ids
			// that buttonClickListener compares against, or clicks fall through both branches.
			leftBtn = (Button) findViewById(R.id.btn_cancle);
			rightBtn = (Button) findViewById(R.id.btn_next);

			Button cancelButton = leftBtn;
			View.OnClickListener cancelListener = buttonClickListener;
			MethodInvoker.invoke(cancelButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{cancelListener});
			Button nextButton = rightBtn;
			View.OnClickListener nextListener = buttonClickListener;
			MethodInvoker.invoke(nextButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{nextListener});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Called when the member request fails. It logs prefix, error code, separator and message as
	 * one line, closes the progress dialog, then shows errorMessage; an empty message becomes the
	 * generic error text.
	 */
	@Override
	public void onReceivedMemberError(String errorCode, String errorMessage) {
		try {
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(-1644266560, -179742249, 991227007,
					new byte[]{}, -1331866748, false);
			int appendId = MethodInvoker.STRING_BUILDER_APPEND;
			int one = 1;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			// Each append goes through MethodInvoker and returns the builder, which is cast and
			// passed into the next append. Order matters: prefix, code, separator, then message.
			StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
			int codeAppendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			codeArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
			StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(withPrefix, codeAppendId, codeArgs);
			String separator = StringDecoder.decode(-14289284, 577442734,
					new byte[]{}, -792203596, -2147142320, false);
			int separatorAppendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = separator;
			StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withCode, separatorAppendId, separatorArgs);
			int messageAppendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = errorMessage;
			Logger.log(tag,
					(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withSeparator, messageAppendId, messageArgs), MethodInvoker.STRING_BUILDER_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false))
					<= 1 ? 0 : one]));
			// Dismissed before the error dialog is shown, so the two dialogs never overlap.
			progressDialog.dismiss();
			showErrorDialog(errorMessage);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Handles a successful reply. getResultData() must not be null, since scsYN and reqCnt are
	 * read from it; otherwise the exception is rethrown. Every reply is logged and the progress
	 * dialog is closed, but a dialog is shown only when the command matches the SMS-password
	 * command.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		try {
			String command = result.getCommand();
			
			String resultMessage = result.getResultMessage();
			
			String scsYN = result.getResultData().getScsYN();
			
			String tag = TAG;
			StringBuilder builder = new StringBuilder();
			String passwordPrefix = StringDecoder.decode(104198426, 534501674, 1176852320,
					new byte[]{}, 1573560770, false);
			int appendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = passwordPrefix;
			StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
			// The new login password is never written to the log
			String maskedPassword = "****";
			int passwordAppendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			passwordArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = maskedPassword;
			Logger.log(tag,
					(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withPrefix, passwordAppendId, passwordArgs), MethodInvoker.STRING_BUILDER_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false))
					> 1 ? 1 : 0]));
			
			// Logs the request count returned by the server after a decoded prefix.
			String countTag = TAG;
			StringBuilder countBuilder = new StringBuilder();
			String countPrefix = StringDecoder.decode(407556148, -766100838, -1477069141,
					new byte[]{},
					950591535, false);
			int countPrefixAppendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] countPrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			countPrefixArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = countPrefix;
			StringBuilder withCountPrefix = (StringBuilder) MethodInvoker.invoke(countBuilder, countPrefixAppendId, countPrefixArgs);
			String reqCnt = result.getResultData().getReqCnt();
			int countAppendId = MethodInvoker.STRING_BUILDER_APPEND;
			Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-1414476053, 509072767, new byte[]{}, false)) > 0
					? 1 : 0];
			countArgs[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false)) > 1 ? 1 : 0] = reqCnt;
			Logger.log(countTag,
					(String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withCountPrefix, countAppendId, countArgs), MethodInvoker.STRING_BUILDER_TO_STRING,
					new Object[Integer.parseInt(StringDecoder.decode(673643196, -1192336505, -900051356, new byte[]{}, false))
					> 1 ? 1 : 0]));
			
			// Closed for every command, including ones that are otherwise ignored below.
			progressDialog.dismiss();
			
			String cmd = MktpCommand.MKTP_CMD.CMD_NEW_PASSWORD_BY_SMS.getCmd();
			// The comparison runs on command, so a null command makes the invoke throw rather than
			// return false.
			if ((Boolean) MethodInvoker.invoke(command, MethodInvoker.STRING_EQUALS, new Object[]{cmd})) {
				String successFlag = StringDecoder.decode(-1679259202, -1081468844, -172495664, new byte[]{}, false);
				// Success only when scsYN equals the decoded flag exactly. Any other value,
				// including null, goes to showErrorDialog with the server's result message.
				if ((Boolean) MethodInvoker.invoke(scsYN, MethodInvoker.STRING_EQUALS, new Object[]{successFlag})) {
					// The success dialog uses dismissAndBackListener, so confirming it also closes
					// this screen.
					String sentText = (String) MethodInvoker.invoke(res, MethodInvoker.RESOURCES_GET_STRING,
							new Object[]{R.string.msg_setting_sms_sent_new_password});
					View.OnClickListener listener = dismissAndBackListener;
					String buttonText = (String) MethodInvoker.invoke(res, MethodInvoker.RESOURCES_GET_STRING, new Object[]{R.string.btn_check});
					(dialog = new TmoneyDialog(this, sentText, listener, buttonText)).show();
				} else {
					showErrorDialog(resultMessage);
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
