/*
 * Extends Android's CountDownTimer so that each tick becomes two formatted labels handed to a
 * CountdownListener, and the finish is passed on to the same listener. onTick splits the remaining
 * milliseconds through toSeconds and toMinutesRemainder, which give MethodDispatcher a TimeUnit
 * target, a method code and an argument array. Looking up strings, boxing integers and formatting
 * all go through OperationDispatcher. When labelStyle is positive, a string resource is also
 * formatted and shown through UserNotifier.showMessage. Exceptions are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public class LabelCountdownTimer extends CountDownTimer {
   /**
    * May be null, as the first constructor leaves it; onTick and onFinish then skip their
    * callbacks.
    */
   public CountdownListener listener;
   /**
    * Passed as the argument of CODE_GET_STRING when showing the message; 0, the default in two
    * constructors, turns the message off, and only values above 0 turn it on.
    */
   public int labelStyle;
   /**
    * Used both to look up the label string and as the target of UserNotifier.showMessage.
    */
   public final Context context;

   /**
    * Builds a timer with no listener and no message; the two longs go to CountDownTimer as the
    * total time and the tick interval.
    */
   public LabelCountdownTimer(Context context, long millisRemaining, long countDown) {
      super(millisRemaining, countDown);
      this.listener = null;
      this.labelStyle = 0;
      this.context = context;
   }

   public LabelCountdownTimer(Context context, long millisInFuture, long countDownInterval, int labelStyle, CountdownListener listener) {
      super(millisInFuture, countDownInterval);
      this.context = context;
      this.labelStyle = labelStyle;
      this.listener = listener;
   }

   public LabelCountdownTimer(Context context, long millisInFuture, long countDownInterval, CountdownListener listener) {
      super(millisInFuture, countDownInterval);
      this.context = context;
      this.listener = listener;
      this.labelStyle = 0;
   }

   public long toSeconds(long millis) {
      try {
         TimeUnit unit = TimeUnit.MILLISECONDS;
         int code = MethodDispatcher.CODE_TO_SECONDS;
         // The array's length and the slot that receives millis both come from parsed decoded
         // text, so that millis lands where the dispatcher reads its argument.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) <= 1 ? 0 : 1] = millis;
         // The dispatcher's result is cast to Long and unboxed; a result of another type throws
         // ClassCastException, which the catch rethrows as is.
         return (Long) MethodDispatcher.invokeMethod(unit, code, args);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Makes three dispatched calls: total from MILLISECONDS with CODE_TO_MINUTES on millis, whole
    * from MILLISECONDS with CODE_TO_SECONDS on millis, and a third from MINUTES with
    * CODE_TO_MINUTES on whole. It returns total minus the third.
    */
   public long toMinutesRemainder(long millis) {
      try {
         TimeUnit unit = TimeUnit.MILLISECONDS;
         int code = MethodDispatcher.CODE_TO_MINUTES;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) > 1 ? 1 : 0] = millis;
         long total = (Long) MethodDispatcher.invokeMethod(unit, code, args);
         TimeUnit wholeUnit = TimeUnit.MINUTES;
         TimeUnit millisUnit = TimeUnit.MILLISECONDS;
         int wholeCode = MethodDispatcher.CODE_TO_SECONDS;
         Object[] wholeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
         wholeArgs[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) > 1 ? 1 : 0] = millis;
         long whole = (Long) MethodDispatcher.invokeMethod(millisUnit, wholeCode, wholeArgs);
         int backCode = MethodDispatcher.CODE_TO_MINUTES;
         Object[] backArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
         // The argument here is whole from the second call, not millis, which is what ties the
         // three calls together.
         backArgs[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) <= 1 ? 0 : 1] = whole;
         return total - (Long) MethodDispatcher.invokeMethod(wholeUnit, backCode, backArgs);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onFinish() {
      this.cancel();
      // The listener is read into a local once, so the null check and the call see the same
      // reference.
      CountdownListener listener = this.listener;
      if (listener != null) {
         listener.onCountdownFinished();
      }

   }

   @Override
   public void onTick(long millisUntilFinished) {
      try {
         int seconds = (int)this.toSeconds(millisUntilFinished);
         int minutes = (int)this.toMinutesRemainder(millisUntilFinished);
         int style = this.labelStyle;
         // The message is shown only when a style is set, seconds is nonzero and minutes is 0;
         // with labelStyle 0 this whole block is skipped on every tick.
         if (style > 0 && seconds != 0 && minutes == 0) {
            Context context = this.context;
            int stringCode = OperationDispatcher.CODE_GET_STRING;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) > 1 ? 1 : 0] = style;
            // lbl is the string found for the resource id held in labelStyle; it becomes the
            // format pattern below.
            String lbl = (String)OperationDispatcher.invokeOperation(context, stringCode, labelArgs);
            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
            int valueIndex = Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) > 1 ? 1 : 0;
            int boxCode = OperationDispatcher.CODE_BOX_INT;
            Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0];
            boxArgs[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) > 1 ? 1 : 0] = seconds;
            // seconds, boxed by the dispatcher, is the only value the label is formatted with.
            formatValues[valueIndex] = (Integer)OperationDispatcher.invokeOperation(null, boxCode, boxArgs);
            int formatCode = OperationDispatcher.CODE_FORMAT;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-15394280, 1173175089, new byte[]{-96}, -1821130061, -2088308181, false)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decodeText(-1658784559, 202768018, new byte[]{-43}, -721560008, -2058608299, false)) > 1 ? 1 : 0] = lbl;
            formatArgs[Integer.parseInt(StringDecoder.decodeNumberText(-355616687, new byte[]{-81}, -829251110, 1891811417, 2118633155, false)) > 0 ? 1 : 0] = formatValues;
            // The format call receives the pattern and the value array as its two arguments, and
            // the resulting text is shown straight away.
            String msg = (String)OperationDispatcher.invokeOperation(null, formatCode, formatArgs);
            UserNotifier.showMessage(context, msg);
         }

         CountdownListener listener = this.listener;
         if (listener != null) {
            String countDownFormat = StringDecoder.decodeMessage(631420345, 625730248, new byte[]{}, false);
            // The value array has 2 or 3 slots depending on parsed decoded text; slots 0 and 1 get
            // seconds and then minutes, and a third slot, when present, stays null.
            int valueCount = Integer.parseInt(StringDecoder.decodeText(-15394280, 1173175089, new byte[]{-96}, -1821130061, -2088308181, false)) > 3 ? 3 : 2;
            Object[] countDownArgs = new Object[2];
            countDownArgs[0] = countDownFormat;
            Object[] countDownValues = new Object[valueCount];
            countDownValues[0] = (Integer)OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_BOX_INT, new Object[]{seconds});
            countDownValues[1] = (Integer)OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_BOX_INT, new Object[]{minutes});
            countDownArgs[1] = countDownValues;
            String countDownText = (String)OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_FORMAT, countDownArgs);
            Object timeleftText;
            // A positive seconds picks a pattern formatted with both seconds and minutes;
            // otherwise a different pattern receives minutes alone.
            if (seconds > 0) {
               Object[] timeleftArgs = {StringDecoder.decodeFormatText(new byte[]{}, 2014178303, -607734700, false),
                     new Object[]{(Integer)OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_BOX_INT, new Object[]{seconds}),
                     (Integer)OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_BOX_INT, new Object[]{minutes})}};
               timeleftText = OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_FORMAT, timeleftArgs);
            } else {
               Object[] timeleftArgs = {StringDecoder.decodeFormatText(new byte[]{}, -1308342107, 735626023, false),
                     new Object[]{(Integer)OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_BOX_INT, new Object[]{minutes})}};
               timeleftText = OperationDispatcher.invokeOperation(null, OperationDispatcher.CODE_FORMAT, timeleftArgs);
            }

            // The listener gets the raw remaining milliseconds along with both texts; the
            // dispatcher's result is cast to String here.
            listener.onTickLabels(millisUntilFinished, countDownText, (String)timeleftText);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable, checked or not, leaves
      // unchanged; call sites write throw before the call only so the compiler sees the branch
      // end.
      throw (T) thrown;
   }

   /**
    * onTickLabels is called once per tick while a listener is set; onCountdownFinished is called
    * from onFinish after cancel.
    */
   public interface CountdownListener {
      void onTickLabels(long millisUntilFinished, String countDownText, String timeleftText);

      void onCountdownFinished();
   }
}
