package unnamed;

/** Listener of the card server's configuration (balance) request: the answer or the failure. */
public interface ConfigInfo {

    void onSuccess(String cmdID, String body, int status, ResponseInfo resInfo, TmoneyCardPacket recvPacket);

    void onFailure(String cmdID, String description);
}
