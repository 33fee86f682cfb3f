/*
 * Exposes the mobile payment SDK to the app as one facade held in a static instance with a single
 * shared Context. Most methods record the call name through NetworkUtil.logCurrent and then pass
 * their arguments to the MpaSdkManager, PaymentManager or TaglessPaymentManger singleton looked up
 * from that Context. Methods that take a callback return void and pass the callback on to the
 * manager. Lookups such as getCardInfoList, isAvailablePayment and getDeviceInfo return the
 * manager's value directly and are not logged. The class holds no state besides the Context and
 * does not enforce any order between calls such as register, enroll and payment.
 */
package com.obsavan.vcms.mobile;

import android.app.Activity;
import android.content.Context;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.callback.MpaContactlessPaymentCallback;
import com.obsavan.vcms.mobile.callback.MpaTaglessPaymentCallback;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.WriteRecordInfo;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardRequestData;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.entity.ParamType;
import com.obsavan.vcms.mobile.entity.ProductParam;
import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;
import com.obsavan.vcms.mobile.entity.SyncEventType;
import com.obsavan.vcms.mobile.entity.TransactionRequestData;
import com.obsavan.vcms.mobile.entity.TransactionType;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.obsavan.vcms.mobile.result.MpaEnrollmentResult;
import com.obsavan.vcms.mobile.result.MpaGetRecentRecordInfoResult;
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;
import com.obsavan.vcms.mobile.result.MpaResult;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;
import com.obsavan.vcms.mobile.result.MpaTaglessPaymentResult;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;
import com.obsavan.vcms.mobile.result.MpaUpdateCardResult;
import com.obsavan.vcms.mobile.state.DeviceInfo;
import com.obsavan.vcms.mobile.state.MobileCardKeyState;
import com.obsavan.vcms.mobile.zeros.MpaSdkManager;
import com.obsavan.vcms.mobile.zeros.PaymentManager;
import com.obsavan.vcms.mobile.zeros.TaglessPaymentManger;
import com.obsavan.vcms.mobile.zeros.util.NetworkUtil;

import java.util.List;

public class MpApplication {

    public static final String ACTION_DEFAULT_CARD_CHANGE = "com.obsavan.vcms.action.defalutcard";
    /**
     * PaymentService.sendBroadcastPaymentAborted sends this action with a "result" extra of
     * PAYMENT_ABORTED and an int "code" extra holding the SDK result code.
     */
    public static final String ACTION_PAYMENT_RESULT = "com.fenlera.vcms.action.payment";
    public static final String ACTION_NFC_ACTIVATED = "com.obsavan.vcms.action.nfc";
    public static final String ACTION_API_EXECUTED = "com.obsavan.vcms.action.executed";

    /**
     * Values for the "result" extra of ACTION_PAYMENT_RESULT broadcasts.
     */
    public static final String PAYMENT_SUCCESS = "PAYMENT_SUCCESS";
    public static final String PAYMENT_ABORTED = "PAYMENT_ABORTED";
    /**
     * Stays null until the first getInstance call creates it.
     */
    private static MpApplication instance = null;

    /**
     * Context used for every logCurrent call and manager lookup. The constructor sets it, and the
     * three-argument setDefaultPaymentCard overload replaces it.
     */
    private Context context;

    private MpApplication(Context context) {
        this.context = context;
    }

    /**
     * After the first call, the existing instance is returned and the context argument is ignored.
     * Only the first caller's Context is stored until setDefaultPaymentCard with a Context
     * replaces it. PaymentService.findDefaultCard calls this with the service itself.
     */
    public static MpApplication getInstance(Context context) {
        if (instance == null) {
            instance = new MpApplication(context);
        }
        return instance;
    }

    /**
     * PaymentService.findDefaultCard compares the getState() of this result with SdkState.ACTIVE
     * before it reads the default card id.
     */
    public MpaInfo getMpaInfo() {
        NetworkUtil.logCurrent(context, "MpApplication.getMpaInfo");
        return MpaSdkManager.getInstance(context).getMpaInfo();
    }

    /**
     * Passes the user info, app info and tkn unchanged to MpaSdkManager.register. The callback is
     * typed for MpaRegistrationResult.
     */
    public void register(final MpaCallback<MpaRegistrationResult> callback, final UserInfo userInfo, final AppInfo appInfo, final String tkn) {
        NetworkUtil.logCurrent(context, "MpApplication.register");
        MpaSdkManager.getInstance(context).register(callback, userInfo, appInfo, tkn);
    }

