/*
 * Receives the outcome of the enrollment request started by EnrollCallback, and reaches the shared
 * CardSyncHelper through that parent's fields. onSuccess logs and starts a card sync for the
 * app-launch event. onStart builds a log line from the result's code and message, with each append
 * routed through ReflectionHelper.invokeOperation by operation id. It then passes the result to
 * handleResult with the parent's forceSync flag. Any throwable inside onStart leaves it unchanged
 * through rethrow.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMSyncEventType;

public class EnrollResultCallback implements LifecycleCallback<CardInfoProvider3> {
   /**
    * Parent callback whose cardSyncHelper and forceSync fields supply the helper and the flag used
    * by both methods.
    */
   public final EnrollCallback enrollCallback;

   public EnrollResultCallback(EnrollCallback enrollCallback) {
      this.enrollCallback = enrollCallback;
   }

   @Override
   public void onSuccess(CardInfoProvider3 result) {
      LogUtil.log(StringDecoder.decodeString7(-1514303654, 868031832, -451330063, -630549217, new byte[0], false), StringDecoder.decodeString6(-1526883386, 97022916, 1026515398, new byte[0], false));
      // The final flag is computed the same way as in EnrollCallback: true only if the decoded
      // string parses to an integer above 1.
      this.enrollCallback.cardSyncHelper.startCardSync(this.enrollCallback.cardSyncHelper.getSdkApi(), TMSyncEventType.APP_LAUNCH, null,
            Integer.parseInt(StringDecoder.decodeString5(1338963609, -1697095063, new byte[]{-76}, 1517247070, 1608129117, false)) > 1);
   }

   @Override
   public void onStart(CardInfoProvider3 result) {
      try {
         String tag = StringDecoder.decodeString7(-1514303654, 868031832, -451330063, -630549217, new byte[0], false);
         StringBuilder builder = new StringBuilder();
         String textBeforeCode = StringDecoder.decodeString1(-2110198533, new byte[0], -1436309457, -1856272013, false);
         int appendStringId = ReflectionHelper.APPEND_STRING_METHOD_ID;
         // Each argument array has length 1 or 0, depending on whether one decoded number exceeds
         // 0. The slot written is 1 or 0, depending on whether another decoded number exceeds 1.
         // The write succeeds only when that index is below the length; otherwise
         // ArrayIndexOutOfBoundsException is caught and rethrown.
         Object[] textBeforeCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1690194729, new byte[0], 345166222, -278519900, false)) > 0 ? 1 : 0];
         textBeforeCodeArgs[Integer.parseInt(StringDecoder.decodeString5(1338963609, -1697095063, new byte[]{-76}, 1517247070, 1608129117, false)) > 1 ? 1 : 0] = textBeforeCode;
         // The returned object is cast to StringBuilder and becomes the target of the next append,
         // so any other return type throws ClassCastException here.
         StringBuilder withTextBeforeCode = (StringBuilder) ReflectionHelper.invokeOperation(builder, appendStringId, textBeforeCodeArgs);
         // The int code is boxed to Integer when stored in the array, and is passed with the
         // int-append operation id instead of the string one.
         int code = result.getCode();
         int appendIntId = ReflectionHelper.APPEND_INT_METHOD_ID;
         Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1690194729, new byte[0], 345166222, -278519900, false)) > 0 ? 1 : 0];
         codeArgs[Integer.parseInt(StringDecoder.decodeString5(1338963609, -1697095063, new byte[]{-76}, 1517247070, 1608129117, false)) > 1 ? 1 : 0] = code;
         StringBuilder withCode = (StringBuilder) ReflectionHelper.invokeOperation(withTextBeforeCode, appendIntId, codeArgs);
         String textBeforeMessage = StringDecoder.decodeString1(-2048426163, new byte[0], 168367714, 564590144, false);
         int appendTextId = ReflectionHelper.APPEND_STRING_METHOD_ID;
         Object[] textBeforeMessageArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1690194729, new byte[0], 345166222, -278519900, false)) > 0 ? 1 : 0];
         textBeforeMessageArgs[Integer.parseInt(StringDecoder.decodeString5(1338963609, -1697095063, new byte[]{-76}, 1517247070, 1608129117, false)) > 1 ? 1 : 0] = textBeforeMessage;
         StringBuilder withTextBeforeMessage = (StringBuilder) ReflectionHelper.invokeOperation(withCode, appendTextId, textBeforeMessageArgs);
         String message = result.getMessage();
         int appendMessageId = ReflectionHelper.APPEND_STRING_METHOD_ID;
         Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString1(1690194729, new byte[0], 345166222, -278519900, false)) > 0 ? 1 : 0];
         messageArgs[Integer.parseInt(StringDecoder.decodeString5(1338963609, -1697095063, new byte[]{-76}, 1517247070, 1608129117, false)) > 1 ? 1 : 0] = message;
         // The outer call runs the to-string operation on the fully built builder. Its argument
         // array is sized by the same decoded comparison used for the slot indexes.
         LogUtil.log(tag, (String) ReflectionHelper.invokeOperation((StringBuilder) ReflectionHelper.invokeOperation(withTextBeforeMessage, appendMessageId, messageArgs), ReflectionHelper.TO_STRING_METHOD_ID,
               new Object[Integer.parseInt(StringDecoder.decodeString5(1338963609, -1697095063, new byte[]{-76}, 1517247070, 1608129117, false)) > 1 ? 1 : 0]));
         // Handling comes only after logging. If building the log text throws, handleResult is
         // never reached.
         this.enrollCallback.cardSyncHelper.handleResult(this.enrollCallback.forceSync, result);
      } catch (Throwable throwable) {
         // rethrow never returns normally; throwing its declared RuntimeException result only lets
         // the compiler accept this as the end of the catch block.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
