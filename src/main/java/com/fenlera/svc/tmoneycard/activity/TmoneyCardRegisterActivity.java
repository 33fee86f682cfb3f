/*
 * Hosts the card registration screen: onCreate sets the layout and title, wires the back button,
 * sets an initial result and launches TmoneyCardMainActivity through activityResultLauncher. When
 * that activity returns the expected result code with non-null data, the callback gives the
 * returned Intent's extras to a new TmoneyCardRegisterFragment and swaps it into a frame layout;
 * otherwise this activity finishes. showProgress and dismissProgress share one lazily created
 * progress dialog. refreshTmoneycard checks a serial and, when the check fails, shows a message,
 * sets a result and finishes.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.tmoneycard.fragment.TmoneyCardRegisterFragment;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class TmoneyCardRegisterActivity extends TmoneyActivity {


    /**
     * Null until the first showProgress call, then reused for the life of the activity, which is
     * why dismissProgress checks it.
     */
    public TmoneyProgressDialog progressDialog = null;

    // Calls are dispatched by method id; argument counts and indexes come from decoded values.
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Registered as a field initializer so the launcher exists before the activity starts; the
        // callback runs when TmoneyCardMainActivity returns.
        try {
            int resultCodeMethod = OperationInvoker.GET_RESULT_CODE;
            int one = 1;
            // Both parts are required: the result code must equal -1 or -2 (picked by a decoded
            // comparison), and the data must be non-null because switchContent reads its extras. A
            // canceled result of 0 never matches either value.
            if (((Integer) OperationInvoker.invoke(result, resultCodeMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925,
                    -440505261, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeText(-105439316,
                    -2132745823, 2144937786, 193625394, new byte[]{}, false)) > -2 ? -1 : -2)
                    && (Intent) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.GET_DATA,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925,
                    -440505261, false)) > 1 ? 1 : 0]) != null) {
                // The data Intent is fetched a second time here and passed on, so its extras
                // become the new fragment's arguments.
                switchContent(TmoneyCardRegisterFragment.newInstance(),
                        (Intent) ApiCallDispatcher2.invoke(result, ApiCallDispatcher2.GET_DATA,
                        new Object[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925,
                        -440505261, false)) <= 1 ? 0 : one]));
            } else {
                // Any non-matching code or missing data closes this screen instead of showing the
                // fragment.
                finish();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its return type only lets this line be written as a
            // throw.
            throw sneakyThrow(throwable);
        }
    });

    /**
     * Extras are attached before the transaction begins, so the fragment holds its arguments
     * before it is added. A null intent skips this step and the fragment is added with no
     * arguments.
     */
    private void switchContent(Fragment fragment, Intent intent) {
        try {
            int zero = 0;
            // 넘어온 intent 값 추출.
            if (intent != null) {
                // Bundle로 값을 넘긴다.
                Bundle bundle = (Bundle) OperationInvoker.invoke(intent, OperationInvoker.GET_EXTRAS,
                        new Object[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925,
                        -440505261, false)) > 1 ? 1 : 0]);
                int setArgumentsMethod = OperationInvoker.SET_ARGUMENTS;
                // The array length and the store index below both come from decoded comparisons
                // and must agree: with length 1 only index 0 is valid, and index 1 would throw
                // ArrayIndexOutOfBoundsException.
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeValue(-1374026356, new byte[]{}, 1130636497, false))
                        > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925, -440505261,
                        false)) > 1 ? 1 : 0] = bundle;
                OperationInvoker.invoke(fragment, setArgumentsMethod, arguments);
            }

            // A transaction on the support fragment manager; nothing changes on screen until the
            // commit after replace.
            FragmentTransaction transaction = (FragmentTransaction) ApiCallDispatcher2.invoke(getSupportFragmentManager(),
                    ApiCallDispatcher2.BEGIN_TRANSACTION,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925,
                    -440505261, false)) > 1 ? 1 : 0]);

            // classify fl_tmoneycard / fl_tmoneycard_mamangement
            int flId = Integer.parseInt(StringDecoder.decodeLiteral(222525933, 457672086,
                    new byte[]{}, 1136900178, false)) > 2131297185
                    ? R.id.fl_tmoneycard_mamangement : R.id.fl_tmoneycard;
            // Decoded tag under which the fragment is registered, so it can later be found by that
            // tag.
            String tag = StringDecoder.decodeEntry(-777996037, -34247144,
                    new byte[]{}, false);
            int replaceMethod = ApiCallDispatcher2.REPLACE;
            // The slots hold container id, fragment and tag in that order, matching replace(int,
            // Fragment, String). For example, length 3 holds the id at 0, the fragment at 1 and
            // the tag at 2.
            Object[] replaceArguments = new Object[Integer.parseInt(StringDecoder.decodeField(-711411145, -902452950, 1795111341,
                    new byte[]{-111}, false)) > 2 ? 3 : 2];
            replaceArguments[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925, -440505261, false))
                    > 1 ? 1 : 0] = flId;
            replaceArguments[Integer.parseInt(StringDecoder.decodeValue(-1374026356, new byte[]{}, 1130636497, false)) > 0 ? 1 : 0] = fragment;
            replaceArguments[Integer.parseInt(StringDecoder.decodeToken(2059970573, -1481012165, 936634248, new byte[]{-47}, 862606827, false))
                    <= 3 ? 2 : 3] = tag;
            // Replace removes any fragment already in the container. The following commit
            // schedules the change and returns an int id that is discarded.
            ApiCallDispatcher2.invoke(transaction, replaceMethod, replaceArguments);
            ((Integer) OperationInvoker.invoke(transaction, OperationInvoker.COMMIT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925,
                    -440505261, false)) > 1 ? 1 : zero])).intValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * The message text is fixed when the dialog is first created, so later calls show the same
     * text.
     */
    public void showProgress() {

        if (progressDialog == null) {
            progressDialog = new TmoneyProgressDialog(this,
                    getString(Integer.parseInt(StringDecoder.decodeText(861141974, -362349909, 1965721667, -858237041,
                    new byte[]{}, false)) > 2131822041
                    ? R.string.indicator_loading : R.string.indicator_load_post_reg_ing));
        }

        // Guards against calling show on a dialog that is already visible when showProgress is
        // called repeatedly.
        if (progressDialog.isShowing()) {
            return;
        }

        progressDialog.show();
    }

    /**
     * Does nothing when showProgress was never called.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout is chosen by a decoded comparison; the view ids looked up below must
            // exist in whichever layout is set.
            setContentView(Integer.parseInt(StringDecoder.decodeText(434095452, 657746544, -690119345, 1177968908,
                    new byte[]{}, false)) > 2131493520
                    ? R.layout.tmoneycard_management_activity : R.layout.tmoneycard_main_activity);

            // title text 리소스 얻기
            TextView titlebar = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeKey(529685303, 1180792672,
                    new byte[]{}, 1895978309, 2007971464, false))
                    <= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
            // classify string tmoneycard_input_amount / tmoneycard_leftmenu_management
            String title = getString(Integer.parseInt(StringDecoder.decodeString(-2109379020,
                    new byte[]{}, 667346242, 821616840, 1144920403, false))
                    > 2131824849 ? R.string.tmoneycard_leftmenu_management : R.string.tmoneycard_input_amount);
            int setTextMethod = ApiCallDispatcher2.SET_TEXT;
            int one = 1;
            // One-slot argument array for setText on the title view; as in switchContent, its
            // length and index must agree.
            Object[] textArguments = new Object[Integer.parseInt(StringDecoder.decodeValue(-1374026356, new byte[]{}, 1130636497, false))
                    > 0 ? 1 : 0];
            textArguments[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925, -440505261, false))
                    > 1 ? 1 : 0] = title;
            ApiCallDispatcher2.invoke(titlebar, setTextMethod, textArguments);

            // classify btn_left / btn_layout
            View leftButton = findViewById(Integer.parseInt(StringDecoder.decodeLiteral(1101793504, 1524840481,
                    new byte[]{}, -1117437111, false)) > 2131296672
                    ? R.id.btn_left : R.id.btn_layout);
            // findViewById returns null when the chosen id is absent from the layout, so the
            // listener is attached only if the view exists.
            if (leftButton != null) {
                leftButton.setOnClickListener(v -> onBackPressed());
            }

            // Sets an initial result of 0 or 1, which stays in effect unless refreshTmoneycard
            // later overwrites it.
            setResult(Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925, -440505261,
                    false)) <= 1 ? 0 : one);
            // Starts the main card activity with one decoded extra; its answer arrives in the
            // launcher callback above.
            Intent intent = new Intent(this, TmoneyCardMainActivity.class);
            intent.putExtra(StringDecoder.decodeKey(-2001949788, 1143352526, new byte[]{},
                    -1388630303, -411454553, false),
                    StringDecoder.decodeString(-1139519497, new byte[]{}, -2731882, 1147051526, -1953417520, false));
            activityResultLauncher.launch(intent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 확인에 실패하면 안내 메시지를 보여주고 결과를 설정한 뒤 finish
     *
     * @param serial
     */
    public void refreshTmoneycard(String serial) {
        // Nothing happens when the check passes; only a failed check changes the result and closes
        // the screen.
        try {
            int checkMethod = ApiCallDispatcher2.CHECK_SERIAL;
            Object[] checkArguments = new Object[Integer.parseInt(StringDecoder.decodeValue(-1374026356, new byte[]{}, 1130636497, false))
                    > 0 ? 1 : 0];
            checkArguments[Integer.parseInt(StringDecoder.decodeString(-751789068, new byte[]{}, -378511045, 1597117925, -440505261, false))
                    <= 1 ? 0 : 1] = serial;
            // A null receiver is passed, so the serial check does not depend on this activity's
            // state.
            if (!(Boolean) ApiCallDispatcher2.invoke(null, checkMethod, checkArguments)) {

                AppHelper.getInstance().showMessage(this, getString(Integer.parseInt(StringDecoder.decodeValue(1358131086,
                        new byte[]{}, -485127707, false)) > 2131824869
                        ? R.string.tmoneycard_management_register_complete
                        : R.string.tmoneycard_management_register_check));

                // The result is -1 or -2 depending on a decoded comparison, replacing the value
                // set in onCreate before finish returns it to the caller.
                setResult(Integer.parseInt(StringDecoder.decodeText(-105439316, -2132745823, 2144937786, 193625394,
                        new byte[]{}, false)) > -2 ? -1 : -2);
                this.finish();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T a no-op at runtime, so checked throwables pass
        // through methods that declare none.
        throw (T) thrown;
    }

}
