/*
 * Verifies the user's resident registration number before a card management step continues.
 * onCreate reads an incoming extra and profile data, then initView fills the name and birth fields
 * and wires one click listener to both the number field and the confirm button. Tapping the field
 * clears the input and opens a secure keypad through resultLauncher. The keypad result fills
 * ssnFront and ssnBack and enables the confirm button. Confirming sends both parts with part of
 * the device token to the PayMPZC1128 API, and a matching success flag returns them to the caller
 * with RESULT_OK.
 */
package com.garsato.svc.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1128Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1128Instance;

import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.LogUtil;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.PinKeypadHelper;
import unnamed.StringDecoder;
import unnamed.ViewCallDispatcher;

/**
 * Most method bodies wrap their work in try/catch and rethrow through sneakyThrow, so any
 * Throwable leaves the method unwrapped.
 */
public class PayCardManagementSSNCheckActivity extends PayBaseActivity {

	/**
	 * Intent로 전달받은 값
	 */
	public String extraValue;

    /**
     * Set in onCreate before initView runs, because both initView and requestSsnCheck read the
     * payee name and device token from it.
     */
    public MemberSettings userProfile;

	/**
	 * 주민번호 앞자리
	 */
	public String ssnFront;

	/**
	 * 주민번호 입력창 layout.
	 */
	public LinearLayout ssnLayout;

	/**
	 * 하단 확인 버튼
	 */
	public Button confirmButton;

	/**
	 * 주민번호 뒷자리
	 */
	public String ssnBack;

	/**
	 * 주민번호 입력값 표시[이미지]
	 */
	public ImageView[] pinDots = new ImageView[7];

