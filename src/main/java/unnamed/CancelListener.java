/*
 * Reacts to the card manager's success report by having the shared helper apply its own SDK API
 * constant, then writing a debug log entry; failure reports are accepted and ignored.
 */
package unnamed;

public class CancelListener implements TmoneyManager.Listener {
    public final CardSyncHelper helper;

    public CancelListener(CardSyncHelper cardSyncHelper) {
        this.helper = cardSyncHelper;
    }

    @Override
    public void onSuccess(TmoneyManager.CallbackResult callbackResult) {
        CardSyncHelper cardSyncHelper = this.helper;
        cardSyncHelper.applySdkApi(cardSyncHelper.sdkApiConst);
        AppLog.debug(StringDecoder.decodeThreeKeysDataFourth(-174472321, 1873166067, -1809032858, new byte[0], false), StringDecoder.decodeThreeKeysDataSecond(323982904, new byte[0], -920363509, 2085451026, false));
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
