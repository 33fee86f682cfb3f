/*
 * Shows a service-termination confirmation screen whose agree button tracks a checkbox. onCreate
 * sets the layout, creates the CardSyncHelper and calls initView. initView sets the title, gives
 * the agree button a starting enabled state and attaches the click listener. A matching click
 * opens a dialog whose confirm action calls reqTermination. If the request succeeds, the app logs
 * out, clears every stored card key, registers a decoded value through prefHelper and moves to
 * BizTerminationResultActivity. If it fails, the repository's error message is shown in a dialog.
 */
package com.galvovex.svc.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.galvovex.base.BizBaseActivity;
import com.lorvito.tmoney.R;

import unnamed.BizAutoLogin;
import unnamed.CardSyncHelper;
import unnamed.DebouncedClickListener;
import unnamed.TmoneyCardManager;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class BizTerminationActivity extends BizBaseActivity {
    public Button agreeButton;
    public CheckBox agreeCheckBox;
    /**
     * Created in onCreate. It is first used in reqTermination's success path, so it must exist
     * before any click can reach that path.
     */
    public CardSyncHelper prefHelper;

    /**
     * Clicks on any view other than the selected agree button id are ignored.
     */
    public DebouncedClickListener terminationClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                if (((Integer) OperationDispatcher.call(view, OperationDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(-91694271, 1806214398, new byte[]{-64}, -1720044828,
                        1960122651, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-963425982,
                        -799525893, new byte[]{}, false)) > 2131296611
                        ? R.id.btn_agree_confirm : R.id.btn_agree)) {
                    BizTerminationActivity activity = BizTerminationActivity.this;
                    // The dialog gets a message, null, a confirm callback that calls
                    // reqTermination, two button labels and a flag. Each string id and the flag
                    // come from decoded comparisons.
                    activity.showCommonDialog(activity.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -222963815, -232637151, false)) > 2131821433
                            ? R.string.biz_text_termination_msg : R.string.biz_text_termination_content_2), null,
                            dialogView -> BizTerminationActivity.this.reqTermination(),
                            BizTerminationActivity.this.getString(Integer.parseInt(StringDecoder.decode(-760629801,
                            new byte[]{}, -1970908462, -1092609779, false))
                            <= 2131821251 ? R.string.biz_cancel : R.string.biz_cancelwithappexit),
                            BizTerminationActivity.this.getString(Integer.parseInt(StringDecoder.decode(-271140036,
                            new byte[]{}, 1862789481, 766487104, false))
                            <= 2131821275 ? R.string.biz_ok : R.string.biz_pre_month),
                            Integer.parseInt(StringDecoder.decode(-91694271, 1806214398, new byte[]{-64}, -1720044828,
                            1960122651, false)) > 1);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private void initView() {
        try {
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-720549827, 248032372, 477726579,
                    new byte[]{}, false)) > 2131821457
                    ? R.string.biz_title_text_service_termination : R.string.biz_title_text_reportlist),
                    Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 896799715, -1869514221, 962036991, -1836344645,
                    false)) > 0,
                    Integer.parseInt(StringDecoder.decode(-586955706, -1838516794, 70317117, new byte[]{-58}, -1468901467,
                    false)) > 1);
            // The button is stored in agreeButton so the checkbox callback below can update it
            // later.
            Button button = agreeButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(1120863143, 1932866033,
                    new byte[]{}, 989456132, false)) > 2131296611
                    ? R.id.btn_agree_confirm : R.id.btn_agree);
            // The starting enabled state is a comparison result rather than a constant. It goes
            // into a one-slot array at a computed index.
            boolean enabled = Integer.parseInt(StringDecoder.decode(-586955706, -1838516794, 70317117, new byte[]{-58}, -1468901467,
                    false)) > 1;
            Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 896799715, -1869514221, 962036991,
                    -1836344645, false)) > 0 ? 1 : 0];
            enabledArgs[Integer.parseInt(StringDecoder.decode(-586955706, -1838516794, 70317117, new byte[]{-58}, -1468901467, false))
                    > 1 ? 1 : 0] = enabled;
            OperationDispatcher.call(button, OperationDispatcher.SET_ENABLED, enabledArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 896799715, -1869514221, 962036991,
                    -1836344645, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(-586955706, -1838516794, 70317117, new byte[]{-58}, -1468901467, false))
                    <= 1 ? 0 : 1] = terminationClickListener;
            // Unlike the other click hookups, this one uses the BUTTON_SET_ON_CLICK_LISTENER
            // operation.
            OperationDispatcher.call(agreeButton, OperationDispatcher.BUTTON_SET_ON_CLICK_LISTENER, listenerArgs);
            // the agree button follows the checkbox state
            (agreeCheckBox = (CheckBox) findViewById(Integer.parseInt(StringDecoder.decode(-82202915, -1501654787,
                    new byte[]{}, false)) <= 2131296852 ? R.id.ch_agree
                    : R.id.chain)).setOnCheckedChangeListener((buttonView, isChecked) -> {
                try {
                    Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 896799715, -1869514221,
                            962036991, -1836344645, false)) > 0 ? 1 : 0];
                    // The checkbox's new state is passed as the enabled argument unchanged.
                    // Checking it enables the button and unchecking it disables the button.
                    checkedArgs[Integer.parseInt(StringDecoder.decode(-586955706, -1838516794, 70317117, new byte[]{-58}, -1468901467,
                            false)) <= 1 ? 0 : 1] = isChecked;
                    OperationDispatcher.call(agreeButton, OperationDispatcher.SET_ENABLED, checkedArgs);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //해지 요청 -> 성공 시 로그아웃 -> 카드 모두 삭제 -> 완료화면
    private void reqTermination() {
        // Observing with this as the owner ties delivery of the result to the activity. Either the
        // success path or the error dialog runs for each delivered response.
        dataRepository.reqTermination().observe(this, response -> {
            if (response.isSuccess()) {
                BizAutoLogin.logout();
                // The order of the steps below is the one stated above: log out, clear all card
                // keys, then register the decoded value.
                TmoneyCardManager.getInstance(context).clearAllCardKeys();
                prefHelper.register(StringDecoder.decode(new byte[0], 1624070240, -1037578600, false));
                startActivity(new Intent(context, BizTerminationResultActivity.class));
                // Finishing here keeps back navigation from returning to the confirmation screen
                // after termination.
                finish();
            } else {
                showCommonDialog(dataRepository.getErrorMsg(response));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decode(1144674438, 1287574095, -371668404,
                new byte[]{}, false)) > 2131492968
                ? R.layout.biz_termination_activity : R.layout.biz_slycalendar_single_cell);
        // The second constructor argument is null. The helper is built before initView, so the
        // listener it wires can reach it.
        prefHelper = new CardSyncHelper(context, null);
        initView();
    }

    /**
     * Uses the same generic rethrow as the other activities, letting checked exceptions leave
     * undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
