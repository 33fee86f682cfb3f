/*
 * Hosts a web page under a single action button whose label, visibility and click behaviour depend
 * on member settings read through MemberSettings. setWebView runs once from onCreate: it labels
 * the button, attaches the click handler, applies the initial visibility and configures the web
 * view. updateUI runs again on each onRestart, so visibility follows settings changed while the
 * activity was stopped. A click either shows a confirm dialog that can open PayEvmPaymentActivity,
 * or requests payment info through resultLauncher, whose callback may start sign-up.
 */
package com.garsato.svc.evm;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.webview.WebViewBackActivity;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.PayEvmHelper;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class EvmWebViewBackActivity extends WebViewBackActivity{

    public String TAG = "EvmWebViewBackActivity";

     private void updateUI(){
         try {
             MemberSettings settings = MemberSettings.getInstance(EvmWebViewBackActivity.this);
             // The button is R.id.btn_confirm or R.id.btn_close_menu, depending on how a decoded
             // number compares with a resource-sized constant.
             Button btn_confirm = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1166607164, 1299626120, 817118828, false)) > 2131296649 ? R.id.btn_confirm : R.id.btn_close_menu);
             // 8 hides the button
             int visibility = !settings.isMlgAgreed()
                     ? Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) > 1 ? 1 : 0 : 8;
             // Both the array length and the slot that receives the visibility value come from
             // decoded comparisons, so the dispatcher gets whatever argument layout those produce.
             Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) > 0 ? 1 : 0];
             visibilityArgs[Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) > 1 ? 1 : 0] = visibility;
             OperationDispatcher.invoke(btn_confirm, OperationDispatcher.SET_VISIBILITY, visibilityArgs);
         } catch (Throwable throwable) {
             // Any failure, checked exceptions included, is rethrown as the original throwable
             // rather than wrapped.
             throw rethrow(throwable);
         }
     }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setWebView runs after super.onCreate, so the base activity's setup comes before the
        // findViewById and GetTWebView calls it makes.
        setWebView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart follows onStop in the Android lifecycle, so returning from another screen
        // reapplies the visibility rule against the current settings.
        updateUI();
    }

    public void setWebView(){
       try {
           Button btn_confirm = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1166607164, 1299626120, 817118828, false)) <= 2131296651 ? R.id.btn_confirm : R.id.btn_consulting);
           // Both the title resource and the argument slot are chosen by decoded comparisons; the
           // dispatcher then applies that text to the button.
           int titleRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -120864962, 1040552589, 1372126845, -527976743, false)) > 2131823302 ? R.string.pay_evm_title_join : R.string.pay_evm_terminate_title;
           Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) > 0 ? 1 : 0];
           textArgs[Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) > 1 ? 1 : 0] = titleRes;
           ApiCallDispatcher2.invoke(btn_confirm, ApiCallDispatcher2.SET_TEXT, textArgs);

           btn_confirm.setOnClickListener((view) -> {
           MemberSettings settings = MemberSettings.getInstance(EvmWebViewBackActivity.this);
           // With an app version code above zero, the dialog path runs; zero or negative goes
           // straight to the payment-info request in the else branch.
           if(settings.getAppVersionCode() > 0){
               AppHelper.getInstance().showConfirmSingle(EvmWebViewBackActivity.this, Integer.parseInt(StringDecoder.decode(-1257147464, new byte[]{}, -1302323254, 1002041976, -1624849661, false)) <= 2131823278 ? getString(R.string.pay_evm_bl_unpaid_popup_msg) : getString(R.string.pay_evm_bl_unpaid_popup_title)
                       , Integer.parseInt(StringDecoder.decode(672000885, new byte[]{}, -2079964171, false)) <= 2131821581 ? getString(R.string.btn_cancel) : getString(R.string.btn_change)
                       , Integer.parseInt(StringDecoder.decode(-188586703, -1130575143, new byte[]{}, 1088201660, 688977062, false)) <= 2131821585 ? getString(R.string.btn_check) : getString(R.string.btn_close)
               ).subscribe(allowed -> {
                   try {
                       // The value emitted by the dialog is unboxed through the dispatcher, with
                       // an argument array of length 0 or 1; only a true result opens the payment
                       // screen.
                       if ((Boolean) OperationDispatcher.invoke(allowed, OperationDispatcher.BOOLEAN_VALUE,
                               new Object[Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) > 1 ? 1 : 0])) {
                           Intent intent = new Intent(this, PayEvmPaymentActivity.class);
                           String extraKey = StringDecoder.decode(-630952173, new byte[]{}, -594197309, 748585909, false);
                           String extraValue = StringDecoder.decode(new byte[]{}, 1258810689, -1759375865, -1983152038, -1657313046, false);
                           // The array length (2 or 3) and the two slots for the decoded key and
                           // value all come from decoded comparisons before the dispatcher puts
                           // them on the intent.
                           Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1889790673, new byte[]{}, -1501389856, 1438875687, -293199306, false)) <= 3 ? 2 : 3];
                           extraArgs[Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) > 1 ? 1 : 0] = extraKey;
                           extraArgs[Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) <= 0 ? 0 : 1] = extraValue;
                           OperationDispatcher.invoke(intent, OperationDispatcher.PUT_EXTRA, extraArgs);
                           startActivity(intent);
                       }
                   } catch (Throwable throwable) {
                       throw rethrow(throwable);
                   }
               });
           } else PayEvmHelper.getInstance(EvmWebViewBackActivity.this).requestPayInfo(resultLauncher);
           });

           // Called after the text and listener are set, so the button's first visibility already
           // matches the settings.
           updateUI();
           // Each web setting below takes a flag or scale produced by a decoded comparison;
           // setInitialScale receives either 1 or 0.
           GetTWebView().getSettings().setJavaScriptEnabled(Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) > 0);
           GetTWebView().getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
           GetTWebView().setVerticalScrollbarOverlay(Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) > 0);
           GetTWebView().getSettings().setUseWideViewPort(Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) > 0);
           GetTWebView().setInitialScale(Integer.parseInt(StringDecoder.decode(-17891315, new byte[]{}, 1168796741, false)) > 0 ? 1 : 0);
           GetTWebView().getSettings().setSupportZoom(Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) > 1);
       } catch (Throwable throwable) {
           throw rethrow(throwable);
       }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as AndroidX requires.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                try {
                    // The result code is read through the dispatcher and compared with -1 or -2,
                    // chosen by a decoded comparison; a match starts sign-up through PayEvmHelper.
                    if(((Integer) MethodDispatcher2.invoke(result, MethodDispatcher2.GET_RESULT_CODE,
                            new Object[Integer.parseInt(StringDecoder.decode(-2087713765, new byte[]{}, 401387337, -2055070154, -1871381768, false)) <= 1 ? 0 : 1])).intValue()
                            == (Integer.parseInt(StringDecoder.decode(493280780, 463660174, 647915816, -550855594, new byte[]{}, false)) > -2 ? -1 : -2)) PayEvmHelper.getInstance(EvmWebViewBackActivity.this).startSignUpActivity();
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });

    @Override
    public void onBackPressed() {
        // Back first walks the web view's own history, and leaves the activity only when there is
        // no page to return to.
        if (GetTWebView() != null && GetTWebView().canGoBack()) {
            GetTWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
