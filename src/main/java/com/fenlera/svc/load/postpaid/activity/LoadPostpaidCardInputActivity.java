/*
 * Collects a credit card number, expiry and second password to register a postpaid card, then
 * hands the collected values to LoadPostpaidActivity. The card number arrives either from a keypad
 * screen (request code 100, handled in onActivityResult) or from PayOCRActivity through
 * ocrLauncher. Both routes end in checkCardInfo, which asks the server for the card company by the
 * number's leading eight digits, stores the matching CardGroup and redraws the card group view
 * with name, type and logo. The register button runs isValidation, then cardRegistCheck and regi.
 * The entered parts live in the CardInputValidator singleton, and otcKeyReady selects whether the
 * OCR path or the keypad path supplies the number. onCreate must run first because it creates
 * cardManager, keypad, cardRegistrationHelper and the view references that every other method
 * uses.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0010ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.PRCG0010Instance;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardTermAgreeActivity;
import com.garsato.svc.ocr.PayOCRActivity;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.AppHelper;
import unnamed.CardInputValidator;
import unnamed.CardManager2;
import unnamed.CardRegistrationHelper;
import unnamed.CardTypeHelper;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.Keypad;
import unnamed.LogUtils;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

/**
 * Implements View.OnClickListener so that one onClick handles every view that onCreate registers
 * with this as its listener, as well as the cancel path shared with onBackPressed.
 */
public class LoadPostpaidCardInputActivity extends TmoneyActivity implements View.OnClickListener {

	public final String logTag = LoadPostpaidCardInputActivity.class
			.getSimpleName();

	/**
	 * Static reference to the instance most recently created, set in onCreate, so the static
	 * Finish() can close this screen from outside without holding an instance.
	 */
	public static Activity currentActivity;

