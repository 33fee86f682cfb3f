/*
 * Shows a bottom dialog for registering a payment method after asking the server which products
 * may be registered. onCreate reads a card number and two flags from the launching intent and gets
 * the CardDataManager, then calls MPZC3202, whose success callback builds the dialog, may hide its
 * phone bill option and shows it. The dialog's listener routes each button: card registration runs
 * local checks and possibly the MPZC1105 card list query before launching OCR through
 * activityResult, account registration opens PayAddAccountDialog, and phone bill asks for
 * confirmation before MPZC3604 opens the charge screen. The OCR result is copied into an intent
 * for PayMethodAddCardActivity, and each try block rethrows any Throwable unchanged through
 * sneakyThrow.
 */
package com.garsato.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1105Response;
import com.garsato.sslio.dto.response.PayMPZC3202Response;
import com.garsato.sslio.dto.response.PayMPZC3604Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1105Instance;
import com.garsato.sslio.instance.PayMPZC3202Instance;
import com.garsato.sslio.instance.PayMPZC3604Instance;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.ocr.PayOCRActivity;
import com.garsato.svc.paymethod.PayMethodAddCardActivity;

import unnamed.LogWriter;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.CardDataManager;
import unnamed.StringDecoder;

/**
 * 결제수단 등록 BottomDialog 화면 Activity
 *
 */
public class PayMethodConnectionBottomDialogActivity extends PayBaseActivity {
   /**
    * Holds the runtime simple class name and is used as the tag for every LogWriter call in this
    * activity.
    */
   public final String logTag = getClass().getSimpleName();

   /**
    * Set only in the MPZC3202 success callback, and the dialog that calls the listener is built
    * right after it. The listener reads its chkCrdYn, acntYn and phoneYn flags to decide each
    * button.
    */
   public PayMPZC3202Response m3202Response; //등록 가능 상품 조회
   /**
    * Built only after a successful MPZC3202 query, so it stays null if the query fails or has not
    * answered yet. onBackPressed and onDestroy both check for null for that reason.
    */
   public PayMethodConnectionBottomDialog connectionBottomDialog;

   /**
    * Assigned in onCreate before MPZC3202 runs. It supplies the keys passed to IS_CARD_VALID
    * checks and the default card key sent with MPZC1105.
    */
   public CardDataManager mVCardData;
   /**
    * Starts as a decoded constant. onCreate overwrites it with a string extra whenever the
    * activity has an intent. It is the second argument of every IS_CARD_VALID check in this class.
    */
   public String mCardNum = StringDecoder.decodeString(377856340, 411000727, 116010921, new byte[0], 6884620, false);
   /**
    * Read from the intent in onCreate. When the card check in the CARD branch passes, true ends in
    * an error dialog and false continues to checkCardCdList.
    */
   public boolean mIsExistCredit = false;
   /**
    * Read from the intent in onCreate and passed only to the dialog constructor.
    */
   public boolean mPlatePassCardYn = false;

