package unnamed;

/** Told by the SMS receiver when the certification code arrives, or when the wait for it ends. */
public interface SmsListener {

    void onCodeReceived(String code);

    void onTimeout();
}
