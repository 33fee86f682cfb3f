/*
 * Handles the outcome of a card-list request for one card number. onStart logs the provider's code
 * and message and stores its MPA info in the static CardSyncHelper.mpaInfo. It then sends a
 * PIN-change request through TmoneyManager, with an AuthResultListener holding this callback and
 * the provider. onSuccess records the MPA info and saves the returned card list. It then either
 * opens a connection for cardNo or hands the list to handleCardList. List, iterator, string and
 * builder calls go through ReflectionHelper.invokeOperation by operation id, and any throwable is
 * rethrown unchanged.
 */
package unnamed;

import com.fenlera.CApplication;
import com.fenlera.tmoneymanager.dto.TMCardInfo;

import java.util.Iterator;
import java.util.List;

public class ParentCallback implements LifecycleCallback<CardInfoProvider4> {
   public final CardSyncHelper cardSyncHelper;
   public final String cardNo;

   public ParentCallback(CardSyncHelper cardSyncHelper, String cardNo) {
      this.cardSyncHelper = cardSyncHelper;
      this.cardNo = cardNo;
   }

   @Override
   public void onSuccess(CardInfoProvider4 provider) {
      try {
         LogUtil.log(StringDecoder.decodeString1(-762174666, new byte[0], 1949428131, 64401850, false), StringDecoder.decodeString2(520612231, -1805813255, new byte[0], false));
         // mpaInfo is static, so the latest provider's value replaces whatever any earlier call
         // stored.
         CardSyncHelper.mpaInfo = provider.getMpaInfo();
         List cardInfoList = provider.getCardInfoList();
         // The list is saved before the connect decision, so it is persisted on both branches. It
         // may be null here, since no null check comes before this call.
         this.cardSyncHelper.cardStore.saveCardInfoList(cardInfoList);
         // Starting value of the connect decision, 1 or 0 from a decoded comparison. It stays
         // unchanged when the list is null or empty.
         int shouldConnect = Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0;
         String cardNo = this.cardNo;
         int checkMethodId = ReflectionHelper.CHECK_METHOD_ID;
         Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0];
         checkArgs[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0] = cardNo;
         // The check runs with no target object and cardNo as its only argument. A true result
         // replaces the starting value with a second decoded flag and skips the list scan
         // entirely.
         if ((Boolean) ReflectionHelper.invokeOperation(null, checkMethodId, checkArgs)) {
            shouldConnect = Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0;
         } else if (cardInfoList != null && ((Integer) ReflectionHelper.invokeOperation(cardInfoList, ReflectionHelper.SIZE_METHOD_ID,
               new Object[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0])).intValue() > 0) {
            // Reached only when the list is non-null with size above zero. Elements are cast to
            // TMCardInfo, so an element of any other type throws ClassCastException.
            Iterator iterator = (Iterator) ReflectionHelper.invokeOperation(cardInfoList, ReflectionHelper.ITERATOR_METHOD_ID,
                  new Object[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0]);
            while ((Boolean) ReflectionHelper.invokeOperation(iterator, ReflectionHelper.HAS_NEXT_METHOD_ID,
                  new Object[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0])) {
               TMCardInfo cardInfo = (TMCardInfo) ReflectionHelper.invokeOperation(iterator, ReflectionHelper.NEXT_METHOD_ID,
                     new Object[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0]);
               String currentCardNo = this.cardNo;
               String savedCardNo = cardInfo.getCardId();
               int equalsMethodId = ReflectionHelper.EQUALS_METHOD_ID;
               Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0];
               equalsArgs[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0] = savedCardNo;
               // this.cardNo is the receiver of equals. A match clears the flag, and the loop
               // keeps going without ever setting it back. For example, with saved ids A and B and
               // cardNo B, shouldConnect ends at 0.
               if ((Boolean) ReflectionHelper.invokeOperation(currentCardNo, equalsMethodId, equalsArgs)) {
                  shouldConnect = 0;
               }
            }
         } else {
            // A null or empty list leaves the starting value in place and only writes a log line.
            LogUtil.log(StringDecoder.decodeString1(-762174666, new byte[0], 1949428131, 64401850, false), StringDecoder.decodeString5(-183048346, -756985962, new byte[0], -92572981, 192306560, false));
         }

