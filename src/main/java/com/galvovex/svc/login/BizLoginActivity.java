/*
 * Runs a login screen that takes an ID and a password entered on a separate keypad screen, sends
 * them through dataRepository, and then makes sure the card SDK holds an enrolled card before
 * choosing the next screen. Startup first calls fetchMpaInfo and reads the card state, and it
 * builds the views only when that check lets it through. After a successful login, checkSDKState
 * either reports an existing card or starts enrollment. sdkCallback then receives the SDK's enroll
 * and sync results and carries the chain on through reqPostEnrollResult, startCardSync,
 * postSendSdkHistory and finally goMainActivity. The loginResponse, password and passwordLength
 * fields are the state these asynchronous steps share.
 */
package com.galvovex.svc.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.dialog.BizRegCompanyCodeDialog;
import com.galvovex.sslio.dto.request.BizCardInfoRequest;
import com.galvovex.sslio.dto.request.BizLoginRequest;
import com.galvovex.sslio.dto.response.BizLoginResponse;
import com.galvovex.svc.keypad.BizKeypadActivity;
import com.galvovex.svc.settings.BizChangeInfoActivity;
import com.galvovex.svc.settings.BizChangePasswordActivity;
import com.galvovex.svc.signup.BizPhoneCertActivity;
import com.galvovex.svc.signup.BizTermsActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.dto.TMCardInfo;

import java.util.UUID;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.BizAutoLogin;
import unnamed.CallDispatch;
import unnamed.CallDispatcher;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.DeviceUtil;
import unnamed.FontLoader;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.OperationDispatcher;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager;

/**
 * Relies on members inherited through BizBaseActivity: context, tag, prefStore, dataRepository,
 * and the common loading, dialog and finish-dialog helpers. Nearly every framework call in the
 * class goes through a dispatcher with a method id and an Object[] of arguments. Each dispatcher
 * call has to get the argument count and order the named operation expects.
 */
public class BizLoginActivity extends BizBaseActivity {

  /**
   * These view fields are assigned in initView, not in onCreate, so they stay null until the
   * startup card check reaches initView. textWatcher and clickListener dereference them, so
   * neither may fire before initView has assigned all of them.
   */
  public AppCompatEditText idEditText, pwEditText;
  public ImageView deleteIdButton, deletePassButton;
  public Button loginButton;
  public TextView signupTextView;
  /**
   * Built in onCreate with sdkCallback, so the enroll and sync results it reports come back
   * through that callback. Every SDK call in this class goes through this instance: fetchMpaInfo,
   * getCardInfo, enroll, startCardSync and getMpaValue.
   */
  public CardSyncHelper sdkManager;

  /**
   * Assigned only in checkSDKState, which runs after a successful login. sdkCallback,
   * reqPostEnrollResult and goMainActivity all read it, so they depend on that step having run
   * first. The lambda parameter of the same name in reqLogin shadows this field and does not set
   * it.
   */
  public BizLoginResponse loginResponse;
  /**
   * Read from a boolean intent extra in onCreate. When it is true and none of the earlier branches
   * in goMainActivity applies, getMainInfo runs before the screen closes.
   */
  public boolean needMainInfo = false;

  /**
   * Holds the plain password that the keypad returns to onActivityResult. pwEditText shows only a
   * mask of passwordLength copies of a mask string, so reqLogin sends this field and not the edit
   * text. A failed login resets both this field and passwordLength.
   */
  public String password;
  public int passwordLength;

