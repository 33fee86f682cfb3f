package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.lorvito.tmoney.R;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import java.util.Hashtable;

/**
 * The Tapjoy offerwall of the point screen: connects the SDK, asks for the offerwall placement and shows it when
 * its content is ready; tells the user when there is none; and follows the screen's life (start, stop, banner).
 */
public class TapjoyOfferwallHelper
{
  public enum TAPJOY_REQUEST_CONTENT
  {
    NONE, SUCC, SUCC_NO_CONTENT, FAIL
  }

  /** SDK key and placement of the app's offerwall (the stand-in SDK takes any). */
  public static final String SDK_KEY = "TAPJOY_SDK_KEY";
  public static final String OFFERWALL_PLACEMENT = "OFFERWALL_PLACEMENT";

  private static TapjoyOfferwallHelper instance;

  /** Whether the user asked for the offerwall and waits for it. */
  public boolean contentFlag;
  public TAPJOY_REQUEST_CONTENT requestState = TAPJOY_REQUEST_CONTENT.NONE;
  public int messageResId;
  public TJPlacement placementTarget;
  public TmoneyProgressDialog progressDialog;

  public static synchronized TapjoyOfferwallHelper getInstance()
  {
    if (instance == null)
    {
      instance = new TapjoyOfferwallHelper();
    }
    return instance;
  }

  /** Shows the offerwall, or tells why there is none. */
  public void showOfferwall(Activity activity)
  {
    contentFlag = true;
    if (requestState == TAPJOY_REQUEST_CONTENT.SUCC && placementTarget != null && placementTarget.isContentReady())
    {
      placementTarget.showContent();
    }
    else if (requestState == TAPJOY_REQUEST_CONTENT.FAIL || requestState == TAPJOY_REQUEST_CONTENT.SUCC_NO_CONTENT)
    {
      showMessage(activity, messageResId, true);
    }
    else
    {
      showProgress(activity, true);
      openOfferwall(activity, false, true);
    }
  }

