/*
 * After a to-do step finishes or fails, asks TmoneyCardManager to sync card state, then shows an
 * error code through CardSyncHelper.showErrorCode.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;

public class TodoResultCallback implements TodoCallback {
   public final CardSyncHelper cardSyncHelper;
   public final CardInfoProvider3 cardInfo;

   public TodoResultCallback(CardSyncHelper cardSyncHelper, CardInfoProvider3 cardInfo) {
      this.cardSyncHelper = cardSyncHelper;
      this.cardInfo = cardInfo;
   }

   @Override
   public void onTodoResult(TmoneyManager.CallbackResult result) {
      TmoneyCardManager.getInstance(this.cardSyncHelper.context).syncCardState();
      CardSyncHelper helper = this.cardSyncHelper;
      CardInfoProvider3 info = this.cardInfo;
      int code;
      // With stored card info, the shown code is that info's code. Without it, the code is 1
      // unless a decoded number is 1 or less, which yields 0.
      if (info != null) {
         code = info.getCode();
      } else {
         code = 1;
         if (Integer.parseInt(StringDecoder.decodeString8(-1854460363, -1344919989, -1599223855, new byte[]{79}, 2018338809, false)) <= 1) {
            code = 0;
         }
      }

      helper.showErrorCode(code);
   }

   @Override
   public void onTodoError(ErrorList errors) {
      // The error list is not inspected. Passing null is harmless because onTodoResult never reads
      // its argument.
      this.onTodoResult(null);
   }
}
