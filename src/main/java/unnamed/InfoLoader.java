package unnamed;

import android.content.Context;

/** Reads the member's stored T-money state for the refund screens and answers it as the refund status. */
public class InfoLoader {

    private final Context context;

    public InfoLoader(Context context) {
        this.context = context;
    }

    /** The status message code, status code and the card's index (above 0 while a card is registered). */
    public void load(RefundCallback callback) {
        CardManager2 member = CardManager2.getInstance(context);
        callback.onRefundStatusReceived(member.getStatusValue(), String.valueOf(member.getStatus()), member.getCardIndex());
    }
}
