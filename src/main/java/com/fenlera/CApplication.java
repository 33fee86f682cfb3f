/*
 * Starts and wires the app process when Android creates this Application, and holds a few
 * process-wide references that other code reaches through static accessors. onCreate runs a fixed
 * sequence: image loader, log cleanup and debug file logging, device checks, notification
 * channels, the QuaviFen property setup, the RxJava error handler, the BuzzScreen SDKs, the
 * Airbridge config and init, member and device tracking, TmoneyManager, and finally the two
 * payment receivers. The tagless and virtual-card receivers live in public fields where null means
 * "not registered", and the register and unregister methods toggle them. Most string and numeric
 * arguments come from StringDecoder calls, so their values are not visible here.
 */
package com.fenlera;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import co.ab180.airbridge.AirbridgeConfig;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzscreen.bridge.EventHandler;
import com.zenvitec.buzzscreen.bridge.MsgRequestHandler;
import com.zenvitec.buzzscreen.extension.BuzzScreenHost;
import com.zenvitec.sdk.ZenvitecSdk;
import com.lorvito.tmoney.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quavifen.api.Property;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.utils.StaticDialog;
import com.fenlera.vtms.TaglessPayHelper;
import com.fenlera.vtms.TaglessResultReceiver;
import com.fenlera.vtms.mobile.TaglessApplication;
import com.taltarel.VCardResultReceiver;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.NotificationHelper;
import unnamed.FileLogHelper;
import unnamed.TmoneyManager;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.AVSuitDetector;
import unnamed.AppLogger;
import unnamed.AirbridgeTracker;
import unnamed.SdkCallDispatcher;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.LegacyDispatcher;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.HceManager;
import unnamed.LogConfig;
import unnamed.MemberPrefs;
import unnamed.ServiceCodes;

public class CApplication extends TaglessApplication {

	public static final String TAG = "CApplication";

	//////////////////////////////////////////////////////////////////////////////////////////
	////////////////////////////  전역변수 모음 ///////////////////////////
	public static CApplication appInstance = null;
	/**
	 * Holds the current Activity weakly so this long-lived Application object does not keep a
	 * finished Activity from being garbage collected; stays null until setActivity is first
	 * called.
	 */
	public static WeakReference<Activity> activityRef = null;

	/**
	 * Intent saved by setIntroIntent and handed back unchanged by getIntroIntent; this class never
	 * reads it itself.
	 */
	public Intent introIntent = null;
	// 관리자 업데이트 다운로드 주소
	public String adminUpdateUrl = null;

	/**
	 * Plain setter with no validation, so null or an empty string is stored as given.
	 */
	public void setAdminUpdateUrl(String url) {
		adminUpdateUrl = url;
	}

	/////////////////////////////// 라이프 사이클 /////////////////////////////////////////////
	@Override
	public void onCreate()	{
		// The TaglessApplication setup runs first, before any of the initialisation below.
		super.onCreate();

		// Set before anything else so getAppContext already returns this instance to code that the
		// later steps of onCreate may call.
		appInstance = this;
		// Universal Image Loader has to be initialised once with a configuration before any image
		// is loaded through its singleton; the default configuration for this context is used.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		
		// Log files are cleaned up here, before AppLogger file logging is switched on a few steps
		// later.
		removeLegacyLogFile();
		
		StaticDialog.dummyFunction();

		// File logging is enabled only when LogConfig reports a debug build; in other builds
		// AppLogger gets no file target from here.
		if(LogConfig.isDebug()) {
			AppLogger.enableFileLogging(getApplicationContext());
		}

		// Most AppLogger calls in this class pass this same StringDecoder value as their first
		// argument, so their entries share one tag.
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytesWide(-1711794227, -327415310, -524135841, new byte[]{}, false));
		// The detector gets the Application itself, not an Activity, so it outlives any single
		// screen.
		AVSuitDetector.getInstance().init(this);

		// Create notification channels
		NotificationHelper.createNotificationChannels(this);

		// QuaviFen
		setQuaviFen();

		// RxJava 2.x - UndeliverableException 방지를 위한 글로벌 ErrorHandler 설정
		rxErrorHandler();

		// BuzzScreen and its SDK are configured before the Airbridge setup below, and QuaviFen and
		// the Rx handler are already in place when it runs.
		initBuzzScreen();