  /** Connects the SDK if needed, then asks for the offerwall's content. */
  public void openOfferwall(final Activity activity, final boolean isChild, final boolean retry)
  {
    Tapjoy.setActivity(activity);
    if (!Tapjoy.isConnected())
    {
      Tapjoy.connect(activity.getApplicationContext(), SDK_KEY, new Hashtable<String, Object>(), new TJConnectListener()
      {
          @Override
          public void onConnectFailure(int code, String message)
          {
            if ((TapjoyOfferwallHelper.this.contentFlag) || (retry))
            {
              TapjoyOfferwallHelper.this.contentFlag = (Integer.parseInt(StringDecoder.decodeText1(1948892596, new byte[] { -48 }, -1216354216, -569893873, 1433607258, false)) > 1);
              TapjoyOfferwallHelper.this.showMessage(activity,
                  Integer.parseInt(StringDecoder.decodeText2(-10465183, -2024309952, new byte[0], -1519604405, false)) > 2131824998
                      ? R.string.toast_tapjoy_connect_fail : R.string.toast_svc_apply_child_check_birthday,
                  retry
                      ? Integer.parseInt(StringDecoder.decodeText1(1948892596, new byte[] { -48 }, -1216354216, -569893873, 1433607258, false)) > 1
                      : Integer.parseInt(StringDecoder.decodeText3(new byte[] { 46 }, 959787931, 1138979670, 904399741, false)) > 0);
            }
          }

          @Override
          public void onConnectSuccess()
          {
            TapjoyOfferwallHelper.this.openOfferwall(activity, isChild, retry);
          }
      });
      return;
    }
    placementTarget = Tapjoy.getPlacement(OFFERWALL_PLACEMENT, new TJPlacementListener()
    {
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
            TapjoyOfferwallHelper.this.contentFlag = (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
            TapjoyOfferwallHelper.this.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.NONE;
            TapjoyOfferwallHelper.this.openOfferwall(activity,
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
            TapjoyOfferwallHelper.this.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.SUCC;
            if (TapjoyOfferwallHelper.this.contentFlag)
            {
              TapjoyOfferwallHelper.this.showProgress(activity, Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
              TargetInvoker.invoke(TapjoyOfferwallHelper.this.placementTarget, TargetInvoker.SHOW_CONTENT, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]);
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
            if ((TapjoyOfferwallHelper.this.contentFlag) || (retry))
            {
              TapjoyOfferwallHelper.this.contentFlag = (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
              TapjoyOfferwallHelper.this.showMessage(activity,
                  Integer.parseInt(StringDecoder.decodeText7(1625878641, 1777867401, -1421874685, new byte[0], -901355967, false)) > 2131824998
                      ? R.string.toast_tapjoy_connect_fail : R.string.toast_svc_apply_child_check_birthday,
                  (retry
                      ? Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1
                      : Integer.parseInt(StringDecoder.decodeText7(-385194123, -1903628161, 1526394746, new byte[0], -828191899, false)) > 0) ? true : fallback);
              return;
            }
            TapjoyOfferwallHelper.this.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.FAIL;
            TapjoyOfferwallHelper.this.messageResId = Integer.parseInt(StringDecoder.decodeText7(1625878641, 1777867401, -1421874685, new byte[0], -901355967, false)) <= 2131825000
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
            TapjoyOfferwallHelper.this.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.SUCC;
            if (!(Boolean) PlacementInvoker.invoke(placement, PlacementInvoker.IS_CONTENT_READY, new Object[Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? 1 : 0]))
            {
              LogHelper.log(StringDecoder.decodeText4(new byte[0], 1081171136, 296116951, false), StringDecoder.decodeText3(new byte[0], 1619994949, 1821429806, -1238714231, false));
              if ((TapjoyOfferwallHelper.this.contentFlag) || (retry))
              {
                TapjoyOfferwallHelper.this.contentFlag = (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1);
                TapjoyOfferwallHelper.this.showMessage(activity,
                    Integer.parseInt(StringDecoder.decodeText11(-1692126908, new byte[0], 56135388, false)) > 2131825001
                        ? R.string.toast_tmoneycard_main_nfc_move_reload : R.string.toast_tapjoy_no_offerwall_content,
                    retry
                        ? (Integer.parseInt(StringDecoder.decodeText8(-1546224691, new byte[] { -57 }, -1468219055, -416919633, false)) > 1 ? true : fallback)
                        : notRetrying);
                return;
              }
              TapjoyOfferwallHelper.this.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.SUCC_NO_CONTENT;
              TapjoyOfferwallHelper.this.messageResId = R.string.toast_tapjoy_no_offerwall_content;
              return;
            }
            if (retry)
            {
              TapjoyOfferwallHelper.this.showProgress(activity, false);
              TargetInvoker.invoke(TapjoyOfferwallHelper.this.placementTarget, TargetInvoker.SHOW_CONTENT, new Object[0]);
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
    });
    placementTarget.requestContent();
  }

  /** Tells {@code messageResId}; with {@code reopen} the offerwall is asked for again first. */
  public void showMessage(final Activity activity, final int messageResId, boolean reopen)
  {
    if (reopen)
    {
      new Runnable()
      {
          @Override
          public void run()
          {
            try
            {
              Handler handler = new Handler((Looper) FrameworkInvoker.invoke(null, FrameworkInvoker.GET_MAIN_LOOPER, new Object[Integer.parseInt(StringDecoder.decodeText8(1690411552, new byte[] { 104 }, -1035085396, 344255733, false)) > 1 ? 1 : 0]))
              {
                @Override
                public void dispatchMessage(Message message)
                {
                  try
                  {
                    super.dispatchMessage(message);
                    TapjoyOfferwallHelper.this.contentFlag = (Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) > 1);
                    TapjoyOfferwallHelper.this.requestState = TapjoyOfferwallHelper.TAPJOY_REQUEST_CONTENT.NONE;
                    TapjoyOfferwallHelper.this.openOfferwall(activity, Integer.parseInt(StringDecoder.decodeText8(992595203, new byte[] { 26 }, 598454562, 1035186206, false)) > 0, Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) > 1);
                    TapjoyOfferwallHelper.this.showProgress(activity, Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) > 1);
                    AppHelper.getInstance().showToastResId((Context) ActivityInvoker.invoke(activity, ActivityInvoker.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[] { 106 }, -805259251, 667809974, -1778370144, false)) <= 1 ? 0 : 1]), messageResId);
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
              };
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
      }.run();
      return;
    }
    showProgress(activity, false);
    AppHelper.getInstance().showToastResId(activity.getApplicationContext(), messageResId);
  }

  public void showProgress(Activity activity, boolean show)
  {
    if (show)
    {
      if (progressDialog == null)
      {
        progressDialog = new TmoneyProgressDialog(activity, activity.getString(R.string.indicator_loading));
      }
      progressDialog.show();
    }
    else if (progressDialog != null)
    {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  public void resumeTapjoy(Activity activity)
  {
    Tapjoy.onActivityStart(activity);
  }

  public void pauseTapjoy(Activity activity)
  {
    Tapjoy.onActivityStop(activity);
  }

  public void showTapjoyBanner(Activity activity)
  {
    setBannerVisibility(activity, View.VISIBLE);
  }

  public void hideTapjoyBanner(Activity activity)
  {
    setBannerVisibility(activity, View.GONE);
  }

  private void setBannerVisibility(Activity activity, int visibility)
  {
    View banner = activity == null ? null : activity.findViewById(R.id.id_sv_tapjoy_banner);
    if (banner != null)
    {
      banner.setVisibility(visibility);
    }
  }
}
