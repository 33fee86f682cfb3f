/*
 * Runs a gated registration flow for a PLCC card and then hands off to the postpaid loading
 * screen. onCreate checks availability, an intent flag, the USIM type, a partner redirect and the
 * platform, and only then opens the registration dialog. Confirming that dialog fetches card data
 * through PayMPZC4080Instance, and plccCardRegi joins or changes the postpaid service when needed.
 * loadPostpaid then launches LoadPostpaidActivity through postpaidLauncher, whose callback either
 * opens the service selection screen or finishes. userStatus is shared by every step, so it must
 * be set in onCreate before any dialog or callback can run.
 */
package com.garsato.svc.plcc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidActivity;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC4080Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC4080Instance;

import unnamed.ResultHandler;
import unnamed.PayCryptoUtil;
import unnamed.CardManager2;
import unnamed.LogUtil;
import unnamed.NetworkClient;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;

public class PayPlccCopyActivity extends PayBaseActivity {

    /**
     * Holds the simple class name and is used only as the log tag in getPlccCardNum.
     */
    public final String sketchware_is_so_cool = getClass().getSimpleName();

    /**
     * Set as the activity result when the first click handler of the registration dialog runs,
     * just before finish.
     */
    public static final int RESULT_PLCC_REGISTER = 11;
    public static final int RESULT_PLCC_CARD_INFO = 12;

    /**
     * Taken from CardManager2.getInstance in onCreate. Platform, partner, join and status checks
     * in onCreate, plccCardRegi and the postpaid result callback all read it, so it is null only
     * before onCreate.
     */
    public CardManager2 userStatus;

    /**
     * Stays null until onCreate assigns it. send is called only on the non-TYPE_TMONEY_AF branch.
     */
    public NetworkClient serviceChecker = null;

    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Must run before setContentView and before the inherited appContext is read below.
            super.onCreate(savedInstanceState);
            // The layout is chosen by comparing a decoded number with a fixed constant. If the
            // decoded text is not an integer, parseInt throws NumberFormatException, which reaches
            // the catch at the end of onCreate.
            setContentView(Integer.parseInt(StringDecoder.decode(708124517, new byte[]{}, 1661395641, false)) > 2131493360 ? R.layout.pay_dump_activity : R.layout.pay_dmpm_result_activity);

            // Uses the inherited appContext for both the shared CardManager2 instance and the new
            // NetworkClient.
            userStatus = CardManager2.getInstance(appContext);
            serviceChecker = new NetworkClient(appContext);

            // Like the layout, the view id depends on a decoded comparison. A missing view gives
            // null, which the dispatcher call below receives as its target.
            loadingBar = findViewById(Integer.parseInt(StringDecoder.decode(-1492126778, -1631252845, -1896350332, new byte[]{}, false)) <= 2131298476 ? R.id.pb_loading : R.id.peekHeight);

