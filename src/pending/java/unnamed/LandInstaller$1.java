package unnamed;

import android.content.res.Resources;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.lorvito.tmoney.R;
import com.fenlera.CApplication;

import io.reactivex.ObservableEmitter;

public class LandInstaller$1 extends UFinConnection {
   public final LandInstaller outer;
   public final ObservableEmitter emitter;

   public LandInstaller$1(final LandInstaller outer, final ObservableEmitter emitter) {
      this.outer = outer;
      this.emitter = emitter;
   }

   @Override
   public void onServiceConnected() {
      this.outer.log(
         StringDecoder.decodeSeventh(new byte[0], -1832141510, -2049756876, 323532723, -2093839279, false)
      );
      this.outer.setResult(LandInstaller.Result.SUCCESS);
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
            this.outer.setResult(LandInstaller.Result.NEED_INSTALL);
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
                  this.outer.setResult(LandInstaller.Result.NOT_SUPPORT);
                  needShowFail = true;
               } else if ((Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, new Object[0])) {
                  this.outer.onInstalled(this.emitter);
               } else if ((Boolean)ApiCallDispatcher.dispatchCall(null, ApiCallDispatcher.CHECK_METHOD_ID, new Object[]{errcode, StringDecoder.decodeSixth(new byte[0], 1805575563, 437143952, false)})) {
                  this.outer.setResult(LandInstaller.Result.CLIENT_WORKING);
               } else {
                  final LandInstaller.Result errorResult = LandInstaller.Result.ETC_ERROR.setCode(errcode);
                  final Resources resources = CApplication.getAppContext().getResources();
                  final Object[] getStringArgs = new Object[2];
                  final Object[] formatArgs = {errcode};
                  getStringArgs[0] = R.string.ktufin_msg_err_code_xxxx;
                  getStringArgs[1] = formatArgs;
                  this.outer.setResult(errorResult.setMessage((String)ApiCallDispatcher.dispatchCall(resources, ApiCallDispatcher.GET_STRING_METHOD_ID, getStringArgs)));
                  needShowFail = true;
               }
            } else {
               this.outer.setResult(LandInstaller.Result.NEED_UPDATE);
            }
         }

         if (needShowFail) {
            final StringBuilder builder = new StringBuilder();
            final StringBuilder withCode = (StringBuilder)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(builder, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.APPEND_METHOD_ID, new Object[]{errcode});
            this.outer.showError((String)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(withCode, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.TO_STRING_METHOD_ID, new Object[0]));
         } else {
            final StringBuilder builder = new StringBuilder();
            final StringBuilder withCode = (StringBuilder)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(builder, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.APPEND_METHOD_ID, new Object[]{errcode});
            this.outer.log((String)ApiCallDispatcher.dispatchCall((StringBuilder)ApiCallDispatcher.dispatchCall(withCode, ApiCallDispatcher.APPEND_METHOD_ID, new Object[0]), ApiCallDispatcher.TO_STRING_METHOD_ID, new Object[0]));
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