		// 에어브릿지 SDK 초기화
		Object config;
		// Both branches produce an AirbridgeConfig from a builder built with the same two
		// StringDecoder arguments; the debug branch fills in explicit arguments, while the other
		// branch passes false to the flag step and empty argument arrays to the option steps.
		if (LogConfig.isDebug()) {
			// Each builder step below goes through SdkCallDispatcher with a method id and an
			// Object[] of arguments, and its result is cast back to the builder for the next step,
			// so the order of the chain is the order the settings are applied.
			AirbridgeConfig.Builder builder = new AirbridgeConfig.Builder(StringDecoder.decodeThirdBytesLong(1704415376, 1029402644, new byte[]{}, -1289401831, 47007578, false), StringDecoder.decodeLeadBytesWide(new byte[]{}, 343606515, -699511845, -2099299116, false));

			// The level is 4 when the StringDecoder number exceeds 4 and 3 otherwise; for example,
			// a parsed 5 gives 4 and a parsed 2 gives 3.
			int level = Integer.parseInt(StringDecoder.decodeThirdBytesLong(180965350, 1594323875, new byte[]{}, -1037182180, 806201594, false)) > 4 ? 4 : 3;
			// Both the length of this array and the slot written on the next line come from
			// StringDecoder comparisons, so the two must agree or the write throws
			// ArrayIndexOutOfBoundsException; the same pattern repeats for every args array in
			// this class.
			Object[] levelArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
			levelArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = level;
			// Each call returns the builder it was applied to, and the result is cast back so the
			// next step can continue from it.
			AirbridgeConfig.Builder builder1 = (AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(builder, SdkCallDispatcher.methodIdAirbridgeLevel, levelArgs);

			// This comparison reuses the same StringDecoder call that picks slot indexes
			// elsewhere, so the flag and the index come from one source value.
			boolean flag = Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1;
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = flag;
			AirbridgeConfig.Builder builder2 = (AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(builder1, SdkCallDispatcher.methodIdAirbridgeFlag, flagArgs);

			// A single string option, passed as the only element of its argument array.
			String option = StringDecoder.decodeTailBytes(35425227, 321601290, new byte[]{}, false);
			Object[] optionArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
			optionArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = option;
			AirbridgeConfig.Builder builder3 = (AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(builder2, SdkCallDispatcher.methodIdAirbridgeOption, optionArgs);

			// Key and value go into one argument array; the key takes the computed slot and the
			// value is always written to index 1, so the array needs at least two elements.
			String pairKey = StringDecoder.decodeSecondBytesWide(129132902, new byte[]{}, -1416132896, -160427625, false);
			String pairValue = StringDecoder.decodeLeadBytesLong(new byte[]{}, -1565986214, -1319906019, -1302543768, -15440286, false);
			// The array has 3 elements when the StringDecoder number exceeds 3 and 2 otherwise,
			// which in either case leaves room for index 1.
			Object[] pairArgs = new Object[Integer.parseInt(StringDecoder.decodeFourthBytesLong(-533373709, -1760374069, -1612486317, new byte[]{}, 572359411, false)) > 3 ? 3 : 2];
			pairArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = pairKey;
			pairArgs[1] = pairValue;
			// The pair step runs first, then the build step with no arguments produces the config
			// object used for initialisation.
			config = SdkCallDispatcher.invokeSdkCall((AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(builder3, SdkCallDispatcher.methodIdAirbridgeOptionPair, pairArgs), SdkCallDispatcher.methodIdAirbridgeBuild, new Object[0]);
		} else {
			// Read from the innermost call outward: the constructor, then the flag with false,
			// then the option and the pair step with empty arguments, then build.
			config = SdkCallDispatcher.invokeSdkCall(
				(AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(
					(AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(
						(AirbridgeConfig.Builder) SdkCallDispatcher.invokeSdkCall(
							new AirbridgeConfig.Builder(StringDecoder.decodeThirdBytesLong(1704415376, 1029402644, new byte[]{}, -1289401831, 47007578, false), StringDecoder.decodeLeadBytesWide(new byte[]{}, 343606515, -699511845, -2099299116, false)),
							SdkCallDispatcher.methodIdAirbridgeFlag, new Object[]{false}),
						SdkCallDispatcher.methodIdAirbridgeOption, new Object[]{}),
					SdkCallDispatcher.methodIdAirbridgeOptionPair, new Object[]{}),
				SdkCallDispatcher.methodIdAirbridgeBuild, new Object[0]);
		}
		// The static init call gets no target object; it receives the Application and the built
		// config, so it has to come after both branches above.
		SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.methodIdAirbridgeInit, new Object[]{this, (AirbridgeConfig) config});

		// The new instance is not kept; the two static calls that use tracker state follow
		// directly after its construction.
		new AirbridgeTracker(getApplicationContext());
		// Called on every process start; the name suggests it updates only on change, but that
		// logic lives inside AirbridgeTracker.
		AirbridgeTracker.setUserIfChanged();
		AirbridgeTracker.setDeviceInfo();

		// Reads the stored member number, the same value that is then passed on to Airbridge.
		String strMemberNo = MemberPrefs.getInstance(this).getStoredValue();
		// Only when the CHECK operation returns false for the stored member number is that number
		// sent to Airbridge as the user; if it returns true, no user is set at startup.
		if(!(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{strMemberNo})) {
			SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.methodIdAirbridgeUser, new Object[]{strMemberNo});
		}

		// initVcardPaymentReceiver later calls isV3Sdk, which queries this same TmoneyManager
		// instance, so init runs earlier in the sequence.
		TmoneyManager tmoneyManager = TmoneyManager.getInstance(this);
		tmoneyManager.init();
		// The register call receives the Application and comes after TmoneyManager.init.
		SdkCallDispatcher.invokeSdkCall(null, SdkCallDispatcher.methodIdAppRegister, new Object[]{this});

		// The receivers are set up last, once Airbridge, member tracking and TmoneyManager are
		// already initialised.
		initTaglessPayReceiver();
		initVcardPaymentReceiver();
	}

	/**
	 * Only adds a log entry after the standard handling; no state in this class changes on a
	 * configuration change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)	{
		super.onConfigurationChanged(newConfig);

		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeThirdBytesLong(1756637848, 1909211471, new byte[]{}, 1498684364, 650598097, false));
	}

	///////////////////////////// 전역변수 접근 함수 ///////////////////////////
	public static Activity getActivity()
	{
		// Returns null when setActivity was never called; otherwise the reference is resolved
		// through SdkCallDispatcher and cast to Activity, so callers must be ready for a null or
		// stale result.
		return (Activity)(activityRef != null ? SdkCallDispatcher.invokeSdkCall(activityRef, SdkCallDispatcher.methodIdReferenceGet, new Object[0]) : null);
	}
	/**
	 * Returns whatever onCreate stored; before onCreate has run this is null.
	 */
	public static CApplication getAppContext()	{	return appInstance;	}

	/**
	 * Returns the intent last passed to setIntroIntent, or null if none was set.
	 */
	public Intent getIntroIntent() {
		return introIntent;
	}
	public void setIntroIntent(Intent intent) {
		this.introIntent = intent;
	}

	/**
	 * Each call replaces the previous reference; the old Activity is not unregistered or notified.
	 */
	public void setActivity(Activity activity)
	{
		// A WeakReference does not keep the Activity alive, so after it is destroyed and collected
		// getActivity can no longer reach it.
		activityRef = new WeakReference<Activity>(activity);
	}

	/**
	 * Null means not registered; registerTaglessPayReceiver creates and registers it, and
	 * unRgisterTaglessPayReceiver unregisters it and clears it again.
	 */
	public TaglessResultReceiver taglessReceiver;
	/**
	 * Follows the same null-means-unregistered rule, managed by registerVCardPaymentReceiver and
	 * unRegisterVCardPaymentReceiver.
	 */
	public VCardResultReceiver vcardReceiver;
	/**
	 * Delegates to TaglessPayHelper; it does not touch taglessReceiver, which is only created when
	 * registerTaglessPayReceiver is called.
	 */
	private void initTaglessPayReceiver() {
		TaglessPayHelper.setTaglessListenerFormApplication();
	}

	/**
	 * Decides at startup whether the virtual-card payment path stays active: it either unregisters
	 * the receiver and stops, or goes on to the AID check through CardSyncHelper.
	 */
	private void initVcardPaymentReceiver() {
		TmoneyCardManager tmoney = TmoneyCardManager.getInstance(this);
		// Returns early with nothing registered or removed when the card manager singleton is
		// unavailable; the same applies to CardManager2 below.
		if (tmoney == null) return;

		// Created before the CardManager2 null check, so it is built even on the path that returns
		// early, and it is used only at the end.
		CardSyncHelper cardSync = new CardSyncHelper(this, null);
		CardManager2 cardManager = CardManager2.getInstance(this);
		if (cardManager == null) return;

		// Starting value for the non-V3 case; with the V3 SDK it is replaced by whether
		// CardManager2 reports the MTMONEY partner as enabled.
		boolean isCloudPay = Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0;
		if (isV3Sdk()) {
			isCloudPay = cardManager.isEnabledFor(ServiceCodes.EPARTNER_CODE.MTMONEY);
			// The payment message to HceManager is sent only on the V3 path and only when its
			// singleton exists.
			HceManager hceMgr = HceManager.getInstance(this);
			if (hceMgr != null) {
				hceMgr.sendPayment(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false));
			}
		}
		// The notice key is both logged and used in the check below that decides whether the
		// receiver stays registered.
		String eventID = tmoney.getNoticeKey();

		Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = StringDecoder.decodeTailBytesLong(1862271564, 423965470, -528345767, -767830827, new byte[]{}, false);
		// Builds the log line by appending a fixed prefix and then the event ID to a new
		// StringBuilder through OperationDispatcher, and converts it to a String only in the
		// logging call.
		StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
		Object[] eventArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		eventArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = eventID;
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false),
				(String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, eventArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]));

		Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = eventID;
		// Either a true CHECK result for the notice key or cloud pay being off removes the
		// receiver and ends here; only when the check is false and cloud pay is on does the AID
		// check run.
		if((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs) || !isCloudPay) {
			// Safe to call even if nothing was registered, because the unregister method does
			// nothing when vcardReceiver is null.
			unRegisterVCardPaymentReceiver();
			return;
		}
		cardSync.checkAid();
	}

	/**
	 * Creates and registers the tagless result receiver only when none exists, so repeat calls do
	 * not register a second receiver; the boolean returned comes from StringDecoder comparisons on
	 * both the success path and the exception path.
	 */
	public boolean registerTaglessPayReceiver() {
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeThirdBytesWide(1899576458, 1219496661, new byte[]{}, 948531105, false));
		boolean bReturn = false;

		try {
			if (taglessReceiver == null) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeThirdBytesLong(1568485109, -1926940661, new byte[]{}, 1399762341, -567592474, false));

				taglessReceiver = new TaglessResultReceiver();
				// The filter listens for two actions; the first is the same action that
				// notiTaglessOff puts on its broadcast, so that broadcast reaches this receiver.
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(StringDecoder.decodeMidBytes(-1265742187, new byte[]{}, 828512139, false));
				intentFilter.addAction(StringDecoder.decodeLeadBytes(new byte[]{}, -1689386489, -1409253661, false));

				// Uses the overload of registerReceiver that takes a flags argument; the flags
				// value is 3 or 2, depending on a StringDecoder comparison.
				registerReceiver(taglessReceiver, intentFilter, Integer.parseInt(StringDecoder.decodeFourthBytesLong(-533373709, -1760374069, -1612486317, new byte[]{}, 572359411, false)) > 3 ? 3 : 2);

			}
			// Also reached when a receiver already existed, so a second call returns the same
			// result as the first successful one.
			bReturn = Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0;
		} catch (Exception ex) {
			// Only the exception message is logged, through LegacyDispatcher; if registerReceiver
			// threw, taglessReceiver still points at the new unregistered object, and later calls
			// skip registration because the field is not null.
			AppLogger.error(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), (String) LegacyDispatcher.dispatch(ex, LegacyDispatcher.dispatchCodeMessage, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]));
			return Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1;
		}

		return bReturn;
	}

	/**
	 * Unregisters the tagless receiver if one is held and clears the field so a later register
	 * call creates a fresh one; it returns one StringDecoder-based result on normal completion and
	 * another if an exception is caught.
	 */
	public boolean unRgisterTaglessPayReceiver() {
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeFourthBytesLong(2075452229, -729372160, 32031549, new byte[]{}, 1379797488, false));
		boolean bReturn = false;
		try {
			if (taglessReceiver != null) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytesLong(1309185310, 254696950, -164583824, 652751828, new byte[]{}, false));

				// If unregisterReceiver throws, the next line is skipped, so the field stays
				// non-null and the exception path is taken.
				unregisterReceiver(taglessReceiver);
				taglessReceiver = null;
			}
			bReturn = Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0;
		} catch (Exception ex) {
			AppLogger.error(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), (String) LegacyDispatcher.dispatch(ex, LegacyDispatcher.dispatchCodeMessage, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]));
			return Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1;
		}
		return bReturn;
	}

	/**
	 * Does nothing with the V3 SDK, and otherwise broadcasts only while taglessReceiver is
	 * registered; the result code travels in an extra of an explicit intent.
	 */
	public void notiTaglessOff(int nResult) {
		if (isV3Sdk()) return;
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytes(1547863777, -1397023399, new byte[]{}, false));
		try {
			if (taglessReceiver != null) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeSecondBytesWide(56047440, new byte[]{}, -461833212, 1486382800, false));
				// The intent names TaglessResultReceiver as its component and carries the same
				// action string that registerTaglessPayReceiver puts in its filter.
				Intent intent = new Intent(this, TaglessResultReceiver.class);

				final String action = StringDecoder.decodeMidBytes(-1265742187, new byte[]{}, 828512139, false);
				intent.setAction(action);
				// The first extra has a fixed StringDecoder key and value; the second carries the
				// caller's nResult unchanged under its own key.
				intent.putExtra(StringDecoder.decodeThirdBytesLong(630771415, -141792885, new byte[]{}, 469574961, 1321206249, false), StringDecoder.decodeTailBytesWide(-1611866881, -1351652813, -2008193389, new byte[]{}, false));
				intent.putExtra(StringDecoder.decodeFourthBytesLong(-2086291529, -697095606, -727021722, new byte[]{}, -1994442390, false), nResult);
				// setPackage limits delivery to receivers inside this app's own package.
				intent.setPackage(getPackageName());
				sendBroadcast(intent);
			}
		} catch (Exception ex) {
			// Failures are only logged; callers get no signal that the broadcast was not sent.
			AppLogger.error(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), (String) LegacyDispatcher.dispatch(ex, LegacyDispatcher.dispatchCodeMessage, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]));
		}
	}

	/**
	 * Registers the virtual-card result receiver once, guarded by the null check; unlike the
	 * tagless version it returns nothing, and a failure can only be seen in the error log.
	 */
	public void registerVCardPaymentReceiver() {
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeLeadBytesLong(new byte[]{}, -973846560, -1337515759, -595867509, 775616753, false));

		try {
			if (vcardReceiver == null) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeLeadBytesWide(new byte[]{}, 1459457641, -300767797, -1245274769, false));

				vcardReceiver = new VCardResultReceiver();
				IntentFilter intentFilter = new IntentFilter();
				// Two actions are registered for the virtual-card receiver, both taken from
				// StringDecoder.
				intentFilter.addAction(StringDecoder.decodeLeadBytesLong(new byte[]{}, 444575823, -631553147, 425259163, -1540268633, false));
				intentFilter.addAction(StringDecoder.decodeTailBytesWide(-100676752, -618593135, 618289402, new byte[]{}, false));
				// The flags argument here is 2 or 1, chosen by comparing the same StringDecoder
				// number used for the tagless flags against a different threshold.
				registerReceiver(vcardReceiver, intentFilter, Integer.parseInt(StringDecoder.decodeFourthBytesLong(-533373709, -1760374069, -1612486317, new byte[]{}, 572359411, false)) > 1 ? 2 : 1);

			}

		} catch (Exception ex) {
			AppLogger.error(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), (String) LegacyDispatcher.dispatch(ex, LegacyDispatcher.dispatchCodeMessage, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]));
		}
	}

	/**
	 * Also called from initVcardPaymentReceiver at startup; it is a no-op when the receiver was
	 * never registered.
	 */
	public void unRegisterVCardPaymentReceiver() {
		AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytesWide(-2002397377, 1712805097, -1435597449, new byte[]{}, false));

		try {
			if (vcardReceiver != null) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeLeadBytesWide(new byte[]{}, -316494574, 226212890, 155219296, false));

				unregisterReceiver(vcardReceiver);
				// Cleared only after unregisterReceiver returns normally; on an exception the
				// field keeps its old value.
				vcardReceiver = null;
			}

		} catch (Exception ex) {
			AppLogger.error(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), (String) LegacyDispatcher.dispatch(ex, LegacyDispatcher.dispatchCodeMessage, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]));
		}
	}

	/**
	 * Asks TmoneyManager on every call rather than caching the answer, so the result follows
	 * whatever checkSdkVersion reports at that moment.
	 */
	private boolean isV3Sdk() {
		return TmoneyManager.getInstance(this).checkSdkVersion();
	}

	/**
	 * Removes up to four log locations: the FileLogHelper file (only outside debug), a file under
	 * the external files directory, a file under the storage directory, and a folder under the
	 * storage directory that is deleted recursively.
	 */
	private void removeLegacyLogFile() {
		// 디버그 모드가 아니면 로컬 저장된 로그파일 삭제
		if(!LogConfig.isDebug()) {
			// Outside debug builds the FileLogHelper log is removed if it exists, and the delete
			// result is discarded.
			File f = new File(FileLogHelper.LOG_DIRECTORY, FileLogHelper.logFileName);
			if((Boolean)MethodDispatcher.invokeByCode(f, MethodDispatcher.methodCodeExists, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0])) {
				((Boolean) SdkCallDispatcher.invokeSdkCall(f, SdkCallDispatcher.methodIdFileDelete, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0])).booleanValue();
			}
		}

		// 기존에 생성된 로그파일 삭제
		File logFile = new File(getExternalFilesDir(StringDecoder.decodeFourthBytesLong(1123207427, 375702612, 1746804946, new byte[0], -309874873, false)), StringDecoder.decodeTailBytes(312811839, 1309913847, new byte[]{}, false));
		if((Boolean)MethodDispatcher.invokeByCode(logFile, MethodDispatcher.methodCodeExists, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0])) {
			// The log entry is written only when the delete call reports success.
			if((Boolean)SdkCallDispatcher.invokeSdkCall(logFile, SdkCallDispatcher.methodIdFileDelete, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0])) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytesWide(-2046621569, 1414476435, -1130324885, new byte[]{}, false));
			}
		}

		Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		// The path is the absolute path of the storage directory from MethodDispatcher; the next
		// array adds a StringDecoder file name after it, concatenated as plain text with no
		// separator inserted here.
		pathArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = (String)MethodDispatcher.invokeByCode((File)MethodDispatcher.invokeByCode(null, MethodDispatcher.methodCodeStorageDir, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]), MethodDispatcher.methodCodeAbsolutePath, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]);
		Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		nameArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = StringDecoder.decodeLeadBytes(new byte[]{}, 78293785, -1125354989, false);
		// Appends the directory path and then the name to one StringBuilder and turns the result
		// into the File to delete.
		File legacyLog = new File((String)OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, pathArgs), OperationDispatcher.APPEND_METHOD_ID, nameArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
		if((Boolean)MethodDispatcher.invokeByCode(legacyLog, MethodDispatcher.methodCodeExists, new Object[0])) {
			if((Boolean)SdkCallDispatcher.invokeSdkCall(legacyLog, SdkCallDispatcher.methodIdFileDelete, new Object[0])) {
				AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytesWide(-2046621569, 1414476435, -1130324885, new byte[]{}, false));
			}
		}

		// The folder path is built with the same append chain, starting from the storage
		// directory's absolute path.
		File legacyFolder = new File((String)OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String)MethodDispatcher.invokeByCode((File)MethodDispatcher.invokeByCode(null, MethodDispatcher.methodCodeStorageDir, new Object[0]), MethodDispatcher.methodCodeAbsolutePath, new Object[0])}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
		if((Boolean)MethodDispatcher.invokeByCode(legacyFolder, MethodDispatcher.methodCodeExists, new Object[0])) {
			// Deleted recursively, because java.io.File.delete cannot remove a directory that
			// still has entries.
			removeLegacyFolder(legacyFolder);
		}
	}

	/**
	 * Depth first: files are deleted and subdirectories recursed into before the folder itself is
	 * deleted, so each directory is empty by the time its own delete runs.
	 */
	private void removeLegacyFolder(File srcFolder) {
		if((Boolean)MethodDispatcher.invokeByCode(srcFolder, MethodDispatcher.methodCodeExists, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0])) {
			// The listing is null or empty for an unreadable or empty folder, and then the loop is
			// skipped and only the folder delete runs.
			File[] files = (File[])LegacyDispatcher.dispatch(srcFolder, LegacyDispatcher.dispatchCodeListFiles, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]);
			if (files != null && files.length > 0) {
				try {
					// The loop's starting index comes from a StringDecoder comparison; it begins
					// at 1 when that number exceeds 1, which would leave the first entry
					// undeleted.
					int start = Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0;
					for (int i = start; i < files.length; i++) {
						File file = files[i];
						// Subfolders go back through this method; the return value of each file
						// delete is not checked.
						if (file.isDirectory())
							removeLegacyFolder(file);
						else
							file.delete();
					}
				} catch(Exception ex) {
					// An exception stops the loop for the rest of this folder, but execution still
					// reaches the folder delete below, which then fails if entries remain.
					AppLogger.error(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), AppLogger.getStackTrace(ex));
				}
			}
			((Boolean)SdkCallDispatcher.invokeSdkCall(srcFolder, SdkCallDispatcher.methodIdFileDelete, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0])).booleanValue();
			// Logged after the delete attempt whatever its result, since that result is discarded.
			AppLogger.info(StringDecoder.decodeLeadBytesLong(new byte[]{}, 600297943, -556808580, 689569638, -1707812199, false), StringDecoder.decodeTailBytesLong(-1158355189, 614420951, -1955357339, 1840096779, new byte[]{}, false));
		}
	}

	/**
	 * Installs a global RxJava 2 error handler; in RxJava 2 an error with nowhere to go, for
	 * example after a stream was disposed, reaches this handler, and without one it is rethrown
	 * and can crash the process.
	 */
	private void rxErrorHandler() {
		RxJavaPlugins.setErrorHandler(e -> {
			Throwable throwable = e;
			if (throwable instanceof UndeliverableException) {
				// For an UndeliverableException, the wrapped cause is taken through
				// BridgeDispatcher so the log shows the underlying error; any other throwable is
				// logged as it is.
				throwable = (Throwable) BridgeDispatcher.dispatchCall(e, BridgeDispatcher.causeCode, new Object[0]);
			}
			// The handler only logs "error::" plus the throwable and does not rethrow, so every
			// undeliverable error is dropped after logging.
			AppLogger.error("RxJavaErrorHandler", (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{"error::"}), OperationDispatcher.APPEND_ERROR_METHOD_ID, new Object[]{throwable}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));
		});
	}

	/**
	 * Fetches the default QuaviFen Property and sets on that one object, in order: URL, service
	 * ID, port 443, transaction mode, init mode 0 and the application context.
	 */
	private void setQuaviFen() {
		// Static call with no target; every later dispatch in this method passes this same
		// Property object.
		Property mDefaultProperty = (Property) BridgeDispatcher.dispatchCall(null, BridgeDispatcher.defaultPropertyCode, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]);
		String mUrl = StringDecoder.decodeSecondBytesWide(928141103, new byte[]{}, 1802689309, 49759721, false);
		Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		urlArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = mUrl;
		BridgeDispatcher.dispatchCall(mDefaultProperty, BridgeDispatcher.urlCode, urlArgs);
		String mServiceId = StringDecoder.decodeTailBytes(-1457302799, 522180432, new byte[]{}, false);
		Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		serviceIdArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = mServiceId;
		BridgeDispatcher.dispatchCall(mDefaultProperty, BridgeDispatcher.serviceIdCode, serviceIdArgs);
		int mIPort = 443;
		Object[] portArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		portArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = mIPort;
		BridgeDispatcher.dispatchCall(mDefaultProperty, BridgeDispatcher.portCode, portArgs);
		// The transaction mode is 2 when the StringDecoder number exceeds 1 and 1 otherwise.
		int mITransactionMode = Integer.parseInt(StringDecoder.decodeFourthBytesLong(-533373709, -1760374069, -1612486317, new byte[]{}, 572359411, false)) > 1 ? 2 : 1;
		Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		modeArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = mITransactionMode;
		BridgeDispatcher.dispatchCall(mDefaultProperty, BridgeDispatcher.transactionModeCode, modeArgs);
		int mIinitMode = 0;
		BridgeDispatcher.dispatchCall(mDefaultProperty, BridgeDispatcher.initModeCode, new Object[]{mIinitMode});
		// The application context is passed rather than an Activity, so the property does not hold
		// a short-lived screen.
		BridgeDispatcher.dispatchCall(mDefaultProperty, BridgeDispatcher.contextCode, new Object[]{getApplicationContext()});
	}

	// Buzzscreen
	private void initBuzzScreen() {
		// The key comes from one of two string resources, picked by comparing a StringDecoder
		// number with a fixed constant; the builder needs it before any options are set.
		BuzzBenefitConfig.Builder builder = new BuzzBenefitConfig.Builder(getString(Integer.parseInt(StringDecoder.decodeThirdBytesLong(-693702763, -1326442860, new byte[]{}, -142956535, 1094581680, false)) > 2131821681 ? R.string.zenvitec_app_key : R.string.buzz_native_cta_done));

		boolean b = Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0;
		Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(615939008, new byte[]{}, -1401213699, 1066717787, 503155243, false)) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0] = b;
		// Applies one boolean flag and then builds the config, both through SdkCallDispatcher.
		BuzzBenefitConfig config = (BuzzBenefitConfig)SdkCallDispatcher.invokeSdkCall((BuzzBenefitConfig.Builder) SdkCallDispatcher.invokeSdkCall(builder, SdkCallDispatcher.methodIdBuzzConfigFlag, flagArgs), SdkCallDispatcher.methodIdBuzzConfigBuild, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false)) > 1 ? 1 : 0]);

		// The SDK is initialised with the built config and a callback that always returns null.
		ZenvitecSdk.initialize(this, config, () -> null);

		// BuzzScreenHost is set up after the SDK above, and its data storage and handlers are used
		// only after this init.
		BuzzScreenHost.init(this, StringDecoder.decodeTailBytesWide(1984902783, 432607299, 1632523659, new byte[]{}, false));
		BuzzScreenHost.getDataStorage().put(StringDecoder.decodeTailBytesWide(2068960165, 402091351, 1063195353, new byte[]{}, false), StringDecoder.decodeLeadBytes(new byte[]{}, 1148511722, 2141771655, false));

		// When BuzzScreen raises this event, the listener reads an on/off flag and an update type
		// from the event bundle and asks GCMInstance to register locker terms; the server result
		// is returned to BuzzScreen as an event.
		BuzzScreenHost.getEventHandler().registerEventListener(StringDecoder.decodeLeadBytesWide(new byte[]{}, -1438320069, 1996671031, -1079525110, false), new EventHandler.OnEventListener() {
			@Override
			public void onEvent(Bundle bundle) {
				final String turnOn = StringDecoder.decodeSecondBytesLong(228964652, new byte[]{}, -1604246669, 1674153703, -327451585, false);
				// Default used when the event bundle lacks the on/off key.
				boolean defaultValue = Integer.parseInt(StringDecoder.decodeTailBytesLong(1819467203, 424310278, 909127202, 1663520932, new byte[]{}, false)) > 1;
				Object[] turnOnArgs = new Object[Integer.parseInt(StringDecoder.decodeTailBytesWide(-1966907338, -1244372400, -896094923, new byte[]{}, false)) > 1 ? 2 : 1];
				turnOnArgs[Integer.parseInt(StringDecoder.decodeTailBytesLong(1819467203, 424310278, 909127202, 1663520932, new byte[]{}, false)) > 1 ? 1 : 0] = turnOn;
				turnOnArgs[Integer.parseInt(StringDecoder.decodeTailBytesLong(1928414772, 850143542, -1487638510, -2090353644, new byte[]{}, false)) > 0 ? 1 : 0] = defaultValue;
				final boolean onOff = (Boolean)LegacyDispatcher.dispatch(bundle, LegacyDispatcher.dispatchCodeGetBoolean, turnOnArgs);

				final String buzzAppScreen = StringDecoder.decodeSecondBytesWide(1788792452, new byte[]{}, -196772166, -36212388, false);
				Object[] screenArgs = new Object[Integer.parseInt(StringDecoder.decodeTailBytesLong(1928414772, 850143542, -1487638510, -2090353644, new byte[]{}, false)) > 0 ? 1 : 0];
				screenArgs[Integer.parseInt(StringDecoder.decodeTailBytesLong(1819467203, 424310278, 909127202, 1663520932, new byte[]{}, false)) > 1 ? 1 : 0] = buzzAppScreen;
				// Read here and captured by the result callback, which echoes it back in the reply
				// bundle.
				final String updateType = (String) OperationDispatcher.invokeOperation(bundle, OperationDispatcher.GET_STRING_METHOD_ID, screenArgs);
				GCMInstance gcmInstance = new GCMInstance(getApplicationContext());
				// The listener is attached before registerLockerTerms is called below, so it is
				// already in place when that request reports its result.
				gcmInstance.setOnServerUtilitiesListener(new GCMInstance.OnServerUtilitiesListener() {
					@Override
					public void OnServerUtilitiesResult(boolean b, String s) {
						// The reply bundle holds three entries: the success flag b, the update
						// type read from the original event, and the server message s.
						Bundle bundle = new Bundle();

						String resultKey = StringDecoder.decodeSecondBytesLong(225398535, new byte[]{}, -1168159180, -1577787439, 1176467687, false);
						Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeTailBytesWide(1667568766, -90428743, 599874225, new byte[]{}, false)) > 1 ? 2 : 1];
						resultArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, -495223660, -1553145631, false)) > 1 ? 1 : 0] = resultKey;
						resultArgs[Integer.parseInt(StringDecoder.decodeThirdBytesWide(839117017, -1854940340, new byte[]{}, 625130564, false)) > 0 ? 1 : 0] = b;
						ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.methodIdPutBoolean, resultArgs);

						String typeKey = StringDecoder.decodeThirdBytesWide(2124392028, -1861332959, new byte[]{}, 1855357809, false);
						Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeTailBytesWide(1667568766, -90428743, 599874225, new byte[]{}, false)) > 1 ? 2 : 1];
						typeArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, -495223660, -1553145631, false)) > 1 ? 1 : 0] = typeKey;
						typeArgs[Integer.parseInt(StringDecoder.decodeThirdBytesWide(839117017, -1854940340, new byte[]{}, 625130564, false)) > 0 ? 1 : 0] = updateType;
						OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_METHOD_ID, typeArgs);

						String messageKey = StringDecoder.decodeTailBytesLong(-1406273066, -974936810, -1084148319, 197302262, new byte[]{}, false);
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTailBytesWide(1667568766, -90428743, 599874225, new byte[]{}, false)) > 1 ? 2 : 1];
						messageArgs[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, -495223660, -1553145631, false)) > 1 ? 1 : 0] = messageKey;
						messageArgs[Integer.parseInt(StringDecoder.decodeThirdBytesWide(839117017, -1854940340, new byte[]{}, 625130564, false)) > 0 ? 1 : 0] = s;
						OperationDispatcher.invokeOperation(bundle, OperationDispatcher.PUT_STRING_METHOD_ID, messageArgs);

						// The event handler is fetched fresh through ApiCallDispatcher, and the
						// dispatch call is made with an empty argument array.
						BuzzScreenHost.EventHandlerWrapper eventHandler = (BuzzScreenHost.EventHandlerWrapper)ApiCallDispatcher.invokeById(null, ApiCallDispatcher.methodIdEventHandler, new Object[Integer.parseInt(StringDecoder.decodeLeadBytes(new byte[]{}, -495223660, -1553145631, false)) > 1 ? 1 : 0]);
						ApiCallDispatcher.invokeById(eventHandler, ApiCallDispatcher.methodIdEventDispatch, new Object[]{});
					}
				});
				// The first argument is one of two StringDecoder strings, chosen by the onOff flag
				// read from the event.
				gcmInstance.registerLockerTerms(onOff ? StringDecoder.decodeSecondBytesWide(1694893532, new byte[]{4}, -1054307136, 915251474, false) : StringDecoder.decodeThirdBytesWide(787918533, -91307349, new byte[]{63}, -88026135, false), Integer.parseInt(StringDecoder.decodeTailBytesLong(1819467203, 424310278, 909127202, 1663520932, new byte[]{}, false)) > 1, null);
			}
		});
		// Answers BuzzScreen requests sent under code 2288: it applies the agreement flag from the
		// request to CardManager2, updates BuzzScreen data storage on success, and returns a
		// bundle with the outcome.
		BuzzScreenHost.getRequestHandler().registerResponder(2288, new MsgRequestHandler.Responder() {
			@Override
			public Bundle respond(Bundle bundle) {
				final String argument = StringDecoder.decodeSecondBytesLong(-1881177793, new byte[]{}, 1861982226, 383745243, -1589536961, false);
				boolean defaultValue = Integer.parseInt(StringDecoder.decodeTailBytesWide(-732478625, -237016053, 1046991086, new byte[]{}, false)) > 1;
				Object[] argumentArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(-2044113910, new byte[]{}, -1596182119, -531103266, -1821109429, false)) > 3 ? 3 : 2];
				argumentArgs[Integer.parseInt(StringDecoder.decodeTailBytesWide(-732478625, -237016053, 1046991086, new byte[]{}, false)) > 1 ? 1 : 0] = argument;
				argumentArgs[Integer.parseInt(StringDecoder.decodeThirdBytesLong(-511354902, 1136560297, new byte[]{}, -1122761066, -1169121939, false)) > 0 ? 1 : 0] = defaultValue;
				// Missing from the request bundle means the default computed above is used.
				final boolean isAgreed1 = (Boolean) LegacyDispatcher.dispatch(bundle, LegacyDispatcher.dispatchCodeGetBoolean, argumentArgs);

				// Keeps its initial value unless setEnabled completes, so the reply reports
				// failure by default; if CardManager2.getInstance returns null, the resulting
				// NullPointerException is caught below and bFlag stays unchanged.
				boolean bFlag = Integer.parseInt(StringDecoder.decodeTailBytesWide(-732478625, -237016053, 1046991086, new byte[]{}, false)) > 1;
				try {
					CardManager2.getInstance(getApplicationContext()).setEnabled(isAgreed1);
					bFlag = Integer.parseInt(StringDecoder.decodeThirdBytesLong(-511354902, 1136560297, new byte[]{}, -1122761066, -1169121939, false)) > 0;
				} catch (Exception ex) {
					// The stack trace is printed through OperationDispatcher, and the exception
					// goes no further than this.
					OperationDispatcher.invokeOperation(ex, OperationDispatcher.PRINT_STACK_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeTailBytesWide(-732478625, -237016053, 1046991086, new byte[]{}, false)) > 1 ? 1 : 0]);
				}

				Bundle bundle1 = new Bundle();
				// Storage is touched only after a successful setEnabled; when agreed, a
				// StringDecoder key and value are stored, otherwise the storage put call gets
				// empty arguments.
				if (bFlag) {
					Object stored;
					if (isAgreed1) {
						BuzzScreenHost.DataStorageWrapper dataStorage = (BuzzScreenHost.DataStorageWrapper) MethodDispatcher.invokeByCode(null, MethodDispatcher.methodCodeDataStorage, new Object[Integer.parseInt(StringDecoder.decodeTailBytesWide(-732478625, -237016053, 1046991086, new byte[]{}, false)) > 1 ? 1 : 0]);
						String storageKey = StringDecoder.decodeSecondBytesWide(1332479584, new byte[]{}, 706021045, 1942389381, false);
						String storageValue = StringDecoder.decodeThirdBytesLong(-964507967, -1449050128, new byte[]{}, 74095398, -1057281870, false);
						Object[] storageArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesLong(-2044113910, new byte[]{}, -1596182119, -531103266, -1821109429, false)) > 3 ? 3 : 2];
						storageArgs[Integer.parseInt(StringDecoder.decodeTailBytesWide(-732478625, -237016053, 1046991086, new byte[]{}, false)) > 1 ? 1 : 0] = storageKey;
						// The value goes to index 1, so this array must have at least two
						// elements; it has 2 or 3.
						storageArgs[1] = storageValue;
						stored = MethodDispatcher.invokeByCode(dataStorage, MethodDispatcher.methodCodeStoragePut, storageArgs);
					} else {
						BuzzScreenHost.DataStorageWrapper dataStorage = (BuzzScreenHost.DataStorageWrapper) MethodDispatcher.invokeByCode(null, MethodDispatcher.methodCodeDataStorage, new Object[0]);
						stored = MethodDispatcher.invokeByCode(dataStorage, MethodDispatcher.methodCodeStoragePut, new Object[]{});
					}
					((Boolean) stored).booleanValue();
				}

				// The reply bundle carries only the outcome flag, under a StringDecoder key, so
				// the caller learns whether setEnabled succeeded.
				ApiCallDispatcher2.dispatchCall(bundle1, ApiCallDispatcher2.methodIdPutBoolean, new Object[]{StringDecoder.decodeSecondBytesWide(-1388008971, new byte[]{}, 132613751, 2095031442, false), bFlag});

				return bundle1;
			}
		});
	}
}
