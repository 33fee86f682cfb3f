package unnamed;

/** The synced cards' answer ({@link CardInfoProvider2}) under the name the call runner gives it. */
public interface SyncCardResultProvider extends CardInfoProvider2 {
}
