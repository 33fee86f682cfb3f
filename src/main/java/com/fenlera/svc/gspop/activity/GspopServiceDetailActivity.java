/*
 * Shows the member's affiliate card service details and lets the user revoke the service, cancel a
 * pending revocation, change the payment method, or open external pages. onCreate wires the views
 * and ends by requesting the card's join status. Each request method builds a callback object that
 * holds this activity, and those callbacks reach back in through the static call/get accessors to
 * refresh the screen with updateView or to show a result dialog. The shared confirmDialog field
 * works as a single slot: a show method builds a new dialog only while the field is null, so it
 * must be set back to null through setConfirmDialog before another dialog can appear. The progress
 * dialog is shown before every request and is exposed to the callbacks through getProgressDialog.
 */
package com.fenlera.svc.gspop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.CancelRevocationCallback;
import appiron.ChangePaymethodCallback;
import appiron.CheckAffiliateCardCallback;
import appiron.PaymethodItemClickListener;
import appiron.RevocationCancelCancelListener;
import appiron.RevocationCancelConfirmListener;
import appiron.RevocationCancelListener;
import appiron.RevocationConfirmListener;
import appiron.RevokeAffiliateCardCallback;
import appiron.ShowResultListener;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.soldarix.utils.helper.FormatHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.gspop.dialog.GspopPaymethodSingleChoiceDialog;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.MemoryCache;
import com.fenlera.view.TextViewFontChange;

import java.net.URLEncoder;

public class GspopServiceDetailActivity extends TmoneyActivity implements View.OnClickListener {

   /**
    * Log tag taken from the class's simple name and passed to each LogHelper call below.
    */
   private final String logTag = GspopServiceDetailActivity.class.getSimpleName();
   
   private TextView numberText;
   private TextView feeText;
   private TextView stateText;
   private TextView methodText;
   private TextView payDateText;
   private TextView joinDateText;
   private TextView description1Text;
   private TextView description2Text;
   private TextView titleText;
   
   private Button gspointButton;
   private Button conversionButton;
   private Button stateButton;
   private Button methodButton;
   private Button serviceDetailButton;
   private Button historyButton;
   private ImageButton leftButton;
   
   private ImageView barcodeImage;
   private TextView bottomTitleText;
   private ImageView stateIcon;
   
   /**
    * Holds the one confirmation or result dialog currently tracked by the activity, or null when
    * none is tracked.
    */
   private TmoneyDialog confirmDialog;
   private TmoneyProgressDialog progressDialog;
   
   /**
    * Rebuilt on each click of the payment method button and kept here so the item listener can
    * reach it through getPaymethodDialog.
    */
   private GspopPaymethodSingleChoiceDialog paymethodDialog;
   
   /**
    * The two preference holders are read on every screen update, and they supply the identifiers
    * for every request.
    */
   private TmoneyData tmoneyData;
   private MemberData memberData;
   private GspopManager gspopManager;
   
   // Accessors used by the callback and listener classes
   public static void callUpdateView(GspopServiceDetailActivity activity) {
      // Each accessor forwards to a private member, so the callback and listener classes, which
      // only hold an activity reference, can drive requests and dialogs without those members
      // being widened.
      activity.updateView();
   }
   
   public static void callChangePaymethod(GspopServiceDetailActivity activity, String paymethodId) {
      activity.changePaymethod(paymethodId);
   }
   
   public static TmoneyDialog getConfirmDialog(GspopServiceDetailActivity activity) {
      return activity.confirmDialog;
   }
   
   public static TmoneyDialog setConfirmDialog(GspopServiceDetailActivity activity, TmoneyDialog dialog) {
      // Returns the dialog it was given, so a caller can assign and use it in one expression;
      // passing null lets the show methods build a new dialog again.
      activity.confirmDialog = dialog;
      return dialog;
   }
   
   public static TmoneyProgressDialog getProgressDialog(GspopServiceDetailActivity activity) {
      return activity.progressDialog;
   }
   
