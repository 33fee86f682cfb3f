package unnamed;

import android.app.Activity;

import com.lorvito.tmoney.R;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public class TapjoyOfferwallHelper$2 implements TJPlacementListener
{
  public final TapjoyOfferwallHelper this$0;
  public final boolean val$retry;
  public final Activity val$activity;

  public TapjoyOfferwallHelper$2(TapjoyOfferwallHelper helper, boolean retry, Activity activity)
  {
    this.this$0 = helper;
    this.val$retry = retry;
    this.val$activity = activity;
  }

  @Override
  public void onClick(TJPlacement placement)
  {
  }

  @Override
  public void onContentDismiss(TJPlacement placement)
  {
    try
    {
      boolean fallback = false;
      String tag = StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeText5(1395798330, -686350094, 703241346, new byte[0], false);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixed = (StringBuilder) FrameworkInvoker.invoke(builder, FrameworkInvoker.APPEND, prefixArgs);
      String name = (String) PlacementInvoker.invoke(placement, PlacementInvoker.GET_NAME, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]);
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = name;
      LogHelper.log(tag, (String) FrameworkInvoker.invoke((StringBuilder) FrameworkInvoker.invoke(prefixed, FrameworkInvoker.APPEND, nameArgs), FrameworkInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]));
      this.this$0.contentFlag = (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
      this.this$0.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.NONE;
      this.this$0.openOfferwall(this.val$activity,
          Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0,
          Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? true : fallback);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onContentReady(TJPlacement placement)
  {
    try
    {
      String tag = StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeText6(new byte[0], -654774431, 859204518, 2100860502, 509177573, false);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixed = (StringBuilder) FrameworkInvoker.invoke(builder, FrameworkInvoker.APPEND, prefixArgs);
      String name = (String) PlacementInvoker.invoke(placement, PlacementInvoker.GET_NAME, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]);
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = name;
      LogHelper.log(tag, (String) FrameworkInvoker.invoke((StringBuilder) FrameworkInvoker.invoke(prefixed, FrameworkInvoker.APPEND, nameArgs), FrameworkInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]));
      this.this$0.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.SUCC;
      if (this.this$0.contentFlag)
      {
        this.this$0.showProgress(this.val$activity, Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
        TargetInvoker.invoke(this.this$0.placementTarget, TargetInvoker.SHOW_CONTENT, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onContentShow(TJPlacement placement)
  {
    try
    {
      String tag = StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeText9(1138231545, 1569987216, new byte[0], false);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixed = (StringBuilder) FrameworkInvoker.invoke(builder, FrameworkInvoker.APPEND, prefixArgs);
      String name = (String) PlacementInvoker.invoke(placement, PlacementInvoker.GET_NAME, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]);
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = name;
      LogHelper.log(tag, (String) FrameworkInvoker.invoke((StringBuilder) FrameworkInvoker.invoke(prefixed, FrameworkInvoker.APPEND, nameArgs), FrameworkInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId)
  {
  }

  @Override
  public void onRequestFailure(TJPlacement placement, TJError error)
  {
    try
    {
      boolean fallback = false;
      String tag = StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeText5(1178827449, 1986707587, -1028819327, new byte[0], false);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixed = (StringBuilder) FrameworkInvoker.invoke(builder, FrameworkInvoker.APPEND, prefixArgs);
      String errorMessage = error.message;
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      messageArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = errorMessage;
      LogHelper.log(tag, (String) FrameworkInvoker.invoke((StringBuilder) FrameworkInvoker.invoke(prefixed, FrameworkInvoker.APPEND, messageArgs), FrameworkInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]));
      if ((this.this$0.contentFlag) || (this.val$retry))
      {
        this.this$0.contentFlag = (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
        this.this$0.showMessage(this.val$activity,
            Integer.parseInt(StringDecoder.decodeText7(1625878641, 1777867401, -1421874685, new byte[0], -901355967, false)) > 2131824998
                ? R.string.toast_tapjoy_connect_fail : R.string.toast_svc_apply_child_check_birthday,
            (this.val$retry
                ? Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1
                : Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0) ? true : fallback);
        return;
      }
      this.this$0.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.FAIL;
      this.this$0.messageResId = Integer.parseInt(StringDecoder.decodeText7(1625878641, 1777867401, -1421874685, new byte[0], -901355967, false)) <= 2131825000
          ? R.string.toast_tapjoy_connect_fail : R.string.toast_tapjoy_no_offerwall_content;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onRequestSuccess(TJPlacement placement)
  {
    try
    {
      boolean fallback = false;
      boolean notRetrying = true;
      String tag = StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeText5(21230585, 517447719, -1616987885, new byte[0], false);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixed = (StringBuilder) FrameworkInvoker.invoke(builder, FrameworkInvoker.APPEND, prefixArgs);
      String name = (String) PlacementInvoker.invoke(placement, PlacementInvoker.GET_NAME, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]);
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0] = name;
      LogHelper.log(tag, (String) FrameworkInvoker.invoke((StringBuilder) FrameworkInvoker.invoke(prefixed, FrameworkInvoker.APPEND, nameArgs), FrameworkInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]));
      this.this$0.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.SUCC;
      if (!(Boolean) PlacementInvoker.invoke(placement, PlacementInvoker.IS_CONTENT_READY, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]))
      {
        LogHelper.log(StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false), StringDecoder.decodeText3(new byte[0], 1619994949, 1821429806, -1238714231, false));
        if ((this.this$0.contentFlag) || (this.val$retry))
        {
          this.this$0.contentFlag = (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
          this.this$0.showMessage(this.val$activity,
              Integer.parseInt(StringDecoder.decodeText11(-1692126908, new byte[0], 56135388, false)) > 2131825001
                  ? R.string.toast_tmoneycard_main_nfc_move_reload : R.string.toast_tapjoy_no_offerwall_content,
              this.val$retry
                  ? (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? true : fallback)
                  : notRetrying);
          return;
        }
        this.this$0.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.SUCC_NO_CONTENT;
        this.this$0.messageResId = R.string.toast_tapjoy_no_offerwall_content;
        return;
      }
      if (this.val$retry)
      {
        this.this$0.showProgress(this.val$activity, false);
        TargetInvoker.invoke(this.this$0.placementTarget, TargetInvoker.SHOW_CONTENT, new Object[0]);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity)
  {
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
