package unnamed;

public class NoOpApiListener implements CardApiClient.ApiListener {

    public final CardSyncHelper cardSyncHelper;

    public NoOpApiListener(CardSyncHelper cardSyncHelper) {
        this.cardSyncHelper = cardSyncHelper;
    }

    @Override
    public void onResponse(CardApiClient.CallbackResult callbackResult) {
        // do nothing
    }

    @Override
    public void onException(Exception e) {
        // do nothing
    }

}
