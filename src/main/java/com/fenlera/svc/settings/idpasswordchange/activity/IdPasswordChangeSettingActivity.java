/*
 * Runs a settings screen where the user enters the current password, a new password and its
 * confirmation, checks them locally, then submits a change request through MemberInfoInterface.
 * onCreate must run first: it binds the views, installs the shared input filter and click
 * listeners, and creates the requestData and memberInfoInterface objects that sendClickListener
 * later uses. sendClickListener applies its checks in a fixed order and either shows a dialog with
 * the first failing message or fills requestData and sends the request. The reply comes back
 * through the two listener callbacks, which either show a toast and finish with a result or show
 * the message in a dialog. The shared dialog field holds whichever dialog was created last, and
 * dismissClickListener closes it.
 */
package com.fenlera.svc.settings.idpasswordchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import unnamed.ActivityContentHelper;
import unnamed.ActivityResultHelper;
import unnamed.CardManager2;
import unnamed.DeviceInfo;
import unnamed.EditTextHelper;
import unnamed.EsimInfo;
import unnamed.MemberHelper;
import unnamed.MethodInvoker;
import unnamed.MktpCommand;
import unnamed.PasswordRuleChecker;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.ViewHelper;
import unnamed.EnvironmentHelper;

/**
 * Passes itself to MemberInfoInterface in onCreate as the listener, so replies to the
 * password-change request arrive in onReceivedMemberError and onReceivedMemberInfoResult.
 */
