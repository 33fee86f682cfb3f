/*
 * Shows an information screen and, when a view whose id matches a chosen button id is clicked,
 * starts PayCICheckSelectActivity for a result with the CICHECK_P charge code as an extra. The
 * launcher field is registered when the activity object is built, which androidx requires before
 * the activity starts. Its callback turns the returned code into this activity's own result and
 * then finishes. Intent, view and launcher calls go through OperationDispatcher or
 * ApiCallDispatcher2 as an operation id plus an argument array whose size and slots depend on
 * decoded numbers.
 */
package com.garsato.svc.keypad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.svc.init.PayCICheckSelectActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.ChargeCodes;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class PayKeyPadResetInfoActivity extends PayBaseActivity implements View.OnClickListener {
    /**
     * Unless a dispatcher call throws, this callback always ends in finish(), so this screen
     * closes once the launched one returns.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
        try {
            int resultCodeId = ApiCallDispatcher2.GET_RESULT_CODE_ID;
            // The argument array has one slot or none, depending on a decoded number, and the cast
            // expects the dispatcher to return a boxed Integer for this id.
            int resultCode = (Integer) ApiCallDispatcher2.dispatchCall(result, resultCodeId,
                    new Object[Integer.parseInt(StringDecoder.decode(1639549675, -1331836336, -69167168, new byte[]{53}, false))
                    > 1 ? 1 : 0]);
            int okThreshold = Integer.parseInt(StringDecoder.decode(new byte[]{37, 59}, -1092098073, -1620997021, 124935714,
                    -1695194493, false));
            // Pass RESULT_OK through, anything else becomes RESULT_CANCELED
            if (resultCode == (okThreshold > -2 ? -1 : -2)) {
                // The result set here is -1, Android's RESULT_OK, or -2, depending on the same
                // decoded number used in the comparison above.
                setResult(Integer.parseInt(StringDecoder.decode(new byte[]{37, 59}, -1092098073, -1620997021, 124935714,
                        -1695194493, false)) <= -2 ? -2 : -1);
            } else {
                // This branch sets 0, Android's RESULT_CANCELED, or 1.
                setResult(Integer.parseInt(StringDecoder.decode(1639549675, -1331836336, -69167168, new byte[]{53}, false))
                        <= 1 ? 0 : 1);
            }
            finish();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    });

    @Override
    public void onClick(View v) {
        try {
            int viewIdMethod = OperationDispatcher.VIEW_ID_METHOD;
            // The dispatcher returns the clicked view's id, which is compared with btn_ok or
            // btn_notice as picked by a decoded number; a click on any other view does nothing.
            if (((Integer) OperationDispatcher.invokeOperation(v, viewIdMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(1639549675, -1331836336, -69167168, new byte[]{53}, false))
                    > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-1613066908, -1578877421, 774265308,
                    new byte[]{}, -1689408665, false)) > 2131296693
                    ? R.id.btn_ok : R.id.btn_notice)) {
                Intent intent = new Intent(currentActivity, PayCICheckSelectActivity.class);
                String typeKey = StringDecoder.decode(new byte[]{},
                        -1202684697, -838550272, -706479962, false);
                // The CICHECK_P code becomes the extra's value, stored under the decoded typeKey
                // string.
                String code = ChargeCodes.PAY_CICHECK_TYPE.CICHECK_P.getCode();
                int putExtraId = OperationDispatcher.PUT_EXTRA_ID;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1810504856, -1702221291, new byte[]{-119},
                        2037285071, 84886814, false)) > 1 ? 2 : 1];
                // Separate decoded-number tests choose the slot for the key and the slot for the
                // value.
                extraArgs[Integer.parseInt(StringDecoder.decode(1639549675, -1331836336, -69167168, new byte[]{53}, false)) > 1 ? 1
                        : 0] = typeKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(-71980556, new byte[]{-80}, -334476597, false)) > 0 ? 1 : 0] = code;
                Intent withType = (Intent) OperationDispatcher.invokeOperation(intent, putExtraId, extraArgs);
                // Launching through the field reuses the callback registered at construction, and
                // the launch argument is the intent object built above.
                ActivityResultLauncher<Intent> launcher = resultLauncher;
                int launchId = OperationDispatcher.LAUNCH_ID;
                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-71980556, new byte[]{-80}, -334476597, false))
                        > 0 ? 1 : 0];
                launchArgs[Integer.parseInt(StringDecoder.decode(1639549675, -1331836336, -69167168, new byte[]{53}, false)) <= 1 ? 0
                        : 1] = intent;
                OperationDispatcher.invokeOperation(launcher, launchId, launchArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is one of two resources, picked by comparing a decoded number with a fixed
        // bound.
        setContentView(Integer.parseInt(StringDecoder.decode(new byte[]{}, -2039242187,
                605795766, false)) <= 2131493426 ? R.layout.pay_password_reset_info_acticity
                : R.layout.pay_pay_method_connection_dialog);
        // The title text and both flags passed to setTitleView come from decoded values.
        setTitleView(StringDecoder.decode(-349719618, new byte[0], -2088533005, 906419104, false),
                Integer.parseInt(StringDecoder.decode(1639549675, -1331836336, -69167168, new byte[]{53}, false)) > 1,
                Integer.parseInt(StringDecoder.decode(-71980556, new byte[]{-80}, -334476597, false)) > 0);
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as is, checked or not. The
     * RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