    /**
     * 키패드 입력 결과
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
				// The launcher is a field initializer, so it is registered while the activity is
				// constructed, before it starts, which AndroidX requires of
				// registerForActivityResult.
				try {
					// The result code is read through the dispatcher and compared with a value
					// chosen by a ternary over a decoded integer. Only a match leads on to reading
					// the returned data.
					int resultCode = ((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_METHOD_ID,
							new Object[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0])).intValue();
					if (resultCode == (Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 15968513, 790896376, -1921950788, false)) > -2 ? RESULT_OK : -2)) {
						// A result with no data Intent falls through silently, leaving the
						// previous input and button state untouched.
						Intent data = (Intent) MethodDispatcher2.invokeOperation(result, MethodDispatcher2.GET_DATA_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0]);
						if (data != null) {

							LogUtil.log(className, StringDecoder.decodeThird(509157940, new byte[]{}, 114540295, false));

							// The data Intent is fetched again for each extra. The front and back
							// parts are read under two different decoded keys.
							Intent cIntent = (Intent) MethodDispatcher2.invokeOperation(result, MethodDispatcher2.GET_DATA_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0]);
							String frontKey = StringDecoder.decodeFourth(new byte[]{}, -271949509, -66868164, false);
							Object[] frontArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
							frontArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = frontKey;
							ssnFront = (String) MethodDispatcher2.invokeOperation(cIntent, MethodDispatcher2.GET_EXTRA_METHOD_ID, frontArgs);

							Intent bIntent = (Intent) MethodDispatcher2.invokeOperation(result, MethodDispatcher2.GET_DATA_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0]);
							String backKey = StringDecoder.decodeEighth(-319767096, new byte[]{}, 2062466646, -1905276972, 1344010007, false);
							Object[] backArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
							backArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = backKey;
							ssnBack = (String) MethodDispatcher2.invokeOperation(bIntent, MethodDispatcher2.GET_EXTRA_METHOD_ID, backArgs);

							// Both parts go through the same static check. If either check returns
							// true, the input is treated as unusable.
							Object[] frontCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
							frontCheckArgs[0] = ssnFront;
							if ((Boolean) MethodDispatcher2.invokeOperation(null, MethodDispatcher2.CHECK_METHOD_ID, frontCheckArgs) ||
									(Boolean) MethodDispatcher2.invokeOperation(null, MethodDispatcher2.CHECK_METHOD_ID, new Object[]{ssnBack})) {
								// On a failed check the confirm button is disabled, and the
								// field's accessibility text goes back to the plain title plus
								// button label. The stored parts stay as read.
								MethodDispatcher2.invokeOperation(confirmButton, MethodDispatcher2.SET_ENABLED_METHOD_ID, new Object[]{false});
								ViewCallDispatcher.invokeByCode(ssnLayout, ViewCallDispatcher.SET_CONTENT_DESCRIPTION_METHOD_ID,
										new Object[]{(String) MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(new StringBuilder(), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.pay_safekeypad_resident_title)}), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}), MethodDispatcher2.TO_STRING_METHOD_ID, new Object[0])});
								// This early return skips filling the indicator images, so they
								// keep the state clearInput gave them before the keypad opened.
								return;
							}

							// A valid entry sets every indicator to the same filled drawable,
							// whatever the length of the entered value.
							for (int i = 0; i < 7; i++) {
								MethodDispatcher2.invokeOperation(pinDots[i], MethodDispatcher2.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{R.drawable.pay_ic_pw});
							}

							// The confirm button is enabled only here, after both parts pass the
							// check. The accessibility text gains the registered prefix, giving
							// registered plus title plus button.
							MethodDispatcher2.invokeOperation(confirmButton, MethodDispatcher2.SET_ENABLED_METHOD_ID, new Object[]{true});
							ViewCallDispatcher.invokeByCode(ssnLayout, ViewCallDispatcher.SET_CONTENT_DESCRIPTION_METHOD_ID,
									new Object[]{(String) MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(new StringBuilder(), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.pay_safekeypad_resident_registered)}), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.pay_safekeypad_resident_title)}), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}), MethodDispatcher2.TO_STRING_METHOD_ID, new Object[0])});
						}
					}
				} catch (Throwable thrown) {
					// Any failure inside the callback is rethrown unchecked rather than reported
					// to the user.
					throw sneakyThrow(thrown);
				}
			});

    /**
     * Name	   clickListener
     * 처리설명	 클릭 리스너
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {

		// The debounced listener is shared by the number field and the confirm button. It tells
		// them apart only by view id.
		@Override
		public void onDebouncedClick(View v) {
			try {
				// The argument array size comes from a decoded integer, and getId is called
				// through the dispatcher on the clicked view.
				int bList = (Integer) MethodDispatcher2.invokeOperation(v, MethodDispatcher2.GET_ID_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeSixth(new byte[]{}, 545735870, 1628677562, -743441900, 58299109, false)) > 1 ? 1 : 0]);

				// The id to match is picked by a ternary over a decoded integer, between the
				// bottom button id and another id. A match starts the server check.
				if (bList == (Integer.parseInt(StringDecoder.decodeSixth(new byte[]{}, -1504432464, -1552156691, 270005584, -1495769325, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
					requestSsnCheck();
				} else if (bList == (Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 19337747, -596297052, -59959079, false)) <= 2131298100 ? R.id.ll_ssn : R.id.ll_start_location)) {
					// The old input is cleared before the keypad opens, so a cancelled keypad
					// leaves an empty field and a disabled confirm button.
					clearInput();
					// The keypad Intent is built with the application context and a decoded
					// argument. It is launched through resultLauncher so that the entry comes back
					// to the callback above.
					Intent intent = PinKeypadHelper.createKeypadIntent(appContext, StringDecoder.decodeFifth(-457926708, -1604897150, -982208362, new byte[]{}, false));
					Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(696288634, -997122103, 1151134331, new byte[]{}, false)) > 0 ? 1 : 0];
					launchArgs[Integer.parseInt(StringDecoder.decodeSixth(new byte[]{}, 545735870, 1628677562, -743441900, 58299109, false)) > 1 ? 1 : 0] = intent;
					MethodDispatcher2.invokeOperation(resultLauncher, MethodDispatcher2.LAUNCH_METHOD_ID, launchArgs);
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
	};

    /**
     * 주민번호 확인 요청
     */
    private void requestSsnCheck() {
		try {
			// The loading indicator is shown before the request, and each listener branch hides it
			// again.
			showPayLoading();

			// Both outcomes are handled by this anonymous listener. Its success branch finishes
			// the activity, so the request must be created while the activity is still showing.
			PayMPZC1128Instance pin = new PayMPZC1128Instance(appContext, new PayAPIInstance.OnPayApiListener() {

				@Override
				public void onPayAPIError(String errorCode, String message, String payTranId) {
					// On an API error the dialog shows only the transaction id. The errorCode and
					// message are not used.
					hidePayLoading();
					showPayDialog(payTranId);
				}

				@Override
				public void onPayAPISuccess(PayCommonResponse response) {
					try {
						hidePayLoading();

						// The common response is cast to the 1128 type so its body's scsYn flag
						// can be read. Another response type would throw a ClassCastException,
						// which is rethrown below.
						PayMPZC1128Response ret = (PayMPZC1128Response) response;
						String scsYn = ret.resbody.scsYn;
						String compareValue = StringDecoder.decodeSeventh(-383929112, -1736860577, 1068671238, 655412013, new byte[]{}, false);
						Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 1322206513, 658084538, -1587656064, false)) > 3 ? 3 : 2];
						equalsArgs[Integer.parseInt(StringDecoder.decodeFourth(new byte[]{}, 580052599, 331798290, false)) > 1 ? 1 : 0] = scsYn;
						equalsArgs[Integer.parseInt(StringDecoder.decodeThird(-2132835572, new byte[]{}, 1863254076, false)) > 0 ? 1 : 0] = compareValue;

						// scsYn is compared with a decoded constant through a static equals
						// dispatch. Any other value, including a missing one, shows the generic
						// HTTP error dialog instead.
						if ((Boolean) MethodDispatcher2.invokeOperation(null, MethodDispatcher2.EQUALS_METHOD_ID, equalsArgs)) {
							Intent intent = new Intent();

							String extraKey = StringDecoder.decodeFirst(442949071, 936647050, new byte[]{}, -2085074147, -2065063200, false);
							String extra = extraValue;
							Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 1322206513, 658084538, -1587656064, false)) > 1 ? 2 : 1];
							extraArgs[Integer.parseInt(StringDecoder.decodeFourth(new byte[]{}, 580052599, 331798290, false)) > 1 ? 1 : 0] = extraKey;
							extraArgs[Integer.parseInt(StringDecoder.decodeThird(-2132835572, new byte[]{}, 1863254076, false)) > 0 ? 1 : 0] = extra;
							// Three extras go into the result Intent under decoded keys: the
							// incoming extraValue, the front part and the back part.
							MethodDispatcher2.invokeOperation(intent, MethodDispatcher2.PUT_EXTRA_METHOD_ID, extraArgs);

							String frontKey = StringDecoder.decodeEighth(1211277102, new byte[]{}, -183810736, -383637455, -1049966874, false);
							String front = ssnFront;
							Object[] frontArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 1322206513, 658084538, -1587656064, false)) > 1 ? 2 : 1];
							frontArgs[Integer.parseInt(StringDecoder.decodeFourth(new byte[]{}, 580052599, 331798290, false)) > 1 ? 1 : 0] = frontKey;
							frontArgs[Integer.parseInt(StringDecoder.decodeThird(-2132835572, new byte[]{}, 1863254076, false)) > 0 ? 1 : 0] = front;
							MethodDispatcher2.invokeOperation(intent, MethodDispatcher2.PUT_EXTRA_METHOD_ID, frontArgs);

							String backKey = StringDecoder.decodeThird(1262947304, new byte[]{}, -1949353849, false);
							String back = ssnBack;
							Object[] backArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, 1322206513, 658084538, -1587656064, false)) > 3 ? 3 : 2];
							backArgs[0] = backKey;
							backArgs[1] = back;
							MethodDispatcher2.invokeOperation(intent, MethodDispatcher2.PUT_EXTRA_METHOD_ID, backArgs);

							// setResult must come before finish so that the caller receives
							// RESULT_OK and the extras.
							setResult(RESULT_OK, intent);
							finish();
						} else {
							showPayDialog(R.string.pay_msg_http_error_02);
						}
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});

			// The first argument of execute is the device token with its leading characters
			// dropped. The start index is picked as 2 or 1 by a decoded integer.
			String token = userProfile.getDeviceToken();
			int beginIndex = Integer.parseInt(StringDecoder.decodeSixth(new byte[]{}, 1200533449, 1656424888, 694041899, 1799391728, false)) > 1 ? 2 : 1;
			Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
			substringArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) <= 1 ? 0 : 1] = beginIndex;
			// The request uses ssnFront and ssnBack as they stand when confirm is tapped. The
			// button is enabled only after a passing keypad result, which keeps an unchecked pair
			// from being sent through the UI.
			pin.execute((String) ApiCallDispatcher2.dispatchCall(token, ApiCallDispatcher2.SUBSTRING_METHOD_ID, substringArgs), ssnFront, ssnBack);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

    /**
     * 입력창 초기화하기
     */
    private void clearInput() {
		try {
			// The start index of the loop comes from a decoded comparison, and the drawable is
			// chosen between the guide and filled icons in the same way on each pass.
			for (int i = Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0; i < 7; i++) {
				ImageView dot = pinDots[i];
				int imageRes = Integer.parseInt(StringDecoder.decodeSecond(new byte[]{}, -1751916554, 66985043, -815417219, false)) > 2131232428 ? R.drawable.pay_ic_pw_guide : R.drawable.pay_ic_pw;
				Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
				imageArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = imageRes;
				MethodDispatcher2.invokeOperation(dot, MethodDispatcher2.SET_IMAGE_RESOURCE_METHOD_ID, imageArgs);
			}
			// Both parts are reset to the same decoded value, so a later confirm without new
			// keypad input would send that value.
			ssnFront = StringDecoder.decodeNinth(-1450375095, new byte[0], -914734102, -213460527, false);
			ssnBack = StringDecoder.decodeNinth(-1450375095, new byte[0], -914734102, -213460527, false);

			// The enabled flag for the confirm button comes from a decoded comparison rather than
			// a literal.
			boolean enabled = Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1;
			Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
			enabledArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = enabled;
			MethodDispatcher2.invokeOperation(confirmButton, MethodDispatcher2.SET_ENABLED_METHOD_ID, enabledArgs);

			StringBuilder builder = new StringBuilder();
			// The accessibility text is rebuilt from the title string plus the button label, the
			// same text used before any entry.
			String title = getString(Integer.parseInt(StringDecoder.decodeSeventh(797549868, -1194880996, 1983652445, 824482794, new byte[]{}, false)) <= 2131823943 ? R.string.pay_safekeypad_resident_title : R.string.pay_samsungpay_popup_title_01);
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = title;
			StringBuilder titleBuilder = (StringBuilder) MethodDispatcher2.invokeOperation(builder, MethodDispatcher2.APPEND_METHOD_ID, titleArgs);
			ViewCallDispatcher.invokeByCode(ssnLayout, ViewCallDispatcher.SET_CONTENT_DESCRIPTION_METHOD_ID,
					new Object[]{(String) MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(titleBuilder, MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}), MethodDispatcher2.TO_STRING_METHOD_ID, new Object[0])});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

    /**
     * Name	   initView
     * 처리설명	 View초기화
     */
    private void initView() {
		// The screen title, name and birth fields are filled first. Then the listeners and
		// indicator images are wired, and clearInput runs last because it uses ssnLayout,
		// confirmButton and every pinDots entry.
		try {
			// 상단 타이틀
			setTitleView(getString(Integer.parseInt(StringDecoder.decodeFirst(915457961, 1726246203, new byte[]{}, 253862697, -1374589087, false)) > 2131823099 ? R.string.pay_benefit_title : R.string.pay_benefit_text3),
					Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0,
					Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1);

			// The name view shows the profile's last payee name. Its view id is chosen between two
			// ids by a decoded comparison.
			TextView mName = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeThird(549936775, new byte[]{}, 1533413055, false)) <= 2131299160 ? R.id.tv_name : R.id.tv_napproval_amount);
			String name = userProfile.getLastPayeeName();
			Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
			nameArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = name;
			MethodDispatcher2.invokeOperation(mName, MethodDispatcher2.SET_TEXT_METHOD_ID, nameArgs);

			// The birth view first gets the device token substring starting at index 2 or 1. That
			// text is replaced after the loop below.
			TextView mBirth = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeFirst(-1846336467, -338521547, new byte[]{}, -2047965797, -931936348, false)) <= 2131298964 ? R.id.tv_birth : R.id.tv_birthday_title);
			String token = userProfile.getDeviceToken();
			int beginIndex = Integer.parseInt(StringDecoder.decodeSixth(new byte[]{}, 1200533449, 1656424888, 694041899, 1799391728, false)) > 1 ? 2 : 1;
			Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
			substringArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = beginIndex;
			MethodDispatcher2.invokeOperation(mBirth, MethodDispatcher2.SET_TEXT_METHOD_ID,
					new Object[]{(String) ApiCallDispatcher2.dispatchCall(token, ApiCallDispatcher2.SUBSTRING_METHOD_ID, substringArgs)});

			// The starting value of the built string is decoded, and the loop appends to it.
			String birth = StringDecoder.decodeNinth(-1450375095, new byte[0], -914734102, -213460527, false);

			// 생년월일 각 글자 앞에 구분 문자열을 붙여 표시한다
			for (int i = 0; i < ((Integer) MethodDispatcher2.invokeOperation((String) ApiCallDispatcher2.dispatchCall(userProfile.getDeviceToken(), ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{2}), MethodDispatcher2.LENGTH_METHOD_ID, new Object[0])).intValue(); i++) {
				// Each pass builds a new string: the previous result, the decoded separator, then
				// one character. For example, a token "xy12" gives the substring "12", and with
				// start value B and separator S the result is B+S+"1"+S+"2".
				StringBuilder builder = (StringBuilder) MethodDispatcher2.invokeOperation(new StringBuilder(), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{birth});
				StringBuilder separatorBuilder = (StringBuilder) MethodDispatcher2.invokeOperation(builder, MethodDispatcher2.APPEND_METHOD_ID,
						new Object[]{StringDecoder.decodeThird(-965881056, new byte[]{}, -588322736, false)});
				// The token substring is fetched again on each pass. It must stay the same for the
				// whole loop for the indices to stay in range.
				char digit = (Character) MethodDispatcher2.invokeOperation((String) ApiCallDispatcher2.dispatchCall(userProfile.getDeviceToken(), ApiCallDispatcher2.SUBSTRING_METHOD_ID, new Object[]{2}), MethodDispatcher2.CHAR_AT_METHOD_ID, new Object[]{i});
				birth = (String) MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(separatorBuilder, MethodDispatcher2.APPEND_CHAR_METHOD_ID, new Object[]{digit}), MethodDispatcher2.TO_STRING_METHOD_ID, new Object[0]);
			}

			// This overwrites the raw substring set earlier with the separated form and dims the
			// view to 70% opacity.
			ApiCallDispatcher2.dispatchCall(mBirth, ApiCallDispatcher2.SET_TEXT_METHOD_ID, new Object[]{birth});
			ApiCallDispatcher2.dispatchCall(mBirth, ApiCallDispatcher2.SET_ALPHA_METHOD_ID, new Object[]{0.7F});

			// The number field is made clickable with the shared listener and gets its initial
			// accessibility text.
			ssnLayout = (LinearLayout) findViewById(R.id.ll_ssn);
			ApiCallDispatcher2.dispatchCall(ssnLayout, ApiCallDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{clickListener});
			ViewCallDispatcher.invokeByCode(ssnLayout, ViewCallDispatcher.SET_CONTENT_DESCRIPTION_METHOD_ID,
					new Object[]{(String) MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(MethodDispatcher2.invokeOperation(new StringBuilder(), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.pay_safekeypad_resident_title)}), MethodDispatcher2.APPEND_METHOD_ID, new Object[]{getString(R.string.button)}), MethodDispatcher2.TO_STRING_METHOD_ID, new Object[0])});

			// The confirm button uses the same listener. The id check in onDebouncedClick decides
			// between a server check and opening the keypad.
			confirmButton = (Button) findViewById(R.id.btn_bottom);
			MethodDispatcher2.invokeOperation(confirmButton, MethodDispatcher2.SET_ON_CLICK_LISTENER_METHOD_ID, new Object[]{clickListener});

			// The seven images must all be found before clearInput, which reads from the array by
			// index.
			pinDots[0] = (ImageView) findViewById(R.id.iv_num_01);
			pinDots[1] = (ImageView) findViewById(R.id.iv_num_02);
			pinDots[2] = (ImageView) findViewById(R.id.iv_num_03);
			pinDots[3] = (ImageView) findViewById(R.id.iv_num_04);
			pinDots[4] = (ImageView) findViewById(R.id.iv_num_05);
			pinDots[5] = (ImageView) findViewById(R.id.iv_num_06);
			pinDots[6] = (ImageView) findViewById(R.id.iv_num_07);

			clearInput();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// The layout is chosen between two layouts by a decoded comparison. It must be set
			// before initView, which looks up views in it.
			super.onCreate(savedInstanceState);
			setContentView(Integer.parseInt(StringDecoder.decodeFourth(new byte[]{}, 902379454, 1641585386, false)) <= 2131493346 ? R.layout.pay_card_management_ssn_check_activity : R.layout.pay_charge_activity);

			// The profile must be loaded before initView and before any click handler uses it.
			userProfile = MemberSettings.getInstance(this);

			// When there is no launching Intent, extraValue stays null and the result later
			// carries that null.
			if (getIntent() != null) {
				Intent intent = getIntent();
				String extraKey = StringDecoder.decodeSeventh(-987316880, -844989265, -308182782, -105700738, new byte[]{}, false);
				Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1915239387, new byte[]{}, -1011733646, false)) > 0 ? 1 : 0];
				extraArgs[Integer.parseInt(StringDecoder.decodeFirst(276956592, 1323358767, new byte[]{}, 1252224599, 1056127221, false)) > 1 ? 1 : 0] = extraKey;
				// The extra is read under a decoded key and stored for the success result.
				extraValue = (String) MethodDispatcher2.invokeOperation(intent, MethodDispatcher2.GET_EXTRA_METHOD_ID, extraArgs);
			}

			// initView runs last, after the layout, profile and extra are ready.
			initView();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    /**
     * 검사 예외를 감싸지 않고 그대로 다시 던진다
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without being declared or
        // wrapped. The RuntimeException return type lets callers write throw sneakyThrow(t), so
        // the compiler sees the method end with a throw.
        throw (T) thrown;
    }
}