    /**
     * Enrolls a card from a cardApplicationId plus product parameters; the next method enrolls
     * from an existing card id instead. Both use the MpaEnrollmentResult callback type.
     */
    public void enrollCardByProduct(final MpaCallback<MpaEnrollmentResult> callback, final String cardApplicationId, final String verificationMethodType, final ProductParam prodp) {
        NetworkUtil.logCurrent(context, "MpApplication.enrollCardByProduct");
        MpaSdkManager.getInstance(context).enrollCardByProduct(callback, cardApplicationId, verificationMethodType, prodp);
    }

    public void enrollCardByCardReferenceId(final MpaCallback<MpaEnrollmentResult> callback, final String cardId, final String verificationMethodType) {
        NetworkUtil.logCurrent(context, "MpApplication.enrollCardByCardReferenceId");
        MpaSdkManager.getInstance(context).enrollCardByCardReferenceId(callback, cardId, verificationMethodType);
    }

    /**
     * Passes time and defaultCardInfo to MpaSdkManager; this method takes no callback.
     */
    public void initializeDefaultCardNotiService(final int time, final String defaultCardInfo) {
        NetworkUtil.logCurrent(context, "MpApplication.initializeDefaultCardNotiService");
        MpaSdkManager.getInstance(context).initializeDefaultCardNotiService(time, defaultCardInfo);
    }

    /**
     * Adds the stored context to the forwarded arguments, because the manager's
     * setDefaultPaymentCard takes a Context explicitly.
     */
    public void setDefaultPaymentCard(final MpaCallback<MpaResult> callback, final String cardId) {
        NetworkUtil.logCurrent(context, "MpApplication.setDefaultPaymentCard");
        MpaSdkManager.getInstance(context).setDefaultPaymentCard(callback, context, cardId);
    }

    /**
     * Unlike the two-argument overload, this first overwrites the shared context field. Every
     * later call on the singleton, including logging and manager lookups, then uses this Context.
     */
    public void setDefaultPaymentCard(final MpaCallback<MpaResult> callback, final Context context, final String cardId) {
        this.context = context;
        NetworkUtil.logCurrent(context, "MpApplication.setDefaultPaymentCard");
        MpaSdkManager.getInstance(context).setDefaultPaymentCard(callback, context, cardId);
    }

    public void unsetDefaultPaymentCard(final MpaCallback<MpaResult> callback) {
        NetworkUtil.logCurrent(context, "MpApplication.unsetDefaultPaymentCard");
        MpaSdkManager.getInstance(context).unsetDefaultPaymentCard(callback);
    }

    public void updateUserInfo(final MpaCallback<MpaResult> callback, final UserInfo userInfo) {
        NetworkUtil.logCurrent(context, "MpApplication.updateUserInfo");
        MpaSdkManager.getInstance(context).updateUserInfo(callback, userInfo);
    }

    /**
     * This method and the two below it are synchronous lookups with no logCurrent call.
     * getCardInfo searches by card reference id, and getCardInfoByCardId searches by card id.
     */
    public List<CardInfo> getCardInfoList() {
        return MpaSdkManager.getInstance(context).getCardInfoList();
    }

    public CardInfo getCardInfo(final String cardReferenceId) {
        return MpaSdkManager.getInstance(context).getCardInfo(cardReferenceId);
    }

    public CardInfo getCardInfoByCardId(final String cardId) {
        return MpaSdkManager.getInstance(context).getCardInfoByCardId(cardId);
    }

    public void getRecentRecordInfo(final MpaCallback<MpaGetRecentRecordInfoResult> callback, final String cardReferenceId, final boolean isDefaultCard) {
        NetworkUtil.logCurrent(context, "MpApplication.getRecentRecordInfo");
        MpaSdkManager.getInstance(context).getRecentRecordInfo(callback, cardReferenceId, isDefaultCard);
    }

    /**
     * Asks PaymentManager, not MpaSdkManager, whether cardId can pay and returns its
     * MobileCardKeyState unlogged.
     */
    public MobileCardKeyState isAvailablePayment(final String cardId) {
        return PaymentManager.getInstance(context).isAvailablePayment(cardId);
    }

