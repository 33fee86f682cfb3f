/*
 * Screen that checks the admin's physical card and then moves on to child discount registration.
 * onCreate builds a progress dialog and sends the DCRG0003 request. The shared connectionListener
 * dismisses that dialog and then takes one of two paths. On error it shows an errorDialog whose
 * button goes back. On a DCRG0003 success it compares plCd with two decoded values and ntknCd with
 * a third, uses the result to decide whether an extra is added, starts ChildDiscountRegistActivity
 * and finishes. Going back, by key, by dialog cancel or by the error button, always rebuilds
 * MainActivity and closes this screen.
 */
package com.fenlera.svc.apply.childdiscount.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.activity.BaseFragmentActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.DCRG0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.DCRG0003Instance;

import unnamed.ApiConstants;
import unnamed.ReflectInvoker;
import unnamed.StringDecoder;

/**
 * <p>
 * 자녀 할인 해제 액티비티
 */
public class ChildDiscountUnRegistActivity extends BaseFragmentActivity implements DialogInterface.OnCancelListener {

    public final String activityTag = "ChildDiscountUnRegistActivity";

    /**
     * Assigned only in onConnectionError and read by that dialog's click listener.
     */
    public TmoneyDialog errorDialog;
    public TmoneyProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before requestAdminCardInfo because that method shows it. The message resource
        // is chosen by comparing a parsed decoded string against a constant.
        progressDialog = new TmoneyProgressDialog(this,
                getString(Integer.parseInt(StringDecoder.decode(-471285019, new byte[]{}, 702069485, false)) <= 2131822043 ? R.string.indicator_loading : R.string.indicator_online_pay_ing));
        requestAdminCardInfo();
    }

    @Override
    public void onBackPressed() {
        // The static MainActivity instance is finished so the MainActivity started on the next
        // line replaces it rather than stacking on top of it.
        if (MainActivity.instance != null) {
            ((MainActivity) MainActivity.instance).finish();
        }

        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // Each animation resource is chosen by comparing a parsed decoded string against a fixed
        // threshold.
        overridePendingTransition(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1989671482, 1791153901, 793743716, false)) > 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                Integer.parseInt(StringDecoder.decode(-850176353, 217546895, new byte[]{}, -1471671278, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
        finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling a dialog that has this activity as its cancel listener leaves the screen the
        // same way the back key does.
        onBackPressed();
    }

    /* ********************************************
     * DCRG0003 Admin 실물카드 정보 요청 처리
     ****************************************** **/
    private void requestAdminCardInfo() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        // connectionListener is an instance field initializer, so it is already set when onCreate
        // reaches this call.
        DCRG0003Instance dcrg0003Instance = new DCRG0003Instance(ChildDiscountUnRegistActivity.this, connectionListener);
        // The result comes back only through connectionListener's two callbacks.
        dcrg0003Instance.execute();
    }

    /**
     * API 결과 Listener
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST cmd, String code, String message) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // The lambda reads errorDialog when it is clicked, not when it is created. The field
            // is assigned before show(), so it is set by the time any click happens.
            View.OnClickListener clickListener = v -> {
                errorDialog.dismiss();

                onBackPressed();
            };

            // 다이얼 로그 생성
            errorDialog = new TmoneyDialog(ChildDiscountUnRegistActivity.this, message, clickListener, getString(Integer.parseInt(StringDecoder.decode(1253058574, -289354010, 2127802600, new byte[]{}, 886682788, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));
            // 다이얼 로그 표시
            errorDialog.show();
        }

        @Override
        public void onConnectionSuccess(String key, ResponseDTO response) {
            try {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // Responses for any other command are ignored apart from dismissing the progress
                // dialog.
                if (response.getCmd() == ApiConstants.EAPI_CONST.EAPI_CONST_007_DCRG_0003) {
                    // This cast depends on the command check above.
                    DCRG0003ResponseDTO reponseDTO = (DCRG0003ResponseDTO) response;
                    DCRG0003ResponseDTO.Response resObj = reponseDTO.getResponse();

                    Intent innerIntent = new Intent(getApplicationContext(), ChildDiscountRegistActivity.class);

                    // 응답 코드 비교 결과에 따라 인텐트 extra 설정
                    String plCd = resObj.getPlCd();
                    String firstPlCdValue = StringDecoder.decode(-1649117145, new byte[]{}, 1701087284, false);
                    // The argument array's length and the slots for plCd and the decoded value are
                    // each derived from parsing decoded strings.
                    Object[] firstEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(967219894, new byte[]{},
                            -1010513664, false)) > 3 ? 3 : 2];
                    firstEqualsArgs[Integer.parseInt(StringDecoder.decode(548991897, new byte[]{-95}, -1638425353,
                            681777058, false)) > 1 ? 1 : 0] = plCd;
                    firstEqualsArgs[Integer.parseInt(StringDecoder.decode(-121336064, 1577316601, -1140267304,
                            -985547512, new byte[]{9}, false)) > 0 ? 1 : 0] = firstPlCdValue;
                    Object putExtraResult;
                    // The named extra below is added when any of the three comparisons returns
                    // true. For example, if the first comparison is false and the second is true,
                    // control falls to the extra. Only when all three are false does the
                    // empty-argument PUT_EXTRA run and the break skip the extra.
                    resolveExtra:
                    {
                        // TEXT_EQUALS is invoked with a null receiver and its boxed result is
                        // unboxed for the test.
                        if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.TEXT_EQUALS, firstEqualsArgs)) {
                            String secondPlCd = resObj.getPlCd();
                            String secondPlCdValue = StringDecoder.decode(new byte[]{-74, 105}, -1184325005,
                                    -1606837562, 321843195, 557333012, false);
                            Object[] secondEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(967219894,
                                    new byte[]{}, -1010513664, false)) <= 3 ? 2 : 3];
                            secondEqualsArgs[Integer.parseInt(StringDecoder.decode(548991897, new byte[]{-95},
                                    -1638425353, 681777058, false)) > 1 ? 1 : 0] = secondPlCd;
                            secondEqualsArgs[Integer.parseInt(StringDecoder.decode(-121336064, 1577316601,
                                    -1140267304, -985547512, new byte[]{9}, false)) > 0 ? 1 : 0] = secondPlCdValue;
                            if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.TEXT_EQUALS, secondEqualsArgs)) {
                                String ntknCd = resObj.getNtknCd();
                                String ntknCdValue = StringDecoder.decode(1968680254, 213508351, -247797382,
                                        -911513195, new byte[]{}, false);
                                Object[] thirdEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(967219894,
                                        new byte[]{}, -1010513664, false)) > 1 ? 2 : 1];
                                thirdEqualsArgs[Integer.parseInt(StringDecoder.decode(548991897, new byte[]{-95},
                                        -1638425353, 681777058, false)) > 1 ? 1 : 0] = ntknCd;
                                thirdEqualsArgs[Integer.parseInt(StringDecoder.decode(-121336064, 1577316601,
                                        -1140267304, -985547512, new byte[]{9}, false)) > 0 ? 1 : 0] = ntknCdValue;
                                if (!(Boolean) ReflectInvoker.invoke(null, ReflectInvoker.TEXT_EQUALS, thirdEqualsArgs)) {
                                    Object[] noArgs = {};
                                    // On the all-mismatch path PUT_EXTRA is called with no
                                    // arguments, and its result becomes putExtraResult.
                                    putExtraResult = ReflectInvoker.invoke(innerIntent, ReflectInvoker.PUT_EXTRA, noArgs);
                                    break resolveExtra;
                                }
                            }
                        }
                        // The extra's name and value are both decoded here, on the path where a
                        // comparison matched.
                        String extraName = StringDecoder.decode(1086409207,
                                new byte[]{},
                                -525880177, 19772417, -1787598807, false);
                        String extraValue = StringDecoder.decode(new byte[0], 1371966706, -1938456845, 1991684374,
                                -380082044, false);
                        Object[] putExtraArgs = new Object[Integer.parseInt(StringDecoder.decode(967219894,
                                new byte[]{}, -1010513664, false)) > 1 ? 2 : 1];
                        putExtraArgs[0] = extraName;
                        putExtraArgs[1] = extraValue;
                        putExtraResult = ReflectInvoker.invoke(innerIntent, ReflectInvoker.PUT_EXTRA, putExtraArgs);
                    }
                    Intent sameIntent = (Intent) putExtraResult;

                    // innerIntent is started whichever path ran, and then this activity finishes.
                    startActivity(innerIntent);
                    finish();

                    // The forward transition is applied after finish() so that it animates the
                    // switch to the registration screen.
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                }
            } catch (Throwable thrown) {
                // Same rethrow as in the outer class: the original throwable propagates without
                // wrapping.
                throw sneakyThrow(thrown);
            }
        }

        // The private copy inside the anonymous listener lets its callback rethrow without using
        // the outer class.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