         if (shouldConnect != 0) {
            CardSyncHelper helper = this.cardSyncHelper;
            // The connection is opened for this card number with the third argument true. The
            // saved list is not passed on in this branch.
            helper.startConnection(helper.getSdkApi(), this.cardNo, true);
         } else {
            LogUtil.log(StringDecoder.decodeString1(-762174666, new byte[0], 1949428131, 64401850, false), StringDecoder.decodeString1(-1511456167, new byte[0], -324467207, 605459380, false));
            // When no connection is made, the saved list, possibly null, is handed to
            // handleCardList instead.
            this.cardSyncHelper.handleCardList(cardInfoList);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onStart(CardInfoProvider4 provider) {
      try {
         String tag = StringDecoder.decodeString1(-762174666, new byte[0], 1949428131, 64401850, false);
         StringBuilder builder = new StringBuilder();
         // The log line is assembled exactly as in onSuccess's sibling callbacks: prefix text, the
         // int code, a second text, then the message. Each appended argument uses the same decoded
         // array sizing.
         String textBeforeCode = StringDecoder.decodeText(-461268975, 1211033292, new byte[0], -1001494027, false);
         int appendStringId = ReflectionHelper.APPEND_STRING_METHOD_ID;
         Object[] textBeforeCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0];
         textBeforeCodeArgs[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0] = textBeforeCode;
         StringBuilder withTextBeforeCode = (StringBuilder) ReflectionHelper.invokeOperation(builder, appendStringId, textBeforeCodeArgs);
         int code = provider.getCode();
         int appendIntId = ReflectionHelper.APPEND_INT_METHOD_ID;
         Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0];
         codeArgs[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0] = code;
         StringBuilder withCode = (StringBuilder) ReflectionHelper.invokeOperation(withTextBeforeCode, appendIntId, codeArgs);
         String textBeforeMessage = StringDecoder.decodeText(-1915941360, 1361059629, new byte[0], 432765877, false);
         int appendTextId = ReflectionHelper.APPEND_STRING_METHOD_ID;
         Object[] textBeforeMessageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0];
         textBeforeMessageArgs[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0] = textBeforeMessage;
         StringBuilder withTextBeforeMessage = (StringBuilder) ReflectionHelper.invokeOperation(withCode, appendTextId, textBeforeMessageArgs);
         String message = provider.getMessage();
         int appendMessageId = ReflectionHelper.APPEND_STRING_METHOD_ID;
         Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1241409410, new byte[]{19}, 634386608, 770994609, 584485773, false)) > 0 ? 1 : 0];
         messageArgs[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0] = message;
         LogUtil.log(tag, (String) ReflectionHelper.invokeOperation((StringBuilder) ReflectionHelper.invokeOperation(withTextBeforeMessage, appendMessageId, messageArgs), ReflectionHelper.TO_STRING_METHOD_ID,
               new Object[Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1 ? 1 : 0]));
         // MPA info is recorded here as well, before the PIN-change request is sent.
         CardSyncHelper.mpaInfo = provider.getMpaInfo();
         TmoneyManager.Request request = new TmoneyManager.Request();
         // The application context is used here instead of a helper context. The first argument is
         // null, the first flag comes from a decoded comparison, and the second flag is always
         // true.
         TmoneyManager.getInstance(CApplication.getAppContext()).execute(request.buildRequestWithPinChange(null,
               Integer.parseInt(StringDecoder.decodeText(553268365, 1372420784, new byte[0], 410731318, false)) > 1, true,
               StringDecoder.decodeString1(1031150645, new byte[0], -2129064277, 596733143, false), new AuthResultListener(this, provider)));
      } catch (Throwable throwable) {
         // Any throwable, including NumberFormatException from the decoded numbers, is rethrown
         // unchanged through rethrow.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