    /**
     * paramType selects which card parameter receives paramValue for cardReferenceId.
     */
    public void updateCardParam(final MpaCallback<MpaUpdateCardResult> callback, final String cardReferenceId, final ParamType paramType, final String paramValue) {
        NetworkUtil.logCurrent(context, "MpApplication.updateCardParam");
        MpaSdkManager.getInstance(context).updateCardParam(callback, cardReferenceId, paramType, paramValue);
    }

    /**
     * deleteCard, suspendCard and resumeCard all take only a card reference id and share the
     * MpaResult callback type.
     */
    public void deleteCard(final MpaCallback<MpaResult> callback, final String cardReferenceId) {
        NetworkUtil.logCurrent(context, "MpApplication.deleteCard");
        MpaSdkManager.getInstance(context).deleteCard(callback, cardReferenceId);
    }

    public void suspendCard(final MpaCallback<MpaResult> callback, final String cardReferenceId) {
        NetworkUtil.logCurrent(context, "MpApplication.suspendCard");
        MpaSdkManager.getInstance(context).suspendCard(callback, cardReferenceId);
    }

    public void resumeCard(final MpaCallback<MpaResult> callback, final String cardReferenceId) {
        NetworkUtil.logCurrent(context, "MpApplication.resumeCard");
        MpaSdkManager.getInstance(context).resumeCard(callback, cardReferenceId);
    }

    /**
     * Forwards to a manager method with a different name, MpaSdkManager.startContactlessPayment,
     * together with the contactlessTimer value.
     */
    public void activateCardForContactlessPayment(final MpaContactlessPaymentCallback<MpaTmoneyContactlessPaymentResult> callback, final String cardId, final TransactionType transactionType, final int contactlessTimer) {
        NetworkUtil.logCurrent(context, "MpApplication.activateCardForContactlessPayment");
        MpaSdkManager.getInstance(context).startContactlessPayment(callback, cardId, transactionType, contactlessTimer);
    }

    /**
     * Passes time to PaymentManager.addTimerSeconds; the contactless timer is managed there, not
     * in this facade.
     */
    public void addContactlessPaymentTimer(final int time) {
        NetworkUtil.logCurrent(context, "MpApplication.addContactlessPaymentTimer");
        PaymentManager.getInstance(context).addTimerSeconds(time);
    }

    /**
     * The Activity is forwarded to PaymentManager; the shared context is used only to look that
     * manager up. The unset variant below follows the same pattern.
     */
    public void setAsPreferredHceService(Activity activity) {
        NetworkUtil.logCurrent(context, "MpApplication.setAsPreferredHceService");
        PaymentManager.getInstance(context).setAsPreferredHceService(activity);
    }

    public void unsetAsPreferredHceService(Activity activity) {
        NetworkUtil.logCurrent(context, "MpApplication.unsetAsPreferredHceService");
        PaymentManager.getInstance(context).unsetAsPreferredHceService(activity);
    }

    /**
     * Tagless payment starts through MpaSdkManager, while stopTaglessPayment and
     * finishTaglessPayment go straight to TaglessPaymentManger.
     */
    public void activateCardForTaglessPayment(final MpaTaglessPaymentCallback<MpaTaglessPaymentResult> callback, final String cardId, final TransactionType transactionType, final int timeValue) {
        NetworkUtil.logCurrent(context, "MpApplication.activateCardForTaglessPayment");
        MpaSdkManager.getInstance(context).activateCardForTaglessPayment(callback, cardId, transactionType, timeValue);
    }

    /**
     * Returns, synchronously, the response bytes that MpaSdkManager produces for commandAPDU.
     */
    public byte[] transmitApdu(final byte[] commandAPDU) {
        NetworkUtil.logCurrent(context, "MpApplication.transmitApdu");
        return MpaSdkManager.getInstance(context).transmitApdu(commandAPDU);
    }

    /**
     * Adds addedTime to the tagless timer through MpaSdkManager, not TaglessPaymentManger.
     */
    public void addTimeToTaglessTimer(final int addedTime) {
        NetworkUtil.logCurrent(context, "MpApplication.addTimeToTaglessTimer");
        MpaSdkManager.getInstance(context).addTimeToTaglessTimer(addedTime);
    }

