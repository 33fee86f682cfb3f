/*
 * Runs the screen where the user sets up a recurring gift link with one other member, either as
 * the receiving side or as the sending side, chosen by an int intent extra. The counterpart's
 * number comes from typing, from the contacts picker, or from the recent-person dialog. Low limit
 * and transfer amount come from single-choice dialogs whose listener classes write back through
 * the public static accessors. Sign first validates the input, then sends TCP request 6012 through
 * IOAsyncExecuter, whose create, parse and finish callbacks decide between an invite dialog, an
 * error dialog and a SimpleSetupInfoInterface status query. Results of that query and of
 * requestRegistSetup return through onReceivedSimpleSetupInfoResult, which opens the confirm,
 * error or result dialogs.
 */
package com.fenlera.svc.gift.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import appiron.ApproveMethodHelpClickListener;
import appiron.ConfirmDialogFirstListener;
import appiron.ConfirmDialogSecondListener;
import appiron.ErrorDialogListener;
import appiron.InviteDialogFirstListener;
import appiron.InviteDialogSecondListener;
import appiron.LowLimitItemClickListener;
import appiron.MaxMoneyFocusChangeListener;
import appiron.MaxMoneyTextWatcher;
import appiron.RecentPersonChoiceListener;
import appiron.ServiceReadyDialogListener;
import appiron.SetupResultDialogListener;
import appiron.TeMoneyItemClickListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result3SDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataS3;
import com.soldarix.io.parser.Parser3S;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.constants.ExtraConstants;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.RefundFeeData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gift.dialog.GiftRecentSelectDialog;
import com.fenlera.svc.gift.dialog.GiftSimpleSetupApproveMethodHelpDialog;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.view.DragDropManager;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

/**
 * One object acts as listener for its own dialogs, views, radio group, TCP IO and setup interface,
 * so every callback reads and writes the same fields: selectedPerson, the three amounts,
 * approveMethodCode and the current dialog.
 */
