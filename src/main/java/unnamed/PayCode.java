package unnamed;

/** The pay history codes ({@link HistoryCodes}) under another name. */
public interface PayCode extends HistoryCodes {
}
