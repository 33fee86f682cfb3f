/*
 * Handles the answer to a card lookup by either syncing or enrolling. When the result carries card
 * info, it starts a card sync for the app-launch event. Otherwise it asks the TmoneyManager
 * singleton to enroll a card for the stored product, and the outcome goes to an
 * EnrollResultCallback. A failure is logged and reported to handleResult as a null result with the
 * stored forceSync flag.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMSyncEventType;

public class EnrollCallback implements TmoneyManager.ManagerCallback {
   public final CardSyncHelper cardSyncHelper;
   public final String productId;
   public final boolean forceSync;

   public EnrollCallback(CardSyncHelper cardSyncHelper, String productId, boolean forceSync) {
      this.cardSyncHelper = cardSyncHelper;
      this.productId = productId;
      this.forceSync = forceSync;
   }

   @Override
   public void onResult(TmoneyManager.CallbackResult result) {
      if (result.getCardInfo() != null) {
         CardSyncHelper helper = this.cardSyncHelper;
         // The last argument is true only when the decoded string parses to an integer above 1. A
         // non-numeric string throws NumberFormatException out of onResult.
         helper.startCardSync(helper.getSdkApi(), TMSyncEventType.APP_LAUNCH, null,
               Integer.parseInt(StringDecoder.decodeString2(712853633, -1466451843, new byte[]{-92}, false)) > 1);
      } else {
         TmoneyManager.Request request = new TmoneyManager.Request();
         // This callback is handed to the result callback so that its cardSyncHelper and forceSync
         // fields can be used later.
         TmoneyManager.getInstance(this.cardSyncHelper.context).execute(request.buildEnrollRequest(TmoneyManager.TmoneyManagerFuncName.enrollCardByProduct, this.cardSyncHelper.deviceInfo.getDeviceId(), this.productId, new EnrollResultCallback(this)));
      }
   }

   @Override
   public void onFailure(Exception exception) {
      LogUtil.log(StringDecoder.decodeString6(1144475111, 1451958250, 796683719, new byte[0], false), StringDecoder.decodeString6(-1507003059, -2048087953, -59484132, new byte[0], false));
      this.cardSyncHelper.handleResult(this.forceSync, null);
   }
}
