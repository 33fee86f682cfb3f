package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TapjoyOfferwallHelper$3$1 extends Handler
{
  public final TapjoyOfferwallHelper$3 this$1;

  public TapjoyOfferwallHelper$3$1(TapjoyOfferwallHelper$3 task, Looper looper)
  {
    super(looper);
    this.this$1 = task;
  }

  @Override
  public void dispatchMessage(Message message)
  {
    try
    {
      super.dispatchMessage(message);
      this.this$1.this$0.contentFlag = (Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) > 1);
      this.this$1.this$0.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.NONE;
      this.this$1.this$0.openOfferwall(this.this$1.val$activity, Integer.parseInt(StringDecoder.decodeText8(992595203, new byte[] { 26 }, 598454562, 1035186206, false)) > 0, Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) > 1);
      this.this$1.this$0.showProgress(this.this$1.val$activity, Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) > 1);
      AppHelper.getInstance().showToast((Context) ActivityInvoker.invoke(this.this$1.val$activity, ActivityInvoker.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) <= 1 ? 0 : 1]), this.this$1.val$messageResId);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
