package unnamed;

/** The pay screens' formats ({@link PayCryptoUtil}) under another name; format gives an amount grouped by thousands. */
public class CommonUtils extends PayCryptoUtil {

    public static String format(String amount) {
        return integerFormat.format(AmountFormatter.parseFlooredInt(amount));
    }
}
