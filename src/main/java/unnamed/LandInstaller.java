package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Connects the KT USIM client (UFin) and, where it is missing or old, has it installed: connect() emits
 * CLIENT_PROGRESS while the client installs, then one Result (SUCCESS, NEED_INSTALL, NEED_UPDATE, NOT_SUPPORT,
 * CLIENT_WORKING, CLIENT_FAIL or ETC_ERROR with the client's code and message).
 */
public class LandInstaller {

   public enum Result {
      SUCCESS, NEED_INSTALL, NEED_UPDATE, NOT_SUPPORT, CLIENT_WORKING, CLIENT_PROGRESS, CLIENT_FAIL, ETC_ERROR;

      public String code;
      public String message;

      public Result setCode(final String code) {
         this.code = code;
         return this;
      }

      public Result setMessage(final String message) {
         this.message = message;
         return this;
      }

      public String getCode() {
         return code;
      }

      public String getMessage() {
         return message;
      }
   }

   public static final String TAG = "LandInstaller";

   public final Context context;
   public UsimLib usimLib;
   public ObservableEmitter<Result> emitter;
   public boolean progressSent;

   public LandInstaller(final Context context) {
      this.context = context.getApplicationContext();
   }

   public Observable<Result> connect() {
      return Observable.create(emitter -> {
         this.emitter = emitter;
         this.progressSent = false;
         initialize(emitter);
      });
   }

   // Starts the client; its answer comes to the connection below.
   private void initialize(final ObservableEmitter emitter) {
      usimLib = new UsimLib();
      usimLib.UFIN_Initialize(context, UsimUtility.getInstance(context).getUfinKey(), true, new UFinConnection() {
         @Override
         public void onServiceConnected() {
            LandInstaller.this.log(
               StringDecoder.decodeSeventh(new byte[0], -1832141510, -2049756876, 323532723, -2093839279, false)
            );
            LandInstaller.this.setResult(LandInstaller.Result.SUCCESS);
         }

         @Override
         public void onServiceConnectFail(final String errcode) {
            try {
               boolean needShowFail = Integer.parseInt(StringDecoder.decodeFirst(1720045714, new byte[]{-98}, -1908331511, -1010715228, false)) > 1;
               final String installCode = StringDecoder.decodeSecond(1789823657, -1743829228, 1394330794, new byte[0], -900502815, false);
               // Argument array sizes and slots are taken from decoded values
               final Object[] installArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(-796114682, 1999996896, 160281433, new byte[0], 379135986, false)) > 1 ? 2 : 1];
               installArgs[Integer.parseInt(StringDecoder.decodeFirst(1720045714, new byte[]{-98}, -1908331511, -1010715228, false)) > 1 ? 1 : 0] = errcode;
               installArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[]{-6}, -1230042599, 4986424, 1889288593, false)) > 0 ? 1 : 0] = installCode;
               if ((Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, installArgs)) {
                  LandInstaller.this.setResult(LandInstaller.Result.NEED_INSTALL);
               } else {
                  final String updateCode = StringDecoder.decodeFourth(1557579478, -2134023415, new byte[0], 941523052, -1876443202, false);
                  final Object[] updateArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(-796114682, 1999996896, 160281433, new byte[0], 379135986, false)) <= 3 ? 2 : 3];
                  updateArgs[Integer.parseInt(StringDecoder.decodeFirst(1720045714, new byte[]{-98}, -1908331511, -1010715228, false)) > 1 ? 1 : 0] = errcode;
                  updateArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[]{-6}, -1230042599, 4986424, 1889288593, false)) > 0 ? 1 : 0] = updateCode;
                  if (!(Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, updateArgs)) {
                     final String notSupportCode = StringDecoder.decodeFifth(-86060389, new byte[0], 515149594, false);
                     final Object[] notSupportArgs = new Object[Integer.parseInt(StringDecoder.decodeSecond(-796114682, 1999996896, 160281433, new byte[0], 379135986, false)) > 1 ? 2 : 1];
                     notSupportArgs[Integer.parseInt(StringDecoder.decodeFirst(1720045714, new byte[]{-98}, -1908331511, -1010715228, false)) > 1 ? 1 : 0] = errcode;
                     notSupportArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[]{-6}, -1230042599, 4986424, 1889288593, false)) > 0 ? 1 : 0] = notSupportCode;
                     if ((Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, notSupportArgs)) {
                        LandInstaller.this.setResult(LandInstaller.Result.NOT_SUPPORT);
                        needShowFail = true;
                     } else if ((Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, new Object[0])) {
                        LandInstaller.this.onInstalled(emitter);
                     } else if ((Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, new Object[]{errcode, StringDecoder.decodeSixth(new byte[0], 1805575563, 437143952, false)})) {
                        LandInstaller.this.setResult(LandInstaller.Result.CLIENT_WORKING);
                     } else {
                        final LandInstaller.Result errorResult = LandInstaller.Result.ETC_ERROR.setCode(errcode);
                        final Resources resources = CApplication.getAppContext().getResources();
                        final Object[] getStringArgs = new Object[2];
                        final Object[] formatArgs = {errcode};
                        getStringArgs[0] = R.string.ktufin_msg_err_code_xxxx;
                        getStringArgs[1] = formatArgs;
                        LandInstaller.this.setResult(errorResult.setMessage((String)ApiCallDispatcher.dispatchCall(resources, ApiCallDispatcher.GET_STRING_METHOD_ID, getStringArgs)));
                        needShowFail = true;
                     }
                  } else {
                     LandInstaller.this.setResult(LandInstaller.Result.NEED_UPDATE);
                  }
               }

               if (needShowFail) {
                  final StringBuilder builder = new StringBuilder();
                  final StringBuilder withCode = (StringBuilder)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(builder, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.APPEND_METHOD_ID, new Object[]{errcode});
                  LandInstaller.this.showError((String)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(withCode, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.TO_STRING_METHOD_ID, new Object[0]));
               } else {
                  final StringBuilder builder = new StringBuilder();
                  final StringBuilder withCode = (StringBuilder)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(builder, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.APPEND_METHOD_ID, new Object[]{errcode});
                  LandInstaller.this.log((String)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(withCode, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.TO_STRING_METHOD_ID, new Object[0]));
               }

            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         // Rethrows any throwable unchanged without declaring it
         private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T)thrown;
         }
      });
   }

   // The client is installed but not yet allowed: ask for its privilege; the install reports to the handler below.
   final void onInstalled(final ObservableEmitter emitter) {
      usimLib.UFIN_RequestCarrierPrivilege(context.getPackageName(), new Handler(Looper.getMainLooper()) {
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
               LandInstaller.this.log(
                  (String)ApiCallDispatcher.dispatchCall(
                     (StringBuilder)ApiCallDispatcher.dispatchCall(withPrefix, ApiCallDispatcher.APPEND_OBJECT_METHOD_ID, messageArgs),
                     ApiCallDispatcher.TO_STRING_METHOD_ID,
                     new Object[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0]
                  )
               );
               switch (msg.what) {
                  case 100:
                     if (!LandInstaller.this.progressSent) {
                        final Object[] progressArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0 ? 1 : 0];
                        progressArgs[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0] = LandInstaller.Result.CLIENT_PROGRESS;
                        ApiCallDispatcher2.dispatchCall(emitter, ApiCallDispatcher2.PROGRESS_METHOD_ID, progressArgs);
                        LandInstaller.this.progressSent = Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0;
                     }
                     break;
                  case 200:
                     LandInstaller.this.onRetry();
                     break;
                  case 300:
                     final StringBuilder errorBuilder = new StringBuilder();
                     final String errorPrefix = StringDecoder.decodeFourth(-189676319, -451060964, new byte[0], -1820999922, -1340824154, false);
                     final Object[] errorPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourth(-950489713, 43671607, new byte[0], 79035618, -226986, false)) > 0 ? 1 : 0];
                     errorPrefixArgs[Integer.parseInt(StringDecoder.decodeEighth(457465903, 170968302, new byte[]{67}, 1188944728, false)) > 1 ? 1 : 0] = errorPrefix;
                     final StringBuilder withErrorPrefix = (StringBuilder)ApiCallDispatcher.dispatchCall(errorBuilder, ApiCallDispatcher.APPEND_METHOD_ID, errorPrefixArgs);
                     final StringBuilder withObject = (StringBuilder)ApiCallDispatcher.dispatchCall(withErrorPrefix, ApiCallDispatcher.APPEND_OBJECT_METHOD_ID, new Object[]{msg.obj});
                     LandInstaller.this.showError(
                        (String)ApiCallDispatcher.dispatchCall(
                           (StringBuilder)ApiCallDispatcher.dispatchCall(withObject, ApiCallDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeSixth(new byte[]{107}, 1320906988, -916387747, false)}),
                           ApiCallDispatcher.TO_STRING_METHOD_ID,
                           new Object[0]
                        )
                     );
                     LandInstaller.this.setResult(LandInstaller.Result.CLIENT_FAIL);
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
      });
   }

   final void onRetry() {
      initialize(emitter);
   }

   final void setResult(final Result result) {
      if (emitter == null || emitter.isDisposed()) {
         return;
      }
      emitter.onNext(result);
      if (result != Result.CLIENT_PROGRESS) {
         emitter.onComplete();
      }
   }

   final void log(final String message) {
      AppLog.logDebug(TAG, message);
   }

   final void showError(final String message) {
      AppLog.logError(TAG, message);
   }
}
