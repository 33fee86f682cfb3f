/*
 * Runs a dialog-styled activity that turns the user's points into a charge amount and passes it to
 * a charging screen after a PIN check. onCreate checks that the USIM type is supported and the
 * card is not terminated, reads the card kind, point unit and owned points, then either stops
 * early (bCheck) or builds the view. For non-plate cards onStart calls getBalance, whose network
 * callbacks post a Bundle to recentHandler, which computes the postpaid amounts through
 * setPostpaidPoint. On the prepaid path setPrepaidPoint clamps the typed amount to the charge
 * ceiling, the point unit and the owned points; the confirm button validates, launches the PIN
 * check, and a successful result calls load. myPoint, mBalance, tpointApplyUuit and mLoadAmount
 * are shared across these steps, and every error popup finishes the activity once it is confirmed.
 */
package com.fenlera.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.load.prepaid.activity.LoadActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import unnamed.ActionDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.IntentFactory;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.NetworkClient;
import unnamed.OperationInvoker;
import unnamed.PinKeypadHelper;
import unnamed.PointFormatter;
import unnamed.PointPreferences;
import unnamed.RequestSender;
import unnamed.RequestState;
import unnamed.TradeDetail;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyCardPacket;
import unnamed.TmoneyManager3;
import unnamed.WebViewHelper;

/**
 * Acts as the click listener for the close, confirm and checkbox views and as the focus listener
 * for point_no, so onClick and onFocusChange branch on which view fired.
 */
public class PointToTmoneyDialog extends BaseFragmentActivity implements View.OnClickListener, View.OnFocusChangeListener {

	/**
	 * Runtime simple class name, used as the log tag and also passed to IntentFactory when load
	 * builds the charging intent.
	 */
	public final String logTag = getClass().getSimpleName();

	/**
	 * Static handle to the live instance, set in onCreate only after the USIM check passes and
	 * cleared in finish, so it is null whenever no dialog is open.
	 */
	public static Context pointContext;

	/**
	 * Set in onCreate and again when requestPoint answers, both times parsed from
	 * pointData.getKeyOne(); every cap that uses it first floors it to a multiple of
	 * tpointApplyUuit.
	 */
	public int myPoint; // 가지고 있는 포인트(1 포인트 단위로 세팅)
	/**
	 * Read from an integer resource in onCreate and used as a divisor in several places, so it
	 * must be nonzero or the floor-to-unit arithmetic throws ArithmeticException.
	 */
	public int tpointApplyUuit; // 포인트 적용 단위

	/**
	 * Final amount handed to load; setPrepaidPoint writes it from point_no on the prepaid path and
	 * setPostpaidPoint writes it on the postpaid path.
	 */
	public int mLoadAmount = 0;
	/**
	 * For plate cards it comes from RequestState in onCreate; otherwise getBalance overwrites it
	 * with the status value of the network answer. Every ceiling calculation subtracts it.
	 */
	public int mBalance = 0;

	public TextView amount_all_text, point_name, point_no_p, point_no_post, postpoint_no, tv_put_point;
	public EditText point_no;
	public LinearLayout postpoint_layer, postpoint_text1;
	public View divider1;

	public CheckBox checkBox_all;
	public CardManager2 accountInfo;

	public Button dialog_close, dialog_single;

	/**
	 * Result of checkPauseTMileageTransfer; while true no layout is inflated and onStart skips
	 * getBalance, so view fields stay null in that state.
	 */
	public boolean bCheck = false;
	/**
	 * isPostPaid comes from the account platform type and isPlateCard from the intent's category
	 * extra; together they pick the layout in setPrePostchange and the path in isValidation and
	 * load.
	 */
	public boolean isPostPaid = false, isPlateCard = false;

	/**
	 * Created lazily by showProgress and reused, so repeated calls never stack more than one
	 * progress dialog.
	 */
	public TmoneyProgressDialog mTmoneyProgress;

	/**
	 * Registered in onCreate through setActivityResultLauncher; it must exist before the confirm
	 * button can start the PIN check.
	 */
	public ActivityResultLauncher<Intent> mPinCheckActivityResult = null;

	public MemberPrefs mMemberData;
	public PointPreferences pointData;

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the activity, so
	 * messages posted from getBalance's network callbacks are handled on that thread, where views
	 * may be touched.
	 */
	public Handler recentHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// msg.obj must be a Bundle; any other object makes the cast throw, and the
				// exception is passed on unchanged through rethrow.
				Bundle msgBundle = (Bundle) msg.obj;

