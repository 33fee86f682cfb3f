/*
 * Exposes the native "mpa" library to Java as one class of static native methods for
 * authentication messages, registration, card sync and lifecycle, enrollment, online and
 * contactless payment, APDU exchange and transaction history. The static block loads the library
 * when the class is first initialized, so every method here depends on that load having succeeded.
 * No method has a Java body, so arguments pass straight to native code and results come back as
 * the declared result objects, arrays or primitives. The contactless and tagless entry points also
 * take listener objects, which the native side calls to report progress instead of returning a
 * value.
 */
package com.obsavan.vcms.mobile.zeros;

import android.content.Context;

import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.PaymentMode;
import com.obsavan.vcms.mobile.card.WriteRecordInfo;
import com.obsavan.vcms.mobile.common.ContactlessTransactionListener;
import com.obsavan.vcms.mobile.common.TaglessTransactionListener;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardRequestData;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;
import com.obsavan.vcms.mobile.entity.TransactionRequestData;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.obsavan.vcms.mobile.state.MobileCardKeyState;
import com.obsavan.vcms.mobile.zeros.bytes.ByteArray;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaEnrollmentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaInitializeForPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaIssuePassCardResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaOnlinePaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaRegistrationResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaSyncCardsResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTmoneyContactlessPaymentResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaTransactionHistoryResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.MpaUpdateCardResultImpl;
import com.obsavan.vcms.mobile.zeros.card.impl.RecentRecordInfoImpl;

import java.util.List;

public class MpaCoreFunctions {
	static {
		// Runs once, at class initialization; if the library cannot be found or linked,
		// System.loadLibrary throws UnsatisfiedLinkError and no method of this class can be used.
		System.loadLibrary("mpa");
	}
    /**
     * Returns nothing, so any result of processing the message can only reach the app through the
     * Context or other native-side paths.
     */
    public static native void processUafProtocol(Context context, String transactionId, String personId, String message);

	public static native void processASMRequest(String message);
	public static native void initializeASM(Context context, String appId);
	public static native String getASMToken();
	public static native void processASMResult(Context context, int requestCode, String message);


	public static native MpaRegistrationResultImpl register(String userId, UserInfo userInfo, AppInfo appInfo, String message);

	/**
	 * The only synchronized method: being static, it locks MpaCoreFunctions.class, so concurrent
	 * initialize calls run one at a time, while every other native call here takes no Java lock.
	 */
	public static synchronized native void initialize(Context context, String serverUrl, String appId, boolean isProductionMode);
	public static native void initializeClient(String serverUrl, String appId);

	public static native MpaResultImpl updateUserInfo(UserInfo userInfo);

	public static native List<CardInfo> getCardInfoList();
	public static native MpaSyncCardsResultImpl startSyncCards(String lastUpdateTime, String pin, boolean waitForCompletion, boolean isFullSync);
	public static native MpaResultImpl initializeDefaultContactlessCard(String message);
	public static native MpaResultImpl syncCardsByWorker(boolean formatOnly);
	public static native MpaResultImpl dailySyncByWorker();

	public static native CardInfo getCardInfo(String message);
	public static native CardInfo getCardInfoByCardId(String message);

	public static native MpaResultImpl resumeCard(String transactionId);
	public static native MpaResultImpl suspendCard(String transactionId);
	public static native MpaResultImpl deleteCard(String message);

	public static native MpaEnrollmentResultImpl enrollCardByCardReferenceId(String message, String pin);
	public static native MpaEnrollmentResultImpl enrollCardByProduct(String productCode, String verificationToken, String remark);

	public static native String getDefaultCardReferenceId();
	public static native MpaResultImpl setDefaultPaymentCard(String message);
	public static native MpaResultImpl unsetDefaultPaymentCard();

	public static native MpaUpdateCardResultImpl updateCardParam(String cardReferenceId, String paramName,  String chargeXml);
	public static native MpaIssuePassCardResultImpl issuePassCard(String cardReferenceId, IssuePassCardRequestData issuePassCardRequestData);
	public static native MpaIssuePassCardResultImpl confirmIssuePassCard(String cardReferenceId, String confirmationCode);

	public static native MpaInitializeForPaymentResultImpl initializeForPayment(String cardReferenceId, String transactionType);

	public static native MpaOnlinePaymentResultImpl onlinePayment(String cardReferenceId, TransactionRequestData transactionRequestData);
	public static native MpaOnlinePaymentResultImpl confirmOnlinePayment(String cardReferenceId, String confirmationCode);

	public static native String processConfirmation(String requestId, String challengeKey, Object response);

	public static native void initializeDB(String path);
	public static native boolean hasFailedOnlineTransaction(String cardReferenceId);
	public static native void requestHeartbeat();
	public static native MpaTransactionHistoryResultImpl getTransactionHistory(String cardReferenceId, String startTime, String endTime, int startPageNo, int numberOfRecords);
	public static native int getMaximumAmountForNetworkOffline(String serverSession);
	public static native int getTimeoutAfterTransaction(String serverSession);
	public static native boolean isNotAllowOfflineLoad(String serverSession);

	/**
	 * Results of the contactless session come back through the listener callbacks, not through a
	 * return value.
	 */
	public static native void startContactlessTmoney(Context context, String serverSession, String apduCommandList, String Aids, ContactlessTransactionListener listener);
	/**
	 * TaglessPaymentManger calls this from its background executor, passing the card reference id
	 * in the serverSession position together with the record to write.
	 */
	public static native void notifyTaglessPaymentComplete(String serverSession, WriteRecordInfo writeRecordInfo);
	/**
	 * Returns immediately as far as the signature shows; TaglessPaymentManger runs it on a
	 * background executor and reacts only to the listener's ready, failed and completed callbacks.
	 */
	public static native void activateCardForTaglessPayment(Context context, String cardId, String serverSession, String transactionType, TaglessTransactionListener listener);
	/**
	 * TaglessPaymentManger calls this both when payment is stopped or timed out and after the
	 * completion notification, so it may run after a session has already ended.
	 */
	public static native void deactivateTagless();
	public static native MpaTmoneyContactlessPaymentResultImpl requestPaymentResult();
	public static native void deactivateContactless();

	public static native void activateDefaultContactlessCard(String message);
	public static native void closeContactless();
	/**
	 * Both APDU methods take the command wrapped in ByteArray and return the response as a plain
	 * byte array.
	 */
	public static native byte[] transmitApdu(ByteArray apduCommand);
	public static native byte[] processApdu(ByteArray apduCommand);
	/**
	 * Takes the command and its response as a pair to record a log entry.
	 */
	public static native void storeApduLog(ByteArray apduCMD, ByteArray apduRSP);
	public static native void stopContactless();
	public static native MpaResultImpl notifyPaymentComplete();

	public static native RecentRecordInfoImpl getRecentRecordInfo(String cardReferenceId, boolean isInStore);
	public static native RecentTransactionHistory[] getRecentTransactionHistory(String cardReferenceId);

	public static native String[] getDynamicAidList();

	public static native PaymentMode getNfcPaymentMode(String cardReferenceId, String transactionType);

	public static native MpaInfo getMpaInfo();
	/**
	 * Despite the is prefix, returns a MobileCardKeyState value rather than a boolean.
	 */
	public static native MobileCardKeyState isAvailablePayment(String cardReferenceId);
}
