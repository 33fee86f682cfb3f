package unnamed;

import android.app.Activity;

import com.lorvito.tmoney.R;
import com.tapjoy.TJConnectListener;

public class TapjoyOfferwallHelper$1 extends TJConnectListener
{
  public final TapjoyOfferwallHelper this$0;
  public final Activity val$activity;
  public final boolean val$isChild;
  public final boolean val$retry;

  public TapjoyOfferwallHelper$1(TapjoyOfferwallHelper helper, Activity activity, boolean isChild, boolean retry)
  {
    this.this$0 = helper;
    this.val$activity = activity;
    this.val$isChild = isChild;
    this.val$retry = retry;
  }

  @Override
  public void onConnectFailure(int code, String message)
  {
    if ((this.this$0.contentFlag) || (this.val$retry))
    {
      this.this$0.contentFlag = (Integer.parseInt(StringDecoder.decodeText1(1948892596, new byte[] { -48 }, -1216354216, -569893873, 1433607258, false)) > 1);
      this.this$0.showMessage(this.val$activity,
          Integer.parseInt(StringDecoder.decodeText2(-10465183, -2024309952, new byte[0], -1519604405, false)) > 2131824998
              ? R.string.toast_tapjoy_connect_fail : R.string.toast_svc_apply_child_check_birthday,
          this.val$retry
              ? Integer.parseInt(StringDecoder.decodeText1(1948892596, new byte[] { -48 }, -1216354216, -569893873, 1433607258, false)) > 1
              : Integer.parseInt(StringDecoder.decodeText3(new byte[] { 46 }, 959787931, 1138979670, 904399741, false)) > 0);
    }
  }

  @Override
  public void onConnectSuccess()
  {
    this.this$0.openOfferwall(this.val$activity, this.val$isChild, this.val$retry);
  }
}
