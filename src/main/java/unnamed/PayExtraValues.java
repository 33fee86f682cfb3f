package unnamed;

/** Which list a pay history or EV charging page opens on, as the advert router hands it in the intent's type extra. */
public final class PayExtraValues {

    public static final String PAY_HISTORY_TYPE = "PAY_HISTORY_TYPE";
    public static final String EVM_HISTORY_TYPE = "EVM_HISTORY_TYPE";
    public static final String EVM_GUIDE_TYPE = "EVM_GUIDE_TYPE";

    private PayExtraValues() {
    }
}
