/*
 * Runs the gift screen that sends either stored value or points to a phone number. A radio group
 * picks the mode. updateGiftModeViews then resets the limits, labels and fee, while a balance
 * request refreshes pointBalance. The send button corrects the amount with checkGiftAmount and
 * opens a confirm dialog. sendGift then either calls tmoneyService directly or looks up the
 * recipient and posts a point gift through PointInterface. Replies arrive on listener callbacks
 * and handlers, which show completion or error dialogs, save the recipient and refresh the
 * balance. selectedPerson, giftAmount, useFee, pointBalance, isPointMode and simpleSetupFound are
 * the state most methods read and rewrite.
 */
package com.fenlera.svc.gift.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import appiron.ErrorDialogListener;
import appiron.GiftCompleteListener;
import appiron.GiftMoneyTextWatcher;
import appiron.GiftSendCancelListener;
import appiron.GiftSendConfirmListener;
import appiron.GiftSendHandler;
import appiron.MemberRegistCloseListener;
import appiron.MemberRegistListener;
import appiron.MessageTextWatcher;
import appiron.PhoneNumberChoiceListener;
import appiron.PhoneNumberFocusChangeListener;
import appiron.PhoneNumberTextWatcher;
import appiron.PointMemberCancelListener;
import appiron.PointMemberNotFoundListener;
import appiron.PointMemberRegistListener;
import appiron.SimpleSetupInfoCloseListener;
import appiron.SimpleSetupInfoDetailListener;
import appiron.SimpleSetupNextListener;
import appiron.SimpleSetupRegistListener;
import appiron.TmoneyInfoHandler;

import com.lorvito.tmoney.Manifest;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result3SDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataS3;
import com.soldarix.io.parser.Parser3S;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyGiftSendListener;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.dialog.GiftPointPasswordDialog;
import com.fenlera.svc.gift.dialog.GiftRecentSelectDialog;
import com.fenlera.svc.gift.dto.GiftRecentPerson;
import com.fenlera.utils.ContactsUtil;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

/**
 * 티머니/P 선물하기 화면 fragment 입니다.
 */
