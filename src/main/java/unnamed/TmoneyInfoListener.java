package unnamed;

/**
 * Answer of a T-money card read ({@link TmoneyInfoLoader}): the card's number, type and balance, or a failure's
 * message code and message.
 */
public interface TmoneyInfoListener {

    void onSuccess(String id, String pwd, int balance);

    void onFailure(String id, String pwd);
}
