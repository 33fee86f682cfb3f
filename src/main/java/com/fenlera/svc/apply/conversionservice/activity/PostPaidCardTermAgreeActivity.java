/*
 * Shows the conversion-service terms screen for a postpaid card and moves the user on to
 * LoadPostpaidCardInputActivity. onCreate reads a CardGroup, a selected index and an agreed flag
 * from the launching Intent, wires the views and seeds the agree checkbox from that flag. Clicks
 * arrive in onClick. The back button and the system back key both go through onBackPressed, which
 * reopens the input screen with the card group and index. The agree button does the same and adds
 * a boolean extra of true, but only when the checkbox is checked. Each override wraps its body so
 * that any throwable leaves through rethrow unchanged.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.CodeDispatcher;
import unnamed.LogWriter;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * 후불교통카드 약관 동의
 */
public class PostPaidCardTermAgreeActivity extends TmoneyActivity implements OnClickListener {
  public final String TAG = getClass().getSimpleName();
  public TextView titleView;
  public ImageButton leftButton;
  /**
   * Card group read from the launching Intent in onCreate and handed on unchanged to
   * LoadPostpaidCardInputActivity by both onBackPressed and the agree path.
   */
  public CardGroup cardGroup;
  /**
   * Index read in onCreate, falling back to defaultIndex when the extra is missing; it is logged
   * there and forwarded unchanged on both exits.
   */
  public int selectedIndex;
  /**
   * Holds only the latest dialog from showErrorDialog; each call replaces the reference without
   * dismissing an earlier dialog.
   */
  public TmoneyDialog errorDialog;
  public Button agreeButton;
  public CheckBox agreeCheckBox;
  public TextView agreeTextView;
  /**
   * Initial checkbox state from the launching Intent. It is used once in onCreate to seed
   * agreeCheckBox, and later clicks do not update it.
   */
  public boolean agreed = false;

