/*
 * Reads records from a UsimManager in one pass and reports the outcome to a RequestSender. process
 * opens the manager, checks its size, sends the query built by a StorageReader and parses the
 * reply as a ResponseHeader2. On success it stores the session id, response type, result code,
 * payload and detail in fields, and stop() runs in every case. notifyResult then hands either
 * those fields or an error code and message to the listener set through setListener, and process
 * returns resultCode. The fields keep their values between calls, so a failed call returns
 * whatever resultCode an earlier call left.
 */
package unnamed;

import android.content.Context;

public class RequestHandler extends BaseHandler {
   /**
    * Null means results are dropped; call setListener before process to receive them.
    */
   public RequestSender listener;
   /**
    * Together with payload, set only on the success path of process and passed unchanged to
    * onRequestResult.
    */
   public TradeDetail detail;
   public TmoneyCardPacket payload;
   public final String tag;
   public String sessionId;
   public String responseType;
   /**
    * Starts at 0 and is overwritten only when the reply header reports success; process returns it
    * on every path.
    */
   public int resultCode;

   public RequestHandler(Context context) {
      super(context);
      this.tag = StringDecoder.decodeLabel(1837430026, new byte[]{}, 121635483, false);
      this.sessionId = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
      this.responseType = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
      this.resultCode = 0;
   }

   /**
    * A result of 0 delivers the stored fields through onRequestResult. Any other result goes to
    * onRequestError as the code joined to decoded text, with error as the message. Exceptions from
    * the listener are handed to CODE_LOG_ERROR with the exception as target, so they never reach
    * process.
    */
   private void notifyResult(int result, String error) {
      try {
         try {
            if(this.listener != null) {
               if(result == 0) {
                  this.listener.onRequestResult(this.sessionId, this.responseType, this.resultCode, this.detail, this.payload);
               }
               else {
                  this.listener.onRequestError(result + StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false), error);
               }
            }
         }
         catch (Exception e) {
            OperationDispatcher.invokeOperation(e, OperationDispatcher.CODE_LOG_ERROR, new Object[Integer.parseInt(StringDecoder.decodeMessage(-79636895, 1256572019, new byte[]{102}, false)) > 1 ? 1 : 0]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public int process(final UsimManager usimManager, final int initialCode) {
      try {
         TraceLog.trace(StringDecoder.decodeLabel(1837430026, new byte[]{}, 121635483, false), StringDecoder.decodeValue(-349074981, 390603994, 630259815, 2021516810, new byte[]{}, false));
         final StorageReader reader = new StorageReader();
         StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
         // 31 is reported both for a null manager and for any exception during the read, since the
         // catch below leaves it unchanged.
         int errorCode = 31;
         String message;
         if(usimManager == null) {
            message = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
            this.notifyResult(errorCode, message);
            return this.resultCode;
         }

         try {
            try {
               usimManager.open();
               int remindLastTransCount = usimManager.getSize();
               // A negative size stops before any query is sent and reports 32.
               if(remindLastTransCount < 0) {
                  message = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
                  errorCode = 32;
               }
               else {
                  byte[] resp = usimManager.readBytes(reader.makeQuery());
                  ResponseHeader2 resHeader = new ResponseHeader2(resp);
                  if(resHeader.isSuccess()) {
                     this.sessionId = resHeader.getAccountNumber();
                     this.responseType = resHeader.getResponseType();
                     ShortHeaderBlock header = reader.fetchHeader(usimManager);
                     if(header.isStatusOk()) {
                        this.resultCode = header.getNumber();
                     }
                     else {
                        // When the status is not ok, the number comes from parsed decoded text, -1
                        // or -2, instead of from the header.
                        this.resultCode = Integer.parseInt(StringDecoder.decodeLabel(-803745119, new byte[]{}, 1405748433, false)) > -2 ? -1 : -2;
                     }

                     // The header, payload and detail are read in this order from the same manager
                     // after the query reply.
                     this.payload = reader.fetchRecord(usimManager);
                     this.detail = reader.fetchDetail(usimManager);
                     // The success code is 0 or 1 depending on parsed decoded text; only 0 makes
                     // notifyResult call onRequestResult.
                     errorCode = Integer.parseInt(StringDecoder.decodeMessage(-79636895, 1256572019, new byte[]{102}, false)) > 1 ? 1 : 0;
                     message = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
                  }
                  else {
                     message = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
                     // 21 means the reply header did not report success; the stored fields keep
                     // their earlier values.
                     errorCode = 21;
                  }
               }
            }
            catch (Exception e) {
               e.printStackTrace();
               message = StringDecoder.decodeText(-79540940, 357441635, new byte[0], 1427593115, 1694192440, false);
            }
         }
         finally {
            if(usimManager != null) {
               try {
                  // stop() runs whichever branch was taken, even after an exception; its own
                  // failure is logged and does not change errorCode.
                  usimManager.stop();
               }
               catch (Exception e) {
                  OperationDispatcher.invokeOperation(e, OperationDispatcher.CODE_LOG_ERROR, new Object[Integer.parseInt(StringDecoder.decodeMessage(-79636895, 1256572019, new byte[]{102}, false)) > 1 ? 1 : 0]);
               }
            }
         }

         // The listener is told only after stop() has run.
         this.notifyResult(errorCode, message);
         return this.resultCode;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void setListener(RequestSender notifier) {
      this.listener = notifier;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
