/*
 * Routes an advert click or an app-scheme URL to a destination. That destination is a
 * browser-style intent, a tracking URL opened through startSchemeActivity, a confirmation dialog,
 * or one of the app's screens chosen by the URI host and its menu query parameter.
 * applyAdvertiseData fills the advert fields and starts runAdCheck; handleAdvertiseClick later
 * reads advrTyp and frcId to choose the path. buildActivityIntent first passes the URI through
 * checkMemberAccess, then matches the host and starts the screen, returning the intent when a
 * branch returns it. Most single library calls go through OperationInvoker, ApiCallDispatcher and
 * similar dispatchers, each given an id and an Object[] of arguments. Context, the dialogs and the
 * buffer are state shared by every method until release clears them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.galvovex.svc.history.BizHistoryActivity;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.activity.AttendActivity;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.MainEventActivity;
import com.fenlera.activity.MainHomeGarsaToActivity;
import com.fenlera.dialog.CppResultDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.customercenter.antennalocation.activity.AntennaLocationActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeListActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;
import com.fenlera.svc.customercenter.useplace.activity.UsePlaceActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.nfc.activity.NfcMainActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.webview.WebViewOnlyActivity;
import com.garsato.svc.evm.EvmWebViewBackActivity;
import com.garsato.svc.evm.PayEvmPaymentActivity;
import com.garsato.svc.history.PayHistoryListActivity;
import com.garsato.svc.history.PayOffCardHistoryActivity;
import com.garsato.svc.passcard.history.PayPasscardHistoryActivity;
import com.garsato.svc.pay.PayOnlinePaymentActivity;
import com.garsato.svc.pay.PayUPPayInfoActivity;
import com.garsato.svc.settings.PayCardManagementActivity;

public class AdvertiseSchemeRouter {
	/**
	 * Advert fields written by applyAdvertiseData, either from AdminResultData getters or from
	 * positions 3 to 15 of its string array. They are read when a click is handled: advrTyp and
	 * frcId pick the click path in handleAdvertiseClick, and advrUrl, frcAdvrId, mgrNo and the
	 * card fields feed the query strings built by buildTargetUrl.
	 */
	public String advrUrl;
	public String advrId;
	public String frcAdvrId;
	public String frcId;
	public String defaultFlag;
	public String advrTyp;
	/**
	 * mgrNo, loginStateB, deviceIdA, generationName and area are copied from cardInfoProvider
	 * (getMgrNo, getCardNumber, getStatusText, getGenerationName, getArea) at the moment
	 * applyAdvertiseData runs. Later changes on the provider are not seen until applyAdvertiseData
	 * is called again.
	 */
	public String mgrNo;
	public String loginStateB;
	public String spareValue;
	public String advrChkYn;
	public String advrTitle;
	public String dtlTtl2;
	public String landingPageYn;
	/**
	 * shareText, extraParam, landingUrl and userId are not written by any method of this class, so
	 * they hold whatever a caller assigned and are null otherwise. The share listener,
	 * handleAdvertiseClick and buildTargetUrl read them as they are.
	 */
	public String shareText;
	public String extraParam;
	public String landingUrl;
	public String userId;
	public String advrAppPkg;
	public String deviceIdA;
	public String generationName;
	public String area;
	public String inflPathDvs;
	/**
	 * Built with the same decoder call and arguments as the log tag passed to every LogUtils call
	 * in this class.
	 */
	public final String lookupKeyZero = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
			new byte[]{}, false);
	public final String lookupKeyA = StringDecoder.decodeS(1283733720, new byte[]{}, -1500231593, 880319947,
			821874911, false);
	public final String lookupKeyB = StringDecoder.decodeP(1156186695, -347379443, new byte[]{}, 1479172268, false);
	/**
	 * Same decoder call and arguments as the first advrTyp value compared in handleAdvertiseClick,
	 * one of the two types that go straight to the frcId check.
	 */
	public final String lookupKeyC = StringDecoder.decodeU(39973135, 432476156, 1181155014, new byte[]{}, -475178250,
			false);
	/**
	 * Same decoder call as the advrTyp value that makes handleAdvertiseClick record an install
	 * through recordAdInstalled before the frcId check.
	 */
	public final String lookupKeyD = StringDecoder.decodeV(1211585903, 1850614958, 828412586, -1207961530,
			new byte[]{}, false);
	/**
	 * Same decoder call as the second advrTyp value that handleAdvertiseClick treats like
	 * lookupKeyC.
	 */
	public final String lookupKeyE = StringDecoder.decodeV(-878000571, -1132760013, -1490174380, 1690312413,
			new byte[]{}, false);
	public final String lookupKeyF = StringDecoder.decodeR(new byte[]{}, -490518773, 1954971357, 1088034680,
			1095917396, false);
	/**
	 * Same decoder call as the host that buildActivityIntent sends to FromLifeActivity with the
	 * menu and channel extras.
	 */
	public final String lookupKeyG = StringDecoder.decodeU(-1436843689, -1286606176, 1580490494, new byte[]{},
			415164844, false);
	/**
	 * Same decoder call as the charge host in buildActivityIntent, and as one of the menu values
	 * under the load host there.
	 */
	public final String lookupKeyH = StringDecoder.decodeM(1688320629, -1807643551, new byte[]{}, false);
	/**
	 * Set by the constructor, replaced by applyAdvertiseData only when it gets a non-null context,
	 * and set to null by release. Almost every method dereferences it, so calls after release fail
	 * unless a context is supplied again.
	 */
	public Context context = null;
	/**
	 * Device helper from CardManager2; buildTargetUrl reads device ids from it and
	 * buildActivityIntent asks it whether T-mileage is enabled.
	 */
	public CardManager2 deviceInfo = null;
	/**
	 * Supplies the card and member values copied in applyAdvertiseData; with the no-argument
	 * constructor it stays null, and applyAdvertiseData would throw on its first getter call.
	 */
	public AppDeviceInfo cardInfoProvider = null;
	/**
	 * new Handler() binds to the looper of the constructing thread, so the Context constructor
	 * must run on a thread that has a looper, normally the main thread.
	 */
	public Handler handler = null;
	/**
	 * Bound to the main looper whatever thread constructs the router.
	 */
	public Handler mainHandler = null;
	/**
	 * Starts as EDISPLAY_FROM_00_NONE; applyAdvertiseData and resolveLink overwrite it before they
	 * route.
	 */
	public AdDisplay.EDISPLAY_FROM displayFrom = AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE;
	/**
	 * The message dialog shown when a KakaoLink send fails; dismissListener, the dialog's own
	 * confirm button and release dismiss it.
	 */
	public TmoneyDialog dialog = null;
	/**
	 * firstDialog is dismissed on KakaoLink success, by dismissDialog(true) and by release.
	 * secondDialog holds the confirmation that handleUrlAction shows for actionType 1; the
	 * previous one is dismissed before it is replaced, so at most one is tracked.
	 */
	public ConfirmDialog firstDialog = null;
	public ConfirmOptionDialog secondDialog = null;
	/**
	 * Created by the Context constructor; release empties it and sets it to null.
	 */
	public StringBuffer buffer = null;
	public CppResultDialog cppDialog = null;
	/**
	 * Closes the failure message dialog if one exists; the field keeps its reference, which is
	 * harmless because release only calls dismiss again.
	 */
	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (AdvertiseSchemeRouter.this.dialog != null) {
				AdvertiseSchemeRouter.this.dialog.dismiss();
			}
		}
	};
	/**
	 * Passes dismissDialog a flag from a decoded number compared with zero; true closes
	 * firstDialog and false closes secondDialog.
	 */
	public View.OnClickListener checkClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AdvertiseSchemeRouter.this.dismissDialog(Integer.parseInt(StringDecoder.decodeK(new byte[]{}, 135233728, 875015705, false)) > 0);
		}
	};
	/**
	 * Same as checkClickListener but compares the decoded number with one, so the two listeners
	 * can target different dialogs.
	 */
	public View.OnClickListener secondCheckClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AdvertiseSchemeRouter.this.dismissDialog(Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -447759071, -856158547, false)) > 1);
		}
	};
	/**
	 * Builds and sends a KakaoLink feed. The content title is a formatted description, and both
	 * the content and the single button link to EVENT_160531_URL. Success closes firstDialog.
	 * Failure logs the error and shows a message dialog whose confirm button also toasts when the
	 * error code is -777.
	 */
	public View.OnClickListener kakaoShareListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			try {
				// Argument arrays in this class are sized and indexed by comparing decoded numbers
				// with small thresholds. When editing, keep each size expression consistent with
				// the index written into it, or the store throws ArrayIndexOutOfBoundsException.
				Resources resources = (Resources) OperationInvoker.invokeOperation(AdvertiseSchemeRouter.this.context,
						OperationInvoker.GET_RESOURCES_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeP(-285814373, 357721854, new byte[]{}, -2121059950,
						false)) > 1 ? 1 : 0]);
				// Format pattern for the share text; the values array built next supplies its
				// arguments in slot order.
				String descriptionPattern = StringDecoder.decodeU(-1751834740, -792282993, 1402607848,
						new byte[]{}, -2064361793, false);
				// Holds shareText, advrTitle and a resource string; its length (2 or 3) and the
				// slot of each value come from separate decoded checks, which must agree for
				// lastIndex to be in range.
				Object[] descriptionValues = new Object[Integer.parseInt(StringDecoder.decodeP(730235860, -221990120,
						new byte[]{}, 1105766776, false)) > 2 ? 3 : 2];
				descriptionValues[Integer.parseInt(StringDecoder.decodeP(-285814373, 357721854, new byte[]{}, -2121059950,
						false)) > 1 ? 1 : 0] = AdvertiseSchemeRouter.this.shareText;
				descriptionValues[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -562706356, -2136608656,
						-1360211821, -24805969, false)) > 0 ? 1 : 0] = AdvertiseSchemeRouter.this.advrTitle;
				// lastIndex is 3 or 2 by a decoded check; it must stay below
				// descriptionValues.length, otherwise the assignment of the resource string
				// throws.
				int lastIndex = Integer.parseInt(StringDecoder.decodeQ(287472018, -1317877203, 974144640, new byte[]{},
						false)) > 3 ? 3 : 2;
				// Chooses between two string resources by comparing a decoded number with a
				// resource-sized threshold; one choice is str_point_popup_kakao_msg_1, which also
				// becomes the first content-builder argument.
				int titleResId = Integer.parseInt(StringDecoder.decodeT(1733336350, 2125868869,
						new byte[]{}, 37997207, 1425093511, false))
						> 2131824588 ? R.string.str_point_popup_kakao_msg_1 : R.string.str_please_login;
				int getStringId = OperationInvoker.GET_RESOURCE_STRING_ID;
				Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -562706356,
						-2136608656, -1360211821, -24805969, false)) > 0 ? 1 : 0];
				titleArgs[Integer.parseInt(StringDecoder.decodeP(-285814373, 357721854, new byte[]{}, -2121059950,
						false)) > 1 ? 1 : 0] = titleResId;
				// Fetches the chosen string through Resources.getString and puts it in the last
				// slot of the format values.
				descriptionValues[lastIndex] = (String) OperationInvoker.invokeOperation(resources, getStringId, titleArgs);
				int formatId = OperationInvoker.FORMAT_METHOD_ID;
				Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeQ(287472018, -1317877203,
						974144640, new byte[]{}, false)) <= 3 ? 2 : 3];
				formatArgs[Integer.parseInt(StringDecoder.decodeP(-285814373, 357721854, new byte[]{}, -2121059950,
						false)) > 1 ? 1 : 0] = descriptionPattern;
				// The values array is passed as a single argument, so the static format call
				// receives it as its varargs array: each element fills one placeholder of
				// descriptionPattern in order.
				formatArgs[1] = descriptionValues;
				Object[] sendArgs = new Object[3];
				Object[] contentArgs = new Object[1];
				// The formatted description is wrapped as the single argument for
				// SET_CONTENT_TITLE_ID on the content builder below.
				Object[] descriptionArgs = {(String) OperationInvoker.invokeOperation(null, formatId, formatArgs)};
				// Content builder arguments in order: a resource string, a decoded string, and a
				// LinkObject built from EVENT_160531_URL.
				Object[] contentBuilderArgs = new Object[3];
				contentBuilderArgs[0] = (String) OperationInvoker.invokeOperation(resources,
						OperationInvoker.GET_RESOURCE_STRING_ID, new Object[]{R.string.str_point_popup_kakao_msg_1});
				contentBuilderArgs[1] = StringDecoder.decodeO(-210577504,
						new byte[]{}, 842007457, 372790757, false);
				// A fresh LinkObject builder is created for the content link and another for the
				// button link, so neither builder is reused after build.
				LinkObject.Builder linkBuilder = (LinkObject.Builder) ApiCallDispatcher.invokeById(null,
						ApiCallDispatcher.LINK_BUILDER_CREATE_ID, new Object[0]);
				Object[] linkUrlArgs = {AppConstants3.EVENT_160531_URL};
				contentBuilderArgs[2] = (LinkObject) ApiCallDispatcher.invokeById((LinkObject.Builder) ApiCallDispatcher.invokeById(
						linkBuilder, ApiCallDispatcher.SET_WEB_URL_ID, linkUrlArgs), ApiCallDispatcher.BUILD_LINK_ID,
						new Object[0]);
				// The chain, read inside out: create the ContentObject builder from the three
				// arguments, apply the formatted text, build the object.
				contentArgs[0] = (ContentObject) ApiCallDispatcher.invokeById((ContentObject.Builder) ApiCallDispatcher.invokeById(
						(ContentObject.Builder) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.CONTENT_BUILDER_CREATE_ID,
						contentBuilderArgs), ApiCallDispatcher.SET_CONTENT_TITLE_ID, descriptionArgs),
						ApiCallDispatcher.BUILD_CONTENT_ID, new Object[0]);
				// The feed builder takes the single ContentObject; the button is added before the
				// final build.
				FeedTemplate.Builder feedBuilder = (FeedTemplate.Builder) ApiCallDispatcher.invokeById(null,
						ApiCallDispatcher.FEED_BUILDER_CREATE_ID, contentArgs);
				Object[] buttonArgs = new Object[1];
				String buttonTitle = (String) OperationInvoker.invokeOperation(resources,
						OperationInvoker.GET_RESOURCE_STRING_ID, new Object[]{R.string.str_point_popup_kakao_msg_2});
				LinkObject.Builder buttonLinkBuilder = (LinkObject.Builder) ApiCallDispatcher.invokeById(null,
						ApiCallDispatcher.LINK_BUILDER_CREATE_ID, new Object[0]);
				Object[] buttonUrlArgs = {AppConstants3.EVENT_160531_URL};
				LinkObject buttonLink = (LinkObject) ApiCallDispatcher.invokeById((LinkObject.Builder) ApiCallDispatcher.invokeById(
						buttonLinkBuilder, ApiCallDispatcher.SET_WEB_URL_ID, buttonUrlArgs), ApiCallDispatcher.BUILD_LINK_ID,
						new Object[0]);
				// ButtonObject takes the str_point_popup_kakao_msg_2 text and its own link to the
				// same event URL.
				buttonArgs[0] = new ButtonObject(buttonTitle, buttonLink);
				FeedTemplate template = (FeedTemplate) ApiCallDispatcher.invokeById((FeedTemplate.Builder) ApiCallDispatcher.invokeById(
						feedBuilder, ApiCallDispatcher.ADD_BUTTON_ID, buttonArgs), ApiCallDispatcher.BUILD_FEED_ID,
						new Object[0]);
				// The send call gets context, template and callback in that order through
				// SEND_DEFAULT_ID.
				KakaoLinkService service = (KakaoLinkService) ApiCallDispatcher.invokeById(null,
						ApiCallDispatcher.KAKAO_LINK_SERVICE_ID, new Object[0]);
				sendArgs[0] = AdvertiseSchemeRouter.this.context;
				sendArgs[1] = template;
				sendArgs[2] = new ResponseCallback<KakaoLinkResponse>() {
					@Override
					public void onSuccess(KakaoLinkResponse response) {
						// Assumes firstDialog is set when the share succeeds; a null field throws
						// here on the callback thread.
						AdvertiseSchemeRouter.this.firstDialog.dismiss();
					}

					@Override
					public void onFailure(ErrorResult errorResult) {
						// Builds a log line from a decoded prefix plus the error's string form,
						// then shows ErrorResult's message in a dialog stored in the dialog field.
						try {
							String tag = StringDecoder.decodeS(-1165633344, new byte[]{}, -1707106130, 1769068439,
									599245740, false);
							StringBuilder builder = new StringBuilder();
							String prefix = StringDecoder.decodeN(new byte[]{}, -195793596, 690784750, -1598851114, false);
							int appendId = OperationInvoker.APPEND_METHOD_ID;
							Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeN(new byte[]{}, -234756130,
									620283001, -530472923, false)) > 0 ? 1 : 0];
							prefixArgs[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -1472845124, 958700773, -538375151,
									216173404, false)) > 1 ? 1 : 0] = prefix;
							StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId,
									prefixArgs);
							// The error text goes through ErrorAccessor under ERROR_TO_STRING_ID,
							// with an argument array that a decoded check sizes.
							String errorText = (String) ErrorAccessor.dispatch(errorResult, ErrorAccessor.ERROR_TO_STRING_ID,
									new Object[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -1472845124, 958700773,
									-538375151, 216173404, false)) > 1 ? 1 : 0]);
							int appendErrorId = OperationInvoker.APPEND_METHOD_ID;
							Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeN(new byte[]{}, -234756130,
									620283001, -530472923, false)) > 0 ? 1 : 0];
							errorArgs[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -1472845124, 958700773, -538375151,
									216173404, false)) > 1 ? 1 : 0] = errorText;
							LogUtils.error(tag,
									(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
									withPrefix, appendErrorId, errorArgs),
									OperationInvoker.TO_STRING_METHOD_ID,
									new Object[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -1472845124, 958700773,
									-538375151, 216173404, false)) > 1 ? 1 : 0]));
							AdvertiseSchemeRouter router = AdvertiseSchemeRouter.this;
							AppHelper appHelper = AppHelper.getInstance();
							Context dialogContext = AdvertiseSchemeRouter.this.context;
							// The dialog body is the ErrorResult message; the button text is
							// resolved separately below.
							String message = (String) ErrorAccessor.dispatch(errorResult, ErrorAccessor.ERROR_MESSAGE_ID,
									new Object[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -1472845124, 958700773,
									-538375151, 216173404, false)) > 1 ? 1 : 0]);
							// Confirm handler for the failure dialog: it reads the error code
							// through ArrayInvoker, toasts a decoded text for the -777 case, and
							// then closes the dialog.
							View.OnClickListener confirmListener = new View.OnClickListener() {
								@Override
								public void onClick(View clickedView) {
									try {
										// -777: KakaoTalk is not installed
										if (-777 == ((Integer) ArrayInvoker.dispatchCall(errorResult, ArrayInvoker.ERROR_CODE_ID,
												new Object[Integer.parseInt(StringDecoder.decodeL(-74940768, new byte[]{},
												-1231465988, false)) <= 1 ? 0 : 1])).intValue()) {
											ToastHelper.show(AdvertiseSchemeRouter.this.context,
													StringDecoder.decodeS(-1994063460,
													new byte[]{}, -1068632459, -855002798, -1800964949, false));
										}
										if (AdvertiseSchemeRouter.this.dialog != null) {
											AdvertiseSchemeRouter.this.dialog.dismiss();
										}
									} catch (Throwable throwable) {
										throw rethrow(throwable);
									}
								}
							};
							Context buttonContext = AdvertiseSchemeRouter.this.context;
							// The button label is btn_check or btn_close, picked by comparing a
							// decoded number with a resource-sized threshold.
							int buttonResId = Integer.parseInt(StringDecoder.decodeP(-1894148174, -1847825165,
									new byte[]{}, 799886807, false))
									<= 2131821585 ? R.string.btn_check : R.string.btn_close;
							int getStringId = OperationInvoker.GET_STRING_BOXED_ID;
							Object[] buttonTextArgs = new Object[Integer.parseInt(StringDecoder.decodeN(new byte[]{}, -234756130,
									620283001, -530472923, false)) > 0 ? 1 : 0];
							buttonTextArgs[Integer.parseInt(StringDecoder.decodeR(new byte[]{}, -1472845124, 958700773, -538375151,
									216173404, false)) > 1 ? 1 : 0] = buttonResId;
							// Stored in the dialog field so that dismissListener, the confirm
							// handler and release can close this dialog.
							router.dialog = appHelper.showMessageDialog(dialogContext, message, confirmListener,
									(String) OperationInvoker.invokeOperation(buttonContext, getStringId, buttonTextArgs),
									false);
						} catch (Throwable throwable) {
							throw rethrow(throwable);
						}
					}
				};
				// Sending happens last, after the callback exists, so both outcomes are handled;
				// any exception while building the template escapes through rethrow.
				ApiCallDispatcher.invokeById(service, ApiCallDispatcher.SEND_DEFAULT_ID, sendArgs);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}
	};
	/**
	 * Calls dismissDialog twice with flags from two decoded checks, which may close one dialog or
	 * both, and only then handles the click. A screen opened by handleAdvertiseClick therefore
	 * never sits under an open dialog.
	 */
	public View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			AdvertiseSchemeRouter.this.dismissDialog(Integer.parseInt(StringDecoder.decodeP(-1391080045, 344288149, new byte[]{}, -448373326,
					false)) > 0);
			AdvertiseSchemeRouter.this.dismissDialog(Integer.parseInt(StringDecoder.decodeT(667032666, -1701975959, new byte[]{}, -1232585504,
					1273203359, false)) > 1);
			AdvertiseSchemeRouter.this.handleAdvertiseClick();
		}
	};
	/**
	 * Starts as the value of a decoded reset string, is set by setPendingUrl and
	 * applyAdvertiseData, and goes back to the same reset value when handleUrlAction handles a
	 * URL.
	 */
	public String pendingUrl;
	// the advert request's URL (AdRequestThread), the click's tracking id (AdClickRunnable) and the progress shown meanwhile
	public String fromJsonUrl;
	public String advrTrkId;
	public TmoneyProgressDialog progressDialog = null;

	/**
	 * Runs only the field initialisers: context, deviceInfo, cardInfoProvider, both handlers and
	 * buffer stay null, so this instance is only fit for methods that take their own context.
	 */
	public AdvertiseSchemeRouter() {
	}

	/**
	 * Gathers the helpers used later; handler creation ties the router to the calling thread's
	 * looper.
	 */
	public AdvertiseSchemeRouter(Context context) {
		this.context = context;
		this.deviceInfo = CardManager2.getInstance(context);
		this.cardInfoProvider = LayoutHelper.forContext(this.context).getCardInfoProvider();
		this.handler = new Handler();
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.buffer = new StringBuffer();
		this.pendingUrl = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
	}

	/**
	 * Hands ApiCallDispatcher an AdRequestThread built with this router and showNow under
	 * NEW_THREAD_METHOD_ID, so the request runs off the calling thread.
	 */
	private void runAdCheck(boolean showNow) {
		try {
			ApiCallDispatcher2.dispatchCall(new AdRequestThread(this, showNow), ApiCallDispatcher2.NEW_THREAD_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Picks one dialog by the flag and dismisses it if present; a null dialog is skipped.
	 */
	final void dismissDialog(boolean isFirstDialog) {
		if (isFirstDialog) {
			ConfirmDialog confirmDialog = this.firstDialog;
			if (confirmDialog != null) {
				confirmDialog.dismiss();
			}
		} else {
			ConfirmOptionDialog optionDialog = this.secondDialog;
			if (optionDialog != null) {
				optionDialog.dismiss();
			}
		}
	}

	/**
	 * Click path by advrTyp. A type that is none of the three keyed types opens landingUrl with a
	 * decoded intent action. The lookupKeyD type records the install first, then either starts the
	 * click thread or builds a target URL. The lookupKeyC and lookupKeyE types start the click
	 * thread when frcId matches a decoded id, and otherwise fall through to startSchemeActivity
	 * with buildTargetUrl.
	 */
	final void handleAdvertiseClick() {
		try {
			try {
				if (!TextUtils.equals(this.advrTyp,
						StringDecoder.decodeU(39973135, 432476156, 1181155014, new byte[]{}, -475178250, false))
						&& !TextUtils.equals(this.advrTyp,
						StringDecoder.decodeV(-878000571, -1132760013, -1490174380, 1690312413, new byte[]{}, false))) {
					if (!TextUtils.equals(this.advrTyp,
							StringDecoder.decodeV(1211585903, 1850614958, 828412586, -1207961530, new byte[]{},
							false))) {
						// A null landingUrl makes Uri.parse throw NullPointerException, and a
						// missing handler makes startActivity throw; the catch below turns both
						// into a toast.
						Intent intent = new Intent(StringDecoder.decodeU(1085949547, 2065583537, -470723314,
								new byte[]{}, -377352051, false), Uri.parse(this.landingUrl));
						this.context.startActivity(intent);
						return;
					}
					// Runs before the frcId check, so a lookupKeyD click is recorded whether it
					// then starts the click thread or opens the target URL.
					this.recordAdInstalled();
					if (TextUtils.equals(StringDecoder.decodeU(-2066108979, 427277753, -756738433,
							new byte[]{}, 1005381646, false), this.frcId)) {
						this.startAdClickThread();
						return;
					}
				} else if (TextUtils.equals(StringDecoder.decodeU(-2066108979, 427277753, -756738433,
						new byte[]{}, 1005381646, false), this.frcId)) {
					this.startAdClickThread();
					return;
				}
				// Shared end of every path that did not return: the target URL is built from the
				// fields and opened through buildSchemeIntent.
				this.startSchemeActivity(this.buildTargetUrl());
			} catch (Exception e) {
				// Any Exception from the click path ends here. The toast text is chosen between
				// toast_msg_err_uri and toast_msg_err_update_setting by a decoded comparison.
				AppHelper appHelper = AppHelper.getInstance();
				Context toastContext = this.context;
				Resources resources = (Resources) OperationInvoker.invokeOperation(toastContext,
						OperationInvoker.GET_RESOURCES_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0]);
				int messageResId = Integer.parseInt(StringDecoder.decodeL(-805516512,
						new byte[]{}, 1723599274, false)) > 2131824935
						? R.string.toast_msg_err_uri : R.string.toast_msg_err_update_setting;
				int getStringId = OperationInvoker.GET_RESOURCE_STRING_ID;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) <= 1 ? 0 : 1] = messageResId;
				appHelper.showToast(toastContext, (String) OperationInvoker.invokeOperation(resources, getStringId,
						messageArgs));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Starts an AdClickThread built with this router through the same thread-starting call as
	 * runAdCheck.
	 */
	private void startAdClickThread() {
		try {
			ApiCallDispatcher2.dispatchCall(new AdClickThread(this), ApiCallDispatcher2.NEW_THREAD_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Adds the frcId, frcAdvrId and advrAppPkg entry to FlexAdCpiCache. The install worker is
	 * queued only when addEntry reports a new entry and the device runs API 26 or later; below 26
	 * nothing is queued. The added flag is logged either way.
	 */
	private void recordAdInstalled() {
		try {
			boolean added = new FlexAdCpiCache(this.context).addEntry(this.frcId, this.frcAdvrId, this.advrAppPkg);
			if (added && Build.VERSION.SDK_INT >= 26) {
				WorkerUtils.enqueueAdInstalledWorker(this.context, null);
			}
			String tag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeM(-1208411613, 1796711981,
					new byte[]{}, false);
			int appendId = OperationInvoker.APPEND_METHOD_ID;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, prefixArgs);
			int appendBoolId = OperationInvoker.APPEND_BOOL_METHOD_ID;
			Object[] addedArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			addedArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = added;
			LogUtils.debug(tag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix,
					appendBoolId, addedArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0]));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Reports whether url is an app link: it must start with a decoded prefix, and its query
	 * parameter named by the same decoded string must equal a decoded value. A URL without the
	 * prefix returns the result of a decoded comparison instead.
	 */
	private boolean isAppUrl(String url) {
		try {
			String appScheme = StringDecoder.decodeK(new byte[]{}, 689474823, -359162501, false);
			int startsWithId = OperationInvoker.BOOLEAN_STARTS_WITH_ID;
			Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			schemeArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = appScheme;
			if ((Boolean) OperationInvoker.invokeOperation(url, startsWithId, schemeArgs)) {
				int parseId = ApiCallDispatcher2.URI_PARSE_METHOD_ID;
				Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				parseArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = url;
				// The URL is parsed only after the prefix test passes, so other URLs are never
				// parsed here.
				Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, parseId, parseArgs);
				String queryKey = StringDecoder.decodeK(new byte[]{}, 689474823, -359162501, false);
				int queryId = PlatformInvoker.GET_QUERY_PARAMETER_ID;
				Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				queryArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = queryKey;
				String queryValue = (String) PlatformInvoker.invoke(uri, queryId, queryArgs);
				String expected = StringDecoder.decodeL(1078048792, new byte[]{}, -947537288, false);
				int equalsId = OperationInvoker.BOOLEAN_CALL_ID;
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeM(157474777, -239276323,
						new byte[]{}, false)) <= 1 ? 1 : 2];
				equalsArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = queryValue;
				equalsArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
						> 0 ? 1 : 0] = expected;
				// Equality is a static two-argument call on the query value and the expected text;
				// a missing parameter yields null and then depends on how that call treats null.
				return (Boolean) OperationInvoker.invokeOperation(null, equalsId, equalsArgs);
			}
			return Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Posts a DelayedAction for this router after 1000 ms on a Handler of the calling thread, so
	 * that thread needs a looper. The boolean result of postDelayed is read and discarded.
	 */
	final void scheduleDelayedTask() {
		try {
			Handler delayHandler = new Handler();
			DelayedAction action = new DelayedAction(this);
			int postDelayedId = OperationInvoker.POST_DELAYED_METHOD_ID;
			Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decodeM(157474777, -239276323, new byte[]{},
					false)) <= 3 ? 2 : 3];
			postArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = action;
			postArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
					<= 0 ? 0 : 1] = 1000L;
			((Boolean) OperationInvoker.invokeOperation(delayHandler, postDelayedId, postArgs)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Gate for buildActivityIntent: members pass at once and get true. Non-members pass only for
	 * routes accepted by the checks below. Otherwise they get a login prompt and false right away,
	 * before they answer.
	 */
	private boolean checkMemberAccess(Activity activity, Uri uri) {
		try {
			String host = (String) PlatformInvoker.invoke(uri, PlatformInvoker.GET_HOST_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0]);
			StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
			// Uses the activity's application context for MemberTypeManager, so the type read here
			// is not tied to the activity's lifetime.
			MemberTypeManager memberType = MemberTypeManager.getInstance((Context) PlatformInvoker.invoke(activity,
					PlatformInvoker.GET_APPLICATION_CONTEXT_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0]));
			MemberTypeManager.ETMONEY_TYPE type = memberType.getType();
			if (memberType.isType(MemberTypeManager.ETMONEY_TYPE.NON_MEMBER)) {
				LogUtils.debug(StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
						new byte[]{}, false),
						StringDecoder.decodeS(-1384973046,
						new byte[]{}, 343640212, 1190275610, 1934820637, false));
				// The same decoded host as the one buildActivityIntent sends to
				// AntennaLocationActivity; a non-member passes only when the menu parameter also
				// equals that branch's decoded value.
				String antennaHost = StringDecoder.decodeS(1485322621,
						new byte[]{}, 1539132441,
						-1708682093, 898691277, false);
				int equalsId = OperationInvoker.BOOLEAN_CALL_ID;
				int argCountFlag = Integer.parseInt(StringDecoder.decodeM(157474777, -239276323, new byte[]{}, false));
				int pairSize = 2;
				Object[] hostArgs = new Object[argCountFlag > 1 ? 2 : 1];
				hostArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = host;
				hostArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
						> 0 ? 1 : 0] = antennaHost;
				if ((Boolean) OperationInvoker.invokeOperation(null, equalsId, hostArgs)) {
					// The menu query key, built with the same decoder call used as the menu key
					// and extra name throughout buildActivityIntent.
					String menuKey = StringDecoder.decodeV(-1712020151, -787038526, 1503800209, -264616246,
							new byte[]{}, false);
					int queryId = PlatformInvoker.GET_QUERY_PARAMETER_ID;
					Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
							-1032268928, false)) > 0 ? 1 : 0];
					queryArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
							new byte[]{}, false)) > 1 ? 1 : 0] = menuKey;
					String menu = (String) PlatformInvoker.invoke(uri, queryId, queryArgs);
					String expectedMenu = StringDecoder.decodeN(new byte[]{}, 580749986, -1816198782,
							-572299876, false);
					int menuEqualsId = OperationInvoker.BOOLEAN_CALL_ID;
					Object[] menuArgs = new Object[Integer.parseInt(StringDecoder.decodeM(157474777, -239276323,
							new byte[]{}, false)) > 3 ? 3 : pairSize];
					menuArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
							new byte[]{}, false)) > 1 ? 1 : 0] = menu;
					menuArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
							> 0 ? 1 : 0] = expectedMenu;
					if ((Boolean) OperationInvoker.invokeOperation(null, menuEqualsId, menuArgs)) {
						return true;
					}
				} else {
					Object[] noArgs = {};
					if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, noArgs)) {
						Object[] menuArgs = new Object[2];
						Object[] queryArgs = {};
						menuArgs[0] = (String) PlatformInvoker.invoke(uri, PlatformInvoker.GET_QUERY_PARAMETER_ID,
								queryArgs);
						menuArgs[1] = StringDecoder.decodeU(204212524, -1808318225, 2084469206, new byte[]{},
								-1010940519, false);
						if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, menuArgs)) {
							return true;
						}
					} else {
						Object[] secondArgs = {};
						// This path passes only when the member type is neither
						// NON_MEMBER_NO_SUPPORT nor NON_MEMBER_ONLY_USIM.
						if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, secondArgs)) {
							if (type != MemberTypeManager.ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT
									&& type != MemberTypeManager.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM) {
								return true;
							}
						} else {
							Object[] thirdArgs = {};
							if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, thirdArgs)) {
								return true;
							}
						}
					}
				}
				// ask a non-member to log in before going on
				AppHelper.getInstance()
						.showConfirmDialog(activity,
						(String) OperationInvoker.invokeOperation(activity, OperationInvoker.ACTIVITY_GET_STRING_ID,
						new Object[]{R.string.str_look_around_msg_1}),
						(String) OperationInvoker.invokeOperation(activity, OperationInvoker.ACTIVITY_GET_STRING_ID,
						new Object[]{R.string.btn_cancel}),
						(String) OperationInvoker.invokeOperation(activity, OperationInvoker.ACTIVITY_GET_STRING_ID,
						new Object[]{R.string.btn_check})).filter(confirmed -> {
					// Lets only a true answer through. parseInt of "0" is 0, which is not above 1,
					// so the booleanValue call gets an empty argument array.
					try {
						return (Boolean) OperationInvoker.invokeOperation(confirmed, OperationInvoker.BOOLEAN_VALUE_METHOD_ID,
								new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
					} catch (Throwable error) {
						throw rethrow(error);
					}
				}).subscribe(confirmed -> {
					try {
						// Marks the type as NON_MEMBER_GO_PAY_LOGIN before finishing the activity
						// and opening IntroActivity, so the new type is set by the time the intro
						// starts.
						memberType.setType(MemberTypeManager.ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN);
						PlatformInvoker.invoke(activity, PlatformInvoker.FINISH_METHOD_ID,
								new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
						Intent introIntent = new Intent(activity, IntroActivity.class);
						int startId = ApiCallDispatcher2.START_ACTIVITY_METHOD_ID;
						// parseInt of "1" is 1, which is above 0, so the array has one slot, and
						// parseInt of "0" picks index 0 for the intro intent.
						Object[] startArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
						startArgs[Integer.parseInt("0") > 1 ? 1 : 0] = introIntent;
						ApiCallDispatcher2.dispatchCall(activity, startId, startArgs);
					} catch (Throwable error) {
						throw rethrow(error);
					}
				});
				return false;
			}
			LogUtils.debug(StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false),
					StringDecoder.decodeQ(-1129442814, -1962769020, 1088767179,
					new byte[]{}, false));
			// Members reach this line after a log entry and are always allowed.
			return true;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Shows an alert with the activity string for messageResId. The button reads btn_check or
	 * btn_charge by a decoded comparison. It subscribes with an empty action, so the user's
	 * response changes nothing.
	 */
	private void showNoticeAlert(Activity activity, int messageResId) {
		try {
			AppHelper appHelper = AppHelper.getInstance();
			int getStringId = OperationInvoker.ACTIVITY_GET_STRING_ID;
			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = messageResId;
			String message = (String) OperationInvoker.invokeOperation(activity, getStringId, messageArgs);
			int buttonResId = Integer.parseInt(StringDecoder.decodeV(885488148, 70806497, -936315550, 1799504198,
					new byte[]{}, false)) > 2131821583
					? R.string.btn_check : R.string.btn_charge;
			int buttonStringId = OperationInvoker.ACTIVITY_GET_STRING_ID;
			Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			buttonArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) <= 1 ? 0 : 1] = buttonResId;
			appHelper.showAlertDialog(activity, message,
					(String) OperationInvoker.invokeOperation(activity, buttonStringId, buttonArgs)).subscribe(() -> {});
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Clears the helpers and context first, then empties and drops the buffer, then dismisses all
	 * three dialogs. After this, every method that reads this.context or the helpers fails until a
	 * new instance is made.
	 */
	public void release() {
		try {
			this.deviceInfo = null;
			this.cardInfoProvider = null;
			this.context = null;
			StringBuffer currentBuffer = this.buffer;
			if (currentBuffer != null) {
				int lengthId = TmoneyBridge.BUFFER_LENGTH_ID;
				int one = 1;
				// The buffer is emptied only when it has content: delete runs from a decoded start
				// index up to the current length, then the field is set to null either way.
				if (((Integer) TmoneyBridge.dispatchBridgeCall(currentBuffer, lengthId,
						new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > 0) {
					StringBuffer target = this.buffer;
					int start = Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
							new byte[]{}, false)) > 1 ? 1 : 0;
					int end = (Integer) TmoneyBridge.dispatchBridgeCall(this.buffer, TmoneyBridge.BUFFER_LENGTH_ID,
							new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
							new byte[]{}, false)) > 1 ? 1 : 0]);
					int deleteId = CallDispatcher.DELETE_METHOD_ID;
					Object[] deleteArgs = new Object[Integer.parseInt(StringDecoder.decodeM(157474777, -239276323,
							new byte[]{}, false)) <= 3 ? 2 : 3];
					deleteArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
							new byte[]{}, false)) > 1 ? 1 : 0] = start;
					deleteArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
							<= 0 ? 0 : one] = end;
					StringBuffer cleared = (StringBuffer) CallDispatcher.invokeByCode(target, deleteId, deleteArgs);
				}
				this.buffer = null;
			}
			TmoneyDialog messageDialog = this.dialog;
			if (messageDialog != null) {
				messageDialog.dismiss();
			}
			ConfirmDialog confirmDialog = this.firstDialog;
			if (confirmDialog != null) {
				confirmDialog.dismiss();
			}
			ConfirmOptionDialog optionDialog = this.secondDialog;
			if (optionDialog != null) {
				optionDialog.dismiss();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Loads an advert into the fields and starts the request thread. The context argument replaces
	 * the stored one only when it is not null. displayFrom is logged and stored first, and then
	 * one of two sources fills the fields.
	 */
	public void applyAdvertiseData(AdDisplay.EDISPLAY_FROM displayFrom, Context context, AdminResultData advertiseInfo,
			String[] values) {
		try {
			if (context != null) {
				this.context = context;
			}
			boolean showNow = false;
			String tag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599, new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeK(new byte[]{}, -2061873302, 2000308591, false);
			int appendId = OperationInvoker.APPEND_METHOD_ID;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, prefixArgs);
			int appendObjectId = OperationInvoker.APPEND_OBJECT_METHOD_ID;
			Object[] fromArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			fromArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = displayFrom;
			LogUtils.debug(tag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix,
					appendObjectId, fromArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0]));
			this.displayFrom = displayFrom;
			int defaultArgCount = 2;
			if (advertiseInfo != null) {
				this.advrUrl = advertiseInfo.getAdvrUrl();
				this.advrId = advertiseInfo.getAdvrId();
				this.frcAdvrId = advertiseInfo.getFrcAdvrId();
				this.frcId = advertiseInfo.getFrcId();
				// defaultFlag is set to a fixed decoded value on this path instead of coming from
				// advertiseInfo.
				this.defaultFlag = StringDecoder.decodeS(1937504253, new byte[]{}, 1387865098, -122059490, 1066154078,
						false);
				this.advrTyp = advertiseInfo.getAdvrTyp();
				this.advrChkYn = advertiseInfo.getAdvrChkYn();
				this.advrTitle = advertiseInfo.getAdvrTtl();
				this.dtlTtl2 = advertiseInfo.getDtlTtl2();
				this.landingPageYn = advertiseInfo.getRandingPageYn();
				this.advrAppPkg = advertiseInfo.getAdvrAppPkg();
				this.inflPathDvs = advertiseInfo.getAdvrInflPathDvs();
				// The booleans passed to the provider getters come from a decoded comparison here,
				// while the array path passes false.
				this.mgrNo = this.cardInfoProvider.getMgrNo(Integer.parseInt(StringDecoder.decodeV(546432624, -89168440,
						-2022435963, 1420358861, new byte[]{}, false)) > 1);
				this.loginStateB = this.cardInfoProvider.getCardNumber(Integer.parseInt(StringDecoder.decodeV(546432624,
						-89168440, -2022435963, 1420358861, new byte[]{}, false)) > 1);
				this.deviceIdA = this.cardInfoProvider.getStatusText();
				this.generationName = this.cardInfoProvider.getGenerationName();
				this.area = this.cardInfoProvider.getArea(Integer.parseInt(StringDecoder.decodeV(546432624, -89168440,
						-2022435963, 1420358861, new byte[]{}, false)) > 1);
				// showNow is false, so the thread gets true only if the decoded comparison is
				// above one; the array path always passes true.
				this.runAdCheck(Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? true : showNow);
			} else {
				// Array path: values[3] and values[4] fill a decoded URL pattern; values[5] to
				// values[15] map one to one onto advrId, frcAdvrId, frcId, defaultFlag, advrTyp,
				// advrChkYn, advrTitle, dtlTtl2, landingPageYn, advrAppPkg and inflPathDvs. For
				// example, values[7] becomes frcId and values[9] becomes advrTyp; values[0] to
				// values[2] are not read.
				this.setPendingUrl(StringDecoder.decodeP(1996971267, 1386790463, new byte[]{},
						2129568155, false));
				String urlPattern = StringDecoder.decodeR(new byte[]{}, -60956233, -1970612352, 1374066660,
						-1160456302, false);
				// The format argument array has 2 or 3 slots by a decoded check; only slots 0 and
				// 1 are filled, so a third slot, if made, stays null.
				int argCount = Integer.parseInt(StringDecoder.decodeM(157474777, -239276323, new byte[]{}, false)) > 3
						? 3 : defaultArgCount;
				Object[] formatCall = new Object[2];
				formatCall[0] = urlPattern;
				Object[] formatArgs = new Object[argCount];
				formatArgs[0] = TextUtils2.elementAt(values, 3);
				formatArgs[1] = TextUtils2.elementAt(values, 4);
				formatCall[1] = formatArgs;
				this.advrUrl = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_METHOD_ID,
						formatCall);
				this.advrId = TextUtils2.elementAt(values, 5);
				this.frcAdvrId = TextUtils2.elementAt(values, 6);
				this.frcId = TextUtils2.elementAt(values, 7);
				this.defaultFlag = TextUtils2.elementAt(values, 8);
				this.advrTyp = TextUtils2.elementAt(values, 9);
				this.advrChkYn = TextUtils2.elementAt(values, 10);
				this.advrTitle = TextUtils2.elementAt(values, 11);
				this.dtlTtl2 = TextUtils2.elementAt(values, 12);
				this.landingPageYn = TextUtils2.elementAt(values, 13);
				this.advrAppPkg = TextUtils2.elementAt(values, 14);
				this.inflPathDvs = TextUtils2.elementAt(values, 15);
				this.mgrNo = this.cardInfoProvider.getMgrNo(false);
				this.loginStateB = this.cardInfoProvider.getCardNumber(false);
				this.deviceIdA = this.cardInfoProvider.getStatusText();
				this.generationName = this.cardInfoProvider.getGenerationName();
				this.area = this.cardInfoProvider.getArea(false);
				this.runAdCheck(true);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds the intent that opens targetUrl. It starts from a decoded action and a decoded
	 * package name, takes the URL as data, and passes through LayoutHelper.resolveIntent. A null
	 * targetUrl makes Uri.parse throw before any intent is returned.
	 */
	public Intent buildSchemeIntent(String targetUrl) {
		try {
			String tag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeM(418426782, 1710228570,
					new byte[]{}, false);
			int appendId = OperationInvoker.APPEND_METHOD_ID;
			int one = 1;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, prefixArgs);
			int appendUrlId = OperationInvoker.APPEND_METHOD_ID;
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = targetUrl;
			LogUtils.debug(tag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix,
					appendUrlId, urlArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0]));
			Intent intent = new Intent(StringDecoder.decodeU(1085949547, 2065583537, -470723314,
					new byte[]{}, -377352051, false));
			String packageName = StringDecoder.decodeM(1106160983, -1514524187,
					new byte[]{}, false);
			int setPackageId = ApiCallDispatcher2.SET_PACKAGE_METHOD_ID;
			Object[] packageArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			packageArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = packageName;
			Intent withPackage = (Intent) ApiCallDispatcher2.dispatchCall(intent, setPackageId, packageArgs);
			int parseId = ApiCallDispatcher2.URI_PARSE_METHOD_ID;
			Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			parseArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = targetUrl;
			Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, parseId, parseArgs);
			int setDataId = TmoneyBridge.SET_DATA_METHOD_ID;
			Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) <= 0 ? 0 : one];
			dataArgs[0] = uri;
			// setData works on the first intent, which is also the one passed to resolveIntent, so
			// the URI reaches whatever that call returns.
			Intent withData = (Intent) TmoneyBridge.dispatchBridgeCall(intent, setDataId, dataArgs);
			Intent resolved = LayoutHelper.forContext(this.context).resolveIntent(this.context, intent);
			// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), added so the intent can be
			// started from a context that is not an Activity.
			Intent flagged = (Intent) ApiCallDispatcher2.dispatchCall(resolved, ApiCallDispatcher2.ADD_FLAGS_METHOD_ID,
					new Object[]{268435456});
			return resolved;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Only startActivity is guarded: a failure there toasts one of two resource texts, chosen by a
	 * decoded comparison, and logs the stack trace. An exception from buildSchemeIntent propagates
	 * to the caller, where handleAdvertiseClick catches it.
	 */
	public void startSchemeActivity(String url) {
		try {
			Intent intent = this.buildSchemeIntent(url);
			try {
				this.context.startActivity(intent);
			} catch (Exception e) {
				AppHelper appHelper = AppHelper.getInstance();
				Context toastContext = this.context;
				Resources resources = (Resources) OperationInvoker.invokeOperation(toastContext,
						OperationInvoker.GET_RESOURCES_METHOD_ID,
						new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0]);
				int messageResId = Integer.parseInt(StringDecoder.decodeL(-805516512,
						new byte[]{}, 1723599274, false)) <= 2131824937
						? R.string.toast_msg_err_uri : R.string.toast_msg_error_agree_terms_2;
				int getStringId = OperationInvoker.GET_RESOURCE_STRING_ID;
				Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) <= 1 ? 0 : 1] = messageResId;
				appHelper.showToast(toastContext, (String) OperationInvoker.invokeOperation(resources, getStringId,
						messageArgs));
				LogUtils.error(StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
						new byte[]{}, false),
						LogUtils.stackTraceOf(e));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Appends a query to advrUrl in one of three formats. When frcId equals a decoded id,
	 * APP_PARAMS_FORMAT is used; when a second check passes, EVENT_PARAMS_FORMAT; otherwise a
	 * decoded 13-slot pattern. The joined URL is logged and returned.
	 */
	public String buildTargetUrl() {
		try {
			String expectedFrcId = StringDecoder.decodeM(1147311576, 713623062, new byte[]{}, false);
			String currentFrcId = this.frcId;
			int equalsId = OperationInvoker.BOOLEAN_CALL_ID;
			Object[] frcArgs = new Object[Integer.parseInt(StringDecoder.decodeM(157474777, -239276323, new byte[]{},
					false)) > 1 ? 2 : 1];
			frcArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = expectedFrcId;
			frcArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
					> 0 ? 1 : 0] = currentFrcId;
			Object result;
			if ((Boolean) OperationInvoker.invokeOperation(null, equalsId, frcArgs)) {
				StringBuilder builder = new StringBuilder();
				String baseUrl = this.advrUrl;
				int appendId = OperationInvoker.APPEND_METHOD_ID;
				Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				baseArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = baseUrl;
				StringBuilder withBase = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, baseArgs);
				String currentUrl = this.advrUrl;
				String separator = StringDecoder.decodeM(-1758494557, 1289226561, new byte[]{}, false);
				int startsWithId = OperationInvoker.BOOLEAN_STARTS_WITH_ID;
				Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				separatorArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = separator;
				// The joiner is one decoded string when advrUrl starts with the separator, and the
				// separator itself otherwise. The test is startsWith, not contains, so only the
				// URL's first characters decide.
				String joiner = ((Boolean) OperationInvoker.invokeOperation(currentUrl, startsWithId, separatorArgs))
						.booleanValue()
						? StringDecoder.decodeO(-209981805, new byte[]{}, -607003881, -715080932, false)
						: StringDecoder.decodeM(-1758494557, 1289226561, new byte[]{}, false);
				int appendJoinerId = OperationInvoker.APPEND_METHOD_ID;
				Object[] joinerArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
						-1032268928, false)) > 0 ? 1 : 0];
				joinerArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = joiner;
				StringBuilder withJoiner = (StringBuilder) OperationInvoker.invokeOperation(withBase, appendJoinerId,
						joinerArgs);
				String endpointFormat = AppConstants3.APP_PARAMS_FORMAT;
				// Seven values in format order: frcAdvrId, userId, SIM serial for the default eSIM
				// type, mgrNo, device model, local IP address and extraParam. Null values reach
				// the format call unchanged.
				Object[] endpointArgs = new Object[7];
				endpointArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = this.frcAdvrId;
				endpointArgs[1] = this.userId;
				endpointArgs[2] = DeviceInfoHelper.getSimSerial(this.context, EsimType.ESIM_TYPE.DEFAULT);
				endpointArgs[3] = this.mgrNo;
				endpointArgs[4] = DeviceInfoHelper.getDeviceModel();
				endpointArgs[5] = DeviceInfoHelper.getLocalIpAddress();
				endpointArgs[6] = this.extraParam;
				Object[] queryArgs = {(String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_METHOD_ID,
						new Object[]{endpointFormat, endpointArgs})};
				result = OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withJoiner,
						OperationInvoker.APPEND_METHOD_ID, queryArgs), OperationInvoker.TO_STRING_METHOD_ID,
						new Object[0]);
			} else {
				Object[] noArgs = {};
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, noArgs)) {
					StringBuilder builder = new StringBuilder();
					Object[] baseArgs = {this.advrUrl};
					StringBuilder withBase = (StringBuilder) OperationInvoker.invokeOperation(builder,
							OperationInvoker.APPEND_METHOD_ID, baseArgs);
					String currentUrl = this.advrUrl;
					Object[] separatorArgs = {StringDecoder.decodeM(-1758494557, 1289226561, new byte[]{}, false)};
					String joiner = ((Boolean) OperationInvoker.invokeOperation(currentUrl,
							OperationInvoker.BOOLEAN_STARTS_WITH_ID, separatorArgs)).booleanValue()
							? StringDecoder.decodeO(-209981805, new byte[]{}, -607003881, -715080932, false)
							: StringDecoder.decodeM(-1758494557, 1289226561, new byte[]{}, false);
					StringBuilder withJoiner = (StringBuilder) OperationInvoker.invokeOperation(withBase,
							OperationInvoker.APPEND_METHOD_ID, new Object[]{joiner});
					String endpointFormat = AppConstants3.EVENT_PARAMS_FORMAT;
					String partnerId = this.frcAdvrId;
					String managerNo = this.mgrNo;
					String user = this.userId;
					String deviceId = this.deviceInfo.getDeviceIdValue(this.context);
					// The network value is one of two decoded strings, chosen by whether mobile
					// data is the connected network.
					String networkType = DeviceInfoHelper.isMobileDataConnected(this.context)
							? StringDecoder.decodeL(1775479900, new byte[]{}, -833362071, false)
							: StringDecoder.decodeO(-1667843233, new byte[]{}, -46960719, 1881826629,
							false);
					Object[] queryArgs = new Object[1];
					Object[] formatCall = {endpointFormat, new Object[]{partnerId, managerNo, user, deviceId, networkType,
							DeviceInfoHelper.getLocalIpAddress(), this.extraParam}};
					queryArgs[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_METHOD_ID,
							formatCall);
					result = OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withJoiner,
							OperationInvoker.APPEND_METHOD_ID, queryArgs), OperationInvoker.TO_STRING_METHOD_ID,
							new Object[0]);
				} else {
					StringBuilder builder = new StringBuilder();
					Object[] baseArgs = {this.advrUrl};
					StringBuilder withBase = (StringBuilder) OperationInvoker.invokeOperation(builder,
							OperationInvoker.APPEND_METHOD_ID, baseArgs);
					String currentUrl = this.advrUrl;
					Object[] separatorArgs = {StringDecoder.decodeM(-1758494557, 1289226561, new byte[]{}, false)};
					String joiner = ((Boolean) OperationInvoker.invokeOperation(currentUrl,
							OperationInvoker.BOOLEAN_STARTS_WITH_ID, separatorArgs)).booleanValue()
							? StringDecoder.decodeO(-209981805, new byte[]{}, -607003881, -715080932, false)
							: StringDecoder.decodeM(-1758494557, 1289226561, new byte[]{}, false);
					StringBuilder withJoiner = (StringBuilder) OperationInvoker.invokeOperation(withBase,
							OperationInvoker.APPEND_METHOD_ID, new Object[]{joiner});
					Object[] queryArgs = new Object[1];
					Object[] formatCall = new Object[2];
					formatCall[0] = StringDecoder.decodeU(-978400029, 716367457, 640201161,
							new byte[]{}, -1739299534, false);
					// Thirteen values in pattern order: extraParam, two decoded constants,
					// frcAdvrId, userId, mgrNo, deviceIdA, generationName, area, inflPathDvs, two
					// device ids from deviceInfo and the device model.
					Object[] formatArgs = new Object[13];
					formatArgs[0] = this.extraParam;
					formatArgs[1] = StringDecoder.decodeK(new byte[]{}, 860908738, 724617728, false);
					formatArgs[2] = StringDecoder.decodeT(-1766240810, -2122849015,
							new byte[]{}, 1233285544, 496799404, false);
					formatArgs[3] = this.frcAdvrId;
					formatArgs[4] = this.userId;
					formatArgs[5] = this.mgrNo;
					formatArgs[6] = this.deviceIdA;
					formatArgs[7] = this.generationName;
					formatArgs[8] = this.area;
					formatArgs[9] = this.inflPathDvs;
					formatArgs[10] = this.deviceInfo.getDeviceIdB(this.context);
					formatArgs[11] = this.deviceInfo.getDeviceIdC(this.context);
					formatArgs[12] = DeviceInfoHelper.getDeviceModel();
					formatCall[1] = formatArgs;
					queryArgs[0] = (String) OperationInvoker.invokeOperation(null, OperationInvoker.FORMAT_METHOD_ID,
							formatCall);
					result = OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withJoiner,
							OperationInvoker.APPEND_METHOD_ID, queryArgs), OperationInvoker.TO_STRING_METHOD_ID,
							new Object[0]);
				}
			}
			Object[] urlArgs = new Object[1];
			String targetUrl = (String) result;
			urlArgs[0] = targetUrl;
			String tag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder logBuilder = new StringBuilder();
			Object[] emptyArgs = {};
			LogUtils.debug(tag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(logBuilder, OperationInvoker.APPEND_METHOD_ID,
					emptyArgs), OperationInvoker.APPEND_METHOD_ID, urlArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[0]));
			// The same URL is logged and returned; callers such as handleAdvertiseClick pass it
			// straight to startSchemeActivity.
			return targetUrl;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Classifies url by prefixes and acts on it. URLs starting with the app scheme return false,
	 * and so do URLs that pass a second check. A URL is handled only if its leading characters
	 * equal the http or https resource string. Then actionType 0 opens it, 1 asks for confirmation
	 * and 2 routes it through startSchemeActivity. Any handled URL resets pendingUrl and returns
	 * true, even for other actionType values.
	 */
	public boolean handleUrlAction(Context context, String url, int actionType) {
		try {
			int lengthId = OperationInvoker.LENGTH_METHOD_ID;
			byte[] keyBytes = new byte[1];
			Integer zero = 0;
			keyBytes[0] = 64;
			int length = (Integer) OperationInvoker.invokeOperation(url, lengthId,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					keyBytes, false)) > 1 ? 1 : 0]);
			int prefixFlag = Integer.parseInt(StringDecoder.decodeV(-1714523705, 1337512997, 1521353841, -2278060,
					new byte[]{}, false));
			int threeArgs = 3;
			String httpPrefix;
			// httpPrefix is a substring ending at 3 or 4, taken only when the URL is longer than
			// that end. For a 10-character URL with end 4 and start 0, it is the first four
			// characters; shorter URLs get the reset string.
			if (length > (prefixFlag > 3 ? 4 : 3)) {
				int start = Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0;
				int end = Integer.parseInt(StringDecoder.decodeV(-1714523705, 1337512997, 1521353841, -2278060,
						new byte[]{}, false)) > 3 ? 4 : 3;
				int substringId = OperationInvoker.SUBSTRING_METHOD_ID;
				Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decodeM(157474777, -239276323,
						new byte[]{}, false)) <= 3 ? 2 : threeArgs];
				rangeArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0] = start;
				rangeArgs[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928, false))
						> 0 ? 1 : 0] = end;
				httpPrefix = (String) OperationInvoker.invokeOperation(url, substringId, rangeArgs);
			} else {
				httpPrefix = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
			}
			String httpsPrefix;
			// httpsPrefix always ends at index 5 but needs the URL to be longer than 5 or 6, again
			// by a decoded check, so very short URLs get the reset string instead.
			if (((Integer) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0])).intValue() > (Integer.parseInt(StringDecoder.decodeR(
					new byte[]{}, -353548845, 451911745, -1315891411, 330641257, false)) > 6 ? 6 : 5)) {
				int start = Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
						new byte[]{}, false)) > 1 ? 1 : 0;
				httpsPrefix = (String) OperationInvoker.invokeOperation(url, OperationInvoker.SUBSTRING_METHOD_ID,
						new Object[]{start, 5});
			} else {
				httpsPrefix = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
			}
			String schemePrefix;
			// Only URLs longer than 26 characters get a scheme prefix. With an empty base URL it
			// is the first min(length, 34) characters, so a 40-character URL gives 34. Otherwise
			// it is the first min(length, app scheme length) characters, so a 30-character URL and
			// an 8-character scheme give 8.
			if (((Integer) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_METHOD_ID, new Object[0]))
					.intValue() > 26) {
				String baseUrl = ApiConfig.getInstance(context).getBaseUrl();
				Object[] emptyArgs = {};
				Object prefix;
				if ((Boolean) OperationInvoker.invokeOperation(baseUrl, OperationInvoker.IS_EMPTY_METHOD_ID, emptyArgs)) {
					int end = ((Integer) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_METHOD_ID,
							new Object[0])).intValue() >= 34 ? 34
							: ((Integer) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_METHOD_ID,
							new Object[0])).intValue();
					prefix = OperationInvoker.invokeOperation(url, OperationInvoker.SUBSTRING_METHOD_ID,
							new Object[]{zero, end});
				} else {
					Object endValue = ((Integer) OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_METHOD_ID,
							new Object[0])).intValue()
							>= ((Integer) OperationInvoker.invokeOperation(ApiConfig.getInstance(context).getAppScheme(),
							OperationInvoker.LENGTH_METHOD_ID, new Object[0])).intValue()
							? OperationInvoker.invokeOperation(ApiConfig.getInstance(context).getAppScheme(),
							OperationInvoker.LENGTH_METHOD_ID, new Object[0])
							: OperationInvoker.invokeOperation(url, OperationInvoker.LENGTH_METHOD_ID, new Object[0]);
					Object[] rangeArgs = new Object[2];
					rangeArgs[0] = zero;
					int end = (Integer) endValue;
					int substringId = OperationInvoker.SUBSTRING_METHOD_ID;
					rangeArgs[1] = end;
					prefix = OperationInvoker.invokeOperation(url, substringId, rangeArgs);
				}
				schemePrefix = (String) prefix;
			} else {
				schemePrefix = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
			}
			// For actionType 1, pendingUrl is reset before classification, so it is cleared even
			// if the URL is then rejected.
			if (actionType == 1) {
				this.pendingUrl = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
			}
			String tag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			Object[] noArgs = {};
			LogUtils.debug(tag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, noArgs),
					OperationInvoker.APPEND_METHOD_ID, new Object[]{httpPrefix}), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[0]));
			String tag1 = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder builder1 = new StringBuilder();
			Object[] noArgs1 = {};
			LogUtils.debug(tag1,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(builder1, OperationInvoker.APPEND_METHOD_ID, noArgs1),
					OperationInvoker.APPEND_METHOD_ID, new Object[]{httpsPrefix}), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[0]));
			String tag2 = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder builder2 = new StringBuilder();
			Object[] noArgs2 = {};
			LogUtils.debug(tag2,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
					(StringBuilder) OperationInvoker.invokeOperation(builder2, OperationInvoker.APPEND_METHOD_ID, noArgs2),
					OperationInvoker.APPEND_METHOD_ID, new Object[]{schemePrefix}), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[0]));
			Object[] schemeArgs = {schemePrefix, ApiConfig.getInstance(context).getAppScheme()};
			// Only a URL whose leading part differs from the configured app scheme goes on; an
			// app-scheme URL falls to the final return false.
			if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, schemeArgs)) {
				String tag3 = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
						new byte[]{}, false);
				StringBuilder builder3 = new StringBuilder();
				Object[] noArgs3 = {};
				LogUtils.debug(tag3,
						(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
						(StringBuilder) OperationInvoker.invokeOperation(builder3, OperationInvoker.APPEND_METHOD_ID,
						noArgs3), OperationInvoker.APPEND_METHOD_ID, new Object[]{url}),
						OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
				Object[] equalsArgs = {};
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, equalsArgs)) {
					String tag4 = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
							new byte[]{}, false);
					StringBuilder builder4 = new StringBuilder();
					Object[] noArgs4 = {};
					LogUtils.debug(tag4,
							(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
							(StringBuilder) OperationInvoker.invokeOperation(builder4, OperationInvoker.APPEND_METHOD_ID,
							noArgs4), OperationInvoker.APPEND_METHOD_ID, new Object[]{url}),
							OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
					// Compares against the point_main_point_http resource string first and tries
					// the https string only when that fails; a URL matching neither returns false.
					Object[] httpArgs = {httpPrefix,
							(String) OperationInvoker.invokeOperation((Resources) OperationInvoker.invokeOperation(context,
							OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[0]),
							OperationInvoker.GET_RESOURCE_STRING_ID, new Object[]{R.string.point_main_point_http})};
					if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, httpArgs)) {
						Object[] httpsArgs = {httpsPrefix,
								(String) OperationInvoker.invokeOperation((Resources) OperationInvoker.invokeOperation(context,
								OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[0]),
								OperationInvoker.GET_RESOURCE_STRING_ID, new Object[]{R.string.point_main_point_https})};
						if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.BOOLEAN_CALL_ID, httpsArgs)) {
							return false;
						}
					}
					String tag5 = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
							new byte[]{}, false);
					StringBuilder builder5 = new StringBuilder();
					Object[] noArgs5 = {};
					StringBuilder withType = (StringBuilder) OperationInvoker.invokeOperation(
							(StringBuilder) OperationInvoker.invokeOperation(builder5, OperationInvoker.APPEND_METHOD_ID,
							noArgs5), OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{actionType});
					Object[] noArgs6 = {};
					LogUtils.debug(tag5,
							(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
							(StringBuilder) OperationInvoker.invokeOperation(withType, OperationInvoker.APPEND_METHOD_ID,
							noArgs6), OperationInvoker.APPEND_METHOD_ID, new Object[]{url}),
							OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
					// Opens the URL with a decoded action through the given context, not
					// this.context. A missing handler only shows the toast_msg_err_uri toast and
					// still counts as handled.
					if (actionType == 0) {
						try {
							context.startActivity(new Intent(StringDecoder.decodeU(1085949547, 2065583537, -470723314,
									new byte[]{}, -377352051, false), Uri.parse(url)));
						} catch (Exception e) {
							AppHelper.getInstance()
									.showToast(context,
									(String) OperationInvoker.invokeOperation((Resources) OperationInvoker.invokeOperation(
									context, OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[0]),
									OperationInvoker.GET_RESOURCE_STRING_ID, new Object[]{R.string.toast_msg_err_uri}));
						}
					} else if (actionType == 1) {
						// Listeners built with this router, the confirm one also with the URL. Any
						// previous secondDialog is dismissed before the new one is stored and
						// shown, so no older confirmation stays on screen untracked.
						DismissClickListener cancelListener = new DismissClickListener(this);
						DismissAndOpenClickListener confirmListener = new DismissAndOpenClickListener(this, url);
						ConfirmOptionDialog previousDialog = this.secondDialog;
						if (previousDialog != null) {
							previousDialog.dismiss();
						}
						(this.secondDialog = new ConfirmOptionDialog(context,
								(String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_BOXED_ID,
								new Object[]{Integer.valueOf(R.string.msg_point_product_detail_1)}),
								(String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_BOXED_ID,
								new Object[]{Integer.valueOf(R.string.msg_point_product_detail_2)}), cancelListener,
								confirmListener,
								(String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_BOXED_ID,
								new Object[]{Integer.valueOf(R.string.btn_cancel)}),
								(String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_BOXED_ID,
								new Object[]{Integer.valueOf(R.string.btn_check)}))).show();
						String tag6 = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
								new byte[]{}, false);
						StringBuilder builder7 = new StringBuilder();
						Object[] noArgs7 = {};
						LogUtils.debug(tag6,
								(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
								(StringBuilder) OperationInvoker.invokeOperation(builder7, OperationInvoker.APPEND_METHOD_ID,
								noArgs7), OperationInvoker.APPEND_METHOD_ID, new Object[]{url}),
								OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
					} else if (actionType == 2) {
						this.startSchemeActivity(url);
					}
					// Reached by every handled action, so pendingUrl is reset and true returned
					// even when the open above failed and toasted.
					this.pendingUrl = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
					return true;
				}
				return false;
			}
			return false;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes null data, so buildActivityIntent parses webUrl itself; extraParam arrives there as
	 * the channel.
	 */
	public Intent buildIntentForUrl(Activity activity, String webUrl, String extraParam, AdDisplay.EDISPLAY_FROM from) {
		return buildActivityIntent(activity, null, webUrl, extraParam, from);
	}

	/**
	 * Opens urlPath in the web view, through startSchemeActivity or as a new-task intent. It
	 * returns at once for a null urlPath. When CardManager2 resolves a device URL, the rebuilt
	 * form of that URL is used. Otherwise the method tries three match checks on urlPath, and
	 * isHttpsInstalled is not read.
	 */
	public void handleWebUrl(Activity activity, WebView webView, String urlPath, boolean isHttpsInstalled) {
		try {
			String tag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeM(-1556336482, 1509156329,
					new byte[]{}, false);
			int appendId = OperationInvoker.APPEND_METHOD_ID;
			int one = 1;
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, appendId, prefixArgs);
			int appendUrlId = OperationInvoker.APPEND_METHOD_ID;
			Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			urlArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = urlPath;
			LogUtils.info(tag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(withPrefix,
					appendUrlId, urlArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0]));
			if (urlPath == null) {
				return;
			}
			String resolvedUrl = CardManager2.getInstance(this.context).resolveDeviceUrl(this.context, urlPath);
			String resolvedTag = StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
					new byte[]{}, false);
			StringBuilder resolvedBuilder = new StringBuilder();
			String resolvedPrefix = StringDecoder.decodeV(-300593434, -675426147, 1585275235, 1095004544,
					new byte[]{}, false);
			int appendPrefixId = OperationInvoker.APPEND_METHOD_ID;
			Object[] resolvedPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			resolvedPrefixArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = resolvedPrefix;
			StringBuilder withResolvedPrefix = (StringBuilder) OperationInvoker.invokeOperation(resolvedBuilder,
					appendPrefixId, resolvedPrefixArgs);
			int appendResolvedId = OperationInvoker.APPEND_METHOD_ID;
			Object[] resolvedArgs = new Object[Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523,
					-1032268928, false)) > 0 ? 1 : 0];
			resolvedArgs[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) > 1 ? 1 : 0] = resolvedUrl;
			LogUtils.info(resolvedTag,
					(String) OperationInvoker.invokeOperation((StringBuilder) OperationInvoker.invokeOperation(
					withResolvedPrefix, appendResolvedId, resolvedArgs), OperationInvoker.TO_STRING_METHOD_ID,
					new Object[Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
					new byte[]{}, false)) <= 1 ? 0 : one]));
			// With a resolved URL: an empty rebuilt URL does nothing. A non-app URL with a web
			// view is loaded there only if the match check passes; app URLs, or a missing web
			// view, go to startSchemeActivity.
			if (resolvedUrl != null) {
				Object[] checkArgs = new Object[1];
				String pageUrl = WebViewHelper.rebuildTparamsUrl(this.context, resolvedUrl);
				checkArgs[0] = pageUrl;
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY_ID, checkArgs)) {
					if (!this.isAppUrl(urlPath) && webView != null) {
						Object[] matchArgs = {};
						if ((Boolean) OperationInvoker.invokeOperation(urlPath, OperationInvoker.BOOLEAN_MATCH_ID,
								matchArgs)) {
							ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.LOAD_URL_METHOD_ID,
									new Object[]{pageUrl});
						}
					} else {
						this.startSchemeActivity(pageUrl);
					}
				}
			} else {
				Object[] firstMatchArgs = {};
				if (!(Boolean) OperationInvoker.invokeOperation(urlPath, OperationInvoker.BOOLEAN_MATCH_ID,
						firstMatchArgs)) {
					Object[] secondMatchArgs = {};
					if (!(Boolean) OperationInvoker.invokeOperation(urlPath, OperationInvoker.BOOLEAN_MATCH_ID,
							secondMatchArgs)) {
						Object[] thirdMatchArgs = {};
						if (!(Boolean) OperationInvoker.invokeOperation(urlPath, OperationInvoker.BOOLEAN_MATCH_ID,
								thirdMatchArgs)) {
							// No match check passed, so the rebuilt urlPath is used: loaded in the
							// web view under the same conditions as above, or else opened as a
							// new-task intent. A failed start shows toast_msg_err_uri instead of
							// throwing.
							Object[] checkArgs = new Object[1];
							String pageUrl = WebViewHelper.rebuildTparamsUrl(this.context, urlPath);
							checkArgs[0] = pageUrl;
							if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_IS_EMPTY_ID,
									checkArgs)) {
								if (!this.isAppUrl(urlPath) && webView != null) {
									Object[] matchArgs = {};
									if (!(Boolean) OperationInvoker.invokeOperation(urlPath,
											OperationInvoker.BOOLEAN_MATCH_ID, matchArgs)) {
										return;
									}
									ApiCallDispatcher2.dispatchCall(webView, ApiCallDispatcher2.LOAD_URL_METHOD_ID,
											new Object[]{pageUrl});
									return;
								}
								try {
									Intent intent = new Intent(StringDecoder.decodeU(1085949547, 2065583537, -470723314,
											new byte[]{}, -377352051, false),
											Uri.parse(pageUrl));
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									this.context.startActivity(intent);
									return;
								} catch (Exception e) {
									AppHelper appHelper = AppHelper.getInstance();
									Context toastContext = this.context;
									appHelper.showToast(toastContext,
											(String) OperationInvoker.invokeOperation((Resources) OperationInvoker.invokeOperation(
											toastContext, OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[0]),
											OperationInvoker.GET_RESOURCE_STRING_ID,
											new Object[]{R.string.toast_msg_err_uri}));
									return;
								}
							}
							return;
						}
					}
				}
				// Some match check passed, so urlPath is opened unchanged. startArgs[0] receives
				// the intent inside the call, so the object flagged with FLAG_ACTIVITY_NEW_TASK is
				// the one started.
				Object[] startArgs = new Object[1];
				Intent flagged = (Intent) ApiCallDispatcher2.dispatchCall(startArgs[0] = new Intent(StringDecoder.decodeU(
						1085949547, 2065583537, -470723314,
						new byte[]{}, -377352051, false),
						(Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.URI_PARSE_METHOD_ID,
						new Object[]{urlPath})), ApiCallDispatcher2.ADD_FLAGS_METHOD_ID,
						new Object[]{268435456});
				OperationInvoker.invokeOperation(this.context, OperationInvoker.START_ACTIVITY_ID, startArgs);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Maps an app URI to a screen. The URI comes from data.getUrlAddr() when data is present and
	 * from url otherwise. After checkMemberAccess passes, the host and usually its menu parameter
	 * choose an activity that is started here. Branches that return their intent give it back.
	 * Branches that call a MainActivity method, are refused, or match nothing end with null. An
	 * Exception anywhere toasts toast_msg_err_uri and returns null.
	 */
	public Intent buildActivityIntent(Activity activity, AdminResultData data, String url, String channel,
			AdDisplay.EDISPLAY_FROM from) {
		try {
			Intent intent = null;
			try {
				MemberTypeManager memberType = MemberTypeManager.getInstance(this.context);
				TmoneyCardManager cardManager = TmoneyCardManager.getInstance(this.context);
				Uri uri = Uri.parse(data != null ? data.getUrlAddr() : url);
				String host = uri.getHost();
				StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
				LogUtils.debug(StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
						new byte[]{}, false),
						StringDecoder.decodeO(1478710891, new byte[]{}, 633846144, -377972391,
						false) + uri + StringDecoder.decodeV(-791080930, 2025770974, -934575182, -70124254,
						new byte[]{}, false) + host + StringDecoder.decodeK(new byte[]{}, 483492303,
						-1856157097, false) + from);
				// A false result means a non-member was refused and is already being asked to log
				// in, so the caller gets null and no screen.
				if (!this.checkMemberAccess(activity, uri)) {
					return null;
				}
				// The life-banner source goes to FromLifeActivity with only the menu extra. Unlike
				// the host branches it does not return its intent, so the method ends with null
				// after starting the screen.
				if (from == AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_29_MAIN_LIFE_BANNER) {
					Intent lifeIntent = new Intent(activity.getApplicationContext(), FromLifeActivity.class);
					String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526, 1503800209,
							-264616246, new byte[]{}, false));
					LogUtils.debug(StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
							new byte[]{}, false),
							StringDecoder.decodeO(416141549,
							new byte[]{},
							-1241837571, -871072878, false) + menu);
					lifeIntent.putExtra(StringDecoder.decodeV(-1712020151, -787038526, 1503800209, -264616246,
							new byte[]{}, false), menu);
					activity.startActivity(lifeIntent);
				} else {
					if (TextUtils.equals(host,
							StringDecoder.decodeU(-1436843689, -1286606176, 1580490494, new byte[]{},
							415164844, false))) {
						String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526, 1503800209,
								-264616246, new byte[]{}, false));
						Intent nextIntent = new Intent(activity.getApplicationContext(), FromLifeActivity.class);
						nextIntent.putExtra(StringDecoder.decodeV(-1712020151, -787038526, 1503800209, -264616246,
								new byte[]{}, false), menu);
						// Besides the menu, this host passes the channel and the display source as
						// extras.
						nextIntent.putExtra(PushCodes.EPOINT_CHANNEL.PARAM.Get(), channel);
						nextIntent.putExtra(StringDecoder.decodeM(1888680580, -1412877900, new byte[]{}, false),
								from);
						activity.startActivity(nextIntent);
						return nextIntent;
					}
					if (TextUtils.equals(host,
							StringDecoder.decodeM(1688320629, -1807643551, new byte[]{}, false))) {
						// The code query parameter is parsed by NumberParser.toInt and compared
						// with the ordinal of an EPUSH_CHARGE constant, so reordering that enum
						// changes which numbers route here.
						int chargeCode = NumberParser.toInt(uri.getQueryParameter(PushCodes.PARAM_CODE));
						if (chargeCode == PushCodes.EPUSH_CHARGE.EPUSH_CHARGE_06_TMILEAGE.ordinal()) {
							// T-mileage needs the feature enabled, a USIM member and an
							// unrestricted user. Enabled but otherwise ineligible shows an alert
							// and returns null; when the feature is off, nothing is shown and the
							// method falls to null.
							if (this.deviceInfo.isTMileageEnabled()) {
								if (memberType.isType(MemberTypeManager.ETMONEY_TYPE.USIM) && !cardManager.isRestrictedUser()) {
									Intent nextIntent = new Intent(activity.getApplicationContext(),
											LoadTMileageInputActivity.class);
									activity.startActivity(nextIntent);
									return nextIntent;
								}
								this.showNoticeAlert(activity,
										Integer.parseInt(StringDecoder.decodeM(1905089448, -1910230488,
										new byte[]{}, false)) > 2131824585
										? R.string.str_password_dont_remember : R.string.str_only_usim_user);
								return null;
							}
						} else if (chargeCode == PushCodes.EPUSH_CHARGE.EPUSH_CHARGE_09_POINT_TO_TMONEY.ordinal()) {
							// Point-to-balance needs a USIM member who is not restricted, else an
							// alert. Outside MainActivity a MainActivity intent with a decoded
							// action and the code carries the request; inside it,
							// startPointToTmoney runs directly and null is returned.
							if (!memberType.isType(MemberTypeManager.ETMONEY_TYPE.USIM) || cardManager.isRestrictedUser()) {
								this.showNoticeAlert(activity,
										Integer.parseInt(StringDecoder.decodeM(1905089448, -1910230488,
										new byte[]{}, false)) > 2131824585
										? R.string.str_password_dont_remember : R.string.str_only_usim_user);
								return null;
							}
							if (!(activity instanceof MainActivity)) {
								Intent nextIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
								nextIntent.setAction(StringDecoder.decodeT(-2013927495, -2103674132,
										new byte[]{}, -296701283, 250470237, false));
								nextIntent.putExtra(PushCodes.PARAM_CODE, chargeCode);
								activity.startActivity(nextIntent);
								return nextIntent;
							}
							((MainActivity) activity).startPointToTmoney();
						}
					} else {
						boolean isGiftHost = TextUtils.equals(host,
								StringDecoder.decodeN(new byte[]{}, 2004562692, -2027597376, 145929894, false));
						boolean showLogin = true;
						if (isGiftHost) {
							// Gift codes: SEND_GIFT and BOX_WAITING open their screens at once.
							// BOX_RECEIVE opens the gift box on its receive tab. SIMPLE checks
							// login, then restriction, then opens the simple gift screen only for
							// USIM members.
							int giftCode = NumberParser.toInt(uri.getQueryParameter(PushCodes.PARAM_CODE));
							if (giftCode == GiftCodes.GIFT_PUSH_CODE.SEND_GIFT.getCode()) {
								Intent nextIntent = new Intent(activity.getApplicationContext(),
										GiftMainSendActivity.class);
								activity.startActivity(nextIntent);
								return nextIntent;
							}
							if (giftCode == GiftCodes.GIFT_PUSH_CODE.BOX_RECEIVE.getCode()) {
								Intent nextIntent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
								nextIntent.putExtra(StringDecoder.decodeU(-1196120254, 1863504567, -1579853838,
										new byte[]{}, 2102827982, false), GiftCodes.GIFT.RECEIVE.getCode());
								activity.startActivity(nextIntent);
								return nextIntent;
							}
							if (giftCode == GiftCodes.GIFT_PUSH_CODE.SIMPLE.getCode()) {
								if (memberType.checkLoginRequired(activity,
										Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
										new byte[]{}, false)) > 1,
										Integer.parseInt(StringDecoder.decodeV(546432624, -89168440, -2022435963, 1420358861,
										new byte[]{}, false)) <= 1 ? false : showLogin)) {
									return null;
								}
								if (cardManager.isRestrictedUser()) {
									this.showNoticeAlert(activity,
											Integer.parseInt(StringDecoder.decodeM(1905089448, -1910230488,
											new byte[]{}, false)) > 2131824585
											? R.string.str_password_dont_remember : R.string.str_only_usim_user);
									return null;
								}
								if (memberType.isType(MemberTypeManager.ETMONEY_TYPE.USIM)) {
									Intent nextIntent = new Intent(activity.getApplicationContext(),
											GiftSimpleMainActivity.class);
									// The simple gift tab is RECEIVE when receive setup is done in
									// SimpleSetupPrefs and SEND otherwise.
									nextIntent.putExtra(StringDecoder.decodeS(2078975850,
											new byte[]{}, 769867414, 2056629089, 190208140,
											false),
											(SimpleSetupPrefs.getInstance(activity.getApplicationContext()).isReceiveSetup()
											? GiftCodes.GIFT_SIMPLE.RECEIVE : GiftCodes.GIFT_SIMPLE.SEND).getCode());
									activity.startActivity(nextIntent);
									return nextIntent;
								}
							} else if (giftCode == GiftCodes.GIFT_PUSH_CODE.BOX_WAITING.getCode()) {
								Intent nextIntent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
								nextIntent.putExtra(StringDecoder.decodeU(-1196120254, 1863504567, -1579853838,
										new byte[]{}, 2102827982, false), GiftCodes.GIFT.WAITING.getCode());
								activity.startActivity(nextIntent);
								return nextIntent;
							}
						} else {
							// The antenna host opens AntennaLocationActivity only for its decoded
							// menu value; any other menu returns the still-null intent.
							if (TextUtils.equals(host,
									StringDecoder.decodeS(1485322621,
									new byte[]{},
									1539132441, -1708682093, 898691277, false))) {
								if (TextUtils.equals(uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
										1503800209, -264616246, new byte[]{}, false)),
										StringDecoder.decodeN(new byte[]{}, 580749986, -1816198782,
										-572299876, false))) {
									intent = new Intent(activity.getApplicationContext(), AntennaLocationActivity.class);
									activity.startActivity(intent);
								}
								return intent;
							}
							if (TextUtils.equals(host,
									StringDecoder.decodeM(-1449489963, 658515801,
									new byte[]{}, false))) {
								if (TextUtils.equals(uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
										1503800209, -264616246, new byte[]{}, false)),
										StringDecoder.decodeK(new byte[]{}, -2107886872,
										-1179668404, false))) {
									intent = new Intent(activity.getApplicationContext(),
											PayCardManagementActivity.class);
									activity.startActivity(intent);
								}
								return intent;
							}
							if (TextUtils.equals(host,
									StringDecoder.decodeK(new byte[]{}, 1695798080, -1289435181,
									false))) {
								if (TextUtils.equals(uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
										1503800209, -264616246, new byte[]{}, false)),
										StringDecoder.decodeO(1796929008, new byte[]{}, 1869496874, -2094033650, false))) {
									// The page comes from the url argument when it is given, and
									// from the URI's whole query otherwise. An empty page opens
									// nothing, and the null intent is returned.
									String pageUrl;
									if (url != null) {
										pageUrl = url;
									} else {
										pageUrl = uri.getQuery();
									}
									if (!TextUtils.isEmpty(pageUrl)) {
										intent = new Intent(activity.getApplicationContext(), WebViewOnlyActivity.class);
										intent.putExtra(StringDecoder.decodeO(-1045267477,
												new byte[]{},
												-1362406504, 167221862, false), pageUrl);
										intent.putExtra(PushCodes.EPOINT_CHANNEL.PARAM.Get(),
												PushCodes.EPOINT_CHANNEL.PUSH.Get());
										activity.startActivity(intent);
									}
								}
								return intent;
							}
							if (TextUtils.equals(host,
									StringDecoder.decodeN(new byte[]{}, 24244877, 1081921977, -331716942,
									false))) {
								String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
										1503800209, -264616246, new byte[]{}, false));
								if (TextUtils.equals(menu,
										StringDecoder.decodeV(260239078, 859378897, -647343489, 1279731959,
										new byte[]{}, false))) {
									intent = new Intent(activity.getApplicationContext(), FromLifeActivity.class);
									intent.putExtra(StringDecoder.decodeV(-1712020151, -787038526, 1503800209, -264616246,
											new byte[]{}, false), menu);
									activity.startActivity(intent);
								} else if (TextUtils.equals(menu,
										StringDecoder.decodeU(204212524, -1808318225, 2084469206,
										new byte[]{}, -1010940519, false))) {
									intent = new Intent(activity.getApplicationContext(), MainEventActivity.class);
									activity.startActivity(intent);
								}
								return intent;
							}
							if (TextUtils.equals(host,
									StringDecoder.decodeK(new byte[]{}, 1718094557, -1737221018,
									false))) {
								String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
										1503800209, -264616246, new byte[]{}, false));
								if (TextUtils.equals(menu,
										StringDecoder.decodeQ(-163798671, -1489176507, -109192163,
										new byte[]{}, false))) {
									intent = new Intent(activity.getApplicationContext(), SettingMainActivity.class);
									intent.putExtra(StringDecoder.decodeV(-1712020151, -787038526, 1503800209, -264616246,
											new byte[]{}, false), menu);
									activity.startActivity(intent);
								}
								return intent;
							}
							if (TextUtils.equals(host,
									StringDecoder.decodeP(-1051587287, -1942623261, new byte[]{},
									480505507, false))) {
								// The history host first refuses restricted users. Then two
								// decoded menu values open HistoryMainActivity: plain, or with an
								// int extra of 1 or 0 from a decoded check. Any other menu falls
								// to null.
								if (cardManager.isRestrictedUser()) {
									this.showNoticeAlert(activity,
											Integer.parseInt(StringDecoder.decodeM(1905089448, -1910230488,
											new byte[]{}, false)) > 2131824583
											? R.string.str_only_usim_user : R.string.str_only_mtmoney_user);
									return null;
								}
								String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
										1503800209, -264616246, new byte[]{}, false));
								if (TextUtils.equals(menu,
										StringDecoder.decodeO(-17528728, new byte[]{}, 1285367065, -430417427,
										false))) {
									Intent nextIntent = new Intent(activity.getApplicationContext(),
											HistoryMainActivity.class);
									activity.startActivity(nextIntent);
									// Both transition animations are picked by comparing decoded
									// numbers with an animation-resource threshold.
									activity.overridePendingTransition(Integer.parseInt(StringDecoder.decodeL(2069594792,
											new byte[]{}, 1256307733,
											false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in,
											Integer.parseInt(StringDecoder.decodeT(1758718456, -2098394267,
											new byte[]{}, 2044410931, -1158678212,
											false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
									return nextIntent;
								}
								if (TextUtils.equals(menu,
										StringDecoder.decodeR(new byte[]{}, 421956300, 834797727,
										-2013605174, -1961285257, false))) {
									Intent nextIntent = new Intent(activity.getApplicationContext(),
											HistoryMainActivity.class);
									nextIntent.putExtra(StringDecoder.decodeT(-1489094850, -2143605484,
											new byte[]{}, 146795616, -798837561, false),
											Integer.parseInt(StringDecoder.decodeK(new byte[]{}, -1109903523, -1032268928,
											false)) > 0 ? 1 : 0);
									activity.startActivity(nextIntent);
									activity.overridePendingTransition(Integer.parseInt(StringDecoder.decodeL(2069594792,
											new byte[]{}, 1256307733,
											false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in,
											R.anim.anim_next_out);
									return nextIntent;
								}
							} else {
								if (TextUtils.equals(host,
										StringDecoder.decodeV(1229432424, -1558959551, 1655744267, 1757334859,
										new byte[]{}, false))) {
									Intent nextIntent = new Intent(activity.getApplicationContext(), AttendActivity.class);
									activity.startActivity(nextIntent);
									activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
									return nextIntent;
								}
								if (TextUtils.equals(host,
										StringDecoder.decodeT(-577089915, -1168963713, new byte[]{}, -860788844,
										807106873, false))) {
									String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151, -787038526,
											1503800209, -264616246, new byte[]{}, false));
									// Load host: the NFC menu opens NfcMainActivity for
									// unrestricted users. The lookupKeyH menu needs a USIM member
									// and a zero result from checkLoadAvailability. The third menu
									// needs a USIM member and opens MainHomeGarsaToActivity.
									if (TextUtils.equals(menu,
											StringDecoder.decodeN(new byte[]{},
											1264719392, -1001112754, -2001344791, false))) {
										if (cardManager.isRestrictedUser()) {
											this.showNoticeAlert(activity, R.string.str_only_usim_user);
											return null;
										}
										Intent nextIntent = new Intent(activity.getApplicationContext(),
												NfcMainActivity.class);
										activity.startActivity(nextIntent);
										activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
										return nextIntent;
									}
									if (TextUtils.equals(menu,
											StringDecoder.decodeM(1688320629, -1807643551,
											new byte[]{}, false))) {
										if (memberType.isType(MemberTypeManager.ETMONEY_TYPE.USIM)) {
											if (cardManager.isRestrictedUser()) {
												this.showNoticeAlert(activity, R.string.str_only_usim_user);
												return null;
											}
											// checkLoadAvailability returns 0 when loading may go
											// ahead and otherwise a string resource id, which is
											// shown as a toast; for example, a non-zero id means
											// no screen opens and null is returned.
											int blockMessageResId = CardManager2.getInstance(this.context)
													.checkLoadAvailability();
											if (blockMessageResId == 0) {
												Intent nextIntent = new Intent(this.context, LoadMethodChoiceActivity.class);
												nextIntent.putExtra(StringDecoder.decodeQ(-157694960, 1874350600, -1358296725,
														new byte[]{}, false),
														StringDecoder.decodeS(-528297194, new byte[]{},
														2095160480, 1107068636, -439522306, false));
												nextIntent.putExtra(StringDecoder.decodeO(201224676,
														new byte[]{}, -487976196, -1492312496, false),
														StringDecoder.decodeN(new byte[]{}, 1866847099,
														-748708794, -2009664607, false));
												activity.startActivity(nextIntent);
												activity.overridePendingTransition(R.anim.anim_next_in,
														R.anim.anim_next_out);
												return nextIntent;
											}
											AppHelper appHelper = AppHelper.getInstance();
											Context toastContext = this.context;
											appHelper.showToast(toastContext, toastContext.getString(blockMessageResId));
										}
									} else if (TextUtils.equals(menu,
											StringDecoder.decodeL(930782470,
											new byte[]{},
											-763382207, false)) && memberType.isType(MemberTypeManager.ETMONEY_TYPE.USIM)) {
										if (cardManager.isRestrictedUser()) {
											this.showNoticeAlert(activity, R.string.str_only_usim_user);
											return null;
										}
										Intent nextIntent = new Intent(this.context, MainHomeGarsaToActivity.class);
										activity.startActivity(nextIntent);
										activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
										return nextIntent;
									}
								} else {
									if (TextUtils.equals(host,
											StringDecoder.decodeS(-956824195,
											new byte[]{},
											-1924136575, -979118826, 789963715, false))) {
										// The link host delegates to AdLinkHandler.openLink with a
										// new AdminResultData carrying the link query parameter
										// and a reset title. It marks the source as
										// EDISPLAY_FROM_31_PUSH, passes the second query
										// parameter, and returns whatever openLink returns.
										AdLinkHandler linkHandler = LayoutHelper.forContext(this.context).getAdLinkHandler();
										String linkUrl = uri.getQueryParameter(StringDecoder.decodeM(1959656175,
												-912445855, new byte[]{}, false));
										String linkParam = uri.getQueryParameter(StringDecoder.decodeV(-826093317,
												-124088266, -1679666357, 585805014, new byte[]{},
												false));
										AdminResultData linkData = new AdminResultData();
										linkData.setUrlAddr(linkUrl);
										linkData.setBlthTtl(StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false));
										Intent nextIntent = linkHandler.openLink(activity, linkData,
												AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_31_PUSH, linkParam);
										activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
										return nextIntent;
									}
									if (TextUtils.equals(host,
											StringDecoder.decodeK(new byte[]{}, 972494151, 1244911576, false))) {
										Intent nextIntent = new Intent(activity.getApplicationContext(),
												MyPointContentActivity.class);
										activity.startActivity(nextIntent);
										activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
										return nextIntent;
									}
									if (TextUtils.equals(host,
											StringDecoder.decodeK(new byte[]{},
											28449652, 1032767873, false))) {
										Intent nextIntent = new Intent(activity.getApplicationContext(),
												PayHistoryListActivity.class);
										activity.startActivity(nextIntent);
										return nextIntent;
									}
									if (TextUtils.equals(host,
											StringDecoder.decodeQ(89370701, -524103057, -416909225,
											new byte[]{}, false))) {
										String paymentParam = uri.getQueryParameter(StringDecoder.decodeU(1372260986,
												-1039723054, -1257045969, new byte[]{}, 26858324,
												false));
										String extraPaymentParam = uri.getQueryParameter(StringDecoder.decodeL(-1255499871,
												new byte[]{}, 1515643789, false));
										// The payment screen opens only when the first payment
										// parameter is non-empty; the second is passed as is,
										// possibly null. An empty first parameter falls to null.
										if (!TextUtils.isEmpty(paymentParam)) {
											Intent nextIntent = new Intent(activity.getApplicationContext(),
													PayOnlinePaymentActivity.class);
											nextIntent.putExtra(StringDecoder.decodeU(610485521, -997676688, -1583003536,
													new byte[]{}, -547074034, false), paymentParam);
											nextIntent.putExtra(StringDecoder.decodeQ(-1883546090, -24442372, 1982190980,
													new byte[]{}, false), extraPaymentParam);
											activity.startActivity(nextIntent);
											return nextIntent;
										}
									} else {
										if (TextUtils.equals(host,
												StringDecoder.decodeQ(596546208, -1293631400, -393841411,
												new byte[]{}, false))) {
											Intent nextIntent = new Intent(activity.getApplicationContext(),
													GiftMainActivity.class);
											nextIntent.putExtra(StringDecoder.decodeU(-1196120254, 1863504567, -1579853838,
													new byte[]{}, 2102827982, false),
													GiftCodes.GIFT.WAITING.getCode());
											activity.startActivity(nextIntent);
											return nextIntent;
										}
										if (TextUtils.equals(host,
												StringDecoder.decodeT(2003178120, 1876091609,
												new byte[]{}, -1704272071, 216029533, false))) {
											Intent nextIntent = new Intent(activity.getApplicationContext(),
													BizHistoryActivity.class);
											activity.startActivity(nextIntent);
											return nextIntent;
										}
										if (TextUtils.equals(host,
												StringDecoder.decodeR(new byte[]{}, 952854623, 22798855, 404329171, 345653863, false))) {
											Intent nextIntent = new Intent(activity.getApplicationContext(),
													PayHistoryListActivity.class);
											nextIntent.putExtra(StringDecoder.decodeM(1959656175, -912445855,
													new byte[]{}, false), PayExtraValues.PAY_HISTORY_TYPE);
											activity.startActivity(nextIntent);
											return nextIntent;
										}
										if (TextUtils.equals(host,
												StringDecoder.decodeN(new byte[]{}, 1766367259, 962570044, -1303067460, false))) {
											Intent nextIntent = new Intent(activity.getApplicationContext(),
													NoticeListActivity.class);
											activity.startActivity(nextIntent);
											return nextIntent;
										}
										if (TextUtils.equals(host,
												StringDecoder.decodeL(1016328741,
												new byte[]{}, -1522028882, false))) {
											Intent nextIntent = new Intent(this.context, PayOffCardHistoryActivity.class);
											activity.startActivity(nextIntent);
											return nextIntent;
										}
										if (TextUtils.equals(host,
												StringDecoder.decodeM(772059244, -1083292386,
												new byte[]{}, false))) {
											Intent nextIntent = new Intent(this.context, PayPasscardHistoryActivity.class);
											activity.startActivity(nextIntent);
											return nextIntent;
										}
										// Passcard charge requires login through
										// checkLoginRequired(activity, true, false); outside
										// MainActivity a decoded action carries the request,
										// inside it startPasscardCharge runs and null is returned.
										if (TextUtils.equals(host,
												StringDecoder.decodeM(-1781271668, 800831904,
												new byte[]{},
												false))) {
											if (MemberTypeManager.getInstance(activity).checkLoginRequired(activity, true, false)) {
												return null;
											}
											if (!(activity instanceof MainActivity)) {
												Intent nextIntent = new Intent(activity.getApplicationContext(),
														MainActivity.class);
												nextIntent.setAction(StringDecoder.decodeM(547204866, 1441762470,
														new byte[]{}, false));
												activity.startActivity(nextIntent);
												return nextIntent;
											}
											((MainActivity) activity).startPasscardCharge();
										} else if (!TextUtils.equals(host,
												StringDecoder.decodeP(-1410201079, -27289003,
												new byte[]{}, -1917638471, false))
												&& !TextUtils.equals(host,
												StringDecoder.decodeU(-734775833, 1978149470, -326439960,
												new byte[]{}, 60537799, false))) {
											// Hosts other than the two free-card hosts reach this
											// chain; the pay-tab host passes its menu to
											// MainActivity as an extra or to selectPayTab.
											if (TextUtils.equals(host,
													StringDecoder.decodeS(-1906672606, new byte[]{}, -794929940,
													1338873964, -1887398929, false))) {
												String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151,
														-787038526, 1503800209, -264616246,
														new byte[]{}, false));
												if (!(activity instanceof MainActivity)) {
													Intent nextIntent = new Intent(activity.getApplicationContext(),
															MainActivity.class);
													nextIntent.setAction(StringDecoder.decodeN(new byte[]{}, -1411420097,
															-1809922792, 722955897, false));
													nextIntent.putExtra(StringDecoder.decodeV(-1712020151, -787038526, 1503800209,
															-264616246, new byte[]{}, false),
															menu);
													activity.startActivity(nextIntent);
													return nextIntent;
												}
												((MainActivity) activity).selectPayTab(null, menu);
											} else if (TextUtils.equals(host,
													StringDecoder.decodeT(655179562, -1478064591,
													new byte[]{}, 415929463, 1387076005, false))) {
												// The EVM host requires isMlgAgreed. A version code
												// of 0 or less opens the EVM history list. A
												// positive one asks about unpaid charges first, and
												// users who have not joined get a pay_evm_need_join
												// alert.
												MemberSettings evmManager = MemberSettings.getInstance(this.context);
												if (evmManager.isMlgAgreed()) {
													if (evmManager.getAppVersionCode() <= 0) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																PayHistoryListActivity.class);
														nextIntent.putExtra(StringDecoder.decodeM(1959656175, -912445855,
																new byte[]{}, false), PayExtraValues.EVM_HISTORY_TYPE);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													// unpaid charges: offer to pay them first
													AppHelper.getInstance()
															.showConfirmDialog(activity,
															activity.getString(R.string.pay_evm_bl_unpaid_popup_msg),
															activity.getString(R.string.btn_cancel),
															activity.getString(R.string.btn_check)).filter(confirmed -> {
														try {
															return (Boolean) OperationInvoker.invokeOperation(confirmed,
																	OperationInvoker.BOOLEAN_VALUE_METHOD_ID,
																	new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
														} catch (Throwable error) {
															throw rethrow(error);
														}
													}).subscribe(confirmed -> {
														try {
															Intent paymentIntent = new Intent(activity,
																	PayEvmPaymentActivity.class);
															int putExtraId = OperationInvoker.PUT_EXTRA_METHOD_ID;
															// parseInt of "2" is 2, not above 3, so the extra
															// array has two slots. parseInt of "0" and "1" put
															// the key "PayElectricType" at index 0 and its empty
															// value at index 1.
															Object[] extraArgs = new Object[Integer.parseInt("2") <= 3 ? 2 : 3];
															extraArgs[Integer.parseInt("0") > 1 ? 1 : 0] = "PayElectricType";
															extraArgs[Integer.parseInt("1") > 0 ? 1 : 0] = "";
															Intent withExtra = (Intent) OperationInvoker.invokeOperation(
																	paymentIntent, putExtraId, extraArgs);
															int startId = ApiCallDispatcher2.START_ACTIVITY_METHOD_ID;
															Object[] startArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
															startArgs[Integer.parseInt("0") > 1 ? 1 : 0] = paymentIntent;
															ApiCallDispatcher2.dispatchCall(activity, startId, startArgs);
														} catch (Throwable error) {
															throw rethrow(error);
														}
													});
												} else {
													AppHelper.getInstance()
															.showAlertDialog(activity,
															activity.getString(R.string.pay_evm_need_join),
															activity.getString(R.string.btn_check)).subscribe(() -> {});
												}
											} else if (TextUtils.equals(host,
													StringDecoder.decodeU(-1651188976, 1790290836, 1445538729,
													new byte[]{}, -81206644, false))) {
												String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151,
														-787038526, 1503800209, -264616246,
														new byte[]{}, false));
												// The third host chain checks two menus. One starts
												// MainActivity or calls startEtccar with the menu.
												// The other opens EvmWebViewBackActivity with a
												// guide title, the EVM_GUIDE_TYPE type and the
												// pay_webview_info_activity layout.
												if (TextUtils.equals(menu,
														StringDecoder.decodeP(649644720, -1285638912,
														new byte[]{}, 1592490253, false))) {
													if (!(activity instanceof MainActivity)) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																MainActivity.class);
														nextIntent.setAction(StringDecoder.decodeO(995806268,
																new byte[]{},
																-1351471991, -268091169, false));
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													((MainActivity) activity).startEtccar(menu);
												} else if (TextUtils.equals(menu,
														StringDecoder.decodeK(new byte[]{}, -508746407,
														-1877557019, false))) {
													Intent nextIntent = new Intent(activity, EvmWebViewBackActivity.class);
													nextIntent.putExtra(StringDecoder.decodeO(-238161464,
															new byte[]{},
															1364316620, 1760183319, false),
															activity.getString(R.string.pay_evm_title_service_guide));
													nextIntent.putExtra(StringDecoder.decodeM(1959656175, -912445855,
															new byte[]{}, false), PayExtraValues.EVM_GUIDE_TYPE);
													nextIntent.putExtra(StringDecoder.decodeP(576892121, -764172485,
															new byte[]{}, -767046430, false),
															R.layout.pay_webview_info_activity);
													activity.startActivity(nextIntent);
													return nextIntent;
												}
											} else if (!TextUtils.equals(uri.toString(),
													StringDecoder.decodeV(1495113983, 990006458, 941623223, -972535851,
													new byte[]{}, false))
													&& !TextUtils.equals(host,
													StringDecoder.decodeN(new byte[]{}, 1352564321,
													-20900661, 23938101, false))) {
												// A URI equal to a decoded string, or the host from
												// the same excluded pair, skips this chain and only
												// opens MainActivity when the caller is not already
												// one.
												if (TextUtils.equals(host,
														StringDecoder.decodeQ(619920256, 580336842, -106022263,
														new byte[]{}, false))) {
													if (!(activity instanceof MainActivity)) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																MainActivity.class);
														nextIntent.setAction(StringDecoder.decodeN(new byte[]{},
																-1411420097, -1809922792, 722955897, false));
														// This pay host sends the host itself as an extra,
														// where the earlier pay-tab host sends the menu.
														nextIntent.putExtra(StringDecoder.decodeQ(414636515, 832650435, -984099263,
																new byte[]{}, false), host);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													((MainActivity) activity).selectPayTab(host, null);
												} else {
													if (TextUtils.equals(host,
															StringDecoder.decodeL(1620281686,
															new byte[]{}, 2118704483,
															false))) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																PayUPPayInfoActivity.class);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													if (TextUtils.equals(host,
															StringDecoder.decodeR(new byte[]{}, -1414640281, 404097899, 147933541,
															-288304639, false))) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																SettingMainActivity.class);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													if (TextUtils.equals(host,
															StringDecoder.decodeM(-882269318, -1179658423,
															new byte[]{},
															false))) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																UseGuideActivity.class);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													if (TextUtils.equals(host,
															StringDecoder.decodeQ(453604853, 2006221544, -1959052733,
															new byte[]{}, false))) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																UsePlaceActivity.class);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													if (TextUtils.equals(host,
															StringDecoder.decodeL(1442087679,
															new byte[]{},
															844641708, false))) {
														Intent nextIntent = new Intent(activity.getApplicationContext(),
																ChildDiscountUnRegistActivity.class);
														activity.startActivity(nextIntent);
														return nextIntent;
													}
													// The tagless host refuses restricted users. It acts
													// only when the menu equals the same decoded value
													// as the settings host. Outside MainActivity, the
													// intent is also given to
													// CApplication.setIntroIntent before it starts.
													if (TextUtils.equals(host,
															StringDecoder.decodeN(new byte[]{}, -163204859, 618441321,
															-1693592817, false))) {
														if (cardManager.isRestrictedUser()) {
															this.showNoticeAlert(activity, R.string.str_only_usim_user);
															return null;
														}
														if (TextUtils.equals(uri.getQueryParameter(StringDecoder.decodeV(-1712020151,
																-787038526, 1503800209, -264616246,
																new byte[]{}, false)),
																StringDecoder.decodeK(new byte[]{},
																1718094557, -1737221018, false))) {
															if (!(activity instanceof MainActivity)) {
																Intent nextIntent = new Intent(activity.getApplicationContext(),
																		MainActivity.class);
																nextIntent.setAction(StringDecoder.decodeS(-455609771,
																		new byte[]{},
																		640255341, -1928464718, 1149546393, false));
																((CApplication) activity.getApplication())
																		.setIntroIntent(nextIntent);
																activity.startActivity(nextIntent);
																return nextIntent;
															}
															((MainActivity) activity).startTaglessStartFromScheme();
														}
													} else if (TextUtils.equals(host,
															StringDecoder.decodeS(1475432613,
															new byte[]{}, 917554645, 1748106424, 1780268861, false))) {
														if (!(activity instanceof MainActivity)) {
															Intent nextIntent = new Intent(activity.getApplicationContext(),
																	MainActivity.class);
															nextIntent.setAction(StringDecoder.decodeS(636650709,
																	new byte[]{},
																	-863858027, 1660533747, -801796389, false));
															((CApplication) activity.getApplication())
																	.setIntroIntent(nextIntent);
															activity.startActivity(nextIntent);
															return nextIntent;
														}
														// Inside MainActivity the passcard click is replayed
														// with a throwaway View. Its id is
														// id_side_passcard_info when passcard info exists
														// and passcard_btn_pre_regi otherwise, and
														// onItemClickPassCard branches on that id.
														MainActivity mainActivity = (MainActivity) activity;
														View itemView = new View(mainActivity);
														itemView.setId(TmoneyCardManager.getInstance(this.context).getPassCardInfo() != null
																? R.id.id_side_passcard_info
																: R.id.passcard_btn_pre_regi);
														mainActivity.onItemClickPassCard(itemView);
													} else if (TextUtils.equals(host,
															StringDecoder.decodeV(62390964, 247244675, -440712192, 992105059,
															new byte[]{}, false))) {
														// Partner release routes only when CardManager2
														// reports it enabled; otherwise nothing happens and
														// null is returned.
														if (CardManager2.getInstance(activity.getApplicationContext())
																.isPartnerReleaseEnabled()) {
															if (!(activity instanceof MainActivity)) {
																Intent nextIntent = new Intent(activity.getApplicationContext(),
																		MainActivity.class);
																nextIntent.setAction(StringDecoder.decodeK(new byte[]{},
																		1562843577, -1494449645, false));
																activity.startActivity(nextIntent);
																return nextIntent;
															}
															((MainActivity) activity).goReleasePartner();
														}
													} else if (TextUtils.equals(host,
															StringDecoder.decodeL(-1012778313, new byte[]{},
															-724482038, false))) {
														if (cardManager.isRestrictedUser()) {
															this.showNoticeAlert(activity, R.string.str_only_usim_user);
															return null;
														}
														String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151,
																-787038526, 1503800209, -264616246,
																new byte[]{}, false));
														if (!(activity instanceof MainActivity)) {
															Intent nextIntent = new Intent(activity.getApplicationContext(),
																	MainActivity.class);
															// The action for the kpass route is a decoded prefix
															// followed by the raw menu value, so a null menu
															// appends the text null.
															nextIntent.setAction(StringDecoder.decodeQ(-448028117, 1725764773,
																	-983068239,
																	new byte[]{}, false) + menu);
															activity.startActivity(nextIntent);
															return nextIntent;
														}
														((MainActivity) activity).goKpass(menu);
													}
												}
											} else if (!(activity instanceof MainActivity)) {
												Intent nextIntent = new Intent(activity.getApplicationContext(),
														MainActivity.class);
												activity.startActivity(nextIntent);
												return nextIntent;
											}
										} else {
											// Free-card hosts. The first host maps straight to a
											// decoded action; the other maps three menu values to
											// actions. If no menu value matched, menuAction keeps
											// its initial value and is used only when
											// TextUtils.isEmpty says it is not empty.
											String menuAction = StringDecoder.decodeM(-1957053043, -601312763, new byte[0], false);
											if (TextUtils.equals(host,
													StringDecoder.decodeP(-1410201079, -27289003,
													new byte[]{}, -1917638471, false))) {
												menuAction = StringDecoder.decodeR(new byte[]{}, -1592006704, -1991820074,
														464093890, -1787586206, false);
											} else {
												String menu = uri.getQueryParameter(StringDecoder.decodeV(-1712020151,
														-787038526, 1503800209, -264616246,
														new byte[]{}, false));
												if (TextUtils.equals(menu,
														StringDecoder.decodeK(new byte[]{}, -508746407,
														-1877557019, false))) {
													menuAction = StringDecoder.decodeO(1750462942,
															new byte[]{},
															-1310750099, 239282459, false);
												} else if (TextUtils.equals(menu,
														StringDecoder.decodeK(new byte[]{}, 578023947,
														1477406570, false))) {
													menuAction = StringDecoder.decodeP(1464763633, 1867201034,
															new byte[]{},
															-1794066311, false);
												} else if (TextUtils.equals(menu,
														StringDecoder.decodeK(new byte[]{},
														-2107886872, -1179668404, false))) {
													menuAction = StringDecoder.decodeS(-2122429569,
															new byte[]{},
															-913779055, -497803196, -1751425207, false);
												}
											}
											if (!TextUtils.isEmpty(menuAction)) {
												if (!(activity instanceof MainActivity)) {
													Intent nextIntent = new Intent(activity.getApplicationContext(),
															MainActivity.class);
													nextIntent.setAction(menuAction);
													activity.startActivity(nextIntent);
													return nextIntent;
												}
												((MainActivity) activity).goFreeCardMenu(menuAction);
											}
										}
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				// Any Exception in the routing, including a null URI string from Uri.parse, ends
				// here with a toast and a logged stack trace instead of propagating.
				AppHelper appHelper = AppHelper.getInstance();
				Context toastContext = this.context;
				appHelper.showToast(toastContext,
						(String) OperationInvoker.invokeOperation((Resources) OperationInvoker.invokeOperation(toastContext,
						OperationInvoker.GET_RESOURCES_METHOD_ID, new Object[0]),
						OperationInvoker.GET_RESOURCE_STRING_ID, new Object[]{R.string.toast_msg_err_uri}));
				LogUtils.error(StringDecoder.decodeV(1516176524, 1475769713, 341784030, -428739599,
						new byte[]{}, false),
						LogUtils.stackTraceOf(e));
			}
			return null;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Delegates to WebViewHelper.rebuildTparamsUrl with the stored context; after release that
	 * context is null.
	 */
	public String convertUrl(String originalUrl) {
		return WebViewHelper.rebuildTparamsUrl(this.context, originalUrl);
	}

	/** Records the screen event {@code eventName} under the router's name. */
	public void trackEvent(String eventName) {
		EventTracker.trackEvent(getClass().getSimpleName(), eventName);
	}

	/**
	 * Overwritten by applyAdvertiseData's array path and reset by handleUrlAction after a handled
	 * URL.
	 */
	public void setPendingUrl(String url) {
		this.pendingUrl = url;
	}

	// ---- the router's calls under the names the screens, the web views and the widgets use

	public String resolveUrl(String originalUrl) {
		return convertUrl(originalUrl);
	}

	public String buildUrl(String originalUrl) {
		return convertUrl(originalUrl);
	}

	/**
	 * route and tryRoute are the same call: null data, so webUrl is parsed, and extraParam is the
	 * channel.
	 */
	public Intent route(Activity activity, String webUrl, String extraParam, AdDisplay.EDISPLAY_FROM from) {
		return buildIntentForUrl(activity, webUrl, extraParam, from);
	}

	public Intent tryRoute(Activity activity, String webUrl, String extraParam, AdDisplay.EDISPLAY_FROM from) {
		return buildIntentForUrl(activity, webUrl, extraParam, from);
	}

	/**
	 * Same as buildActivityIntent, with the stored displayFrom left as it is.
	 */
	public Intent createChargeIntent(Activity activity, AdminResultData data, String url, String channel,
			AdDisplay.EDISPLAY_FROM from) {
		return buildActivityIntent(activity, data, url, channel, from);
	}

	/** A link opened from the screen named by {@code displayFrom}. */
	public Intent resolveLink(Activity activity, AdminResultData data, AdDisplay.EDISPLAY_FROM displayFrom, String url,
			String channel, AdDisplay.EDISPLAY_FROM from) {
		// displayFrom is stored before routing, so code reading it while the screen starts sees
		// the new source.
		this.displayFrom = displayFrom;
		return buildActivityIntent(activity, data, url, channel, from);
	}

	/**
	 * openScheme, shouldBlock and showWebPopup all return handleUrlAction's result, so true means
	 * the URL was handled and false means it was left alone.
	 */
	public boolean openScheme(Context context, String url, int actionType) {
		return handleUrlAction(context, url, actionType);
	}

	public boolean shouldBlock(Context context, String url, int actionType) {
		return handleUrlAction(context, url, actionType);
	}

	public boolean showWebPopup(Activity activity, String url, int actionType) {
		return handleUrlAction(activity, url, actionType);
	}

	/**
	 * Same as applyAdvertiseData, including the request thread it starts.
	 */
	public void showDisplay(AdDisplay.EDISPLAY_FROM displayFrom, Context context, AdminResultData advertiseInfo,
			String[] values) {
		applyAdvertiseData(displayFrom, context, advertiseInfo, values);
	}

	/**
	 * Uses a new MenuNavigator on each call; none of the router's fields are involved.
	 */
	public void navigate(AppConstants.ETMONEY_MENU_GO menuGo, Context context, int menuGoIndex, String url) {
		new MenuNavigator().handleMenuGo(menuGo, context, menuGoIndex, url);
	}

	// rethrows checked throwables from the reflective calls without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
		// The method never returns, and its RuntimeException return type lets callers write throw
		// rethrow(x), so each catch block ends without a return value.
		throw (T) throwable;
	}
}