            // The array size, the slot index and the value passed to PROGRESS_BAR_SETTER each come
            // from separate decoded comparisons. They are not fixed in this code, so changing one
            // without the others can cause ArrayIndexOutOfBoundsException.
            int barValue = Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0;
            Object[] barArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) > 0 ? 1 : 0];
            barArgs[Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0] = barValue;
            MethodDispatcher2.invoke(loadingBar, MethodDispatcher2.PROGRESS_BAR_SETTER, barArgs);

            // When unavailable, the activity finishes before any dialog opens and sets no result.
            // The caller therefore gets the default RESULT_CANCELED.
            if (!PayCryptoUtil.isPlccAvailable(appContext)) {
                finish();
                return;
            }

            // Guards the extra lookup. A null intent falls through to the normal checks.
            if (getIntent() != null) {
                Intent intent = getIntent();
                String extraKey = StringDecoder.decode(1353988801, new byte[]{}, -372119408, false);
                boolean defaultValue = Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -2030243513, -1831739905, -2053088193, -1884730105, false)) <= 3 ? 2 : 3];
                extraArgs[Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) <= 0 ? 0 : 1] = defaultValue;
                // The boolean extra is read through the dispatcher with a decoded key and default.
                // When it is true, the registration dialog opens at once and the USIM, partner and
                // platform checks below are skipped.
                if ((Boolean) MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_GET_BOOLEAN_EXTRA, extraArgs)) {
                    showPlccRegiDialog();
                    return;
                }
            }

            // Without the USIM type, the flow stops at a finish dialog whose message resource is
            // chosen by a decoded comparison.
            if (!TmoneyManager3.of(getApplicationContext()).hasTmoneyType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(1046998845, 185375269, 1337631640, new byte[]{}, -1416217544, false)) > 2131823799 ? R.string.pay_plcc_to_mtcard_reg_popup_msg : R.string.pay_plcc_to_mtcard_info_popup_msg));
                return;
            }

            // Checked before the platform test, so a redirect takes priority over both the
            // registration dialog and the network check.
            if (userStatus.needsPartnerRedirect()) {
                showDialogAndGotoPartner(false);
                return;
            }
            // Only non-TYPE_TMONEY_AF platforms must pass the asynchronous serviceChecker round
            // trip before the dialog. TYPE_TMONEY_AF goes straight to the dialog.
            if (!userStatus.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                serviceChecker.send(new ResultHandler() {
                    @Override
                    public void reportStatus(String serviceCode, String errorMessage, int status) {
                        // Status 0 is the only value that leads to registration. Every other
                        // status shows a finish dialog instead.
                        if (status == 0) {
                            showPlccRegiDialog();
                        } else {
                            showPayFinishDialog(getString(Integer.parseInt(StringDecoder.decode(-434129398, -807302837, new byte[]{}, 324828713, -1236349563, false)) <= 2131823801 ? R.string.pay_plcc_to_mtcard_reg_popup_msg : R.string.pay_plcc_to_mtcard_reg_popup_yes));
                        }
                    }

                    @Override
                    public void reportMessage(String errorCode, String errorMessage) {
                        // Message reports end the flow with a finish dialog showing the received
                        // errorMessage.
                        showPayFinishDialog(errorMessage);
                    }
                });
            } else {
                showPlccRegiDialog();
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw here satisfies the compiler and lets any
            // Throwable, checked or not, leave onCreate unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaving this empty ignores the back key, so the screen closes only through the dialog paths
     * and the explicit finish calls.
     */
    @Override
    public void onBackPressed() {
    }

    private void showPlccRegiDialog() {
        // The first click handler records RESULT_PLCC_REGISTER and closes. The second starts the
        // card data request. The message, both label resources and the final boolean flag each
        // come from decoded comparisons.
        showPayDialog(Integer.parseInt(StringDecoder.decode(1046998845, 185375269, 1337631640, new byte[]{}, -1416217544, false)) > 2131823799 ? R.string.pay_plcc_to_mtcard_reg_popup_msg : R.string.pay_plcc_to_mtcard_info_popup_msg, view -> {
            setResult(RESULT_PLCC_REGISTER);
            finish();
        }, view -> getPlccCardNum(), Integer.parseInt(StringDecoder.decode(1035862507, new byte[]{}, 811640485, false)) > 2131823102 ? R.string.pay_btn_cancel : R.string.pay_btn_camera_settings, Integer.parseInt(StringDecoder.decode(994160079, new byte[]{}, 1793756572, 1474937885, -1455011618, false)) > 2131823800 ? R.string.pay_plcc_to_mtcard_reg_popup_yes : R.string.pay_plcc_to_mtcard_reg_popup_msg, Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) > 0);
    }

    /**
     * Sends the card data request; execute starts it. Errors are shown using errorText, the third
     * callback argument, rather than errorMessage.
     */
    private void getPlccCardNum() {
        new PayMPZC4080Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorMessage, String errorText) {
                showPayFinishDialog(errorText);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse commonResponse) {
                try {
                    // Assumes this request always answers with PayMPZC4080Response. Any other type
                    // raises ClassCastException, which the catch below rethrows.
                    PayMPZC4080Response response = (PayMPZC4080Response) commonResponse;
                    String tag = sketchware_is_so_cool;
                    StringBuilder builder = new StringBuilder();
                    // Builds, through dispatcher calls, a debug line made of a decoded prefix
                    // followed by encrypInfo, and logs it under the class-name tag.
                    String prefix = StringDecoder.decode(1439127661, 1763465293, 390102082, -1490685084, new byte[]{}, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1131473913, -448931277, -294030423, 234007707, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(-2142251591, 1490930322, new byte[]{}, 1850162380, -875434175, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                    String encrypInfo = response.resbody.encrypInfo;
                    Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(-1131473913, -448931277, -294030423, 234007707, new byte[]{}, false)) > 0 ? 1 : 0];
                    infoArgs[Integer.parseInt(StringDecoder.decode(-2142251591, 1490930322, new byte[]{}, 1850162380, -875434175, false)) > 1 ? 1 : 0] = encrypInfo;
                    LogUtil.d(tag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.STRING_BUILDER_APPEND, infoArgs), MethodDispatcher.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-2142251591, 1490930322, new byte[]{}, 1850162380, -875434175, false)) <= 1 ? 0 : 1]));
                    // Only encrypInfo and cardLimit from the response body are carried forward
                    // into registration.
                    plccCardRegi(response.resbody.encrypInfo, response.resbody.cardLimit);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        }).execute();
    }

    /**
     * str is the encrypInfo value and i is the cardLimit value from getPlccCardNum. Both reach
     * loadPostpaid unchanged on every path that succeeds.
     */
    private void plccCardRegi(String str, int i) {
        if (userStatus.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
            loadPostpaid(str, i);
        } else {
            ServiceJoinInstance serviceJoinInstance = new ServiceJoinInstance(getApplicationContext());
            // The listener is attached before serviceJoin or serviceChange is called, so their
            // outcome always has a receiver. Success on either call continues to loadPostpaid.
            serviceJoinInstance.setOnServiceJoinListener(new ServiceJoinInstance.OnServiceJoinListener() {
                @Override
                public void onServiceJoinSuccess(String serviceCode, String errorCode) {
                    loadPostpaid(str, i);
                }

                @Override
                public void onServiceJoinFail(String serviceCode, String errorCode, String errorMessage) {
                    showPayFinishDialog(errorMessage);
                }
            });

            // Users not yet joined get a fresh POSTPAID join. Users already joined go through
            // serviceChange instead.
            if (!userStatus.isServiceJoined()) {
                serviceJoinInstance.serviceJoin(ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID.getCode());
            } else {
                serviceJoinInstance.serviceChange();
            }
        }
    }

    private void loadPostpaid(String str, int i) {
        try {
            // Fills the intent with a decoded string pair, the card limit i under a decoded key,
            // and an int flag. Three string puts with empty argument arrays and one boolean extra
            // set to true follow.
            Intent intent = new Intent(getApplicationContext(), LoadPostpaidActivity.class);
            String stringKey = StringDecoder.decode(new byte[]{}, 1202916032, 2129028109, false);
            String stringValue = StringDecoder.decode(new byte[]{}, 1719046965, 165761194, false);
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -2030243513, -1831739905, -2053088193, -1884730105, false)) > 3 ? 3 : 2];
            stringArgs[Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0] = stringKey;
            stringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) > 0 ? 1 : 0] = stringValue;
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_STRING_EXTRA, stringArgs);
            String limitKey = StringDecoder.decode(-1213646299, new byte[]{}, -1562127433, 86181902, false);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -2030243513, -1831739905, -2053088193, -1884730105, false)) > 3 ? 3 : 2];
            limitArgs[Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0] = limitKey;
            limitArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) > 0 ? 1 : 0] = i;
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_INT_EXTRA, limitArgs);
            String flagKey = StringDecoder.decode(-1520959380, 1313235, new byte[]{}, 91281366, -652061190, false);
            int flagValue = Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-116}, -2030243513, -1831739905, -2053088193, -1884730105, false)) > 1 ? 2 : 1];
            flagArgs[Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) > 1 ? 1 : 0] = flagKey;
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) > 0 ? 1 : 0] = flagValue;
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_INT_EXTRA, flagArgs);
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{});
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{});
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decode(65800001, new byte[]{}, 72052814, false), true});
            MethodDispatcher.invoke(intent, MethodDispatcher.INTENT_PUT_STRING_EXTRA, new Object[]{});
            // Launching through postpaidLauncher rather than startActivity sends the returned
            // result to the callback registered below.
            MethodDispatcher.invoke(postpaidLauncher, MethodDispatcher.LAUNCHER_LAUNCH, new Object[]{intent});
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. The callback ignores the result code
     * and the returned intent.
     */
    public ActivityResultLauncher<Intent> postpaidLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            // Only users with the MTMONEY POSTPAID partner service whose status value passes
            // STRING_CHECK are sent to ServiceSelectFromIntroActivity. They return early without
            // finishing. Everyone else reaches finish.
            if (userStatus.hasPartnerService(ServiceCodes.EPARTNER_CODE.MTMONEY, ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID)) {
                String statusValue = userStatus.getStatusValue();
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1959466492, 137019240, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(8569027, -836691073, new byte[]{}, -980587845, -1844355182, false)) <= 1 ? 0 : 1] = statusValue;
                // STRING_CHECK is invoked with a null target, so the dispatcher is treated here as
                // making a static call on statusValue.
                if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.STRING_CHECK, checkArgs)) {
                    startActivity(new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class));
                    overridePendingTransition(Integer.parseInt(StringDecoder.decode(-1942826426, new byte[]{}, -726544953, 506712553, 1376493727, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decode(2000405872, 1062094221, 1214896519, -969936058, new byte[]{}, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
                    return;
                }
            }
            finish();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    });

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T hides the checked type from the compiler. At the call sites T is
        // inferred as RuntimeException, yet the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
