package unnamed;

/** The synced cards' answer ({@link CardInfoProvider2}) under the name the converter gives it. */
public interface SyncCardsResultProvider extends CardInfoProvider2 {
}
