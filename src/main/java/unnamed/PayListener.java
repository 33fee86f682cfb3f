package unnamed;

/** Answer of an account-transfer load (ApiClient.requestAccountTransfer). */
public interface PayListener {
    void onSuccess(String code, String message, int amount, int balance);

    void onFailure(String code, String message);
}