   /**
    * Queries the products that may be registered and turns the response into the dialog. On error
    * only the finish dialog with errorMsg is shown and no bottom dialog is created. Called once,
    * at the end of onCreate.
    */
   private void MPZC3202() {
      // 등록 가능한 상품정보 가져오기
      PayMPZC3202Instance actionMPZC3202 = new PayMPZC3202Instance(this, new PayAPIInstance.OnPayApiListener() {
         @Override
         public void onPayAPIError(String code, String msg, String errorMsg) {
            // No dialog exists on this path, so onBackPressed falls through to the default
            // behaviour.
            showPayFinishDialog(errorMsg);
         }

         @Override
         public void onPayAPISuccess(PayCommonResponse responseBody) {
            try {
               // Kept in a field because the button listener reads it later, after this callback
               // has returned.
               m3202Response = (PayMPZC3202Response) responseBody;

               // Created here rather than in onCreate, so the dialog can only appear once the
               // query has succeeded. It receives the shared listener and the plate-pass flag read
               // in onCreate.
               connectionBottomDialog = new PayMethodConnectionBottomDialog(appContext, listener, mPlatePassCardYn);

               //등록 가능한 결제 수단 버튼 처리
               Object[] creditArgs = new Object[Integer.parseInt(StringDecoder.decodeString(862168139, -119423552,
                     -1066955121, new byte[]{}, -69873035, false)) > 3 ? 3 : 2];
               // The array length and the slot of each argument come from decoded numbers compared
               // against fixed thresholds. The credit card key and mCardNum are placed in it for
               // the IS_CARD_VALID check that follows.
               creditArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1960439080, -707550672, false)) > 1 ? 1 : 0]
                     = mVCardData.getCreditCardKey();
               creditArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 930198202, 849606508, 894712854,
                     828469187, false)) > 0 ? 1 : 0] = mCardNum;
               // Three checks run in order: credit card key, then the GalvoVex type key, then the
               // phone bill key, each against mCardNum. The first one that passes hides the phone
               // bill button and the later checks are skipped. If none passes, the button keeps
               // the dialog's own default visibility.
               if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_CARD_VALID, creditArgs)) {
                  connectionBottomDialog.setPhoneBillVisibility(View.GONE);
               } else {
                  // Reached only when the credit card check failed. The argument array is built
                  // the same way, with the GalvoVex type key in place of the credit card key.
                  Object[] bizArgs = new Object[Integer.parseInt(StringDecoder.decodeString(862168139, -119423552,
                        -1066955121, new byte[]{}, -69873035, false)) > 3 ? 3 : 2];
                  bizArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1960439080, -707550672, false)) > 1 ? 1 : 0]
                        = mVCardData.getGalvoVexTypeKey();
                  bizArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 930198202, 849606508, 894712854,
                        828469187, false)) > 0 ? 1 : 0] = mCardNum;
                  if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_CARD_VALID, bizArgs)) {
                     connectionBottomDialog.setPhoneBillVisibility(View.GONE);
                  } else {
                     // Last of the three checks, using the phone bill key. A failure here leaves
                     // the visibility untouched.
                     Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decodeString(862168139, -119423552,
                           -1066955121, new byte[]{}, -69873035, false)) > 3 ? 3 : 2];
                     phoneArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1960439080, -707550672, false)) > 1 ? 1 : 0]
                           = mVCardData.getPhoneBillKey();
                     phoneArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{}, 930198202, 849606508, 894712854,
                           828469187, false)) > 0 ? 1 : 0] = mCardNum;
                     if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_CARD_VALID, phoneArgs)) {
                        connectionBottomDialog.setPhoneBillVisibility(View.GONE);
                     }
                  }
               }

               // Cancelling the dialog finishes the activity, so the user is not left on an empty
               // host screen.
               connectionBottomDialog.setOnCancelListener(dialog -> finish());
               // Dialog.show must run on the UI thread, and this code does not fix which thread
               // delivers the callback, so the call is posted there.
               runOnUiThread(() -> connectionBottomDialog.show());
            } catch (Throwable throwable) {
               // sneakyThrow lets checked exceptions from the dispatcher calls leave a callback
               // whose signature declares none.
               throw sneakyThrow(throwable);
            }
         }
      });

      // Starts the request. All further work happens in the two callbacks above.
      actionMPZC3202.execute();
   }

   /**
    * 결제수단 등록 버튼 리스너
    */
   public PayMethodConnectionBottomDialog.PayMethodConnectionBottomDialogListener listener
      = selectButton -> {
      try {
         // Handles the four button kinds the dialog reports. A value matching no case does nothing
         // and leaves the dialog as it is.
         switch (selectButton) {
            case CARD:      //카드등록
               // CARD first checks the GalvoVex type key against mCardNum. As elsewhere, the array
               // size and slots come from decoded comparisons.
               Object[] cardArgs = new Object[Integer.parseInt(StringDecoder.decodeData(122460892, -2110848098,
                     -1757307527, -1823479381, new byte[]{-114}, false)) > 3 ? 3 : 2];
               cardArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
                     1538661750, false)) > 1 ? 1 : 0] = mVCardData.getGalvoVexTypeKey();
               cardArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815, false)) > 0 ? 1 : 0]
                     = mCardNum;
               // When the check passes, mIsExistCredit chooses between an error dialog and the
               // card list query. When it fails, the server's chkCrdYn flag chooses between
               // launching OCR and an error dialog.
               if ((Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_CARD_VALID, cardArgs)) {
                  if (mIsExistCredit) {
                     // The string resource shown is picked by comparing a decoded number with a
                     // fixed threshold, and is then resolved with getString.
                     showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeText(845622265, new byte[]{},
                           947819926, 1591074463, 1239299822, false)) > 2131823576
                           ? R.string.pay_method_passcard_add_checkcard_error : R.string.pay_method_list_title));
                  } else {
                     // Continues with the MPZC1105 query, which decides whether OCR may be opened.
                     checkCardCdList();
                  }
               } else {
                  // isYes comes from the base class and is applied to the server flag that allows
                  // card registration.
                  if (isYes(m3202Response.resbody.chkCrdYn)) {
                     Intent ocrIntent = new Intent(appContext, PayOCRActivity.class);
                     Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836,
                           1585324815, false)) > 0 ? 1 : 0];
                     launchArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
                           2109168195, 1538661750, false)) > 1 ? 1 : 0] = ocrIntent;
                     // Launched through the activityResult launcher rather than startActivity, so
                     // the OCR result comes back to the callback that forwards it to the add-card
                     // screen.
                     OperationDispatcher.invoke(this.activityResult, OperationDispatcher.LAUNCH, launchArgs);
                  } else {
                     showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeConstant(267302810, -1376037481,
                           new byte[]{}, -437961310, -616232846, false)) > 2131823527
                           ? R.string.pay_method_acct_add_label_request_ars_back
                           : R.string.pay_method_acct_add_checkcard_error));
                  }
               }
               break;
            case ACCOUNT:   //계좌등록
               // ACCOUNT is gated on acntYn. On success the activity finishes right after starting
               // PayAddAccountDialog, so this screen drops out of the back stack.
               if (isYes(m3202Response.resbody.acntYn)) {
                  startActivity(new Intent(getApplicationContext(), PayAddAccountDialog.class));
                  finish();
               } else {
                  showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decodeValue(-426758704, new byte[]{},
                        -171097465, 1735822773, false)) > 2131823524
                        ? R.string.pay_method_acct_add_acnt_error : R.string.pay_method_acct_add4_noti_3));
               }
               break;
            case PHONEBILL:      //휴대폰결제 등록
               if (isYes(m3202Response.resbody.phoneYn)) {
                  // Opens a confirmation dialog with two handlers: the first finishes this
                  // activity and the second calls MPZC3604. Its title and first label resources
                  // are each chosen by a decoded comparison against a threshold.
                  showPayDialog(Integer.parseInt(StringDecoder.decodeToken(296063299, -1417613775, 262627871,
                        new byte[]{}, false)) > 2131823581
                        ? R.string.pay_method_phone_bill_add_title : R.string.pay_method_phone_bill_add_charge
                     , (view) -> finish(), (view) -> MPZC3604()
                     , Integer.parseInt(StringDecoder.decodeString(1382031064, -2000147204, -49838163,
                        new byte[]{}, 15838089, false)) > 2131823579
                        ? R.string.pay_method_phone_bill_add_after : R.string.pay_method_phone_bill2
                     , R.string.pay_method_phone_bill_add_charge, false);
               } else {
                  // Shown when the server does not allow phone bill registration.
                  showPayFinishDialog(getString(R.string.pay_method_acct_add_phonebill_error));
               }
               break;
            case CLOSE:
               // CLOSE only finishes the activity. No server call is made.
               finish();
               break;
         }
      } catch (Throwable throwable) {
         // Rethrows anything from the dispatcher calls unchanged, including checked exceptions the
         // lambda could not otherwise throw.
         throw sneakyThrow(throwable);
      }
   };

   /**
    * 휴대폰 결제 충전 화면으로 이동
    */
   private void MPZC3604() {
      // The loading indicator is shown before the request. Both callbacks hide it before showing
      // anything else, so it never stays up over a result.
      showPayLoading();
      // Requests the data the charge screen needs. Success opens PayChargeActivity with three
      // extras; failure logs the codes and shows errorMsg.
      PayMPZC3604Instance actionMPZC3604 = new PayMPZC3604Instance(appContext, new PayAPIInstance.OnPayApiListener() {
         @Override
         public void onPayAPIError(String code, String msg, String errorMsg) {
            try {
               hidePayLoading();

               // 오류 로그 문자열 조립
               StringBuilder builder = new StringBuilder();
               // The log line is built as a decoded fragment, code, a second fragment, msg, a
               // third fragment and errorMsg. Each piece goes through APPEND_STRING with its own
               // argument array.
               String part = StringDecoder.decodeChars(-782659503, -172881292, new byte[]{}, false);
               Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791,
                     new byte[]{}, 420712339, -828716610, false)) > 0 ? 1 : 0];
               partArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793, new byte[]{},
                     false)) > 1 ? 1 : 0] = part;
               // The builder is reassigned from the dispatcher's return value, so the next append
               // continues on whatever object the dispatcher returned.
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, partArgs);

               Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791,
                     new byte[]{}, 420712339, -828716610, false)) > 0 ? 1 : 0];
               codeArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793, new byte[]{},
                     false)) > 1 ? 1 : 0] = code;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, codeArgs);

               part = StringDecoder.decodeEntry(141359907, -1442093413, new byte[]{}, -1376547179, false);
               Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791,
                     new byte[]{}, 420712339, -828716610, false)) > 0 ? 1 : 0];
               separatorArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793,
                     new byte[]{}, false)) > 1 ? 1 : 0] = part;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     separatorArgs);

               Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791,
                     new byte[]{}, 420712339, -828716610, false)) > 0 ? 1 : 0];
               msgArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793, new byte[]{},
                     false)) > 1 ? 1 : 0] = msg;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, msgArgs);

               part = StringDecoder.decodeToken(-95463573, -393559324, 244497304, new byte[]{}, false);
               Object[] lastSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-1348016957,
                     1224406791, new byte[]{}, 420712339, -828716610, false)) > 0 ? 1 : 0];
               lastSeparatorArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793,
                     new byte[]{}, false)) > 1 ? 1 : 0] = part;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     lastSeparatorArgs);
               // The final piece is passed in an inline array instead of one built from decoded
               // sizes.
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     new Object[]{errorMsg});

               // The message is logged before the finish dialog, so the log still has it even if
               // the dialog closes the activity.
               LogWriter.log(logTag,
                     (String) OperationDispatcher.invoke(builder, OperationDispatcher.TO_STRING, new Object[0]));
               showPayFinishDialog(errorMsg);
            } catch (Throwable throwable) {
               throw sneakyThrow(throwable);
            }
         }

         @Override
         public void onPayAPISuccess(PayCommonResponse responseBody) {
            try {
               // Logs a decoded marker on success before anything else.
               LogWriter.log(logTag, StringDecoder.decodeString(738521872, -1657377253, 1969485084, new byte[]{},
                     -728007190, false));
               hidePayLoading();

               // The cast assumes this listener is attached only to the MPZC3604 request, as it is
               // here.
               final PayMPZC3604Response res = (PayMPZC3604Response)responseBody;

               Intent intent = new Intent(appContext, PayChargeActivity.class);

               // First extra: a boolean under a decoded key, whose value is itself the result of a
               // decoded comparison against zero.
               String key = StringDecoder.decodeToken(385860903, 1820778536, -793027554, new byte[]{}, false);
               boolean flag = Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791, new byte[]{},
                     420712339, -828716610, false)) > 0;
               Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1649175483, 1945466030,
                     66131466, new byte[]{}, -1248412887, false)) > 1 ? 2 : 1];
               flagArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793, new byte[]{},
                     false)) > 1 ? 1 : 0] = key;
               flagArgs[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791, new byte[]{}, 420712339,
                     -828716610, false)) > 0 ? 1 : 0] = flag;
               OperationDispatcher.invoke(intent, OperationDispatcher.PUT_BOOLEAN_EXTRA, flagArgs);

               key = StringDecoder.decodeChars(-1710091310, 1831650441, new byte[]{}, false);
               // The tlcmCd from the response is copied into a string extra under a decoded key.
               String tlcmCd = res.resbody.tlcmCd;
               Object[] tlcmCdArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1649175483, 1945466030,
                     66131466, new byte[]{}, -1248412887, false)) > 3 ? 3 : 2];
               tlcmCdArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793, new byte[]{},
                     false)) > 1 ? 1 : 0] = key;
               tlcmCdArgs[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791, new byte[]{}, 420712339,
                     -828716610, false)) > 0 ? 1 : 0] = tlcmCd;
               OperationDispatcher.invoke(intent, OperationDispatcher.PUT_STRING_EXTRA, tlcmCdArgs);

               key = StringDecoder.decodeChars(414397581, 1628132523, new byte[]{}, false);
               // The phonebillCmrt from the response is copied the same way under another decoded
               // key.
               String phonebillCmrt = res.resbody.phonebillCmrt;
               Object[] cmrtArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1649175483, 1945466030,
                     66131466, new byte[]{}, -1248412887, false)) > 3 ? 3 : 2];
               cmrtArgs[Integer.parseInt(StringDecoder.decodeToken(-1851050594, -2091642482, -885365793, new byte[]{},
                     false)) > 1 ? 1 : 0] = key;
               cmrtArgs[Integer.parseInt(StringDecoder.decodeConstant(-1348016957, 1224406791, new byte[]{}, 420712339,
                     -828716610, false)) > 0 ? 1 : 0] = phonebillCmrt;
               OperationDispatcher.invoke(intent, OperationDispatcher.PUT_STRING_EXTRA, cmrtArgs);

               // Finishing right after starting the charge screen removes this screen from the
               // back stack, so pressing back does not return here.
               startActivity(intent);
               finish();
            } catch (Throwable throwable) {
               throw sneakyThrow(throwable);
            }
         }
      });

      actionMPZC3604.execute();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         // Only logs requestCode and resultCode. The OCR result is handled by the activityResult
         // launcher, not by this method.
         super.onActivityResult(requestCode, resultCode, data);

         // requestCode, resultCode 로그
         StringBuilder builder = new StringBuilder();
         String part = StringDecoder.decodeChars(586692506, -1216643231, new byte[]{}, false);
         Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815,
               false)) > 0 ? 1 : 0];
         partArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
               1538661750, false)) > 1 ? 1 : 0] = part;
         builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, partArgs);

         Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815,
               false)) > 0 ? 1 : 0];
         requestArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
               1538661750, false)) > 1 ? 1 : 0] = requestCode;
         // APPEND_INT is used for the integer codes. The decoded text fragments go through
         // APPEND_STRING.
         builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_INT, requestArgs);

         part = StringDecoder.decodeText(642000378, new byte[]{}, -2097100087, 1994763971, 1641678400, false);
         Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815,
               false)) > 0 ? 1 : 0];
         separatorArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
               1538661750, false)) > 1 ? 1 : 0] = part;
         builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, separatorArgs);

         Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815,
               false)) > 0 ? 1 : 0];
         resultArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
               1538661750, false)) > 1 ? 1 : 0] = resultCode;
         builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_INT, resultArgs);

         // The string is built as a decoded fragment, requestCode, a second decoded fragment and
         // resultCode, and is then written with the class tag.
         LogWriter.log(logTag, (String) OperationDispatcher.invoke(builder, OperationDispatcher.TO_STRING,
               new Object[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
               2109168195, 1538661750, false)) > 1 ? 1 : 0]));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void onBackPressed() {
      // While the bottom dialog is showing, the back key is ignored here and left to the dialog.
      // When the dialog is null, because the query has not succeeded, the default behaviour
      // applies.
      if (connectionBottomDialog != null) {
         if (!connectionBottomDialog.isShowing()) {
            super.onBackPressed();
         }
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);

         // Logs a decoded marker at creation.
         LogWriter.log(logTag, StringDecoder.decodeValue(-1087998213, new byte[]{}, 1213239307, -547815386, false));
         // The window feature id passed here is chosen by a decoded comparison.
         requestWindowFeature(Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815, false)) > 0
               ? 1 : 0);

         // Must be set before MPZC3202 runs, because its success callback reads card keys from it.
         mVCardData = CardDataManager.getInstance(this);

         // Extras are read only when an intent exists. Otherwise mCardNum, mIsExistCredit and
         // mPlatePassCardYn keep their field initial values.
         if (getIntent() != null) {
            String key = StringDecoder.decode(new byte[]{}, -603005958, -1546053756, false);
            Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836,
                  1585324815, false)) > 0 ? 1 : 0];
            cardNumArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
                  1538661750, false)) > 1 ? 1 : 0] = key;
            // Overwrites the decoded initial value of mCardNum with the string extra stored under
            // a decoded key.
            mCardNum = (String) OperationDispatcher.invoke(getIntent(), OperationDispatcher.GET_STRING_EXTRA,
                  cardNumArgs);

            key = StringDecoder.decodeText(-1702898566, new byte[]{}, -1990311729, -668943265, -340670298, false);
            // The default used when the extra is missing is the result of a decoded comparison,
            // not a literal.
            boolean defaultValue = Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
                  2109168195, 1538661750, false)) > 1;
            Object[] creditArgs = new Object[Integer.parseInt(StringDecoder.decodeData(122460892, -2110848098,
                  -1757307527, -1823479381, new byte[]{-114}, false)) > 3 ? 3 : 2];
            creditArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
                  1538661750, false)) > 1 ? 1 : 0] = key;
            creditArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815, false)) > 0 ? 1 : 0]
                  = defaultValue;
            // Fills mIsExistCredit, which the CARD branch of the listener checks later.
            mIsExistCredit = (Boolean) OperationDispatcher.invoke(getIntent(), OperationDispatcher.GET_BOOLEAN_EXTRA,
                  creditArgs);

            key = StringDecoder.decodeString(1345062891, 717146514, 287494309, new byte[]{}, 1245617720, false);
            defaultValue = Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
                  2109168195, 1538661750, false)) > 1;
            Object[] plateArgs = new Object[Integer.parseInt(StringDecoder.decodeData(122460892, -2110848098,
                  -1757307527, -1823479381, new byte[]{-114}, false)) > 3 ? 3 : 2];
            plateArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
                  1538661750, false)) > 1 ? 1 : 0] = key;
            plateArgs[1] = defaultValue;
            // Fills mPlatePassCardYn, which is passed to the dialog constructor in MPZC3202.
            mPlatePassCardYn = (Boolean) OperationDispatcher.invoke(getIntent(), OperationDispatcher.GET_BOOLEAN_EXTRA,
                  plateArgs);
         }

         // Called last, after every field the success callback reads has been set.
         MPZC3202();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The dialog is dismissed when the activity goes away so its window does not outlive the
      // activity. The field is then cleared so later checks see null.
      if (connectionBottomDialog != null) {
         connectionBottomDialog.dismiss();
         connectionBottomDialog = null;
      }
   }

   /**
    * OCR 화면 결과를 카드 등록 화면으로 전달
    */
   public ActivityResultLauncher<Intent> activityResult = registerForActivityResult(new
         ActivityResultContracts.StartActivityForResult(), result -> {
      // Registered while the activity object is being constructed, which registerForActivityResult
      // permits before onCreate. It is launched from the CARD branch and from checkCardCdList.
      try {
         // The result code is read through a dispatcher call instead of calling getResultCode
         // directly.
         int resultCode = (Integer) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.GET_RESULT_CODE,
               new Object[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
               2109168195, 1538661750, false)) > 1 ? 1 : 0]);
         // The code is compared with a value chosen by a decoded comparison. Only a match leads to
         // the add-card screen, and any other code still reaches finish below.
         if (resultCode == (Integer.parseInt(StringDecoder.decodeText(-136239421, new byte[]{}, 1541300036, 27625058,
               -65177028, false)) > -2 ? -1 : -2)) {
            Intent addCardIntent = new Intent(appContext, PayMethodAddCardActivity.class);

            // OCR 결과 데이터 전달
            if (OperationDispatcher.invoke(result, OperationDispatcher.GET_DATA,
                  new Object[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
                  2109168195, 1538661750, false)) > 1 ? 1 : 0]) != null) {
               String key = StringDecoder.decodeString(-499794494, -1295527787, 2140155756, new byte[]{}, 1586059167,
                     false);
               Intent data = (Intent) OperationDispatcher.invoke(result, OperationDispatcher.GET_DATA,
                     new Object[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
                     2109168195, 1538661750, false)) > 1 ? 1 : 0]);
               String dataKey = StringDecoder.decodeString(-499794494, -1295527787, 2140155756, new byte[]{},
                     1586059167, false);
               Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815,
                     false)) > 0 ? 1 : 0];
               getArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
                     1538661750, false)) > 1 ? 1 : 0] = dataKey;
               // The char array extra is read from the OCR data and stored on the add-card intent.
               // key and dataKey are decoded from identical arguments, so the value is read and
               // written under the same name.
               char[] chars = (char[]) MethodDispatcher2.invoke(data, MethodDispatcher2.GET_CHAR_ARRAY_EXTRA, getArgs);
               Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeData(122460892, -2110848098,
                     -1757307527, -1823479381, new byte[]{-114}, false)) > 1 ? 2 : 1];
               putArgs[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504, 2109168195,
                     1538661750, false)) > 1 ? 1 : 0] = key;
               putArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -34422836, 1585324815, false)) > 0 ? 1 : 0]
                     = chars;
               MethodDispatcher2.invoke(addCardIntent, MethodDispatcher2.PUT_CHAR_ARRAY_EXTRA, putArgs);

               // Two further string extras are copied into the add-card intent, each under a
               // decoded key and each taken from the result's data intent.
               Object[] secondArgs = new Object[2];
               secondArgs[0] = StringDecoder.decodeLiteral(new byte[]{}, 325550455, 2131107854, 1674636964, 761011184,
                     false);
               Intent secondData = (Intent) OperationDispatcher.invoke(result, OperationDispatcher.GET_DATA,
                     new Object[Integer.parseInt(StringDecoder.decodeText(-1988140167, new byte[]{}, -1883128504,
                     2109168195, 1538661750, false)) > 1 ? 1 : 0]);
               secondArgs[1] = (String) OperationDispatcher.invoke(secondData, OperationDispatcher.GET_STRING_EXTRA,
                     new Object[0]);
               OperationDispatcher.invoke(addCardIntent, OperationDispatcher.PUT_STRING_EXTRA, secondArgs);

               Object[] thirdArgs = new Object[2];
               thirdArgs[0] = StringDecoder.decodeConstant(1224359588, -1652137424, new byte[]{}, 872332823, 86294071,
                     false);
               Intent thirdData = (Intent) OperationDispatcher.invoke(result, OperationDispatcher.GET_DATA,
                     new Object[0]);
               thirdArgs[1] = (String) OperationDispatcher.invoke(thirdData, OperationDispatcher.GET_STRING_EXTRA,
                     new Object[0]);
               OperationDispatcher.invoke(addCardIntent, OperationDispatcher.PUT_STRING_EXTRA, thirdArgs);
            }

            // The add-card screen also receives the outcome of the same GalvoVex type key check
            // used in the CARD branch, as a boolean under a decoded key.
            Object[] validArgs = new Object[2];
            validArgs[0] = StringDecoder.decodeEntry(-1896336789, 12939545, new byte[]{}, -1296880044, false);
            boolean cardValid = (Boolean) OperationDispatcher.invoke(null, OperationDispatcher.IS_CARD_VALID,
                  new Object[]{mVCardData.getGalvoVexTypeKey(), mCardNum});
            validArgs[1] = cardValid;
            OperationDispatcher.invoke(addCardIntent, OperationDispatcher.PUT_BOOLEAN_EXTRA, validArgs);
            startActivity(addCardIntent);

         }
         // Runs whatever the result code is, so this dialog activity always closes after OCR
         // returns.
         finish();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   });

   /**
    * 카드 목록 조회 후 OCR 화면 이동 여부 결정
    */
   private void checkCardCdList() {
      // Shows loading, then asks MPZC1105 for the card list tied to the default card key. A
      // non-empty list opens OCR through activityResult; an empty list shows an error message.
      showPayLoading();

      PayMPZC1105Instance action = new PayMPZC1105Instance(appContext, new PayAPIInstance.OnPayApiListener() {
         @Override
         public void onPayAPIError(String code, String msg, String errorMsg) {
            try {
               // 오류 로그 문자열 조립
               StringBuilder builder = new StringBuilder();
               // The error log is built from the same pattern as in MPZC3604. Here, however,
               // loading is hidden only after the log is written.
               String part = StringDecoder.decodeValue(-877945312, new byte[]{}, 1909012838, -299636991, false);
               Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                     -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               partArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658, 514479520,
                     false)) > 1 ? 1 : 0] = part;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, partArgs);

               Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                     -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               codeArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658, 514479520,
                     false)) > 1 ? 1 : 0] = code;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, codeArgs);

               part = StringDecoder.decodeEntry(879906286, 970217957, new byte[]{}, 1559160634, false);
               Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                     -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               separatorArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658,
                     514479520, false)) > 1 ? 1 : 0] = part;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     separatorArgs);

               Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                     -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               msgArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658, 514479520,
                     false)) > 1 ? 1 : 0] = msg;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, msgArgs);

               part = StringDecoder.decodeToken(1735354200, -745308748, -40567713, new byte[]{}, false);
               Object[] lastSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110,
                     new byte[]{}, -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               lastSeparatorArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658,
                     514479520, false)) > 1 ? 1 : 0] = part;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     lastSeparatorArgs);
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     new Object[]{errorMsg});

               LogWriter.log(logTag,
                     (String) OperationDispatcher.invoke(builder, OperationDispatcher.TO_STRING, new Object[0]));
               hidePayLoading();
               showPayFinishDialog(errorMsg);
            } catch (Throwable throwable) {
               throw sneakyThrow(throwable);
            }
         }

         @Override
         public void onPayAPISuccess(PayCommonResponse responseBody) {
            try {
               // Loading is hidden first, so the OCR screen or error dialog does not appear under
               // the indicator.
               hidePayLoading();

               PayMPZC1105Response res = (PayMPZC1105Response) responseBody;

               StringBuilder builder = new StringBuilder();
               // Logs a decoded fragment followed by the response's serviceId.
               String part = StringDecoder.decodeToken(-1115591417, -65028978, 763135856, new byte[]{}, false);
               Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                     -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               partArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658, 514479520,
                     false)) > 1 ? 1 : 0] = part;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING, partArgs);

               String serviceId = res.serviceId;
               Object[] serviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                     -1124145647, 1761240985, false)) > 0 ? 1 : 0];
               serviceIdArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658,
                     514479520, false)) > 1 ? 1 : 0] = serviceId;
               builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.APPEND_STRING,
                     serviceIdArgs);
               LogWriter.log(logTag, (String) OperationDispatcher.invoke(builder, OperationDispatcher.TO_STRING,
                     new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658,
                     514479520, false)) > 1 ? 1 : 0]));

               // The list size is read through a dispatcher call. Any size above zero opens OCR;
               // zero falls through to the error message.
               if ((Integer) OperationDispatcher.invoke(res.resbody.chcrList, OperationDispatcher.SIZE,
                     new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658,
                     514479520, false)) > 1 ? 1 : 0]) > 0) {
                  Intent ocrIntent = new Intent(appContext, PayOCRActivity.class);
                  Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110, new byte[]{},
                        -1124145647, 1761240985, false)) > 0 ? 1 : 0];
                  launchArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{18}, 944748363, -2061180658,
                        514479520, false)) > 1 ? 1 : 0] = ocrIntent;
                  OperationDispatcher.invoke(activityResult, OperationDispatcher.LAUNCH, launchArgs);
               } else {
                  // The message resource is picked by a decoded comparison and then resolved
                  // through GET_STRING on appContext before it is shown.
                  int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1155130159, 307142564, false))
                        <= 2131823628 ? R.string.pay_msg_error_dialog_check : R.string.pay_msg_error_method_limit;
                  Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1023343110,
                        new byte[]{}, -1124145647, 1761240985, false)) > 0 ? 1 : 0];
                  messageArgs[0] = messageId;
                  showPayFinishDialog((String) OperationDispatcher.invoke(appContext, OperationDispatcher.GET_STRING,
                        messageArgs));
               }
            } catch (Throwable throwable) {
               throw sneakyThrow(throwable);
            }
         }
      });

      // The default card key from CardDataManager is the only argument sent with this request.
      action.execute(mVCardData.getDefaultCardKey());
   }

   // 간접 호출에서 발생한 예외를 검사 예외 여부와 관계없이 그대로 다시 던짐
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is, and the
      // compiler does not require checked exceptions to be declared. The RuntimeException return
      // type lets callers write throw sneakyThrow(...) so the compiler treats that path as ended.
      // The method never returns normally.
      throw (T) thrown;
   }
}