  private void showErrorDialog( String msg ) {
    OnClickListener onClickListener = new OnClickListener() {
      public void onClick( View v ) {
        // The listener runs only after the assignment below, so errorDialog then refers to a
        // dialog this method created; the null check covers a click when no dialog is recorded.
        if(errorDialog != null) {
          errorDialog.dismiss();
        }
      }
    };

    // The button label is either btn_check or btn_charge, chosen by parsing a decoded string as an
    // int and comparing it with a fixed constant; a non-numeric string makes Integer.parseInt
    // throw NumberFormatException.
    errorDialog = new TmoneyDialog(this, msg, onClickListener, getString(Integer.parseInt(StringDecoder.decodeString1(2079260500, -990146588, -723859401, -2130787824, new byte[] {}, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
    errorDialog.show();
  }

  /**
   * Logs the request and result codes. When a child returns 2 for the expected request code, it
   * reports result 2 to this screen's own caller and closes, so the flow unwinds through this
   * screen too.
   */
  @Override
  public void onActivityResult( int requestCode, int resultCode, Intent data ) {
    try {
      super.onActivityResult(requestCode, resultCode, data);

      // The log text is built as label, request code, label, result code. Each piece is appended
      // through OperationInvoker with an argument array whose length and slot come from decoded
      // comparisons; these must agree, or the store throws ArrayIndexOutOfBoundsException.
      StringBuilder builder = new StringBuilder();
      String requestLabel = StringDecoder.decodeString2(518575465, 530691322, -971797475, new byte[] {}, false);
      Object[] requestLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
      requestLabelArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = requestLabel;
      // The returned object is cast back to StringBuilder and reassigned, so each append continues
      // on whatever instance OperationInvoker hands back.
      builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, requestLabelArgs);

      Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
      requestCodeArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = requestCode;
      builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_VALUE_ID, requestCodeArgs);

      String resultLabel = StringDecoder.decodeString4(2124432401, new byte[] {}, 1852465023, false);
      Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
      resultLabelArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = resultLabel;
      builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_METHOD_ID, resultLabelArgs);

      Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
      resultCodeArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = resultCode;
      builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_VALUE_ID, resultCodeArgs);

      LogWriter.write(TAG, (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0]));

      // The expected request code is 1 or 0, decided by the same decoded comparison that sizes the
      // argument arrays. Any other request code, or a result other than 2, leaves the screen open.
      if(requestCode == (Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0) && resultCode == 2) {
        setResult(2);
        finish();
      }
    } catch (Throwable thrown) {
      // Checked and unchecked throwables alike pass through rethrow unchanged; the throw keyword
      // only satisfies the compiler, since rethrow never returns normally.
      throw rethrow(thrown);
    }
  }

  /**
   * Rather than just closing, back reopens LoadPostpaidCardInputActivity with the card group and
   * index this screen received, then finishes this screen.
   */
  @Override
  public void onBackPressed() {
    try {
      Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);

      // Same decoder call and arguments as the key onCreate uses to read the card group, and as
      // the key the agree path writes it under.
      String cardGroupKey = StringDecoder.decodeString5(new byte[] {}, 1958095538, 1352704408, false);
      // The array holds the key and the card group. Its length and both slots come from decoded
      // comparisons, which must give two distinct slots, or one value overwrites the other.
      Object[] cardGroupArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1428865501, 1742674640, new byte[] {-108}, 1641103252, 1122279414, false)) > 1 ? 2 : 1];
      cardGroupArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = cardGroupKey;
      cardGroupArgs[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0] = cardGroup;
      CodeDispatcher.dispatch(intent, CodeDispatcher.dispatchCode149, cardGroupArgs);

      // Same decoder call and arguments as the index key in onCreate and in the agree path.
      String indexKey = StringDecoder.decodeString7(-400142695, 88249720, new byte[] {}, 1043087457, false);
      Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1428865501, 1742674640, new byte[] {-108}, 1641103252, 1122279414, false)) <= 1 ? 1 : 2];
      indexArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = indexKey;
      indexArgs[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) <= 0 ? 0 : 1] = selectedIndex;
      OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_INT_EXTRA_ID, indexArgs);
      startActivity(intent);

      // The enter and exit animations are each picked from two anim resources by decoded
      // comparisons. The call follows startActivity and comes before finish, so it applies to this
      // transition.
      overridePendingTransition(Integer.parseInt(StringDecoder.decodeString8(-114222089, -414649808, new byte[] {}, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, Integer.parseInt(StringDecoder.decodeString9(new byte[] {}, -1804612661, -1299392701, 1173083357, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
      finish();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Handles the back button, the agreement text and the agree button. The agree-button test is a
   * separate if, so it is evaluated on every click after the first chain.
   */
  @Override
  public void onClick( View v ) {
    try {
      // The view id is fetched through OperationInvoker, cast to Integer and unboxed.
      int id = ((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0])).intValue();

      // Whether btn_left or btn_layout counts as back depends on a decoded comparison; onCreate
      // registers this listener on btn_left.
      if(id == (Integer.parseInt(StringDecoder.decodeString2(915981709, -1552283821, -2035180403, new byte[] {}, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
        // A tap on the agreement text (tv_agree2 or tv_afltstpl_agree) acts on the checkbox's
        // current state. The checked and unchecked branches each pass a boolean from a different
        // decoded comparison through dispatch code 146, the same call onCreate uses to apply
        // agreed.
        onBackPressed();
      } else if(id == (Integer.parseInt(StringDecoder.decodeString6(-850347841, new byte[] {}, 479035144, -187411807, 1741142367, false)) > 2131298936 ? R.id.tv_agree2 : R.id.tv_afltstpl_agree)) {
        if(((Boolean) OperationInvoker.invokeOperation(agreeCheckBox, OperationInvoker.IS_CHECKED_ID, new Object[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0])).booleanValue() == true) {
          boolean checked = Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1;
          Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
          checkedArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = checked;
          CodeDispatcher.dispatch(agreeCheckBox, CodeDispatcher.dispatchCode146, checkedArgs);
        } else {
          boolean checked = Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0;
          Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
          checkedArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = checked;
          CodeDispatcher.dispatch(agreeCheckBox, CodeDispatcher.dispatchCode146, checkedArgs);
        }
      }
      // Agreement is read from the checkbox at the moment of the tap, not from the agreed field.
      if(id == R.id.btn_agree) {
        if(((Boolean) OperationInvoker.invokeOperation(agreeCheckBox, OperationInvoker.IS_CHECKED_ID, new Object[0])).booleanValue() == true) {
          Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
          CodeDispatcher.dispatch(intent, CodeDispatcher.dispatchCode149, new Object[] {StringDecoder.decodeString5(new byte[] {}, 1958095538, 1352704408, false), cardGroup});
          OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_INT_EXTRA_ID, new Object[] {StringDecoder.decodeString7(-400142695, 88249720, new byte[] {}, 1043087457, false), selectedIndex});
          // Unlike the back path, this Intent also carries a boolean extra set to true. Its key
          // comes from a different decoder call than the one onCreate uses to read agreed.
          OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_BOOLEAN_EXTRA_ID, new Object[] {StringDecoder.decodeString4(31646824, new byte[] {}, 2120685858, false), true});
          startActivity(intent);

          overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
          finish();
        } else {
          // Without agreement the screen stays open and shows postpaid_service_use_common_msg_2 in
          // the error dialog.
          showErrorDialog(getString(R.string.postpaid_service_use_common_msg_2));
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  @Override
  public void onCreate( Bundle savedInstanceState ) {
    try {
      super.onCreate(savedInstanceState);
      // The layout is postpaid_service_use_activity or prepaid_conversion_apply_activity, picked
      // by a decoded comparison. The lookups below expect tv_title, btn_left, btn_agree, cb_agree2
      // and tv_agree2 in whichever layout is chosen.
      setContentView(Integer.parseInt(StringDecoder.decodeString6(-1986569495, new byte[] {}, -1630992990, 1456175847, -1702924963, false)) <= 2131493485 ? R.layout.postpaid_service_use_activity : R.layout.prepaid_conversion_apply_activity);

      Intent intent = getIntent();
      String cardGroupKey = StringDecoder.decodeString5(new byte[] {}, 1958095538, 1352704408, false);
      Object[] cardGroupArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0];
      cardGroupArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = cardGroupKey;
      // The card group comes back through OperationInvoker and is cast to CardGroup, so an extra
      // of another type would throw ClassCastException.
      cardGroup = (CardGroup) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_SERIALIZABLE_EXTRA_ID, cardGroupArgs);

      intent = getIntent();
      String indexKey = StringDecoder.decodeString7(-400142695, 88249720, new byte[] {}, 1043087457, false);
      // Fallback index used when the extra is missing: -1 or -2, depending on a decoded
      // comparison.
      int defaultIndex = Integer.parseInt(StringDecoder.decodeString9(new byte[] {}, -1888984018, 1130854298, -497798410, false)) > -2 ? -1 : -2;
      Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1428865501, 1742674640, new byte[] {-108}, 1641103252, 1122279414, false)) > 1 ? 2 : 1];
      indexArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = indexKey;
      indexArgs[Integer.parseInt(StringDecoder.decodeString3(33587797, 1354806960, new byte[] {97}, 1075447186, -367205381, false)) > 0 ? 1 : 0] = defaultIndex;
      selectedIndex = ((Integer) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_INT_EXTRA_ID, indexArgs)).intValue();

      intent = getIntent();
      String agreedKey = StringDecoder.decodeString8(1814455455, 2122552083, new byte[] {}, false);
      boolean defaultAgreed = Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1;
      Object[] agreedArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(-1428865501, 1742674640, new byte[] {-108}, 1641103252, 1122279414, false)) <= 1 ? 1 : 2];
      agreedArgs[Integer.parseInt(StringDecoder.decodeString3(1127703798, 1612626466, new byte[] {82}, 1970412373, -1234188621, false)) > 1 ? 1 : 0] = agreedKey;
      agreedArgs[1] = defaultAgreed;
      // Missing extras default to defaultAgreed, whose value comes from the same comparison that
      // picks the argument slots.
      agreed = ((Boolean) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_BOOLEAN_EXTRA_ID, agreedArgs)).booleanValue();

      // Runs after the extras are read, so the logged index already includes any fallback.
      StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[] {});
      builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_VALUE_ID, new Object[] {selectedIndex});
      LogWriter.write(TAG, (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_ID, new Object[0]));

      titleView = (TextView) findViewById(R.id.tv_title);
      OperationInvoker.invokeOperation(titleView, OperationInvoker.SET_TEXT_ID, new Object[] {R.string.category_conversion_service_use});

      leftButton = (ImageButton) findViewById(R.id.btn_left);
      // The left button and the agree button register this activity through two different
      // OperationInvoker ids. The agreement text registers it through ApiCallDispatcher2.
      OperationInvoker.invokeOperation(leftButton, OperationInvoker.SET_CLICK_LISTENER_ID, new Object[] {this});

      agreeButton = (Button) findViewById(R.id.btn_agree);
      agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree2);
      agreeTextView = (TextView) findViewById(R.id.tv_agree2);

      OperationInvoker.invokeOperation(agreeButton, OperationInvoker.SET_ON_CLICK_LISTENER_ID, new Object[] {this});
      ApiCallDispatcher2.dispatchCall(agreeTextView, ApiCallDispatcher2.TEXT_CLICK_LISTENER_ID, new Object[] {this});

      // Seeds the checkbox with the flag read above. No listener is registered on the checkbox
      // itself here.
      CodeDispatcher.dispatch(agreeCheckBox, CodeDispatcher.dispatchCode146, new Object[] {agreed});
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
    throw (T) thrown;
  }

}
