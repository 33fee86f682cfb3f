/*
 * Drives a UPPay setup flow from one bottom button. A debounced click runs startUPPaySettings,
 * which sends the PayMPZC1136 request. When both agreement lists in the response are empty it goes
 * straight to upPayCardCheck. Otherwise it hands the response as JSON to PayAgreementActivity, and
 * a matching result code there also leads to upPayCardCheck. upPayCardCheck either calls
 * addUPCard, which sends PayMPZC3302 and enrolls the returned product id through a lazily built
 * CardSyncHelper, or goes directly to setUPPayStatus. Enrollment results come back through
 * enrollCallback, which ends in setUPPayStatus or an error dialog.
 */
package com.garsato.svc.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.dto.response.PayMPZC3302Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.sslio.instance.PayMPZC3302Instance;
import com.garsato.svc.init.PayAgreementActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.MemberSettings;
import unnamed.PayObserveHub;
import unnamed.ReflectiveInvoker;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class PayUPPayInfoActivity extends PayBaseActivity {

    /**
     * Null until addUPCard first needs it. Later additions reuse the same helper, which stays
     * bound to enrollCallback.
     */
    public CardSyncHelper upPayEnroller;

    public final String className = getClass().getSimpleName();

    /**
     * Attached to the bottom button in initView. The debounced callback still filters by view id
     * before starting the settings request.
     */
    public DebouncedClickListener bottomButtonListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The clicked view's id is read through ReflectiveInvoker and compared with the
                // same decoded id choice that initView passed to findViewById.
                if (((Integer) ReflectiveInvoker.invokeOperation(view, ReflectiveInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfSix(-575895396, new byte[]{-40}, 1479512986, -2018842085, -297086851, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(104648989, -518739887, new byte[0], false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                    startUPPaySettings();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    };

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. It receives the result of the PayAgreementActivity launch made
     * in startUPPaySettings.
     */
    public ActivityResultLauncher<Intent> settingsResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                try {
                    // Only a result code equal to the decoded choice between -1 and -2 continues
                    // to upPayCardCheck. Any other code leaves the screen as it is.
                    if (((Integer) ApiCallDispatcher2.dispatchCall(result, ApiCallDispatcher2.GET_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(-1359979890, -160639553, new byte[0], false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeBytesFirstOfFive(new byte[]{-49, -43}, -1502093004, -839302378, -869701532, false)) > -2 ? -1 : -2)) {
                        upPayCardCheck();
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
    );

    /**
     * Reacts only to API_CONST_ENROLL. Callbacks for any other SDK_API_CONST are ignored here, so
     * the loading indicator that addUPCard shows before enroll is hidden by an enroll result.
     */
    public CardSyncHelper.PaymentCallback enrollCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST callSDKApi, Bundle bundle) {
            if (callSDKApi == SdkConstants.SDK_API_CONST.API_CONST_ENROLL) {
                hidePayLoading();
                // A completed enroll finishes the flow the same way a card check that needs no new
                // card does.
                setUPPayStatus();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST callSDKApi, String code, String message) {
            if (callSDKApi == SdkConstants.SDK_API_CONST.API_CONST_ENROLL) {
                hidePayLoading();
                // The message string from the SDK is shown as the dialog text.
                showPayDialog(message);
            }
        }
    };

    /**
     * Queries the server with the ANOTHER_COUNTRY virtual card code. Unless the response reports
     * an existing card, it enrolls the response's VCMS_PRODUCT_ID. On error it hides loading and
     * shows the third listener string in a dialog.
     */
    private void addUPCard() {
        showPayLoading();
        new PayMPZC3302Instance(PayUPPayInfoActivity.this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String s, String s1, String s2) {
                hidePayLoading();
                showPayDialog(s2);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                try {
                    hidePayLoading();
                    PayMPZC3302Response existResponse = (PayMPZC3302Response) payCommonResponse;
                    // EXIST_CHECK_ID compares this decoded value with existYn. The array length
                    // and both slot indexes come from separate decoded tests, so which slot holds
                    // which value is fixed only at run time.
                    String expected = StringDecoder.decodeBytesFirstOfFive(new byte[]{-43}, 1268055827, -2058068945, -33284453, false);
                    String existYn = existResponse.resbody.existYn;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOfFour(-1093673159, new byte[0], -1956957969, false)) <= 3 ? 2 : 3];
                    args[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[0], 451337672, -1571938721, false)) > 1 ? 1 : 0] = expected;
                    args[Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(-231125400, 1783863540, 823751719, new byte[0], -1111418367, false)) <= 0 ? 0 : 1] = existYn;
                    if ((Boolean) ReflectiveInvoker.invokeOperation(null, ReflectiveInvoker.EXIST_CHECK_ID, args)) {
                        // The dialog reports an existing card, and the return skips enrollment.
                        // Loading was already hidden at the top of this callback.
                        showPayDialog(Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[0], 1048233724, -1542900828, false)) > 2131824095 ? R.string.pay_upay_card_already_exsit : R.string.pay_traffic_str_main_menu_tag_explain);
                        return;
                    }
                    // Loading is shown again because enroll completes asynchronously, and
                    // enrollCallback is what hides it.
                    showPayLoading();
                    if (upPayEnroller == null) {
                        upPayEnroller = new CardSyncHelper(PayUPPayInfoActivity.this, enrollCallback);
                    }
                    upPayEnroller.enroll(existResponse.resbody.VCMS_PRODUCT_ID);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        }).execute(SdkConstants.VCARD_CD.ANOTHER_COUNTRY.getCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because window features cannot be
        // requested once content is set. The feature number comes from a decoded test.
        requestWindowFeature(Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(-1318456426, 1992135690, 1503801799, -1298345806, new byte[0], false)) <= 0 ? 0 : 1);
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(1217272007, 1133263119, new byte[0], false)) <= 2131493457 ? R.layout.pay_up_pay_info_activity : R.layout.pay_up_qr_amount_input_activity);
        initView();
    }

    /**
     * Sets the title from one of two string resources. It then attaches bottomButtonListener to
     * the button chosen by the same decoded id test the listener checks on each click.
     */
    private void initView() {
        try {
            setTitleView(getString(Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(830590430, 156172763, new byte[0], false)) <= 2131824106 ? R.string.pay_upay_setting_title : R.string.pay_uppay_add_account_msg), Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(-1318456426, 1992135690, 1503801799, -1298345806, new byte[0], false)) > 0, Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(-1359979890, -160639553, new byte[0], false)) > 1);
            View bottomButton = findViewById(Integer.parseInt(StringDecoder.decodeBytesSecondOfFour(1925333910, new byte[0], -1722311571, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(-1318456426, 1992135690, 1503801799, -1298345806, new byte[0], false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(-1359979890, -160639553, new byte[0], false)) > 1 ? 1 : 0] = bottomButtonListener;
            ReflectiveInvoker.invokeOperation(bottomButton, ReflectiveInvoker.SET_CLICK_LISTENER_ID, args);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the HCE flag in MemberSettings from a decoded test and, when any pay widget exists,
     * starts an action through AppHelper. It then leaves the screen in one of two ways, depending
     * on what TmoneyManager3 reports.
     */
    private void setUPPayStatus() {
        MemberSettings.getInstance(this).setHceEnabled(Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(-1318456426, 1992135690, 1503801799, -1298345806, new byte[0], false)) > 0);
        if (AppHelper.getInstance().hasAnyPayWidget(this)) {
            AppHelper.getInstance().startActivityWithAction(this, null, StringDecoder.decodeBytesFifthOfSix(794854148, -1890155181, 2070115796, 1648176542, new byte[0], false));
        }
        // On NO_USIM_AND_SUPPORT devices, any tagless state is cleared and the main activity is
        // relaunched. The return skips the balance update, finish and transition below.
        if (TmoneyManager3.of(this).supports(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
            if (TaglessPayHelper.isTagless()) {
                TaglessPayHelper.clear();
            }
            AppHelper.getInstance().relaunchMainActivity(this);
            return;
        }
        // Other devices publish a balance update through PayObserveHub, close this screen and
        // override the exit transition.
        PayObserveHub.updateBalance(StringDecoder.decodeBytesThirdOfFour(-1359979890, -160639553, new byte[0], false));
        finish();
        // Each animation id is picked by its own decoded threshold test, so enter and exit may get
        // the same resource or different ones.
        int i = Integer.parseInt(StringDecoder.decodeBytesThirdOfSix(-1359334477, 583071865, new byte[0], -1796587966, 1911582222, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
        int i2 = Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(2120582866, 864675989, new byte[0], false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in;
        overridePendingTransition(i, i2);
    }

    /**
     * Sends the PayMPZC1136 request with a decoded key. Loading is hidden before branching on the
     * response, and on error the third listener string is shown in a dialog.
     */
    private void startUPPaySettings() {
        showPayLoading();
        new PayMPZC1136Instance(PayUPPayInfoActivity.this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String s, String s1, String s2) {
                hidePayLoading();
                showPayDialog(s2);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                try {
                    hidePayLoading();
                    PayMPZC1136Response response = (PayMPZC1136Response) payCommonResponse;
                    // LIST_SIZE_ID reads each list's size, and the agreement screen is skipped
                    // only when both chcStplList and mndtStplList are empty. For example, sizes 0
                    // and 2 still open PayAgreementActivity.
                    if (((Integer) ReflectiveInvoker.invokeOperation(response.resbody.chcStplList, ReflectiveInvoker.LIST_SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{-105}, -1482033312, 1975920892, false)) > 1 ? 1 : 0])).intValue() <= 0 && ((Integer) ReflectiveInvoker.invokeOperation(response.resbody.mndtStplList, ReflectiveInvoker.LIST_SIZE_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[0], -1482033312, 1975920892, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                        upPayCardCheck();
                        return;
                    }
                    Intent intent = new Intent(PayUPPayInfoActivity.this, PayAgreementActivity.class);
                    Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(894396368, 895575024, new byte[0], false)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[0], -1482033312, 1975920892, false)) > 1 ? 1 : 0] = response;
                    // The whole response object, not just its two lists, is serialized to JSON for
                    // the agreement screen.
                    String upPayStplInfo = (String) ApiCallDispatcher2.dispatchCall(new Gson(), ApiCallDispatcher2.TO_JSON_ID, objArr);
                    String extraKey = StringDecoder.decodeBytesFifthOfSix(103177361, -43802730, -1503318741, 923330357, new byte[0], false);
                    // The int extra value and the slot index it is written to both come from the
                    // same decoded test.
                    int extraValue = Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(894396368, 895575024, new byte[0], false)) > 0 ? 1 : 0;
                    Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfFive(1624722008, 643126174, -212557489, new byte[]{-94}, false)) > 1 ? 2 : 1];
                    objArr2[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[0], -1482033312, 1975920892, false)) > 1 ? 1 : 0] = extraKey;
                    objArr2[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(894396368, 895575024, new byte[0], false)) > 0 ? 1 : 0] = extraValue;
                    ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_ID, objArr2);
                    String infoKey = StringDecoder.decodeBytesFourthOfSix(-2137983842, -1731229495, 746030281, new byte[0], 1748800022, false);
                    Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeBytesFourthOfFive(1624722008, 643126174, -212557489, new byte[]{-94}, false)) > 1 ? 2 : 1];
                    objArr3[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[0], -1482033312, 1975920892, false)) > 1 ? 1 : 0] = infoKey;
                    objArr3[1] = upPayStplInfo;
                    ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_STRING_EXTRA_ID, objArr3);
                    ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_STRING_EXTRA_ID, new Object[]{});
                    // Launching through settingsResultLauncher sends the agreement result back to
                    // the result lambda, which decides whether upPayCardCheck runs.
                    ReflectiveInvoker.invokeOperation(settingsResultLauncher, ReflectiveInvoker.LAUNCH_ID, new Object[]{intent});
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        }).execute(StringDecoder.decodeBytesFirstOfFive(new byte[]{-65, -9}, -27252452, -216507025, -891508402, false));
    }

    /**
     * Reads the free card type key from TmoneyCardManager and passes it to CHECK_METHOD_ID. A true
     * result leads to addUPCard, and false goes straight to setUPPayStatus. This method is reached
     * both directly from startUPPaySettings and from settingsResultLauncher.
     */
    private void upPayCardCheck() {
        try {
            String freeCardTypeKey = TmoneyCardManager.getInstance(this).getFreeCardTypeKey();
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(-1318456426, 1992135690, 1503801799, -1298345806, new byte[0], false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(-1359979890, -160639553, new byte[0], false)) <= 1 ? 0 : 1] = freeCardTypeKey;
            if ((Boolean) ReflectiveInvoker.invokeOperation(null, ReflectiveInvoker.CHECK_METHOD_ID, args)) {
                addUPCard();
            } else {
                setUPPayStatus();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred at each call, the cast is unchecked and erases to Throwable. Checked
        // exceptions thrown inside the listeners and lambdas above therefore propagate without
        // being wrapped.
        throw (T) thrown;
    }
}