    public void stopTaglessPayment() {
        NetworkUtil.logCurrent(context, "MpApplication.stopTaglessPayment");
        TaglessPaymentManger.getInstance(context).stopTaglessPayment();
    }

    /**
     * Passes the card id and a WriteRecordInfo for the finished tagless payment.
     */
    public void finishTaglessPayment(final String cardId, final WriteRecordInfo writeRecordInfo) {
        NetworkUtil.logCurrent(context, "MpApplication.finishTaglessPayment");
        TaglessPaymentManger.getInstance(context).finishTaglessPayment(cardId, writeRecordInfo);
    }

    public void initializeForPayment(final MpaCallback<MpaInitializeForPaymentResult> callback, final String cardId, final TransactionType transactionType) {
        NetworkUtil.logCurrent(context, "MpApplication.initializeForPayment");
        MpaSdkManager.getInstance(context).initializeForPayment(callback, cardId, transactionType);
    }

    public void onlinePayment(final MpaCallback<MpaOnlinePaymentResult> callback, final String cardId, final TransactionRequestData transactionRequestData) {
        NetworkUtil.logCurrent(context, "MpApplication.onlinePayment");
        MpaSdkManager.getInstance(context).onlinePayment(callback, cardId, transactionRequestData);
    }

    /**
     * Identifies the payment by transactionId plus authCode rather than by card id;
     * confirmIssuePassCard below takes the same pair.
     */
    public void confirmOnlinePayment(final MpaCallback<MpaOnlinePaymentResult> callback, final String transactionId, final String authCode) {
        NetworkUtil.logCurrent(context, "MpApplication.confirmOnlinePayment");
        MpaSdkManager.getInstance(context).confirmOnlinePayment(callback, transactionId, authCode);
    }

    public void issuePassCard(final MpaCallback<MpaIssuePassCardResult> callback, final String cardId, final IssuePassCardRequestData issuePassCardRequestData) {
        NetworkUtil.logCurrent(context, "MpApplication.issuePassCard");
        MpaSdkManager.getInstance(context).issuePassCard(callback, cardId, issuePassCardRequestData);
    }

    public void confirmIssuePassCard(final MpaCallback<MpaIssuePassCardResult> callback, final String transactionId, final String authCode) {
        NetworkUtil.logCurrent(context, "MpApplication.confirmIssuePassCard");
        MpaSdkManager.getInstance(context).confirmIssuePassCard(callback, transactionId, authCode);
    }

    public void getTransactionHistory(final MpaCallback<MpaTransactionHistoryResult> callback, final String cardReferenceId, final String dateStart, final String dateEnd, final int pageNum, final int eachPageSize) {
        NetworkUtil.logCurrent(context, "MpApplication.getTransactionHistory");
        MpaSdkManager.getInstance(context).getTransactionHistory(callback, cardReferenceId, dateStart, dateEnd, pageNum, eachPageSize);
    }

    /**
     * Passes null as the card reference id to the same manager method as the overload above.
     */
    public void getTransactionHistory(final MpaCallback<MpaTransactionHistoryResult> callback, final String dateStart, final String dateEnd, final int pageNum, final int eachPageSize) {
        NetworkUtil.logCurrent(context, "MpApplication.getTransactionHistory");
        MpaSdkManager.getInstance(context).getTransactionHistory(callback, null, dateStart, dateEnd, pageNum, eachPageSize);
    }

    public List<RecentTransactionHistory> getRecentTransactionHistory(String cardId) {
        return MpaSdkManager.getInstance(context).getRecentTransactionHistory(cardId);
    }

    /**
     * Passes null as cardId to the same manager method.
     */
    public List<RecentTransactionHistory> getRecentTransactionHistory() {
        return MpaSdkManager.getInstance(context).getRecentTransactionHistory(null);
    }

    /**
     * eventType, cardId and deletedSkip are forwarded unchanged.
     */
    public void startSyncCards(MpaCallback<MpaSyncCardsResult> callback, final SyncEventType eventType, String cardId, boolean deletedSkip) {
        NetworkUtil.logCurrent(context, "MpApplication.startSyncCards");
        MpaSdkManager.getInstance(context).startSyncCards(callback, eventType, cardId, deletedSkip);
    }

    /**
     * Returned straight from MpaSdkManager without logging.
     */
    public DeviceInfo getDeviceInfo() {
        return MpaSdkManager.getInstance(context).getDeviceInfo();
    }
}