public class GiftSimpleSetupRegistActivity extends TmoneyActivity implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, 
View.OnClickListener, View.OnTouchListener, RadioGroup.OnCheckedChangeListener, OnIOListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener 
{
	/**
	 * These values are compared with the intent extra in onCreate; they pick the title, and in
	 * registSetup they decide whether the counterpart is placed in the sender or the receiver
	 * slot.
	 */
	public static final int TYPE_RECEIVE = 1;
    public static final int TYPE_SEND = 2;

	private MainData mainData;
	private SettingsData settingsData;
	private TmoneyDialog dialog;
	private TmoneyDialogSinglechoice singleChoiceDialog;
	private GiftSimpleSetupApproveMethodHelpDialog approveMethodHelpDialog;
	private IOAsyncExecuter ioExecuter;
	private TmoneyProgressDialog progressDialog;
	
	/**
	 * The simple class name serves as the log tag and also as the marker stored in MainData by
	 * onStart and checked by onRestart.
	 */
	private final String tag = this.getClass().getSimpleName();
	
	/**
	 * validateMaxMoney clamps the monthly limit between minAmount and maxAmount; minAmount is also
	 * the step the limit is rounded down to.
	 */
	private final int maxAmount = 1000000;
	private final int minAmount = 10000;
	/**
	 * Zero means not chosen yet; validateInput rejects lowLimitAmount and setupAmount while they
	 * are zero or negative.
	 */
	private int lowLimitAmount = 0;
	private int setupAmount = 0;
	/**
	 * Set from the max-money field during validateInput and possibly adjusted by validateMaxMoney
	 * before registSetup sends it.
	 */
	private int monthLimitAmount = 0; // 월 한도금액
	
	public int setupType;
	/**
	 * Written by onCheckedChanged and sent unchanged by registSetup; it keeps its initial value if
	 * the radio group is never touched.
	 */
	private String approveMethodCode = "";
	
	/**
	 * The chosen counterpart; while it is null, getTargetPhoneNumber falls back to the raw text of
	 * phoneNumberEdit.
	 */
	private GiftRecentPerson selectedPerson;
	/**
	 * Non-null only while the recent dialog is open, which keeps a second tap from opening
	 * another; onDismiss and onCancel set it back to null.
	 */
	public GiftRecentSelectDialog recentSelectDialog = null;
	/**
	 * Filled by handleContactPicked with one entry per phone number of the picked contact;
	 * selectRecentPerson indexes into it.
	 */
	public ArrayList<GiftRecentPerson> recentPersons = new ArrayList<GiftRecentPerson>();
	public String recentViewCheck;
	
	private RadioGroup radioGroup;
	public RadioButton autoUsingRadio;
	public RadioButton usingRadio;
	public TextView titleText;
	public EditText phoneNumberEdit;
	public Button telButton;
	public EditText maxMoneyEdit;
	public ImageButton approveMethodHelpButton;
	public Button sendUserButton;
	public Button lowerMoneyButton;
	public Button teMoneyButton;
	public Button signButton;
	public ImageButton leftButton,rightButton;
	
	private View.OnClickListener buttonClickListener = new ApproveMethodHelpClickListener(this);
	
	// Accessors used by the listener classes
	public static int getSetupAmount(GiftSimpleSetupRegistActivity activity)
	{
		return activity.setupAmount;
	}
	
	public static int setMonthLimitAmount(GiftSimpleSetupRegistActivity activity, int amount)
	{
		activity.monthLimitAmount = amount;
		return amount;
	}
	
	public static int getMonthLimitAmount(GiftSimpleSetupRegistActivity activity)
	{
		return activity.monthLimitAmount;
	}
	
	public static int setLowLimitAmount(GiftSimpleSetupRegistActivity activity, int amount)
	{
		activity.lowLimitAmount = amount;
		return amount;
	}
	
	public static void shareInvite(GiftSimpleSetupRegistActivity activity)
	{
		activity.shareInvite();
	}
	
	public static int getLowLimitAmount(GiftSimpleSetupRegistActivity activity)
	{
		return activity.lowLimitAmount;
	}
	
	public static int setSetupAmount(GiftSimpleSetupRegistActivity activity, int amount)
	{
		activity.setupAmount = amount;
		return amount;
	}
	
	public static TmoneyDialog getDialog(GiftSimpleSetupRegistActivity activity)
	{
		return activity.dialog;
	}
	
	public static TmoneyDialogSinglechoice getSingleChoiceDialog(GiftSimpleSetupRegistActivity activity)
	{
		return activity.singleChoiceDialog;
	}
	
	public static GiftSimpleSetupApproveMethodHelpDialog getApproveMethodHelpDialog(GiftSimpleSetupRegistActivity activity)
	{
		return activity.approveMethodHelpDialog;
	}
	
	public static GiftSimpleSetupApproveMethodHelpDialog setApproveMethodHelpDialog(GiftSimpleSetupRegistActivity activity, GiftSimpleSetupApproveMethodHelpDialog helpDialog)
	{
		activity.approveMethodHelpDialog = helpDialog;
		return helpDialog;
	}
	
	public static void registSetup(GiftSimpleSetupRegistActivity activity)
	{
		activity.registSetup();
	}
	
	public static void selectRecentPerson(GiftSimpleSetupRegistActivity activity, int selectedItemId)
	{
		activity.selectRecentPerson(selectedItemId);
	}
	
	public static boolean validateMaxMoney(GiftSimpleSetupRegistActivity activity)
	{
		return activity.validateMaxMoney();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, otherwise every lookup
		// returns null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift_simple_setup_regist_activity);
		
		// Swaps the typeface of every view under the content root; it runs after setContentView so
		// the views exist.
		new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		
		mainData = MainData.getInstance(getApplicationContext());
		settingsData = SettingsData.getInstance(getApplicationContext());
		ioExecuter = new IOAsyncExecuter(getApplicationContext());
		// The listener is registered here, before requestMemberInfo can call execute, so the
		// create, parse and finish callbacks reach this activity.
		ioExecuter.setOnIOListener(this);
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		// A non-cancelable progress dialog keeps the user from leaving the waiting state while a
		// request runs; only the result and error callbacks dismiss it.
		progressDialog.setCancelable(false);
		
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
		radioGroup.setOnCheckedChangeListener(this);
		
		titleText = (TextView)findViewById(R.id.tv_title);
		phoneNumberEdit = (EditText)findViewById(R.id.etPhoneNumber);
		phoneNumberEdit.setOnTouchListener(this);
		maxMoneyEdit = (EditText)findViewById(R.id.etMaxMoney);
		maxMoneyEdit.setOnTouchListener(this);
		// maxMoneyTextWatcher and maxMoneyFocusListener are declared further down, but field
		// initializers run at construction, before onCreate, so both are already set here.
		maxMoneyEdit.addTextChangedListener(maxMoneyTextWatcher);
		maxMoneyEdit.setOnFocusChangeListener(maxMoneyFocusListener);
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		rightButton = (ImageButton)findViewById(R.id.btn_right);
		approveMethodHelpButton = (ImageButton)findViewById(R.id.btn_approve_method_help);
		signButton = (Button)findViewById(R.id.btnSimpleSetupSign);
		lowerMoneyButton = (Button)findViewById(R.id.btnLowerMoney);
		teMoneyButton = (Button)findViewById(R.id.btnTeMoney);
		telButton = (Button)findViewById(R.id.btnTel);
		sendUserButton = (Button)findViewById(R.id.btnSendUser);
		
		rightButton.setVisibility(View.GONE);
		leftButton.setOnClickListener(this);
		approveMethodHelpButton.setOnClickListener(this);
		signButton.setOnClickListener(this);
		lowerMoneyButton.setOnClickListener(this);
		teMoneyButton.setOnClickListener(this);
		telButton.setOnClickListener(this);
		sendUserButton.setOnClickListener(this);
		
		Bundle extras = getIntent().getExtras();
		// getInt returns 0 when the key is absent; 0 matches neither type, so the title keeps its
		// layout text and the type-specific branches elsewhere do nothing.
		setupType = extras.getInt(ExtraConstants.giftSimpleSetupFromKey);
		
		String addReceiverPhoneNumber = extras.getString(ExtraConstants.giftTelNoForSimpleSetupKey);
		// A number passed in by the caller becomes a preselected person, named by a contacts
		// lookup, so the user can press Sign without choosing again.
		if(addReceiverPhoneNumber != null)
		{
			selectedPerson = new GiftRecentPerson();
			selectedPerson.setDisplayName(ContactsUtil.getInstance(getApplicationContext()).getContactName(addReceiverPhoneNumber));
			selectedPerson.setPhoneNumber(addReceiverPhoneNumber);
			phoneNumberEdit.setText(selectedPerson.getPhoneNumber());
		}	
		
		if(setupType == TYPE_RECEIVE)
		{
			titleText.setText(getString(R.string.gift_simple_setup_receive));
			recentViewCheck = "";
		}
		else if(setupType == TYPE_SEND)
		{
			titleText.setText(getString(R.string.gift_simple_setup_send));
			recentViewCheck = "";
		}
		
		DisplayMetrics dpMatrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dpMatrics); 
		
		int width = dpMatrics.widthPixels;
		
		LogHelper.d(tag, DragDropManager.decodeString("")+width);
		
		autoUsingRadio = (RadioButton)findViewById(R.id.radioBtnAutoUsing);
		usingRadio = (RadioButton)findViewById(R.id.radioBtnUsing);
	
		// Screens narrower than 1440 pixels get a 28-pixel left padding on both radio buttons;
		// wider screens keep the layout padding.
		if(width < 1440)
		{
			autoUsingRadio.setPadding(28, 0, 0, 0);
			usingRadio.setPadding(28, 0, 0, 0);
		}
		
	}
	
	@Override
	public void onBackPressed() 
	{
		this.finish();
		this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public void onClick(View view) 
	{
		// Views are matched by identity against the stored fields, so each clickable view must be
		// one of the fields set in onCreate.
		if(view == leftButton)
		{
			this.finish();
			this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
		else if(view == signButton)
		{
			// The TCP member lookup starts only after every field passes validateInput, which has
			// already shown a toast for the first failure.
			if(validateInput() == true)
			{
				requestMemberInfo();
			}
		}
		else if(view == approveMethodHelpButton)
		{
			// The help dialog opens only while the field is null; nothing in this class resets it,
			// and setApproveMethodHelpDialog is the only other writer shown.
			if(approveMethodHelpDialog == null)
			{
				approveMethodHelpDialog = new GiftSimpleSetupApproveMethodHelpDialog(this, buttonClickListener);
				approveMethodHelpDialog.setCanceledOnTouchOutside(false);
				approveMethodHelpDialog.show();
			}
		}
		else if(view == lowerMoneyButton)
		{
			// A fresh dialog replaces singleChoiceDialog on each tap; the choice is handled by
			// lowLimitItemListener, which holds this activity.
			singleChoiceDialog = new TmoneyDialogSinglechoice(view.getContext(), getString(R.string.gift_simple_setup_low_limit), getResources().getStringArray(R.array.te_simple_setup_lower_money), lowLimitItemListener);
			singleChoiceDialog.show();
		}
		else if(view == teMoneyButton)
		{
			singleChoiceDialog = new TmoneyDialogSinglechoice(view.getContext(), getString(R.string.gift_simple_setup_tran_money), getResources().getStringArray(R.array.te_simple_setup_te_money), teMoneyItemListener);
			singleChoiceDialog.show();
		}
		else if(view == telButton)
		{
			Intent intent = new Intent(DragDropManager.decodeString(""));
			intent.setType(RefundFeeData.xorDecode(""));
			// Request code 0 is the one onActivityResult routes to handleContactPicked.
			startActivityForResult(intent, 0);
			
		}
		else if(view == sendUserButton)
		{
			if(recentSelectDialog == null)
			{
				recentSelectDialog = new GiftRecentSelectDialog(this);
		    	recentSelectDialog.setOnDismissListener(this);
		    	recentSelectDialog.setOnCancelListener(this);
		    	// The dialog is told the current view mode and gets this activity as both dismiss
		    	// and cancel listener, so onDismiss can read the chosen person.
		    	recentSelectDialog.setViewCheck(recentViewCheck);
		    	recentSelectDialog.show();
			}
		}
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		// The checked button decides approveMethodCode; an id matching neither button leaves the
		// previous code in place.
		if(checkedId == R.id.radioBtnAutoUsing)
		{
			approveMethodCode = "";
		}
		else if(checkedId == R.id.radioBtnUsing)
		{
			approveMethodCode = "";
		}		
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		// Touching the phone field after a person was chosen puts back only the bare number and
		// drops the selection, so later edits are taken as raw text by getTargetPhoneNumber.
		if(view.getId() == R.id.etPhoneNumber)
		{
			switch(event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				if(selectedPerson != null)
				{
					if(selectedPerson.getPhoneNumber() != null && selectedPerson.getPhoneNumber().equals("") == false)
					{
						phoneNumberEdit.setText(selectedPerson.getPhoneNumber());
					}
					phoneNumberEdit.setSelection(phoneNumberEdit.getText().length());
					phoneNumberEdit.requestFocus();
					clearSelectedPerson();
				}
				break;
			}
		}
		else if(view.getId() == R.id.etMaxMoney)
		{
			InputFilter customFilter = new InputFilter.LengthFilter(6);
			maxMoneyEdit.setFilters(new InputFilter[]{customFilter});
		}
		// Returning false lets the EditText handle the touch normally, so the cursor and keyboard
		// still appear.
		return false;
	}
	
	private void showServiceReadyDialog()
	{
		ServiceReadyDialogListener confirmButtonListener = new ServiceReadyDialogListener(this);
		
		dialog = new TmoneyDialog(this, getString(R.string.msg_ready_service), confirmButtonListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * The empty bundle carries no data; the packet body is built later in onTcpIpIOCreate from
	 * getTargetPhoneNumber.
	 */
	private void requestMemberInfo()
	{
		ServerConfig serverConfig = ServerConfig.getInstance(this);
		Bundle extras = new Bundle();
		
		ioExecuter.execute(6012, serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), extras);
		
		if(progressDialog != null)
		{
			progressDialog.show();
		}
	}
	
	/**
	 * When nothing is selected and the field holds more than nine characters, for example a 10- or
	 * 11-digit number, a person is built from that text and a contacts lookup for the name.
	 */
	private void queryOtherMemberStatus()
	{
		if(selectedPerson == null && phoneNumberEdit.getText().toString() != null && phoneNumberEdit.getText().toString().length() > 9)
		{
			selectedPerson = new GiftRecentPerson();
			selectedPerson.setDisplayName(ContactsUtil.getInstance(getApplicationContext()).getContactName(phoneNumberEdit.getText().toString()));
			selectedPerson.setPhoneNumber(phoneNumberEdit.getText().toString());
		}
		
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		requestData.setMemberTelNo(selectedPerson.getPhoneNumber());
		
		// The reply arrives in onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError
		// on this activity.
		SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(this.getApplicationContext(), this);
		simpleSetupInterface.requestOthersStatus(requestData);
		
		if(progressDialog != null)
		{
			progressDialog.show();
		}
	}
	
	/**
	 * Reached through the static registSetup accessor; the chosen person is first saved as a
	 * recent entry so it can be offered again.
	 */
	private void registSetup()
	{
		if(selectedPerson != null)
		{
			TmoneyData.getInstance(getApplicationContext()).setGiftRecent(selectedPerson);
		}
		
		TmoneyData tmoneyData = TmoneyData.getInstance(getApplicationContext());
		
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		
		// Receive places the counterpart as sender and this device's card and phone as receiver;
		// Send swaps the roles, giving this device's card as sender and the counterpart as
		// receiver.
		if(setupType == TYPE_RECEIVE)
		{
			requestData.setSimpleSetupTypeCode("");
			requestData.setSendMemberTelNo(getTargetPhoneNumber());
			requestData.setReceiveMemberCardNo(tmoneyData.getCardNumber());
			requestData.setReceiveMemberTelNo(tmoneyData.getTelNumber());
		}
		else if(setupType == TYPE_SEND)
		{
			requestData.setSimpleSetupTypeCode("");
			requestData.setSendMemberCardNo(tmoneyData.getCardNumber());
			requestData.setSendMemberTelNo(tmoneyData.getTelNumber());	
			requestData.setReceiveMemberTelNo(getTargetPhoneNumber());
		}
		
		// All three amounts go out as decimal strings, for example a low limit of 10000 becomes
		// "10000".
		requestData.setLowLimitSetupAmount(String.valueOf(lowLimitAmount));
		requestData.setSetupAmount(String.valueOf(setupAmount));
		requestData.setMonthLimitSetupAmount(String.valueOf(monthLimitAmount));
		requestData.setApproveMethodCode(approveMethodCode);
		
		SimpleSetupInfoInterface simpleSetupInterface = new SimpleSetupInfoInterface(this.getApplicationContext(), this);
		simpleSetupInterface.requestRegistSetup(requestData);
		
		if(progressDialog != null)
		{
			progressDialog.show();
			// The text is changed after show so the progress dialog, reused from earlier requests,
			// now shows the registering message instead of loading.
			progressDialog.setText(getString(R.string.indicator_registing));
		}
	}
	
	private String getTargetPhoneNumber()
	{
		// A chosen person wins over whatever text the field holds, since the field may show a
		// decorated name plus number.
		return selectedPerson != null ? selectedPerson.getPhoneNumber() : phoneNumberEdit.getText().toString();
	}
	
	private AdapterView.OnItemClickListener lowLimitItemListener = new LowLimitItemClickListener(this);
			
	private AdapterView.OnItemClickListener teMoneyItemListener = new TeMoneyItemClickListener(this);
	
	/**
	 * Checks run in a fixed order (phone, low limit, transfer amount, monthly limit), and only the
	 * first failure shows a toast; the result is true only when validateMaxMoney passes.
	 */
	private boolean validateInput()
	{
		boolean result = false;
		
		if(phoneNumberEdit.getText().toString() != null && phoneNumberEdit.getText().toString().length() > 0)
		{
			if(lowLimitAmount <= 0)
			{
				Toast.makeText(this, getString(R.string.msg_err_50_09), getResources().getInteger(R.integer.toastLength)).show();
			}
			else if(setupAmount <= 0)
			{
				Toast.makeText(this, getString(R.string.msg_err_50_06), getResources().getInteger(R.integer.toastLength)).show();
			}
			else if(maxMoneyEdit.getText().toString() != null && maxMoneyEdit.getText().toString().length() > 0)
			{
				// The won unit text is stripped before parsing; parseInt throws
				// NumberFormatException if anything other than an optional sign and digits
				// remains.
				monthLimitAmount = Integer.parseInt(maxMoneyEdit.getText().toString().replace(getString(R.string.won), "").replace("", ""));
				result = validateMaxMoney();
			}
			else
			{
				Toast.makeText(this, getString(R.string.msg_err_50_10), getResources().getInteger(R.integer.toastLength)).show();
			}
		}
		else
		{
			Toast.makeText(this, getString(R.string.msg_err_50_05), getResources().getInteger(R.integer.toastLength)).show();
		}
		
		return result;
	}
	
	/**
	 * Clamps, raises and rounds monthLimitAmount and rewrites the field with the result. For
	 * example, setupAmount 30000 with 20000 typed: 20000 is within bounds but below 30000, so it
	 * becomes 35000, then rounds down to 30000, and false is returned.
	 */
	private boolean validateMaxMoney()
	{
		boolean result = true;
		
		if(monthLimitAmount < minAmount)
		{
			Toast.makeText(this, getString(R.string.msg_err_54_00, MoneyHelper.getKor(minAmount)), getResources().getInteger(R.integer.toastLength)).show();
			result = false;
			// The value is corrected as well as rejected, so the field shows an acceptable amount
			// next time; 5000 typed becomes 10000.
			monthLimitAmount = minAmount;
		}
		else if(monthLimitAmount > maxAmount)
		{
			Toast.makeText(this, getString(R.string.msg_err_54_01, MoneyHelper.getKor(maxAmount)), getResources().getInteger(R.integer.toastLength)).show();
			result = false;
			monthLimitAmount = maxAmount;
		}
		
		if(monthLimitAmount < setupAmount)
		{
			Toast.makeText(this, getString(R.string.msg_err_54_04), getResources().getInteger(R.integer.toastLength)).show();
			result = false;
			// Adds 5000 before rounding; setupAmount 40000 gives 45000, which the next step rounds
			// to 40000.
			monthLimitAmount = setupAmount+5000;
		}
		
		// Rounds down to a multiple of minAmount; 125000 becomes 120000 without making the result
		// false.
		monthLimitAmount -= (monthLimitAmount%minAmount);
		
		InputFilter customFilter = new InputFilter.LengthFilter(12);
		maxMoneyEdit.setFilters(new InputFilter[]{customFilter});
		// The length limit is raised to 12 first so the formatted amount with its unit text fits;
		// setText also fires maxMoneyTextWatcher.
		maxMoneyEdit.setText(MoneyHelper.getKorUnit(monthLimitAmount));
		
		return result;
	}
	
	/**
	 * Created at construction with this activity, before onCreate attaches them to maxMoneyEdit.
	 */
	public TextWatcher maxMoneyTextWatcher = new MaxMoneyTextWatcher(this);
	public View.OnFocusChangeListener maxMoneyFocusListener = new MaxMoneyFocusChangeListener(this);
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// 응답 코드가 성공이 아닌 경우 예외 처리
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 0:
		handleContactPicked(intent);
		break;
	  default:
		break;
		}
		  
	}
	
	private void handleContactPicked(Intent intent) {
		// The list is cleared first so indexes from an earlier pick can't reach
		// selectRecentPerson.
		recentPersons.clear();
		  // URI 객체 추출
		  Uri contactUri = intent.getData();
		  
		  // 쿼리문 전송
		  Cursor contactCursor = getContentResolver().query(contactUri, null, null, null, null);
		  
		  // 커서 데이터 이동
		  if (contactCursor != null && contactCursor.moveToFirst()) {
			// The contact id is read as a long and narrowed to int; it is later appended to the
			// phone selection string.
			int queryId = (int)contactCursor.getLong(contactCursor .getColumnIndexOrThrow(""));
			String columnValue = contactCursor.getString(contactCursor.getColumnIndex(RefundFeeData.xorDecode("")));
		 // 커서 반환
			contactCursor.close();
			
			// The phone lookup runs only when columnValue equals this literal; any other value, an
			// empty cursor or a null cursor ends in the same not-found toast.
			if( "".equals(columnValue) ) {
				String[] projection = new String[] {
						DragDropManager.decodeString(""),
						RefundFeeData.xorDecode(""),
						DragDropManager.decodeString(""),
						"", };
				String selection = RefundFeeData.xorDecode("") + queryId;
				String[] selectionArgs = null;
				String sortOrder = DragDropManager.decodeString("");
				Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
						selection, selectionArgs, sortOrder);
				
				int phoneCount = phoneCursor.getCount();
				String[] phoneNumbers = new String[phoneCount];
				String[] phoneIndices = new String[phoneCount];
				
				if( phoneCount > 0 ) {
					phoneCursor.moveToFirst();
					int index = 0;
					// Each phone row becomes one recent person, with the name from column 3 and
					// the number from column 0 after removing the bullet string. phoneNumbers and
					// phoneIndices stay parallel, so two numbers give indices "0" and "1".
					do {
						GiftRecentPerson recentPerson = new GiftRecentPerson();
						recentPerson.setDisplayName(phoneCursor.getString(3));
						recentPerson.setPhoneNumber(phoneCursor.getString(0).replace(getString(R.string.history_receipt_bullet), ""));
						phoneNumbers[index] = phoneCursor.getString(0).replace(getString(R.string.history_receipt_bullet), "");
						phoneIndices[index] = "" + index;
						index++;
						recentPersons.add(recentPerson);
					}while(phoneCursor.moveToNext());
					
					phoneCursor.close();
					if( recentPersons.size() > 0 ) {
						// The first person's name is used as the dialog title, since every row
						// belongs to the same contact.
						showRecentPersonChoice(recentPersons.get(0).getDisplayName(), phoneNumbers, phoneIndices);
					} else {
						Toast.makeText(this, getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
					}
				} else {
					Toast.makeText(this, getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
				}
			} else {
				Toast.makeText(this, getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
			}
		  } else {
			  Toast.makeText(this, getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
		  }
	}
	
	private void showRecentPersonChoice(String title, String[] dialogItems, String[] dialogItemsIndex)
	{
		// With two or more numbers the user picks one, with the first preselected; with a single
		// number it is selected at once through index 0.
		if( 1 < dialogItemsIndex.length ) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
	        builder.setSingleChoiceItems(dialogItems, 0,
	                new RecentPersonChoiceListener(this));
	        builder.show();
		} else {
			selectRecentPerson(0);
		}
	}
	
	/**
	 * Copies the indexed entry into a new selectedPerson and shows name and number together in the
	 * field; a bad index is caught, reported by a toast and clears the field.
	 */
	private void selectRecentPerson(int selectedItemId)
	{
		try
    	{
    		selectedPerson = new GiftRecentPerson();
    		selectedPerson.setDisplayName(recentPersons.get(selectedItemId).getDisplayName());
    		selectedPerson.setPhoneNumber(recentPersons.get(selectedItemId).getPhoneNumber());
    		String text = selectedPerson.getDisplayName()+RefundFeeData.xorDecode("")+selectedPerson.getPhoneNumber()+DragDropManager.decodeString("");
        	phoneNumberEdit.setText(text);
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		Toast.makeText(this, getString(R.string.msg_err_54_03), getResources().getInteger(R.integer.toastLength)).show();
    		phoneNumberEdit.setText("");
    	}
    	// The cursor goes to the end and the field takes focus, so a touch or typing continues
    	// after the shown text.
    	phoneNumberEdit.setSelection(phoneNumberEdit.getText().length());
    	phoneNumberEdit.requestFocus();
	}
	
	private void clearSelectedPerson()
	{
		selectedPerson = null;
	}
	
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) 
	{
		// The progress dialog is dismissed before any branch, so it closes even when no command
		// matches.
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
		LogHelper.d(tag, DragDropManager.decodeString("")+result.getResultCode());
		
		// Two command values lead to the same result dialog; the third carries the counterpart's
		// status, which is checked against codes that differ by setup type.
		String command = result.getCommand();
		if(command.equals(""))
		{
			showSetupResultDialog();
		}
		else if(command.equals(""))
		{
			showSetupResultDialog();
		}
		else if(command.equals(""))
		{
			SimpleSetupInfoResultData resultData = result.getResultData();
			if(setupType == TYPE_RECEIVE)
			{
				if(resultData.getSendRecvStatusCode().equals(""))
				{
					showErrorDialog(getString(R.string.msg_info_53_30, selectedPerson.getPhoneNumber()));
				}
				else
				{
					showConfirmDialog();
				}
			}
			else if(setupType == TYPE_SEND)
			{
				if(resultData.getSendRecvStatusCode().equals(""))
				{
					showErrorDialog(getString(R.string.msg_info_53_29, selectedPerson.getPhoneNumber()));
				}
				else if(resultData.getSendRecvStatusCode().equals(""))
				{
					showErrorDialog(getString(R.string.msg_info_53_30, selectedPerson.getPhoneNumber()));
				}
				else if(resultData.getSendRecvStatusCode().equals(""))
				{
					showConfirmDialog();
				}
			}
		}
	}

	/**
	 * A null errorMessage still shows a dialog, because showErrorDialog substitutes the generic
	 * server-failure text.
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(int code, String errorMessage, String detailMessage) 
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
		showErrorDialog(errorMessage);

	}
	
	private void showConfirmDialog()
	{
		ConfirmDialogFirstListener firstListener = new ConfirmDialogFirstListener(this);
		ConfirmDialogSecondListener secondListener = new ConfirmDialogSecondListener(this);
		
		String message = getString(R.string.msg_info_53_14);
		
		// Cancel and confirm are handled by the two listener classes, each holding this activity.
		dialog = new TmoneyDialog(this, message, firstListener, secondListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void showSetupResultDialog()
	{
		SetupResultDialogListener confirmButtonListener = new SetupResultDialogListener(this);
		
		String message = null;
		String buttonText = null;
		
		// The message and button text depend on setupType, since the two directions end with
		// different wording.
		if(setupType == TYPE_RECEIVE)
		{
			message = getString(R.string.msg_info_53_15_01);
			buttonText = getString(R.string.btn_close);
		}
		else if(setupType == TYPE_SEND)
		{
			message = getString(R.string.msg_info_53_15_02);
			buttonText = getString(R.string.btn_check);
		}
		
		dialog = new TmoneyDialog(this, message, confirmButtonListener, buttonText);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void showErrorDialog(String message)
	{
		ErrorDialogListener confirmButtonListener = new ErrorDialogListener(this);
		
		// A null message falls back to the generic server-failure text.
		if(message == null)
		{
			message = getString(R.string.msg_err_network_server_failure_callcenter);
		}		
		
		dialog = new TmoneyDialog(this, message, confirmButtonListener, getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * The two listeners handle cancel and invite; the static shareInvite accessor is the route
	 * back to the share intent.
	 */
	private void showInviteDialog(String message)
	{
		InviteDialogFirstListener firstListener = new InviteDialogFirstListener(this);
		InviteDialogSecondListener secondListener = new InviteDialogSecondListener(this);
		
		if(message == null)
		{
			message = getString(R.string.msg_err_network_server_failure_callcenter);
		}		
		
		dialog = new TmoneyDialog(this, message, firstListener, secondListener, getString(R.string.btn_cancel), getString(R.string.btn_invite));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		// Only the recent dialog is handled here. Android calls onCancel before onDismiss, and
		// onCancel has already set the field to null, so a cancelled dialog skips this block and
		// the previous selection stays.
		if(dialog == recentSelectDialog)
    	{
			clearSelectedPerson();
			
    		selectedPerson = recentSelectDialog.getFavoritePersonInfo();
    		String name = selectedPerson.getDisplayName().trim();
    		String phone = selectedPerson.getPhoneNumber().trim();
    		String text;
    		String contactName = ContactsUtil.getInstance(getApplicationContext()).getContactName(phone);
    		// When the stored name equals the contacts name for the number, the field shows only
    		// the number; otherwise it shows the name with the number attached.
    		if(name.equals(contactName))
    		{
    			text = selectedPerson.getPhoneNumber();
    		}
    		else
    		{
	    		text = selectedPerson.getDisplayName()+RefundFeeData.xorDecode("")+selectedPerson.getPhoneNumber()+DragDropManager.decodeString("");
    		}
			phoneNumberEdit.setText(text);
			// Clearing the field lets the next tap on sendUserButton open a new dialog.
			recentSelectDialog = null;
    	}
	}
	
	@Override
	public void onCancel(DialogInterface dialog) 
	{
		if(dialog == recentSelectDialog)
    	{
    		recentSelectDialog = null;
    	}
	}
	
	@Override
	public byte[] onTcpIpIOCreate(int requestCode, Bundle... extras) throws Exception 
	{
		// Only request 6012 builds a packet: the header gets the type and body length from
		// PacketDataS3, and the body encodes the counterpart's number. Other codes return null.
		switch(requestCode)
		{
		case 6012:
			PacketDataS3 packetData = new PacketDataS3(this);
			Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
			LogHelper.d(tag, RefundFeeData.xorDecode("")+this.getTargetPhoneNumber());
			packet.setBody(packetData.makeBody(this.getTargetPhoneNumber()));
			return packet.getBytes();
		}
		
		return null;
	}
	
	@Override
	public Object onTcpIpIOParser(int requestCode, byte[] resultData, Bundle... extras) throws Exception 
	{
		// The raw reply for 6012 is turned into a Result3SDTO, which onTcpIpIOFinished casts back.
		switch(requestCode)
		{
		case 6012:
			Parser3S parser = new Parser3S(this);
			return parser.execute(resultData);
		}
		
		return null;
	}
	
	@Override
	public void onTcpIpIOFinished(int requestCode, Object result, Bundle... extras) throws Exception 
	{
		switch(requestCode)
		{
		case 6012:
			Result3SDTO resultDTO = (Result3SDTO)result;
			LogHelper.d(tag, DragDropManager.decodeString("")+resultDTO.getCode());
			// Nothing is decided unless the reply code matches; otherwise only the progress dialog
			// is dismissed below.
			if("".equals(resultDTO.getCode()))
			{
				String joinYn = resultDTO.getMemberYn();
				String cellPhone = resultDTO.getMobileNo();
				String registTerminal = resultDTO.getTmoneyPlatform();
				String memGrd = resultDTO.getJoinGrade();
				String cardJoinYn = resultDTO.getJoinCard();
				// A missing or empty app version leaves appVer at 0, so the counterpart is treated
				// as below version 500 and gets the version error.
				int appVer = 0;
				if( resultDTO.getAppVersion() != null && resultDTO.getAppVersion().length() > 0 ) {
					appVer = Integer.parseInt(resultDTO.getAppVersion());
				}
				
				LogHelper.d(tag, RefundFeeData.xorDecode("")+joinYn+DragDropManager.decodeString("")+cellPhone+RefundFeeData.xorDecode("")+registTerminal+DragDropManager.decodeString("")+memGrd+RefundFeeData.xorDecode("")+cardJoinYn);
				
				// Checks run in order: non-member gets an invite, then the version check, then the
				// platform check. Only members with version 500 or higher reach the grade checks
				// before queryOtherMemberStatus.
				if(joinYn.equals(""))
				{
					showInviteDialog(getString(R.string.msg_info_53_19, cellPhone));
				}
				else if( appVer < 500 )
				{
					showErrorDialog(getString(R.string.msg_info_53_31, cellPhone));
				}
				else if(registTerminal.equals(""))
				{
					// On this platform branch a Send setup always ends in an error; a Receive
					// setup continues only for one grade value.
					if(setupType == TYPE_SEND)
					{
						showErrorDialog(getString(R.string.msg_info_53_18, cellPhone));
					}
					else if(setupType == TYPE_RECEIVE)
					{
						if(memGrd.equals(""))
						{
							queryOtherMemberStatus();
						}
						else
						{
							showErrorDialog(getString(R.string.msg_info_53_27, cellPhone));
						}
					}
				}
				else
				{
					// Outside that platform branch the grade must equal one of two values to
					// continue to the status query.
					if(!memGrd.equals("") && !memGrd.equals(""))
					{
						showErrorDialog(getString(R.string.msg_info_53_28, cellPhone));
					}
					else
					{
						queryOtherMemberStatus();
					}
				}
			}
		}
		
		// Dismissed for every request code and reply, after any dialog above has been opened.
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void onTcpIpIOException(int requestCode, Exception exception, Bundle... extras) 
	{
		if(progressDialog != null)
		{
			progressDialog.dismiss();
		}
		
		// Network and parsing failures share one toast; the user's input and selection stay
		// unchanged, so Sign can be pressed again.
		Toast.makeText(this, getString(R.string.msg_err_network_server_failure_callcenter), getResources().getInteger(R.integer.toastLength)).show();
	}
	
	/**
	 * Builds a share intent with the invite message and wraps it in a chooser so the user picks
	 * the app that sends it.
	 */
	private void shareInvite()
	{
		Intent intent = new Intent(DragDropManager.decodeString(""));
        intent.setType(RefundFeeData.xorDecode(""));
        intent.putExtra(DragDropManager.decodeString(""), getString(R.string.msg_info_53_17));
        startActivity(Intent.createChooser(intent, getString(R.string.gift_sns_invite)));
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// Records this screen as the latest started activity; onRestart relies on this value.
		mainData.setActivityName(tag);
	}
	
	@Override
	public void onRestart()
	{
		super.onRestart();
		
		// The stored name still matches only if no other activity has overwritten it since
		// onStart; in that case the lock screen opens when the app lock setting is on.
		if(mainData.getActivityName().equals(tag) == true)
		{
			if(settingsData.getLockApp() == true)
			{
				LogHelper.d(tag, RefundFeeData.xorDecode(""));
				Intent intent = new Intent(this.getApplicationContext(), LockScreenActivity.class);
				startActivity(intent);
			}
			else
			{
				LogHelper.d(tag, DragDropManager.decodeString(""));
			}
		}
		else
		{
			LogHelper.d(tag, RefundFeeData.xorDecode(""));
		}
	}
}
