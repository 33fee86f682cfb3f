package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.garsato.sslio.instance.PayMPZC3850Instance;
import com.garsato.sslio.instance.PayMPZC3854Instance;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

/**
 * Paying with the user's pay card through Samsung Pay (an outside payment SDK; where it is missing Samsung Pay
 * answers that it is not available). One call at a time: the status check, then whether the pay card is a KB card
 * (MPZC3850) or, if not, its registration for Samsung Pay (MPZC3854), then whether Samsung Pay holds the card, adding
 * it when it does not, and for a payment the simple pay with it. The listener hears each answer.
 */
public class SpayPaymentManager {

    /** The call under way. */
    public enum SPAY_API_CONST {
        API_CHECK_STATUS, API_CHECK_EXIST_CARD, API_ADD_CARD, API_START_PAY
    }

    public final Context context;
    public SpayListener listener;
    public SPAY_API_CONST currentApi;
    /** The pay card's number in Samsung Pay. */
    public String cardNo;
    private boolean payWithSavedCard;

    public SpayPaymentManager(Context context) {
        this.context = context;
    }

    // ---- the calls

    /** Checks Samsung Pay's status and the user's agreement to it (kept in MemberSettings). */
    public void requestSpayStatus(SpayListener callback) {
        currentApi = SPAY_API_CONST.API_CHECK_STATUS;
        listener = callback;
        samsungPay().getSamsungPayStatus(new StatusCheckListener(this, MemberSettings.getInstance(context), callback));
    }

    public void setCallback(SpayListener callback) {
        requestSpayStatus(callback);
    }

    public void refresh(SpayListener callback) {
        requestSpayStatus(callback);
    }

    /** Checks Samsung Pay's status for the app and tells the listener. */
    public void requestSetup(SpayListener callback) {
        currentApi = SPAY_API_CONST.API_CHECK_STATUS;
        listener = callback;
        samsungPay().getSamsungPayStatus(new SpayStatusListener(this));
    }

    /** Whether Samsung Pay holds the pay card. */
    public void checkCard(SpayListener callback) {
        listener = callback;
        currentApi = SPAY_API_CONST.API_CHECK_EXIST_CARD;
        new PayMPZC3850Instance(context, new KbCardCheckListener(this)).execute();
    }

    /** Adds the pay card to Samsung Pay. */
    public void addCard(SpayListener callback) {
        listener = callback;
        currentApi = SPAY_API_CONST.API_ADD_CARD;
        samsungPay().getSamsungPayStatus(new PayActionListener(this));
    }

    /** Pays with the pay card through Samsung Pay. */
    public void startPayment(SpayListener callback, boolean payWithSavedCard) {
        listener = callback;
        currentApi = SPAY_API_CONST.API_START_PAY;
        this.payWithSavedCard = payWithSavedCard;
        samsungPay().getSamsungPayStatus(new PayActionListener(this));
    }

    // ---- the steps

    /** Samsung Pay is ready: the pay card is looked up (a KB card is known by its number). */
    public void handleRetry() {
        new PayMPZC3850Instance(context, new KbCardCheckListener(this)).execute();
    }

    /** The pay card's Samsung Pay number is known: Samsung Pay's cards are read to find it. */
    public void startKbFlow() {
        verifyCard(cardNo);
    }

    /** Not a KB card: it is registered for Samsung Pay first. */
    public void startNonKbFlow() {
        new PayMPZC3854Instance(context, new CardRegisterListener(this)).execute();
    }

    public void verifyCard(String cardNo) {
        this.cardNo = cardNo;
        new CardManager(context, SamsungPayPartner.getInstance(context).getPartnerInfo())
                .getAllCards(null, new CardListListener(this));
    }

    /** Samsung Pay lacks the pay card: it is added. */
    public void onCardMissing() {
        Bundle detail = new Bundle();
        detail.putString(KEY_CARD_NO, cardNo);
        new CardManager(context, SamsungPayPartner.getInstance(context).getPartnerInfo())
                .addCard(new AddCardInfo(ADD_CARD_TYPE, ADD_CARD_PROVIDER, detail), new CardAddResultListener(this));
    }

    /** Samsung Pay holds the pay card: a payment pays with it, a check is answered. */
    public void onCardReady() {
        if (currentApi == SPAY_API_CONST.API_START_PAY) {
            CardInfo card = new CardInfo.Builder().setCardId(cardNo).build();
            new PaymentManager(context, SamsungPayPartner.getInstance(context).getPartnerInfo())
                    .startSimplePay(card, new SpayStatusListener(this));
        } else if (listener != null) {
            Bundle result = new Bundle();
            result.putBoolean(KEY_SAVED_CARD, payWithSavedCard);
            listener.onSuccess(SpaySdk.SPAY_READY, result);
        }
    }

    static final String KEY_SAVED_CARD = "savedCard";
    static final String KEY_CARD_NO = "cardNo";
    /** The kind and issuer under which the pay card is added to Samsung Pay (the app's card, a payment card). */
    static final String ADD_CARD_TYPE = "PAYMENT";
    static final String ADD_CARD_PROVIDER = "PAY";

    /** The message of a Samsung Pay answer: the name of its code and, when given, the reason's. */
    public String resolveMessage(int mode, int code, Bundle data) {
        SpayConstantNames names = SpayConstantNames.getInstance();
        String name = names.getName(code);
        StringBuilder message = new StringBuilder(name != null ? name : String.valueOf(code));
        if (data != null && data.containsKey(SpaySdk.EXTRA_ERROR_REASON)) {
            int reason = data.getInt(SpaySdk.EXTRA_ERROR_REASON);
            String reasonName = names.getName(reason);
            message.append(" (").append(reasonName != null ? reasonName : String.valueOf(reason)).append(')');
        }
        return message.toString();
    }

    /** Ends the call under way with its error shown to the user. */
    public void finishWithError(int code, String message) {
        currentApi = null;
        if (message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    private SamsungPay samsungPay() {
        return new SamsungPay(context, SamsungPayPartner.getInstance(context).getPartnerInfo());
    }

    // ---- who hears the answers

    /**
     * Hears a Samsung Pay call: its result (onSuccess), a failure Samsung Pay reported (onFail), an error of the
     * app's own servers (onError with the API's name); a listener overrides the forms it needs under its names.
     */
    public interface SpayListener {
        default void onSuccess(int status, Bundle data) {
            onCancelled(status, data);
        }

        default void onCancelled(int status, Bundle data) {
        }

        default void onFail(int code, String message, Bundle data) {
            onFailure(code, message, data);
        }

        default void onFailure(int code, String message, Bundle data) {
            onFailed(code, message, data);
        }

        default void onFailed(int code, String message, Bundle data) {
            onError(code, message, data);
        }

        default void onError(int code, String message, Bundle data) {
            onError(code, message);
        }

        default void onError(int code, String message) {
            onFailure(code, message);
        }

        default void onFailure(int code, String message) {
        }

        default void onError(String api, String message, int code) {
            onFailure(api, message, code);
        }

        default void onFailure(String api, String message, int code) {
            onCompleted(api, message, code);
        }

        default void onCompleted(String api, String message, int code) {
        }
    }

    public interface SpayCallback extends SpayListener {
    }

    public interface PaymentListener extends SpayListener {
    }

    public interface Listener extends SpayListener {
    }
}
