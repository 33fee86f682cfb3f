/*
 * Runs the screen that turns off a lost or stolen report by sending the SAFE_LOST_DISABLE code.
 * onCreate sends clicks on the right and bottom buttons to onClick. The bottom button opens
 * another screen through cancelLauncher, and startCancel runs only when that screen returns an OK
 * result. On success a dialog reopens IntroActivity and closes this screen. On failure a dialog
 * shows the server's error text and then leaves through onBackPressed. Both dialog helpers share
 * the alertDialog field, so a new dialog replaces the old one.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;

import unnamed.ActivityLauncher;
import unnamed.ApiErrors;
import unnamed.IntegerReflectionCaller;
import unnamed.Logger;
import unnamed.NetworkChecker;
import unnamed.PendingIntentFactory;
import unnamed.ReflectiveInvoker;
import unnamed.ScreenSecurityHelper;
import unnamed.StringDecoder;
import unnamed.UsrUseLtnCode;

/**
 * 분실/도난 해지 액티비티 화면
 */
public class LostStolenCancelCIUserActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Log tag used when cancelLauncher gets an OK result.
     */
    public final String TAG = StringDecoder.decode(1285264519, 80618216, new byte[]{}, false);

    // 알림창 다이얼로그
    public TmoneyDialog alertDialog = null;

    // 프로그레스 인디케이터
    public TmoneyProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Layout and view ids in this class are each picked by comparing a decoded integer
            // with a fixed constant, so either resource in each pair may be used.
            setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1457947908, 830240226, -314601388, false)) > 2131493241
                    ? R.layout.lost_cancel_ci_user_activity : R.layout.lock_screen_activity);

            // 왼쪽, 오른쪽 이미지 버튼 설정하기
            View leftButton = findViewById(Integer.parseInt(StringDecoder.decode(2074651604, new byte[]{}, 1035098140, 520210637, false)) <= 2131296643
                    ? R.id.btn_left : R.id.btn_left_arrow);
            // The array length and the index each come from decoded comparisons; the value 8 is
            // View.GONE, so the left button is hidden.
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(-1403242311, -1927356439, 1969818981, new byte[]{-109}, false)) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) > 1 ? 1 : 0] = 8;
            ReflectiveInvoker.invoke(leftButton, ReflectiveInvoker.setVisibilityGone, leftArgs);

            ImageButton rightButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -517329321, -1891198559, -729912137, false)) <= 2131296684
                    ? R.id.btn_right : R.id.btn_right_arrow);
            // Passed below as the right button's visibility, where 0 is View.VISIBLE.
            int visibility = Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1403242311, -1927356439, 1969818981, new byte[]{-109}, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) > 1 ? 1 : 0] = visibility;
            IntegerReflectionCaller.invoke(rightButton, IntegerReflectionCaller.setVisibilityMethod, visibilityArgs);

            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1403242311, -1927356439, 1969818981, new byte[]{-109}, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) > 1 ? 1 : 0] = this;
            // The right button and the bottom button both report clicks to this activity's
            // onClick, which tells them apart by view id.
            ReflectiveInvoker.invoke(rightButton, ReflectiveInvoker.imageButtonSetOnClickListenerMethod, listenerArgs);
            ReflectiveInvoker.invoke(findViewById(R.id.btn_bottom), ReflectiveInvoker.viewSetOnClickListenerMethod, new Object[]{this});

            // 프로그레스 인디케이터 담아두기
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
            // The progress dialog can't be closed by a touch or by back, so it stays until a
            // startCancel callback dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            ScreenSecurityHelper.getInstance(this).apply((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable throwable) {
            // Any failure during setup leaves onCreate as the same throwable, without a wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * 알림창 다이얼로그 보여주기
     */
    private void showAlertDialog(final String message) {
        // The error path leaves through onBackPressed, so IntroActivity is closed as well as this
        // screen.
        View.OnClickListener rightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) alertDialog.dismiss();
                onBackPressed();
            }
        };

        // The old dialog is dismissed before the shared field is overwritten, so it isn't left
        // showing after its reference is lost.
        if (alertDialog != null) alertDialog.dismiss();
        // The button label is one of two strings picked by a decoded comparison, and the last
        // argument is a flag from another decoded comparison.
        alertDialog = PendingIntentFactory.getInstance().createDialog(this, message, rightClick,
                getString(Integer.parseInt(StringDecoder.decode(-2101142790, -1780118177, 421142062, new byte[]{}, 309187685, false)) > 2131820910
                        ? R.string.btn_check : R.string.btn_change_amount_save),
                Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) > 1);
    }

    /**
     * 성공 다이얼로그 보여주기
     */
    private void showSuccessDialog(final String message) {
        // Unlike the error path, success starts IntroActivity again and then finishes only this
        // screen.
        View.OnClickListener rightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) alertDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), IntroActivity.class);
                startActivity(intent);
                finish();
            }
        };

        if (alertDialog != null) alertDialog.dismiss();
        alertDialog = PendingIntentFactory.getInstance().createDialog(this, message, rightClick,
                getString(Integer.parseInt(StringDecoder.decode(-2101142790, -1780118177, 421142062, new byte[]{}, 309187685, false)) > 2131820910
                        ? R.string.btn_check : R.string.btn_change_amount_save),
                Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) > 1);
    }

    /**
     * Shows the progress dialog before the request, and both callbacks dismiss it before showing a
     * dialog, so the two never overlap.
     */
    private void startCancel() {
        if (progressDialog != null) progressDialog.show();
        MBR0015Instance instance = new MBR0015Instance(this);
        // The first callback handles a response and the second handles an error; only one of them
        // runs for each request.
        instance.execute(UsrUseLtnCode.USR_USE_LTN_CD.SAFE_LOST_DISABLE.getCode())
                .subscribe(responseDTO -> {
                    // 프로그레스 인디케이터 닫기
                    if (progressDialog != null) progressDialog.dismiss();
                    String message;

                    // The message is chosen by a decoded comparison; responseDTO is not read, so
                    // any response leads to the success dialog.
                    if (Integer.parseInt(StringDecoder.decode(594009063, new byte[]{}, -2101373145, -751858824, -868656712, false)) <= 2131822105) {
                        message = getString(R.string.lost_cancle_ok);
                    } else {
                        message = getString(R.string.lost_req_condition_msg1);
                    }
                    showSuccessDialog(message);
                }, throwable -> {

                    // 프로그레스 인디케이터 닫기
                    if (progressDialog != null) progressDialog.dismiss();

                    // The error callback expects an ApiErrors.ApiException, and its errorMessage
                    // becomes the dialog text.
                    String message = ((ApiErrors.ApiException) throwable).errorMessage;
                    showAlertDialog(message);
                });
    }

    /**
     * Registered when the field is initialised, before the activity starts. Any result that
     * ActivityLauncher.isResultOk rejects is ignored, so the screen stays as it was.
     */
    public ActivityResultLauncher<Intent> cancelLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (ActivityLauncher.isResultOk(result)) {
            Logger.d(TAG, StringDecoder.decode(1515357405, -211635597, -1531430012, new byte[]{}, -1381878143, false));
            startCancel();
        }
    });

    @Override
    public void onBackPressed() {
        // IntroActivity.instance is a static reference; finishing it here means back doesn't
        // return to that screen.
        if (IntroActivity.instance != null)
            ((IntroActivity) IntroActivity.instance).finish();

        finish();
    }

    @Override
    public void onClick(View v) {
        try {
            // (인터넷) 네트워크 체크
            if (NetworkChecker.isOnline() == false) return;

            // The view id is read by reflection; the argument array has length 0 or 1, depending
            // on a decoded comparison.
            int id = (Integer) ReflectiveInvoker.invoke(v, ReflectiveInvoker.getIdMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(1618742027, -1924620356, 1150410817, 2086572661, new byte[]{109}, false)) <= 1 ? 0 : 1]);

            if (id == (Integer.parseInt(StringDecoder.decode(147034789, 1178257693, -594880374, new byte[]{}, -1336341728, false)) > 2131296592 ? R.id.btn_bottom : R.id.btn_base_amount)) {
                // Opens the screen named by a decoded string; its result comes back to
                // cancelLauncher, which decides whether the cancel request is sent.
                ActivityLauncher.launch(this, StringDecoder.decode(new byte[]{}, -674961616, 586998962, -1552529980, false), cancelLauncher);
            } else {
                // A right-button click closes IntroActivity and this screen, the same way
                // onBackPressed does.
                if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -517329321, -1891198559, -729912137, false)) > 2131296684 ? R.id.btn_right_arrow : R.id.btn_right)) {
                    if (IntroActivity.instance != null)
                        ((IntroActivity) IntroActivity.instance).finish();

                    finish();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat any throwable as unchecked, and the
        // RuntimeException return type lets callers write throw rethrow(t) as one statement.
        throw (T) thrown;
    }
}