				String retKey = StringDecoder.decode1(1664070363, 270035099, 2010641776, new byte[]{}, -1690319947, false);
				Object[] retArgs = new Object[Integer.parseInt(StringDecoder.decode2(68565812, new byte[]{}, -1562792391, false)) > 0 ? 1 : 0];
				retArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-7}, -138648450, -1032933962, false)) > 1 ? 1 : 0] = retKey;
				// Reads the result string from the Bundle under a decoded key through the
				// GET_STRING dispatch.
				String ret = (String) OperationInvoker.invokeOperation(msgBundle, OperationInvoker.GET_STRING_METHOD_ID, retArgs);

				String errKey = StringDecoder.decode1(2091315196, -370202669, -1754084968, new byte[]{}, 1025681434, false);
				Object[] errArgs = new Object[Integer.parseInt(StringDecoder.decode2(68565812, new byte[]{}, -1562792391, false)) > 0 ? 1 : 0];
				errArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-7}, -138648450, -1032933962, false)) > 1 ? 1 : 0] = errKey;
				// Reads the error text under a second decoded key; on the success answer from
				// getBalance this key may be absent.
				String errMsg = (String) OperationInvoker.invokeOperation(msgBundle, OperationInvoker.GET_STRING_METHOD_ID, errArgs);

				String successCode = StringDecoder.decode3(new byte[]{-7}, -138648450, -1032933962, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode4(975835089, new byte[]{}, 259133963, 94901224, -904261490, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-7}, -138648450, -1032933962, false)) > 1 ? 1 : 0] = ret;
				equalsArgs[Integer.parseInt(StringDecoder.decode2(68565812, new byte[]{}, -1562792391, false)) > 0 ? 1 : 0] = successCode;

				// A match with the decoded success code on a postpaid card fills the postpaid
				// amounts; a match on a prepaid card does nothing more, and a mismatch shows
				// errMsg in a popup that ends the activity.
				if((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STATIC_EQUALS_METHOD_ID, equalsArgs)) {
					if(isPostPaid) {
						setPostpaidPoint();
					}
				}else {
					showErrorPopup(errMsg);
				}
			} catch (Throwable t) {
				// Passes any failure on as it is, checked or not, without wrapping it.
				throw rethrow(t);
			}
		}
	};

	/**
	 * Asks LayoutHelper whether the transfer is blocked; when it is, pointData.getKeyFive() is
	 * shown in an error popup that finishes on confirm. Each branch returns a decoded comparison,
	 * and onCreate stores the result in bCheck.
	 */
	private boolean checkPauseTMileageTransfer(){
		// 마일리지 전환 중지 여부 확인
		if(LayoutHelper.getInstance(getApplicationContext()).isTransferBlocked(getApplicationContext(), Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1)){
			showErrorPopup(pointData.getKeyFive());
			return Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176, new byte[]{}, -478531202, false)) > 0; //true로 리턴
		}
		return Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1;
	}

	/**
	 * Must run after setContentView, because findViewById returns null before the layout exists
	 * and the other methods would then dereference null views.
	 */
	private void setLayout() {
		try {
			// Several lookups pick one of two layout IDs by comparing a decoded number with a
			// threshold; either way the field gets a view from the inflated layout.
			tv_put_point = findViewById(Integer.parseInt(StringDecoder.decode8(new byte[]{}, 1069483610, 366265034,  514567829, false)) > 2131296266 ? R.id.PtuPointUnit : R.id.PtuPoint);
			dialog_close = findViewById(Integer.parseInt(StringDecoder.decode7(-1172722920, 639864426, -1595322588,  39992458, new byte[]{}, false)) > 2131296981 ? R.id.dialog_content : R.id.dialog_close);
			dialog_single = findViewById(Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2101358739, 1345553658,  -1897362211, 1303370456, false)) > 2131297013 ? R.id.dialog_single : R.id.dialog_save);

			postpoint_layer = findViewById(Integer.parseInt(StringDecoder.decode2(1753492376, new byte[]{}, -442909812, false)) > 2131298503 ? R.id.postpoint_layer : R.id.postpaid_limit_raise);
			postpoint_text1 = findViewById(Integer.parseInt(StringDecoder.decode11(-1928470703, 1670324157, 2018602281,  new byte[]{}, false)) > 2131298506 ? R.id.postpoint_text1 : R.id.postpoint_text);

			divider1 = findViewById(Integer.parseInt(StringDecoder.decode6(new byte[]{}, 1976851743, -1348195537,  1705771667, -2088715980, false)) > 2131297034 ? R.id.dividerView : R.id.divider1);

			point_no_p = findViewById(Integer.parseInt(StringDecoder.decode12(1289578682, -1085094229, new byte[]{}, 204045187, false)) > 2131298494 ? R.id.point_no_post : R.id.point_no_p);
			checkBox_all = findViewById(Integer.parseInt(StringDecoder.decode4(-2130615175, new byte[]{},  15778638, 74962250, -2075526811, false)) > 2131296861 ? R.id.checkBox_list : R.id.checkBox_all);
			amount_all_text = findViewById(Integer.parseInt(StringDecoder.decode2(-680824450, new byte[]{}, 1287580278,  false)) > 2131296439 ? R.id.amount_all_text : R.id.always);
			postpoint_no = findViewById(Integer.parseInt(StringDecoder.decode10(-1142340408, -637945630, new byte[]{}, 128977990, 1345190796, false)) > 2131298504 ? R.id.postpoint_no : R.id.postpoint_layer);

			point_no = findViewById(R.id.point_no);
			point_no_post = findViewById(R.id.point_no_post);
			point_name = findViewById(R.id.point_name);
			TextView postpoint_textview2 = findViewById(R.id.postpoint_textview2);
			// Fills the notice text from a format string with two values from pointData, set once
			// here and not updated later.
			OperationInvoker.invokeOperation(postpoint_textview2, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.main_point_area_popup_notify_2, pointData.getKeyTwo(), pointData.getKeyEight())});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Shows the progress dialog until one of the two callbacks dismisses it, then refreshes the
	 * owned points shown at the top.
	 */
	private void requestPoint() {

		showProgress();

		new PointInterface(getApplicationContext(), new PointInterface.OnPointInterfaceListener() {

			@Override
			public void onReceivedPointResult(PointResult result) {
				try {
					dismissProgress();

					// myPoint is re-read from pointData rather than taken from result, so later
					// checks use the stored value.
					myPoint = PointFormatter.parsePoint(pointData.getKeyOne());

					// With fewer points than one unit there is nothing to convert, so the
					// need-mileage popup appears and closes the activity when confirmed.
					if (myPoint < tpointApplyUuit) {
						showNeedMileage();
					} else {
						// tv_put_point is null only if the layout lacks that view; that case falls
						// to an error popup that ends the activity.
						if (tv_put_point != null) {
							String pointText = PointFormatter.formatPoint(pointData.getKeyOne());
							Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode2(-812648372, new byte[]{}, 869089284, false)) > 0 ? 1 : 0];
							textArgs[Integer.parseInt(StringDecoder.decode11(-1450899488, -2116300024, 319966421, new byte[]{}, false)) > 1 ? 1 : 0] = pointText;
							OperationInvoker.invokeOperation(tv_put_point, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);
						} else {
							int resPt = Integer.parseInt(StringDecoder.decode12(90693349, -1044908168, new byte[]{}, -530776618, false)) > 2131824902 ? R.string.toast_mileage_need_more : R.string.toast_mileage_error;
							String strToast = getString(resPt);
							showErrorPopup(strToast);
						}
					}
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			@Override
			public void onReceivedPointError(String errorCode, String errorMessage,
					String errorDetail) {
				// Any point lookup error closes the progress dialog and ends the activity through
				// the popup.
				dismissProgress();
				showErrorPopup(errorMessage);
			}
		}).requestPointInfo();
	}


	/**
	 * The button label is one of two strings picked by a decoded comparison; the completion
	 * callback calls finish, so every path through here closes the dialog after the user confirms.
	 */
	private void showErrorPopup(String msg) {
		AppHelper.getInstance().showConfirmDialogAsync(PointToTmoneyDialog.this, msg, getString((Integer.parseInt(StringDecoder.decode11(-1471907766, 73813303, -446402897,  new byte[]{}, false)) > 2131821583) ? R.string.btn_check :  R.string.btn_charge)).subscribe(() -> finish());
	}


	/**
	 * Clears the static handle after the framework finish so pointContext does not keep a finished
	 * activity; load, the close button and every error popup come through here.
	 */
	@Override
	public void finish() {
		super.finish();
		pointContext = null;
	}


	/**
	 * Checkbox clicks are handled first and return; every other view passes through the fast-click
	 * guard and the close/confirm switch.
	 */
	@Override
	public void onClick(View v) {
		try {
			// Compares the clicked view's ID with one of two IDs picked by a decoded comparison.
			if((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0]) == (Integer.parseInt(StringDecoder.decode4(-2130615175, new byte[]{},  15778638, 74962250, -2075526811, false)) > 2131296859 ? R.id.checkBox_all : R.id.check)) {
				if((Boolean) OperationInvoker.invokeOperation(checkBox_all, OperationInvoker.IS_CHECKED_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0])) {

					// Floors owned points to the unit, e.g. with a unit of 100 and 12,345 points,
					// 12345 / 100 * 100 = 12,300.
					int curPoint = myPoint / tpointApplyUuit * tpointApplyUuit;

					// 충전 한도에서 잔액을 뺀 금액을 포인트 단위로 맞춘다.
					int tmpAmount = (Integer.parseInt(StringDecoder.decode4(-1547920540, new byte[]{},  1569955298, 1079528561, 1178262915, false)) > 500001 ? 500001 : 500000) - mBalance;
					// The division is done in int before widening to double, so this is a floor to
					// the unit: ceiling 500,000 and balance 123,456 give 376,544, then 376,500
					// with a unit of 100.
					double tmpAmountDou = tmpAmount / tpointApplyUuit * tpointApplyUuit;
					Object[] roundArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
					roundArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = tmpAmountDou;
					// The value is passed through the ROUND dispatch and cast back to int; since
					// it is already whole, it stays 376,500 in the example.
					int recentAmount = (int) ((Double) CallDispatcher.invokeByCode(null, CallDispatcher.ROUND_METHOD_ID, roundArgs)).doubleValue();

					// When the floored points exceed what the card can still take, a toast shows
					// the over-limit text formatted with 50 and the field gets the cap instead,
					// e.g. 400,000 points become 376,500.
					if(curPoint > recentAmount) {
						AppHelper appHelper = AppHelper.getInstance();
						Context applicationContext = getApplicationContext();
						int resId = Integer.parseInt(StringDecoder.decode11(-2116993332, 977143919, 1581310825,  new byte[]{}, false)) > 2131824856 ? R.string.tmoneycard_load_title : R.string.tmoneycard_load_over;
						Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
						int argIndex = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0;
						Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
						valueOfArgs[0] = 50;
						formatArgs[argIndex] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_METHOD_ID, valueOfArgs);
						appHelper.showToast(applicationContext, getString(resId, formatArgs));
						curPoint = recentAmount;
					}

					// Writes the chosen amount in formatAmount form; setPrepaidPoint later strips
					// it back to digits.
					OperationInvoker.invokeOperation(point_no, OperationInvoker.SET_EDIT_TEXT_METHOD_ID, new Object[]{PointFormatter.formatAmount(curPoint)});

				}
				else{
					// Unchecking resets the field to a decoded text.
					OperationInvoker.invokeOperation(point_no, OperationInvoker.SET_EDIT_TEXT_METHOD_ID, new Object[]{StringDecoder.decode1(828830320, -1673488407, 259618843,  new byte[0], -1373559628, false)});
				}
				// Returning here keeps a checkbox click out of the fast-click switch below.
				return;
			}

			// The close/confirm switch runs only when KeyboardUtils.isFastClick() returns true.
			if(KeyboardUtils.isFastClick()) {

				switch((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID_METHOD_ID, new Object[]{})) {
					case R.id.dialog_close:
						finish();
						break;

					case R.id.dialog_single:
						// Validation may rewrite point_no and show a toast; only when it passes is
						// the PIN screen started, and its result comes back through
						// mPinCheckActivityResult.
						if(isValidation()) {
							PinKeypadHelper.startPinCheck(PointToTmoneyDialog.this, mPinCheckActivityResult);
						}
						break;
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The postpaid non-plate case skips setPrepaidPoint by short-circuit, so mLoadAmount then
	 * keeps the value setPostpaidPoint computed; otherwise setPrepaidPoint both corrects the field
	 * and decides the outcome.
	 */
	private boolean isValidation()
	{
		// 후불이고 플레이트 카드가 아니면 입력값 검증을 하지 않는다.
		if((isPostPaid && !isPlateCard) || setPrepaidPoint()) {
			return Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0;
		}
		return Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1;
	}


	/**
	 * Everything runs only when the USIM type is supported and the card is not terminated;
	 * otherwise a toast is shown and the activity finishes without a layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {

			super.onCreate(savedInstanceState);

			// Both conditions must hold before any state is set, so the early-exit path leaves
			// pointContext and the preference fields null.
			if (TmoneyManager3.of(getApplicationContext()).isTypeSupported(TmoneyManager3.ETMONEY_TYPE.USIM) // 티머니 유심 체크
					&& !TmoneyCardManager.getInstance(PointToTmoneyDialog.this).isClimateCardTerminated()) {

				// Published before the layout is built so other code can reach the open dialog
				// through the static field.
				pointContext = this;

				accountInfo = CardManager2.getInstance(getApplicationContext());

				mMemberData = MemberPrefs.getInstance(getApplicationContext());
				pointData = PointPreferences.getInstance(getApplicationContext());

				// Registration happens in onCreate because Activity Result API launchers must be
				// registered before the activity reaches the STARTED state.
				setActivityResultLauncher();

				String gubunKey = StringDecoder.decode6(new byte[]{}, 1340643116, 785122385, -1918190339, -1423337142, false);
				Object[] gubunArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				gubunArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = gubunKey;
				// Reads the category extra from the starting intent under a decoded key.
				String gubun = (String) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_STRING_EXTRA_METHOD_ID, gubunArgs);

				String plateType = StringDecoder.decode6(new byte[]{}, 677852747, 1566958190, 1672012471, -1192078845, false);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode4(-1065097374, new byte[]{}, -2052442061,  -116831998, 1573657659, false)) > 1 ? 2 : 1];
				equalsArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = gubun;
				equalsArgs[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0] = plateType;

				// isPlateCard is true only when the extra equals a decoded category text, compared
				// through the static equals dispatch.
				isPlateCard = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.STATIC_EQUALS_METHOD_ID, equalsArgs);

				if(isPlateCard) {
					// Plate cards take their balance from RequestState here, which is why onStart
					// does not call getBalance for them.
					mBalance = RequestState.getInstance().getStatus();
				}

				int unitResId = Integer.parseInt(StringDecoder.decode12(-1017716657, -1794094017, new byte[]{}, 224874514, false)) > 2131361896 ? R.integer.user_description_length_max : R.integer.tpoint_apply_unit;
				Object[] unitArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				unitArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = unitResId;
				// The unit is an integer resource picked by a decoded comparison; it must be set
				// before myPoint is used in any floor-to-unit step.
				tpointApplyUuit = (Integer) ApiCallDispatcher2.dispatchCall(getResources(), ApiCallDispatcher2.GET_INTEGER_METHOD_ID, unitArgs); //조회한 포인트 단위
				myPoint = PointFormatter.parsePoint(pointData.getKeyOne());
				// Postpaid is decided by the account's platform type, not by the intent.
				isPostPaid = accountInfo.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF);
				// Must run after pointData is loaded, because the blocked branch shows a pointData
				// message.
				bCheck = checkPauseTMileageTransfer();
				if(bCheck) {
					// 마일리지 전환 중지 상태
					Window window = getWindow();
					// In the blocked state the window is given a mode through a dispatch and no
					// content view is set; the activity waits for the popup from
					// checkPauseTMileageTransfer.
					ApiCallDispatcher2.dispatchCall(window, ApiCallDispatcher2.SET_MODE_METHOD_ID, new Object[]{Integer.parseInt(StringDecoder.decode2(-1437268130, new byte[]{}, 1122805940, false)) > 4 ? 4 : 3});
				}else {
					// requestWindowFeature has to come before setContentView, or the framework
					// throws an AndroidRuntimeException.
					requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀 제거
					WindowManager.LayoutParams params = new WindowManager.LayoutParams();
					params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
					// Dims the screen behind the dialog to 80 percent through the window
					// attributes.
					params.dimAmount = 0.8F;
					OperationInvoker.invokeOperation(getWindow(), OperationInvoker.SET_ATTRIBUTES_METHOD_ID, new Object[]{params}); //배경 어둡게

					setContentView(R.layout.main_point_charge_dialog);

					// View fields are looked up right after inflation; every listener setup below
					// needs them non-null.
					setLayout();

					OperationInvoker.invokeOperation(dialog_close, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});

					OperationInvoker.invokeOperation(dialog_single, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});

					// The checkbox listener is set through a separate bridge dispatch but points
					// at this activity's onClick like the buttons.
					TmoneyBridge.dispatchBridgeCall(checkBox_all, TmoneyBridge.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{this});

					// The "all" label toggles the checkbox itself: when it is checked, the field
					// is cleared and the checkbox set from a decoded boolean, otherwise the field
					// is filled with all unit-aligned points and the checkbox checked.
					amount_all_text.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							try {
								if((Boolean) OperationInvoker.invokeOperation(checkBox_all, OperationInvoker.IS_CHECKED_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0])) {
									String emptyText = StringDecoder.decode1(828830320, -1673488407, 259618843,  new byte[0], -1373559628, false);
									Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
									textArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = emptyText;
									OperationInvoker.invokeOperation(point_no, OperationInvoker.SET_EDIT_TEXT_METHOD_ID, textArgs);

									boolean checked = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1;
									Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
									checkArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = checked;
									ActionDispatcher.dispatch(checkBox_all, ActionDispatcher.SET_CHECKED_METHOD_ID, checkArgs);
								} else {
									StringBuilder builder = new StringBuilder();
									// Unlike onClick, this path does not compare the amount with
									// the charge ceiling; setPrepaidPoint applies that cap when
									// focus leaves point_no or on validation.
									int maxPoint = myPoint / tpointApplyUuit * tpointApplyUuit;
									Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
									appendIntArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = maxPoint;
									StringBuilder pointBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_METHOD_ID, appendIntArgs);

									String emptyText = StringDecoder.decode1(828830320, -1673488407, 259618843,  new byte[0], -1373559628, false);
									Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
									appendArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = emptyText;

									// Builds the text from the floored points plus a decoded
									// suffix, then passes it through formatPoint before writing it
									// to point_no.
									Object[] textArgs = {PointFormatter.formatPoint((String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(pointBuilder, OperationInvoker.APPEND_METHOD_ID, appendArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]))};
									OperationInvoker.invokeOperation(point_no, OperationInvoker.SET_EDIT_TEXT_METHOD_ID, textArgs);

									ActionDispatcher.dispatch(checkBox_all, ActionDispatcher.SET_CHECKED_METHOD_ID, new Object[]{true});
								}
							} catch (Throwable t) {
								throw rethrow(t);
							}
						}
					});

					// Shows the stored points at once; requestPoint may refresh the same view when
					// the server answers.
					tv_put_point.setText(PointFormatter.formatPoint(pointData.getKeyOne()));

					// Chooses the postpaid or prepaid layout before input is possible, so the
					// visible controls match isPostPaid and isPlateCard.
					setPrePostchange();

					// Losing focus on point_no triggers setPrepaidPoint, which corrects the typed
					// amount right away.
					point_no.setOnFocusChangeListener(this);
					requestPoint();
					// Applies LayoutHelper's adjustments to the whole content view after all views
					// are configured.
					LayoutHelper.getInstance(this).applyLayout((ViewGroup) findViewById(android.R.id.content));

				}
				// Returning here skips the unsupported-USIM toast and finish below.
				return;
			}
			// The message is one of two strings picked by a decoded comparison; the activity
			// finishes right after.
			AppHelper.getInstance().showToastResId(getApplicationContext(), Integer.parseInt(StringDecoder.decode12(-288663653, 2055042638, new byte[]{}, 1409568752, false)) > 2131824583 ? R.string.str_only_usim_user : R.string.str_only_mtmoney_user);
			finish();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Switches between the postpaid view, which shows the computed amounts and hides manual entry,
	 * and the prepaid view, which shows the input field and the "all" controls. 8 and 0 are the
	 * values of View.GONE and View.VISIBLE.
	 */
	private void setPrePostchange() {
		try {
			Integer gone = 8;
			Integer visible = 0;
			// The postpaid layout is used only for postpaid non-plate cards; a plate card always
			// gets the prepaid input layout, matching isValidation and load.
			if(isPostPaid && !isPlateCard) {
				// The visibility for the postpaid block comes from a decoded comparison rather
				// than from visible.
				int layerVisibility = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0;
				Object[] layerArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				layerArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = layerVisibility;
				OperationInvoker.invokeOperation(postpoint_layer, OperationInvoker.SET_VISIBILITY_LAYOUT_METHOD_ID, layerArgs);

				int textVisibility = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0;
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = textVisibility;
				OperationInvoker.invokeOperation(postpoint_text1, OperationInvoker.SET_VISIBILITY_LAYOUT_METHOD_ID, textArgs);

				int dividerVisibility = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0;
				Object[] dividerArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				dividerArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = dividerVisibility;
				OperationInvoker.invokeOperation(divider1, OperationInvoker.SET_VISIBILITY_METHOD_ID, dividerArgs);

				Object[] checkBoxArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				checkBoxArgs[0] = gone;
				BridgeDispatcher.dispatchCall(checkBox_all, BridgeDispatcher.SET_CHECKED_METHOD_ID, checkBoxArgs);
				OperationInvoker.invokeOperation(amount_all_text, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{gone});

				// The confirm button label and point_name text differ per layout, so both branches
				// set them.
				OperationInvoker.invokeOperation(dialog_single, OperationInvoker.SET_BUTTON_TEXT_METHOD_ID, new Object[]{getString(R.string.main_point_charge_conversion_point_complete_afterpaid)});
				OperationInvoker.invokeOperation(point_no_post, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{visible});
				// point_no is hidden on the postpaid path, so setPrepaidPoint is not reached from
				// isValidation there.
				ActionDispatcher.dispatch(point_no, ActionDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{gone});
				OperationInvoker.invokeOperation(point_name, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.main_point_charge_conversion_point_prepaid)});
				OperationInvoker.invokeOperation(point_name, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{visible});
				OperationInvoker.invokeOperation(point_no_p, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{gone});
			}else{
				OperationInvoker.invokeOperation(postpoint_layer, OperationInvoker.SET_VISIBILITY_LAYOUT_METHOD_ID, new Object[]{gone});
				OperationInvoker.invokeOperation(postpoint_text1, OperationInvoker.SET_VISIBILITY_LAYOUT_METHOD_ID, new Object[]{gone});
				OperationInvoker.invokeOperation(divider1, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{gone});

				// The prepaid branch shows the "all" checkbox and label that the postpaid branch
				// hides.
				BridgeDispatcher.dispatchCall(checkBox_all, BridgeDispatcher.SET_CHECKED_METHOD_ID, new Object[]{visible});
				OperationInvoker.invokeOperation(amount_all_text, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{visible});

				OperationInvoker.invokeOperation(dialog_single, OperationInvoker.SET_BUTTON_TEXT_METHOD_ID, new Object[]{getString(R.string.main_point_charge_conversion_point_complete_prepaid)});
				OperationInvoker.invokeOperation(point_no_post, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{gone});
				ActionDispatcher.dispatch(point_no, ActionDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
				OperationInvoker.invokeOperation(point_name, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{getString(R.string.main_point_charge_conversion_point_prepaid_text)});
				OperationInvoker.invokeOperation(point_name, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{gone});
				OperationInvoker.invokeOperation(point_no_p, OperationInvoker.SET_TEXT_VISIBILITY_METHOD_ID, new Object[]{visible});

			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Reads point_no, keeps digits only, checks the amount against zero, the charge ceiling, the
	 * unit and the owned points, corrects the field and shows a toast when a rule fails, then
	 * stores the final field value in mLoadAmount.
	 */
	private boolean setPrepaidPoint() {
		try {
			//숫자만 사용해야되서 예외처리 해야한다.
			Editable editable = (Editable) ApiCallDispatcher2.dispatchCall(point_no, ApiCallDispatcher2.GET_TEXT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0]);
			// Formatted text such as grouped numbers is filtered through WebViewHelper.digitsOnly
			// before parsing.
			String amountStr = WebViewHelper.digitsOnly((String) OperationInvoker.invokeOperation(editable, OperationInvoker.TO_STRING_EDITABLE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0]));

			String strToast = StringDecoder.decode1(828830320, -1673488407, 259618843,  new byte[0], -1373559628, false);

			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = amountStr;
			// When the check dispatch is true for the digits, a decoded text is parsed instead;
			// parseFloatOrZero then turns the value into a number, cast to int.
			int showNum = (int) TextUtils2.parseFloatOrZero((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs)
					? StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false) : amountStr);

			// 충전 한도에서 잔액을 뺀 금액을 포인트 단위로 맞춘다.
			int tmpAmount = (Integer.parseInt(StringDecoder.decode4(-1547920540, new byte[]{},  1569955298, 1079528561, 1178262915, false)) > 499999 ? 500000 : 499999) - mBalance;
			// Same floor-to-unit cap as onClick: the int division runs first, e.g. ceiling
			// 500,000, balance 10,050 and unit 100 give 489,950 then 489,900.
			double tmpAmountDou = tmpAmount / tpointApplyUuit * tpointApplyUuit;
			Object[] roundArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			roundArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = tmpAmountDou;
			int recentAmount = (int) ((Double) CallDispatcher.invokeByCode(null, CallDispatcher.ROUND_METHOD_ID, roundArgs)).doubleValue();

			// The rules are tried in order and only the first failing one sets strToast: zero,
			// over the ceiling, below one unit, not a multiple of the unit, more than owned.
			if (showNum == 0) {
				//잘못된 값 처리
				strToast = getString(Integer.parseInt(StringDecoder.decode4(1011544904, new byte[]{},  -1697190759, 1131908460, 1714511685, false)) > 2131824897 ? R.string.toast_load_msg_acount_transfer_need_install : R.string.toast_input_point_no_amount);
			}else if(showNum > recentAmount) {
				//한계금액이 넘어갔다면 한계금액으로 셋팅 처리
				int resId = Integer.parseInt(StringDecoder.decode11(-2116993332, 977143919, 1581310825,  new byte[]{}, false)) > 2131824856 ? R.string.tmoneycard_load_title : R.string.tmoneycard_load_over;
				Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
				formatArgs[0] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.VALUE_OF_METHOD_ID, new Object[]{50});
				strToast = getString(resId, formatArgs);
				// Over the ceiling the amount is replaced by the cap and the over-limit text is
				// formatted with 50; the later steps still floor it and compare it with myPoint.
				showNum = recentAmount;
			}else {
				// Below one unit the message is formatted with a prepaid or postpaid label from
				// accountInfo.isPrepaid().
				if(showNum < tpointApplyUuit) {
					strToast = getString(R.string.toast_input_point, getString(accountInfo.isPrepaid() ? R.string.toast_mileage_pre : R.string.toast_mileage_post));
				}else if(showNum % tpointApplyUuit != 0) {
					// Builds the unit text for the message from tpointApplyUuit plus a decoded
					// suffix.
					StringBuilder builder = new StringBuilder();
					StringBuilder unitBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{tpointApplyUuit});
					Object[] appendArgs = {StringDecoder.decode1(828830320, -1673488407, 259618843,  new byte[0], -1373559628, false)};
					strToast = getString(R.string.toast_mileage_check_unit, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(unitBuilder, OperationInvoker.APPEND_METHOD_ID, appendArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
				}else if(showNum > myPoint) {
					// Reached only for a unit-aligned amount within the ceiling that exceeds owned
					// points.
					strToast = getString(R.string.toast_msg_error_tmileage_01);
				}
			}

			// 여기서 포인트 유효성 확인 완료된다.

			if(!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{strToast})) {

				// 검증 메시지가 있으면 입력 금액을 포인트 단위로 보정하고 안내한다.
				int setAmount = showNum / tpointApplyUuit * tpointApplyUuit;

				// With a unit of 100 and 5,000 points, an input of 1,234 fails the unit rule and
				// becomes 1,200, below 5,000, so the field shows 1,200 and the checkbox is
				// cleared.
				if(setAmount < myPoint) {
					OperationInvoker.invokeOperation(point_no, OperationInvoker.SET_EDIT_TEXT_METHOD_ID, new Object[]{PointFormatter.formatAmount(setAmount)});
					ActionDispatcher.dispatch(checkBox_all, ActionDispatcher.SET_CHECKED_METHOD_ID, new Object[]{false});
				}else {
					// An input of 7,000 with 5,000 points fails the owned-points rule; the amount
					// drops to the floored points, 5,000, and the checkbox is checked because
					// everything is used.
					setAmount = myPoint / tpointApplyUuit * tpointApplyUuit;

					//포인트가 가지고 있는 포인트랑 같거나 크다면
					ActionDispatcher.dispatch(checkBox_all, ActionDispatcher.SET_CHECKED_METHOD_ID, new Object[]{true});

					OperationInvoker.invokeOperation(point_no, OperationInvoker.SET_EDIT_TEXT_METHOD_ID, new Object[]{PointFormatter.formatAmount(setAmount)});

				}

				// The toast shows only the first failing rule's message, after the field has been
				// corrected.
				AppHelper.getInstance().showToast(getApplicationContext(), strToast);
			}

			try {
				// mLoadAmount is always re-read from the field, so it reflects any correction
				// above; a parse failure is logged and leaves 0.
				mLoadAmount = (int) TextUtils2.parseFloatOrZero( WebViewHelper.digitsOnly( point_no.getText().toString()));
			} catch(Exception e) {
				LogHelper.error(logTag, LogHelper.stackTraceToString(e));
				mLoadAmount = 0;
			}

			// Returns the same check dispatch on strToast used above, so validation passes only
			// when no rule wrote a message.
			return (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{strToast});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Logs each focus change and normalizes the amount when the field loses focus.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode8(new byte[]{}, -2003268409, 410415596, -999665271, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixBuilder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, prefixArgs);
			Object[] focusArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			focusArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = hasFocus;
			// Builds the debug line from a decoded prefix followed by the focus flag.
			LogHelper.debug(logTag, (String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(prefixBuilder, OperationInvoker.APPEND_BOOL_METHOD_ID, focusArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0]));

			// Validation runs on focus loss so the corrected amount is visible before the user
			// presses confirm.
			if(!hasFocus) {
				setPrepaidPoint();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// activity 결과를 처리할 콜백을 등록하는 함수
	private void setActivityResultLauncher()
	{
		// On a successful PIN result load starts the charging screen; any other result leaves the
		// dialog open with its current amount.
		mPinCheckActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
			// 인증완료 후
			if(PinKeypadHelper.isAuthSuccess(result)) {
				load();
			}
       });
	}

	/**
	 * Computes the postpaid conversion: the amount is the smaller of the unit-aligned owned points
	 * and the unit-aligned room left under the account limit, and the views show that amount and
	 * the points left over.
	 */
	private void setPostpaidPoint() {
		try {
			int nAmount = accountInfo.getLimit();

			// With no room left the popup ends the activity; a zero limit gets its own message,
			// picked with the other by a decoded comparison.
			if(mBalance >= nAmount) {
				int resId;
				if(nAmount == 0) {
					resId = Integer.parseInt(StringDecoder.decode9(-598619884, new byte[]{}, -1445842833,  -1138107284, false)) > 2131824184 ? R.string.postpaid_need_limit_amount : R.string.postpaid_lost_phone_cancel_3_1;
				}else {
					resId = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -1672130449, -64778979,  -680761184, 695352150, false)) > 2131820587 ? R.string.after_no_load_msg_over_amt_2 : R.string.after_no_load_msg_over_amt;
				}
				showErrorPopup(getString(resId));
				return;
			}

			// Points are re-read from pointData rather than taken from myPoint.
			int curpoint = PointFormatter.parsePoint(pointData.getKeyOne());

			// Fewer points than one unit cannot be converted, so the need-mileage popup closes the
			// dialog.
			if(curpoint < tpointApplyUuit) {
				showNeedMileage();
				return;
			}

			// The int division happens before widening, so the ROUND dispatch gets a whole number;
			// e.g. 45,678 points with a unit of 100 give 456, and curpointAmount becomes 45,600.
			double curpointDou = curpoint/tpointApplyUuit;
			Object[] curpointArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			curpointArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = curpointDou;
			int recentCurpoint = (int) ((Double) CallDispatcher.invokeByCode(null, CallDispatcher.ROUND_METHOD_ID, curpointArgs)).doubleValue();
			int curpointAmount = recentCurpoint * tpointApplyUuit;
			// Room under the limit floored to the unit: limit 300,000 and balance 120,000 give
			// 180,000.
			double recentNAmountDou = (nAmount - mBalance) / tpointApplyUuit * tpointApplyUuit;
			Object[] nAmountArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			nAmountArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = recentNAmountDou;
			int recentNAmount = (int) ((Double) CallDispatcher.invokeByCode(null, CallDispatcher.ROUND_METHOD_ID, nAmountArgs)).doubleValue();

			// In the example 180,000 exceeds 45,600, so mLoadAmount is 45,600, the owned points
			// limit the amount.
			if(recentNAmount > curpointAmount) {
				mLoadAmount = curpointAmount;
			}else {
				mLoadAmount = recentNAmount;
			}

			String loadAmountText = PointFormatter.formatAmount(mLoadAmount);
			Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			amountArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = loadAmountText;
			StringBuilder amountBuilder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, amountArgs);
			String unitText = getString(Integer.parseInt(StringDecoder.decode12(-1665329817, 75028418, new byte[]{}, -596977108, false)) > 2131824179 ? R.string.popup_plate_card_charge_error : R.string.point_unit);
			Object[] unitArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			unitArgs[0] = unitText;
			// postpoint_no first gets the amount plus a unit label picked by a decoded comparison,
			// then a second write through ApiCallDispatcher2 with the mileage label.
			OperationInvoker.invokeOperation(postpoint_no, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(amountBuilder, OperationInvoker.APPEND_METHOD_ID, unitArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0])});
			ApiCallDispatcher2.dispatchCall(postpoint_no, ApiCallDispatcher2.SET_TEXT_VIEW_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{PointFormatter.formatAmount(mLoadAmount)}), OperationInvoker.APPEND_METHOD_ID, new Object[]{getString(R.string.mileage)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0])});

			// point_no_post shows the points left after conversion, 45,678 - 45,600 = 78 in the
			// example, again written twice with different suffixes.
			OperationInvoker.invokeOperation(point_no_post, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{PointFormatter.formatAmount(curpoint - mLoadAmount)}), OperationInvoker.APPEND_METHOD_ID, new Object[]{getString(R.string.point_unit)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0])});
			ApiCallDispatcher2.dispatchCall(point_no_post, ApiCallDispatcher2.SET_TEXT_VIEW_METHOD_ID, new Object[]{(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{PointFormatter.formatAmount(curpoint - mLoadAmount)}), OperationInvoker.APPEND_METHOD_ID, new Object[]{getString(R.string.mileage)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0])});
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Creates the progress dialog once with a message picked by a decoded comparison, and shows it
	 * only if it is not already showing.
	 */
	private void showProgress() {
		if (mTmoneyProgress == null) {
			mTmoneyProgress = new TmoneyProgressDialog(PointToTmoneyDialog.this, getString(Integer.parseInt(StringDecoder.decode9(-1699944319, new byte[]{}, -1238352807,  1850775204, false)) > 2131822043 ? R.string.indicator_online_pay_ing : R.string.indicator_loading));
		}
		if(mTmoneyProgress.isShowing()){
			return;
		}
		mTmoneyProgress.show();
	}

	/**
	 * Null check covers a dismiss before any showProgress call.
	 */
	private void dismissProgress() {
		if (mTmoneyProgress != null)
			mTmoneyProgress.dismiss();
	}

	/**
	 * Requests the current balance and hands the outcome to recentHandler as a Bundle, so the
	 * follow-up runs on the handler's thread instead of inside the network callback.
	 */
	private void getBalance() {
		new NetworkClient(getApplicationContext()).sendConfig(new RequestSender() {

			@Override
			public void onRequestResult(String cmdID, String body, int status, TradeDetail resInfo, TmoneyCardPacket recvPacket) {
				try {
					// The status of the answer is stored as the balance, before the message is
					// posted, so setPostpaidPoint sees it.
					mBalance = status;
					Message message = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0]);

					Bundle data = new Bundle();
					String retKey = StringDecoder.decode2(-803989555, new byte[]{}, -611454246, false);
					// The success answer puts a decoded success code under a decoded result key.
					String successCode = StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false);
					Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode2(430104772, new byte[]{}, -1224333870, false)) > 3 ? 3 : 2];
					putArgs[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0] = retKey;
					putArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-20}, -1517401900, 390823710, false)) > 0 ? 1 : 0] = successCode;
					OperationInvoker.invokeOperation(data, OperationInvoker.PUT_STRING_METHOD_ID, putArgs);

					// The Bundle travels in msg.obj, which is where handleMessage casts it back.
					message.obj = data;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode3(new byte[]{-20}, -1517401900, 390823710, false)) > 0 ? 1 : 0];
					sendArgs[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0] = message;
					((Boolean) ApiCallDispatcher2.dispatchCall(recentHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs)).booleanValue();
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			@Override
			public void onRequestError(String cmdID, String description) {
				try {
					Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode3(new byte[]{-20}, -1517401900, 390823710, false)) > 0 ? 1 : 0];
					emptyArgs[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0] = description;
					// An empty description is replaced by the MessageManager text for the command
					// ID; otherwise the server description is used.
					String strToast = (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyArgs) ? MessageManager.getMsg(getApplicationContext(), cmdID) : description;

					Message message = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0]);

					Bundle data = new Bundle();
					String retKey = StringDecoder.decode2(-803989555, new byte[]{}, -611454246, false);
					Object[] retArgs = new Object[Integer.parseInt(StringDecoder.decode2(430104772, new byte[]{}, -1224333870, false)) > 1 ? 2 : 1];
					retArgs[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0] = retKey;
					// On error the command ID is stored as the result, so the handler's success
					// comparison fails and the popup shows the stored message.
					retArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-20}, -1517401900, 390823710, false)) > 0 ? 1 : 0] = cmdID;
					OperationInvoker.invokeOperation(data, OperationInvoker.PUT_STRING_METHOD_ID, retArgs);

					String msgKey = StringDecoder.decode9(1175845302, new byte[]{}, -808700545, -317869462, false);
					Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode2(430104772, new byte[]{}, -1224333870, false)) > 3 ? 3 : 2];
					msgArgs[Integer.parseInt(StringDecoder.decode5(186014356, 638692245, new byte[]{51}, false)) > 1 ? 1 : 0] = msgKey;
					msgArgs[Integer.parseInt(StringDecoder.decode3(new byte[]{-20}, -1517401900, 390823710, false)) > 0 ? 1 : 0] = strToast;
					// The message is stored under a second decoded key for the handler to read
					// back.
					OperationInvoker.invokeOperation(data, OperationInvoker.PUT_STRING_METHOD_ID, msgArgs);

					message.obj = data;
					Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode3(new byte[]{-20}, -1517401900, 390823710, false)) > 0 ? 1 : 0];
					sendArgs[0] = message;
					((Boolean) ApiCallDispatcher2.dispatchCall(recentHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, sendArgs)).booleanValue();
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		});
	}

	/**
	 * Balance is fetched on every start, but only when the layout exists and the card is not a
	 * plate card, whose balance came from RequestState.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// The bCheck guard keeps the handler from reaching setPostpaidPoint while view fields are
		// null.
		if(!bCheck && !isPlateCard) {
			getBalance();
		}
	}

	/**
	 * Builds the charging intent for the card kind, copies an optional ID extra from the starting
	 * intent, starts it and closes the dialog.
	 */
	private void load() {
		try {
			Intent chargeIntent;

			// Plate cards go to TmoneyCardMainActivity with an extra pair of decoded texts; other
			// cards go to LoadActivity. Both carry logTag, mLoadAmount and member data.
			if(isPlateCard) {
				chargeIntent = IntentFactory.createIntent(getApplicationContext(), TmoneyCardMainActivity.class, logTag, mLoadAmount, mMemberData.buildKey(StringDecoder.decode7(107191341, 79539110, 837482242, 1533440673, new byte[]{}, false)), mMemberData.getKeyString());
				String extraKey = StringDecoder.decode10(33718035, -990036018, new byte[]{}, 1912279270, 1425809265, false);
				String extraValue = StringDecoder.decode2(-1893448399, new byte[]{}, 1802249925, false);
				Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode4(-1065097374, new byte[]{}, -2052442061,  -116831998, 1573657659, false)) > 1 ? 2 : 1];
				extraArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = extraKey;
				extraArgs[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0] = extraValue;
				OperationInvoker.invokeOperation(chargeIntent, OperationInvoker.PUT_EXTRA_METHOD_ID, extraArgs);
			}else {
				// The member key here is built from a different decoded text than in the plate
				// branch.
				chargeIntent = IntentFactory.createIntent(getApplicationContext(), LoadActivity.class, logTag, mLoadAmount, mMemberData.buildKey(StringDecoder.decode1(828830320, -1673488407, 259618843,  new byte[0], -1373559628, false)), mMemberData.getKeyString());
			}

			String idKey = StringDecoder.decode8(new byte[]{}, -217898609, -1954680819, 602529200, false);
			Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = idKey;
			// The ID extra is read under a decoded key from the intent that opened this dialog.
			final String id = (String) OperationInvoker.invokeOperation(getIntent(), OperationInvoker.GET_STRING_EXTRA_METHOD_ID, idArgs);

			// The ID is forwarded only when it is present and not empty, under the same decoded
			// key.
			if(id != null && (Integer) OperationInvoker.invokeOperation(id, OperationInvoker.LENGTH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0]) > 0) {
				String putIdKey = StringDecoder.decode8(new byte[]{}, -217898609, -1954680819, 602529200, false);
				Object[] putIdArgs = new Object[Integer.parseInt(StringDecoder.decode4(-1065097374, new byte[]{}, -2052442061,  -116831998, 1573657659, false)) > 1 ? 2 : 1];
				putIdArgs[Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0] = putIdKey;
				putIdArgs[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0] = id;
				OperationInvoker.invokeOperation(chargeIntent, OperationInvoker.PUT_EXTRA_METHOD_ID, putIdArgs);
			}

			// The charging screen starts before finish, and finish clears pointContext.
			startActivity(chargeIntent);
			finish();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Shows the not-enough-points popup, which closes the dialog; the message and its label are
	 * picked from prepaid or postpaid state and decoded comparisons.
	 */
	private void showNeedMileage() {
		int strResId = Integer.parseInt(StringDecoder.decode1(624804509, -2046677434, 161613747,  new byte[]{}, 331118784, false)) > 2131824896 ? R.string.toast_input_point_no_amount : R.string.toast_input_point;
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode1(-1791417041, 704653163, -1086515176,  new byte[]{}, -478531202, false)) > 0 ? 1 : 0];
		int argIndex = Integer.parseInt(StringDecoder.decode6(new byte[]{}, -2003363242, 557641143, 167630242, -1275363608, false)) > 1 ? 1 : 0;
		int resStr = R.string.toast_mileage_post;
		// Prepaid accounts may switch the label to the prepaid text, postpaid ones to the
		// need-more text; otherwise the postpaid label stays.
		if (accountInfo.isPrepaid()) {
			if (Integer.parseInt(StringDecoder.decode11(-543631819, 1414306152, 589919036, new byte[]{-107, -94, 61, -96, -97, -95, 58, -88, -105, -89}, false)) > 2131824903) {
				resStr = R.string.toast_mileage_pre;
			}
		} else {
			if (Integer.parseInt(StringDecoder.decode2(647184024, new byte[]{-63, 13, 49, 118, -53, 14, 54, 126, -61, 15}, 2086506150, false)) <= 2131824902) {
				resStr = R.string.toast_mileage_need_more;
			}
		}
		args[argIndex] = getString(resStr);

		// Formats the chosen message with the label and routes it through showErrorPopup, so
		// confirming finishes the activity.
		showErrorPopup(getString(strResId, args));
	}

	// 디스패처가 던지는 예외를 선언 없이 그대로 전달한다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original Throwable is thrown
		// unchanged even if checked; callers write throw rethrow(t) so the compiler sees a thrown
		// value, though the method never returns.
		throw (T) thrown;
	}

}
