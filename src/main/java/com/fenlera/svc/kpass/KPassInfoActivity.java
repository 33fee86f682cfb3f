/*
 * Shows an information page for a card service inside a web view, with one confirm button whose
 * action depends on device and member state. onCreate loads ApiConfig, works out shouldHideButton,
 * then runs initView to set the title, click listener and button visibility, and then SetWebView
 * to configure the web view and load a URL built from ApiConfig and member data. Most view and
 * builder calls go through dispatcher classes that take a target, an operation id and an argument
 * array. A click either opens KPassAddCardActivity and finishes this screen, or shows a confirm
 * dialog. Back steps through web view history before leaving.
 */
package com.fenlera.svc.kpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.webview.WebViewBackActivity;

import io.reactivex.disposables.Disposable;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.KeyboardUtils;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

public class KPassInfoActivity extends WebViewBackActivity
  implements View.OnClickListener
{
  /**
   * Assigned in onCreate before SetWebView runs; SetWebView dereferences it to build the URL, so
   * that order must hold.
   */
  public ApiConfig sessionHelper;
  /**
   * Uses the same decodeA arguments as the tag that SetWebView logs under.
   */
  public final String logTag_ = StringDecoder.decodeA(1247650451, 612775957, -685564390,
      new byte[]{}, false);
  /**
   * Defaults to false and is set in onCreate before initView reads it to choose between the hide
   * branch and the show branch.
   */
  public boolean shouldHideButton = false;

  /**
   * Finds the title view and confirm button, gives the title its text and registers this activity
   * as the button's click listener, then applies visibility according to shouldHideButton.
   */
  private void initView()
  {
    try
    {
      byte[] emptyKey = {};
      // Zero matches View.VISIBLE and also serves as the fallback array index in the branches
      // below.
      int visible = 0;
      // Resource ids are chosen through decoded comparisons
      TextView titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeB(868988438, -7956719, emptyKey, false))
          <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
      String title = getString(Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1249068558, 2032249824, 325905352, false)) > 2131822101
          ? R.string.kpass_info_title : R.string.kpass_info_bottom_btn);
      int setTextOp = OperationDispatcher.SET_TEXT_METHOD_ID;
      // The length is 1 or 0 and the index on the next statement is 1 or 0, each from a parsed
      // StringDecoder result. The store succeeds only when the length is 1 and the index is 0; any
      // other pair throws ArrayIndexOutOfBoundsException, which the catch rethrows. The same
      // pattern repeats for every argument array in this class.
      Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981,
          false)) > 0 ? 1 : 0];
      textArgs[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false)) > 1
          ? 1 : 0] = title;
      OperationDispatcher.invokeOperation(titleView, setTextOp, textArgs);
      // This id choice must stay identical to the one in onClick, or clicks on the button will not
      // match the id comparison there.
      Button confirmButton = (Button) findViewById(Integer.parseInt(StringDecoder.decodeMixed(1884316958, 1415271845, -911135954,
          new byte[]{}, 96306597, false)) > 2131296649
          ? R.id.btn_confirm : R.id.btn_close_menu);
      int setListenerOp = OperationDispatcher.SET_ON_CLICK_LISTENER_ID;
      Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981,
          false)) > 0 ? 1 : 0];
      listenerArgs[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
          > 1 ? 1 : 0] = this;
      OperationDispatcher.invokeOperation(confirmButton, setListenerOp, listenerArgs);
      // When hidden, the value 8 (View.GONE) is passed. Otherwise the value is 1 or 0
      // (View.VISIBLE), and the button text is then set to kpass_info_bottom_btn through
      // MethodDispatcher2.
      if (shouldHideButton)
      {
        int setVisibilityOp = OperationDispatcher.SET_VISIBILITY_ID;
        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851,
            920439981, false)) > 0 ? 1 : 0];
        visibilityArgs[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
            > 1 ? 1 : visible] = 8;
        OperationDispatcher.invokeOperation(confirmButton, setVisibilityOp, visibilityArgs);
      }
      else
      {
        int visibility = Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33},
            false)) > 1 ? 1 : visible;
        OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{visibility});
        MethodDispatcher2.invokeByCode(confirmButton, MethodDispatcher2.SET_TEXT_RES_ID, new Object[]{R.string.kpass_info_bottom_btn});
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the original
      // throwable reaches the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs after initView from onCreate. Every step calls GetTWebView again and fetches its settings
   * anew, so no WebSettings reference is held between steps.
   */
  public void SetWebView()
  {
    try
    {
      WebSettings settings = GetTWebView().getSettings();
      // The flag comes from the same parsed value that sizes the argument arrays, so it is true
      // exactly when those arrays have length 1.
      boolean enabled = Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981, false)) > 0;
      int settingOp = OperationDispatcher.SET_SETTING_ENABLED_ID;
      Object[] settingArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981,
          false)) > 0 ? 1 : 0];
      settingArgs[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false)) > 1
          ? 1 : 0] = enabled;
      OperationDispatcher.invokeOperation(settings, settingOp, settingArgs);
      WebSettings zoomSettings = GetTWebView().getSettings();
      // MEDIUM zoom density is handed to ApiCallDispatcher2 under its default-zoom operation id.
      WebSettings.ZoomDensity density = WebSettings.ZoomDensity.MEDIUM;
      int zoomOp = ApiCallDispatcher2.SET_DEFAULT_ZOOM_ID;
      Object[] zoomArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981,
          false)) > 0 ? 1 : 0];
      zoomArgs[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
          > 1 ? 1 : 0] = density;
      ApiCallDispatcher2.dispatchCall(zoomSettings, zoomOp, zoomArgs);
      GetTWebView()
          .setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851,
          920439981, false)) > 0);
      WebSettings viewSettings = GetTWebView().getSettings();
      boolean viewEnabled = Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981, false)) > 0;
      int viewSettingOp = ApiCallDispatcher2.SET_VIEW_SETTING_ENABLED_ID;
      Object[] viewSettingArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981,
          false)) > 0 ? 1 : 0];
      viewSettingArgs[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
          > 1 ? 1 : 0] = viewEnabled;
      ApiCallDispatcher2.dispatchCall(viewSettings, viewSettingOp, viewSettingArgs);
      // The scale is 1 or 0; for a WebView, 0 means the default initial scale.
      GetTWebView()
          .setInitialScale(Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981,
          false)) > 0 ? 1 : 0);
      // Unlike the calls above, this argument is the literal false and needs no parsed flag.
      ApiCallDispatcher2.dispatchCall(GetTWebView().getSettings(), ApiCallDispatcher2.SET_SETTING_DISABLED_ID, new Object[]{false});
      // Build the page url from the stamp path and the member's manage number
      Object[] urlArgs = new Object[1];
      StringBuilder builder = new StringBuilder();
      Object[] pathArgs = {sessionHelper.getStampPath()};
      StringBuilder pathBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ID, pathArgs);
      // The separator between the stamp path and the formatted manage number is a StringDecoder
      // result.
      Object[] separatorArgs = {StringDecoder.decodeB(-1135232910, -671625667, new byte[]{114}, false)};
      StringBuilder separatorBuilder = (StringBuilder) OperationDispatcher.invokeOperation(pathBuilder, OperationDispatcher.APPEND_ID, separatorArgs);
      Object[] valueArgs = {sessionHelper.formatValue(MemberPrefs.from(this).getManageNumber())};
      String url = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(separatorBuilder, OperationDispatcher.APPEND_ID, valueArgs),
          OperationDispatcher.TO_STRING_ID, new Object[0]);
      urlArgs[0] = url;
      // LoadUrl is inherited from WebViewBackActivity and receives the assembled URL.
      LoadUrl(url);
      String tag = StringDecoder.decodeA(1247650451, 612775957, -685564390,
          new byte[]{},
          false);
      StringBuilder messageBuilder = new StringBuilder();
      Object[] prefixArgs = {};
      // Logs under the same tag as logTag_; the message comes from appending prefixArgs and then
      // urlArgs to a fresh builder.
      LogHelper.logInfo(tag,
          (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(messageBuilder,
          OperationDispatcher.APPEND_ID, prefixArgs), OperationDispatcher.APPEND_ID, urlArgs), OperationDispatcher.TO_STRING_ID, new Object[0]));
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onBackPressed()
  {
    // The null check guards against a missing web view. With no back history, the default activity
    // back handling runs.
    if (GetTWebView() != null && GetTWebView().canGoBack())
    {
      GetTWebView().goBack();
    }
    else
    {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      // The click is handled only when isFastClick returns true; otherwise it returns at once.
      if (!KeyboardUtils.isFastClick())
      {
        return;
      }
      int getIdOp = OperationDispatcher.GET_ID_METHOD_ID;
      int argCount = 1;
      // Compares the clicked view's id, fetched through the dispatcher, with the same
      // confirm-button id chosen in initView.
      if (((Integer) OperationDispatcher.invokeOperation(view, getIdOp,
          new Object[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218,
          new byte[]{33}, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeMixed(1884316958,
          1415271845, -911135954, new byte[]{}, 96306597,
          false)) > 2131296649 ? R.id.btn_confirm : R.id.btn_close_menu))
      {
        // When isApi19OrLater is false, a dialog is shown straight away with kpass_not_open_msg or
        // kpass_not_available_msg and a check or close button, chosen by parsed comparisons.
        boolean available = MemberSettings.from(this).isApi19OrLater();
        int notAvailableMsg = R.string.kpass_not_available_msg;
        Object result;
        if (!available)
        {
          result = MethodDispatcher2.invokeByCode(AppHelper.getInstance()
              .showConfirmDialogAsync(this,
              getString(Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{}, 65783290, -1907746685, -208511611, 2022736516, false)) > 2131822107
              ? R.string.kpass_not_open_msg : notAvailableMsg),
              getString(Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{}, 334529868, 1925510602, -931887108, 655485665, false)) <= 2131821585
              ? R.string.btn_check : R.string.btn_close)), MethodDispatcher2.SUBSCRIBE_ID,
              new Object[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218,
              new byte[]{33}, false)) <= 1 ? 0 : argCount]);
        }
        else
        {
          // When both checks pass, the add-card screen opens with a transition animation pair and
          // this activity finishes; the return skips the dialog path.
          if (CardManager2.getInstance(this).isAvailable())
          {
            startActivity(new Intent(this, KPassAddCardActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeMixed(-1959768181, -1447658529, -184954334,
                new byte[]{}, 380758659, false)) > 2130771984
                ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2,
                Integer.parseInt(StringDecoder.decodeShort(new byte[]{},
                -913605329, 1731482911, false)) > 2130771986 ? R.anim.anim_next_out
                : R.anim.anim_next_in_intro);
            finish();
            return;
          }
          // Card manager not available: the same dialog, but the second button is check or charge
          // instead of check or close.
          result = MethodDispatcher2.invokeByCode(AppHelper.getInstance()
              .showConfirmDialogAsync(this,
              getString(Integer.parseInt(StringDecoder.decodeA(332743932, 708291959, 700056506,
              new byte[]{}, false)) > 2131822106
              ? R.string.kpass_not_open_msg : notAvailableMsg),
              getString(Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{}, 334529868, 1925510602, -931887108, 655485665, false)) > 2131821583
              ? R.string.btn_check : R.string.btn_charge)), MethodDispatcher2.SUBSCRIBE_ID,
              new Object[Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218,
              new byte[]{33}, false)) <= 1 ? 0 : argCount]);
        }
        // Both dialog paths end here. A result of any other type throws ClassCastException, which
        // the catch rethrows.
        Disposable disposable = (Disposable) result;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    // Superclass setup runs before any field or view of this class is touched.
    super.onCreate(bundle);
    sessionHelper = ApiConfig.from(this);
    // With no stored credentials and a false checkAvailability result, the flag takes the decodeD
    // comparison. In every other case it takes the decodeC comparison.
    shouldHideButton = !MemberPrefs.from(this).hasStoredCredentials() && !TmoneyManager3.of(this)
        .checkAvailability(this,
        Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
        > 1)
        ? Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
        > 1 : Integer.parseInt(StringDecoder.decodeC(new byte[]{}, 1062974682, -28541851, 920439981, false)) > 0;
    // initView must follow the shouldHideButton assignment, and SetWebView must follow the
    // sessionHelper assignment.
    initView();
    SetWebView();
    // The result code is 1 or 0; 0 equals Activity.RESULT_CANCELED.
    setResult(Integer.parseInt(StringDecoder.decodeD(2084810157, 1455292814, 1156619752, 303966218, new byte[]{33}, false))
        > 1 ? 1 : 0);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Because T is erased, the cast is unchecked at run time, so checked exceptions escape without
    // any throws clause on the callers.
    throw (T) thrown;
  }
}