public class GiftSendFragment extends TmoneyFragment implements DialogInterface.OnCancelListener, 
																DialogInterface.OnDismissListener, 
																View.OnClickListener,
																View.OnTouchListener,
																RadioGroup.OnCheckedChangeListener,
																OnIOListener,
																MemberInfoInterface.OnMemberInfoInterfaceListener,
																PointInterface.OnPointInterfaceListener,
																SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener,
																OnTmoneyGiftSendListener,
																OnTmoneyInfoListener
{
	/**
	 * 로그 태그 입니다.
	 */
	private final String logTag = GiftSendFragment.class.getSimpleName();

	public static final String NO_VALUE = "";

	public static final String NO_VALUE_2 = "";

	/**
	 * 기본 선물하기 최대 금액 입니다.
	 */
	private final int defaultMaxAmount = 90000;
	
	/**
	 * 기본 선물하기 금액 단위 입니다.
	 */
	private final int defaultUnit = 100;

	/**
	 * 기본 후불처리자 선물하기 최대 금액 입니다.
	 */
	private final int defaultAfTmoneyMaxAmount = 30000;
	
	/**
	 * 기본 후불처리자 선물하기 금액 단위 입니다.
	 */
	private final int defaultAfTmoneyUnit = 100;

	/**
	 * 기본 선물하기 최대 금액 입니다.
	 */
	private final int defaultTmoneyMaxAmount = 90000;

	/**
	 * 기본 P 선물하기 금액 단위 입니다.
	 */
	private final int defaultPointUnit = 10;

	/**
	 * 선물하기 최대 금액 입니다.
	 */
	private int maxAmount = defaultMaxAmount;

	/**
	 * 선물하기 최소 금액 입니다.
	 */
	private int minAmount = defaultUnit;

	/**
	 * 선물하기 금액 단위 입니다.
	 */
	private int amountUnit = defaultUnit;
	
	/**
	 * 화면의 root View 입니다.
	 */
	public View rootView;

	/**
	 * 부모 activity 입니다.
	 */
	public GiftMainActivity activity;
	
	/**
	 * tmoney sdk 를 사용하기 위한 객체입니다.
	 */
	public Tmoney tmoneyService = null;

	/**
	 * Tmoney Server 정보 설정값 입니다.
	 */
	private ServerConfig serverConfig;
	
	/**
	 * 최근이용 내역 dialog 에 전달하는 값입니다.
	 */
	private String checkMode = "";

	/**
	 * TCP/IP 통신 실행 객체입니다.
	 */
	private IOAsyncExecuter ioExecutor;

	/**
	 * 슬마 안내 dialog 입니다.
	 */
	private TmoneyDialog infoDialog;

	/**
	 * 이전에 선물했던 사용자 다시보내기 실행 dialog 입니다. (최근이용 내역) 
	 */
	public GiftRecentSelectDialog recentSelectDialog = null;

	/**
	 * 포인트 비밀번호 입력 dialog 입니다.
	 */
	public GiftPointPasswordDialog pointPasswordDialog = null;

	/**
	 * 잔액 및 P 잔액을 의미합니다.
	 */
	private int pointBalance = 0;
	
	/**
	 * 회원 포인트 잔액을 의미합니다.
	 */
	private int memberPoint = 0;

	/**
	 * 선물하기 금액을 의미합니다.
	 */
	private int giftAmount = 0;

	/**
	 * 이용료를 의미합니다.
	 */
	private int useFee = 0;

	/**
	 * 후불처리자 여부 입니다.
	 */
	private boolean isPostPaid;
	
	/**
	 * 슬마 대상자 여부 입니다.
	 */
	private boolean simpleSetupFound;

	/**
	 * 회원 등록 안내 dialog 입니다.
	 */
	private TmoneyDialog registDialog;

	/**
	 * 선물하기 확인 및 안내 Dialog 입니다.
	 */
	private TmoneyDialog simpleSetupDialog;

	/**
	 * 선물하기 완료 Dialog 입니다.
	 */
	private TmoneyDialog confirmDialog;

	/**
	 * P 선물하기 여부 입니다.
	 */
	private boolean isPointMode;

	/**
	 * 로딩창을 표시합니다.
	 */
	private TmoneyProgressDialog progressDialog;
	
	/**
	 * Bound once in onCreateView from the gift_send_fragment layout; every method below that
	 * touches a view relies on that having run first.
	 */
	public EditText giftMoneyInput;
	private Button telButton;
	private Button sendUserButton;
	public CheckBox pointPaymentCheckBox;
	private Button sendGiftButton;
	public LinearLayout useFeePointLayout;
	public LinearLayout pointLayout;

	public EditText phoneInput;
	public EditText messageInput;
	
	public TextView sendMessageText;
	public TextView balanceText;
	public TextView msgLengthLabel;
	public TextView balanceOrPointLabel;
	public TextView balanceMoneyLabel;
	public TextView giftAmountLabel;
	public TextView giftMoneyOrPointLabel;
	public TextView useFeeLabel;
	public TextView message1Label;
	public TextView message2Label;
	public LinearLayout useFeeLayout;
	
	public RadioButton tmoneyRadio;
	public RadioButton pointRadio;
	private RadioGroup recipientTypeGroup;
	
	/**
	 * Phone entries of the last contact picked from the address book. Positions match the phoneNos
	 * and choices arrays handed to showPhoneNumberChoice, so selectContactPhone can index this
	 * list directly.
	 */
	public ArrayList<GiftRecentPerson> recentPersons = new ArrayList<GiftRecentPerson>();
	/**
	 * Current recipient. Null means the phone field holds a typed number. getReceiverPhoneNumber,
	 * saveGiftRecent and the send button build a recipient from that text on demand; resetInputs
	 * or a touch on the phone field clears it.
	 */
	private GiftRecentPerson selectedPerson;
	
	/**
	 * Simple-setup record of the recipient found by checkSimpleSetupTarget. It is not cleared when
	 * no match is found, so read it only while simpleSetupFound is true, as sendGift does.
	 */
	private SimpleSetupInfoResultData matchedSimpleSetup = null;

	/**
	 * The watchers and handlers below each receive this fragment when the fragment is constructed,
	 * before onCreate runs, and are attached to views in onCreateView.
	 */
	public TextWatcher phoneWatcher = new PhoneNumberTextWatcher(this);

	public View.OnFocusChangeListener phoneFocusListener = new PhoneNumberFocusChangeListener(this);

	public TextWatcher moneyWatcher = new GiftMoneyTextWatcher(this);

	public TextWatcher messageWatcher = new MessageTextWatcher(this);

	/**
	 * Receives the outcome of tmoneyService.info: what 0 after onTmoneyInfoSuccess, otherwise the
	 * failure code with a message in obj.
	 */
	@SuppressLint("HandlerLeak")
	public Handler tmoneyInfoHandler = new TmoneyInfoHandler(this);

	/**
	 * Receives the outcome of a stored-value gift the same way: what 0 from
	 * onTmoneyGiftSendSuccess, otherwise the failure code and its message.
	 */
	@SuppressLint("HandlerLeak")
	public Handler giftSendHandler = new GiftSendHandler(this);

	/*
	 * appiron 패키지의 리스너 클래스에서 사용하는 접근 메소드입니다.
	 */
	public static void accessSaveGiftRecent(GiftSendFragment fragment) {
		fragment.saveGiftRecent();
	}

	public static TmoneyDialog getInfoDialog(GiftSendFragment fragment) {
		return fragment.infoDialog;
	}

	public static void accessRequestMemberCheck(GiftSendFragment fragment) {
		fragment.requestMemberCheck();
	}

	public static void accessUpdateUseFee(GiftSendFragment fragment) {
		fragment.updateUseFee();
	}

	public static TmoneyDialog getRegistDialog(GiftSendFragment fragment) {
		return fragment.registDialog;
	}

	public static String accessGetReceiverPhoneNumber(GiftSendFragment fragment) {
		return fragment.getReceiverPhoneNumber();
	}

	public static void accessApplySelectedPerson(GiftSendFragment fragment) {
		fragment.applySelectedPerson();
	}

	public static void accessSendGift(GiftSendFragment fragment) {
		fragment.sendGift();
	}

	public static TmoneyDialog getConfirmDialog(GiftSendFragment fragment) {
		return fragment.confirmDialog;
	}

	public static void accessShowSimpleSetupGuideDialog(GiftSendFragment fragment) {
		fragment.showSimpleSetupGuideDialog();
	}

	public static int getPointBalance(GiftSendFragment fragment) {
		return fragment.pointBalance;
	}

	/**
	 * Writes giftAmount and hands the same value back, so a caller can assign it and use it in one
	 * expression.
	 */
	public static int setGiftAmount(GiftSendFragment fragment, int giftAmount) {
		fragment.giftAmount = giftAmount;
		return giftAmount;
	}

	public static TmoneyDialog getSimpleSetupDialog(GiftSendFragment fragment) {
		return fragment.simpleSetupDialog;
	}

	public static TmoneyProgressDialog getProgressDialog(GiftSendFragment fragment) {
		return fragment.progressDialog;
	}

	public static GiftRecentPerson getSelectedPerson(GiftSendFragment fragment) {
		return fragment.selectedPerson;
	}

	/**
	 * Replaces the recipient and returns it, like setGiftAmount; passing null makes the next
	 * getReceiverPhoneNumber call rebuild the recipient from the phone field.
	 */
	public static GiftRecentPerson setSelectedPerson(GiftSendFragment fragment, GiftRecentPerson person) {
		fragment.selectedPerson = person;
		return person;
	}

	public static String getLogTag(GiftSendFragment fragment) {
		return fragment.logTag;
	}

	public static void accessResetInputs(GiftSendFragment fragment) {
		fragment.resetInputs();
	}

	public static void accessSelectContactPhone(GiftSendFragment fragment, int index) {
		fragment.selectContactPhone(index);
	}

	public static void accessShowErrorDialog(GiftSendFragment fragment, String message) {
		fragment.showErrorDialog(message);
	}

	public static boolean accessIsGiftModeAvailable(GiftSendFragment fragment) {
		return fragment.isGiftModeAvailable();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
			
		// The cast throws ClassCastException if any other activity hosts this fragment;
		// getPhoneNumber and setButtonClick are called on it later.
		this.activity = (GiftMainActivity) getActivity();
		
		/*
		 * Tmoney Webservice 접근을 위한 객체 instance 생성
		 */
		LogHelper.d(logTag, MagicSEUtil.decodeString(""));
		// Built on the application context; its info and gift calls report back through this
		// fragment's OnTmoneyInfoListener and OnTmoneyGiftSendListener methods.
		tmoneyService = new Tmoney(getActivity().getApplicationContext());
		
		/*
		 * TCP/IP 통신 실행 객체 생성
		 */
		ioExecutor = new IOAsyncExecuter(getActivity().getApplicationContext());
		// Routes the create, parse, finish and exception steps of every TCP/IP request made
		// through ioExecutor to the onTcpIpIO methods below, keyed by request code.
		ioExecutor.setOnIOListener(this);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Manifest.decodeString(""));
		rootView = inflater2.inflate(R.layout.gift_send_fragment, null);
		
		// One progress dialog is shared by every request. Because the user cannot cancel it, each
		// reply and error path must dismiss it itself.
		progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		/*
		 * 서버 정보 설정값 인스턴스를 받아옵니다. 
		 */
		serverConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
		
		/**
		 * 선물 유형(티머니/P) 선택 라디오 그룹
		 */
		recipientTypeGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
		// The listener is attached before the radios are set further down, so those setChecked
		// calls can already run onCheckedChanged. Every view that it and updateGiftModeViews touch
		// is therefore looked up before them.
		recipientTypeGroup.setOnCheckedChangeListener(this);
		
		/**
		 * 선물 받을 사용자 휴대폰 번호 입력 필드
		 */
		phoneInput = (EditText) rootView.findViewById(R.id.etPhoneNumber);
		phoneInput.setOnTouchListener(this);
		// The touch listener swaps a shown contact name for the bare number. The text and focus
		// listeners are the objects built with this fragment above.
		phoneInput.addTextChangedListener(phoneWatcher);
		phoneInput.setOnFocusChangeListener(phoneFocusListener);
		
		/**
		 * 금액 입력 필드
		 */
		giftMoneyInput = (EditText) rootView.findViewById(R.id.etGiftSendMoney);
		giftMoneyInput.setOnTouchListener(this);
		// Typing goes through moneyWatcher; the length filter on this field is set later by
		// onTouch and checkGiftAmount.
		giftMoneyInput.addTextChangedListener(moneyWatcher);
		
		/**
		 * 주소록 팝업 버튼
		 */
		telButton = (Button) rootView.findViewById(R.id.btnTel);
		telButton.setOnClickListener(this);
		
		/**
		 * 선물하기 버튼
		 */
		sendGiftButton = (Button) rootView.findViewById(R.id.btnGiftSend);
		sendGiftButton.setOnClickListener(this);
		
		/**
		 * 최근이용내역 버튼
		 */
		sendUserButton = (Button) rootView.findViewById(R.id.btnSendUser);
		sendUserButton.setOnClickListener(this);
		
		/**
		 * 이용료 레이아웃
		 */
		useFeeLayout = (LinearLayout) rootView.findViewById(R.id.llUseFee);
		useFeeLabel = (TextView) rootView.findViewById(R.id.tvUse);
		// The fee row stays hidden until updateUseFee sees a positive giftAmount.
		useFeeLayout.setVisibility(View.GONE);

		/**
		 * P(체크)로 결제
		 */
		useFeePointLayout = (LinearLayout) rootView.findViewById(R.id.llUseFeePoint);
		pointPaymentCheckBox = (CheckBox) rootView.findViewById(R.id.cbPointPayment);
		pointPaymentCheckBox.setOnClickListener(this);

		/**
		 * 잔액/P잔액/선물금액 레이블
		 */
		pointLayout = (LinearLayout) rootView.findViewById(R.id.llPointView);
		// Shown only while checkSimpleSetupTarget has found the recipient among the simple-setup
		// entries.
		pointLayout.setVisibility(View.GONE);
		balanceOrPointLabel = (TextView) rootView.findViewById(R.id.tvBalanceOrPoint);
		balanceMoneyLabel = (TextView) rootView.findViewById(R.id.tvBalanceMoneyOrP);
		giftAmountLabel = (TextView) rootView.findViewById(R.id.tvGiftMoneyOrPoint);
		giftMoneyOrPointLabel = (TextView) rootView.findViewById(R.id.tvGiftMoneyOrP);
		
		sendMessageText = (TextView) rootView.findViewById(R.id.tvSendMessage);
		
		message1Label = (TextView) rootView.findViewById(R.id.tvMessage1);
		message2Label = (TextView) rootView.findViewById(R.id.tvMessage2);
		
		/**
		 * 잔액 금액 필드 
		 */
		balanceText = (TextView) rootView.findViewById(R.id.tvBalance);		

		/**
		 * 글자수 레이블
		 */
		msgLengthLabel = (TextView) rootView.findViewById(R.id.tvMsgLength);
		
		/**
		 * 메시지 입력 필드
		 */
		messageInput = (EditText) rootView.findViewById(R.id.etMessage);

		// Caps the gift message at 80 characters as the user types; getTextByteLen is a separate
		// byte count.
		InputFilter.LengthFilter messageFilter = new InputFilter.LengthFilter(80); // 80자

		messageInput.setFilters(new InputFilter[] { messageFilter });
		messageInput.addTextChangedListener(messageWatcher);
		
		/*
		 * 설정값에 따라 메시지 입력창의 PrivateImeOptions 를 지정합니다.
		 */
		String androidVer = Settings.Secure.getString(getActivity().getContentResolver(), MagicSEUtil.decodeString(""));
		LogHelper.d(logTag, logTag + Manifest.decodeString("") + androidVer);

		// One of two private IME option strings is chosen, depending on whether the value read
		// from Settings.Secure contains a given text.
		if ( androidVer.contains(MagicSEUtil.decodeString("")) )
			messageInput.setPrivateImeOptions(Manifest.decodeString(""));
		else
			messageInput.setPrivateImeOptions(MagicSEUtil.decodeString(""));
		
		/*
		 * 회원 포인트 정보 얻어오기
		 */
		MemberData memberData = MemberData.getInstance(getActivity());
		if ( memberData.isMember() ) {
			
			// A null stored point value, or one equal to the compared string, counts as 0.
			// Otherwise the trimmed text must parse as an integer, or parseInt throws
			// NumberFormatException.
			if ( memberData.getMemberPoint() != null && !memberData.getMemberPoint().equals(Manifest.decodeString("")) )
				memberPoint = Integer.parseInt(memberData.getMemberPoint().trim());
			else
				memberPoint = 0;
		}

		/*
		 * 후불 처리자 여부 입니다.
		 */
		isPostPaid = TmoneyData.getInstance(getActivity()).isPostPaidPlatform();
		
		/*
		 * 슬마 대상자 여부 입니다.
		 */
		simpleSetupFound = false;
		
		/*
		 * P 선물하기 모드 입니다.
		 */
		isPointMode = false;
		
		tmoneyRadio = (RadioButton) rootView.findViewById(R.id.radioBtnTmoney);
		pointRadio = (RadioButton) rootView.findViewById(R.id.radioBtnPoint);
		// Starts in stored-value mode. With the group listener already attached, this can run
		// onCheckedChanged, which clears the amount and asks tmoneyService for the balance.
		tmoneyRadio.setChecked(true);
		pointRadio.setChecked(false);
		
		int screenWidth = getActivity().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		LogHelper.d(logTag, MagicSEUtil.decodeString("") + screenWidth);
		
		/**
		 * 해상도가 1440 미만일 경우 라디오 버튼 패딩을 적용합니다
		 */
		if ( screenWidth < 1440 ) {
			// Adds 28 pixels of left padding to both radios on screens narrower than 1440 pixels,
			// such as a 1080-pixel-wide one; wider screens keep the layout padding.
			tmoneyRadio.setPadding(28, 0, 0, 0);
			pointRadio.setPadding(28, 0, 0, 0);
		}
		
		String phoneNumFromUri = activity.getPhoneNumber();
		// A number handed over by the activity opens the screen in point mode with that recipient
		// preselected; length() needs getPhoneNumber to return a non-null string.
		if ( phoneNumFromUri.length() > 0 ) {
			
			// Checking the point radio runs onCheckedChanged, which sets isPointMode, requests the
			// point balance and shows the progress dialog.
			pointRadio.setChecked(true);
			selectedPerson = new GiftRecentPerson();
			selectedPerson.setDisplayName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(phoneNumFromUri));
			selectedPerson.setPhoneNumber(phoneNumFromUri);
			
			// Shows the contact and runs checkSimpleSetupTarget. isGiftModeAvailable then switches
			// back to stored value, with a toast, if the recipient is not a simple-setup match.
			applySelectedPerson();
			isGiftModeAvailable();
		} else {
			// Without a preset number, the balance comes from tmoneyService.info and is answered
			// in onTmoneyInfoSuccess or onTmoneyInfoFail.
			tmoneyService.info(this);
			tmoneyRadio.setChecked(true);
		}
		
			
		// Applies the limits and labels for whichever mode the steps above left in isPointMode.
		updateGiftModeViews();
		
		return rootView;
	}
		
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Replaces fonts across the whole activity content view, not only this fragment, using the
		// font file named in Config; the view tree exists by this callback.
		FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(), Config.getInstance(getActivity()).getAssetsFontFileName());
		
		fontChanger.replaceFonts((ViewGroup) this.getActivity().findViewById(android.R.id.content));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Each time the screen returns, the point-payment box is unchecked unless the stored data
		// still marks the user as a member.
		if ( !MemberData.getInstance(getActivity()).isMember() ) {
			pointPaymentCheckBox.setChecked(false);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		LogHelper.d(logTag, logTag + MagicSEUtil.decodeString("") + checkedId);

		// Switching mode discards the old balance and amount, so an amount checked against one
		// balance is not carried into the other mode; the new balance arrives asynchronously.
		pointBalance = 0;
		giftAmount = 0;
		giftMoneyInput.setText("");
		
		if ( checkedId == R.id.radioBtnTmoney) {

			isPointMode = false;
			// The stored-value balance arrives through onTmoneyInfoSuccess or onTmoneyInfoFail.
			tmoneyService.info(this);
			
		} else if ( checkedId == R.id.radioBtnPoint ) {

			isPointMode = true;
			// The point balance arrives through onReceivedPointResult or onReceivedPointError, and
			// both dismiss the progress dialog shown here.
			requestPointBalance();
			if ( progressDialog != null ) {
				progressDialog.show();
				progressDialog.setText(getString(R.string.indicator_querying));
			}
		}
		
		// Runs right after the request, so the limits switch at once while balanceText shows 0
		// until the reply comes.
		updateGiftModeViews();
	}

	/**
	 * P 선물하기는 슬마 대상자에게만 가능합니다. 불가능하면 티머니 선물하기로 되돌립니다.
	 */
	private boolean isGiftModeAvailable() {
		
		boolean returnValue = true;
		
		// Point mode needs simpleSetupFound, which checkSimpleSetupTarget sets for each recipient.
		if ( isPointMode && !simpleSetupFound ) {
			LogHelper.d(logTag, logTag + MagicSEUtil.decodeString(""));
			
			// Checking the stored-value radio runs onCheckedChanged, which leaves point mode,
			// clears the amount and re-requests the balance.
			tmoneyRadio.setChecked(true);
			Toast.makeText(getActivity(), getString(R.string.msg_err_50_11), getResources().getInteger(R.integer.toastLength)).show();
			returnValue = false;
		}
		
		return returnValue;
	}
	
	@Override
	public void onClick(View v) {

		if ( v == telButton ) {
			// 주소록 선택 결과를 받기 위하여 액티비티 실행
			Intent it = new Intent(MagicSEUtil.decodeString(""));
		    it.setType(Manifest.decodeString(""));
		    startActivityForResult(it, 0);
			
		} else if ( v == sendGiftButton ) {
			
			// The checks run in order: first a phone number, then an amount. Each missing one
			// shows its own toast and stops the send.
			if ( phoneInput.getText().toString() != null && phoneInput.getText().toString().length() > 0 ) {
				
				if ( giftMoneyInput.getText().toString() != null && giftMoneyInput.getText().toString().length() > 0 && !"".equals(giftMoneyInput.getText().toString()) ) {
					
					// A typed number without a list pick becomes the recipient here, named from
					// the address book when it matches a contact.
					if ( selectedPerson == null ) {
						
						selectedPerson = new GiftRecentPerson();
						selectedPerson.setDisplayName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(phoneInput.getText().toString()));
						selectedPerson.setPhoneNumber(phoneInput.getText().toString());
					}
					
					// Reapplied on every press, so simpleSetupFound and the fee match the
					// recipient before the amount is checked.
					applySelectedPerson();
					
					// Short-circuit: when point mode is refused, checkGiftAmount does not run, and
					// the radio switch has already cleared the amount.
					if ( isGiftModeAvailable() && checkGiftAmount() ) {

						showGiftSendConfirmDialog();
					}

				} else {

					Toast.makeText(getActivity(), getString(R.string.msg_err_50_06), getResources().getInteger(R.integer.toastLength)).show();
				}

			} else {

				Toast.makeText(getActivity(), getString(R.string.msg_err_50_05), getResources().getInteger(R.integer.toastLength)).show();
			}
			
		} else if ( v == sendUserButton ) {

			// Opens the recent list only when none is showing; onDismiss and onCancel set the
			// field back to null.
			if ( recentSelectDialog == null ) {
				
				showRecentSelectDialog();
			}
			
		} else if ( v == pointPaymentCheckBox ) {
			
			// Only a click that checks the box does anything; unchecking needs no work.
			if ( pointPaymentCheckBox.isChecked() ) {
				
				MemberData memberData = MemberData.getInstance(getActivity());
				
				if ( memberData.isMember() ) {
					
					// Points must exceed the fee. With useFee 50, 51 points open the password
					// dialog, while exactly 50 unchecks the box and shows msg_err_50_00.
					if ( memberPoint > useFee ) {
						
						showPointPasswordDialog();
						
					} else {
						
						pointPaymentCheckBox.setChecked(false);

						Toast.makeText(getActivity(), getString(R.string.msg_err_50_00), getResources().getInteger(R.integer.toastLength)).show();
					}
					
				} else {
					
					// Non-members get the registration dialog; the box stays checked until
					// onResume finds them still not a member.
					showMemberRegistDialog();
				}
			}
		}
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {

		if ( dialog == recentSelectDialog ) {
			
			// The old selection is dropped before the dialog's pick is read, so nothing of it
			// survives.
			clearSelectedPerson();
			
			selectedPerson = recentSelectDialog.getFavoritePersonInfo();
			// Applies the picked person, and may fall back to stored-value mode if point mode is
			// on and the pick is not a simple-setup match.
			applySelectedPerson();
			isGiftModeAvailable();

			// Cleared so the next button press can open a new dialog.
			recentSelectDialog = null;
			
		} else if ( dialog == pointPasswordDialog ) {
			
			// gubun tells how the password dialog closed: 0 unchecks the box, 1 shows the
			// find-password hint, 2 echoes the password masked.
			int gubun = pointPasswordDialog.getGubun();
			
			if ( gubun == 0 ) {
				
				pointPaymentCheckBox.setChecked(false);
				
			} else if ( gubun == 1 ) {

				Toast.makeText(getActivity(), getString(R.string.gift_find_point_password), getResources().getInteger(R.integer.toastLength)).show();
				
			} else if ( gubun == 2 ) {
				
				// replaceAll takes a regex, and the dot matches any character, so each character
				// becomes an asterisk: a four-digit password shows as four stars.
				Toast.makeText(getActivity(), pointPasswordDialog.getPassword().replaceAll(".", "*"), getResources().getInteger(R.integer.toastLength)).show();
			}
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
		if ( dialog == recentSelectDialog ) {
			
			// Dialog.cancel reports the cancel before the dismiss. With the field already null,
			// onDismiss skips its selection branch, so a cancelled list applies nothing.
			recentSelectDialog = null;
		}
	}


	@SuppressLint("ClickableViewAccessibility")
	@Override	
	public boolean onTouch(View v, MotionEvent event) {
		
		if(v.getId() == R.id.etPhoneNumber) {
			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A touch on the phone field while a recipient is selected puts the bare number
				// back, moves the cursor to the end and drops the selection, so edits become a
				// typed number.
				if ( selectedPerson != null ) {
					
					if ( selectedPerson.getPhoneNumber() != null && !selectedPerson.getPhoneNumber().equals("") ) {
						
						phoneInput.setText(selectedPerson.getPhoneNumber());
					}
					
					phoneInput.setSelection(phoneInput.getText().length());
					phoneInput.requestFocus();
					
					clearSelectedPerson();
				}
				break;
				
			default:
				break;
			}
			
		} else if(v.getId() == R.id.etGiftSendMoney) {
						
			// While the user edits, the amount is limited to 6 characters; checkGiftAmount widens
			// the limit to 7 before writing the amount back.
			InputFilter.LengthFilter amountFilter = new InputFilter.LengthFilter(6); // 금액 길이 

			giftMoneyInput.setFilters(new InputFilter[] { amountFilter });
			
			// Replaces the text written by checkGiftAmount with the plain digits of the last
			// accepted amount, such as 5000, so the user edits a plain number.
			if ( giftAmount > 0 ) {
				
				giftMoneyInput.setText(String.valueOf(giftAmount));
				giftMoneyInput.setSelection(giftMoneyInput.getText().length());
			}
		}
		
		// Returning false lets the EditText still handle the touch itself, so focus and the
		// keyboard work as usual.
		return false;
	}

	/**
	 * 주소록에서 선택한 결과를 전달받고 처리합니다.
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only a completed pick is handled; request code 0 is the one the contact button uses.
		if ( resultCode == Activity.RESULT_OK ) {

			switch(requestCode) {

				case 0: // 주소록 선택
					handleContactResult(data);
					break;

				default:
					break;
			}
		}
	}

	/**
	 * 선물 받을 사람을 최근이용 내역에 저장합니다.
	 */
	private void saveGiftRecent() {
		
		// With nothing selected, a typed number is saved only if it is longer than 9 characters:
		// an 11-character number qualifies, a 9-character entry does not.
		if ( selectedPerson == null && phoneInput.getText().toString() != null && 9 < phoneInput.getText().toString().length() ) {
			
			selectedPerson = new GiftRecentPerson();
			selectedPerson.setDisplayName(ContactsUtil.getInstance(getActivity().getApplicationContext()).getContactName(phoneInput.getText().toString()));
			selectedPerson.setPhoneNumber(phoneInput.getText().toString());
		}
		
		if ( selectedPerson != null ) {

			// Stores the recipient through TmoneyData as the latest recent-gift entry.
			TmoneyData.getInstance(getActivity()).setGiftRecent(selectedPerson);
		}
	}

	private void clearSelectedPerson() {
		
		selectedPerson = null;
	}
	
	/**
	 * 주소록에서 선택한 연락처의 전화번호 목록을 읽어옵니다.
	 */
	private void handleContactResult(Intent data) {
		
		// Cleared first, so indexes from an earlier pick cannot leak into this one.
		recentPersons.clear();
		
		Uri uri = data.getData();

		// The first query reads the picked contact's row for its id and a second column, which is
		// checked before any phone numbers are looked up.
		Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);

		if ( cursor != null && cursor.moveToFirst() ) {

			int id = (int) cursor.getLong(cursor.getColumnIndexOrThrow(""));
			String key = cursor.getString(cursor.getColumnIndex(Manifest.decodeString("")));
			
			// Closed before the second query reuses the variable.
			cursor.close();

			if ( "".equals(key) ) {
			    
				String[] columns = new String[] {
				        MagicSEUtil.decodeString(""),
						Manifest.decodeString(""),
						MagicSEUtil.decodeString(""),
						""
				};

				// The second query lists phone rows, with the contact id appended to the selection
				// text; columns 0 and 3 of each row are read below.
				cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, Manifest.decodeString("") + id, null, MagicSEUtil.decodeString(""));
			    
				int cnt = cursor.getCount();
			    
				// The arrays are sized to the row count, so one index in phoneNos, choices and
				// recentPersons refers to the same row.
				String[] phoneNos = new String[cnt];
				String[] choices = new String[cnt];
				
			    if ( 0 < cnt ) {

			    	cursor.moveToFirst();

					int index = 0;

					do {
						
						GiftRecentPerson person = new GiftRecentPerson();
						
						person.setDisplayName(cursor.getString(3));
						// The number is stored with the replaced characters removed, and the same
						// cleaned text goes into phoneNos for the choice dialog.
						person.setPhoneNumber(cursor.getString(0).replace(Manifest.decodeString(""), ""));
						
						phoneNos[index] = cursor.getString(0).replace(MagicSEUtil.decodeString(""), "");
						// choices holds each row's index as text, "0", "1" and so on;
						// showPhoneNumberChoice uses only its length.
						choices[index] = "" + index;
						index++;
						
						recentPersons.add(person);
				    } while(cursor.moveToNext());
			    	  
					cursor.close();
			    	  
					if ( 0 < recentPersons.size() ) {

						// The first row's name is used as the title of the choice dialog.
						showPhoneNumberChoice(recentPersons.get(0).getDisplayName(), phoneNos, choices);

					} else {

						Toast.makeText(getActivity(), getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
					}

			    } else {

			    	Toast.makeText(getActivity(), getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
			    }

			} else {

				Toast.makeText(getActivity(), getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
			}

		} else {

			// Every failing step, from an empty cursor to no phone rows, ends in the same
			// msg_err_50_08 toast.
			Toast.makeText(getActivity(), getString(R.string.msg_err_50_08), getResources().getInteger(R.integer.toastLength)).show();
		}
	}

	private void requestPointBalance() {
		
		PointRequestData requestData = new PointRequestData();
		
		// The balance is looked up by the signed-in member's manage number; the reply comes to
		// onReceivedPointResult or onReceivedPointError on this fragment.
		requestData.setMemberManageNo(MemberData.getInstance(getActivity()).getManageNumber());
		
		PointInterface pointInterface = new PointInterface(getActivity(), this);
		pointInterface.requestPointInfoWithMemberNo(requestData);
	}
	
	/**
	 * 선물하기를 요청합니다.
	 */
	private void sendGift() {

		Config config = Config.getInstance(getActivity());
		ServerConfig serverConfig = ServerConfig.getInstance(getActivity());
		TmoneyData prefData = TmoneyData.getInstance(getActivity());

		LogHelper.d(logTag, logTag + MagicSEUtil.decodeString(""));
		
		// Point gifts go in two steps: first the recipient's member record is found by phone
		// number, then onReceivedMemberInfoResult sends the points.
		if ( isPointMode ) {

			if ( MemberData.getInstance(getActivity()).isMember() ) {
				
				MemberInfoRequestData requestData = new MemberInfoRequestData();
				requestData.setTelNo(getReceiverPhoneNumber());
				
				MemberInfoInterface memberInfoInterface = new MemberInfoInterface(getActivity(), this); 
				memberInfoInterface.requestFindMemberId(requestData);
				
			} else {

				// Non-members cannot send points: the confirm dialog closes, the registration
				// prompt opens, and the return skips the progress dialog.
				simpleSetupDialog.dismiss();
				showPointMemberRegistDialog();
				return;
			}

		} else {

			// The port depends on the platform: post-paid users use the af port, others the lp
			// port.
			int port = prefData.isPostPaidPlatform() ? serverConfig.getTmoneyAfPort() : serverConfig.getTmoneyLpPort();
			
			// A blank or whitespace-only message falls back to a default text. In this branch
			// isPointMode is false, so that default is msg_info_50_09.
			String msgInput = messageInput.getText().toString().trim().length() > 0 ? messageInput.getText().toString() : isPointMode ? getString(R.string.msg_info_50_10) : getString(R.string.msg_info_50_09);
			
			LogHelper.d(logTag, Manifest.decodeString("") + msgInput);

			if ( simpleSetupFound ) {
				
				// Simple-setup recipients use the separate call, which also carries the monthly
				// limit parsed from matchedSimpleSetup; parseInt throws if that value is not an
				// integer.
				tmoneyService.giftSimpleSetup(
						serverConfig.getTmoneyIp(),
						port,
						serverConfig.getTimeOut(),
						config.getTelecom(),
						prefData.getPlatform(),
						giftAmount,
						useFee,
						getReceiverPhoneNumber(),
						msgInput,
						"",
						Integer.parseInt(matchedSimpleSetup.getMonthLimitSetupAmount()),
						false, 
						prefData.isPostPaidPlatform(),
						this);

			} else {

				// Both gift calls report to onTmoneyGiftSendSuccess or onTmoneyGiftSendFail on
				// this fragment.
				tmoneyService.giftNormal(
						serverConfig.getTmoneyIp(),
						port,
						serverConfig.getTimeOut(),
						config.getTelecom(),
						prefData.getPlatform(),
						giftAmount,
						useFee,
						getReceiverPhoneNumber(),
						msgInput,
						"",
						prefData.isPostPaidPlatform(),
						this);
			}
		}
		
		// simpleSetupDialog is reused by the confirm, registration, not-found and error dialogs.
		// Whichever was shown last is the one closed here, and the field must not be null.
		simpleSetupDialog.dismiss();

		if ( progressDialog != null ) {
			progressDialog.show();
			progressDialog.setText(getString(R.string.indicator_sending));
		}
	}

	/**
	 * 선물 받을 사람의 연락번호를 반환합니다.
	 */
	private String getReceiverPhoneNumber() {

		// This has a side effect: with no selection, the typed text becomes a nameless recipient,
		// and later calls and dialogs read selectedPerson instead of the field.
		if ( selectedPerson == null ) {

			selectedPerson = new GiftRecentPerson();
			selectedPerson.setPhoneNumber(phoneInput.getText().toString());
		}

		LogHelper.d(logTag, MagicSEUtil.decodeString("") + selectedPerson.getPhoneNumber());
		return selectedPerson.getPhoneNumber();
	}

	/**
	 * 전화번호가 여러 개이면 선택 다이얼로그를 띄우고, 하나이면 바로 선택합니다.
	 * @param title 다이얼로그 타이틀 입니다.
	 * @param phoneNos 전화번호 배열입니다.
	 * @param choices 선택 항목 배열입니다.
	 */
	private void showPhoneNumberChoice(String title, String[] phoneNos, String[] choices) {

		// A contact with several numbers gets a single-choice dialog with the first item
		// preselected; a single number is applied at once.
		if ( 1 < choices.length ) {
			AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());

			ad.setTitle(title);

			ad.setSingleChoiceItems(phoneNos, 0, new PhoneNumberChoiceListener(this));

			ad.show();
		} else {

			selectContactPhone(0);
		}
	}

	/**
	 * 주소록에서 읽어온 목록 중 선택한 사람을 선물 받을 사람으로 지정합니다.
	 * @param param 목록의 위치입니다.
	 */
	private void selectContactPhone(int param) {
		
		// Any failure, such as an index outside recentPersons, is caught and empties the phone
		// field instead of applying a recipient.
		try {

			selectedPerson = new GiftRecentPerson();
			selectedPerson.setDisplayName(recentPersons.get(param).getDisplayName());
			selectedPerson.setPhoneNumber(recentPersons.get(param).getPhoneNumber());
			
			LogHelper.d(logTag, Manifest.decodeString("") + selectedPerson.getPhoneNumber() + MagicSEUtil.decodeString("") + selectedPerson.getDisplayName() + Manifest.decodeString(""));
			
			applySelectedPerson();
			isGiftModeAvailable();
			
		} catch(Exception e) {
			
			e.printStackTrace();
			
			phoneInput.setText("");
		}

		// Runs on both paths, so the cursor ends after the text and the field has focus.
		phoneInput.setSelection(phoneInput.getText().length());
		phoneInput.requestFocus();
	}

	/**
	 * 입력한 선물하기 금액을 검사하고 보정합니다.
	 */
	private boolean checkGiftAmount() {

		boolean returnValue = true;
		String toastMsg = null;

		// Widens the filter to 7 characters before the amount is rewritten below; onTouch narrows
		// it back to 6.
		InputFilter.LengthFilter amountFilter = new InputFilter.LengthFilter(7); // 금액 길이 

		giftMoneyInput.setFilters(new InputFilter[] { amountFilter });
        
		String str1 = giftMoneyInput.getText().toString().replace("", "");

		if ( str1 != null && str1.length() > 0 ) {
			// Integer.parseInt throws NumberFormatException for any text that is not a plain
			// integer.
			giftAmount = Integer.parseInt(str1);
		} else {
			giftAmount = 0;
		}

	  	int fee = 0;
	  	// A fee is charged only for stored-value gifts by users who are neither post-paid nor
	  	// sending to a simple-setup match: 1 to 9999 costs 50, 10000 or more costs 100, and 0
	  	// costs nothing.
	  	if ( !isPointMode && !isPostPaid && !simpleSetupFound ) {
	  		if ( 0 < giftAmount && giftAmount < 10000 ) {
		  		fee = 50;
		  	} else if ( 10000 <= giftAmount ) {
		  		fee = 100;
		  	}
	  	}

		// The minimum amount is formatted for the too-small message; minAmount equals amountUnit
		// in every mode that updateGiftModeViews sets.
		String giftMoneyKor = MoneyHelper.getKor(minAmount);
		
		LogHelper.d(logTag, logTag + Manifest.decodeString("") + giftAmount);
		LogHelper.d(logTag, logTag + MagicSEUtil.decodeString("") + isPointMode);
		
		// Checks run in order, and only the first failure adjusts giftAmount and picks the toast,
		// since each later check needs returnValue still true. Here the balance must cover the
		// minimum plus the fee: with a 50 fee, a balance of 120 fails against 100 + 50 = 150, and
		// the amount becomes 0.
		if ( pointBalance < (minAmount + fee) ) {
			
			/* 잔액이 부족 합니다. */

			giftAmount = 0;

			returnValue = false;

			if ( isPointMode ) {
			
				toastMsg = getString(R.string.msg_err_50_12_1);

			} else {

				toastMsg = getString(R.string.msg_err_50_12);
			}

		}

		/* 
		 * 선물하기 input 값이 선물가능 최대한도 보다 높을 경우
		 */					
		if ( returnValue && giftAmount > maxAmount ) {
			
			// Too large: the amount is clamped to maxAmount, so 120000 becomes 90000 in point
			// mode.
			giftAmount = maxAmount;

			String giftMaxMoney = MoneyHelper.getKor(maxAmount);
			
			returnValue = false;

			if ( isPointMode ) {

				toastMsg = getString(R.string.msg_err_50_04_1, giftMaxMoney, giftMaxMoney);

			} else {

				toastMsg = getString(R.string.msg_err_50_04, giftMaxMoney, giftMaxMoney);
			}
		}

		/* 
		 * 선물하기 input 값이 금액 단위 보다 작을 경우
		 */					
		if ( returnValue && giftAmount < amountUnit ) {
			
			// Too small: the amount is raised to one unit, so 50 becomes 100 in stored-value mode.
			giftAmount = amountUnit;
			
			returnValue = false;
			
			if ( isPointMode ) {

				toastMsg = getString(R.string.msg_err_50_03_1, giftMoneyKor, giftMoneyKor);

			} else {

				toastMsg = getString(R.string.msg_err_50_03, giftMoneyKor, giftMoneyKor);
			}
			
		}

		/*
		 * 잔액 부족
		 */
		if ( returnValue && pointBalance < (giftAmount + fee) ) {
			
			// Lowers the amount to what the balance can pay after the fee, rounded down to the
			// unit: balance 5230, amount 8000 and fee 50 give 5180, then 5100.
			int available = pointBalance - fee;

			giftAmount = available - (available % amountUnit);
			
			if ( giftAmount > 0 ) {
				
				toastMsg = getString(R.string.msg_err_50_02, MoneyHelper.getKor(giftAmount) + (isPointMode ? getString(R.string.p) : getString(R.string.won)));
			}
			
			returnValue = false;
		}

		/*
		 * 금액 단위  
		 */
		if ( returnValue && (giftAmount%amountUnit) > 0 ) {
			
			// Drops the remainder below the unit: 1234 becomes 1200 with unit 100, or 1230 with
			// unit 10.
			giftAmount = giftAmount - (giftAmount%amountUnit);

			returnValue = false;
			
			if ( isPointMode ) {
				
				toastMsg = getString(R.string.gift_info_50_13, amountUnit);
				
			} else {

				toastMsg = getString(R.string.gift_info_50_12, amountUnit);
			}
		}

		if ( !returnValue ) {
			
			Toast.makeText(getActivity(), toastMsg, getResources().getInteger(R.integer.toastLength)).show();	
		}
		
		// The adjusted amount, valid or not, is written back formatted, and the fee row follows
		// it, so the user sees the corrected figure before pressing send again.
		giftMoneyInput.setText(MoneyHelper.getKor(giftAmount));
		updateUseFee();
		
		return returnValue;
	}

	/**
	 * 선물 유형에 맞게 한도와 화면 문구를 설정합니다.
	 */
	private void updateGiftModeViews() {
		
		// Limits per mode: points run from 10 to 90000 in steps of 10; stored value runs from 100
		// to 30000 for post-paid users, otherwise to 90000, in steps of 100.
		if ( isPointMode ) {
			
			maxAmount = 90000;
			minAmount = 10;
			amountUnit = 10;
			
			balanceOrPointLabel.setText(getString(R.string.gift_point_balance));
			balanceMoneyLabel.setText(getString(R.string.gift_point_won));
			giftAmountLabel.setText(getString(R.string.gift_send_amount));
			giftMoneyOrPointLabel.setText(getString(R.string.gift_point_won));
			sendMessageText.setText(getString(R.string.gift_point_amount_coverage));
			message1Label.setText(getString(R.string.gift_point_guide1));
			message2Label.setText(getString(R.string.gift_point_guide2));
			messageInput.setHint(R.string.gift_send_message_point_hint);
			
		} else {

			balanceOrPointLabel.setText(getString(R.string.balance));
			balanceMoneyLabel.setText(getString(R.string.won));
			giftAmountLabel.setText(getString(R.string.gift_send_amount));
			giftMoneyOrPointLabel.setText(getString(R.string.won));
			amountUnit = 100;
			messageInput.setHint(R.string.gift_send_message_hint);
			
			if ( isPostPaid ) {

				maxAmount = 30000;
				minAmount = 100;

				sendMessageText.setText(getString(R.string.gift_af_tmoney_amount_coverage));
				
			} else {

				maxAmount = 90000;
				minAmount = 100;

				sendMessageText.setText(getString(R.string.gift_tmoney_amount_coverage));
			}
			
			message1Label.setText(getString(R.string.gift_tmoney_guide1));
			message2Label.setText(getString(R.string.gift_tmoney_guide2));
		}
		
		// Shows whatever pointBalance holds now; after a mode switch that is 0 until the balance
		// reply arrives.
		balanceText.setText(MoneyHelper.getKor(pointBalance));
		LogHelper.d(logTag, logTag + MagicSEUtil.decodeString("") + pointBalance);
		
		// Recomputes the fee, since it depends on isPointMode and isPostPaid.
		updateUseFee();
	}
	
	/**
	 * 선물하기 금액에 따라 이용료를 계산하고 표시합니다.
	 */
	private void updateUseFee() {
		
		// A non-positive amount hides the fee row and also resets giftAmount and useFee to 0.
		if ( giftAmount > 0 ) {

			useFeeLayout.setVisibility(View.VISIBLE);

			if ( isPostPaid || isPointMode || simpleSetupFound ) {	// 후불처리자, P 선물하기, 슬마 대상자일 경우에는 이용료가 없습니다.

				useFee = 0;
				
				useFeeLabel.setText(getString(R.string.gift_use_fee_free));
				
				useFeePointLayout.setVisibility(View.GONE);
				
			} else {

				// Same thresholds as checkGiftAmount: 9900 costs 50, 10000 costs 100.
				useFee = (giftAmount >= 10000) ? 100 : 50;

				String giftUseFee = getString(R.string.gift_use_fee, String.valueOf(useFee));
				
				useFeeLabel.setText(giftUseFee);
				
				// The pay-with-points option appears only when a fee is charged.
				useFeePointLayout.setVisibility(View.VISIBLE);
			}
			
		} else {

			useFee = 0;
			giftAmount = 0;

			useFeeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 선물 받을 사람이 슬마 대상자인지 확인합니다.
	 */
	private boolean checkSimpleSetupTarget() {

		// Starts from no match each time, so a previous recipient's result cannot carry over.
		pointLayout.setVisibility(View.GONE);
		simpleSetupFound = false;
		
		SimpleSetupData simpleSetupData = SimpleSetupData.getInstance(getActivity().getApplicationContext());

		LogHelper.d(logTag, logTag + MagicSEUtil.decodeString("") + simpleSetupData.getMyStatus());
		
		// The list and the phone field compared depend on the user's own status. When
		// isMyStatusKing is true, the recipient must match an entry's receiver number; when
		// isMyStatusPrince is true, it must match the sender number. In both cases the entry's
		// status code must equal one of two values.
		if ( simpleSetupData.isMyStatusKing() ) {
			
			ArrayList<SimpleSetupInfoResultData> matchedList = simpleSetupData.getSimpleSetupListForKing();

			if ( matchedList != null ) {

				LogHelper.d(logTag, logTag + Manifest.decodeString("") + matchedList);
			
				for ( SimpleSetupInfoResultData resultData : matchedList ) {
					
					// selectedPerson must be non-null here. Numbers are compared exactly, so a
					// number formatted differently does not match.
					if ( selectedPerson.getPhoneNumber().equals(resultData.getReceiveMemberTelNo()) &&
							( resultData.getSimpleSetupStatusCode().equals("") || 
									resultData.getSimpleSetupStatusCode().equals("") ) ) {
						
						pointLayout.setVisibility(View.VISIBLE);
						
						/**
						 * 선물하기 시 필요한 정보를 저장합니다.
						 */
						matchedSimpleSetup = resultData;
						
						simpleSetupFound = true;
						
						// The first matching entry wins.
						break;
					}
				}
			}

		} else if ( simpleSetupData.isMyStatusPrince() ) {

			ArrayList<SimpleSetupInfoResultData> matchedList = simpleSetupData.getSimpleSetupListForPrince();

			if ( matchedList != null ) {

				LogHelper.d(logTag, logTag + MagicSEUtil.decodeString("") + matchedList);
				
				for ( SimpleSetupInfoResultData resultData : matchedList ) {
					
					if ( selectedPerson.getPhoneNumber().equals(resultData.getSendMemberTelNo()) &&
							( resultData.getSimpleSetupStatusCode().equals("") 
									|| resultData.getSimpleSetupStatusCode().equals("") ) ) {

						pointLayout.setVisibility(View.VISIBLE);
						
						/**
						 * 선물하기 시 필요한 정보를 저장합니다.
						 */
						matchedSimpleSetup = resultData;
						
						simpleSetupFound = true;
						
						break;
					}
				}
			}
		}
		
		return simpleSetupFound;
	}
	
	/**
	 * 선택된 사람을 입력 필드에 표시하고 슬마 대상자 여부와 이용료를 갱신합니다.
	 */
	private void applySelectedPerson() {
		
		// The field shows the contact name with the number, which is why onTouch swaps in the bare
		// number before editing.
		String contactName = ContactsUtil.getInstance(getActivity()).getContactNameWithNumber(selectedPerson.getPhoneNumber());

		phoneInput.setText(contactName);
		
		// Order matters: the fee depends on simpleSetupFound, so the target check runs first.
		checkSimpleSetupTarget();
		
		updateUseFee();
	}

	/**
	 * Counts the bytes of the text in the charset passed to getBytes; any exception, including one
	 * from a null argument, yields 0.
	 */
	public static int getTextByteLen(String str) {

		int strLen = 0;
		
		try {

			strLen = str.toString().getBytes(Manifest.decodeString("")).length;

		} catch (Exception e) {
			
			strLen = 0;
		}
		
		return strLen;
	}
	
	/*
	 * 이전에 선물했던 사용자 다시보내기 실행 dialog 를 표시합니다. (최근이용 내역)
	 */
	private void showRecentSelectDialog() {

		recentSelectDialog = new GiftRecentSelectDialog(getActivity());
		// Both listeners are this fragment: onDismiss applies the pick, and onCancel only clears
		// the field.
		recentSelectDialog.setOnDismissListener(this);
		recentSelectDialog.setOnCancelListener(this);
		recentSelectDialog.setViewCheck(checkMode);
		recentSelectDialog.show();
	}
	
	/*
	 * 회원 등록 안내 dialog 를 표시합니다.
	 */
	private void showMemberRegistDialog() {

		MemberRegistCloseListener listener1 = new MemberRegistCloseListener(this);

		MemberRegistListener listener2 = new MemberRegistListener(this);
		
		// Kept in registDialog so the two listeners can reach it through getRegistDialog.
		registDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_50_00), listener1, listener2, getString(R.string.btn_close), getString(R.string.btn_regist_id));
		registDialog.setCanceledOnTouchOutside(false);
		registDialog.show();
	}
	
	/*
	 * 포인트 비밀번호 입력 dialog 를 표시합니다.
	 */
	private void showPointPasswordDialog() {

		pointPasswordDialog = new GiftPointPasswordDialog(getActivity());
		pointPasswordDialog.setOnPointPasswordListener(this);
		pointPasswordDialog.show();
		// The title shows the current useFee, for example 50 or 100.
		pointPasswordDialog.setTitle(getString(R.string.gift_fee_pay_point, String.valueOf(useFee)));
	}

	/*
	 * 선물하기 완료 dialog 를 표시하고 입력값을 초기화합니다.
	 */
	private void showGiftCompleteDialog() {

		GiftCompleteListener listener1 = new GiftCompleteListener(this);
				
		// The message is built before resetInputs, which nulls selectedPerson and zeroes
		// giftAmount; reversing the order would fail on the null recipient.
		String informationMessage = isPointMode ? getString(R.string.msg_info_50_08, selectedPerson.getDisplayName(), MoneyHelper.getKor(giftAmount)) : getString(R.string.msg_info_50_06, selectedPerson.getDisplayName(), MoneyHelper.getKor(giftAmount));
		confirmDialog = new TmoneyDialog(getActivity(), informationMessage, listener1, getString(R.string.btn_check));
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
		
		// After completion, the recipient, amount, fee and message are all cleared.
		resetInputs();
	}
	
	/*
	 * 슬마 안내 dialog 를 표시합니다.
	 */
	private void showSimpleSetupInfoDialog() {

		SimpleSetupInfoCloseListener listener1 = new SimpleSetupInfoCloseListener(this);
		
		SimpleSetupInfoDetailListener listener2 = new SimpleSetupInfoDetailListener(this);
				
		String informationMessage = getString(R.string.msg_info_50_05, selectedPerson.getDisplayName(), MoneyHelper.getKor(giftAmount));
		// This dialog and the guide dialog both live in infoDialog, so getInfoDialog returns
		// whichever was shown last.
		infoDialog = new TmoneyDialog(getActivity(), informationMessage, listener1, listener2, getString(R.string.btn_close), getString(R.string.finish_ad_detail));
		infoDialog.setCanceledOnTouchOutside(false);
		infoDialog.show();
	}

	/*
	 * 슬마 설정 안내 dialog 를 표시합니다.
	 */
	private void showSimpleSetupGuideDialog() {

		SimpleSetupNextListener listener1 = new SimpleSetupNextListener(this);
		
		SimpleSetupRegistListener listener2 = new SimpleSetupRegistListener(this);

		String informationMessage = getString(R.string.msg_info_50_02);
		infoDialog = new TmoneyDialog(getActivity(), informationMessage, listener1, listener2, getString(R.string.btn_simple_next), getString(R.string.btn_simple_setup));
		infoDialog.setCanceledOnTouchOutside(false);
		infoDialog.show();
	}
	
	/*
	 * 선물하기 확인 dialog 를 표시합니다.
	 */
	private void showGiftSendConfirmDialog() {

		GiftSendCancelListener listener1 = new GiftSendCancelListener(this);
		
		GiftSendConfirmListener listener2 = new GiftSendConfirmListener(this);
				
		// Only the third format argument differs: empty text in point mode, a string from
		// Manifest.decodeString otherwise.
		String informationMessage = isPointMode ? getString(R.string.msg_info_50_01, selectedPerson.getDisplayName(), MoneyHelper.getKor(giftAmount), "") : getString(R.string.msg_info_50_01, selectedPerson.getDisplayName(), MoneyHelper.getKor(giftAmount), Manifest.decodeString(""));
		// Shown through simpleSetupDialog, the field that sendGift closes; cancel and confirm go
		// to GiftSendCancelListener and GiftSendConfirmListener.
		simpleSetupDialog = new TmoneyDialog(getActivity(), informationMessage, listener1, listener2, getString(R.string.btn_cancel), getString(R.string.btn_check));
		simpleSetupDialog.setCanceledOnTouchOutside(false);
		simpleSetupDialog.show();	
	}

	/*
	 * P 회원 등록 안내 dialog 를 표시합니다.
	 */
	private void showPointMemberRegistDialog() {
		
		PointMemberCancelListener listener1 = new PointMemberCancelListener(this);
		
		PointMemberRegistListener listener2 = new PointMemberRegistListener(this);
				
		simpleSetupDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_50_03), listener1, listener2, getString(R.string.btn_cancel), getString(R.string.btn_regist_id));
		simpleSetupDialog.setCanceledOnTouchOutside(false);
		simpleSetupDialog.show();
	}

	/*
	 * 선물 받는 분이 P 회원이 아닐 때의 안내 dialog 를 표시합니다.
	 */
	private void showPointMemberNotFoundDialog() {
	
		PointMemberNotFoundListener listener = new PointMemberNotFoundListener(this);
		
		simpleSetupDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_info_50_04), listener, getString(R.string.btn_check));
		simpleSetupDialog.setCanceledOnTouchOutside(false);
		simpleSetupDialog.show();
	}

	/*
	 * 오류 안내 dialog 를 표시합니다. 메세지가 없으면 기본 오류 메세지를 표시합니다.
	 */
	private void showErrorDialog(String param) {
		
		ErrorDialogListener listener = new ErrorDialogListener(this);
		
		// A null message falls back to msg_err_50_01; any non-null text is shown as given.
		if ( param != null ) {

			simpleSetupDialog = new TmoneyDialog(getActivity(), param, listener, getString(R.string.btn_check));

		} else {
			
			simpleSetupDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_err_50_01), listener, getString(R.string.btn_check));
		}

		simpleSetupDialog.setCanceledOnTouchOutside(false);
		simpleSetupDialog.show();
	}

	@Override
	public void onTmoneyInfoSuccess(String cardMask, String platformCode, int tmoneyMoney) {
		
		// Stores the stored-value balance and leaves the view update to tmoneyInfoHandler with
		// what 0.
		this.pointBalance = tmoneyMoney;		
		
		LogHelper.d(logTag, Manifest.decodeString(""));
		
		Message msg = Message.obtain();
		msg.what = 0;
		tmoneyInfoHandler.sendMessage(msg);
		
		// The activity's button state is released on both success and failure.
		activity.setButtonClick(false);
	}

	@Override
	public void onTmoneyInfoFail(int code, String msg) {
		
		LogHelper.d(logTag, MagicSEUtil.decodeString(""));
		
		activity.setButtonClick(false);
		
		Message result = Message.obtain();
		result.what = code;

		result.obj = msg;
		// A null message, or one equal to the compared string, is replaced with the text that
		// TmoneyServiceMsg maps to the code.
		if ( msg == null || msg.equals("") ) {		
			result.obj = TmoneyServiceMsg.getMsg(getActivity(), code);
		}

		tmoneyInfoHandler.sendMessage(result);	
	}
	
	@Override
	public void onTmoneyGiftSendSuccess(String giftAmtStr, String useFeeStr, int giftAmt, int giftUseFee) {
		
		LogHelper.d(logTag, logTag + MagicSEUtil.decodeString("") + giftAmt + Manifest.decodeString("") + giftUseFee);
		
		// pointBalance takes the giftUseFee argument; giftSendHandler then handles the success
		// with what 0.
		this.pointBalance = giftUseFee;
		
		Message result = Message.obtain();
		result.what = 0;
		giftSendHandler.sendMessage(result);
	}
	
	@Override
	public void onTmoneyGiftSendFail(int code, String msg) {

		LogHelper.d(logTag, logTag + Manifest.decodeString("") + code);
		
		Message result = Message.obtain();
		
		result.what = code;
		result.obj = msg;
		
		if ( msg == null || msg.equals("") ) {			
			result.obj = TmoneyServiceMsg.getMsg(getActivity(), code);
		}

		giftSendHandler.sendMessage(result);	
		
		activity.setButtonClick(false);
	}

	@Override
	public void onReceivedPointResult(PointResult resultData) {

		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
		
		// The command tells which point request this reply answers.
		String command = resultData.getCommand();
		
		// Commands other than the two compared here reach the gift branch, where result code 0000
		// means success; the two compared commands are handled as balance replies.
		if ( !command.equals("") && !command.equals("") ) {
			
			if ( command.equals("") ) {

				if ( resultData.getResultCode().equals("0000") ) {
					
					// saveGiftRecent must run before showGiftCompleteDialog, whose resetInputs
					// clears selectedPerson. The balance is then requested again so balanceText
					// reflects the points spent.
					saveGiftRecent();
					
					showGiftCompleteDialog();
					
					requestPointBalance();
				} else {
					
					showErrorDialog(resultData.getResultMessage());
				}
			}
			
		} else {
			
			if ( resultData.getResultCode().equals("0000") ) {
				
				// Balance reply: memberPoint and pointBalance both take the returned points, which
				// must parse as an integer; any other result code zeroes both.
				memberPoint = pointBalance = Integer.parseInt(resultData.getResultData().getPtuPoint());
				
			} else {

				pointBalance = 0;
				memberPoint = 0;
			}

			LogHelper.d(logTag, logTag + Manifest.decodeString("") + pointBalance);

			balanceText.setText(MoneyHelper.getKor(pointBalance));
		}

		activity.setButtonClick(false);
	}
	
	@Override
	public void onReceivedPointError(int code, String msg, String command) {

		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
		
		LogHelper.d(logTag, logTag + Manifest.decodeString("") + pointBalance);
		
		// Same command split as in onReceivedPointResult: a failed gift shows the error and
		// refreshes the balance, and a failed balance query shows 0.
		if ( !command.equals("") && !command.equals("") ) {
			
			if ( command.equals("") ) {
				
				showErrorDialog(msg);
				
				requestPointBalance();
			}
			
		} else {
			
			pointBalance = 0;

			balanceText.setText(MoneyHelper.getKor(pointBalance));
		}

		activity.setButtonClick(false);
	}

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult resultData) {

		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}

		// Only a matching command with result 0000 goes on; anything else just closes the progress
		// dialog.
		if ( resultData.getCommand().equals("") && resultData.getResultCode().equals("0000") ) {
			
			if ( 0 < resultData.getResultListCount() ) {
				
				// Only the first returned record is used; its manage number becomes the point
				// target.
				MemberInfoResultData resultData2 = (MemberInfoResultData) resultData.getResultList().get(0);

				MemberData savedMember = MemberData.getInstance(getActivity());
				// A blank message falls back to msg_info_50_10, the point-mode default.
				String message = messageInput.getText().toString().trim().length() > 0 ? messageInput.getText().toString() : getString(R.string.msg_info_50_10);

				PointRequestData requestData = new PointRequestData();
				
				requestData.setGiftMbrMngNo(savedMember.getManageNumber());
				requestData.setTargetMbrMngNo(resultData2.getManageNumber());
				// giftAmount is the value checkGiftAmount accepted; the gift reply goes to
				// onReceivedPointResult.
				requestData.setGiftPoint(String.valueOf(giftAmount));
				requestData.setMessage(message);
				
				PointInterface pointInterface = new PointInterface(getActivity(), this);
				pointInterface.requestGiftPoint(requestData);

				if ( progressDialog != null ) {
					progressDialog.show();
					progressDialog.setText(getString(R.string.indicator_sending));
				}

			} else {

				// No record for the phone number means the recipient has no member record, so the
				// not-found dialog is shown.
				showPointMemberNotFoundDialog();
			}
		}

		activity.setButtonClick(false);
	}

	@Override
	public void onReceivedMemberError(int code, String msg) {

		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
		
		showErrorDialog(msg);
		
		activity.setButtonClick(false);
	}

	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult resultData) {

		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
		
		// Only a reply whose command matches is acted on; any other reply just closes the progress
		// dialog and releases the button.
		if ( resultData.getCommand().equals("") ) {
			
			String simpleSetupStatusCode = resultData.getResultData().getSendRecvStatusCode();
			String myStatus = SimpleSetupData.getInstance(getActivity()).getMyStatus();
			
			LogHelper.d(logTag, MagicSEUtil.decodeString("") + myStatus + Manifest.decodeString("") + simpleSetupStatusCode);

			// The user's own status and the recipient's send/receive status code decide whether
			// the simple-setup info dialog or the completion dialog follows; the recent entry is
			// saved either way.
			if ( myStatus.equals("") ) {
				
				showGiftCompleteDialog();
				
			} else if ( simpleSetupStatusCode.equals("") ) {
				
				showSimpleSetupInfoDialog();
				
			} else {
				
				showGiftCompleteDialog();
			}

			saveGiftRecent();
		}

		activity.setButtonClick(false);
	}

	@Override
	public void onReceivedSimpleSetupInfoError(int statusCode, String msg, String command) {
		
		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}

		// Errors only close the progress dialog and release the button; no message is shown.
		activity.setButtonClick(false);
	}

	/**
	 * 선물 받을 사람의 티머니 회원 여부를 조회합니다.
	 */
	private void requestMemberCheck() {

		// Request code 6012 ties this call to the 6012 branches of onTcpIpIOCreate,
		// onTcpIpIOParser and onTcpIpIOFinished. The Bundle is empty because onTcpIpIOCreate
		// builds the packet from getReceiverPhoneNumber.
		ioExecutor.execute(6012, serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(), new Bundle());

		if ( progressDialog != null ) {
			progressDialog.show();
		}
	}

	/**
	 * 사용자의 슬마 설정 정보를 조회합니다.
	 */
	public void checkSimplSetupStatus() {
		
		// Asks for the recipient's simple-setup status by phone number; the reply goes to
		// onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError.
		SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
		LogHelper.d(logTag, Manifest.decodeString("") + getReceiverPhoneNumber());
		
		requestData.setMemberTelNo(getReceiverPhoneNumber());
		
		SimpleSetupInfoInterface simpleSetupInfoInterface = new SimpleSetupInfoInterface(getActivity(), this);
		simpleSetupInfoInterface.requestOthersStatus(requestData);
		
		if ( progressDialog != null ) {
			progressDialog.show();
		}
	}

	/**
	 * 선물하기 입력값을 초기화합니다.
	 */
	private void resetInputs() {

		selectedPerson = null;
		
		giftAmount = 0;
		useFee = 0;
		
		phoneInput.setText("");
		giftMoneyInput.setText("");
		
		messageInput.setText("");

		// Runs with giftAmount 0, so it hides the fee row.
		updateUseFee();
	}

	@Override
	public byte[] onTcpIpIOCreate(int requestCode, Bundle... extras) throws Exception {

		byte[] data = null;

		// Unknown request codes return null, so only 6012 produces a packet.
		switch ( requestCode ) {

			// 티머니 회원 여부 확인
		    case 6012 :
		        
		        PacketDataS3 packetDataS3 = new PacketDataS3(getActivity().getApplicationContext());
		        Packet packet = new Packet(packetDataS3.getType(), packetDataS3.getBodyTotalLenByte());
		        LogHelper.d(logTag, MagicSEUtil.decodeString("") + getReceiverPhoneNumber());
		        // The packet body carries the recipient's phone number; PacketDataS3 supplies the
		        // type and body length.
		        packet.setBody(packetDataS3.makeBody(getReceiverPhoneNumber()));
		        data = packet.getBytes();
		    	break;

		    default :
		    	break;
		}		

		return data;
	}
	
	@Override
	public Object onTcpIpIOParser(int requestCode, byte[] data, Bundle... extras) throws Exception {
		
		Object result = null;
		
		switch ( requestCode ) {

			// 티머니 회원 여부 확인
			case 6012 : 
				
				// The raw reply bytes become the Result3SDTO that onTcpIpIOFinished casts.
				result = new Parser3S(getActivity().getApplicationContext()).execute(data);
				break;

			default :
				break;
		}
			
		return result;
	}

	@Override
	public void onTcpIpIOFinished(int requestCode, Object result, Bundle... extras) throws Exception {
		
		switch ( requestCode ) {

			// 티머니 회원 여부 확인
			case 6012 : 
				
				Result3SDTO result3sdto = (Result3SDTO) result;

				LogHelper.d(logTag, MagicSEUtil.decodeString("") + result3sdto.getCode());

				// Only a reply whose code equals the compared value is acted on; otherwise only
				// the progress dialog closes.
				if ( "".equals(result3sdto.getCode()) ) {
					
					String memberYn        = result3sdto.getMemberYn();
					String mobileNo        = result3sdto.getMobileNo();
					String tmoneyPlatform  = result3sdto.getTmoneyPlatform();
					String joinGrade       = result3sdto.getJoinGrade();
					String joinCard        = result3sdto.getJoinCard();		
					LogHelper.d(logTag, Manifest.decodeString("") + memberYn+MagicSEUtil.decodeString("")
					                                    +mobileNo+Manifest.decodeString("")
					                                    +tmoneyPlatform+MagicSEUtil.decodeString("")
					                                    +joinGrade+Manifest.decodeString("")
					                                    +joinCard);

					// Two platform values end in the completion dialog; any other platform goes on
					// to a simple-setup status query.
					if ( tmoneyPlatform.equals("") ) {
						
						showGiftCompleteDialog();
						
					} else if ( tmoneyPlatform.equals("") ) {
						
						showGiftCompleteDialog();
					
					} else {
						
						checkSimplSetupStatus();
					}
				}
		      	break;

			default :
				break;
		}

		// Runs for every request code, after the branch above.
		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onTcpIpIOException(int requestCode, Exception exception, Bundle... extras) {
			
		if ( progressDialog != null ) {
			progressDialog.dismiss();
		}
		
		switch ( requestCode ) {

			// 티머니 회원 여부 확인
			case 6012 :

				// A failed member check still ends in the completion dialog rather than an error;
				// other codes show the network failure toast.
				showGiftCompleteDialog();
				break;

			default :
				Toast.makeText(getActivity(), getString(R.string.msg_err_network_server_failure_callcenter), getResources().getInteger(R.integer.toastLength)).show();
				break;
		}
	}
}
