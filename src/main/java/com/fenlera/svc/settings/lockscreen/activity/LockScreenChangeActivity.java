/*
 * Walks the user through changing a four-digit lock-screen password in three stages tracked by the
 * stage field: confirm the current password, type a new one, then type the new one again. A
 * TextWatcher on one EditText redraws four indicator images as digits arrive. On the fourth digit
 * it routes the entry, by stage, to passwordCheck, to reNewPasswordInput or to the server edit
 * request. Server replies return through the MemberInfoInterface listener callbacks, which advance
 * the stage, store the new password through DeviceInfo and finish, or show a dialog.
 * isPasswordReset, set before each request, chooses which error dialog appears. onStart and
 * onRestart record this screen in SessionManager so that coming back to it can raise the lock
 * screen.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.FindLockActivity;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.LockManager;
import unnamed.Logger;
import unnamed.DialogFactory;
import unnamed.ReflectionHelper;
import unnamed.ViewHelper;
import unnamed.VibratorHelper;
import unnamed.ClickListenerHelper;
import unnamed.ActivityResultHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.SessionManager;
import unnamed.DeviceInfo;
import unnamed.MktpCommand;

public class LockScreenChangeActivity extends BaseFragmentActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
	
	// Field
	public final String logTag = this.getClass().getSimpleName();
	
	// Field - 서버인터페이스 관련 변수
	public MemberInfoInterface memberInfo = null;
	/**
	 * One empty request object built in onCreate and passed unchanged to every server request on
	 * this screen.
	 */
	public MemberInfoRequestData requestData = null;
	

	/**
	 * Chooses the dialog in onReceivedMemberError: true gives a dialog whose button reissues the
	 * member query through checkListener; false gives a plain dismiss dialog. resetListener,
	 * checkListener, the edit step and the password-reset reply each set it before the next
	 * request goes out.
	 */
	public boolean isPasswordReset = false;
	
	/**
	 * The four ImageViews act as the digit indicators, one per typed digit, and are redrawn on
	 * every text change and every stage switch.
	 */
	public ImageView passwordImage1 = null;
	public ImageView passwordImage2 = null;
	public ImageView passwordImage3 = null;
	public ImageView passwordImage4 = null;
	public TextView titleView = null;
	public TextView findPasswordView = null;
	public Button sendButton = null;
	/**
	 * The single input for all three stages; it takes digits only (see onCreate) and is cleared by
	 * code at each stage switch.
	 */
	public EditText passwordInput = null;
	/**
	 * Holds the locally stored lock password: passwordCheck reads it and the edit-success reply
	 * overwrites it with newPassword.
	 */
	public DeviceInfo passwordStore = null;
	public SessionManager sessionManager = null;
	public LockManager lockScreenManager = null;
	public Resources resources = null;
	public Context context = null;
	/**
	 * Shared by every dialog on the screen, so the dismiss, reset and check listeners always close
	 * whichever dialog was shown last.
	 */
	public TmoneyDialog dialog = null;
	/**
	 * Only sendLayout has an explicit initializer; the other two are fields too and start as null
	 * by Java's default until onCreate looks them up.
	 */
	public LinearLayout pwdYesLayout, pwdNoLayout, sendLayout = null;
	
	/**
	 * Current step of the flow. onCreate sets the first value, newPasswordInput and
	 * reNewPasswordInput set the other two, and the watcher compares it against three
	 * StringDecoder values to choose what a complete entry means.
	 */
	public String stage = null;
	
	/**
	 * Captured from the input when the first new entry is complete and compared against the second
	 * entry. It is what the edit request sends and what gets stored locally on success.
	 */
	public String newPassword = null;
	/**
	 * The verified current password, set after a local match in passwordCheck or a successful
	 * login-check reply, and sent along with the edit request.
	 */
	public String oldPassword = null;
	
	/**
	 * Request code passed when starting FindLockActivity from the find-password link.
	 */
	public static final int REQUEST_CODE_FIND_LOCK = 1;
	/**
	 * Compared against the result code, not the request code, in onActivityResult.
	 */
	public static final int REQUEST_CODE_LOCK_CHANGE = 10;
		
	/**
	 * Drives the whole entry flow. Each edit redraws the indicators from the text length, and only
	 * a fourth digit moves the flow forward.
	 */
	public TextWatcher passwordWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Every callback in this class wraps its body like this and rethrows any Throwable
			// unchanged through sneakyThrow, so checked exceptions from the MethodInvoker calls
			// pass through without a throws clause.
			try {
				String input = (String) MethodInvoker.invoke(s, MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.STLbqy(-1841446624, new byte[]{}, 930713003, -68804832, 336016693, false)) > 1 ? 1 : 0]);
				// With an empty input all four indicators are reset. Each of the first three picks
				// one of two drawables from a StringDecoder comparison, and the fourth always gets
				// img_setting_number_nor.
				if(((Integer) MethodInvoker.invoke(input, MethodInvoker.LENGTH, new Object[Integer.parseInt(StringDecoder.STLbqy(-1841446624, new byte[]{}, 930713003, -68804832, 336016693, false)) > 1 ? 1 : 0])).intValue() == 0) {
					int image1 = Integer.parseInt(StringDecoder.STLbqy(1338668399, new byte[]{}, -963990576, -100336559, 424607340, false)) <= 2131232021 ? R.drawable.img_setting_number_nor : R.drawable.img_tcoin_complete;
					Object[] args1 = new Object[Integer.parseInt(StringDecoder.STLbqs(-1165178824, -1182934424, new byte[]{}, false)) > 0 ? 1 : 0];
					args1[Integer.parseInt(StringDecoder.STLbqy(-1841446624, new byte[]{}, 930713003, -68804832, 336016693, false)) > 1 ? 1 : 0] = image1;
					MethodInvoker.invoke(passwordImage1, MethodInvoker.SET_IMAGE_RESOURCE, args1);
					int image2 = Integer.parseInt(StringDecoder.STLbqy(1338668399, new byte[]{}, -963990576, -100336559, 424607340, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04;
					Object[] args2 = new Object[Integer.parseInt(StringDecoder.STLbqs(-1165178824, -1182934424, new byte[]{}, false)) > 0 ? 1 : 0];
					args2[Integer.parseInt(StringDecoder.STLbqy(-1841446624, new byte[]{}, 930713003, -68804832, 336016693, false)) > 1 ? 1 : 0] = image2;
					MethodInvoker.invoke(passwordImage2, MethodInvoker.SET_IMAGE_RESOURCE, args2);
					int image3 = Integer.parseInt(StringDecoder.STLbqy(1338668399, new byte[]{}, -963990576, -100336559, 424607340, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04;
					Object[] args3 = new Object[Integer.parseInt(StringDecoder.STLbqs(-1165178824, -1182934424, new byte[]{}, false)) > 0 ? 1 : 0];
					args3[0] = image3;
					MethodInvoker.invoke(passwordImage3, MethodInvoker.SET_IMAGE_RESOURCE, args3);
					MethodInvoker.invoke(passwordImage4
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
				}
				else if(((Integer) MethodInvoker.invoke(input, MethodInvoker.LENGTH, new Object[0])).intValue() == 1) {
					MethodInvoker.invoke(passwordImage1
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage2
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
					MethodInvoker.invoke(passwordImage3
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
					MethodInvoker.invoke(passwordImage4
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
				}
				else if(((Integer) MethodInvoker.invoke(input, MethodInvoker.LENGTH, new Object[0])).intValue() == 2) {
					MethodInvoker.invoke(passwordImage1
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage2
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage3
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
					MethodInvoker.invoke(passwordImage4
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
				}
				else if(((Integer) MethodInvoker.invoke(input, MethodInvoker.LENGTH, new Object[0])).intValue() == 3) {
					MethodInvoker.invoke(passwordImage1
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage2
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage3
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage4
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.img_setting_number_nor });
				}
				else if(((Integer) MethodInvoker.invoke(input, MethodInvoker.LENGTH, new Object[0])).intValue() == 4) {
					MethodInvoker.invoke(passwordImage1
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage2
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					MethodInvoker.invoke(passwordImage3
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					// With all four lit, the entry is complete and the stage chooses the action:
					// the first stage checks it against the stored password, the second keeps it
					// as newPassword, and the third compares it with newPassword. A stage matching
					// none of the three values does nothing.
					MethodInvoker.invoke(passwordImage4
							, MethodInvoker.SET_IMAGE_RESOURCE
							, new Object[]{ R.drawable.lockscreen_pass_on });
					
					// 기존비밀번호 확인
					if((Boolean) MethodInvoker.invoke(stage, MethodInvoker.EQUALS, new Object[]{ StringDecoder.STLbqz(-1206444395, 870847857, new byte[]{}, 1890051047, 149592567, false) }))
						passwordCheck((String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(passwordInput, EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]));
					// 새비밀번호 입력
					else if((Boolean) MethodInvoker.invoke(stage, MethodInvoker.EQUALS, new Object[]{ StringDecoder.STLbqx(new byte[]{}, 316798803, 1456788119, -1104119520, 1173525679, false) })) {
						// Read before reNewPasswordInput runs, because that method replaces the
						// input's text.
						newPassword = (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(passwordInput, EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]);
						reNewPasswordInput();
					}
					// 새비밀번호 재입력 확인
					else if((Boolean) MethodInvoker.invoke(stage, MethodInvoker.EQUALS, new Object[]{ StringDecoder.STLbra(653801487, 670369426, -393862948, new byte[]{}, -375331569, false) })) {
						// Compares the remembered first entry with the current, second entry.
						if((Boolean) MethodInvoker.invoke(newPassword, MethodInvoker.EQUALS, new Object[]{ (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(passwordInput, EditTextHelper.GET_TEXT, new Object[0]), MethodInvoker.TO_STRING, new Object[0]) })) {
							// Cleared before the edit request so that a failure shows the plain
							// dismiss dialog, not the member-query retry dialog. On success the
							// reply handler for CMD_LOCK_PASSWORD_EDIT stores newPassword and
							// finishes.
							isPasswordReset = false;
							memberInfo.requestMemberLockPasswordEdit(requestData, oldPassword, newPassword);
						} else {
							// On a mismatch the phone vibrates for 500 ms and the flow returns to
							// the first new-password entry. newPassword keeps the old value until
							// the next four-digit entry overwrites it.
							VibratorHelper.invoke((Vibrator) getSystemService(StringDecoder.STLbqv(838032996, 1071082322, new byte[]{}, -565754497, false)), VibratorHelper.VIBRATE, new Object[]{500L});
							newPasswordInput();
						}
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};
	
	/**
	 * One listener shared by the send button, the find-password link and the four indicator
	 * images; it tells them apart by view id.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				// The view id is fetched through MethodInvoker and compared first against an id
				// chosen between btn_send and btn_select_cancel by a StringDecoder comparison.
				int viewId = (Integer) MethodInvoker.invoke(v, MethodInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.STLbqr(1585968492, new byte[]{}, 298851663, false)) > 1 ? 1 : 0]);
				if(viewId == (Integer.parseInt(StringDecoder.STLbqw(-1213223891, -1423948122, 221093874, new byte[]{}, false)) > 2131362215 ? R.id.btn_send : R.id.btn_select_cancel)) {
					Context viewContext = (Context) ActivityResultHelper.invoke(v, ActivityResultHelper.GET_CONTEXT, new Object[Integer.parseInt(StringDecoder.STLbqr(1585968492, new byte[]{}, 298851663, false)) > 1 ? 1 : 0]);
					int messageId = Integer.parseInt(StringDecoder.STLbqr(-302247561, new byte[]{}, 2030001084, false)) <= 2131887659 ? R.string.msg_setting_id_reg_descript : R.string.msg_setting_id_reg_descript_1;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLbqu(549410846, new byte[]{97}, 519565888, 553343105, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.STLbqr(1585968492, new byte[]{}, 298851663, false)) > 1 ? 1 : 0] = messageId;
					String message = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs);
					int cancelId = Integer.parseInt(StringDecoder.STLbrb(-296258999, 1819296096, 738132821, 1436811697, new byte[]{}, false)) > 2131886507 ? R.string.btn_cancel : R.string.btn_back;
					Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.STLbqu(549410846, new byte[]{97}, 519565888, 553343105, false)) > 0 ? 1 : 0];
					cancelArgs[Integer.parseInt(StringDecoder.STLbqr(1585968492, new byte[]{}, 298851663, false)) > 1 ? 1 : 0] = cancelId;
					String cancelText = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, cancelArgs);
					int sendId = Integer.parseInt(StringDecoder.STLbqs(1694598284, 1437423800, new byte[]{}, false)) > 2131888959 ? R.string.send : R.string.selected;
					String sendText = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[]{ sendId });
					// Builds the reset prompt. Its two buttons map to dismissListener, which only
					// closes it, and resetListener, which closes it and asks the server to reset
					// the lock password.
					dialog = new TmoneyDialog(viewContext
							, message
							, dismissListener
							, resetListener
							, cancelText
							, sendText
					);
					dialog.show();
				}
				else if(viewId == R.id.tv_find_password) {
					// Opens FindLockActivity for a result. Its answer comes back in
					// onActivityResult under REQUEST_CODE_FIND_LOCK.
					Intent intent = new Intent(LockScreenChangeActivity.this, FindLockActivity.class);
					startActivityForResult(intent, REQUEST_CODE_FIND_LOCK);
				}
				else {
					// Any other registered view, in practice an indicator image, makes the input
					// focusable and raises the soft keyboard, so tapping the dots starts typing.
					ViewHelper.invoke(passwordInput, ViewHelper.SET_FOCUSABLE, new Object[]{ true });
					OpenKeyBoard();
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	};
	
	/**
	 * Button listener of the error dialog built when isPasswordReset is true. It closes the dialog
	 * and resends the member query, so a failed query can be retried.
	 */
	public View.OnClickListener checkListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dialog.dismiss();
			// The flag is set from a StringDecoder comparison before the query goes out, and it
			// decides which dialog any error from that query produces.
			isPasswordReset = Integer.parseInt(StringDecoder.STLbqz(-651889423, 1745003639, new byte[]{}, -928312179, 130753724, false)) <= 0 ? false : true;
			memberInfo.requestCheckMemberQueryMember(requestData);
		}
	};
	
	public View.OnClickListener dismissListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	};
	
	/**
	 * Confirm button of the reset prompt, shown from clickListener and after a result in
	 * onActivityResult.
	 */
	public View.OnClickListener resetListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dialog.dismiss();
			// Set before the request, like checkListener. The success path for
			// CMD_LOCK_PASSWORD_RESET then sets the flag to true itself before it queries the
			// member.
			isPasswordReset = Integer.parseInt(StringDecoder.STLbqy(-1959100482, new byte[]{}, 646216702, -1770896353, -647741250, false)) <= 1 ? false : true;
			memberInfo.requestMemberLockPasswordReset(requestData);
		}
	};
	
	/**
	 * Handles the return from FindLockActivity. One result code finishes this screen and, when
	 * IntroActivity is alive, passes a reset-success result back. A result equal to
	 * REQUEST_CODE_LOCK_CHANGE builds the reset prompt through DialogFactory.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			super.onActivityResult(requestCode, resultCode, intent);
			if(requestCode == (Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0)) {
				if(resultCode == (Integer.parseInt(StringDecoder.STLbqu(-1755454104, new byte[]{ -55, 16 }, 187622268, 1467281127, false)) > -2 ? -1 : -2)) {
					// The return intent and the reset-success result are set only while
					// IntroActivity.instance is non-null; finish runs either way.
					if(IntroActivity.instance != null) {
						Intent returnIntent = new Intent();
						String packet = StringDecoder.STLbqt(new byte[]{}, -406731720, 309873525, 1608593014, false);
						int resetCode = MktpCommand.EACTIVITY_RESULT.RESULT_LOCKSCREEEN_RESET_SUCCESS.getCode();
						Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.STLbqz(-1625244746, 379118705, new byte[]{}, -1392952757, 2078439745, false)) > 3 ? 3 : 2];
						extraArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = packet;
						extraArgs[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) <= 0 ? 0 : 1] = resetCode;
						MethodInvoker.invoke(returnIntent, MethodInvoker.PUT_EXTRA, extraArgs);
						// The intent carries RESULT_LOCKSCREEEN_RESET_SUCCESS as an extra under a
						// StringDecoder key, while the activity result code itself is
						// RESULT_RESET_SUCCESS.
						setResult(MktpCommand.EACTIVITY_RESULT.RESULT_RESET_SUCCESS.getCode(), returnIntent);
					}
					finish();
				}
				else if(resultCode == REQUEST_CODE_LOCK_CHANGE) {
					DialogFactory dialogFactory = DialogFactory.getInstance();
					int messageId = Integer.parseInt(StringDecoder.STLbqq(new byte[]{}, -276749630, -214845475, false)) > 2131887657 ? R.string.msg_setting_id_reg_descript : R.string.msg_setting_alarm_descript;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = messageId;
					String message = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs);
					int cancelId = Integer.parseInt(StringDecoder.STLbqz(1185596747, 1791286936, new byte[]{}, 1700831904, 1619705760, false)) <= 2131886509 ? R.string.btn_cancel : R.string.btn_change;
					Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
					cancelArgs[0] = cancelId;
					// Same listeners as the reset prompt in clickListener: dismissListener closes
					// it and resetListener requests the server reset. show is not called here,
					// unlike the other dialog paths.
					dialog = dialogFactory.createDialog(this, message
							, dismissListener
							, resetListener
							, (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, cancelArgs)
							, (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[]{ R.string.send })
							, false);
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Sets up shared state, views and listeners, then starts in the first stage. Listener
	 * registration and the first stage value both come after every view lookup, because the
	 * watcher and click handlers dereference those fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(Integer.parseInt(StringDecoder.STLbqr(2028321995, new byte[]{}, -1621749518, false)) <= 2131558816 ? R.layout.lock_screen_activity : R.layout.lost_cancel_ci_user_activity);
			
			// Variable Initialize
			context = this;
			// Resources are cached once here and used for every getString call in the dialogs.
			resources = getResources();
			// DeviceInfo, SessionManager and LockManager are obtained as singletons from the
			// application context rather than the activity.
			passwordStore = DeviceInfo.getInstance(getApplicationContext());
			sessionManager = SessionManager.getInstance(getApplicationContext());
			lockScreenManager = LockManager.getInstance(getApplicationContext());
			// This activity is passed as the OnMemberInfoInterfaceListener, which is why it
			// implements that interface.
			memberInfo = new MemberInfoInterface(getApplicationContext(), this);
			requestData = new MemberInfoRequestData();
			
			
			// View Initialize
			
			titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.STLbqr(2082440863, new byte[]{}, -1971681770, false)) <= 2131364951 ? R.id.tv_title : R.id.tv_title_amount);
			sendButton = (Button) findViewById(Integer.parseInt(StringDecoder.STLbrb(1675571564, 73419942, 1784037446, 1704778184, new byte[]{}, false)) <= 2131362217 ? R.id.btn_send : R.id.btn_send_gift);
			pwdYesLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.STLbqs(-882853976, -2073552033, new byte[]{}, false)) > 2131363461 ? R.id.linear_pwd_yes : R.id.linear_pwd_no);
			pwdNoLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.STLbra(1617140070, -1569099517, -923793198, new byte[]{}, -986888054, false)) <= 2131363462 ? R.id.linear_pwd_no : R.id.linear_pwd_yes);
			sendLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.STLbqt(new byte[]{}, 1825411777, -1624106189, -1540008829, false)) > 2131363463 ? R.id.linear_send : R.id.linear_root);
			
			// ActivityContentHelper is applied to the view group picked between
			// android.R.id.content and android.R.id.checkbox by a StringDecoder comparison.
			ActivityContentHelper.from(this)
			.applyTo((ViewGroup)findViewById(Integer.parseInt(StringDecoder.STLbqs(-1368710702, -1294750418, new byte[]{}, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
			
			
			passwordInput = ((EditText)findViewById(Integer.parseInt(StringDecoder.STLbqx(new byte[]{}, 2070059135, -1165858660, 1181713339, 828999667, false)) > 2131362665 ? R.id.et_password0 : R.id.et_password));
			
			passwordImage1 = ((ImageView)findViewById(Integer.parseInt(StringDecoder.STLbqv(978974133, -1257414768, new byte[]{}, 497647433, false)) > 2131363188 ? R.id.img_password2 : R.id.img_password1));
			passwordImage2 = ((ImageView)findViewById(Integer.parseInt(StringDecoder.STLbra(-1799535889, 1442623959, 1333041532, new byte[]{}, -1732301166, false)) > 2131363189 ? R.id.img_password3 : R.id.img_password2));
			passwordImage3 = (ImageView) findViewById(R.id.img_password3);
			passwordImage4 = (ImageView) findViewById(R.id.img_password4);
			
			findPasswordView = (TextView) findViewById(R.id.tv_find_password);
			
			// The find-password link, the four images and the send button all get the same
			// clickListener, which branches on view id.
			ClickListenerHelper.invoke(findPasswordView, ClickListenerHelper.SET_ON_CLICK_LISTENER, new Object[]{ clickListener });
			MethodInvoker.invoke(passwordImage1, MethodInvoker.IMAGE_SET_ON_CLICK_LISTENER, new Object[]{ clickListener });
			MethodInvoker.invoke(passwordImage2, MethodInvoker.IMAGE_SET_ON_CLICK_LISTENER, new Object[]{ clickListener });
			MethodInvoker.invoke(passwordImage3, MethodInvoker.IMAGE_SET_ON_CLICK_LISTENER, new Object[]{ clickListener });
			MethodInvoker.invoke(passwordImage4, MethodInvoker.IMAGE_SET_ON_CLICK_LISTENER, new Object[]{ clickListener });
			MethodInvoker.invoke(sendButton, MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{ clickListener });
			// DigitsKeyListener restricts typed characters to digits; it does not limit length, so
			// the watcher's length branches do the counting.
			ReflectionHelper.invoke(passwordInput, ReflectionHelper.SET_KEY_LISTENER, new Object[]{ new DigitsKeyListener() });
			// The watcher is added last, after the input and all four images are assigned, since
			// its first callback writes to every image.
			MethodInvoker.invoke(passwordInput, MethodInvoker.ADD_TEXT_CHANGED_LISTENER, new Object[]{ passwordWatcher });
			
			// Title and hidden layouts here match the first stage. newPasswordInput and
			// reNewPasswordInput set the same three layouts for the later stages.
			MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT_RESOURCE, new Object[]{ R.string.lockscreen_password_reg_old });
			// 8 is View.GONE: the match, mismatch and send layouts all start removed from the
			// layout.
			MethodInvoker.invoke(pwdYesLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			MethodInvoker.invoke(pwdNoLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			MethodInvoker.invoke(sendLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			
			// First stage value: the next complete entry is checked against the stored password in
			// passwordCheck.
			stage = StringDecoder.STLbra(-2108069855, 1213737082, 2104270364, new byte[]{}, 1368555762, false);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Error callback for any request made through memberInfo. It always shows a one-button dialog
	 * and leaves the stage and the input untouched.
	 */
	@Override
	public void onReceivedMemberError(String command, String errorMessage) {
		try {
			// While a reset is in progress the dialog's button runs checkListener, which resends
			// the member query. Otherwise the button just closes the dialog.
			if(isPasswordReset) {
				Logger.d(logTag, StringDecoder.STLbqy(-1910378571, new byte[]{}, -2009649526, 1803262420, -387528045, false));
				int messageId = Integer.parseInt(StringDecoder.STLbqz(426600095, -1098973524, new byte[]{}, 696102972, 2046982978, false)) <= 2131888970 ? R.string.service_join_id_lost_password_to_email_error : R.string.service_join_must_term1;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = messageId;
				String message = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs);
				int buttonId = Integer.parseInt(StringDecoder.STLbqv(410526237, 1348385727, new byte[]{}, -157002, false)) > 2131886511 ? R.string.btn_check : R.string.btn_charge;
				Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
				buttonArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = buttonId;
				String buttonText = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, buttonArgs);
				dialog = new TmoneyDialog(this
						, message
						, checkListener
						, buttonText
						);
			} else {
				int messageId = Integer.parseInt(StringDecoder.STLbra(-1920438500, 922793018, -1043364861, new byte[]{}, 1992413580, false)) <= 2131887555 ? R.string.msg_err_nerwork_server_failure_retry : R.string.msg_err_nerwork_server_type_kscc;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = messageId;
				String message = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs);
				int buttonId = Integer.parseInt(StringDecoder.STLbqv(410526237, 1348385727, new byte[]{}, -157002, false)) > 2131886513 ? R.string.btn_close : R.string.btn_check;
				dialog = new TmoneyDialog(this
						, message
						, dismissListener
						, (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[]{ buttonId }));
			}
			// Both branches assign dialog before this shared show call.
			dialog.show();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Success reply callback. A non-success result code shows the server's message. A success is
	 * dispatched on the command: login check, password reset, member query or password edit. A
	 * command matching none of these does nothing.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		try {
			String cmd = result.getCommand();
			String resultCode = result.getResultCode();
			// The success code is a StringDecoder value, compared with the reply's result code
			// through MethodInvoker.
			String successCode = StringDecoder.STLbqx(new byte[]{}, -662358820, -1402230585, 1389138849, 1146418135, false);
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			successArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = successCode;
			if((Boolean) MethodInvoker.invoke(resultCode, MethodInvoker.EQUALS, successArgs)) {
				String loginCheckCmd = MktpCommand.MKTP_CMD.CMD_LOGIN_CHECK.getCmd();
				Object[] loginCheckArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
				loginCheckArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = loginCheckCmd;
				// Login-check reply: the login flag in the result data decides whether the typed
				// password counts as the current one.
				if((Boolean) MethodInvoker.invoke(cmd, MethodInvoker.EQUALS, loginCheckArgs)) {
					
					String loginSuccess = result.getResultData().getLgnScsYN();
					String successFlag = StringDecoder.STLbrb(44805722, 1075774424, -1071073889, 1734200496, new byte[]{}, false);
					Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
					flagArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = successFlag;
					// The flag matched, so the password in the input is taken as verified and the
					// flow moves to the new-password stage, the same path as a local match in
					// passwordCheck.
					if((Boolean) MethodInvoker.invoke(loginSuccess, MethodInvoker.EQUALS, flagArgs)) {
						
						// Read before newPasswordInput runs, since that method replaces the
						// input's text.
						oldPassword = (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(passwordInput, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) <= 1 ? 0 : 1]);
						newPasswordInput();
					}
					else {
						// A flag that does not match gets the same failure handling as
						// passwordCheck: indicators reset, input text replaced, 500 ms vibration,
						// the mismatch layout shown and the keyboard closed.
						int image1 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04;
						Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
						imageArgs[0] = image1;
						MethodInvoker.invoke(passwordImage1, MethodInvoker.SET_IMAGE_RESOURCE, imageArgs);
						MethodInvoker.invoke(passwordImage2, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ R.drawable.img_setting_number_nor });
						MethodInvoker.invoke(passwordImage3, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ R.drawable.img_setting_number_nor });
						MethodInvoker.invoke(passwordImage4, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ R.drawable.img_setting_number_nor });
						MethodInvoker.invoke(passwordInput, MethodInvoker.SET_TEXT, new Object[]{ StringDecoder.STLbqy(-864951659, new byte[0], 1386258955, -1976598561, -149737338, false) });
						
						Vibrator vibrator = (Vibrator) getSystemService(StringDecoder.STLbqz(12621754, 1323823691, new byte[]{}, 2057002318, 2138045285, false));
						VibratorHelper.invoke(vibrator, VibratorHelper.VIBRATE, new Object[]{500L});
						// 8 (View.GONE) hides the match layout and 0 (View.VISIBLE) shows the
						// mismatch layout.
						MethodInvoker.invoke(pwdYesLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
						MethodInvoker.invoke(pwdNoLayout, MethodInvoker.SET_VISIBILITY, new Object[]{0});
						CloseKeyBoard();
					}
					
				} 
				else if((Boolean) MethodInvoker.invoke(cmd, MethodInvoker.EQUALS, new Object[]{ MktpCommand.MKTP_CMD.CMD_LOCK_PASSWORD_RESET.getCmd() })) {
					// Reset accepted: isPasswordReset becomes true before the member query, so a
					// failing query shows the retry dialog wired to checkListener.
					Logger.d(logTag, StringDecoder.STLbqq(new byte[]{}, -2081347910, 1980987842, false));
					isPasswordReset = true;
					memberInfo.requestCheckMemberQueryMember(requestData);
				}
				else if((Boolean) MethodInvoker.invoke(cmd, MethodInvoker.EQUALS, new Object[]{ MktpCommand.MKTP_CMD.CMD_QUERY_MEMBER.getCmd() })) {
					// Member-query reply: the confirm dialog's text is one string resource, then
					// the member's e-mail from the result, then a second string resource, joined
					// with a StringBuilder.
					Logger.d(logTag, StringDecoder.STLbqr(1582088394, new byte[]{}, 113850057, false));
					dialog = DialogFactory.getInstance().createConfirmDialog(LockScreenChangeActivity.this
							, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND, new Object[]{ getString(R.string.msg_setting_id_reg_descript_1) })
									, MethodInvoker.APPEND, new Object[]{ result.getResultData().geteMail() })
									, MethodInvoker.APPEND, new Object[]{ getString(R.string.msg_setting_id_reg_discript_5) })
									, MethodInvoker.BUILDER_TO_STRING, new Object[0])
							, new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}, getString(R.string.btn_check)
							, false);
				}
				else if(cmd.equals(MktpCommand.MKTP_CMD.CMD_LOCK_PASSWORD_EDIT.getCmd())) {
					// Edit accepted by the server: only now is the new password saved locally. Any
					// earlier failure leaves the stored password as it was.
					passwordStore.setLockPassword(newPassword);
					finish();
				}
					
			} else {
				// Failure replies show the server's own result message with a dismiss-only button,
				// whatever the command was.
				dialog = new TmoneyDialog(this
						, result.getResultMessage()
						, dismissListener
						, resources.getString(R.string.btn_check)
						);
				dialog.show();
				// Unlike the error callback, a failed reply also switches the layouts: the match
				// layout is hidden and the mismatch layout is shown.
				pwdYesLayout.setVisibility(View.GONE);
				pwdNoLayout.setVisibility(View.VISIBLE);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * 기존비밀번호 체크
	 * @param password
	 */
	public void passwordCheck(String password) {
		// Compares the entered password with the locally stored one. On a match it moves to the
		// new-password stage. On a mismatch it resets the entry with vibration and the mismatch
		// layout.
		try {
			// The stored password is trimmed before its length check and before the comparison;
			// the typed password is compared as it stands.
			String storePassword = (String) ViewHelper.invoke(passwordStore.getLockPassword(), ViewHelper.TRIM, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0]);
			// With an empty stored password nothing is compared: only a log line is written, and
			// the stage and input stay as they are.
			if(((Integer) MethodInvoker.invoke(storePassword, MethodInvoker.LENGTH, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0])).intValue() > 0) {
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = storePassword;
				if((Boolean) MethodInvoker.invoke(password, MethodInvoker.EQUALS, compareArgs)) {
					Logger.d(logTag, StringDecoder.STLbqr(1482498100, new byte[]{}, 1945147699, false));
					// oldPassword comes from the input again rather than from the password
					// argument. Both come from the same text in the watcher.
					oldPassword = (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(passwordInput, EditTextHelper.GET_TEXT, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0]), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) <= 1 ? 0 : 1]);
					newPasswordInput();
				} else {
					Logger.d(logTag, StringDecoder.STLbqt(new byte[]{}, 1034998722, 1116498818, 648548190, false));
					int image1 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04;
					Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
					imageArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image1;
					MethodInvoker.invoke(passwordImage1, MethodInvoker.SET_IMAGE_RESOURCE, imageArgs);
					MethodInvoker.invoke(passwordImage2, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04  });
					MethodInvoker.invoke(passwordImage3, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ R.drawable.img_setting_number_nor });
					MethodInvoker.invoke(passwordImage4, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ R.drawable.img_setting_number_nor });
					// The input's text is replaced, which fires the watcher again for the new
					// length.
					MethodInvoker.invoke(passwordInput, MethodInvoker.SET_TEXT, new Object[]{ StringDecoder.STLbqy(-864951659, new byte[0], 1386258955, -1976598561, -149737338, false) });
					
					Vibrator vibrator = (Vibrator) getSystemService(StringDecoder.STLbqz(12621754, 1323823691, new byte[]{}, 2057002318, 2138045285, false));
					VibratorHelper.invoke(vibrator, VibratorHelper.VIBRATE, new Object[]{500L});
					// Same layout switch as a failed login check: 8 hides the match layout and 0
					// shows the mismatch layout.
					MethodInvoker.invoke(pwdYesLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
					MethodInvoker.invoke(pwdNoLayout, MethodInvoker.SET_VISIBILITY, new Object[]{0});
					CloseKeyBoard();
				}
			} else {
				// Logged only when no local password is stored; no feedback reaches the screen.
				Logger.d(logTag, StringDecoder.STLbrb(1980758383, -1789595891, 564826072, 715352303, new byte[]{}, false));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * 신규비밀번호 입력단계로 전환
	 */
	public void newPasswordInput() {
		// Moves the flow to the first new-password entry. It is called after the old password is
		// verified (locally or by the server) and after a mismatch on the confirm entry.
		try {
			// The stage is set before the input text is replaced, so a watcher callback triggered
			// by that replacement already sees the new stage.
			stage = StringDecoder.STLbqw(557945116, -86570860, -1663765753, new byte[]{}, false);
			
			int image1 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04;
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image1;
			MethodInvoker.invoke(passwordImage1, MethodInvoker.SET_IMAGE_RESOURCE, args1);
			int image2 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor;
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image2;
			MethodInvoker.invoke(passwordImage2, MethodInvoker.SET_IMAGE_RESOURCE, args2);
			int image3 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor;
			Object[] args3 = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			args3[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image3;
			MethodInvoker.invoke(passwordImage3, MethodInvoker.SET_IMAGE_RESOURCE, args3);
			MethodInvoker.invoke(passwordImage4, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor });
			// Replacing the text fires the watcher, which redraws the indicators for the new
			// length.
			MethodInvoker.invoke(passwordInput, MethodInvoker.SET_TEXT, new Object[]{ StringDecoder.STLbqy(-864951659, new byte[0], 1386258955, -1976598561, -149737338, false) });
			// The title changes to the new-password prompt, and all three layouts are hidden
			// again, clearing any mismatch layout shown by a failed check.
			MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT_RESOURCE, new Object[]{ R.string.lockscreen_password_reg_new });
			MethodInvoker.invoke(pwdYesLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			MethodInvoker.invoke(pwdNoLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			MethodInvoker.invoke(sendLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * 신규비밀번호 재입력단계로 전환
	 */
	public void reNewPasswordInput() {
		// Moves the flow to the confirm entry. The watcher calls it right after storing the first
		// entry in newPassword.
		try {
			// As in newPasswordInput, the stage changes before the text is replaced, so the
			// watcher run fired by setText sees the confirm stage.
			stage = StringDecoder.STLbqt(new byte[]{}, 469338308, -1470075784, 1990435791, false);
			int image1 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232021 ? R.drawable.img_tcoin_complete : R.drawable.img_setting_number_nor;
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image1;
			MethodInvoker.invoke(passwordImage1, MethodInvoker.SET_IMAGE_RESOURCE, args1);
			int image2 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) <= 2131232021 ? R.drawable.img_setting_number_nor : R.drawable.img_tcoin_complete;
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image2;
			MethodInvoker.invoke(passwordImage2, MethodInvoker.SET_IMAGE_RESOURCE, args2);
			int image3 = Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) > 2131232019 ? R.drawable.img_setting_number_nor : R.drawable.img_service_select_04;
			Object[] args3 = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			args3[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = image3;
			MethodInvoker.invoke(passwordImage3, MethodInvoker.SET_IMAGE_RESOURCE, args3);
			MethodInvoker.invoke(passwordImage4, MethodInvoker.SET_IMAGE_RESOURCE, new Object[]{ Integer.parseInt(StringDecoder.STLbrb(710860569, -665809001, 1762422346, 264476606, new byte[]{}, false)) <= 2131232019 ? R.drawable.img_service_select_04 : R.drawable.img_setting_number_nor });
			MethodInvoker.invoke(passwordInput, MethodInvoker.SET_TEXT, new Object[]{ StringDecoder.STLbqy(-864951659, new byte[0], 1386258955, -1976598561, -149737338, false) });
			// The title switches to the re-entry prompt. The next complete entry is compared with
			// newPassword in the watcher.
			MethodInvoker.invoke(titleView, MethodInvoker.SET_TEXT_RESOURCE, new Object[]{ R.string.lockscreen_password_rereg });
			MethodInvoker.invoke(pwdYesLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			MethodInvoker.invoke(pwdNoLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
			MethodInvoker.invoke(sendLayout, MethodInvoker.SET_VISIBILITY, new Object[]{8});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Fetches the InputMethodManager through context with a StringDecoder service name and asks it
	 * to show the keyboard for passwordInput. It is called when an indicator image is tapped.
	 */
	public void OpenKeyBoard() {
		try {
			String serviceName = StringDecoder.STLbqw(-435584889, 1292704831, -327647517, new byte[]{}, false);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = serviceName;
			InputMethodManager imm = (InputMethodManager) MethodInvoker.invoke(context, MethodInvoker.GET_SYSTEM_SERVICE, serviceArgs);
			int showFlags = Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0;
			// A two-slot argument array is built: the view goes in the first slot and the flags
			// value in the second, matching showSoftInput's view-then-flags order.
			Object[] showArgs = new Object[Integer.parseInt(StringDecoder.STLbqz(-1625244746, 379118705, new byte[]{}, -1392952757, 2078439745, false)) > 1 ? 2 : 1];
			showArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = passwordInput;
			showArgs[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0] = showFlags;
			((Boolean) ActivityResultHelper.invoke(imm, ActivityResultHelper.SHOW_SOFT_INPUT, showArgs)).booleanValue();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Closes the soft keyboard after a failed password check. It first calls toggleSoftInput, then
	 * hides the keyboard from passwordInput's window.
	 */
	public void CloseKeyBoard() {
		try {
			Logger.d(StringDecoder.STLbqy(-864951659, new byte[0], 1386258955, -1976598561, -149737338, false), StringDecoder.STLbqs(-2127823883, 1134910577, new byte[]{}, false));
			String serviceName = StringDecoder.STLbqw(-435584889, 1292704831, -327647517, new byte[]{}, false);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = serviceName;
			InputMethodManager imm = (InputMethodManager) MethodInvoker.invoke(context, MethodInvoker.GET_SYSTEM_SERVICE, serviceArgs);
			int showFlags = Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0;
			int hideFlags = Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0;
			Object[] toggleArgs = new Object[Integer.parseInt(StringDecoder.STLbqz(-1625244746, 379118705, new byte[]{}, -1392952757, 2078439745, false)) > 1 ? 2 : 1];
			toggleArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0] = showFlags;
			toggleArgs[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0] = hideFlags;
			// toggleSoftInput receives the two flag values built just above, in that order.
			ReflectionHelper.invoke(imm, ReflectionHelper.TOGGLE_SOFT_INPUT, toggleArgs);
			// The input's window token identifies the window whose keyboard
			// hideSoftInputFromWindow should hide.
			IBinder windowToken = (IBinder) ReflectionHelper.invoke(passwordInput, ReflectionHelper.GET_WINDOW_TOKEN, new Object[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0]);
			int hideFlag = Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) > 1 ? 1 : 0;
			Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.STLbqz(-1625244746, 379118705, new byte[]{}, -1392952757, 2078439745, false)) > 3 ? 3 : 2];
			hideArgs[0] = windowToken;
			hideArgs[1] = hideFlag;
			((Boolean) ActivityResultHelper.invoke(imm, ActivityResultHelper.HIDE_SOFT_INPUT_FROM_WINDOW, hideArgs)).booleanValue();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Android runs onRestart before onStart, so this check sees the last-activity name from before
	 * this screen records itself again. If no other activity has written the name since, and the
	 * lock is enabled, the lock screen is started over this one.
	 */
	@Override
	public void onRestart() {
		try {
			super.onRestart();
			String lastActivityName = sessionManager.getLastActivityName();
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.STLbqy(1534849896, new byte[]{}, -286751774, -1099019576, -1060931270, false)) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringDecoder.STLbqy(-128593202, new byte[]{}, -1667032299, -658497511, -1089638532, false)) <= 1 ? 0 : 1] = logTag;
			// Both conditions must hold: the recorded name equals logTag, and LockManager reports
			// the lock as enabled.
			if(( (Boolean) MethodInvoker.invoke(lastActivityName, MethodInvoker.EQUALS, compareArgs) ) && lockScreenManager.isLockEnabled()) {
				startActivity( new Intent(getApplicationContext(), LockScreenActivity.class) );
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Records this screen as the last activity on every start. onRestart compares this value when
	 * the screen comes back.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		sessionManager.setLastActivityName( logTag );
	}
	
	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable leave without a throws clause. The
		// method never returns; the RuntimeException return type only lets callers write "throw
		// sneakyThrow(t)" so the compiler treats the catch block as ending.
		throw (T) thrown;
	}

}
