package unnamed;

/** The pass card's push settings: whether a push tells of each automatic load. */
public class PushSettings {

    private boolean loadPushEnabled;

    public boolean isLoadPushEnabled() {
        return loadPushEnabled;
    }

    public void setLoadPushEnabled(boolean enabled) {
        loadPushEnabled = enabled;
    }
}
