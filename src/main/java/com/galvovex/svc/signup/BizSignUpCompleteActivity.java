/*
 * Shows the screen that ends sign-up and sends the user on to login. onCreate sets the layout and
 * then calls initView, which sets the title, attaches the shared clickListener to the confirm
 * button through OperationDispatcher and applies the title view via LayoutHelper. A click whose
 * view tag matches that button opens BizLoginActivity and closes this screen.
 */
package com.galvovex.svc.signup;

import lombok.SneakyThrows;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.login.BizLoginActivity;
import com.lorvito.tmoney.R;

import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class BizSignUpCompleteActivity extends BizBaseActivity {

    @SneakyThrows
    private void initView() {
        // Both boolean flags come from the same decoded comparison, so they are always equal to
        // each other.
        setTitleView(
                getString(Integer.parseInt(StringDecoder.decodeInt3(new byte[]{}, -1733435720 , -413297127 , false)) <= 2131821451 ? R.string.biz_title_signup_complete : R.string.biz_title_text_admin_manager),
                Integer.parseInt(StringDecoder.decodeInt4(1709238873 , new byte[]{-62} , -255431375 , 1993756719 , false)) > 1,
                Integer.parseInt(StringDecoder.decodeInt4(1709238873 , new byte[]{-62} , -255431375 , 1993756719 , false)) > 1
        );

        // The click handler compares the tag against an id chosen by an identical constant test,
        // so keep the two tests in step or clicks will not match.
        View btnOk = findViewById(Integer.parseInt(StringDecoder.decodeInt5(-2043492309 , 1527285119 , 432080309 , 1749520722 , new byte[]{} , false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel);
        DebouncedClickListener listener = clickListener;
        int operation = OperationDispatcher.OP_SET_LISTENER;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString1(new byte[]{-20} , -70538307 , 724438360 , 1418493568 , 1609634319 , false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeInt4(1709238873 , new byte[]{-62} , -255431375 , 1993756719 , false)) > 1 ? 1 : 0] = listener;
        // Attaches the listener through the dispatcher's set-listener operation rather than a
        // direct setter call.
        OperationDispatcher.invokeOperation(btnOk, operation, args);

        LayoutHelper.from(this).applyTitle(titleView);
    }

    /**
     * Shared with initView; the handler decides what was pressed from the clicked view's tag, not
     * its id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        @SneakyThrows
        public void onDebouncedClick(View v) {
            int viewId = (Integer) OperationDispatcher.invokeOperation(
                    v,
                    OperationDispatcher.OP_GET_TAG,
                    new Object[Integer.parseInt(StringDecoder.decodeInt1(1400016062 , -1737695968 , new byte[]{82} , 952898810 , false)) <= 1 ? 0 : 1]
            );

            if (viewId == (Integer.parseInt(StringDecoder.decodeInt2(-598592538 , 518272236 , -720696334 , new byte[]{} , 511319069 , false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel)) {
                // Finishing right after starting login keeps this screen off the back stack, so
                // Back from login does not return here.
                startActivity(new Intent(context, BizLoginActivity.class));
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up the button inside it.
        setContentView(Integer.parseInt(StringDecoder.decodeInt7(-1534548107 , new byte[]{} , -1830908359 , 696744536 , 225625841 , false)) <= 2131492964 ? R.layout.biz_sign_up_complete_activity : R.layout.biz_sign_up_info_activity);
        initView();
    }
}
