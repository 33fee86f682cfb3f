package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * The tagged card (NFC) as the plate pass card screen reads it: {@link NfcTransferHelper}'s NFC state, foreground
 * dispatch and card read under the names that screen calls; the card read comes as a map (card number, balance) and
 * its failures as NfcException.
 */
public final class NfcHelper {

    private static final String KEY_CARD_NUMBER = "cardNumber";
    private static final String KEY_BALANCE = "balance";

    /** A card step that failed; its message is a string resource. */
    public static class NfcException extends Exception {
        private final int messageResId;

        public NfcException(int messageResId, String detail) {
            super(detail);
            this.messageResId = messageResId;
        }

        public String getErrorMessage(Resources resources) {
            return resources.getString(messageResId);
        }
    }

    private NfcHelper() {
    }

    public static boolean isNfcAvailable(Context context) {
        return NfcTransferHelper.isNfcSupported(context);
    }

    public static boolean isNfcEnabled(Context context) {
        return NfcTransferHelper.isNfcOn(context);
    }

    public static void enableNfcForeground(Activity activity, Class<? extends Activity> target) {
        NfcTransferHelper.register(activity, target);
    }

    public static void disableNfcForeground(Activity activity) {
        NfcTransferHelper.unregister(activity);
    }

    public static boolean isNfcIntent(Intent intent) {
        return NfcTransferHelper.isNfcIntent(intent);
    }

    /** Whether the intent brings a card the plate pass screen can read (it is the one read next). */
    public static boolean isPlatePassCard(Intent intent) {
        return NfcTransferHelper.isValidIntent(intent);
    }

    public static Single<HashMap<String, String>> loadPlatePassCardInfo(boolean close) {
        return NfcTransferHelper.readCardData(close)
                .map(card -> {
                    HashMap<String, String> info = new HashMap<>();
                    info.put(KEY_CARD_NUMBER, card.getCardNumber());
                    info.put(KEY_BALANCE, String.valueOf(card.getBalance()));
                    return info;
                })
                .onErrorResumeNext(error -> Single.error(error instanceof NfcTransferHelper.TrackingException
                        ? new NfcException(((NfcTransferHelper.TrackingException) error).messageResId, error.getMessage())
                        : error));
    }
}
