/*
 * An Android screen with an agreement check box, a create button and a close view, where the
 * create button is enabled only while the box is checked. Each view call goes through
 * MethodInvoker.invokeOperation, which takes an operation constant and an argument array. The
 * array sizes, slots and resource ids are chosen by comparing decoded numbers. Closing and
 * creating both finish the screen with a result intent whose extra holds a ServiceCodes code:
 * cancel for close or back, select for create. Any throwable from these steps is rethrown
 * unchanged through sneakyThrow.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import unnamed.LogUtil;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.ServiceCodes;

public class PayMTCreateInfoActivity extends PayBaseActivity implements View.OnClickListener {
    /**
     * Used as the log tag in onCreate.
     */
    public final String className = getClass().getSimpleName();

    /**
     * Null until initView assigns it; checkAllAgree and the initial disable step read it.
     */
    public Button createButton;
    // agree content check box
    public CheckBox agreeCheckBox;

    /**
     * Ignores its arguments and rereads the box state, so every change, in either direction,
     * recomputes the button state.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        checkAllAgree();
    };

    // The create button is only enabled while the agreement box is checked.
    private void checkAllAgree() {
        // Reads the box through IS_CHECKED and passes that value as the only SET_ENABLED argument.
        // The slot index on the args line must fall inside the array sized just before it, or the
        // store throws.
        try {
            Button button = createButton;
            boolean isChecked = (Boolean) MethodInvoker.invokeOperation(agreeCheckBox, MethodInvoker.IS_CHECKED,
                    new Object[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1
                    : 0]);
            int operation = MethodInvoker.SET_ENABLED;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2141011898, -1393658294, new byte[]{}, false))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) <= 1 ? 0 : 1] = isChecked;
            MethodInvoker.invokeOperation(button, operation, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up each view by one of two resource ids, chosen by comparing a decoded number with a
     * constant. It registers this activity for the close view and the button, and the shared
     * listener for the box. It then sets the button's starting enabled state.
     */
    private void initView() {
        try {
            byte[] noKey = {};
            boolean initialEnabled = false;
            View closeView = findViewById(Integer.parseInt(StringDecoder.decode(-1280803886, 1924791409, noKey, 93440315, false))
                    <= 2131297726 ? R.id.iv_close_btn : R.id.iv_copy_icon);
            int clickOperation = MethodInvoker.VIEW_SET_ON_CLICK_LISTENER;
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(-2141011898, -1393658294, new byte[]{}, false))
                    > 0 ? 1 : 0];
            clickArgs[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1 : 0] = this;
            MethodInvoker.invokeOperation(closeView, clickOperation, clickArgs);

            // The box is stored in the field before its listener is attached, because
            // checkAllAgree reads the field.
            CheckBox box = agreeCheckBox = (CheckBox) findViewById(Integer.parseInt(StringDecoder.decode(1223689350, -554223814,
                    614357805, new byte[]{}, false)) <= 2131296871
                    ? R.id.chk_agree_01 : R.id.chk_all_agree);
            CompoundButton.OnCheckedChangeListener listener = checkedChangeListener;
            int checkedOperation = MethodInvoker.SET_ON_CHECKED_CHANGE_LISTENER;
            Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decode(-2141011898, -1393658294, new byte[]{}, false))
                    > 0 ? 1 : 0];
            checkedArgs[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1 : 0] = listener;
            MethodInvoker.invokeOperation(box, checkedOperation, checkedArgs);

            Button button = createButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(-1423930988,
                    new byte[]{}, 1983843260, false)) <= 2131296690
                    ? R.id.btn_mt_create_ok : R.id.btn_napproval_info);
            int buttonOperation = MethodInvoker.BUTTON_SET_ON_CLICK_LISTENER;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(-2141011898, -1393658294, new byte[]{}, false))
                    > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1 : 0] = this;
            MethodInvoker.invokeOperation(button, buttonOperation, buttonArgs);

            Button disabledButton = createButton;
            // initialEnabled is false, so the button starts disabled unless the decoded number is
            // greater than 1.
            boolean enabled = Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? true : initialEnabled;
            MethodInvoker.invokeOperation(disabledButton, MethodInvoker.SET_ENABLED, new Object[]{enabled});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs before any layout or view work.
        super.onCreate(savedInstanceState);
        LogUtil.log(this.className,
                StringDecoder.decode(new byte[]{}, -1818411892,
                1485677096, false));
        // The layout must be set before initView, since findViewById searches only the inflated
        // layout; in the other order every lookup would return null.
        setContentView(Integer.parseInt(StringDecoder.decode(-890058621, -2057704602, 834840019, 418719638,
                new byte[]{}, false)) <= 2131493403
                ? R.layout.pay_mt_create_info_activity : R.layout.pay_nfc_activity);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent();
            String extraKey = StringDecoder.decode(879523587, -1931991100,
                    new byte[]{}, false);
            int code = ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_TERMINATE_CANCEL.getCode();
            int operation = MethodInvoker.INTENT_PUT_EXTRA;
            // The array holds 2 or 3 slots depending on the decoded number. The key and the cancel
            // code then go into slots picked by two more decoded numbers.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-338106907, 877397636, new byte[]{51}, 1254055366,
                    -2026177471, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1 : 0] = extraKey;
            args[Integer.parseInt(StringDecoder.decode(-2141011898, -1393658294, new byte[]{}, false)) > 0 ? 1 : 0] = code;
            Intent returnedIntent = (Intent) MethodInvoker.invokeOperation(intent, operation, args);
            // The intent handed to setResult is the same object given to invokeOperation, so the
            // extra added there is what the caller receives.
            setResult(Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1 : 0,
                    intent);
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int getIdOperation = MethodInvoker.GET_ID;
            int okResult = 1;
            if (((Integer) MethodInvoker.invokeOperation(view, getIdOperation,
                    new Object[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1
                    : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-1280803886, 1924791409,
                    new byte[]{}, 93440315, false)) > 2131297724
                    ? R.id.iv_close_btn : R.id.iv_close)) {
                onBackPressed();
            } else if (((Integer) MethodInvoker.invokeOperation(view, MethodInvoker.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1
                    : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-1423930988,
                    new byte[]{}, 1983843260, false)) <= 2131296690
                    ? R.id.btn_mt_create_ok : R.id.btn_napproval_info)) {
                Intent intent = new Intent();
                String extraKey = StringDecoder.decode(879523587, -1931991100,
                        new byte[]{}, false);
                // Same intent layout as onBackPressed, but with the select code instead of the
                // cancel code.
                int code = ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_TERMINATE_SELECT.getCode();
                int operation = MethodInvoker.INTENT_PUT_EXTRA;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-338106907, 877397636, new byte[]{51},
                        1254055366, -2026177471, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) > 1 ? 1 : 0] = extraKey;
                args[Integer.parseInt(StringDecoder.decode(-2141011898, -1393658294, new byte[]{}, false)) > 0 ? 1 : 0] = code;
                Intent returnedIntent = (Intent) MethodInvoker.invokeOperation(intent, operation, args);
                // The result code is 0 or okResult (1), depending on whether the decoded number is
                // at most 1.
                setResult(Integer.parseInt(StringDecoder.decode(1469539698, new byte[]{}, -2125545154, false)) <= 1 ? 0 : okResult,
                        intent);
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unchanged. The RuntimeException return type is never produced; it lets callers write
        // throw sneakyThrow(...) so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
