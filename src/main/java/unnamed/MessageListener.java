package unnamed;

/** Listener of a card request's outcome: its result code and message, or a code, message and a value (the card number). */
public interface MessageListener {

    void onMessage(String messageCode, String message);

    void onMessageWithCode(String messageCode, String message, int value);
}
