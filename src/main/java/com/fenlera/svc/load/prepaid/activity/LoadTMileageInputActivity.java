/*
 * Lets a user turn available mileage points into stored card balance. onCreate shows a notice and
 * leaves unless TmoneyManager3 reports USIM support and the card is not terminated. Otherwise it
 * builds the screen, picks the current balance and derives maxAmount, and requestPoint loads
 * availablePoints from the server. A text watcher keeps enteredAmount and the totals in step with
 * the field. The bottom button runs checkAmount, then a PIN check through activityResultLauncher;
 * a successful PIN result calls load, which starts the next charge screen with enteredAmount and
 * finishes this one.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import unnamed.AmountUtil;
import unnamed.AppHelper;
import unnamed.CallBridge;
import unnamed.CardManager2;
import unnamed.IntentFactory;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.NetworkClient;
import unnamed.PinKeypadHelper;
import unnamed.PointFormatter;
import unnamed.RequestState;
import unnamed.ResultHandler;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;
import unnamed.TextBridge;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class LoadTMileageInputActivity extends TmoneyActivity implements View.OnClickListener {
	public final String logTag = LoadTMileageInputActivity.class.getSimpleName();
	
	/**
	 * Per-charge cap on points. Both the use-all button handler and checkAmount compare against it
	 * and clamp the amount to it.
	 */
	public final int maxMileageLimit = 90000;
	/**
	 * Smallest accepted amount. requestPoint also uses it to reject a point balance that is too
	 * small to use at all.
	 */
	public int minAmount = 10;
	/**
	 * Step size for amounts. Values are rounded down to a multiple of it, so 1,235 becomes 1,230.
	 */
	public int unitAmount = 10;
	
    public TextView titleView = null;
	public EditText amountInput = null;
	/**
	 * Set once in onCreate from the launching extra. It chooses where mileageBalance comes from,
	 * whether ScreenTracker runs, whether the balance is queried again, and which screen load
	 * opens.
	 */
	public boolean isUsimUser;
	/**
	 * Registered inside onCreate because the Activity Result API requires registration before the
	 * activity reaches STARTED. Registering later throws IllegalStateException.
	 */
	public ActivityResultLauncher<Intent> activityResultLauncher = null;
	public TextView myMileageView = null;

	/**
	 * Equals 500,000 minus the current balance, rounded down to unitAmount. With a balance of
	 * 123,455 it is 376,545, rounded to 376,540. Any amount above it is clamped.
	 */
	public int maxAmount = 0;		// 최대 충전 가능 금액
	public int mileageBalance = 0; 			// 잔액
	/**
	 * Holds 0 until requestPoint receives a result. Until then, checkAmount's availablePoints rule
	 * pulls any amount down to 0.
	 */
	public int availablePoints = 0;			// 가용포인트
	/**
	 * Written only by the text watcher, and load sends this value onward. When checkAmount writes
	 * a corrected number back into the field, the watcher runs again, so this value follows the
	 * correction.
	 */
	public int enteredAmount = 0;				// 입력포인트

	public MemberPrefs memberPrefs;	// 멤버정보
	public TmoneyProgressDialog progressDialog; // progress bar
	public CardManager2 balanceManager; // 카드정보
	public RequestState mileageInfo;
	public TextView paymentAmountView; // 추가금액
	public TextView totalBalView; // 총 금액 설정

	/**
	 * String extra from the launching intent. Whether it is empty decides where back navigation
	 * goes and whether checkTmoneyBal runs after the point query.
	 */
	public String inputExtra;

	public LoadBannerFragment bannerFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// USIM 이용자가 아니면 안내 후 종료
			if (TmoneyManager3.of(getApplicationContext()).isSupported(TmoneyManager3.ETMONEY_TYPE.USIM) && !TmoneyCardManager.getInstance(getApplicationContext()).isClimateCardTerminated()) {
				if (LayoutHelper.getInstance(getApplicationContext()).checkLayout(getApplicationContext(), Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0)) {
					onBackPressed();
					return;
				}

				setContentView(Integer.parseInt(StringDecoder.decodeValue9(1031794062, -304579650, -559520292, -1451502780, new byte[]{}, false)) > 2131493216 ? R.layout.load_t_mileage_input_activity : R.layout.load_t_coin_row);

				// Shared singletons. memberPrefs supplies the key arguments used by load, and
				// balanceManager supplies the card balance.
				memberPrefs = MemberPrefs.getInstance(getApplicationContext());
				balanceManager = CardManager2.getInstance(getApplicationContext());

				mileageInfo = RequestState.getInstance();

				////////////////////////////////////////////////////////////////////////////
				// UI Setting

				// Toolbar title 설정
				titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeValue1(1863322722, 1159418622, new byte[]{}, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);
				int titleRes = Integer.parseInt(StringDecoder.decodeValue4(1550898790, -1901428502, 1140636042, new byte[]{}, false)) > 2131824810 ? R.string.title_media : R.string.title_load_t_mileage;
				int titleCode = CallBridge.textViewSetTextResCode;
				Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0];
				titleArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = titleRes;
				// The title text and the click listener below are applied through
				// CallBridge.dispatchBridgeCall, each with a code and an argument array.
				CallBridge.dispatchBridgeCall(titleView, titleCode, titleArgs);

				// Left 버튼 설정
				View leftView = findViewById(Integer.parseInt(StringDecoder.decodeValue11(-2020043947, 81282729, new byte[]{}, 602214387, false)) > 2131296674 ? R.id.btn_left_arrow : R.id.btn_left);
				int clickCode = CallBridge.setOnClickListenerCode;
				Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0];
				leftArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = this;
				CallBridge.dispatchBridgeCall(leftView, clickCode, leftArgs);

				// Right Button 설정
				CallBridge.dispatchBridgeCall(findViewById(R.id.btn_right), CallBridge.setVisibilityCode, new Object[]{8});
				// Must run here, during onCreate, so the launcher is valid before the user can
				// press the bottom button.
				setActivityResultLauncher();
				Object[] flagArgs = new Object[2];
				Intent intent = getIntent();
				Object[] extraArgs = {};
				// The extra is stored in inputExtra and also compared, as the first argument of
				// the equality bridge call, with a fixed string.
				flagArgs[0] = inputExtra = (String) CallBridge.dispatchBridgeCall(intent, CallBridge.getStringExtraCode, extraArgs);
				flagArgs[1] = StringDecoder.decodeValue2(-393109552, new byte[]{}, 914948389, false);
				// A match marks a USIM user, who takes the balance from RequestState's status.
				// Every other caller takes it from CardManager2.getBalance.
				mileageBalance = (isUsimUser = ((Boolean) CallBridge.dispatchBridgeCall(null, CallBridge.textEqualsCode, flagArgs)).booleanValue()) ? mileageInfo.getStatus() : balanceManager.getBalance(); // 현재잔액


				//내마일리지
				myMileageView = (TextView) findViewById(R.id.tv_my_mileage);
				AppHelper.getInstance().setText(myMileageView, StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false));
				CallBridge.dispatchBridgeCall(findViewById(R.id.btn_mileage_all), CallBridge.setOnClickListenerCode, new Object[]{this});


				amountInput = (EditText) findViewById(R.id.et_amount);
				paymentAmountView = (TextView) findViewById(R.id.tv_payment_amount);
				totalBalView = (TextView) findViewById(R.id.tv_total_bal);

				AppHelper.getInstance().setText(paymentAmountView, StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false));
				// Before any input, the total equals the current balance, because the entered
				// amount counts as nothing yet.
				AppHelper.getInstance().setText(totalBalView, PointFormatter.formatAmount(mileageBalance));

				maxAmount = 500000 - mileageBalance;
				// Drops the remainder so the ceiling is itself a valid step. Example: 376,545
				// minus 5 gives 376,540.
				maxAmount = maxAmount - (maxAmount % unitAmount);

				Object[] minArgs = new Object[1];
				minArgs[0] = (String) CallBridge.dispatchBridgeCall(null, CallBridge.valueOfCode, new Object[]{minAmount});
				// The hint is formatted with minAmount converted to a string.
				TmoneyBridge.dispatchBridgeCall(amountInput, TmoneyBridge.decodedConstant092, new Object[]{getString(R.string.pay_mileage_charge_input_amt_hint, minArgs)});
				// 확인버튼 클릭 이벤트 설정
				amountInput.setOnEditorActionListener((v, actionId, event) -> {
					if (actionId == EditorInfo.IME_ACTION_DONE || actionId == (Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1770512517, 1876714045, false)) <= 6 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE))
						checkAmount();

					return Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1;
				});

				// 금액 변경 이벤트 설정
				amountInput.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					@Override
					public void afterTextChanged(Editable s) {
						try {
							// 입력된 값의 길이가 0보다 크면 금액을 세팅하고, 그렇지 않으면 설정된 값이 없도록 한다.
							int lengthCode = TextBridge.lengthCode;
							// Non-empty text is parsed to digits. An empty field resets
							// enteredAmount, so the totals below never keep an old value.
							if (((Integer) TextBridge.dispatchBridgeCall(s, lengthCode, new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -38842200, 979179271, 1598600090, 261633539, false)) > 1 ? 1 : 0])).intValue() > 0) {
								enteredAmount = AmountUtil.parseDigitsToInt((String) CallBridge.dispatchBridgeCall(s, CallBridge.toStringCode, new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -38842200, 979179271, 1598600090, 261633539, false)) <= 1 ? 0 : 1]));
							} else {
								enteredAmount = Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -38842200, 979179271, 1598600090, 261633539, false)) <= 1 ? 0 : 1;
							}
							// 총 충전금액 변경
							AppHelper.getInstance().setText(paymentAmountView, PointFormatter.formatAmount(enteredAmount));
							// 총 잔액 변경
							AppHelper.getInstance().setText(totalBalView, PointFormatter.formatAmount(enteredAmount + mileageBalance));
						} catch (Throwable throwable) {
							throw sneakyThrow(throwable);
						}
					}
				});

				// 다음 버튼 클릭 이벤트 설정
				findViewById(R.id.btn_bottom).setOnClickListener(this);

				// Created before requestPoint runs, because requestPoint shows the dialog only
				// when this field is non-null.
				progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

				bannerFragment = (LoadBannerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_load_banner);
				loadBanner();

				AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_my_mileage_title));
				AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_load_amount_title));
				AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.btn_mileage_all));
				AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_total_charge_amount));
				AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_total_bal_amount));

				AppHelper.getInstance().applyTextStyle((TextView) findViewById(R.id.tv_detail_info_title));

				LayoutHelper.getInstance(this).applyLayout(titleView);

				// 금액 조회
				requestPoint();
				return;
			}

			// Reached when USIM is not supported or the card is terminated. The user sees a notice
			// and back handling closes the screen.
			AppHelper.getInstance().showToastResource(getApplicationContext(), Integer.parseInt(StringDecoder.decodeValue10(new byte[]{}, -1428286544, -711948169, -71559104, false)) <= 2131824585 ? R.string.str_only_usim_user : R.string.str_password_dont_remember);
			onBackPressed();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		try {
			// A re-delivered intent resets the amount field and repeats the point query, so
			// availablePoints reflects the server again. inputExtra and isUsimUser are not read
			// again here.
			super.onNewIntent(intent);

			String text = StringDecoder.decodeValue9(555132492, -1888236383, 1001848393, 1701418169, new byte[0], false);
			int setTextCode = CallBridge.editTextSetTextCode;
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = text;
			CallBridge.dispatchBridgeCall(amountInput, setTextCode, textArgs);

			requestPoint();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		LogHelper.log(logTag, StringDecoder.decodeValue3(new byte[]{}, 126648386, -88231397, false));
		// Tracking resumes and pauses only for USIM users, so every pauseTracking call matches a
		// resumeTracking call.
		if (isUsimUser)
			ScreenTracker.resumeTracking(this);
	}

	@Override
	public void onPause() {
		super.onPause();

		LogHelper.log(logTag, StringDecoder.decodeValue7(150528327, -2107207103, new byte[]{}, 1128002191, 433118888, false));

		if (isUsimUser)
			ScreenTracker.pauseTracking(this);
	}

	@Override
	public void onBackPressed() {
		try {
			// With no extra, normal back handling runs. Otherwise the method-choice screen is
			// opened again and given the same extra.
			String extra = inputExtra;
			int isEmptyCode = CallBridge.isEmptyCode;
			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0];
			emptyArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = extra;
			if ((Boolean) CallBridge.dispatchBridgeCall(null, isEmptyCode, emptyArgs)) {
				super.onBackPressed();
			}
			else {
				Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
				String key = StringDecoder.decodeValue11(1473306855, -264947788, new byte[]{}, -1920214469, false);
				String value = inputExtra;
				int putExtraCode = CallBridge.putExtraCode;
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue10(new byte[]{}, 1424840941, 5687373, 1308395136, false)) <= 3 ? 2 : 3];
				putArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = key;
				putArgs[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) <= 0 ? 0 : 1] = value;
				CallBridge.dispatchBridgeCall(intent, putExtraCode, putArgs);
				// The transition is overridden right after startActivity, and finish removes this
				// screen so it does not stay under the method-choice screen.
				startActivity(intent);
				overridePendingTransition(Integer.parseInt(StringDecoder.decodeValue4(-2141474755, 1586629160, 1670946770, new byte[]{}, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeValue8(301799494, -844026185, 990186503, new byte[]{}, 1289973261, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
				finish();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// A click is dropped whenever KeyboardUtils.isFastClick returns false.
			if (!KeyboardUtils.isFastClick())
				return;

			int getIdCode = CallBridge.getIdCode;
			int id = (Integer) CallBridge.dispatchBridgeCall(v, getIdCode, new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0]);

			if (id == (Integer.parseInt(StringDecoder.decodeValue11(-2020043947, 81282729, new byte[]{}, 602214387, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow)) {
				onBackPressed();
			} else if (id == (Integer.parseInt(StringDecoder.decodeValue8(1027755305, 723820876, -329707266, new byte[]{}, -1835166678, false)) > 2131296683 ? R.id.btn_mileage_all : R.id.btn_marketing_detail)) {
				// The use-all button starts from every available point and clamps it first to the
				// mileage cap and then to maxAmount. Each clamp replaces the message, and the last
				// one wins.
				int amount = availablePoints;
				String error = StringDecoder.decodeValue9(555132492, -1888236383, 1001848393, 1701418169, new byte[0], false);
				// 설정 금액이 상한액보다 크면...
				if (amount > (Integer.parseInt(StringDecoder.decodeValue4(332084338, -1606808360, -1392663140, new byte[]{}, false)) > 90001 ? maxMileageLimit +1 : maxMileageLimit)) {
					int messageRes = Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1334585854, 761981533, false)) > 2131824951 ? R.string.toast_msg_info_20_01 : R.string.toast_msg_info_20_00;
					Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0];
					messageArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) <= 1 ? 0 : 1] = PointFormatter.formatAmount(Integer.parseInt(StringDecoder.decodeValue4(332084338, -1606808360, -1392663140, new byte[]{}, false)) > 89999 ? maxMileageLimit : maxMileageLimit -1);
					error = getString(messageRes, messageArgs);
					// 금액을 상한액으로 설정
					amount = Integer.parseInt(StringDecoder.decodeValue4(332084338, -1606808360, -1392663140, new byte[]{}, false)) > 89999 ? maxMileageLimit : maxMileageLimit -1;
				}

				// 금액이 최대 충전 가능 금액보다 크면...
				if (amount > maxAmount) {
					error = getString(Integer.parseInt(StringDecoder.decodeValue1(1250625372, -2106241900, new byte[]{}, false)) > 2131824856 ? R.string.tmoneycard_load_title : R.string.tmoneycard_load_over, (Integer) CallBridge.dispatchBridgeCall(null, CallBridge.integerValueOfCode, new Object[]{Integer.valueOf(50)}));
					// 금액을 최대 충전 가능 금액으로 설정
					amount = maxAmount;
				}

				// When a clamp happened, the clamped value is written into the field, which
				// updates enteredAmount through the watcher, and the message is shown. Nothing
				// else runs.
				if (!(Boolean) CallBridge.dispatchBridgeCall(null, CallBridge.isEmptyCode, new Object[]{error})) {
					CallBridge.dispatchBridgeCall(amountInput, CallBridge.editTextSetTextCode, new Object[]{(String) CallBridge.dispatchBridgeCall(null, CallBridge.valueOfCode, new Object[]{amount})});
					AppHelper.getInstance().showToast(getApplicationContext(), error);
					return;
				}

				// With no clamp, the field gets availablePoints, and checkAmount applies the
				// remaining minimum and unit rules.
				CallBridge.dispatchBridgeCall(amountInput, CallBridge.editTextSetTextCode, new Object[]{(String) CallBridge.dispatchBridgeCall(null, CallBridge.valueOfCode, new Object[]{availablePoints})});
				checkAmount();

			} else if (id == R.id.btn_bottom) {
				// The keyboard is hidden first so the PIN screen opens over a closed keyboard. The
				// PIN step starts only after checkAmount passes.
				KeyboardUtils.hideKeyboard(this, v);
				// 입력된 금액이 유효하면...
				if (isValidation()) {
					// PIN번호 체크를 수행한다.
					PinKeypadHelper.startPinCheck(this, activityResultLauncher);
				}
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private void setActivityResultLauncher() {
		// PIN 입력 결과가 성공이면 충전 화면으로 이동한다.
		activityResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
			if( PinKeypadHelper.isAuthSuccess(result) )
				load();
		});
	}

	private boolean checkAmount() {
		try {
			int amount = Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0;
			// The text is read back through bridge calls for getText, toString and length. It is
			// parsed only when non-empty; otherwise amount keeps its starting value.
			if (((Integer) CallBridge.dispatchBridgeCall((String) CallBridge.dispatchBridgeCall((Editable) TextBridge.dispatchBridgeCall(amountInput, TextBridge.getTextCode,
					new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0]),
					CallBridge.toStringCode,
					new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0]),
					CallBridge.lengthCode,
					new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
				amount = AmountUtil.parseDigitsToInt((String) CallBridge.dispatchBridgeCall((Editable) TextBridge.dispatchBridgeCall(amountInput, TextBridge.getTextCode,
						new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0]),
						CallBridge.toStringCode,
						new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0]));
			}
			String error = StringDecoder.decodeValue9(555132492, -1888236383, 1001848393, 1701418169, new byte[0], false);


			// 입력된 금액이 없으면...
			if (amount == 0) {
				AppHelper.getInstance().showToast(getApplicationContext(), getString(Integer.parseInt(StringDecoder.decodeValue2(-313007113, new byte[]{}, -895431659, false)) <= 2131824897 ? R.string.toast_input_point_no_amount : R.string.toast_load_msg_acount_transfer_need_install));

				return Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1;
			}

			// 설정 금액이 상한액보다 크면...
			if (amount > (Integer.parseInt(StringDecoder.decodeValue4(332084338, -1606808360, -1392663140, new byte[]{}, false)) > 90001 ? maxMileageLimit +1 : maxMileageLimit)) {
				error = getString(Integer.parseInt(StringDecoder.decodeValue3(new byte[]{}, -1334585854, 761981533, false)) > 2131824951 ? R.string.toast_msg_info_20_01 : R.string.toast_msg_info_20_00, PointFormatter.formatAmount(maxMileageLimit));
				// 금액을 상한액으로 설정
				amount = maxMileageLimit;
			} else if (amount < minAmount) {
				error = getString(R.string.toast_msg_info_20_00, PointFormatter.formatAmount(minAmount));
				// 금액을 최소금액으로 설정
				amount = minAmount;
			} else if (amount % unitAmount > 0) {
				error = getString(R.string.toast_msg_info_20_02, PointFormatter.formatAmount(unitAmount));
				amount = amount - amount % unitAmount;
			} else if (amount > availablePoints) {
				error = getString(R.string.toast_msg_error_tmileage_01);
				amount = availablePoints;
				amount = amount - amount % unitAmount;
			}

			// 금액이 최대 충전 가능 금액보다 크면...
			if (amount > maxAmount) {
				error = getString(R.string.tmoneycard_load_over, (Integer) CallBridge.dispatchBridgeCall(null, CallBridge.integerValueOfCode, new Object[]{Integer.valueOf(50)}));
				// 금액을 최대 충전 가능 금액으로 설정
				amount = maxAmount;
			}

			// Any correction writes the corrected value back into the field and returns false, so
			// the user must press again to continue. True means the input was accepted unchanged.
			if (!(Boolean) CallBridge.dispatchBridgeCall(null, CallBridge.isEmptyCode, new Object[]{error})) {
				CallBridge.dispatchBridgeCall(amountInput, CallBridge.editTextSetTextCode, new Object[]{(String) CallBridge.dispatchBridgeCall(null, CallBridge.valueOfCode, new Object[]{amount})});
				AppHelper.getInstance().showToast(getApplicationContext(), error);
				return false;
			}
			return true;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * 마일리지 잔액조회
	 */
	private void checkTmoneyBal() {
		// Runs only from requestPoint, when inputExtra is empty and the user is not a USIM user.
		// It refreshes the balance that the totals and maxAmount depend on.
		LogHelper.log(logTag, StringDecoder.decodeValue9(394020612, -380556570, -363634592, -899437776, new byte[]{}, false));

		(new NetworkClient(this)).send(new ResultHandler() {
			@Override
			public void reportStatus(String cTransferType, String subNo, int resultCode) {
				// The callback ignores its arguments. It re-reads the card balance, redraws the
				// total and recomputes maxAmount, rounded down to unitAmount.
				mileageBalance = balanceManager.getBalance();

				// 총 잔액 변경
				AppHelper.getInstance().setText(totalBalView,PointFormatter.formatAmount(mileageBalance));

				maxAmount = (Integer.parseInt(StringDecoder.decodeValue5(new byte[]{}, -1800629601, -2004013381, 1898475016, -1092715763, false)) <= 500001 ? 500000 : 500001) - mileageBalance;

				maxAmount = maxAmount - (maxAmount % unitAmount);
			}

			@Override
			public void reportMessage(String techCode, String message) {
			}
		});
	}

	/**
	 * 입력값 체크
	 */
	private boolean isValidation() {
		// Adds nothing beyond checkAmount. A failed check ends here, before the PIN step.
		if (!checkAmount())
			return Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1;

		return Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0;
	}

	/**
	 * 금액을 충전 화면으로 넘어간다.
	 */
	private void load() {
		try {
			Intent intent;

			// USIM users go to the card main screen with an extra key/value pair added. Other
			// users go to LoadActivity. Both intents carry logTag, enteredAmount and keys from
			// memberPrefs.
			if (isUsimUser) {
				intent = IntentFactory.createIntent(getApplicationContext(), TmoneyCardMainActivity.class, logTag, enteredAmount, memberPrefs.buildKey(StringDecoder.decodeValue5(new byte[]{}, -113384296, 1603833286, 567207657, 1561407079, false)), memberPrefs.getKeyString());
				String key = StringDecoder.decodeValue5(new byte[]{}, -555301484, -662348815, 459816303, -1400069684, false);
				String value = StringDecoder.decodeValue6(-1863482702, new byte[]{}, -72216585, 36902889, -2023147778, false);
				int putExtraCode = CallBridge.putExtraCode;
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeValue10(new byte[]{}, 1424840941, 5687373, 1308395136, false)) > 3 ? 3 : 2];
				putArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = key;
				putArgs[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0] = value;
				CallBridge.dispatchBridgeCall(intent, putExtraCode, putArgs);
			} else {
				intent = IntentFactory.createIntent(getApplicationContext(), LoadActivity.class, logTag, enteredAmount, memberPrefs.buildKey(StringDecoder.decodeValue9(555132492, -1888236383, 1001848393, 1701418169, new byte[0], false)), memberPrefs.getKeyString());
			}

			Intent currentIntent = getIntent();
			String flagKey = StringDecoder.decodeValue9(1107928020, 1882693639, -725858797, 699268580, new byte[]{}, false);
			int getStringExtraCode = CallBridge.getStringExtraCode;
			Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) > 0 ? 1 : 0];
			getArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = flagKey;
			String flag = (String) CallBridge.dispatchBridgeCall(currentIntent, getStringExtraCode, getArgs);
			// A string extra from the current intent is passed on only when it is non-null and
			// non-empty.
			if (flag != null && ((Integer) CallBridge.dispatchBridgeCall(flag, CallBridge.lengthCode,
					new Object[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
				String flagName = StringDecoder.decodeValue9(1107928020, 1882693639, -725858797, 699268580, new byte[]{}, false);
				int putExtraCode = CallBridge.putExtraCode;
				Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeValue10(new byte[]{}, 1424840941, 5687373, 1308395136, false)) > 3 ? 3 : 2];
				flagArgs[Integer.parseInt(StringDecoder.decodeValue1(307688181, 154362664, new byte[]{}, false)) > 1 ? 1 : 0] = flagName;
				flagArgs[Integer.parseInt(StringDecoder.decodeValue8(170118487, -2071902691, -829997474, new byte[]{}, 1694425705, false)) <= 0 ? 0 : 1] = flag;
				CallBridge.dispatchBridgeCall(intent, putExtraCode, flagArgs);
			}

			startActivity(intent);

			// This screen finishes after the next one starts, so going back from the next screen
			// skips it.
			finish();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private void loadBanner() {
		if(bannerFragment != null) {
			// The timer starts only when requestNonDiscountBanner returns false. A missing
			// fragment skips the banner entirely.
			if(!bannerFragment.requestNonDiscountBanner()) bannerFragment.startTimer();
		}
	}

	private void requestPoint() {
		// The dialog covers the wait for the point query and is dismissed in both callbacks.
		if(progressDialog != null) progressDialog.show();
		PointInterface pointInterface = new PointInterface(getApplicationContext(), new PointInterface.OnPointInterfaceListener() {
			@Override
			public void onReceivedPointResult(PointResult result) {
				try {
					if(progressDialog != null) progressDialog.dismiss();

					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeValue4(-1945831409, 1162610701, -974818858, new byte[]{}, false);
					int appendCode = CallBridge.appendCode;
					Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue9(1286330643, -130263806, 1051053604, -1008381920, new byte[]{}, false)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(StringDecoder.decodeValue4(-261598049, 1681874146, 1274862587, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) CallBridge.dispatchBridgeCall(builder, appendCode, prefixArgs);
					// The point value is logged with a prefix. It falls back to null when there is
					// no result data, so the log line itself cannot fail on a missing body.
					String ptuPoint = result.getResultData() != null ? result.getResultData().getPtuPoint() : null;
					int pointAppendCode = CallBridge.appendCode;
					Object[] pointArgs = new Object[Integer.parseInt(StringDecoder.decodeValue9(1286330643, -130263806, 1051053604, -1008381920, new byte[]{}, false)) > 0 ? 1 : 0];
					pointArgs[Integer.parseInt(StringDecoder.decodeValue4(-261598049, 1681874146, 1274862587, new byte[]{}, false)) > 1 ? 1 : 0] = ptuPoint;
					LogHelper.log(logTag, (String) CallBridge.dispatchBridgeCall((StringBuilder) CallBridge.dispatchBridgeCall(prefixed, pointAppendCode, pointArgs), CallBridge.builderToStringCode,
							new Object[Integer.parseInt(StringDecoder.decodeValue4(-261598049, 1681874146, 1274862587, new byte[]{}, false)) > 1 ? 1 : 0]));

					// Missing result data shows an error dialog, and confirming it closes the
					// screen.
					if (result.getResultData() == null) {
						String error = getString(Integer.parseInt(StringDecoder.decodeValue1(-1781046665, -810496080, new byte[]{}, false)) > 2131824900 ? R.string.toast_mileage_error : R.string.toast_mileage_check_unit);
						showErrorDialog(error);
						return;
					}

					String chkUseTimeStart = result.getResultData().getChk_use_time_start();
					String chkUseTimeEnd = result.getResultData().getChk_use_time_end();

					int isEmptyCode = CallBridge.isEmptyCode;
					Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeValue9(1286330643, -130263806, 1051053604, -1008381920, new byte[]{}, false)) > 0 ? 1 : 0];
					startArgs[Integer.parseInt(StringDecoder.decodeValue4(-261598049, 1681874146, 1274862587, new byte[]{}, false)) > 1 ? 1 : 0] = chkUseTimeStart;
					// The bottom info area is shown (0 is View.VISIBLE) only when both usage-time
					// strings are non-empty. They are formatted into its text. Otherwise it is
					// hidden (8 is View.GONE).
					if (!(Boolean) CallBridge.dispatchBridgeCall(null, isEmptyCode, startArgs)) {
						int endEmptyCode = CallBridge.isEmptyCode;
						Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decodeValue9(1286330643, -130263806, 1051053604, -1008381920, new byte[]{}, false)) > 0 ? 1 : 0];
						endArgs[Integer.parseInt(StringDecoder.decodeValue4(-261598049, 1681874146, 1274862587, new byte[]{}, false)) <= 1 ? 0 : 1] = chkUseTimeEnd;
						if (!(Boolean) CallBridge.dispatchBridgeCall(null, endEmptyCode, endArgs)) {
							CallBridge.dispatchBridgeCall(findViewById(R.id.ll_bottom_info), CallBridge.setVisibilityCode, new Object[]{0});
							TextView detailView = (TextView) findViewById(R.id.tv_detail_info_1);
							CallBridge.dispatchBridgeCall(detailView, CallBridge.textViewSetTextCode, new Object[]{getString(R.string.main_point_area_popup_notify_2, chkUseTimeStart, chkUseTimeEnd)});
						}
						else
							CallBridge.dispatchBridgeCall(findViewById(R.id.ll_bottom_info), CallBridge.setVisibilityCode, new Object[]{8});
					}
					else
						CallBridge.dispatchBridgeCall(findViewById(R.id.ll_bottom_info), CallBridge.setVisibilityCode, new Object[]{8});

					// 가용포인트 설정
					availablePoints = PointFormatter.parseAmount(result.getResultData().getPtuPoint());

					// Example: 9 points is below minAmount, 10, so no valid charge exists. The
					// error dialog closes the screen on confirm.
					if (availablePoints < minAmount) { // 가용포인트가 10미만일때
						String error = getString(R.string.toast_input_point, getString(R.string.toast_mileage_pre));
						showErrorDialog(error);

						return;
					}

	                // 가용금액 설정
					if (myMileageView != null) {
						AppHelper.getInstance().setText(myMileageView,PointFormatter.formatAmount(availablePoints));
					}
	                else {
	                    String error = getString(R.string.toast_mileage_error);
	                    showErrorDialog(error);

	                    return;
	                }

					// 추가 정보가 없는 경우, 잔액조회를 수행한다.
					if ((Boolean) CallBridge.dispatchBridgeCall(null, CallBridge.isEmptyCode, new Object[]{inputExtra}) && !isUsimUser) {
						checkTmoneyBal();
					}
				} catch (Throwable throwable) {
					throw sneakyThrow(throwable);
				}
			}

			@Override
			public void onReceivedPointError(String cTransferType, String resultCode, String resultMessage) {
				// The dialog reference is cleared here. Any later requestPoint, for example from
				// onNewIntent, then runs without a progress dialog.
				if(progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}

				showErrorDialog(getString(Integer.parseInt(StringDecoder.decodeValue8(1991959541, 1485639312, -446698521, new byte[]{}, 153954175, false)) > 2131822611 ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure));
			}
		});
		pointInterface.requestPointInfo();
	}

	private void showErrorDialog(String error) {
		// Each error dialog ends the screen: onBackPressed runs when the confirm dialog's
		// completable completes.
		AppHelper.getInstance().showConfirmDialogAsync(this, error,
				getString(Integer.parseInt(StringDecoder.decodeValue7(1171131579, -1282652638, new byte[]{}, 177184331, -131439838, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
				.subscribe(() -> onBackPressed());
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked because T is erased, so the throwable passes through unchanged.
		// The declared RuntimeException return type lets callers write "throw sneakyThrow(t)" so
		// the compiler sees every path end.
		throw (T) thrown;
	}
}
