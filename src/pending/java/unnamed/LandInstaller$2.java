package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.ObservableEmitter;

public class LandInstaller$2 extends Handler {
   public final LandInstaller outer;
   public final ObservableEmitter emitter;

   public LandInstaller$2(final LandInstaller outer, final ObservableEmitter emitter) {
      this.outer = outer;
      this.emitter = emitter;
   }

   @Override
   public void handleMessage(final Message msg) {
      try {
         super.handleMessage(msg);
         final StringBuilder builder = new StringBuilder();
         final String prefix = StringDecoder.decodeEighth(1414489520, 153017768, new byte[0], -416575319, false);
         // Argument array sizes and slots are taken from decoded values
         final Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0 ? 1 : 0];
         prefixArgs[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0] = prefix;
         final StringBuilder withPrefix = (StringBuilder)ApiCallDispatcher.dispatchCall(builder, ApiCallDispatcher.APPEND_METHOD_ID, prefixArgs);
         final Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0 ? 1 : 0];
         messageArgs[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0] = msg;
         this.outer.log(
            (String)ApiCallDispatcher.dispatchCall(
               (StringBuilder)ApiCallDispatcher.dispatchCall(withPrefix, ApiCallDispatcher.APPEND_OBJECT_METHOD_ID, messageArgs),
               ApiCallDispatcher.TO_STRING_METHOD_ID,
               new Object[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0]
            )
         );
         switch (msg.what) {
            case 100:
               if (!this.outer.progressSent) {
                  final Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0 ? 1 : 0];
                  progressArgs[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0] = LandInstaller.Result.CLIENT_PROGRESS;
                  ApiCallDispatcher2.dispatchCall(this.emitter, ApiCallDispatcher2.PROGRESS_METHOD_ID, progressArgs);
                  this.outer.progressSent = Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0;
               }
               break;
            case 200:
               this.outer.onRetry();
               break;
            case 300:
               final StringBuilder errorBuilder = new StringBuilder();
               final String errorPrefix = StringDecoder.decodeFourth(-189676319, -451060964, new byte[0], -1820999922, -1340824154, false);
               final Object[] errorPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0 ? 1 : 0];
               errorPrefixArgs[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0] = errorPrefix;
               final StringBuilder withErrorPrefix = (StringBuilder)ApiCallDispatcher.dispatchCall(errorBuilder, ApiCallDispatcher.APPEND_METHOD_ID, errorPrefixArgs);
               final StringBuilder withObject = (StringBuilder)ApiCallDispatcher.dispatchCall(withErrorPrefix, ApiCallDispatcher.APPEND_OBJECT_METHOD_ID, new Object[]{msg.obj});
               this.outer.showError(
                  (String)ApiCallDispatcher.dispatchCall(
                     (StringBuilder)ApiCallDispatcher.dispatchCall(withObject, ApiCallDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeSixth(new byte[]{107}, 1320906988, -916387747, false)}),
                     ApiCallDispatcher.TO_STRING_METHOD_ID,
                     new Object[0]
                  )
               );
               this.outer.setResult(LandInstaller.Result.CLIENT_FAIL);
               break;
         }

      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
