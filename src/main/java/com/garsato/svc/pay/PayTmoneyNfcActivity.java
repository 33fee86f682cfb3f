/*
 * Runs one NFC payment screen along one of two paths, picked by isV3Sdk each time it is asked. The
 * legacy path keeps the screen on, vibrates, shows a live balance, asks HceManager for NFC
 * routing, and runs a 120-second countdown on every resume. The v3 path hides the legacy views,
 * checks the NFC adapter, and calls activateTouchPay; on success it launches another component.
 * finishAll is the shared teardown for the timer, vibrator and animation fields, and onPause
 * always calls it. Most view and object calls go through the MethodDispatcher/Proxy/Relay/Bridge
 * helpers, and several resource ids and array sizes depend on comparisons against decoded numbers.
 */
package com.garsato.svc.pay;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.ReqActivateTouchPayDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;
import com.garsato.base.PayBaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.BalanceFormatter;
import unnamed.CardManager2;
import unnamed.CountdownTimer;
import unnamed.DebouncedClickListener;
import unnamed.HceManager;
import unnamed.LogHelper;
import unnamed.MethodBridge;
import unnamed.MethodDispatcher;
import unnamed.MethodProxy;
import unnamed.MethodRelay;
import unnamed.NoticeCenter;
import unnamed.SdkVersionHelper;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class PayTmoneyNfcActivity extends PayBaseActivity {
  /**
   * Tag for every log line in this class; it is also passed as the first argument to
   * HceManager.requestPayment and requestTransfer.
   */
  public final String LOG_TAG = StringDecoder.decode(new byte[] {}, 751519726, -1461906344, false);

  /**
   * Milliseconds per countdown tick; countDownTimerStart multiplies its seconds argument by this,
   * so 120 becomes a 120000 ms timer that ticks every 1000 ms.
   */
  public final int tickInterval = 1000;
  /**
   * Assigned only in the legacy branch of initView, so both stay null on the v3 path; the balance
   * subscriber and the timer callbacks write to them only on the legacy path.
   */
  public TextView balanceText, timerText;
  /**
   * Replaced on each countDownTimerStart call, after that method cancels the previous timer, and
   * cancelled in finishAll.
   */
  public CountdownTimer countDownTimer;
  /**
   * Set only in the legacy branch of onCreate; finishAll checks it for null because the v3 path
   * never assigns it.
   */
  public Vibrator vibrator;
  /**
   * Passed as the pattern to Vibrator.vibrate in onCreate.
   */
  public long[] vibratePattern = {};
  /**
   * Stays null until the first global layout pass of the animation image, so finishAll must
   * null-check it before stopping.
   */
  public AnimationDrawable nfcAnimation = null;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Android requires requestWindowFeature before super.onCreate adds content; the feature id
    // comes from a decoded-number comparison.
    requestWindowFeature(Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0);
    super.onCreate(savedInstanceState);

    // One of two layouts is picked by a decoded-number comparison; the later findViewById calls
    // depend on the picked layout containing those ids.
    setContentView(Integer.parseInt(StringDecoder.decode(467374776, new byte[] {}, -1287846924, 566272825, false)) <= 2131493455 ? R.layout.pay_tmoney_nfc_activity
        : R.layout.pay_tmoney_nfc_widget_activity);

    // A launch intent that checkIntnet handles (it has already run finishAll) ends onCreate before
    // any subscription or view setup.
    if (this.getIntent() != null) {
      if (this.checkIntnet(this.getIntent())) {
        return;
      }
    }
    // doOnNext runs onItemUpdated before the subscriber sees each item; doOnSubscribe adds the
    // Disposable to the base class's disposables, so that composite controls how long this
    // subscription lives.
    NoticeCenter.itemSubject.doOnNext(this::onItemUpdated).doOnSubscribe(disposable -> {
      try {
        // The add is done reflectively through MethodProxy, with the array length and slot index
        // taken from decoded-number comparisons.
        CompositeDisposable compositeDisposable = disposables;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) <= 1 ? 0 : 1] = disposable;
        MethodProxy.invokeOperation(compositeDisposable, MethodProxy.ADD, args);
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    }).subscribe(item -> {
      try {
        // Uses the item's index as the balance; a null item falls back to 0 or 1, depending on a
        // decoded-number comparison.
        final int balance = item != null ? item.index : Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0;
        // Only the legacy path shows the formatted balance; on the v3 path balanceText was never
        // bound.
        if (!isV3Sdk()) {
          String balanceLabel = BalanceFormatter.format(balance);
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0] = balanceLabel;
          MethodDispatcher.invokeOperation(balanceText, MethodDispatcher.SET_TEXT, args);
        }
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    });

    // Binds views and the close listener; it must run before the legacy timer or teardown touch
    // timerText, balanceText or nfcAnimation.
    initView();

    // Legacy setup: keep the screen on, ask NoticeCenter to sync card status (which feeds the
    // balance stream), then start vibrating.
    if (!isV3Sdk()) {
      this.keepScreenOn();

      NoticeCenter.syncCardStatus();

      // The service name is decoded at runtime, and the result is cast straight to Vibrator.
      vibrator = (Vibrator) appContext.getSystemService(StringDecoder.decode(-2034443810, 400423651, new byte[] {}, false));
      // The repeat index handed to vibrate comes from a decoded-number comparison.
      vibrator.vibrate(vibratePattern, Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) <= 1 ? 0 : 1);

    }
    if (isV3Sdk()) {
      LogHelper.log(LOG_TAG, StringDecoder.decode(2029681433, 1910254186, -1156652069, -371572731, new byte[] {}, false));

      // A null adapter means the device has no NFC, and that case goes on to activation; only a
      // present but disabled adapter leads to the dialog.
      final var adapter = NfcAdapter.getDefaultAdapter(appContext);
      if (adapter != null && !adapter.isEnabled()) {
        // Message and button labels are each picked between two string resources by decoded-number
        // comparisons.
        final var message = this.getString(Integer.parseInt(StringDecoder.decode(-298055942, -43195910, 850252482, 407521486, new byte[] {}, false)) > 2131823641 ? R.string.pay_nfc_check_msg
            : R.string.pay_nfc_card_name_traffic);
        final String leftBtnText = this.getString(Integer.parseInt(StringDecoder.decode(426515615, -2023154009, new byte[] {}, 542484687, false)) > 2131821581 ? R.string.btn_change
            : R.string.btn_cancel);
        final String rightBtnText = this.getString(Integer.parseInt(StringDecoder.decode(372864128, -10720655, new byte[] {}, -1709809730, -1813587992, false)) > 2131821585 ? R.string.btn_close
            : R.string.btn_check);
        // When the dialog result's boolean value is true, an activity for a decoded action is
        // started first; either way, this screen finishes afterwards.
        AppHelper.getInstance().showConfirmSingle(appContext, message, leftBtnText, rightBtnText).subscribe(r -> {
          try {
            if ((Boolean) MethodDispatcher.invokeOperation(r, MethodDispatcher.BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) <= 1 ? 0 : 1])) {
              startActivity(new Intent(StringDecoder.decode(new byte[] {}, 759263954, 1609099855, false)));
            }
            finish();
          } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
          }
        });
        // Returning here skips activation, so activateTouchPay runs only when the adapter is
        // missing or enabled.
        return;
      }
      // The request names the USIM card type and the card id from CardManager2, with null as the
      // third argument.
      final var dto = new ReqActivateTouchPayDto(TmoneyCardType.USIM, CardManager2.getInstance(this).getCardId(), null);

      // onTodo only logs the settings it receives, onSuccess launches the follow-up component, and
      // onFailed shows the error message in the finish dialog.
      Tmoney.Api.activateTouchPay(dto, new TmoneyTodoCallback<Unit, TodoSettings>() {
        @Override
        public void onTodo(TodoSettings settings) {
          try {
            // Builds the log text as a decoded prefix followed by the settings object, appended
            // and stringified reflectively.
            String tag = StringDecoder.decode(new byte[] {}, -1852299133, -1230617411, 1902354720, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(1061786268, 1471993106, 76245807, new byte[] {}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-2143388167, new byte[] {}, -963494964, -1215069749, -728728472, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0] = prefix;
            Object withPrefix = MethodDispatcher.invokeOperation(builder, MethodDispatcher.APPEND, prefixArgs);
            Object[] settingsArgs = new Object[Integer.parseInt(StringDecoder.decode(-2143388167, new byte[] {}, -963494964, -1215069749, -728728472, false)) > 0 ? 1 : 0];
            settingsArgs[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0] = settings;
            LogHelper.log(tag, (String) MethodDispatcher.invokeOperation(MethodDispatcher.invokeOperation(withPrefix, MethodDispatcher.APPEND_OBJECT, settingsArgs), MethodDispatcher.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0]));
          } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
          }
        }

        @Override
        public void onSuccess(Unit result) {
          try {
            // The launch target is an explicit component, built from a decoded package name and
            // class name.
            final var intent = new Intent();
            String componentPackage = StringDecoder.decode(new byte[] {}, 1661693000, 1217324360, 1955282049, -1797100994, false);
            String componentClass = StringDecoder.decode(-1078357744, -59959205, new byte[] {}, -751488132, 103432130, false);
            Object[] componentArgs = new Object[Integer.parseInt(StringDecoder.decode(-496257230, 165519480, new byte[] {}, 1589127494, -1745821897, false)) > 1 ? 2 : 1];
            componentArgs[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0] = componentPackage;
            componentArgs[Integer.parseInt(StringDecoder.decode(-2143388167, new byte[] {}, -963494964, -1215069749, -728728472, false)) > 0 ? 1 : 0] = componentClass;
            MethodDispatcher.invokeOperation(intent, MethodDispatcher.SET_CLASS_NAME, componentArgs);

            // The first extra is keyed by a decoded key and holds the name of the dto's card type.
            String cardTypeKey = StringDecoder.decode(1149480482, new byte[] {}, 352831691, false);
            String cardTypeName = (String) MethodDispatcher.invokeOperation(
                MethodDispatcher.invokeOperation(dto, MethodDispatcher.GET_CARD_TYPE, new Object[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0]),
                MethodDispatcher.GET_NAME, new Object[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0]);
            Object[] cardTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(-496257230, 165519480, new byte[] {}, 1589127494, -1745821897, false)) > 3 ? 3 : 2];
            cardTypeArgs[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0] = cardTypeKey;
            cardTypeArgs[Integer.parseInt(StringDecoder.decode(-2143388167, new byte[] {}, -963494964, -1215069749, -728728472, false)) > 0 ? 1 : 0] = cardTypeName;
            MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA, cardTypeArgs);

            // The second extra holds the dto's payload under a decoded key; unlike the other
            // arrays, this one is written at fixed slots 0 and 1.
            String payloadKey = StringDecoder.decode(-240675791, new byte[] {}, -465570708, -1460941218, 1831305198, false);
            String payload = (String) MethodDispatcher.invokeOperation(dto, MethodDispatcher.GET_PAYLOAD, new Object[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) > 1 ? 1 : 0]);
            Object[] payloadArgs = new Object[Integer.parseInt(StringDecoder.decode(-496257230, 165519480, new byte[] {}, 1589127494, -1745821897, false)) <= 1 ? 1 : 2];
            payloadArgs[0] = payloadKey;
            payloadArgs[1] = payload;
            MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA, payloadArgs);

            MethodDispatcher.invokeOperation(intent, MethodDispatcher.PUT_EXTRA, new Object[] {});
            // Adds a flags value to the intent before it is started from this activity.
            MethodDispatcher.invokeOperation(intent, MethodDispatcher.ADD_FLAGS, new Object[] {268435456});
            startActivity(intent);
          } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
          }
        }

        @Override
        public void onFailed(ErrorList error) {
          try {
            // Shows the error's message through the base class's finish dialog; this screen is
            // left open for that dialog.
            showPayFinishDialog((String) MethodProxy.invokeOperation(error, MethodProxy.GET_MESSAGE,
                new Object[Integer.parseInt(StringDecoder.decode(-761587880, -1419536049, new byte[] {}, -1984258270, 437062036, false)) <= 1 ? 0 : 1]));
          } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
          }
        }

        // Lets checked throwables from the reflective calls pass out of the callback methods
        // without being declared.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      });

    }
  }

  /**
   * A new intent delivered to a running instance is checked the same way as the launch intent; the
   * boolean result is not used here.
   */
  @Override
  public void onNewIntent(Intent intent){
    super.onNewIntent(intent);

    LogHelper.log(LOG_TAG, StringDecoder.decode(-2143267602, 1707237300, 496510051, 929169402, new byte[] {}, false));

    this.checkIntnet(intent);
  }


  /**
   * Returns true only after it has torn the screen down for a matching deep link. On the legacy
   * path it returns a decoded-number comparison without reading the intent.
   */
  private boolean checkIntnet(Intent intent)
  {
    try {
      if (!isV3Sdk()) {
        return Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1;
      }

      if (intent != null) {
        // Reads the intent's data URI; with no URI the method falls through and returns false.
        Uri uri = (Uri) MethodBridge.invokeOperation(intent, MethodBridge.GET_DATA, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
        if (uri != null) {
          String data = (String) MethodBridge.invokeOperation(uri, MethodBridge.GET_SCHEME, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
          String host = (String) MethodBridge.invokeOperation(uri, MethodBridge.GET_HOST, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
          String path = (String) MethodBridge.invokeOperation(uri, MethodBridge.GET_PATH, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);

          // Logs the scheme, host and path, each after a prefix, for tracing deep-link arrivals.
          StringBuilder dataLog = new StringBuilder();
          String dataPrefix = StringDecoder.decode(new byte[] {}, 2068252331, -940063387, -736576670, false);
          Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
          prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0] = dataPrefix;
          Object dataLogWithPrefix = MethodDispatcher.invokeOperation(dataLog, MethodDispatcher.APPEND, prefixArgs);
          Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
          dataArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0] = data;
          LogHelper.log(LOG_TAG, (String) MethodDispatcher.invokeOperation(MethodDispatcher.invokeOperation(dataLogWithPrefix, MethodDispatcher.APPEND, dataArgs), MethodDispatcher.TO_STRING,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]));

          LogHelper.log(LOG_TAG, (String) MethodDispatcher.invokeOperation(MethodDispatcher.invokeOperation(MethodDispatcher.invokeOperation(new StringBuilder(),
              MethodDispatcher.APPEND, new Object[] {}), MethodDispatcher.APPEND, new Object[] {host}), MethodDispatcher.TO_STRING, new Object[0]));
          LogHelper.log(LOG_TAG, (String) MethodDispatcher.invokeOperation(MethodDispatcher.invokeOperation(MethodDispatcher.invokeOperation(new StringBuilder(),
              MethodDispatcher.APPEND, new Object[] {}), MethodDispatcher.APPEND, new Object[] {path}), MethodDispatcher.TO_STRING, new Object[0]));

          // The scheme must equal the TOUCH_USIM scheme from ServiceCodes, and the nested
          // TEXT_EQUALS check must also pass, before the screen is torn down.
          if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, new Object[] {data, ServiceCodes.SCHEME_DATA.TOUCH_USIM.getScheme()})) {
            if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, new Object[] {})) {
              // finishAll runs here before onCreate has subscribed or built views, so its null
              // checks on the animation, timer and vibrator matter on this path.
              this.finishAll();
              return true;
            }
          }
        }
      }

      return false;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }


  /**
   * Teardown in a fixed order: restore NFC routing first (this may open the error dialog), stop
   * the animation, cancel the timer, stop the vibrator, then finish. onPause, checkIntnet and the
   * countdown's end all reach this.
   */
  private void finishAll()
  {
    try {
      this.setDefaultHost();

      // Null because the layout listener has not fired yet, or because the v3 path never creates
      // it.
      if (nfcAnimation != null) {
        MethodRelay.invokeOperation(nfcAnimation, MethodRelay.STOP, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
      }

      if (countDownTimer != null) {
        countDownTimer.cancel();
      }

      if (vibrator != null) {
        MethodRelay.invokeOperation(vibrator, MethodRelay.CANCEL, new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
      }

      this.finish();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * On the legacy path, asks HceManager for payment routing; a false result shows an error string
   * in the finish dialog. On the v3 path it does nothing.
   */
  private void setDefaultHost()
  {
    if (!isV3Sdk()) {
      final boolean nfcIsActivate = HceManager.getInstance(appContext).requestPayment(LOG_TAG, Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0);

      if (!nfcIsActivate) {
        showPayFinishDialog(this.getString(Integer.parseInt(StringDecoder.decode(1025952908, 1992556005, new byte[] {}, -1949565234, false)) > 2131823629 ? R.string.pay_msg_http_error_01 : R.string.pay_msg_error_method_nothing));
      }
    }
  }

  /**
   * Legacy counterpart called from onResume; it asks HceManager for transfer routing and, when
   * that returns false, shows one of two error strings.
   */
  private void setDefaultOffHost()
  {
    if (!isV3Sdk()) {
      final boolean nfcIsActivate = HceManager.getInstance(appContext).requestTransfer(LOG_TAG, Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0);

      if (!nfcIsActivate) {
        showPayFinishDialog(this.getString(Integer.parseInt(StringDecoder.decode(1025952908, 1992556005, new byte[] {}, -1949565234, false)) <= 2131823631 ? R.string.pay_msg_http_error_01 : R.string.pay_msg_http_error_02));
      }
    }
  }

  /**
   * The v3 branch only sets the range view's visibility, hides one container and returns, leaving
   * the text views, close listener and animation unbound. The legacy branch binds all of them.
   */
  private void initView()
  {
    try {
      if (isV3Sdk()) {
        View rangeView = findViewById(Integer.parseInt(StringDecoder.decode(827332146, 1019955338, 851021787, new byte[] {}, false)) <= 2131299218 ? R.id.tv_range : R.id.tv_ready);
        // The visibility value is 0 or 1, from a decoded-number comparison.
        int rangeVisibility = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0;
        Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
        rangeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0] = rangeVisibility;
        MethodDispatcher.invokeOperation(rangeView, MethodDispatcher.SET_VISIBILITY, rangeArgs);

        View rootView = findViewById(Integer.parseInt(StringDecoder.decode(-1540882218, 1093939517, new byte[] {}, -1441270630, 102507633, false)) > 2131298086 ? R.id.ll_root : R.id.ll_right_arrow);
        Object[] rootArgs = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
        rootArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) <= 1 ? 0 : 1] = View.GONE;
        MethodDispatcher.invokeOperation(rootView, MethodDispatcher.SET_VISIBILITY, rootArgs);
        return;
      }
      View rangeView = findViewById(Integer.parseInt(StringDecoder.decode(827332146, 1019955338, 851021787, new byte[] {}, false)) <= 2131299218 ? R.id.tv_range : R.id.tv_ready);
      Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
      rangeArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) <= 1 ? 0 : 1] = View.GONE;
      MethodDispatcher.invokeOperation(rangeView, MethodDispatcher.SET_VISIBILITY, rangeArgs);

      // The legacy path shows the root container and wires the close button to closeListener.
      MethodDispatcher.invokeOperation(findViewById(R.id.ll_root), MethodDispatcher.SET_VISIBILITY, new Object[] {View.VISIBLE});
      MethodDispatcher.invokeOperation(findViewById(R.id.btn_close), MethodDispatcher.SET_ON_CLICK_LISTENER, new Object[] {closeListener});

      balanceText = (TextView) findViewById(R.id.tv_balance);
      timerText = (TextView) findViewById(R.id.tv_timer);

      ImageView ivNfcAni = (ImageView) findViewById(R.id.iv_nfc_ani);

      // Sizing waits for a global layout pass; the listener is not removed here, so it runs again
      // on every later layout pass.
      ViewTreeObserver vtoImageView = (ViewTreeObserver) MethodRelay.invokeOperation(ivNfcAni, MethodRelay.GET_VIEW_TREE_OBSERVER, new Object[0]);

      vtoImageView.addOnGlobalLayoutListener(() -> {
          try {
            DisplayMetrics dm = (DisplayMetrics) MethodDispatcher.invokeOperation(getResources(), MethodDispatcher.GET_DISPLAY_METRICS,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
            // The image becomes full screen width and 50 px taller than wide, centered; for
            // example, a 1080 px wide screen gives 1080 x 1130.
            int width = dm.widthPixels;

            FrameLayout.LayoutParams imgAni_param = new FrameLayout.LayoutParams(width, width + 50);
            imgAni_param.gravity = Gravity.CENTER;
            Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decode(56199435, R.string.biz_text_nfc_cancel, new byte[] {}, -132106376, 216981039, false)) > 0 ? 1 : 0];
            paramArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0] = imgAni_param;
            MethodRelay.invokeOperation(ivNfcAni, MethodRelay.SET_LAYOUT_PARAMS, paramArgs);

            // Casts the image's drawable to AnimationDrawable and starts it; this is where
            // nfcAnimation is first assigned.
            nfcAnimation = (AnimationDrawable) MethodRelay.invokeOperation(ivNfcAni, MethodRelay.GET_DRAWABLE,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) > 1 ? 1 : 0]);
            MethodBridge.invokeOperation(nfcAnimation, MethodBridge.START,
                new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1626844601, -1120769470, -1749147490, false)) <= 1 ? 0 : 1]);
          } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
          }
        }
      );
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Calls onPause directly when the clicked view's id matches the resource id chosen by a
   * decoded-number comparison; onPause then runs finishAll, which finishes the activity.
   */
  public DebouncedClickListener closeListener = new DebouncedClickListener()
  {
    @Override
    public void onDebouncedClick(View view) {
      try {
        int viewId = (Integer) MethodDispatcher.invokeOperation(view, MethodDispatcher.GET_ID,
            new Object[Integer.parseInt(StringDecoder.decode(1143372016, -1928478494, new byte[] {}, false)) <= 1 ? 0 : 1]);
        if (viewId == (Integer.parseInt(StringDecoder.decode(new byte[] {}, -1991353733, -1737747526, 434938175, 1402105763, false)) > 2131296647 ? R.id.btn_close : R.id.btn_choice_bank)) {
          PayTmoneyNfcActivity.this.onPause();
        }
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    }

    // Same unchecked rethrow helper, repeated for this anonymous class.
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  };

  /**
   * Runs for every item before the balance subscriber; it only writes a trace line.
   */
  private void onItemUpdated(NoticeCenter.ItemInfo itemInfo) throws Exception
  {
    LogHelper.trace(LOG_TAG, StringDecoder.decode(1297191754, new byte[] {}, -49750311, false));
  }

  /**
   * Legacy only: cancels any running timer, announces the prompt for accessibility, then starts a
   * new timer lasting time seconds.
   */
  private void countDownTimerStart(int time)
  {
    if (isV3Sdk()) {
        return;
    }

    if (countDownTimer != null) {
        countDownTimer.cancel();
    }

    DeviceInfoHelper.sendAccessibilityAnnouncement(getApplicationContext(), this.getString(Integer.parseInt(StringDecoder.decode(-1647703075, new byte[] {}, 1299155187, 671095944, 543995121, false)) <= 2131823638 ? R.string.pay_nfc_bodytext : R.string.pay_nfc_cancel_bodytext));

    // The label resource passed to the timer is chosen by a decoded-number comparison; the
    // listener writes every tick's label and description to timerText.
    countDownTimer = new CountdownTimer(appContext, time * tickInterval, tickInterval,
        Integer.parseInt(StringDecoder.decode(-1259178060, new byte[] {}, -1939099107, false)) > 2131823642 ? R.string.pay_nfc_check_number_time : R.string.pay_nfc_check_msg, new CountdownTimer.CountdownListener() {
          @Override
          public void onTickLabels(long millisUntilFinished, String labelMinSec, String stringResId) {
            try {
              // The description string becomes timerText's content description, and the
              // minutes:seconds label becomes its text.
              Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1429080858, new byte[] {}, -839620918, -462039451, 249196895, false)) > 0 ? 1 : 0];
              descriptionArgs[Integer.parseInt(StringDecoder.decode(-944313891, new byte[] {}, -648277988, 1782759818, false)) > 1 ? 1 : 0] = stringResId;
              MethodProxy.invokeOperation(timerText, MethodProxy.SET_CONTENT_DESCRIPTION, descriptionArgs);
              Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1429080858, new byte[] {}, -839620918, -462039451, 249196895, false)) > 0 ? 1 : 0];
              textArgs[Integer.parseInt(StringDecoder.decode(-944313891, new byte[] {}, -648277988, 1782759818, false)) <= 1 ? 0 : 1] = labelMinSec;
              MethodDispatcher.invokeOperation(timerText, MethodDispatcher.SET_TEXT, textArgs);
            } catch (Throwable throwable) {
              throw sneakyThrow(throwable);
            }
          }

          @Override
          public void onCountdownFinished() {
            try {
              // At zero, shows a decoded final label, announces the end, then calls onPause, which
              // runs finishAll and closes the screen.
              String finishedLabel = StringDecoder.decode(-382137246, -743830322, new byte[] {}, false);
              Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1429080858, new byte[] {}, -839620918, -462039451, 249196895, false)) > 0 ? 1 : 0];
              textArgs[Integer.parseInt(StringDecoder.decode(-944313891, new byte[] {}, -648277988, 1782759818, false)) <= 1 ? 0 : 1] = finishedLabel;
              MethodDispatcher.invokeOperation(timerText, MethodDispatcher.SET_TEXT, textArgs);

              DeviceInfoHelper.sendAccessibilityAnnouncement(getApplicationContext(), getString(Integer.parseInt(StringDecoder.decode(990730132, -1544374101, 2084400581, 1603227898, new byte[] {}, false)) <= 2131823645 ? R.string.pay_nfc_check_number_time_end : R.string.pay_nfc_completed));

              onPause();
              LogHelper.log(StringDecoder.decode(749843122, 1434679110, -1225128513, new byte[] {}, false), StringDecoder.decode(new byte[] {}, -641703806, 506870570, -1200906041, false));
            } catch (Throwable throwable) {
              throw sneakyThrow(throwable);
            }
          }

          // Unchecked rethrow helper for the countdown listener.
          private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
    countDownTimer.start();
  }

  /**
   * Legacy only: each resume requests transfer routing, then restarts the 120-second countdown;
   * the earlier timer is cancelled inside countDownTimerStart.
   */
  @Override
  public void onResume()
  {
    super.onResume();
    if (isV3Sdk()) {
        return;
    }
    this.setDefaultOffHost();
    countDownTimerStart(120);
  }

  /**
   * Any pause, whether from the system, the close button or the countdown, turns keep-screen-on
   * off and tears the screen down through finishAll.
   */
  @Override
  public void onPause()
  {
    super.onPause();
    this.keepScreenOff();
    this.finishAll();
  }

  /**
   * Logs only after the base finish has run, so the log line marks a finish that was actually
   * requested.
   */
  @Override
  public void finish()
  {
    super.finish();
    LogHelper.log(LOG_TAG, StringDecoder.decode(-615565399, new byte[] {}, 1481765605, false));
  }

  /**
   * Asked again on every call rather than stored, so each branch reflects SdkVersionHelper's
   * answer at that moment.
   */
  private boolean isV3Sdk() {
    return SdkVersionHelper.getInstance(this).isV3Sdk();
  }

  // Rethrows checked throwables from the reflective calls without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