public class IdPasswordChangeSettingActivity extends TmoneyActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

	/**
	 * Taken from the runtime class, so a subclass would report its own simple name.
	 */
	public final String									className	= getClass().getSimpleName();

	public ImageButton									leftButton;
	public Resources									resources;
	public TextView										titleView;
	public EditText										nowPasswordEdit;
	public EditText										newPasswordEdit;
	public EditText										renewPasswordEdit;
	public Button										sendButton;

	/**
	 * Holds the dialog created most recently; dismissClickListener dereferences it, so it must
	 * already be assigned whenever a dialog button using that listener can be clicked.
	 */
	public TmoneyDialog									dialog;
	public Context										context;
	public MemberInfoInterface							memberInfoInterface;
	/**
	 * Created once in onCreate and reused for every submission; both password fields are
	 * overwritten just before each request.
	 */
	public MemberInfoRequestData						requestData;

	public CardManager2									appHelper;
	/**
	 * Its stored value is split in sendClickListener, and element 0 is the string the new password
	 * must not equal or contain.
	 */
	public DeviceInfo									secureSettings;
	public Intent										intent;



	/**
	 * Closes the screen and then sets the exit animation; overridePendingTransition is called
	 * after finish so it applies to this closing transition. Each animation is chosen by comparing
	 * a decoded number against a constant.
	 */
	@Override
	public void onBackPressed()
	{
		this.finish();
		overridePendingTransition((Integer.parseInt(StringDecoder.decode(1414188661, new byte[] {}, -1050330642, -2018862316, -1543852650, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro), (Integer.parseInt(StringDecoder.decode(-315290358, 832247531, new byte[] {}, 1774302103, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in));
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so a failure
		// surfaces with its original type instead of being wrapped.
		try
		{
			super.onCreate(savedInstanceState);

			// context must be set before any text is typed, because inputFilter passes it to
			// ActivityContentHelper.
			context = this;
			appHelper = CardManager2.getInstance(getApplicationContext());
			secureSettings = DeviceInfo.getInstance(getApplicationContext());

			// The layout resource is chosen by comparing a decoded number with a constant; the ids
			// looked up below must exist in whichever layout is used.
			setContentView(Integer.parseInt(StringDecoder.decode(new byte[] {}, 1308943472, -1940841541, -133461550, -2038395282, false)) <= 2131558733 ? R.layout.idpassword_change_setting_activity : R.layout.incoming_activity);

			// Listener results arrive on this activity; the service is built on the application
			// context.
			memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);

			requestData = new MemberInfoRequestData();

			context = this;
			resources = getResources();

			// View Setting
			titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-76766070, -459914952, -1031687749, -2027448878, new byte[] {}, false)) <= 2131364951 ? R.id.tv_title : R.id.tv_title_amount);
			// The title resource, like the view id above it, is picked by a decoded comparison.
			int titleRes = Integer.parseInt(StringDecoder.decode(-424486060, -1505655722, -1519720722, new byte[] {}, false)) <= 2131886784 ? R.string.category_idpassword_change : R.string.category_inquire;
			// Array length and slot index both come from decoded comparisons; they must give a
			// one-element array and index 0, because a length of 0, or an index of 1, throws
			// ArrayIndexOutOfBoundsException, which the catch rethrows.
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1198422337, new byte[] { -25 }, -632114906, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decode(-1953064932, 441946151, new byte[] { 15 }, false)) > 1 ? 1 : 0] = titleRes;
			MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT_RESOURCE, titleArgs);
			leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(-1114282831, 1276829583, new byte[] {}, -1242074140, false)) > 2131362169 ? R.id.btn_left : R.id.btn_layout);
			// Same length-and-index rule as titleArgs: the back listener is stored in slot 0 of a
			// one-element array.
			Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(1198422337, new byte[] { -25 }, -632114906, false)) > 0 ? 1 : 0];
			leftArgs[Integer.parseInt(StringDecoder.decode(-1953064932, 441946151, new byte[] { 15 }, false)) > 1 ? 1 : 0] = backClickListener;
			MethodInvoker.invoke(leftButton, MethodInvoker.SET_IMAGE_BUTTON_CLICK_LISTENER, leftArgs);

			ActivityContentHelper activityContentHelper = ActivityContentHelper.get(this);
			// Applies the helper to the root view group found by a decoded choice between
			// android.R.id.content and android.R.id.edit; the cast fails if the chosen view is not
			// a ViewGroup.
			activityContentHelper.applyTo((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(new byte[] {}, 345716408, 292845918, false)) > 16908291 ? android.R.id.edit : android.R.id.content));

			nowPasswordEdit = (EditText) findViewById(Integer.parseInt(StringDecoder.decode(1617677197, new byte[] {}, -1635919200, -2020986979, false)) > 2131362667 ? R.id.et_password_now : R.id.et_password_new);
			newPasswordEdit = (EditText) findViewById(R.id.et_password_new);
			renewPasswordEdit = (EditText) findViewById(R.id.et_password_renew);
			sendButton = (Button) findViewById(R.id.btn_send);

			// All three fields share the one inputFilter instance, so changing that filter changes
			// input handling for every password field.
			EditTextHelper.invoke(nowPasswordEdit, EditTextHelper.SET_FILTERS, new Object[] { new InputFilter[] { inputFilter } });
			EditTextHelper.invoke(newPasswordEdit, EditTextHelper.SET_FILTERS, new Object[] { new InputFilter[] { inputFilter } });
			EditTextHelper.invoke(renewPasswordEdit, EditTextHelper.SET_FILTERS, new Object[] { new InputFilter[] { inputFilter } });

			MethodInvoker.invoke(sendButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { sendClickListener });
			View blockContent = findViewById(R.id.ly_bolck4_content_2);
			// The block is hidden (GONE) when the environment type is CI and shown otherwise.
			int visibility = EnvironmentHelper.get(this).isType(EnvironmentHelper.ETMONEY_TYPE.CI) ? View.GONE : View.VISIBLE;
			MethodInvoker.invoke(blockContent, MethodInvoker.SET_VISIBILITY, new Object[] { visibility });
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}


	/**
	 * Called when the member request fails; shows the given message in a new dialog whose single
	 * button closes it through dismissClickListener.
	 */
	@Override
	public void onReceivedMemberError(String tag, String message)
	{
		try
		{
			// Button text is btn_check or btn_close depending on a decoded comparison, then read
			// from resources through MethodInvoker with the usual one-element argument array.
			int buttonTextRes = Integer.parseInt(StringDecoder.decode(-517234446, 1607210760, new byte[] {}, -946140580, 1538890372, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1198422337, new byte[] { -25 }, -632114906, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(-1953064932, 441946151, new byte[] { 15 }, false)) <= 1 ? 0 : 1] = buttonTextRes;
			String buttonText = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, args);
			dialog = new TmoneyDialog(this, message, dismissClickListener, buttonText);
			dialog.show();
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}


	/**
	 * Handles the server reply. If the result code matches the decoded expected code and the
	 * command is the change-password command, a toast is shown and the screen finishes. If the
	 * code matches but the command differs, nothing happens. If the code does not match, the
	 * server's result message is shown in a dialog.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result)
	{
		try
		{
			String _package = result.getCommand();
			String result_code = result.getResultCode();
			String result_message = result.getResultMessage();

			Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1198422337, new byte[] { -25 }, -632114906, false)) > 0 ? 1 : 0];
			// The expected success code is a decoded string compared with equals against
			// result_code, so result_code must not be null when this call is reached.
			codeArgs[Integer.parseInt(StringDecoder.decode(-1953064932, 441946151, new byte[] { 15 }, false)) > 1 ? 1 : 0] = StringDecoder.decode(784136589, -1326072927, new byte[] {}, 1408024597, -905708409, false);
			if ((Boolean) MethodInvoker.invoke(result_code, MethodInvoker.EQUALS, codeArgs))
			{
				// 비밀번호 변경
				String cmd = MktpCommand.MKTP_CMD.CMD_CHANGE_PASSWORD.getCmd();
				Object[] cmdArgs = new Object[Integer.parseInt(StringDecoder.decode(1198422337, new byte[] { -25 }, -632114906, false)) > 0 ? 1 : 0];
				cmdArgs[Integer.parseInt(StringDecoder.decode(-1953064932, 441946151, new byte[] { 15 }, false)) <= 1 ? 0 : 1] = cmd;
				// Only a reply to CMD_CHANGE_PASSWORD counts as success; replies to other commands
				// with the success code are ignored.
				if ((Boolean) MethodInvoker.invoke(_package, MethodInvoker.EQUALS, cmdArgs))
				{
					ToastHelper.getInstance().showToast(getApplicationContext(), getString(Integer.parseInt(StringDecoder.decode(new byte[] {}, -965241534, 557315215, -1739116961, false)) <= 2131889588 ? R.string.toast_msg_setting_idpassword_success : R.string.toast_msg_str_app_certification_msg));
					// The result is RESULT_OK when the decoded number exceeds -2; otherwise -2 is
					// returned to the caller.
					setResult(Integer.parseInt(StringDecoder.decode(1765771481, 1171073710, new byte[] {}, -182103315, -484632684, false)) > -2 ? RESULT_OK : -2);
					finish();
				}
			}
			else
			{
				int buttonTextRes = Integer.parseInt(StringDecoder.decode(-517234446, 1607210760, new byte[] {}, -946140580, 1538890372, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close;
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1198422337, new byte[] { -25 }, -632114906, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-1953064932, 441946151, new byte[] { 15 }, false)) <= 1 ? 0 : 1] = buttonTextRes;
				String buttonText = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, args);
				dialog = new TmoneyDialog(this, result_message, dismissClickListener, buttonText);
				dialog.show();
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}


	/**
	 * Attached to the title bar's left button in onCreate; behaves like onBackPressed but picks
	 * its animation pair through different decoded comparisons.
	 */
	public View.OnClickListener	backClickListener	= new View.OnClickListener() {

													@Override
													public void onClick(View v)
													{
														finish();
														overridePendingTransition((Integer.parseInt(StringDecoder.decode(48111332, 1820112632, new byte[] {}, -1602441287, -391043746, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in), (Integer.parseInt(StringDecoder.decode(-1747595209, new byte[] {}, -1530474192, 29004662, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out));
													}
												};

	/**
	 * Validates the three fields and either shows one error dialog or sends the change request;
	 * the id check means only the send button, or the decoded alternative, triggers this logic.
	 */
	public View.OnClickListener	sendClickListener	= new View.OnClickListener() {

													@Override
													public void onClick(View v)
													{
														try
														{
															if ((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode(382256662, -1691713874, 101910092, -953530585, new byte[] {}, false)) <= 2131362217 ? R.id.btn_send : R.id.btn_send_gift))
															{
																StringDecoder.decode(-897258941, -1251560023, new byte[0], 2101142793, false);
																StringDecoder.decode(-897258941, -1251560023, new byte[0], 2101142793, false);
																StringDecoder.decode(-897258941, -1251560023, new byte[0], 2101142793, false);
																// msg stays null only on the success path, which
																// returns before the dialog code at the end.
																String msg = null;
																// Each field is read, converted to a String and
																// trimmed, so leading and trailing spaces are
																// neither counted nor sent: "  ab12!  " becomes
																// "ab12!" (5 characters).
																String nowPassword = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(nowPasswordEdit, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]), MethodInvoker.TRIM, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]);
																String newPassword = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(newPasswordEdit, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]), MethodInvoker.TRIM, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]);
																String renewPassword = (String) MethodInvoker.invoke((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(renewPasswordEdit, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1755465190, new byte[] { 121 }, -1529053712, false)) > 1 ? 1 : 0]), MethodInvoker.TRIM, new Object[0]);
																String memberId = (String) ViewHelper.invoke(MemberHelper.getMemberId(IdPasswordChangeSettingActivity.this, EsimInfo.ESIM_TYPE.DEFAULT), ViewHelper.GET_VALUE, new Object[] {});

																// Element 0 of the stored value split by a decoded
																// separator is the string the new password must not
																// equal or contain.
																String idpassword = ((String[]) MethodInvoker.invoke(secureSettings.getStoredValue(), MethodInvoker.SPLIT, new Object[] { StringDecoder.decode(1417511565, new byte[] { -6 }, -604481273, false) }))[0];

																// The minimum length for the new password comes from
																// the password_min integer resource, so it can
																// change without editing this code.
																int kLen = (int) MethodInvoker.invoke(getResources(), MethodInvoker.GET_INTEGER, new Object[] { R.integer.password_min });

																// Empty-field checks run in screen order; only the
																// first empty field gets a message, and focus moves
																// to it.
																if ((int) MethodInvoker.invoke(nowPassword, MethodInvoker.LENGTH, new Object[] {}) < 1)
																{
																	msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_nowpwd });
																	ViewHelper.invoke(nowPasswordEdit, ViewHelper.SET_FOCUS, new Object[] { true });
																}
																else if ((int) MethodInvoker.invoke(newPassword, MethodInvoker.LENGTH, new Object[] {}) < 1)
																{
																	msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_newpwd });
																	ViewHelper.invoke(newPasswordEdit, ViewHelper.SET_FOCUS, new Object[] { true });
																}
																else if ((int) MethodInvoker.invoke(renewPassword, MethodInvoker.LENGTH, new Object[] {}) < 1)
																{
																	msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_renewpwd });
																	ViewHelper.invoke(renewPasswordEdit, ViewHelper.SET_FOCUS, new Object[] { true });
																}
																else if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, new Object[] { newPassword, renewPassword }))
																{
																	// 새 비밀번호와 확인이 일치하지 않습니다.
																	msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_1 });
																	MethodInvoker.invoke(newPasswordEdit, MethodInvoker.SET_TEXT, new Object[] { StringDecoder.decode(-897258941, -1251560023, new byte[] {}, 2101142793, false) });
																	MethodInvoker.invoke(renewPasswordEdit, MethodInvoker.SET_TEXT, new Object[] { StringDecoder.decode(-897258941, -1251560023, new byte[] {}, 2101142793, false) });
																	EditTextHelper.invoke(newPasswordEdit, EditTextHelper.REQUEST_FOCUS, new Object[] {});
																}
																else
																{
																	// 현재 비밀번호와 신규 비밀번호가 동일한 경우
																	if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, new Object[] { nowPassword, newPassword })) {
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_13 });
																	}
																	else if ((int) MethodInvoker.invoke(nowPassword, MethodInvoker.LENGTH, new Object[] {}) < 6)
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_2 });
																		ViewHelper.invoke(newPasswordEdit, ViewHelper.SET_FOCUS, new Object[] { true });
																	}
																	else if ((Boolean) MethodInvoker.invoke(newPassword, MethodInvoker.EQUALS, new Object[] { idpassword }) || (int) StringUtils.invoke(newPassword, StringUtils.INDEX_OF, new Object[] { idpassword }) > 0)
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_7 });
																	}
																	else if ((int) MethodInvoker.invoke(newPassword, MethodInvoker.LENGTH, new Object[] {}) < kLen)
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_10 });
																		ViewHelper.invoke(newPasswordEdit, ViewHelper.SET_FOCUS, new Object[] { true });
																	}
																	else if (!PasswordRuleChecker.hasLetter(newPassword))
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_8 });
																	}
																	else if (!PasswordRuleChecker.hasDigit(newPassword))
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_11 });
																	}
																	else if (!PasswordRuleChecker.hasSpecialChar(newPassword))
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_12 });
																	}
																	else if ((Boolean) MethodInvoker.invoke(newPassword, MethodInvoker.EQUALS, new Object[] { idpassword }) || (int) StringUtils.invoke(newPassword, StringUtils.INDEX_OF, new Object[] { idpassword }) > 0)
																	{
																		msg = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.msg_setting_idpassword_error_7 });
																	}
																	else
																	{
																		// On success, both passwords are written into the
																		// reused requestData and sent. The early return
																		// skips the dialog, and the reply arrives later in a
																		// listener callback.
																		requestData.setLoginPassword(nowPassword);
																		requestData.setNewLoginPassword(newPassword);
																		memberInfoInterface.requestCheckMemberChangePassword(requestData);
																		return;
																	}

																}

																// Any earlier dialog is dismissed before the field
																// is replaced, so only one validation dialog stays
																// on screen.
																if (dialog != null)
																	dialog.dismiss();
																// The dialog is built on the context of the clicked
																// view, and its button text is btn_check.
																dialog = new TmoneyDialog((Context) ActivityResultHelper.invoke(v, ActivityResultHelper.GET_CONTEXT, new Object[] {}), msg, dismissClickListener, (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.btn_check }));
																dialog.show();
															}
														}
														catch (Throwable t)
														{
															throw sneakyThrow(t);
														}
													}

												};

	/**
	 * Shared by every dialog on this screen; it closes whatever dialog the field holds at click
	 * time.
	 */
	public View.OnClickListener	dismissClickListener = new View.OnClickListener() {

													@Override
													public void onClick(View v)
													{
														dialog.dismiss();
													}
												};



	/**
	 * Returns false when the same character appears four or more times in a row.
	 */
	public static boolean checkSeries(String pw) throws Throwable
	{
		// count is the number of equal neighbouring pairs in the current run, so a value of 3
		// means four identical characters. Trace: "aaab" reaches 2, then 'a' against 'b' resets it
		// and the method returns true; "xaaaa" reaches 3 at i=3 and returns false.
		int count = Integer.parseInt("0") > 1 ? 1 : 0;
		// The loop stops one before the end because each step reads position i+1; an empty or
		// one-character string skips the loop and returns true.
		for (int i = Integer.parseInt("0") > 1 ? 1 : 0; i < (Integer) MethodInvoker.invoke(pw, MethodInvoker.LENGTH, new Object[Integer.parseInt("0") > 1 ? 1 : 0]) - (Integer.parseInt("1") > 0 ? 1 : 0); i++)
		{
			Object[] currentArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
			currentArgs[Integer.parseInt("0") > 1 ? 1 : 0] = i;
			char current = (Character) MethodInvoker.invoke(pw, MethodInvoker.CHAR_AT, currentArgs);
			int next = (Integer.parseInt("1") > 0 ? 1 : 0) + i;
			Object[] nextArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
			nextArgs[Integer.parseInt("0") > 1 ? 1 : 0] = next;
			if (current == (Character) MethodInvoker.invoke(pw, MethodInvoker.CHAR_AT, nextArgs))
				count++;
			else
				count = Integer.parseInt("0") > 1 ? 1 : 0;

			// Returns as soon as the fourth identical character is seen, without scanning the rest
			// of the string.
			if (count > 2)
				return false;
		}
		return true;
	}



	/**
	 * Every insertion into the three password fields goes through ActivityContentHelper with the
	 * shared context and the end offset of the replaced range; under the InputFilter contract,
	 * returning null keeps the typed text, and any other value replaces it.
	 */
	public InputFilter	inputFilter	= new InputFilter() {
								@Override
								public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
								{
									return ActivityContentHelper.get(context).filterInput(context, source, dend);
								}
							};


	/**
	 * The cast to T is erased at runtime, so the original Throwable is thrown as is. The
	 * RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
	 * accepts their control flow, but the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