	/**
	 * Created in onCreate from the application context. It answers the platform-support question
	 * in activityFinish and onCreate, maps company codes to CardGroup in checkCardInfo, and maps
	 * card codes to card type codes.
	 */
	public CardManager2 cardManager;
	public Button cancelButton;
	public Button registerButton;
	public LinearLayout cardNoLayout;
	public RelativeLayout cardGroupView;
	public ImageView cardLogoView;
	public TextView cardNameView;
	public TextView limitAmountView;
	public ApiConfig settingsStore;
	/**
	 * The four number-group labels, bound in onCreate to tv_card_01..04. Whether input exists is
	 * judged from the text length of one of them, and resetCardView and requestPublicKey clear
	 * them in a loop capped at four.
	 */
	public TextView[] cardTextViews = new TextView[4];
	public EditText validInput;
	public EditText passwordInput;
	public CardGroup cardGroup;
	/**
	 * Read from the launching intent in onCreate and again in each onStart. It is compared with 4
	 * or 5 (the constant is picked by a decoded comparison) in activityFinish and cardRegistCheck,
	 * and forwarded to the terms screen and LoadPostpaidActivity.
	 */
	public int registrationType;
	public TmoneyProgressDialog progressDialog = null;
	public TmoneyDialog cancelDialog;
	public CheckBox joinAgreeCheck;
	public Keypad keypad;
	/**
	 * payCode, expiryPart and payFlag are filled by setPayMethodVal just before regi starts
	 * LoadPostpaidActivity; resetCardView reassigns payCode whenever the card view is reset.
	 */
	public String payCode = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
	public String expiryPart = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
	public String payFlag = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);

	public String userKey;

	public ImageLoader imageLoader = null;

	/**
	 * Not reassigned anywhere in this class. isEmpty and onActivityResult compare it with another
	 * decoded string; when the two are equal, isEmpty reports empty and onActivityResult ignores
	 * the result.
	 */
	public String blankText = StringDecoder.decode(-592580775, 2015378440, -89551194, new byte[]{}, -1465446, false);

	/**
	 * Set from the OCR result and reset in resetCardView. When true, checkCardInfo and
	 * setPayMethodVal take the card number as a char array from the validator; when false, they
	 * use the string parts entered through the keypad.
	 */
	public Boolean otcKeyReady = false;
	/**
	 * Result of cardRegistrationHelper.buildCardPayload on the OCR path in setPayMethodVal; the
	 * keypad path and requestPublicKey's onComplete reassign it.
	 */
	public String cardPayload = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
	public CardRegistrationHelper cardRegistrationHelper;
	/**
	 * Registered in a field initializer because AndroidX requires registerForActivityResult to be
	 * called before the activity reaches STARTED; registering later, for example in a click
	 * handler, throws IllegalStateException.
	 */
	public ActivityResultLauncher<Intent> ocrLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				try {
					// Handles only results that carry a data intent; a result without data leaves
					// the validator and the card views as they were.
					if ((Intent) MethodInvoker.invokeOperation(result, MethodInvoker.RESULT_DATA_ID,
							new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
							1295867596, false)) > 1 ? 1 : 0]) != null) {
						CardInputValidator validator = CardInputValidator.getInstance();
						// The result intent is read a second time through the same call and loaded
						// into the validator singleton, which then supplies the card number
						// characters and the expiry part.
						validator.loadFromIntent((Intent) MethodInvoker.invokeOperation(result, MethodInvoker.RESULT_DATA_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
								new byte[]{}, 1295867596, false)) > 1 ? 1 : 0]));
						// The helper writes the OCR number into the four card views and the expiry
						// into validInput, and reports whether the data is complete; that report
						// becomes otcKeyReady.
						boolean ready = cardRegistrationHelper.validateAndFillCardNo(
								cardTextViews, validInput, validator.getCardNumberChars(),
								validator.getExpiryPart(Integer.parseInt(StringDecoder.decode(-1760397597, 529666162,
								-1714155198, new byte[]{}, 1295867596, false)) > 1 ? 1 : 0));
						// The flag is boxed into a Boolean through the dispatcher because
						// otcKeyReady is a Boolean field, and every later read unboxes it the same
						// way.
						Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
								278183688, new byte[]{}, false)) > 0 ? 1 : 0];
						boxArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
								1295867596, false)) > 1 ? 1 : 0] = ready;
						otcKeyReady = (Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.BOOLEAN_BOX_ID, boxArgs);
						// Complete OCR data moves on to requestOTCKey, which finishes by calling
						// checkCardInfo. Incomplete data clears the validator so that stale OCR
						// parts cannot reach setPayMethodVal.
						if ((Boolean) MethodInvoker.invokeOperation(otcKeyReady, MethodInvoker.BOOLEAN_VALUE_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
								new byte[]{}, 1295867596, false)) <= 1 ? 0 : 1])) {
							requestOTCKey();
						} else {
							validator.loadFromIntent(null);
						}
					}
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			});

	/**
	 * Closes the tracked instance from static code. It returns quietly when no instance has been
	 * created yet, and skips finishing when the activity is already finishing, so repeated calls
	 * have no effect.
	 */
	public static void Finish() {
		try {
			Activity activity = currentActivity;
			if (activity != null) {
				if (!(Boolean) MethodInvoker.invokeOperation(activity, MethodInvoker.IS_FINISHING_ID,
						new Object[Integer.parseInt("0") > 1 ? 1 : 0])) {
					MethodDispatcher2.invokeByCode(currentActivity, MethodDispatcher2.FINISH_ID,
							new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Decides where the user lands when leaving. If the platform does not support
	 * TYPE_TMONEY_AF_REGI_CARD, the intro service selection screen opens. Otherwise, if
	 * registrationType matches the checked value, MainActivity opens. In every other case this
	 * screen just finishes, revealing whatever lies underneath.
	 */
	private void activityFinish() {
		Intent intent = null;
		if (!cardManager
				.isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF_REGI_CARD)) {
			intent = new Intent(getApplicationContext(),
					ServiceSelectFromIntroActivity.class);
			startActivity(intent);
		} else if (this.registrationType == (Integer.parseInt(StringDecoder.decode(-513377501, -695604675, 735472766,
				new byte[]{}, 1739314039, false)) > 4 ? 5 : 4)) {
			intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
		}

		finish();
		// The enter and exit animation resources are each picked by comparing a decoded integer
		// with a resource id threshold; requestOTCKey's error path selects its animations the same
		// way.
		overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{},
				-504020263, -1996723019, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
				Integer.parseInt(StringDecoder.decode(new byte[]{}, -41915074,
				1669832652, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
	}

	/**
	 * The dialog is created lazily on first use and kept, so repeated show and hide calls reuse
	 * one TmoneyProgressDialog instead of stacking new ones.
	 */
	private void showProgress(boolean show) {
		if (progressDialog == null) {
			progressDialog = new TmoneyProgressDialog(this);
		}
		if (show) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}

	/**
	 * Shows progress, prepares a PRCG0010 request whose listener handles both outcomes, then runs
	 * it with the card's leading digits. Its callers are requestOTCKey on the OCR path and
	 * onActivityResult after keypad entry of the number.
	 */
	private void checkCardInfo() {
		try {
			showProgress(Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0);

			PRCG0010Instance instance = new PRCG0010Instance(this,
					new APIInstance.OnConnectionListener() {
						@Override
						public void onConnectionError(
								ApiConstants.EAPI_CONST eResult, String errorCode,
								String errorMessage) {
							// On failure, the progress dialog is toggled, the card view is reset
							// using the current otcKeyReady value, and the server's errorMessage
							// is shown in a confirm dialog whose subscription does nothing, so the
							// user stays on this screen.
							try {
								showProgress(Integer.parseInt(StringDecoder.decode(new byte[]{},
										-269198088, 415127375, -1980260599, 2124650432, false)) > 1);
								resetCardView((Boolean) MethodInvoker.invokeOperation(otcKeyReady,
										MethodInvoker.BOOLEAN_VALUE_ID,
										new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269198088,
										415127375, -1980260599, 2124650432, false)) <= 1 ? 0 : 1]));
								AppHelper helper = AppHelper.getInstance();
								helper.showConfirmDialogAsync(
										LoadPostpaidCardInputActivity.this, errorMessage,
										getString(Integer.parseInt(StringDecoder.decode(-1755426966, 1607529865,
										new byte[]{}, -289291863, false)) > 2131821583 ? R.string.btn_check
										: R.string.btn_charge)).subscribe(() -> {});
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}

						@Override
						public void onConnectionSuccess(
								String url,
								ResponseDTO responseDTO) {
							try {
								// The response is cast to PRCG0010ResponseDTO without a check, so
								// this listener assumes PRCG0010Instance delivers that type.
								PRCG0010ResponseDTO response = (PRCG0010ResponseDTO) responseDTO;
								// Builds a debug line by appending labels and three response
								// fields one by one: company code, point division code and company
								// name.
								StringBuilder builder = new StringBuilder();
								String codeLabel = StringDecoder.decode(new byte[]{}, -240223359, -24895175,
										-2132286744, -194970559, false);
								Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1801629290,
										641330161, -1271119106, new byte[]{}, false)) > 0 ? 1 : 0];
								codeLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269198088,
										415127375, -1980260599, 2124650432, false)) > 1 ? 1 : 0] = codeLabel;
								StringBuilder withCodeLabel = (StringBuilder) MethodInvoker.invokeOperation(builder,
										MethodInvoker.APPEND_METHOD_ID, codeLabelArgs);
								String crcmCd = response.getResponse().getCrcmCd();
								Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1801629290,
										641330161, -1271119106, new byte[]{}, false)) > 0 ? 1 : 0];
								codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269198088,
										415127375, -1980260599, 2124650432, false)) > 1 ? 1 : 0] = crcmCd;
								StringBuilder withCode = (StringBuilder) MethodInvoker.invokeOperation(withCodeLabel,
										MethodInvoker.APPEND_METHOD_ID, codeArgs);
								String pointLabel = StringDecoder.decode(-164246251, -870118688, -107783539,
										2132180787, new byte[]{}, false);
								Object[] pointLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1801629290,
										641330161, -1271119106, new byte[]{}, false)) > 0 ? 1 : 0];
								pointLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269198088,
										415127375, -1980260599, 2124650432, false)) > 1 ? 1 : 0] = pointLabel;
								StringBuilder withPointLabel = (StringBuilder) MethodInvoker.invokeOperation(withCode,
										MethodInvoker.APPEND_METHOD_ID, pointLabelArgs);
								String crdtChecPntDvsCd = response.getResponse().getCrdtChecPntDvsCd();
								Object[] pointArgs = new Object[Integer.parseInt(StringDecoder.decode(-1801629290,
										641330161, -1271119106, new byte[]{}, false)) > 0 ? 1 : 0];
								pointArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269198088,
										415127375, -1980260599, 2124650432, false)) > 1 ? 1 : 0] = crdtChecPntDvsCd;
								StringBuilder withPoint = (StringBuilder) MethodInvoker.invokeOperation(withPointLabel,
										MethodInvoker.APPEND_METHOD_ID, pointArgs);
								String nameLabel = StringDecoder.decode(-164246251, -870118688, -107783539,
										2132180787, new byte[]{}, false);
								Object[] nameLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1801629290,
										641330161, -1271119106, new byte[]{}, false)) > 0 ? 1 : 0];
								nameLabelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -269198088,
										415127375, -1980260599, 2124650432, false)) <= 1 ? 0 : 1] = nameLabel;
								StringBuilder withNameLabel = (StringBuilder) MethodInvoker.invokeOperation(withPoint,
										MethodInvoker.APPEND_METHOD_ID, nameLabelArgs);
								Object[] nameArgs = {response.getResponse().getCrcmNm()};
								LogUtils.log(logTag,
										(String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker
										.invokeOperation(withNameLabel, MethodInvoker.APPEND_METHOD_ID, nameArgs),
										MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));

								// Progress is hidden before the lookup so the error dialog below
								// does not appear under the spinner.
								showProgress(false);

								// Maps the company code from the server to a locally known
								// CardGroup; null means the company is not one this card manager
								// lists.
								cardGroup = cardManager.findCardGroup(response
										.getResponse().getCrcmCd());
								// An unknown company clears the entered number through
								// resetCardView and shows msg_post_card_check_error, leaving
								// cardGroup null so that registration cannot use a stale group.
								if (cardGroup == null) {
									resetCardView((Boolean) MethodInvoker.invokeOperation(otcKeyReady,
											MethodInvoker.BOOLEAN_VALUE_ID, new Object[0]));
									AppHelper
											.getInstance()
											.showConfirmDialogAsync(
													LoadPostpaidCardInputActivity.this,
													getString(R.string.msg_post_card_check_error),
													getString(R.string.btn_check))
											.subscribe(() -> {});
								} else {
									// The found group is also written into this activity's own
									// intent before redrawing, so later getIntent reads can see
									// it.
									getIntent().putExtra(StringDecoder.decode(new byte[]{}, 819002920,
											-1912117179, false), cardGroup);
									redrawCardGroup();
								}
							} catch (Throwable throwable) {
								throw rethrow(throwable);
							}
						}
					});

			// the card company is looked up by the leading 8 digits of the card number
			CardInputValidator validator = CardInputValidator.getInstance();
			// OCR path: copies the first eight chars starting at the decoded start index out of
			// the validator's char array, builds a String from them and sends it with the POSTPAID
			// service code.
			if ((Boolean) MethodInvoker.invokeOperation(otcKeyReady, MethodInvoker.BOOLEAN_VALUE_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0])) {
				char[] cardNumber = validator.getCardNumberChars();
				int from = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0;
				// The three-element argument array for the copy-of-range dispatcher is the source
				// array, the start index and the end index 8, each placed at a slot picked by a
				// decoded comparison.
				Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773103440, new byte[]{},
						1313958065, -67499699, false)) > 2 ? 3 : 2];
				rangeArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0] = cardNumber;
				rangeArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
						false)) > 0 ? 1 : 0] = from;
				rangeArgs[Integer.parseInt(StringDecoder.decode(796189336, 562697234, new byte[]{}, 1453973667,
						false)) <= 3 ? 2 : 3] = 8;
				char[] leadingDigits = (char[]) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.COPY_OF_RANGE_ID,
						rangeArgs);
				String serviceCode = ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID.getCode();
				Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0];
				stringArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) <= 1 ? 0 : 1] = leadingDigits;
				instance.execute(serviceCode,
						(String) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.NEW_STRING_ID, stringArgs));
			} else {
				// Keypad path: the same lookup, using the first eight characters of one of the
				// validator's card number parts through the substring dispatcher with bounds 0 and
				// 8.
				instance.execute(ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID.getCode(),
						(String) MethodInvoker.invokeOperation(validator.getCardNumberPart(Integer.parseInt(
						StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{}, 1295867596, false))
						<= 1 ? 0 : 1), MethodInvoker.SUBSTRING_ID, new Object[]{0, 8}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Starts the registration step in cardRegistrationHelper for OCR data. Success moves on to
	 * checkCardInfo. Failure shows the helper's message and, once the user confirms, closes this
	 * screen with a back-style animation.
	 */
	private void requestOTCKey() {
		cardRegistrationHelper.startRegistration(Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
				278183688, new byte[]{}, false)) > 0, new CardRegistrationHelper.ResultCallback() {
			@Override
			public void onComplete() {
				checkCardInfo();
			}

			@Override
			public void onError(String message) {
				AppHelper.getInstance().showConfirmDialogAsync(
						LoadPostpaidCardInputActivity.this,
						message,
						getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1651176214, -1441727124,
						1360346038, false)) > 2131821583 ? R.string.btn_check
								: R.string.btn_charge)).subscribe(() -> {
					LoadPostpaidCardInputActivity.this.finish();
					LoadPostpaidCardInputActivity.this.overridePendingTransition(
							Integer.parseInt(StringDecoder.decode(new byte[]{}, 1310722437, -1223810604,
							-1827258153, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
							Integer.parseInt(StringDecoder.decode(-2043801411, -1570025742, new byte[]{},
							-1971970946, -907962329, false)) <= 2130771991 ? R.anim.anim_prev_out
							: R.anim.anim_stay_still);
				});
			}
		});
	}

	/**
	 * Hides the card group panel by passing 8 (the value of View.GONE) and resets payCode. When
	 * the flag is true, it also clears validInput, clears the validator and resets otcKeyReady.
	 * Whatever the flag, it then clears the card number labels.
	 */
	private void resetCardView(boolean preserveValidInput) {
		try {
			RelativeLayout layout = cardGroupView;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = 8;
			ApiCallDispatcher2.dispatchCall(layout, ApiCallDispatcher2.SET_GROUP_VISIBILITY_ID, visibilityArgs);
			payCode = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
			// Callers pass either the current otcKeyReady value or a decoded flag, so the expiry
			// field and validator are wiped only in those cases. Otherwise the expiry typed on the
			// keypad survives a number change.
			if (preserveValidInput) {
				EditText input = validInput;
				String text = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0] = text;
				MethodInvoker.invokeOperation(input, MethodInvoker.SET_EDIT_TEXT_ID, textArgs);
				CardInputValidator validator = CardInputValidator.getInstance();
				validator.loadFromIntent(null);
				boolean ready = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1;
				Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0];
				boxArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0] = ready;
				otcKeyReady = (Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.BOOLEAN_BOX_ID, boxArgs);
			}
			int index = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0;
			// Loop bound: count starts at 3 and becomes 4 when the decoded value exceeds 3, so
			// index never passes 3 and stays inside the four-element cardTextViews array.
			while (true) {
				byte[] seed = new byte[1];
				int count = 3;
				seed[0] = 3;
				if (Integer.parseInt(StringDecoder.decode(1528930777, seed, 24012014, false)) > 3) {
					count = 4;
				}
				if (index >= count) {
					return;
				}
				TextView view = cardTextViews[index];
				String text = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0];
				textArgs[0] = text;
				MethodInvoker.invokeOperation(view, MethodInvoker.SET_TEXT_ID, textArgs);
				index++;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Shows the card group panel with the name of the found group, the type name derived from its
	 * card code, and the logo. It is called only after checkCardInfo has confirmed that cardGroup
	 * is non-null, because the getters below dereference it.
	 */
	private void redrawCardGroup() {
		try {
			RelativeLayout layout = cardGroupView;
			int visibility = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = visibility;
			ApiCallDispatcher2.dispatchCall(layout, ApiCallDispatcher2.SET_GROUP_VISIBILITY_ID, visibilityArgs);
			TextView nameView = cardNameView;
			String cardName = cardGroup.getCardName();
			Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			nameArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = cardName;
			MethodInvoker.invokeOperation(nameView, MethodInvoker.SET_TEXT_ID, nameArgs);
			TextView amountView = limitAmountView;
			// limitAmountView receives the card type name, not an amount: the card code maps to a
			// type code through cardManager, and CardTypeHelper maps that to a display name.
			String typeName = CardTypeHelper.getTypeName(cardManager
					.getCardTypeCode(cardGroup.getCreditcard().getCode()));
			Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			amountArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) <= 1 ? 0 : 1] = typeName;
			MethodInvoker.invokeOperation(amountView, MethodInvoker.SET_TEXT_ID, amountArgs);
			getLogo();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Loads the logo of the current group into cardLogoView. It returns early while no group is
	 * known, which is the case when onCreate calls it without a group extra.
	 */
	private void getLogo() {
		try {
			CardGroup group = cardGroup;
			if (group == null) {
				return;
			}
			String logoURL = group.getLogoPath();
			// A listener is added on each call, before the load starts, so that callbacks from the
			// preload below reach the current cardLogoView.
			imageLoader.addLoadListener(new ImageLoader.ImageLoadListener() {
				@Override
				public void onImageLoaded(String url, View view, Bitmap bitmap) {
					try {
						ImageView logoView = cardLogoView;
						Object[] bitmapArgs = new Object[Integer.parseInt(StringDecoder.decode(-167451901, -1715486984,
								new byte[]{}, -1892495652, false)) > 0 ? 1 : 0];
						bitmapArgs[Integer.parseInt(StringDecoder.decode(1685940834, new byte[]{}, -571577381,
								-1048077394, false)) <= 1 ? 0 : 1] = bitmap;
						MethodDispatcher2.invokeByCode(logoView, MethodDispatcher2.SET_IMAGE_BITMAP_ID, bitmapArgs);
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				@Override
				public void onImageFailed(String url, View view) {
					try {
						ImageView logoView = cardLogoView;
						Object[] bitmapArgs = new Object[Integer.parseInt(StringDecoder.decode(-167451901, -1715486984,
								new byte[]{}, -1892495652, false)) > 0 ? 1 : 0];
						bitmapArgs[Integer.parseInt(StringDecoder.decode(1685940834, new byte[]{}, -571577381,
								-1048077394, false)) <= 1 ? 0 : 1] = null;
						MethodDispatcher2.invokeByCode(logoView, MethodDispatcher2.SET_IMAGE_BITMAP_ID, bitmapArgs);
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}

				@Override
				public void onImageStarted(String url, View view) {
					try {
						StringBuilder builder = new StringBuilder();
						String label = StringDecoder.decode(452799342, new byte[]{}, 715053577, 336797424, false);
						Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-167451901, -1715486984,
								new byte[]{}, -1892495652, false)) > 0 ? 1 : 0];
						labelArgs[Integer.parseInt(StringDecoder.decode(1685940834, new byte[]{}, -571577381,
								-1048077394, false)) > 1 ? 1 : 0] = label;
						StringBuilder withLabel = (StringBuilder) MethodInvoker.invokeOperation(builder,
								MethodInvoker.APPEND_METHOD_ID, labelArgs);
						String key = userKey;
						Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-167451901, -1715486984,
								new byte[]{}, -1892495652, false)) > 0 ? 1 : 0];
						keyArgs[Integer.parseInt(StringDecoder.decode(1685940834, new byte[]{}, -571577381,
								-1048077394, false)) > 1 ? 1 : 0] = key;
						StringBuilder withKey = (StringBuilder) MethodInvoker.invokeOperation(withLabel,
								MethodInvoker.APPEND_METHOD_ID, keyArgs);
						String path = logoURL;
						Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decode(-167451901, -1715486984,
								new byte[]{}, -1892495652, false)) > 0 ? 1 : 0];
						pathArgs[Integer.parseInt(StringDecoder.decode(1685940834, new byte[]{}, -571577381,
								-1048077394, false)) > 1 ? 1 : 0] = path;
						LogUtils.log(logTag,
								(String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(
								withKey, MethodInvoker.APPEND_METHOD_ID, pathArgs), MethodInvoker.TO_STRING_METHOD_ID,
								new Object[Integer.parseInt(StringDecoder.decode(1685940834, new byte[]{}, -571577381,
								-1048077394, false)) > 1 ? 1 : 0]));
					} catch (Throwable throwable) {
						throw rethrow(throwable);
					}
				}
			});
			ImageLoader loader = imageLoader;
			StringBuilder builder = new StringBuilder();
			String key = userKey;
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688,
					new byte[]{}, false)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = key;
			StringBuilder withKey = (StringBuilder) MethodInvoker.invokeOperation(builder,
					MethodInvoker.APPEND_METHOD_ID, keyArgs);
			Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688,
					new byte[]{}, false)) > 0 ? 1 : 0];
			pathArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = logoURL;
			// The request URL is userKey followed directly by the group's logo path, with no
			// separator added: userKey "K" and path "p.png" give "Kp.png".
			String logoUrl = (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(
					withKey, MethodInvoker.APPEND_METHOD_ID, pathArgs), MethodInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0]);
			Resources resources = getResources();
			// The target height passed to preloadSized comes from a dimension resource picked by a
			// decoded comparison against a resource id threshold.
			int dimenId = Integer.parseInt(StringDecoder.decode(356653695, -777939787, -1055671088,
					new byte[]{}, 1489945294, false)) <= 2131165394
					? R.dimen.card_logo_height : R.dimen.cardview_compat_inset_shadow;
			Object[] dimenArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			dimenArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) <= 1 ? 0 : 1] = dimenId;
			loader.preloadSized(this, logoUrl,
					(Integer) MethodInvoker.invokeOperation(resources, MethodInvoker.GET_DIMEN_ID, dimenArgs));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Runs the validator's own field checks against cardRegistrationHelper first. It then requires
	 * the join agreement box to be checked, showing a toast when it is not. onClick calls
	 * cardRegistCheck only when this returns true.
	 */
	private boolean isValidation() {
		try {
			CardInputValidator validator = CardInputValidator.getInstance();
			validator.initialize(cardRegistrationHelper,
					Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1);
			if (!validator.validate()) {
				return Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1;
			}
			// The agreement test runs only after the validator passes, so the user sees at most
			// one complaint per tap.
			if (!(Boolean) MethodInvoker.invokeOperation(this.joinAgreeCheck, MethodInvoker.IS_CHECKED_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
					new byte[]{}, 1295867596, false)) > 1 ? 1 : 0])) {
				AppHelper
						.getInstance()
						.showToastResId(
								this,
								Integer.parseInt(StringDecoder.decode(new byte[]{}, -13462683, -1773665008,
								-1653433327, 1398572604, false)) <= 2131824991
								? R.string.toast_str_postpaid_certification_msg_17
								: R.string.toast_str_refund_account_info_fail);
				return Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1;
			}
			return Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onBackPressed() {
		showCancel();
	}

	@Override
	public void onClick(View view) {
		try {
			// Continues only when isFastClick reports true; taps that fail this check are dropped,
			// so a double tap cannot open two keypads or start two registrations.
			if (!KeyboardUtils.isFastClick()) {
				return;
			}
			int viewId = (Integer) MethodInvoker.invokeOperation(view, MethodInvoker.GET_VIEW_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
					new byte[]{}, 1295867596, false)) > 1 ? 1 : 0]);
			// Any id other than the left title button enters the dispatch chain below; the left
			// button skips it and reaches showCancel at the end.
			if (viewId != (Integer.parseInt(StringDecoder.decode(-172769067, -772751956, new byte[]{},
					-1440465089, 904964064, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
				int cardNoId = Integer.parseInt(StringDecoder.decode(1091319770, 1953850090, 1662062777,
						new byte[]{}, false)) > 2131297981 ? R.id.ll_card_no : R.id.ll_card_list_view;
				if (viewId == cardNoId) {
					// If a number is already shown, confirmation is required first. The filter
					// passes only a true answer, so declining keeps the number and the keypad does
					// not open.
					if (((Integer) ApiCallDispatcher2.dispatchCall((CharSequence) MethodDispatcher2.invokeByCode(
							this.cardTextViews[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162,
							-1714155198, new byte[]{}, 1295867596, false)) > 1 ? 1 : 0],
							MethodDispatcher2.GET_TEXT_ID,
							new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
							new byte[]{}, 1295867596, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.LENGTH_ID,
							new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
							new byte[]{}, 1295867596, false)) <= 1 ? 0 : 1])).intValue() > 0) {
						AppHelper
								.getInstance()
								.showConfirmSingle(
										this,
										getString(Integer.parseInt(StringDecoder.decode(2134638525, new byte[]{},
										-871220746, 808901806, false)) <= 2131822051 ? R.string.info_card_cvc2_desc
										: R.string.info_card_info_reset),
										getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1548335785,
										1642218287, false)) > 2131821581 ? R.string.btn_change : R.string.btn_cancel),
										getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1673346759,
										-1448444555, -1012885782, 580713356, false)) > 2131821583 ? R.string.btn_check
										: R.string.btn_charge)).filter(confirmed -> {
									try {
										return (Boolean) MethodInvoker.invokeOperation(confirmed,
												MethodInvoker.BOOLEAN_VALUE_ID,
												new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
									} catch (Throwable throwable) {
										throw rethrow(throwable);
									}
								})
								.subscribe(confirmed -> startInputCardNum(view));
						return;
					}
					startInputCardNum(view);
					return;
				}
				// The OCR row follows the same rule: with a number present the user must confirm
				// the reset before the OCR screen opens.
				if (view.getId() == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -225592498, 674893640,
						1722822529, false)) > 2131298047 ? R.id.ll_ocr_input : R.id.ll_noticetitle)) {
					if (this.cardTextViews[0].getText().length() > 0) {
						AppHelper
								.getInstance()
								.showConfirmSingle(
										this,
										getString(R.string.info_card_info_reset),
										getString(R.string.btn_cancel),
										getString(R.string.btn_check)).filter(confirmed -> {
									try {
										return (Boolean) MethodInvoker.invokeOperation(confirmed,
												MethodInvoker.BOOLEAN_VALUE_ID,
												new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
									} catch (Throwable throwable) {
										throw rethrow(throwable);
									}
								})
								.subscribe(confirmed -> startOcrInput());
						return;
					}
					startOcrInput();
					return;
				}
				// Expiry field: the keypad buffer and the field are cleared first, then the keypad
				// opens with the expiry length resource and request code 103. onActivityResult
				// stores its result as the validator's expiry parts.
				if (viewId == R.id.et_valid) {
					this.keypad.clear();
					this.validInput.setText(StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0],
							1609146506, false));
					this.cardRegistrationHelper.openKeyPad(
							view,
							getResources().getInteger(
									R.integer.result_id_card_valid_length),
							getString(R.string.info_card_valid_check_desc),
							getString(R.string.info_card_valid_check), 103);
					return;
				}
				// Password field: same pattern with the pwd2 length and request code 104, whose
				// result onActivityResult stores as the validator's password parts.
				if (viewId == R.id.et_password) {
					this.keypad.clear();
					this.passwordInput.setText(StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0],
							1609146506, false));
					this.cardRegistrationHelper.openKeyPad(
							view,
							getResources().getInteger(
									R.integer.result_id_card_pwd2_length),
							getString(R.string.info_password2_desc),
							getString(R.string.info_password2), 104);
					return;
				}
				// Tapping the agreement label toggles the checkbox, giving a larger touch target
				// than the box alone.
				if (viewId == R.id.tv_postpaid_join_agree) {
					this.joinAgreeCheck.setChecked(!this.joinAgreeCheck
							.isChecked());
					return;
				}
				// Opens the terms screen with the current group, registration type and checkbox
				// state. This handler does not change the checkbox; onNewIntent can check it when
				// that screen brings this one back.
				if (viewId == R.id.btn_postpaid_join_agree) {
					Intent intent = new Intent(getApplicationContext(),
							PostPaidCardTermAgreeActivity.class);
					intent.putExtra(StringDecoder.decode(new byte[]{}, 1401482651, 832477828, 1933586340, 249503619,
							false), this.cardGroup);
					intent.putExtra(StringDecoder.decode(-816717003, 991565656, new byte[]{}, -825356364, 567805645,
							false), this.registrationType);
					intent.putExtra(StringDecoder.decode(-672412216, new byte[]{}, 2058301627, -1507238444, 319171101,
							false), this.joinAgreeCheck
							.isChecked());
					startActivity(intent);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					return;
				}
				// Of the remaining ids, only btn_regi acts, and only when isValidation passes;
				// other ids return without doing anything.
				if (viewId != R.id.btn_cancel) {
					if (view.getId() == R.id.btn_regi && isValidation()) {
						cardRegistCheck();
					}
					return;
				}
			}
			// Reached for the left title button and for btn_cancel.
			showCancel();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Resets the card view using a decoded flag, then launches PayOCRActivity through ocrLauncher;
	 * the result arrives in that launcher's callback, not in onActivityResult.
	 */
	private void startOcrInput() {
		try {
			resetCardView(Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0);
			ActivityResultLauncher<Intent> launcher = this.ocrLauncher;
			Intent intent = new Intent(getApplicationContext(), PayOCRActivity.class);
			Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			launchArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) <= 1 ? 0 : 1] = intent;
			MethodInvoker.invokeOperation(launcher, MethodInvoker.LAUNCH_ID, launchArgs);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Clears the keypad buffer and the shown number, then opens the keypad for the card number
	 * with request code 100. The length limit and the two prompt strings come from resources
	 * picked by decoded comparisons.
	 */
	private void startInputCardNum(View view) {
		try {
			keypad.clear();
			resetCardView((Boolean) MethodInvoker.invokeOperation(otcKeyReady, MethodInvoker.BOOLEAN_VALUE_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0]));
			CardRegistrationHelper helper = this.cardRegistrationHelper;
			Resources resources = getResources();
			int lengthId = Integer.parseInt(StringDecoder.decode(990746313, -740909936, new byte[]{}, false))
					<= 2131361882 ? R.integer.result_id_card_number_length
					: R.integer.result_id_card_number_min_length;
			Object[] lengthArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			lengthArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) <= 1 ? 0 : 1] = lengthId;
			helper.openKeyPad(
					view,
					(Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_INTEGER_ID, lengthArgs),
					getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1487837242, -871569136, false))
					> 2131822053 ? R.string.info_card_number_desc : R.string.info_card_number),
					getString(Integer.parseInt(StringDecoder.decode(1675680693, 453049758, -770204535,
					new byte[]{}, -810371958, false)) <= 2131822052 ? R.string.info_card_info_reset
					: R.string.info_card_number), 100);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * For the matching registration type, member data is refreshed through MBR0003 before
	 * registering. Success updates cardManager from the response; errors are ignored. Both
	 * outcomes continue to regi, so a failed refresh does not block registration.
	 */
	private void cardRegistCheck() {
		if (registrationType == (Integer.parseInt(StringDecoder.decode(-513377501, -695604675, 735472766,
				new byte[]{}, 1739314039, false)) > 4 ? 5 : 4)) {
			new MBR0003Instance(this,
					new APIInstance.OnConnectionListener() {
						@Override
						public void onConnectionSuccess(
								String url, ResponseDTO responseDTO) {
							cardManager
									.updateFromResponse((MBR0003ResponseDTO) responseDTO);
							regi();
						}

						@Override
						public void onConnectionError(
								ApiConstants.EAPI_CONST eResult,
								String errorCode, String errorMessage) {
							regi();
						}
					}).execute();
		} else {
			regi();
		}
	}

	/**
	 * Builds the intent for LoadPostpaidActivity from registrationType, the card type and card
	 * code of cardGroup, and a fixed flag. setPayMethodVal runs in the middle so the pay fields
	 * are fresh. The intent is started with request code 1.
	 */
	private void regi() {
		try {
			Intent intent = new Intent(getApplicationContext(),
					LoadPostpaidActivity.class);
			String typeKey = StringDecoder.decode(-816717003, 991565656, new byte[]{}, -825356364, 567805645, false);
			int type = this.registrationType;
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234, new byte[]{},
					1453973667, false)) > 3 ? 3 : 2];
			typeArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = typeKey;
			typeArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0 ? 1 : 0] = type;
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_INT_ID, typeArgs);
			String extraKey = StringDecoder.decode(1901161536, new byte[]{}, -1431921547, -1245282536, 979753334,
					false);
			String extraValue = StringDecoder.decode(-1773103440, new byte[]{}, 1313958065, -67499699, false);
			Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234, new byte[]{},
					1453973667, false)) > 1 ? 2 : 1];
			extraArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = extraKey;
			extraArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0 ? 1 : 0] = extraValue;
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, extraArgs);
			// Requires cardGroup to be set, either by a successful lookup in checkCardInfo or from
			// the launching intent, because getCreditcard() is dereferenced here and again below.
			int cardTypeCode = this.cardManager.getCardTypeCode(this.cardGroup.getCreditcard().getCode());
			String cardTypeKey = StringDecoder.decode(-1160766649, -763813556, 1807380262, new byte[]{},
					-1593444030, false);
			Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234,
					new byte[]{}, 1453973667, false)) > 3 ? 3 : 2];
			cardTypeArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = cardTypeKey;
			cardTypeArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0 ? 1 : 0] = cardTypeCode;
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_INT_ID, cardTypeArgs);
			String flagKey = StringDecoder.decode(1160859113, -1782805008, new byte[]{}, 73820435, -12637637, false);
			int flagValue = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0;
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_INT_ID, new Object[]{flagKey, flagValue});
			Object[] codeArgs = {StringDecoder.decode(35772696, new byte[]{}, 2020607729, 1419008833, false),
					this.cardGroup.getCreditcard().getCode()};
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, codeArgs);
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{});
			// setPayMethodVal must run before the intent is sent, since it fills cardPayload,
			// payCode, expiryPart and payFlag from the validator at the moment of registration.
			setPayMethodVal(cardTypeCode);
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decode(-1428074858, -1673099198, new byte[]{}, -575725088, false),
					StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false)});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decode(273328539, new byte[]{}, 1947724431, -1100543824, 1376665243, false),
					StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false)});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decode(-2099109746, new byte[]{}, -156224006, -893811916, -1950036837, false),
					StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false)});
			MethodInvoker.invokeOperation(intent, MethodInvoker.PUT_EXTRA_ID, new Object[]{
					StringDecoder.decode(new byte[]{}, 681328010, -1385661333, false),
					StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false)});

			// Debug line built from the card type code, the card code and getPayMethod, in that
			// order.
			StringBuilder builder = new StringBuilder();
			StringBuilder withType = (StringBuilder) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker
					.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, new Object[]{}),
					MethodInvoker.APPEND_INT_ID, new Object[]{cardTypeCode});
			StringBuilder withCodeLabel = (StringBuilder) MethodInvoker.invokeOperation(withType,
					MethodInvoker.APPEND_METHOD_ID, new Object[]{});
			StringBuilder withCode = (StringBuilder) MethodInvoker.invokeOperation(withCodeLabel,
					MethodInvoker.APPEND_METHOD_ID, new Object[]{this.cardGroup.getCreditcard().getCode()});
			StringBuilder withMethodLabel = (StringBuilder) MethodInvoker.invokeOperation(withCode,
					MethodInvoker.APPEND_METHOD_ID, new Object[]{});
			LogUtils.log(logTag,
					(String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(
					withMethodLabel, MethodInvoker.APPEND_METHOD_ID, new Object[]{getPayMethod()}),
					MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));

			// Adds flag 268435456, the value of Intent.FLAG_ACTIVITY_NEW_TASK, to the intent
			// before starting it.
			MethodInvoker.invokeOperation(intent, MethodInvoker.ADD_FLAGS_ID, new Object[]{268435456});
			// Request code 1 matters on return: onActivityResult finishes this screen with result
			// 2 when LoadPostpaidActivity returns 2 for this request.
			startActivityForResult(intent, 1);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns a decoded constant; in this class it is used only in regi's debug line.
	 */
	private String getPayMethod() {
		return StringDecoder.decode(-1514194875, 673035395, -770154085, new byte[]{}, 857698235, false);
	}

	/**
	 * Copies the entered card data into the fields that regi relies on. The OCR path builds
	 * cardPayload from the validator's char array, expiry and password with cardTypeCode. The
	 * keypad path resets cardPayload and copies the number and expiry parts into payCode and
	 * expiryPart. Both paths set payFlag from the password part.
	 */
	private void setPayMethodVal(int cardTypeCode) {
		try {
			CardInputValidator validator = CardInputValidator.getInstance();
			if ((Boolean) MethodInvoker.invokeOperation(otcKeyReady, MethodInvoker.BOOLEAN_VALUE_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0])) {
				cardPayload = cardRegistrationHelper.buildCardPayload(
						validator.getCardNumberChars(),
						validator.getExpiryPart(Integer.parseInt(StringDecoder.decode(-1760397597, 529666162,
						-1714155198, new byte[]{}, 1295867596, false)) > 1 ? 1 : 0),
						validator.getPasswordPart(Integer.parseInt(StringDecoder.decode(-1760397597, 529666162,
						-1714155198, new byte[]{}, 1295867596, false)) > 1 ? 1 : 0),
						StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false),
						StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false),
						StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false),
						StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false),
						Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1,
						Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0, cardTypeCode);
			} else {
				cardPayload = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
				payCode = validator.getCardNumberPart(Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0);
				expiryPart = validator.getExpiryPart(Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0);
			}
			payFlag = validator.getPasswordPart(Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) <= 0 ? 0 : 1);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Leaves at once when nothing has been entered. Otherwise it shows a confirmation dialog,
	 * created once and then reused, with two listeners: one just dismisses, the other dismisses
	 * and calls activityFinish.
	 */
	private void showCancel() {
		View.OnClickListener cancelClickListener = new View.OnClickListener() {
			public void onClick(View view) {
				cancelDialog.dismiss();
				// Setting the field to null after dismissing means the next showCancel builds a
				// fresh dialog.
				cancelDialog = null;
			}
		};
		View.OnClickListener backClickListener = new View.OnClickListener() {
			public void onClick(View view) {
				cancelDialog.dismiss();
				cancelDialog = null;
				activityFinish();
			}
		};
		if (isEmpty()) {
			activityFinish();
		} else {
			if (cancelDialog == null) {
				cancelDialog = new TmoneyDialog(
						this,
						getString(Integer.parseInt(StringDecoder.decode(-1233288255, new byte[]{}, 1246390020,
						-1689379686, false)) <= 2131822290 ? R.string.load_msg_info_2
								: R.string.load_msg_info_3),
						cancelClickListener, backClickListener,
						getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1548335785, 1642218287, false))
						> 2131821579 ? R.string.btn_cancel
								: R.string.btn_back),
						getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1673346759, -1448444555,
						-1012885782, 580713356, false)) > 2131821583 ? R.string.btn_check
								: R.string.btn_charge));
			}
			cancelDialog.show();
		}
	}

	/**
	 * Reports whether the user has entered anything. If blankText equals the decoded comparison
	 * string, it reports empty immediately. Otherwise it checks the card number text, then
	 * validInput, then passwordInput, and returns early for the first non-empty one. Only when all
	 * three are empty does it reach the final true.
	 */
	private boolean isEmpty() {
		try {
			String text = blankText;
			String compared = StringDecoder.decode(1787102715, 60042463, -2029981238, 261160363, new byte[]{}, false);
			Object[] parameters = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234, new byte[]{},
					1453973667, false)) <= 3 ? 2 : 3];
			parameters[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = text;
			parameters[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0 ? 1 : 0] = compared;
			if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRINGS_EQUAL_ID, parameters)) {
				if (((Integer) ApiCallDispatcher2.dispatchCall((CharSequence) MethodDispatcher2.invokeByCode(
						cardTextViews[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1 ? 1 : 0], MethodDispatcher2.GET_TEXT_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.LENGTH_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1 ? 1 : 0])).intValue() > 0) {
					return Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
							1295867596, false)) > 1;
				}
				if (((Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(validInput,
						ApiCallDispatcher2.GET_EDITABLE_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1 ? 1 : 0]), ApiCallDispatcher2.LENGTH_EDITABLE_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1 ? 1 : 0])).intValue() > 0) {
					return Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
							1295867596, false)) > 1;
				}
				// A non-empty password returns false, so showCancel shows the dialog. Example:
				// with no number, no expiry and "12" in the password field, the first two checks
				// are skipped and this returns false.
				if (((Integer) ApiCallDispatcher2.dispatchCall((Editable) ApiCallDispatcher2.dispatchCall(
						passwordInput, ApiCallDispatcher2.GET_EDITABLE_ID, new Object[0]),
						ApiCallDispatcher2.LENGTH_EDITABLE_ID, new Object[0])).intValue() > 0) {
					return false;
				}
			}
			return true;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Setup order matters. Intent extras are read first, then the layout is set. The helpers are
	 * created before any view handler can run. The join agreement row is configured before the OCR
	 * screen may be auto-launched. requestPublicKey runs last, after every field it clears exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			LogUtils.log(logTag, StringDecoder.decode(2112777283, new byte[]{}, 1507472548, false));
			// 0 is the value of View.VISIBLE and 8 of View.GONE; visible is passed wherever a row
			// must show, and a literal 8 wherever one must be hidden.
			Integer visible = 0;
			Boolean checked = true;
			AppHelper.getInstance().setBusy(this,
					Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1);

			this.cardManager = CardManager2.create(getApplicationContext());
			Intent groupIntent = getIntent();
			String groupKey = StringDecoder.decode(new byte[]{}, 1401482651, 832477828, 1933586340, 249503619, false);
			Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688,
					new byte[]{}, false)) > 0 ? 1 : 0];
			groupArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = groupKey;
			// cardGroup may be null here when the launcher supplied no group; getLogo below and
			// onResume both handle null, and checkCardInfo fills it later.
			this.cardGroup = (CardGroup) MethodInvoker.invokeOperation(groupIntent,
					MethodInvoker.GET_SERIALIZABLE_EXTRA_ID, groupArgs);
			Intent typeIntent = getIntent();
			String typeKey = StringDecoder.decode(-816717003, 991565656, new byte[]{}, -825356364, 567805645, false);
			int defaultType = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0;
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234, new byte[]{},
					1453973667, false)) > 1 ? 2 : 1];
			typeArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = typeKey;
			typeArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) > 0 ? 1 : 0] = defaultType;
			this.registrationType = (Integer) MethodInvoker.invokeOperation(typeIntent,
					MethodInvoker.GET_INT_EXTRA_ID, typeArgs);
			Intent sessionIntent = getIntent();
			String sessionKey = StringDecoder.decode(new byte[]{}, 803008148, -560699661, false);
			boolean defaultSession = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
					new byte[]{}, 1295867596, false)) > 1;
			Object[] sessionArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234,
					new byte[]{}, 1453973667, false)) > 1 ? 2 : 1];
			sessionArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = sessionKey;
			sessionArgs[1] = defaultSession;
			// The boolean extra read here decides further down whether the OCR screen is launched
			// automatically.
			boolean isNewSession = (Boolean) MethodInvoker.invokeOperation(sessionIntent,
					MethodInvoker.GET_BOOLEAN_EXTRA_ID, sessionArgs);
			StringBuilder builder = new StringBuilder();
			StringBuilder withLabel = (StringBuilder) MethodInvoker.invokeOperation(builder,
					MethodInvoker.APPEND_METHOD_ID, new Object[]{});
			Object[] typeLogArgs = new Object[1];
			typeLogArgs[0] = this.registrationType;
			LogUtils.log(logTag,
					(String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withLabel,
					MethodInvoker.APPEND_INT_ID, typeLogArgs), MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));

			// Set before the layout is inflated so that Finish() can reach this instance for the
			// rest of its life.
			currentActivity = this;

			setContentView(R.layout.load_postpaid_card_input_activity);

			this.keypad = Keypad.create(getApplicationContext());
			this.settingsStore = ApiConfig.create(getApplicationContext());
			this.imageLoader = new ImageLoader();
			// userKey comes from the API settings store and becomes the prefix of every logo URL
			// built in getLogo.
			this.userKey = this.settingsStore.getKeyName();
			this.cardRegistrationHelper = new CardRegistrationHelper(this);

			// The editable card number field is hidden and the clickable ll_card_no row is shown
			// instead, so the number can only be entered through the keypad or OCR.
			MethodInvoker.invokeOperation(findViewById(R.id.et_card_no), MethodInvoker.SET_VISIBILITY_ID,
					new Object[]{8});
			MethodInvoker.invokeOperation(this.cardNoLayout = (LinearLayout) findViewById(R.id.ll_card_no),
					MethodInvoker.SET_LAYOUT_VISIBILITY_ID, new Object[]{visible});
			ApiCallDispatcher2.dispatchCall(this.cardNoLayout, ApiCallDispatcher2.SET_LAYOUT_CLICK_LISTENER_ID,
					new Object[]{this});
			this.cardTextViews[0] = ((TextView) findViewById(R.id.tv_card_01));
			this.cardTextViews[1] = ((TextView) findViewById(R.id.tv_card_02));
			this.cardTextViews[2] = ((TextView) findViewById(R.id.tv_card_03));
			this.cardTextViews[3] = ((TextView) findViewById(R.id.tv_card_04));
			MethodInvoker.invokeOperation(findViewById(R.id.ll_ocr_input), MethodInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{this});
			MethodInvoker.invokeOperation(findViewById(R.id.tr_ocr_input), MethodInvoker.SET_VISIBILITY_ID,
					new Object[]{visible});
			MethodDispatcher2.invokeByCode(this.validInput = (EditText) findViewById(R.id.et_valid),
					MethodDispatcher2.SET_EDIT_CLICK_LISTENER_ID, new Object[]{this});
			MethodInvoker.invokeOperation((TextView) findViewById(R.id.tv_title), MethodInvoker.SET_TEXT_RES_ID,
					new Object[]{R.string.title_load_postpaid_card_input});
			MethodInvoker.invokeOperation(findViewById(R.id.btn_left), MethodInvoker.SET_CLICK_LISTENER_ID,
					new Object[]{this});
			MethodInvoker.invokeOperation(findViewById(R.id.btn_right), MethodInvoker.SET_VISIBILITY_ID,
					new Object[]{8});
			// The card group panel starts hidden; redrawCardGroup shows it after a successful
			// lookup.
			ApiCallDispatcher2.dispatchCall(this.cardGroupView = (RelativeLayout) findViewById(R.id.rl_card_group_view),
					ApiCallDispatcher2.SET_GROUP_VISIBILITY_ID, new Object[]{8});
			this.cardLogoView = ((ImageView) findViewById(R.id.iv_card_logo));
			this.cardNameView = ((TextView) findViewById(R.id.tv_card_name));
			this.limitAmountView = ((TextView) findViewById(R.id.tv_limite_amount));

			MethodDispatcher2.invokeByCode(this.passwordInput = (EditText) findViewById(R.id.et_password),
					MethodDispatcher2.SET_EDIT_CLICK_LISTENER_ID, new Object[]{this});
			MethodInvoker.invokeOperation(this.cancelButton = (Button) findViewById(R.id.btn_cancel),
					MethodInvoker.SET_CLICK_LISTENER_ALT_ID, new Object[]{this});
			MethodInvoker.invokeOperation(this.registerButton = (Button) findViewById(R.id.btn_regi),
					MethodInvoker.SET_CLICK_LISTENER_ALT_ID, new Object[]{this});
			this.joinAgreeCheck = ((CheckBox) findViewById(R.id.cb_postpaid_join_agree));
			Intent agreeIntent = getIntent();
			Object[] agreeArgs = new Object[2];
			agreeArgs[0] = StringDecoder.decode(-2119366084, -13735749, -287966018, new byte[]{}, false);
			agreeArgs[1] = false;
			// A true agreement extra in the launching intent checks the box in advance.
			if ((Boolean) MethodInvoker.invokeOperation(agreeIntent, MethodInvoker.GET_BOOLEAN_EXTRA_ID, agreeArgs)) {
				ViewDispatcher.dispatch(this.joinAgreeCheck,
						ViewDispatcher.SET_CHECKED_ID,
						new Object[]{checked});
			}

			// When the platform supports TYPE_TMONEY_AF_REGI_CARD, the agreement row is hidden and
			// the box is checked, so isValidation's agreement test passes without user action.
			// Otherwise the row is shown and its label and button are wired to onClick.
			if (this.cardManager
					.isSupported(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF_REGI_CARD)) {
				MethodInvoker.invokeOperation(findViewById(R.id.ll_postpaid_join_agree),
						MethodInvoker.SET_VISIBILITY_ID, new Object[]{8});
				ViewDispatcher.dispatch(this.joinAgreeCheck,
						ViewDispatcher.SET_CHECKED_ID,
						new Object[]{checked});
			} else {
				MethodInvoker.invokeOperation(findViewById(R.id.ll_postpaid_join_agree),
						MethodInvoker.SET_VISIBILITY_ID, new Object[]{visible});
				MethodInvoker.invokeOperation(findViewById(R.id.tv_postpaid_join_agree),
						MethodInvoker.SET_CLICK_LISTENER_ID, new Object[]{this});
				MethodInvoker.invokeOperation(findViewById(R.id.btn_postpaid_join_agree),
						MethodInvoker.SET_CLICK_LISTENER_ID, new Object[]{this});
			}

			// When the session extra is false, the OCR screen opens straight away without a tap.
			if (!isNewSession) {
				MethodInvoker.invokeOperation(this.ocrLauncher, MethodInvoker.LAUNCH_ID,
						new Object[]{new Intent(this, PayOCRActivity.class)});
			}

			AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT011);

			// Draws the logo of a group passed in by the launcher; without one, getLogo returns at
			// once.
			getLogo();

			requestPublicKey();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Clears the card number labels (same bounded loop as resetCardView), the expiry and password
	 * fields, the validator and the helper's pending values. It then asks the helper for
	 * registration data. On success only cardPayload is reset; on error the message is shown and
	 * the screen closes after confirmation.
	 */
	private void requestPublicKey() {
		try {
			int index = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0;
			while (true) {
				byte[] seed = new byte[1];
				int count = 3;
				seed[0] = 3;
				if (Integer.parseInt(StringDecoder.decode(1528930777, seed, 24012014, false)) > 3) {
					count = 4;
				}
				if (index >= count) {
					break;
				}
				TextView view = this.cardTextViews[index];
				String text = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0] = text;
				MethodInvoker.invokeOperation(view, MethodInvoker.SET_TEXT_ID, textArgs);
				index++;
			}
			EditText valid = this.validInput;
			String validText = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false);
			Object[] validArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			validArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = validText;
			MethodInvoker.invokeOperation(valid, MethodInvoker.SET_EDIT_TEXT_ID, validArgs);
			EditText password = this.passwordInput;
			String passwordText = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506,
					false);
			Object[] passwordArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			passwordArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) <= 1 ? 0 : 1] = passwordText;
			MethodInvoker.invokeOperation(password, MethodInvoker.SET_EDIT_TEXT_ID, passwordArgs);
			CardInputValidator.getInstance().reset();
			this.cardRegistrationHelper.clearPendingValues();
			this.cardRegistrationHelper.requestRegistration(new CardRegistrationHelper.ResultCallback() {
				public void onComplete() {
					cardPayload = StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506,
							false);
				}

				public void onError(String message) {
					AppHelper.getInstance().showConfirmDialogAsync(
							LoadPostpaidCardInputActivity.this,
							message,
							getString(R.string.btn_check)).subscribe(() -> LoadPostpaidCardInputActivity.this.finish());
				}
			});
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Releases the image loader and sets the field to null after the busy state is set through
	 * AppHelper, so the loader is not released twice.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		AppHelper.getInstance().setBusy(this,
				Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{}, false)) > 0);
		if (this.imageLoader != null) {
			this.imageLoader.release();
			this.imageLoader = null;
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		try {
			super.onNewIntent(intent);
			LogUtils.log(logTag,
					StringDecoder.decode(-688136791, -1279967948, 1697409748, new byte[]{}, 1054591077, false));

			if ((intent != null)
					&& (this.joinAgreeCheck != null)) {
				String agreeKey = StringDecoder.decode(-2119366084, -13735749, -287966018, new byte[]{}, false);
				boolean defaultAgree = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198,
						new byte[]{}, 1295867596, false)) > 1;
				Object[] agreeArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234,
						new byte[]{}, 1453973667, false)) > 1 ? 2 : 1];
				agreeArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) > 1 ? 1 : 0] = agreeKey;
				agreeArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
						false)) > 0 ? 1 : 0] = defaultAgree;
				// Only a true agreement extra changes the box, so returning without the extra
				// keeps whatever the user last chose.
				if ((Boolean) MethodInvoker.invokeOperation(intent, MethodInvoker.GET_BOOLEAN_EXTRA_ID, agreeArgs)) {
					CheckBox box = this.joinAgreeCheck;
					boolean checked = Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688,
							new byte[]{}, false)) > 0;
					Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
							278183688, new byte[]{}, false)) > 0 ? 1 : 0];
					checkArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
							1295867596, false)) > 1 ? 1 : 0] = checked;
					ViewDispatcher.dispatch(box, ViewDispatcher.SET_CHECKED_ID, checkArgs);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			CardGroup group = this.cardGroup;
			if (group != null) {
				TextView amountView = this.limitAmountView;
				String typeName = CardTypeHelper.getTypeName(this.cardManager
						.getCardTypeCode(group.getCreditcard().getCode()));
				Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
						278183688, new byte[]{}, false)) > 0 ? 1 : 0];
				amountArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
						1295867596, false)) <= 1 ? 0 : 1] = typeName;
				MethodInvoker.invokeOperation(amountView, MethodInvoker.SET_TEXT_ID, amountArgs);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onStart() {
		try {
			super.onStart();
			Intent groupIntent = getIntent();
			String groupKey = StringDecoder.decode(new byte[]{}, 1401482651, 832477828, 1933586340, 249503619, false);
			Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688,
					new byte[]{}, false)) > 0 ? 1 : 0];
			groupArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = groupKey;
			this.cardGroup = (CardGroup) MethodInvoker.invokeOperation(groupIntent,
					MethodInvoker.GET_SERIALIZABLE_EXTRA_ID, groupArgs);
			Intent typeIntent = getIntent();
			String typeKey = StringDecoder.decode(-816717003, 991565656, new byte[]{}, -825356364, 567805645, false);
			int defaultType = Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0;
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(796189336, 562697234, new byte[]{},
					1453973667, false)) > 1 ? 2 : 1];
			typeArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = typeKey;
			typeArgs[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440, 278183688, new byte[]{},
					false)) <= 0 ? 0 : 1] = defaultType;
			this.registrationType = (Integer) MethodInvoker.invokeOperation(typeIntent,
					MethodInvoker.GET_INT_EXTRA_ID, typeArgs);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Logs request and result codes, then handles the returning screens. Request 10 goes to
	 * MainActivity. Request 1 with result 2 passes result 2 upward. Keypad results for requests
	 * 100, 103 and 104 are stored in the validator, and a non-empty number triggers checkCardInfo.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		try {
			super.onActivityResult(requestCode, resultCode, intent);
			StringBuilder builder = new StringBuilder();
			String requestLabel = StringDecoder.decode(1564175661, 1926016980, 630372296, -1450926652,
					new byte[]{}, false);
			Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			requestLabelArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = requestLabel;
			StringBuilder withRequestLabel = (StringBuilder) MethodInvoker.invokeOperation(builder,
					MethodInvoker.APPEND_METHOD_ID, requestLabelArgs);
			Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			requestArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = requestCode;
			StringBuilder withRequest = (StringBuilder) MethodInvoker.invokeOperation(withRequestLabel,
					MethodInvoker.APPEND_INT_ID, requestArgs);
			String resultLabel = StringDecoder.decode(1427926549, new byte[]{}, -78454899, -681869693, false);
			Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			resultLabelArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = resultLabel;
			StringBuilder withResultLabel = (StringBuilder) MethodInvoker.invokeOperation(withRequest,
					MethodInvoker.APPEND_METHOD_ID, resultLabelArgs);
			Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1835720976, -1326892440,
					278183688, new byte[]{}, false)) > 0 ? 1 : 0];
			resultArgs[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0] = resultCode;
			LogUtils.log(logTag,
					(String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(
					withResultLabel, MethodInvoker.APPEND_INT_ID, resultArgs), MethodInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1760397597, 529666162, -1714155198, new byte[]{},
					1295867596, false)) > 1 ? 1 : 0]));

			// Request 10 is handled before the result code is examined, so MainActivity opens
			// whatever result the other screen returned.
			if (requestCode == 10) {
				Intent nintent = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(nintent);
				finish();
				return;
			}

			// Any result code other than the decoded success code and 0 is dropped, except request
			// 1 with result 2. Example: requestCode 1, resultCode 2 gives setResult(2) and finish;
			// requestCode 100, resultCode 2 just returns.
			if ((resultCode != (Integer.parseInt(StringDecoder.decode(1723956454, 624883165, -1396071227, -54689178,
					new byte[]{}, false)) > -2 ? -1 : -2))
					&& (resultCode != 0)) {
				if ((requestCode != 1) || (resultCode != 2)) {
					return;
				}
				setResult(2);
				finish();
				return;
			}
			Object[] parameters = {blankText,
					StringDecoder.decode(1787102715, 60042463, -2029981238, 261160363, new byte[]{}, false)};
			if ((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.STRINGS_EQUAL_ID, parameters)) {
				return;
			}
			// 0 is Activity.RESULT_CANCELED; a cancelled keypad stores a decoded constant instead
			// of parsing the result intent.
			boolean isCancel = resultCode == 0;

			if (requestCode == 100) {
				CardInputValidator validator = CardInputValidator.getInstance();
				// Without cancellation, the helper writes the keypad digits into the four card
				// views, checking them against the minimum length resource and raising the error
				// toast resource on failure.
				validator.setCardNumberParts(isCancel
						? StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506, false)
						: cardRegistrationHelper.applyCardNumberFromIntent(cardTextViews, intent,
						R.integer.result_id_card_number_min_length, R.string.toast_msg_error_credit_cardno));
				Object[] numberArgs = {validator.getCardNumberPart(1)};
				// The lookup runs only when number part 1 is non-empty after the update, so a
				// cancelled keypad does not send a request.
				if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.IS_EMPTY_ID, numberArgs)) {
					checkCardInfo();
				}
			} else if (requestCode == 103) {
				// Expiry and password results are only stored; they are not checked until
				// isValidation runs when the user taps register.
				CardInputValidator.getInstance().setExpiryParts(
						isCancel ? StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506,
								false)
								: cardRegistrationHelper.formatInputText(validInput, requestCode, intent,
								R.integer.result_id_card_valid_length, R.string.toast_msg_error_credit_valid));
			} else if (requestCode == 104) {
				CardInputValidator.getInstance().setPasswordParts(
						isCancel ? StringDecoder.decode(1552736772, -191715687, 556270292, new byte[0], 1609146506,
								false)
								: cardRegistrationHelper.formatInputText(passwordInput, 104, intent,
								R.integer.result_id_card_pwd2_length, R.string.toast_msg_error_credit_passworkd));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// rethrows checked throwables from the dispatch helpers without wrapping them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so no wrapping happens at runtime. Returning
		// RuntimeException lets callers write throw rethrow(t), which gives the compiler a
		// statement that ends the method.
		throw (T) thrown;
	}
}
