package unnamed;

/** An SMS listener ({@link SmsListener}) whose screen names the code its certification number. */
public interface CertCodeListener extends SmsListener {

    void onCertNumberReceived(String certNumber);

    void onCertNumberCleared();

    @Override
    default void onCodeReceived(String code) {
        onCertNumberReceived(code);
    }

    @Override
    default void onTimeout() {
        onCertNumberCleared();
    }
}