   public static MemberData getMemberData(GspopServiceDetailActivity activity) {
      return activity.memberData;
   }
   
   public static GspopPaymethodSingleChoiceDialog getPaymethodDialog(GspopServiceDetailActivity activity) {
      return activity.paymethodDialog;
   }
   
   public static void callCancelRevocation(GspopServiceDetailActivity activity) {
      activity.cancelRevocation();
   }
   
   public static void callShowResultDialog(GspopServiceDetailActivity activity, int resultCode, String resultMessage) {
      activity.showResultDialog(resultCode, resultMessage);
   }
   
   public static void callRevokeAffiliateCard(GspopServiceDetailActivity activity, String amount) {
      activity.revokeAffiliateCard(amount);
   }
   
   public static void callCheckAffiliateCard(GspopServiceDetailActivity activity, boolean isConvert) {
      activity.checkAffiliateCard(isConvert);
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The order matters: the progress dialog is created before checkAffiliateCard runs at the
      // end, because that method only shows the spinner when the field is non-null.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.gspop_service_detail_activity);
      
      tmoneyData = TmoneyData.getInstance(getApplicationContext());
      memberData = MemberData.getInstance(getApplicationContext());
      gspopManager = new GspopManager();
      
      titleText = (TextView)findViewById(R.id.tv_title);
      titleText.setText(getString(R.string.gspop_service_detail_title));
      
      leftButton = (ImageButton)findViewById(R.id.btn_left);
      leftButton.setOnClickListener(this);
      
      
      bottomTitleText = (TextView)findViewById(R.id.tv_gspop_main_title_text_bottom);
      // The bottom title appears only when the fee is positive; a zero or negative fee hides it.
      // Its text formats the payment amount, not the fee.
      if(memberData.getGspopFee() > 0) {
         bottomTitleText.setText(getString(R.string.gspop_main_title_text_bottom, MoneyHelper.getKor(memberData.getGspopPymAmt())));
         bottomTitleText.setVisibility(View.VISIBLE);
      } else {
         bottomTitleText.setVisibility(View.GONE);
      }
      
      barcodeImage  = (ImageView)findViewById(R.id.iv_barcode);
      // The barcode stays hidden unless all four membership conditions hold. In that case no click
      // listener is attached either, so the barcode branch of onClick is not reached.
      if(memberData.isGspopUse() && "".equals(memberData.getAfltPrdStaCd()) && memberData.isAfltCardGrt() && "".equals(memberData.getCardOtaStaCd())) {
         barcodeImage.setOnClickListener(this);
         barcodeImage.setVisibility(View.VISIBLE);
      } else {
         barcodeImage.setVisibility(View.GONE);
      }
      
      gspointButton = (Button)findViewById(R.id.btn_gspoint);
      gspointButton.setOnClickListener(this);
      conversionButton = (Button)findViewById(R.id.btn_conversion_tmoney);
      conversionButton.setOnClickListener(this);
      stateButton = (Button)findViewById(R.id.btn_state);
      stateButton.setOnClickListener(this);
      methodButton = (Button)findViewById(R.id.btn_method);
      methodButton.setOnClickListener(this);
      
      numberText = (TextView)findViewById(R.id.tv_number);
      feeText = (TextView)findViewById(R.id.tv_fee);
      stateText = (TextView)findViewById(R.id.tv_state);
      methodText = (TextView)findViewById(R.id.tv_method);
      payDateText = (TextView)findViewById(R.id.tv_pay_date);
      joinDateText = (TextView)findViewById(R.id.tv_join_date);
      stateIcon = (ImageView)findViewById(R.id.iv_state_icon);
      
      description1Text = (TextView)findViewById(R.id.tv_detail_description_1);
      description1Text.setText(Html.fromHtml(getString(R.string.gspop_service_detail_description_1)));
      
      description2Text = (TextView)findViewById(R.id.tv_detail_description_2);
      description2Text.setText(Html.fromHtml(getString(R.string.gspop_service_detail_description_2)));
      
      serviceDetailButton = (Button)findViewById(R.id.btn_service_detail);
      serviceDetailButton.setOnClickListener(this);
      historyButton = (Button)findViewById(R.id.btn_history_list);
      historyButton.setOnClickListener(this);
      
      // The asset font is applied to the whole content tree first, and then separately to the
      // title view.
      String font = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
      FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), font);
      fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
      
      TextViewFontChange fontChange = new TextViewFontChange(getAssets(), font);
      fontChange.replaceFonts((TextView)this.findViewById(R.id.tv_title));
      
      progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
      // The spinner cannot be dismissed by back or by an outside touch while a request is pending.
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);

      checkAffiliateCard(false);
   }
   
   @Override
   public void onBackPressed() {
      finish();
      overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
   }
   
   @Override
   public void onClick(View view) {
      // Clicks are dispatched by view id; ids not listed here fall through and nothing happens.
      if(view.getId() == R.id.btn_left) {
         finish();
         overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
      }
      
      else if(view.getId() == R.id.btn_gspoint) {
         // If encryption or encoding throws, the exception is printed and the query stays empty.
         // The browse intent below still starts, with only the base URL and separator.
         Intent i = null;
         String query = "";
         
         try {
            // Both card numbers are encrypted by the manager, trimmed and then URL-encoded, so the
            // ciphertext can travel as query parameter values.
            String cardNo = URLEncoder.encode(gspopManager.getAesEncode(tmoneyData.getCardNumber()).trim(), GspopPaymentInstance.decodeString(""));
            String afltNo = URLEncoder.encode(gspopManager.getAesEncode(memberData.getAfltCardNo()).trim(), MemoryCache.decodeString(""));
            LogHelper.d(logTag, GspopPaymentInstance.decodeString("") + cardNo);
            LogHelper.d(logTag, MemoryCache.decodeString("") + afltNo);
            
            query = GspopPaymentInstance.decodeString("") + gspopManager.getStoreCode() +
                                        MemoryCache.decodeString("") + cardNo +
                                        GspopPaymentInstance.decodeString("") + afltNo;
         } catch(Exception e) {
            e.printStackTrace();
         }
         
         i = new Intent(MemoryCache.decodeString(""), Uri.parse(ServerConfig.getInstance(getApplicationContext()).getPopTmoneyMemberConfirmUrl() + GspopPaymentInstance.decodeString("") + query));
         startActivity(i);
         
      } else if(view.getId() == R.id.btn_conversion_tmoney) {
         // nothing to do
         
      } else if(view.getId() == R.id.btn_state) {
         // A non-null, non-empty cancellation date selects the cancel-revocation dialog; otherwise
         // the revocation dialog opens. updateView uses the same test to label this button, so the
         // label matches the dialog it opens.
         if(memberData.getCncnDt() != null && !"".equals(memberData.getCncnDt())) {
            showCancelDialog();
         } else {
            showRevocationDialog();
         }
         
      } else if(view.getId() == R.id.btn_method) {
         // The two choices are fixed strings. The chosen position is handled by
         // paymethodItemListener, which can call changePaymethod through callChangePaymethod.
         String[] listItems = {
                               getString(R.string.gspop_method_change_dialog_choice_1), 
                               getString(R.string.gspop_method_change_dialog_choice_2)};
         
         paymethodDialog = new GspopPaymethodSingleChoiceDialog(this, getString(R.string.gspop_method_change_dialog_title), listItems, paymethodItemListener);
         paymethodDialog.show();
         
      } else if(view.getId() == R.id.btn_service_detail) {
         startActivity(new Intent(getApplicationContext(), GspopJoinGuideActivity.class));
         overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
         
      } else if(view.getId() == R.id.btn_history_list) {
         Intent i = new Intent(MemoryCache.decodeString(""), Uri.parse(GspopPaymentInstance.decodeString("")));
         startActivity(i);
         
      } else if(view.getId() == R.id.iv_barcode) {
         // The barcode class is started as an activity through an explicit intent, not shown as a
         // dialog instance.
         startActivity(new Intent(getApplicationContext(), GspopBarcodeDialog.class));
      }
   }
   
   /**
    * 가입 상태 조회 API
    * @param isConvert
    */
   private void checkAffiliateCard(boolean isConvert) {
      // The request data is sent with no fields set. isConvert is passed only to the callback,
      // which receives it with the response; onCreate passes false.
      if(progressDialog != null) {
         progressDialog.show();
      }
      
      AffiliateCardInfoInterface affiliateCardInfoApi = new AffiliateCardInfoInterface(getApplicationContext(), new CheckAffiliateCardCallback(this, isConvert));
      AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
      affiliateCardInfoApi.requestCheckAffiliateCard(data);
   }
   
   /**
    * 가입해지 API
    * @param amount
    */
   private void revokeAffiliateCard(String amount) {
      if(progressDialog != null) {
         progressDialog.show();
      }
      
      // The amount is not part of the request data. It is only handed to the callback together
      // with the response.
      AffiliateCardInfoInterface affiliateCardInfoApi = new AffiliateCardInfoInterface(getApplicationContext(), new RevokeAffiliateCardCallback(this, amount));
      AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
      data.setAfltCardNo(memberData.getAfltCardNo());
      data.setAfltProductId(memberData.getAfltProductId());
      affiliateCardInfoApi.requestRevocationAffiliateCard(data);
   }
   
   /**
    * 가입해지 취소 API
    */
   private void cancelRevocation() {
      if(progressDialog != null) {
         progressDialog.show();
      }
      
      AffiliateCardInfoInterface affiliateCardInfoApi = new AffiliateCardInfoInterface(getApplicationContext(), new CancelRevocationCallback(this));
      AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
      // The card number and product id come from the cached member data, so these requests use
      // whatever values were last stored there.
      data.setAfltCardNo(memberData.getAfltCardNo());
      data.setAfltProductId(memberData.getAfltProductId());
      affiliateCardInfoApi.requestRevocationCancelAffiliateCard(data);
   }
   
   /**
    * 결제수단 변경 API
    */
   private void changePaymethod(String paymethodId) {
      if(progressDialog != null) {
         progressDialog.show();
      }
      
      AffiliateCardInfoInterface affiliateCardInfoApi = new AffiliateCardInfoInterface(getApplicationContext(), new ChangePaymethodCallback(this));
      AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
      data.setAfltCardNo(memberData.getAfltCardNo());
      data.setAfltProductId(memberData.getAfltProductId());
      // The selected method id is sent as the payment method code, along with the same card and
      // product identifiers as the revocation requests.
      data.setPayMethodCode(paymethodId);
      affiliateCardInfoApi.requestChangePaymethodAffiliateCard(data);
   }
   
   /**
    * 상태에 따라 UI 구성
    */
   private void updateView() {
      // The view is rebuilt only from cached member data, with no request made. Callers must
      // update that data first for the screen to change.
      numberText.setText(FormatHelper.changeCardNum(memberData.getAfltCardNo()));
      feeText.setText(MoneyHelper.getKor(memberData.getGspopFee()) + getString(R.string.won));
      
      // Within this status, a pending cancellation date gives the revocation-cancel label with
      // icon 03; otherwise the revocation label appears with icon 01. This matches the branch
      // taken by the state button in onClick.
      if("".equals(memberData.getAfltPrdStaCd())) {
         if(memberData.getCncnDt() != null && !"".equals(memberData.getCncnDt())) {
            stateText.setText(GspopPaymentInstance.decodeString(""));
            stateButton.setText(R.string.revocation_cancel);
            stateIcon.setImageResource(R.drawable.gspop_state_icon_03);
         } else {
            stateText.setText(MemoryCache.decodeString(""));
            stateButton.setText(R.string.revocation);
            stateIcon.setImageResource(R.drawable.gspop_state_icon_01);
         }
         
      } else if("".equals(memberData.getAfltPrdStaCd())) {
         stateText.setText(GspopPaymentInstance.decodeString(""));
         stateButton.setText(R.string.revocation);
         stateIcon.setImageResource(R.drawable.gspop_state_icon_02);
         
      } else {
         // For any other status only the text is cleared. The button label and icon keep their
         // layout values or whatever the last update set.
         stateText.setText("");
         
      }
      
      if("".equals(memberData.getPymMthdCd())) {
         methodText.setText(MemoryCache.decodeString(""));
         
         
      } else if("".equals(memberData.getPymMthdCd())) {
         methodText.setText(GspopPaymentInstance.decodeString(""));
         
      } else {
         // Any payment method code not matched above leaves the method text blank.
         methodText.setText("");
      }
      
      // The next payment date is the validity date passed to DateTimeHelper with an increment of
      // 1, and the helper returns the result formatted.
      payDateText.setText(DateTimeHelper.addDateToFormatedString(MemoryCache.decodeString(""), memberData.getAfltPrdVldDt(), 1));
      
      // The stored join timestamp is parsed into a Date and then re-rendered in the display
      // pattern.
      joinDateText.setText(DateTimeHelper.date(DateTimeHelper.toDate(memberData.getAfltPrdJoinDtm(), ""), GspopPaymentInstance.decodeString("")));
   }
   
   /*###########################################################
     DIALOG
   ###########################################################*/
   
   /**
    * 가입해지 안내 팝업
    */
   private void showRevocationDialog() {
      String descriptionString = "";
      RevocationConfirmListener confirmListener = null;
      RevocationCancelListener cancelListener = null;
      
      // The message is chosen by product status before the listeners are built; the cancel and
      // check labels are the same in both cases.
      if("".equals(memberData.getAfltPrdStaCd())) {
         descriptionString = GspopPaymentInstance.decodeString("");
      } else {
         descriptionString = MemoryCache.decodeString("");
      }
      
      confirmListener = new RevocationConfirmListener(this);
      cancelListener = new RevocationCancelListener(this);
      
      // When a dialog is still tracked, this call does nothing, so repeated taps cannot stack
      // confirmation dialogs.
      if(confirmDialog == null) {
         confirmDialog = new TmoneyDialog(this, descriptionString, confirmListener, cancelListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
         // An outside touch cannot dismiss the dialog, so it closes only through its listeners,
         // which can clear the tracked field.
         confirmDialog.setCanceledOnTouchOutside(false);
         confirmDialog.show();
      }
   }
   
   /**
    * 가입해지 취소 팝업
    */
   private void showCancelDialog() {
      String descriptionString = MemoryCache.decodeString("");
      RevocationCancelConfirmListener confirmListener = null;
      RevocationCancelCancelListener cancelListener = null;
      
      confirmListener = new RevocationCancelConfirmListener(this);
      cancelListener = new RevocationCancelCancelListener(this);
      
      if(confirmDialog == null) {
         // Uses the same single-slot guard as the revocation dialog. The two dialogs are never
         // tracked at the same time.
         confirmDialog = new TmoneyDialog(this, descriptionString, confirmListener, cancelListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
         confirmDialog.setCanceledOnTouchOutside(false);
         confirmDialog.show();
      }
   }
   
   /**
    * 처리 결과 팝업
    */
   private void showResultDialog(int resultCode, String resultMessage) {
      ShowResultListener confirmListener = null;
      
      confirmListener = new ShowResultListener(this);
      if(confirmDialog == null) {
         // The message joins the numeric result code and the server's message with a separator.
         // This dialog has a single confirm button.
         confirmDialog = new TmoneyDialog(this, resultCode + MemoryCache.decodeString("") + resultMessage, confirmListener, getString(R.string.btn_check));
         confirmDialog.setCanceledOnTouchOutside(false);
         confirmDialog.show();
      }
   }
   
   /*###########################################################
     LISTENER
 ###########################################################*/
   
   private AdapterView.OnItemClickListener paymethodItemListener = new PaymethodItemClickListener(this);
}
