package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.fenlera.v3.internal.nfc.NfcCardService;
import com.fenlera.v3.internal.nfc.apdu.ApduBuilder;
import com.fenlera.v3.internal.nfc.apdu.ApduResponse;
import com.fenlera.v3.internal.nfc.apdu.NfcCardResponse;
import com.lorvito.tmoney.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The T-money card tagged on the phone (NFC), for the card screens and the card-to-phone balance
 * transfer: foreground dispatch while a screen is in front, the tag an intent brings, and the card's
 * number, balance and records read with the app's APDU commands (select, balance, READ RECORD).
 */
public final class NfcTransferHelper {

    /** The card read: its number (hex of the card data), balance and the records read. */
    public static class CardData {
        public final String message;
        public final int amount;
        public final List<byte[]> purseRecords;
        public final List<byte[]> transRecords;

        public CardData(String cardNumber, int balance, List<byte[]> purseRecords, List<byte[]> transRecords) {
            this.message = cardNumber;
            this.amount = balance;
            this.purseRecords = purseRecords;
            this.transRecords = transRecords;
        }

        public String getCardNumber() {
            return message;
        }

        public int getBalance() {
            return amount;
        }
    }

    /** A card step that failed; its message is a string resource. */
    public static class TrackingException extends Exception {
        public final int messageResId;

        public TrackingException(int messageResId, String detail) {
            super(detail);
            this.messageResId = messageResId;
        }

        public String resolveMessage(Resources resources) {
            return resources.getString(messageResId);
        }
    }

    private static IsoDep isoDep;

    private NfcTransferHelper() {
    }

    public static boolean isNfcSupported(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcOn(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** Tags come to {@code activity} (an instance of {@code target}) while it is in front. */
    public static void register(Activity activity, Class<? extends Activity> target) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            return;
        }
        Intent intent = new Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        adapter.enableForegroundDispatch(activity, pending, null, new String[][]{{IsoDep.class.getName()}});
    }

    public static void unregister(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public static boolean isNfcIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        return NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action);
    }

    /** Whether the intent brings an ISO-DEP card; that card is the one read next. */
    public static boolean isValidIntent(Intent intent) {
        if (!isNfcIntent(intent)) {
            return false;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep card = tag == null ? null : IsoDep.get(tag);
        if (card == null) {
            return false;
        }
        isoDep = card;
        return true;
    }

    /** Reads the card last tagged; with {@code close} the connection ends after the read. */
    public static Single<CardData> readCardData(boolean close) {
        return Single.fromCallable(() -> readCard(close)).subscribeOn(Schedulers.io());
    }

    public static CardData readCard(boolean close) throws TrackingException {
        IsoDep card = connected();
        try {
            NfcCardResponse select = new NfcCardResponse(transmit(card, ApduBuilder.buildCommandForStep(0, (byte) 0, (byte) 0)));
            if (!select.getSuccess()) {
                throw new TrackingException(R.string.nfc_transfer_msg_error, "select");
            }
            ApduResponse balance = new ApduResponse(transmit(card, ApduBuilder.buildCommandForStep(1, (byte) 0, (byte) 0)));
            if (!balance.getSuccess()) {
                throw new TrackingException(R.string.nfc_transfer_msg_error, "balance");
            }
            StringBuilder number = new StringBuilder();
            for (byte b : select.getCardData()) {
                number.append(String.format("%02X", b & 0xFF));
            }
            return new CardData(number.toString(), balance.getAmount(), readRecords(card, 9), readRecords(card, 2));
        } finally {
            if (close) {
                close();
            }
        }
    }

    /** The unload request's data is the card's: it goes on while the tagged card is still there. */
    public static Single<Bundle> validateUnload(Bundle bundle) {
        return Single.fromCallable(() -> {
            connected();
            return bundle;
        });
    }

    public static Single<Bundle> validateResUnload(Bundle bundle) {
        return validateUnload(bundle);
    }

    public static void close() {
        if (isoDep != null) {
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static IsoDep connected() throws TrackingException {
        IsoDep card = isoDep;
        if (card == null) {
            throw new TrackingException(R.string.nfc_transfer_error, "no card");
        }
        try {
            if (!card.isConnected()) {
                card.connect();
            }
        } catch (IOException | RuntimeException e) {
            throw new TrackingException(R.string.nfc_transfer_error, String.valueOf(e.getMessage()));
        }
        return card;
    }

    private static byte[] transmit(IsoDep card, byte[] apdu) throws TrackingException {
        byte[] answer = NfcCardService.INSTANCE.transmitApdu(card, apdu);
        if (answer == null) {
            throw new TrackingException(R.string.nfc_transfer_error, "transceive");
        }
        return answer;
    }

    /** Records 1..20 of READ RECORD {@code step}, without their status word, up to the first other answer. */
    static List<byte[]> readRecords(IsoDep card, int step) {
        List<byte[]> records = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            byte[] record = NfcCardService.INSTANCE.transmitApdu(card, ApduBuilder.buildCommandForStep(step, (byte) i, (byte) 0));
            if (record == null || record.length < 2 || record[record.length - 2] != (byte) 0x90
                    || record[record.length - 1] != 0x00) {
                break;
            }
            byte[] data = new byte[record.length - 2];
            System.arraycopy(record, 0, data, 0, data.length);
            records.add(data);
        }
        return records;
    }
}
