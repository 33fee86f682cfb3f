package unnamed;

import android.app.Activity;
import android.os.Looper;

public class TapjoyOfferwallHelper$3 implements Runnable
{
  public final TapjoyOfferwallHelper this$0;
  public final Activity val$activity;
  public final int val$messageResId;

  public TapjoyOfferwallHelper$3(TapjoyOfferwallHelper helper, Activity activity, int messageResId)
  {
    this.this$0 = helper;
    this.val$activity = activity;
    this.val$messageResId = messageResId;
  }

  @Override
  public void run()
  {
    try
    {
      TapjoyOfferwallHelper$3$1 handler = new TapjoyOfferwallHelper$3$1(this, (Looper) FrameworkInvoker.invoke(null, FrameworkInvoker.GET_MAIN_LOOPER, new Object[Integer.parseInt(StringDecoder.decodeText8(1690411552, new byte[] { 104 }, -1035085396, 344255733, false)) > 1 ? 1 : 0]));
      int what = Integer.parseInt(StringDecoder.decodeText8(1690411552, new byte[] { 104 }, -1035085396, 344255733, false)) > 1 ? 1 : 0;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText10(-563134006, -1830842404, 549309135, 1049007053, new byte[] { 83 }, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeText8(1690411552, new byte[] { 104 }, -1035085396, 344255733, false)) <= 1 ? 0 : 1] = what;
      ((Boolean) FrameworkInvoker.invoke(handler, FrameworkInvoker.SEND_EMPTY_MESSAGE, args)).booleanValue();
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
