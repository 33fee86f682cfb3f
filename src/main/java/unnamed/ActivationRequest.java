package unnamed;

import android.content.Context;

/**
 * The card read NetworkClient's activation queues: TransactionTask's read of the card's trade range and ids, told to
 * the EventReporter set on it (the same read the SK line queues as a TransactionTask when it has no connection).
 */
public class ActivationRequest extends TransactionTask {

    public ActivationRequest(Context context) {
        super(context, (EventReporter) null);
    }

    public void setListener(EventReporter listener) {
        this.listener = listener;
    }
}
