package unnamed;

public interface ResultListener {
    void onEvent(String callback2, String capability, String error, String deviceModelName);

    void onErrorCode(int status, String message);
}
