package unnamed;

/** Told by TransactionTask what it read from the card (its trade range, result and card ids), or its error. */
public interface EventReporter {
   void reportEvent(String stanStart, String stanEnd, int resultCode, String virtualCardRefId, String cardNumber,
         String serialNumber);

   void reportStatus(String code, String message);
}
