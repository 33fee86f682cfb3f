/*
 * On a success report from the card manager, feeds the helper's sdkApiConst back into its
 * applySdkApi and logs a debug entry; an exception reported through onFailure is swallowed without
 * logging or rethrow.
 */
package unnamed;

public class DismissListener implements TmoneyManager.Listener {
    public final CardSyncHelper helper;

    public DismissListener(CardSyncHelper cardSyncHelper) {
        this.helper = cardSyncHelper;
    }

    @Override
    public void onSuccess(TmoneyManager.CallbackResult callbackResult) {
        CardSyncHelper cardSyncHelper = this.helper;
        cardSyncHelper.applySdkApi(cardSyncHelper.sdkApiConst);
        AppLog.debug(StringDecoder.decodeTwoKeysDataThird(1870713385, -2018852439, new byte[0], false), StringDecoder.decodeFourKeysDataFirst(new byte[0], -538364825, 422569899, -1568680344, -1360692888, false));
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