  /**
   * Handles card SDK results. An enroll result reads the card again and reports it through
   * reqPostEnrollResult. A sync result ends in postSendSdkHistory when the login response's card
   * requires a history sync, and in goMainActivity otherwise. Any other code is only logged.
   */
  public CardSyncHelper.PaymentCallback sdkCallback =
      new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST code, Bundle result) {
          try {
            StringBuilder builder = new StringBuilder();
            String prefix =
                StringDecoder.decode(
                    new byte[]{}, -266949048, -1561473639, 623487528, -140434570, false);
            // Each argument array here is sized and indexed by a decoded integer compared with a
            // small constant. The dispatcher then treats the array as the parameter list of the
            // append or toString operation named by the method id.
            Object[] prefixArgs =
                new Object[Integer.parseInt(StringDecoder.decode(-70807253, -1958349559,
                    new byte[]{-95}, -974837395, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(407194627, -371020693, new byte[]{-125},
                -759413778, 840618666, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed =
                (StringBuilder) OperationDispatcher.dispatchByCode(
                    builder, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
            Object[] codeArgs =
                new Object[Integer.parseInt(StringDecoder.decode(-70807253, -1958349559,
                    new byte[]{-95}, -974837395, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(407194627, -371020693, new byte[]{-125},
                -759413778, 840618666, false)) > 1 ? 1 : 0] = code;
            LogUtil.debug(
                tag,
                (String) OperationDispatcher.dispatchByCode(
                    (StringBuilder) OperationDispatcher.dispatchByCode(
                        prefixed, OperationDispatcher.APPEND_OBJECT_METHOD_ID, codeArgs),
                    OperationDispatcher.BUILDER_TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(407194627, -371020693,
                        new byte[]{-125}, -759413778, 840618666, false)) <= 1 ? 0 : 1]));
            // The spinner was shown before sdkManager.enroll in checkSDKState, so it is hidden
            // here before the card is read again.
            if (code == SdkConstants.SDK_API_CONST.API_CONST_ENROLL) {
              hideCommonLoading();
              // Reads the card again after enrollment so that the new card's details can be
              // posted. A null callback result passes null on, and reqPostEnrollResult does
              // nothing with null.
              sdkManager.getCardInfo(
                  StringDecoder.decode(new byte[]{}, -1147485078, -222478722, false),
                  new TmoneyManager.Callback() {
                    @Override
                    public void onSuccess(TmoneyManager.CallbackResult cbResult) {
                      TMCardInfo cardInfo = (cbResult != null) ? cbResult.getCardInfo() : null;
                      reqPostEnrollResult(cardInfo);
                    }

                    @Override
                    public void onFailure(Exception ex) {
                      LogUtil.debug(
                          tag,
                          StringDecoder.decode(
                              -109814896, -361025396, -947101236, new byte[]{}, false));
                      // The error text comes from one of two string resources, picked by comparing
                      // a decoded integer with a fixed constant. The same selection pattern is
                      // used by the other failure dialogs in this class.
                      showCommonFinishDialog(
                          getString(
                              Integer.parseInt(StringDecoder.decode(1978846287, 1739097234,
                                  1926211179, 702259671, new byte[]{}, false)) > 2131821255
                                  ? R.string.biz_error_common
                                  : R.string.biz_end_date_seleted));
                    }
                  });
            } else if (code == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
              hideCommonLoading();
              // A sync result with no stored login response, or with a card that does not require
              // a history sync, goes straight to goMainActivity.
              if (loginResponse != null && loginResponse.getCard().isMustSyncTxHistory()) {
                postSendSdkHistory();
              } else {
                goMainActivity();
              }
            }
          } catch (Throwable t) {
            throw rethrow(t);
          }
        }

        @Override
        public void onResultMessage(
            SdkConstants.SDK_API_CONST code, String message, String aMessage) {
          // Message results stop the spinner and show the third argument, aMessage, in a dialog.
          // The message argument is ignored, and the login flow does not continue from this path.
          hideCommonLoading();
          showCommonDialog(aMessage);
        }
      };

  /**
   * One listener is shared by the password field, the login button, the exit icon, the find-ID and
   * find-password texts and the sign-up text, and it branches on the clicked view's id. Each id it
   * compares against is one of two resources picked by a decoded comparison, so which view reaches
   * which branch depends on those values. It is debounced, so rapid repeat taps are filtered
   * before this code runs.
   */
  public DebouncedClickListener clickListener =
      new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          try {
            int id =
                (Integer) OperationDispatcher.dispatchByCode(
                    v,
                    OperationDispatcher.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(597130928, new byte[]{},
                        1679315047, false)) > 1 ? 1 : 0]);
            // Each id branch is checked in turn and the first match wins. A view whose id matches
            // none of the branches does nothing.
            if (id == (Integer.parseInt(StringDecoder.decode(1840740774, 843872671, 2072705111,
                new byte[]{}, false)) <= 2131296682 ? R.id.btn_login : R.id.btn_look_around)) {
              reqLogin();
            } else if (id == (Integer.parseInt(StringDecoder.decode(-430971022, -1970004236,
                new byte[]{}, false)) <= 2131299250 ? R.id.tv_signup : R.id.tv_star)) { // 약관
              startActivity(new Intent(context, BizTermsActivity.class));
            } else if (id == (Integer.parseInt(StringDecoder.decode(1491963972, 1511760737,
                -1473977696, -2123350399, new byte[]{}, false)) > 2131299081
                ? R.id.tv_findid : R.id.tv_find_number)) {
              // Opens BizPhoneCertActivity with one int extra. Both the key and the value of that
              // extra come from decoded strings.
              Intent intent = new Intent(context, BizPhoneCertActivity.class);
              String key =
                  StringDecoder.decode(1295017284, 1227118751, -399254667, new byte[]{}, false);
              int value = Integer.parseInt(StringDecoder.decode(1303332384, 431398105, new byte[]{},
                  677492436, false)) > 0 ? 1 : 0;
              Object[] extraArgs =
                  new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1645250291,
                      -1266949078, false)) > 3 ? 3 : 2];
              extraArgs[Integer.parseInt(StringDecoder.decode(597130928, new byte[]{}, 1679315047,
                  false)) > 1 ? 1 : 0] = key;
              extraArgs[Integer.parseInt(StringDecoder.decode(1303332384, 431398105, new byte[]{},
                  677492436, false)) <= 0 ? 0 : 1] = value;
              OperationDispatcher.dispatchByCode(
                  intent, OperationDispatcher.PUT_INT_EXTRA_METHOD_ID, extraArgs);
              startActivity(intent);
            } else if (id == (Integer.parseInt(StringDecoder.decode(274046364, 522268257,
                new byte[]{}, 2133691071, false)) > 2131299083
                ? R.id.tv_findpw : R.id.tv_findid_info_msg)) {
              startActivity(new Intent(context, BizFindPasswordActivity.class));
            } else if (id == (Integer.parseInt(StringDecoder.decode(1908600155, 513344782,
                466432931, new byte[]{}, -1916170333, false)) > 2131297058
                ? R.id.ed_ed : R.id.ed_currentpassword)) {
              // Clears focus from the ID field before opening the keypad screen. Request code
              // 30001 must match the check in onActivityResult, because that is the only place the
              // entered password comes back. overridePendingTransition(0, 0) turns off the
              // transition animation in both directions.
              CallDispatcher.dispatchByCode(
                  idEditText, CallDispatcher.CLEAR_FOCUS_METHOD_ID, new Object[0]);
              Intent intent = new Intent(context, BizKeypadActivity.class);
              startActivityForResult(intent, 30001);
              overridePendingTransition(0, 0);

            } else if (id == R.id.iv_exit) {
              // The exit icon goes through the normal back handling, which only defers to the
              // superclass.
              onBackPressed();
            }
          } catch (Throwable t) {
            throw rethrow(t);
          }
        }
      };

  /**
   * Attached to both edit texts, so editing either field recomputes the visibility of both clear
   * buttons and the login button state. It dereferences deleteIdButton, deletePassButton,
   * pwEditText and loginButton, so any setText on the ID field must come after initView has
   * assigned all of them.
   */
  public TextWatcher textWatcher =
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
          try {
            Editable idText =
                (Editable) CallDispatch.dispatchByCode(
                    idEditText,
                    CallDispatch.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1618263281, -329065326,
                        new byte[]{}, 801214390, 304461074, false)) > 1 ? 1 : 0]);
            Object[] idArgs =
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2053383816,
                    1250971746, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decode(-1618263281, -329065326, new byte[]{},
                801214390, 304461074, false)) > 1 ? 1 : 0] = idText;
            // An empty ID hides the ID clear button with View.GONE. Otherwise the visibility
            // passed is a decoded value.
            if ((Boolean) OperationDispatcher.dispatchByCode(
                null, OperationDispatcher.IS_EMPTY_METHOD_ID, idArgs)) {
              Object[] visibilityArgs =
                  new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2053383816,
                      1250971746, false)) > 0 ? 1 : 0];
              visibilityArgs[Integer.parseInt(StringDecoder.decode(-1618263281, -329065326,
                  new byte[]{}, 801214390, 304461074, false)) > 1 ? 1 : 0] = View.GONE;
              OperationDispatcher.dispatchByCode(
                  deleteIdButton, OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
            } else {
              int visibility = Integer.parseInt(StringDecoder.decode(-1618263281, -329065326,
                  new byte[]{}, 801214390, 304461074, false)) > 1 ? 1 : 0;
              Object[] visibilityArgs =
                  new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2053383816,
                      1250971746, false)) > 0 ? 1 : 0];
              visibilityArgs[Integer.parseInt(StringDecoder.decode(-1618263281, -329065326,
                  new byte[]{}, 801214390, 304461074, false)) > 1 ? 1 : 0] = visibility;
              OperationDispatcher.dispatchByCode(
                  deleteIdButton, OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
            }

            // The password field holds only the mask, so its clear button follows whether a mask
            // is shown, not the password field itself.
            Editable pwText =
                (Editable) CallDispatch.dispatchByCode(
                    pwEditText,
                    CallDispatch.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(-1618263281, -329065326,
                        new byte[]{}, 801214390, 304461074, false)) > 1 ? 1 : 0]);
            Object[] pwArgs =
                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2053383816,
                    1250971746, false)) <= 0 ? 0 : 1];
            pwArgs[0] = pwText;
            if ((Boolean) OperationDispatcher.dispatchByCode(
                null, OperationDispatcher.IS_EMPTY_METHOD_ID, pwArgs)) {
              OperationDispatcher.dispatchByCode(
                  deletePassButton,
                  OperationDispatcher.SET_VISIBILITY_METHOD_ID,
                  new Object[]{View.GONE});
            } else {
              OperationDispatcher.dispatchByCode(
                  deletePassButton,
                  OperationDispatcher.SET_VISIBILITY_METHOD_ID,
                  new Object[]{View.VISIBLE});
            }
            // Runs after both clear buttons are updated, so one text change leaves the buttons and
            // the login button consistent with each other.
            checkValidation();
          } catch (Throwable t) {
            throw rethrow(t);
          }
        }
      };

  /**
   * Startup runs in this order: read the extra, create the SDK helper with sdkCallback, inflate
   * the layout, then ask the SDK for its info and the card state. initView is called only from
   * inside the card-info callback, so the inputs stay unbound until that asynchronous check
   * succeeds.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      LogUtil.debug(
          tag, StringDecoder.decode(434024859, new byte[]{}, 1002367557, 1109173687, false));
      if (getIntent() != null) {
        Intent intent = getIntent();
        // The key and the default value of the boolean extra are both decoded. If getIntent()
        // returns null, needMainInfo stays false.
        String key = StringDecoder.decode(264076904, 312730674, new byte[]{}, -250299957, false);
        boolean defaultValue =
            Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{}, false)) > 1;
        Object[] extraArgs =
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -945752432, 700104940,
                false)) <= 3 ? 2 : 3];
        extraArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
            false)) > 1 ? 1 : 0] = key;
        extraArgs[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
            false)) > 0 ? 1 : 0] = defaultValue;
        needMainInfo =
            (Boolean) OperationDispatcher.dispatchByCode(
                intent, OperationDispatcher.GET_BOOLEAN_EXTRA_METHOD_ID, extraArgs);
      }
      // The helper must exist before fetchMpaInfo is called and before any login, because every
      // SDK call here goes through sdkManager.
      sdkManager = new CardSyncHelper(context, sdkCallback);
      // One of two layouts is inflated, depending on a decoded integer compared with a constant.
      // Every findViewById in initView assumes the inflated layout contains those ids.
      setContentView(
          Integer.parseInt(StringDecoder.decode(new byte[]{}, -530000883, -69497466, false))
                  > 2131492951
              ? R.layout.biz_login_activity
              : R.layout.biz_list_employee_row);

      // The card lookup starts only when fetchMpaInfo emits. The loading indicator covers that
      // lookup, and the success and failure callbacks both hide it.
      sdkManager
          .fetchMpaInfo(
              Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{}, false))
                  > 1)
          .subscribe(done -> {
            showCommonLoading();
            sdkManager.getCardInfo(
                StringDecoder.decode(-1074247639, -959971187, new byte[]{}, -724134899, false),
                new TmoneyManager.Callback() {
                  @Override
                  public void onSuccess(TmoneyManager.CallbackResult cbResult) {
                    try {
                      hideCommonLoading();
                      TMCardInfo cardInfo = (cbResult != null) ? cbResult.getCardInfo() : null;
                      // A card present with an empty pass card type key from TmoneyCardManager
                      // ends in an error dialog, and the views are not built. A card with a key,
                      // or no card at all, goes on to initView.
                      if (cardInfo != null) {
                        String dispatchedCardTypeKey =
                            TmoneyCardManager.getInstance(context).getPassCardTypeKey();
                        Object[] keyArgs =
                            new Object[Integer.parseInt(StringDecoder.decode(239182210,
                                1755023662, new byte[]{}, false)) > 0 ? 1 : 0];
                        keyArgs[Integer.parseInt(StringDecoder.decode(-996833506, new byte[]{},
                            178101180, false)) <= 1 ? 0 : 1] = dispatchedCardTypeKey;
                        if ((Boolean) OperationDispatcher.dispatchByCode(
                            null, OperationDispatcher.IS_EMPTY_METHOD_ID, keyArgs)) {
                          LogUtil.debug(
                              tag,
                              StringDecoder.decode(1009399661, -1123297982, new byte[]{},
                                  245739257, 1777569870, false));
                          showCommonFinishDialog(
                              getString(
                                  Integer.parseInt(StringDecoder.decode(new byte[]{}, 1744258026,
                                      -122460020, -166897693, false)) > 2131821255
                                      ? R.string.biz_error_common
                                      : R.string.biz_end_date_seleted));
                        } else {
                          initView();
                        }
                      } else {
                        initView();
                      }
                    } catch (Throwable t) {
                      throw rethrow(t);
                    }
                  }

                  // A failed card lookup logs the failure, clears the spinner and shows the error
                  // dialog. initView is not called on this path.
                  @Override
                  public void onFailure(Exception ex) {
                    LogUtil.debug(
                        tag,
                        StringDecoder.decode(1009399661, -1123297982, new byte[]{}, 245739257,
                            1777569870, false));
                    hideCommonLoading();
                    showCommonFinishDialog(
                        getString(
                            Integer.parseInt(StringDecoder.decode(new byte[]{}, 1744258026,
                                -122460020, -166897693, false)) > 2131821255
                                ? R.string.biz_error_common
                                : R.string.biz_end_date_seleted));
                  }
                });
          });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Binds the views and listeners, applies the configured font and pre-fills the ID. The listener
   * wiring has to come before the pre-fill at the end, because setText fires textWatcher, which
   * touches the clear buttons, the password field and the login button.
   */
  private void initView() {
    try {
      idEditText =
          (AppCompatEditText) findViewById(
              Integer.parseInt(StringDecoder.decode(-93014290, -122954243, 71006196, new byte[]{},
                  1277007679, false)) <= 2131297062 ? R.id.ed_id : R.id.ed_id_input);
      // The watcher is added to the ID field before pwEditText is looked up. This works only
      // because no text change happens until initView reaches the pre-fill below.
      Object[] idWatcherArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      idWatcherArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = textWatcher;
      CallDispatch.dispatchByCode(
          idEditText, CallDispatch.ADD_TEXT_CHANGED_LISTENER_METHOD_ID, idWatcherArgs);

      pwEditText =
          (AppCompatEditText) findViewById(
              Integer.parseInt(StringDecoder.decode(988108255, new byte[]{}, 93576286, -143195508,
                  false)) <= 2131297060 ? R.id.ed_ed : R.id.ed_email);
      boolean flag =
          Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{}, false)) > 1;
      Object[] flagArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      flagArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = flag;
      // Passes a decoded boolean to the password field through SET_FLAG_METHOD_ID before its
      // watcher and click listener are attached.
      CallDispatch.dispatchByCode(pwEditText, CallDispatch.SET_FLAG_METHOD_ID, flagArgs);
      Object[] pwWatcherArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      pwWatcherArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = textWatcher;
      CallDispatch.dispatchByCode(
          pwEditText, CallDispatch.ADD_TEXT_CHANGED_LISTENER_METHOD_ID, pwWatcherArgs);
      // The password field gets the shared clickListener, so a tap on it is routed through that
      // listener's id branches, one of which opens the keypad screen.
      Object[] pwClickArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) <= 0 ? 0 : 1];
      pwClickArgs[0] = clickListener;
      CallDispatch.dispatchByCode(
          pwEditText, CallDispatch.SET_CLICK_LISTENER_METHOD_ID, pwClickArgs);

      // The ID clear button writes a decoded string into the ID field through SET_TEXT. That fires
      // textWatcher, which then updates the buttons and the validation state.
      deleteIdButton = (ImageView) findViewById(R.id.btn_delete_id);
      OperationDispatcher.dispatchByCode(
          deleteIdButton,
          OperationDispatcher.SET_IMAGE_CLICK_LISTENER_METHOD_ID,
          new Object[]{
              new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                  try {
                    String text =
                        StringDecoder.decode(995592299, new byte[0], 1274775645, -1759958326,
                            false);
                    Object[] textArgs =
                        new Object[Integer.parseInt(StringDecoder.decode(1084800596, 1965320798,
                            new byte[]{}, -456698916, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(691914647, -1944729847,
                        new byte[]{}, -2036289399, 420820713, false)) > 1 ? 1 : 0] = text;
                    CallDispatch.dispatchByCode(
                        idEditText, CallDispatch.SET_TEXT_METHOD_ID, textArgs);
                  } catch (Throwable t) {
                    throw rethrow(t);
                  }
                }
              }
          });

      // The password clear button changes only the text shown in the field. The password and
      // passwordLength fields keep their values, and reqLogin checks those fields.
      deletePassButton = (ImageView) findViewById(R.id.btn_delete_pass);
      OperationDispatcher.dispatchByCode(
          deletePassButton,
          OperationDispatcher.SET_IMAGE_CLICK_LISTENER_METHOD_ID,
          new Object[]{
              new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                  try {
                    String text =
                        StringDecoder.decode(-1438873476, new byte[0], -1273998179, 976272618,
                            false);
                    Object[] textArgs =
                        new Object[Integer.parseInt(StringDecoder.decode(1448226087, 1217833580,
                            -1588748424, new byte[]{}, -502864768, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1929938871,
                        -400483551, 2030044093, false)) > 1 ? 1 : 0] = text;
                    CallDispatch.dispatchByCode(
                        pwEditText, CallDispatch.SET_TEXT_METHOD_ID, textArgs);
                  } catch (Throwable t) {
                    throw rethrow(t);
                  }
                }
              }
          });

      // Opens a Typeface from the app assets at the font path in LayoutHelper's config, looked up
      // from the application context. The typeface is applied to both TextInputLayouts, so the
      // layouts' own text uses the configured font.
      Object[] fontArgs = {
          (AssetManager) OperationDispatcher.dispatchByCode(
              context, OperationDispatcher.GET_ASSETS_METHOD_ID, new Object[0]),
          LayoutHelper.from(
                  (Context) OperationDispatcher.dispatchByCode(
                      context, OperationDispatcher.GET_APPLICATION_CONTEXT_METHOD_ID,
                      new Object[0]))
              .getConfig()
              .getFontPath()
      };
      Typeface typeface =
          (Typeface) FontLoader.dispatchByCode(
              null, FontLoader.CREATE_FROM_ASSET_METHOD_ID, fontArgs);
      CallDispatch.dispatchByCode(
          (TextInputLayout) findViewById(R.id.tl_id),
          CallDispatch.SET_TYPEFACE_METHOD_ID,
          new Object[]{typeface});
      CallDispatch.dispatchByCode(
          (TextInputLayout) findViewById(R.id.tl_ed),
          CallDispatch.SET_TYPEFACE_METHOD_ID,
          new Object[]{typeface});
      loginButton = (Button) findViewById(R.id.btn_login);
      OperationDispatcher.dispatchByCode(
          loginButton,
          OperationDispatcher.SET_BUTTON_CLICK_LISTENER_METHOD_ID,
          new Object[]{clickListener});

      OperationDispatcher.dispatchByCode(
          findViewById(R.id.iv_exit),
          OperationDispatcher.SET_VIEW_CLICK_LISTENER_METHOD_ID,
          new Object[]{clickListener});
      OperationDispatcher.dispatchByCode(
          findViewById(R.id.tv_findid),
          OperationDispatcher.SET_VIEW_CLICK_LISTENER_METHOD_ID,
          new Object[]{clickListener});
      OperationDispatcher.dispatchByCode(
          findViewById(R.id.tv_findpw),
          OperationDispatcher.SET_VIEW_CLICK_LISTENER_METHOD_ID,
          new Object[]{clickListener});

      signupTextView = ((TextView) findViewById(R.id.tv_signup));
      // ORs Paint.UNDERLINE_TEXT_FLAG (0x08) into the current paint flags so existing bits
      // survive. For example, flags of 0x01 (ANTI_ALIAS_FLAG) become 0x09, which keeps
      // anti-aliasing and adds the underline.
      int paintFlags =
          ((Integer) ApiCallDispatcher2.dispatchByCode(
                  signupTextView, ApiCallDispatcher2.GET_PAINT_FLAGS_METHOD_ID, new Object[0]))
              | Paint.UNDERLINE_TEXT_FLAG;
      ApiCallDispatcher2.dispatchByCode(
          signupTextView, ApiCallDispatcher2.SET_PAINT_FLAGS_METHOD_ID, new Object[]{paintFlags});
      MethodDispatcher.dispatchByCode(
          signupTextView, MethodDispatcher.SET_CLICK_LISTENER_METHOD_ID,
          new Object[]{clickListener});

      // Pre-fills the ID with the cached phone when one exists. The intent's string extra, checked
      // next, overwrites it when that extra is non-empty, so a value passed in by the caller takes
      // precedence.
      if (!(Boolean) OperationDispatcher.dispatchByCode(
          null, OperationDispatcher.IS_EMPTY_METHOD_ID,
          new Object[]{prefStore.getCachedPhone()})) {
        CallDispatch.dispatchByCode(
            idEditText, CallDispatch.SET_TEXT_METHOD_ID,
            new Object[]{prefStore.getCachedPhone()});
      }
      Object[] extraArgs = {
          (String) OperationDispatcher.dispatchByCode(
              getIntent(), OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, new Object[]{})
      };
      if (!(Boolean) OperationDispatcher.dispatchByCode(
          null, OperationDispatcher.IS_EMPTY_METHOD_ID, extraArgs)) {
        CallDispatch.dispatchByCode(
            idEditText,
            CallDispatch.SET_TEXT_METHOD_ID,
            new Object[]{
                (String) OperationDispatcher.dispatchByCode(
                    getIntent(), OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, new Object[]{})
            });
      }

      // Sets the initial login button state. This call is needed when neither pre-fill ran,
      // because textWatcher then never fired and the button would keep its layout default.
      checkValidation();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Turns the login button off when the ID text is empty, checking the ID first and returning
   * early. Next it turns the button off when the password field's mask is empty. Only with both
   * present does it pass a decoded boolean to setEnabled. For example, a filled ID with an empty
   * mask is disabled by the second branch.
   */
  private void checkValidation() {
    try {
      String id =
          (String) OperationDispatcher.dispatchByCode(
              (Editable) CallDispatch.dispatchByCode(
                  idEditText,
                  CallDispatch.GET_TEXT_METHOD_ID,
                  new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                      new byte[]{}, false)) > 1 ? 1 : 0]),
              OperationDispatcher.TO_STRING_METHOD_ID,
              new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                  new byte[]{}, false)) > 1 ? 1 : 0]);
      Object[] idArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      idArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = id;
      if ((Boolean) OperationDispatcher.dispatchByCode(
          null, OperationDispatcher.IS_EMPTY_METHOD_ID, idArgs)) {
        OperationDispatcher.dispatchByCode(
            loginButton, OperationDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
        return;
      }

      String pw =
          (String) OperationDispatcher.dispatchByCode(
              (Editable) CallDispatch.dispatchByCode(
                  pwEditText,
                  CallDispatch.GET_TEXT_METHOD_ID,
                  new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                      new byte[]{}, false)) > 1 ? 1 : 0]),
              OperationDispatcher.TO_STRING_METHOD_ID,
              new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                  new byte[]{}, false)) > 1 ? 1 : 0]);
      Object[] pwArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      pwArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = pw;
      if ((Boolean) OperationDispatcher.dispatchByCode(
          null, OperationDispatcher.IS_EMPTY_METHOD_ID, pwArgs)) {
        OperationDispatcher.dispatchByCode(
            loginButton, OperationDispatcher.SET_ENABLED_METHOD_ID, new Object[]{false});
      } else {
        boolean enabled =
            Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{}, false)) > 0;
        Object[] enabledArgs =
            new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
                false)) <= 0 ? 0 : 1];
        enabledArgs[0] = enabled;
        OperationDispatcher.dispatchByCode(
            loginButton, OperationDispatcher.SET_ENABLED_METHOD_ID, enabledArgs);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Receives the keypad result. When the result code equals the decoded expected code, the request
   * code is 30001 and data is non-null, the plain password and its length are kept in fields, and
   * the field shows only a mask.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1306958576,
          1644497688, -1786589724, false)) > -2 ? -1 : -2)) {
        if (requestCode == 30001 && data != null) {

          String passwordKey = StringDecoder.decode(-353651392, 1473601124, new byte[]{}, false);
          Object[] passwordArgs =
              new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                  new byte[]{}, false)) > 0 ? 1 : 0];
          passwordArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
              false)) > 1 ? 1 : 0] = passwordKey;
          // The plain password is kept only in memory in this field; the edit text never holds it.
          password =
              (String) OperationDispatcher.dispatchByCode(
                  data, OperationDispatcher.GET_STRING_EXTRA_METHOD_ID, passwordArgs);
          String lengthKey =
              StringDecoder.decode(-1315405511, 1663346221, -2143849094, new byte[]{}, false);
          int defaultLength = Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
              new byte[]{}, false)) > 1 ? 1 : 0;
          Object[] lengthArgs =
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -945752432,
                  700104940, false)) > 3 ? 3 : 2];
          lengthArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
              false)) > 1 ? 1 : 0] = lengthKey;
          lengthArgs[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0] = defaultLength;
          // The length comes from a separate int extra with a decoded default, not from
          // password.length(). The mask and the check in reqLogin therefore both rely on this
          // reported count.
          passwordLength =
              (Integer) OperationDispatcher.dispatchByCode(
                  data, OperationDispatcher.GET_INT_EXTRA_METHOD_ID, lengthArgs);
          // One decoded mask string is appended for each index from the decoded start (0 or 1) up
          // to, but not including, passwordLength. A length of 0 or less leaves the builder empty,
          // so the field is cleared.
          StringBuilder pw = new StringBuilder();
          for (int i = Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
              false)) > 1 ? 1 : 0; i < passwordLength; i++) {
            String mask =
                StringDecoder.decode(-295876, -1445893133, new byte[]{}, 1187188915, 268443408,
                    false);
            Object[] appendArgs =
                new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
                false)) > 1 ? 1 : 0] = mask;
            OperationDispatcher.dispatchByCode(
                pw, OperationDispatcher.APPEND_STRING_METHOD_ID, appendArgs);
          }
          ((Boolean) CallDispatch.dispatchByCode(
              pwEditText, CallDispatch.REQUEST_FOCUS_METHOD_ID, new Object[0])).booleanValue();

          // Focus is requested before the mask is written, and the boolean that requestFocus
          // returns is discarded. Writing the mask fires textWatcher, which refreshes the clear
          // button and the login button.
          CallDispatch.dispatchByCode(
              pwEditText,
              CallDispatch.SET_TEXT_METHOD_ID,
              new Object[]{
                  (String) OperationDispatcher.dispatchByCode(
                      pw, OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0])
              });
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /** request login to galvovex api */
  private void reqLogin() {
    // Makes sure an app instance name is cached, checks that a keypad password is present, then
    // posts the login. A new name is generated when the typed ID differs from the cached phone. A
    // name is also generated when none is cached, so logging in with a different account sends a
    // different appId.
    try {
      String cachedPhone = prefStore.getCachedPhone();
      Object[] phoneArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      phoneArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = cachedPhone;
      if (!(Boolean) OperationDispatcher.dispatchByCode(
          null, OperationDispatcher.IS_EMPTY_METHOD_ID, phoneArgs)) {
        String inputId =
            (String) OperationDispatcher.dispatchByCode(
                (Editable) CallDispatch.dispatchByCode(
                    idEditText,
                    CallDispatch.GET_TEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                        new byte[]{}, false)) > 1 ? 1 : 0]),
                OperationDispatcher.TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                    new byte[]{}, false)) > 1 ? 1 : 0]);
        String storedPhone = prefStore.getCachedPhone();
        Object[] equalsArgs =
            new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
                false)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
            false)) > 1 ? 1 : 0] = storedPhone;
        if (!(Boolean) OperationDispatcher.dispatchByCode(
            inputId, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
          // Takes a random UUID's text and applies replace with a decoded target and replacement
          // before caching the result as the name. The same recipe is repeated below and again
          // after a successful login.
          String ensureDeviceUUIDCachedName =
              (String) MethodDispatcher.dispatchByCode(
                  (UUID) CallDispatch.dispatchByCode(
                      null,
                      CallDispatch.RANDOM_UUID_METHOD_ID,
                      new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                          new byte[]{}, false)) > 1 ? 1 : 0]),
                  MethodDispatcher.UUID_TO_STRING_METHOD_ID,
                  new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                      new byte[]{}, false)) > 1 ? 1 : 0]);
          String target =
              StringDecoder.decode(-813773062, new byte[]{}, 858131117, 1803664814, -1674630774,
                  false);
          String replacement =
              StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                  false);
          Object[] replaceArgs =
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -945752432,
                  700104940, false)) <= 3 ? 2 : 3];
          replaceArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
              false)) > 1 ? 1 : 0] = target;
          replaceArgs[1] = replacement;
          prefStore.setCachedName(
              (String) OperationDispatcher.dispatchByCode(
                  ensureDeviceUUIDCachedName, OperationDispatcher.REPLACE_METHOD_ID,
                  replaceArgs));
        }
      }

      // Covers the first use on a device: with no cached name yet, one is generated here, so appId
      // is filled before the request is built.
      if ((Boolean) OperationDispatcher.dispatchByCode(
          null, OperationDispatcher.IS_EMPTY_METHOD_ID,
          new Object[]{prefStore.getCachedName()})) {

        String cachedNameRenamePart1 =
            (String) MethodDispatcher.dispatchByCode(
                (UUID) CallDispatch.dispatchByCode(
                    null, CallDispatch.RANDOM_UUID_METHOD_ID, new Object[0]),
                MethodDispatcher.UUID_TO_STRING_METHOD_ID,
                new Object[0]);

        Object[] replaceArgs = {
            StringDecoder.decode(-813773062, new byte[]{}, 858131117, 1803664814, -1674630774,
                false),
            StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                false)
        };
        prefStore.setCachedName(
            (String) OperationDispatcher.dispatchByCode(
                cachedNameRenamePart1, OperationDispatcher.REPLACE_METHOD_ID, replaceArgs));
      }

      // The check uses passwordLength and password, which only the keypad result sets. If either
      // is missing, the user is prompted to use the keypad and no request is sent.
      if (passwordLength == 0
          || (Boolean) OperationDispatcher.dispatchByCode(
              null, OperationDispatcher.IS_EMPTY_METHOD_ID, new Object[]{password})) {
        showCommonDialog(getString(R.string.biz_text_input_pwd_to_keyboard));
        return;
      }

      // Builds a manual login request: autoLgn is false, lgnId is the typed ID, lgnPwd is the
      // keypad password, and appId is the cached name. telNo comes from
      // DeviceUtil.getDeviceIdentifier and deviceId from getDeviceUniqueId.
      BizLoginRequest loginRequest = new BizLoginRequest();
      loginRequest.setAutoLgn(false);
      loginRequest.setLgnId(
          (String) OperationDispatcher.dispatchByCode(
              (Editable) CallDispatch.dispatchByCode(
                  idEditText, CallDispatch.GET_TEXT_METHOD_ID, new Object[0]),
              OperationDispatcher.TO_STRING_METHOD_ID,
              new Object[0]));
      loginRequest.setLgnPwd(password);
      String phoneNumber = DeviceUtil.getDeviceIdentifier(this);
      loginRequest.setTelNo(phoneNumber);
      loginRequest.setAppId(prefStore.getCachedName());
      loginRequest.setDeviceId(DeviceUtil.getDeviceUniqueId(this));

      // The spinner shown here is hidden first thing in the observer, before either outcome is
      // handled.
      showCommonLoading();
      dataRepository
          .postReqLogin(loginRequest)
          .observe(
              this,
              loginResponse -> {
                try {
                  hideCommonLoading();

                  // On success the response is saved, a fresh app name is generated if no
                  // BccmMemberId is stored, the typed ID becomes the cached phone, and
                  // checkSDKState takes over. Caching the phone here lets the next reqLogin notice
                  // an account change.
                  if (loginResponse.isSuccess()) {
                    prefStore.saveLoginInfo(loginResponse);

                    String strdeviceBccmMemberId = prefStore.getStoredBccmMemberId();
                    Object[] memberArgs =
                        new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    memberArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                        new byte[]{}, false)) > 1 ? 1 : 0] = strdeviceBccmMemberId;
                    if ((Boolean) OperationDispatcher.dispatchByCode(
                        null, OperationDispatcher.IS_EMPTY_METHOD_ID, memberArgs)) {

                      String eensureDeviceUUIDCachedName =
                          (String) MethodDispatcher.dispatchByCode(
                              (UUID) CallDispatch.dispatchByCode(
                                  null,
                                  CallDispatch.RANDOM_UUID_METHOD_ID,
                                  new Object[Integer.parseInt(StringDecoder.decode(1617811516,
                                      374601164, new byte[]{}, false)) > 1 ? 1 : 0]),
                              MethodDispatcher.UUID_TO_STRING_METHOD_ID,
                              new Object[Integer.parseInt(StringDecoder.decode(1617811516,
                                  374601164, new byte[]{}, false)) > 1 ? 1 : 0]);
                      String target =
                          StringDecoder.decode(-813773062, new byte[]{}, 858131117, 1803664814,
                              -1674630774, false);
                      String replacement =
                          StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346,
                              new byte[0], false);
                      Object[] replaceArgs =
                          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                              -945752432, 700104940, false)) <= 3 ? 2 : 3];
                      replaceArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                          new byte[]{}, false)) > 1 ? 1 : 0] = target;
                      replaceArgs[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                          new byte[]{}, false)) > 0 ? 1 : 0] = replacement;
                      prefStore.setCachedName(
                          (String) OperationDispatcher.dispatchByCode(
                              eensureDeviceUUIDCachedName,
                              OperationDispatcher.REPLACE_METHOD_ID,
                              replaceArgs));
                    }

                    prefStore.setCachedPhone(
                        (String) OperationDispatcher.dispatchByCode(
                            (Editable) CallDispatch.dispatchByCode(
                                idEditText,
                                CallDispatch.GET_TEXT_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(1617811516,
                                    374601164, new byte[]{}, false)) > 1 ? 1 : 0]),
                            OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1617811516,
                                374601164, new byte[]{}, false)) <= 1 ? 0 : 1]));

                    checkSDKState(loginResponse);

                  } else {
                    // A failed login logs out and clears the kept keypad password, its length and
                    // the mask, so a retry needs new keypad input.
                    BizAutoLogin.logout();

                    password =
                        StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346,
                            new byte[0], false);
                    passwordLength = Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                        new byte[]{}, false)) <= 1 ? 0 : 1;
                    CallDispatch.dispatchByCode(
                        pwEditText,
                        CallDispatch.SET_TEXT_METHOD_ID,
                        new Object[]{
                            StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346,
                                new byte[0], false)
                        });
                    String lockCode =
                        StringDecoder.decode(-2032358854, 826065432, new byte[]{}, 692397788,
                            false);
                    // When the result code equals a decoded code, the member number is stored and
                    // BizDormantTerminationActivity opens with the typed ID as an extra. Any other
                    // failure shows the repository's error message.
                    if ((Boolean) OperationDispatcher.dispatchByCode(
                        lockCode,
                        OperationDispatcher.EQUALS_METHOD_ID,
                        new Object[]{loginResponse.getResult().getCode()})) {

                      prefStore.setStoredMemberNo(loginResponse.getMemberNo());
                      Intent intent = new Intent(context, BizDormantTerminationActivity.class);
                      OperationDispatcher.dispatchByCode(
                          intent,
                          OperationDispatcher.PUT_EXTRA_METHOD_ID,
                          new Object[]{
                              StringDecoder.decode(171500730, 582708028, new byte[]{}, -854642591,
                                  -1819267817, false),
                              (String) OperationDispatcher.dispatchByCode(
                                  (Editable) CallDispatch.dispatchByCode(
                                      idEditText, CallDispatch.GET_TEXT_METHOD_ID, new Object[0]),
                                  OperationDispatcher.TO_STRING_METHOD_ID,
                                  new Object[0])
                          });
                      startActivity(intent);
                    } else {
                      showCommonDialog(dataRepository.getErrorMsg(loginResponse));
                    }
                  }
                } catch (Throwable t) {
                  throw rethrow(t);
                }
              });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * @param bizLoginResponseTyped 비즈페이앱 로그인 응답 정보
   *     <p>check tmoney SDK state.
   */
  private void checkSDKState(BizLoginResponse bizLoginResponseTyped) {
    // Stores the login response for the later SDK steps, then looks up the card. An existing card
    // is reported at once. With no card, enroll starts, and its result arrives in sdkCallback,
    // which reads the card again and calls reqPostEnrollResult, so both paths meet there.
    this.loginResponse = bizLoginResponseTyped;
    sdkManager.getCardInfo(
        StringDecoder.decode(-1074247639, -959971187, new byte[]{}, -724134899, false),
        new TmoneyManager.Callback() {
          @Override
          public void onSuccess(TmoneyManager.CallbackResult result) {
            TMCardInfo cardInfo =
                (result != null) ? result.getCardInfo() : null;
            if (cardInfo != null) {
              reqPostEnrollResult(cardInfo);
            } else {
              // The spinner shown before enroll is hidden in sdkCallback when the enroll result
              // comes back.
              showCommonLoading();
              sdkManager.enroll(
                  StringDecoder.decode(new byte[]{}, 1495376705, -429647410, false));
            }
          }

          @Override
          public void onFailure(Exception ex) {
            LogUtil.debug(
                tag,
                StringDecoder.decode(1320533337, 1170981360, 325451776, 1715961137, new byte[]{},
                    false));
            showCommonFinishDialog(
                getString(
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, 71200351, -1738254620,
                        -650062825, -519811264, false)) > 2131821255
                        ? R.string.biz_error_common
                        : R.string.biz_end_date_seleted));
          }
        });
  }

  /**
   * request enroll result to biz payment api
   *
   * @param cardInfo sdk's card info
   */
  final void reqPostEnrollResult(TMCardInfo cardInfo) {

    // Does nothing for a null card. Otherwise it fills the request from the card, the SDK's
    // getMpaValue, the login response's SDK install code, the cached app name and device details,
    // then posts it.
    if (cardInfo != null) {
      BizCardInfoRequest enrollResultObj = new BizCardInfoRequest();
      enrollResultObj.setSdkId(sdkManager.getMpaValue());
      enrollResultObj.setCardRefNo(cardInfo.getCardReferenceId());
      enrollResultObj.setCardNo(cardInfo.getCardId());
      enrollResultObj.setPlNtknDvsCd(cardInfo.getCardType());
      enrollResultObj.setCardAlias(cardInfo.getCardAlias());
      // The three known card states map to three decoded status codes. Any other state leaves the
      // status field unset in the request.
      switch (cardInfo.getCardState()) {
        case ACTIVE:
          enrollResultObj.setCardStaCd(
              StringDecoder.decode(1617811516, 374601164, new byte[]{}, false));
          break;
        case SUSPENDED:
          enrollResultObj.setCardStaCd(
              StringDecoder.decode(180234720, 1754043525, new byte[]{}, false));
          break;
        case BLOCKED:
          enrollResultObj.setCardStaCd(
              StringDecoder.decode(new byte[]{}, -945752432, 700104940, false));
          break;
        default:
          break;
      }
      enrollResultObj.setCardProdNo(cardInfo.getProductId());
      // loginResponse must already be set by checkSDKState, because the install code is read from
      // its card.
      enrollResultObj.setSdkInstallCode(loginResponse.getCard().getSdkInstallCode());

      enrollResultObj.setAppInstanceId(prefStore.getCachedName());
      enrollResultObj.setDeviceId(DeviceUtil.getDeviceUniqueId(this));
      enrollResultObj.setMbphMdlNo(DeviceUtil.getDeviceModel());
      enrollResultObj.setMbphOsVer(DeviceUtil.getOsVersion());
      enrollResultObj.setManufacturer(DeviceUtil.getManufacturer());

      // On success the spinner stays up through startCardSync and is hidden in sdkCallback when
      // the sync result or a message result arrives.
      showCommonLoading();
      dataRepository
          .postEnrollResult(enrollResultObj)
          .observe(
              this,
              bizBaseResponse -> {
                try {
                  // Keeps the stored BccmMemberId in step with the login response. It is written
                  // when none is stored, or when TEXT_EQUALS finds that the stored one differs.
                  if (bizBaseResponse.isSuccess()) {
                    String deviceBccmMemberId = prefStore.getStoredBccmMemberId();
                    Object[] memberArgs =
                        new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    memberArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                        new byte[]{}, false)) > 1 ? 1 : 0] = deviceBccmMemberId;
                    if ((Boolean) OperationDispatcher.dispatchByCode(
                        null, OperationDispatcher.IS_EMPTY_METHOD_ID, memberArgs)) {
                      prefStore.setStoredBccmMemberId(
                          loginResponse.getMember().getBccmMemberId());
                    } else {
                      String storedBccmMemberId = prefStore.getStoredBccmMemberId();
                      String bccmMemberId = loginResponse.getMember().getBccmMemberId();
                      Object[] equalsArgs =
                          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                              -945752432, 700104940, false)) > 1 ? 2 : 1];
                      equalsArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                          new byte[]{}, false)) > 1 ? 1 : 0] = storedBccmMemberId;
                      equalsArgs[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                          new byte[]{}, false)) > 0 ? 1 : 0] = bccmMemberId;
                      if (!(Boolean) OperationDispatcher.dispatchByCode(
                          null, OperationDispatcher.TEXT_EQUALS_METHOD_ID, equalsArgs)) {
                        prefStore.setStoredBccmMemberId(
                            loginResponse.getMember().getBccmMemberId());
                      }
                    }

                    String syncParam = bizBaseResponse.getSyncParam();
                    Object[] syncArgs =
                        new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                            new byte[]{}, false)) > 0 ? 1 : 0];
                    syncArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                        new byte[]{}, false)) <= 1 ? 0 : 1] = syncParam;
                    // The sync parameter from this response is used first, and the login response
                    // card's sync parameter is the fallback when it is empty. For example, an
                    // empty value here and "abc" on the card starts the sync with "abc". The sync
                    // result then comes back to sdkCallback.
                    sdkManager.startCardSync(
                        TMSyncEventType.SYNC_PARAM_FORWARD,
                        (Boolean) OperationDispatcher.dispatchByCode(
                                null, OperationDispatcher.IS_EMPTY_METHOD_ID, syncArgs)
                            ? loginResponse.getCard().getSyncParam()
                            : syncParam);
                  } else {
                    // A failure closes the common dialog. A blocked-user result also logs out and
                    // shows the finishing dialog; any other error shows a plain dialog.
                    hideCommonDialog();
                    if (bizBaseResponse.getResult().isBlockUserError()) {
                      BizAutoLogin.logout();
                      showCommonFinishDialog(dataRepository.getErrorMsg(bizBaseResponse));
                    } else {
                      showCommonDialog(dataRepository.getErrorMsg(bizBaseResponse));
                    }
                  }
                } catch (Throwable t) {
                  throw rethrow(t);
                }
              });
    }
  }

  /** go to the next screen for the logged-in member */
  final void goMainActivity() {
    // Chooses the screen after login by testing, in order: getBizcorpMemberYn, stored new terms,
    // the password-reset flag, company code registration, an expired password, and needMainInfo.
    // The first test that holds wins; when none does, the method returns RESULT_OK and finishes.
    try {
      // The label is read before any branch so that regCompanyNumber can pass it to setSavedValue
      // after registering. postSendSdkHistory may clear it just before this method runs, and the
      // value read here reflects that.
      String memberNo = prefStore.getStoredLabel();
      StringBuilder responseLog = new StringBuilder();
      String responsePrefix = StringDecoder.decode(408382962, new byte[]{}, 511363902, false);
      Object[] prefixArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = responsePrefix;
      StringBuilder prefixed =
          (StringBuilder) OperationDispatcher.dispatchByCode(
              responseLog, OperationDispatcher.APPEND_STRING_METHOD_ID, prefixArgs);
      Object[] responseArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      responseArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = loginResponse;
      LogUtil.debug(
          tag,
          (String) OperationDispatcher.dispatchByCode(
              (StringBuilder) OperationDispatcher.dispatchByCode(
                  prefixed, OperationDispatcher.APPEND_OBJECT_METHOD_ID, responseArgs),
              OperationDispatcher.BUILDER_TO_STRING_METHOD_ID,
              new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                  new byte[]{}, false)) > 1 ? 1 : 0]));
      // Only the member log line depends on this check; the branches below read
      // loginResponse.getMember() directly.
      if (loginResponse != null) {
        StringBuilder memberLog = new StringBuilder();
        String memberPrefix = StringDecoder.decode(new byte[]{}, 1530822762, -612595649, false);
        Object[] memberPrefixArgs =
            new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
                false)) > 0 ? 1 : 0];
        memberPrefixArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
            new byte[]{}, false)) > 1 ? 1 : 0] = memberPrefix;
        StringBuilder memberPrefixed =
            (StringBuilder) OperationDispatcher.dispatchByCode(
                memberLog, OperationDispatcher.APPEND_STRING_METHOD_ID, memberPrefixArgs);
        BizLoginResponse.Member member = loginResponse.getMember();
        Object[] memberArgs =
            new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
                false)) > 0 ? 1 : 0];
        memberArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
            false)) > 1 ? 1 : 0] = member;
        LogUtil.debug(
            tag,
            (String) OperationDispatcher.dispatchByCode(
                (StringBuilder) OperationDispatcher.dispatchByCode(
                    memberPrefixed, OperationDispatcher.APPEND_OBJECT_METHOD_ID, memberArgs),
                OperationDispatcher.BUILDER_TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                    new byte[]{}, false)) > 1 ? 1 : 0]));
      }

      String expectedYn =
          StringDecoder.decode(new byte[]{}, 960945418, 1013367215, -244431979, false);
      // First branch: when getBizcorpMemberYn equals a decoded value, a decoded value is saved and
      // BizNonMemberGuideActivity replaces this screen.
      if ((Boolean) OperationDispatcher.dispatchByCode(
          expectedYn,
          OperationDispatcher.EQUALS_METHOD_ID,
          new Object[]{loginResponse.getMember().getBizcorpMemberYn()})) {
        prefStore.setSavedValue(
            StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                false));

        Intent intent = new Intent(this, BizNonMemberGuideActivity.class);
        OperationDispatcher.dispatchByCode(
            intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
        OperationDispatcher.dispatchByCode(
            intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
        startActivity(intent);
        finish();

      } else if (prefStore.isStoredNewTerms()) {
        // When new terms are stored, BizTermsActivity opens with a boolean extra set to true under
        // a decoded key, and this screen finishes.
        prefStore.setSavedValue(
            StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                false));
        Intent intent = new Intent(this, BizTermsActivity.class);
        Object[] extraArgs = new Object[2];
        extraArgs[0] =
            StringDecoder.decode(-150926827, new byte[]{}, -120329023, -737304197, -886654259,
                false);
        extraArgs[1] = true;
        OperationDispatcher.dispatchByCode(
            intent, OperationDispatcher.PUT_BOOLEAN_EXTRA_METHOD_ID, extraArgs);
        OperationDispatcher.dispatchByCode(
            intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{});
        startActivity(intent);
        finish();

      } else if (loginResponse.getMember().isPwdIntzYn()) {
        // A set password-reset flag shows a toast and moves to BizChangePasswordActivity,
        // finishing this screen.
        prefStore.setSavedValue(
            StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                false));

        AppHelper.getInstance()
            .showToast(context, getString(R.string.biz_text_pw_reset_msg));
        startActivity(new Intent(this, BizChangePasswordActivity.class));
        finish();
      } else if ((Boolean) OperationDispatcher.dispatchByCode(
              StringDecoder.decode(new byte[]{}, 960945418, 1013367215, -244431979, false),
              OperationDispatcher.EQUALS_METHOD_ID,
              new Object[]{loginResponse.getMember().getBizCodeYn()})
          && (Boolean) OperationDispatcher.dispatchByCode(
              StringDecoder.decode(-847407196, new byte[]{}, 123435917, 755261536, -826472875,
                  false),
              OperationDispatcher.EQUALS_METHOD_ID,
              new Object[]{loginResponse.getMember().getBizcorpMemberYn()})) {
        // This branch is reached when getBizCodeYn equals the first branch's decoded value and
        // getBizcorpMemberYn equals a second decoded value. It shows the company code dialog
        // without finishing, so the screen stays open until regCompanyNumber succeeds.
        prefStore.setSavedValue(
            StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                false));
        BizRegCompanyCodeDialog dialog = new BizRegCompanyCodeDialog(this);
        dialog.setBizOnDialogClickListener(
            input -> {
              try {
                // Null or empty dialog input does nothing, and the screen stays open.
                if (input != null) {
                  String inputText =
                      (String) OperationDispatcher.dispatchByCode(
                          input,
                          OperationDispatcher.TO_STRING_METHOD_ID,
                          new Object[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                              new byte[]{}, false)) > 1 ? 1 : 0]);
                  Object[] inputArgs =
                      new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525,
                          new byte[]{}, false)) > 0 ? 1 : 0];
                  inputArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164,
                      new byte[]{}, false)) > 1 ? 1 : 0] = inputText;
                  if (!(Boolean) OperationDispatcher.dispatchByCode(
                      null, OperationDispatcher.IS_EMPTY_METHOD_ID, inputArgs)) {
                    regCompanyNumber(
                        (String) OperationDispatcher.dispatchByCode(
                            input,
                            OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1617811516,
                                374601164, new byte[]{}, false)) <= 1 ? 0 : 1]),
                        memberNo);
                  }
                }
              } catch (Throwable t) {
                throw rethrow(t);
              }
            });
        dialog.show();

      } else if (prefStore.isStoredExpiredPwd()) {
        // An expired password moves on to the confirm dialog instead of finishing here.
        checkExpiredPwd();
      } else if (needMainInfo) {
        getMainInfo();
      } else {
        // RESULT_OK tells the calling screen that login completed. This is the fallback when no
        // other route applies.
        setResult(RESULT_OK);
        finish();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Posts the entered business number. On success it shows a toast, saves currentLabel with
   * setSavedValue and finishes. On failure it shows the finishing error dialog.
   */
  private void regCompanyNumber(String businessNumber, final String currentLabel) {

    dataRepository
        .postRegisterBizCode(businessNumber)
        .observe(
            this,
            res -> {
              if (res.isSuccess()) {
                AppHelper.getInstance()
                    .showToast(
                        context,
                        getString(
                            Integer.parseInt(StringDecoder.decode(-1570973637, 786591215,
                                new byte[]{}, false)) <= 2131821303
                                ? R.string.biz_text_cert_complete
                                : R.string.biz_text_certification_bottom_info_msg));
                prefStore.setSavedValue(currentLabel);
                finish();
              } else {
                showCommonFinishDialog(dataRepository.getErrorMsg(res));
              }
            });
  }

  /**
   * Asks whether to change an expired password. The message is filled with the expiry period
   * formatted by FORMAT_DATE from the stored period, or with a decoded fallback when formatting
   * gives an empty string.
   */
  private void checkExpiredPwd() {
    try {
      int period = prefStore.getStoredExpiredPwdPeriod();
      Object[] periodArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      periodArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = period;
      String expiredPwdPeriod =
          (String) OperationDispatcher.dispatchByCode(
              null, OperationDispatcher.FORMAT_DATE_METHOD_ID, periodArgs);
      Object[] emptyArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      emptyArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = expiredPwdPeriod;
      String expiredPwdPeriodResult =
          (Boolean) OperationDispatcher.dispatchByCode(
                  null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyArgs)
              ? StringDecoder.decode(2022456546, new byte[]{}, -1286119739, -209680777,
                  -1527681098, false)
              : expiredPwdPeriod;

      String title =
          getString(
              Integer.parseInt(StringDecoder.decode(188471052, -379041575, 792612925,
                  new byte[]{}, -1555675180, false)) <= 2131821317
                  ? R.string.biz_text_change_pw_msg
                  : R.string.biz_text_close);

      // The first listener calls postIgnoredUpdatePassword and finishes on success. On failure it
      // saves a decoded value and shows the finishing error dialog.
      View.OnClickListener okClickListener =
          v ->
              dataRepository
                  .postIgnoredUpdatePassword()
                  .observe(
                      this,
                      res -> {
                        if (res.isSuccess()) {
                          LogUtil.debug(
                              tag,
                              StringDecoder.decode(1225129335, -632023784, 307237205,
                                  new byte[]{}, false));
                          finish();
                        } else {
                          prefStore.setSavedValue(
                              StringDecoder.decode(-1915983936, 500524752, -1870255499,
                                  863864346, new byte[0], false));
                          showCommonFinishDialog(dataRepository.getErrorMsg(res));
                        }
                      });

      // The second listener saves a decoded value, opens BizChangeInfoActivity and finishes.
      View.OnClickListener cancelClickListener =
          v -> {
            prefStore.setSavedValue(
                StringDecoder.decode(-1915983936, 500524752, -1870255499, 863864346, new byte[0],
                    false));
            startActivity(new Intent(this, BizChangeInfoActivity.class));
            finish();
          };

      int messageRes =
          Integer.parseInt(StringDecoder.decode(2068625179, new byte[]{}, -312631613, false))
                  <= 2131821278
              ? R.string.biz_pw_ignore
              : R.string.biz_start_date_seleted;
      Object[] messageArgs =
          new Object[Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{},
              false)) > 0 ? 1 : 0];
      messageArgs[Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{},
          false)) > 1 ? 1 : 0] = expiredPwdPeriodResult;

      // Passes the title, both listeners, the formatted message and a button label. The final
      // argument is a decoded boolean.
      showCommonDialog(
          title,
          okClickListener,
          cancelClickListener,
          getString(messageRes, messageArgs),
          getString(
              Integer.parseInt(StringDecoder.decode(-1220737362, 1325656866, 834088196,
                  new byte[]{}, -465951, false)) <= 2131821277
                  ? R.string.biz_pw_change
                  : R.string.biz_pw_ignore),
          Integer.parseInt(StringDecoder.decode(1617811516, 374601164, new byte[]{}, false)) > 1);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Fetches main info with a decoded boolean argument. It finishes after success, after failure
   * and after an Exception in the handler. Only success saves the info and sets a result code.
   */
  private void getMainInfo() {
    LogUtil.info(
        tag, StringDecoder.decode(812108547, 1806871937, new byte[]{}, -1849016914, false));
    dataRepository
        .getMainInfo(
            Integer.parseInt(StringDecoder.decode(180234720, 1754043525, new byte[]{}, false)) > 0)
        .observe(
            this,
            response -> {
              try {
                if (response.isSuccess()) {
                  prefStore.saveMainInfo(response);
                  setResult(
                      Integer.parseInt(StringDecoder.decode(new byte[]{}, -1306958576, 1644497688,
                          -1786589724, false)) > -2 ? RESULT_OK : -2);
                }
                finish();
              } catch (Exception e) {
                finish();
              }
            });
  }

  /** Call api and then go main activity */
  final void postSendSdkHistory() {
    // Calls postSyncTx, then continues to goMainActivity whether the call fails or succeeds. The
    // stored label is cleared only when the result succeeds and reports a newly created
    // transaction, before goMainActivity reads it.
    dataRepository.postSyncTx(
        context,
        new TmoneyManager.Callback() {
          @Override
          public void onSuccess(TmoneyManager.CallbackResult bpAppGalvoVexResult) {
            // The callback result exposes LiveData, observed with this activity as lifecycle owner
            // so that the handler stops with the activity.
            bpAppGalvoVexResult
                .asLiveData()
                .observe(
                    BizLoginActivity.this,
                    result -> {
                      if (result.isSuccess() && result.getCreatedNewTx()) {
                        prefStore.clearStoredLabel();
                      }
                      goMainActivity();
                    });
          }

          @Override
          public void onFailure(Exception ex) {
            goMainActivity();
          }
        });
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable pass through without a throws clause, since T is
    // inferred as RuntimeException at each call site. The method never returns normally; its
    // return type only lets callers write throw rethrow(t) so the compiler sees every branch end.
    throw (T) thrown;
  }
}
