package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;

import com.fenlera.v3.suf.CardInfoDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.PurseHistoryDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCallback;
import com.fenlera.v3.suf.TransHistoryDto;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The screens' NFC reading of a T-money (plate) card: while a screen is shown it takes the phone's NFC tags
 * (foreground dispatch, started on resume and stopped on pause under the names the screens use), and the card of a
 * tag it was handed is read through the v3 SDK's card reader (balance and number, transactions, purse history).
 */
public class ScreenTracker {

    private static final String TAG = "ScreenTracker";

    private static ScreenTracker instance;

    /** The card of the last NFC tag handed over, read by the fetch and request calls. */
    private static IsoDep card;

    private final Context context;

    private ScreenTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ScreenTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenTracker(context);
        }
        return instance;
    }

    public static ScreenTracker createTracker(Context context) {
        return getInstance(context);
    }

    // ---- NFC on the phone

    public static boolean isNfcSupported(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    // ---- the shown screen takes the NFC tags

    /** Sends the phone's NFC tags to {@code target} (a screen of the app) while {@code activity} is shown. */
    public static void resumeTracking(Activity activity, Class<?> target) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            return;
        }
        Intent intent = new Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        adapter.enableForegroundDispatch(activity, pendingIntent, null, null);
    }

    public static void resumeTracking(Activity activity) {
        resumeTracking(activity, activity.getClass());
    }

    /** Stops sending the NFC tags to {@code activity}. */
    public static void pauseTracking(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public static void trackResume(Activity activity) {
        resumeTracking(activity);
    }

    public static void trackResumed(Activity activity) {
        resumeTracking(activity);
    }

    public static void onResumed(Activity activity) {
        resumeTracking(activity);
    }

    public static void onScreenResumed(Activity activity) {
        resumeTracking(activity);
    }

    public static void startTracking(Activity activity) {
        resumeTracking(activity);
    }

    public static void start(Activity activity) {
        resumeTracking(activity);
    }

    public static void resume(Activity activity) {
        resumeTracking(activity);
    }

    public static void trackPause(Activity activity) {
        pauseTracking(activity);
    }

    public static void trackPaused(Activity activity) {
        pauseTracking(activity);
    }

    public static void onPaused(Activity activity) {
        pauseTracking(activity);
    }

    public static void onScreenPaused(Activity activity) {
        pauseTracking(activity);
    }

    public static void stopTracking(Activity activity) {
        pauseTracking(activity);
    }

    public static void stop(Activity activity) {
        pauseTracking(activity);
    }

    public static void pause(Activity activity) {
        pauseTracking(activity);
    }

    /** Logs a screen's event (shown, left). */
    public static void trackScreen(Activity activity, String event) {
        trackScreen(activity.getClass().getSimpleName(), event);
    }

    public static void trackScreen(String screen, String event) {
        AppLog.logDebug(TAG, screen + " " + event);
    }

    /** Logs that a screen is shown. */
    public static void trackScreen(String screen) {
        AppLog.logDebug(TAG, screen);
    }

    // ---- the tags handed over

    /** Whether the intent carries an NFC tag. */
    public static boolean hasPayload(Intent intent) {
        return intent != null && intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) != null;
    }

    public static boolean isNfcIntent(Intent intent) {
        return hasPayload(intent);
    }

    /** Whether the intent carries a card to read (an ISO-DEP tag); if so it is the card the reads read. */
    public static boolean shouldHandle(Intent intent) {
        if (!hasPayload(intent)) {
            return false;
        }
        IsoDep isoDep = IsoDep.get((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        if (isoDep == null) {
            return false;
        }
        card = isoDep;
        return true;
    }

    public static boolean isCardReady(Intent intent) {
        return shouldHandle(intent);
    }

    public static boolean isReloadIntent(Intent intent) {
        return shouldHandle(intent);
    }

    // ---- reading the card

    /** A card read: its balance (status) and number (token). */
    public static class CardRead {
        public final int status;
        public final String token;

        CardRead(int status, String token) {
            this.status = status;
            this.token = token;
        }
    }

    /** A card tagged for a balance transfer: its number, balance and tag serial. */
    public static class TaggedCard {
        public final String cardNumber;
        public final int cardType;
        public final String cardSerial;

        TaggedCard(String cardNumber, int balance, String cardSerial) {
            this.cardNumber = cardNumber;
            this.cardType = balance;
            this.cardSerial = cardSerial;
        }
    }

    /** Reads the card's balance and number. */
    public static Single<CardRead> fetchCardList(boolean keepConnected) {
        return readBalance().map(dto -> new CardRead(dto.getBalance(), dto.getTmcrNo()));
    }

    public static Single<CardRead> fetchCardInfo(boolean keepConnected) {
        return fetchCardList(keepConnected);
    }

    /** Reads the card's transactions. */
    public static Single<ArrayList<TransHistoryDto>> requestCardInfo() {
        return read(callback -> Tmoney.Api.Nfc.getPlateTransHistory(card, callback));
    }

    public static Single<ArrayList<TransHistoryDto>> fetchAccountInfo() {
        return requestCardInfo();
    }

    /** Reads the card's purse (load) history. */
    public static Single<ArrayList<PurseHistoryDto>> requestHistory() {
        return read(callback -> Tmoney.Api.Nfc.getPlatePurseHistory(card, callback));
    }

    public static Single<ArrayList<PurseHistoryDto>> fetchChunks() {
        return requestHistory();
    }

    /** Reads the tagged card for a balance transfer. */
    public static Single<TaggedCard> startTagging(boolean keepConnected) {
        return readBalance().map(dto -> new TaggedCard(dto.getTmcrNo(), dto.getBalance(), serialOf(card)));
    }

    /**
     * Reads the purse records (the card's own READ RECORD answers) the transfer is prepared from: the transfer
     * sends them as they are and reads the load from the last.
     */
    public static Single<ArrayList<byte[]>> startReload(Context context, boolean keepConnected) {
        return Single.fromCallable(() -> {
            if (card == null) {
                throw new ScreenError(null);
            }
            if (!card.isConnected()) {
                card.connect();
            }
            return new ArrayList<>(NfcTransferHelper.readRecords(card, 9));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The purse state and init-purchase answers of the card, which the balance transfer sends: the v3 SDK keeps the
     * card's APDU exchange inside itself, so none was read here.
     */
    public static String getScreenName() {
        return null;
    }

    public static String getScreenCode() {
        return null;
    }

    private static Single<CardInfoDto> readBalance() {
        return read(callback -> Tmoney.Api.Nfc.getPlateBalance(card, callback));
    }

    interface CardCall<T> {
        void call(TmoneyCallback<T> callback);
    }

    /** One card call as a Single on an I/O thread; an SDK error, or no card handed over, ends it with an error. */
    private static <T> Single<T> read(CardCall<T> call) {
        return Single.<T>create(emitter -> {
            if (card == null) {
                emitter.onError(new ScreenError(null));
                return;
            }
            call.call(new TmoneyCallback<T>() {
                @Override
                public void onSuccess(T data) {
                    emitter.onSuccess(data);
                }

                @Override
                public void onFailed(ErrorList err) {
                    emitter.onError(new ScreenError(err.getMsg()));
                }
            });
        }).subscribeOn(Schedulers.io());
    }

    private static String serialOf(IsoDep isoDep) {
        StringBuilder serial = new StringBuilder();
        for (byte b : isoDep.getTag().getId()) {
            serial.append(String.format("%02X", b));
        }
        return serial.toString();
    }

    // ---- read errors

    /** A card read that failed, with the card reader's message (or, with none, the app's). */
    public static class TrackingException extends RuntimeException {
        TrackingException(String message) {
            super(message);
        }

        public String getLocalizedMessage(Resources resources) {
            String message = getMessage();
            return message != null && !message.isEmpty() ? message
                    : resources.getString(com.lorvito.tmoney.R.string.toast_main_home_card_msg4);
        }
    }

    public static class LocalizedException extends TrackingException {
        LocalizedException(String message) {
            super(message);
        }

        public String localizeMessage(Resources resources) {
            return getLocalizedMessage(resources);
        }
    }

    public static class ScreenError extends LocalizedException {
        ScreenError(String message) {
            super(message);
        }

        public String describe(Resources resources) {
            return getLocalizedMessage(resources);
        }
    }
}
