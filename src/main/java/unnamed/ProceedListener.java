/*
 * Success callback that makes the helper apply the SDK API value it already holds and then logs at
 * debug level; the failure callback has an empty body, so errors reported to it are dropped.
 */
package unnamed;

public class ProceedListener implements TmoneyManager.Listener {
    public final CardSyncHelper helper;

    public ProceedListener(CardSyncHelper cardSyncHelper) {
        this.helper = cardSyncHelper;
    }

    @Override
    public void onSuccess(TmoneyManager.CallbackResult callbackResult) {
        CardSyncHelper cardSyncHelper = this.helper;
        cardSyncHelper.applySdkApi(cardSyncHelper.sdkApiConst);
        AppLog.debug(StringDecoder.decodeTwoKeysDataFirst(new byte[0], -1476278300, 2130550390, false), StringDecoder.decodeThreeKeysDataFirst(new byte[0], -628148334, -2009408511, 1674322685, false));
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
