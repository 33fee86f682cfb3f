package unnamed;

/**
 * Result of a gift action ({@link GiftPurchaseTask}): success with the amount and count, or the error code and message.
 */
public interface ActionListener {
    void onActionWithCounts(String requestCode, String message, int amount, int count);

    void onAction(String errorCode, String message);
}
